/*
 * Binds the content_edittext_dialog layout, a LinearLayout root containing an EditText and three
 * text views named title, pos and neg. Both inflate overloads inflate the layout detached and pass
 * the result to bind. bind finds the four children by id, fails on the first missing one, and
 * returns a binding holding fixed references to them and the root.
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

public final class ContentEdittextDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDialogContent;

  @NonNull
  public final TextView tvDialogNeg;

  @NonNull
  public final TextView tvDialogPos;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Only bind calls this, after all four lookups succeed, so each public field is non-null for the
   * binding's lifetime.
   */
  private ContentEdittextDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDialogContent, @NonNull TextView tvDialogNeg,
      @NonNull TextView tvDialogPos, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.etDialogContent = etDialogContent;
    this.tvDialogNeg = tvDialogNeg;
    this.tvDialogPos = tvDialogPos;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentEdittextDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentEdittextDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the layout's root; with attachToRoot true, the parent would
    // be returned instead.
    View root = inflater.inflate(R.layout.content_edittext_dialog, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; otherwise this throws NullPointerException when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentEdittextDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_dialog_content;
      EditText etDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (etDialogContent == null) {
        break missingId;
      }

      // Lookups run in the order content, neg, pos, title. If tv_dialog_pos and tv_dialog_title
      // are both missing, tv_dialog_pos is reported.
      id = R.id.tv_dialog_neg;
      TextView tvDialogNeg = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogNeg == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pos;
      TextView tvDialogPos = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPos == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after the
      // lookups pass.
      return new ContentEdittextDialogBinding((LinearLayout) rootView, etDialogContent, tvDialogNeg,
          tvDialogPos, tvDialogTitle);
    }
    // For the example above, the message ends in ":id/tv_dialog_pos".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
