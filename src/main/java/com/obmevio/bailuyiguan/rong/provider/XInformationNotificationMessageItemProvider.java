/*
 * Renders information-notification chat messages as one tappable text line and reacts to taps on
 * it. bindMessageContentViewHolder picks the text from the message's extra. No extra shows the raw
 * message, "1011" colours everything after the first full-width colon, and other extras are parsed
 * as InfoNotfHightLightBean JSON to highlight a keyword or hide the row by numeric code. The click
 * listener set during binding calls onItemClick, which reads the same extra again: "1011" opens an
 * inquiry-options dialog and code "2010" opens a comment screen. The conversation-list summary is
 * the plain message text.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InfoNotfHightLightBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicalInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientCommentAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DefInquiryOptDialog;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;

import java.util.List;

/**
 * 描述：自定义信息通知消息
 */
public class XInformationNotificationMessageItemProvider extends InformationNotificationMessageItemProvider {
    /**
     * Built with a null argument and kept for the provider's lifetime; only the medical-inquiry
     * action in onItemClick uses it.
     */
    private final UserPresenter userPresenter = new UserPresenter(null);

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int viewType) {
        // Inflated with attachToRoot false so the adapter that owns the group adds the view
        // itself.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_information_notification_message, group, false);
        return new ViewHoder(view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder vrNotificationHolder, InformationNotificationMessage content, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        ViewHoder viewHolder = (ViewHoder) holder;
        // Holders are reused, and the numeric-code branch below can set the text to GONE, so
        // visibility is restored before each bind.
        viewHolder.contentTextView.setVisibility(View.VISIBLE);
        // A null message or empty text returns before any text or click listener is set, so the
        // holder keeps whatever it showed before.
        if (content == null || TextUtils.isEmpty(content.getMessage())) {
            return;
        }
        String extra = content.getExtra();
        if (extra == null || extra.isEmpty()) {
            viewHolder.contentTextView.setText(content.getMessage());
        } else {
            String contentMessage = content.getMessage();
            if (extra.equals("1011")) {
                String preStr = "";
                String sufStr = "";
                if (contentMessage.contains("：")) {
                    // The split keeps the colon with the prefix: "a：b" gives preStr "a：" and
                    // sufStr "b", and only sufStr is coloured. Without a full-width colon both
                    // halves stay empty and the line shows no text.
                    preStr = contentMessage.substring(0, contentMessage.indexOf("：") + 1);
                    sufStr = contentMessage.substring(contentMessage.indexOf("：") + 1);
                }
                // Both halves are HTML-encoded before being wrapped in the font tag, so angle
                // brackets or ampersands in the message show as text rather than markup.
                viewHolder.contentTextView.setText(Html.fromHtml(String.format("%s<font color=\"#d65f4c\">%s</font>", TextUtils.htmlEncode(preStr), TextUtils.htmlEncode(sufStr))));
            } else {
                //关键字高亮
                ConvertUtils.JsonParseCallback callback = new ConvertUtils.JsonParseCallback<InfoNotfHightLightBean>() {

                    @Override
                    public void onParseSuccess(InfoNotfHightLightBean bean) {
                        String code = bean.getCode();
                        if (TextUtils.isEmpty(code)) {
                            viewHolder.contentTextView.setText(content.getMessage());
                            return;
                        }
                        switch (code) {
                            case "2010":
                            case "2200":
                            case "2201": {
                                String highlight = bean.getHightlight();
                                // If the highlight is empty or absent from the message, the plain
                                // message is shown instead of encoded HTML.
                                if (TextUtils.isEmpty(highlight) || !contentMessage.contains(highlight)) {
                                    viewHolder.contentTextView.setText(content.getMessage());
                                    return;
                                }
                                String encodedHighlight = TextUtils.htmlEncode(highlight);
                                // The whole message is encoded first and then the encoded
                                // highlight is replaced, so matching happens on encoded text.
                                // Every occurrence is coloured: with highlight "Dr A", the message
                                // "Dr A, Dr A" colours both.
                                viewHolder.contentTextView.setText(Html.fromHtml(TextUtils.htmlEncode(content.getMessage()).replace(encodedHighlight, String.format("<font color=\"#d65f4c\">%s</font>", encodedHighlight))));
                                break;
                            }
                            default:
                                try {
                                    // Any code other than the three highlight codes is read as a
                                    // number here. An exception from the conversion is caught
                                    // below, which leaves the text as set earlier in this bind.
                                    int type = ConvertUtils.getInt(code);
                                    //隐藏不需要的code类型
                                    viewHolder.contentTextView.setVisibility((type >= 1300 && type < 1500) ? View.GONE : View.VISIBLE);
                                    // Codes 1300 through 1499 hide both the text and the time
                                    // label of the enclosing notification holder. For example,
                                    // "1400" hides both, while "1500" shows the plain message.
                                    if (type >= 1300 && type < 1500) {
                                        vrNotificationHolder.setVisible(R.id.rc_time, false);
                                    } else {
                                        viewHolder.contentTextView.setText(content.getMessage());
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                        }
                    }
                };
                // When getObjFromJson returns false, the plain message is shown.
                if (!ConvertUtils.getObjFromJson(extra, InfoNotfHightLightBean.class, callback)) {
                    viewHolder.contentTextView.setText(content.getMessage());
                }
            }
        }
        // Taps pass the content and uiMessage of this bind to onItemClick, and the click is then
        // reported to Sensors Data auto-tracking.
        viewHolder.contentTextView.setOnClickListener(v -> {
            onItemClick(viewHolder.contentTextView, viewHolder.getLayoutPosition(), content, uiMessage);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Repeats the null/empty guard from binding, so a tap on an empty notification does nothing.
     */
    public void onItemClick(View view, int position, InformationNotificationMessage data, UiMessage message) {
        if (data == null || TextUtils.isEmpty(data.getMessage())) {
            return;
        }
        String extra = data.getExtra();
        // TextUtils.equals accepts a null extra, which then goes to the JSON branch.
        if (TextUtils.equals("1011", extra)) {
            // The type-3 dialog offers three actions, each using the conversation's target id as
            // the patient. It is shown on the top activity, which is cast to AppCompatActivity.
            new DefInquiryOptDialog()
                    .setType(3)
                    .setGeneralInquiryClick(o -> {
                        // Sends the general inquiry through a presenter fetched from Req for the
                        // top activity. The response becomes a rich-content message sent privately
                        // to the same target.
                        Req.get(ActivityUtils.getTopActivity(), InquiryPresenter.class).sendInquiry(ActivityUtils.getTopActivity(), UserConfig.getUserSessionId(), message.getTargetId(), RCUtils.getCurrentUserId(), o, obj -> {
                            SendInquiryResp resp = (SendInquiryResp) obj;
                            RichContentMessage richMsg = RichContentMessage.obtain(resp.getMsg_title(), resp.getContent(), resp.getImg(), resp.getUrl());
                            Message msg = Message.obtain(message.getTargetId(), Conversation.ConversationType.PRIVATE, richMsg);
                            RCUtils.sendCustomMessage(msg, null, null);
                        });
                    }).setSendMedicalInquiryClick(o -> {
                // Opens MedicalInquiryAct with a sendMedicalInquiry flag and the target id as
                // patientId.
                Bundle mBundle = new Bundle();
                mBundle.putBoolean("sendMedicalInquiry", true);
                mBundle.putString("patientId", message.getTargetId());
                UiUtils.startNewAct(ActivityUtils.getTopActivity(), MedicalInquiryAct.class, mBundle);
            }).setMedicalInquiryClick(o -> userPresenter.sendMedicalInquiry(ActivityUtils.getTopActivity(), UserConfig.getUserSessionId(), message.getTargetId(), RCUtils.getCurrentUserId(), o, obj -> {
                SendInquiryResp resp = (SendInquiryResp) obj;
                RichContentMessage richMsg = RichContentMessage.obtain(resp.getMsg_title(), resp.getContent(), resp.getImg(), resp.getUrl());
                Message msg = Message.obtain(message.getTargetId(), Conversation.ConversationType.PRIVATE, richMsg);
                RCUtils.sendCustomMessage(msg, null, null);
            })).show(((AppCompatActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager(), "AppInfoNoticationMsgItemProvider");
        } else {
            // Only code "2010" has a tap action, which opens PatientCommentAct; other codes do
            // nothing here.
            ConvertUtils.getObjFromJson(extra, InfoNotfHightLightBean.class, new ConvertUtils.JsonParseCallback<InfoNotfHightLightBean>() {
                @Override
                public void onParseSuccess(InfoNotfHightLightBean bean) {
                    if (TextUtils.equals("2010",bean.getCode())) {
                        UiUtils.startNewAct(ActivityUtils.getTopActivity(), PatientCommentAct.class);
                    }
                }
            });
        }
    }

    @Override
    public Spannable getSummarySpannable(Context context, InformationNotificationMessage data) {
        // Returns null, meaning no summary, for a missing or empty message.
        if (data == null || TextUtils.isEmpty(data.getMessage())) {
            return null;
        }
        return new SpannableString(data.getMessage());
    }


    /**
     * Holds the message TextView, and LinkMovementMethod makes links in its HTML text clickable.
     */
    public class ViewHoder extends ViewHolder {
        TextView contentTextView;

        public ViewHoder(View itemView) {
            // Built with the application's main context rather than the parent view's context.
            super(CoreApp.getMainContext(), itemView);
            contentTextView = itemView.findViewById(R.id.rc_msg);
            contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }
}
