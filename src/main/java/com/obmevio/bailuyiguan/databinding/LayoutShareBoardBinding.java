/*
 * Binds the views of the layout_share_board layout, a LinearLayout root holding a FrameLayout, an
 * inner LinearLayout and a cancel TextView. inflate creates the tree and delegates to bind. bind
 * resolves the three children by id and either returns the binding or throws a
 * NullPointerException naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutShareBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound by id as a FrameLayout; this class adds no views to it.
   */
  @NonNull
  public final FrameLayout flContentContainer;

  /**
   * A LinearLayout found by id among the root's descendants, so it is a different view from
   * rootView, which is also a LinearLayout.
   */
  @NonNull
  public final LinearLayout llShareBoard;

  @NonNull
  public final TextView tvCancel;

  private LayoutShareBoardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContentContainer, @NonNull LinearLayout llShareBoard,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.flContentContainer = flContentContainer;
    this.llShareBoard = llShareBoard;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_board, parent, false);
    if (attachToParent) {
      // Runs only when asked; a null parent here throws NullPointerException, so attaching needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBoardBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.fl_content_container;
      FrameLayout flContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentContainer == null) {
        break missingId;
      }

      id = R.id.ll_share_board;
      LinearLayout llShareBoard = ViewBindings.findChildViewById(rootView, id);
      if (llShareBoard == null) {
        break missingId;
      }

      // The id tv_cancel is also used by the outpatient layout, but the lookup searches only under
      // this rootView, so the two do not clash.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new LayoutShareBoardBinding((LinearLayout) rootView, flContentContainer, llShareBoard,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
