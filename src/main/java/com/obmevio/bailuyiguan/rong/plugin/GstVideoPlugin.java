/*
 * Adds a chat-extension plugin that lets the user pick one video from the gallery, upload it, and
 * send it into the current conversation as a custom video message. Clicking the plugin opens a
 * video-only selector with the camera disabled. The selection goes to onVideoSelected, which stops
 * on an empty result or a file over 100 MB. Otherwise it uploads the file, and the upload callback
 * builds and sends the message.
 */
package com.obmevio.bailuyiguan.rong.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.rong.message.GstVideoMessage;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;

public class GstVideoPlugin implements IPluginModule {

    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.rc_ext_plugin_video);
    }

    @Override
    public String obtainTitle(Context context) {
        return "发视频";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int index) {
        // Only a single video can be picked. Cancelling does nothing, so only onResult carries the
        // flow on.
        ImageSelector2.selectPhoto(ImageSelectorConfig.get(currentFragment.getActivity())
                .setChooseMode(SelectMimeType.ofVideo())
                .setOpenCamera(false)
                .setGalleryWithCamera(false)
                .setCrop(true, 0,0)
                .setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                onVideoSelected(currentFragment, extension, result);
            }

            @Override
            public void onCancel() {
                // 可以不管
            }
        });
    }

    private void onVideoSelected(Fragment fragment, RongExtension extension, ArrayList<LocalMedia> result) {
        // No selection means nothing is uploaded or sent.
        if (result == null || result.isEmpty()) {
            return;
        }

        final LocalMedia media = result.get(0);
        // The limit is 104,857,600 bytes, so a 120 MB file gets the toast and is never uploaded.
        if (media.getSize() > 100 * 1024 * 1024) {
            UiUtils.showToast("最大可上传视频大小为100M");
            return;
        }

        // The identifier is read now, before the upload, so the callback sends to the conversation
        // active at the time of the click.
        final ConversationIdentifier conversationIdentifier = extension.getConversationIdentifier();
        Req.uploadVideo(Collections.singletonList(media.getAvailablePath()), fragment.getActivity(), (mime, size, url) -> {
            // The cover URL is the uploaded URL plus a snapshot query that asks for a 400x600 JPEG
            // frame at t_200.
            String coverUrl = String.format("%s?x-oss-process=video/snapshot,t_200,f_jpg,w_400,h_600,m_fast,ar_auto", url);
            String placeholder = "http://static.vendor.example/common/video_play.png";
            GstVideoMessage content = GstVideoMessage.obtain(url, coverUrl, placeholder);
            // The message is built with the conversation's type and target id.
            Message msg = Message.obtain(conversationIdentifier.getTargetId(), conversationIdentifier.getType(), content);
            // Sent with both extra arguments as null.
            RCUtils.sendCustomMessage(msg, null, null);
        });
    }

    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }
}
