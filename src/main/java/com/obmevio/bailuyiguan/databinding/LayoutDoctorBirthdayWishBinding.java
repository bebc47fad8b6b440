/*
 * Binds the doctor birthday wish layout, a LinearLayout root with two ImageViews. The inflate
 * overloads inflate the layout, optionally add it to a parent, and hand it to bind. bind looks up
 * both children in order and either returns the binding or throws.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutDoctorBirthdayWishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCloseDoctorBirthdayWish;

  @NonNull
  public final ImageView ivDoctorBirthdayWish;

  /**
   * Only bind calls this, after confirming both views exist.
   */
  private LayoutDoctorBirthdayWishBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCloseDoctorBirthdayWish, @NonNull ImageView ivDoctorBirthdayWish) {
    this.rootView = rootView;
    this.ivCloseDoctorBirthdayWish = ivCloseDoctorBirthdayWish;
    this.ivDoctorBirthdayWish = ivDoctorBirthdayWish;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDoctorBirthdayWishBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to take layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDoctorBirthdayWishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_doctor_birthday_wish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDoctorBirthdayWishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view jumps past the return to the throw with id still set to that view; if the
    // close image is present but iv_doctor_birthday_wish is absent, the exception names
    // iv_doctor_birthday_wish.
    missingId: {
      id = R.id.iv_close_doctor_birthday_wish;
      ImageView ivCloseDoctorBirthdayWish = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDoctorBirthdayWish == null) {
        break missingId;
      }

      id = R.id.iv_doctor_birthday_wish;
      ImageView ivDoctorBirthdayWish = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorBirthdayWish == null) {
        break missingId;
      }

      return new LayoutDoctorBirthdayWishBinding((LinearLayout) rootView, ivCloseDoctorBirthdayWish,
          ivDoctorBirthdayWish);
    }
    // Turns the numeric ID back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
