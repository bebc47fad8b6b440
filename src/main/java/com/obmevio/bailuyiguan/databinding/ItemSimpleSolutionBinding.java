/*
 * Wraps one inflated item_simple_solution row and keeps direct references to its checkbox, arrow
 * image and four text views, so callers read them as fields instead of searching the tree again.
 * Both inflate overloads end in bind. bind looks up every child by id and then either builds the
 * binding or throws. getRoot returns the LinearLayout that bind received. Instances come only from
 * inflate or bind, because the constructor is private.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * A view binding for the layout of item_simple_solution
 */
public final class ItemSimpleSolutionBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSimpleSolution;

  @NonNull
  public final ImageView ivSimpleSolutionArrow;

  @NonNull
  public final TextView tvCommonRecipeRemark;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvRecipeTypeDesc;

  @NonNull
  public final TextView tvSolutionName;

  /**
   * Private so that only bind creates instances, and bind does so only after every child lookup
   * succeeded, so none of the fields is ever null.
   */
  private ItemSimpleSolutionBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSimpleSolution, @NonNull ImageView ivSimpleSolutionArrow,
      @NonNull TextView tvCommonRecipeRemark, @NonNull TextView tvMedicineDesc,
      @NonNull TextView tvRecipeTypeDesc, @NonNull TextView tvSolutionName) {
    this.rootView = rootView;
    this.cbSimpleSolution = cbSimpleSolution;
    this.ivSimpleSolutionArrow = ivSimpleSolutionArrow;
    this.tvCommonRecipeRemark = tvCommonRecipeRemark;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvRecipeTypeDesc = tvRecipeTypeDesc;
    this.tvSolutionName = tvSolutionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleSolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not resolved against any
    // container; inside a list or other parent, use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleSolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params that suit parent without
    // attaching the view; the attach is then done by hand below. When attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_simple_solution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleSolutionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the first child
    // not found in this order. For example, if both cb_simple_solution and tv_solution_name are
    // missing, only cb_simple_solution is reported.
    missingId: {
      id = R.id.cb_simple_solution;
      CheckBox cbSimpleSolution = ViewBindings.findChildViewById(rootView, id);
      if (cbSimpleSolution == null) {
        break missingId;
      }

      id = R.id.iv_simple_solution_arrow;
      ImageView ivSimpleSolutionArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSimpleSolutionArrow == null) {
        break missingId;
      }

      id = R.id.tv_common_recipe_remark;
      TextView tvCommonRecipeRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonRecipeRemark == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_recipe_type_desc;
      TextView tvRecipeTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_solution_name;
      TextView tvSolutionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSolutionName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for instance when
      // bind is handed the root of a different layout.
      return new ItemSimpleSolutionBinding((LinearLayout) rootView, cbSimpleSolution,
          ivSimpleSolutionArrow, tvCommonRecipeRemark, tvMedicineDesc, tvRecipeTypeDesc,
          tvSolutionName);
    }
    // Turns the int id into a readable name for the message, e.g.
    // com.obmevio.bailuyiguan:id/cb_simple_solution.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
