/*
 * Connects RichContentNotice's layout to its fields and click handler: each required view is
 * looked up by id under a root view and cast to its field type, and three clickable views forward
 * taps to onViewClicked. References to those three views are kept so unbind can detach their
 * listeners after nulling the activity's fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class RichContentNotice_ViewBinding implements Unbinder {
    private RichContentNotice target;

    private View rlReceivingPatientView;
    private View tvConfirmSendView;
    private View tvChooseTemplateView;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set
     * before binding.
     */
    public RichContentNotice_ViewBinding(RichContentNotice richContentNotice) {
        this(richContentNotice, richContentNotice.getWindow().getDecorView());
    }

    public RichContentNotice_ViewBinding(final RichContentNotice richContentNotice, View view) {
        this.target = richContentNotice;

        // The quoted text names the field in the error thrown when the id is missing or the view
        // has another type.
        richContentNotice.etNoticeContent = Utils.findRequiredViewAsType(view, R.id.et_notice_content, "field 'etNoticeContent'", EditText.class);
        richContentNotice.rvNoticeImgs = Utils.findRequiredViewAsType(view, R.id.rv_notice_imgs, "field 'rvNoticeImgs'", RecyclerView.class);
        View rl_receiving_patient = Utils.findRequiredView(view, R.id.rl_receiving_patient, "field 'rlReceivingPatient' and method 'onViewClicked'");
        richContentNotice.rlReceivingPatient = Utils.castView(rl_receiving_patient, R.id.rl_receiving_patient, "field 'rlReceivingPatient'", RelativeLayout.class);
        rlReceivingPatientView = rl_receiving_patient;
        // The debouncing listener drops a second tap arriving in quick succession, so a double tap
        // on send does not start two requests.
        rl_receiving_patient.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                richContentNotice.onViewClicked(p0);
            }
        });
        richContentNotice.tvGroupName = Utils.findRequiredViewAsType(view, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
        View tv_confirm_send = Utils.findRequiredView(view, R.id.tv_confirm_send, "field 'tvConfirmSend' and method 'onViewClicked'");
        richContentNotice.tvConfirmSend = Utils.castView(tv_confirm_send, R.id.tv_confirm_send, "field 'tvConfirmSend'", TextView.class);
        tvConfirmSendView = tv_confirm_send;
        tv_confirm_send.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                richContentNotice.onViewClicked(p0);
            }
        });
        richContentNotice.cbSmsNotify = Utils.findRequiredViewAsType(view, R.id.cb_sms_notify, "field 'cbSmsNotify'", CheckBox.class);
        richContentNotice.cbSendWechatNotification = Utils.findRequiredViewAsType(view, R.id.cb_send_wechat_notification, "field 'cbSendWechatNotification'", CheckBox.class);
        // The template link has no field in the activity; only its listener is bound, and the view
        // is kept just to clear it later.
        View tv_choose_template = Utils.findRequiredView(view, R.id.tv_choose_template, "method 'onViewClicked'");
        tvChooseTemplateView = tv_choose_template;
        tv_choose_template.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                richContentNotice.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RichContentNotice richContentNotice = this.target;
        // A second unbind call fails here because the first sets target to null.
        if (richContentNotice == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        richContentNotice.etNoticeContent = null;
        richContentNotice.rvNoticeImgs = null;
        richContentNotice.rlReceivingPatient = null;
        richContentNotice.tvGroupName = null;
        richContentNotice.tvConfirmSend = null;
        richContentNotice.cbSmsNotify = null;
        richContentNotice.cbSendWechatNotification = null;

        // Listeners are cleared so these views stop calling into the activity after unbinding.
        this.rlReceivingPatientView.setOnClickListener(null);
        rlReceivingPatientView = null;
        this.tvConfirmSendView.setOnClickListener(null);
        tvConfirmSendView = null;
        this.tvChooseTemplateView.setOnClickListener(null);
        tvChooseTemplateView = null;
    }
}
