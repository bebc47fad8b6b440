/*
 * Binds the views of the BasicInfoAct screen to that activity's fields and routes clicks on eight
 * of them to its single onViewClicked(View) method. The constructor looks up each view by id under
 * a source view and casts it to the field's type. For clickable views it also keeps the view in a
 * private field so its listener can be removed later. unbind() undoes both steps once: it nulls
 * every bound field on the activity, then detaches and forgets each stored listener view.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.LicenseCheckingProgressView;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.google.android.flexbox.FlexboxLayout;

public class BasicInfoAct_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind() sets it to null, and that null is how a second
   * unbind() is detected.
   */
  private BasicInfoAct target;

  /**
   * Each view field like this holds a clicked view only so unbind() can clear its listener. Views
   * bound without a click handler are not kept in these fields.
   */
  private View view7f0a060e;

  private View view7f0a06ee;

  private View view7f0a0931;

  private View view7f0a0933;

  private View view7f0a0934;

  private View view7f0a14f4;

  private View view7f0a0930;

  private View view7f0a0932;

  /**
   * Uses the window's decor view as the search root, so every id below must exist somewhere in the
   * activity's current content. Call this only after the content view is set, or the required
   * lookups fail.
   */
  public BasicInfoAct_ViewBinding(BasicInfoAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source parameter lets a caller bind against any view tree that holds these ids, not just
   * the whole window.
   */
  public BasicInfoAct_ViewBinding(final BasicInfoAct target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException quoting the description string if the id is
    // missing. A layout that drops one of these ids therefore fails here at bind time rather than
    // later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_add_photo, "field 'ivAddPhoto' and method 'onViewClicked'");
    target.ivAddPhoto = Utils.castView(view, R.id.iv_add_photo, "field 'ivAddPhoto'", ImageView.class);
    view7f0a060e = view;
    // All eight listeners pass the clicked view to the same method, so onViewClicked must tell
    // them apart by view id. The debouncing base class ignores a repeat click that arrives before
    // the previous one has finished dispatching.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views bound with findRequiredViewAsType get no listener and are not stored. If the view's
    // class does not match the given type, the lookup throws instead of returning a wrongly typed
    // view.
    target.flexDocSpecial = Utils.findRequiredViewAsType(source, R.id.flex_doc_special, "field 'flexDocSpecial'", FlexboxLayout.class);
    target.tvDepartmentName = Utils.findRequiredViewAsType(source, R.id.tv_department_name, "field 'tvDepartmentName'", TextView.class);
    target.tvLevelName = Utils.findRequiredViewAsType(source, R.id.tv_level_name, "field 'tvLevelName'", TextView.class);
    target.tvWorkingYearsName = Utils.findRequiredViewAsType(source, R.id.tv_working_years_name, "field 'tvWorkingYearsName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_photo_sample, "field 'ivPhotoSample' and method 'onViewClicked'");
    target.ivPhotoSample = Utils.castView(view, R.id.iv_photo_sample, "field 'ivPhotoSample'", ImageView.class);
    view7f0a06ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_department, "field 'llSelectDepartment' and method 'onViewClicked'");
    target.llSelectDepartment = Utils.castView(view, R.id.ll_select_department, "field 'llSelectDepartment'", LinearLayout.class);
    view7f0a0931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_level, "field 'llSelectLevel' and method 'onViewClicked'");
    target.llSelectLevel = Utils.castView(view, R.id.ll_select_level, "field 'llSelectLevel'", LinearLayout.class);
    view7f0a0933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_working_years, "field 'llSelectWorkingYears' and method 'onViewClicked'");
    target.llSelectWorkingYears = Utils.castView(view, R.id.ll_select_working_years, "field 'llSelectWorkingYears'", LinearLayout.class);
    view7f0a0934 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.tvAddDisease = Utils.findRequiredViewAsType(source, R.id.tv_add_disease, "field 'tvAddDisease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'onViewClicked'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view7f0a14f4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as an EditText, so the layout element with this id must be an EditText or a subclass
    // of it.
    target.tvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'tvDoctorName'", EditText.class);
    target.itvIdType = Utils.findRequiredViewAsType(source, R.id.itv_id_type, "field 'itvIdType'", ImageTextView.class);
    target.ll_city_and_hospital = Utils.findRequiredViewAsType(source, R.id.ll_city_and_hospital, "field 'll_city_and_hospital'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_city, "field 'll_select_city' and method 'onViewClicked'");
    target.ll_select_city = Utils.castView(view, R.id.ll_select_city, "field 'll_select_city'", LinearLayout.class);
    view7f0a0930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_city_name = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_hospital, "field 'll_select_hospital' and method 'onViewClicked'");
    target.ll_select_hospital = Utils.castView(view, R.id.ll_select_hospital, "field 'll_select_hospital'", LinearLayout.class);
    view7f0a0932 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tv_hospital_name = Utils.findRequiredViewAsType(source, R.id.tv_hospital_name, "field 'tv_hospital_name'", TextView.class);
    // Last binding; a progress view type from the app's own widget package, looked up like the
    // others.
    target.pv_basic_info = Utils.findRequiredViewAsType(source, R.id.pv_basic_info, "field 'pv_basic_info'", LicenseCheckingProgressView.class);
  }

  /**
   * Releases the activity's views. A second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  public void unbind() {
    BasicInfoAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before any other work, so the guard above trips on any later call. This
    // call carries on with the local copy.
    this.target = null;

    // Must list exactly the fields assigned in the constructor; a field bound there but not nulled
    // here would keep its view referenced after unbinding.
    target.ivAddPhoto = null;
    target.flexDocSpecial = null;
    target.tvDepartmentName = null;
    target.tvLevelName = null;
    target.tvWorkingYearsName = null;
    target.ivPhotoSample = null;
    target.llSelectDepartment = null;
    target.llSelectLevel = null;
    target.llSelectWorkingYears = null;
    target.etIdCard = null;
    target.tvAddDisease = null;
    target.tvNextStep = null;
    target.tvDoctorName = null;
    target.itvIdType = null;
    target.ll_city_and_hospital = null;
    target.ll_select_city = null;
    target.tv_city_name = null;
    target.ll_select_hospital = null;
    target.tv_hospital_name = null;
    target.pv_basic_info = null;

    // Removing each listener stops these views from calling into the activity after unbinding. The
    // view fields are then nulled so the binding itself holds no views.
    view7f0a060e.setOnClickListener(null);
    view7f0a060e = null;
    view7f0a06ee.setOnClickListener(null);
    view7f0a06ee = null;
    view7f0a0931.setOnClickListener(null);
    view7f0a0931 = null;
    view7f0a0933.setOnClickListener(null);
    view7f0a0933 = null;
    view7f0a0934.setOnClickListener(null);
    view7f0a0934 = null;
    view7f0a14f4.setOnClickListener(null);
    view7f0a14f4 = null;
    view7f0a0930.setOnClickListener(null);
    view7f0a0930 = null;
    view7f0a0932.setOnClickListener(null);
    view7f0a0932 = null;
  }
}
