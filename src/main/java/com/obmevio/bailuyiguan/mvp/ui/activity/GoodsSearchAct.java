/*
 * Searches the health-mall goods by name and shows the matches in a paged list. It keeps past
 * search terms as JSON in shared preferences under "GoodsSearchHistory". While the list is empty,
 * the adapter's empty view shows those terms as tappable chips. Confirming a non-empty term from
 * the keyboard appends it to the history and calls refreshLoad, which fetches page 1 and replaces
 * goodsList; load-more then appends later pages. Clearing the input box empties the list and
 * rebuilds the history view, and the stored history can be wiped after a confirm dialog.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.ShareGoods;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsSearchAct extends BaseActivity {
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Built in initialData over goodsList, so every change to goodsList must be followed by
     * notifyDataSetChanged for the list to redraw.
     */
    private BaseQuickAdapter<HealthMallGoodsListResp.GoodsListBean, BaseViewHolder> adapter;
    private final List<HealthMallGoodsListResp.GoodsListBean> goodsList = new ArrayList<>();
    /**
     * Last page requested: refreshLoad sets it to 1 and each load-more pre-increments it, so the
     * first load-more after a refresh asks for page 2.
     */
    private int page;
    /**
     * One shared set of layout params used for every history chip: wrap-content size with a dp_10
     * right and bottom margin.
     */
    private FlexboxLayout.LayoutParams itemLayoutParams;

    /**
     * Shape of the JSON stored under "GoodsSearchHistory", a single list of terms in the order
     * they were searched.
     */
    class SearchHistory {
        private List<String> histories;

        public List<String> getHistories() {
            return histories;
        }

        public void setHistories(List<String> histories) {
            this.histories = histories;
        }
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
    protected int getLayout() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<HealthMallGoodsListResp.GoodsListBean, BaseViewHolder>(R.layout.item_health_mall_goods, goodsList) {
            @Override
            protected void convert(BaseViewHolder holder, HealthMallGoodsListResp.GoodsListBean bean) {
                // Hides the tag label when the tag string is empty and fills it otherwise;
                // getTag_str() must not be null here.
                holder.getView(R.id.tv_tag_str).setVisibility(bean.getTag_str().isEmpty() ? View.GONE : View.VISIBLE);
                if (!bean.getTag_str().isEmpty()) {
                    holder.setText(R.id.tv_tag_str, bean.getTag_str());
                }
                AppImageLoader.loadImg(mActivity, bean.getCover_img(), (ImageView) holder.getView(R.id.iv_cover_img));
                ((TextView) holder.getView(R.id.tv_goods_name)).setText(bean.getName());
                ((TextView) holder.getView(R.id.tv_goods_desc)).setText(bean.getGoods_desc());
                ((TextView) holder.getView(R.id.tv_shop_amount)).setText(bean.getShop_amount());
                ((TextView) holder.getView(R.id.tv_sale_num)).setText(String.format("已售%s件", bean.getSale_num()));
                ((TextView) holder.getView(R.id.tv_distributed_amount)).setText(String.format("分享得%s元", bean.getDistributed_amount()));

                // Tapping the row opens GoodsDetailAct with the goods id passed as a string under
                // "goodsId", then records the click with the Sensors auto-track helper.
                holder.itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", String.valueOf(bean.getId()));
                    startNewAct(GoodsDetailAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                holder.setText(R.id.tv_saved_amount, String.format("自购省%s元", bean.getSaved_amount()));

                // The saved-amount label opens the same detail screen as the whole row.
                holder.getView(R.id.tv_saved_amount).setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("goodsId", String.valueOf(bean.getId()));
                    startNewAct(GoodsDetailAct.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                // The share-amount label opens the share dialog for this goods id instead of the
                // detail screen.
                holder.getView(R.id.tv_distributed_amount).setOnClickListener(v -> {
                    new ShareGoods(mActivity, bean.getId()).show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvContent.setAdapter(adapter);
        // Pull-to-refresh is off and load-more starts off; refreshLoad turns load-more on once a
        // first page comes back with items.
        myRefreshLayout.setEnableRefresh(false);
        myRefreshLayout.setEnableLoadMore(false);
        // Each load-more requests the next page of 20 with the current input text, appends the
        // results and passes the page's item count to LoadResultUtils.hasMoreLoaded.
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getGoodsList(UserConfig.getUserToken(), ++page, 20, 0, ConvertUtils.getString(etGoodsName), "",
                        response -> {
                            HealthMallGoodsListResp resp = (HealthMallGoodsListResp) response;
                            goodsList.addAll(resp.getGoods_list());
                            adapter.notifyDataSetChanged();
                            LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getGoods_list().size());
                        })
        );
        // Must run before setEmptyViewToAdapter is first called below, since every history chip is
        // added with these params.
        itemLayoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_10);
        itemLayoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_10);

        //点击搜索（软键盘上的回车，也就是回车确认）。加载新的数据。
        TextContentListener.addSearchListener(etGoodsName, v -> {
            // An empty term only shows a toast; it is neither stored nor searched.
            if (!ConvertUtils.getString(etGoodsName).isEmpty()) {
                String json = AppSPUtils.getInstance(mActivity).getString("GoodsSearchHistory", "{}");
                ConvertUtils.getObjFromJson(json, SearchHistory.class, new ConvertUtils.JsonParseCallback<SearchHistory>() {
                    @Override
                    public void onParseSuccess(SearchHistory searchHistory) {
                        // getHistories() can be null, so an empty list is put in its place before
                        // the new term is appended.
                        List<String> histories = searchHistory.getHistories();
                        if (histories == null) {
                            histories = new ArrayList<>();
                        }
                        searchHistory.setHistories(histories);
                        histories.add(ConvertUtils.getString(etGoodsName));
                        // The updated history is saved before refreshLoad runs, so the term is
                        // kept even if the search finds nothing.
                        AppSPUtils.getInstance(mActivity).putString("GoodsSearchHistory", ConvertUtils.toJson(searchHistory));
                        refreshLoad();
                    }
                });
            } else {
                UiUtils.showToast("请输入商品名称搜索");
            }
        });
        //当输入框中的内容被清空时则重置列表内容
        TextContentListener.addChangeListener(etGoodsName, (v, text) -> {
            // Fires on each text change; only a fully cleared box resets the list and shows the
            // history again.
            if (text.isEmpty()) {
                setEmptyViewToAdapter();
                resetData();
            }
        });
        tvSearchCancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Shows the stored history and an empty list when the screen opens, before any search has
        // run.
        setEmptyViewToAdapter();
        resetData();
    }

    //清空商品列表数据
    private void resetData() {
        //清空商品列表
        goodsList.clear();
        // Without this notify the adapter would still show the old rows after the clear.
        adapter.notifyDataSetChanged();
        //隐藏加载更多控件
        myRefreshLayout.setEnableLoadMore(false);
    }

    //向列表视图（adapter）中最近搜索记录
    private void setEmptyViewToAdapter() {
        // Inflates a fresh empty view on every call, so the chips always reflect what is stored at
        // that moment.
        View emptyView = UiUtils.inflateView(mActivity, R.layout.layout_goods_search_empty, null);
        emptyView.findViewById(R.id.iv_clear_search_history).setOnClickListener(v -> {
            SimpleAlert.with().setMsg("清除历史搜索？").setPositive("确认", dialog -> {
                // Writes an empty JSON object back and rebuilds the view, which then finds no
                // stored terms and shows no chips.
                AppSPUtils.getInstance(mActivity).putString("GoodsSearchHistory", "{}");
                setEmptyViewToAdapter();
            }).setNegative("取消").setCancelable(true).show(mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        //最近搜索记录
        FlexboxLayout flGoodsSearchHistory = emptyView.findViewById(R.id.fl_goods_search_history);
        flGoodsSearchHistory.removeAllViews();
        String json = AppSPUtils.getInstance(mActivity).getString("GoodsSearchHistory", "{}");
        ConvertUtils.getObjFromJson(json, SearchHistory.class, new ConvertUtils.JsonParseCallback<SearchHistory>() {
            @Override
            public void onParseSuccess(SearchHistory searchHistory) {
                List<String> histories = searchHistory.getHistories();
                if (histories == null) {
                    histories = new ArrayList<>();
                }
                searchHistory.setHistories(histories);
                // Adds one chip per stored term in stored order, so the oldest search comes first.
                for (String history : histories) {
                    TextView textView = new TextView(mActivity);
                    textView.setText(history);
                    textView.setTextColor(Color.parseColor("#9F9F9F"));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    textView.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_f6f3ed_radius_20));
                    textView.setPadding(UiUtils.getDimens(R.dimen.dp_20), UiUtils.getDimens(R.dimen.dp_4), UiUtils.getDimens(R.dimen.dp_20), UiUtils.getDimens(R.dimen.dp_4));
                    textView.setOnClickListener(v -> {
                        // Tapping a chip puts its term in the box with the cursor at the end and
                        // searches at once; the term is not appended to the history again.
                        etGoodsName.setText(history);
                        etGoodsName.setSelection(etGoodsName.length());
                        refreshLoad();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });

                    flGoodsSearchHistory.addView(textView, itemLayoutParams);
                }
            }
        });
        // The adapter shows this view only while goodsList is empty.
        adapter.setEmptyView(emptyView);
    }

    /**
     * Starts a new search from page 1 with the current input text and replaces the whole list with
     * the result.
     */
    public void refreshLoad() {
        userPresenter.getGoodsList(UserConfig.getUserToken(), page = 1, 20, 0, ConvertUtils.getString(etGoodsName), "",
                response -> {
                    HealthMallGoodsListResp resp = (HealthMallGoodsListResp) response;
                    List<HealthMallGoodsListResp.GoodsListBean> datas = resp.getGoods_list();
                    goodsList.clear();
                    goodsList.addAll(datas);
                    // With no matches the history view is rebuilt and a "no results" toast is
                    // shown.
                    if (goodsList.size() == 0) {
                        setEmptyViewToAdapter();
                        UiUtils.showToast("没有找到相关结果...");
                    }
                    // Load-more is turned on only if this first page had items; for example, 0
                    // results keeps it off, while 20 results turns it on so page 2 can be
                    // requested.
                    myRefreshLayout.setEnableLoadMore(datas.size() > 0);
                    adapter.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(myRefreshLayout, datas.size());
                });
    }
}
