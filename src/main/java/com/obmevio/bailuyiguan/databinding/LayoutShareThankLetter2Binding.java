/*
 * Holds a typed reference to the one ImageView in the layout_share_thank_letter_2 layout, under
 * its ScrollView root. inflate builds the view tree and hands it to bind. bind looks the ImageView
 * up and calls the private constructor only when it is found, so a missing view fails at bind time
 * with its resource name rather than later as a null field.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutShareThankLetter2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivThankYouLetter;

  private LayoutShareThankLetter2Binding(@NonNull ScrollView rootView,
      @NonNull ImageView ivThankYouLetter) {
    this.rootView = rootView;
    this.ivThankYouLetter = ivThankYouLetter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareThankLetter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareThankLetter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from parent without adding it. The addView below does the attaching, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_share_thank_letter_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareThankLetter2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_thank_you_letter;
      ImageView ivThankYouLetter = ViewBindings.findChildViewById(rootView, id);
      if (ivThankYouLetter == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated layout's root is not a ScrollView.
      return new LayoutShareThankLetter2Binding((ScrollView) rootView, ivThankYouLetter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
