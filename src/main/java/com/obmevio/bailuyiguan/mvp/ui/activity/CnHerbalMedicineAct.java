/*
 * Shows a paged, searchable list of herbal medicines with two dropdown filter panels. Every list
 * request is built from the header's search keyword and from the selected keys held in `options`,
 * which is fetched once in the background. refreshLoad resets to page 1 and replaces the list,
 * while load-more increments the page and appends. Tapping either filter bar opens one shared
 * PopupWindow, whose container is refilled by setAsXwgj or setAsLeixing. Taps on options flip
 * `selected` flags inside `options` itself; confirming, or tapping the open bar again, relabels
 * the bars and reloads. Each bar layout's tag records whether its panel is the open one.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CnHerbalMedicineOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CnHerbalMedicineResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 中药词典
 */
public class CnHerbalMedicineAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.iv_xingweiguijing_arrow)
    ImageView ivXingweiguijingArrow;
    @BindView(R.id.tv_xingweiguijing_text)
    TextView tvXingweiguijingText;
    @BindView(R.id.ll_xingweiguijing)
    LinearLayout llXingweiguijing;
    @BindView(R.id.iv_cn_herbal_meidicne_type_arrow)
    ImageView ivCnHerbalMedicineTypeArrow;
    @BindView(R.id.tv_cn_herbal_meidicne_type_text)
    TextView tvCnHerbalMedicineTypeText;
    @BindView(R.id.ll_cn_herbal_meidicne_type)
    LinearLayout llCnHerbalMedicineType;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;

    /**
     * Final list that backs the adapter; it is mutated in place and followed by
     * notifyDataSetChanged, so the adapter always reads the current rows.
     */
    private final List<CnHerbalMedicineResp.MedicinesBean> medicines = new ArrayList<>();
    private Adpt adpt;
    private SearchableTitleBar header;
    /**
     * Null until the options request returns; until then every request sends empty filter keys and
     * both panels open empty.
     */
    private CnHerbalMedicineOptionsResp.OptionsBean options;
    private View emptyView;
    /**
     * Last page requested: refreshLoad sets it to 1 and load-more pre-increments it, so successive
     * load-mores ask for 2, 3, and so on.
     */
    private int page;
    private LinearLayout llCnHerbalMedFilter;
    private PopupWindow popWin;
    /**
     * Shared margins for every chip in the type panel; built at the end of initialData, before any
     * panel can be opened.
     */
    private FlexboxLayout.LayoutParams lp;
    private ImageView[] arrows;

    @Override
    protected int getLayout() {
        return R.layout.activity_cn_herbal_medicine;
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void initialData(Intent intent) {
        // Both arrows in one array so the click handlers can set all of them up or down in a
        // single loop.
        arrows = new ImageView[]{ivXingweiguijingArrow, ivCnHerbalMedicineTypeArrow};
        // - 布局管理器
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // - adpt
        adpt = new Adpt(R.layout.item_cn_herbal_medicine, medicines);
        {// - header
            // - 获取
            header = (SearchableTitleBar) UiUtils.inflateView(mActivity, R.layout.header_cn_herbal_medicine, null);
            // - 搜索按钮监听
            TextContentListener.addSearchListener(header.etSearchKeyword,
                    text -> {
                        // A search with an empty box only shows a toast; the empty-keyword reload
                        // is left to the change listener below.
                        if (ConvertUtils.getString(header.etSearchKeyword).isEmpty()) {
                            UiUtils.showToast("请输入药材名称进行搜索");
                            return;
                        }
                        refreshLoad();
                    });
            // 输入框被清空时重新加载
            TextContentListener.addChangeListener(header.etSearchKeyword, (editable, text) -> {
                // Clearing the search box reloads the list straight away with no keyword.
                if (text.isEmpty()) {
                    refreshLoad();
                }
            });
            // setHeaderAndEmpty(true) keeps this header (and its search box) visible when the
            // empty view replaces the rows.
            adpt.addHeaderView(header);
            // - 空布局时仍显示 header
            adpt.setHeaderAndEmpty(true);
        }
        // - 添加
        rvContent.setAdapter(adpt);
        // - 刷新
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        // - 加载
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getCnHerbalMedicineList(mActivity,
                        UserConfig.getUserSessionId(),
                        ++page, 20,
                        ConvertUtils.getString(header.etSearchKeyword),
                        options == null ? "" : options.getSelectedLxKey(),
                        options == null ? "" : options.getSelectedGjKey(),
                        options == null ? "" : options.getSelectedYxKey(),
                        options == null ? "" : options.getSelectedYwKey(),
                        result -> {
                            // Load-more path: the page was already pre-incremented in the call,
                            // and results are appended to the existing rows.
                            CnHerbalMedicineResp resp = (CnHerbalMedicineResp) result;
                            medicines.addAll(resp.getMedicines());
                            adpt.notifyDataSetChanged();
                            // 是否还有数据处理
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getMedicines().size());
                        }));

        // Runs alongside the first refreshLoad below, so the first page is normally requested
        // before `options` arrives, with empty filter keys.
        userPresenter.getCnHerbalMedicineOptions(mActivity, UserConfig.getUserSessionId(), result -> {
            options = ((CnHerbalMedicineOptionsResp) result).getOptions();
        });
        refreshLoad();
        // Item size is wrap-content, with 8dp right and 15dp bottom margins, so chips wrap in rows
        // with gaps.
        lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = UiUtils.getDimens(R.dimen.dp_8);
        lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_15);
    }

    @Override
    protected void onDestroy() {
        // Dismisses a still-showing popup so its window is not left attached after the activity is
        // gone.
        if (popWin != null && popWin.isShowing()) {
            popWin.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Reloads page 1 with the current keyword and filters; called by pull-to-refresh, search,
     * clearing the box and every filter change.
     */
    private void refreshLoad() {
        // 收起键盘
        KeyboardUtils.hideSoftInput(mActivity);
        // The `page = 1` assignment inside the argument list both resets the counter and sends 1,
        // so the next load-more asks for page 2.
        userPresenter.getCnHerbalMedicineList(mActivity,
                UserConfig.getUserSessionId(),
                page = 1, 20,
                ConvertUtils.getString(header.etSearchKeyword),
                options == null ? "" : options.getSelectedLxKey(),
                options == null ? "" : options.getSelectedGjKey(),
                options == null ? "" : options.getSelectedYxKey(),
                options == null ? "" : options.getSelectedYwKey(),
                result -> {
                    CnHerbalMedicineResp resp = (CnHerbalMedicineResp) result;
                    // Clearing before adding makes a refresh replace the rows instead of appending
                    // to them.
                    medicines.clear();
                    medicines.addAll(resp.getMedicines());
                    adpt.notifyDataSetChanged();
                    // 是否还有数据处理
                    LoadResultUtils.hasRefreshed(myRefreshLayout, resp.getMedicines().size());
                    // A new empty view is inflated on each refresh: the no-search-result layout
                    // when a keyword is present, otherwise the no-data layout.
                    emptyView = UiUtils.inflateView(mActivity,
                            ConvertUtils.getString(header.etSearchKeyword).length() > 0 ?
                                    R.layout.list_no_search_result : R.layout.list_no_data, null);
                    // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving a full-width empty view
                    // only as tall as its content.
                    emptyView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
                    // Passes the row count so the empty view is used only when this page came back
                    // with zero items.
                    LoadResultUtils.setEmptyView(resp.getMedicines().size(), adpt, emptyView);
                });
    }

    @OnClick({R.id.ll_xingweiguijing, R.id.ll_cn_herbal_meidicne_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_xingweiguijing:
                // A null tag, as on the first tap, counts as closed; only a stored true means this
                // bar's panel is open.
                Object tag = llXingweiguijing.getTag();
                // Second tap on the open bar: flip the arrow down, apply the selections through
                // refreshChanges, and close the popup.
                if (tag != null && (boolean) tag) {
                    llXingweiguijing.setTag(false);
                    ivXingweiguijingArrow.setImageDrawable(UiUtils.getDrawable(R.drawable.icon_arrow_down));
                    // 刷新筛选
                    refreshChanges();
                    if (popWin != null) {
                        popWin.dismiss();
                    }
                } else {
                    // Marks this bar open and the other closed, so a later tap on the other bar
                    // opens its panel instead of being read as a close.
                    llXingweiguijing.setTag(true);
                    llCnHerbalMedicineType.setTag(false);
                    // Either fills the newly opened popup or swaps the content of one already
                    // showing for the other bar.
                    selectFilter(this::setAsXwgj);
                    for (ImageView iv : arrows) {
                        iv.setImageDrawable(UiUtils.getDrawable(iv.getId() == R.id.iv_xingweiguijing_arrow ?
                                R.drawable.icon_arrow_up : R.drawable.icon_arrow_down));
                    }
                }
                break;
            case R.id.ll_cn_herbal_meidicne_type:
                // Same open/close toggle as above, for the type bar.
                Object tag1 = llCnHerbalMedicineType.getTag();
                if (tag1 != null && (boolean) tag1) {
                    llCnHerbalMedicineType.setTag(false);
                    ivCnHerbalMedicineTypeArrow.setImageDrawable(UiUtils.getDrawable(R.drawable.icon_arrow_down));
                    // 刷新筛选
                    refreshChanges();
                    if (popWin != null) {
                        popWin.dismiss();
                    }
                } else {
                    llCnHerbalMedicineType.setTag(true);
                    llXingweiguijing.setTag(false);
                    selectFilter(this::setAsLeixing);
                    for (ImageView iv : arrows) {
                        iv.setImageDrawable(UiUtils.getDrawable(iv.getId() == R.id.iv_cn_herbal_meidicne_type_arrow ?
                                R.drawable.icon_arrow_up : R.drawable.icon_arrow_down));
                    }
                }
                break;
        }
    }

    private void refreshChanges() {
        // Each bar shows its selected text, or its default label when nothing is selected or
        // `options` has not loaded.
        tvXingweiguijingText.setText(options == null || options.getSelectedXwgj().isEmpty() ?
                "性味归经" : options.getSelectedXwgj());
        tvCnHerbalMedicineTypeText.setText(options == null || options.getSelectedLxValue().isEmpty() ? "类型" :
                options.getSelectedLxValue());
        refreshLoad();
    }

    private void cleanSelection() {
        // With options loaded, clears the selected flag on all four option lists (property,
        // flavour, meridian and type).
        if (options == null) return;
        for (CnHerbalMedicineOptionsResp.OptionsBean.HerbalMedicineFilter filter : options.getYaoxing()) {
            filter.setSelected(false);
        }
        for (CnHerbalMedicineOptionsResp.OptionsBean.HerbalMedicineFilter filter : options.getYaowei()) {
            filter.setSelected(false);
        }
        for (CnHerbalMedicineOptionsResp.OptionsBean.HerbalMedicineFilter filter : options.getGuijing()) {
            filter.setSelected(false);
        }
        for (CnHerbalMedicineOptionsResp.OptionsBean.HerbalMedicineFilter filter : options.getLeixing()) {
            filter.setSelected(false);
        }
    }

    /**
     * 筛选
     *
     * @param listener 向筛选容器填充选项
     */
    private void selectFilter(OnSelectListener listener) {
        // - 筛选
        if (llCnHerbalMedFilter == null) {
            // The panel view is inflated once and reused for both bars and for every later
            // opening.
            llCnHerbalMedFilter = (LinearLayout) UiUtils.inflateView(mActivity, R.layout.layout_cn_herbal_medicine_filter, null);
        }
        FrameLayout flFilterContainer = llCnHerbalMedFilter.findViewById(R.id.fl_filter_container);
        // - 清理
        flFilterContainer.removeAllViews();
        // - 确认选择
        llCnHerbalMedFilter.findViewById(R.id.tv_confirm_selection).setOnClickListener(v -> {
            // 刷新筛选
            refreshChanges();
            llCnHerbalMedicineType.setTag(false);
            llXingweiguijing.setTag(false);
            for (ImageView iv : arrows) {
                iv.setImageDrawable(UiUtils.getDrawable(R.drawable.icon_arrow_down));
            }
            // popWin is non-null here because it is created below, before the panel can be shown
            // and clicked.
            popWin.dismiss();
        });
        // - 弹出框
        if (popWin == null) {
            // Height is the content area's height minus 50dp, measured on the first opening and
            // kept for the window's lifetime.
            popWin = new PopupWindow(llCnHerbalMedFilter, ViewGroup.LayoutParams.MATCH_PARENT,
                    findViewById(android.R.id.content).getHeight() - UiUtils.getDimens(R.dimen.dp_50));
            popWin.setAnimationStyle(R.style.TopToBottomAnim);
            // 点击窗体外不消失
            popWin.setOutsideTouchable(false);
            // Lets the popup take keyboard input, with the window panning rather than resizing
            // while the keyboard is shown.
            popWin.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
            popWin.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        // When the popup is already up, as when switching from one bar to the other, only the
        // content is swapped without showing it again.
        if (!popWin.isShowing()) {
            listener.onSelected(flFilterContainer);
            // Both panels drop down from the property/meridian bar.
            popWin.showAsDropDown(llXingweiguijing);
        } else {
            listener.onSelected(flFilterContainer);
        }
    }

    private void setAsLeixing(FrameLayout flFilterContainer) {
        // With `options` not yet loaded, nothing is added, so the popup shows an empty container.
        if (options == null) return;
        View view = UiUtils.inflateView(mActivity, R.layout.layout_cn_herbal_medicine_filter_leixing, null);
        FlexboxLayout flexHerbalMedFilter = view.findViewById(R.id.flex_cn_herbal_med_filter_leixing);
        flexHerbalMedFilter.removeAllViews();
        // Each type option becomes a chip; its state lives on the filter bean, so it survives
        // closing and reopening and is read back when the bars are relabelled.
        for (CnHerbalMedicineOptionsResp.OptionsBean.HerbalMedicineFilter filter : options.getLeixing()) {
            TextView item = (TextView) UiUtils.inflateView(mActivity, R.layout.item_cn_herbal_medicine_filter_leixing, null);
            item.setText(filter.getValue());
            // Selected chips use white text on the red background; unselected ones use dark text
            // on the outlined background.
            item.setTextColor(filter.isSelected() ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#21252A"));
            item.setBackground(UiUtils.getDrawable(filter.isSelected() ? R.drawable.shape_bg_red_radius_4 :
                    R.drawable.bg_shape_stroke_black_radius_dp4));
            item.setOnClickListener(v -> {
                // Flips the flag and restyles only this chip, without rebuilding the panel.
                filter.setSelected(!filter.isSelected());
                item.setTextColor(filter.isSelected() ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#21252A"));
                item.setBackground(UiUtils.getDrawable(filter.isSelected() ? R.drawable.shape_bg_red_radius_4 :
                        R.drawable.bg_shape_stroke_black_radius_dp4));
            });
            // Every chip shares `lp`, so all get the same margins.
            flexHerbalMedFilter.addView(item, lp);
        }
        flFilterContainer.addView(view);
    }

    private void setAsXwgj(FrameLayout flFilterContainer) {
        if (options == null) return;
        LinearLayout llXwgjOpts = (LinearLayout) UiUtils.inflateView(mActivity, R.layout.layout_cn_herbal_medicine_filter_xingweiguijing, null);
        llXwgjOpts.removeAllViews();
        // Builds three stacked sections (property, flavour, meridian), each with a title and a
        // grid of its own option list.
        addItem(llXwgjOpts, "性", options.getYaoxing(), 1);
        addItem(llXwgjOpts, "味", options.getYaowei(), 2);
        addItem(llXwgjOpts, "归经", options.getGuijing(), 3);
        flFilterContainer.addView(llXwgjOpts);
    }

    /**
     * 添加
     *
     * @param flag 1.性；2.味；3.归经
     */
    private void addItem(LinearLayout llXwgjOpt, String titleText, List<CnHerbalMedicineOptionsResp.OptionsBean.HerbalMedicineFilter> options, int flag) {
        // Each section is a title view followed by a four-column grid, both added to the same
        // vertical container.
        TextView tvTitle = (TextView) UiUtils.inflateView(mActivity, R.layout.layout_cn_herbal_medicine_filter_xingweiguijing_title, null);
        tvTitle.setText(titleText);
        llXwgjOpt.addView(tvTitle);

        RecyclerView rvOptionList = (RecyclerView) UiUtils.inflateView(mActivity, R.layout.layout_cn_herbal_medicine_filter_xingweiguijing_options, null);
        rvOptionList.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                .setHorizontalSpan(R.dimen.dp_12)
                .setVerticalSpan(R.dimen.dp_8)
                .setColorResource(R.color.app_color_white)
                .setShowLastLine(false)
                .build());
        // Four options per row; the decoration adds 12dp horizontal and 8dp vertical spacing in
        // white, with no line after the last row.
        rvOptionList.setLayoutManager(new GridLayoutManager(mActivity, 4));

        // The adapter holds the options list itself, so toggling a bean here changes the state
        // that the filter keys are read from.
        rvOptionList.setAdapter(new BaseQuickAdapter<CnHerbalMedicineOptionsResp.OptionsBean.HerbalMedicineFilter, BaseViewHolder>(R.layout.item_xwgj_opts, options) {
            @Override
            protected void convert(BaseViewHolder helper, CnHerbalMedicineOptionsResp.OptionsBean.HerbalMedicineFilter filter) {
                TextView item = (TextView) helper.itemView;
                item.setText(filter.getValue());
                item.setBackground(UiUtils.getDrawable(filter.isSelected() ? R.drawable.shape_bg_red_radius_4 : R.drawable.bg_shape_stroke_black_radius_dp4));
                item.setTextColor(filter.isSelected() ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#21252A"));
                item.setOnClickListener(v -> {
                    // Flips the bean's flag, then redraws the whole grid so this cell's colours
                    // follow the new state.
                    filter.setSelected(!filter.isSelected());
                    notifyDataSetChanged();
                });
            }
        });
        llXwgjOpt.addView(rvOptionList);
    }

    /**
     * Callback that selectFilter uses to let each panel fill the shared container.
     */
    private interface OnSelectListener {
        void onSelected(FrameLayout flFilterContainer);
    }

    /**
     * Row adapter over `medicines`, showing thumbnail, name and reading for each medicine.
     */
    private class Adpt extends BaseQuickAdapter<CnHerbalMedicineResp.MedicinesBean, BaseViewHolder> {

        Adpt(int layoutResId, List<CnHerbalMedicineResp.MedicinesBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CnHerbalMedicineResp.MedicinesBean item) {
            AppImageLoader.loadImg(mActivity, item.getThumb_path(), (ImageView) helper.getView(R.id.iv_medicine_img));
            helper.setText(R.id.tv_medicine_name, item.getName());
            helper.setText(R.id.tv_medicne_pinyin, item.getDuyin());

            // Tapping a row opens the detail screen, passing the medicine's id under the key
            // "medicineId".
            helper.itemView.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("medicineId", item.getId());
                startNewAct(CnHerbalMedicineDetailAct.class, bundle);
            });
        }
    }
}
