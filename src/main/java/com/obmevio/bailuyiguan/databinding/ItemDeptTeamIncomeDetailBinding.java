/*
 * Binds the item_dept_team_income_detail layout, a ConstraintLayout root with a CircleImageView
 * and four TextViews. Either inflate overload inflates the layout and passes the root to bind.
 * bind resolves the five children in a fixed order and builds the instance only when all of them
 * are present, so callers reading the public fields never see null.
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

public final class ItemDeptTeamIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivMemberAvatar;

  @NonNull
  public final TextView tvMemberIncome;

  @NonNull
  public final TextView tvMemberLevel;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvTeamIncome;

  /**
   * Private, so the only way to get an instance is through bind, after its null check on each
   * child.
   */
  private ItemDeptTeamIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivMemberAvatar, @NonNull TextView tvMemberIncome,
      @NonNull TextView tvMemberLevel, @NonNull TextView tvMemberName,
      @NonNull TextView tvTeamIncome) {
    this.rootView = rootView;
    this.ivMemberAvatar = ivMemberAvatar;
    this.tvMemberIncome = tvMemberIncome;
    this.tvMemberLevel = tvMemberLevel;
    this.tvMemberName = tvMemberName;
    this.tvTeamIncome = tvTeamIncome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptTeamIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptTeamIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching happens through the explicit parent.addView
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dept_team_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptTeamIncomeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup exit with a single break. Because id is updated
    // before every search, a missing tv_member_level, for example, leaves id at
    // R.id.tv_member_level when control reaches the throw.
    missingId: {
      id = R.id.iv_member_avatar;
      CircleImageView ivMemberAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivMemberAvatar == null) {
        break missingId;
      }

      id = R.id.tv_member_income;
      TextView tvMemberIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberIncome == null) {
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

      id = R.id.tv_team_income;
      TextView tvTeamIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamIncome == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemDeptTeamIncomeDetailBinding((ConstraintLayout) rootView, ivMemberAvatar,
          tvMemberIncome, tvMemberLevel, tvMemberName, tvTeamIncome);
    }
    // The name is looked up only on failure, so the success path does no resource work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
