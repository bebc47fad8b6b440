/*
 * Binds the content_adjust_visit_state layout: a LinearLayout root holding a check box, two radio
 * buttons, their radio group and two text views. inflate delegates to bind, which finds each child
 * by id, stops at the first missing one, and otherwise builds an immutable holder of direct
 * references. getRoot returns the root, so callers can place it in a dialog or container.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ContentAdjustVisitStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbNotifyPatient;

  @NonNull
  public final RadioButton rbVisitClosing;

  @NonNull
  public final RadioButton rbVisitOpening;

  /**
   * Looked up by its own id, like the buttons. The binding does not rely on any nesting between
   * the group and rbVisitClosing or rbVisitOpening.
   */
  @NonNull
  public final RadioGroup rgAdjustVisitState;

  @NonNull
  public final TextView tvAdjustmentTitle;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only bind calls this, and only after every reference has been checked for null, which is what
   * backs the NonNull annotations on the public fields.
   */
  private ContentAdjustVisitStateBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbNotifyPatient, @NonNull RadioButton rbVisitClosing,
      @NonNull RadioButton rbVisitOpening, @NonNull RadioGroup rgAdjustVisitState,
      @NonNull TextView tvAdjustmentTitle, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.cbNotifyPatient = cbNotifyPatient;
    this.rbVisitClosing = rbVisitClosing;
    this.rbVisitOpening = rbVisitOpening;
    this.rgAdjustVisitState = rgAdjustVisitState;
    this.tvAdjustmentTitle = tvAdjustmentTitle;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAdjustVisitStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAdjustVisitStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout's root, which bind needs
    // in order to cast it to LinearLayout.
    View root = inflater.inflate(R.layout.content_adjust_visit_state, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAdjustVisitStateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // cb_notify_patient is checked first. If it is absent, the failure names it even when every
      // later view is also missing.
      id = R.id.cb_notify_patient;
      CheckBox cbNotifyPatient = ViewBindings.findChildViewById(rootView, id);
      if (cbNotifyPatient == null) {
        break missingId;
      }

      id = R.id.rb_visit_closing;
      RadioButton rbVisitClosing = ViewBindings.findChildViewById(rootView, id);
      if (rbVisitClosing == null) {
        break missingId;
      }

      id = R.id.rb_visit_opening;
      RadioButton rbVisitOpening = ViewBindings.findChildViewById(rootView, id);
      if (rbVisitOpening == null) {
        break missingId;
      }

      id = R.id.rg_adjust_visit_state;
      RadioGroup rgAdjustVisitState = ViewBindings.findChildViewById(rootView, id);
      if (rgAdjustVisitState == null) {
        break missingId;
      }

      id = R.id.tv_adjustment_title;
      TextView tvAdjustmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustmentTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; that check runs only after
      // all six lookups succeed.
      return new ContentAdjustVisitStateBinding((LinearLayout) rootView, cbNotifyPatient,
          rbVisitClosing, rbVisitOpening, rgAdjustVisitState, tvAdjustmentTitle, tvConfirm);
    }
    // id still holds the value from the failed lookup, so the message names exactly that view, for
    // example ":id/rg_adjust_visit_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
