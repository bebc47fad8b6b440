// Stand-in for the maple Recorder library's PullTransport (com.maple.recorder.recording, not served).
package com.maple.recorder.recording;

import android.media.AudioRecord;

import java.io.IOException;
import java.io.OutputStream;

/** Pulls audio from an AudioRecord into a stream while the recording runs. */
public interface PullTransport {

    void start(AudioRecord audioRecord, int bufferSize, OutputStream out, Recording recording) throws IOException;

    /** Tells the transport whether to keep pulling and whether it is paused. */
    interface Recording {
        boolean isRecording();

        boolean isPaused();
    }

    /** Copies every chunk as it comes. */
    class Default implements PullTransport {
        @Override
        public void start(AudioRecord audioRecord, int bufferSize, OutputStream out, Recording recording) throws IOException {
            byte[] buffer = new byte[bufferSize];
            audioRecord.startRecording();
            while (recording.isRecording()) {
                int read = audioRecord.read(buffer, 0, bufferSize);
                if (read > 0 && !recording.isPaused()) out.write(buffer, 0, read);
                if (read < 0) break;
            }
        }
    }
}
