/*
 * Wraps the item_msg_question_pack layout: bind looks up three text views under the root and takes
 * the root itself as rcLayout. Both inflate overloads end in bind. The resulting instance never
 * changes, and a missing view ends in a NullPointerException that names it.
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

public final class ItemMsgQuestionPackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView rcDate;

  @NonNull
  public final RelativeLayout rcLayout;

  @NonNull
  public final TextView rcTitle;

  @NonNull
  public final TextView rcVisitInfo;

  private ItemMsgQuestionPackBinding(@NonNull RelativeLayout rootView, @NonNull TextView rcDate,
      @NonNull RelativeLayout rcLayout, @NonNull TextView rcTitle, @NonNull TextView rcVisitInfo) {
    this.rootView = rootView;
    this.rcDate = rcDate;
    this.rcLayout = rcLayout;
    this.rcTitle = rcTitle;
    this.rcVisitInfo = rcVisitInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without parent-derived layout params, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ItemMsgQuestionPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgQuestionPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_msg_question_pack, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgQuestionPackBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.rc_date;
      TextView rcDate = ViewBindings.findChildViewById(rootView, id);
      if (rcDate == null) {
        break missingId;
      }

      // rcLayout and getRoot() are the same view; a root of any other type fails this cast with
      // ClassCastException.
      RelativeLayout rcLayout = (RelativeLayout) rootView;

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.rc_visit_info;
      TextView rcVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcVisitInfo == null) {
        break missingId;
      }

      return new ItemMsgQuestionPackBinding((RelativeLayout) rootView, rcDate, rcLayout, rcTitle,
          rcVisitInfo);
    }
    // Reached only through a break, so id holds the first id, in the order rc_date, rc_title,
    // rc_visit_info, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
