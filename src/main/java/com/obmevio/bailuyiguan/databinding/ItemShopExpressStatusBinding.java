/*
 * Binds the item_shop_express_status layout: a LinearLayout row with three checked text views, two
 * plain text views and four plain View children. inflate builds the tree and hands it to bind.
 * bind looks up all nine children in a fixed order and constructs the binding only once every
 * lookup succeeds; otherwise it throws with the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemShopExpressStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An AppCompatCheckedTextView, so besides text it carries a checked state that callers can
   * toggle.
   */
  @NonNull
  public final AppCompatCheckedTextView tvAcceptAddress;

  @NonNull
  public final TextView tvAcceptAt;

  @NonNull
  public final TextView tvAcceptDate;

  @NonNull
  public final AppCompatCheckedTextView tvExpressIndicator;

  @NonNull
  public final AppCompatCheckedTextView tvRemark;

  /**
   * The four View fields are typed as bare View, so only View methods such as visibility and
   * background are available on them without a cast.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewExpressLineBottom;

  @NonNull
  public final View viewExpressLineTop;

  @NonNull
  public final View viewFirstline;

  /**
   * Takes nine child references plus the root. The argument order must match the order bind passes
   * them, since several share a type and a swap would still compile.
   */
  private ItemShopExpressStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView tvAcceptAddress, @NonNull TextView tvAcceptAt,
      @NonNull TextView tvAcceptDate, @NonNull AppCompatCheckedTextView tvExpressIndicator,
      @NonNull AppCompatCheckedTextView tvRemark, @NonNull View viewBottomLine,
      @NonNull View viewExpressLineBottom, @NonNull View viewExpressLineTop,
      @NonNull View viewFirstline) {
    this.rootView = rootView;
    this.tvAcceptAddress = tvAcceptAddress;
    this.tvAcceptAt = tvAcceptAt;
    this.tvAcceptDate = tvAcceptDate;
    this.tvExpressIndicator = tvExpressIndicator;
    this.tvRemark = tvRemark;
    this.viewBottomLine = viewBottomLine;
    this.viewExpressLineBottom = viewExpressLineBottom;
    this.viewExpressLineTop = viewExpressLineTop;
    this.viewFirstline = viewFirstline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopExpressStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopExpressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, so parent supplies only layout params. With attachToParent
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.item_shop_express_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopExpressStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first miss. If both tv_remark and
    // view_firstline are absent, the exception names tv_remark only.
    missingId: {
      id = R.id.tv_accept_address;
      // findChildViewById searches the root's children and their descendants, returning null
      // rather than throwing when the id is absent.
      AppCompatCheckedTextView tvAcceptAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAddress == null) {
        break missingId;
      }

      id = R.id.tv_accept_at;
      TextView tvAcceptAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptAt == null) {
        break missingId;
      }

      id = R.id.tv_accept_date;
      TextView tvAcceptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptDate == null) {
        break missingId;
      }

      id = R.id.tv_express_indicator;
      AppCompatCheckedTextView tvExpressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressIndicator == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      AppCompatCheckedTextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_express_line_bottom;
      View viewExpressLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewExpressLineBottom == null) {
        break missingId;
      }

      id = R.id.view_express_line_top;
      View viewExpressLineTop = ViewBindings.findChildViewById(rootView, id);
      if (viewExpressLineTop == null) {
        break missingId;
      }

      id = R.id.view_firstline;
      View viewFirstline = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstline == null) {
        break missingId;
      }

      // All nine views are non-null here. The root cast needs a LinearLayout, or a
      // ClassCastException is thrown instead of the NullPointerException below.
      return new ItemShopExpressStatusBinding((LinearLayout) rootView, tvAcceptAddress, tvAcceptAt,
          tvAcceptDate, tvExpressIndicator, tvRemark, viewBottomLine, viewExpressLineBottom,
          viewExpressLineTop, viewFirstline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
