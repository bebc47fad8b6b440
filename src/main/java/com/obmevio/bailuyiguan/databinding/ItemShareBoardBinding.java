/*
 * Gives typed access to the icon and name views of the item_share_board layout. Both inflate
 * overloads end in bind. bind finds each required child by id and returns a binding over a
 * LinearLayout root, or throws naming the first id it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemShareBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShareBoardIcon;

  @NonNull
  public final TextView tvShareBoardName;

  private ItemShareBoardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShareBoardIcon,
      @NonNull TextView tvShareBoardName) {
    this.rootView = rootView;
    this.ivShareBoardIcon = ivShareBoardIcon;
    this.tvShareBoardName = tvShareBoardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below by hand, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_share_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the failed one. With the icon present
    // and tv_share_board_name absent, the message names tv_share_board_name.
    missingId: {
      id = R.id.iv_share_board_icon;
      ImageView ivShareBoardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareBoardIcon == null) {
        break missingId;
      }

      id = R.id.tv_share_board_name;
      TextView tvShareBoardName = ViewBindings.findChildViewById(rootView, id);
      if (tvShareBoardName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemShareBoardBinding((LinearLayout) rootView, ivShareBoardIcon,
          tvShareBoardName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
