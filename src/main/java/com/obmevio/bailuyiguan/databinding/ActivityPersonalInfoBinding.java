/*
 * Holds typed references to the views of the activity_personal_info layout, a LinearLayout root
 * with a save button, text fields, an avatar image and a set of row containers, so callers need no
 * lookups of their own. Both inflate overloads build the view tree from the layout and hand it to
 * bind. bind finds each of the nineteen child views by ID and only then calls the private
 * constructor. Any instance therefore carries every reference non-null, and getRoot returns the
 * same view that bind received.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very object bind was given, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etUserIdCard;

  @NonNull
  public final ImageTextView itvIdType;

  @NonNull
  public final RoundedImageView ivUseravatar;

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
  public final RelativeLayout rlIsReview;

  @NonNull
  public final RelativeLayout rlPutyourname;

  @NonNull
  public final RelativeLayout rlUserAvatar;

  @NonNull
  public final TextView tvShowReviewMsg;

  @NonNull
  public final TextView tvUserHospital;

  @NonNull
  public final TextView tvUserarea;

  @NonNull
  public final TextView tvUserclass;

  @NonNull
  public final TextView tvUserlevel;

  /**
   * Typed EditText, unlike the TextView fields around it, so its text can be edited in place; bind
   * looks it up with that type.
   */
  @NonNull
  public final EditText tvUsername;

  @NonNull
  public final TextView tvUsersex;

  /**
   * Private, so bind is the only way to get an instance; it stores the views as passed and checks
   * nothing, relying on bind to have rejected nulls first.
   */
  private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etUserIdCard, @NonNull ImageTextView itvIdType,
      @NonNull RoundedImageView ivUseravatar, @NonNull RelativeLayout rlChooseArea,
      @NonNull RelativeLayout rlChooseDoctorClass, @NonNull RelativeLayout rlChooseDoctorLevel,
      @NonNull RelativeLayout rlChooseHospital, @NonNull RelativeLayout rlChooseSex,
      @NonNull RelativeLayout rlIsReview, @NonNull RelativeLayout rlPutyourname,
      @NonNull RelativeLayout rlUserAvatar, @NonNull TextView tvShowReviewMsg,
      @NonNull TextView tvUserHospital, @NonNull TextView tvUserarea, @NonNull TextView tvUserclass,
      @NonNull TextView tvUserlevel, @NonNull EditText tvUsername, @NonNull TextView tvUsersex) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etUserIdCard = etUserIdCard;
    this.itvIdType = itvIdType;
    this.ivUseravatar = ivUseravatar;
    this.rlChooseArea = rlChooseArea;
    this.rlChooseDoctorClass = rlChooseDoctorClass;
    this.rlChooseDoctorLevel = rlChooseDoctorLevel;
    this.rlChooseHospital = rlChooseHospital;
    this.rlChooseSex = rlChooseSex;
    this.rlIsReview = rlIsReview;
    this.rlPutyourname = rlPutyourname;
    this.rlUserAvatar = rlUserAvatar;
    this.tvShowReviewMsg = tvShowReviewMsg;
    this.tvUserHospital = tvUserHospital;
    this.tvUserarea = tvUserarea;
    this.tvUserclass = tvUserclass;
    this.tvUserlevel = tvUserlevel;
    this.tvUsername = tvUsername;
    this.tvUsersex = tvUsersex;
  }

  /**
   * Returns the root as a LinearLayout rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is attached nowhere and its layout_*
   * attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent only lets the inflater build layout params for the root, because attachToRoot
   * is always false here. Attaching is done afterwards by addView, so bind always receives the
   * layout's own root rather than the parent. With attachToParent true and a null parent, addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the nineteen IDs in field order and stops at the first one not found, so the error
   * names only that one even if several are missing. Example: a tree with btn_save but no
   * et_user_id_card leaves id at R.id.et_user_id_card, and the message ends with that resource
   * name in the package:id/entry form. When all are found, rootView is cast to LinearLayout, which
   * throws ClassCastException for any other root type.
   */
  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return and leaves id holding the ID whose
    // lookup came back null.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_user_id_card;
      EditText etUserIdCard = ViewBindings.findChildViewById(rootView, id);
      if (etUserIdCard == null) {
        break missingId;
      }

      id = R.id.itv_id_type;
      ImageTextView itvIdType = ViewBindings.findChildViewById(rootView, id);
      if (itvIdType == null) {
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

      id = R.id.rl_is_review;
      RelativeLayout rlIsReview = ViewBindings.findChildViewById(rootView, id);
      if (rlIsReview == null) {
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

      id = R.id.tv_show_review_msg;
      TextView tvShowReviewMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReviewMsg == null) {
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
      EditText tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_usersex;
      TextView tvUsersex = ViewBindings.findChildViewById(rootView, id);
      if (tvUsersex == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, which is why the constructor can take all the
      // views as non-null.
      return new ActivityPersonalInfoBinding((LinearLayout) rootView, btnSave, etUserIdCard,
          itvIdType, ivUseravatar, rlChooseArea, rlChooseDoctorClass, rlChooseDoctorLevel,
          rlChooseHospital, rlChooseSex, rlIsReview, rlPutyourname, rlUserAvatar, tvShowReviewMsg,
          tvUserHospital, tvUserarea, tvUserclass, tvUserlevel, tvUsername, tvUsersex);
    }
    // Turns the integer ID into its resource name so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
