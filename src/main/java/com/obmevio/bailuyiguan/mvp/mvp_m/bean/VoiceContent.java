package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * RxBus event with a recorded voice reply: its url, its file path and its length in seconds.
 */
public class VoiceContent {

    private String voiceReply;
    private String voiceReplyPath;
    private int voiceDuration;

    public VoiceContent(String voiceReply, String voiceReplyPath, int voiceDuration) {
        this.voiceReply = voiceReply;
        this.voiceReplyPath = voiceReplyPath;
        this.voiceDuration = voiceDuration;
    }

    public String getVoiceReply() {
        return voiceReply;
    }

    public String getVoiceReplyPath() {
        return voiceReplyPath;
    }

    public int getVoiceDuration() {
        return voiceDuration;
    }
}
