/*
 * Connects InquiryFactoryAct1's annotated fields to views found under a root view and sends clicks
 * on the add and import buttons to its onViewClicked. unbind reverses this, nulling the fields and
 * removing both click listeners.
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

public class InquiryFactoryAct1_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private InquiryFactoryAct1 target;

  /**
   * Kept so unbind can detach the listener set on this view.
   */
  private View view7f0a0d37;

  private View view7f0a107a;

  public InquiryFactoryAct1_ViewBinding(InquiryFactoryAct1 target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InquiryFactoryAct1_ViewBinding(final InquiryFactoryAct1 target, View source) {
    this.target = target;

    View view;
    target.etInquiryName = Utils.findRequiredViewAsType(source, R.id.et_inquiry_name, "field 'etInquiryName'", EditText.class);
    target.rvInquiryFactory = Utils.findRequiredViewAsType(source, R.id.rv_inquiry_content_list, "field 'rvInquiryFactory'", RecyclerView.class);
    // Each lookup is required. The quoted description names the field and method in the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.tv_add_question, "field 'tvAddQuestion' and method 'onViewClicked'");
    target.tvAddQuestion = Utils.castView(view, R.id.tv_add_question, "field 'tvAddQuestion'", TextView.class);
    view7f0a0d37 = view;
    // A debouncing listener drops a click that arrives right after another, so a double tap does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_import_question, "field 'tvImportQuestion' and method 'onViewClicked'");
    target.tvImportQuestion = Utils.castView(view, R.id.tv_import_question, "field 'tvImportQuestion'", TextView.class);
    view7f0a107a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInquiryQuesNum = Utils.findRequiredViewAsType(source, R.id.tv_inquiry_ques_num, "field 'tvInquiryQuesNum'", TextView.class);
  }

  @Override
  public void unbind() {
    InquiryFactoryAct1 target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInquiryName = null;
    target.rvInquiryFactory = null;
    target.tvAddQuestion = null;
    target.tvImportQuestion = null;
    target.tvInquiryQuesNum = null;

    view7f0a0d37.setOnClickListener(null);
    view7f0a0d37 = null;
    view7f0a107a.setOnClickListener(null);
    view7f0a107a = null;
  }
}
