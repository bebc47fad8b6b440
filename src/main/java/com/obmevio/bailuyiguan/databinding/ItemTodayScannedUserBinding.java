/*
 * Binds the item_today_scanned_user layout: a ConstraintLayout containing a CircleImageView, a
 * NestedRecyclerView and two TextViews. The inflate overloads create the layout and hand its root
 * to bind. bind looks up each view in turn and returns a complete holder, or throws a
 * NullPointerException that names the first id it could not find. Only the four child references
 * and the root are held; no content is set on them here.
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
import com.obmevio.bailuyiguan.mvp.widget.NestedRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemTodayScannedUserBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the single accessor and returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  /**
   * Of the project's own NestedRecyclerView type rather than a plain RecyclerView, so the view
   * declared under this id must be that class.
   */
  @NonNull
  public final NestedRecyclerView rvSameWechatTodayScannedUsers;

  @NonNull
  public final TextView tvScanningTime;

  @NonNull
  public final TextView tvWechatName;

  /**
   * Private, so every instance comes from bind with all four references non-null.
   */
  private ItemTodayScannedUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPatientAvatar,
      @NonNull NestedRecyclerView rvSameWechatTodayScannedUsers, @NonNull TextView tvScanningTime,
      @NonNull TextView tvWechatName) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.rvSameWechatTodayScannedUsers = rvSameWechatTodayScannedUsers;
    this.tvScanningTime = tvScanningTime;
    this.tvWechatName = tvWechatName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayScannedUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayScannedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater so it returns the layout root; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_today_scanned_user, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayScannedUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_patient_avatar;
      // findChildViewById is generic, so the result is cast to the declared type on assignment; a
      // view with this id of another class would raise ClassCastException here instead of the
      // missing-view error.
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.rv_same_wechat_today_scanned_users;
      NestedRecyclerView rvSameWechatTodayScannedUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvSameWechatTodayScannedUsers == null) {
        break missingId;
      }

      id = R.id.tv_scanning_time;
      TextView tvScanningTime = ViewBindings.findChildViewById(rootView, id);
      if (tvScanningTime == null) {
        break missingId;
      }

      id = R.id.tv_wechat_name;
      TextView tvWechatName = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatName == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. Example: with iv_patient_avatar missing, the
      // very first check breaks and the later views are never looked up.
      return new ItemTodayScannedUserBinding((ConstraintLayout) rootView, ivPatientAvatar,
          rvSameWechatTodayScannedUsers, tvScanningTime, tvWechatName);
    }
    // id holds the id of the lookup that failed, because it is assigned just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
