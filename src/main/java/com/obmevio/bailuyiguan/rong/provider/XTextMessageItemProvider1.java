/*
 * Renders Rong IM text messages in a conversation list and reacts to taps on them.
 * bindMessageContentViewHolder reads the message's expansion map to pick one of three looks: a
 * plain text bubble, an "ask_package" card or an "appointment" card, with the two cards inflated
 * into fl_content. For plain text it builds a spannable that is cached on the UiMessage, then
 * reads a JSON "code" from the message extra to toggle tv_Pack and to colour a prompt inside the
 * text. Clicks go from onItemClick to CommonUtil with this provider as the ClickEvent.
 * onSingleClick re-reads the same extra code to open a call screen through startRTC or the comment
 * screen, and onDoubleClick shows the cached spannable in LargeText.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.text.TextUtilsCompat;
import androidx.core.view.ViewCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.OnClickListenerShortTimeWithFilter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientCommentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TodayAppointmentsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCAudioActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.rong.emotion.AndroidEmojiUtil;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.LargeText;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.common.rlog.RLog;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.ILinkClickListener;
import io.rong.imkit.widget.LinkTextViewMovementMethod;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class XTextMessageItemProvider1 extends BaseMessageItemProvider<TextMessage> implements CommonUtil.ClickEvent {

    public XTextMessageItemProvider1()
    {
        super();
        // Read receipts are shown, but the library's content bubble is turned off because this
        // provider paints its own bubble by setting backgrounds on bubbleLayout during binding.
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

     @Override
     protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the list adapter can attach the row itself, while parent still
        // supplies the layout params.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_text_message, parent, false);
        return new ViewHolder(parent.getContext(), view);
    }

    @Override
    protected void bindMessageContentViewHolder(
            final ViewHolder holder,
            ViewHolder parentHolder,
            final TextMessage message,
            final UiMessage uiMessage,
            final int position,
            final List<UiMessage> list,
            final IViewProviderListener<UiMessage> listener) {
        final TextView textView = (TextView) holder.getView(R.id.rc_text);
        TextView translatedText = (TextView) holder.getView(R.id.rc_translated_text);
        ProgressBar progressBar = (ProgressBar) holder.getView(R.id.rc_pb_translating);
         ConstraintLayout bubbleLayout = (ConstraintLayout) holder.getView(R.id.ll_text_message);
         TextView tv_Pack = (TextView) holder.getView(R.id.tv_ask_package);
         ConstraintLayout cl_text_msg = (ConstraintLayout) holder.getView(R.id.cl_text_msg);
         FrameLayout fl_content = (FrameLayout) holder.getView(R.id.fl_content);
         // If the base class's checkViewsValid rejects these views, binding stops after the log.
         // The recycled row then keeps whatever it showed before.
         if (!checkViewsValid(
                textView,
                translatedText,
                progressBar,
                 bubbleLayout,
                 tv_Pack,
                 cl_text_msg,
                 fl_content)) {
            RLog.e("BaseMessageItemProvider", "checkViewsValid error," + uiMessage.getObjectName());
            return;
        }
        if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                == ViewCompat.LAYOUT_DIRECTION_RTL) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
        }
        // The message id is stored as a tag so the asynchronous spannable callback below can tell
        // whether this recycled TextView still shows the same message. Without the check, a late
        // result could be written into a row that now belongs to another message.
        textView.setTag((uiMessage.getMessageId()));
        // The spannable is built once per UiMessage and cached on it, so later binds of the same
        // message skip this block and reuse the cached value.
        if (uiMessage.getContentSpannable() == null) {
            final Runnable textViewRunnable =
                    new Runnable() {
                        @Override
                        public void run() {
                            String viewTag;
                            if (textView.getTag() == null) {
                                viewTag = "";
                            } else {
                                viewTag = textView.getTag().toString();
                            }
                            // The tag is compared as a string with the id, so the runnable only
                            // writes text when the view still holds this message's id.
                            if (TextUtils.equals(viewTag, String.valueOf(uiMessage.getMessageId()))) {
                                setTextMessageContent(textView, uiMessage, uiMessage.getContentSpannable());
                            }
                        }
                    };
            // getSpannable's return value is cached straight away. When its callback later calls
            // finish, the newer builder replaces the cache, and the runnable is posted to the
            // TextView so that the text is set on the UI thread.
            uiMessage.setContentSpannable(
                    TextViewUtils.getSpannable(
                            message.getContent(),
                            new TextViewUtils.RegularCallBack() {
                                @Override
                                public void finish(SpannableStringBuilder spannable) {
                                    uiMessage.setContentSpannable(spannable);
                                    textView.post(textViewRunnable);
                                }
                            }));
        }

        // This shows either the cached spannable or the raw message text. For plain text messages,
        // the setText further down replaces it.
        setTextMessageContent(textView, uiMessage, uiMessage.getContentSpannable());
        textView.setMovementMethod(
                new LinkTextViewMovementMethod(
                        new ILinkClickListener() {
                            @Override
                            public boolean onLinkClick(String link) {
                                boolean result = false;
                                if (RongConfigCenter.conversationConfig().getConversationClickListener()
                                        != null) {
                                    result =
                                            RongConfigCenter.conversationConfig()
                                                    .getConversationClickListener()
                                                    .onMessageLinkClick(holder.getContext(), link, uiMessage.getMessage());
                                }
                                if (result) {
                                    return true;
                                }
                                String url = link.toLowerCase();
                                if (url.startsWith("http") || url.startsWith("https")) {
                                    RouteUtils.routeToWebActivity(textView.getContext(), link);
                                    return true;
                                }
                                return result;
                            }
                        }));

        // isSend decides both the side of the screen the text sits on and the colour of the
        // highlighted prompt further down.
        boolean isSend = uiMessage.getMessage().getMessageDirection().equals(Message.MessageDirection.SEND);
        setDirection(textView, isSend);

        // The expansion map decides the layout. A "type" of "ask_package" or "appointment" shows a
        // card in fl_content, while any other type, an empty map or a null map falls back to the
        // text bubble.
        Map<String, String> map = uiMessage.getMessage().getExpansion();
        boolean isTextMsg = true;
        boolean isAppointment = false;
         if (map != null && !map.isEmpty()) {
             String maTitle = map.get("title");
             String maCreateTime = map.get("created_at");
             String msgType = map.get("type");
             String msgContent = map.get("content");
             String maName = map.get("patient_name");
             String maSex = map.get("patient_sex");
             String maAge = map.get("patient_age");
             String maPaidAt = map.get("paid_at");
             String appointAt = map.get("appoint_at");
             if (TextUtils.equals("ask_package", msgType)) {
                 isTextMsg = false;
                 View view = UiUtils.inflateView(holder.itemView.getContext(), R.layout.item_msg_question_pack, null);
                 TextView mtvTitle = view.findViewById(R.id.rc_title);
                 TextView mtvCreateTime = view.findViewById(R.id.rc_date);
                 TextView mtvContent = view.findViewById(R.id.rc_visit_info);
                 mtvTitle.setText(maTitle);
                 mtvCreateTime.setText(maCreateTime);
                 mtvContent.setText(msgContent);
                 // fl_content may still hold a card from a message this row showed earlier, so it
                 // is emptied before the new card is added.
                 fl_content.removeAllViews();
                 fl_content.addView(view);
             } else if (TextUtils.equals("appointment", msgType)) {
                 isTextMsg = false;
                 isAppointment = true;
                 View v = UiUtils.inflateView(holder.itemView.getContext(), R.layout.item_msg_outpatient_appointment, null);
                 TextView rc_title = v.findViewById(R.id.rc_title);
                 TextView rc_date = v.findViewById(R.id.rc_date);
                 TextView rc_patient_info = v.findViewById(R.id.rc_patient_info);
                 TextView rc_appoint_time = v.findViewById(R.id.rc_appoint_time);
                 AppCompatButton rc_inquiry_action = v.findViewById(R.id.rc_inquiry_action);
                 rc_title.setText(maTitle);
                 rc_date.setText(maPaidAt);
                 // String.format writes "null" for any patient field missing from the map. For
                 // example, name "A", sex missing and age "30" gives "A  null  30" after the
                 // prefix.
                 rc_patient_info.setText(String.format("预约患者：%s  %s  %s", maName, maSex, maAge));
                 // An empty or missing appoint_at shows the placeholder text instead of an empty
                 // time.
                 rc_appoint_time.setText(String.format("预约时间：%s", TextUtils.isEmpty(appointAt) ? "暂无" : appointAt));
                 fl_content.removeAllViews();
                 fl_content.addView(v);
             } else {
                 isTextMsg = true;
             }
         } else {
             isTextMsg = true;
         }
         // Exactly one of the two containers is visible. The text container is shown for text
         // messages and fl_content for cards.
         cl_text_msg.setVisibility(isTextMsg ? View.VISIBLE : View.GONE);
         fl_content.setVisibility(isTextMsg ? View.GONE : View.VISIBLE);
         if (isTextMsg) {
             // Sent text is white on the right bubble and never shows tv_Pack. Received text is
             // black on the left bubble, and its tv_Pack state comes from the extra.
             if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
                 textView.setTextColor(Color.WHITE);
                 bubbleLayout.setBackgroundResource(R.drawable.rc_ic_bubble_right);
                 tv_Pack.setVisibility(View.GONE);
             } else {
                 textView.setTextColor(Color.BLACK);
                 bubbleLayout.setBackgroundResource(R.drawable.rc_ic_bubble_left);
                 String strExpand = message.getExtra();
                 try {
                     // Empty or null extra parses as "{}". Then getString("code") throws, the
                     // exception is caught here, and tv_Pack is hidden on this
                     // bind.
                     JSONObject obj = new JSONObject(TextUtils.isEmpty(strExpand) ? "{}" : strExpand);
                     String retcode = obj.getString("code");
                     // tv_Pack is shown only when the code is exactly "1". For example,
                     // {"code":"1"} shows it, {"code":"2"} hides it, and a non-JSON extra is
                     // caught below and hides it.
                     boolean isVisible = TextUtils.equals("1", retcode);
                     tv_Pack.setVisibility(isVisible? View.VISIBLE : View.GONE);
                 } catch (Exception e) {
                     e.printStackTrace();
                     tv_Pack.setVisibility(View.GONE);
                 }
             }
             // The extra is parsed again here to find a prompt to colour in the text. A missing
             // "code" throws JSONException, which is caught, and the text is then shown
             // unhighlighted.
             String codeContent = message.getExtra();
             if (codeContent != null) {
                 try {
                     JSONObject obj = new JSONObject(codeContent.isEmpty() ? "{}" : codeContent);
                     String code = obj.getString("code");
                     // Codes "5" and "6" use fixed prompt texts. Every other code reads
                     // "highlight", which throws when that key is absent, so for those codes the
                     // extra must carry both keys. For example, {"code":"2","highlight":"Tap"}
                     // gives the prompt "Tap".
                     String prompting = "5".equals(code) ? "再次拨打语音" : ("6".equals(code) ? "再次拨打" : obj.getString("highlight"));
                     if (!TextUtils.isEmpty(code)) {
                         switch (code) {
                             case "2"://视频
                             case "3":
                             case "5"://语音
                             case "6"://语音
                             case "3010"://评价
                                 // The text comes from the cached spannable, so on a later bind it
                                 // already holds the highlighted prompt stored at the end of this
                                 // case.
                                 String content = uiMessage.getContentSpannable().toString();
                                 if ("5".equals(code) || "6".equals(code)) {
                                     // For codes "5" and "6" the prompt is appended only if it is
                                     // absent: code "5" puts it on a new line and code "6" adds it
                                     // after a full-width comma. This check keeps repeated binds
                                     // from appending it twice.
                                     if (!content.contains(prompting)) {
                                         content = content + ("5".equals(code)? "\n" : "，") + prompting;
                                     }
                                 }
                                 // Codes "2", "3" and "3010" are highlighted only when the text
                                 // already contains their highlight string.
                                 if (content.contains(prompting)) {
                                     SpannableStringBuilder editable = AndroidEmojiUtil.replaceEmojiWithText(new SpannableStringBuilder(content));
                                     AndroidEmojiUtil.ensure(editable);
                                     ForegroundColorSpan open = new ForegroundColorSpan(isSend ? UiUtils.getColor(R.color.black) : UiUtils.getColor(R.color.app_text_color_red));
                                     // Only the first occurrence is coloured. For example, "Ended"
                                     // plus "\n" plus the six-character code-5 prompt gives index
                                     // 6, so the span covers 6 to 12.
                                     int index = content.indexOf(prompting);
                                     editable.setSpan(open, index, index+prompting.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                     // The highlighted builder replaces the cache, which is what
                                     // later binds, onDoubleClick and the summary of the content
                                     // all read from.
                                     uiMessage.setContentSpannable(editable);
                                 }
                                 break;
                         }

                     }
                 } catch (JSONException e) {
                     e.printStackTrace();
                 }
             }

             try {
                 // This overrides the text set earlier by setTextMessageContent, so that the
                 // highlighted version is the one shown.
                 textView.setText(uiMessage.getContentSpannable());
             } catch (Exception e) {
                 e.printStackTrace();
             }
         } else {
             // Cards replace the chat bubble with a white rounded background.
             bubbleLayout.setBackgroundResource(R.drawable.bg_shape_white_rad_dp8);
         }
         // Rows other than appointments make the bubble inert and send taps on the row or the text
         // to onItemClick. Appointment rows instead clear the row click and open
         // TodayAppointmentsAct from the bubble or the text.
         if (!isAppointment) {
             bubbleLayout.setOnClickListener(null);
             bubbleLayout.setClickable(false);
             holder.itemView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     onItemClick(holder, message, uiMessage, position, list, listener);
                     SensorsDataAutoTrackHelper.trackViewOnClick(v);
                 }
             });
             textView.setOnClickListener(new View.OnClickListener() {
                 @Override
                 public void onClick(View v) {
                     onItemClick(holder, message, uiMessage, position, list, listener);
                     SensorsDataAutoTrackHelper.trackViewOnClick(v);
                 }
             });
         } else {
             holder.itemView.setOnClickListener(null);
             bubbleLayout.setOnClickListener(new OnClickListenerShortTimeWithFilter() {
                 @Override
                 public void onClickWithFilter(View v) {
                     // The expansion is read again at click time, so the screen opens only if the
                     // type is still "appointment" when the tap happens.
                     Map<String, String> map = uiMessage.getExpansion();
                     if (map != null && !map.isEmpty()) {
                         String msgType = map.get("type");
                         if (TextUtils.equals("appointment", msgType)) {
                             UiUtils.startNewAct(ActivityUtils.getTopActivity(), TodayAppointmentsAct.class);
                         }
                     }

                 }
             });
             textView.setOnClickListener(new OnClickListenerShortTimeWithFilter() {
                 @Override
                 public void onClickWithFilter(View v) {
                     Map<String, String> map = uiMessage.getExpansion();
                     if (map != null && !map.isEmpty()) {
                         String msgType = map.get("type");
                         if (TextUtils.equals("appointment", msgType)) {
                             UiUtils.startNewAct(ActivityUtils.getTopActivity(), TodayAppointmentsAct.class);
                         }
                     }

                 }
             });
         }

        // A long press on the text is passed up to itemView, and itemView passes it to its parent
        // view. It returns false when the parent is not a View.
        holder.itemView.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        ViewParent parent = v.getParent();
                        if (parent instanceof View) {
                            return ((View) parent).performLongClick();
                        }
                        return false;
                    }
                });
        textView.setOnLongClickListener(
                new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return holder.itemView.performLongClick();
                    }
                });
    }

    /**
     * Shows the cached spannable, or the plain text while none has been built.
     */
    private void setTextMessageContent(TextView textView, UiMessage uiMessage, SpannableStringBuilder spannable) {
        // The cast relies on isMessageViewType accepting only TextMessage content for this
        // provider.
        textView.setText(spannable != null ? spannable : ((TextMessage) uiMessage.getContent()).getContent());
    }

    /**
     * The cast needs the view to sit inside a ConstraintLayout. Sent messages are pinned to the
     * parent's end with the start constraint unset, and received messages the other way round.
     * setLayoutParams reapplies the changed params.
     */
    private void setDirection(View view, boolean isSend) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        if (isSend) {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID;
        } else {
            layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.endToEnd = ConstraintLayout.LayoutParams.UNSET;
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Text messages marked as destruct are not claimed by this provider.
        return messageContent instanceof TextMessage && !messageContent.isDestruct();
    }

    @Override
    public Spannable getSummarySpannable(Context context, TextMessage message) {
        // A null message or empty content yields an empty summary. Newlines become spaces before
        // the cut, so "a\nb" becomes "a b", and a 150-character text keeps its first 100
        // characters.
        if (message != null && !TextUtils.isEmpty(message.getContent())) {
            // 摘要最多保留前 100 个字符
            String content = message.getContent().replace("\n", " ");
            return new SpannableString(content.length() > 100 ? content.substring(0, 100) : content);
        }
        return new SpannableString("");
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage data, UiMessage uiMessage, int position, List<UiMessage> messages, IViewProviderListener<UiMessage> listener) {
        // The click is handed to CommonUtil with this provider as the ClickEvent. Returning true
        // marks the click as consumed.
        CommonUtil.get().setOnDoubleClickListener(data, uiMessage, this);
        return true;
    }

    /**
     * Reads the call parameters from the extra. A missing "code" or "order_id" throws
     * JSONException, which is caught, and nothing starts. video_id and order_type default to 0
     * when absent.
     */
    private void startRTC(TextMessage data) {
        String codeContent = data.getExtra();
        if (codeContent != null) {
            try {
                JSONObject obj = new JSONObject(codeContent.isEmpty() ? "{}" : codeContent);
                String code = obj.getString("code");
                String order_id = obj.getString("order_id");
                int video_id = obj.has("video_id")?obj.getInt("video_id"):0;
                int order_type = obj.has("order_type")?obj.getInt("order_type"):0;
                if (!TextUtils.isEmpty(code)) {
                    int type = -1;
                    switch (code) {
                        case "2"://视频
                            type = 0;
                            break;
                        case "3":
                            type = 1;
                            break;
                        case "5"://语音
                            type = 2;
                            break;
                        case "6"://语音
                            type = 3;
                            break;
                    }
                    if (type == 0 || type == 1 || type == 2 || type == 3) {
                        // A call is attempted only for codes "2", "3", "5" and "6", and only when
                        // UserConfig.isAdvancedUser(true) passes. A showing audio or video float
                        // window produces a toast instead of a new call.
                        if (UserConfig.isAdvancedUser(true)) {
                            if (EasyFloat.isShow("audioChatFloat")) {
                                UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
                            } else if (EasyFloat.isShow("videoChatFloat")) {
                                UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
                                return;
                            } else {
                                // Codes "5" and "6" open RTCAudioActivity, and codes "2" and "3"
                                // open RTCActivity.
                                Class cls = "5".equals(code) || "6".equals(code) ? RTCAudioActivity.class : RTCActivity.class;
                                // The permission check runs first. Its callback sends the
                                // createVideo request, and the response's room, signature and
                                // timing fields are passed to RTCLauncher.start.
                                RTCLauncher.checkPermissions(cls, isOk ->
                                        Req.get(ActivityUtils.getTopActivity(), InquiryVideoOrderPresenter.class).createVideo(UserConfig.getUserSessionId(), order_id, video_id, order_type, resp -> {
                                            // When the response has no patient, an empty
                                            // PatientBean is used, so the sex, age and id
                                            // arguments are read from that empty bean.
                                            CreateVideoResp.PatientBean patient = resp.getPatient() != null ? resp.getPatient() : new CreateVideoResp.PatientBean();
                                            RTCLauncher.start(
                                                    cls,
                                                    String.valueOf(resp.getVideo_id()),
                                                    resp.getUser_id(),
                                                    resp.getSign_str(),
                                                    String.valueOf(resp.getRoom_id()),
                                                    resp.getWait_time(),
                                                    resp.getVideo_time(),
                                                    resp.getRemind_time(),
                                                    (Serializable) resp.getExtend_time_options(),
                                                    resp.getVideo_initiator(),
                                                    "FromAppTextMsgItemProvider",
                                                    patient == null ? null : patient.getAvatar(),
                                                    patient != null ? patient.getName() : null,
                                                    resp.getCancel_time(),
                                                    patient.getSex(),
                                                    patient.getAge(),
                                                    resp.getAppointed_time_slot(),
                                                    patient.getId(),
                                                    0,
                                                    false,
                                                    false,
                                                    false,
                                                    false
                                            );
                                        }));
                                return;
                            }
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSingleClick(Object content, Object uiMessage) {
        // content is cast to TextMessage, and the extra is parsed the same way as in startRTC. A
        // null extra or a missing code does nothing.
        TextMessage data = (TextMessage)content;
        String codeContent = data.getExtra();
        if (codeContent != null) {
            try {
                JSONObject obj = new JSONObject(codeContent.isEmpty() ? "{}" : codeContent);
                String code = obj.getString("code");
                if (!TextUtils.isEmpty(code)) {
                    int type = -1;
                    switch (code) {
                        case "2"://视频
                            type = 0;
                            break;
                        case "3":
                            type = 1;
                            break;
                        case "5"://语音
                            type = 2;
                            break;
                        case "6"://语音
                            type = 3;
                            break;
                        case "3010"://评价
                            type = 4;
                            break;
                    }
                    // Codes "2", "3", "5" and "6" go to startRTC, which parses the extra again for
                    // the order fields. Code "3010" opens PatientCommentAct from the top activity,
                    // and any other code is ignored.
                    if (type == 0 || type == 1 || type == 2 || type == 3) {
                        startRTC(data);
                    } else if (type == 4) {
                        UiUtils.startNewAct(ActivityUtils.getTopActivity(), PatientCommentAct.class);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDoubleClick(Object content, Object uiMessage) {
        // Shows the cached spannable, including any highlighted prompt added while binding, in a
        // LargeText view.
        new LargeText().show(((UiMessage)uiMessage).getContentSpannable());
    }

    @Override
    public boolean showBubble() {
        // Matches the showContentBubble flag set in the constructor, since this provider draws its
        // own bubble backgrounds.
        return false;
    }
}
