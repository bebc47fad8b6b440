/*
 * Binds the activity_cn_herbal_medicine_detail layout, whose views include a RoundedImageView, a
 * SlidingTabLayout and a ConsecutiveViewPager alongside three TextViews. Instances come from
 * inflate, which inflates that layout and delegates to bind, or from bind on an existing tree.
 * bind looks up all six ids under the root and stops at the first missing one with a
 * NullPointerException that carries its resource name.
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
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * A view binding class for the layout <code>res/layout/activity_cn_herbal_medicine_detail.xml</code>.
 */
@SuppressWarnings("unused")
public final class ActivityCnHerbalMedicineDetailBinding implements ViewBinding {
  /**
   * Root of the detail layout. bind casts it to LinearLayout, so any other root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivMedicineImg;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicinePinyin;

  @NonNull
  public final ConsecutiveViewPager vpMedicineContent;

  /**
   * Private, so the only way to get an instance is through bind, after every field has been
   * checked for null.
   */
  private ActivityCnHerbalMedicineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivMedicineImg, @NonNull SlidingTabLayout tabs,
      @NonNull TextView tvMedicineDesc, @NonNull TextView tvMedicineName,
      @NonNull TextView tvMedicinePinyin, @NonNull ConsecutiveViewPager vpMedicineContent) {
    this.rootView = rootView;
    this.ivMedicineImg = ivMedicineImg;
    this.tabs = tabs;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicinePinyin = tvMedicinePinyin;
    this.vpMedicineContent = vpMedicineContent;
  }

  /**
   * Gives back the stored root unchanged on each call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCnHerbalMedicineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCnHerbalMedicineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's LayoutParams. The returned view is always the layout
    // root, which bind expects.
    View root = inflater.inflate(R.layout.activity_cn_herbal_medicine_detail, parent, false);
    // attachToParent true with a null parent fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCnHerbalMedicineDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported: if both tabs and
      // vp_medicine_content are missing, the check for tabs breaks first and its id is named.
      id = R.id.iv_medicine_img;
      RoundedImageView ivMedicineImg = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineImg == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_pinyin;
      TextView tvMedicinePinyin = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicinePinyin == null) {
        break missingId;
      }

      id = R.id.vp_medicine_content;
      ConsecutiveViewPager vpMedicineContent = ViewBindings.findChildViewById(rootView, id);
      if (vpMedicineContent == null) {
        break missingId;
      }

      // This line runs only when all six views were found under the root.
      return new ActivityCnHerbalMedicineDetailBinding((LinearLayout) rootView, ivMedicineImg, tabs,
          tvMedicineDesc, tvMedicineName, tvMedicinePinyin, vpMedicineContent);
    }
    // After a break, id still holds the lookup that failed, and getResourceName converts it into
    // the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
