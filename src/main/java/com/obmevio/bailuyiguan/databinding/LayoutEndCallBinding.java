/*
 * Binds the end call layout, a LinearLayout root holding three TextViews for cancel, complete and
 * end. Callers get an instance from inflate or bind. bind resolves each view by ID and fails with
 * NullPointerException naming the first one that is absent.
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

public final class LayoutEndCallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelOperation;

  @NonNull
  public final TextView tvCompleteCall;

  @NonNull
  public final TextView tvEndCall;

  /**
   * Only bind calls this, passing three views it found non-null.
   */
  private LayoutEndCallBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancelOperation, @NonNull TextView tvCompleteCall,
      @NonNull TextView tvEndCall) {
    this.rootView = rootView;
    this.tvCancelOperation = tvCancelOperation;
    this.tvCompleteCall = tvCompleteCall;
    this.tvEndCall = tvEndCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's XML layout params have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_end_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEndCallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cancel, complete, end; if tv_complete_call is absent, tv_cancel_operation has
    // been found, id becomes tv_complete_call, and tv_end_call is never looked up.
    missingId: {
      id = R.id.tv_cancel_operation;
      TextView tvCancelOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelOperation == null) {
        break missingId;
      }

      id = R.id.tv_complete_call;
      TextView tvCompleteCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteCall == null) {
        break missingId;
      }

      id = R.id.tv_end_call;
      TextView tvEndCall = ViewBindings.findChildViewById(rootView, id);
      if (tvEndCall == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout root is not a LinearLayout.
      return new LayoutEndCallBinding((LinearLayout) rootView, tvCancelOperation, tvCompleteCall,
          tvEndCall);
    }
    // At this point id still holds the ID of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
