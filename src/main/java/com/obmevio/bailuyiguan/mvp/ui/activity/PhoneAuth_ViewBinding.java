/*
 * Binds PhoneAuth's five views by id and sends clicks on the exit, send-code and next-step views
 * to its onViewClicked. Clicks go through ButterKnife's DebouncingOnClickListener, which ignores a
 * click that comes right after another one. The three clickable views are also kept in this
 * object's own fields, so unbind can still reach them to remove their listeners after it has
 * nulled the activity's fields. unbind works once; a second call throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PhoneAuth_ViewBinding implements Unbinder {
  private PhoneAuth target;

  /**
   * Separate references to the clickable views, kept because the activity's matching fields are
   * nulled before the listeners are removed.
   */
  private View ivExitView;
  private View tvGetSmsCodeView;
  private View tvNextStepView;

  public PhoneAuth_ViewBinding(PhoneAuth target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhoneAuth_ViewBinding(final PhoneAuth target, View source) {
    this.target = target;

    View view;
    // Looked up once as a plain View and then cast, so the field and the click listener use the
    // same instance.
    view = Utils.findRequiredView(source, R.id.iv_exit, "field 'ivExit' and method 'onViewClicked'");
    target.ivExit = Utils.castView(view, R.id.iv_exit, "field 'ivExit'", ImageView.class);
    ivExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked picks its action by switching on that view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_sms_code, "field 'tvGetSmsCode' and method 'onViewClicked'");
    target.tvGetSmsCode = Utils.castView(view, R.id.tv_get_sms_code, "field 'tvGetSmsCode'", TextView.class);
    tvGetSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAuthCode = Utils.findRequiredViewAsType(source, R.id.et_auth_code, "field 'etAuthCode'", EditText.class);
    // Stored as a plain View, so no cast is done and any view type with this id is accepted.
    target.viewEtBarIndicator = Utils.findRequiredView(source, R.id.view_et_bar_indicator, "field 'viewEtBarIndicator'");
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    tvNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneAuth target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind fails at the check above.
    this.target = null;

    target.ivExit = null;
    target.tvGetSmsCode = null;
    target.etAuthCode = null;
    target.viewEtBarIndicator = null;
    target.tvNextStep = null;

    // Removing the listeners drops their reference to the activity, and nulling the fields
    // releases the views.
    ivExitView.setOnClickListener(null);
    ivExitView = null;
    tvGetSmsCodeView.setOnClickListener(null);
    tvGetSmsCodeView = null;
    tvNextStepView.setOnClickListener(null);
    tvNextStepView = null;
  }
}
