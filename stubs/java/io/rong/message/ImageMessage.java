// Stand-in for RongCloud's ImageMessage (RC:ImgMsg): thumbnail, local and remote image Uris.
package io.rong.message;

import android.net.Uri;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * This stub extends MessageContent directly, unlike the RongCloud SDK, where ImageMessage extends
 * MediaMessageContent.
 */
@MessageTag("RC:ImgMsg")
public class ImageMessage extends MessageContent {
    private transient Uri thumUri;
    private transient Uri localUri;
    private transient Uri remoteUri;
    private boolean isFull;
    private String extra;

    public static ImageMessage obtain() {
        return new ImageMessage();
    }

    public static ImageMessage obtain(Uri thumUri, Uri localUri, boolean isFull) {
        ImageMessage message = new ImageMessage();
        message.thumUri = thumUri;
        message.localUri = localUri;
        message.isFull = isFull;
        return message;
    }

    public Uri getThumUri() {
        return thumUri;
    }

    public void setThumUri(Uri thumUri) {
        this.thumUri = thumUri;
    }

    public Uri getLocalUri() {
        return localUri;
    }

    public Uri getRemoteUri() {
        return remoteUri;
    }

    public void setRemoteUri(Uri remoteUri) {
        this.remoteUri = remoteUri;
    }

    /** The remote Uri once known, else the local one (nothing is uploaded here). */
    public Uri getMediaUrl() {
        return remoteUri != null ? remoteUri : localUri;
    }

    public boolean isFull() {
        return isFull;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
