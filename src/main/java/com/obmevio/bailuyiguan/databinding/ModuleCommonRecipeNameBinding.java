/*
 * Wraps the recipe-name layout and exposes five of its child views as typed, final fields: the
 * category text, the name and remark inputs, the category flexbox and the category row. Callers
 * either use an inflate method, which inflates the layout and passes its root to bind, or call
 * bind directly on a view that is already inflated. bind looks up all five children and returns a
 * binding that holds them, or throws an exception naming the first one it could not find. Because
 * the fields are final, a binding stays tied to the views that bind found.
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
import com.google.android.flexbox.FlexboxLayout;

public final class ModuleCommonRecipeNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctvCommonRecipeCategory;

  @NonNull
  public final EditText etCommonRecipeName;

  @NonNull
  public final EditText etCommonRecipeRemark;

  @NonNull
  public final FlexboxLayout flexCommonRecipeCategory;

  @NonNull
  public final LinearLayout llCommonRecipeCategory;

  /**
   * Private, so only bind can create an instance, and bind calls it only after every lookup has
   * returned a non-null view.
   */
  private ModuleCommonRecipeNameBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ctvCommonRecipeCategory, @NonNull EditText etCommonRecipeName,
      @NonNull EditText etCommonRecipeRemark, @NonNull FlexboxLayout flexCommonRecipeCategory,
      @NonNull LinearLayout llCommonRecipeCategory) {
    this.rootView = rootView;
    this.ctvCommonRecipeCategory = ctvCommonRecipeCategory;
    this.etCommonRecipeName = etCommonRecipeName;
    this.etCommonRecipeRemark = etCommonRecipeRemark;
    this.flexCommonRecipeCategory = flexCommonRecipeCategory;
    this.llCommonRecipeCategory = llCommonRecipeCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleCommonRecipeNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleCommonRecipeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is always false here and happens on the next lines instead, so bind receives the
    // same root view in both cases.
    View root = inflater.inflate(R.layout.module_common_recipe_name, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleCommonRecipeNameBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.ctv_common_recipe_category;
      TextView ctvCommonRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (ctvCommonRecipeCategory == null) {
        break missingId;
      }

      id = R.id.et_common_recipe_name;
      EditText etCommonRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (etCommonRecipeName == null) {
        break missingId;
      }

      id = R.id.et_common_recipe_remark;
      EditText etCommonRecipeRemark = ViewBindings.findChildViewById(rootView, id);
      if (etCommonRecipeRemark == null) {
        break missingId;
      }

      id = R.id.flex_common_recipe_category;
      FlexboxLayout flexCommonRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (flexCommonRecipeCategory == null) {
        break missingId;
      }

      id = R.id.ll_common_recipe_category;
      LinearLayout llCommonRecipeCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCommonRecipeCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ModuleCommonRecipeNameBinding((LinearLayout) rootView, ctvCommonRecipeCategory,
          etCommonRecipeName, etCommonRecipeRemark, flexCommonRecipeCategory,
          llCommonRecipeCategory);
    }
    // The order of the checks decides the message. If both et_common_recipe_name and
    // ll_common_recipe_category are absent, id stops at et_common_recipe_name, and only that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
