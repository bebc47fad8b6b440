// Stand-in for Tencent AAI's AudioRecognizeStateListener (com.tencent.aai, not served).
package com.tencent.aai.listener;

import com.tencent.aai.model.AudioRecognizeRequest;

/** Told of the recording: start, audio, volume, silence and stop. */
public interface AudioRecognizeStateListener {
    void onStartRecord(AudioRecognizeRequest request);

    void onStopRecord(AudioRecognizeRequest request);

    void onNextAudioData(short[] audioDatas, int readBufferLength);

    void onVoiceVolume(AudioRecognizeRequest request, int volume);

    void onSilentDetectTimeOut();
}
