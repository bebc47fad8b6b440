/*
 * Loads the article categories once and shows them as a three-column grid in which at most one
 * category can be checked at a time. Tapping a checked item clears it, and tapping another item
 * clears all and checks that one. getCategoryId reads the current choice back from the same beans,
 * so the selection lives in the data objects, not in the views.
 */
package com.obmevio.bailuyiguan.mvp.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ArticleCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonArticlePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.fragment.BaseFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticleCategoriesFrag extends BaseFragment {

    @BindView(R.id.rv_article_categories)
    RecyclerView rvArticleCategories;

    private GeneralRvAdapter<ArticleCategoriesResp.CategoriesBean> adapter;
    /**
     * Replaced by the server's list when it arrives, and empty until then, so getCategoryId
     * returns 0 before the response.
     */
    private List<ArticleCategoriesResp.CategoriesBean> categories = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.fragment_article_categories;
    }

    /**
     * Returns the id of the first selected category, or 0 when the list is null, empty or has
     * nothing selected.
     */
    public int getCategoryId() {
        if (this.categories == null)
            return 0;
        for (ArticleCategoriesResp.CategoriesBean item : this.categories) {
            if (item.isSelected())
                return item.getId();
        }
        return 0;
    }

    @Override
    protected void initialView() {

        // Layout manager and adapter are created only inside the response callback, so the grid
        // stays without an adapter until categories load.
        Req.get(this.mActivity, CommonArticlePresenter.class)
                .getArticleCategories(this.mActivity, UserConfig.getUserSessionId(), resp -> {
                    this.categories = resp.getCategories();
                    final GridLayoutManager glm = new GridLayoutManager(ArticleCategoriesFrag.this.mActivity, 3);
                    this.rvArticleCategories.setLayoutManager(glm);
                    this.adapter = new GeneralRvAdapter<ArticleCategoriesResp.CategoriesBean>(this.categories) {

                        @Override
                        public int getLayoutId(int viewType) {
                            return R.layout.item_grid_article_category;
                        }

                        @Override
                        public void convert(VH holder, ArticleCategoriesResp.CategoriesBean data, int position) {
                            AppCompatCheckedTextView tv = (AppCompatCheckedTextView) holder.getView(R.id.tv_category_name);

                            tv.setText(data.getName());
                            tv.setChecked(data.isSelected());
                            // Selection is single-choice with toggle-off. With item B checked,
                            // tapping A unchecks every bean, then checks A; tapping B again just
                            // unchecks it. A full notifyDataSetChanged redraws all check states.
                            tv.setOnClickListener(v -> {
                                if (data.isSelected())
                                    data.setSelected(false);
                                else {
                                    for (ArticleCategoriesResp.CategoriesBean item : ArticleCategoriesFrag.this.categories) {
                                        item.setSelected(false);
                                    }
                                    data.setSelected(true);
                                }
                                ArticleCategoriesFrag.this.adapter.notifyDataSetChanged();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            final int spanCount = glm.getSpanCount();
                            // Hides the right divider on the last column. With 3 spans, positions
                            // 2 and 5 give (position + 1) % 3 == 0, so they hide it, while
                            // positions 0, 1, 3 and 4 show it.
                            boolean isLastColumn = position >= spanCount - 1 && (position + 1) % spanCount == 0;
                            holder.getView(R.id.divider_right).setVisibility(isLastColumn ? View.GONE : View.VISIBLE);
                        }
                    };
                    this.rvArticleCategories.setAdapter(this.adapter);
                });

    }
}
