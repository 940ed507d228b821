/*
 * Plays local video with one ExoPlayer instance. The input is either a list passed as a serialized
 * XplayListModel under "xlocaliid" or a single URI in the intent data. In list mode, pos is the
 * shared cursor into tvFileInfos, and startExo loads that entry into the same player. The player
 * moves to the next entry when the listener sees STATE_ENDED or the next button is pressed.
 * setBtListener wires the buttons and a gesture detector on eplayer: in landscape, horizontal
 * drags seek by unitLength per pixel, and a long press plays at 3x until the finger lifts.
 * screenfxsp sets up the landscape speed, scale and lock controls, and screenchangefull hides them
 * again before portrait.
 */
package com.selrelin.abcxyzvideos.movie

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity

import coil.Coil
import coil.request.ImageRequest

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.selrelin.abcxyzvideos.R
import com.selrelin.abcxyzvideos.bean.TvFileModel
import com.selrelin.abcxyzvideos.bean.XplayListModel

import d.e.b.b.k1.o0

import app.ads.DisplayUtils

import kotlinx.android.synthetic.main.activity_local_play.*

import java.util.ArrayList

class LocalPlayActivity : AppCompatActivity() {
    /**
     * Set only when the intent carries "xlocaliid"; it stays null on the single-URI path, where
     * the next button is hidden.
     */
    var tvFileInfos: ArrayList<TvFileModel.TvFileInfo>? = null
    var sexoplayer: SimpleExoPlayer? = null
    var isLocked = false // 锁定界面时为true
    var isFivejump = false // 长按快进时为true
    /**
     * Set once from totalTime and the screen size on the first READY state; onScroll multiplies it
     * by the pixels dragged.
     */
    private var unitLength: Long = 0 // 滑动一个像素对应的时间长度
    private var totalTime: Long = 0 // 总时长
    /**
     * The speed last picked from the menu; a long press overrides it with 3x, and the touch
     * listener restores it on release, so every speed option must update it together with the
     * player.
     */
    private var currentspeed = 1f // 当前视频的播放速度
    /**
     * Only the single-URI path replaces this default with DisplayUtils.getScreenMaxSize; onScroll
     * handles a drag only when it starts at an x below this value.
     */
    private var width = 1800 // 设置默认屏幕宽度
    /**
     * Index of the entry startExo plays; callers advance it only while it is below size - 1, so it
     * stays in range once the first value from XplayListModel is.
     */
    var pos = 0 // 位置

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_local_play)
        // A playlist takes priority; the data URI is used only when "xlocaliid" is absent, and
        // with neither, no player is created.
        if (intent.hasExtra("xlocaliid")) {
            val xPlayListModel = intent.getSerializableExtra("xlocaliid") as XplayListModel
            pos = xPlayListModel.pos
            tvFileInfos = xPlayListModel.tvFileInfos
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
            sexoplayer = ExoPlayerFactory.b(this)
            eplayer.player = sexoplayer
            // Added once here: startExo runs again for each next file, and a listener added there
            // each time made one end fire several listeners (a skipped file or a false "no next").
            sexoplayer!!.a(object : Player.EventListener {
                override fun a(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        // Runs once in the usual case: after the first READY both fields are
                        // nonzero, so later READY states, including those of later playlist
                        // entries, keep the first values. Example: totalTime 1,920,000 and a
                        // screen size of 1,200 give 1,920,000 / 9,600 = 200 per pixel; a totalTime
                        // below 8 × size divides to 0, which leaves the check open.
                        Player.STATE_READY -> if (totalTime == 0L && unitLength == 0L) {
                            totalTime = sexoplayer!!.r()
                            val screenWidth = DisplayUtils.getScreenMaxSize(this@LocalPlayActivity)
                            unitLength = totalTime / (8 * screenWidth)
                        }
                        // At the last entry, playback stops with a toast instead of wrapping to
                        // the start.
                        Player.STATE_ENDED -> if (pos < tvFileInfos!!.size - 1) {
                            ++pos
                            startExo()
                        } else {
                            Toast.makeText(this@LocalPlayActivity, getString(R.string.not_next), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            })
            startExo()
            setBtListener()
        } else {
            if (intent.data != null) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
                exo_next_cp.visibility = View.GONE
                sexoplayer = ExoPlayerFactory.b(this)
                eplayer.player = sexoplayer
                val mediaSource: o0 = o0.a(DefaultDataSourceFactory(this, "abcxyz")).createMediaSource(getIntent().data)
                sexoplayer!!.a(mediaSource)
                sexoplayer!!.d(true)
                sexoplayer!!.a(object : Player.EventListener {

                    override fun a(playWhenReady: Boolean, playbackState: Int) {
                        when (playbackState) {
                            Player.STATE_READY -> if (totalTime == 0L && unitLength == 0L) {
                                totalTime = sexoplayer!!.r()
                                width = DisplayUtils.getScreenMaxSize(this@LocalPlayActivity)
                                unitLength = totalTime / (8 * width)
                            }
                            // A single URI has no next entry, so its end always shows the same
                            // toast.
                            Player.STATE_ENDED -> Toast.makeText(this@LocalPlayActivity, getString(R.string.not_next), Toast.LENGTH_SHORT).show()
                        }
                    }
                })
                setBtListener()
            }
        }
        // Overrides the USER value set in either branch, so the activity starts in SENSOR mode.
        // Because that is not SENSOR_LANDSCAPE, the first back press finishes and the first rotate
        // press goes to landscape.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun setBtListener() {
        // Same bounds check as the STATE_ENDED handler; on the single-URI path this button is
        // GONE, so the null tvFileInfos is not read here.
        exo_next_cp.setOnClickListener {
            if (pos < tvFileInfos!!.size - 1) {
                ++pos
                startExo()
            } else {
                Toast.makeText(this@LocalPlayActivity, getString(R.string.not_next), Toast.LENGTH_SHORT).show()
            }
        }
        // Mirrors onBackPressed without the isLocked check: from landscape it returns to portrait,
        // otherwise it finishes with result code 117 and an empty Intent.
        back.setOnClickListener {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                screenchangefull()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                setResult(117, Intent())
                finish()
            }
        }
        // Toggles between the two forced orientations; screenfxsp must run before the switch to
        // landscape so that its option listeners exist.
        exo_rotate.setOnClickListener {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                screenchangefull()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                screenfxsp()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            }
        }
        // Reapplies the immersive flags each time the controller becomes GONE.
        eplayer.setControllerVisibilityListener { visibility ->
            if (visibility == View.GONE) {
                hideSystemUI()
            }
        }
        val gestureDetector = GestureDetector(this, object : GestureDetector.SimpleOnGestureListener() {

            override fun onScroll(
                    e1: MotionEvent?, e2: MotionEvent?, distanceX: Float, distanceY: Float): Boolean {
                // Seeking needs all three conditions: unlocked, landscape and eplayer.b() true;
                // otherwise the event goes to super.
                if (!isLocked) {
                    val controllerVisible = eplayer.b()
                    if (controllerVisible && requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                        if (e1!!.x < width) { // 根据水平滑动距离调整播放进度
                            val mOldX = e2!!.x - e1.x
                            val mOldY = e2.y - e1.y
                            var progress = sexoplayer!!.i0()
                            if (Math.abs(mOldX) > Math.abs(mOldY)) { // 水平滑动
                                // GestureDetector gives distanceX as the previous x minus the
                                // current x. So a 10 px drag to the right gives -10 and, with
                                // unitLength 200, moves progress forward by 2,000. toLong
                                // truncates fractions, so a move under one pixel per event does
                                // not seek.
                                progress -= unitLength * distanceX.toLong()
                                // Past the end, progress lands 1000 before totalTime; the lower
                                // clamp then catches a totalTime under 1000 or any negative
                                // result.
                                if (progress > totalTime) {
                                    progress = totalTime - 1000
                                }
                                if (progress <= 0) {
                                    progress = 0
                                }
                                sexoplayer!!.seekTo(progress)
                            }
                            // Returning false here skips super for every drag that starts left of
                            // width, horizontal or not.
                            return false
                        }
                    }
                }
                return super.onScroll(e1, e2, distanceX, distanceY)
            }

            override fun onLongPress(e: MotionEvent?) { // 长按时以3倍速快进，松手时恢复原速度
                // Only in landscape, unlocked and when eplayer.b() is true; the flag tells the
                // touch listener to restore currentspeed on ACTION_UP.
                if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                    if (!isLocked) {
                        if (eplayer.b()) {
                            isFivejump = true
                            tv_fivejump.visibility = View.VISIBLE
                            val playbackParameters = PlaybackParameters(3f, 1f)
                            sexoplayer!!.a(playbackParameters)
                        }
                    }
                }
                super.onLongPress(e)
            }

            override fun onSingleTapConfirmed(e: MotionEvent?): Boolean {
                // The touch listener below consumes every event, so the player view's own click is
                // raised here; the same tap also closes any open speed or scale menu.
                eplayer.performClick()
                if (ll_speed.visibility == View.VISIBLE) {
                    ll_speed.visibility = View.GONE
                }
                if (ll_screenpro.visibility == View.VISIBLE) {
                    ll_screenpro.visibility = View.GONE
                }
                return super.onSingleTapConfirmed(e)
            }
        })
        // Every event goes to the detector first, and the listener returns true, so the view gets
        // no default touch handling of its own.
        eplayer.setOnTouchListener { v, event ->
            gestureDetector.onTouchEvent(event)
            if (!isLocked) {
                if (event.action == MotionEvent.ACTION_UP) {
                    if (isFivejump) {
                        isFivejump = false
                        tv_fivejump.visibility = View.GONE
                        val playbackParameters = PlaybackParameters(currentspeed, 1f)
                        sexoplayer!!.a(playbackParameters)
                    }
                }
            }
            true
        }
        // Locking hides both bars and swaps the icon through Coil. While isLocked is true,
        // onScroll, onLongPress, the speed reset and onBackPressed do nothing. Unlocking shows the
        // bars again and calls eplayer.e().
        ib_lock.setOnClickListener {
            if (isLocked) {
                isLocked = false
                Coil.imageLoader(ib_lock.context).enqueue(ImageRequest.Builder(ib_lock.context).data(R.drawable.ic_unlock).target(ib_lock).build())
                rl_bottombar.visibility = View.VISIBLE
                rl_topbar.visibility = View.VISIBLE
                eplayer.e()
            } else {
                isLocked = true
                Coil.imageLoader(ib_lock.context).enqueue(ImageRequest.Builder(ib_lock.context).data(R.drawable.ic_lock).target(ib_lock).build())
                rl_bottombar.visibility = View.GONE
                rl_topbar.visibility = View.GONE
            }
        }
    }

    override fun onPause() {
        if (sexoplayer!!.I()) {
            sexoplayer!!.d(false)
        }
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super; sexoplayer is non-null only when onCreate took one of its two
        // branches.
        sexoplayer!!.release()
    }

    private fun startExo() {
        name.text = tvFileInfos!![pos].fileName
        val mediaSource: o0 = o0.a(DefaultDataSourceFactory(this, "abcxyz")).createMediaSource(
                Uri.parse("file://" + tvFileInfos!![pos].filePath))
        sexoplayer!!.a(mediaSource)
        sexoplayer!!.d(true)
    }

    /**
     * Back does nothing while locked; otherwise a press in landscape drops to portrait first, and
     * only a second press finishes with result code 117.
     */
    override fun onBackPressed() {
        if (!isLocked) {
            if (requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
                screenchangefull()
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                setResult(117, Intent())
                finish()
            }
        }
    }

    /**
     * 显示/隐藏StatusBar
     */
    private fun showSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    private fun hideSystemUI() {
        // Adds the hide-navigation, fullscreen and immersive flags to the layout flags used by
        // showSystemUI, so both system bars are hidden.
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE)
    }

    /**
     * Prepares the portrait layout, and callers set PORTRAIT right after it. It also clears
     * isLocked and hides ib_lock, so leaving landscape always ends a lock.
     */
    private fun screenchangefull() {
        hideSystemUI()
        ib_lock.visibility = View.GONE
        isLocked = false
        tv_speed.visibility = View.GONE
        tv_screenbili.visibility = View.GONE
        ll_speed.visibility = View.GONE
        ll_screenpro.visibility = View.GONE
    }

    /**
     * Prepares the landscape layout and rebinds every menu option listener each time it runs. Each
     * speed option updates the label and currentspeed, passes PlaybackParameters with pitch 1 to
     * the player, and then closes the menu.
     */
    private fun screenfxsp() {
        ib_lock.visibility = View.VISIBLE
        tv_speed.visibility = View.VISIBLE
        tv_screenbili.visibility = View.VISIBLE
        tv_speed.setOnClickListener { ll_speed.visibility = View.VISIBLE }
        tv_screenbili.setOnClickListener { ll_screenpro.visibility = View.VISIBLE }
        tv_sp_a.setOnClickListener {
            tv_speed.text = "0.75X"
            currentspeed = 0.75f
            val playbackParameters = PlaybackParameters(0.75f, 1f)
            sexoplayer!!.a(playbackParameters)
            ll_speed.visibility = View.GONE
        }
        tv_sp_b.setOnClickListener {
            tv_speed.text = "1.00X"
            currentspeed = 1f
            val playbackParameters = PlaybackParameters(1f, 1f)
            sexoplayer!!.a(playbackParameters)
            ll_speed.visibility = View.GONE
        }
        tv_sp_c.setOnClickListener {
            tv_speed.text = "1.25X"
            currentspeed = 1.25f
            val playbackParameters = PlaybackParameters(1.25f, 1f)
            sexoplayer!!.a(playbackParameters)
            ll_speed.visibility = View.GONE
        }
        tv_sp_d.setOnClickListener {
            tv_speed.text = "1.75X"
            currentspeed = 1.75f
            val playbackParameters = PlaybackParameters(1.75f, 1f)
            sexoplayer!!.a(playbackParameters)
            ll_speed.visibility = View.GONE
        }
        tv_sp_e.setOnClickListener {
            tv_speed.text = "2.00X"
            currentspeed = 2f
            val playbackParameters = PlaybackParameters(2f, 1f)
            sexoplayer!!.a(playbackParameters)
            ll_speed.visibility = View.GONE
        }
        // FILL stretches the video to the view, FIT keeps the aspect ratio inside it, and
        // FIXED_WIDTH keeps the width and sizes the height from the ratio. Only the last option
        // passes the cropping scaling mode to b().
        tv_spro_a.setOnClickListener {
            tv_screenbili.text = getString(R.string.scale_lspm)
            ll_screenpro.visibility = View.GONE
            eplayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL)
            sexoplayer!!.b(C.VIDEO_SCALING_MODE_DEFAULT)
        }
        tv_spro_b.setOnClickListener {
            tv_screenbili.text = getString(R.string.scale_auto)
            ll_screenpro.visibility = View.GONE
            eplayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            sexoplayer!!.b(C.VIDEO_SCALING_MODE_DEFAULT)
        }
        tv_spro_c.setOnClickListener {
            tv_screenbili.text = getString(R.string.scale_big)
            ll_screenpro.visibility = View.GONE
            eplayer.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
            sexoplayer!!.b(C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
        }
    }
}
