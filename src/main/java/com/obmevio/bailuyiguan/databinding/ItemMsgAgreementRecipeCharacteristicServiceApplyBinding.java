/*
 * Gives typed access to a message item: a title, a content text and an action button under a
 * LinearLayout root. inflate builds the tree and passes it to bind. bind finds the three child
 * views and reuses the root itself as rcLayout. If any of the three is absent, bind throws and
 * names the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMsgAgreementRecipeCharacteristicServiceApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton rcAgreementRecipeAction;

  @NonNull
  public final TextView rcContent;

  @NonNull
  public final LinearLayout rcLayout;

  @NonNull
  public final TextView rcTitle;

  /**
   * rootView and rcLayout get the same object from bind, so a change made through one shows
   * through the other.
   */
  private ItemMsgAgreementRecipeCharacteristicServiceApplyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton rcAgreementRecipeAction, @NonNull TextView rcContent,
      @NonNull LinearLayout rcLayout, @NonNull TextView rcTitle) {
    this.rootView = rootView;
    this.rcAgreementRecipeAction = rcAgreementRecipeAction;
    this.rcContent = rcContent;
    this.rcLayout = rcLayout;
    this.rcTitle = rcTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgAgreementRecipeCharacteristicServiceApplyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgAgreementRecipeCharacteristicServiceApplyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params; the view is added by hand below. A null
    // parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.item_msg_agreement_recipe_characteristic_service_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgAgreementRecipeCharacteristicServiceApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in a fixed order: action button, content, then title. If both the content and
    // title views are missing, the message names rc_content, because the break comes at the first
    // failure.
    missingId: {
      id = R.id.rc_agreement_recipe_action;
      AppCompatButton rcAgreementRecipeAction = ViewBindings.findChildViewById(rootView, id);
      if (rcAgreementRecipeAction == null) {
        break missingId;
      }

      id = R.id.rc_content;
      TextView rcContent = ViewBindings.findChildViewById(rootView, id);
      if (rcContent == null) {
        break missingId;
      }

      // rc_layout is the root view itself. findChildViewById looks only below the root, so this
      // view is taken by a cast instead, and no null check applies.
      LinearLayout rcLayout = (LinearLayout) rootView;

      id = R.id.rc_title;
      TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
      if (rcTitle == null) {
        break missingId;
      }

      return new ItemMsgAgreementRecipeCharacteristicServiceApplyBinding((LinearLayout) rootView,
          rcAgreementRecipeAction, rcContent, rcLayout, rcTitle);
    }
    // The id left in place by the break is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
