package com.soltanor.app.module.about

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.soltanor.app.R
import com.soltanor.app.databinding.WebContentBinding

/**
 * Shows the terms of service page that ships in the app's assets.
 */
class TermsOfServiceActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_terms_of_service, null, false)
        // The layout root is cast to LinearLayout without a check. The toolbar and web view come
        // from findViewById, with no missing-view check.
        val binding = WebContentBinding(view as LinearLayout, view.findViewById(R.id.toolbar), view.findViewById(R.id.web_view))
        setContentView(binding.rootView)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webView.loadUrl("file:///android_asset/terms_of_service.html")
    }
}
