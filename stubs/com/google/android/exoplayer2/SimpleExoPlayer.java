// Stand-in for ExoPlayer's SimpleExoPlayer (not served): hands on to android.media.MediaPlayer.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import d.e.b.b.k1.o0;

/**
 * a(o0) prepares asynchronously; listeners get STATE_READY once prepared and STATE_ENDED on
 * completion. A source that cannot be opened leaves the player idle.
 */
public class SimpleExoPlayer implements Player {
    private final Context context;
    private final MediaPlayer mp = new MediaPlayer();
    private final List<EventListener> listeners = new ArrayList<>();
    private SurfaceView surfaceView;
    private boolean playWhenReady;
    private boolean prepared;
    private boolean released;
    private PlaybackParameters parameters = new PlaybackParameters(1f, 1f);
    private int scalingMode = C.VIDEO_SCALING_MODE_DEFAULT;

    SimpleExoPlayer(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mp.setOnPreparedListener(m -> {
            prepared = true;
            mp.setVideoScalingMode(scalingMode);
            if (playWhenReady) start();
            notifyState(STATE_READY);
        });
        mp.setOnCompletionListener(m -> notifyState(STATE_ENDED));
        mp.setOnVideoSizeChangedListener((m, w, h) -> {
            if (surfaceView != null && surfaceView.getParent() instanceof AspectRatioFrameLayout && h > 0) {
                ((AspectRatioFrameLayout) surfaceView.getParent()).setAspectRatio((float) w / h);
            }
        });
    }

    /** Prepares the source. */
    public void a(o0 source) {
        prepared = false;
        mp.reset();
        try {
            mp.setDataSource(context, source.uri);
        } catch (IOException e) {
            return;
        }
        if (holder() != null) mp.setDisplay(holder());
        mp.prepareAsync();
    }

    /** Play (true) or pause (false). */
    public void d(boolean play) {
        playWhenReady = play;
        if (!prepared) return;
        if (play) start();
        else if (mp.isPlaying()) mp.pause();
    }

    public void a(EventListener listener) {
        listeners.add(listener);
    }

    /** Duration in ms, 0 until prepared. */
    public long r() {
        return prepared ? mp.getDuration() : 0;
    }

    /** Position in ms. */
    public long i0() {
        return prepared ? mp.getCurrentPosition() : 0;
    }

    public void seekTo(long positionMs) {
        if (prepared) mp.seekTo((int) positionMs);
    }

    /** Sets speed and pitch (API 23+); applied while playing. */
    public void a(PlaybackParameters parameters) {
        this.parameters = parameters;
        if (prepared && mp.isPlaying()) applyParameters();
    }

    public PlaybackParameters getPlaybackParameters() {
        return parameters;
    }

    /** Sets the video scaling mode (C.VIDEO_SCALING_MODE_*). */
    public void b(int mode) {
        scalingMode = mode;
        if (prepared) mp.setVideoScalingMode(mode);
    }

    /** Play-when-ready. */
    public boolean I() {
        return playWhenReady;
    }

    public void release() {
        prepared = false;
        released = true;
        mp.release();
    }

    /** Draws on the view's surface, or on none when null (used by ui.PlayerView). */
    public void setVideoSurfaceView(SurfaceView view) {
        surfaceView = view;
        if (released) return;
        mp.setDisplay(holder());
    }

    /** The view's holder once its surface can be drawn on, else null. */
    private SurfaceHolder holder() {
        if (surfaceView == null) return null;
        Surface surface = surfaceView.getHolder().getSurface();
        return surface != null && surface.isValid() ? surfaceView.getHolder() : null;
    }

    private void start() {
        mp.start();
        applyParameters();
    }

    private void applyParameters() {
        if (Build.VERSION.SDK_INT >= 23) {
            mp.setPlaybackParams(new PlaybackParams().setSpeed(parameters.speed).setPitch(parameters.pitch));
        }
    }

    private void notifyState(int state) {
        for (EventListener l : new ArrayList<>(listeners)) l.a(playWhenReady, state);
    }
}
