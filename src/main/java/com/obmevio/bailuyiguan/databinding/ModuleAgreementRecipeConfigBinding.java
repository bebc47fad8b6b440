/*
 * Binds the views of the module_agreement_recipe_config layout to typed fields, so callers can
 * reach them without doing their own id lookups. Either inflate overload inflates the layout and
 * hands its root to bind, and a caller can also pass a root inflated elsewhere straight to bind.
 * bind resolves ten required children in a fixed order and builds the instance only when all of
 * them are found. Otherwise it throws, naming the first id that was missing. The private
 * constructor sets every view reference once, and the instance holds no other state.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ModuleAgreementRecipeConfigBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts whatever root it is given to LinearLayout, so a root
   * of another type fails with a ClassCastException, and only after all child lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ctvMedicamentCostContent;

  @NonNull
  public final TextView ctvMedicamentPriceContent;

  @NonNull
  public final TextView ctvRecipePromotionalPhotoContent;

  @NonNull
  public final LinearLayout llMedicamentCost;

  @NonNull
  public final LinearLayout llMedicamentPrice;

  @NonNull
  public final LinearLayout llRecipePromotionalPhoto;

  /**
   * The three radio buttons and their group are separate fields. The binding attaches no listener
   * and sets no checked state, so callers must wire the group themselves.
   */
  @NonNull
  public final RadioButton rbRecipeVisibilityAllInvisible;

  @NonNull
  public final RadioButton rbRecipeVisibilityNegative;

  @NonNull
  public final RadioButton rbRecipeVisibilityPositive;

  @NonNull
  public final RadioGroup rgRecipeVisibility;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these
   * arguments is null.
   */
  private ModuleAgreementRecipeConfigBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ctvMedicamentCostContent, @NonNull TextView ctvMedicamentPriceContent,
      @NonNull TextView ctvRecipePromotionalPhotoContent, @NonNull LinearLayout llMedicamentCost,
      @NonNull LinearLayout llMedicamentPrice, @NonNull LinearLayout llRecipePromotionalPhoto,
      @NonNull RadioButton rbRecipeVisibilityAllInvisible,
      @NonNull RadioButton rbRecipeVisibilityNegative,
      @NonNull RadioButton rbRecipeVisibilityPositive, @NonNull RadioGroup rgRecipeVisibility) {
    this.rootView = rootView;
    this.ctvMedicamentCostContent = ctvMedicamentCostContent;
    this.ctvMedicamentPriceContent = ctvMedicamentPriceContent;
    this.ctvRecipePromotionalPhotoContent = ctvRecipePromotionalPhotoContent;
    this.llMedicamentCost = llMedicamentCost;
    this.llMedicamentPrice = llMedicamentPrice;
    this.llRecipePromotionalPhoto = llRecipePromotionalPhoto;
    this.rbRecipeVisibilityAllInvisible = rbRecipeVisibilityAllInvisible;
    this.rbRecipeVisibilityNegative = rbRecipeVisibilityNegative;
    this.rbRecipeVisibilityPositive = rbRecipeVisibilityPositive;
    this.rgRecipeVisibility = rgRecipeVisibility;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleAgreementRecipeConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleAgreementRecipeConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here and handled by addView below. The inflater therefore
    // returns the layout's own root rather than parent, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.module_agreement_recipe_config, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ModuleAgreementRecipeConfigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from any check below skips the return and lands on the throw, with id still holding
    // the id that failed. Passing every check returns from inside the block.
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one here is
      // reported.
      id = R.id.ctv_medicament_cost_content;
      TextView ctvMedicamentCostContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvMedicamentCostContent == null) {
        break missingId;
      }

      id = R.id.ctv_medicament_price_content;
      TextView ctvMedicamentPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvMedicamentPriceContent == null) {
        break missingId;
      }

      id = R.id.ctv_recipe_promotional_photo_content;
      TextView ctvRecipePromotionalPhotoContent = ViewBindings.findChildViewById(rootView, id);
      if (ctvRecipePromotionalPhotoContent == null) {
        break missingId;
      }

      id = R.id.ll_medicament_cost;
      LinearLayout llMedicamentCost = ViewBindings.findChildViewById(rootView, id);
      if (llMedicamentCost == null) {
        break missingId;
      }

      id = R.id.ll_medicament_price;
      LinearLayout llMedicamentPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMedicamentPrice == null) {
        break missingId;
      }

      id = R.id.ll_recipe_promotional_photo;
      LinearLayout llRecipePromotionalPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llRecipePromotionalPhoto == null) {
        break missingId;
      }

      id = R.id.rb_recipe_visibility_all_invisible;
      RadioButton rbRecipeVisibilityAllInvisible = ViewBindings.findChildViewById(rootView, id);
      if (rbRecipeVisibilityAllInvisible == null) {
        break missingId;
      }

      id = R.id.rb_recipe_visibility_negative;
      RadioButton rbRecipeVisibilityNegative = ViewBindings.findChildViewById(rootView, id);
      if (rbRecipeVisibilityNegative == null) {
        break missingId;
      }

      id = R.id.rb_recipe_visibility_positive;
      RadioButton rbRecipeVisibilityPositive = ViewBindings.findChildViewById(rootView, id);
      if (rbRecipeVisibilityPositive == null) {
        break missingId;
      }

      id = R.id.rg_recipe_visibility;
      RadioGroup rgRecipeVisibility = ViewBindings.findChildViewById(rootView, id);
      if (rgRecipeVisibility == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ModuleAgreementRecipeConfigBinding((LinearLayout) rootView,
          ctvMedicamentCostContent, ctvMedicamentPriceContent, ctvRecipePromotionalPhotoContent,
          llMedicamentCost, llMedicamentPrice, llRecipePromotionalPhoto,
          rbRecipeVisibilityAllInvisible, rbRecipeVisibilityNegative, rbRecipeVisibilityPositive,
          rgRecipeVisibility);
    }
    // getResourceName gives the full name. If only rg_recipe_visibility is absent, the nine
    // earlier checks pass and the message ends with the resource package followed by
    // :id/rg_recipe_visibility.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
