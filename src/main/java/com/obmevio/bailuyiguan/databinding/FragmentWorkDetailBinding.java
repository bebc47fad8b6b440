/*
 * Binds the work-detail layout: a LinearLayout root with a RadioGroup and two RadioButtons. Both
 * inflate overloads pass the inflated root to bind, which callers can also call directly on an
 * existing view. bind looks up the children in order: rb_inquiry_rec, rg_switch_work_category,
 * then rv_service_rec. It throws a NullPointerException naming the first id that is missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * A view binding for @layout/fragment_work_detail
 */
@SuppressWarnings("ALL")
public final class FragmentWorkDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbInquiryRec;

  @NonNull
  public final RadioGroup rgSwitchWorkCategory;

  @NonNull
  public final RadioButton rvServiceRec;

  private FragmentWorkDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbInquiryRec, @NonNull RadioGroup rgSwitchWorkCategory,
      @NonNull RadioButton rvServiceRec) {
    this.rootView = rootView;
    this.rbInquiryRec = rbInquiryRec;
    this.rgSwitchWorkCategory = rgSwitchWorkCategory;
    this.rvServiceRec = rvServiceRec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params while attachToRoot false keeps the root as the
    // returned view. Attachment follows only when attachToParent is true, with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_work_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves the failing id in id for the message below. Reaching the return means all
    // three views were found.
    missingId: {
      id = R.id.rb_inquiry_rec;
      RadioButton rbInquiryRec = ViewBindings.findChildViewById(rootView, id);
      if (rbInquiryRec == null) {
        break missingId;
      }

      id = R.id.rg_switch_work_category;
      RadioGroup rgSwitchWorkCategory = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchWorkCategory == null) {
        break missingId;
      }

      id = R.id.rv_service_rec;
      RadioButton rvServiceRec = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceRec == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentWorkDetailBinding((LinearLayout) rootView, rbInquiryRec,
          rgSwitchWorkCategory, rvServiceRec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
