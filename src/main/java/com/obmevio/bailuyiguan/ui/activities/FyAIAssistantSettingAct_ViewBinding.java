/*
 * Connects the eight views of the Fuyang AI assistant settings page to the activity's fields: two
 * switches, five text labels and one web view. The constructor looks up each one by resource id
 * with Butter Knife's required-view helper, which fails at once when an id is absent from the
 * layout or the view has another class. unbind sets the same eight fields back to null and
 * detaches the activity from this binder.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class FyAIAssistantSettingAct_ViewBinding implements Unbinder {
  private FyAIAssistantSettingAct target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set.
   */
  public FyAIAssistantSettingAct_ViewBinding(FyAIAssistantSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FyAIAssistantSettingAct_ViewBinding(FyAIAssistantSettingAct target, View source) {
    this.target = target;

    target.swEnableFyAiAssistant = Utils.findRequiredViewAsType(source, R.id.sw_enable_fy_ai_assistant, "field 'swEnableFyAiAssistant'", Switch.class);
    target.swPurchaseFyAiServiceAutomatically = Utils.findRequiredViewAsType(source, R.id.sw_purchase_fy_ai_service_automatically, "field 'swPurchaseFyAiServiceAutomatically'", Switch.class);
    target.tvEnableFyAiAssistantTitle = Utils.findRequiredViewAsType(source, R.id.tv_enable_fy_ai_assistant_title, "field 'tvEnableFyAiAssistantTitle'", TextView.class);
    target.tvEnableFyAiAssistantDesc = Utils.findRequiredViewAsType(source, R.id.tv_enable_fy_ai_assistant_desc, "field 'tvEnableFyAiAssistantDesc'", TextView.class);
    target.tvPurchaseFyAiServiceAutomaticallyTitle = Utils.findRequiredViewAsType(source, R.id.tv_purchase_fy_ai_service_automatically_title, "field 'tvPurchaseFyAiServiceAutomaticallyTitle'", TextView.class);
    target.tvPurchaseFyAiServiceAutomaticallyDesc = Utils.findRequiredViewAsType(source, R.id.tv_purchase_fy_ai_service_automatically_desc, "field 'tvPurchaseFyAiServiceAutomaticallyDesc'", TextView.class);
    target.tvChargeIntroTitle = Utils.findRequiredViewAsType(source, R.id.tv_charge_intro_title, "field 'tvChargeIntroTitle'", TextView.class);
    target.wvChargeIntro = Utils.findRequiredViewAsType(source, R.id.wv_charge_intro, "field 'wvChargeIntro'", WebView.class);
  }

  @Override
  public void unbind() {
    FyAIAssistantSettingAct target = this.target;
    // Clearing target before nulling the fields is what makes any later call stop at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swEnableFyAiAssistant = null;
    target.swPurchaseFyAiServiceAutomatically = null;
    target.tvEnableFyAiAssistantTitle = null;
    target.tvEnableFyAiAssistantDesc = null;
    target.tvPurchaseFyAiServiceAutomaticallyTitle = null;
    target.tvPurchaseFyAiServiceAutomaticallyDesc = null;
    target.tvChargeIntroTitle = null;
    target.wvChargeIntro = null;
  }
}
