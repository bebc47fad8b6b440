/*
 * Binds the layout_header_base title bar: a RelativeLayout root holding a bottom line, a title
 * TextView, a left Button, and an image and a text view on the right. Callers inflate it through
 * inflate, which delegates to bind, or bind a header that is already in the view tree. bind checks
 * five child ids in a fixed order and reuses the root as relTitleBar. The private constructor is
 * called only after every check passes, so all six view fields and the root are non-null in any
 * binding that exists.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;

public final class LayoutHeaderBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed only as View, so callers need a cast for anything beyond the plain View methods.
   */
  @NonNull
  public final View headBottomLine;

  @NonNull
  public final TextView moduleTitleTextView;

  @NonNull
  public final RelativeLayout relTitleBar;

  @NonNull
  public final Button topLeftButton;

  @NonNull
  public final ImageView topRightImg;

  @NonNull
  public final TextView topRightText;

  private LayoutHeaderBaseBinding(@NonNull RelativeLayout rootView, @NonNull View headBottomLine,
      @NonNull TextView moduleTitleTextView, @NonNull RelativeLayout relTitleBar,
      @NonNull Button topLeftButton, @NonNull ImageView topRightImg,
      @NonNull TextView topRightText) {
    this.rootView = rootView;
    this.headBottomLine = headBottomLine;
    this.moduleTitleTextView = moduleTitleTextView;
    this.relTitleBar = relTitleBar;
    this.topLeftButton = topLeftButton;
    this.topRightImg = topRightImg;
    this.topRightText = topRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView means a true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_header_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check leaves id at the failed lookup; for example, if
    // module_title_text_view is absent, headBottomLine was found and the message names
    // module_title_text_view.
    missingId: {
      id = R.id.headBottomLine;
      View headBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (headBottomLine == null) {
        break missingId;
      }

      id = R.id.module_title_text_view;
      TextView moduleTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitleTextView == null) {
        break missingId;
      }

      // This is a cast of the root, not a lookup, so relTitleBar and getRoot() are the same
      // RelativeLayout.
      RelativeLayout relTitleBar = (RelativeLayout) rootView;

      id = R.id.top_left_button;
      // findChildViewById is generic, so the result is typed as Button by this assignment; a view
      // with this id of another type fails with ClassCastException here instead of returning null.
      Button topLeftButton = ViewBindings.findChildViewById(rootView, id);
      if (topLeftButton == null) {
        break missingId;
      }

      id = R.id.top_right_img;
      ImageView topRightImg = ViewBindings.findChildViewById(rootView, id);
      if (topRightImg == null) {
        break missingId;
      }

      id = R.id.top_right_text;
      TextView topRightText = ViewBindings.findChildViewById(rootView, id);
      if (topRightText == null) {
        break missingId;
      }

      return new LayoutHeaderBaseBinding((RelativeLayout) rootView, headBottomLine,
          moduleTitleTextView, relTitleBar, topLeftButton, topRightImg, topRightText);
    }
    // The id left by the break is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
