/*
 * Connects the fragment's annotated fields to views looked up by id in the inflated layout. It
 * routes clicks on the receiver row and the send button into onViewClicked. unbind clears
 * everything again, which is why the fragment's asynchronous callbacks find null view fields
 * afterwards.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SendGroupMessageFrag_ViewBinding implements Unbinder {
  private SendGroupMessageFrag target;

  /**
   * Held so unbind can remove the listener from the receiver row.
   */
  private View view7f0a0df9;

  private View view7f0a1262;

  @UiThread
  public SendGroupMessageFrag_ViewBinding(final SendGroupMessageFrag target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field if the layout lacks this id.
    target.etNoticeContent = Utils.findRequiredViewAsType(source, R.id.et_notice_content, "field 'etNoticeContent'", EditText.class);
    target.rvNoticeImgs = Utils.findRequiredViewAsType(source, R.id.rv_notice_imgs, "field 'rvNoticeImgs'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_receiving_patient, "field 'rlReceivingPatient' and method 'onViewClicked'");
    target.rlReceivingPatient = Utils.castView(view, R.id.rl_receiving_patient, "field 'rlReceivingPatient'", LinearLayout.class);
    view7f0a0df9 = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so one tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_send, "field 'tvConfirmSend' and method 'onViewClicked'");
    target.tvConfirmSend = Utils.castView(view, R.id.tv_confirm_send, "field 'tvConfirmSend'", TextView.class);
    view7f0a1262 = view;
    // The send button shares the same handler, which dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendGroupMessageFrag target = this.target;
    // A second call throws instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNoticeContent = null;
    target.rvNoticeImgs = null;
    target.rlReceivingPatient = null;
    target.tvGroupName = null;
    target.tvConfirmSend = null;

    // Removing the listeners stops clicks from reaching a fragment whose view fields are now null.
    view7f0a0df9.setOnClickListener(null);
    view7f0a0df9 = null;
    view7f0a1262.setOnClickListener(null);
    view7f0a1262 = null;
  }
}
