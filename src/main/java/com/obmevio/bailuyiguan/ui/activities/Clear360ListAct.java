/*
 * Provides a screen whose single button clears a remote listing: it requests 10 pages at offsets
 * 0, 5, up to 45, and for every item returned sends a delete request keyed by the item's app info
 * key and id. All requests are fired at once without waiting on each other, and delete responses
 * are ignored.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ThreeSixZeroListResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ThreeSixZeroPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class Clear360ListAct extends BaseActivity {

    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.tv_result)
    TextView tvResult;

    private final List<ThreeSixZeroListResp.DataBean.ListBean> apks = new ArrayList<>();
    private int count;

    @Override
    protected String getActTitle() {
        return "Clear 360 List";
    }

    @Override
    protected int getLayout() {
        return R.layout.act_clear_360_list;
    }

    @Override
    protected void initialData(Intent intent) {
        btnClear.setOnClickListener(v -> {
            getList();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void getList() {
        for (int i = 0; i < 10; i++) {
            // Offsets step by 5, so i from 0 to 9 yields 0, 5, …, 45; the list calls and their
            // deletions may complete in any order.
            Req.get(mActivity, ThreeSixZeroPresenter.class).get360List(5 * i, resp -> {
                List<ThreeSixZeroListResp.DataBean.ListBean> apkList = resp.getData().getList();
                for (ThreeSixZeroListResp.DataBean.ListBean item : apkList) {
                    // Each item is deleted by both its app info key and id, and the empty callback
                    // means failures produce no visible result.
                    Req.get(mActivity, ThreeSixZeroPresenter.class).del360Item(item.getAppInfoKey(), item.getId(), delResp -> {});
                }
            });
        }
    }
}
