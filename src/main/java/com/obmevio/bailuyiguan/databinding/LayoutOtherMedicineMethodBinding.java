/*
 * Wraps a layout for entering a medicine method by hand: an EditText for the text, a checkbox to
 * save it as a usual method, a companion view for that option, and cancel and confirm texts, all
 * under a ConstraintLayout root. Creation passes through bind, which finds the five children in a
 * fixed order. It builds the binding only when all exist. A missing child stops the lookups at
 * once and raises a NullPointerException carrying its resource name.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutOtherMedicineMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSaveAsUsualMedicineMethod;

  @NonNull
  public final EditText etOtherMedicineMethod;

  @NonNull
  public final TextView tvOtherMedicineMethodCancel;

  @NonNull
  public final TextView tvOtherMedicineMethodConfirm;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewSaveAsUsualMedicineMethod;

  /**
   * Private; reached only from bind after each of the five lookups returned a view.
   */
  private LayoutOtherMedicineMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSaveAsUsualMedicineMethod, @NonNull EditText etOtherMedicineMethod,
      @NonNull TextView tvOtherMedicineMethodCancel, @NonNull TextView tvOtherMedicineMethodConfirm,
      @NonNull View viewSaveAsUsualMedicineMethod) {
    this.rootView = rootView;
    this.cbSaveAsUsualMedicineMethod = cbSaveAsUsualMedicineMethod;
    this.etOtherMedicineMethod = etOtherMedicineMethod;
    this.tvOtherMedicineMethodCancel = tvOtherMedicineMethodCancel;
    this.tvOtherMedicineMethodConfirm = tvOtherMedicineMethodConfirm;
    this.viewSaveAsUsualMedicineMethod = viewSaveAsUsualMedicineMethod;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOtherMedicineMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOtherMedicineMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params, but attachToParent is false here. The explicit
    // addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_other_medicine_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOtherMedicineMethodBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides the reported id: if et_other_medicine_method and
    // tv_other_medicine_method_confirm are both absent, id still holds et_other_medicine_method
    // when the block is left.
    missingId: {
      id = R.id.cb_save_as_usual_medicine_method;
      CheckBox cbSaveAsUsualMedicineMethod = ViewBindings.findChildViewById(rootView, id);
      if (cbSaveAsUsualMedicineMethod == null) {
        break missingId;
      }

      id = R.id.et_other_medicine_method;
      EditText etOtherMedicineMethod = ViewBindings.findChildViewById(rootView, id);
      if (etOtherMedicineMethod == null) {
        break missingId;
      }

      id = R.id.tv_other_medicine_method_cancel;
      TextView tvOtherMedicineMethodCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMedicineMethodCancel == null) {
        break missingId;
      }

      id = R.id.tv_other_medicine_method_confirm;
      TextView tvOtherMedicineMethodConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherMedicineMethodConfirm == null) {
        break missingId;
      }

      // Looked up as a plain View, so any view type carrying this id passes the check.
      id = R.id.view_save_as_usual_medicine_method;
      View viewSaveAsUsualMedicineMethod = ViewBindings.findChildViewById(rootView, id);
      if (viewSaveAsUsualMedicineMethod == null) {
        break missingId;
      }

      return new LayoutOtherMedicineMethodBinding((ConstraintLayout) rootView,
          cbSaveAsUsualMedicineMethod, etOtherMedicineMethod, tvOtherMedicineMethodCancel,
          tvOtherMedicineMethodConfirm, viewSaveAsUsualMedicineMethod);
    }
    // getResourceName turns the integer id back into its name for the message; this line is
    // reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
