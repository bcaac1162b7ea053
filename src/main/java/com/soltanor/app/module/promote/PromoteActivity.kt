package com.soltanor.app.module.promote

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.soltanor.app.R

/**
 * The result page every module ends on.
 */
class PromoteActivity : AppCompatActivity() {

    /**
     * Each extra may be missing. A null module name leaves the toolbar untitled, and a null head
     * title hides the head's title line.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promote)
        val moduleName = intent.getCharSequenceExtra("EXTRA_KEY_MODULE_NAME")
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = moduleName
        toolbar.setNavigationOnClickListener { finish() }
        findViewById<PromoteView>(R.id.content_layout).show(
            moduleName,
            intent.getCharSequenceExtra("EXTRA_KEY_HEAD_TITLE"),
            intent.getCharSequenceExtra("EXTRA_KEY_HEAD_SUBTITLE")
        )
    }
}
