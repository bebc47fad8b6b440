// Stand-in for the maple Recorder library's AudioRecordConfig (com.maple.recorder.recording, not served).
package com.maple.recorder.recording;

import android.media.AudioFormat;
import android.media.MediaRecorder;

/** Source, sample format, channels and rate of a recording (default: microphone, 16-bit mono, 44.1 kHz). */
public class AudioRecordConfig {
    final int audioSource;
    final int audioEncoding;
    final int channelConfig;
    final int sampleRate;

    public AudioRecordConfig() {
        this(MediaRecorder.AudioSource.MIC, AudioFormat.ENCODING_PCM_16BIT, AudioFormat.CHANNEL_IN_MONO, 44100);
    }

    public AudioRecordConfig(int audioSource, int audioEncoding, int channelConfig, int sampleRate) {
        this.audioSource = audioSource;
        this.audioEncoding = audioEncoding;
        this.channelConfig = channelConfig;
        this.sampleRate = sampleRate;
    }

    public int channels() {
        return channelConfig == AudioFormat.CHANNEL_IN_STEREO ? 2 : 1;
    }

    public int bitsPerSample() {
        return audioEncoding == AudioFormat.ENCODING_PCM_8BIT ? 8 : 16;
    }
}
