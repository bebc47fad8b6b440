/*
 * Fills ConversationAct's view fields by looking up fixed ids in a source view, and clears them
 * again on unbind. Only fields are bound here and no click handlers are attached. A binding
 * instance can be unbound once, since a second call throws.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ConversationAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; null after unbind, which marks the binding as used up.
     */
    private ConversationAct target;

    /**
     * Binds against the activity window's decor view, so the ids are looked up in the whole
     * activity layout.
     */
    public ConversationAct_ViewBinding(ConversationAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run in field order, and the first missing or mistyped id throws, leaving later
     * fields unset.
     */
    public ConversationAct_ViewBinding(ConversationAct target, View source) {
        this.target = target;

        // The quoted field name appears in the exception text when a lookup fails.
        target.tvPatientChannel = Utils.findRequiredViewAsType(source, R.id.tv_patient_channel, "field 'tvPatientChannel'", TextView.class);
        target.tvRelatedPatient = Utils.findRequiredViewAsType(source, R.id.tv_related_patient, "field 'tvRelatedPatient'", TextView.class);
        target.llRemarkPatient = Utils.findRequiredViewAsType(source, R.id.ll_remark_patient, "field 'llRemarkPatient'", LinearLayout.class);
        target.tvPatientInquiry = Utils.findRequiredViewAsType(source, R.id.tv_patient_inquiry, "field 'tvPatientInquiry'", TextView.class);
        target.tvPatientDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.tv_patient_disease_history, "field 'tvPatientDiseaseHistory'", TextView.class);
        target.tvPatientDiseaseCourse = Utils.findRequiredViewAsType(source, R.id.tv_patient_disease_course, "field 'tvPatientDiseaseCourse'", TextView.class);
        target.tvPatientAskBuy = Utils.findRequiredViewAsType(source, R.id.tv_patient_ask_buy, "field 'tvPatientAskBuy'", TextView.class);
        target.tvChatTitle = Utils.findRequiredViewAsType(source, R.id.tv_chat_title, "field 'tvChatTitle'", TextView.class);
        target.tvChatTitleCountDown = Utils.findRequiredViewAsType(source, R.id.tv_chat_title_count_down, "field 'tvChatTitleCountDown'", TextView.class);
        target.tvChatTitleExtend = Utils.findRequiredViewAsType(source, R.id.tv_chat_title_extend, "field 'tvChatTitleExtend'", TextView.class);
        target.llChatTitleColor = Utils.findRequiredViewAsType(source, R.id.ll_chat_title_color, "field 'llChatTitleColor'", LinearLayout.class);
        target.tvChatChannel = Utils.findRequiredViewAsType(source, R.id.tv_chat_channel, "field 'tvChatChannel'", TextView.class);
        target.tvChatTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_time, "field 'tvChatTime'", TextView.class);
        target.llChatChannelTime = Utils.findRequiredViewAsType(source, R.id.ll_chat_channel_time, "field 'llChatChannelTime'", LinearLayout.class);
        // The VIP badge is the only ImageView here; its id must point to an ImageView or the cast
        // fails.
        target.ivVipUser = Utils.findRequiredViewAsType(source, R.id.iv_vip_user, "field 'ivVipUser'", ImageView.class);
        target.tvChatReservationServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_chat_reservation_service_time, "field 'tvChatReservationServiceTime'", TextView.class);
        target.tvRemindPatientCompleteDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.tv_remind_patient_complete_disease_history, "field 'tvRemindPatientCompleteDiseaseHistory'", TextView.class);
        target.llCompleteDiseaseHistory = Utils.findRequiredViewAsType(source, R.id.ll_complete_disease_history, "field 'llCompleteDiseaseHistory'", LinearLayout.class);
        target.tvPatientRefundReason = Utils.findRequiredViewAsType(source, R.id.tv_patient_refund_reason, "field 'tvPatientRefundReason'", TextView.class);
        target.tvProcessPatientRefund = Utils.findRequiredViewAsType(source, R.id.tv_process_patient_refund, "field 'tvProcessPatientRefund'", TextView.class);
        target.llPatientRefund = Utils.findRequiredViewAsType(source, R.id.ll_patient_refund, "field 'llPatientRefund'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Reads the target into a local before nulling the field so the clearing below still
        // reaches the activity.
        final ConversationAct target = this.target;
        // Rejects a repeated unbind instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All twenty-one fields bound above are set back to null so the activity drops its view
        // references.
        target.tvPatientChannel = null;
        target.tvRelatedPatient = null;
        target.llRemarkPatient = null;
        target.tvPatientInquiry = null;
        target.tvPatientDiseaseHistory = null;
        target.tvPatientDiseaseCourse = null;
        target.tvPatientAskBuy = null;
        target.tvChatTitle = null;
        target.tvChatTitleCountDown = null;
        target.tvChatTitleExtend = null;
        target.llChatTitleColor = null;
        target.tvChatChannel = null;
        target.tvChatTime = null;
        target.llChatChannelTime = null;
        target.ivVipUser = null;
        target.tvChatReservationServiceTime = null;
        target.tvRemindPatientCompleteDiseaseHistory = null;
        target.llCompleteDiseaseHistory = null;
        target.tvPatientRefundReason = null;
        target.tvProcessPatientRefund = null;
        target.llPatientRefund = null;
    }
}
