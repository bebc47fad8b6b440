/*
 * Generated view binding for ProfessionalFieldEditor: it looks up each required view by id, stores
 * it in the activity's field, and nulls those fields on unbind. Construction must come before any
 * code that uses the fields, and unbind may run only once.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class ProfessionalFieldEditor_ViewBinding implements Unbinder {
  private ProfessionalFieldEditor target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set.
   */
  public ProfessionalFieldEditor_ViewBinding(ProfessionalFieldEditor target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field when its view is missing or of another
   * type.
   */
  public ProfessionalFieldEditor_ViewBinding(ProfessionalFieldEditor target, View source) {
    this.target = target;

    target.flexSelectedDiseases = Utils.findRequiredViewAsType(source, R.id.flex_selected_diseases, "field 'flexSelectedDiseases'", FlexboxLayout.class);
    target.etDiseasesSearchBar = Utils.findRequiredViewAsType(source, R.id.et_diseases_search_bar, "field 'etDiseasesSearchBar'", EditText.class);
    target.flexboxSearchResult = Utils.findRequiredViewAsType(source, R.id.flexbox_search_result, "field 'flexboxSearchResult'", FlexboxLayout.class);
    target.tvEmptyViewSearchResult = Utils.findRequiredViewAsType(source, R.id.tv_empty_view_search_result, "field 'tvEmptyViewSearchResult'", TextView.class);
    target.flexDiseasesList = Utils.findRequiredViewAsType(source, R.id.flex_diseases_list, "field 'flexDiseasesList'", FlexboxLayout.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
    target.rvDiseaseDept = Utils.findRequiredViewAsType(source, R.id.rv_disease_dept, "field 'rvDiseaseDept'", RecyclerView.class);
    target.tvAddDisease = Utils.findRequiredViewAsType(source, R.id.tv_add_disease, "field 'tvAddDisease'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfessionalFieldEditor target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexSelectedDiseases = null;
    target.etDiseasesSearchBar = null;
    target.flexboxSearchResult = null;
    target.tvEmptyViewSearchResult = null;
    target.flexDiseasesList = null;
    target.llSearchResult = null;
    target.rvDiseaseDept = null;
    target.tvAddDisease = null;
  }
}
