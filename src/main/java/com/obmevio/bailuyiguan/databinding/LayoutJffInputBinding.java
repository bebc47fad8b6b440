/*
 * Binds R.layout.layout_jff_input, a LinearLayout holding an EditText, et_jff_input, and three
 * TextViews: tv_cancel, tv_confirm and tv_jff_input_title. bind resolves the four ids in that
 * fixed order, so a layout missing both tv_confirm and tv_jff_input_title reports tv_confirm. Only
 * a fully resolved set reaches the private constructor, and the final fields do not change
 * afterwards.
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

public final class LayoutJffInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding stores no values of its own; the entered text is read from this view whenever it
   * is needed.
   */
  @NonNull
  public final EditText etJffInput;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvJffInputTitle;

  private LayoutJffInputBinding(@NonNull LinearLayout rootView, @NonNull EditText etJffInput,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvJffInputTitle) {
    this.rootView = rootView;
    this.etJffInput = etJffInput;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvJffInputTitle = tvJffInputTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJffInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJffInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_jff_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJffInputBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.et_jff_input;
      EditText etJffInput = ViewBindings.findChildViewById(rootView, id);
      if (etJffInput == null) {
        break missingId;
      }

      // The lookup searches only under this root, so R.id.tv_cancel, which other bindings also
      // use, resolves to this layout's own view.
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_jff_input_title;
      TextView tvJffInputTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJffInputTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after all four views have been found.
      return new LayoutJffInputBinding((LinearLayout) rootView, etJffInput, tvCancel, tvConfirm,
          tvJffInputTitle);
    }
    // The message is built from the id that ended the block; for example, it ends in id/tv_confirm
    // when that view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
