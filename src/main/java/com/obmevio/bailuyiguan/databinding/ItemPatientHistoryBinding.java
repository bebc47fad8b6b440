/*
 * Binds the patient history item layout, a LinearLayout root around a single image view. Both
 * inflate overloads pass their root to bind, which looks up that one image by id and throws a
 * NullPointerException naming iv_patient_history_img if it is absent.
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

/**
 * {@link ViewBinding} for {@code item_patient_history.xml}.
 */
public final class ItemPatientHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPatientHistoryImg;

  private ItemPatientHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPatientHistoryImg) {
    this.rootView = rootView;
    this.ivPatientHistoryImg = ivPatientHistoryImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientHistoryBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the labeled block has a single break point, so id can only be
    // R.id.iv_patient_history_img when the exception is built.
    missingId: {
      id = R.id.iv_patient_history_img;
      ImageView ivPatientHistoryImg = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientHistoryImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new ItemPatientHistoryBinding((LinearLayout) rootView, ivPatientHistoryImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
