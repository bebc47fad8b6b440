/*
 * Binds a view tree to a typed holder, either an existing tree or one freshly inflated from
 * layout_recipe_redpocket. The holder exposes a ConstraintLayout root and eight child views as
 * public final fields. inflate delegates to bind, which looks up each child id in a fixed order.
 * It stops at the first id that is absent and reports that id by resource name in a
 * NullPointerException. A returned instance therefore holds every field set, and callers read the
 * views straight from the fields.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutRecipeRedpocketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Its lookup is the first one in bind, so this is the id reported when the layout lacks this
   * view along with others.
   */
  @NonNull
  public final AppCheckedImageView ckivRedpocketMsgRemind;

  @NonNull
  public final RoundedImageView ivRedPocketImg;

  @NonNull
  public final LinearLayout llRedpocketMsgRemind;

  @NonNull
  public final TextView tvGotRedpocketNum;

  @NonNull
  public final TextView tvRedpocketDesc;

  @NonNull
  public final TextView tvRedpocketName;

  @NonNull
  public final TextView tvRedpocketSubtitle;

  /**
   * Held only as View, so any widget class carrying this id satisfies bind.
   */
  @NonNull
  public final View viewGetRedpocket;

  private LayoutRecipeRedpocketBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCheckedImageView ckivRedpocketMsgRemind,
      @NonNull RoundedImageView ivRedPocketImg, @NonNull LinearLayout llRedpocketMsgRemind,
      @NonNull TextView tvGotRedpocketNum, @NonNull TextView tvRedpocketDesc,
      @NonNull TextView tvRedpocketName, @NonNull TextView tvRedpocketSubtitle,
      @NonNull View viewGetRedpocket) {
    this.rootView = rootView;
    this.ckivRedpocketMsgRemind = ckivRedpocketMsgRemind;
    this.ivRedPocketImg = ivRedPocketImg;
    this.llRedpocketMsgRemind = llRedpocketMsgRemind;
    this.tvGotRedpocketNum = tvGotRedpocketNum;
    this.tvRedpocketDesc = tvRedpocketDesc;
    this.tvRedpocketName = tvRedpocketName;
    this.tvRedpocketSubtitle = tvRedpocketSubtitle;
    this.viewGetRedpocket = viewGetRedpocket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecipeRedpocketBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root
    // gets none until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeRedpocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but attach stays false and
    // addView runs only on request. A non-null parent is therefore required whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_recipe_redpocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeRedpocketBinding bind(@NonNull View rootView) {
    int id;
    // The order of these lookups decides which id is reported. For example, if both
    // tv_redpocket_desc and tv_redpocket_name are absent, the break after the first leaves id on
    // tv_redpocket_desc.
    missingId: {
      id = R.id.ckiv_redpocket_msg_remind;
      AppCheckedImageView ckivRedpocketMsgRemind = ViewBindings.findChildViewById(rootView, id);
      if (ckivRedpocketMsgRemind == null) {
        break missingId;
      }

      id = R.id.iv_red_pocket_img;
      RoundedImageView ivRedPocketImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPocketImg == null) {
        break missingId;
      }

      id = R.id.ll_redpocket_msg_remind;
      LinearLayout llRedpocketMsgRemind = ViewBindings.findChildViewById(rootView, id);
      if (llRedpocketMsgRemind == null) {
        break missingId;
      }

      id = R.id.tv_got_redpocket_num;
      TextView tvGotRedpocketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGotRedpocketNum == null) {
        break missingId;
      }

      id = R.id.tv_redpocket_desc;
      TextView tvRedpocketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpocketDesc == null) {
        break missingId;
      }

      id = R.id.tv_redpocket_name;
      TextView tvRedpocketName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpocketName == null) {
        break missingId;
      }

      id = R.id.tv_redpocket_subtitle;
      TextView tvRedpocketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpocketSubtitle == null) {
        break missingId;
      }

      id = R.id.view_get_redpocket;
      View viewGetRedpocket = ViewBindings.findChildViewById(rootView, id);
      if (viewGetRedpocket == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new LayoutRecipeRedpocketBinding((ConstraintLayout) rootView, ckivRedpocketMsgRemind,
          ivRedPocketImg, llRedpocketMsgRemind, tvGotRedpocketNum, tvRedpocketDesc, tvRedpocketName,
          tvRedpocketSubtitle, viewGetRedpocket);
    }
    // Reached only through a break, since the successful path returns inside the block.
    // getResourceName turns the integer id back into its package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
