// Stand-in for the maple Recorder library's Recorder (com.maple.recorder.recording, not served).
package com.maple.recorder.recording;

/** A sound recorder. */
public interface Recorder {
    void startRecording();

    void stopRecording();

    void pauseRecording();

    void resumeRecording();
}
