/*
 * Binds layout_give_free_times, a ConstraintLayout root with five required children. tvCancelGive,
 * tvConfirmGive and tvGiveTimes are TextViews, while tvIncreaseTimes and tvReduceTimes are typed
 * as ImageView. inflate creates the tree and passes it to bind. bind finds each child by id in
 * declaration order and throws on the first one missing. The binding holds no count or other state
 * of its own; callers keep any value shown in tvGiveTimes and update it through that field.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutGiveFreeTimesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancelGive;

  @NonNull
  public final TextView tvConfirmGive;

  @NonNull
  public final TextView tvGiveTimes;

  /**
   * Typed as ImageView despite its prefix, so only ImageView methods are available on it without a
   * cast.
   */
  @NonNull
  public final ImageView tvIncreaseTimes;

  @NonNull
  public final ImageView tvReduceTimes;

  private LayoutGiveFreeTimesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancelGive, @NonNull TextView tvConfirmGive,
      @NonNull TextView tvGiveTimes, @NonNull ImageView tvIncreaseTimes,
      @NonNull ImageView tvReduceTimes) {
    this.rootView = rootView;
    this.tvCancelGive = tvCancelGive;
    this.tvConfirmGive = tvConfirmGive;
    this.tvGiveTimes = tvGiveTimes;
    this.tvIncreaseTimes = tvIncreaseTimes;
    this.tvReduceTimes = tvReduceTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGiveFreeTimesBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGiveFreeTimesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root for parent; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_give_free_times, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGiveFreeTimesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The lookups stop at the first miss; for example, if both cancel and confirm views exist
      // but tv_give_times does not, id is left at tv_give_times and that name is reported.
      id = R.id.tv_cancel_give;
      TextView tvCancelGive = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelGive == null) {
        break missingId;
      }

      id = R.id.tv_confirm_give;
      TextView tvConfirmGive = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmGive == null) {
        break missingId;
      }

      id = R.id.tv_give_times;
      TextView tvGiveTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTimes == null) {
        break missingId;
      }

      // The view under tv_increase_times must be an ImageView; another class throws a
      // ClassCastException at this assignment instead of reaching the missing-id path.
      id = R.id.tv_increase_times;
      ImageView tvIncreaseTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvIncreaseTimes == null) {
        break missingId;
      }

      id = R.id.tv_reduce_times;
      ImageView tvReduceTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvReduceTimes == null) {
        break missingId;
      }

      // Throws a ClassCastException when the root is not a ConstraintLayout.
      return new LayoutGiveFreeTimesBinding((ConstraintLayout) rootView, tvCancelGive,
          tvConfirmGive, tvGiveTimes, tvIncreaseTimes, tvReduceTimes);
    }
    // Reached only through a break; getResourceName converts the failing int id into its readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
