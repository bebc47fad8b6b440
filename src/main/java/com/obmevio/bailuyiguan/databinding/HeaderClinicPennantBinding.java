/*
 * Binds the header_clinic_pennant layout, whose root view is itself the pennant count TextView.
 * bind does no child lookup: it rejects a null root, then casts the root once for the field and
 * once for the stored root. As a result, tvClinicPennantNum and getRoot return the same object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class HeaderClinicPennantBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvClinicPennantNum;

  private HeaderClinicPennantBinding(@NonNull TextView rootView,
      @NonNull TextView tvClinicPennantNum) {
    this.rootView = rootView;
    this.tvClinicPennantNum = tvClinicPennantNum;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderClinicPennantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderClinicPennantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_clinic_pennant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderClinicPennantBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here; no missing-view message is
    // produced for this layout.
    TextView tvClinicPennantNum = (TextView) rootView;

    return new HeaderClinicPennantBinding((TextView) rootView, tvClinicPennantNum);
  }
}
