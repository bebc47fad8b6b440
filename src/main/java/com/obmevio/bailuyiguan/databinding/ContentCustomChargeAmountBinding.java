/*
 * Binds the content_custom_charge_amount layout, a LinearLayout root with one EditText and close
 * and confirm text views. Both inflate overloads funnel into bind. bind finds the three children
 * by id, reports the first missing one by resource name, and otherwise returns a binding whose
 * fields are fixed for its lifetime.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ContentCustomChargeAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the id et_custom_consultation_amount. ContentCustomConsultationAmountBinding looks
   * up the same id, but each binding searches only the view tree it is given, so the two never
   * mix.
   */
  @NonNull
  public final EditText etCustomConsultationAmount;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so callers can only obtain instances through inflate or bind, after each view has
   * been verified non-null.
   */
  private ContentCustomChargeAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomConsultationAmount, @NonNull TextView tvClose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCustomConsultationAmount = etCustomConsultationAmount;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomChargeAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomChargeAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so bind receives the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.content_custom_charge_amount, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomChargeAmountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_custom_consultation_amount;
      EditText etCustomConsultationAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCustomConsultationAmount == null) {
        break missingId;
      }

      // tv_close is checked second, so it is reported only when the EditText was found.
      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ContentCustomChargeAmountBinding((LinearLayout) rootView,
          etCustomConsultationAmount, tvClose, tvConfirm);
    }
    // Produces a message such as ":id/tv_confirm" when only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
