/*
 * Binds the dialog_single_button_bottom layout, a LinearLayout root containing one TextView. The
 * inflate overloads inflate the layout and hand the root to bind. bind exposes the root both as
 * rootView and as llDialogSingleButtonParent, and finds the TextView by id. If the TextView is
 * missing, bind throws a NullPointerException naming its id.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;

public final class DialogSingleButtonBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same LinearLayout as rootView, because bind fills it from the root itself rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout llDialogSingleButtonParent;

  @NonNull
  public final TextView tvDialogSingleButton;

  private DialogSingleButtonBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDialogSingleButtonParent,
      @NonNull TextView tvDialogSingleButton) {
    this.rootView = rootView;
    this.llDialogSingleButtonParent = llDialogSingleButtonParent;
    this.tvDialogSingleButton = tvDialogSingleButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent's layout params still apply, then adds the view manually
   * when asked, which requires a non-null parent.
   */
  @NonNull
  public static DialogSingleButtonBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_single_button_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast straight from the root, so it cannot be missing; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout llDialogSingleButtonParent = (LinearLayout) rootView;

      // The one id lookup in this binding, so it is the only view that can be reported as missing.
      id = R.id.tv_dialog_single_button;
      TextView tvDialogSingleButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogSingleButton == null) {
        break missingId;
      }

      // The root is passed twice, giving the two LinearLayout fields the same object.
      return new DialogSingleButtonBottomBinding((LinearLayout) rootView,
          llDialogSingleButtonParent, tvDialogSingleButton);
    }
    // Reached only when the TextView lookup breaks out. The message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
