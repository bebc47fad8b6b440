/*
 * Binds a LinearLayout row holding an EditText and an ImageView, found by id under the root when
 * bind runs. inflate creates the tree from the layout resource and hands it to bind; bind checks
 * et_ans_opts before iv_ans_opts_del and throws naming whichever is first absent, so a built
 * binding has both fields set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAnsOptsMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAnsOpts;

  @NonNull
  public final ImageView ivAnsOptsDel;

  private ItemAnsOptsMakerBinding(@NonNull LinearLayout rootView, @NonNull EditText etAnsOpts,
      @NonNull ImageView ivAnsOptsDel) {
    this.rootView = rootView;
    this.etAnsOpts = etAnsOpts;
    this.ivAnsOptsDel = ivAnsOptsDel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnsOptsMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnsOptsMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here; attaching happens below,
    // and works only with a non-null parent.
    View root = inflater.inflate(R.layout.item_ans_opts_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnsOptsMakerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_ans_opts;
      EditText etAnsOpts = ViewBindings.findChildViewById(rootView, id);
      if (etAnsOpts == null) {
        break missingId;
      }

      // Reached only when et_ans_opts was found, so if this lookup fails id holds iv_ans_opts_del
      // and the message names it.
      id = R.id.iv_ans_opts_del;
      ImageView ivAnsOptsDel = ViewBindings.findChildViewById(rootView, id);
      if (ivAnsOptsDel == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemAnsOptsMakerBinding((LinearLayout) rootView, etAnsOpts, ivAnsOptsDel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
