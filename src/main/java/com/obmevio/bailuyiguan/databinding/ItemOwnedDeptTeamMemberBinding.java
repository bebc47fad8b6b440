/*
 * Wraps the item_owned_dept_team_member layout, a ConstraintLayout holding one CircleImageView and
 * four TextViews, in a binding with one final field per view. The inflate overloads create the
 * view tree and pass its root to bind. bind resolves the five children by id in field order and
 * calls the private constructor only when all are found. A missing child ends binding with a
 * NullPointerException naming that child's resource. Nothing is cached between calls, so each bind
 * repeats every lookup.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOwnedDeptTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The lookup result is cast to this field's type when assigned, so the layout must declare a
   * CircleImageView under this id or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView ivMemberAvatar;

  @NonNull
  public final TextView tvMemberDept;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberStatus;

  private ItemOwnedDeptTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivMemberAvatar, @NonNull TextView tvMemberDept,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberName,
      @NonNull TextView tvMemberStatus) {
    this.rootView = rootView;
    this.ivMemberAvatar = ivMemberAvatar;
    this.tvMemberDept = tvMemberDept;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberName = tvMemberName;
    this.tvMemberStatus = tvMemberStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOwnedDeptTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOwnedDeptTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout params for that parent,
    // while the returned view stays the item root that bind expects.
    View root = inflater.inflate(R.layout.item_owned_dept_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOwnedDeptTeamMemberBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    // Lookups run in field order. With both tv_member_dept and tv_member_status missing, the break
    // happens at tv_member_dept and only that id is reported.
    missingId: {
      id = R.id.iv_member_avatar;
      CircleImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_dept;
      TextView tvMemberDept = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberDept == null) {
        break missingId;
      }

      id = R.id.tv_member_level;
      TextView tvMemberLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberLevel == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_member_status;
      TextView tvMemberStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberStatus == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children resolve; a root of another
      // type fails here with ClassCastException.
      return new ItemOwnedDeptTeamMemberBinding((ConstraintLayout) rootView, ivMemberAvatar,
          tvMemberDept, tvMemberLevel, tvMemberName, tvMemberStatus);
    }
    // Reached only through a break, when id holds exactly the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
