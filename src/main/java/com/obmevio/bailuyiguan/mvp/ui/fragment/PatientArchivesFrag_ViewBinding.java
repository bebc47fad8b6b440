/*
 * Binds PatientArchivesFrag's view fields to views found by id under the given root view, and
 * sends clicks on the create-recipe and enter-session views to target.onViewClicked through
 * debouncing listeners. The constructor does all the binding. unbind clears the target's fields
 * and detaches both listeners.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PatientArchivesFrag_ViewBinding implements Unbinder {
  private PatientArchivesFrag target;

  private View viewCreateRecipe;

  private View viewEnterSession;

  /**
   * The required lookups throw if an id is missing from source, so a layout without these views
   * fails here.
   */
  public PatientArchivesFrag_ViewBinding(final PatientArchivesFrag target, View source) {
    this.target = target;

    View view;
    target.rvPatientArchives = Utils.findRequiredViewAsType(source, R.id.rv_patient_archives, "field 'rvPatientArchives'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_recipe, "field 'tvCreateRecipe' and method 'onViewClicked'");
    target.tvCreateRecipe = Utils.castView(view, R.id.tv_create_recipe, "field 'tvCreateRecipe'", TextView.class);
    // The clicked views are kept so unbind can remove their listeners.
    viewCreateRecipe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enter_session, "field 'tvEnterSession' and method 'onViewClicked'");
    target.tvEnterSession = Utils.castView(view, R.id.tv_enter_session, "field 'tvEnterSession'", TextView.class);
    viewEnterSession = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPatientOperate = Utils.findRequiredViewAsType(source, R.id.ll_patient_operate, "field 'llPatientOperate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PatientArchivesFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind call hits the IllegalStateException above
    // instead of running twice.
    this.target = null;

    target.rvPatientArchives = null;
    target.tvCreateRecipe = null;
    target.tvEnterSession = null;
    target.llPatientOperate = null;

    viewCreateRecipe.setOnClickListener(null);
    viewCreateRecipe = null;
    viewEnterSession.setOnClickListener(null);
    viewEnterSession = null;
  }
}
