/*
 * Binds the activity_agreement_recipe_setting layout, a LinearLayout root with one CheckBox and
 * two TextViews. inflate creates the tree, bind looks up the three ids and the private constructor
 * stores them; a missing id makes bind throw a NullPointerException naming it.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityAgreementRecipeSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox, so its checked state is read and set through the CompoundButton methods rather
   * than through text.
   */
  @NonNull
  public final CheckBox cbRecipeSettings;

  @NonNull
  public final TextView tvRecipeSettingsContent;

  @NonNull
  public final TextView tvRecipeSettingsTitle;

  private ActivityAgreementRecipeSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbRecipeSettings, @NonNull TextView tvRecipeSettingsContent,
      @NonNull TextView tvRecipeSettingsTitle) {
    this.rootView = rootView;
    this.cbRecipeSettings = cbRecipeSettings;
    this.tvRecipeSettingsContent = tvRecipeSettingsContent;
    this.tvRecipeSettingsTitle = tvRecipeSettingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementRecipeSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends layout params during inflation; it is touched by addView only when attachToParent
   * is true, and must then be non-null.
   */
  @NonNull
  public static ActivityAgreementRecipeSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agreement_recipe_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a LinearLayout, and with NullPointerException
   * if any of the three ids is absent.
   */
  @NonNull
  public static ActivityAgreementRecipeSettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Order decides the message: with cb_recipe_settings and tv_recipe_settings_title both
    // missing, only cb_recipe_settings is named.
    missingId: {
      id = R.id.cb_recipe_settings;
      CheckBox cbRecipeSettings = ViewBindings.findChildViewById(rootView, id);
      if (cbRecipeSettings == null) {
        break missingId;
      }

      id = R.id.tv_recipe_settings_content;
      TextView tvRecipeSettingsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeSettingsContent == null) {
        break missingId;
      }

      id = R.id.tv_recipe_settings_title;
      TextView tvRecipeSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeSettingsTitle == null) {
        break missingId;
      }

      return new ActivityAgreementRecipeSettingBinding((LinearLayout) rootView, cbRecipeSettings,
          tvRecipeSettingsContent, tvRecipeSettingsTitle);
    }
    // getResourceName converts the numeric id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
