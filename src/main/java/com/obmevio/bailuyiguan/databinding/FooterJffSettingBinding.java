/*
 * Binds the footer_jff_setting layout, a LinearLayout with one required TextView. Both inflate
 * overloads lead to bind, which resolves the TextView by id and returns the binding or throws
 * naming the absent id.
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

public final class FooterJffSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddJff;

  /**
   * Called only from bind after the child lookup has succeeded, so neither argument is null.
   */
  private FooterJffSettingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddJff) {
    this.rootView = rootView;
    this.tvAddJff = tvAddJff;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterJffSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form never attaches and passes no parent, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterJffSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_jff_setting, parent, false);
    // A true flag needs a non-null parent, because addView is called on it unguarded.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterJffSettingBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_add_jff;
      TextView tvAddJff = ViewBindings.findChildViewById(rootView, id);
      if (tvAddJff == null) {
        break missingId;
      }

      return new FooterJffSettingBinding((LinearLayout) rootView, tvAddJff);
    }
    // getResourceName converts the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
