package com.soltanor.app.module.clean

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.text.format.Formatter
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.oh.ad.core.analytics.AdTracking
import com.oh.framework.utils.FrameworkUtils
import com.soltanor.app.R
import com.soltanor.app.databinding.TitleSubtitleBinding
import com.soltanor.app.module.promote.PromoteActivity

/**
 * Counts the cleaned size down to zero, then hands off to the promote page.
 */
class CleaningActivity : AppCompatActivity() {

    lateinit var binding: TitleSubtitleBinding

    /**
     * Inflates the page by hand and fails at once, naming the resource, if the layout lacks either
     * label.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view: View = layoutInflater.inflate(R.layout.activity_cleanning, null, false)

        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val titleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.title_label) ?: missingView(R.id.title_label)
        val subtitleView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.subtitle_label) ?: missingView(R.id.subtitle_label)
        binding = TitleSubtitleBinding(view as ConstraintLayout, titleView, subtitleView)
        setContentView(binding.rootView)

        // A missing extra counts as zero bytes, so the count-down and the promote title both show
        // zero.
        val size = intent.getLongExtra("EXTRA_KEY_CLEAN_SIZE", 0L)
        // Runs from 1 to 0 over 3 s, and each frame goes to SizeAnimationListener with the full
        // size.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 3000L
            addUpdateListener(SizeAnimationListener(this@CleaningActivity, size))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Skips the promote page if the user already left this screen.
                    if (!isFinishing) {
                        openPromote(size)
                    }
                }
            })
            start()
        }
    }

    /**
     * Builds the promote page's head from the cleaned size. AdTracking gets both the formatted
     * size and the module's own title and subtitle.
     */
    private fun openPromote(size: Long) {
        val formattedSize = Formatter.formatFileSize(this, size)
        val modulePromoteTitle = getString(R.string.clean_promote_title, formattedSize)
        val modulePromoteSubtitle = getString(R.string.clean_promote_subtitle)
        val (headTitle, headSubtitle) = AdTracking.promoteHeadText(
            this, formattedSize, modulePromoteTitle, modulePromoteSubtitle
        )

        val intent = Intent(this, PromoteActivity::class.java)
        // The cast picks the CharSequence overload, which matches getCharSequenceExtra on the
        // promote page.
        intent.putExtra("EXTRA_KEY_MODULE_NAME", "Junk Clean" as CharSequence)
        intent.putExtra("EXTRA_KEY_HEAD_TITLE", headTitle)
        intent.putExtra("EXTRA_KEY_HEAD_SUBTITLE", headSubtitle)
        FrameworkUtils.prepareIntent(this, intent)
        startActivity(intent)
        // Finishing here keeps Back from returning to the count-down.
        finish()
    }
}
