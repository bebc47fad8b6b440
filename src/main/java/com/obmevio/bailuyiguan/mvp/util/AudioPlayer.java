/*
 * Plays one audio path at a time through a MediaPlayer and tracks a three-value PlaybackState,
 * reporting each change to an optional listener. play releases any previous player and prepares
 * the new one asynchronously, switching to PLAYING only when preparation finishes. pause and
 * resume move between PLAYING and PAUSED; stop, completion and errors return to IDLE. Only release
 * sets the player to null.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.media.MediaPlayer;
import android.util.Log;

public class AudioPlayer {
    private static final String TAG = "AudioPlayer";
    private MediaPlayer mediaPlayer;
    /**
     * Can lag the player: it stays IDLE during asynchronous preparation.
     */
    private PlaybackState currentState = PlaybackState.IDLE;

    public enum PlaybackState {
        IDLE, PLAYING, PAUSED
    }

    public interface OnPlaybackStateChangeListener {
        void onPlaybackStateChanged(PlaybackState state);
    }

    private OnPlaybackStateChangeListener onPlaybackStateChangeListener;

    public void setOnPlaybackStateChangeListener(OnPlaybackStateChangeListener onPlaybackStateChangeListener) {
        this.onPlaybackStateChangeListener = onPlaybackStateChangeListener;
    }

    public void play(String path) {
        // A repeat call while the current player is actually playing is ignored, even if the path
        // differs.
        if (currentState == PlaybackState.PLAYING && mediaPlayer != null && mediaPlayer.isPlaying()) {
            Log.d(TAG, "Already playing");
            return; // Already playing, no need to set up again
        }

        // Keeps a single player alive; when one existed, this also sends an IDLE notification.
        release(); // Release any existing resources before starting new playback

        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync(); // Use prepareAsync for non-blocking prepare
            // The state becomes PLAYING here, not when play returns, so callers see IDLE until the
            // source is ready.
            mediaPlayer.setOnPreparedListener(mp -> {
                mediaPlayer.start();
                currentState = PlaybackState.PLAYING;
                notifyPlaybackStateChange();
            });
            // Completion and errors call stop, which keeps the player object; the next play
            // releases it.
            mediaPlayer.setOnCompletionListener(mp -> stop());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.e(TAG, "MediaPlayer error: what=" + what + ", extra=" + extra);
                stop();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true; // Error handled
            });
        } catch (Exception e) {
            Log.e(TAG, "Failed to prepare media player", e);
            // A failed setup releases the half-built player, leaving the state at IDLE.
            release();
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            currentState = PlaybackState.PAUSED;
            notifyPlaybackStateChange();
        }
    }

    public void resume() {
        // Requires PAUSED, so a stopped or completed player is not restarted here; play is needed
        // instead.
        if (mediaPlayer != null && !mediaPlayer.isPlaying() && currentState == PlaybackState.PAUSED) {
            mediaPlayer.start();
            currentState = PlaybackState.PLAYING;
            notifyPlaybackStateChange();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            currentState = PlaybackState.IDLE;
            notifyPlaybackStateChange();
        }
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            currentState = PlaybackState.IDLE;
            notifyPlaybackStateChange();
        }
    }

    public PlaybackState getCurrentState() {
        return currentState;
    }

    private void notifyPlaybackStateChange() {
        if (onPlaybackStateChangeListener != null) {
            onPlaybackStateChangeListener.onPlaybackStateChanged(currentState);
        }
    }
}
