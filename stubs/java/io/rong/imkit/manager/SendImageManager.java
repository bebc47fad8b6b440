// Stand-in for RongCloud IMKit's SendImageManager.
package io.rong.imkit.manager;

import android.net.Uri;
import android.text.TextUtils;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

/**
 * Sends a picked image as an ImageMessage (the local file is the image; nothing is uploaded).
 */
public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(ConversationIdentifier identifier, LocalMedia image, boolean isFull) {
        Uri uri = Uri.parse(image.getPath());
        if (TextUtils.isEmpty(uri.getScheme())) {
            uri = Uri.parse("file://" + image.getPath());
        }
        ImageMessage content = ImageMessage.obtain(uri, uri, isFull);
        IMCenter.getInstance().sendMessage(Message.obtain(identifier.getTargetId(), identifier.getType(), content), null, null, null);
    }
}
