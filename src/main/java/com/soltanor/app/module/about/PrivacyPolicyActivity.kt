package com.soltanor.app.module.about

import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.soltanor.app.R
import com.soltanor.app.databinding.WebViewBinding

/**
 * Shows the privacy policy page that ships in the app's assets.
 */
class PrivacyPolicyActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_privacy_policy, null, false)
        // The layout's root must be a LinearLayout or the cast throws. The toolbar and web view
        // are found by ID without any missing-view check.
        val binding = WebViewBinding(view as LinearLayout, view.findViewById(R.id.toolbar), view.findViewById(R.id.web_view))
        setContentView(binding.rootView)
        binding.toolbar.setNavigationOnClickListener { finish() }
        binding.webView.loadUrl("file:///android_asset/privacy_policy.html")
    }
}
