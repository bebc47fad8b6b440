/*
 * Wraps the dialog_take_method layout, whose LinearLayout root contains an EditText and a
 * TextView. inflate creates the view tree and hands it to bind, which resolves both children by id
 * in a fixed order and throws on the first one it cannot find.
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

public final class DialogTakeMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etTakeMethodBySelf;

  @NonNull
  public final TextView tvConfirmTakeMethod;

  private DialogTakeMethodBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etTakeMethodBySelf, @NonNull TextView tvConfirmTakeMethod) {
    this.rootView = rootView;
    this.etTakeMethodBySelf = etTakeMethodBySelf;
    this.tvConfirmTakeMethod = tvConfirmTakeMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTakeMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false );
  }

  @NonNull
  public static DialogTakeMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_take_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root );
  }

  @NonNull
  public static DialogTakeMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Children are checked in this order, so if both are absent the exception names
      // et_take_method_by_self, not the confirm view.
      id = R.id.et_take_method_by_self;
      EditText etTakeMethodBySelf = ViewBindings.findChildViewById(rootView, id);
      if (etTakeMethodBySelf == null) {
        break missingId;
      }

      id = R.id.tv_confirm_take_method;
      TextView tvConfirmTakeMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTakeMethod == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a different root type would make this
      // throw ClassCastException.
      return new DialogTakeMethodBinding((LinearLayout) rootView, etTakeMethodBySelf,
          tvConfirmTakeMethod );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
