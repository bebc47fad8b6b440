/*
 * Binds the activity_default_fee layout to eight typed views: a checkbox, two containers, two
 * radio buttons and three text views, all under a LinearLayout root. Inflation in either inflate
 * method ends in bind. bind looks up each id in order and creates the binding only when every view
 * exists. Otherwise it throws a NullPointerException naming the first absent id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Created only by bind through the private constructor, so all fields are final and non-null for
 * any instance a caller sees.
 */
public final class ActivityDefaultFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbServiceFeeStatus;

  @NonNull
  public final LinearLayout llClickSelectFee;

  @NonNull
  public final LinearLayout llMergeFeeToRecipePrice;

  /**
   * Held separately from rbCantMerge. Nothing in this class links the two buttons, so any
   * exclusivity comes from the layout itself.
   */
  @NonNull
  public final RadioButton rbCanMerge;

  @NonNull
  public final RadioButton rbCantMerge;

  @NonNull
  public final TextView tvCommitChange;

  @NonNull
  public final TextView tvSelectFee;

  @NonNull
  public final TextView tvServiceFeeIntro;

  /**
   * Only assigns references that bind has already checked for null.
   */
  private ActivityDefaultFeeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbServiceFeeStatus, @NonNull LinearLayout llClickSelectFee,
      @NonNull LinearLayout llMergeFeeToRecipePrice, @NonNull RadioButton rbCanMerge,
      @NonNull RadioButton rbCantMerge, @NonNull TextView tvCommitChange,
      @NonNull TextView tvSelectFee, @NonNull TextView tvServiceFeeIntro) {
    this.rootView = rootView;
    this.cbServiceFeeStatus = cbServiceFeeStatus;
    this.llClickSelectFee = llClickSelectFee;
    this.llMergeFeeToRecipePrice = llMergeFeeToRecipePrice;
    this.rbCanMerge = rbCanMerge;
    this.rbCantMerge = rbCantMerge;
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
  public static ActivityDefaultFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The explicit addView below does that, and it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_default_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break leaves id naming the view that was not found.
   * For example, if rb_can_merge is absent, checks stop there and rb_cant_merge is never searched.
   */
  @NonNull
  public static ActivityDefaultFeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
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

      id = R.id.ll_merge_fee_to_recipe_price;
      LinearLayout llMergeFeeToRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (llMergeFeeToRecipePrice == null) {
        break missingId;
      }

      id = R.id.rb_can_merge;
      RadioButton rbCanMerge = ViewBindings.findChildViewById(rootView, id);
      if (rbCanMerge == null) {
        break missingId;
      }

      id = R.id.rb_cant_merge;
      RadioButton rbCantMerge = ViewBindings.findChildViewById(rootView, id);
      if (rbCantMerge == null) {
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

      // The cast requires a LinearLayout root. A root of another type throws a ClassCastException
      // even though every child lookup succeeded.
      return new ActivityDefaultFeeBinding((LinearLayout) rootView, cbServiceFeeStatus,
          llClickSelectFee, llMergeFeeToRecipePrice, rbCanMerge, rbCantMerge, tvCommitChange,
          tvSelectFee, tvServiceFeeIntro);
    }
    // Reached only after a break. It maps the id to its resource name so the exception says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
