/*
 * Gives typed access to the performance detail screen's views under a LinearLayout root: gift
 * views (a ConstraintLayout, a RoundedImageView, name and description texts and a checkable text
 * view), pennant texts, a RecyclerView and a ViewPager. inflate builds
 * R.layout.activity_performance_detail and passes the root to bind, which resolves the nine
 * children by ID in a fixed order. Only when all nine are found does bind call the private
 * constructor, so every public field is non-null. The first missing ID stops binding with a
 * NullPointerException that names it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPerformanceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ConstraintLayout is bound as a whole, so a single visibility change on it affects any
   * views it contains.
   */
  @NonNull
  public final ConstraintLayout clGift;

  @NonNull
  public final RoundedImageView ivGiftImg;

  @NonNull
  public final RecyclerView rvPennantLevelList;

  /**
   * AppCompatCheckedTextView implements Checkable, so besides its text it carries a checked state
   * that setChecked and isChecked write and read.
   */
  @NonNull
  public final AppCompatCheckedTextView tvGetGift;

  @NonNull
  public final TextView tvGiftDesc;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPennantDesc;

  @NonNull
  public final TextView tvPennantNameLevel;

  /**
   * The pager shows no pages until an adapter is set on it.
   */
  @NonNull
  public final ViewPager vpPerformanceLevelList;

  private ActivityPerformanceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGift, @NonNull RoundedImageView ivGiftImg,
      @NonNull RecyclerView rvPennantLevelList, @NonNull AppCompatCheckedTextView tvGetGift,
      @NonNull TextView tvGiftDesc, @NonNull TextView tvGiftName, @NonNull TextView tvPennantDesc,
      @NonNull TextView tvPennantNameLevel, @NonNull ViewPager vpPerformanceLevelList) {
    this.rootView = rootView;
    this.clGift = clGift;
    this.ivGiftImg = ivGiftImg;
    this.rvPennantLevelList = rvPennantLevelList;
    this.tvGetGift = tvGetGift;
    this.tvGiftDesc = tvGiftDesc;
    this.tvGiftName = tvGiftName;
    this.tvPennantDesc = tvPennantDesc;
    this.tvPennantNameLevel = tvPennantNameLevel;
    this.vpPerformanceLevelList = vpPerformanceLevelList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root itself; otherwise bind would
    // receive the parent and search that instead.
    View root = inflater.inflate(R.layout.activity_performance_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformanceDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.cl_gift;
      ConstraintLayout clGift = ViewBindings.findChildViewById(rootView, id);
      if (clGift == null) {
        break missingId;
      }

      id = R.id.iv_gift_img;
      RoundedImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.rv_pennant_level_list;
      RecyclerView rvPennantLevelList = ViewBindings.findChildViewById(rootView, id);
      if (rvPennantLevelList == null) {
        break missingId;
      }

      id = R.id.tv_get_gift;
      // The view in the layout must be an AppCompatCheckedTextView or a subclass; a plain TextView
      // with this ID would fail the assignment with ClassCastException.
      AppCompatCheckedTextView tvGetGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGetGift == null) {
        break missingId;
      }

      id = R.id.tv_gift_desc;
      TextView tvGiftDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDesc == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_pennant_desc;
      TextView tvPennantDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPennantDesc == null) {
        break missingId;
      }

      id = R.id.tv_pennant_name_level;
      TextView tvPennantNameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPennantNameLevel == null) {
        break missingId;
      }

      id = R.id.vp_performance_level_list;
      ViewPager vpPerformanceLevelList = ViewBindings.findChildViewById(rootView, id);
      if (vpPerformanceLevelList == null) {
        break missingId;
      }

      // Every argument is non-null at this point; the cast requires the root to be a LinearLayout.
      return new ActivityPerformanceDetailBinding((LinearLayout) rootView, clGift, ivGiftImg,
          rvPennantLevelList, tvGetGift, tvGiftDesc, tvGiftName, tvPennantDesc, tvPennantNameLevel,
          vpPerformanceLevelList);
    }
    // For example, if only vp_performance_level_list is absent, the first eight lookups pass, id
    // keeps R.id.vp_performance_level_list, and the message ends with its resource name,
    // package:id/vp_performance_level_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
