/*
 * Tests how MyFirebaseMessagingService turns an incoming push into a notification and a queued
 * worker. push builds a RemoteMessage from a Bundle holding a title, a body and any data pairs. It
 * clears earlier notifications, feeds the message to a freshly created service and returns the
 * intent saved in the single notification posted, or null if none. The tests vary ffvid, wwurl and
 * the noticekey pref to choose between opening a video, a link or the main screen, or posting
 * nothing.
 */
package com.selrelin.abcxyzvideos

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.work.WorkManager
import app.ads.PrefsStore
import com.google.firebase.messaging.RemoteMessage
import com.selrelin.abcxyzvideos.main.MainActivity
import com.selrelin.abcxyzvideos.movie.VideoInfoActivity
import com.selrelin.abcxyzvideos.sysserver.MyFirebaseMessagingService
import com.selrelin.abcxyzvideos.sysserver.MyWorker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val manager = context.getSystemService(NotificationManager::class.java)

    /** Delivers a notification message (gcm.n.e = 1 marks the notification payload) and returns the intent it would open. */
    private fun push(vararg data: Pair<String, String>): Intent? {
        val bundle = Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "New"); putString("gcm.n.body", "Episode 2")
            data.forEach { (k, v) -> putString(k, v) }
        }
        // Cleared first so singleOrNull sees only this message's notification; more than one would
        // also give null.
        manager.cancelAll()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(bundle))
        val posted = shadowOf(manager).allNotifications.singleOrNull() ?: return null
        assertEquals("New", shadowOf(posted).contentTitle)
        assertEquals("Episode 2", shadowOf(posted).contentText)
        // The content intent is a PendingIntent; its shadow holds the intent it wraps.
        return shadowOf(posted.contentIntent).savedIntent
    }

    @Test
    fun notificationOpensTheVideo() {
        // With both a video id and a link set, the video wins.
        val intent = push("ffvid" to "42", "wwurl" to "https://x.test/")!!
        assertEquals(VideoInfoActivity::class.java.name, intent.component!!.className)
        assertEquals(42, intent.getIntExtra("vvvid", 0))
        // A second push before the first is tapped: its notification opens its own video.
        assertEquals(5, push("ffvid" to "5")!!.getIntExtra("vvvid", 0))
    }

    @Test
    fun notificationOpensTheLinkOrTheMainScreen() {
        val link = push("wwurl" to "https://x.test/a")!!
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://x.test/a", link.dataString)
        // With neither key set, the main screen opens.
        assertEquals(MainActivity::class.java.name, push()!!.component!!.className)
    }

    @Test
    fun nothingPostedWhenNoticesAreOffOrTheVideoIdIsBad() {
        // A non-numeric ffvid posts nothing.
        assertNull(push("ffvid" to "x1"))
        PrefsStore.putStringPref("noticekey", "close", context)
        // With notices off nothing is posted, even for a valid id.
        assertNull(push("ffvid" to "42"))
    }

    @Test
    fun everyMessageQueuesTheWorker() {
        // WorkManager's instance outlives one test (a static), so count what this test adds.
        val queued = { WorkManager.getInstance(context).getWorkInfosByTag(MyWorker::class.java.name).get().size }
        val before = queued()
        // Notices off and a bad id still queue the worker, so the count does not depend on a
        // notification being posted.
        PrefsStore.putStringPref("noticekey", "close", context)
        push(); push("ffvid" to "x")
        assertEquals(before + 2, queued())
    }
}
