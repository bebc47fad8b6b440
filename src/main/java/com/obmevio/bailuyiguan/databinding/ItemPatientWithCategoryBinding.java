/*
 * Binds the patient row layout that shows an avatar, name, sex and age, a task date area and a
 * remark, all under a LinearLayout root. Callers inflate through one of the inflate overloads or
 * pass an existing root to bind, and every path ends in bind. bind resolves the seven views by id
 * in declaration order and only then calls the private constructor. At the first missing view it
 * throws a NullPointerException with that view's resource name instead of returning a partial
 * binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} for {@code item_patient_with_category.xml}.
 */
public final class ItemPatientWithCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  /**
   * A LinearLayout nested inside the root, separate from rootView.
   */
  @NonNull
  public final LinearLayout llPatientTaskDate;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSexAge;

  @NonNull
  public final TextView tvPatientTaskDate;

  @NonNull
  public final TextView tvPatientTaskDateDesc;

  @NonNull
  public final TextView tvRemark;

  private ItemPatientWithCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull LinearLayout llPatientTaskDate,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientSexAge,
      @NonNull TextView tvPatientTaskDate, @NonNull TextView tvPatientTaskDateDesc,
      @NonNull TextView tvRemark) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.llPatientTaskDate = llPatientTaskDate;
    this.tvPatientName = tvPatientName;
    this.tvPatientSexAge = tvPatientSexAge;
    this.tvPatientTaskDate = tvPatientTaskDate;
    this.tvPatientTaskDateDesc = tvPatientTaskDateDesc;
    this.tvRemark = tvRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientWithCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientWithCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than by the inflater, so bind receives the inflated
    // root itself rather than the parent; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_patient_with_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientWithCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id names the first gap. For example,
    // if only tv_remark is missing, six lookups succeed and the seventh sets id to R.id.tv_remark
    // before breaking.
    missingId: {
      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ll_patient_task_date;
      LinearLayout llPatientTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (llPatientTaskDate == null) {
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

      id = R.id.tv_patient_task_date;
      TextView tvPatientTaskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTaskDate == null) {
        break missingId;
      }

      id = R.id.tv_patient_task_date_desc;
      TextView tvPatientTaskDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientTaskDateDesc == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // All seven views exist here; the root must be a LinearLayout for the cast.
      return new ItemPatientWithCategoryBinding((LinearLayout) rootView, ivPatientAvatar,
          llPatientTaskDate, tvPatientName, tvPatientSexAge, tvPatientTaskDate,
          tvPatientTaskDateDesc, tvRemark);
    }
    // Turns the int id into its full resource name so the message identifies which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
