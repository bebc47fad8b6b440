/*
 * Binds the record list, its refresh layout and the assistant button of FyAIRecipeHistoryAct to
 * the activity's fields by resource id. Binding fails at once if any required view is missing or
 * has another class, and unbind sets the three fields back to null.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FyAIRecipeHistoryAct_ViewBinding implements Unbinder {
  private FyAIRecipeHistoryAct target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public FyAIRecipeHistoryAct_ViewBinding(FyAIRecipeHistoryAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public FyAIRecipeHistoryAct_ViewBinding(FyAIRecipeHistoryAct target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvUseFyAiAssistant = Utils.findRequiredViewAsType(source, R.id.tv_use_fy_ai_assistant, "field 'tvUseFyAiAssistant'", TextView.class);
  }

  @Override
  public void unbind() {
    FyAIRecipeHistoryAct target = this.target;
    // Rejects a second unbind, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvUseFyAiAssistant = null;
  }
}
