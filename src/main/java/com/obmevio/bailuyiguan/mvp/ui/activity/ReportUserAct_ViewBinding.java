/*
 * Binds ReportUserAct's text field and confirm button and routes clicks on the button to
 * onViewClicked. The one-argument constructor looks views up under the window's decor view. unbind
 * clears both fields and removes the click listener. A second unbind call throws
 * IllegalStateException because target is already null.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ReportUserAct_ViewBinding implements Unbinder {
  private ReportUserAct target;

  /**
   * Holds the confirm button so unbind can detach the listener it was given.
   */
  private View view7f0a1042;

  public ReportUserAct_ViewBinding(ReportUserAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReportUserAct_ViewBinding(final ReportUserAct target, View source) {
    this.target = target;

    View view;
    target.etReportContent = Utils.findRequiredViewAsType(source, R.id.et_report_content, "field 'etReportContent'", EditText.class);
    // The button is looked up once and used for both the field and the click handler; the cast
    // fails if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_confirm_report, "field 'tvConfirmReport' and method 'onViewClicked'");
    target.tvConfirmReport = Utils.castView(view, R.id.tv_confirm_report, "field 'tvConfirmReport'", TextView.class);
    view7f0a1042 = view;
    // ButterKnife's debouncing listener drops extra clicks that arrive before the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ReportUserAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etReportContent = null;
    target.tvConfirmReport = null;

    // Detaching the listener drops the listener's reference to the activity before the stored view
    // is cleared.
    view7f0a1042.setOnClickListener(null);
    view7f0a1042 = null;
  }
}
