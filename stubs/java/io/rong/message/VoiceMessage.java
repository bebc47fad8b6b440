// Stand-in for RongCloud's VoiceMessage (RC:VcMsg): a local voice file and its duration in seconds.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * Unlike RongCloud's VoiceMessage, this stub has no byte[] constructor that decodes the JSON body.
 */
@MessageTag("RC:VcMsg")
public class VoiceMessage extends MessageContent {
    private transient Uri uri;
    private int duration;
    private String extra;

    public static VoiceMessage obtain(Uri uri, int duration) {
        VoiceMessage message = new VoiceMessage();
        message.uri = uri;
        message.duration = duration;
        return message;
    }

    public Uri getUri() {
        return uri;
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
