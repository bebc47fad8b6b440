/*
 * Turns layout_registration_select_department into a typed holder. The holder carries the same set
 * of fields as the area-selection binding: three WheelViews, a LinearLayout and tvFinish under a
 * ConstraintLayout root. Each inflate call hands its view to bind. bind searches for every id in a
 * fixed order and either returns a fully set holder or throws a NullPointerException naming the
 * first id not found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.contrarywind.view.WheelView;

public final class LayoutRegistrationSelectDepartmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WheelView options1;

  @NonNull
  public final WheelView options2;

  @NonNull
  public final WheelView options3;

  @NonNull
  public final LinearLayout optionspicker;

  @NonNull
  public final TextView tvFinish;

  private LayoutRegistrationSelectDepartmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRegistrationSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so no parent layout params are attached to it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRegistrationSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView is done separately on request, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_registration_select_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRegistrationSelectDepartmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends either in the return below or in a break. A break always comes right
    // after id is set, so for example a missing optionspicker leaves id on optionspicker at the
    // throw.
    missingId: {
      id = R.id.options1;
      WheelView options1 = ViewBindings.findChildViewById(rootView, id);
      if (options1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView options2 = ViewBindings.findChildViewById(rootView, id);
      if (options2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView options3 = ViewBindings.findChildViewById(rootView, id);
      if (options3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
      if (optionspicker == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      // The root is cast only after the five lookups succeed, so a root of another type surfaces
      // as ClassCastException rather than the missing-view error.
      return new LayoutRegistrationSelectDepartmentBinding((ConstraintLayout) rootView, options1,
          options2, options3, optionspicker, tvFinish);
    }
    // Reached only by a break; getResourceName converts the failing id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
