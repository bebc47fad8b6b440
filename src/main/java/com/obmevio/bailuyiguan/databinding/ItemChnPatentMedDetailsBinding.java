/*
 * Binds the item_chn_patent_med_details layout's six text views, including a total price view, to
 * final fields on a ConstraintLayout root. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by id and constructs the binding once all six exist. A
 * missing child breaks out of the lookup block and triggers a NullPointerException naming that
 * child's id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemChnPatentMedDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChnPatentMedName;

  @NonNull
  public final TextView tvChnPatentMedNum;

  @NonNull
  public final TextView tvChnPatentMedPrice;

  @NonNull
  public final TextView tvChnPatentMedProducer;

  @NonNull
  public final TextView tvChnPatentMedSpecStr;

  @NonNull
  public final TextView tvChnPatentMedTotalPrice;

  /**
   * Private, so only bind creates instances, after its lookups have succeeded.
   */
  private ItemChnPatentMedDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChnPatentMedName, @NonNull TextView tvChnPatentMedNum,
      @NonNull TextView tvChnPatentMedPrice, @NonNull TextView tvChnPatentMedProducer,
      @NonNull TextView tvChnPatentMedSpecStr, @NonNull TextView tvChnPatentMedTotalPrice) {
    this.rootView = rootView;
    this.tvChnPatentMedName = tvChnPatentMedName;
    this.tvChnPatentMedNum = tvChnPatentMedNum;
    this.tvChnPatentMedPrice = tvChnPatentMedPrice;
    this.tvChnPatentMedProducer = tvChnPatentMedProducer;
    this.tvChnPatentMedSpecStr = tvChnPatentMedSpecStr;
    this.tvChnPatentMedTotalPrice = tvChnPatentMedTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root stored here is the view bind received, cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemChnPatentMedDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChnPatentMedDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToRoot is false so the caller's flag alone decides
    // attachment.
    View root = inflater.inflate(R.layout.item_chn_patent_med_details, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChnPatentMedDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run top to bottom with id refreshed before each; if tv_chn_patent_med_price and
      // tv_chn_patent_med_total_price are both missing, price is reported since it is checked
      // third and total price sixth.
      id = R.id.tv_chn_patent_med_name;
      TextView tvChnPatentMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedName == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_num;
      TextView tvChnPatentMedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedNum == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_price;
      TextView tvChnPatentMedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedPrice == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_producer;
      TextView tvChnPatentMedProducer = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedProducer == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_spec_str;
      TextView tvChnPatentMedSpecStr = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedSpecStr == null) {
        break missingId;
      }

      // Final lookup; once it succeeds, control leaves the block through the return and skips the
      // throw.
      id = R.id.tv_chn_patent_med_total_price;
      TextView tvChnPatentMedTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedTotalPrice == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top view
      // has another type.
      return new ItemChnPatentMedDetailsBinding((ConstraintLayout) rootView, tvChnPatentMedName,
          tvChnPatentMedNum, tvChnPatentMedPrice, tvChnPatentMedProducer, tvChnPatentMedSpecStr,
          tvChnPatentMedTotalPrice);
    }
    // Only reachable by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
