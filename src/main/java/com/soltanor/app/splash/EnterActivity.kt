package com.soltanor.app.splash

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.oh.framework.utils.FrameworkUtils
import com.oh.storage.mmkv.KeyValueStore
import com.soltanor.app.R
import com.soltanor.app.databinding.StatusBinding
import com.soltanor.app.main.ActionClickListener
import com.soltanor.app.main.LinkClickListener
import com.soltanor.app.main.MainActivity
import com.soltanor.app.main.MenuClickListener

/**
 * The launcher: the first enter shows the welcome and consent page, later ones go straight on.
 */
class EnterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a stored false skips the welcome page. A missing key or a null store shows it.
        if (KeyValueStore.getInstance("oh_app_enter").mmkv?.getBoolean("IS_FIRST_ENTER", true) == false) {
            // Returns before inflating, so the welcome layout is never built on later enters.
            navigateNext()
            return
        }

        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        val binding = StatusBinding(
            view as ConstraintLayout, view.findViewById(R.id.div_bot), view.findViewById(R.id.start_label),
            view.findViewById(R.id.tv_privacy), view.findViewById(R.id.tv_terms)
        )
        setContentView(binding.rootView)

        // Selectors past each listener's own cases take their EnterActivity branch.
        binding.secondaryText.setOnClickListener(ActionClickListener(this, 5))
        binding.tertiaryText.setOnClickListener(LinkClickListener(this, 2))
        binding.textView.setOnClickListener(MenuClickListener(this, 3))
    }

    /**
     * Opens the main page and finishes, so Back doesn't return here.
     */
    fun navigateNext() {
        val intent = Intent(this, MainActivity::class.java)
        FrameworkUtils.prepareIntent(this, intent)
        startActivity(intent)
        finish()
    }
}
