/*
 * Binds the item_adjust_log layout, exposing its root LinearLayout and eight descendants: three
 * AppCompatCheckedTextViews, a LinearLayout and four plain Views. The inflate overloads create the
 * root and pass it to bind, which resolves every descendant by ID in a fixed sequence and only
 * then calls the private constructor. Because the result is built in one step, a binding never
 * exists with some fields unset; a layout missing any of the eight IDs throws instead.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAdjustLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView adjustStatusStr;

  @NonNull
  public final AppCompatCheckedTextView createdAt;

  @NonNull
  public final LinearLayout llAdjustImgs;

  @NonNull
  public final AppCompatCheckedTextView tvExpressIndicator;

  /**
   * Typed as View, so any view class with this ID satisfies the lookup; the same holds for the
   * other three line fields.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewExpressLineBottom;

  @NonNull
  public final View viewExpressLineTop;

  @NonNull
  public final View viewFirstline;

  private ItemAdjustLogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView adjustStatusStr,
      @NonNull AppCompatCheckedTextView createdAt, @NonNull LinearLayout llAdjustImgs,
      @NonNull AppCompatCheckedTextView tvExpressIndicator, @NonNull View viewBottomLine,
      @NonNull View viewExpressLineBottom, @NonNull View viewExpressLineTop,
      @NonNull View viewFirstline) {
    this.rootView = rootView;
    this.adjustStatusStr = adjustStatusStr;
    this.createdAt = createdAt;
    this.llAdjustImgs = llAdjustImgs;
    this.tvExpressIndicator = tvExpressIndicator;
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
  public static ItemAdjustLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdjustLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching happens below through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_adjust_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdjustLogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups proceed from adjust_status_str through view_firstline, each preceded by an
    // assignment to id. A break therefore carries the ID of the first view not found, and later
    // views are never searched. For example, if ll_adjust_imgs is absent, id holds
    // R.id.ll_adjust_imgs and the four line views are skipped.
    missingId: {
      id = R.id.adjust_status_str;
      // The result is typed by the variable, so a view with this ID that is not an
      // AppCompatCheckedTextView fails with ClassCastException rather than a missing-view error.
      AppCompatCheckedTextView adjustStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (adjustStatusStr == null) {
        break missingId;
      }

      id = R.id.created_at;
      AppCompatCheckedTextView createdAt = ViewBindings.findChildViewById(rootView, id);
      if (createdAt == null) {
        break missingId;
      }

      id = R.id.ll_adjust_imgs;
      LinearLayout llAdjustImgs = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustImgs == null) {
        break missingId;
      }

      id = R.id.tv_express_indicator;
      AppCompatCheckedTextView tvExpressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressIndicator == null) {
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

      // Reached only after all eight lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ItemAdjustLogBinding((LinearLayout) rootView, adjustStatusStr, createdAt,
          llAdjustImgs, tvExpressIndicator, viewBottomLine, viewExpressLineBottom,
          viewExpressLineTop, viewFirstline);
    }
    // getResourceName yields the package-qualified name, e.g.
    // "com.obmevio.bailuyiguan:id/view_firstline" when that line view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
