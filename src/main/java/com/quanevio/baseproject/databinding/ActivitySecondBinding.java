/*
 * Binds the activity_second layout, a ScrollView root holding ten Buttons, to typed fields. Both
 * inflate overloads inflate the layout and hand the root to bind. bind can also wrap a root
 * inflated elsewhere. It finds each button by id in declaration order and stops at the first
 * missing one. That view's resource name is then thrown in a NullPointerException, so a binding is
 * never built with a missing button.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;

public final class ActivitySecondBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnHideHead;

  @NonNull
  public final Button btnSetTitle;

  @NonNull
  public final Button btnShowEmpty;

  @NonNull
  public final Button btnShowEror;

  @NonNull
  public final Button btnShowHead;

  @NonNull
  public final Button btnShowLoad;

  @NonNull
  public final Button btnShowLoadDialog;

  @NonNull
  public final Button btnShowLoadDialogCancle;

  @NonNull
  public final Button btnTopLeft;

  @NonNull
  public final Button btnTopRight;

  /**
   * Private, and reached only from bind once all ten buttons are found, so every public field is
   * non-null.
   */
  private ActivitySecondBinding(@NonNull ScrollView rootView, @NonNull Button btnHideHead,
      @NonNull Button btnSetTitle, @NonNull Button btnShowEmpty, @NonNull Button btnShowEror,
      @NonNull Button btnShowHead, @NonNull Button btnShowLoad, @NonNull Button btnShowLoadDialog,
      @NonNull Button btnShowLoadDialogCancle, @NonNull Button btnTopLeft,
      @NonNull Button btnTopRight) {
    this.rootView = rootView;
    this.btnHideHead = btnHideHead;
    this.btnSetTitle = btnSetTitle;
    this.btnShowEmpty = btnShowEmpty;
    this.btnShowEror = btnShowEror;
    this.btnShowHead = btnShowHead;
    this.btnShowLoad = btnShowLoad;
    this.btnShowLoadDialog = btnShowLoadDialog;
    this.btnShowLoadDialogCancle = btnShowLoadDialogCancle;
    this.btnTopLeft = btnTopLeft;
    this.btnTopRight = btnTopRight;
  }

  /**
   * Returns the ScrollView that wraps the whole layout, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, for example for passing straight to setContentView.
   */
  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent can still supply layout params, then attaches
   * manually if asked. attachToParent true with a null parent fails in addView.
   */
  @NonNull
  public static ActivitySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecondBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id whose view was not found.
    int id;
    // Each failed lookup breaks to the throw after this block; only a full set of buttons reaches
    // the constructor.
    missingId: {
      // The lookups run in a fixed order, so if several buttons are missing, only the first one
      // checked is reported.
      id = R.id.btnHideHead;
      Button btnHideHead = ViewBindings.findChildViewById(rootView, id);
      if (btnHideHead == null) {
        break missingId;
      }

      id = R.id.btnSetTitle;
      Button btnSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnSetTitle == null) {
        break missingId;
      }

      id = R.id.btnShowEmpty;
      Button btnShowEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnShowEmpty == null) {
        break missingId;
      }

      id = R.id.btnShowEror;
      Button btnShowEror = ViewBindings.findChildViewById(rootView, id);
      if (btnShowEror == null) {
        break missingId;
      }

      id = R.id.btnShowHead;
      Button btnShowHead = ViewBindings.findChildViewById(rootView, id);
      if (btnShowHead == null) {
        break missingId;
      }

      id = R.id.btnShowLoad;
      Button btnShowLoad = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLoad == null) {
        break missingId;
      }

      id = R.id.btnShowLoadDialog;
      Button btnShowLoadDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLoadDialog == null) {
        break missingId;
      }

      id = R.id.btnShowLoadDialogCancle;
      Button btnShowLoadDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnShowLoadDialogCancle == null) {
        break missingId;
      }

      id = R.id.btnTopLeft;
      Button btnTopLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnTopLeft == null) {
        break missingId;
      }

      id = R.id.btnTopRight;
      Button btnTopRight = ViewBindings.findChildViewById(rootView, id);
      if (btnTopRight == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's top view is not a ScrollView.
      return new ActivitySecondBinding((ScrollView) rootView, btnHideHead, btnSetTitle,
          btnShowEmpty, btnShowEror, btnShowHead, btnShowLoad, btnShowLoadDialog,
          btnShowLoadDialogCancle, btnTopLeft, btnTopRight);
    }
    // getResourceName gives the package-qualified name of the missing id, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
