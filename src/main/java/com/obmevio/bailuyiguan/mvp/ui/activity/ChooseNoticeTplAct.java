/*
 * Shows notice templates in a paged list with pull-to-refresh, lets the user mark one, and returns
 * that template's content to the caller. refreshLoad resets the page to 1 and replaces the list.
 * Load-more raises the page and appends to the list. Both write into noticeTpls, which is the list
 * the adapter displays, and then notify the adapter. The selection is stored in each bean's
 * selected flag, and the submit button reads it back from there.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NoticeTplsResp;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ChooseNoticeTplAct extends BaseActivity {
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    private Adpt adpt;
    /**
     * The last page requested. refreshLoad sets it to 1 before its request, so the next load-more
     * asks for page 2.
     */
    private int page;
    private final List<NoticeTplsResp.NoticeTplsBean> noticeTpls = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_choose_notice_tpl;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_notice_tpl, noticeTpls);
        rvContent.setAdapter(adpt);
        myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshLoad());
        myRefreshLayout.setOnLoadMoreListener(refreshLayout ->
                userPresenter.getNoticeTpls(mActivity, UserConfig.getUserSessionId(), ++page, 20, o -> {
                    NoticeTplsResp noticeTplsResp = (NoticeTplsResp) o;
                    noticeTpls.addAll(noticeTplsResp.getNotice_tpls());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(myRefreshLayout, noticeTplsResp.getNotice_tpls().size());
                }));
        refreshLoad();
    }

    private void refreshLoad() {
        userPresenter.getNoticeTpls(mActivity, UserConfig.getUserSessionId(), page = 1, 20, o -> {
            NoticeTplsResp noticeTplsResp = (NoticeTplsResp) o;
            // The list is cleared inside the callback, so the old items stay visible until the new
            // page arrives.
            noticeTpls.clear();
            noticeTpls.addAll(noticeTplsResp.getNotice_tpls());
            adpt.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(myRefreshLayout, noticeTplsResp.getNotice_tpls().size());
        });
    }

    @Override
    protected String getActTitle() {
        return "选择公告模板";
    }

    private class Adpt extends BaseQuickAdapter<NoticeTplsResp.NoticeTplsBean, BaseViewHolder> {
        public Adpt(int layoutResId, List<NoticeTplsResp.NoticeTplsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NoticeTplsResp.NoticeTplsBean item) {
            helper.setText(R.id.tv_tpl_name, item.getTitle());
            helper.setText(R.id.tv_tpl_content, item.getContent());
            // The background is chosen from the selected flag, so rebinding after
            // notifyDataSetChanged redraws every row in its current state.
            helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.bg_shape_notice_tpl_sel : R.drawable.bg_shape_notice_tpl_nor));
            helper.itemView.setOnClickListener(v -> {
                // Clearing every flag first keeps at most one template selected at a time.
                for (NoticeTplsResp.NoticeTplsBean nt : noticeTpls) {
                    nt.setSelected(false);
                }
                item.setSelected(true);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @OnClick(R.id.tv_submit_selected_one)
    public void onViewClicked() {
        // Stops at the first selected template. The toast shows only when the last item is reached
        // with nothing selected. With an empty list the loop never runs, so neither a toast nor a
        // result appears.
        for (int i = 0; i < noticeTpls.size(); i++) {
            NoticeTplsResp.NoticeTplsBean noticeTpl = noticeTpls.get(i);
            if (noticeTpl.isSelected()) {
                setResult(Activity.RESULT_OK, new Intent().putExtra("noticeTplContent", noticeTpl.getContent()));
                finish();
                break;
            } else if (i == noticeTpls.size() - 1) {
                UiUtils.showToast("请选择公告模板");
            }
        }
    }
}
