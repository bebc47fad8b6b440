/*
 * Inflates or wraps the dialog_greeting_setting layout and binds an EditText, an ImageView and two
 * RelativeLayouts found beneath its LinearLayout root. The inflate overloads create the tree and
 * pass it to bind. bind looks up the four children in order and builds the binding only when all
 * are present. A missing child produces a NullPointerException naming its resource id, so nothing
 * is returned partly bound.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class DialogGreetingSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etGreetingContent;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * A RelativeLayout container rather than a TextView, so clicks or content for it apply to the
   * whole layout.
   */
  @NonNull
  public final RelativeLayout rlGreetingSave;

  @NonNull
  public final RelativeLayout rlGreetingTitle;

  private DialogGreetingSettingBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etGreetingContent, @NonNull ImageView ivCloseDialog,
      @NonNull RelativeLayout rlGreetingSave, @NonNull RelativeLayout rlGreetingTitle) {
    this.rootView = rootView;
    this.etGreetingContent = etGreetingContent;
    this.ivCloseDialog = ivCloseDialog;
    this.rlGreetingSave = rlGreetingSave;
    this.rlGreetingTitle = rlGreetingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root stored at construction.
    return rootView;
  }

  @NonNull
  public static DialogGreetingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreetingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; adding it to parent is a separate step that
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_greeting_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreetingSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_greeting_content;
      EditText etGreetingContent = ViewBindings.findChildViewById(rootView, id);
      if (etGreetingContent == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rl_greeting_save;
      RelativeLayout rlGreetingSave = ViewBindings.findChildViewById(rootView, id);
      if (rlGreetingSave == null) {
        break missingId;
      }

      id = R.id.rl_greeting_title;
      RelativeLayout rlGreetingTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlGreetingTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogGreetingSettingBinding((LinearLayout) rootView, etGreetingContent,
          ivCloseDialog, rlGreetingSave, rlGreetingTitle);
    }
    // Reached only via break with id at the failed lookup. A missing iv_close_dialog, for example,
    // stops before rl_greeting_save and rl_greeting_title are searched, and only iv_close_dialog
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
