/*
 * Connects the five view fields of DoctorArticleSettingsAct to views in its layout and disconnects
 * them again. The constructor finds each field by id inside a root view, and unbind clears the
 * same fields. A binding can be released only once.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class DoctorArticleSettingsAct_ViewBinding implements Unbinder {
  private DoctorArticleSettingsAct target;

  public DoctorArticleSettingsAct_ViewBinding(DoctorArticleSettingsAct target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DoctorArticleSettingsAct_ViewBinding(DoctorArticleSettingsAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so the layout and the fields must stay in step.
    target.flexDoctorArticleCategory = Utils.findRequiredViewAsType(source, R.id.flex_doctor_article_category, "field 'flexDoctorArticleCategory'", FlexboxLayout.class);
    target.flexSelectedDoctorArticleTag = Utils.findRequiredViewAsType(source, R.id.flex_selected_doctor_article_tag, "field 'flexSelectedDoctorArticleTag'", FlexboxLayout.class);
    target.flexRecommendedDoctorArticleTag = Utils.findRequiredViewAsType(source, R.id.flex_recommended_doctor_article_tag, "field 'flexRecommendedDoctorArticleTag'", FlexboxLayout.class);
    target.tvCompleteSettings = Utils.findRequiredViewAsType(source, R.id.tv_complete_settings, "field 'tvCompleteSettings'", TextView.class);
    target.etArticleTag = Utils.findRequiredViewAsType(source, R.id.et_article_tag, "field 'etArticleTag'", EditText.class);
  }

  @Override
  public void unbind() {
    DoctorArticleSettingsAct target = this.target;
    // A second unbind throws instead of passing silently. target is cleared first, so the binding
    // keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexDoctorArticleCategory = null;
    target.flexSelectedDoctorArticleTag = null;
    target.flexRecommendedDoctorArticleTag = null;
    target.tvCompleteSettings = null;
    target.etArticleTag = null;
  }
}
