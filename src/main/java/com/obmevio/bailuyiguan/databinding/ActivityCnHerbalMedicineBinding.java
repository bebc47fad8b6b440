/*
 * Binds the activity_cn_herbal_medicine layout and exposes two ImageView arrows, two LinearLayout
 * rows and two TextViews as typed final fields. inflate builds the tree from that layout and
 * passes it to bind, and bind can also be called on a tree inflated elsewhere. bind checks the six
 * ids in declaration order and throws a NullPointerException naming the first absent one, so every
 * field of a returned instance is non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * A view binding class for the layout <code>res/layout/activity_cn_herbal_medicine.xml</code>.
 */
@SuppressWarnings("unused")
public final class ActivityCnHerbalMedicineBinding implements ViewBinding {
  /**
   * Root view, exposed only through getRoot and required by bind to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCnHerbalMeidicneTypeArrow;

  @NonNull
  public final ImageView ivXingweiguijingArrow;

  @NonNull
  public final LinearLayout llCnHerbalMeidicneType;

  @NonNull
  public final LinearLayout llXingweiguijing;

  @NonNull
  public final TextView tvCnHerbalMeidicneTypeText;

  @NonNull
  public final TextView tvXingweiguijingText;

  /**
   * Only bind calls this, after confirming that all six views exist under the root.
   */
  private ActivityCnHerbalMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCnHerbalMeidicneTypeArrow, @NonNull ImageView ivXingweiguijingArrow,
      @NonNull LinearLayout llCnHerbalMeidicneType, @NonNull LinearLayout llXingweiguijing,
      @NonNull TextView tvCnHerbalMeidicneTypeText, @NonNull TextView tvXingweiguijingText) {
    this.rootView = rootView;
    this.ivCnHerbalMeidicneTypeArrow = ivCnHerbalMeidicneTypeArrow;
    this.ivXingweiguijingArrow = ivXingweiguijingArrow;
    this.llCnHerbalMeidicneType = llCnHerbalMeidicneType;
    this.llXingweiguijing = llXingweiguijing;
    this.tvCnHerbalMeidicneTypeText = tvCnHerbalMeidicneTypeText;
    this.tvXingweiguijingText = tvXingweiguijingText;
  }

  /**
   * Returns the stored root with its concrete type, which satisfies the ViewBinding contract
   * without a cast at the call site.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCnHerbalMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnHerbalMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false even when a parent is given, so the call returns the layout root
    // and not the parent. The parent only supplies LayoutParams for the root element.
    View root = inflater.inflate(R.layout.activity_cn_herbal_medicine, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnHerbalMedicineBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id first, so a failed check leaves the block with id naming that
      // view. For example, if ll_xingweiguijing is absent, the three lookups before it succeed and
      // the error reports ll_xingweiguijing.
      id = R.id.iv_cn_herbal_meidicne_type_arrow;
      ImageView ivCnHerbalMeidicneTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCnHerbalMeidicneTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_xingweiguijing_arrow;
      ImageView ivXingweiguijingArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivXingweiguijingArrow == null) {
        break missingId;
      }

      id = R.id.ll_cn_herbal_meidicne_type;
      LinearLayout llCnHerbalMeidicneType = ViewBindings.findChildViewById(rootView, id);
      if (llCnHerbalMeidicneType == null) {
        break missingId;
      }

      id = R.id.ll_xingweiguijing;
      LinearLayout llXingweiguijing = ViewBindings.findChildViewById(rootView, id);
      if (llXingweiguijing == null) {
        break missingId;
      }

      id = R.id.tv_cn_herbal_meidicne_type_text;
      TextView tvCnHerbalMeidicneTypeText = ViewBindings.findChildViewById(rootView, id);
      if (tvCnHerbalMeidicneTypeText == null) {
        break missingId;
      }

      id = R.id.tv_xingweiguijing_text;
      TextView tvXingweiguijingText = ViewBindings.findChildViewById(rootView, id);
      if (tvXingweiguijingText == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The cast requires the bound root itself to be a
      // LinearLayout.
      return new ActivityCnHerbalMedicineBinding((LinearLayout) rootView,
          ivCnHerbalMeidicneTypeArrow, ivXingweiguijingArrow, llCnHerbalMeidicneType,
          llXingweiguijing, tvCnHerbalMeidicneTypeText, tvXingweiguijingText);
    }
    // The resource name is resolved only on failure, giving a readable id in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
