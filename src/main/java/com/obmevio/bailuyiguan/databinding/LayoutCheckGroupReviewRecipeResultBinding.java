/*
 * Exposes the seven child views of layout_check_group_review_recipe_result as fields under a
 * LinearLayout root: an ImageView, two LinearLayouts, a project CustomScrollView and three
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind looks up each
 * child in declaration order and creates the binding only when every one is found. The first
 * missing ID stops the lookups and is reported through a NullPointerException carrying its
 * resource name.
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
import com.obmevio.bailuyiguan.ui.view.CustomScrollView;

/**
 * Fields are final and set only by the private constructor, which bind calls after null-checking
 * every view, so none of them is ever null.
 */
public final class LayoutCheckGroupReviewRecipeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final LinearLayout llCheckMessage;

  @NonNull
  public final LinearLayout llRecipeResultWarning;

  /**
   * Typed as the project's CustomScrollView, so sv_check_message must be declared with that class
   * or a subclass in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomScrollView svCheckMessage;

  @NonNull
  public final TextView tvEditRecipeResult;

  @NonNull
  public final TextView tvEditRecipeResultWarning;

  @NonNull
  public final TextView tvSendRecipeResultWarning;

  private LayoutCheckGroupReviewRecipeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull LinearLayout llCheckMessage,
      @NonNull LinearLayout llRecipeResultWarning, @NonNull CustomScrollView svCheckMessage,
      @NonNull TextView tvEditRecipeResult, @NonNull TextView tvEditRecipeResultWarning,
      @NonNull TextView tvSendRecipeResultWarning) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.llCheckMessage = llCheckMessage;
    this.llRecipeResultWarning = llRecipeResultWarning;
    this.svCheckMessage = svCheckMessage;
    this.tvEditRecipeResult = tvEditRecipeResult;
    this.tvEditRecipeResultWarning = tvEditRecipeResultWarning;
    this.tvSendRecipeResultWarning = tvSendRecipeResultWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckGroupReviewRecipeResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckGroupReviewRecipeResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that the returned view is the layout's own
    // LinearLayout; the optional attach below dereferences parent, so it must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_check_group_review_recipe_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckGroupReviewRecipeResultBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block used as a single failure exit: each null result breaks out with id naming
    // that view, and success returns from inside, so the throwing code runs only on a miss.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.ll_check_message;
      LinearLayout llCheckMessage = ViewBindings.findChildViewById(rootView, id);
      if (llCheckMessage == null) {
        break missingId;
      }

      id = R.id.ll_recipe_result_warning;
      LinearLayout llRecipeResultWarning = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeResultWarning == null) {
        break missingId;
      }

      // The lookup matches by ID only; the CustomScrollView type is enforced by the assignment,
      // not by findChildViewById.
      id = R.id.sv_check_message;
      CustomScrollView svCheckMessage = ViewBindings.findChildViewById(rootView, id);
      if (svCheckMessage == null) {
        break missingId;
      }

      id = R.id.tv_edit_recipe_result;
      TextView tvEditRecipeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRecipeResult == null) {
        break missingId;
      }

      id = R.id.tv_edit_recipe_result_warning;
      TextView tvEditRecipeResultWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvEditRecipeResultWarning == null) {
        break missingId;
      }

      id = R.id.tv_send_recipe_result_warning;
      TextView tvSendRecipeResultWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRecipeResultWarning == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, with the arguments in constructor order; the
      // cast requires the layout root to be a LinearLayout.
      return new LayoutCheckGroupReviewRecipeResultBinding((LinearLayout) rootView, ivDialogClose,
          llCheckMessage, llRecipeResultWarning, svCheckMessage, tvEditRecipeResult,
          tvEditRecipeResultWarning, tvSendRecipeResultWarning);
    }
    // If, say, ll_check_message were absent, id would still hold its value here, and the message
    // would end with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
