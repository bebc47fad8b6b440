/*
 * Shows the user's saved prescriptions as one list of categories and a second, paged list of the
 * recipes in the selected category. Each time the screen resumes it fetches the categories, keeps
 * the previously selected category if it is still present or else selects the first, and then
 * reloads the recipe list from page 1. Picking another category, pulling to refresh, or a
 * RESULT_OK return from the recipe detail screen also reloads page 1. Pulling up fetches the next
 * page of 20 and appends it. Every request reads the shared categoryId, page and search text, so
 * these must be set before the request is sent.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CommonRecipeListResp;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonRecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.CommonRecipeDetailAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.EditCommonRecipeGroupAct;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Both adapters hold the exact list objects kept in the fields below, so every reload clears and
 * refills those lists rather than replacing them.
 */
public class CommonPreArchive extends BaseActivity
{
    @BindView(R.id.recycler_1)
    RecyclerView       recycler1;
    /**
     * 滑动刷新控件
     */
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Backs adapter2; page-1 reloads replace its contents and load-more appends to it.
     */
    private final List<CommonRecipeListResp.ListBean> commonSolutionList = new ArrayList<>();
    /**
     * 当前方剂分类的id
     */
    private       int                                 categoryId;
    @BindView(R.id.tv_create_common_recipe)
    TextView tvCreateCommonRecipe;
    @BindView(R.id.recycler_2)
    RecyclerView recycler2;
    @BindView(R.id.rl_search_logo)
    RelativeLayout rlSearchLogo;
    @BindView(R.id.rl_search_window)
    RelativeLayout rlSearchWindow;
    @BindView(R.id.tv_search_func_desc)
    TextView       tvSearchFuncDesc;
    @BindView(R.id.et_search_medicine_case)
    TextView etSearchMedicineCase;


    /**
     * Backs adapter3; which category is selected is stored as a flag on each bean, not in a
     * separate index.
     */
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    private       BaseQuickAdapter                               adapter3;
    private       BaseQuickAdapter                               adapter2;
    /**
     * Inflated once in initialData and passed to LoadResultUtils.setEmptyView after every page-1
     * reload.
     */
    private       View                                           emptyView;
    /**
     * Last page requested: refreshLoad resets it to 1 and load-more increments it before asking,
     * so the pages follow 1, 2, 3 and so on.
     */
    private int page;

    @Override
    public void initialData(Intent intent)
    {
        rlSearchWindow.setVisibility(View.VISIBLE);
        tvSearchFuncDesc.setText("输入常用方名称，备注，药材搜索");
        UiUtils.addTitlebarMenu(this, "管理", item -> startNewAct(EditCommonRecipeGroupAct.class));


        // Opens the detail screen in "add" mode under COMMON_PRE_CONTENT, so a RESULT_OK return
        // reloads the list.
        tvCreateCommonRecipe.setOnClickListener((view -> {
            Intent intent1 = new Intent(mActivity, CommonRecipeDetailAct.class);
            intent1.putExtra("commonPreIntent", "add");
            startActivityForResult(intent1, COMMON_PRE_CONTENT);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }));

        recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));

        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_recipe, null);
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the empty view spans the list's width and
        // is only as tall as its content.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        //常用方分类list的适配器
        adapter3 = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(
                R.layout.item_classic_recipe_category, categories)
        {
            @Override
            protected void convert(BaseViewHolder holder, ClassicRecipeCategoryResp.CategoriesBean bean)
            {
                TextView view = holder.getView(R.id.tv_classic_recipe_category_name);
                view.setText(bean.getName());
                TextView view1 = holder.getView(R.id.tv_classic_recipe_category_name);
                // The selected category gets the accent text color and the shared background
                // color; all other categories are dark grey on white.
                view1.setTextColor(Color.parseColor(bean.isSelected() ? "#D65F4C" : "#333333"));
                holder.itemView.setBackgroundColor(bean.isSelected() ? UiUtils.getColor(R.color.bg_common_color) :
                        Color.WHITE);
                holder.itemView.setOnClickListener((v -> {
                    // Tapping the category that is already selected only records the click.
                    // Otherwise every bean is cleared first so that exactly one stays selected,
                    // and categoryId is set before refreshLoad so that the request uses the new
                    // id.
                    if (!bean.isSelected()) {
                        for (ClassicRecipeCategoryResp.CategoriesBean categoriesBean : categories) {
                            categoriesBean.setSelected(false);
                        }
                        bean.setSelected(true);
                        notifyDataSetChanged();
                        categoryId = bean.getId();
                        refreshLoad();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }));
            }
        };
        recycler1.setAdapter(adapter3);

        //关于我的常用方
        adapter2 = new BaseQuickAdapter<CommonRecipeListResp.ListBean, BaseViewHolder>(
                R.layout.item_simple_solution, commonSolutionList)
        {
            @Override
            protected void convert(BaseViewHolder holder, CommonRecipeListResp.ListBean bean)
            {
                holder.setText(R.id.tv_solution_name, bean.getName());
                holder.setText(R.id.tv_recipe_type_desc, bean.getRecipe_type_desc());
                holder.setText(R.id.tv_common_recipe_remark, bean.getRemark());
                holder.setGone(R.id.tv_common_recipe_remark, !TextUtils.isEmpty(bean.getRemark()));
                holder.setText(R.id.tv_medicine_desc, bean.getMedicine_desc());
                holder.setGone(R.id.iv_simple_solution_arrow, true);
                holder.setGone(R.id.cb_simple_solution, false);

                // Opens the detail screen in "watch" mode with this recipe's name and id, under
                // the same request code, so a RESULT_OK return reloads the list.
                holder.itemView.setOnClickListener((v -> {

                    Intent intent1 = new Intent(mActivity, CommonRecipeDetailAct.class);
                    intent1.putExtra("commonPreIntent", "watch");
                    intent1.putExtra("commonPreName", bean.getName());
                    intent1.putExtra("commonPreId", bean.getId());
                    CommonPreArchive.this.startActivityForResult(intent1, COMMON_PRE_CONTENT);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }));
            }
        };
        recycler2.setAdapter(adapter2);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        //上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {

            // Uses the same keyword and category as the last refresh and appends the results. For
            // example, after a refresh at page 1 the first pull asks for page 2 and the next pull
            // for page 3.
            Req.get(mActivity, CommonRecipePresenter.class).getCommonRecipeList(mActivity, UserConfig.getUserSessionId(),
                    ++page, 20, ConvertUtils.getString(etSearchMedicineCase), "0", categoryId, result -> {
                        CommonRecipeListResp listResp = (CommonRecipeListResp) result;
                        commonSolutionList.addAll(listResp.getList());
                        adapter2.notifyDataSetChanged();

                        LoadResultUtils.hasMoreLoaded(mRefreshLayout, listResp.getList().size());
                    });
        });

        // The search field is not typed into here: tapping it opens SearchCommonRecipeAct. Its
        // text is still read as the keyword for every list request.
        etSearchMedicineCase.setOnClickListener((view -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("viewRecipeDetail", true);
            startNewAct(SearchCommonRecipeAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }));

    }

    /**
     * Tags detail-screen launches so that onActivityResult can tell their results apart.
     */
    private static final int COMMON_PRE_CONTENT = 956;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on first display and on every return to the screen, including from the management
        // screen, so the category list is fetched again each time.
        refreshCategory();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from a COMMON_PRE_CONTENT request triggers a reload here. Any return
        // still passes through onResume, which re-fetches the categories and reloads the list as
        // well.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case COMMON_PRE_CONTENT:
                        refreshLoad();
                        break;
                }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // 获得当前得到焦点的View，一般情况下就是EditText
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = this.getCurrentFocus();
            UtilHelpers.hideKeyboard(ev, v, this);// 调用方法判断是否需要隐藏键盘
        }

        // Touches are always passed on, so hiding the keyboard never swallows the tap.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 刷新方剂分类
     */
    private void refreshCategory()
    {
        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, myChestPreCategoryResp -> {
            List<ClassicRecipeCategoryResp.CategoriesBean> categories = myChestPreCategoryResp.getCategories();
            // The result is used as an index, with -1 meaning the current categoryId is absent.
            // For example, on the first load categoryId is 0, so the first category is selected
            // unless one of them has id 0.
            int i = ConvertUtils.contains(categories, (Integer) categoryId, ((categoriesBean, integer) -> categoriesBean.getId() == integer));
            // With an empty response, categoryId keeps its old value, the category list is
            // emptied, and refreshLoad still runs with that old id.
            if (categories.size() > 0) {
                categories.get(i==-1?0:i).setSelected(true);
                categoryId = categories.get(i==-1?0:i).getId();
            }
            // this.categories is the adapter's list; the local variable of the same name is the
            // response list, which is copied into it.
            this.categories.clear();
            this.categories.addAll(categories);
            adapter3.notifyDataSetChanged();
            refreshLoad();
        });
    }

    private void refreshLoad()
    {
        String s = ConvertUtils.getString(etSearchMedicineCase);
        CommonRecipePresenter presenter = Req.get(mActivity, CommonRecipePresenter.class);
        AppCompatActivity mActivity = this.mActivity;
        // Resets paging so that the next load-more asks for page 2.
        page = 1;
        presenter.getCommonRecipeList(mActivity, UserConfig.getUserSessionId(), page, 20, s, "0",
                categoryId, result -> {
                    CommonRecipeListResp listResp = (CommonRecipeListResp) result;
                    List<CommonRecipeListResp.ListBean> list = listResp.getList();
                    // Replaces the list instead of appending, unlike load-more.
                    commonSolutionList.clear();
                    commonSolutionList.addAll(list);
                    adapter2.notifyDataSetChanged();

                    LoadResultUtils.hasRefreshed(mRefreshLayout, list.size());
                    LoadResultUtils.setEmptyView(list.size(), adapter2, emptyView);
                });
    }

    @Override
    protected String getActTitle()
    {
        return "我的常用方";
    }

    @Override
    protected int getLayout()
    {
        return R.layout.activity_my_commonpre_archive;
    }
}
