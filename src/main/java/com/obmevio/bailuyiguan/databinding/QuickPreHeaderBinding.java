/*
 * Gives typed access to a header layout whose root is a LinearLayout holding three ImageView
 * children, each kept in a final field. `inflate` builds the quick_pre_header layout and passes
 * the new view to `bind`. `bind` can also be called on a view that is already inflated. It
 * resolves every child by ID before calling the private constructor, so any instance it returns
 * holds all three views, and a missing child stops construction with an exception instead.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class QuickPreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCreateAgentPurchaseRecipe;

  @NonNull
  public final ImageView ivCreatePhoneRecipe;

  @NonNull
  public final ImageView ivCreateWechatRecipe;

  /**
   * Private so that instances come only from `bind`, after every child lookup has succeeded.
   */
  private QuickPreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreateAgentPurchaseRecipe, @NonNull ImageView ivCreatePhoneRecipe,
      @NonNull ImageView ivCreateWechatRecipe) {
    this.rootView = rootView;
    this.ivCreateAgentPurchaseRecipe = ivCreateAgentPurchaseRecipe;
    this.ivCreatePhoneRecipe = ivCreatePhoneRecipe;
    this.ivCreateWechatRecipe = ivCreateWechatRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickPreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root have no parent to resolve against,
    // and the caller must add `getRoot()` to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickPreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes `inflate` return the new root rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is then done by `addView`. When
    // attachToParent is true, parent must not be null, because `addView` is called on it.
    View root = inflater.inflate(R.layout.quick_pre_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickPreHeaderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_create_agent_purchase_recipe;
      ImageView ivCreateAgentPurchaseRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateAgentPurchaseRecipe == null) {
        break missingId;
      }

      id = R.id.iv_create_phone_recipe;
      ImageView ivCreatePhoneRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCreatePhoneRecipe == null) {
        break missingId;
      }

      id = R.id.iv_create_wechat_recipe;
      ImageView ivCreateWechatRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateWechatRecipe == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException, and only after all three lookups have passed.
      return new QuickPreHeaderBinding((LinearLayout) rootView, ivCreateAgentPurchaseRecipe,
          ivCreatePhoneRecipe, ivCreateWechatRecipe);
    }
    // `id` still holds the ID that failed, so `getResourceName` gives its full "package:id/name"
    // form. For example, if only iv_create_phone_recipe is absent, the first lookup succeeds and
    // the second breaks out, so the message ends in ":id/iv_create_phone_recipe".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
