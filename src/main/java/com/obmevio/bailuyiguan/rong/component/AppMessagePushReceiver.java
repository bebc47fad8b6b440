/*
 * Handles push notifications from the IM SDK. It leaves arrival to the SDK and routes notification
 * clicks to app screens. On a click, RONG and UNKNOWN pushes go back to the SDK. A
 * system-conversation push has its data parsed into a message whose code picks which activities to
 * open, and every other conversation type opens MainActivity. Every screen is opened with
 * FLAG_ACTIVITY_NEW_TASK. A separate callback watches third-party push registration results and
 * raises a process-wide flag for one Huawei result code.
 */
package com.obmevio.bailuyiguan.rong.component;

import android.content.Context;
import android.content.Intent;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.MainActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyQuickAnswerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoConsultingRoomAct;
import com.obmevio.bailuyiguan.rong.bean.QuickInquiryNotificationMsg;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import io.rong.push.PushType;
import io.rong.push.RongPushClient;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import org.json.JSONObject;

/**
 * 自定义消息接收器
 *
 */
public class AppMessagePushReceiver extends PushMessageReceiver {
    /**
     * Static, so it is shared across the whole process. It is set to true in
     * onThirdPartyPushState, and nothing in this class sets it back to false.
     */
    public static boolean needUpdate = false;


    /**
     * 收到通知
     *
     * @param context 上下文
     * @param pushType  推送类型
     * @param pushNotificationMessage       数据
     */
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // Returning false leaves showing the notification to the SDK's default handling.
        return false;
    }

    /**
     * 点击通知事件
     *
     * @param context 上下文
     * @param pushType  推送类型
     * @param pushNotificationMessage       数据
     */
    @Override
    public boolean onNotificationMessageClicked(final Context context, PushType pushType, final PushNotificationMessage pushNotificationMessage) {
        LogUtils.d("pushNotificationMessage");

        // Push types are compared by name. Returning false hands these clicks back to the SDK, so
        // only vendor-channel pushes reach the routing below.
        if (PushType.RONG.getName().equals(pushType.getName()) || PushType.UNKNOWN.getName().equals(pushType.getName())) {
            return false;
        }

        // 系统会话的通知按 code 跳转
        if (pushNotificationMessage.getConversationType() == RongPushClient.ConversationType.SYSTEM) {

            // The routing runs only inside the success callback. If the push data does not parse,
            // nothing opens, yet the method still returns true.
            ConvertUtils.getObjFromJson(pushNotificationMessage.getPushData(), QuickInquiryNotificationMsg.class, new ConvertUtils.JsonParseCallback<QuickInquiryNotificationMsg>() {
                @Override
                public void onParseSuccess(QuickInquiryNotificationMsg objFromJson) {
                    // A code that matches no case opens nothing.
                    switch (objFromJson.getCode()) {
                        case "4000":
                            //接受快速咨询 然后进入快速咨询列表
                            startAct(context, MainActivity.class);
                            // The two activities start in this order, so QuickInquiryAct ends up
                            // on top of MainActivity.
                            startAct(context, QuickInquiryAct.class);
                            break;

                        case "4001":
                            startAct(context, MainActivity.class);
                            try {
                                // The raw push data is parsed again to read obj_type and obj_id.
                                // If either key is missing, an exception is thrown and caught,
                                // which leaves only MainActivity open.
                                JSONObject jsonObject = new JSONObject(pushNotificationMessage.getPushData());
                                if (jsonObject.getInt("obj_type") == 1) {
                                    startQuestion(context, 0);
                                } else {
                                    // For example, obj_type 2 with obj_id 57 opens
                                    // MyQuickAnswerAct with questionId 57. An obj_id of 0 or below
                                    // falls through to the question list.
                                    startQuestion(context, jsonObject.getInt("obj_id"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        case "4002":
                            startAct(context, MainActivity.class);
                            break;

                        case "4003":
                        case "4004":
                            // Opens the video room directly, without starting MainActivity beneath
                            // it.
                            startAct(context, VideoConsultingRoomAct.class);
                            break;
                    }
                }
            });
            //其他通知,直接跳转到MainActivity
        } else {
            startAct(context, MainActivity.class);
        }

        // Returning true tells the SDK the click has been handled here.
        return true;
    }

    private void startAct(Context context, Class c) {
        Intent intent = new Intent(context, c);
        // NEW_TASK is needed because the receiver's context is not an Activity, and starting an
        // activity from a non-activity context requires this flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void startQuestion(Context context, int q_id) {
        // Only a positive id opens a single question; an id of 0 or below shows the whole list.
        if (q_id > 0) {
            Intent intent = new Intent(context, MyQuickAnswerAct.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("questionId", q_id);
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, QuestionListAct.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }


    /**
     * 第三方平台回执（检测是否需要更新华为 profile）
     */

    @Override
    public void onThirdPartyPushState(PushType pushType, String pushId, long resultCode) {
        super.onThirdPartyPushState(pushType, pushId, resultCode);
        // Only the HUAWEI push type combined with this exact result code sets the flag. Any other
        // type or code leaves it unchanged, and the superclass always runs first.
        if (pushType.equals(PushType.HUAWEI) && resultCode == 907135003L) {
            // 需要更新华为profile
            needUpdate = true;
        }
    }
}
