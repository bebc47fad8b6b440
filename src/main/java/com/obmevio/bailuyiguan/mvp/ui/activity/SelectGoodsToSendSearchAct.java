/*
 * Search screen for picking one goods item and sending it to a patient as a rich-content message.
 * Triggering search with a keyword appends it to a JSON history in shared preferences and loads
 * page 1 into the shared goodsList; the load-more listener appends later pages to that same list.
 * While the list is empty, the adapter's empty view shows the stored history as tappable tags that
 * re-run a search. Tapping a row makes it the only selected item. The send button fetches that
 * item's share data, sends it to patientId, then closes this screen and SelectGoodsToSendAct.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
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
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsRichTextMsgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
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

/**
 * <p>
 * 发送商品给患者——商品搜索界面
 */
public class SelectGoodsToSendSearchAct extends BaseActivity {

    /**
     * Backing list of the adapter: refreshLoad replaces its contents, load-more appends to it, and
     * resetData clears it. The selection flag lives on the items, so replacing the contents drops
     * any selection.
     */
    private final List<HealthMallGoodsListResp.GoodsListBean> goodsList = new ArrayList<>();
    @BindView(R.id.tv_send_health_mall_goods)
    public TextView tvSendHealthMallGoods;
    /**
     * Last page requested. refreshLoad sets it to 1, and it is pre-incremented before each
     * load-more request, so the first load-more asks for page 2.
     */
    private int page;
    @BindView(R.id.et_goods_name)
    EditText etGoodsName;
    @BindView(R.id.tv_search_cancel)
    TextView tvSearchCancel;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * One shared params object for every history tag, giving each a right and bottom margin so the
     * tags wrap in the flexbox with gaps. It is built in initialData before the first
     * setEmptyViewToAdapter call, which uses it.
     */
    private FlexboxLayout.LayoutParams lp;
    private BaseQuickAdapter<HealthMallGoodsListResp.GoodsListBean, BaseViewHolder> adapter;
    /**
     * Stays empty when the "patientId" extra is absent; the send step then sends nothing and does
     * not close the screen.
     */
    private String patientId = "";

    @Override
    protected void initialData(Intent intent) {
        if (mExtras != null) {
            this.patientId = mExtras.getString("patientId", "");
        }
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new BaseQuickAdapter<HealthMallGoodsListResp.GoodsListBean, BaseViewHolder>(R.layout.item_select_health_mall_goods, goodsList) {
            @Override
            protected void convert(BaseViewHolder helper, HealthMallGoodsListResp.GoodsListBean item) {
                AppImageLoader.loadImg(mActivity, item.getCover_img(), ((ImageView) helper.getView(R.id.iv_cover_img)));
                ((TextView) helper.getView(R.id.tv_goods_name)).setText(item.getName());
                ((TextView) helper.getView(R.id.tv_shop_amount)).setText(item.getShop_amount());
                ((TextView) helper.getView(R.id.tv_distributed_amount)).setText(String.format("分享可得%s元", item.getDistributed_amount()));
                helper.setChecked(R.id.cb_selected_health_mall_goods, item.isSelected());
                // Tapping an unselected row first clears every item's flag, so at most one item is
                // selected at a time. Tapping the selected row keeps it selected rather than
                // toggling it off. The whole list is redrawn either way so the old checkbox
                // unchecks.
                helper.itemView.setOnClickListener(v -> {
                    if (!item.isSelected()) {
                        for (HealthMallGoodsListResp.GoodsListBean goodsListBean : goodsList) {
                            goodsListBean.setSelected(false);
                        }
                        item.setSelected(true);
                    }
                    notifyDataSetChanged();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        rvContent.setAdapter(adapter);

        // Pull-to-refresh stays off. Load-more starts off and is switched on only by refreshLoad
        // when a page has items.
        myRefreshLayout.setEnableRefresh(false);
        myRefreshLayout.setEnableLoadMore(false);
        myRefreshLayout.setOnLoadMoreListener(layout -> {
            // The page number is incremented before the call, and the request uses whatever text
            // is in the box at that moment.
            userPresenter.getGoodsList(UserConfig.getUserToken(), ++page, 20, 0, ConvertUtils.getString(etGoodsName), "", result -> {
                HealthMallGoodsListResp resp = (HealthMallGoodsListResp) result;
                goodsList.addAll(resp.getGoods_list());
                adapter.notifyDataSetChanged();
                // Passes the count of newly received items to the helper so the layout's load-more
                // state can be finished.
                LoadResultUtils.hasMoreLoaded(myRefreshLayout, resp.getGoods_list().size());
            });
        });
        lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.rightMargin = UiUtils.getDimens(R.dimen.dp_10);
        lp.bottomMargin = UiUtils.getDimens(R.dimen.dp_10);

        // Empty text only shows a toast. Otherwise the keyword is appended to the
        // "GoodsSearchHistory" JSON, saved, and a fresh first-page search runs.
        TextContentListener.addSearchListener(etGoodsName, v -> {
            if (!ConvertUtils.getString(etGoodsName).isEmpty()) {
                ConvertUtils.getObjFromJson(AppSPUtils.getInstance(mActivity).getString("GoodsSearchHistory", "{}"),
                        SearchHistory.class, new ConvertUtils.JsonParseCallback<SearchHistory>() {
                            @Override
                            public void onParseSuccess(SearchHistory searchHistory) {
                                List<String> histories = searchHistory.getHistories();
                                // The default "{}" parses to a history with no list, so the list
                                // is created here on first use.
                                if (histories == null) {
                                    histories = new ArrayList<>();
                                }
                                searchHistory.setHistories(histories);
                                // Added at the end, so tags show oldest first. A repeated keyword
                                // is stored again each time it is searched.
                                histories.add(ConvertUtils.getString(etGoodsName));
                                AppSPUtils.getInstance(mActivity).putString("GoodsSearchHistory", ConvertUtils.toJson(searchHistory));
                                refreshLoad();
                            }
                        });
            } else {
                UiUtils.showToast("请输入商品名称搜索");
            }
        });
        // Only clearing the box acts here: it rebuilds the empty view from the current history and
        // empties the list, so the history tags reappear. Other edits wait for an explicit search.
        TextContentListener.addChangeListener(etGoodsName, (etPhoneNum, s) -> {
            if (s.isEmpty()) {
                setEmptyViewToAdapter();
                resetData();
            }
        });
        tvSearchCancel.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // With nothing selected, getSelectedGoods returns null and no request is made. Otherwise
        // the item's share data is fetched by id.
        tvSendHealthMallGoods.setOnClickListener(v -> {
            HealthMallGoodsListResp.GoodsListBean selectedGoods = getSelectedGoods();
            if (selectedGoods != null) {
                userPresenter.getGoodsRichTextMsg(UserConfig.getUserToken(), String.valueOf(selectedGoods.getId()), result -> {
                    GoodsRichTextMsgResp resp = (GoodsRichTextMsgResp) result;
                    GoodsRichTextMsgResp.ShareGoodsBean.ShareBean share = resp.getShare_goods().getShare();
                    // The message is sent, and both screens are closed, only when the response has
                    // a share block and a patient id is known. Otherwise the screen stays open
                    // with no feedback.
                    if (share != null && !patientId.isEmpty()) {
                        RCUtils.sendRichContentMessage(
                                patientId,
                                share.getTitle(),
                                share.getContent(),
                                share.getImg(),
                                share.getUrl(),
                                null
                        );
                        ActivityCollector.finishActivityByClass(SelectGoodsToSendAct.class);
                        finish();
                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Start state: an empty list with the history empty view showing and load-more off.
        setEmptyViewToAdapter();
        resetData();
    }

    /**
     * Does not reset page; refreshLoad sets it before any further load-more.
     */
    private void resetData() {
        goodsList.clear();
        adapter.notifyDataSetChanged();
        myRefreshLayout.setEnableLoadMore(false);    // 数据重置,没有更多
    }

    /********************************************搜索历史******************************************************/

    @SuppressLint("InflateParams")
    private void setEmptyViewToAdapter() {
        // A new view is inflated on every call and replaces the previous empty view, so the tags
        // always match the stored history. There is no parent at inflate time, hence the lint
        // suppression.
        View view = UiUtils.inflateView(mActivity, R.layout.layout_goods_search_empty, null);
        view.findViewById(R.id.iv_clear_search_history).setOnClickListener(v -> {
            SimpleAlert.with().setMsg("清除历史搜索？").setPositive("确认", dialog -> {
                // Stores an empty JSON object, then rebuilds the empty view so the tags disappear.
                AppSPUtils.getInstance(mActivity).putString("GoodsSearchHistory", "{}");
                setEmptyViewToAdapter();
            }).setNegative("取消").setCancelable(true).show(mActivity);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        FlexboxLayout flGoodsSearchHistory = view.findViewById(R.id.fl_goods_search_history);
        flGoodsSearchHistory.removeAllViews();
        ConvertUtils.getObjFromJson(AppSPUtils.getInstance(mActivity).getString("GoodsSearchHistory", "{}"),
                SearchHistory.class, new ConvertUtils.JsonParseCallback<SearchHistory>() {
                    @Override
                    public void onParseSuccess(SearchHistory searchHistory) {
                        List<String> histories = searchHistory.getHistories();
                        if (histories == null) {
                            histories = new ArrayList<>();
                        }
                        searchHistory.setHistories(histories);
                        for (String history : histories) {
                            TextView tvHistory = new TextView(mActivity);
                            tvHistory.setText(history);
                            tvHistory.setTextColor(Color.parseColor("#9F9F9F"));
                            tvHistory.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
                            tvHistory.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_f6f3ed_radius_20));
                            tvHistory.setPadding(
                                    UiUtils.getDimens(R.dimen.dp_20),
                                    UiUtils.getDimens(R.dimen.dp_4),
                                    UiUtils.getDimens(R.dimen.dp_20),
                                    UiUtils.getDimens(R.dimen.dp_4));
                            // Fills the box, moves the cursor to the end and searches directly, so
                            // a tapped tag is not appended to the history again. The setText call
                            // fires the change listener, but with non-empty text it does nothing.
                            tvHistory.setOnClickListener(v -> {
                                etGoodsName.setText(history);
                                etGoodsName.setSelection(etGoodsName.length());
                                refreshLoad();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            flGoodsSearchHistory.addView(tvHistory, lp);
                        }
                    }
                });
        // BaseQuickAdapter shows this view only while goodsList is empty.
        adapter.setEmptyView(view);
    }

    /**
     * 按当前关键字重新搜索，加载第一页
     */
    public void refreshLoad() {
        // Reset so the next load-more requests page 2.
        page = 1;
        userPresenter.getGoodsList(UserConfig.getUserToken(), 1, 20, 0, ConvertUtils.getString(etGoodsName), "", result -> {
            HealthMallGoodsListResp resp = (HealthMallGoodsListResp) result;
            List<HealthMallGoodsListResp.GoodsListBean> newList = resp.getGoods_list();
            goodsList.clear();
            goodsList.addAll(newList);
            // No results: rebuild the empty view so the history shows again, and tell the user.
            if(goodsList.size() == 0) {
                setEmptyViewToAdapter();
                UiUtils.showToast("没有找到相关结果...");
            }
            // Load-more is allowed only when this page returned items. An empty first page means
            // there is nothing to page through.
            myRefreshLayout.setEnableLoadMore(newList.size() > 0);
            adapter.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, newList.size());
        });
    }

    /**
     * Returns the first selected item. The toast fires only when the loop reaches the last index
     * without a match, so an empty list returns null with no message.
     */
    @SuppressLint("CheckResult")
    public HealthMallGoodsListResp.GoodsListBean getSelectedGoods() {
        for (int i = 0; i < goodsList.size(); i++) {
            HealthMallGoodsListResp.GoodsListBean goodsListBean = goodsList.get(i);
            if (goodsListBean.isSelected()) {
                return goodsListBean;
            }
            // A selected last item returns before this check, so the toast appears only when no
            // item is selected.
            if (i == goodsList.size() - 1) {
                UiUtils.showToast("请先选择要发送的商品");
            }
        }
        return null;
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    /**
     * Model parsed from the "GoodsSearchHistory" preference and written back to it. Its list keeps
     * keywords in the order they were searched, including duplicates.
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
    protected String getActTitle() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_goods_to_send_search;
    }
}
