/*
 * Binds layout item_bookmark, a LinearLayout with three TextViews, to typed fields. inflate
 * creates the tree and delegates to bind, which resolves mark_time, progress1 and text_mark in
 * that order and throws on the first one that is missing.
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

public final class ItemBookmarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView markTime;

  @NonNull
  public final TextView progress1;

  @NonNull
  public final TextView textMark;

  /**
   * Private, so an instance only comes from bind, after every child has been found.
   */
  private ItemBookmarkBinding(@NonNull LinearLayout rootView, @NonNull TextView markTime,
      @NonNull TextView progress1, @NonNull TextView textMark) {
    this.rootView = rootView;
    this.markTime = markTime;
    this.progress1 = progress1;
    this.textMark = textMark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent because attachToRoot is false, and that root
    // is what bind expects.
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookmarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, with text_mark absent, mark_time and progress1 are found, and the third check
    // breaks with id equal to R.id.text_mark. The message below then names that resource.
    missingId: {
      id = R.id.mark_time;
      TextView markTime = ViewBindings.findChildViewById(rootView, id);
      if (markTime == null) {
        break missingId;
      }

      id = R.id.progress1;
      TextView progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.text_mark;
      TextView textMark = ViewBindings.findChildViewById(rootView, id);
      if (textMark == null) {
        break missingId;
      }

      // The cast requires the root given to bind to be a LinearLayout; binding a view of another
      // type fails here.
      return new ItemBookmarkBinding((LinearLayout) rootView, markTime, progress1, textMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
