// Stand-in for Tencent AAI's AudioRecognizeResult (com.tencent.aai, not served).
package com.tencent.aai.model;

/** The text recognised for a slice or a segment. */
public class AudioRecognizeResult {
    private final String text;
    private final int seq;

    public AudioRecognizeResult(String text, int seq) {
        this.text = text;
        this.seq = seq;
    }

    public String getText() {
        return text;
    }

    public int getSeq() {
        return seq;
    }
}
