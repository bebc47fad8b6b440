/*
 * Binds the reset_error_layout layout, a RelativeLayout root holding three TextViews: two reset
 * actions and a message. FragmentBaseBinding.bind calls bind on its errorLayout include, so a
 * failure here surfaces while that fragment layout is being bound. inflate offers the standalone
 * route. Lookups run in a fixed order, and the first missing id ends binding with a
 * NullPointerException naming it.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;

public final class ResetErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView resetButton;

  @NonNull
  public final TextView resetButtonKf;

  @NonNull
  public final RelativeLayout resetLayout;

  @NonNull
  public final TextView resetTextView;

  private ResetErrorLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView resetButton,
      @NonNull TextView resetButtonKf, @NonNull RelativeLayout resetLayout,
      @NonNull TextView resetTextView) {
    this.rootView = rootView;
    this.resetButton = resetButton;
    this.resetButtonKf = resetButtonKf;
    this.resetLayout = resetLayout;
    this.resetTextView = resetTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params; addView attaches it
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.reset_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetErrorLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id at the failed lookup; the order is reset_button, reset_button_kf, then
    // reset_textView.
    missingId: {
      id = R.id.reset_button;
      TextView resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.reset_button_kf;
      TextView resetButtonKf = ViewBindings.findChildViewById(rootView, id);
      if (resetButtonKf == null) {
        break missingId;
      }

      // resetLayout is the root cast rather than found, so it is the same object getRoot() returns
      // and can never be the missing view.
      RelativeLayout resetLayout = (RelativeLayout) rootView;

      id = R.id.reset_textView;
      TextView resetTextView = ViewBindings.findChildViewById(rootView, id);
      if (resetTextView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException, which can only happen after
      // all three lookups succeed.
      return new ResetErrorLayoutBinding((RelativeLayout) rootView, resetButton, resetButtonKf,
          resetLayout, resetTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
