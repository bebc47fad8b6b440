/*
 * Holds one process-wide MediaPlayer behind a lazily created holder-class singleton and plays
 * audio from a path or URL, posting progress over RxBus under the caller's tag. playUrl reuses or
 * creates the player, prepares it asynchronously and starts playback once prepared. When progress
 * is requested, it also starts a one-second Timer that posts "PlayerPlaying" with the position. On
 * completion it posts a final position and "PlayEnded", then releases the player; errors reset the
 * player and clear the prepared flag. Exceptions are caught and printed or turned into 0 or false.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;

import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.util.Timer;
import java.util.TimerTask;

public class MediaPlayUtil {
    /**
     * Cancelled and cleared on new playback, stop and errors; pause cancels it but keeps the
     * reference.
     */
    private Timer timer;


    /**
     * The holder class gives lazy creation on the first call, made thread-safe by
     * class-initialization rules.
     */
    public static MediaPlayUtil getInstance() {
        return MediaPlayHolder.INSTANCE;
    }

    private static class MediaPlayHolder {
        private static final MediaPlayUtil INSTANCE = new MediaPlayUtil();
    }


    private MediaPlayer mMediaPlayer;
    private String tag;
    private boolean showProgress;
    /**
     * Set when preparation finishes and cleared by playUrl and by errors; continuePlay requires
     * it.
     */
    private boolean prepared;

    /**
     * Sets the music stream type and the completion and error listeners; the prepared listener is
     * attached separately on each playUrl call.
     */
    private void initMediaPlayer() {
        synchronized (MediaPlayUtil.class) {
            mMediaPlayer = new MediaPlayer();
            //设置播放的流类型
            mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            //设置播放完的监听
            mMediaPlayer.setOnCompletionListener(mp -> {
                try {
                    if (mMediaPlayer != null && showProgress) {
                        // The last tick carries the full duration so progress ends at the end of
                        // the track; Math.max turns a negative duration, such as an unknown one,
                        // into 0.
                        int duration = getDuration();
                        RxBus.get().post(new BaseResponse("PlayerPlaying", tag, Math.max(0, duration)));
                        RxBus.get().post(new BaseResponse("PlayEnded", tag));
                    }
                    // Completion releases the player, so the next playUrl builds a new one through
                    // initMediaPlayer.
                    stopPlayUrl();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            //发生错误的监听
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                if (mMediaPlayer != null) {
                    // Reset returns the player to its idle state so the next playUrl can set a new
                    // source; returning true stops the completion listener from also firing.
                    mMediaPlayer.reset();
                }
                prepared = false;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }


                return true;
            });
        }
    }


    public void playUrl(String path, String tag, boolean showProgress) {
        // A null or empty path is ignored and leaves any current playback running.
        if (TextUtils.isEmpty(path)) {
            return;
        }
        this.tag = tag;
        this.showProgress = showProgress;
        try {
            // Drops the old progress timer before switching sources, so no tick posts the old
            // source's position under the new tag.
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
            if (mMediaPlayer == null) {
                initMediaPlayer();
            } else {
                // A player that already had a source must be reset before setDataSource accepts
                // another.
                mMediaPlayer.reset();
            }
            //设置播放音频的Uri地址
            mMediaPlayer.setDataSource(path);
            //异步缓冲音频
            prepared = false;
            mMediaPlayer.prepareAsync();
            //设置开始播放的监听
            mMediaPlayer.setOnPreparedListener(mp -> {
                prepared = true;
                if (mMediaPlayer != null) {
                    mMediaPlayer.start();
                }
                if (showProgress) {
                    setTimer();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty tag and no progress events.
     */
    public void playUrl(String path) {
        playUrl(path, "", false);

    }

    /**
     * Giving a tag turns progress events on.
     */
    public void playUrl(String path, String tag) {
        playUrl(path, tag, true);

    }


    //#######播放进度监听

    private void setTimer() {
        // The first tick fires at once, then every 1000 ms on the Timer's own thread; positions
        // are posted only while playing.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (isPlaying()) {
                    int currentPosition = getCurrentPosition();
                    RxBus.get().post(new BaseResponse("PlayerPlaying", tag, currentPosition));
                }
            }
        }, 0, 1000);

    }

    /**
     * 继续播放
     */
    public void continuePlay() {
        try {
            // Starts whenever a prepared player exists and isn't playing.
            if (prepared && isPaused()) {
                mMediaPlayer.start();
                // A new Timer is created because pause cancelled the old one, and a cancelled
                // Timer cannot schedule again.
                if (showProgress) {
                    setTimer();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 暂停播放
     */
    public void pause() {
        try {
            if (mMediaPlayer != null) {
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.pause();
                    if (showProgress) {
                        RxBus.get().post(new BaseResponse("PlayerPaused", tag));
                    }
                }
                // The timer is cancelled even when the player was not playing; the reference stays
                // until continuePlay replaces it.
                if (timer != null) {
                    timer.cancel();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 是否处于暂停状态
     *
     * @return true  未在播放
     * false  播放中或未初始化
     */
    public boolean isPaused() {
        boolean isPause;
        try {
            isPause = mMediaPlayer != null && !mMediaPlayer.isPlaying();
        } catch (Exception e) {
            isPause = false;
        }
        return isPause;
    }

    public void stopPlayUrl() {
        try {
            if (mMediaPlayer != null) {
                //停止
                if (mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                }
                //释放占用的mMediaPlayer
                mMediaPlayer.release();
                mMediaPlayer = null;
                if (timer != null) {
                    timer.cancel();
                    timer = null;
                }
                tag = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 返回当前播放位置
     *
     * @return 当前播放位置
     */
    public int getCurrentPosition() {
        try {
            if (mMediaPlayer != null) {
                return mMediaPlayer.getCurrentPosition();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 返回总时长
     *
     * @return 总时长
     */
    public int getDuration() {
        try {
            if (mMediaPlayer != null) {
                return mMediaPlayer.getDuration();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 是否播放中
     *
     * @return true  播放中
     * false  停止播放
     */
    public boolean isPlaying() {
        boolean isPlaying;
        try {
            isPlaying = mMediaPlayer != null && mMediaPlayer.isPlaying();
        } catch (Exception e) {
            isPlaying = false;
        }
        return isPlaying;
    }

    /**
     * 定位播放
     */
    public void seekTo(int to) {
        try {
            if (mMediaPlayer != null) {
                // The position is in milliseconds; nothing happens when no player exists.
                mMediaPlayer.seekTo(to);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
