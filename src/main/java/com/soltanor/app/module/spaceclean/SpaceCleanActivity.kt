package com.soltanor.app.module.spaceclean

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.soltanor.app.R
import com.soltanor.app.databinding.SimpleToolbarBinding

class SpaceCleanActivity : AppCompatActivity() {

    /**
     * The page is only its layout under a toolbar, and the toolbar's back arrow closes it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_space_clean, null, false)
        val binding = SimpleToolbarBinding(view as ConstraintLayout, view.findViewById(R.id.toolbar))
        setContentView(binding.rootView)
        binding.toolbar.setNavigationOnClickListener { finish() }
    }
}
