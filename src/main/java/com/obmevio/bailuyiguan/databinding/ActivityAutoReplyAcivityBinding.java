/*
 * Exposes the four views of the activity_auto_reply_acivity layout: an EditText, an ImageView and
 * two RelativeLayout containers under a LinearLayout root. inflate builds the view tree and passes
 * it to bind. bind resolves the children by id one after another and either returns a binding
 * holding all of them or throws, naming the id that had no match.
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

public final class ActivityAutoReplyAcivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; unlike the child fields it is private.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAutoReplyContent;

  @NonNull
  public final ImageView ivCloseDialog;

  @NonNull
  public final RelativeLayout rlAutoReplySave;

  @NonNull
  public final RelativeLayout rlAutoReplyTitle;

  private ActivityAutoReplyAcivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAutoReplyContent, @NonNull ImageView ivCloseDialog,
      @NonNull RelativeLayout rlAutoReplySave, @NonNull RelativeLayout rlAutoReplyTitle) {
    this.rootView = rootView;
    this.etAutoReplyContent = etAutoReplyContent;
    this.ivCloseDialog = ivCloseDialog;
    this.rlAutoReplySave = rlAutoReplySave;
    this.rlAutoReplyTitle = rlAutoReplyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoReplyAcivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoReplyAcivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout parameters here, because attach is false. addView below
    // does the actual attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_auto_reply_acivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoReplyAcivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_auto_reply_content;
      // The lookup order decides which id is reported when several views are missing:
      // et_auto_reply_content is checked first and rl_auto_reply_title last.
      EditText etAutoReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etAutoReplyContent == null) {
        break missingId;
      }

      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.rl_auto_reply_save;
      RelativeLayout rlAutoReplySave = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoReplySave == null) {
        break missingId;
      }

      id = R.id.rl_auto_reply_title;
      RelativeLayout rlAutoReplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoReplyTitle == null) {
        break missingId;
      }

      // Runs only once all four lookups returned non-null; the cast needs a LinearLayout root.
      return new ActivityAutoReplyAcivityBinding((LinearLayout) rootView, etAutoReplyContent,
          ivCloseDialog, rlAutoReplySave, rlAutoReplyTitle);
    }
    // The resource name of the failed id becomes the exception text, so a missing iv_close_dialog
    // is reported by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
