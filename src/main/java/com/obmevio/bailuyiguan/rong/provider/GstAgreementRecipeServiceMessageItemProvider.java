/*
 * Renders custom agreement-recipe service messages in the RongIM message list as a fixed-width
 * card with a title, content and one action button. Tapping that button opens the matching apply
 * screen. Both binding and clicking read the message's extra as JSON holding "extra_id" and
 * "code". Binding also reads "confirm_status" from the message's expansion map to choose the
 * button's label and background. Codes 1110 and 1210 each have their own status mapping, and any
 * other code or an empty extra shows a grey details button.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.ui.activity.AgreementRecipeServiceApplyAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ClinicInnerDoseRecipeApplyAct;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.rong.message.GstAgreementRecipeServiceMessage;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class GstAgreementRecipeServiceMessageItemProvider extends BaseMessageItemProvider<GstAgreementRecipeServiceMessage> {

    {
        // This instance initializer runs during construction and turns on the base config's
        // showReadState flag for items of this type.
        mConfig.showReadState = true;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_msg_agreement_recipe_characteristic_service_apply, parent, false);
        // The holder looks up its child views once here so that later binds reuse them.
        return new ViewHoder(v);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder oldHolder, GstAgreementRecipeServiceMessage content, UiMessage uiMsg, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHoder viewHoder = (ViewHoder) holder;

        viewHoder.title.setText(content.getTitle());
        viewHoder.content.setText(content.getContent());
        // Width is reset to the dp_242 dimension and height to wrap content on every bind, so the
        // card keeps one width whatever the holder showed before.
        ViewGroup.LayoutParams layoutParams = viewHoder.mLayout.getLayoutParams();
        layoutParams.width = UiUtils.getDimens(R.dimen.dp_242);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        viewHoder.mLayout.setLayoutParams(layoutParams);
        try {
            // With no extra there is no state to show, so the button falls back to the grey
            // details style.
            if (TextUtils.isEmpty(content.getExtra())) {
                viewHoder.rcAgreementRecipeAction.setBackgroundResource(R.drawable.shape_bg_b1b1b1_radius_5);
                viewHoder.rcAgreementRecipeAction.setText("查看详情");
            } else {
                JSONObject contentObject = new JSONObject(content.getExtra());
                // getInt throws JSONException when a key is missing or not numeric. An extra
                // lacking "extra_id" or "code" therefore jumps to the empty catch and skips all
                // the button styling below.
                contentObject.getInt("extra_id");
                int code = contentObject.getInt("code");

                // Expansion values are strings, so statuses are compared as text. A null map or a
                // missing key is handled separately in each branch.
                Map<String,String> map = uiMsg.getMessage().getExpansion();

                boolean isWritePrescribed = false;
                // For code 1110, only status "2" counts as prescribed (grey button,
                // prescribed-and-sent text). Every other status, including none, shows the red
                // confirm-and-prescribe button.
                if(code == 1110) {
                    if (map != null && map.containsKey("confirm_status")) {
                        String confirm_status = map.get("confirm_status");
                        if (TextUtils.equals("2", confirm_status)) {
                            isWritePrescribed = true;
                        }
                    }
                    viewHoder.rcAgreementRecipeAction.setBackgroundResource(isWritePrescribed ? R.drawable.shape_bg_b1b1b1_radius_5 : R.drawable.shape_bg_red_radius_5);
                    viewHoder.rcAgreementRecipeAction.setText(isWritePrescribed ? viewHoder.rcAgreementRecipeAction.getContext().getString(R.string.app_agreement_recipe_prescribed_and_sent) : viewHoder.rcAgreementRecipeAction.getContext().getString(R.string.app_agreement_recipe_confirm_and_write_prescription));
                } else if (code == 1210)  {
                    // The status defaults to "0" when absent. "0" matches no case below and lands
                    // on the grey details button.
                    String confirm_status = "0";
                    if (map != null && map.containsKey("confirm_status")) {
                        confirm_status = map.get("confirm_status");
                    }
                    // Code 1210 mapping: "1" gives the red confirm button, and "2" or "4" give
                    // grey prescribed-and-sent. "3", "5"/"6" and "7" each get a grey button with
                    // their own fixed label, and anything else gets grey details. For example,
                    // status "4" gives the same grey prescribed label as "2".
                    if(TextUtils.equals("1",confirm_status)){
                        viewHoder.rcAgreementRecipeAction.setBackgroundResource(R.drawable.shape_bg_red_radius_5);
                        viewHoder.rcAgreementRecipeAction.setText(viewHoder.rcAgreementRecipeAction.getContext().getString(R.string.app_agreement_recipe_confirm_and_write_prescription));
                    } else if(TextUtils.equals("2",confirm_status)||TextUtils.equals("4",confirm_status)){
                        viewHoder.rcAgreementRecipeAction.setBackgroundResource(R.drawable.shape_bg_b1b1b1_radius_5);
                        viewHoder.rcAgreementRecipeAction.setText(viewHoder.rcAgreementRecipeAction.getContext().getString(R.string.app_agreement_recipe_prescribed_and_sent));
                    } else if(TextUtils.equals("3",confirm_status)){
                        viewHoder.rcAgreementRecipeAction.setBackgroundResource(R.drawable.shape_bg_b1b1b1_radius_5);
                        viewHoder.rcAgreementRecipeAction.setText("已拒绝");
                    } else if(TextUtils.equals("5",confirm_status)||TextUtils.equals("6",confirm_status)){
                        viewHoder.rcAgreementRecipeAction.setBackgroundResource(R.drawable.shape_bg_b1b1b1_radius_5);
                        viewHoder.rcAgreementRecipeAction.setText("已取消");
                    } else if(TextUtils.equals("7",confirm_status)) {
                        viewHoder.rcAgreementRecipeAction.setBackgroundResource(R.drawable.shape_bg_b1b1b1_radius_5);
                        viewHoder.rcAgreementRecipeAction.setText("已退款");
                    } else { //其他
                        viewHoder.rcAgreementRecipeAction.setBackgroundResource(R.drawable.shape_bg_b1b1b1_radius_5);
                        viewHoder.rcAgreementRecipeAction.setText("查看详情");
                    }
                } else {
                    viewHoder.rcAgreementRecipeAction.setBackgroundResource(R.drawable.shape_bg_b1b1b1_radius_5);
                    viewHoder.rcAgreementRecipeAction.setText("查看详情");
                }
            }
        }catch (Exception ex){
        }

        // A tap on the button itself is routed through onItemClick, then reported to the analytics
        // auto-track helper.
        viewHoder.rcAgreementRecipeAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(holder, content, uiMsg, position, list, iViewProviderListener);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    protected boolean onItemClick(ViewHolder holder, GstAgreementRecipeServiceMessage content, UiMessage uiMsg, int position, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        try {
            // The click handler parses the extra again. Missing or malformed JSON throws into the
            // empty catch, and nothing opens.
            JSONObject object = new JSONObject(content.getExtra());
            int id = object.getInt("extra_id");
                // Here code is compared as text. org.json's getString turns a numeric 1110 into
                // "1110", so this matches the same values the bind step read with getInt.
                if(TextUtils.equals("1110",object.getString("code"))){
                    // The apply screen is started from the current top activity, with the parsed
                    // id under "extra_id".
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), AgreementRecipeServiceApplyAct.class);
                    intent.putExtra("extra_id", id);
                    ActivityUtils.getTopActivity().startActivity(intent);
                }else if(TextUtils.equals("1210",object.getString("code"))) {
                    // Any nonzero login target id blocks code 1210: a toast is shown and no screen
                    // opens.
                    if(UserConfig.getLoginTargetId()!=0){
                        UiUtils.showToast("助理账号暂无权限续方院内制剂");
                        return true;
                    }
                    Intent intent = new Intent(ActivityUtils.getTopActivity(), ClinicInnerDoseRecipeApplyAct.class);
                    intent.putExtra("extra_id", id);
                    ActivityUtils.getTopActivity().startActivity(intent);
                }
        } catch (Exception ignored) {
        }
        // Returns true in every case, so the click counts as consumed even when nothing was
        // opened.
        return true;
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Every GstAgreementRecipeServiceMessage, and only those, is claimed by this provider.
        return (messageContent instanceof GstAgreementRecipeServiceMessage);
    }

    @Override
    public Spannable getSummarySpannable(Context context, GstAgreementRecipeServiceMessage gstCommunityPostMessage) {
        // The conversation summary is the message's plain content text.
        return new SpannableString(gstCommunityPostMessage.getContent());
    }

    /**
     * Holds the card layout, the title and content text views, and the action button, each found
     * by id once per inflated view.
     */
    public class ViewHoder extends ViewHolder {

        LinearLayout mLayout;
        TextView title, content;
        AppCompatButton rcAgreementRecipeAction;

        public ViewHoder(View itemView) {
            // The base holder gets the application-wide main context from CoreApp rather than the
            // item view's own context.
            super(CoreApp.getMainContext(), itemView);

            mLayout = (LinearLayout) itemView.findViewById(R.id.rc_layout);
            title = (TextView) itemView.findViewById(R.id.rc_title);
            content = (TextView) itemView.findViewById(R.id.rc_content);
            rcAgreementRecipeAction = (AppCompatButton) itemView.findViewById(R.id.rc_agreement_recipe_action);
        }
    }
}
