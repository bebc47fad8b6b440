/*
 * Gives typed access to the layout_clear_text_content layout: a LinearLayout root and its two
 * TextViews, tvClearCancel and tvClearConfirm. Callers inflate it, optionally into a parent, and
 * get back the result of bind. bind finds both children by id under the root and either returns a
 * fully filled object or throws with the name of the missing view.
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

public final class LayoutClearTextContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvClearCancel;

  @NonNull
  public final TextView tvClearConfirm;

  private LayoutClearTextContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvClearCancel, @NonNull TextView tvClearConfirm) {
    this.rootView = rootView;
    this.tvClearCancel = tvClearCancel;
    this.tvClearConfirm = tvClearConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClearTextContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClearTextContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_clear_text_content, parent, false);
    // attachToParent true requires a non-null parent. The add is done here because inflate was
    // told not to attach, which keeps the layout root as the value passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClearTextContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The labelled block exits early on the first null lookup, leaving id set to that view so
      // the code after the block can name it.
      id = R.id.tv_clear_cancel;
      TextView tvClearCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCancel == null) {
        break missingId;
      }

      id = R.id.tv_clear_confirm;
      TextView tvClearConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvClearConfirm == null) {
        break missingId;
      }

      return new LayoutClearTextContentBinding((LinearLayout) rootView, tvClearCancel,
          tvClearConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
