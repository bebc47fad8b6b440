/*
 * Holds typed references to the activity_multiple_hospital_detail layout: its LinearLayout root, a
 * TextView and a WebView. Callers get an instance from inflate, which builds the view tree and
 * hands it to bind, or from bind directly on a tree that is already inflated. bind finds each
 * child by id before it calls the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityMultipleHospitalDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMultipleHospitalRequest;

  @NonNull
  public final WebView wvMultipleHospitalDetail;

  private ActivityMultipleHospitalDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvMultipleHospitalRequest, @NonNull WebView wvMultipleHospitalDetail) {
    this.rootView = rootView;
    this.tvMultipleHospitalRequest = tvMultipleHospitalRequest;
    this.wvMultipleHospitalDetail = wvMultipleHospitalDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleHospitalDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached
    // anywhere, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleHospitalDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always false here and is done by the addView below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_multiple_hospital_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleHospitalDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_multiple_hospital_request;
      TextView tvMultipleHospitalRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleHospitalRequest == null) {
        break missingId;
      }

      id = R.id.wv_multiple_hospital_detail;
      WebView wvMultipleHospitalDetail = ViewBindings.findChildViewById(rootView, id);
      if (wvMultipleHospitalDetail == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityMultipleHospitalDetailBinding((LinearLayout) rootView,
          tvMultipleHospitalRequest, wvMultipleHospitalDetail);
    }
    // Lookups stop at the first null, so only one id is reported: if both views are missing, the
    // message names tv_multiple_hospital_request, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
