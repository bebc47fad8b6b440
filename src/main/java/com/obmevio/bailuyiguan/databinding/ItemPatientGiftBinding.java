/*
 * Binds the patient gift item layout: a ConstraintLayout root with a gift image, a circular
 * patient avatar and four text views. The inflate overloads produce the root view and pass it to
 * bind, the only caller of the private constructor. bind checks the six views in a fixed order. At
 * the first one missing, it stops and throws a NullPointerException that names its id, so a
 * returned binding never holds a null field.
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

/**
 * {@link ViewBinding} for {@code item_patient_gift.xml}.
 */
public final class ItemPatientGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGiftImg;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientThank;

  private ItemPatientGiftBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivGiftImg,
      @NonNull CircleImageView ivPatientAvatar, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvGiftName, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientThank) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvCreatedAt = tvCreatedAt;
    this.tvGiftName = tvGiftName;
    this.tvPatientName = tvPatientName;
    this.tvPatientThank = tvPatientThank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom with id set first; for instance, a layout missing only
    // tv_gift_name passes the first three checks, and the error reports tv_gift_name.
    missingId: {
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

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_thank;
      TextView tvPatientThank = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientThank == null) {
        break missingId;
      }

      // All six views were found; the cast requires the root to be a ConstraintLayout.
      return new ItemPatientGiftBinding((ConstraintLayout) rootView, ivGiftImg, ivPatientAvatar,
          tvCreatedAt, tvGiftName, tvPatientName, tvPatientThank);
    }
    // getResourceName converts the leftover id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
