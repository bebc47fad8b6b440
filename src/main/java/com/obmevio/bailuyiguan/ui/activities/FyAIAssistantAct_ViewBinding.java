/*
 * Looks up the six views of an FyAIAssistantAct screen by resource id and stores them in the
 * activity's fields, then sets those fields back to null on unbind. Each lookup goes through
 * Butter Knife's required-view helper, so a missing id or a view of another class fails when
 * binding happens instead of later when the field is used.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.youth.banner.Banner;

public class FyAIAssistantAct_ViewBinding implements Unbinder {
  private FyAIAssistantAct target;

  /**
   * Searches the activity's window decor view, so the layout must already be set on the window
   * before this runs.
   */
  public FyAIAssistantAct_ViewBinding(FyAIAssistantAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FyAIAssistantAct_ViewBinding(FyAIAssistantAct target, View source) {
    this.target = target;

    target.bannerFyAiAssistant = Utils.findRequiredViewAsType(source, R.id.banner_fy_ai_assistant, "field 'bannerFyAiAssistant'", Banner.class);
    target.tvUseFyAiAssistantDesc = Utils.findRequiredViewAsType(source, R.id.tv_use_fy_ai_assistant_desc, "field 'tvUseFyAiAssistantDesc'", TextView.class);
    target.llUseFyAiAssistant = Utils.findRequiredViewAsType(source, R.id.ll_use_fy_ai_assistant, "field 'llUseFyAiAssistant'", LinearLayout.class);
    target.tvFyAssistantHistory = Utils.findRequiredViewAsType(source, R.id.tv_fy_assistant_history, "field 'tvFyAssistantHistory'", TextView.class);
    target.tvFreePeriod = Utils.findRequiredViewAsType(source, R.id.tv_free_period, "field 'tvFreePeriod'", TextView.class);
    target.tvUseFyAiAssistant = Utils.findRequiredViewAsType(source, R.id.tv_use_fy_ai_assistant, "field 'tvUseFyAiAssistant'", TextView.class);
  }

  @Override
  public void unbind() {
    FyAIAssistantAct target = this.target;
    // A second unbind is rejected here, because the first call cleared target before it nulled the
    // view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bannerFyAiAssistant = null;
    target.tvUseFyAiAssistantDesc = null;
    target.llUseFyAiAssistant = null;
    target.tvFyAssistantHistory = null;
    target.tvFreePeriod = null;
    target.tvUseFyAiAssistant = null;
  }
}
