/*
 * Binds the content_custom_consultation_amount layout, a LinearLayout root holding an EditText and
 * a confirm text view. inflate inflates the layout and hands it to bind. bind checks both children
 * by id, throws for the first that is absent, and otherwise returns a holder whose two public
 * fields and root stay fixed.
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

public final class ContentCustomConsultationAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCustomConsultationAmount;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so instances exist only after bind has confirmed both children are present.
   */
  private ContentCustomConsultationAmountBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCustomConsultationAmount, @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etCustomConsultationAmount = etCustomConsultationAmount;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCustomConsultationAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCustomConsultationAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts; attaching
    // is done separately.
    View root = inflater.inflate(R.layout.content_custom_consultation_amount, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCustomConsultationAmountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With just two lookups, a layout missing both views reports et_custom_consultation_amount,
      // because it is checked first.
      id = R.id.et_custom_consultation_amount;
      EditText etCustomConsultationAmount = ViewBindings.findChildViewById(rootView, id);
      if (etCustomConsultationAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ContentCustomConsultationAmountBinding((LinearLayout) rootView,
          etCustomConsultationAmount, tvConfirm);
    }
    // Turns the failing numeric id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
