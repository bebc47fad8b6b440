// Stand-in for RongCloud's HQVoiceMessage (RC:HQVCMsg): a voice file and its duration in seconds.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:HQVCMsg")
public class HQVoiceMessage extends MessageContent {
    private transient Uri localPath;
    private transient Uri mediaUrl;
    private int duration;
    private String extra;

    public static HQVoiceMessage obtain(Uri localPath, int duration) {
        HQVoiceMessage message = new HQVoiceMessage();
        message.localPath = localPath;
        message.duration = duration;
        return message;
    }

    public Uri getLocalPath() {
        return localPath;
    }

    public Uri getMediaUrl() {
        // mediaUrl is never set in this stub, so this always gives the local path; the library
        // gives the uploaded remote Uri.
        return mediaUrl != null ? mediaUrl : localPath;
    }

    public int getDuration() {
        return duration;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
