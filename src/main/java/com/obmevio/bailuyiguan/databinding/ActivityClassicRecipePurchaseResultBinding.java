/*
 * Binds the activity_classic_recipe_purchase_result layout to eleven TextViews under a
 * LinearLayout root. inflate builds the tree from the layout resource and passes the root to bind.
 * bind looks up all eleven ids in declaration order, one by one. Only when every lookup succeeds
 * does it build the holder, so callers can set text on any field without null checks. If an id is
 * absent, a NullPointerException naming that id replaces the instance.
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

public final class ActivityClassicRecipePurchaseResultBinding implements ViewBinding {
  /**
   * Returned by getRoot as a LinearLayout, which is the type bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderAmountTitle;

  @NonNull
  public final TextView tvOrderDesc;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNameTitle;

  @NonNull
  public final TextView tvOrderPayMethod;

  @NonNull
  public final TextView tvOrderPayMethodTitle;

  @NonNull
  public final TextView tvOrderStatusStr;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeTitle;

  @NonNull
  public final TextView tvStartClassicRecipeSystem;

  private ActivityClassicRecipePurchaseResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderAmountTitle,
      @NonNull TextView tvOrderDesc, @NonNull TextView tvOrderName,
      @NonNull TextView tvOrderNameTitle, @NonNull TextView tvOrderPayMethod,
      @NonNull TextView tvOrderPayMethodTitle, @NonNull TextView tvOrderStatusStr,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeTitle,
      @NonNull TextView tvStartClassicRecipeSystem) {
    this.rootView = rootView;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderAmountTitle = tvOrderAmountTitle;
    this.tvOrderDesc = tvOrderDesc;
    this.tvOrderName = tvOrderName;
    this.tvOrderNameTitle = tvOrderNameTitle;
    this.tvOrderPayMethod = tvOrderPayMethod;
    this.tvOrderPayMethodTitle = tvOrderPayMethodTitle;
    this.tvOrderStatusStr = tvOrderStatusStr;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeTitle = tvOrderTimeTitle;
    this.tvStartClassicRecipeSystem = tvStartClassicRecipeSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassicRecipePurchaseResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither given parent-derived layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassicRecipePurchaseResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for building layout params during inflation. The explicit addView then
    // attaches the root once, when attachToParent is true, and parent must be non-null in that
    // case.
    View root = inflater.inflate(R.layout.activity_classic_recipe_purchase_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicRecipePurchaseResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The eleven lookups each assign id before searching, so a break leaves id at the first
    // missing view in declaration order. For example, if tv_order_pay_method_title and
    // tv_order_time are both absent, six lookups succeed before the seventh,
    // tv_order_pay_method_title, fails. That id is reported, and the remaining four ids are never
    // searched.
    missingId: {
      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount_title;
      TextView tvOrderAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_desc;
      TextView tvOrderDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_name;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_name_title;
      TextView tvOrderNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_method;
      TextView tvOrderPayMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_method_title;
      TextView tvOrderPayMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMethodTitle == null) {
        break missingId;
      }

      id = R.id.tv_order_status_str;
      TextView tvOrderStatusStr = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusStr == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_time_title;
      TextView tvOrderTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_start_classic_recipe_system;
      TextView tvStartClassicRecipeSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvStartClassicRecipeSystem == null) {
        break missingId;
      }

      // Reached only after all eleven views were found. Arguments are passed in the same order as
      // the constructor parameters, and the root must be a LinearLayout for the cast to succeed.
      return new ActivityClassicRecipePurchaseResultBinding((LinearLayout) rootView, tvOrderAmount,
          tvOrderAmountTitle, tvOrderDesc, tvOrderName, tvOrderNameTitle, tvOrderPayMethod,
          tvOrderPayMethodTitle, tvOrderStatusStr, tvOrderTime, tvOrderTimeTitle,
          tvStartClassicRecipeSystem);
    }
    // Converts the numeric id left from the failed lookup into its resource name. The message then
    // identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
