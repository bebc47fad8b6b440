/*
 * Binds the AI assistant settings layout. inflate builds the view tree, then bind looks up two
 * check boxes and two rows by id and keeps them as final fields. A binding is built only when all
 * four views are found; otherwise bind throws before any object exists, so a returned binding
 * always has every field set. getRoot returns the layout's top LinearLayout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityAiAssistantSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAiAssistantSetting;

  @NonNull
  public final CheckBox cbRecipeDraftBoxSetting;

  @NonNull
  public final RelativeLayout rlAiAssistantSetting;

  @NonNull
  public final RelativeLayout rlRecipeDraftBoxSetting;

  private ActivityAiAssistantSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAiAssistantSetting, @NonNull CheckBox cbRecipeDraftBoxSetting,
      @NonNull RelativeLayout rlAiAssistantSetting,
      @NonNull RelativeLayout rlRecipeDraftBoxSetting) {
    this.rootView = rootView;
    this.cbAiAssistantSetting = cbAiAssistantSetting;
    this.cbRecipeDraftBoxSetting = cbRecipeDraftBoxSetting;
    this.rlAiAssistantSetting = rlAiAssistantSetting;
    this.rlRecipeDraftBoxSetting = rlRecipeDraftBoxSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiAssistantSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiAssistantSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the root take layout params from the parent
    // without being added. The add, if wanted, happens next, so bind always receives the new root.
    View root = inflater.inflate(R.layout.activity_ai_assistant_setting, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiAssistantSettingBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Each failed lookup breaks out of this block to the error path below; only reaching the end
    // of the block returns a binding.
    missingId: {
      id = R.id.cb_ai_assistant_setting;
      CheckBox cbAiAssistantSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbAiAssistantSetting == null) {
        break missingId;
      }

      id = R.id.cb_recipe_draft_box_setting;
      CheckBox cbRecipeDraftBoxSetting = ViewBindings.findChildViewById(rootView, id);
      if (cbRecipeDraftBoxSetting == null) {
        break missingId;
      }

      id = R.id.rl_ai_assistant_setting;
      RelativeLayout rlAiAssistantSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlAiAssistantSetting == null) {
        break missingId;
      }

      id = R.id.rl_recipe_draft_box_setting;
      RelativeLayout rlRecipeDraftBoxSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlRecipeDraftBoxSetting == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityAiAssistantSettingBinding((LinearLayout) rootView, cbAiAssistantSetting,
          cbRecipeDraftBoxSetting, rlAiAssistantSetting, rlRecipeDraftBoxSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first missing view as package:id/name. For example, it ends in
    // id/cb_recipe_draft_box_setting when only that check box is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
