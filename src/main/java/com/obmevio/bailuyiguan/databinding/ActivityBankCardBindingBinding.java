/*
 * Holds the views of the activity_bank_card_binding layout: two EditText inputs and three
 * TextViews under a LinearLayout root. inflate creates the tree, and bind resolves the five
 * children by id in the order they are declared. A complete set yields a binding whose fields
 * never change, and a gap yields a NullPointerException naming the missing id.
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

public final class ActivityBankCardBindingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, as is tvBankCardNum, so bind expects editable text fields under these two
   * ids; a plain TextView there throws ClassCastException during lookup.
   */
  @NonNull
  public final EditText tvBankCardHolder;

  @NonNull
  public final TextView tvBankCardHolderTitle;

  @NonNull
  public final EditText tvBankCardNum;

  @NonNull
  public final TextView tvBankCardNumTitle;

  @NonNull
  public final TextView tvBindingConfirm;

  private ActivityBankCardBindingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText tvBankCardHolder, @NonNull TextView tvBankCardHolderTitle,
      @NonNull EditText tvBankCardNum, @NonNull TextView tvBankCardNumTitle,
      @NonNull TextView tvBindingConfirm) {
    this.rootView = rootView;
    this.tvBankCardHolder = tvBankCardHolder;
    this.tvBankCardHolderTitle = tvBankCardHolderTitle;
    this.tvBankCardNum = tvBankCardNum;
    this.tvBankCardNumTitle = tvBankCardNumTitle;
    this.tvBindingConfirm = tvBindingConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankCardBindingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankCardBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false so the inflater only uses parent for layout parameters. The
    // addView below attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bank_card_binding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankCardBindingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_bank_card_holder;
      // Lookups run in field order, so a missing tv_bank_card_holder is reported even if later
      // views are also absent.
      EditText tvBankCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardHolder == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_holder_title;
      TextView tvBankCardHolderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardHolderTitle == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_num;
      EditText tvBankCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNum == null) {
        break missingId;
      }

      id = R.id.tv_bank_card_num_title;
      TextView tvBankCardNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBankCardNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_binding_confirm;
      TextView tvBindingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBindingConfirm == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout for this
      // cast.
      return new ActivityBankCardBindingBinding((LinearLayout) rootView, tvBankCardHolder,
          tvBankCardHolderTitle, tvBankCardNum, tvBankCardNumTitle, tvBindingConfirm);
    }
    // For example, if tv_binding_confirm alone is missing, four lookups pass, id ends at
    // R.id.tv_binding_confirm, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
