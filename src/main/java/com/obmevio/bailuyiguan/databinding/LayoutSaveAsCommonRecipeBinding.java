/*
 * Binds the layout_save_as_common_recipe layout to typed fields under a ConstraintLayout root: two
 * EditText instances, a FlexboxLayout, a ScrollView and two TextViews. Callers obtain a binding
 * through inflate, which inflates the layout and then calls bind, or by calling bind on a view
 * they already have. bind checks all six children in order and throws at the first one that is not
 * found. Every public field of a built instance therefore refers to a real view in the tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class LayoutSaveAsCommonRecipeBinding implements ViewBinding {
  /**
   * getRoot returns this. It is set from bind's cast to ConstraintLayout, which throws
   * ClassCastException if the layout's top view is another type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final EditText etCommonRecipeRemark;

  /**
   * Bound as the FlexboxLayout type from the com.google.android.flexbox library, so that library's
   * API is available on this field without a cast.
   */
  @NonNull
  public final FlexboxLayout flexSelectCategory;

  @NonNull
  public final ScrollView slvSelectCategory;

  @NonNull
  public final TextView tvAddCategory;

  @NonNull
  public final TextView tvSaveAsCommonRecipeConfirm;

  /**
   * Private, so the only way to create an instance is bind, after all six lookups have succeeded.
   */
  private LayoutSaveAsCommonRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCategoryName, @NonNull EditText etCommonRecipeRemark,
      @NonNull FlexboxLayout flexSelectCategory, @NonNull ScrollView slvSelectCategory,
      @NonNull TextView tvAddCategory, @NonNull TextView tvSaveAsCommonRecipeConfirm) {
    this.rootView = rootView;
    this.etCategoryName = etCategoryName;
    this.etCommonRecipeRemark = etCommonRecipeRemark;
    this.flexSelectCategory = flexSelectCategory;
    this.slvSelectCategory = slvSelectCategory;
    this.tvAddCategory = tvAddCategory;
    this.tvSaveAsCommonRecipeConfirm = tvSaveAsCommonRecipeConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSaveAsCommonRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSaveAsCommonRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. If attachToParent is true, addView is called on
    // parent below, so a null parent is only valid when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_save_as_common_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSaveAsCommonRecipeBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so after a break id is the first missing view. The
    // order is et_category_name, et_common_recipe_remark, flex_select_category,
    // slv_select_category, tv_add_category, tv_save_as_common_recipe_confirm. For example, if the
    // first four are found but tv_add_category is not, the error names tv_add_category and the
    // confirm view is never searched.
    missingId: {
      id = R.id.et_category_name;
      EditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.et_common_recipe_remark;
      EditText etCommonRecipeRemark = ViewBindings.findChildViewById(rootView, id);
      if (etCommonRecipeRemark == null) {
        break missingId;
      }

      id = R.id.flex_select_category;
      FlexboxLayout flexSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (flexSelectCategory == null) {
        break missingId;
      }

      id = R.id.slv_select_category;
      ScrollView slvSelectCategory = ViewBindings.findChildViewById(rootView, id);
      if (slvSelectCategory == null) {
        break missingId;
      }

      id = R.id.tv_add_category;
      TextView tvAddCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAddCategory == null) {
        break missingId;
      }

      id = R.id.tv_save_as_common_recipe_confirm;
      TextView tvSaveAsCommonRecipeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAsCommonRecipeConfirm == null) {
        break missingId;
      }

      // The cast happens only here, after all children are found, so a missing child is reported
      // before a wrong root type.
      return new LayoutSaveAsCommonRecipeBinding((ConstraintLayout) rootView, etCategoryName,
          etCommonRecipeRemark, flexSelectCategory, slvSelectCategory, tvAddCategory,
          tvSaveAsCommonRecipeConfirm);
    }
    // Reached only through a break. getResourceName turns id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
