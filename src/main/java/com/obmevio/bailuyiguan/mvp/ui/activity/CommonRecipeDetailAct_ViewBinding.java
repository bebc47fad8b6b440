/*
 * Keeps a reference to a CommonRecipeDetailAct for ButterKnife's Unbinder; no views are bound, so
 * only that field is set and cleared.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public class CommonRecipeDetailAct_ViewBinding implements Unbinder {
  private CommonRecipeDetailAct target;

  public CommonRecipeDetailAct_ViewBinding(CommonRecipeDetailAct target) {
    // Takes the activity window's decor view as the source root, so the window must exist by then.
    this(target, target.getWindow().getDecorView());
  }

  public CommonRecipeDetailAct_ViewBinding(CommonRecipeDetailAct target, View source) {
    this.target = target;

  }

  @Override
  public void unbind() {
    CommonRecipeDetailAct target = this.target;
    // A second unbind finds the field null and throws, so unbinding works once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
