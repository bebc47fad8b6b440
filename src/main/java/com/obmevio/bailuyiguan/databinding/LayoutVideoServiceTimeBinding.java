/*
 * Binds the layout_video_service_time tree under a ConstraintLayout root: the WheelViews options1,
 * options2 and options3, the LinearLayouts optionspicker and optionspickerTitle, and the TextView
 * tvFinish. bind resolves those six children one after another, stops at the first one it cannot
 * find, and only constructs the binding when all six are found. Both inflate overloads inflate the
 * layout and forward to bind. Compared with the reservation time interval binding, it has an
 * optionspicker_title child and tv_finish in place of tv_pv_commit, so the two bindings are not
 * interchangeable.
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

public final class LayoutVideoServiceTimeBinding implements ViewBinding {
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
  public final LinearLayout optionspickerTitle;

  @NonNull
  public final TextView tvFinish;

  private LayoutVideoServiceTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
      @NonNull LinearLayout optionspicker, @NonNull LinearLayout optionspickerTitle,
      @NonNull TextView tvFinish) {
    this.rootView = rootView;
    this.options1 = options1;
    this.options2 = options2;
    this.options3 = options3;
    this.optionspicker = optionspicker;
    this.optionspickerTitle = optionspickerTitle;
    this.tvFinish = tvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoServiceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoServiceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's LayoutParams, but attaching happens only in the branch
    // below, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_video_service_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoServiceTimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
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

      // This is the fifth lookup, so reaching it means the three wheels and optionspicker were
      // found. If it returns null, the message names optionspicker_title even when tv_finish is
      // missing too.
      id = R.id.optionspicker_title;
      LinearLayout optionspickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (optionspickerTitle == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      return new LayoutVideoServiceTimeBinding((ConstraintLayout) rootView, options1, options2,
          options3, optionspicker, optionspickerTitle, tvFinish);
    }
    // getResourceName turns the failed id into its resource name, so the NullPointerException
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
