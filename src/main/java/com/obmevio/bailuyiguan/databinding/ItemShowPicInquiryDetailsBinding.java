/*
 * Binds the item_show_pic_inquiry_details layout, a LinearLayout root holding a RecyclerView and a
 * brief text view. Both inflate overloads end in bind. bind resolves the two children by id and
 * returns a binding only when both are found; otherwise it throws naming the first id that failed.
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

public final class ItemShowPicInquiryDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as RecyclerView, so callers can set its adapter without a cast.
   */
  @NonNull
  public final RecyclerView rvPicInquiryDetail;

  @NonNull
  public final TextView tvBrief;

  private ItemShowPicInquiryDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPicInquiryDetail, @NonNull TextView tvBrief) {
    this.rootView = rootView;
    this.rvPicInquiryDetail = rvPicInquiryDetail;
    this.tvBrief = tvBrief;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowPicInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShowPicInquiryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with the parent's layout params. It is attached below only
    // when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_show_pic_inquiry_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShowPicInquiryDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_pic_inquiry_detail;
      RecyclerView rvPicInquiryDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPicInquiryDetail == null) {
        break missingId;
      }

      id = R.id.tv_brief;
      TextView tvBrief = ViewBindings.findChildViewById(rootView, id);
      if (tvBrief == null) {
        break missingId;
      }

      return new ItemShowPicInquiryDetailsBinding((LinearLayout) rootView, rvPicInquiryDetail,
          tvBrief);
    }
    // getResourceName maps the failed int id back to its package:type/entry name, for example the
    // rv_pic_inquiry_detail entry when that lookup broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
