/*
 * Holds a single MediaPlayer behind a lazily created singleton, so starting any sound first stops
 * and releases the previous one. playRaw plays a bundled resource at once; playUrl prepares a
 * remote stream asynchronously, starts it when it is ready and releases it when it completes.
 * playingId is a tag that callers set to mark which message's audio is playing, and stop clears
 * it.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays one sound at a time: a ringtone from res/raw (optionally looping) or a recording by URL.
 */
public class AudioUtil {
    private static AudioUtil instance;
    private MediaPlayer mediaPlayer;
    /**
     * Id of the message whose audio is playing.
     */
    private String playingId;

    public interface PlayListener {
        void onPlaying(String url);

        void onPlayStopped();
    }

    public static synchronized AudioUtil getInstance() {
        if (instance == null) {
            instance = new AudioUtil();
        }
        return instance;
    }

    public void playRaw(Context context, int resId, boolean loop) {
        stop();
        try {
            // MediaPlayer.create returns null when the resource cannot be played, which leaves
            // nothing for stop to release.
            mediaPlayer = MediaPlayer.create(context, resId);
            if (mediaPlayer != null) {
                mediaPlayer.setLooping(loop);
                mediaPlayer.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playUrl(String url) {
        stop();
        try {
            MediaPlayer player = new MediaPlayer();
            // Stored before setDataSource so that if a later step throws, the stop in the catch
            // block still releases this player.
            mediaPlayer = player;
            player.setDataSource(url);
            player.setOnPreparedListener(MediaPlayer::start);
            // Completion goes through stop, which also clears playingId, so a clip that has
            // finished no longer counts as playing.
            player.setOnCompletionListener(mp -> stop());
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            stop();
        }
    }

    public void stop() {
        if (mediaPlayer != null) {
            try {
                // MediaPlayer.stop throws IllegalStateException on a player that is still
                // preparing; catching it lets release run anyway.
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
                // 尚未准备好
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playingId = null;
    }

    public void release() {
        stop();
    }

    public String getPlayingId() {
        return playingId;
    }

    public void setPlayingId(String playingId) {
        this.playingId = playingId;
    }
}
