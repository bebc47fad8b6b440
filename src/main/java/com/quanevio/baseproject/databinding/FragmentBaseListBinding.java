/*
 * Binds the fragment_base_list layout, whose LinearLayout root holds a SmartRefreshLayout and a
 * RecyclerView, to typed fields. inflate builds the view tree and passes its root to bind, and
 * bind can also be called directly on a root inflated elsewhere. Lookups run in a fixed order, and
 * the first id not found under the root stops binding with a NullPointerException that names it.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentBaseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listConversation;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final SmartRefreshLayout srlRefresh;

  private FragmentBaseListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listConversation, @NonNull LinearLayout llRoot,
      @NonNull SmartRefreshLayout srlRefresh) {
    this.rootView = rootView;
    this.listConversation = listConversation;
    this.llRoot = llRoot;
    this.srlRefresh = srlRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from that parent;
    // the manual addView then attaches it, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block by break means a lookup failed, and id then holds that id;
    // list_conversation is checked before srl_refresh.
    missingId: {
      id = R.id.list_conversation;
      RecyclerView listConversation = ViewBindings.findChildViewById(rootView, id);
      if (listConversation == null) {
        break missingId;
      }

      // llRoot is the root cast rather than looked up, so it and getRoot() return the same
      // LinearLayout and it cannot be missing.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.srl_refresh;
      SmartRefreshLayout srlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (srlRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new FragmentBaseListBinding((LinearLayout) rootView, listConversation, llRoot,
          srlRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
