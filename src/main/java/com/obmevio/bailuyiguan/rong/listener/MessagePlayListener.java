/*
 * Swaps the text of a rich-content message row while its audio plays. On play start it records the
 * message id as the playing id in the shared AudioUtil instance and shows a volume notice. On stop
 * it puts back the message's own content. Both text changes are posted through
 * UiUtils.postTaskSafely.
 */
package com.obmevio.bailuyiguan.rong.listener;

import com.obmevio.bailuyiguan.mvp.util.AudioUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.rong.provider.XRichContentMessageItemProvider;

import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

class MessagePlayListener implements AudioUtil.PlayListener {

    /**
     * The message, row holder and content are captured at construction and reused by both
     * callbacks.
     */
    final Message message;
    final XRichContentMessageItemProvider.ViewHoder holder;
    final RichContentMessage content;

    MessagePlayListener(Message message, XRichContentMessageItemProvider.ViewHoder holder, RichContentMessage content) {
        this.message = message;
        this.holder = holder;
        this.content = content;
    }

    @Override
    public void onPlaying(String url) {
        // The numeric message id is stored as a string, so the playing id matches String.valueOf
        // of the id.
        AudioUtil.getInstance().setPlayingId(String.valueOf(message.getMessageId()));
        try {
            // An exception from posting the update is printed and not rethrown to the player.
            UiUtils.postTaskSafely(() -> setPlayingText(holder));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPlayStopped() {
        try {
            // Restores the row to the message's own content text, undoing the notice set in
            // onPlaying.
            UiUtils.postTaskSafely(() -> setContentFromMessage(holder, content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void setPlayingText(XRichContentMessageItemProvider.ViewHoder holder) {
        holder.content.setText("正在播放,请注意音量大小");
    }

    private static void setContentFromMessage(XRichContentMessageItemProvider.ViewHoder holder, RichContentMessage message) {
        holder.content.setText(message.getContent());
    }


}
