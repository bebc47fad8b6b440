/*
 * Binds the layout dialog_outpatient_medical_records: a LinearLayout root, a close ImageView and
 * two RecyclerViews. The inflate overloads inflate that layout and pass it to bind, which finds
 * the three children and returns an instance only when none is missing. It exposes the same fields
 * as DialogAiOutpatientMedicalRecordsBinding but inflates a different layout resource.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogOutpatientMedicalRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  /**
   * Bound without an adapter or layout manager; callers must set both.
   */
  @NonNull
  public final RecyclerView rvDialogMedicalRecordAttachment;

  @NonNull
  public final RecyclerView rvDialogVideo;

  private DialogOutpatientMedicalRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull RecyclerView rvDialogMedicalRecordAttachment,
      @NonNull RecyclerView rvDialogVideo) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.rvDialogMedicalRecordAttachment = rvDialogMedicalRecordAttachment;
    this.rvDialogVideo = rvDialogVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOutpatientMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOutpatientMedicalRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so the inflated root is returned either
    // way. An attachToParent of true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_outpatient_medical_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOutpatientMedicalRecordsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Lookups stop at the first absent child, in the order close, attachment list, video list, and
    // only that id reaches the message.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.rv_dialog_medical_record_attachment;
      RecyclerView rvDialogMedicalRecordAttachment = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogMedicalRecordAttachment == null) {
        break missingId;
      }

      id = R.id.rv_dialog_video;
      RecyclerView rvDialogVideo = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogVideo == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogOutpatientMedicalRecordsBinding((LinearLayout) rootView, ivDialogClose,
          rvDialogMedicalRecordAttachment, rvDialogVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
