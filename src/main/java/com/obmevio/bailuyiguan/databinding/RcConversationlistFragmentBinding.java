/*
 * Gives typed access to the rc_conversationlist_fragment layout: a RelativeLayout root, also
 * exposed as `rcContent`, with five required descendants. These are a RecyclerView list, an
 * empty-state LinearLayout with its TextView, a notice container held as a plain View, and a
 * SmartRefreshLayout. `inflate` creates the view tree and passes it to `bind`. `bind` casts the
 * root first and then resolves each descendant in turn, throwing on the first one missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import io.rong.imkit.widget.refresh.SmartRefreshLayout;

public final class RcConversationlistFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root, so `rcContent` and `getRoot()` return one view.
   */
  @NonNull
  public final RelativeLayout rcContent;

  @NonNull
  public final RecyclerView rcConversationList;

  @NonNull
  public final LinearLayout rcConversationListEmptyLayout;

  /**
   * Held as View, so the layout may use any view class for rc_conversationlist_notice_container
   * without breaking the lookup.
   */
  @NonNull
  public final View rcConversationlistNoticeContainer;

  @NonNull
  public final TextView rcEmptyTv;

  @NonNull
  public final SmartRefreshLayout rcRefresh;

  private RcConversationlistFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rcContent, @NonNull RecyclerView rcConversationList,
      @NonNull LinearLayout rcConversationListEmptyLayout,
      @NonNull View rcConversationlistNoticeContainer, @NonNull TextView rcEmptyTv,
      @NonNull SmartRefreshLayout rcRefresh) {
    this.rootView = rootView;
    this.rcContent = rcContent;
    this.rcConversationList = rcConversationList;
    this.rcConversationListEmptyLayout = rcConversationListEmptyLayout;
    this.rcConversationlistNoticeContainer = rcConversationlistNoticeContainer;
    this.rcEmptyTv = rcEmptyTv;
    this.rcRefresh = rcRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcConversationlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the result is the new root and not the parent; `addView` below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rc_conversationlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcConversationlistFragmentBinding bind(@NonNull View rootView) {
    // The root view itself is the rc_content container.
    RelativeLayout rcContent = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.rc_conversation_list;
      RecyclerView rcConversationList = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationList == null) {
        break missingId;
      }

      id = R.id.rc_conversation_list_empty_layout;
      LinearLayout rcConversationListEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationListEmptyLayout == null) {
        break missingId;
      }

      id = R.id.rc_conversationlist_notice_container;
      View rcConversationlistNoticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (rcConversationlistNoticeContainer == null) {
        break missingId;
      }

      id = R.id.rc_empty_tv;
      TextView rcEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (rcEmptyTv == null) {
        break missingId;
      }

      // The rc_refresh ID is checked last, so a missing refresh layout is reported only when the
      // four earlier views exist.
      id = R.id.rc_refresh;
      SmartRefreshLayout rcRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rcRefresh == null) {
        break missingId;
      }

      // `rootView` goes in twice, once as the root and once through `rcContent`, so both fields
      // refer to the same RelativeLayout.
      return new RcConversationlistFragmentBinding((RelativeLayout) rootView, rcContent,
          rcConversationList, rcConversationListEmptyLayout, rcConversationlistNoticeContainer,
          rcEmptyTv, rcRefresh);
    }
    // `id` is the ID that failed. For example, if rc_empty_tv is absent, the message ends with the
    // resource name of rc_empty_tv, and rc_refresh is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
