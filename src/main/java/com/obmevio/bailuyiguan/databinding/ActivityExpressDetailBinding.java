/*
 * Holds typed references to the root LinearLayout and six child views of the
 * activity_express_detail layout, so callers read fields instead of looking views up by id. Both
 * inflate overloads end in bind, which finds each child under the root in a fixed order and then
 * calls the private constructor. bind can also be called on a view already inflated from this
 * layout. Every field is final and set once, so an instance stays tied to the one view tree it was
 * bound to.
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

public final class ActivityExpressDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvExpressProgress;

  @NonNull
  public final TextView tvConsigneeAndMobile;

  @NonNull
  public final TextView tvExpressName;

  @NonNull
  public final TextView tvOrderRegion;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvShippingPharmacy;

  private ActivityExpressDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvExpressProgress, @NonNull TextView tvConsigneeAndMobile,
      @NonNull TextView tvExpressName, @NonNull TextView tvOrderRegion,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvShippingPharmacy) {
    this.rootView = rootView;
    this.rvExpressProgress = rvExpressProgress;
    this.tvConsigneeAndMobile = tvConsigneeAndMobile;
    this.tvExpressName = tvExpressName;
    this.tvOrderRegion = tvOrderRegion;
    this.tvOrderStatus = tvOrderStatus;
    this.tvShippingPharmacy = tvShippingPharmacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout params are not resolved against any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater so it returns the layout root rather than the parent,
    // and bind gets the right view. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_express_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpressDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call. The id variable
    // always holds the last id tried, which is the missing one when the block is left early.
    missingId: {
      id = R.id.rv_express_progress;
      RecyclerView rvExpressProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvExpressProgress == null) {
        break missingId;
      }

      id = R.id.tv_consignee_and_mobile;
      TextView tvConsigneeAndMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvConsigneeAndMobile == null) {
        break missingId;
      }

      id = R.id.tv_express_name;
      TextView tvExpressName = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressName == null) {
        break missingId;
      }

      id = R.id.tv_order_region;
      TextView tvOrderRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRegion == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_shipping_pharmacy;
      TextView tvShippingPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingPharmacy == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type fails here
      // with ClassCastException, after all six children were found.
      return new ActivityExpressDetailBinding((LinearLayout) rootView, rvExpressProgress,
          tvConsigneeAndMobile, tvExpressName, tvOrderRegion, tvOrderStatus, tvShippingPharmacy);
    }
    // Turns the numeric id into a name of the form package:id/entry, for example ending in
    // id/tv_order_status, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The local variable missingId shares its name with the label,
    // but Java keeps labels in a separate namespace.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
