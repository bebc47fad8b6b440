/*
 * Binds the activity's annotated fields to views found in its layout and sends taps on the
 * add-group view to onViewClicked. The one-argument constructor searches from the window's decor
 * view. unbind clears the fields and the listener, and a second call throws because the target is
 * already null.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class InquiryFactoryCategoryAct_ViewBinding implements Unbinder {
  private InquiryFactoryCategoryAct target;

  private View tvAddCategoryView;

  public InquiryFactoryCategoryAct_ViewBinding(InquiryFactoryCategoryAct target) {
    // The decor view is the root of the whole window, so every view in the activity's layout can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryFactoryCategoryAct_ViewBinding(final InquiryFactoryCategoryAct target,
      View source) {
    this.target = target;

    View view;
    target.etInquiryName = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'etInquiryName'", EditText.class);
    target.rvInquiryCategoryList = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_category_list, "field 'rvInquiryCategoryList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_category, "field 'tvAddCategory' and method 'onViewClicked'");
    target.tvAddCategory = Utils.castView(view, R.id.tv_add_category, "field 'tvAddCategory'", TextView.class);
    tvAddCategoryView = view;
    // DebouncingOnClickListener filters out repeated rapid taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    InquiryFactoryCategoryAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail with the exception above.
    this.target = null;

    target.etInquiryName = null;
    target.rvInquiryCategoryList = null;
    target.tvAddCategory = null;

    // Removing the listener stops the view from keeping a reference to the activity.
    tvAddCategoryView.setOnClickListener(null);
    tvAddCategoryView = null;
  }
}
