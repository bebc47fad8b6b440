/*
 * Binds the dialog_save_or_not layout, whose root is a LinearLayout, to typed references for its
 * three RelativeLayout children. Callers either call inflate, which builds the view tree and
 * passes it to bind, or call bind on a tree they already have. bind finds every child before it
 * builds the object, so a binding that is returned never holds a null field.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogSaveOrNotBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RelativeLayout rlConfirmReturn;

  public final RelativeLayout rlContinueEdit;

  public final RelativeLayout rlTemporarySave;

  private DialogSaveOrNotBinding(LinearLayout rootView, RelativeLayout rlConfirmReturn,
      RelativeLayout rlContinueEdit, RelativeLayout rlTemporarySave) {
    this.rootView = rootView;
    this.rlConfirmReturn = rlConfirmReturn;
    this.rlContinueEdit = rlContinueEdit;
    this.rlTemporarySave = rlTemporarySave;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogSaveOrNotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSaveOrNotBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToParent forced to false means the parent only supplies layout
    // parameters for the root. Attaching, when asked for, happens next through addView, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_save_or_not, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSaveOrNotBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the error path, and id still holds
    // the ID that was not found.
    missingId: {
      id = R.id.rl_confirm_return;
      RelativeLayout rlConfirmReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlConfirmReturn == null) {
        break missingId;
      }

      id = R.id.rl_continue_edit;
      RelativeLayout rlContinueEdit = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueEdit == null) {
        break missingId;
      }

      id = R.id.rl_temporary_save;
      RelativeLayout rlTemporarySave = ViewBindings.findChildViewById(rootView, id);
      if (rlTemporarySave == null) {
        break missingId;
      }

      return new DialogSaveOrNotBinding((LinearLayout) rootView, rlConfirmReturn, rlContinueEdit,
          rlTemporarySave);
    }
    // This is reached only through a break. If rl_confirm_return is found but rl_continue_edit is
    // not, id is left at rl_continue_edit, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
