/*
 * Hosts an article search screen, with a search bar above a FrameLayout that swaps between a
 * category fragment and a search-result fragment. initialData creates both fragments, puts them in
 * a shared list, registers two listeners on the search bar and then shows the categories. Clearing
 * the text returns to the categories. Pressing search with non-empty text gives the result
 * fragment the category chosen in the category fragment and the keyword, then shows it.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.content.Intent;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.ui.fragment.ArticleCategoriesFrag;
import com.obmevio.bailuyiguan.mvp.ui.fragment.ArticleSearchResultFrag;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class DocArticleSearchAct extends BaseActivity {
    @BindView(R.id.et_article_search_bar)
    EditText etArticleSearchBar;
    @BindView(R.id.fl_article_search)
    FrameLayout flArticleSearch;

    /**
     * Both fragments go into every changeFragment call, together with the fragment to show and the
     * container id.
     */
    private final List<Fragment> mFragmentList = new ArrayList<>();

    @Override
    protected void initialData(Intent intent) {
        ArticleCategoriesFrag articleCategoriesFrag = new ArticleCategoriesFrag();
        ArticleSearchResultFrag articleSearchResultFrag = new ArticleSearchResultFrag();
        mFragmentList.add(articleCategoriesFrag);
        mFragmentList.add(articleSearchResultFrag);

        // 为搜索框添加文本监听器
        TextContentListener.addChangeListener(etArticleSearchBar, (text, textStr) -> {
            // This listener runs on every text change, but only empty text switches views. Typing
            // new text does not show results until the search action fires.
            if (textStr.isEmpty()) {
                // 如果搜索内容为空, 则切回文章分类界面
                UiUtils.changeFragment(getSupportFragmentManager(), mFragmentList, articleCategoriesFrag, R.id.fl_article_search);
            }
        });

        // 为搜索框添加搜索按钮点击监听器
        TextContentListener.addSearchListener(etArticleSearchBar, v -> {
            // 跳转到搜索结果界面
            String keyword = ConvertUtils.getString(etArticleSearchBar);
            // An empty keyword is ignored, so the current fragment stays on screen.
            if (!keyword.isEmpty()) {
                // The category id is read when search is pressed, so the category selected at that
                // moment scopes the search. Both setters return the fragment, which allows the
                // chained call.
                UiUtils.changeFragment(getSupportFragmentManager(), mFragmentList,
                        articleSearchResultFrag.setCategoryId(articleCategoriesFrag.getCategoryId()).setKeyWord(keyword),
                        R.id.fl_article_search);
            }
        });

        // 默认显示文章分类界面
        UiUtils.changeFragment(getSupportFragmentManager(), mFragmentList, articleCategoriesFrag, R.id.fl_article_search);
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_doc_article_search;
    }
}
