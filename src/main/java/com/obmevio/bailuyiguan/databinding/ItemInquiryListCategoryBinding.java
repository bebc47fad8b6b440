/*
 * Binds the item_inquiry_list_category layout, whose root is an EasySwipeMenuLayout. inflate
 * builds the tree from that resource and calls bind. bind finds nine descendant views by ID, among
 * them two LinearLayouts, a RelativeLayout, a CircleImageView and a plain View, and stores them
 * with the root in final fields. The first ID that cannot be found ends the lookup with a
 * NullPointerException naming it, so the layout must contain all nine.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemInquiryListCategoryBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final CircleImageView civInquiryQuestionDelete;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llInquiryQuestionContent;

  @NonNull
  public final LinearLayout llInquiryQuestionList;

  @NonNull
  public final RelativeLayout rlInquiryQuestionDelete;

  @NonNull
  public final TextView tvInquiryCategory;

  @NonNull
  public final TextView tvInquiryCategoryEdit;

  @NonNull
  public final TextView tvInquiryCategoryName;

  @NonNull
  public final View viewPlaceHolder;

  private ItemInquiryListCategoryBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull CircleImageView civInquiryQuestionDelete, @NonNull ImageView ivDelete,
      @NonNull LinearLayout llInquiryQuestionContent, @NonNull LinearLayout llInquiryQuestionList,
      @NonNull RelativeLayout rlInquiryQuestionDelete, @NonNull TextView tvInquiryCategory,
      @NonNull TextView tvInquiryCategoryEdit, @NonNull TextView tvInquiryCategoryName,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.civInquiryQuestionDelete = civInquiryQuestionDelete;
    this.ivDelete = ivDelete;
    this.llInquiryQuestionContent = llInquiryQuestionContent;
    this.llInquiryQuestionList = llInquiryQuestionList;
    this.rlInquiryQuestionDelete = rlInquiryQuestionDelete;
    this.tvInquiryCategory = tvInquiryCategory;
    this.tvInquiryCategoryEdit = tvInquiryCategoryEdit;
    this.tvInquiryCategoryName = tvInquiryCategoryName;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInquiryListCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means layout params declared on the root in XML are not applied, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInquiryListCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself; with attach true the inflater would
    // return parent, and bind would receive parent instead of the root.
    View root = inflater.inflate(R.layout.item_inquiry_list_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInquiryListCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id first and then searches, so a break leaves id at the failing view. For
    // example, with iv_delete absent, civ_inquiry_question_delete is found, id becomes
    // R.id.iv_delete, and the remaining seven IDs are never checked.
    missingId: {
      id = R.id.civ_inquiry_question_delete;
      CircleImageView civInquiryQuestionDelete = ViewBindings.findChildViewById(rootView, id);
      if (civInquiryQuestionDelete == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_question_content;
      LinearLayout llInquiryQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryQuestionContent == null) {
        break missingId;
      }

      id = R.id.ll_inquiry_question_list;
      LinearLayout llInquiryQuestionList = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryQuestionList == null) {
        break missingId;
      }

      id = R.id.rl_inquiry_question_delete;
      RelativeLayout rlInquiryQuestionDelete = ViewBindings.findChildViewById(rootView, id);
      if (rlInquiryQuestionDelete == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_category;
      TextView tvInquiryCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCategory == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_category_edit;
      TextView tvInquiryCategoryEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCategoryEdit == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_category_name;
      TextView tvInquiryCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryCategoryName == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      // No subtype is required here, so any view with this ID satisfies the lookup.
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not an EasySwipeMenuLayout, for
      // instance when bind is given a view from another layout.
      return new ItemInquiryListCategoryBinding((EasySwipeMenuLayout) rootView,
          civInquiryQuestionDelete, ivDelete, llInquiryQuestionContent, llInquiryQuestionList,
          rlInquiryQuestionDelete, tvInquiryCategory, tvInquiryCategoryEdit, tvInquiryCategoryName,
          viewPlaceHolder);
    }
    // getResourceName yields the package:type/entry form of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
