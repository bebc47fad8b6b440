/*
 * Binds the item_review_list layout, exposing its ConstraintLayout root (also as rlItemReviewlist)
 * along with the act title, created-at and recipe description text views. inflate passes the new
 * tree to bind. bind casts the root first, then looks up the three text views and throws on the
 * first one missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemReviewListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rlItemReviewlist;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvRecipeDesc;

  private ItemReviewListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rlItemReviewlist, @NonNull TextView tvActTitle,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvRecipeDesc) {
    this.rootView = rootView;
    this.rlItemReviewlist = rlItemReviewlist;
    this.tvActTitle = tvActTitle;
    this.tvCreatedAt = tvCreatedAt;
    this.tvRecipeDesc = tvRecipeDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching waits for the addView below, which is used only when attachToParent is true, so
    // parent may be null only when that flag is false.
    View root = inflater.inflate(R.layout.item_review_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReviewListBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException even if every child is present.
    ConstraintLayout rlItemReviewlist = (ConstraintLayout) rootView;

    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The order is act title, created at, recipe desc. With tv_created_at missing, id equals
    // R.id.tv_created_at at the break and tv_recipe_desc is never searched.
    missingId: {
      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_recipe_desc;
      TextView tvRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDesc == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so getRoot and rlItemReviewlist return the same
      // view.
      return new ItemReviewListBinding((ConstraintLayout) rootView, rlItemReviewlist, tvActTitle,
          tvCreatedAt, tvRecipeDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
