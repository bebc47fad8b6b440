/*
 * Lists system notices in a pull-to-refresh list, 10 per request. initialData builds the adapter
 * over dataList, wires item clicks, the empty view and the refresh and load-more listeners, then
 * starts the first load. refreshLoad moves the page counter and calls userPresenter. On success it
 * either replaces or extends dataList and then notifies the adapter. dataList is final and changed
 * only in place, because the adapter, the click handler and the empty-view check all use that same
 * instance. A tapped notice is opened through JsInteractionHelper, either by its url or by its
 * in-app event.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesCenterListResp;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesInfoResp;
import com.obmevio.bailuyiguan.databinding.ActivitySystemNoticeCenterBinding;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统公告 列表展示
 */
public class SystemNoticeCenterAct extends BaseActivity2<ActivitySystemNoticeCenterBinding> {

    /**
     * The adapter's backing list. A refresh clears and refills it rather than replacing it.
     */
    private final List<NoticesInfoResp> dataList = new ArrayList<>();
    private Adpt adpt;
    private View emptyView;
    /**
     * The last page requested, counting from 1. It is 0 until the first load.
     */
    private int page;

    @Override
    protected void initialData(Intent intent) {
        // Hides the title bar's divider line.
        vb.atTitle.findViewById(R.id.view_title_line).setVisibility(View.GONE);

        vb.refreshView.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_system_notice_center, dataList);
        // position indexes dataList directly, which is also the adapter's own list.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            NoticesInfoResp infoResp = dataList.get(position);
            if (infoResp != null) {
                NoticesInfoResp.ActionConfig action_conf = infoResp.getAction_conf();
                if (action_conf == null) {
                    JsInteractionHelper.startStrategy(infoResp.getUrl());
                } else {
                    NoticesInfoResp.ActionConfig.EventBean event = action_conf.getEvent();
                    if (event == null || event.getAction() == null) {
                        JsInteractionHelper.startStrategy(infoResp.getUrl());
                    } else {
                        //跳app内部，动作不为空
                        JsInteractionHelper.startStrategy("skipApp://" + ConvertUtils.toJson(event));
                    }
                }
            }
        });
        vb.refreshView.rvContent.setAdapter(adpt);

        // Inflated once without a parent and reused. setEmptyView decides when it shows.
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data, null);
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Pulling down reloads page 1 without the progress bar, and load-more asks for the next
        // page.
        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad(false, false));
        vb.refreshView.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> refreshLoad(false, true));
        // Only this first load asks for the progress bar.
        refreshLoad(true, false);
    }

    /**
     * Example: after pages 1 to 3 are loaded, a load-more sets page to 4 and asks for 10 items. If
     * that request fails or returns no list, page falls back to 3, so the next try asks for 4
     * again. A refresh resets page to 1, whatever its value was.
     */
    private void refreshLoad(boolean showProBar, boolean loadmore) {
        if (loadmore) {
            page += 1;
        } else {
            page = 1;
        }

        userPresenter.getSysNoticeCenterList(showProBar, UserConfig.getUserSessionId(), page,
                10, new ResultCallback.ResultCallbackWithFailMsg<NoticesCenterListResp>() {
                    @Override
                    public void fail(String message) {
                        // On failure the refresh or load-more indicator is stopped and a load-more
                        // takes its page back. The list and the empty view stay as they were.
                        if (loadmore) {
                            page -= 1;
                            vb.refreshView.myRefreshLayout.finishLoadMore();
                        } else {
                            vb.refreshView.myRefreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void success(NoticesCenterListResp data) {
                        // A null body or a null notice list only stops the indicator (a load-more
                        // takes its page back), but still falls through to the empty-view check below.
                        if (data == null || data.getNotice() == null) {
                            if (loadmore) {
                                page -= 1;
                                vb.refreshView.myRefreshLayout.finishLoadMore();
                            } else {
                                vb.refreshView.myRefreshLayout.finishRefresh();
                            }
                        } else {
                            List<NoticesInfoResp> itemList = data.getNotice();
                            if (!loadmore) {
                                //重新加载之前，先移除所有之前的数据项
                                dataList.clear();
                            }
                            dataList.addAll(itemList);
                            adpt.notifyDataSetChanged();
                            if (loadmore) {
                                // Passes the number of items actually returned, together with the
                                // requested size of 10, to the load-result helper for the refresh
                                // layout.
                                LoadResultUtils.hasMoreLoaded(vb.refreshView.myRefreshLayout, itemList.size(), 10);
                            } else {
                                LoadResultUtils.hasRefreshed(vb.refreshView.myRefreshLayout, itemList.size(), 10);
                            }
                        }
                        // Runs on both branches, so after a null response the empty view still
                        // follows the current size of dataList.
                        LoadResultUtils.setEmptyView(dataList.size(), adpt, emptyView);
                    }
                });
    }

    @Override
    protected String getActTitle() {
        return getString(R.string.app_home_system_notice_center);
    }

    @Override
    protected ActivitySystemNoticeCenterBinding getViewBinding() {
        return ActivitySystemNoticeCenterBinding.inflate(getLayoutInflater());
    }

    private class Adpt extends BaseQuickAdapter<NoticesInfoResp, BaseViewHolder> {

        public Adpt(int layoutResId, List<NoticesInfoResp> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NoticesInfoResp item) {
            helper.setText(R.id.tv_date, UiUtils.getStringEmpty(item.getCreated_at()));
            helper.setText(R.id.tv_title, UiUtils.getStringEmpty(item.getName()));
            TextView tv_content = helper.getView(R.id.tv_content);
            tv_content.setText(UiUtils.getStringEmpty(item.getNotice_description()));
            // The description is hidden when it is empty. It is limited to one line when a cover
            // image is present, and to two lines otherwise.
            tv_content.setVisibility(!TextUtils.isEmpty(item.getNotice_description()) ? View.VISIBLE : View.GONE);
            tv_content.setMaxLines(!TextUtils.isEmpty(item.getShowImg()) ? 1 : 2);

            // Loads showImg into the rounded cover view. setGone then shows the cover only when
            // showImg is non-empty.
            AppImageLoader.loadImgRound(mContext, UiUtils.getStringEmpty(item.getShowImg()), helper.getView(R.id.iv_cover), 8);
            helper.setGone(R.id.iv_cover, !TextUtils.isEmpty(item.getShowImg()));
        }
    }
}
