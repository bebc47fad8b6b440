/*
 * Wires a PersonalInfo activity to its layout: the constructor looks up eighteen views by id and
 * stores them in the activity's fields, and gives seven of them a click listener that forwards
 * every click to the activity's single onClick(View). That method must tell the views apart by the
 * View it receives. The seven clicked views are also kept in this object's own fields, so unbind
 * can later detach their listeners. unbind clears the activity's fields and those listeners, and
 * may run only once per binding.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public class PersonalInfo_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private PersonalInfo target;

  /**
   * Raw view behind rlUserAvatar, held here because unbind still needs it after the activity's
   * field has been cleared; the fields below serve the same purpose for the other clicked views.
   */
  private View userAvatarView;

  private View chooseSexView;

  private View chooseAreaView;

  private View chooseHospitalView;

  private View chooseDoctorClassView;

  private View chooseDoctorLevelView;

  private View saveView;

  /**
   * Uses the window's decor view as the search root, so every id below must be found somewhere in
   * the activity's current content view.
   */
  public PersonalInfo_ViewBinding(PersonalInfo target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class,
   * so a layout missing any of these views fails at bind time rather than later through a null
   * field. The description string only feeds that error message.
   */
  public PersonalInfo_ViewBinding(final PersonalInfo target, View source) {
    this.target = target;

    View view;
    target.itvIdType = Utils.findRequiredViewAsType(source, R.id.itv_id_type, "field 'itvIdType'", ImageTextView.class);
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_useravatar, "field 'ivUserAvatar'", RoundedImageView.class);
    // For views that are both stored and clicked, the view is found once and cast for the field,
    // and the same uncast reference is kept for the listener.
    view = Utils.findRequiredView(source, R.id.rl_user_avatar, "field 'rlUserAvatar' and method 'onClick'");
    target.rlUserAvatar = Utils.castView(view, R.id.rl_user_avatar, "field 'rlUserAvatar'", RelativeLayout.class);
    userAvatarView = view;
    // ButterKnife's debouncing listener drops clicks that arrive on this or any other debouncing
    // listener before a re-enable step it posts to the view has run, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id is tv_username but the view is cast to EditText, so the layout element there must be
    // an EditText or a subclass of it.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'etUsername'", EditText.class);
    target.tvUserSex = Utils.findRequiredViewAsType(source, R.id.tv_usersex, "field 'tvUserSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_sex, "field 'rlChooseSex' and method 'onClick'");
    target.rlChooseSex = Utils.castView(view, R.id.rl_choose_sex, "field 'rlChooseSex'", RelativeLayout.class);
    chooseSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etUserIdCard = Utils.findRequiredViewAsType(source, R.id.et_user_id_card, "field 'etUserIdCard'", EditText.class);
    target.tvUserArea = Utils.findRequiredViewAsType(source, R.id.tv_userarea, "field 'tvUserArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_area, "field 'rlChooseArea' and method 'onClick'");
    target.rlChooseArea = Utils.castView(view, R.id.rl_choose_area, "field 'rlChooseArea'", RelativeLayout.class);
    chooseAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserHospital = Utils.findRequiredViewAsType(source, R.id.tv_user_hospital, "field 'tvUserHospital'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_hospital, "field 'rlChooseHospital' and method 'onClick'");
    target.rlChooseHospital = Utils.castView(view, R.id.rl_choose_hospital, "field 'rlChooseHospital'", RelativeLayout.class);
    chooseHospitalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserClass = Utils.findRequiredViewAsType(source, R.id.tv_userclass, "field 'tvUserClass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_doctor_class, "field 'rlChooseDoctorClass' and method 'onClick'");
    target.rlChooseDoctorClass = Utils.castView(view, R.id.rl_choose_doctor_class, "field 'rlChooseDoctorClass'", RelativeLayout.class);
    chooseDoctorClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUserLevel = Utils.findRequiredViewAsType(source, R.id.tv_userlevel, "field 'tvUserLevel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_choose_doctor_level, "field 'rlChooseDoctorLevel' and method 'onClick'");
    target.rlChooseDoctorLevel = Utils.castView(view, R.id.rl_choose_doctor_level, "field 'rlChooseDoctorLevel'", RelativeLayout.class);
    chooseDoctorLevelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSave is the only Button among the clicked views; the other six are RelativeLayout rows.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These last two views get no listener, so unbind only has to clear their fields.
    target.tvShowReviewMsg = Utils.findRequiredViewAsType(source, R.id.tv_show_review_msg, "field 'tvShowReviewMsg'", TextView.class);
    target.rlIsReview = Utils.findRequiredViewAsType(source, R.id.rl_is_review, "field 'rlIsReview'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first means a second call throws
    // IllegalStateException instead of clearing views twice.
    PersonalInfo target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.itvIdType = null;
    target.ivUserAvatar = null;
    target.rlUserAvatar = null;
    target.etUsername = null;
    target.tvUserSex = null;
    target.rlChooseSex = null;
    target.etUserIdCard = null;
    target.tvUserArea = null;
    target.rlChooseArea = null;
    target.tvUserHospital = null;
    target.rlChooseHospital = null;
    target.tvUserClass = null;
    target.rlChooseDoctorClass = null;
    target.tvUserLevel = null;
    target.rlChooseDoctorLevel = null;
    target.btnSave = null;
    target.tvShowReviewMsg = null;
    target.rlIsReview = null;

    // Removing each listener drops the view's reference to the anonymous listener, which captured
    // target and so holds on to the activity.
    userAvatarView.setOnClickListener(null);
    userAvatarView = null;
    chooseSexView.setOnClickListener(null);
    chooseSexView = null;
    chooseAreaView.setOnClickListener(null);
    chooseAreaView = null;
    chooseHospitalView.setOnClickListener(null);
    chooseHospitalView = null;
    chooseDoctorClassView.setOnClickListener(null);
    chooseDoctorClassView = null;
    chooseDoctorLevelView.setOnClickListener(null);
    chooseDoctorLevelView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
