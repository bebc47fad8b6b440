/*
 * Binds the book search screen under a LinearLayout root; its only required child is a
 * SearchableTitleBar. inflate loads R.layout.activity_search_book and attaches it to parent only
 * on request. bind finds the title bar by id and throws a NullPointerException if it is missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public final class ActivitySearchBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A typed reference to the project's title bar widget, so callers use it directly instead of
   * calling findViewById.
   */
  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivitySearchBookBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_book, parent, false);
    // A true attachToParent requires a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBookBinding bind(@NonNull View rootView) {
    // A missing child exits the block with its id.
    int id;
    missingId: {
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      // The LinearLayout cast follows the single lookup, so a root of another type throws
      // ClassCastException here.
      return new ActivitySearchBookBinding((LinearLayout) rootView, searchableTitleBar);
    }
    // Reached only when searchableTitleBar is absent, giving e.g. "Missing required view with ID:
    // com.obmevio.bailuyiguan:id/searchableTitleBar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
