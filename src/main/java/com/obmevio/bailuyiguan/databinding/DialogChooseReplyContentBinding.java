/*
 * Inflates the dialog_choose_reply_content layout, or wraps an already inflated one, and exposes
 * its LinearLayout root and three child views as final fields. Both inflate overloads end in bind.
 * bind looks up each child by id in a fixed order. It then either builds the binding through the
 * private constructor or throws, naming the first id it could not find. An instance keeps no other
 * state: its fields point into one view tree, and each inflate call produces a new tree and a new
 * binding.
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
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class DialogChooseReplyContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final PullLoadMoreRecyclerView recycler2;

  @NonNull
  public final TextView tvEditReplyContent;

  private DialogChooseReplyContentBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler1, @NonNull PullLoadMoreRecyclerView recycler2,
      @NonNull TextView tvEditReplyContent) {
    this.rootView = rootView;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
    this.tvEditReplyContent = tvEditReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View because bind has already cast the root to that type
    // before construction.
    return rootView;
  }

  @NonNull
  public static DialogChooseReplyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the new tree is detached and its root's XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseReplyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without adding the view. The add happens below only on request, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_reply_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseReplyContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.recycler_1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      PullLoadMoreRecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      id = R.id.tv_edit_reply_content;
      TextView tvEditReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEditReplyContent == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException here, even after all three lookups succeed.
      return new DialogChooseReplyContentBinding((LinearLayout) rootView, recycler1, recycler2,
          tvEditReplyContent);
    }
    // Reached only through a break, so id holds the first missing view's id. For example, if
    // recycler_1 is found but recycler_2 is not, the message ends with the full resource name of
    // recycler_2 and tv_edit_reply_content is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
