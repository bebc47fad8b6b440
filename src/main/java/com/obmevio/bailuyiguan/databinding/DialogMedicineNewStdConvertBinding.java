/*
 * Binds the layout dialog_medicine_new_std_convert: a LinearLayout root with a FlexboxLayout and
 * seven TextViews. The inflate overloads inflate that layout and hand it to bind. bind finds the
 * eight children and builds the binding only when all are present, so every public field is
 * non-null on a returned instance.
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

import com.google.android.flexbox.FlexboxLayout;
import com.obmevio.bailuyiguan.R;

public final class DialogMedicineNewStdConvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the flexbox library; only the container is bound here, not its children.
   */
  @NonNull
  public final FlexboxLayout flexStdConvert;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The current and target price and weight are four separate TextViews, and this class sets no
   * text on any of them.
   */
  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentWeight;

  @NonNull
  public final TextView tvNewStdUserGuide;

  @NonNull
  public final TextView tvTargetPrice;

  @NonNull
  public final TextView tvTargetWeight;

  private DialogMedicineNewStdConvertBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexStdConvert, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCurrentWeight, @NonNull TextView tvNewStdUserGuide,
      @NonNull TextView tvTargetPrice, @NonNull TextView tvTargetWeight) {
    this.rootView = rootView;
    this.flexStdConvert = flexStdConvert;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentWeight = tvCurrentWeight;
    this.tvNewStdUserGuide = tvNewStdUserGuide;
    this.tvTargetPrice = tvTargetPrice;
    this.tvTargetWeight = tvTargetWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineNewStdConvertBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller gets a detached root and must add it where
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineNewStdConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the method always returns the inflated
    // root. When attachToParent is true, the parent gets the view through addView and must be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_medicine_new_std_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineNewStdConvertBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // The first lookup that returns null stops the block. The FlexboxLayout is checked first, so a
    // layout missing it reports flex_std_convert no matter which TextViews are also absent.
    missingId: {
      id = R.id.flex_std_convert;
      FlexboxLayout flexStdConvert = ViewBindings.findChildViewById(rootView, id);
      if (flexStdConvert == null) {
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

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_weight;
      TextView tvCurrentWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentWeight == null) {
        break missingId;
      }

      id = R.id.tv_new_std_user_guide;
      TextView tvNewStdUserGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvNewStdUserGuide == null) {
        break missingId;
      }

      id = R.id.tv_target_price;
      TextView tvTargetPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPrice == null) {
        break missingId;
      }

      id = R.id.tv_target_weight;
      TextView tvTargetWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetWeight == null) {
        break missingId;
      }

      return new DialogMedicineNewStdConvertBinding((LinearLayout) rootView, flexStdConvert,
          tvCancel, tvConfirm, tvCurrentPrice, tvCurrentWeight, tvNewStdUserGuide, tvTargetPrice,
          tvTargetWeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException with the full resource name, not as
    // null fields on a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
