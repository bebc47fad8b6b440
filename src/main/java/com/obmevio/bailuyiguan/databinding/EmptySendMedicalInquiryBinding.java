/*
 * Binds the empty_send_medical_inquiry layout, whose LinearLayout root must contain one TextView.
 * inflate creates the tree and optionally attaches it, and bind finds that TextView by id,
 * throwing with its resource name when it is absent.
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

/**
 * Only bind can create an instance, so every binding has already passed the child lookup.
 */
public final class EmptySendMedicalInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddMedicalInquiry;

  private EmptySendMedicalInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddMedicalInquiry) {
    this.rootView = rootView;
    this.tvAddMedicalInquiry = tvAddMedicalInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptySendMedicalInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptySendMedicalInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done below so that the inflater
    // returns the layout root, not parent.
    View root = inflater.inflate(R.layout.empty_send_medical_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptySendMedicalInquiryBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_add_medical_inquiry;
      // The search covers descendants of rootView by id, and the result is cast to TextView, so a
      // view of another type under this id fails.
      TextView tvAddMedicalInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvAddMedicalInquiry == null) {
        break missingId;
      }

      return new EmptySendMedicalInquiryBinding((LinearLayout) rootView, tvAddMedicalInquiry);
    }
    // For a layout lacking tv_add_medical_inquiry, the message ends with that id's package, type
    // and entry name rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
