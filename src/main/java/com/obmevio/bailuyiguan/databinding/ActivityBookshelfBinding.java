/*
 * Binds a layout whose LinearLayout root holds a pull-to-refresh container, a RecyclerView for
 * content and a SearchableTitleBar, each resolved once by id. Callers either inflate a new view,
 * which routes through bind, or pass an already inflated view to bind directly. The three lookups
 * run in a fixed order and stop at the first absent view, so the binding is either complete or
 * never built. All fields are final and set only in the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityBookshelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivityBookshelfBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout myRefreshLayout, @NonNull RecyclerView rvContent,
      @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.myRefreshLayout = myRefreshLayout;
    this.rvContent = rvContent;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookshelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the explicit addView below; a true attachToParent with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.activity_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookshelfBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.my_refreshLayout;
      // This first lookup decides the reported id when several views are absent.
      SmartRefreshLayout myRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // The custom title bar type must match the view under this id, since the result is assigned
      // without a visible cast.
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three children are found.
      return new ActivityBookshelfBinding((LinearLayout) rootView, myRefreshLayout, rvContent,
          searchableTitleBar);
    }
    // For example, if the refresh container and the list are found but the title bar is not, id is
    // still searchableTitleBar, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
