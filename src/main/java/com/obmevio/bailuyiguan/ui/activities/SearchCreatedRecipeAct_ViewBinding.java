/*
 * Binds SearchCreatedRecipeAct's search title bar to the view with its id, by default looking in
 * the window's decor view, and clears it on unbind.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public class SearchCreatedRecipeAct_ViewBinding implements Unbinder {
  private SearchCreatedRecipeAct target;

  public SearchCreatedRecipeAct_ViewBinding(SearchCreatedRecipeAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchCreatedRecipeAct_ViewBinding(SearchCreatedRecipeAct target, View source) {
    this.target = target;

    target.searchableTitleBar = Utils.findRequiredViewAsType(source, R.id.searchableTitleBar, "field 'searchableTitleBar'", SearchableTitleBar.class);
  }

  @Override
  public void unbind() {
    SearchCreatedRecipeAct target = this.target;
    // target is nulled on the first unbind, so a repeated call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchableTitleBar = null;
  }
}
