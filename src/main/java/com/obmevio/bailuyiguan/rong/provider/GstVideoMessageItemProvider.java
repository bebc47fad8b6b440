/*
 * Draws a custom chat message as a still image with a play icon over it, inside a left or right
 * rounded background chosen by whether the message was sent or received. Binding loads both
 * pictures from URLs carried by the message. Tapping the image opens a separate player activity
 * with the video URL. A long press is passed back to the base provider's long-click handling.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.ui.activity.GstVideoMessagePlayerAct;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.rong.message.GstVideoMessage;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GstVideoMessageItemProvider extends BaseMessageItemProvider<GstVideoMessage> {
    /**
     * Keeps the read state but turns off the standard bubble, since the bind step sets its own
     * bubble background on the layout.
     */
    public GstVideoMessageItemProvider() {
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(CoreApp.getMainContext()).inflate(R.layout.item_gst_video_msg,group,false);
        return new ViewHoder(view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, GstVideoMessage gstVideoMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // The cast holds because onCreateMessageContentViewHolder always returns this class's
        // ViewHoder.
        ViewHoder holder = (ViewHoder) viewHolder;

        // Both directions are tested separately; a message that is neither SEND nor RECEIVE keeps
        // whatever background the reused row already had.
        boolean isSendMessage = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        boolean isReceivedMessage = uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE;

        if (isSendMessage) {
            holder.mLayout.setBackgroundResource(R.drawable.bg_shape_rich_msg_bubble_right);
        } else if (isReceivedMessage) {
            holder.mLayout.setBackgroundResource(R.drawable.bg_shape_rich_msg_bubble_left);
        }
        // The preview image and the play-button icon are both URLs from the message, so the play
        // icon is loaded remotely rather than taken from resources.
        AppImageLoader.loadImg(CoreApp.getMainContext(), gstVideoMessage.getImageUrl(), holder.mImg);
        AppImageLoader.loadImg(CoreApp.getMainContext(), gstVideoMessage.getIconUrl(), holder.mPlayButton);

        // The player activity only receives the URL under the "videoUrl" key, so that activity
        // must read the same key.
        holder.mImg.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("videoUrl", gstVideoMessage.getVideoUrl());
            UiUtils.startNewAct(ActivityUtils.getTopActivity(), GstVideoMessagePlayerAct.class,bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Returning false leaves the long press unconsumed after the base provider's handler has
        // run.
        holder.mImg.setOnLongClickListener(v -> {
            onItemLongClick(viewHolder,gstVideoMessage,uiMessage,i,list,iViewProviderListener);
            return false;
        });
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GstVideoMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GstVideoMessage gstVideoMessage) {
        // The conversation list shows this fixed text instead of anything taken from the message.
        return new SpannableString("视频内容");
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, GstVideoMessage gstVideoMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Returning false leaves item clicks to default handling; playback is started only by the
        // image's own click listener.
        return false;
    }

    /**
     * Caches the preview image, its background container and the play icon, looked up by id once
     * per created row.
     */
    public class ViewHoder extends ViewHolder {
        ImageView mImg;
        RelativeLayout mLayout;
        ImageView mPlayButton;

        public ViewHoder(View view) {
            super(CoreApp.getMainContext(), view);
            mImg = view.findViewById(R.id.rc_img);
            mLayout = view.findViewById(R.id.rc_layout);
            mPlayButton = view.findViewById(R.id.iv_play_button);
        }
    }

}
