/*
 * Binds the article categories layout, a RelativeLayout root holding one RecyclerView, to typed
 * fields. inflate reads R.layout.fragment_article_categories and hands its root to bind. bind
 * finds the RecyclerView by id and either returns a complete binding or throws, naming the missing
 * id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class FragmentArticleCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvArticleCategories;

  private FragmentArticleCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvArticleCategories) {
    this.rootView = rootView;
    this.rvArticleCategories = rvArticleCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout's own root; addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.fragment_article_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleCategoriesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rv_article_categories;
      RecyclerView rvArticleCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvArticleCategories == null) {
        break missingId;
      }

      // Casting requires the layout root to be a RelativeLayout; anything else throws
      // ClassCastException.
      return new FragmentArticleCategoriesBinding((RelativeLayout) rootView, rvArticleCategories);
    }
    // The only lookup is rv_article_categories, so that is the one name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
