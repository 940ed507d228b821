// Stand-in for ExoPlayer's PlayerView (not served): a SurfaceView the player draws on.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The controller has no views of its own here: b() tells whether it counts as shown (true at
 * first), a click toggles it, e() shows it, and the visibility listener hears each change.
 */
public class PlayerView extends FrameLayout {
    public interface ControllerVisibilityListener {
        void onVisibilityChange(int visibility);
    }

    private final AspectRatioFrameLayout content;
    private final SurfaceView surfaceView;
    private Player player;
    private ControllerVisibilityListener visibilityListener;
    private boolean controllerVisible = true;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        content = new AspectRatioFrameLayout(context);
        surfaceView = new SurfaceView(context);
        content.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                attach(surfaceView);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                attach(null);
            }
        });
    }

    public Player getPlayer() {
        return player;
    }

    /**
     * Unlike ExoPlayer's PlayerView, which also ties its controller, subtitles and artwork to the
     * player, this stub only gives its SurfaceView to a SimpleExoPlayer, so any other Player gets
     * no video output.
     */
    public void setPlayer(Player player) {
        if (this.player instanceof SimpleExoPlayer) ((SimpleExoPlayer) this.player).setVideoSurfaceView(null);
        this.player = player;
        attach(surfaceView);
    }

    public void setResizeMode(int mode) {
        content.setResizeMode(mode);
    }

    public void setControllerVisibilityListener(ControllerVisibilityListener listener) {
        visibilityListener = listener;
    }

    /** Whether the controller is shown. */
    public boolean b() {
        return controllerVisible;
    }

    /** Shows the controller. */
    public void e() {
        setControllerVisible(true);
    }

    @Override
    public boolean performClick() {
        super.performClick();
        setControllerVisible(!controllerVisible);
        return true;
    }

    /**
     * No hide timer runs here, unlike ExoPlayer, whose controller hides itself after its show
     * timeout; only a click or e() changes the state.
     */
    private void setControllerVisible(boolean visible) {
        if (controllerVisible == visible) return;
        controllerVisible = visible;
        if (visibilityListener != null) visibilityListener.onVisibilityChange(visible ? View.VISIBLE : View.GONE);
    }

    private void attach(SurfaceView view) {
        if (player instanceof SimpleExoPlayer) ((SimpleExoPlayer) player).setVideoSurfaceView(view);
    }
}
