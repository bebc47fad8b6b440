/*
 * Holds typed references to the views of the activity_personal_info_simple layout. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves sixteen required
 * descendants in declaration order and hands them, with the root, to the private constructor. The
 * first id that cannot be found ends the lookups with a NullPointerException carrying that id's
 * resource name. A returned instance therefore has every field non-null and fixed for its
 * lifetime.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * The instance exposes views only; it keeps no state of its own beyond these final references.
 */
public final class ActivityPersonalInfoSimpleBinding implements ViewBinding {
  /**
   * The layout's top element, which bind requires to be a LinearLayout through its cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Held as a plain TextView, the type bind assigns it to; code needing a subclass's own methods
   * would have to cast it.
   */
  @NonNull
  public final TextView etUserIdCard;

  /**
   * Typed as the imported RoundedImageView, so the element with this id must be of that class, or
   * bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivUseravatar;

  /**
   * Seven RelativeLayout fields follow, and then six TextView fields; with so many sharing one
   * type, a swapped constructor argument would compile without error.
   */
  @NonNull
  public final RelativeLayout rlChooseArea;

  @NonNull
  public final RelativeLayout rlChooseDoctorClass;

  @NonNull
  public final RelativeLayout rlChooseDoctorLevel;

  @NonNull
  public final RelativeLayout rlChooseHospital;

  @NonNull
  public final RelativeLayout rlChooseSex;

  @NonNull
  public final RelativeLayout rlPutyourname;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final TextView tvUserHospital;

  @NonNull
  public final TextView tvUserarea;

  @NonNull
  public final TextView tvUserclass;

  @NonNull
  public final TextView tvUserlevel;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvUsersex;

  /**
   * Called only from bind, after each of the sixteen lookups has been checked for null.
   */
  private ActivityPersonalInfoSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSave, @NonNull TextView etUserIdCard,
      @NonNull RoundedImageView ivUseravatar, @NonNull RelativeLayout rlChooseArea,
      @NonNull RelativeLayout rlChooseDoctorClass, @NonNull RelativeLayout rlChooseDoctorLevel,
      @NonNull RelativeLayout rlChooseHospital, @NonNull RelativeLayout rlChooseSex,
      @NonNull RelativeLayout rlPutyourname, @NonNull RelativeLayout rlUserAvatar,
      @NonNull TextView tvUserHospital, @NonNull TextView tvUserarea, @NonNull TextView tvUserclass,
      @NonNull TextView tvUserlevel, @NonNull TextView tvUsername, @NonNull TextView tvUsersex) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etUserIdCard = etUserIdCard;
    this.ivUseravatar = ivUseravatar;
    this.rlChooseArea = rlChooseArea;
    this.rlChooseDoctorClass = rlChooseDoctorClass;
    this.rlChooseDoctorLevel = rlChooseDoctorLevel;
    this.rlChooseHospital = rlChooseHospital;
    this.rlChooseSex = rlChooseSex;
    this.rlPutyourname = rlPutyourname;
    this.rlUserAvatar = rlUserAvatar;
    this.tvUserHospital = tvUserHospital;
    this.tvUserarea = tvUserarea;
    this.tvUserclass = tvUserclass;
    this.tvUserlevel = tvUserlevel;
    this.tvUsername = tvUsername;
    this.tvUsersex = tvUsersex;
  }

  /**
   * Returns the root passed to bind, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static ActivityPersonalInfoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalInfoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. addView then
    // attaches it only on request, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_personal_info_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoSimpleBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out of this block, jumping past the constructor to the
    // error path with id still set to that lookup. For example, if rl_choose_sex is missing, seven
    // lookups succeed first, and the message names rl_choose_sex.
    missingId: {
      id = R.id.btn_save;
      // Only descendants of rootView are searched, never rootView itself. The result is cast to
      // the declared local type, so an element of another class fails with ClassCastException
      // instead of returning null.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_user_id_card;
      TextView etUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdCard == null) {
        break missingId;
      }

      id = R.id.iv_useravatar;
      RoundedImageView ivUseravatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUseravatar == null) {
        break missingId;
      }

      id = R.id.rl_choose_area;
      RelativeLayout rlChooseArea = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseArea == null) {
        break missingId;
      }

      id = R.id.rl_choose_doctor_class;
      RelativeLayout rlChooseDoctorClass = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDoctorClass == null) {
        break missingId;
      }

      id = R.id.rl_choose_doctor_level;
      RelativeLayout rlChooseDoctorLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDoctorLevel == null) {
        break missingId;
      }

      id = R.id.rl_choose_hospital;
      RelativeLayout rlChooseHospital = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseHospital == null) {
        break missingId;
      }

      id = R.id.rl_choose_sex;
      RelativeLayout rlChooseSex = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseSex == null) {
        break missingId;
      }

      id = R.id.rl_putyourname;
      RelativeLayout rlPutyourname = ViewBindings.findChildViewById(rootView, id);
      if (rlPutyourname == null) {
        break missingId;
      }

      id = R.id.rl_user_avatar;
      RelativeLayout rlUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_hospital;
      TextView tvUserHospital = ViewBindings.findChildViewById(rootView, id);
      if (tvUserHospital == null) {
        break missingId;
      }

      id = R.id.tv_userarea;
      TextView tvUserarea = ViewBindings.findChildViewById(rootView, id);
      if (tvUserarea == null) {
        break missingId;
      }

      id = R.id.tv_userclass;
      TextView tvUserclass = ViewBindings.findChildViewById(rootView, id);
      if (tvUserclass == null) {
        break missingId;
      }

      id = R.id.tv_userlevel;
      TextView tvUserlevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserlevel == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_usersex;
      TextView tvUsersex = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersex == null) {
        break missingId;
      }

      // Runs only when no lookup broke out. Argument order must match the constructor exactly,
      // since a mismatch among same-typed views is not caught by the compiler.
      return new ActivityPersonalInfoSimpleBinding((LinearLayout) rootView, btnSave, etUserIdCard,
          ivUseravatar, rlChooseArea, rlChooseDoctorClass, rlChooseDoctorLevel, rlChooseHospital,
          rlChooseSex, rlPutyourname, rlUserAvatar, tvUserHospital, tvUserarea, tvUserclass,
          tvUserlevel, tvUsername, tvUsersex);
    }
    // Turns the numeric id of the failed lookup into its package:type/entry name, so the exception
    // message identifies the absent element in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
