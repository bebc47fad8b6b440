/*
 * Binds the layout_video_room_patient_num tree, holding its LinearLayout root and the single
 * TextView tvPatientNum. inflate builds the tree, and bind looks that child up once, throwing if
 * it is missing.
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

public final class LayoutVideoRoomPatientNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPatientNum;

  private LayoutVideoRoomPatientNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPatientNum) {
    this.rootView = rootView;
    this.tvPatientNum = tvPatientNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoRoomPatientNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a null parent, the root gets no LayoutParams from a container. With attachToParent true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static LayoutVideoRoomPatientNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_video_room_patient_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoRoomPatientNumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.tv_patient_num;
      // A null result means no view with this id was found under rootView, which sends control to
      // the exception after the block.
      TextView tvPatientNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only accepts a root of that type.
      return new LayoutVideoRoomPatientNumBinding((LinearLayout) rootView, tvPatientNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
