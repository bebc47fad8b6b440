// Stand-in for RongCloud IMKit's SendMediaManager.
package io.rong.imkit.manager;

import android.content.Context;
import android.net.Uri;

import io.rong.imkit.IMCenter;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.SightMessage;

/**
 * Sends a picked video as a SightMessage (the local file is the video; nothing is uploaded).
 */
public class SendMediaManager {
    private static final SendMediaManager INSTANCE = new SendMediaManager();

    public static SendMediaManager getInstance() {
        return INSTANCE;
    }

    /** duration is in milliseconds, as the picker gives it. */
    public void sendMedia(Context context, ConversationIdentifier identifier, Uri uri, long duration) {
        SightMessage content = SightMessage.obtain(uri, (int) (duration / 1000));
        IMCenter.getInstance().sendMessage(Message.obtain(identifier.getTargetId(), identifier.getType(), content), null, null, null);
    }
}
