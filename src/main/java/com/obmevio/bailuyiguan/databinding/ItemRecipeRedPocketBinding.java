/*
 * Binds one red-pocket entry of a recipe, rooted in a RelativeLayout that holds three
 * ConstraintLayout containers, eight text views and two plain Views. Both inflate overloads build
 * the tree from R.layout.item_recipe_red_pocket and pass it to bind. bind resolves all thirteen
 * children by id in one fixed order and calls the private constructor only when none is missing.
 * Any binding returned therefore has every public field set, and callers reach the root through
 * getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemRecipeRedPocketBinding implements ViewBinding {
  /**
   * rootView is private and typed as RelativeLayout; getRoot returns it with that type, so callers
   * get RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clAvailableRedPocket;

  @NonNull
  public final ConstraintLayout clOpenedRedPocket;

  @NonNull
  public final ConstraintLayout clUnavailableRedPocket;

  @NonNull
  public final TextView tvAvailableRedpocketDesc;

  @NonNull
  public final TextView tvAvailableRedpocketName;

  @NonNull
  public final TextView tvGotAvailableRedpocketNum;

  @NonNull
  public final TextView tvGotUnavailableRedpocketNum;

  @NonNull
  public final TextView tvOpenedRedPocketAmount;

  @NonNull
  public final TextView tvUnavailableRedpocketDesc;

  @NonNull
  public final TextView tvUnavailableRedpocketDesc1;

  @NonNull
  public final TextView tvUnavailableRedpocketName;

  /**
   * Both plain fields are typed as View, so bind accepts any view class for their ids.
   */
  @NonNull
  public final View viewGetAvailableRedpocket;

  @NonNull
  public final View viewGetUnavailableRedpocket;

  /**
   * The constructor is private so that only bind can build an instance, and bind does so only
   * after all thirteen lookups succeed; the constructor itself checks nothing.
   */
  private ItemRecipeRedPocketBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clAvailableRedPocket,
      @NonNull ConstraintLayout clOpenedRedPocket,
      @NonNull ConstraintLayout clUnavailableRedPocket,
      @NonNull TextView tvAvailableRedpocketDesc, @NonNull TextView tvAvailableRedpocketName,
      @NonNull TextView tvGotAvailableRedpocketNum,
      @NonNull TextView tvGotUnavailableRedpocketNum,
      @NonNull TextView tvOpenedRedPocketAmount, @NonNull TextView tvUnavailableRedpocketDesc,
      @NonNull TextView tvUnavailableRedpocketDesc1,
      @NonNull TextView tvUnavailableRedpocketName,
      @NonNull View viewGetAvailableRedpocket, @NonNull View viewGetUnavailableRedpocket) {
    this.rootView = rootView;
    this.clAvailableRedPocket = clAvailableRedPocket;
    this.clOpenedRedPocket = clOpenedRedPocket;
    this.clUnavailableRedPocket = clUnavailableRedPocket;
    this.tvAvailableRedpocketDesc = tvAvailableRedpocketDesc;
    this.tvAvailableRedpocketName = tvAvailableRedpocketName;
    this.tvGotAvailableRedpocketNum = tvGotAvailableRedpocketNum;
    this.tvGotUnavailableRedpocketNum = tvGotUnavailableRedpocketNum;
    this.tvOpenedRedPocketAmount = tvOpenedRedPocketAmount;
    this.tvUnavailableRedpocketDesc = tvUnavailableRedpocketDesc;
    this.tvUnavailableRedpocketDesc1 = tvUnavailableRedpocketDesc1;
    this.tvUnavailableRedpocketName = tvUnavailableRedpocketName;
    this.viewGetAvailableRedpocket = viewGetAvailableRedpocket;
    this.viewGetUnavailableRedpocket = viewGetUnavailableRedpocket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecipeRedPocketBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecipeRedPocketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root with the parent's layout
    // params while leaving the attach to addView below; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_recipe_red_pocket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing child throws after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemRecipeRedPocketBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first child view that is missing.
    int id;
    // Each step sets id before its search, and a null sends control past the return to the throw
    // below. For example, if the first four lookups succeed and tv_available_redpocket_name
    // returns null, id holds R.id.tv_available_redpocket_name and the remaining eight ids are
    // never searched.
    missingId: {
      id = R.id.cl_available_red_pocket;
      ConstraintLayout clAvailableRedPocket = ViewBindings.findChildViewById(rootView, id);
      if (clAvailableRedPocket == null) {
        break missingId;
      }

      id = R.id.cl_opened_red_pocket;
      ConstraintLayout clOpenedRedPocket = ViewBindings.findChildViewById(rootView, id);
      if (clOpenedRedPocket == null) {
        break missingId;
      }

      id = R.id.cl_unavailable_red_pocket;
      ConstraintLayout clUnavailableRedPocket = ViewBindings.findChildViewById(rootView, id);
      if (clUnavailableRedPocket == null) {
        break missingId;
      }

      id = R.id.tv_available_redpocket_desc;
      TextView tvAvailableRedpocketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRedpocketDesc == null) {
        break missingId;
      }

      id = R.id.tv_available_redpocket_name;
      TextView tvAvailableRedpocketName = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableRedpocketName == null) {
        break missingId;
      }

      id = R.id.tv_got_available_redpocket_num;
      TextView tvGotAvailableRedpocketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGotAvailableRedpocketNum == null) {
        break missingId;
      }

      id = R.id.tv_got_unavailable_redpocket_num;
      TextView tvGotUnavailableRedpocketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGotUnavailableRedpocketNum == null) {
        break missingId;
      }

      id = R.id.tv_opened_red_pocket_amount;
      TextView tvOpenedRedPocketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedRedPocketAmount == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_redpocket_desc;
      TextView tvUnavailableRedpocketDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableRedpocketDesc == null) {
        break missingId;
      }

      // This id is distinct from tv_unavailable_redpocket_desc above; both must be present, and a
      // missing one is reported under its own name.
      id = R.id.tv_unavailable_redpocket_desc1;
      TextView tvUnavailableRedpocketDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableRedpocketDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_unavailable_redpocket_name;
      TextView tvUnavailableRedpocketName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnavailableRedpocketName == null) {
        break missingId;
      }

      id = R.id.view_get_available_redpocket;
      View viewGetAvailableRedpocket = ViewBindings.findChildViewById(rootView, id);
      if (viewGetAvailableRedpocket == null) {
        break missingId;
      }

      id = R.id.view_get_unavailable_redpocket;
      View viewGetUnavailableRedpocket = ViewBindings.findChildViewById(rootView, id);
      if (viewGetUnavailableRedpocket == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout; it
      // runs only after all thirteen children were found.
      return new ItemRecipeRedPocketBinding((RelativeLayout) rootView, clAvailableRedPocket,
          clOpenedRedPocket, clUnavailableRedPocket, tvAvailableRedpocketDesc,
          tvAvailableRedpocketName, tvGotAvailableRedpocketNum, tvGotUnavailableRedpocketNum,
          tvOpenedRedPocketAmount, tvUnavailableRedpocketDesc, tvUnavailableRedpocketDesc1,
          tvUnavailableRedpocketName, viewGetAvailableRedpocket, viewGetUnavailableRedpocket);
    }
    // For the case traced above, the message ends with the entry name tv_available_redpocket_name,
    // because getResourceName returns text in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and bind declare nothing and the failure
    // reaches the caller at runtime.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
