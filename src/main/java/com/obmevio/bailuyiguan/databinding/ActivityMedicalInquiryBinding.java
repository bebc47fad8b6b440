/*
 * Binds the activity_medical_inquiry layout, rooted in a LinearLayout, to typed references for its
 * two required children: a SearchableTitleBar and a TextView. inflate builds the tree detached and
 * passes it to bind. bind checks both ids in order and throws on the first one it cannot find, so
 * a returned binding never holds a null field.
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
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public final class ActivityMedicalInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  @NonNull
  public final TextView tvSendMedicalInquiry;

  private ActivityMedicalInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull SearchableTitleBar searchableTitleBar, @NonNull TextView tvSendMedicalInquiry) {
    this.rootView = rootView;
    this.searchableTitleBar = searchableTitleBar;
    this.tvSendMedicalInquiry = tvSendMedicalInquiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, the only pairing with no parent that avoids the addView
    // call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself; the parent, if any,
    // only lends layout params.
    View root = inflater.inflate(R.layout.activity_medical_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalInquiryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id on the missing view. With
    // the title bar present but tv_send_medical_inquiry absent, the exception names
    // tv_send_medical_inquiry.
    missingId: {
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_send_medical_inquiry;
      TextView tvSendMedicalInquiry = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMedicalInquiry == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ActivityMedicalInquiryBinding((LinearLayout) rootView, searchableTitleBar,
          tvSendMedicalInquiry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
