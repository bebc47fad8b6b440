/*
 * Finds EditFeaturedMethodAct's text field and save button by id in its layout and assigns them to
 * its fields; unbind drops both references so the views are no longer held by the activity.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class EditFeaturedMethodAct_ViewBinding implements Unbinder {
  private EditFeaturedMethodAct target;

  public EditFeaturedMethodAct_ViewBinding(EditFeaturedMethodAct target) {
    // Searching the window's decor view means this only works once the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public EditFeaturedMethodAct_ViewBinding(EditFeaturedMethodAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has a
    // different type.
    target.etFeaturedMethodText = Utils.findRequiredViewAsType(source, R.id.et_featured_method_text, "field 'etFeaturedMethodText'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    EditFeaturedMethodAct target = this.target;
    // target is cleared first, so a second unbind is rejected rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFeaturedMethodText = null;
    target.tvSave = null;
  }
}
