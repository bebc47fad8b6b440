/*
 * Adds a gallery entry to the RongIM extension panel. onClick opens the picker without the camera
 * for up to three items, and onImageSelected sends each pick into the conversation taken from the
 * RongExtension. Images go through SendImageManager and videos through SendMediaManager, with a
 * typing status added in private chats.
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
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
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

import java.util.ArrayList;
import java.util.List;

public class GstPhotoPlugin implements IPluginModule {
    @Override
    public Drawable obtainDrawable(Context context) {
        return ContextCompat.getDrawable(context,R.drawable.rc_ext_plugin_image);
    }

    @Override
    public String obtainTitle(Context context) {

        return "发图片";
    }

    @Override
    public void onClick(Fragment currentFragment, RongExtension extension, int i) {
        // The picker opens straight to the gallery with no camera tile and no cropping. The chosen
        // items are passed to onImageSelected in one batch, and cancelling does nothing.
        ImageSelector2.selectPhoto(ImageSelectorConfig.get(currentFragment.getActivity())
                .setOpenCamera(false)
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
    }

    /**
     * Results come back through the listener above, so this hook stays empty.
     */
    @Override
    public void onActivityResult(int i, int i1, Intent intent) {

    }

    /**
     * Each picked item is copied into RongIM's LocalMedia type, then sent in selection order. The
     * first item's original-quality flag is used for every image, and an empty result sends
     * nothing.
     */
    private void onImageSelected(RongExtension extension, ArrayList<LocalMedia> data) {
        List<io.rong.imkit.picture.entity.LocalMedia> list = new ArrayList<>();
        for (LocalMedia localMedia:data) {
            list.add(new io.rong.imkit.picture.entity.LocalMedia(localMedia.getPath(),localMedia.getDuration(),localMedia.getChooseModel(),localMedia.getMimeType(),localMedia.getWidth(),localMedia.getHeight(),localMedia.getSize()));
        }
        ConversationIdentifier info = extension.getConversationIdentifier();
        if (list.size() > 0) {
            boolean isOriginal = list.get(0).isOriginal();
            for (io.rong.imkit.picture.entity.LocalMedia localMedia : list) {
                String type = localMedia.getMimeType();
                // Routing is by MIME prefix: "image/png" goes to SendImageManager and "video/mp4"
                // to SendMediaManager, while other types are skipped. In private chats, a typing
                // status naming the message type follows each send.
                if (type.startsWith("image")) {
                    SendImageManager.getInstance().sendImage(info, localMedia, isOriginal);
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
}
