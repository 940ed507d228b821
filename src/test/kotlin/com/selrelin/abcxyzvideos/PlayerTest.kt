/*
 * Tests the local player screen, opened the way a user reaches it. openFromDownloads writes five
 * small movie files and registers each with ShadowMediaPlayer as one second long. It then builds
 * the download manager screen, taps its second row and starts LocalPlayActivity with the intent
 * that tap produced. Playback time moves only when idle advances the main looper clock, so each
 * idle(1000) plays a file to its end. The two tests drive the next button, the advance at a file's
 * end, the speed menu, the long press, the lock and back handling.
 */
package com.selrelin.abcxyzvideos

import android.content.pm.ActivityInfo
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrelin.abcxyzvideos.bean.XplayListModel
import com.selrelin.abcxyzvideos.movie.DownloadMangerActivity
import com.selrelin.abcxyzvideos.movie.LocalPlayActivity
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Advances the looper clock by ms and runs what falls due; 0 runs only what is already due.
     */
    private fun idle(ms: Long = 0) = shadowOf(app.mainLooper).idleFor(Duration.ofMillis(ms))
    private fun LocalPlayActivity.tap(id: Int) = findViewById<View>(id).performClick()
    private fun LocalPlayActivity.shown() = findViewById<TextView>(R.id.name).text.toString()
    /**
     * Down and up are sent at the same point of the player view, so a long press is a down
     * followed by idle time.
     */
    private fun LocalPlayActivity.touch(action: Int) = findViewById<View>(R.id.eplayer)
        .dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 50f, 50f, 0))

    /** Saves A/1..4.mp4 and B/1.mp4, taps "A - 2" in the download manager, opens the player asked for. */
    private fun openFromDownloads(): LocalPlayActivity {
        val movies = app.getExternalFilesDir(Environment.DIRECTORY_MOVIES)
        val files = listOf("A/1", "A/2", "A/3", "A/4", "B/1").map { File(movies, "$it.mp4") }
        for (f in files) { f.parentFile!!.mkdirs(); f.writeText("x")
            // MediaInfo(1000, 0): a 1000 ms duration and no preparation delay, so each file
            // prepares at once and ends after one second.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("file://$f"), ShadowMediaPlayer.MediaInfo(1000, 0)) }
        val dm = Robolectric.buildActivity(DownloadMangerActivity::class.java).setup().get()
        val rv = dm.findViewById<RecyclerView>(R.id.rv_files)
        idle()
        // Rows read as folder - file number, in path order.
        assertEquals(listOf("A - 1", "A - 2", "A - 3", "A - 4", "B - 1"),
            (0 until 5).map { (rv.findViewHolderForAdapterPosition(it)!!.itemView as TextView).text.toString() })
        rv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val intent = shadowOf(dm).nextStartedActivity
        val list = intent.getSerializableExtra("xlocaliid") as XplayListModel
        assertEquals(1, list.pos)
        // The playlist holds only the four files of folder A, the tapped row's folder, and pos 1
        // is the tapped second file.
        assertEquals(files.take(4).map { it.path }, list.tvFileInfos.map { it.filePath })
        return Robolectric.buildActivity(LocalPlayActivity::class.java, intent).setup().get().also { idle() }
    }

    @Test
    fun playsTheListMovingOnByNextAndAtTheEnd() {
        val p = openFromDownloads()
        // The name view shows the file's number, so 2 is A/2.
        assertEquals("2", p.shown())
        p.tap(R.id.exo_next_cp)
        idle()
        assertEquals("3", p.shown())
        idle(1000) // the file plays to its end
        // The end of file 3 moves on to 4 with no toast.
        assertEquals("4", p.shown())
        assertNull(ShadowToast.getLatestToast())
        idle(1000)
        // The end of the last file has nothing to move to, so the toast appears instead.
        assertEquals("No next video", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun landscapeSpeedLongPressLockAndBack() {
        val p = openFromDownloads()
        p.tap(R.id.exo_rotate)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, p.requestedOrientation)
        p.tap(R.id.tv_speed)
        p.tap(R.id.tv_sp_c)
        // tv_sp_c picks 1.25x.
        assertEquals(1.25f, p.sexoplayer!!.playbackParameters.speed)
        p.touch(MotionEvent.ACTION_DOWN)
        idle(1000)
        // Holding for a second switches to 3x; the release restores the chosen 1.25x, not 1x.
        assertEquals(3f, p.sexoplayer!!.playbackParameters.speed)
        p.touch(MotionEvent.ACTION_UP)
        assertEquals(1.25f, p.sexoplayer!!.playbackParameters.speed)

        p.tap(R.id.ib_lock)
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.rl_topbar, R.id.rl_bottombar).map { p.findViewById<View>(it).visibility })
        // While locked the bars stay hidden and back keeps landscape.
        p.onBackPressed()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, p.requestedOrientation)
        p.tap(R.id.ib_lock)
        assertEquals(View.VISIBLE, p.findViewById<View>(R.id.rl_topbar).visibility)
        p.onBackPressed()
        // Unlocked, back first returns to portrait without finishing; only the next back finishes,
        // with result 117.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, p.requestedOrientation)
        assertFalse(p.isFinishing)
        p.onBackPressed()
        assertEquals(117, shadowOf(p).resultCode)
        assertTrue(p.isFinishing)
    }
}
