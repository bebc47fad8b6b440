/*
 * Binds the quick reply list screen: a LinearLayout root with an app title bar, a plain
 * RecyclerView, a PullLoadMoreRecyclerView and a TextView. Inflate builds the views from the
 * layout resource and passes the root to bind. Bind finds each child by id and throws, naming the
 * first one it cannot find.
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
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class ActivityQuickReplyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  /**
   * recycler1 and recycler2 differ in type, the second being a PullLoadMoreRecyclerView, so the
   * two fields cannot be swapped without changing the layout.
   */
  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final PullLoadMoreRecyclerView recycler2;

  @NonNull
  public final TextView tvAddQuickReply;

  private ActivityQuickReplyListBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull RecyclerView recycler1,
      @NonNull PullLoadMoreRecyclerView recycler2, @NonNull TextView tvAddQuickReply) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.tvAddQuickReply = tvAddQuickReply;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickReplyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickReplyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching happens in the next step, so bind receives this
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_quick_reply_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickReplyListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.recycler_1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      // The declared type must match the layout element's class; a plain RecyclerView under this
      // id would throw ClassCastException on assignment.
      PullLoadMoreRecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.tv_add_quick_reply;
      TextView tvAddQuickReply = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuickReply == null) {
        break missingId;
      }

      return new ActivityQuickReplyListBinding((LinearLayout) rootView, appTitlebar, recycler1,
          recycler2, tvAddQuickReply);
    }
    // id holds the value from the failed step, so the resource name matches the first missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
