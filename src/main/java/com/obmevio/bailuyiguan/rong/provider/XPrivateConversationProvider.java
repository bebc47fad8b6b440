/*
 * Binds private-conversation rows in the conversation list and adds patient details and service
 * labels on top of the base provider's row. bindViewHolder first lets the superclass fill the
 * standard row. It then looks up extra profile data and user info for targets whose id does not
 * begin with "c". Sex and age come from UserInfoExtra, while service type, status and channel come
 * from the JSON in UserInfo's extra. setGone switches the service labels together when user info
 * is missing or that JSON cannot be read.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.rong.bean.UserInfoExtra;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

import org.json.JSONObject;

public class XPrivateConversationProvider extends PrivateConversationProvider {

    @Override
    public io.rong.imkit.widget.adapter.ViewHolder onCreateViewHolder(ViewGroup group, int viewType) {
        // Replaces the base layout, so this layout must contain every id looked up in ViewHoder.
        View view = LayoutInflater.from(group.getContext()).inflate(R.layout.item_private_con_provider, group, false);
        return new ViewHoder(view);
    }

    @Override
    public void bindViewHolder(io.rong.imkit.widget.adapter.ViewHolder holder, BaseUiConversation uiConversation, int i, List<BaseUiConversation> list, IViewProviderListener<BaseUiConversation> iViewProviderListener) {
        // The superclass binds first, so the labels below are applied over its row.
        super.bindViewHolder(holder, uiConversation, i, list, iViewProviderListener);
        ViewHoder hoder = (ViewHoder) holder;
        Conversation mCore = uiConversation.mCore;
        UserInfoExtra userInfoExtra = null;
        try {
            String targetId = mCore.getTargetId();
            // Ids starting with "c" skip the lookup, which leaves userInfoExtra null and the
            // patient info hidden. A RuntimeException from the lookup, including one from a null
            // target id, is logged and handled the same way.
            if (!targetId.startsWith("c")) {
                userInfoExtra = RCUtils.getUserInfoExtra(targetId);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        if (userInfoExtra != null) { //获取病患性别、年龄
            // The label is hidden only when both age and sex are empty. Otherwise the two are
            // joined with a space, so if one is empty the text starts or ends with a space.
            hoder.tvPatientInfo.setVisibility((TextUtils.isEmpty(userInfoExtra.getAge())
                    && TextUtils.isEmpty(userInfoExtra.getSex())) ? View.GONE : View.VISIBLE);
            hoder.tvPatientInfo.setText(String.format("%s %s", userInfoExtra.getSex(), userInfoExtra.getAge()));
            // The enabled state is true only for sex "女", so the layout can style the label
            // through its state.
            hoder.tvPatientInfo.setEnabled("女".equals(userInfoExtra.getSex()));
        } else {
            hoder.tvPatientInfo.setVisibility(View.GONE);
        }
        UserInfo userInfo = null;
        try {
            String targetId = mCore.getTargetId();
            if (!targetId.startsWith("c")) {
                userInfo = RCUtils.getUserInfo(targetId);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        // With no user info the service labels are hidden. tvPatientSexAge is hidden on both
        // paths.
        if (userInfo == null) {
            setGone(true, hoder);
        } else {
            setGone(false, hoder);
            String extra = userInfo.getExtra();
            try {
                // A null or malformed extra throws here. The catch then hides the service labels
                // that setGone(false) made visible.
                JSONObject jsonObject = new JSONObject(extra);
                if (jsonObject.has("chatServiceType")) {
                    jsonObject.getInt("chatServiceType");
                }
                // Each key is optional, and a missing key keeps its default: null for strings, 0
                // for numbers.
                String chatServiceTypeStr = null;
                if (jsonObject.has("chatServiceTypeStr")) {
                    chatServiceTypeStr = jsonObject.getString("chatServiceTypeStr");
                }
                int chatServiceStatus = 0;
                if (jsonObject.has("chatServiceStatus")) {
                    chatServiceStatus = jsonObject.getInt("chatServiceStatus");
                }
                String chatServiceStatusStr = null;
                if (jsonObject.has("chatServiceStatusStr")) {
                    chatServiceStatusStr = jsonObject.getString("chatServiceStatusStr");
                }
                String chatServiceChannelStr = null;
                if (jsonObject.has("chatServiceChannelStr")) {
                    chatServiceChannelStr = jsonObject.getString("chatServiceChannelStr");
                }
                // When the key is absent, 0 is compared with getCurSecond() below to decide
                // whether the status stays.
                int expiredAt = 0;
                if (jsonObject.has("expiredAt")) {
                    expiredAt = jsonObject.getInt("expiredAt"); //过期时间
                }
                if (jsonObject.has("userMonthPkgEndTime")) {
                    jsonObject.getInt("userMonthPkgEndTime");
                }
                String chatServiceTime = "";
                if (jsonObject.has("chat_service_time")) {
                    chatServiceTime = jsonObject.getString("chat_service_time");
                }
                //更新问诊类型
                if (TextUtils.isEmpty(chatServiceTypeStr)) {
                    hoder.tvChatServiceType.setVisibility(View.GONE);
                } else {
                    hoder.tvChatServiceType.setVisibility(View.VISIBLE);
                    // Status 4 leaves out the service time; otherwise the time follows after a
                    // space. For example, type "X" with time "10:00" gives "X 10:00", or just "X"
                    // when the status is 4.
                    hoder.tvChatServiceType.setText(String.format("%s%s", chatServiceTypeStr, chatServiceStatus == 4 ? "" : " " + chatServiceTime));
                    hoder.tvChatServiceType.setTextColor(UiUtils.getColor(R.color.app_color_white));
                    // Keywords are checked in order and the first match picks the background. A
                    // type containing both "赠送" and "已结束" therefore gets the "赠送" style, and an
                    // unmatched type uses the same drawable as "赠送".
                    hoder.tvChatServiceType.setBackground(UiUtils.getDrawable(chatServiceTypeStr.contains("随访") ? R.drawable.bg_shape_cc9e69_radius_dp2 :
                            chatServiceTypeStr.contains("诊后") ? R.drawable.bg_shape_cc9e69_radius_dp2 :
                                    chatServiceTypeStr.contains("赠送") ? R.drawable.bg_shape_stroke_eb6f5b_radius_dp2 :
                                            chatServiceTypeStr.contains("已结束") ? R.drawable.bg_shape_stroke_d7d7d7_radius_dp2 :
                                                    chatServiceTypeStr.contains("快速问诊") ? R.drawable.bg_shape_stroke_71acff_radius_dp2 :
                                                            chatServiceTypeStr.contains("视频") ? R.drawable.bg_shape_cc9e69_radius_dp2 :
                                                                    chatServiceTypeStr.contains("电话") ? R.drawable.bg_shape_stroke_6d72f5_radius_dp2 :
                                                                            R.drawable.bg_shape_stroke_eb6f5b_radius_dp2));
                }
                //更新问诊状态
                if (expiredAt <= ConvertUtils.getCurSecond() || ("随访中".equals(chatServiceTypeStr) && !"诊后咨询".equals(chatServiceTypeStr))) {
                    chatServiceStatusStr = "";
                }
                // The string "[]" counts as no status, the same as an empty value.
                if (TextUtils.isEmpty(chatServiceStatusStr) || "[]".equals(chatServiceStatusStr)) {
                    chatServiceStatusStr = "";
                }
                hoder.tvChatServiceStatus.setVisibility(TextUtils.isEmpty(chatServiceStatusStr) ? View.GONE : View.VISIBLE);
                hoder.tvChatServiceStatus.setText(chatServiceStatusStr);
                //更新渠道
                hoder.tvPatientChannel.setVisibility(TextUtils.isEmpty(chatServiceChannelStr) ? View.GONE : View.VISIBLE);
                hoder.tvPatientChannel.setText(chatServiceChannelStr);
            } catch (Exception e) {
                e.printStackTrace();
                // After a failure, setGone(true) hides the type, status and channel labels, even
                // if some were already filled.
                setGone(true, hoder);
            }
        }
    }

    /**
     * isService true hides the three service labels and false shows them; bindViewHolder then sets
     * their content and may hide single labels again.
     */
    private void setGone(boolean isService, ViewHoder hoder) {
        hoder.tvPatientSexAge.setVisibility(View.GONE);
        hoder.tvChatServiceType.setVisibility(isService ? View.GONE : View.VISIBLE);
        hoder.tvChatServiceStatus.setVisibility(isService ? View.GONE : View.VISIBLE);
        hoder.tvPatientChannel.setVisibility(isService ? View.GONE : View.VISIBLE);
    }

    public class ViewHoder extends io.rong.imkit.widget.adapter.ViewHolder {
        /**
         * tvPatientInfo shows the sex/age text; tvPatientSexAge is only ever hidden.
         */
        private final TextView tvPatientInfo;
        TextView tvPatientSexAge;//性别、年龄
        TextView tvChatServiceType;//问诊类型
        TextView tvChatServiceStatus;//问诊状态
        TextView tvPatientChannel;//问诊渠道
        private ImageView ivVip;
        public ViewHoder(View itemView) {
            // Built with the application's main context rather than the parent view's context.
            super(CoreApp.getMainContext(), itemView);
            tvPatientSexAge = itemView.findViewById(R.id.tv_patient_sex_age);
            tvChatServiceType = itemView.findViewById(R.id.tv_con_state);
            tvChatServiceStatus = itemView.findViewById(R.id.tv_chat_service_status);
            tvPatientChannel = itemView.findViewById(R.id.tv_patient_channel);
            ivVip = itemView.findViewById(R.id.iv_vip_user);
            tvPatientInfo = itemView.findViewById(R.id.tv_patient_info);
        }
    }
}
