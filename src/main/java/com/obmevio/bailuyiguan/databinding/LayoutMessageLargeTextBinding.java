/*
 * Binds a scrolling layout whose root ScrollView is also exposed as slvMessageLargeText, with one
 * TextView inside it found by id. Both inflate overloads build the tree detached and pass it to
 * bind.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutMessageLargeTextBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Same object as rootView; bind assigns the cast root to both fields.
   */
  @NonNull
  public final ScrollView slvMessageLargeText;

  @NonNull
  public final TextView tvMessageLargeText;

  private LayoutMessageLargeTextBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView slvMessageLargeText, @NonNull TextView tvMessageLargeText) {
    this.rootView = rootView;
    this.slvMessageLargeText = slvMessageLargeText;
    this.tvMessageLargeText = tvMessageLargeText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageLargeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static LayoutMessageLargeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_message_large_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The cast to ScrollView runs first, so a root of another type fails with ClassCastException
   * before the text view is looked up.
   */
  @NonNull
  public static LayoutMessageLargeTextBinding bind(@NonNull View rootView) {
    // The root view itself serves as slvMessageLargeText.
    ScrollView slvMessageLargeText = (ScrollView) rootView;

    // Holds the id being looked up, so the name of a missing view can still be reported after the
    // block ends.
    int id;
    missingId: {
      id = R.id.tv_message_large_text;
      TextView tvMessageLargeText = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageLargeText == null) {
        break missingId;
      }

      // Reached only when tv_message_large_text exists beneath the root.
      return new LayoutMessageLargeTextBinding((ScrollView) rootView, slvMessageLargeText,
          tvMessageLargeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
