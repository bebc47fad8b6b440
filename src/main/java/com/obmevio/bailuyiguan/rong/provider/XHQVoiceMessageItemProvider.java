/*
 * Restyles the duration label of the IM kit's high-quality voice message bubble after the kit has
 * bound it. Sent messages show a white label aligned to the start with a 12 px start margin;
 * received ones show a black label aligned to the end with a 12 px end margin.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;

import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;

import java.util.List;

public class XHQVoiceMessageItemProvider extends HQVoiceMessageItemProvider {
    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, HQVoiceMessage hqVoiceMessage, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {

        // The superclass binds first, so the duration label is already filled and laid out before
        // it is restyled here.
        super.bindMessageContentViewHolder(holder, parentHolder, hqVoiceMessage, uiMessage, position, list, listener);
        TextView viewById = (TextView) holder.getView(R.id.rc_duration);
        if (uiMessage.getMessage().getMessageDirection() == Message.MessageDirection.SEND) {
            //设置viewById在左边
            viewById.setTextColor(viewById.getResources().getColor(R.color.white));
            viewById.setGravity(Gravity.START);
            // Each branch sets both margins, so a recycled row keeps none from the other
            // direction. The cast requires the label's parent to be a LinearLayout, and these
            // margins are in pixels, not dp.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewById.getLayoutParams();
            params.setMarginStart(12);
            params.setMarginEnd(0);
            viewById.setLayoutParams(params);

        } else {
            viewById.setTextColor(viewById.getResources().getColor(R.color.black));
            viewById.setGravity(Gravity.END);
            //viewById在右边
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewById.getLayoutParams();
            params.setMarginEnd(12);
            params.setMarginStart(0);
            viewById.setLayoutParams(params);
        }

    }
}
