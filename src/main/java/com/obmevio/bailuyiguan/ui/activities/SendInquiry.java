/*
 * Shows a patient inquiry form in a WebView and sends it to the patient as a rich chat message.
 * The page is loaded with the session id and the patient id from the extras. When the page
 * navigates to a URL containing "app//", the text after that marker becomes the message's link.
 * sendMyMessage then posts it as a private conversation message to the patient and closes the
 * screen on success or failure.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.MvpActivity;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

public class SendInquiry extends MvpActivity<UserPresenter> {
    private WebView wvShowInquiry;
    private AppTitlebar titlebar;
    private TextView title;
    private String sendUrl;
    private static final String TAG = "SendInquiry";
    private RelativeLayout mask;
    /**
     * Guards against repeat sends. It starts at 1 and is incremented after the first send, so
     * later intercepted URLs only update sendUrl and show the mask.
     */
    private int sendNum=1;
    private RichContentMessage myRichMessage;
    /**
     * Patient id from the extras, used both in the page query and as the message's conversation
     * target.
     */
    private String targetId;

    @Override
    protected UserPresenter presenterDetailsImpl() {
        return new UserPresenter(null);
    }

    @Override
    protected String getActTitle() {
        return "问诊单";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_inquiry;
    }

    @Override
    public void initialData(Intent savedInstanceState) {
         titlebar = (AppTitlebar) findViewById(R.id.app_titlebar);
        title = titlebar.findViewById(R.id.tv_act_title);
        wvShowInquiry = (WebView) findViewById(R.id.wv_send_inquiry);
        mask = (RelativeLayout) findViewById(R.id.rl_mask);
        Bundle mExtras = getIntent().getExtras();
        if (mExtras != null) {
            targetId = mExtras.getString("targetId");
            UiUtils.setupWebview(wvShowInquiry, new UiUtils.AppWebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                    // The text after the marker is kept. With "x/app//abc", indexOf gives 2, pos
                    // is 7 (2 plus the five marker characters) and sendUrl is "abc". Returning
                    // true stops the WebView from loading that URL, and the mask stays visible
                    // while the message is sent.
                    if (s.contains("app//")) {
                        mask.setVisibility(View.VISIBLE);
                       int pos = s.indexOf("app//")+5;
                        sendUrl = s.substring(pos);
                        AppLogger.d(TAG,"sendUrl: "+sendUrl);
                        if(sendNum==1){
                            sendMyMessage();
						    sendNum++;
                        }
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(webView, s);
                }
            }, new WebChromeClient());

            // Builds the inquiry page address from the current session id and the patient id.
            String url = "https://api.doctor.clinic.example/api/v1/doctor/inquiry?session_id=" + UserConfig.getUserSessionId() + "&patient_id=" + targetId;
                JSHookAop.loadUrl(wvShowInquiry, url);
                                wvShowInquiry.loadUrl(url);
        } else {
            // Without extras no page is loaded, and a toast reports the missing user id.
            ToastUtil.showToast("空的用户ID");
        }
    }

    //发送问诊单
    private void sendMyMessage() {
        // Nothing is sent when no URL has been captured.
        if(!TextUtils.isEmpty(sendUrl)){
                // The title, summary text and image are fixed; only the captured URL changes
                // between sends.
                myRichMessage = RichContentMessage.obtain(
                        "通用问诊单",
                        "请如实填写，方便我为您辨证病情。" ,
                        "https://static.clinic.example/common/v2/inquiry.png",
                        sendUrl);
                Message myMessage = Message.obtain(targetId, Conversation.ConversationType.PRIVATE, myRichMessage);
                // The screen finishes after either success or error, each with its own toast, so
                // one opening of this screen gives one send attempt.
                RongIM.getInstance().sendMessage(myMessage, null, null, new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                        ToastUtil.showToast("问诊单发送成功");
                        finish();
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                        ToastUtil.showToast("问诊单发送失败");
                        finish();
                    }
                });

        }
    }
}
