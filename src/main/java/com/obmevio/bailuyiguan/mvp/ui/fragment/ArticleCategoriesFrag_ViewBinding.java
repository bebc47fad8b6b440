/*
 * Attaches ArticleCategoriesFrag's category grid to its view in the inflated layout by id. unbind
 * clears that field, and it can only run once per binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ArticleCategoriesFrag_ViewBinding implements Unbinder {
  private ArticleCategoriesFrag target;

  public ArticleCategoriesFrag_ViewBinding(ArticleCategoriesFrag target, View source) {
    this.target = target;

    target.rvArticleCategories = Utils.findRequiredViewAsType(source, R.id.rv_article_categories, "field 'rvArticleCategories'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleCategoriesFrag target = this.target;
    // Throws on a second unbind, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvArticleCategories = null;
  }
}
