/*
 * Gives typed access to the revisit queue screen: a refresh layout, a RecyclerView list and a
 * remind-all label. Both inflate overloads load R.layout.activity_revisit_queue and funnel into
 * bind. bind looks up the three required children by id and builds the instance only when all are
 * found; otherwise it throws a NullPointerException naming the first one absent.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRevisitQueueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvRevisitQueue;

  @NonNull
  public final TextView tvRemindAll;

  private ActivityRevisitQueueBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvRevisitQueue,
      @NonNull TextView tvRemindAll) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvRevisitQueue = rvRevisitQueue;
    this.tvRemindAll = tvRemindAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRevisitQueueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRevisitQueueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the layout's own root comes back unattached. addView below
    // does the attaching when asked, so bind always receives that root and not parent.
    View root = inflater.inflate(R.layout.activity_revisit_queue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRevisitQueueBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one exits the block with its id.
    int id;
    // The lookups run in the order m_refresh_layout, rv_revisit_queue, tv_remind_all. When several
    // are missing, the earliest in this order is the one named.
    missingId: {
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_revisit_queue;
      RecyclerView rvRevisitQueue = ViewBindings.findChildViewById(rootView, id);
      if (rvRevisitQueue == null) {
        break missingId;
      }

      id = R.id.tv_remind_all;
      TextView tvRemindAll = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindAll == null) {
        break missingId;
      }

      // The LinearLayout cast is reached only after all three lookups succeed, so a root of
      // another type throws ClassCastException here instead of the missing-view error.
      return new ActivityRevisitQueueBinding((LinearLayout) rootView, mRefreshLayout, rvRevisitQueue,
          tvRemindAll);
    }
    // getResourceName turns the int id into its package:type/entry name for the message, e.g.
    // com.obmevio.bailuyiguan:id/tv_remind_all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
