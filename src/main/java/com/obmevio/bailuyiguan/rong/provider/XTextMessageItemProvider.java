/*
 * Extends the stock text-message item with direction-based bubbles and text colors, a badge on
 * received messages whose extra JSON has code "1", and red highlighting of a keyword chosen from
 * that extra. The provider implements CommonUtil.ClickEvent and registers itself with CommonUtil
 * on each item click. Its single-click callback starts an audio or video call for codes 2, 3, 5
 * and 6 and opens the patient comment screen for 3010. Its double-click callback shows the text
 * through LargeText. A call start checks user access and any active call float, requests
 * permissions, asks InquiryVideoOrderPresenter.createVideo for a session, and launches the RTC
 * screen with the returned fields.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientCommentAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCAudioActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.rong.widget.AutoLinkTextView;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.LargeText;
import com.lzf.easyfloat.EasyFloat;

import io.rong.imkit.conversation.extension.component.emoticon.AndroidEmoji;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.utils.TextViewUtils;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * As in the rich-content provider, the initializer enables read state and drops the default
 * bubble, because bind sets its own bubble background.
 */
public class XTextMessageItemProvider
        extends TextMessageItemProvider
        implements CommonUtil.ClickEvent {

    {
        // 设置是否显示已读状态
        mConfig.showReadState = true;
        // 设置是否显示背景框
        mConfig.showContentBubble = false;
    }

    public XTextMessageItemProvider() {
        super();
    }

    /**
     * Inflates rc_item_text_message with the parent's context; bind reads views by id through
     * holder.getView rather than through ViewHoder's fields.
     */
    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rc_item_text_message, parent, false));
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder parentHolder, TextMessage message, UiMessage uiMessage, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // The superclass binds first, so the settings below override its colors and background.
        // The translation text and its progress bar are hidden on every bind.
        super.bindMessageContentViewHolder(holder, parentHolder, message, uiMessage, position, list, listener);
        //适配问诊单
        ConstraintLayout ll_text_message = (ConstraintLayout) holder.getView(R.id.ll_text_message);
        AutoLinkTextView message2 = (AutoLinkTextView) holder.getView(R.id.rc_text);
        TextView tv_ask_package = (TextView) holder.getView(R.id.tv_ask_package);
        TextView rc_translated_text = (TextView) holder.getView(R.id.rc_translated_text);
        ProgressBar rc_pb_translating = (ProgressBar) holder.getView(R.id.rc_pb_translating);
        rc_translated_text.setVisibility(View.GONE);
        rc_pb_translating.setVisibility(View.GONE);
        if (uiMessage.getMessageDirection() == Message.MessageDirection.SEND) {
            //发送方样式
            message2.setTextColor(Color.WHITE);//发送方发送的消息字体为白色
            ll_text_message.setBackgroundResource(R.drawable.rc_ic_bubble_right_custom);//设置发送方气泡背景样式色
            tv_ask_package.setVisibility(View.GONE);
        } else {
            //接收方样式
            message2.setTextColor(Color.BLACK);//接收方接收的消息字体为黑色
            ll_text_message.setBackgroundResource(R.drawable.rc_ic_bubble_left_custom);//设置接收方气泡背景样式色
            //判断是问诊单还是非问诊单消息
            String json_extra = message.getExtra();
            try {
                // A null or empty extra is parsed as "{}". A missing "code" then throws, the catch
                // swallows it, and the badge stays hidden.
                tv_ask_package.setVisibility(View.GONE);
                JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(json_extra) ? "{}" : json_extra);
                // Only a string code equal to "1" marks an inquiry-form message; any other code
                // keeps the badge hidden.
                boolean is_ask_package = TextUtils.equals("1", jsonObject.getString("code"));
                tv_ask_package.setVisibility(is_ask_package ? View.VISIBLE : View.GONE);//是问诊单消息就显示
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Font size follows the user's setting in sp. The tag stores the message id so the
        // asynchronous spannable callback below can tell whether the view has since been reused
        // for another message.
        message2.setTextSize(TypedValue.COMPLEX_UNIT_SP, UserConfig.getMsgTextSize());
        message2.setTag(uiMessage.getMessageId());

        // Only the first bind builds the spannable. TextViewUtils may call back later; the post
        // runs the update on the UI thread and sets the text only if the view's tag still holds
        // this message's id.
        if (uiMessage.getContentSpannable() == null) {
            uiMessage.setContentSpannable(TextViewUtils.getSpannable(message.getContent(), spannable ->
                    message2.post(() -> {
                        uiMessage.setContentSpannable(spannable);
                        if (message2.getTag().equals(uiMessage.getMessageId())) {
                            message2.setText(uiMessage.getContentSpannable());
                        }
                    })));
        }

        //高亮消息中的关键词

        String extra = message.getExtra();
        // For keyword highlighting, code 5 uses a fixed voice-redial phrase and code 6 a shorter
        // redial phrase. Other codes read "highlight", and a missing key throws JSONException,
        // which is caught below and leaves the text plain.
        if (extra != null) {
            try {
                JSONObject mJsonObject = new JSONObject(extra.isEmpty() ? "{}" : extra);
                String code = mJsonObject.getString("code");
                String keyWord = null;
                if ("5".equals(code)) {
                    keyWord = "再次拨打语音";
                } else if ("6".equals(code)) {
                    keyWord = "再次拨打";
                } else {
                    keyWord = mJsonObject.getString("highlight");
                }
                if (!TextUtils.isEmpty(code)) {
                    switch (code) {
                        case "2":
                        case "3":
                        case "5":
                        case "6":
                        case "3010": {

                            // Works on the plain string of the current spannable, so the
                            // highlighted text is rebuilt from that string each time.
                            String content = uiMessage.getContentSpannable().toString();

                            // For codes 5 and 6 the keyword is appended when absent, after a
                            // newline for 5 and a full-width comma for 6, so the redial prompt
                            // always appears and can be highlighted.
                            if ("5".equals(code) || "6".equals(code)) {
                                if (!content.contains(keyWord)) {
                                    content += "5".equals(code) ? "\n" : "，";
                                    content += keyWord;
                                }
                            }

                            // Emoji are restored on the new builder, and only the first occurrence
                            // is colored red. Example: content "通话已结束，再次拨打" with keyword "再次拨打"
                            // gives startIndex 6 and a span from 6 to 10.
                            if (content.contains(keyWord)) {

                                SpannableStringBuilder lSpannable = AndroidEmoji.replaceEmojiWithText(new SpannableStringBuilder(content));

                                AndroidEmoji.ensure(lSpannable);

                                ForegroundColorSpan lForegroundColorSpan = new ForegroundColorSpan(UiUtils.getColor(R.color.app_text_color_red));

                                int startIndex = content.indexOf(keyWord);

                                lSpannable.setSpan(lForegroundColorSpan, startIndex, startIndex + keyWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                                // The highlighted spannable replaces the stored one, so later
                                // binds and the double-click LargeText view both show it.
                                uiMessage.setContentSpannable(lSpannable);
                                message2.setText(lSpannable);

                            }

                            break;
                        }
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 消息点击事件
     */
    @Override
    protected boolean onItemClick(ViewHolder holder, TextMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        // Hands this message to CommonUtil's click helper with this provider as the ClickEvent
        // callback, and returns true so the click counts as handled.
        CommonUtil.get().setOnDoubleClickListener(content, message, this);
        return true;
    }

    /**
     * 消息长按事件
     */
    @Override
    protected boolean onItemLongClick(ViewHolder holder, TextMessage content, UiMessage message, int position, List<UiMessage> list, IViewProviderListener<UiMessage> listener) {
        return super.onItemLongClick(holder, content, message, position, list, listener);
    }

    /**
     * "order_id" is required, so a missing one throws and is caught; "video_id" defaults to 0.
     * Codes 5 and 6 open RTCAudioActivity, and codes 2 and 3 open RTCActivity.
     */
    private void startRTC(TextMessage content) {
        String extra = content.getExtra();
        if (extra != null) {
            try {
                JSONObject mJsonObject = new JSONObject(extra.isEmpty() ? "{}" : extra);
                String code = mJsonObject.getString("code");
                final String orderId = mJsonObject.getString("order_id");
                int id = mJsonObject.has("video_id") ? mJsonObject.getInt("video_id") : 0;
                if (!TextUtils.isEmpty(code)) {
                    switch (code) {
                        case "2":
                        case "3":
                        case "5":
                        case "6":
                            // Returns early unless UserConfig.isAdvancedUser(true) passes, or when
                            // an audio or video call float is already showing, so a new call is
                            // not started over a running one.
                            if (!UserConfig.isAdvancedUser(true)) return;
                            if (EasyFloat.isShow("audioChatFloat")) {
                                UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
                                return;
                            }
                            if (EasyFloat.isShow("videoChatFloat")) {
                                UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
                                return;
                            }
                            Class rtcClazz = RTCActivity.class;
                            if ("5".equals(code) || "6".equals(code)) {
                                rtcClazz = RTCAudioActivity.class;
                            }
                            // Copies the class and id into effectively final locals so the nested
                            // lambdas can capture them.
                            Class finalRtcClazz = rtcClazz;
                            int finalId = id;
                            // After checkPermissions calls back, createVideo requests a session
                            // for the order, and RTCLauncher.start receives the response fields;
                            // each patient field is null when the response has no patient.
                            RTCLauncher.checkPermissions(rtcClazz, isPassed -> Req.get(ActivityUtils.getTopActivity(), InquiryVideoOrderPresenter.class).createVideo(UserConfig.getUserSessionId(), orderId, finalId, resp ->
                                    RTCLauncher.start(finalRtcClazz, String.valueOf(resp.getVideo_id()), resp.getUser_id(), resp.getSign_str(), String.valueOf(resp.getRoom_id()),
                                            resp.getWait_time(), resp.getVideo_time(), resp.getRemind_time(),
                                            resp.getExtend_time_options() == null ? null : (Serializable) resp.getExtend_time_options(),
                                            resp.getVideo_initiator(), "FromAppTextMsgItemProvider",
                                            resp.getPatient() == null ? null : resp.getPatient().getAvatar(),
                                            resp.getPatient() == null ? null : resp.getPatient().getName(),
                                            resp.getCancel_time(),
                                            resp.getPatient() == null ? null : resp.getPatient().getSex(),
                                            resp.getPatient() == null ? null : resp.getPatient().getAge(),
                                            resp.getAppointed_time_slot(),
                                            resp.getPatient() == null ? null : resp.getPatient().getId(),
                                            0, false,
                                            false,
                                            false,
                                            false
                                    )));
                            break;
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Re-reads "code" from the extra: 2, 3, 5 and 6 start a call through startRTC and 3010 opens
     * PatientCommentAct. Any other code, or a missing one, does nothing.
     */
    @Override
    public void onSingleClick(Object message, Object uiMessage) {
        TextMessage content = (TextMessage) message;
        String extra = content.getExtra();
        if (extra != null) {
            try {
                JSONObject mJsonObject = new JSONObject(extra.isEmpty() ? "{}" : extra);
                String code = mJsonObject.getString("code");
                if (!TextUtils.isEmpty(code)) {
                    switch (code) {
                        case "2":
                        case "3":
                        case "5":
                        case "6":
                            startRTC(content);
                            break;
                        case "3010":
                            UiUtils.startNewAct(ActivityUtils.getTopActivity(), PatientCommentAct.class);
                            break;
                        default:
                            break;
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the message's current spannable, including any red keyword set during bind, in a
     * LargeText view.
     */
    @Override
    public void onDoubleClick(Object message, Object uiMessage) {
        LargeText mLargeText = new LargeText();
        mLargeText.show(((UiMessage) uiMessage).getContentSpannable());
    }

    /**
     * The fields are filled when the holder is built, but bind looks views up through
     * holder.getView instead.
     */
    public class ViewHoder extends ViewHolder {

        ConstraintLayout llTextMessage;
        TextView tvAskPackage;
        AutoLinkTextView message;

        public ViewHoder(View view) {
            super(CoreApp.getMainContext(), view);
            llTextMessage = view.findViewById(R.id.ll_text_message);
            tvAskPackage = view.findViewById(R.id.tv_ask_package);
            message = view.findViewById(android.R.id.text1);
        }
    }

}
