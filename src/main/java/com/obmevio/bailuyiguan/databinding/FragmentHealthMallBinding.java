/*
 * Binds the fragment_health_mall layout, whose LinearLayout root must hold a SmartRefreshLayout, a
 * RecyclerView and a view of any class under the ID view_goods_search. Both inflate overloads end
 * in bind, which finds the three views by ID in turn and only then builds the binding, so its
 * fields are never null. The first view that cannot be found raises a NullPointerException naming
 * its resource.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHealthMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Typed as plain View, so bind accepts any widget class for this ID, and callers must cast to
   * reach anything more specific.
   */
  @NonNull
  public final View viewGoodsSearch;

  private FragmentHealthMallBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout myRefreshLayout, @NonNull RecyclerView rvContent,
      @NonNull View viewGoodsSearch) {
    this.rootView = rootView;
    this.myRefreshLayout = myRefreshLayout;
    this.rvContent = rvContent;
    this.viewGoodsSearch = viewGoodsSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthMallBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // This ID is my_refreshLayout, with a capital L, not the m_refresh_layout looked up for the
      // refresh layouts of the other bindings; the layout must use this exact name.
      id = R.id.my_refreshLayout;
      SmartRefreshLayout myRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.view_goods_search;
      View viewGoodsSearch = ViewBindings.findChildViewById(rootView, id);
      if (viewGoodsSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentHealthMallBinding((LinearLayout) rootView, myRefreshLayout, rvContent,
          viewGoodsSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
