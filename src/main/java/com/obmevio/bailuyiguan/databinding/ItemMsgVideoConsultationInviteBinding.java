/*
 * Binds the item_msg_video_consultation_invite layout's three TextViews (rc_content,
 * rc_inquiry_link and rc_title), which sit under a RelativeLayout root, to typed final fields.
 * Either inflate overload inflates the layout and passes its root to bind, which also accepts a
 * view inflated elsewhere. bind finds all three views before the private constructor runs, so a
 * returned instance has no null field.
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

public final class ItemMsgVideoConsultationInviteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcContent;

  @NonNull
  public final TextView rcInquiryLink;

  @NonNull
  public final TextView rcTitle;

  private ItemMsgVideoConsultationInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rcContent, @NonNull TextView rcInquiryLink, @NonNull TextView rcTitle) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcInquiryLink = rcInquiryLink;
    this.rcTitle = rcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is inflated detached and without container layout params; the caller
   * attaches getRoot() itself.
   */
  @NonNull
  public static ItemMsgVideoConsultationInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgVideoConsultationInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_video_consultation_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgVideoConsultationInviteBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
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

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemMsgVideoConsultationInviteBinding((RelativeLayout) rootView, rcContent,
          rcInquiryLink, rcTitle);
    }
    // id holds the lookup that broke out. For example, it is R.id.rc_title when only the title
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
