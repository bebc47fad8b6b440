/*
 * Binds the views of the activity_agreement_recipe_detail layout to typed fields, so callers can
 * reach them without their own id lookups. Either inflate method builds the view tree from that
 * layout and passes its root to bind. bind looks up each required child by resource id in a fixed
 * order and, only when all are found, hands them to the private constructor. A failed lookup stops
 * the sequence and throws a NullPointerException naming the first missing id, so an instance
 * always holds a complete, non-null set of views. The root view must be a LinearLayout, because
 * bind casts it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityAgreementRecipeDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree: it is the view bind received, cast to LinearLayout, and it is what
   * getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clShowInDoctorPage;

  @NonNull
  public final FlexboxLayout flexShowAddedAccessories;

  @NonNull
  public final FlexboxLayout flexShowAddedMedicines;

  @NonNull
  public final GridLayout glAgreementRecipeSharing;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final LinearLayout llAgreementRecipeStatus;

  @NonNull
  public final LinearLayout llShowAccessoriesDetails;

  @NonNull
  public final LinearLayout llShowMedicinesDetails;

  @NonNull
  public final RelativeLayout rlAgreementRecipeAction;

  @NonNull
  public final RelativeLayout rlAgreementRecipeUsage;

  @NonNull
  public final TextView tvAgreementRecipeAction;

  @NonNull
  public final TextView tvAgreementRecipeDetails;

  @NonNull
  public final TextView tvAgreementRecipeDosage;

  @NonNull
  public final TextView tvAgreementRecipeEfficacy;

  @NonNull
  public final TextView tvAgreementRecipeIntro;

  @NonNull
  public final TextView tvAgreementRecipeMedicinesNum;

  @NonNull
  public final TextView tvAgreementRecipeMedicinesWeight;

  @NonNull
  public final TextView tvAgreementRecipeName;

  @NonNull
  public final TextView tvAgreementRecipePharmacy;

  @NonNull
  public final TextView tvAgreementRecipePrice;

  @NonNull
  public final TextView tvAgreementRecipeQrcode;

  @NonNull
  public final TextView tvAgreementRecipeRule;

  @NonNull
  public final TextView tvAgreementRecipeSpec;

  @NonNull
  public final TextView tvAgreementRecipeStatus;

  @NonNull
  public final TextView tvAgreementRecipeTakeMode;

  @NonNull
  public final TextView tvAvoidCertainFood;

  @NonNull
  public final TextView tvCopyAgreementRecipeLink;

  @NonNull
  public final TextView tvCustomFlyerPage;

  @NonNull
  public final TextView tvCustomPacking;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvDoctorNotes;

  @NonNull
  public final TextView tvPharmacyDefault;

  @NonNull
  public final TextView tvShareAgreementRecipeToWechat;

  @NonNull
  public final TextView tvShowInDoctorPage;

  @NonNull
  public final TextView tvTotalEarnings;

  @NonNull
  public final TextView tvTotalSales;

  @NonNull
  public final TextView tvUnitEarnings;

  /**
   * Private so that bind is the only route to an instance; it does no checks of its own and relies
   * on bind having rejected every null lookup before calling it.
   */
  private ActivityAgreementRecipeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clShowInDoctorPage, @NonNull FlexboxLayout flexShowAddedAccessories,
      @NonNull FlexboxLayout flexShowAddedMedicines, @NonNull GridLayout glAgreementRecipeSharing,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull LinearLayout llAgreementRecipeStatus,
      @NonNull LinearLayout llShowAccessoriesDetails, @NonNull LinearLayout llShowMedicinesDetails,
      @NonNull RelativeLayout rlAgreementRecipeAction,
      @NonNull RelativeLayout rlAgreementRecipeUsage, @NonNull TextView tvAgreementRecipeAction,
      @NonNull TextView tvAgreementRecipeDetails, @NonNull TextView tvAgreementRecipeDosage,
      @NonNull TextView tvAgreementRecipeEfficacy, @NonNull TextView tvAgreementRecipeIntro,
      @NonNull TextView tvAgreementRecipeMedicinesNum,
      @NonNull TextView tvAgreementRecipeMedicinesWeight, @NonNull TextView tvAgreementRecipeName,
      @NonNull TextView tvAgreementRecipePharmacy, @NonNull TextView tvAgreementRecipePrice,
      @NonNull TextView tvAgreementRecipeQrcode, @NonNull TextView tvAgreementRecipeRule,
      @NonNull TextView tvAgreementRecipeSpec, @NonNull TextView tvAgreementRecipeStatus,
      @NonNull TextView tvAgreementRecipeTakeMode, @NonNull TextView tvAvoidCertainFood,
      @NonNull TextView tvCopyAgreementRecipeLink, @NonNull TextView tvCustomFlyerPage,
      @NonNull TextView tvCustomPacking, @NonNull TextView tvDoctorName,
      @NonNull TextView tvDoctorNotes, @NonNull TextView tvPharmacyDefault,
      @NonNull TextView tvShareAgreementRecipeToWechat, @NonNull TextView tvShowInDoctorPage,
      @NonNull TextView tvTotalEarnings, @NonNull TextView tvTotalSales,
      @NonNull TextView tvUnitEarnings) {
    this.rootView = rootView;
    this.clShowInDoctorPage = clShowInDoctorPage;
    this.flexShowAddedAccessories = flexShowAddedAccessories;
    this.flexShowAddedMedicines = flexShowAddedMedicines;
    this.glAgreementRecipeSharing = glAgreementRecipeSharing;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.llAgreementRecipeStatus = llAgreementRecipeStatus;
    this.llShowAccessoriesDetails = llShowAccessoriesDetails;
    this.llShowMedicinesDetails = llShowMedicinesDetails;
    this.rlAgreementRecipeAction = rlAgreementRecipeAction;
    this.rlAgreementRecipeUsage = rlAgreementRecipeUsage;
    this.tvAgreementRecipeAction = tvAgreementRecipeAction;
    this.tvAgreementRecipeDetails = tvAgreementRecipeDetails;
    this.tvAgreementRecipeDosage = tvAgreementRecipeDosage;
    this.tvAgreementRecipeEfficacy = tvAgreementRecipeEfficacy;
    this.tvAgreementRecipeIntro = tvAgreementRecipeIntro;
    this.tvAgreementRecipeMedicinesNum = tvAgreementRecipeMedicinesNum;
    this.tvAgreementRecipeMedicinesWeight = tvAgreementRecipeMedicinesWeight;
    this.tvAgreementRecipeName = tvAgreementRecipeName;
    this.tvAgreementRecipePharmacy = tvAgreementRecipePharmacy;
    this.tvAgreementRecipePrice = tvAgreementRecipePrice;
    this.tvAgreementRecipeQrcode = tvAgreementRecipeQrcode;
    this.tvAgreementRecipeRule = tvAgreementRecipeRule;
    this.tvAgreementRecipeSpec = tvAgreementRecipeSpec;
    this.tvAgreementRecipeStatus = tvAgreementRecipeStatus;
    this.tvAgreementRecipeTakeMode = tvAgreementRecipeTakeMode;
    this.tvAvoidCertainFood = tvAvoidCertainFood;
    this.tvCopyAgreementRecipeLink = tvCopyAgreementRecipeLink;
    this.tvCustomFlyerPage = tvCustomFlyerPage;
    this.tvCustomPacking = tvCustomPacking;
    this.tvDoctorName = tvDoctorName;
    this.tvDoctorNotes = tvDoctorNotes;
    this.tvPharmacyDefault = tvPharmacyDefault;
    this.tvShareAgreementRecipeToWechat = tvShareAgreementRecipeToWechat;
    this.tvShowInDoctorPage = tvShowInDoctorPage;
    this.tvTotalEarnings = tvTotalEarnings;
    this.tvTotalSales = tvTotalSales;
    this.tvUnitEarnings = tvUnitEarnings;
  }

  /**
   * Satisfies ViewBinding by returning the stored root, typed as LinearLayout rather than plain
   * View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree gets no parent-derived layout params and is
   * not attached anywhere.
   */
  @NonNull
  public static ActivityAgreementRecipeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the tree is added with
   * parent.addView; with false, parent may be null and only supplies layout params.
   */
  @NonNull
  public static ActivityAgreementRecipeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is the view bind needs; parent still provides layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_agreement_recipe_detail, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root while still giving
    // the caller the attachment it asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing child surfaces here as a NullPointerException from bind, after the view may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child id in an already inflated tree; rootView must be the
   * LinearLayout root of this layout, or the cast at the end fails with ClassCastException.
   */
  @NonNull
  public static ActivityAgreementRecipeDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error path can name
    // exactly the view that was not found.
    int id;
    // This labelled block is the single exit for failures: every null check breaks out of it and
    // skips the return, while success returns from inside it. Lookups run in the listed order and
    // stop at the first miss.
    missingId: {
      id = R.id.cl_show_in_doctor_page;
      // findChildViewById searches below rootView for the id and yields null when no such view
      // exists; the type of the variable assigned fixes the view class expected for that id.
      ConstraintLayout clShowInDoctorPage = ViewBindings.findChildViewById(rootView, id);
      if (clShowInDoctorPage == null) {
        break missingId;
      }

      id = R.id.flex_show_added_accessories;
      FlexboxLayout flexShowAddedAccessories = ViewBindings.findChildViewById(rootView, id);
      if (flexShowAddedAccessories == null) {
        break missingId;
      }

      id = R.id.flex_show_added_medicines;
      FlexboxLayout flexShowAddedMedicines = ViewBindings.findChildViewById(rootView, id);
      if (flexShowAddedMedicines == null) {
        break missingId;
      }

      id = R.id.gl_agreement_recipe_sharing;
      GridLayout glAgreementRecipeSharing = ViewBindings.findChildViewById(rootView, id);
      if (glAgreementRecipeSharing == null) {
        break missingId;
      }

      // The avatar is typed as the CircleImageView library class, so the layout must declare that
      // class, or a subclass, at this id.
      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.ll_agreement_recipe_status;
      LinearLayout llAgreementRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementRecipeStatus == null) {
        break missingId;
      }

      id = R.id.ll_show_accessories_details;
      LinearLayout llShowAccessoriesDetails = ViewBindings.findChildViewById(rootView, id);
      if (llShowAccessoriesDetails == null) {
        break missingId;
      }

      id = R.id.ll_show_medicines_details;
      LinearLayout llShowMedicinesDetails = ViewBindings.findChildViewById(rootView, id);
      if (llShowMedicinesDetails == null) {
        break missingId;
      }

      id = R.id.rl_agreement_recipe_action;
      RelativeLayout rlAgreementRecipeAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreementRecipeAction == null) {
        break missingId;
      }

      id = R.id.rl_agreement_recipe_usage;
      RelativeLayout rlAgreementRecipeUsage = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreementRecipeUsage == null) {
        break missingId;
      }

      // Each remaining entry is a TextView; a view with the right id but an unrelated class would
      // fail at the assignment with a ClassCastException rather than take the missing-id path.
      id = R.id.tv_agreement_recipe_action;
      TextView tvAgreementRecipeAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeAction == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_details;
      TextView tvAgreementRecipeDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeDetails == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_dosage;
      TextView tvAgreementRecipeDosage = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeDosage == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_efficacy;
      TextView tvAgreementRecipeEfficacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeEfficacy == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_intro;
      TextView tvAgreementRecipeIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeIntro == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_medicines_num;
      TextView tvAgreementRecipeMedicinesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeMedicinesNum == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_medicines_weight;
      TextView tvAgreementRecipeMedicinesWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeMedicinesWeight == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_name;
      TextView tvAgreementRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_pharmacy;
      TextView tvAgreementRecipePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_price;
      TextView tvAgreementRecipePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipePrice == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_qrcode;
      TextView tvAgreementRecipeQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeQrcode == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_rule;
      TextView tvAgreementRecipeRule = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeRule == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_spec;
      TextView tvAgreementRecipeSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeSpec == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_status;
      TextView tvAgreementRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeStatus == null) {
        break missingId;
      }

      id = R.id.tv_agreement_recipe_take_mode;
      TextView tvAgreementRecipeTakeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementRecipeTakeMode == null) {
        break missingId;
      }

      id = R.id.tv_avoid_certain_food;
      TextView tvAvoidCertainFood = ViewBindings.findChildViewById(rootView, id);
      if (tvAvoidCertainFood == null) {
        break missingId;
      }

      id = R.id.tv_copy_agreement_recipe_link;
      TextView tvCopyAgreementRecipeLink = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyAgreementRecipeLink == null) {
        break missingId;
      }

      id = R.id.tv_custom_flyer_page;
      TextView tvCustomFlyerPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomFlyerPage == null) {
        break missingId;
      }

      id = R.id.tv_custom_packing;
      TextView tvCustomPacking = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomPacking == null) {
        break missingId;
      }

      id = R.id.tv_doctor_name;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tv_doctor_notes;
      TextView tvDoctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNotes == null) {
        break missingId;
      }

      id = R.id.tv_pharmacy_default;
      TextView tvPharmacyDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvPharmacyDefault == null) {
        break missingId;
      }

      id = R.id.tv_share_agreement_recipe_to_wechat;
      TextView tvShareAgreementRecipeToWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvShareAgreementRecipeToWechat == null) {
        break missingId;
      }

      id = R.id.tv_show_in_doctor_page;
      TextView tvShowInDoctorPage = ViewBindings.findChildViewById(rootView, id);
      if (tvShowInDoctorPage == null) {
        break missingId;
      }

      id = R.id.tv_total_earnings;
      TextView tvTotalEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEarnings == null) {
        break missingId;
      }

      id = R.id.tv_total_sales;
      TextView tvTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSales == null) {
        break missingId;
      }

      // Last check of the chain: reaching the return below proves that every lookup, from the
      // ConstraintLayout at the top to this TextView, found a view.
      id = R.id.tv_unit_earnings;
      TextView tvUnitEarnings = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitEarnings == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly; because many share the
      // TextView type, swapping two would still compile but bind a field to the wrong view.
      return new ActivityAgreementRecipeDetailBinding((LinearLayout) rootView,
          clShowInDoctorPage, flexShowAddedAccessories, flexShowAddedMedicines,
          glAgreementRecipeSharing, ivDoctorAvatar, llAgreementRecipeStatus,
          llShowAccessoriesDetails, llShowMedicinesDetails, rlAgreementRecipeAction,
          rlAgreementRecipeUsage, tvAgreementRecipeAction, tvAgreementRecipeDetails,
          tvAgreementRecipeDosage, tvAgreementRecipeEfficacy, tvAgreementRecipeIntro,
          tvAgreementRecipeMedicinesNum, tvAgreementRecipeMedicinesWeight, tvAgreementRecipeName,
          tvAgreementRecipePharmacy, tvAgreementRecipePrice, tvAgreementRecipeQrcode,
          tvAgreementRecipeRule, tvAgreementRecipeSpec, tvAgreementRecipeStatus,
          tvAgreementRecipeTakeMode, tvAvoidCertainFood, tvCopyAgreementRecipeLink,
          tvCustomFlyerPage, tvCustomPacking, tvDoctorName, tvDoctorNotes, tvPharmacyDefault,
          tvShareAgreementRecipeToWechat, tvShowInDoctorPage, tvTotalEarnings, tvTotalSales,
          tvUnitEarnings);
    }
    // Only reached through a break. For example, if tv_doctor_name is absent while every earlier
    // id resolves, id still holds R.id.tv_doctor_name, getResourceName yields its qualified
    // resource name, and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing preserves the non-null guarantee of every field, and the message carries the
    // resource name instead of the raw integer so the failing layout entry can be located.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
