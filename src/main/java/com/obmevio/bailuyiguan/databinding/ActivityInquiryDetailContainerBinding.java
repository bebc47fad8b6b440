/*
 * Gives typed access to the nine required children of the activity_inquiry_detail_container
 * layout, whose root must be a LinearLayout. inflate builds the view tree and delegates to bind.
 * bind resolves each child by id in a fixed order and either returns a fully populated holder or
 * throws NullPointerException naming the first id it could not find. Every field is set once in
 * the private constructor, so a holder exists only when all nine views were found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.horizontal.SmartRefreshHorizontal;

public final class ActivityInquiryDetailContainerBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flInquiryDetail;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCustomsolutions;

  @NonNull
  public final LinearLayout llRefreshLayout;

  @NonNull
  public final SmartRefreshHorizontal myRefreshLayout;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvInquiryDetailTime;

  @NonNull
  public final TextView tvCreateRecipe;

  @NonNull
  public final TextView tvStartConversation;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityInquiryDetailContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flInquiryDetail, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCustomsolutions, @NonNull LinearLayout llRefreshLayout,
      @NonNull SmartRefreshHorizontal myRefreshLayout, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rvInquiryDetailTime, @NonNull TextView tvCreateRecipe,
      @NonNull TextView tvStartConversation) {
    this.rootView = rootView;
    this.flInquiryDetail = flInquiryDetail;
    this.llContent = llContent;
    this.llCustomsolutions = llCustomsolutions;
    this.llRefreshLayout = llRefreshLayout;
    this.myRefreshLayout = myRefreshLayout;
    this.rlNoData = rlNoData;
    this.rvInquiryDetailTime = rvInquiryDetailTime;
    this.tvCreateRecipe = tvCreateRecipe;
    this.tvStartConversation = tvStartConversation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryDetailContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryDetailContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_inquiry_detail_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryDetailContainerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If both fl_inquiry_detail and ll_content were absent, id would
      // still hold fl_inquiry_detail when the break fires, and the exception would name only that
      // one.
      id = R.id.fl_inquiry_detail;
      FrameLayout flInquiryDetail = ViewBindings.findChildViewById(rootView, id);
      if (flInquiryDetail == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_customsolutions;
      LinearLayout llCustomsolutions = ViewBindings.findChildViewById(rootView, id);
      if (llCustomsolutions == null) {
        break missingId;
      }

      id = R.id.ll_refreshLayout;
      LinearLayout llRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (llRefreshLayout == null) {
        break missingId;
      }

      id = R.id.my_refreshLayout;
      SmartRefreshHorizontal myRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = ViewBindings.findChildViewById(rootView, id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_detail_time;
      RecyclerView rvInquiryDetailTime = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryDetailTime == null) {
        break missingId;
      }

      id = R.id.tv_create_recipe;
      TextView tvCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRecipe == null) {
        break missingId;
      }

      id = R.id.tv_start_conversation;
      TextView tvStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConversation == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast assumes the layout's root element is
      // a LinearLayout and throws ClassCastException otherwise.
      return new ActivityInquiryDetailContainerBinding((LinearLayout) rootView, flInquiryDetail,
          llContent, llCustomsolutions, llRefreshLayout, myRefreshLayout, rlNoData,
          rvInquiryDetailTime, tvCreateRecipe, tvStartConversation);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
