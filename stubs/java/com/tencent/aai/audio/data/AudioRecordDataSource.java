// Stand-in for Tencent AAI's AudioRecordDataSource (com.tencent.aai, not served): 16 kHz mono PCM from the microphone.
package com.tencent.aai.audio.data;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/** Reads PCM samples from the microphone. */
public class AudioRecordDataSource {
    public static final int SAMPLE_RATE = 16000;

    private final boolean callbackOn6Sec;
    private AudioRecord audioRecord;
    private int bufferSize;

    public AudioRecordDataSource(boolean callbackOn6Sec) {
        this.callbackOn6Sec = callbackOn6Sec;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        bufferSize = Math.max(1280, AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT));
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        audioRecord.startRecording();
    }

    /** Fills the buffer; returns the number of samples read, or a negative error. */
    public int read(short[] buffer) {
        return audioRecord == null ? -1 : audioRecord.read(buffer, 0, buffer.length);
    }

    public int bufferSize() {
        return bufferSize / 2;
    }

    public void stop() {
        if (audioRecord != null) {
            try {
                audioRecord.stop();
            } catch (IllegalStateException ignored) {
            }
            audioRecord.release();
            audioRecord = null;
        }
    }
}
