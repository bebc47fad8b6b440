/*
 * Wraps the content_agreement_recipe_price layout: a LinearLayout root with one EditText and two
 * text views, named close and confirm. The inflate overloads inflate the layout and call bind.
 * bind resolves the three children by id, throws on the first missing one, and returns a binding
 * whose public final fields give direct access to them.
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

public final class ContentAgreementRecipePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAgreementRecipePrice;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so callers must go through inflate or bind, which reject a layout lacking any of the
   * three views.
   */
  private ContentAgreementRecipePriceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAgreementRecipePrice, @NonNull TextView tvClose,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etAgreementRecipePrice = etAgreementRecipePrice;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAgreementRecipePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAgreementRecipePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent may be null; when present it only provides layout parameters, because attaching
    // is handled by the next step.
    View root = inflater.inflate(R.layout.content_agreement_recipe_price, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent, this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAgreementRecipePriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Given a layout with et_agreement_recipe_price and tv_confirm but no tv_close, the first
      // lookup succeeds and the second breaks with id set to R.id.tv_close.
      id = R.id.et_agreement_recipe_price;
      EditText etAgreementRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (etAgreementRecipePrice == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ContentAgreementRecipePriceBinding((LinearLayout) rootView, etAgreementRecipePrice,
          tvClose, tvConfirm);
    }
    // Converts the failing id to its package:type/entry name, for example ":id/tv_close", before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
