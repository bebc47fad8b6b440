/*
 * Binds the article-search layout, whose root is a RelativeLayout, to a search EditText and a
 * FrameLayout held in final fields. The inflate overloads build the tree and give its root to
 * bind. bind finds both children by id and constructs the binding only if both exist; otherwise it
 * throws a NullPointerException naming the missing one.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityDocArticleSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etArticleSearchBar;

  @NonNull
  public final FrameLayout flArticleSearch;

  private ActivityDocArticleSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etArticleSearchBar, @NonNull FrameLayout flArticleSearch) {
    this.rootView = rootView;
    this.etArticleSearchBar = etArticleSearchBar;
    this.flArticleSearch = flArticleSearch;
  }

  /**
   * Returns the narrower RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDocArticleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDocArticleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added here, and parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.activity_doc_article_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDocArticleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a missing search bar breaks out with id naming
    // et_article_search_bar, and the frame is never looked up.
    missingId: {
      id = R.id.et_article_search_bar;
      EditText etArticleSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etArticleSearchBar == null) {
        break missingId;
      }

      id = R.id.fl_article_search;
      FrameLayout flArticleSearch = ViewBindings.findChildViewById(rootView, id);
      if (flArticleSearch == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; any other type throws ClassCastException here.
      return new ActivityDocArticleSearchBinding((RelativeLayout) rootView, etArticleSearchBar,
          flArticleSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
