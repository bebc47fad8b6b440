/*
 * Holds typed references to the views of the activity_patient_gift layout, so callers reach them
 * without their own lookups. Either inflate overload inflates that layout and hands its root to
 * bind. bind looks up eleven required descendants in a fixed order and passes them, with the root,
 * to the private constructor. If any id is absent, bind stops at the first one and throws a
 * NullPointerException naming it. Otherwise every field is set once and, being final, never
 * changes.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.LinedTextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 患者礼物
 */
public final class ActivityPatientGiftBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout with
   * a different top element fails there with a ClassCastException rather than with a missing-view
   * error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clEmpty;

  @NonNull
  public final ImageView ivEmptyImg;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final ScrollView svRoot;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvGiftDate;

  @NonNull
  public final TextView tvGiftGiver;

  @NonNull
  public final LinedTextView tvGiftMessage;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvShareThanksLetter;

  private ActivityPatientGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clEmpty, @NonNull ImageView ivEmptyImg,
      @NonNull ImageView ivGiftImg, @NonNull CircleImageView ivPatientAvatar,
      @NonNull ScrollView svRoot, @NonNull TextView tvDoctorName, @NonNull TextView tvGiftDate,
      @NonNull TextView tvGiftGiver, @NonNull LinedTextView tvGiftMessage,
      @NonNull TextView tvPatientName, @NonNull TextView tvShareThanksLetter) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivEmptyImg = ivEmptyImg;
    this.ivGiftImg = ivGiftImg;
    this.ivPatientAvatar = ivPatientAvatar;
    this.svRoot = svRoot;
    this.tvDoctorName = tvDoctorName;
    this.tvGiftDate = tvGiftDate;
    this.tvGiftGiver = tvGiftGiver;
    this.tvGiftMessage = tvGiftMessage;
    this.tvPatientName = tvPatientName;
    this.tvShareThanksLetter = tvShareThanksLetter;
  }

  /**
   * Returns the exact view bind received; when inflate ran with attachToParent true, that view is
   * already a child of the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's own layout_* attributes get no container to resolve
   * against and the root is left unattached; the caller must place it.
   */
  @NonNull
  public static ActivityPatientGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here and is done by hand with addView, so the result is the
    // layout's own root rather than the parent. The parent is still passed so the root's layout
    // params are built for it. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_patient_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientGiftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor and leaving id
    // at the failing lookup. For example, if iv_gift_img is absent, the first two lookups succeed,
    // id stays R.id.iv_gift_img, and the error below names it.
    missingId: {
      id = R.id.cl_empty;
      // findChildViewById searches the children of rootView and their descendants, never rootView
      // itself. Its result is cast to the declared type, so an element with this id but another
      // class throws ClassCastException.
      ConstraintLayout clEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clEmpty == null) {
        break missingId;
      }

      id = R.id.iv_empty_img;
      ImageView ivEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (ivEmptyImg == null) {
        break missingId;
      }

      id = R.id.iv_gift_img;
      ImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftImg == null) {
        break missingId;
      }

      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.sv_root;
      ScrollView svRoot = ViewBindings.findChildViewById(rootView, id);
      if (svRoot == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_gift_date;
      TextView tvGiftDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDate == null) {
        break missingId;
      }

      id = R.id.tv_gift_giver;
      TextView tvGiftGiver = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftGiver == null) {
        break missingId;
      }

      id = R.id.tv_gift_message;
      LinedTextView tvGiftMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMessage == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_share_thanks_letter;
      TextView tvShareThanksLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvShareThanksLetter == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. Arguments must follow the constructor's
      // parameter order: several share TextView or ImageView, so a swap would still compile.
      return new ActivityPatientGiftBinding((LinearLayout) rootView, clEmpty, ivEmptyImg, ivGiftImg,
          ivPatientAvatar, svRoot, tvDoctorName, tvGiftDate, tvGiftGiver, tvGiftMessage,
          tvPatientName, tvShareThanksLetter);
    }
    // getResourceName returns the full package:type/entry form of the id, so the message ends in,
    // for example, id/sv_root when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
