/*
 * Lists the user's common-recipe categories and lets them be added, renamed or deleted through one
 * shared dialog layout. initialData adds a title-bar button that opens the dialog in add mode. It
 * then sets up the list adapter and pull-to-refresh, and calls refreshLoad for the first fetch.
 * refreshLoad replaces the contents of the shared categories list with the server result, and it
 * runs again after every successful add or rename; a delete removes only the affected row locally.
 * Each dialog creates its own UserPresenter and detaches it on dismiss, and lastTime, shared by
 * all rows, blocks a second edit dialog within 1.5 seconds.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class EditCommonRecipeGroupAct extends BaseActivity {
    /**
     * Backing list handed to Adpt by reference. refreshLoad and the delete callback change it in
     * place and then notify the adapter, so it must never be reassigned.
     */
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private Adpt adpt;
    /**
     * Time in milliseconds of the last row click that opened an edit dialog. It starts at 0, so
     * the first click always passes the 1500 ms check.
     */
    private long lastTime;

    @Override
    protected void initialData(Intent intent) {
        UiUtils.addTitlebarMenuButton(this, "新增", (v) -> {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_common_recipe_category)
                    .setShowKeyboard(true, R.id.et_category_name)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        UiUtils.getView(TextView.class, dialog, R.id.tv_category_title).setText("新增常用方分类");
                        // In add mode the delete action is hidden, because the same layout also
                        // serves the edit dialog.
                        UiUtils.getView(dialog, R.id.tv_category_delete).setVisibility(View.GONE);
                        // A fresh presenter for each dialog, paired with the detachView call in
                        // the dismiss listener below.
                        UserPresenter userPresenter = new UserPresenter();
                        UiUtils.getView(dialog, R.id.tv_category_confirm).setOnClickListener((v1) -> {
                            // The typed name is sent as entered. On success the dialog closes and
                            // the whole list is fetched again, so the new category appears.
                            userPresenter.addCategory(UserConfig.getUserSessionId(), ConvertUtils.getString(UiUtils.getView(EditText.class, dialog, R.id.et_category_name)), baseResponse -> {
                                dialog.dismiss();
                                refreshLoad();
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        });
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                userPresenter.detachView();
                            }
                        });
                    })
                    .setDispatchTouchEvent(true)
                    .show(getSupportFragmentManager(), "DialogAddCommonRecipeCategory");
        });

        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_edit_common_recipe_group, categories);
        // BaseQuickAdapter shows this view while categories is empty.
        adpt.setEmptyView(UiUtils.inflateView(mActivity, R.layout.empty_recipe_result, null));
        rvContent.setAdapter(adpt);

        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // Only pull-to-refresh is enabled: refreshLoad always asks for page 1, so there is nothing
        // further to load.
        myRefreshLayout.setEnableLoadMore(false);

        refreshLoad();
    }

    private void refreshLoad() {
        // Fetches page 1 and keeps only entries whose id is greater than 0; for example ids [0, 3,
        // 7] leave [3, 7]. The list is cleared and refilled rather than replaced so that Adpt
        // keeps its reference. The refresh layout is then told how many rows arrived.
        userPresenter.getCommonRecipeCategories(UserConfig.getUserSessionId(), 1, resp -> {
            List<ClassicRecipeCategoryResp.CategoriesBean> list = ConvertUtils.filterList(resp.getCategories(), (bean, o) -> bean.getId() > 0);
            categories.clear();
            categories.addAll(list);
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, list.size());
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_common_recipe_category;
    }

    @Override
    protected String getActTitle() {
        return "编辑常用方分组";
    }

    /**
     * Row adapter over the activity's categories list. Each row shows a name and opens a prefilled
     * edit dialog with rename and delete actions.
     */
    private class Adpt extends BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder> {
        private final FlexboxLayout.LayoutParams layoutParams;

        public Adpt(int layoutResId, List<ClassicRecipeCategoryResp.CategoriesBean> data) {
            super(layoutResId, data);
            // Flexbox params with width -2 (WRAP_CONTENT), a 21 dp height, and 4 dp right and top
            // margins, built once per adapter.
            layoutParams = new FlexboxLayout.LayoutParams(-2, UiUtils.getDimens(R.dimen.dp_21));
            layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_4);
            layoutParams.topMargin = UiUtils.getDimens(R.dimen.dp_4);
        }

        @Override
        protected void convert(BaseViewHolder viewHolder, ClassicRecipeCategoryResp.CategoriesBean categoriesBean) {
            viewHolder.setText(R.id.tv_edit_common_recipe_category, categoriesBean.getName());
            viewHolder.itemView.setOnClickListener((v) -> {
                // Debounce across all rows: with lastTime at 10000, a click at 11000 is ignored
                // (1000 ms apart). A click at 11600 opens the dialog and moves lastTime to 11600.
                if (System.currentTimeMillis() - lastTime > 1500) {
                    lastTime = System.currentTimeMillis();
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_common_recipe_category)
                            .setShowKeyboard(true, R.id.et_category_name)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> {
                                UiUtils.getView(TextView.class, dialog, R.id.tv_category_title).setText("编辑常用方分类");
                                EditText view = UiUtils.getView(EditText.class, dialog, R.id.et_category_name);
                                view.setText(categoriesBean.getName());
                                // Puts the caret after the prefilled name so typing appends to it.
                                view.setSelection(view.length());
                                UserPresenter userPresenter = new UserPresenter();
                                UiUtils.getView(dialog, R.id.tv_category_delete).setVisibility(View.VISIBLE);
                                UiUtils.getView(dialog, R.id.tv_category_delete).setOnClickListener((v1) -> {
                                    // Delete does not refetch. On success the row is removed from
                                    // categories and from the adapter at the holder's current
                                    // layout position. Any exception there is caught, and only its
                                    // stack trace is printed.
                                    userPresenter.deleteCategory(UserConfig.getUserSessionId(), categoriesBean.getId(), baseResponse -> {
                                        dialog.dismiss();
                                        try {
                                            categories.remove(viewHolder.getLayoutPosition());
                                            notifyItemRemoved(viewHolder.getLayoutPosition());
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                                UiUtils.getView(dialog, R.id.tv_category_confirm).setOnClickListener((v1) -> {
                                    // Rename sends the category id with the edited text. On
                                    // success the list is refetched rather than patched locally.
                                    userPresenter.editCategory(UserConfig.getUserSessionId(), categoriesBean.getId(), ConvertUtils.getString(view), baseResponse -> {
                                        dialog.dismiss();
                                        refreshLoad();
                                    });
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface d) {
                                        userPresenter.detachView();
                                    }
                                });
                            })
                            .setDispatchTouchEvent(true)
                            .show(getSupportFragmentManager(), "DialogEditCommonRecipeCategory");
                }
                // Analytics is recorded for every click, including the ones the debounce ignores.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
