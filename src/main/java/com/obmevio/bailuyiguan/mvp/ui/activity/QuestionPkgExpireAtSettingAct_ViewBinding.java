/*
 * Fills the four view fields of a QuestionPkgExpireAtSettingAct from a root view and nulls them on
 * unbind: the preset grid, the custom-number edit text, the view shown beside it, and the confirm
 * button. The one-argument constructor uses the activity window's decor view as the root. A second
 * unbind throws, because the first one has already cleared the stored target.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class QuestionPkgExpireAtSettingAct_ViewBinding implements Unbinder {
  private QuestionPkgExpireAtSettingAct target;

  public QuestionPkgExpireAtSettingAct_ViewBinding(QuestionPkgExpireAtSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuestionPkgExpireAtSettingAct_ViewBinding(QuestionPkgExpireAtSettingAct target, View source) {
    this.target = target;

    target.rvCustomDayNum = Utils.findRequiredViewAsType(source, R.id.rv_custom_day_num, "field 'rvCustomDayNum'", RecyclerView.class);
    target.etCustomDayNum = Utils.findRequiredViewAsType(source, R.id.et_custom_day_num, "field 'etCustomDayNum'", EditText.class);
    // This view is looked up without a type check because its field is declared as a plain View.
    target.viewCustomDayNum = Utils.findRequiredView(source, R.id.view_custom_day_num, "field 'viewCustomDayNum'");
    target.tvConfirmCustomDayNum = Utils.findRequiredViewAsType(source, R.id.tv_confirm_custom_day_num, "field 'tvConfirmCustomDayNum'", TextView.class);
  }

  @Override
  public void unbind() {
    QuestionPkgExpireAtSettingAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCustomDayNum = null;
    target.etCustomDayNum = null;
    target.viewCustomDayNum = null;
    target.tvConfirmCustomDayNum = null;
  }
}
