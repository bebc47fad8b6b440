/*
 * Binds the gift-setting layout's check boxes, selection rows, recipe list and text views to typed
 * fields, so callers need no id lookups of their own. A caller either calls inflate, which builds
 * the view tree and passes it to bind, or calls bind on an existing tree. bind resolves every id,
 * wraps the three included subtitle bars in AppSubtitleBarBinding objects, and hands everything to
 * the private constructor. The result holds only final references, so it describes one view tree
 * for its whole life, and getRoot returns that tree's top LinearLayout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Implements ViewBinding so generic code can reach any binding's root through getRoot; instances
 * come only from bind, since the constructor is private.
 */
public final class ActivityGiftSettingBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; its type is LinearLayout because bind casts the root
   * to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFirstFreeInquiry;

  @NonNull
  public final CheckBox cbGiveFreeNum;

  @NonNull
  public final CheckBox cbGiveFreeRecipe;

  /**
   * Holds a nested binding rather than a view, so the included subtitle bar's own views are
   * reached through this object.
   */
  @NonNull
  public final AppSubtitleBarBinding layoutFirstFreeInquiry;

  @NonNull
  public final AppSubtitleBarBinding layoutGiveFreeNum;

  @NonNull
  public final AppSubtitleBarBinding layoutGiveFreeRecipe;

  @NonNull
  public final RelativeLayout rlSelectBuyInquiryGiveNum;

  @NonNull
  public final RelativeLayout rlSelectBuyRecipeGiveExpireAt;

  @NonNull
  public final RelativeLayout rlSelectBuyRecipeGiveNum;

  @NonNull
  public final RelativeLayout rlSelectFreeNum;

  @NonNull
  public final RecyclerView rvGiveFreeRecipe;

  @NonNull
  public final TextView ttTvSelectedBuyInquiryGiveNum;

  @NonNull
  public final TextView ttTvSelectedBuyRecipeGiveNum;

  @NonNull
  public final TextView ttTvSelectedFreeNum;

  @NonNull
  public final TextView tvSelectedBuyRecipeGiveExpireAt;

  /**
   * Only stores references; bind has already found and null-checked every argument, so none of
   * these fields is null.
   */
  private ActivityGiftSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbFirstFreeInquiry, @NonNull CheckBox cbGiveFreeNum,
      @NonNull CheckBox cbGiveFreeRecipe, @NonNull AppSubtitleBarBinding layoutFirstFreeInquiry,
      @NonNull AppSubtitleBarBinding layoutGiveFreeNum,
      @NonNull AppSubtitleBarBinding layoutGiveFreeRecipe,
      @NonNull RelativeLayout rlSelectBuyInquiryGiveNum,
      @NonNull RelativeLayout rlSelectBuyRecipeGiveExpireAt,
      @NonNull RelativeLayout rlSelectBuyRecipeGiveNum, @NonNull RelativeLayout rlSelectFreeNum,
      @NonNull RecyclerView rvGiveFreeRecipe, @NonNull TextView ttTvSelectedBuyInquiryGiveNum,
      @NonNull TextView ttTvSelectedBuyRecipeGiveNum, @NonNull TextView ttTvSelectedFreeNum,
      @NonNull TextView tvSelectedBuyRecipeGiveExpireAt) {
    this.rootView = rootView;
    this.cbFirstFreeInquiry = cbFirstFreeInquiry;
    this.cbGiveFreeNum = cbGiveFreeNum;
    this.cbGiveFreeRecipe = cbGiveFreeRecipe;
    this.layoutFirstFreeInquiry = layoutFirstFreeInquiry;
    this.layoutGiveFreeNum = layoutGiveFreeNum;
    this.layoutGiveFreeRecipe = layoutGiveFreeRecipe;
    this.rlSelectBuyInquiryGiveNum = rlSelectBuyInquiryGiveNum;
    this.rlSelectBuyRecipeGiveExpireAt = rlSelectBuyRecipeGiveExpireAt;
    this.rlSelectBuyRecipeGiveNum = rlSelectBuyRecipeGiveNum;
    this.rlSelectFreeNum = rlSelectFreeNum;
    this.rvGiveFreeRecipe = rvGiveFreeRecipe;
    this.ttTvSelectedBuyInquiryGiveNum = ttTvSelectedBuyInquiryGiveNum;
    this.ttTvSelectedBuyRecipeGiveNum = ttTvSelectedBuyRecipeGiveNum;
    this.ttTvSelectedFreeNum = ttTvSelectedFreeNum;
    this.tvSelectedBuyRecipeGiveExpireAt = tvSelectedBuyRecipeGiveExpireAt;
  }

  /**
   * Returns the same LinearLayout that bind received and cast, not a new or copied view.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent is allowed only because attachToParent is false here, so the three-argument
    // form never calls addView on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false even when a parent is given, because inflate would otherwise return
    // the parent instead of the layout's root. The parent, if present, only supplies the root's
    // layout params, and attaching is done by hand below so that bind always receives the view
    // that holds these ids.
    View root = inflater.inflate(R.layout.activity_gift_setting, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the fifteen required views under rootView in a fixed order and returns a binding only
   * if every one is found. The first id that cannot be found stops the search, and a
   * NullPointerException reports it by resource name.
   */
  @NonNull
  public static ActivityGiftSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_first_free_inquiry;
      // findChildViewById searches the root's children and their descendants, so the root view
      // itself is never matched against an id.
      CheckBox cbFirstFreeInquiry = ViewBindings.findChildViewById(rootView, id);
      if (cbFirstFreeInquiry == null) {
        break missingId;
      }

      id = R.id.cb_give_free_num;
      CheckBox cbGiveFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (cbGiveFreeNum == null) {
        break missingId;
      }

      id = R.id.cb_give_free_recipe;
      CheckBox cbGiveFreeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (cbGiveFreeRecipe == null) {
        break missingId;
      }

      id = R.id.layout_first_free_inquiry;
      View layoutFirstFreeInquiry = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstFreeInquiry == null) {
        break missingId;
      }
      // The included bar is wrapped only after its null check, so AppSubtitleBarBinding.bind never
      // receives null.
      AppSubtitleBarBinding binding_layoutFirstFreeInquiry = AppSubtitleBarBinding.bind(layoutFirstFreeInquiry);

      id = R.id.layout_give_free_num;
      View layoutGiveFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiveFreeNum == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutGiveFreeNum = AppSubtitleBarBinding.bind(layoutGiveFreeNum);

      id = R.id.layout_give_free_recipe;
      View layoutGiveFreeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutGiveFreeRecipe == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutGiveFreeRecipe = AppSubtitleBarBinding.bind(layoutGiveFreeRecipe);

      id = R.id.rl_select_buy_inquiry_give_num;
      RelativeLayout rlSelectBuyInquiryGiveNum = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBuyInquiryGiveNum == null) {
        break missingId;
      }

      id = R.id.rl_select_buy_recipe_give_expire_at;
      RelativeLayout rlSelectBuyRecipeGiveExpireAt = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBuyRecipeGiveExpireAt == null) {
        break missingId;
      }

      id = R.id.rl_select_buy_recipe_give_num;
      RelativeLayout rlSelectBuyRecipeGiveNum = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectBuyRecipeGiveNum == null) {
        break missingId;
      }

      id = R.id.rl_select_free_num;
      RelativeLayout rlSelectFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectFreeNum == null) {
        break missingId;
      }

      id = R.id.rv_give_free_recipe;
      RecyclerView rvGiveFreeRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rvGiveFreeRecipe == null) {
        break missingId;
      }

      id = R.id.tt_tv_selected_buy_inquiry_give_num;
      TextView ttTvSelectedBuyInquiryGiveNum = ViewBindings.findChildViewById(rootView, id);
      if (ttTvSelectedBuyInquiryGiveNum == null) {
        break missingId;
      }

      id = R.id.tt_tv_selected_buy_recipe_give_num;
      TextView ttTvSelectedBuyRecipeGiveNum = ViewBindings.findChildViewById(rootView, id);
      if (ttTvSelectedBuyRecipeGiveNum == null) {
        break missingId;
      }

      id = R.id.tt_tv_selected_free_num;
      TextView ttTvSelectedFreeNum = ViewBindings.findChildViewById(rootView, id);
      if (ttTvSelectedFreeNum == null) {
        break missingId;
      }

      id = R.id.tv_selected_buy_recipe_give_expire_at;
      TextView tvSelectedBuyRecipeGiveExpireAt = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedBuyRecipeGiveExpireAt == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups have succeeded. The LinearLayout cast is not covered
      // by those checks and throws ClassCastException if the root is of another type.
      return new ActivityGiftSettingBinding((LinearLayout) rootView, cbFirstFreeInquiry,
          cbGiveFreeNum, cbGiveFreeRecipe, binding_layoutFirstFreeInquiry, binding_layoutGiveFreeNum,
          binding_layoutGiveFreeRecipe, rlSelectBuyInquiryGiveNum, rlSelectBuyRecipeGiveExpireAt,
          rlSelectBuyRecipeGiveNum, rlSelectFreeNum, rvGiveFreeRecipe, ttTvSelectedBuyInquiryGiveNum,
          ttTvSelectedBuyRecipeGiveNum, ttTvSelectedFreeNum, tvSelectedBuyRecipeGiveExpireAt);
    }
    // id still holds the value set just before the lookup that failed. For example, if
    // cb_give_free_num is absent, the message ends in ":id/cb_give_free_num", and the views after
    // it are never looked up, so each call reports only one missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null means every binding a caller receives has all its
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
