// Stand-in for Tencent AAI's AAIClient (com.tencent.aai; the real client streams audio to Tencent's recognition server).
package com.tencent.aai;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.aai.auth.LocalCredentialProvider;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeConfiguration;
import com.tencent.aai.model.AudioRecognizeRequest;

/**
 * Plain stand-in: records the request's microphone source and reports the audio and its volume, but
 * there is no recognition server, so stopping ends with onFailure (ClientException, code -1).
 */
public class AAIClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private volatile boolean running;
    private volatile boolean cancelled;

    /**
     * The app id, project id, secret id and credential provider are all ignored in this stub,
     * while the real client uses them to authenticate its requests to Tencent's recognition
     * service.
     */
    public AAIClient(Context context, int appId, int projectId, String secretId, LocalCredentialProvider credentialProvider) {
    }

    /** Records until stopped or cancelled; call it off the main thread. */
    public void startAudioRecognize(AudioRecognizeRequest request, AudioRecognizeResultListener resultListener,
                                    AudioRecognizeStateListener stateListener, AudioRecognizeConfiguration configuration) {
        running = true;
        cancelled = false;
        if (stateListener != null) main.post(() -> stateListener.onStartRecord(request));
        long lastVolume = 0;
        int volumeInterval = configuration == null ? 80 : configuration.minVolumeCallbackTime;
        try {
            if (request.getDataSource() != null) {
                request.getDataSource().start();
                short[] buffer = new short[request.getDataSource().bufferSize()];
                while (running) {
                    int read = request.getDataSource().read(buffer);
                    if (read < 0) break;
                    if (read == 0) continue;
                    short[] chunk = java.util.Arrays.copyOf(buffer, read);
                    long sum = 0;
                    for (short s : chunk) sum += (long) s * s;
                    int volume = (int) Math.min(100, Math.sqrt(sum / (double) read) / 327.67);
                    long now = System.currentTimeMillis();
                    if (stateListener != null) {
                        main.post(() -> stateListener.onNextAudioData(chunk, read));
                        if (now - lastVolume >= volumeInterval) {
                            lastVolume = now;
                            main.post(() -> stateListener.onVoiceVolume(request, volume));
                        }
                    }
                }
            }
        } catch (RuntimeException e) {
            running = false;
        } finally {
            if (request.getDataSource() != null) request.getDataSource().stop();
        }
        if (stateListener != null) main.post(() -> stateListener.onStopRecord(request));
        if (!cancelled && resultListener != null) {
            main.post(() -> resultListener.onFailure(request,
                    new ClientException(-1, "speech recognition service not available"), null, null));
        }
    }

    public void stopAudioRecognize() {
        running = false;
    }

    public void cancelAudioRecognize() {
        cancelled = true;
        running = false;
    }

    public void release() {
        cancelAudioRecognize();
    }
}
