/*
 * Fills SelectOptsMakerAct's title label, question-name input and options list fields with the
 * views found by id, and nulls all three again on unbind.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class SelectOptsMakerAct_ViewBinding implements Unbinder {
  private SelectOptsMakerAct target;

  public SelectOptsMakerAct_ViewBinding(SelectOptsMakerAct target) {
    // Without a given root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SelectOptsMakerAct_ViewBinding(SelectOptsMakerAct target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if a view is missing or of another type, naming the field in
    // its message.
    target.tvSingleAnsNameTitle = Utils.findRequiredViewAsType(source, R.id.et_single_ans_name_title, "field 'tvSingleAnsNameTitle'", TextView.class);
    target.etSingleAnsName = Utils.findRequiredViewAsType(source, R.id.et_single_ans_name, "field 'etSingleAnsName'", EditText.class);
    target.rvSingleAnsOpts = Utils.findRequiredViewAsType(source, R.id.rv_single_ans_opts, "field 'rvSingleAnsOpts'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectOptsMakerAct target = this.target;
    // A binding can be cleared only once; a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSingleAnsNameTitle = null;
    target.etSingleAnsName = null;
    target.rvSingleAnsOpts = null;
  }
}
