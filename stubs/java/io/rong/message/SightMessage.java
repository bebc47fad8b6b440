// Stand-in for RongCloud's SightMessage (RC:SightMsg): a short video sent by SendMediaManager.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

@MessageTag("RC:SightMsg")
public class SightMessage extends MessageContent {
    private transient Uri localPath;
    private int duration;

    public static SightMessage obtain(Uri localPath, int duration) {
        SightMessage message = new SightMessage();
        message.localPath = localPath;
        message.duration = duration;
        return message;
    }

    /**
     * This returns the local Uri; RongCloud's getMediaUrl gives the uploaded remote Uri.
     */
    public Uri getMediaUrl() {
        return localPath;
    }

    public int getDuration() {
        return duration;
    }
}
