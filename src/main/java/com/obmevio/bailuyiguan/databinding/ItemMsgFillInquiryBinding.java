/*
 * Binds the item_msg_fill_inquiry layout's four TextViews (rc_content, rc_inquiry_link,
 * rc_question_num and rc_title), which sit under a RelativeLayout root, to typed final fields. The
 * inflate overloads inflate the layout and hand its root to bind, and bind can also be called on a
 * view inflated elsewhere. Instances come only from bind after all four views are found, so no
 * field is ever null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMsgFillInquiryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcContent;

  @NonNull
  public final TextView rcInquiryLink;

  @NonNull
  public final TextView rcQuestionNum;

  @NonNull
  public final TextView rcTitle;

  private ItemMsgFillInquiryBinding(@NonNull RelativeLayout rootView, @NonNull TextView rcContent,
      @NonNull TextView rcInquiryLink, @NonNull TextView rcQuestionNum,
      @NonNull TextView rcTitle) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcInquiryLink = rcInquiryLink;
    this.rcQuestionNum = rcQuestionNum;
    this.rcTitle = rcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static ItemMsgFillInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgFillInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is left to addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_fill_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgFillInquiryBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    // Lookups stop at the first failure. If both rc_question_num and rc_title are absent, only
    // rc_question_num is named in the exception.
    missingId: {
      id = R.id.rc_content;
      TextView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_inquiry_link;
      TextView rcInquiryLink = ViewBindings.findChildViewById(rootView, id);
      if (rcInquiryLink == null) {
        break missingId;
      }

      id = R.id.rc_question_num;
      TextView rcQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (rcQuestionNum == null) {
        break missingId;
      }

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemMsgFillInquiryBinding((RelativeLayout) rootView, rcContent, rcInquiryLink,
          rcQuestionNum, rcTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
