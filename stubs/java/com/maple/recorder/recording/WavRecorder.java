// Stand-in for the maple Recorder library's WavRecorder (com.maple.recorder.recording, not served): records the microphone to a WAV file.
package com.maple.recorder.recording;

import android.annotation.SuppressLint;
import android.media.AudioRecord;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

/** Records on a worker thread into the file, then writes the WAV header when stopped. */
public class WavRecorder implements Recorder, PullTransport.Recording {

    private final File file;
    private final AudioRecordConfig config;
    private final PullTransport transport;
    private volatile boolean recording;
    private volatile boolean paused;
    private Thread worker;

    public WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
        this.file = file;
        this.config = config;
        this.transport = transport;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startRecording() {
        if (recording) return;
        recording = true;
        paused = false;
        worker = new Thread(() -> {
            int bufferSize = Math.max(2048, AudioRecord.getMinBufferSize(config.sampleRate, config.channelConfig, config.audioEncoding));
            AudioRecord audioRecord = null;
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(new byte[44]);
                audioRecord = new AudioRecord(config.audioSource, config.sampleRate, config.channelConfig,
                        config.audioEncoding, bufferSize);
                transport.start(audioRecord, bufferSize, out, this);
            } catch (IOException | RuntimeException e) {
                recording = false;
            } finally {
                if (audioRecord != null) {
                    try {
                        audioRecord.stop();
                    } catch (IllegalStateException ignored) {
                    }
                    audioRecord.release();
                }
            }
        }, "WavRecorder");
        worker.start();
    }

    @Override
    public void stopRecording() {
        recording = false;
        if (worker != null) {
            try {
                worker.join(2000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            worker = null;
        }
        writeHeader();
    }

    @Override
    public void pauseRecording() {
        paused = true;
    }

    @Override
    public void resumeRecording() {
        paused = false;
    }

    @Override
    public boolean isRecording() {
        return recording;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    private void writeHeader() {
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            long dataSize = Math.max(0, raf.length() - 44);
            int channels = config.channels(), bits = config.bitsPerSample(), rate = config.sampleRate;
            int byteRate = rate * channels * bits / 8;
            raf.seek(0);
            raf.writeBytes("RIFF");
            raf.writeInt(Integer.reverseBytes((int) (dataSize + 36)));
            raf.writeBytes("WAVEfmt ");
            raf.writeInt(Integer.reverseBytes(16));
            raf.writeShort(Short.reverseBytes((short) 1));
            raf.writeShort(Short.reverseBytes((short) channels));
            raf.writeInt(Integer.reverseBytes(rate));
            raf.writeInt(Integer.reverseBytes(byteRate));
            raf.writeShort(Short.reverseBytes((short) (channels * bits / 8)));
            raf.writeShort(Short.reverseBytes((short) bits));
            raf.writeBytes("data");
            raf.writeInt(Integer.reverseBytes((int) dataSize));
        } catch (IOException ignored) {
            // 文件不可写时保留原样
        }
    }
}
