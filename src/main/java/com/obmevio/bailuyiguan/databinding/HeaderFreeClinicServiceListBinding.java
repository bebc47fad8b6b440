/*
 * Wraps the header_free_clinic_service_list layout so callers get typed references to its check
 * box and its nested subtitle-bar binding instead of searching the view tree. Both inflate
 * overloads end in bind. bind resolves each required child in turn and either builds the binding
 * or throws. Since the constructor is private and only bind calls it, every instance holds all of
 * its views.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 义诊服务列表头部视图
 */
public final class HeaderFreeClinicServiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFreeClinic;

  /**
   * Built from the layout_free_clinic child by AppSubtitleBarBinding.bind, so that child is
   * reached through its own binding rather than as a plain view.
   */
  @NonNull
  public final AppSubtitleBarBinding layoutFreeClinic;

  private HeaderFreeClinicServiceListBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFreeClinic, @NonNull AppSubtitleBarBinding layoutFreeClinic) {
    this.rootView = rootView;
    this.cbFreeClinic = cbFreeClinic;
    this.layoutFreeClinic = layoutFreeClinic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderFreeClinicServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderFreeClinicServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching happens below only when asked, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.header_free_clinic_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderFreeClinicServiceListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break leaves id holding the first missing view for the
    // error message.
    missingId: {
      id = R.id.cb_free_clinic;
      CheckBox cbFreeClinic = ViewBindings.findChildViewById(rootView, id);
      if (cbFreeClinic == null) {
        break missingId;
      }

      id = R.id.layout_free_clinic;
      View layoutFreeClinic = ViewBindings.findChildViewById(rootView, id);
      if (layoutFreeClinic == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutFreeClinic = AppSubtitleBarBinding.bind(layoutFreeClinic);

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new HeaderFreeClinicServiceListBinding((LinearLayout) rootView, cbFreeClinic,
          binding_layoutFreeClinic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
