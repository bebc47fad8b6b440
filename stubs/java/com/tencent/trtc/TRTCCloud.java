// Stand-in for the TRTC SDK's TRTCCloud (com.tencent.trtc; the SDK needs native code, a camera and Tencent's servers): a local room.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.tencent.liteav.beauty.TXBeautyManager;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.HashSet;
import java.util.Set;

/**
 * Plain stand-in: entering a room succeeds (onEnterRoom with the time it took) and leaving reports
 * onExitRoom, but no server brings remote users and no device captures or renders video. Local
 * audio/preview state and the remote views asked for are kept. Callbacks run on the main thread.
 */
public class TRTCCloud {

    private static TRTCCloud instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final TXBeautyManager beautyManager = new TXBeautyManager();
    private final Set<String> remoteViews = new HashSet<>();
    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private TRTCCloudDef.TRTCVideoEncParam encParam;
    private boolean inRoom;
    private boolean localAudio;
    private boolean localAudioMuted;
    private TXCloudVideoView localView;
    private boolean frontCamera = true;
    private int audioRoute;

    protected TRTCCloud() {
    }

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public static synchronized void destroySharedInstance() {
        if (instance != null) {
            instance.listener = null;
            instance.inRoom = false;
        }
        instance = null;
    }

    public void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    public void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        long start = SystemClock.elapsedRealtime();
        this.params = params;
        main.post(() -> {
            inRoom = true;
            if (listener != null) listener.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start));
        });
    }

    public void exitRoom() {
        main.post(() -> {
            boolean was = inRoom;
            inRoom = false;
            remoteViews.clear();
            if (was && listener != null) listener.onExitRoom(0);
        });
    }

    public void startLocalPreview(boolean frontCamera, TXCloudVideoView view) {
        this.frontCamera = frontCamera;
        this.localView = view;
    }

    public void stopLocalPreview() {
        localView = null;
    }

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void startRemoteView(String userId, TXCloudVideoView view) {
        remoteViews.add(userId);
    }

    public void startRemoteView(String userId, int streamType, TXCloudVideoView view) {
        startRemoteView(userId, view);
    }

    public void stopRemoteView(String userId) {
        remoteViews.remove(userId);
    }

    public void stopAllRemoteView() {
        remoteViews.clear();
    }

    public void startLocalAudio() {
        localAudio = true;
    }

    public void startLocalAudio(int quality) {
        localAudio = true;
    }

    public void stopLocalAudio() {
        localAudio = false;
    }

    public void muteLocalAudio(boolean mute) {
        localAudioMuted = mute;
    }

    public void setAudioRoute(int route) {
        audioRoute = route;
    }

    public void setVideoEncoderParam(TRTCCloudDef.TRTCVideoEncParam param) {
        this.encParam = param;
    }

    public TXBeautyManager getBeautyManager() {
        return beautyManager;
    }

    /** No debug overlay without a video pipeline. */
    public void showDebugView(int showType) {
    }

    /** Experimental calls have no effect here; returns an empty answer. */
    public String callExperimentalAPI(String jsonStr) {
        return "";
    }

    /** No video stream exists here, so the snapshot is null. */
    public void snapshotVideo(String userId, int streamType, TRTCCloudListener.TRTCSnapshotListener listener) {
        main.post(() -> listener.onSnapshotComplete(null));
    }
}
