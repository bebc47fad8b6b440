/*
 * Binds the layout_reviewpre_list layout, whose LinearLayout root holds the RecyclerView
 * rv_review_list and two TextViews, tv_clean_review_recipe and tv_review_recipe_num. The inflate
 * methods create the view tree and delegate to bind. bind finds each child by id and returns a
 * binding only when all three exist, otherwise it throws and names the first id it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutReviewpreListBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the passed view to LinearLayout to set it, so another root
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReviewList;

  @NonNull
  public final TextView tvCleanReviewRecipe;

  @NonNull
  public final TextView tvReviewRecipeNum;

  /**
   * Private, so instances come only from bind with all three children present.
   */
  private LayoutReviewpreListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReviewList, @NonNull TextView tvCleanReviewRecipe,
      @NonNull TextView tvReviewRecipeNum) {
    this.rootView = rootView;
    this.rvReviewList = rvReviewList;
    this.tvCleanReviewRecipe = tvCleanReviewRecipe;
    this.tvReviewRecipeNum = tvReviewRecipeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReviewpreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReviewpreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater does not attach. The view is added below by hand, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_reviewpre_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReviewpreListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order rv_review_list, tv_clean_review_recipe, tv_review_recipe_num, each
    // setting id first. If the RecyclerView is missing, the message names rv_review_list and
    // neither TextView is searched.
    missingId: {
      id = R.id.rv_review_list;
      RecyclerView rvReviewList = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewList == null) {
        break missingId;
      }

      id = R.id.tv_clean_review_recipe;
      TextView tvCleanReviewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCleanReviewRecipe == null) {
        break missingId;
      }

      id = R.id.tv_review_recipe_num;
      TextView tvReviewRecipeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRecipeNum == null) {
        break missingId;
      }

      return new LayoutReviewpreListBinding((LinearLayout) rootView, rvReviewList,
          tvCleanReviewRecipe, tvReviewRecipeNum);
    }
    // Only reached after a break. getResourceName turns the stored id into a name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
