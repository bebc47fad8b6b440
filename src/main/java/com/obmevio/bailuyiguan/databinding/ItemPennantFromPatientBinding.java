/*
 * Holds typed references to the views of the item_pennant_from_patient layout: a rounded gift
 * image, a circular patient avatar and five text views under a ConstraintLayout root. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and stops at the first
 * one absent with an exception naming it. Once built, the object never changes its references, and
 * getRoot hands back the inflated root for the caller to place on screen.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * A generated class for view binding.
 */
public final class ItemPennantFromPatientBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; every public field below is a view found
   * beneath this root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGiftImg;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientThank;

  private ItemPennantFromPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivGiftImg, @NonNull CircleImageView ivPatientAvatar,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvGiftName, @NonNull TextView tvGiftTitle,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientThank) {
    this.rootView = rootView;
    this.ivGiftImg = ivGiftImg;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvCreatedAt = tvCreatedAt;
    this.tvGiftName = tvGiftName;
    this.tvGiftTitle = tvGiftTitle;
    this.tvPatientName = tvPatientName;
    this.tvPatientThank = tvPatientThank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPennantFromPatientBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container; the
    // three-argument overload is the one to use when a target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPennantFromPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its LayoutParams are generated for root, but attaching is left to
    // the check below; with attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pennant_from_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPennantFromPatientBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block straight to the error code after it, with
    // id still holding the id that was being searched for.
    missingId: {
      id = R.id.iv_gift_img;
      RoundedImageView ivGiftImg = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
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

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemPennantFromPatientBinding((ConstraintLayout) rootView, ivGiftImg,
          ivPatientAvatar, tvCreatedAt, tvGiftName, tvGiftTitle, tvPatientName, tvPatientThank);
    }
    // Turns the failing id into its resource name for the message: if both image views were found
    // but tv_created_at was not, id was last set to R.id.tv_created_at, that name is reported, and
    // the four later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
