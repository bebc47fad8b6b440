/*
 * Binds the header_redpocket_record layout, a LinearLayout root holding four TextViews and one
 * separator View, each kept as a public final field. inflate creates the tree, adds it to a parent
 * if asked, and delegates to bind. bind resolves the five children in a fixed order. It returns a
 * binding holding all of them, or throws for the first one it cannot find.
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

public final class HeaderRedpocketRecordBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot hands callers the root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOpenedRedPocket;

  @NonNull
  public final TextView tvOpenedRedPocketNum;

  @NonNull
  public final TextView tvTotalRedPocketAmount;

  @NonNull
  public final TextView tvTotalRedPocketText;

  @NonNull
  public final View viewMiddleSeparator;

  private HeaderRedpocketRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOpenedRedPocket, @NonNull TextView tvOpenedRedPocketNum,
      @NonNull TextView tvTotalRedPocketAmount, @NonNull TextView tvTotalRedPocketText,
      @NonNull View viewMiddleSeparator) {
    this.rootView = rootView;
    this.tvOpenedRedPocket = tvOpenedRedPocket;
    this.tvOpenedRedPocketNum = tvOpenedRedPocketNum;
    this.tvTotalRedPocketAmount = tvTotalRedPocketAmount;
    this.tvTotalRedPocketText = tvTotalRedPocketText;
    this.viewMiddleSeparator = viewMiddleSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRedpocketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRedpocketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params without attaching the
    // root. The explicit addView attaches only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.header_redpocket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRedpocketRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. For example, if both opened-pocket
      // views are found but tv_total_red_pocket_amount is not, id is left on that third id and the
      // two later views are never searched.
      id = R.id.tv_opened_red_pocket;
      TextView tvOpenedRedPocket = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedRedPocket == null) {
        break missingId;
      }

      id = R.id.tv_opened_red_pocket_num;
      TextView tvOpenedRedPocketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedRedPocketNum == null) {
        break missingId;
      }

      id = R.id.tv_total_red_pocket_amount;
      TextView tvTotalRedPocketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRedPocketAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_red_pocket_text;
      TextView tvTotalRedPocketText = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalRedPocketText == null) {
        break missingId;
      }

      id = R.id.view_middle_separator;
      View viewMiddleSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleSeparator == null) {
        break missingId;
      }

      return new HeaderRedpocketRecordBinding((LinearLayout) rootView, tvOpenedRedPocket,
          tvOpenedRedPocketNum, tvTotalRedPocketAmount, tvTotalRedPocketText, viewMiddleSeparator);
    }
    // id here belongs to the lookup that failed, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
