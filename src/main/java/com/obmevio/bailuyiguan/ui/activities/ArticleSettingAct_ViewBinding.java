/*
 * ButterKnife binding for ArticleSettingAct: the constructor writes the picture, category text and
 * category row views into the activity's fields, and unbind sets them back to null so the activity
 * holds no views afterwards. Unbinding a second time throws.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

/**
 * Looks up the three bound views. findRequiredViewAsType throws if an id is missing from the
 * layout or the view has another type.
 */
public class ArticleSettingAct_ViewBinding implements Unbinder {
  private ArticleSettingAct target;

  public ArticleSettingAct_ViewBinding(ArticleSettingAct target) {
    // Searches the whole window's decor view for the three ids.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleSettingAct_ViewBinding(ArticleSettingAct target, View source) {
    this.target = target;

    target.ivArticlePic = Utils.findRequiredViewAsType(source, R.id.iv_article_pic, "field 'ivArticlePic'", ImageView.class);
    target.tvArticleCategory = Utils.findRequiredViewAsType(source, R.id.tv_article_category, "field 'tvArticleCategory'", TextView.class);
    target.llArticleCategory = Utils.findRequiredViewAsType(source, R.id.ll_article_category, "field 'llArticleCategory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleSettingAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind fail at the null check above.
    this.target = null;

    target.ivArticlePic = null;
    target.tvArticleCategory = null;
    target.llArticleCategory = null;
  }
}
