/*
 * Connects the views of ReviewHospitalActivity to the fields of the given activity, looking them
 * up under a source view or under the window's decor view. Both buttons are wired to the
 * activity's onViewClicked, which switches on the view id. unbind clears every field and detaches
 * the button listeners.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class ReviewHospitalActivity_ViewBinding implements Unbinder {
  private ReviewHospitalActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View continueEditView;

  private View saveHospitalView;

  public ReviewHospitalActivity_ViewBinding(ReviewHospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReviewHospitalActivity_ViewBinding(final ReviewHospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the message names the field
    // and method that need it.
    view = Utils.findRequiredView(source, R.id.tv_continue_edit, "field 'tvContinueEdit' and method 'onViewClicked'");
    target.tvContinueEdit = Utils.castView(view, R.id.tv_continue_edit, "field 'tvContinueEdit'", TextView.class);
    continueEditView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier one is still
    // being handled, so one tap cannot run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_hospital, "field 'tvSaveHospital' and method 'onViewClicked'");
    target.tvSaveHospital = Utils.castView(view, R.id.tv_save_hospital, "field 'tvSaveHospital'", TextView.class);
    saveHospitalView = view;
    // Same handler as the continue button; onViewClicked tells the two apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are display-only, so they are looked up and type-checked without
    // listeners.
    target.ivDoctorAvatar = Utils.findRequiredViewAsType(source, R.id.iv_doctor_avatar, "field 'ivDoctorAvatar'", RoundedImageView.class);
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", TextView.class);
    target.tvDocLevelDesc = Utils.findRequiredViewAsType(source, R.id.tv_doc_level_desc, "field 'tvDocLevelDesc'", TextView.class);
    target.tvDoctorHospital = Utils.findRequiredViewAsType(source, R.id.tv_doctor_hospital, "field 'tvDoctorHospital'", TextView.class);
    target.tvDoctorDepartment = Utils.findRequiredViewAsType(source, R.id.tv_doctor_department, "field 'tvDoctorDepartment'", TextView.class);
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    target.flexProfessionalField = Utils.findRequiredViewAsType(source, R.id.flex_professional_field, "field 'flexProfessionalField'", FlexboxLayout.class);
    target.tvFeaturedMethod = Utils.findRequiredViewAsType(source, R.id.tv_featured_method, "field 'tvFeaturedMethod'", TextView.class);
    target.tvAboutMe = Utils.findRequiredViewAsType(source, R.id.tv_about_me, "field 'tvAboutMe'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewHospitalActivity target = this.target;
    // A second unbind throws, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContinueEdit = null;
    target.tvSaveHospital = null;
    target.ivDoctorAvatar = null;
    target.tvDoctorName = null;
    target.tvDocLevelDesc = null;
    target.tvDoctorHospital = null;
    target.tvDoctorDepartment = null;
    target.tvServicePrice = null;
    target.flexProfessionalField = null;
    target.tvFeaturedMethod = null;
    target.tvAboutMe = null;

    // Removing the listeners stops the views from calling back into an activity whose fields are
    // now null.
    continueEditView.setOnClickListener(null);
    continueEditView = null;
    saveHospitalView.setOnClickListener(null);
    saveHospitalView = null;
  }
}
