/*
 * Binds the item_express_status layout: a LinearLayout root holding three
 * AppCompatCheckedTextViews and four plain Views. inflate produces the tree, attaches it only on
 * request, and passes the root to bind. bind fetches the seven children in a fixed order, stopping
 * at the first one it cannot find. Only when all seven are present does it call the private
 * constructor, so no field of a returned binding is null.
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

/**
 * View binding for item_express_status.xml.
 */
public final class ItemExpressStatusBinding implements ViewBinding {
  /**
   * The root view passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckedTextView tvAcceptTime;

  @NonNull
  public final AppCompatCheckedTextView tvExpressIndicator;

  @NonNull
  public final AppCompatCheckedTextView tvRemark;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup; the same holds for
   * the other three View fields.
   */
  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewExpressLineBottom;

  @NonNull
  public final View viewExpressLineTop;

  @NonNull
  public final View viewFirstline;

  private ItemExpressStatusBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckedTextView tvAcceptTime,
      @NonNull AppCompatCheckedTextView tvExpressIndicator,
      @NonNull AppCompatCheckedTextView tvRemark, @NonNull View viewBottomLine,
      @NonNull View viewExpressLineBottom, @NonNull View viewExpressLineTop,
      @NonNull View viewFirstline) {
    this.rootView = rootView;
    this.tvAcceptTime = tvAcceptTime;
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
  public static ItemExpressStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are not applied, and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpressStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so it returns the layout root; the parent, when given, only supplies
    // layout params here.
    View root = inflater.inflate(R.layout.item_express_status, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpressStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The seven lookups run in the order below; each assigns id before searching, so after a break
    // id names the child that was missing.
    missingId: {
      id = R.id.tv_accept_time;
      // Assigning the generic result to AppCompatCheckedTextView casts it, so a view of another
      // type under this id would throw ClassCastException.
      AppCompatCheckedTextView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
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

      // Reached only when all seven lookups returned non-null. The root must be a LinearLayout for
      // the cast to pass.
      return new ItemExpressStatusBinding((LinearLayout) rootView, tvAcceptTime,
          tvExpressIndicator, tvRemark, viewBottomLine, viewExpressLineBottom, viewExpressLineTop,
          viewFirstline);
    }
    // Only the first failure is reported. If both view_express_line_top and view_firstline are
    // missing, the break at view_express_line_top comes first, so only that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
