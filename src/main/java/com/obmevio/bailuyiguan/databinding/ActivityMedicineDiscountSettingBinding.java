/*
 * Binds the activity_medicine_discount_setting layout, whose root is a LinearLayout, to five typed
 * children: a CheckBox, a LinearLayout and three TextViews. Both inflate overloads feed the new
 * tree into bind. bind resolves each id in a fixed order and throws naming the first one it cannot
 * find. The constructor is private and called only from bind, so no field of a returned binding is
 * null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityMedicineDiscountSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbServiceFeeStatus;

  /**
   * A LinearLayout child distinct from the root; bind finds it among rootView's descendants by
   * ll_click_select_fee, not the root itself.
   */
  @NonNull
  public final LinearLayout llClickSelectFee;

  @NonNull
  public final TextView tvCommitChange;

  /**
   * tvSelectFee and tvCommitChange share a type but are bound to different ids, and bind requires
   * each separately.
   */
  @NonNull
  public final TextView tvSelectFee;

  @NonNull
  public final TextView tvServiceFeeIntro;

  private ActivityMedicineDiscountSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbServiceFeeStatus, @NonNull LinearLayout llClickSelectFee,
      @NonNull TextView tvCommitChange, @NonNull TextView tvSelectFee,
      @NonNull TextView tvServiceFeeIntro) {
    this.rootView = rootView;
    this.cbServiceFeeStatus = cbServiceFeeStatus;
    this.llClickSelectFee = llClickSelectFee;
    this.tvCommitChange = tvCommitChange;
    this.tvSelectFee = tvSelectFee;
    this.tvServiceFeeIntro = tvServiceFeeIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicineDiscountSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false together, the only safe combination when there is no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicineDiscountSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the LinearLayout root that bind casts, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_medicine_discount_setting, parent, false);
    // parent must be non-null whenever this is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicineDiscountSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds whichever lookup is in progress, so a break reports exactly that view. With
    // cb_service_fee_status and ll_click_select_fee present but tv_commit_change absent, the
    // remaining two searches are skipped and the message names tv_commit_change.
    missingId: {
      id = R.id.cb_service_fee_status;
      CheckBox cbServiceFeeStatus = ViewBindings.findChildViewById(rootView, id);
      if (cbServiceFeeStatus == null) {
        break missingId;
      }

      id = R.id.ll_click_select_fee;
      LinearLayout llClickSelectFee = ViewBindings.findChildViewById(rootView, id);
      if (llClickSelectFee == null) {
        break missingId;
      }

      id = R.id.tv_commit_change;
      TextView tvCommitChange = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitChange == null) {
        break missingId;
      }

      id = R.id.tv_select_fee;
      TextView tvSelectFee = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectFee == null) {
        break missingId;
      }

      id = R.id.tv_service_fee_intro;
      TextView tvServiceFeeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceFeeIntro == null) {
        break missingId;
      }

      // Reached only after all five lookups pass. The cast throws ClassCastException if the
      // layout's root is no longer a LinearLayout.
      return new ActivityMedicineDiscountSettingBinding((LinearLayout) rootView, cbServiceFeeStatus,
          llClickSelectFee, tvCommitChange, tvSelectFee, tvServiceFeeIntro);
    }
    // Turns the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
