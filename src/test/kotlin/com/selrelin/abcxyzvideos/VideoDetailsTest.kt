/*
 * Tests the video detail screen against the test backend. open starts it with the vvvid extra and,
 * unless told otherwise, waits for the main info block to show. The tests cover the detail text
 * and its expandable description, and the retry after a failed or non-200 reply. They also cover
 * adding favourites and sending a report, the play list's history mark and the player's result,
 * and the episode download dialog with its storage permission step. marked reads a cell's name
 * background colour to tell which episode the list highlights.
 */
package com.selrelin.abcxyzvideos

import android.Manifest.permission.READ_EXTERNAL_STORAGE as READ
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE as WRITE
import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.ads.PrefsStore
import app.network.MainApi
import app.network.RetrofitClient
import com.hjq.permissions.XXPermissions
import com.selrelin.abcxyzvideos.bean.OneHistory
import com.selrelin.abcxyzvideos.login.LoginActivity
import com.selrelin.abcxyzvideos.movie.LocalPlayActivity
import com.selrelin.abcxyzvideos.movie.VideoInfoActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class VideoDetailsTest {
    private fun open(vid: Int, loaded: Boolean = true): VideoInfoActivity {
        TestBackend.start()
        val a = Robolectric.buildActivity(VideoInfoActivity::class.java, Intent().putExtra("vvvid", vid)).setup().get()
        // loaded = false is for screens expected to fail, where rl_main_info does not show.
        if (loaded) waitUntil { a.findViewById<View>(R.id.rl_main_info).visibility == View.VISIBLE }
        return a
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun RecyclerView.cell(i: Int) = findViewHolderForAdapterPosition(i)!!.itemView
    /**
     * A cell counts as marked when its name background is a ColorDrawable of 0xFFFFC107.
     */
    private fun RecyclerView.marked(i: Int) = (cell(i).findViewById<View>(R.id.tv_name).background as ColorDrawable).color == 0xFFFFC107.toInt()
    private fun dialog() = ShadowDialog.getLatestDialog() as AlertDialog
    /**
     * Waits until the dialog's list has laid out its three episode cells.
     */
    private fun AlertDialog.episodes() = findViewById<RecyclerView>(R.id.downloadlist)!!.also { l -> waitUntil { l.childCount == 3 } }
    /**
     * Depth-first search for the first EditText under a view; null if there is none.
     */
    private fun View.edit(): EditText? = this as? EditText
        ?: (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).edit() } }

    @Test
    fun showsDetailsExpandsTheDescriptionAndRetries() {
        val a = open(1)
        assertEquals("Silent Harbor", a.text(R.id.tv_title))
        assertEquals("Director: 林远", a.text(R.id.tv_dietor))
        assertEquals("Starring: 周宁,陈默", a.text(R.id.tv_actors))
        assertEquals("Score: 8.6", a.text(R.id.tv_douban))
        assertEquals("Ended", a.text(R.id.tv_state))
        assertEquals("Updates: HD", a.text(R.id.tv_gengxin))
        val des = a.findViewById<TextView>(R.id.tv_des)
        val short = des.text.toString()
        (des.text as Spanned).getSpans(0, des.text.length, ClickableSpan::class.java).single().onClick(des)
        val full = des.text.toString()
        assertTrue(full.length > 155 && full.endsWith("blamed for everything."))
        // The collapsed text is the first 150 characters followed by an ellipsis and " more".
        assertEquals(full.take(150) + "\u2026 more", short)
        // Video 5 is still running, so its state names the latest episode.
        assertEquals("Updated to episode 2", open(5).text(R.id.tv_state))

        // The request fails, retry shows; the retry is answered.
        val b = withFailingRequests({ open(3, loaded = false) }) { it.findViewById<View>(R.id.tv_retrying).visibility == View.VISIBLE }
        b.tap(R.id.tv_retrying)
        waitUntil { b.text(R.id.tv_title) == "Star Runner" }
        // A reply that is not 200 (an unknown video) offers the retry too.
        val c = open(99, loaded = false)
        waitUntil { c.findViewById<View>(R.id.tv_retrying).visibility == View.VISIBLE }
    }

    @Test
    fun favouritesAndReports() {
        val a = open(2)
        // With no stored user, the favourite tap leads to login.
        a.tap(R.id.ll_fav)
        assertEquals(LoginActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
        // An unknown ucode makes the server refuse the add.
        PrefsStore.putStringPref("abcxyzucode", "unknown", a)
        a.tap(R.id.ll_fav)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Could not add to favourites" }
        TestBackend.login()
        a.tap(R.id.ll_fav)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Added to favourites" }
        // A second add of the same video is reported as already present.
        a.tap(R.id.ll_fav)
        waitUntil { ShadowToast.getTextOfLatestToast() == "Already in favourites" }

        a.tap(R.id.ll_report)
        val d = dialog()
        val input = d.window!!.decorView.edit()!!
        input.setText("  ")
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Blank report text keeps the dialog open.
        assertTrue(d.isShowing)
        input.setText("no sound")
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil { !d.isShowing }
    }

    @Test
    fun playListMarksHistoryAndOpensThePlayer() {
        val ucode = TestBackend.login()
        val a = open(4)
        // Cell 1 is the second episode; the player is started for a result, with that episode's
        // m3u8 address as data.
        a.findViewById<RecyclerView>(R.id.play_list).cell(1).performClick()
        val started = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(LocalPlayActivity::class.java.name, started.component!!.className)
        assertEquals("https://play.backend.example/v/4/2.m3u8", started.dataString)
        val api = RetrofitClient.getRetrofit().create(MainApi::class.java)
        // The history write for video 4 is asynchronous, so the wait polls until the server
        // returns pos 1.
        waitUntil { api.getOneHistory("2", "1", ucode, "4").blockingFirst().info.pos == "1" }

        val b = open(4)
        val list2 = b.findViewById<RecyclerView>(R.id.play_list)
        // A fresh screen reads that history and marks cell 1.
        waitUntil { list2.marked(1) }
        // A 117 result carrying a newhistory whose info holds 2 moves the mark from cell 1 to cell
        // 2.
        shadowOf(b).receiveResult(started, 117,
            Intent().putExtra("newhistory", OneHistory(200, OneHistory.InfoBean("2"))))
        waitUntil { list2.marked(2) && !list2.marked(1) }
    }

    @Test
    fun downloadsTheSelectedEpisodes() {
        val a = open(4)
        val movies = a.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        File(movies, "城南旧事").mkdirs()
        File(movies, "城南旧事/第3集.mp4").writeText("x")
        val dm = shadowOf(a.getSystemService(DownloadManager::class.java))
        // Each tap asks for storage: denied / partial give the tip, granted says nothing.
        for ((w, r) in listOf(-1 to -1, 0 to -1, 0 to 0)) {
            ShadowToast.reset()
            // Each pair gives the WRITE and READ grant results: -1 is denied and 0 granted.
            a.tap(R.id.ll_xz)
            // Runs the request so the XXPermissions fragment is attached before its result is
            // delivered.
            shadowOf(a.mainLooper).idle()
            (a.fragmentManager.findFragmentByTag(XXPermissions.TAG) as XXPermissions.Requester)
                .onRequestPermissionsResult(1, arrayOf(WRITE, READ), intArrayOf(w, r))
            shadowOf(a.mainLooper).idle()
            if (w == 0 && r == 0) assertNull(ShadowToast.getLatestToast())
            else assertEquals("Storage permission is needed to download videos", ShadowToast.getTextOfLatestToast())
            // A denied write also opens the app's system settings page.
            if (w == -1) assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(a).nextStartedActivity.action)
            // An episode marked in a dialog closed without downloading is not downloaded by the next one.
            if (w == -1) dialog().let { it.episodes().cell(0).performClick(); it.cancel() }
        }
        val d = dialog()
        val rv = d.episodes()
        // The episodes are listed in order.
        assertEquals(listOf("第1集", "第2集", "第3集"), (0..2).map { rv.cell(it).findViewById<TextView>(R.id.tv_name).text.toString() })
        val ok = d.findViewById<View>(R.id.bt_download)!!
        ok.performClick()
        // Download with nothing selected does nothing and keeps the dialog open.
        assertTrue(d.isShowing && dm.requestCount == 0)
        rv.cell(0).performClick()
        rv.cell(2).performClick()
        ok.performClick()
        // Episodes 1 and 3 are chosen, but 3 already exists on disk, so only one request is made,
        // for episode 1, and the toast reports the skipped file.
        assertEquals(1, dm.requestCount)
        assertTrue(shadowOf(dm.getRequest(0)).destination.path!!.endsWith("Movies/城南旧事/第1集.mp4"))
        assertEquals("This file has already been downloaded", ShadowToast.getTextOfLatestToast())
        // The dialog closes once the download is queued.
        assertFalse(d.isShowing)
    }
}
