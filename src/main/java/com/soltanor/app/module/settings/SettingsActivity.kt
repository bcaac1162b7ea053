package com.soltanor.app.module.settings

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltanor.app.R
import com.soltanor.app.databinding.SettingsBinding
import com.soltanor.app.main.ActionClickListener
import com.soltanor.app.main.LinkClickListener

class SettingsActivity : AppCompatActivity() {

    private lateinit var binding: SettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_settings, null, false)
        // Takes the views by id without checks, so the settings layout must hold every one of
        // them.
        binding = SettingsBinding(
            view as ConstraintLayout, view.findViewById(R.id.about_view), view.findViewById(R.id.content_layout),
            view.findViewById(R.id.app_name_label), view.findViewById(R.id.feedback_view),
            view.findViewById(R.id.value_label), view.findViewById(R.id.toolbar)
        )
        setContentView(view)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // The two rows open the privacy policy and the terms. The numbers pick the listeners'
        // cases.
        binding.firstItem.setTitle(getString(R.string.enter_guide_privacy_policy))
        binding.firstItem.setOnClickListener(ActionClickListener(this, 3))
        binding.versionItem.setTitle(getString(R.string.enter_guide_terms_of_service))
        binding.versionItem.setOnClickListener(LinkClickListener(this, 1))
        // Shows the installed version with a "v" prefix, e.g. versionName 2.3 shows "v2.3".
        binding.valueView.text = "v" + packageManager.getPackageInfo(packageName, 0).versionName
    }
}
