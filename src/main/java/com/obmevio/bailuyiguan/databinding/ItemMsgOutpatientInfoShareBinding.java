/*
 * Binds the item_msg_outpatient_info_share layout to typed final fields: two TextViews, an
 * AppCompatButton and the RelativeLayout root, which is exposed both as getRoot() and as rcLayout.
 * Both inflate overloads end in bind, which can also take a view inflated elsewhere. bind finds
 * each child before it calls the private constructor, so a returned instance has no null field.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMsgOutpatientInfoShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcContent;

  @NonNull
  public final AppCompatButton rcInquiryAction;

  @NonNull
  public final RelativeLayout rcLayout;

  @NonNull
  public final TextView rcTitle;

  private ItemMsgOutpatientInfoShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView rcContent, @NonNull AppCompatButton rcInquiryAction,
      @NonNull RelativeLayout rcLayout, @NonNull TextView rcTitle) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcInquiryAction = rcInquiryAction;
    this.rcLayout = rcLayout;
    this.rcTitle = rcTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgOutpatientInfoShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for the root's layout params. When attachToParent is true, addView
   * attaches the root and needs a non-null parent.
   */
  @NonNull
  public static ItemMsgOutpatientInfoShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_outpatient_info_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgOutpatientInfoShareBinding bind(@NonNull View rootView) {
    // Required views are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.rc_content;
      TextView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      id = R.id.rc_inquiry_action;
      AppCompatButton rcInquiryAction = ViewBindings.findChildViewById(rootView, id);
      if (rcInquiryAction == null) {
        break missingId;
      }

      // rcLayout is the root view itself, cast rather than looked up, so it has no missing-view
      // case. rcLayout and getRoot() return the same object, and a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rcLayout = (RelativeLayout) rootView;

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      return new ItemMsgOutpatientInfoShareBinding((RelativeLayout) rootView, rcContent,
          rcInquiryAction, rcLayout, rcTitle);
    }
    // Reached only by a break, with id left at the lookup that failed. For example, if rc_content
    // is present but the button is missing, id is R.id.rc_inquiry_action and that resource name
    // goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
