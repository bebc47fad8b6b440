/*
 * Holds typed, final references to the LinearLayout root and thirteen child views of the
 * activity_agreement_recipe_num layout. Either inflate overload builds the tree from that layout
 * and hands its root to bind. bind looks up each required id and passes the found views to the
 * private constructor, and it can also wrap a tree inflated elsewhere. Every field is assigned
 * once in the constructor, so a binding stays tied to the one tree it was built from. A tree
 * lacking any of the ids produces no binding, only a NullPointerException naming the first absent
 * id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityAgreementRecipeNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNumIncrease;

  @NonNull
  public final ImageView ivNumReduce;

  @NonNull
  public final TextView tvAgreementRecipeName;

  @NonNull
  public final TextView tvAgreementRecipePrice;

  @NonNull
  public final TextView tvConfirmSend;

  @NonNull
  public final TextView tvItemRecipeEfficacy;

  @NonNull
  public final TextView tvItemRecipePharmacy;

  @NonNull
  public final TextView tvItemTvRecipeMedicineDesc;

  /**
   * Typed as EditText, unlike the TextView fields around it, so getText on it yields the editable
   * text the user can change.
   */
  @NonNull
  public final EditText tvPurchaseNum;

  @NonNull
  public final TextView tvRecipeEfficacy;

  @NonNull
  public final TextView tvRecipeMedicineDesc;

  @NonNull
  public final TextView tvRecipePharmacy;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private so that instances come only from bind, which has already rejected every null; the
   * constructor just stores the references.
   */
  private ActivityAgreementRecipeNumBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivNumIncrease, @NonNull ImageView ivNumReduce,
      @NonNull TextView tvAgreementRecipeName, @NonNull TextView tvAgreementRecipePrice,
      @NonNull TextView tvConfirmSend, @NonNull TextView tvItemRecipeEfficacy,
      @NonNull TextView tvItemRecipePharmacy, @NonNull TextView tvItemTvRecipeMedicineDesc,
      @NonNull EditText tvPurchaseNum, @NonNull TextView tvRecipeEfficacy,
      @NonNull TextView tvRecipeMedicineDesc, @NonNull TextView tvRecipePharmacy,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.ivNumIncrease = ivNumIncrease;
    this.ivNumReduce = ivNumReduce;
    this.tvAgreementRecipeName = tvAgreementRecipeName;
    this.tvAgreementRecipePrice = tvAgreementRecipePrice;
    this.tvConfirmSend = tvConfirmSend;
    this.tvItemRecipeEfficacy = tvItemRecipeEfficacy;
    this.tvItemRecipePharmacy = tvItemRecipePharmacy;
    this.tvItemTvRecipeMedicineDesc = tvItemTvRecipeMedicineDesc;
    this.tvPurchaseNum = tvPurchaseNum;
    this.tvRecipeEfficacy = tvRecipeEfficacy;
    this.tvRecipeMedicineDesc = tvRecipeMedicineDesc;
    this.tvRecipePharmacy = tvRecipePharmacy;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to take root layout params from, and the returned
   * root stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityAgreementRecipeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation unless attachToParent is true; then it
   * must be non-null, because it receives the root through addView.
   */
  @NonNull
  public static ActivityAgreementRecipeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view; asking the
    // inflater to attach would make it return parent instead, and bind would then search and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.activity_agreement_recipe_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException, and it must
   * contain a view for every id looked up below.
   */
  @NonNull
  public static ActivityAgreementRecipeNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Ids are tried in a fixed order and id always holds the one just tried, so only the first
    // absent view is reported: with iv_num_reduce and tv_total_price both missing, the message
    // names iv_num_reduce.
    missingId: {
      id = R.id.iv_num_increase;
      // findChildViewById returns null rather than throwing when no view under rootView carries
      // the id, which the break tests rely on.
      ImageView ivNumIncrease = ViewBindings.findChildViewById(rootView, id);
      if (ivNumIncrease == null) {
        break missingId;
      }

      id = R.id.iv_num_reduce;
      ImageView ivNumReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivNumReduce == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_name;
      TextView tvAgreementRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_price;
      TextView tvAgreementRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipePrice == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send;
      TextView tvConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      id = R.id.tv_item_recipe_efficacy;
      TextView tvItemRecipeEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipeEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_item_recipe_pharmacy;
      TextView tvItemRecipePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRecipePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_item_tv_recipe_medicine_desc;
      TextView tvItemTvRecipeMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTvRecipeMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_purchase_num;
      // The generic lookup takes its type from this assignment, so a view with this id that is not
      // an EditText fails with ClassCastException rather than reaching the null check.
      EditText tvPurchaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchaseNum == null) {
        break missingId;
      }

      id = R.id.tv_recipe_efficacy;
      TextView tvRecipeEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_recipe_medicine_desc;
      TextView tvRecipeMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_recipe_pharmacy;
      TextView tvRecipePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new ActivityAgreementRecipeNumBinding((LinearLayout) rootView, ivNumIncrease,
          ivNumReduce, tvAgreementRecipeName, tvAgreementRecipePrice, tvConfirmSend,
          tvItemRecipeEfficacy, tvItemRecipePharmacy, tvItemTvRecipeMedicineDesc, tvPurchaseNum,
          tvRecipeEfficacy, tvRecipeMedicineDesc, tvRecipePharmacy, tvTotalPrice);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
