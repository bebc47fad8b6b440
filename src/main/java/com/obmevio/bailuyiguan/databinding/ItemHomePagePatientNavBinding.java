/*
 * Binds the item_home_page_patient_nav layout: a LinearLayout root with two required TextViews,
 * btnAllpatient and tvTodayNum. inflate builds the tree and hands it to bind, which looks up
 * btn_allpatient and then tv_today_num. bind then either builds the binding through the private
 * constructor or throws for the first id that is absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemHomePagePatientNavBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAllpatient;

  @NonNull
  public final TextView tvTodayNum;

  private ItemHomePagePatientNavBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAllpatient, @NonNull TextView tvTodayNum) {
    this.rootView = rootView;
    this.btnAllpatient = btnAllpatient;
    this.tvTodayNum = tvTodayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePagePatientNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored and the caller must
    // attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePagePatientNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent is used only for layout params; with attachToParent true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_home_page_patient_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePagePatientNavBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that the error path after the block names the view that
    // failed.
    missingId: {
      id = R.id.btn_allpatient;
      // The generic lookup is cast to TextView on assignment, so a view with this id but another
      // type throws ClassCastException instead of breaking out.
      TextView btnAllpatient = ViewBindings.findChildViewById(rootView, id);
      if (btnAllpatient == null) {
        break missingId;
      }

      id = R.id.tv_today_num;
      TextView tvTodayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemHomePagePatientNavBinding((LinearLayout) rootView, btnAllpatient, tvTodayNum);
    }
    // Example: if only tv_today_num is absent, the first lookup has passed, id holds
    // R.id.tv_today_num, and the message ends with a name such as package:id/tv_today_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
