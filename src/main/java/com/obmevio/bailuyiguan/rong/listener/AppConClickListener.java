/*
 * Turns taps on chat messages in a Rong IM conversation into app navigation. Weekly messages that
 * carry a URL go to JsInteractionHelper. Rich-content messages are debounced first. Their URL's
 * parameters then choose a screen by "type", and the message's JSON extra, keyed by "code", can
 * also start a presenter request whose callback opens a record or recipe screen. Screens are
 * started from the activity on top at the moment of the call, so branches that wait for a response
 * start from whatever is on top when the callback runs. The only state kept across clicks is the
 * last accepted click time, plus one UserPresenter used for the shop login.
 */
package com.obmevio.bailuyiguan.rong.listener;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetCallRecordDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetVideoRecordDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ArticleDetailsAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CustomAgreementRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.FitnessTestResutlAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GoodsDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.GstVideoMessagePlayerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientGiftAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PennantContainerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionFeedbackAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ReceivedOrdersAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.RecipeOrderDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TelConsultationRecordAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.TraceInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoInquiryDetailAct;
import com.obmevio.bailuyiguan.mvp.util.MediaPlayUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.rong.message.GstWeeklyMessage;
import com.obmevio.bailuyiguan.ui.activities.CallRecordAct;
import com.obmevio.bailuyiguan.ui.activities.CheckFyInquiryDetailsAct;
import com.obmevio.bailuyiguan.ui.activities.InquiryDetailContainerAct;
import com.obmevio.bailuyiguan.ui.activities.MultipleRecipeListAct;
import com.obmevio.bailuyiguan.ui.activities.ShowNoConfirmPre;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.VisitListAct;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;

import io.rong.imkit.config.ConversationClickListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.HashMap;
import java.util.Set;

import org.json.JSONObject;

/**
 * Only onMessageClick does real work. Every other callback returns false, and onQuickReplyClick
 * uses the interface default, so the conversation UI keeps its normal behaviour for those
 * gestures.
 */
public class AppConClickListener implements ConversationClickListener {
    /**
     * Built once, with a null argument, and used only by the "402" branch to log in to the shop
     * before the goods screen opens.
     */
    private final UserPresenter userPresenter;
    /**
     * Time in milliseconds of the last rich-content click that was accepted. It starts at 0, so
     * the first click always passes the 500 ms check because the current clock is far larger.
     */
    private long lastClickTime;

    /**
     * No context is available at construction time, so the presenter is created with null.
     * Activities are looked up later, at click time.
     */
    public AppConClickListener() {
        userPresenter=new UserPresenter(null);
    }

    /**
     * Returning false leaves the portrait click to the conversation UI's own handling.
     */
    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        return false;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo user, String targetId) {
        return false;
    }

    /**
     * Returns true when the click is consumed here and false to let the conversation UI handle it.
     * Any rich-content message counts as consumed, even when the click is debounced or no branch
     * matches. A weekly message counts as consumed only when its URL is non-null.
     */
    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        // Weekly messages are checked first. A weekly message with a non-null URL is handed to
        // JsInteractionHelper and the method returns at once, skipping the rich-content handling.
        if (message.getContent() instanceof GstWeeklyMessage) {
            String url = ((GstWeeklyMessage) message.getContent()).getUrl();
            // With a null URL the weekly message is not consumed. Control falls through to the
            // rich-content check below.
            if (url != null) {
                JsInteractionHelper.startStrategy(url);
                return true;
            }
        }
        // Everything in this block runs once per accepted click. The URL-type dispatch and the
        // extra-code dispatch run one after the other, so a single message that carries both can
        // start two screens.
        if (message.getContent() instanceof RichContentMessage) {

            long currentTime = System.currentTimeMillis();
            long TIME_INTERVAL = 500L;
            // Debounce: a tap accepted at 1000 ms sets lastClickTime to 1000. A second tap at 1300
            // ms gives 300 < 500 and is ignored. A tap at 1500 ms gives exactly 500 and is
            // accepted. Ignored taps still return true below.
            if (currentTime - lastClickTime >= TIME_INTERVAL) {
                lastClickTime = currentTime;
                RichContentMessage richContentMessage = (RichContentMessage) message.getContent();
                String url = richContentMessage.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    AppLogger.d("点击的消息URL", "onMessageClick: " + url);
                    // The URL's parameters become a map. Keys used below include "type", "app",
                    // "patient_id", "inquiry_type", "call_id", "agreement_type", "extra_id" and
                    // "article_type". A null map skips the URL dispatch but still lets the extra
                    // dispatch run.
                    HashMap<String, String> stringStringHashMap = CommonUtil.url2map(url);
                    if (stringStringHashMap != null) {
                        Set<String> strings = stringStringHashMap.keySet();
                        if (strings.contains("type")) {
                            // Branches compare the "type" value as a string, so "100" and "0100"
                            // are different cases. Most branches act only when an "app" key is
                            // present. Types not listed here show the update-required toast in the
                            // default branch.
                            switch (stringStringHashMap.get("type")) {
                                // One inquiry message opens one of three screens. inquiry_type "3"
                                // gives TelConsultationAct with call_id as a string. "4" gives
                                // VideoInquiryDetailAct with call_id converted to an int
                                // "orderId". Any other value gives InquiryDetailContainerAct with
                                // the "app" id and the patient id.
                                case "100":
                                    {
                                        //当type为100 按inquiry_type打开电话、视频或其他问诊详情
                                        String inquiryIdStr = stringStringHashMap.get("app");
                                        String patientIdStr = stringStringHashMap.get("patient_id");
                                        String inquiryType = stringStringHashMap.get("inquiry_type");
                                        String callIdStr = stringStringHashMap.get("call_id");
                                        // Any exception from the conversions or the activity start
                                        // is caught and printed here. A bad parameter therefore
                                        // cancels only this navigation, and the method still
                                        // reaches the extra dispatch below.
                                        try {
                                            if (TextUtils.equals("3", inquiryType)) {
                                                Intent intent = new Intent(ActivityUtils.getTopActivity(), TelConsultationAct.class);
                                                intent.putExtra("callId", callIdStr);
                                                ActivityUtils.getTopActivity().startActivity(intent);
                                            } else if (TextUtils.equals("4", inquiryType)) {
                                                Intent intent = new Intent(ActivityUtils.getTopActivity(), VideoInquiryDetailAct.class);
                                                intent.putExtra("orderId", ConvertUtils.getInt(callIdStr));
                                                ActivityUtils.getTopActivity().startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(ActivityUtils.getTopActivity(), InquiryDetailContainerAct.class);
                                                intent.putExtra("inquiry_id", ConvertUtils.getInt(inquiryIdStr));
                                                intent.putExtra("targetId", patientIdStr);
                                                // ignoreFyFormat is always true when the inquiry
                                                // detail is opened from a chat message.
                                                intent.putExtra("ignoreFyFormat", true);
                                                ActivityUtils.getTopActivity().startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                // Opens the fitness test result, passing "app" converted to an int
                                // as fitnessId.
                                case "101":
                                    //当type为101 app为测试结果的id
                                    if (strings.contains("app")) {
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), FitnessTestResutlAct.class);
                                        intent.putExtra("fitnessId", ConvertUtils.getInt(stringStringHashMap.get("app")));
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                    break;
                                // Opens the inquiry check screen, passing "app" converted to an
                                // int as inquiryId. Note the camel-case key, unlike "inquiry_id"
                                // in the "100" branch.
                                case "102":
                                    //当type为102（辩证） app显示辩证单的id inquiry_id
                                    if (strings.contains("app")) {
                                        Intent intent =new Intent(ActivityUtils.getTopActivity(),CheckFyInquiryDetailsAct.class);
                                        intent.putExtra("inquiryId",ConvertUtils.getInt(stringStringHashMap.get("app")));
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                    break;
                                // Both types open the same confirmed-prescription screen. The two
                                // kinds differ only in the message, not in how they are opened
                                // here.
                                case "200":
                                case "201":
                                    //当type为200/201（已确认处方单） 200 app用户真实prescription_id  平台处方单
                                    //201 app用户真实prescription_id  自提处方单
                                    if (strings.contains("app")) {
                                        String appStr = stringStringHashMap.get("app");
                                        // An empty "app" value opens nothing, so no screen is
                                        // started with an id built from an empty string.
                                        if (!TextUtils.isEmpty(appStr)) {
                                            Intent preIntent = new Intent(ActivityUtils.getTopActivity(), ShowNormalPre.class);
                                            preIntent.putExtra("medicineCaseId", ConvertUtils.getInt(appStr));
                                            ActivityUtils.getTopActivity().startActivity(preIntent);
                                        }
                                    }
                                    break;
                                // Same id handling as 200/201, but it opens the screen for
                                // prescriptions that are not yet confirmed.
                                case "202":
                                    //当type为202（待确认处方单） 202 app用户真实prescription_id  待诊所确认处方
                                    if (strings.contains("app")) {
                                        String appStr = stringStringHashMap.get("app");
                                        if (!TextUtils.isEmpty(appStr)) {
                                            int medicineCaseIdInt = ConvertUtils.getInt(appStr);
                                            Intent preIntent = new Intent(ActivityUtils.getTopActivity(), ShowNoConfirmPre.class);
                                            preIntent.putExtra("medicineCaseId", medicineCaseIdInt);
                                            ActivityUtils.getTopActivity().startActivity(preIntent);
                                        }
                                    }
                                    break;
                                // The order number is passed on as the raw string, without
                                // conversion.
                                case "203":
                                    //当type为203（平台处方订单支付成功）app用户真实order_sn 平台处方订单
                                    if (strings.contains("app")) {
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), RecipeOrderDetailAct.class);
                                        intent.putExtra("orderSn", stringStringHashMap.get("app"));
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                    break;
                                // The screen class depends on agreement_type. A value of 2 opens
                                // CustomAgreementRecipeDetailAct, and any other value, including
                                // the fallback 0, opens AgreementRecipeDetailAct. Both receive
                                // recipeId from "app" and extraId from "extra_id".
                                case "204":
                                    //当type为204（协定处方） app用户真实协定处方recipe_id app用户真实extra_id
                                    if (strings.contains("app")) {
                                        int agreement_type = 0;
                                        // Only a NumberFormatException from this conversion is
                                        // caught. agreement_type keeps 0 in that case and the
                                        // standard detail screen is chosen.
                                        try {
                                            agreement_type = ConvertUtils.getInt(stringStringHashMap.get("agreement_type"));
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                            //agreement_type无法解析时按0处理
                                        }
                                        int agreementRecipeIdInt = ConvertUtils.getInt(stringStringHashMap.get("app"));
                                        int agreementRecipeExtraIdInt = ConvertUtils.getInt(stringStringHashMap.get("extra_id"));

                                        // The intent is only built here. It is started inside the
                                        // getAgreementRecipeDetail callback, so the screen appears
                                        // only if that callback runs, from whatever activity is on
                                        // top at that moment.
                                        Intent agreementIntent = new Intent(ActivityUtils.getTopActivity(), agreement_type == 2 ? CustomAgreementRecipeDetailAct.class : AgreementRecipeDetailAct.class);
                                        agreementIntent.putExtra("recipeId", agreementRecipeIdInt);
                                        try {
                                            agreementIntent.putExtra("extraId", agreementRecipeExtraIdInt);
                                        } catch (NumberFormatException e) {
                                            agreementIntent.putExtra("extraId", 0);
                                        }
                                        //跳转之前先请求一次详情接口 进详情再请求一次才是真正的详情信息
                                        Req.get(ActivityUtils.getTopActivity(), AgreementRecipePresenter.class)
                                                .getAgreementRecipeDetail(ActivityUtils.getTopActivity(), UserConfig.getUserSessionId(),
                                                        agreementRecipeIdInt, agreementRecipeExtraIdInt, agreementRecipePreResp -> ActivityUtils.getTopActivity().startActivity(agreementIntent));
                                    }
                                    break;
                                // Opens the list of recipes in a set, passing "app" converted to
                                // an int as collectionId. An empty value is skipped.
                                case "205":
                                    //当type为205（套餐处方） app为套餐处方id
                                    if (strings.contains("app")) {
                                        String appStr = stringStringHashMap.get("app");
                                        if (!TextUtils.isEmpty(appStr)) {
                                            int medicineCaseId = ConvertUtils.getInt(appStr);
                                            Intent preIntent = new Intent(ActivityUtils.getTopActivity(), MultipleRecipeListAct.class);
                                            preIntent.putExtra("collectionId", medicineCaseId);
                                            ActivityUtils.getTopActivity().startActivity(preIntent);
                                        }
                                    }
                                    break;
                                // Needs no parameters. It opens the follow-up list whether or not
                                // "app" is present.
                                case "400":
                                    //跳转到随访单列表
                                    Intent visitListIntent = new Intent(ActivityUtils.getTopActivity(), VisitListAct.class);
                                    ActivityUtils.getTopActivity().startActivity(visitListIntent);
                                    break;
                                // Hands the whole message URL, not a single parameter, to the
                                // shared MediaPlayUtil instance for playback.
                                case "401":
                                    //播放的消息URL
                                    MediaPlayUtil.getInstance().playUrl(url);
                                    break;
                                // The goods screen opens in two asynchronous steps. First the shop
                                // config is fetched. Then, only if shop_show equals 1, the shop
                                // login runs with the config's uuid. In its callback the returned
                                // token is stored through UserConfig before GoodsDetailAct is
                                // started with "app" as goodsId. With any other shop_show value
                                // nothing opens and no message is shown.
                                case "402":
                                    // 查询商城配置 显示商城时自动登录后打开商品详情
                                    if (strings.contains("app")) {
                                        Req.get(ActivityUtils.getTopActivity(), DoctorPresenter.class)
                                                .getShopConfig(UserConfig.getUserSessionId(), resp -> {
                                                    ShopConfigResp.ShopConfigBean shopConfigBean = ((ShopConfigResp) resp).getShop_config();
                                                    if (shopConfigBean.getShop_show() == 1) {
                                                        // 自动登录
                                                        userPresenter.shopLogin(ActivityUtils.getTopActivity(), shopConfigBean.getUuid(),
                                                                resp1 -> {
                                                                    // The token is saved before the goods screen is
                                                                    // started, so the token from this login is already
                                                                    // stored when GoodsDetailAct is created.
                                                                    UserConfig.setUserToken(((ShopLoginResp) resp1).getToken());

                                                                    Intent shopIntent = new Intent(ActivityUtils.getTopActivity(), GoodsDetailAct.class);
                                                                    // The map is captured by the nested callbacks, so
                                                                    // the goods id is read only when the login response
                                                                    // arrives.
                                                                    shopIntent.putExtra("goodsId", stringStringHashMap.get("app"));
                                                                    ActivityUtils.getTopActivity().startActivity(shopIntent);
                                                                });
                                                    }
                                                });
                                    }
                                    break;
                                // Opens an article. The "app" id fills both articleId and
                                // target_id, and article_type, converted to an int, fills both
                                // articleSource and type.
                                case "500":
                                    //打开文章详情
                                    if (strings.contains("app")) {
                                        String targetIdStr = stringStringHashMap.get("app");
                                        String targetTypeStr = stringStringHashMap.get("article_type");
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), ArticleDetailsAct.class);
                                        intent.putExtra("articleId", ConvertUtils.getInt(targetIdStr));
                                        intent.putExtra("articleSource", ConvertUtils.getInt(targetTypeStr));
                                        intent.putExtra("type", ConvertUtils.getInt(targetTypeStr));
                                        intent.putExtra("target_id", ConvertUtils.getInt(targetIdStr));
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                    break;
                                // Needs "app" as the follow-up id. Without it, a toast says that
                                // only follow-up forms sent by the patient can be opened. The ids
                                // are passed as raw strings.
                                case "600":
                                    if (strings.contains("app")) {
                                        String inquiryTraceId = stringStringHashMap.get("app");
                                        // disableFeedback为true时不显示评价
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), TraceInquiryDetailAct.class);
                                        intent.putExtra("inquiryTraceId", inquiryTraceId);
                                        intent.putExtra("patientId", stringStringHashMap.get("patient_id"));
                                        // Always true here, so the follow-up detail opened from
                                        // chat never offers the rating part.
                                        intent.putExtra("disableFeedback", true);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    } else {
                                        UiUtils.showToast("患者发送的随访单才可点击打开");
                                    }
                                    break;
                                // Opens the patient gift screen with "app" passed as thanksSn, a
                                // raw string.
                                case "700":
                                    //查看患者赠礼
                                    if (strings.contains("app")) {
                                        String thanksSn = stringStringHashMap.get("app");
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), PatientGiftAct.class);
                                        intent.putExtra("thanksSn", thanksSn);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                    break;
                                // "app" must be present, but its value is not passed. The pennant
                                // screen always opens without arguments.
                                case "701":
                                    //查看锦旗
                                    if (strings.contains("app")) {
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), PennantContainerAct.class);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                    break;
                                // These types open nothing. They show only a toast, and the toasts
                                // come from UiUtils or ToastUtil depending on the case.
                                case "800":
                                    UiUtils.showToast("已提醒患者填写");
                                    break;
                                case "300":
                                    ToastUtil.showToast("非患者发送的问诊单不支持查看");
                                    break;
                                // Accepted and ignored, so a "301" message does not reach the
                                // default "please update" toast.
                                case "301":
                                    break;
                                case "302":
                                    UiUtils.showToast("视频诊室已关闭，请重新发起");
                                    break;
                                case "303":
                                    ToastUtil.showToast("非患者发送的医学量表不支持查看");
                                    break;
                                case "304":
                                    ToastUtil.showToast("非患者发送的扶阳问诊单不支持查看");
                                    break;
                                case "305":
                                    ToastUtil.showToast("医生发送的随访单无法查看");
                                    break;
                                case "306":
                                    UiUtils.showToast("语音通话已关闭，请重新发起");
                                    break;
                                // The two types share the "app" check, then split again on the
                                // type value. "900" passes "app" as a string callId to the phone
                                // screen. "901" passes it as an int orderId to the video detail.
                                case "901":
                                case "900":
                                    // 900 打开电话接诊页面，901 打开视频问诊详情
                                    if (strings.contains("app")) {
                                        if (TextUtils.equals(stringStringHashMap.get("type"), "900")) {
                                            Intent intent = new Intent(ActivityUtils.getTopActivity(), TelConsultationAct.class);
                                            intent.putExtra("callId", stringStringHashMap.get("app"));
                                            ActivityUtils.getTopActivity().startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(ActivityUtils.getTopActivity(), VideoInquiryDetailAct.class);
                                            intent.putExtra("orderId", ConvertUtils.getInt(stringStringHashMap.get("app")));
                                            ActivityUtils.getTopActivity().startActivity(intent);
                                        }
                                    }

                                    break;
                                // The "app" value is passed unchanged as the "date" extra of the
                                // received-orders list.
                                case "1001":
                                    //接收订单列表
                                    if (strings.contains("app")) {
                                        String appStr = stringStringHashMap.get("app");

                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), ReceivedOrdersAct.class);
                                        intent.putExtra("date", appStr);
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                    break;


                                // Opens the feedback screen with "app" converted to an int as
                                // adviceId.
                                case "1002":
                                    //问题反馈
                                    if (strings.contains("app")) {
                                        String appStr = stringStringHashMap.get("app");

                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), QuestionFeedbackAct.class);
                                        intent.putExtra("adviceId", ConvertUtils.getInt(appStr));
                                        ActivityUtils.getTopActivity().startActivity(intent);
                                    }
                                    break;
                                // Any type value without a case, for example "999", only shows a
                                // toast asking for an update.
                                default:
                                    ToastUtil.showToast("当前版本不支持该消息类型，请更新到最新版本");
                                    break;
                            }
                        }
                    }
                }
                // The extra is parsed as JSON on every accepted click, even after a URL branch has
                // already navigated. A missing or malformed extra, or one without "code", throws
                // here. The exception is caught and printed, and the method still returns true.
                try {
                    JSONObject extra = new JSONObject(richContentMessage.getExtra());
                    //判断消息类型
                    String code = extra.getString("code");
                    // Codes without a case do nothing. This dispatch has no default branch and
                    // shows no toast.
                    switch (code) {
                        // Both codes fetch a video record by "video_id" using the context passed
                        // to the click, not the top activity. The screen is chosen from the
                        // response, not from the message.
                        case "1106":
                        case "1109"://通话记录/视频通话
                            int video_id = extra.getInt("video_id");
                            //步骤一:调用视频通话记录详情接口
                            Req.get(ActivityUtils.getTopActivity(), InquiryVideoOrderPresenter.class)
                                    .getVideoRecordDetail(context, UserConfig.getUserSessionId(), video_id,
                                            resp -> {
                                                //步骤二:点击视频通话记录消息,得到call_type
                                                RespOfGetVideoRecordDetail.VideoBean videoBean = resp.getVideo();
                                                // call_type 1 passes the whole record bean as a
                                                // Serializable to CallRecordAct. call_type 2 passes
                                                // only the recording URL to the video player. Any
                                                // other call_type opens nothing.
                                                switch (videoBean.getCall_type()) {
                                                    case 1://电话
                                                        Bundle bundle = new Bundle();
                                                        bundle.putSerializable("recordDetail", videoBean);
                                                        UiUtils.startNewAct(ActivityUtils.getTopActivity(),
                                                                CallRecordAct.class, bundle);
                                                        break;
                                                    case 2://视频
                                                        Bundle bundle1 = new Bundle();
                                                        bundle1.putString("videoUrl", videoBean.getRecord_url());
                                                        UiUtils.startNewAct(ActivityUtils.getTopActivity(),
                                                                GstVideoMessagePlayerAct.class, bundle1);
                                                        break;
                                                }
                                            }
                                    );
                            break;

                        // Unlike URL type "204", this code always opens the standard
                        // AgreementRecipeDetailAct. It reads both ids as JSON ints, and a missing
                        // key throws and is caught below.
                        case "206"://专题处方单
                            int agreement_id = extra.getInt("agreement_id");
                            int extra_id = extra.getInt("extra_id");
                            Intent intent = new Intent(ActivityUtils.getTopActivity(), AgreementRecipeDetailAct.class);
                            intent.putExtra("recipeId", agreement_id);
                            intent.putExtra("extraId", extra_id);
                            // As in type "204", the detail is fetched before the screen opens, and
                            // the intent is started only from the response callback.
                            Req.get(ActivityUtils.getTopActivity(), AgreementRecipePresenter.class)
                                    .getAgreementRecipeDetail(ActivityUtils.getTopActivity(), UserConfig.getUserSessionId(),
                                            agreement_id, extra_id, agreementRecipePreResp -> ActivityUtils.getTopActivity().startActivity(intent));
                            break;
                        // call_id is read as a JSON string and converted to an int for the
                        // request. The returned call bean is passed as a Serializable to
                        // TelConsultationRecordAct.
                        case "1008"://语音问诊
                            String call_id = extra.getString("call_id");
                            Req.get(ActivityUtils.getTopActivity(), DoctorPresenter.class)
                                    .getCallRecordDetail(context, UserConfig.getUserSessionId(), ConvertUtils.getInt(call_id),
                                            resp -> {
                                                RespOfGetCallRecordDetail.CallBean callBean = resp.getCall();
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("recordDetail", callBean);
                                                UiUtils.startNewAct(ActivityUtils.getTopActivity(), TelConsultationRecordAct.class, bundle);
                                            }
                                    );
                            break;

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A rich-content click is always reported as handled, even when it was debounced or
            // nothing matched.
            return true;
        }
        // Any other message content is left to the conversation UI's default click handling.
        return false;
    }

    /**
     * Links inside messages keep the default handling.
     */
    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    /**
     * Long presses keep the default handling, such as the conversation's own message menu.
     */
    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }

    /**
     * Read-receipt taps are not handled here.
     */
    @Override
    public boolean onReadReceiptStateClick(Context context, Message message) {
        return false;
    }

    /**
     * Delegates to the interface's default implementation and returns its result unchanged.
     */
    @Override
    public boolean onQuickReplyClick(Context context) {
        return ConversationClickListener.super.onQuickReplyClick(context);
    }
}
