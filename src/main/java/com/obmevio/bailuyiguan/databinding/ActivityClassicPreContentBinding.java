/*
 * Binds the activity_classic_pre_content layout under a LinearLayout root. It exposes a title bar
 * view, a FlexboxLayout, two TextViews, and three included sections, each wrapped in its own
 * AppSubtitleBarBinding. inflate builds the tree and calls bind. bind finds each child by id in
 * declaration order, and for each included section it binds the found view through
 * AppSubtitleBarBinding.bind before moving on. Any absent id ends the search and throws with that
 * id's resource name.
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
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityClassicPreContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A project view class located by id like the platform widgets. bind only checks that it exists.
   */
  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final FlexboxLayout flexShowAddedMedicines;

  /**
   * Holds a nested binding rather than a view. The view found for
   * layout_composition_of_modern_pre_bar becomes that binding's input in bind.
   */
  @NonNull
  public final AppSubtitleBarBinding layoutCompositionOfModernPreBar;

  @NonNull
  public final AppSubtitleBarBinding layoutMainEffectBar;

  @NonNull
  public final AppSubtitleBarBinding layoutPreNameBar;

  @NonNull
  public final TextView tvCommonPreName;

  @NonNull
  public final TextView tvMainEffectContent;

  private ActivityClassicPreContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull FlexboxLayout flexShowAddedMedicines,
      @NonNull AppSubtitleBarBinding layoutCompositionOfModernPreBar,
      @NonNull AppSubtitleBarBinding layoutMainEffectBar,
      @NonNull AppSubtitleBarBinding layoutPreNameBar, @NonNull TextView tvCommonPreName,
      @NonNull TextView tvMainEffectContent) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.flexShowAddedMedicines = flexShowAddedMedicines;
    this.layoutCompositionOfModernPreBar = layoutCompositionOfModernPreBar;
    this.layoutMainEffectBar = layoutMainEffectBar;
    this.layoutPreNameBar = layoutPreNameBar;
    this.tvCommonPreName = tvCommonPreName;
    this.tvMainEffectContent = tvMainEffectContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassicPreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassicPreContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the explicit addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_classic_pre_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicPreContentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // The order is app_titlebar, flex_show_added_medicines, then the three included sections, then
    // the two text views. Because id is reassigned before each lookup, the first absent view in
    // this order is the one named. For example, if layout_main_effect_bar is missing, the
    // composition section has already been bound, and tv_common_pre_name is never searched.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.flex_show_added_medicines;
      FlexboxLayout flexShowAddedMedicines = ViewBindings.findChildViewById(rootView, id);
      if (flexShowAddedMedicines == null) {
        break missingId;
      }

      id = R.id.layout_composition_of_modern_pre_bar;
      View layoutCompositionOfModernPreBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutCompositionOfModernPreBar == null) {
        break missingId;
      }
      // The lookup above is typed as plain View because only the nested binding is kept. The null
      // check must come first so that bind receives a found view.
      AppSubtitleBarBinding binding_layoutCompositionOfModernPreBar = AppSubtitleBarBinding.bind(layoutCompositionOfModernPreBar);

      id = R.id.layout_main_effect_bar;
      View layoutMainEffectBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutMainEffectBar == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutMainEffectBar = AppSubtitleBarBinding.bind(layoutMainEffectBar);

      id = R.id.layout_pre_name_bar;
      View layoutPreNameBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreNameBar == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutPreNameBar = AppSubtitleBarBinding.bind(layoutPreNameBar);

      id = R.id.tv_common_pre_name;
      TextView tvCommonPreName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonPreName == null) {
        break missingId;
      }

      id = R.id.tv_main_effect_content;
      TextView tvMainEffectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMainEffectContent == null) {
        break missingId;
      }

      // The three nested bindings, not their root views, go into the constructor, matching the
      // AppSubtitleBarBinding field types. The root cast requires a LinearLayout.
      return new ActivityClassicPreContentBinding((LinearLayout) rootView, appTitlebar,
          flexShowAddedMedicines, binding_layoutCompositionOfModernPreBar, binding_layoutMainEffectBar,
          binding_layoutPreNameBar, tvCommonPreName, tvMainEffectContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
