/*
 * Attaches the four views of the question editor to WriteOptsMakerAct's fields and nulls them on
 * unbind. The one-argument constructor searches the window's decor view. Each lookup throws if its
 * id is absent or the view has the wrong class.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class WriteOptsMakerAct_ViewBinding implements Unbinder {
  private WriteOptsMakerAct target;

  public WriteOptsMakerAct_ViewBinding(WriteOptsMakerAct target) {
    // Uses the whole window as the search root, so the views must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public WriteOptsMakerAct_ViewBinding(WriteOptsMakerAct target, View source) {
    this.target = target;

    // The two title fields are bound as TextView even though their names begin with "et"; the
    // class passed here is what the lookup checks.
    target.etWriteOptName = Utils.findRequiredViewAsType(source, R.id.et_write_opt_name, "field 'etWriteOptName'", EditText.class);
    target.etWriteOptPrompt = Utils.findRequiredViewAsType(source, R.id.et_write_opt_prompt, "field 'etWriteOptPrompt'", EditText.class);
    target.etWriteOptNameTitle = Utils.findRequiredViewAsType(source, R.id.et_write_opt_name_title, "field 'etWriteOptNameTitle'", TextView.class);
    target.etWriteOptPromptTitle = Utils.findRequiredViewAsType(source, R.id.et_write_opt_prompt_title, "field 'etWriteOptPromptTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteOptsMakerAct target = this.target;
    // A repeated unbind throws, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etWriteOptName = null;
    target.etWriteOptPrompt = null;
    target.etWriteOptNameTitle = null;
    target.etWriteOptPromptTitle = null;
  }
}
