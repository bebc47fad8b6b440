/*
 * Binds the edit field, the category flex container and the two action texts of the
 * dialog_add_quick_reply layout, under a LinearLayout root. Either inflate method inflates the
 * layout and ends in bind, and bind can also be called on an existing tree. bind looks up all four
 * ids in field order and throws on the first one absent, so a returned binding has every field
 * set.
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
import com.google.android.flexbox.FlexboxLayout;

public final class DialogAddQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCreateReplyContent;

  /**
   * Typed as the flexbox library's FlexboxLayout, so the view with this id must be that class; any
   * other class fails with ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FlexboxLayout flexReplyCategory;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSaveReplyContent;

  private DialogAddQuickReplyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCreateReplyContent, @NonNull FlexboxLayout flexReplyCategory,
      @NonNull TextView tvClose, @NonNull TextView tvSaveReplyContent) {
    this.rootView = rootView;
    this.etCreateReplyContent = etCreateReplyContent;
    this.flexReplyCategory = flexReplyCategory;
    this.tvClose = tvClose;
    this.tvSaveReplyContent = tvSaveReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done by hand below, so attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_add_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddQuickReplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups follow field order, so if both et_create_reply_content and tv_close are absent,
      // only et_create_reply_content is reported.
      id = R.id.et_create_reply_content;
      EditText etCreateReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etCreateReplyContent == null) {
        break missingId;
      }

      id = R.id.flex_reply_category;
      FlexboxLayout flexReplyCategory = ViewBindings.findChildViewById(rootView, id);
      if (flexReplyCategory == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_save_reply_content;
      TextView tvSaveReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveReplyContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups succeed.
      return new DialogAddQuickReplyBinding((LinearLayout) rootView, etCreateReplyContent,
          flexReplyCategory, tvClose, tvSaveReplyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
