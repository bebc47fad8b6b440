/*
 * Keeps the stock voice-message item and, after the superclass binds, restyles the duration label
 * by direction: white and start-aligned with a start margin of 12 for sent messages, black and
 * end-aligned with an end margin of 12 for received ones.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;

import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.VoiceMessage;

import java.util.List;

public class XVoiceMessageItemProvider extends VoiceMessageItemProvider {

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, VoiceMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        super.bindMessageContentViewHolder(holder, parentHolder, content, message, position, list, listener);
        TextView rc_duration = (TextView) holder.getView(R.id.rc_duration);
        if (message.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            rc_duration.setTextColor(rc_duration.getResources().getColor(R.color.white));
            rc_duration.setGravity(Gravity.START);
            // Both margins are set on every bind so a recycled view drops the other direction's
            // values. setMarginStart takes pixels, so 12 is a raw pixel value, and the cast
            // requires the label's parent to be a LinearLayout.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rc_duration.getLayoutParams();
            layoutParams.setMarginStart(12);
            layoutParams.setMarginEnd(0);
            rc_duration.setLayoutParams(layoutParams);
        } else {
            rc_duration.setTextColor(rc_duration.getResources().getColor(R.color.black));
            rc_duration.setGravity(Gravity.END);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rc_duration.getLayoutParams();
            layoutParams.setMarginEnd(12);
            layoutParams.setMarginStart(0);
            rc_duration.setLayoutParams(layoutParams);
        }
    }
}
