/*
 * Inflates or wraps the dialog_choose_taboos layout and gives typed access to its LinearLayout
 * root, a FlexboxLayout and a TextView. Both inflate overloads delegate to bind, which resolves
 * the two children in order and returns a binding only if both exist. Otherwise it throws a
 * NullPointerException carrying the missing view's resource name.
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
import com.google.android.flexbox.FlexboxLayout;

public final class DialogChooseTaboosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexboxChooseTaboos;

  @NonNull
  public final TextView tvSaveChoosedTaboos;

  private DialogChooseTaboosBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexboxChooseTaboos, @NonNull TextView tvSaveChoosedTaboos) {
    this.rootView = rootView;
    this.flexboxChooseTaboos = flexboxChooseTaboos;
    this.tvSaveChoosedTaboos = tvSaveChoosedTaboos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseTaboosBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is supplied, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseTaboosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params; attaching is done separately below, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_taboos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseTaboosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flexbox_choose_taboos;
      FlexboxLayout flexboxChooseTaboos = ViewBindings.findChildViewById(rootView, id);
      if (flexboxChooseTaboos == null) {
        break missingId;
      }

      id = R.id.tv_save_choosed_taboos;
      TextView tvSaveChoosedTaboos = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveChoosedTaboos == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DialogChooseTaboosBinding((LinearLayout) rootView, flexboxChooseTaboos,
          tvSaveChoosedTaboos);
    }
    // id still holds the lookup that failed; if flexbox_choose_taboos is missing,
    // tv_save_choosed_taboos is never searched and only the flexbox id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
