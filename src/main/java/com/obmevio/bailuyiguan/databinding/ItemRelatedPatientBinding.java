/*
 * Holds references to the CircleImageView avatar and to the tvBuyNum, city, name and sex-age text
 * views of the item_related_patient layout. Both inflate overloads end in bind. bind checks the
 * five children in order and constructs the holder only once all of them are found.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRelatedPatientBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvPatientCity;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSexAge;

  private ItemRelatedPatientBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull TextView tvBuyNum,
      @NonNull TextView tvPatientCity, @NonNull TextView tvPatientName,
      @NonNull TextView tvPatientSexAge) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvBuyNum = tvBuyNum;
    this.tvPatientCity = tvPatientCity;
    this.tvPatientName = tvPatientName;
    this.tvPatientSexAge = tvPatientSexAge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRelatedPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRelatedPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // container. The addView below then attaches it only on request.
    View root = inflater.inflate(R.layout.item_related_patient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRelatedPatientBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go avatar, buy num, city, name, sex-age. On the first null the block is left with id
    // holding that lookup's id: a layout lacking tv_patient_city passes the first two checks,
    // breaks on the third, and reports tv_patient_city even if later views are missing too.
    missingId: {
      id = R.id.iv_patient_avatar;
      // findChildViewById returns the found view typed to the receiving variable. A view with this
      // id but an incompatible type fails with ClassCastException.
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_patient_city;
      TextView tvPatientCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientCity == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex_age;
      TextView tvPatientSexAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSexAge == null) {
        break missingId;
      }

      return new ItemRelatedPatientBinding((ConstraintLayout) rootView, ivPatientAvatar, tvBuyNum,
          tvPatientCity, tvPatientName, tvPatientSexAge);
    }
    // Reached only through a break; the resolved name turns the integer id into readable text for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
