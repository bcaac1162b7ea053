package com.soltanor.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.oh.storage.mmkv.NewProcess
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Starts the app as its host does: RocketApp from the manifest, then the launcher activity. Prints the screen. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun newProcess() = NewProcess.forNextApp()

    @Test
    fun appStartsOnItsLauncherScreen() {
        val app = RuntimeEnvironment.getApplication() as RocketApp
        // The launcher activity comes from the manifest's launch intent, as a host would start it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launch.component!!.className) as Class<out Activity>
        var activity = Robolectric.buildActivity(type, launch).setup().get()
        // A launcher that finishes at once has forwarded; follow started activities until one
        // stays, or none was started.
        while (activity.isFinishing) {
            val next = shadowOf(activity).nextStartedActivity ?: break
            @Suppress("UNCHECKED_CAST")
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
        }
        val lines = mutableListOf<String>()
        describe(activity.window.decorView, "", lines)
        println("Screen of ${activity.javaClass.simpleName}:\n" + lines.joinToString("\n"))
        // Only TextView lines carry a quote, so this checks the screen shows some text.
        assertTrue(lines.any { it.contains("\"") })
    }

    private fun describe(view: View, indent: String, lines: MutableList<String>) {
        // Hidden and gone views are left out together with their children.
        if (view.visibility != View.VISIBLE) return
        // NO_ID is negative, so only set ids are looked up; an id without an entry name prints
        // without one instead of throwing.
        val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.let { " \"$it\"" } ?: ""
        lines += indent + view.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), "$indent  ", lines)
    }
}
