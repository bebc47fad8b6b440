/*
 * Renders a custom welcome message in the chat list. The message text is drawn grey, and when it
 * is long enough a fixed range is tinted and made tappable. A tap opens a page through the
 * INetInfoService implementation, which is looked up at tap time. The constructor caches the two
 * TextViews from the layout named by getVariableLayout, and layoutViews fills them each time the
 * holder is bound to a message.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuicore.spi.INetInfoService;
import com.tencent.qcloud.tuicore.spi.ServiceLoaderManager;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageBaseHolder;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomWelcomeLinkMessageBean;

public class CustomWelcomeLinkMessageHolder extends MessageBaseHolder {

    public static final String TAG = "CustomWelcomeLinkMessageHolder";

    private TextView textView,linkView;

    public CustomWelcomeLinkMessageHolder(View itemView) {
        super(itemView);
        textView = itemView.findViewById(R.id.test_custom_message_tv);
        linkView = itemView.findViewById(R.id.link_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_welcome_message_layout;
    }

    @Override
    public void layoutViews(TUIMessageBean msg, int position) {
        super.layoutViews(msg, position);
        String text = "";
        // Other message types keep the empty text, so no span is applied and an empty string is
        // shown.
        if (msg instanceof CustomWelcomeLinkMessageBean) {
            CustomWelcomeLinkMessageBean customWelcomeLinkMessageBean = (CustomWelcomeLinkMessageBean) msg;
            text = customWelcomeLinkMessageBean.getText();
            customWelcomeLinkMessageBean.getLink();
        }
        // Theme colors depend on whether the current user sent the message.
        if (!msg.isSelf()) {
            textView.setTextColor(textView.getResources().getColor(TUIThemeManager.getAttrResId(textView.getContext(),
                    R.attr.chat_other_custom_msg_text_color)));
            linkView.setTextColor(textView.getResources().getColor(TUIThemeManager.getAttrResId(textView.getContext(),
                    R.attr.chat_other_custom_msg_link_color)));
        } else {
            textView.setTextColor(textView.getResources().getColor(TUIThemeManager.getAttrResId(textView.getContext(),
                    R.attr.chat_self_custom_msg_text_color)));
            linkView.setTextColor(textView.getResources().getColor(TUIThemeManager.getAttrResId(textView.getContext(),
                    R.attr.chat_self_custom_msg_link_color)));
        }
        // This overrides the themed text color set just above, so the message text is always this
        // grey; linkView keeps its themed color.
        textView.setTextColor(Color.parseColor("#A5A5A5"));
        SpannableString spannableString = new SpannableString(text);
        // Characters 10 to 20 get the accent color. Spans are applied only when the text is at
        // least 21 characters long; shorter text, including the empty default, is shown plain.
        if (text.length() >= 21) {
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#C3924D")),10,21, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // The lookup runs on every tap, and if no implementation is registered the tap
                // does nothing.
                INetInfoService iNetInfoService = ServiceLoaderManager.getInstance().load(INetInfoService.class);
                if (null != iNetInfoService) {
                    iNetInfoService.jumpH5();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The base implementation is not called, so the default underline is left out; the
                // visible tint comes from the ForegroundColorSpan on the same range.
                ds.linkColor = Color.parseColor("#C3924D");
            }
        },10,21,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());

    }
}
