/*
 * Wraps one inflated settings layout, holding its root LinearLayout and four child views found by
 * id, so callers reach them without repeated lookups. Either inflate overload builds the layout
 * resource and hands the root to bind, or callers call bind directly on an existing view tree.
 * Bind resolves every child before it constructs the holder, so an instance it returns has all
 * fields non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityQuestionPkgExpireAtSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomDayNum;

  @NonNull
  public final RecyclerView rvCustomDayNum;

  @NonNull
  public final TextView tvConfirmCustomDayNum;

  /**
   * Declared as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View viewCustomDayNum;

  private ActivityQuestionPkgExpireAtSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomDayNum, @NonNull RecyclerView rvCustomDayNum,
      @NonNull TextView tvConfirmCustomDayNum, @NonNull View viewCustomDayNum) {
    this.rootView = rootView;
    this.etCustomDayNum = etCustomDayNum;
    this.rvCustomDayNum = rvCustomDayNum;
    this.tvConfirmCustomDayNum = tvConfirmCustomDayNum;
    this.viewCustomDayNum = viewCustomDayNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionPkgExpireAtSettingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is created without parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionPkgExpireAtSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return the
    // parent instead of this layout's root; the parent still supplies layout params, and addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.activity_question_pkg_expire_at_setting, parent, false);
    // A true attachToParent needs a non-null parent, since parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionPkgExpireAtSettingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.et_custom_day_num;
      EditText etCustomDayNum = ViewBindings.findChildViewById(rootView, id);
      if (etCustomDayNum == null) {
        break missingId;
      }

      id = R.id.rv_custom_day_num;
      RecyclerView rvCustomDayNum = ViewBindings.findChildViewById(rootView, id);
      if (rvCustomDayNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm_custom_day_num;
      TextView tvConfirmCustomDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmCustomDayNum == null) {
        break missingId;
      }

      id = R.id.view_custom_day_num;
      View viewCustomDayNum = ViewBindings.findChildViewById(rootView, id);
      if (viewCustomDayNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityQuestionPkgExpireAtSettingBinding((LinearLayout) rootView, etCustomDayNum,
          rvCustomDayNum, tvConfirmCustomDayNum, viewCustomDayNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
