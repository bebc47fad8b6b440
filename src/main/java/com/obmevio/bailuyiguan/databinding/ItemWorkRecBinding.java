/*
 * Holds typed references to the four text views of the item_work_rec layout, whose root is a
 * ConstraintLayout. The inflate overloads create the layout and delegate to bind, which looks up
 * each child by id and returns a binding only if all are present. A missing child ends in a
 * NullPointerException carrying its resource name. getRoot returns the root as ConstraintLayout,
 * so callers need no cast.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemWorkRecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvTransNo;

  @NonNull
  public final TextView tvTransTime;

  @NonNull
  public final TextView tvTransTitle;

  private ItemWorkRecBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTransAmount,
      @NonNull TextView tvTransNo, @NonNull TextView tvTransTime,
      @NonNull TextView tvTransTitle) {
    this.rootView = rootView;
    this.tvTransAmount = tvTransAmount;
    this.tvTransNo = tvTransNo;
    this.tvTransTime = tvTransTime;
    this.tvTransTitle = tvTransTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params, while false keeps attaching
    // as a separate addView step.
    View root = inflater.inflate(R.layout.item_work_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkRecBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor; with tv_trans_no missing, id equals
    // R.id.tv_trans_no when control reaches the message below.
    missingId: {
      id = R.id.tv_trans_amount;
      TextView tvTransAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTransAmount == null) {
        break missingId;
      }

      id = R.id.tv_trans_no;
      TextView tvTransNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTransNo == null) {
        break missingId;
      }

      id = R.id.tv_trans_time;
      TextView tvTransTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTime == null) {
        break missingId;
      }

      id = R.id.tv_trans_title;
      TextView tvTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTitle == null) {
        break missingId;
      }

      return new ItemWorkRecBinding((ConstraintLayout) rootView, tvTransAmount, tvTransNo,
          tvTransTime, tvTransTitle);
    }
    // getResourceName yields the full package:type/entry name, so the message identifies the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
