/*
 * Runs the app headless under Robolectric against TestBackend: it starts the launcher activity,
 * waits for it to start its next screen, starts that screen too and prints the visible texts of
 * its home list. Both activity classes come from intents, so the flow follows the manifest rather
 * than names in code.
 */
package com.selrelin.abcxyzvideos

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The program's start on its host (Robolectric stands in for Android), not a test:
 * mvn -B -q test -Dtest=AppHost -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
class AppHost {
    @Test
    fun start() {
        TestBackend.start()
        val app = RuntimeEnvironment.getApplication()
        // The launcher resolves the manifest's MAIN/LAUNCHER activity and starts it.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // setup() drives create, start and resume, so the splash begins whatever it does on start.
        val splash = Robolectric.buildActivity(activityClass(launch.component!!.className), launch).setup().get()
        // Waits up to 10 s; peek leaves the intent queued for the next line to take.
        waitUntil(10_000) { shadowOf(splash).peekNextStartedActivity() != null }
        val next = shadowOf(splash).nextStartedActivity
        val main = Robolectric.buildActivity(activityClass(next.component!!.className), next).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.rlist)
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        println("screen: ${main.javaClass.name}")
        println("home list: " + texts(list).joinToString(" | "))
    }

    private fun activityClass(name: String) = Class.forName(name).asSubclass(Activity::class.java)

    /**
     * Collects visible non-blank TextView texts depth-first in child order; a hidden view drops
     * its whole subtree.
     */
    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() }
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }
}
