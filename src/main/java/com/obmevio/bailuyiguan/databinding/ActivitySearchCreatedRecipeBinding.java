/*
 * Binds the activity_search_created_recipe layout, whose LinearLayout root must contain a
 * FrameLayout container and a searchable title bar. The inflate overloads create the tree and pass
 * it to bind. bind finds both children by id and builds the binding, or throws naming the first id
 * that was absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public final class ActivitySearchCreatedRecipeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so another root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container view; like the title bar field, it is non-null on every instance because bind
   * constructs only after both lookups succeed.
   */
  @NonNull
  public final FrameLayout fgRecipeList;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivitySearchCreatedRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fgRecipeList, @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.fgRecipeList = fgRecipeList;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCreatedRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchCreatedRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached; the addView below
    // attaches it, and throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_search_created_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCreatedRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fg_recipe_list;
      // The FrameLayout is checked before the title bar. If both are missing, only
      // R.id.fg_recipe_list is reported, because the block is left at the first failure.
      FrameLayout fgRecipeList = ViewBindings.findChildViewById(rootView, id);
      if (fgRecipeList == null) {
        break missingId;
      }

      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      return new ActivitySearchCreatedRecipeBinding((LinearLayout) rootView, fgRecipeList,
          searchableTitleBar);
    }
    // Only reached by a break; id is mapped to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
