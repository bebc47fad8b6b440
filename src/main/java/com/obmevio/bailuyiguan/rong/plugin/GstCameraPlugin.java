/*
 * Adds a camera entry to the RongIM conversation extension panel that lets the user shoot photos
 * or a video and sends the result into the current conversation. onClick shows a two-option sheet.
 * Option 0 opens the photo camera and passes the results to onImageSelected, which sends each
 * image through the RongIM send managers. Option 1 opens the video camera and passes the clip to
 * onVideoSelected, which uploads it and sends a GstVideoMessage built from the returned URL. Both
 * paths take the target conversation from the RongExtension given to onClick.
 */
package com.obmevio.bailuyiguan.rong.plugin;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.rong.message.GstVideoMessage;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import io.rong.imkit.IMCenter;
import io.rong.imkit.conversation.extension.RongExtension;
import io.rong.imkit.conversation.extension.component.plugin.IPluginModule;
import io.rong.imkit.manager.SendImageManager;
import io.rong.imkit.manager.SendMediaManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GstCameraPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.rc_ext_plugin_camera);
    }

    @Override
    public String obtainTitle(Context context) {

        return "拍摄";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int i) {
        // The sheet callback receives the tapped option's index in list order: 0 for the first
        // label (photos) and 1 for the second (video). Any other index does nothing.
        new UiBuilder().showIosOptions(currentFragment.getContext(), Arrays.asList("拍照片","拍视频"),type->{
            if(type==0){
                // For photos, the camera opens directly with the gallery hidden and no cropping.
                // Up to three results are passed to onImageSelected together, and cancelling sends
                // nothing.
                ImageSelector2.selectPhoto(ImageSelectorConfig.get(currentFragment.getActivity())
                        .setOpenCamera(true)
                        .setChooseMode(SelectMimeType.ofImage())
                        .setGalleryWithCamera(false)
                        .setCrop(false)
                        .setMaxSelectNum(3),new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onImageSelected(extension,result);
                    }
                    @Override
                    public void onCancel() {
                    }
                });
            }else if(type==1){
                // For video, the picker allows one result, and onVideoSelected reads only the
                // first item anyway.
                ImageSelector2.selectPhoto(ImageSelectorConfig.get(currentFragment.getActivity())
                        .setChooseMode(SelectMimeType.ofVideo())
                        .setOpenCamera(true)
                        .setGalleryWithCamera(false)
                        .setCrop(true, 0, 0)
                        .setMaxSelectNum(1),new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        onVideoSelected(currentFragment,extension,result);
                    }
                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

    }

    /**
     * Results arrive through the OnResultCallbackListener callbacks above, so this hook has
     * nothing to handle.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    /**
     * Each picked item is copied into RongIM's own LocalMedia type (path, duration, choose mode,
     * MIME type, width, height, size) so the RongIM send managers can take it. Items are then sent
     * one by one in selection order, and an empty result sends nothing.
     */
    private void onImageSelected(RongExtension extension, ArrayList<LocalMedia> data) {
        List<io.rong.imkit.picture.entity.LocalMedia> list = new ArrayList<>();
        for (LocalMedia localMedia:data) {
            list.add(new io.rong.imkit.picture.entity.LocalMedia(localMedia.getPath(),localMedia.getDuration(),localMedia.getChooseModel(),localMedia.getMimeType(),localMedia.getWidth(),localMedia.getHeight(),localMedia.getSize()));
        }
        ConversationIdentifier info = extension.getConversationIdentifier();
        if (list.size() > 0) {
            // The original-quality flag of the first converted item is applied to every image in
            // the batch.
            boolean isOriginal = list.get(0).isOriginal();
            for (io.rong.imkit.picture.entity.LocalMedia localMedia : list) {
                String type = localMedia.getMimeType();
                // Dispatch is by MIME prefix, so "image/jpeg" takes the image path and "video/mp4"
                // takes the media path. A type that matches neither is skipped.
                if (type.startsWith("image")) {
                    SendImageManager.getInstance().sendImage(info, localMedia, isOriginal);
                    // In a private (one-to-one) chat, a typing status naming the message type
                    // about to arrive is also sent. Group and other conversation types skip it.
                    if (info.getType().equals(Conversation.ConversationType.PRIVATE)) {
                        RongIMClient.getInstance().sendTypingStatus(info.getType(), info.getTargetId(), "RC:ImgMsg");
                    }
                } else if (type.startsWith("video")) {
                    Uri uri = Uri.parse(UiUtils.getStringEmpty(localMedia.getPath()));
                    if(TextUtils.isEmpty(uri.getScheme()))
                        uri = Uri.parse("file://" + localMedia.getPath());
                    SendMediaManager.getInstance().sendMedia(IMCenter.getInstance().getContext(), info, uri, localMedia.getDuration());
                    if (info.getType().equals(Conversation.ConversationType.PRIVATE)) {
                        RongIMClient.getInstance().sendTypingStatus(info.getType(), info.getTargetId(), "RC:SightMsg");
                    }
                }
            }
        }
    }

    private void onVideoSelected(Fragment currentFragment, RongExtension extension, ArrayList<LocalMedia> data) {
        // Null or empty results return early, and only the first item is used.
        if(data==null||data.isEmpty())
            return;
        LocalMedia localMedia = data.get(0);
        // 100*1024*1024 is 104,857,600 bytes. A clip of 104,857,601 bytes shows the size toast and
        // is neither uploaded nor sent.
        if(localMedia.getSize()>100*1024*1024){
            UiUtils.showToast("最大可上传视频大小为100M");
            return;
        }
        ConversationIdentifier info = extension.getConversationIdentifier();
        // The file's available path is uploaded as a one-element list, with the fragment's
        // activity as host. The message is built and sent only inside the callback that receives
        // the uploaded URL.
        Req.uploadVideo(Collections.singletonList(localMedia.getAvailablePath()),currentFragment.getActivity(),(index, count, url)->{
            // The cover argument is url plus a fixed snapshot query. For example, "v.mp4" becomes
            // "v.mp4?x-oss-process=video/snapshot,...". The message is built with
            // the conversation's type and target id.
            Message message = Message.obtain(info.getTargetId(), info.getType(), GstVideoMessage.obtain(url, String.format("%s?x-oss-process=video/snapshot,t_200,f_jpg,w_400,h_600,m_fast,ar_auto",url),"http://static.example/common/video_play.png"));
            // The message is sent through RCUtils as a custom message, with both extra arguments
            // passed as null.
            RCUtils.sendCustomMessage(message,null,null);
        });
    }
}
