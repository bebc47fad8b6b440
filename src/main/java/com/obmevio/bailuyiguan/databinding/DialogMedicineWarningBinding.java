/*
 * Gives typed access to the five TextViews of the dialog_medicine_warning layout under a
 * LinearLayout root. inflate creates the view tree and passes its root to bind. bind resolves each
 * child by ID, one after another. The first lookup that returns null ends the block, and the ID
 * stored at that moment becomes the exception message. Only when all five lookups succeed is the
 * private constructor reached, so every public field of a returned binding is non-null.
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

public final class DialogMedicineWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConfirmContent;

  @NonNull
  public final TextView tvConflictMedicineName;

  @NonNull
  public final TextView tvConflictMedicineWeight;

  @NonNull
  public final TextView tvMedicineConflictWarning;

  @NonNull
  public final TextView tvModifyContent;

  /**
   * Private, so callers cannot build a binding from views that bind has not checked.
   */
  private DialogMedicineWarningBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConfirmContent, @NonNull TextView tvConflictMedicineName,
      @NonNull TextView tvConflictMedicineWeight, @NonNull TextView tvMedicineConflictWarning,
      @NonNull TextView tvModifyContent) {
    this.rootView = rootView;
    this.tvConfirmContent = tvConfirmContent;
    this.tvConflictMedicineName = tvConflictMedicineName;
    this.tvConflictMedicineWeight = tvConflictMedicineWeight;
    this.tvMedicineConflictWarning = tvMedicineConflictWarning;
    this.tvModifyContent = tvModifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMedicineWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMedicineWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here, because attachToParent is handled by hand
    // below. As a result, bind always sees the layout's own root.
    View root = inflater.inflate(R.layout.dialog_medicine_warning, parent, false);
    // If this flag is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMedicineWarningBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order of lookups decides which ID is reported. For example, if both
      // tv_conflict_medicine_name and tv_modify_content are missing, id still holds the name's ID
      // when the second lookup breaks out, so that ID is reported.
      id = R.id.tv_confirm_content;
      TextView tvConfirmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmContent == null) {
        break missingId;
      }

      id = R.id.tv_conflict_medicine_name;
      TextView tvConflictMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvConflictMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_conflict_medicine_weight;
      TextView tvConflictMedicineWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvConflictMedicineWeight == null) {
        break missingId;
      }

      id = R.id.tv_medicine_conflict_warning;
      TextView tvMedicineConflictWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineConflictWarning == null) {
        break missingId;
      }

      id = R.id.tv_modify_content;
      TextView tvModifyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException.
      return new DialogMedicineWarningBinding((LinearLayout) rootView, tvConfirmContent,
          tvConflictMedicineName, tvConflictMedicineWeight, tvMedicineConflictWarning,
          tvModifyContent);
    }
    // getResourceName maps the ID left in id to its full resource name. The NullPointerException
    // therefore names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
