/*
 * Wraps the common_refresh_load_more_recyclerview layout, whose root is itself a
 * SmartRefreshLayout holding a ClassicsHeader, a ClassicsFooter and a RecyclerView. inflate builds
 * the view tree and passes its root to bind. bind casts the root, looks up the three children by
 * id and throws with the first missing view's resource name, so a returned instance always has
 * every field set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class CommonRefreshLoadMoreRecyclerviewBinding implements ViewBinding {
  /**
   * The same object as myRefreshLayout, because bind passes the single cast root for both
   * constructor arguments.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final ClassicsFooter refreshFooter;

  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final RecyclerView rvContent;

  private CommonRefreshLoadMoreRecyclerviewBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout myRefreshLayout, @NonNull ClassicsFooter refreshFooter,
      @NonNull ClassicsHeader refreshHeader, @NonNull RecyclerView rvContent) {
    this.rootView = rootView;
    this.myRefreshLayout = myRefreshLayout;
    this.refreshFooter = refreshFooter;
    this.refreshHeader = refreshHeader;
    this.rvContent = rvContent;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonRefreshLoadMoreRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRefreshLoadMoreRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that the returned view is the layout root, not the parent. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.common_refresh_load_more_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonRefreshLoadMoreRecyclerviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is this view, so it is taken by casting rather than looked up among the children.
      // A root that is not a SmartRefreshLayout throws ClassCastException here, before any id is
      // checked.
      SmartRefreshLayout myRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.refresh_footer;
      ClassicsFooter refreshFooter = ViewBindings.findChildViewById(rootView, id);
      if (refreshFooter == null) {
        break missingId;
      }

      id = R.id.refresh_header;
      ClassicsHeader refreshHeader = ViewBindings.findChildViewById(rootView, id);
      if (refreshHeader == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Reached only when the footer, header and RecyclerView were all found.
      return new CommonRefreshLoadMoreRecyclerviewBinding((SmartRefreshLayout) rootView,
          myRefreshLayout, refreshFooter, refreshHeader, rvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first child that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
