/*
 * Wraps the activity_default_pharmacy_setting layout so callers reach its views through typed
 * final fields instead of repeated findViewById calls. Either inflate overload builds the view
 * tree and hands its root to bind. bind can also be called directly on a tree that is already
 * inflated. It looks up each required child by id, wraps the included subtitle bar in its own
 * binding, and only then calls the private constructor. If any child is missing, bind throws
 * instead of returning a partly filled binding.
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

public final class ActivityDefaultPharmacySettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind requires
   * the tree's top view to be.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a binding for the included subtitle bar rather than a plain View, so its inner views are
   * reached through that object's own fields.
   */
  @NonNull
  public final AppSubtitleBarBinding layoutDefaultPharmacy;

  /**
   * All eight LinearLayout and TextView fields below are required. bind fails rather than leave
   * any of them null, which is why they can be marked NonNull.
   */
  @NonNull
  public final LinearLayout llDefaultKlPharmacy;

  @NonNull
  public final LinearLayout llDefaultRecipeType;

  @NonNull
  public final LinearLayout llDefaultYpPharmacy;

  @NonNull
  public final LinearLayout llDefaultYpRecipeType;

  @NonNull
  public final TextView tvDefaultKlPharmacy;

  @NonNull
  public final TextView tvDefaultRecipeType;

  @NonNull
  public final TextView tvDefaultYpPharmacy;

  @NonNull
  public final TextView tvDefaultYpRecipeType;

  private ActivityDefaultPharmacySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppSubtitleBarBinding layoutDefaultPharmacy,
      @NonNull LinearLayout llDefaultKlPharmacy, @NonNull LinearLayout llDefaultRecipeType,
      @NonNull LinearLayout llDefaultYpPharmacy, @NonNull LinearLayout llDefaultYpRecipeType,
      @NonNull TextView tvDefaultKlPharmacy, @NonNull TextView tvDefaultRecipeType,
      @NonNull TextView tvDefaultYpPharmacy, @NonNull TextView tvDefaultYpRecipeType) {
    this.rootView = rootView;
    this.layoutDefaultPharmacy = layoutDefaultPharmacy;
    this.llDefaultKlPharmacy = llDefaultKlPharmacy;
    this.llDefaultRecipeType = llDefaultRecipeType;
    this.llDefaultYpPharmacy = llDefaultYpPharmacy;
    this.llDefaultYpRecipeType = llDefaultYpRecipeType;
    this.tvDefaultKlPharmacy = tvDefaultKlPharmacy;
    this.tvDefaultRecipeType = tvDefaultRecipeType;
    this.tvDefaultYpPharmacy = tvDefaultYpPharmacy;
    this.tvDefaultYpRecipeType = tvDefaultYpRecipeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDefaultPharmacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDefaultPharmacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. The parent is still passed so the root's layout params are built from it.
    View root = inflater.inflate(R.layout.activity_default_pharmacy_setting, parent, false);
    // Attaching by hand afterwards has the same outcome as the inflater's attach. parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDefaultPharmacySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its resource id in id before searching. A break out of this block
    // therefore leaves id naming the first view not found. Lookups run in field order, which
    // decides which id is reported when several are missing.
    missingId: {
      id = R.id.layout_default_pharmacy;
      View layoutDefaultPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (layoutDefaultPharmacy == null) {
        break missingId;
      }
      // The nested bind runs only after the include's container view has been found, so an absent
      // include is reported here under layout_default_pharmacy.
      AppSubtitleBarBinding binding_layoutDefaultPharmacy = AppSubtitleBarBinding.bind(layoutDefaultPharmacy);

      id = R.id.ll_default_kl_pharmacy;
      LinearLayout llDefaultKlPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultKlPharmacy == null) {
        break missingId;
      }

      id = R.id.ll_default_recipe_type;
      LinearLayout llDefaultRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultRecipeType == null) {
        break missingId;
      }

      id = R.id.ll_default_yp_pharmacy;
      LinearLayout llDefaultYpPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultYpPharmacy == null) {
        break missingId;
      }

      id = R.id.ll_default_yp_recipe_type;
      LinearLayout llDefaultYpRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (llDefaultYpRecipeType == null) {
        break missingId;
      }

      id = R.id.tv_default_kl_pharmacy;
      TextView tvDefaultKlPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultKlPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_default_recipe_type;
      TextView tvDefaultRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultRecipeType == null) {
        break missingId;
      }

      id = R.id.tv_default_yp_pharmacy;
      TextView tvDefaultYpPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultYpPharmacy == null) {
        break missingId;
      }

      id = R.id.tv_default_yp_recipe_type;
      TextView tvDefaultYpRecipeType = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultYpRecipeType == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of any other type throws ClassCastException here
      // instead of the missing-view error.
      return new ActivityDefaultPharmacySettingBinding((LinearLayout) rootView,
          binding_layoutDefaultPharmacy, llDefaultKlPharmacy, llDefaultRecipeType,
          llDefaultYpPharmacy, llDefaultYpRecipeType, tvDefaultKlPharmacy, tvDefaultRecipeType,
          tvDefaultYpPharmacy, tvDefaultYpRecipeType);
    }
    // Reached only through a break. getResourceName turns the failing id into a name of the form
    // package:id/entry. For example, a missing tv_default_recipe_type yields a message ending in
    // id/tv_default_recipe_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
