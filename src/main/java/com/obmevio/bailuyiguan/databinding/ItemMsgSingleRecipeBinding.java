/*
 * Holds the eleven views of item_msg_single_recipe under a RelativeLayout root: a
 * ConstraintLayout, an image, a button, seven text views and a plain View. Callers obtain it
 * through inflate or bind. inflate only creates the view tree and defers to bind, which performs
 * every lookup once and constructs the binding only when all eleven were found. Otherwise it
 * throws, naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMsgSingleRecipeBinding implements ViewBinding {
  /**
   * No rcLayout field exists here, so the root is reachable only through getRoot().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSingleRecipe;

  @NonNull
  public final ImageView ivRecipeAbolish;

  @NonNull
  public final TextView rcDate;

  @NonNull
  public final TextView rcPatientInfo;

  @NonNull
  public final AppCompatButton rcRecipeAction;

  @NonNull
  public final TextView rcTitle;

  @NonNull
  public final TextView tvSingleRecipeMethod;

  @NonNull
  public final TextView tvSingleRecipeName;

  @NonNull
  public final TextView tvSingleRecipePharmacy;

  @NonNull
  public final TextView tvSingleRecipeUsage;

  /**
   * Declared as plain View, so whatever widget carries view_dividing_line in the layout satisfies
   * this field.
   */
  @NonNull
  public final View viewDividingLine;

  private ItemMsgSingleRecipeBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSingleRecipe, @NonNull ImageView ivRecipeAbolish,
      @NonNull TextView rcDate, @NonNull TextView rcPatientInfo,
      @NonNull AppCompatButton rcRecipeAction, @NonNull TextView rcTitle,
      @NonNull TextView tvSingleRecipeMethod, @NonNull TextView tvSingleRecipeName,
      @NonNull TextView tvSingleRecipePharmacy, @NonNull TextView tvSingleRecipeUsage,
      @NonNull View viewDividingLine) {
    this.rootView = rootView;
    this.clSingleRecipe = clSingleRecipe;
    this.ivRecipeAbolish = ivRecipeAbolish;
    this.rcDate = rcDate;
    this.rcPatientInfo = rcPatientInfo;
    this.rcRecipeAction = rcRecipeAction;
    this.rcTitle = rcTitle;
    this.tvSingleRecipeMethod = tvSingleRecipeMethod;
    this.tvSingleRecipeName = tvSingleRecipeName;
    this.tvSingleRecipePharmacy = tvSingleRecipePharmacy;
    this.tvSingleRecipeUsage = tvSingleRecipeUsage;
    this.viewDividingLine = viewDividingLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgSingleRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgSingleRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching separately keeps the returned
    // root as this layout's root, because inflating with true would return the parent.
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_msg_single_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgSingleRecipeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The eleven lookups run in field order and stop at the first miss; with rc_title and
    // view_dividing_line both absent, id still holds rc_title when the block is left.
    missingId: {
      id = R.id.cl_single_recipe;
      // findChildViewById is generic, so the cast happens at this assignment: a view of another
      // type carrying this id throws ClassCastException instead of yielding null.
      ConstraintLayout clSingleRecipe = ViewBindings.findChildViewById(rootView, id);
      if (clSingleRecipe == null) {
        break missingId;
      }

      id = R.id.iv_recipe_abolish;
      ImageView ivRecipeAbolish = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeAbolish == null) {
        break missingId;
      }

      id = R.id.rc_date;
      TextView rcDate = ViewBindings.findChildViewById(rootView, id);
      if (rcDate == null) {
        break missingId;
      }

      id = R.id.rc_patient_info;
      TextView rcPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (rcPatientInfo == null) {
        break missingId;
      }

      id = R.id.rc_recipe_action;
      AppCompatButton rcRecipeAction = ViewBindings.findChildViewById(rootView, id);
      if (rcRecipeAction == null) {
        break missingId;
      }

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      id = R.id.tv_single_recipe_method;
      TextView tvSingleRecipeMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRecipeMethod == null) {
        break missingId;
      }

      id = R.id.tv_single_recipe_name;
      TextView tvSingleRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRecipeName == null) {
        break missingId;
      }

      id = R.id.tv_single_recipe_pharmacy;
      TextView tvSingleRecipePharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRecipePharmacy == null) {
        break missingId;
      }

      id = R.id.tv_single_recipe_usage;
      TextView tvSingleRecipeUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleRecipeUsage == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException, not the missing-view exception.
      return new ItemMsgSingleRecipeBinding((RelativeLayout) rootView, clSingleRecipe,
          ivRecipeAbolish, rcDate, rcPatientInfo, rcRecipeAction, rcTitle, tvSingleRecipeMethod,
          tvSingleRecipeName, tvSingleRecipePharmacy, tvSingleRecipeUsage, viewDividingLine);
    }
    // getResourceName turns the integer id into its package-qualified name; it can itself throw
    // Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
