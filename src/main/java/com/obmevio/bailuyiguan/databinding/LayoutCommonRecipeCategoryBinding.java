/*
 * Binds the layout_common_recipe_category layout: a LinearLayout root holding an EditText and
 * three TextViews. Both inflate overloads end in bind, which resolves the four views in a fixed
 * order. It returns a binding only when all four are present; otherwise it throws
 * NullPointerException naming the first missing id. Holders of an instance can therefore read and
 * write every field without null checks.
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

public final class LayoutCommonRecipeCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EditText, so the user can edit its text; the other three fields are TextViews.
   */
  @NonNull
  public final EditText etCategoryName;

  @NonNull
  public final TextView tvCategoryConfirm;

  @NonNull
  public final TextView tvCategoryDelete;

  @NonNull
  public final TextView tvCategoryTitle;

  private LayoutCommonRecipeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCategoryName, @NonNull TextView tvCategoryConfirm,
      @NonNull TextView tvCategoryDelete, @NonNull TextView tvCategoryTitle) {
    this.rootView = rootView;
    this.etCategoryName = etCategoryName;
    this.tvCategoryConfirm = tvCategoryConfirm;
    this.tvCategoryDelete = tvCategoryDelete;
    this.tvCategoryTitle = tvCategoryTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonRecipeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and attachToRoot false lets parent supply layout params while the
    // layout's own root is returned for bind. The add below needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_common_recipe_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonRecipeCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order et_category_name, tv_category_confirm, tv_category_delete,
      // tv_category_title. For example, if only the last two are missing, id stops at
      // tv_category_delete.
      id = R.id.et_category_name;
      EditText etCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (etCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_category_confirm;
      TextView tvCategoryConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryConfirm == null) {
        break missingId;
      }

      id = R.id.tv_category_delete;
      TextView tvCategoryDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDelete == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a LinearLayout root.
      return new LayoutCommonRecipeCategoryBinding((LinearLayout) rootView, etCategoryName,
          tvCategoryConfirm, tvCategoryDelete, tvCategoryTitle);
    }
    // For example, a missing title view gives "com.obmevio.bailuyiguan:id/tv_category_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
