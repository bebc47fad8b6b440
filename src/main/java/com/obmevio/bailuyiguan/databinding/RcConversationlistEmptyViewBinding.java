/*
 * Gives typed access to the rc_conversationlist_empty_view layout: a LinearLayout root containing
 * a LinearLayout with ID rc_conversation_list_empty_layout and a TextView with ID rc_empty_tv.
 * `inflate` builds the view and calls `bind`. `bind` resolves both IDs and either returns a
 * complete binding or throws, naming the first ID it could not find.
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

public final class RcConversationlistEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a descendant found by ID, distinct from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout rcConversationListEmptyLayout;

  @NonNull
  public final TextView rcEmptyTv;

  private RcConversationlistEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rcConversationListEmptyLayout, @NonNull TextView rcEmptyTv) {
    this.rootView = rootView;
    this.rcConversationListEmptyLayout = rcConversationListEmptyLayout;
    this.rcEmptyTv = rcEmptyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; a non-null parent only
    // provides layout params until `addView` attaches the view.
    View root = inflater.inflate(R.layout.rc_conversationlist_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistEmptyViewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.rc_conversation_list_empty_layout;
      // The lookup searches inside the root, so the root's own ID cannot satisfy it; this view has
      // to be a descendant.
      LinearLayout rcConversationListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationListEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new RcConversationlistEmptyViewBinding((LinearLayout) rootView,
          rcConversationListEmptyLayout, rcEmptyTv);
    }
    // For example, if rc_empty_tv alone is absent, the first lookup passes and `id` is left at
    // R.id.rc_empty_tv, which the message then names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
