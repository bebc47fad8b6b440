/*
 * Assigns EditPersonalProfileAct's introduction field and save button from the views with matching
 * ids, and on unbind clears both fields so the activity stops referencing them.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class EditPersonalProfileAct_ViewBinding implements Unbinder {
  private EditPersonalProfileAct target;

  public EditPersonalProfileAct_ViewBinding(EditPersonalProfileAct target) {
    // The decor view covers the whole window, so the activity's content must already be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public EditPersonalProfileAct_ViewBinding(EditPersonalProfileAct target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes this lookup throw with the field name in the
    // message.
    target.etPersonalProfileText = Utils.findRequiredViewAsType(source, R.id.et_personal_profile_text, "field 'etPersonalProfileText'", EditText.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPersonalProfileAct target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPersonalProfileText = null;
    target.tvSave = null;
  }
}
