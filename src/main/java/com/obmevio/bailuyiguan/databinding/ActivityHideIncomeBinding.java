/*
 * Wraps the activity_hide_income layout, a LinearLayout root with two required CheckBox children.
 * Both inflate overloads end in bind, which looks up each child by id and builds the instance only
 * when every lookup succeeds, so every field is non-null once construction returns.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 隐藏收入
 */
public final class ActivityHideIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbHideIncome;

  @NonNull
  public final CheckBox cbHideIncomeDetail;

  private ActivityHideIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbHideIncome, @NonNull CheckBox cbHideIncomeDetail) {
    this.rootView = rootView;
    this.cbHideIncome = cbHideIncome;
    this.cbHideIncomeDetail = cbHideIncomeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHideIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHideIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here because an attaching inflate returns the parent, not the layout
    // root that bind casts to LinearLayout. Adding the view afterwards still gives the root the
    // parent's layout params.
    View root = inflater.inflate(R.layout.activity_hide_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHideIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If cb_hide_income is found but cb_hide_income_detail is not, id already holds the second id
    // when the break jumps out, so that name is the one reported.
    missingId: {
      id = R.id.cb_hide_income;
      CheckBox cbHideIncome = ViewBindings.findChildViewById(rootView, id);
      if (cbHideIncome == null) {
        break missingId;
      }

      id = R.id.cb_hide_income_detail;
      CheckBox cbHideIncomeDetail = ViewBindings.findChildViewById(rootView, id);
      if (cbHideIncomeDetail == null) {
        break missingId;
      }

      return new ActivityHideIncomeBinding((LinearLayout) rootView, cbHideIncome,
          cbHideIncomeDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
