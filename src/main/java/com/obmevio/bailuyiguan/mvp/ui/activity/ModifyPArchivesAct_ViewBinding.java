/*
 * Binds ModifyPArchivesAct's four annotated view fields by looking each id up in a source view
 * with a required, type-checked lookup, and clears them again in unbind. The one-argument
 * constructor uses the activity window's decor view as that source.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ModifyPArchivesAct_ViewBinding implements Unbinder {
  private ModifyPArchivesAct target;

  public ModifyPArchivesAct_ViewBinding(ModifyPArchivesAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPArchivesAct_ViewBinding(ModifyPArchivesAct target, View source) {
    this.target = target;

    target.etLivingHabits = Utils.findRequiredViewAsType(source, R.id.et_living_habits, "field 'etLivingHabits'", EditText.class);
    target.etPastMedicalHistory = Utils.findRequiredViewAsType(source, R.id.et_past_medical_history, "field 'etPastMedicalHistory'", EditText.class);
    target.rvHistoryPhotos = Utils.findRequiredViewAsType(source, R.id.rv_history_photos, "field 'rvHistoryPhotos'", RecyclerView.class);
    target.tvSaveArchives = Utils.findRequiredViewAsType(source, R.id.tv_save_archives, "field 'tvSaveArchives'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyPArchivesAct target = this.target;
    // A second unbind throws because the first one nulled target; the view fields are cleared only
    // after target is released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etLivingHabits = null;
    target.etPastMedicalHistory = null;
    target.rvHistoryPhotos = null;
    target.tvSaveArchives = null;
  }
}
