/*
 * Holds direct references to the six text views of an inflated header_point_log layout, whose root
 * is a ConstraintLayout. Both inflate overloads inflate the layout and then call bind. bind
 * resolves each id in turn and throws as soon as one is missing, so a binding exists only when all
 * six views were found. After construction the fields are never reassigned.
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

public final class HeaderPointLogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointNum;

  @NonNull
  public final TextView tvRemainPointDesc;

  @NonNull
  public final TextView tvRemainPointName;

  @NonNull
  public final TextView tvRemainPointNum;

  private HeaderPointLogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPointDesc,
      @NonNull TextView tvPointName, @NonNull TextView tvPointNum, @NonNull TextView tvRemainPointDesc,
      @NonNull TextView tvRemainPointName, @NonNull TextView tvRemainPointNum) {
    this.rootView = rootView;
    this.tvPointDesc = tvPointDesc;
    this.tvPointName = tvPointName;
    this.tvPointNum = tvPointNum;
    this.tvRemainPointDesc = tvRemainPointDesc;
    this.tvRemainPointName = tvRemainPointName;
    this.tvRemainPointNum = tvRemainPointNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPointLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container, and the
    // caller must add the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPointLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflation from attaching the root, so attachment happens only
    // through addView below. Passing parent still lets the root pick up layout params for that
    // container. If attachToParent is true while parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_point_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPointLogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, from tv_point_desc to tv_remain_point_num. If only
    // tv_remain_point_name were absent, the first four lookups would succeed and id would hold
    // R.id.tv_remain_point_name when the block is left.
    missingId: {
      id = R.id.tv_point_desc;
      TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_point_name;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tv_point_num;
      TextView tvPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointNum == null) {
        break missingId;
      }

      id = R.id.tv_remain_point_desc;
      TextView tvRemainPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_remain_point_name;
      TextView tvRemainPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPointName == null) {
        break missingId;
      }

      id = R.id.tv_remain_point_num;
      TextView tvRemainPointNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainPointNum == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type makes this cast throw a
      // ClassCastException.
      return new HeaderPointLogBinding((ConstraintLayout) rootView, tvPointDesc, tvPointName,
          tvPointNum, tvRemainPointDesc, tvRemainPointName, tvRemainPointNum);
    }
    // The resource name gives the message a readable id in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
