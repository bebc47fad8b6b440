/*
 * Binds the ten child views of the layout_share_thank_letter layout to public final fields: one
 * CircleImageView, three ImageViews and six TextViews under a ConstraintLayout root. inflate
 * creates the tree and passes it to bind. bind looks up each id in declaration order and calls the
 * private constructor only once all ten are found. Callers then read fields such as tvDoctorName
 * or ivQrCode directly instead of searching the tree.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutShareThankLetterBinding implements ViewBinding {
  /**
   * Returned by getRoot; kept private, so the whole tree is reached only through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the looked-up view to a CircleImageView variable, so the layout must declare that
   * class at iv_doctor_avatar; another class would fail there with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivShareThankLetterBottom;

  @NonNull
  public final ImageView ivShareThankLetterTop;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNameLevel;

  @NonNull
  public final TextView tvDoctorNameLevel2;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvShareThankLetterCenter;

  private LayoutShareThankLetterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivShareThankLetterBottom, @NonNull ImageView ivShareThankLetterTop,
      @NonNull TextView tvCreateAt, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorNameLevel, @NonNull TextView tvDoctorNameLevel2,
      @NonNull TextView tvPatientName, @NonNull TextView tvShareThankLetterCenter) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivQrCode = ivQrCode;
    this.ivShareThankLetterBottom = ivShareThankLetterBottom;
    this.ivShareThankLetterTop = ivShareThankLetterTop;
    this.tvCreateAt = tvCreateAt;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNameLevel = tvDoctorNameLevel;
    this.tvDoctorNameLevel2 = tvDoctorNameLevel2;
    this.tvPatientName = tvPatientName;
    this.tvShareThankLetterCenter = tvShareThankLetterCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareThankLetterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are not applied until a container supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareThankLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root gets parent-typed layout params;
    // attaching is left to the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_share_thank_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareThankLetterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when the block is left, id names exactly the view
      // that was not found; assigning it after the lookup would report the previous view instead.
      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_share_thank_letter_bottom;
      ImageView ivShareThankLetterBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivShareThankLetterBottom == null) {
        break missingId;
      }

      id = R.id.iv_share_thank_letter_top;
      ImageView ivShareThankLetterTop = ViewBindings.findChildViewById(rootView, id);
      if (ivShareThankLetterTop == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name_level;
      TextView tvDoctorNameLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNameLevel == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name_level2;
      TextView tvDoctorNameLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNameLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_share_thank_letter_center;
      TextView tvShareThankLetterCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvShareThankLetterCenter == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutShareThankLetterBinding((ConstraintLayout) rootView, ivDoctorAvatar, ivQrCode,
          ivShareThankLetterBottom, ivShareThankLetterTop, tvCreateAt, tvDoctorName,
          tvDoctorNameLevel, tvDoctorNameLevel2, tvPatientName, tvShareThankLetterCenter);
    }
    // getResourceName turns the numeric id into its full resource name; for example, if the
    // tv_patient_name lookup failed, the message ends in id/tv_patient_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
