/*
 * Gives typed access to the item_reply_content_state layout: its LinearLayout root, also exposed
 * as itemReplyContent, and the reply text view inside it. inflate creates the tree, and bind
 * checks that the text view is present.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemReplyContentStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemReplyContent;

  @NonNull
  public final TextView tvReplyContentTxt;

  private ItemReplyContentStateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemReplyContent, @NonNull TextView tvReplyContentTxt) {
    this.rootView = rootView;
    this.itemReplyContent = itemReplyContent;
    this.tvReplyContentTxt = tvReplyContentTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyContentStateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyContentStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply_content_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyContentStateBinding bind(@NonNull View rootView) {
    // This line and the cast in the return both reuse the root, so getRoot and itemReplyContent
    // are the same view.
    LinearLayout itemReplyContent = (LinearLayout) rootView;

    TextView tvReplyContentTxt = ViewBindings.findChildViewById(rootView, R.id.tv_reply_content_txt);
    // A layout lacking tv_reply_content_txt fails here with a NullPointerException naming that id
    // in package:type/entry form, before any holder exists.
    if (tvReplyContentTxt == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.tv_reply_content_txt)));
    }

    return new ItemReplyContentStateBinding((LinearLayout) rootView, itemReplyContent,
        tvReplyContentTxt);
  }
}
