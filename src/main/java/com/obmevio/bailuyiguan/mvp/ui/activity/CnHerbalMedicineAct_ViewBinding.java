/*
 * Binds the views of the herbal medicine list screen into the fields of a CnHerbalMedicineAct,
 * routes clicks on its two filter rows to that activity's onViewClicked, and undoes all of it in
 * unbind. The constructor must run after the activity's content view is set. Every lookup is
 * required, and ButterKnife's Utils throws when an id is missing or the view has the wrong type.
 * unbind may run only once: it nulls target first, so a second call hits the
 * IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CnHerbalMedicineAct_ViewBinding implements Unbinder {
  private CnHerbalMedicineAct target;

  /**
   * Kept so unbind can detach the click listener from this row after the target's own field has
   * been set to null.
   */
  private View llXingweiguijingView;

  private View llCnHerbalMedicineTypeView;

  public CnHerbalMedicineAct_ViewBinding(CnHerbalMedicineAct target) {
    // Uses the window's decor view as the search root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public CnHerbalMedicineAct_ViewBinding(final CnHerbalMedicineAct target, View source) {
    this.target = target;

    View view;
    target.ivXingweiguijingArrow = Utils.findRequiredViewAsType(source, R.id.iv_xingweiguijing_arrow, "field 'ivXingweiguijingArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_xingweiguijing, "field 'llXingweiguijing' and method 'onViewClicked'");
    target.llXingweiguijing = Utils.castView(view, R.id.ll_xingweiguijing, "field 'llXingweiguijing'", LinearLayout.class);
    llXingweiguijingView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it has been
    // re-enabled on the main thread after a click, so a fast double tap reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivCnHerbalMedicineTypeArrow = Utils.findRequiredViewAsType(source, R.id.iv_cn_herbal_meidicne_type_arrow, "field 'ivCnHerbalMedicineTypeArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_cn_herbal_meidicne_type, "field 'llCnHerbalMedicineType' and method 'onViewClicked'");
    target.llCnHerbalMedicineType = Utils.castView(view, R.id.ll_cn_herbal_meidicne_type, "field 'llCnHerbalMedicineType'", LinearLayout.class);
    llCnHerbalMedicineTypeView = view;
    // Both rows share one handler, so onViewClicked receives the clicked view and has to tell the
    // rows apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.myRefreshLayout = Utils.findRequiredViewAsType(source, R.id.my_refreshLayout, "field 'myRefreshLayout'", SmartRefreshLayout.class);
    target.tvXingweiguijingText = Utils.findRequiredViewAsType(source, R.id.tv_xingweiguijing_text, "field 'tvXingweiguijingText'", TextView.class);
    target.tvCnHerbalMedicineTypeText = Utils.findRequiredViewAsType(source, R.id.tv_cn_herbal_meidicne_type_text, "field 'tvCnHerbalMedicineTypeText'", TextView.class);
  }

  @Override
  public void unbind() {
    CnHerbalMedicineAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivXingweiguijingArrow = null;
    target.llXingweiguijing = null;
    target.ivCnHerbalMedicineTypeArrow = null;
    target.llCnHerbalMedicineType = null;
    target.rvContent = null;
    target.myRefreshLayout = null;
    target.tvXingweiguijingText = null;
    target.tvCnHerbalMedicineTypeText = null;

    // Listeners are removed through the saved views because the target's fields were already
    // nulled above.
    llXingweiguijingView.setOnClickListener(null);
    llXingweiguijingView = null;
    llCnHerbalMedicineTypeView.setOnClickListener(null);
    llCnHerbalMedicineTypeView = null;
  }
}
