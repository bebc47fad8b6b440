/*
 * Shows the adjustment log entries passed in the launch extras under "adjustLogsDetail" as a
 * vertical list. It uses the shared log adapter with its details flag switched on. The
 * RecyclerView field is filled by the generated binding before this setup runs.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.AdjustLogsAdapter;
import com.obmevio.bailuyiguan.ui.BaseActivity;

import java.util.List;

public class AdjustLogsDetailAct extends BaseActivity {

    @BindView(R.id.rv_adjust_logs_detail)
    RecyclerView rvAdjustLogsDetail;

    @Override
    protected String getActTitle() {
        return "查看方案调剂记录";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_adjust_logs_detail;
    }

    @Override
    protected void initialData(Intent intentData) {
        // Without extras, nothing is set up and the list stays without a layout manager or
        // adapter.
        if (mExtras != null) {
            // The list is cast unchecked, so the stored value must be a List.
            List list = (List) mExtras.getSerializable("adjustLogsDetail");
            rvAdjustLogsDetail.setLayoutManager(new LinearLayoutManager(AdjustLogsDetailAct.this));
            // setDetails returns the adapter itself, which lets the flag be set inline.
            AdjustLogsAdapter adjustLogsAdapter = new AdjustLogsAdapter(mActivity,list).setDetails(true);
            rvAdjustLogsDetail.setAdapter(adjustLogsAdapter);
        }
    }
}
