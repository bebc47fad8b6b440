/*
 * Holds typed references to the views of the content_adjust_proportionally layout: one EditText
 * and seven TextViews inside a LinearLayout root. Either inflate overload builds the view tree and
 * hands its root to bind. bind finds the eight children by id in a fixed order and passes them to
 * the private constructor. A missing child makes bind throw with that view's resource name, so a
 * binding never exists with any field unset.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ContentAdjustProportionallyBinding implements ViewBinding {
  /**
   * The root, returned by getRoot. bind casts the incoming view to LinearLayout, so another root
   * class fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTargetMultiples;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvCurrentWeightTitle;

  @NonNull
  public final TextView tvNewStdConvert;

  @NonNull
  public final TextView tvTargetWeight;

  @NonNull
  public final TextView tvTargetWeightTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * each argument.
   */
  private ContentAdjustProportionallyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTargetMultiples, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvCurrentWeightTitle,
      @NonNull TextView tvNewStdConvert, @NonNull TextView tvTargetWeight,
      @NonNull TextView tvTargetWeightTitle) {
    this.rootView = rootView;
    this.etTargetMultiples = etTargetMultiples;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvCurrentWeightTitle = tvCurrentWeightTitle;
    this.tvNewStdConvert = tvNewStdConvert;
    this.tvTargetWeight = tvTargetWeight;
    this.tvTargetWeightTitle = tvTargetWeightTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The root's layout parameters then come only from
   * whatever container it is later added to.
   */
  @NonNull
  public static ContentAdjustProportionallyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root that bind expects rather
   * than the parent. attachToParent true with a null parent fails at addView, so a parent is
   * required in that case.
   */
  @NonNull
  public static ContentAdjustProportionallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_adjust_proportionally, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the eight ids in the order written. If tv_confirm and tv_target_weight are both
   * missing, the error names tv_confirm, because the search stops there.
   */
  @NonNull
  public static ContentAdjustProportionallyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_target_multiples;
      // findChildViewById is generic, so the class check happens when its result is assigned. A
      // view with this id but another class throws ClassCastException rather than the missing-view
      // error.
      EditText etTargetMultiples = ViewBindings.findChildViewById(rootView, id);
      if (etTargetMultiples == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_current_weight_title;
      TextView tvCurrentWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_new_std_convert;
      TextView tvNewStdConvert = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStdConvert == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      id = R.id.tv_target_weight_title;
      TextView tvTargetWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeightTitle == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The view passed in becomes the binding's
      // root.
      return new ContentAdjustProportionallyBinding((LinearLayout) rootView, etTargetMultiples,
          tvCancel, tvConfirm, tvCurrentWeight, tvCurrentWeightTitle, tvNewStdConvert,
          tvTargetWeight, tvTargetWeightTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure by exception, not by a null return, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
