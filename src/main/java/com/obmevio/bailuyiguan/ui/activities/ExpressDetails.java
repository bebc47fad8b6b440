/*
 * Shows one parcel's courier, tracking number and route history, taken from a serialized
 * PrescriptionBean.ExpressBean in the launching intent. onCreate stores that bean before the base
 * setup, and initialData binds the views and feeds the route list to an ExpressAdapter in a
 * vertical list.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.ExpressAdapter;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class ExpressDetails extends BaseActivity {

    private AppTitlebar titleBar;
    private TextView title, tvExpressSender, tvExpressName, tvExpressNum;
    private RecyclerView rvExpressDetails;

    private PrescriptionBean.ExpressBean expressInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The caller must put a Serializable ExpressBean under the key "ExpressInfo"; with no
        // extras at all, getExtras() returns null and this line throws. It runs before
        // super.onCreate so that expressInfo is already set if the base onCreate leads into
        // initialData, which dereferences it.
        expressInfo = (PrescriptionBean.ExpressBean) getIntent().getExtras().getSerializable("ExpressInfo");

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initialData(Intent mIntent) {

        titleBar = findViewById(R.id.app_titlebar);
        title = titleBar.findViewById(R.id.tv_act_title);

        tvExpressSender = findViewById(R.id.tv_express_sender);
        tvExpressName = findViewById(R.id.tv_express_name);
        tvExpressNum = findViewById(R.id.tv_express_num);
        rvExpressDetails = findViewById(R.id.rv_express_details);

        rvExpressDetails.setLayoutManager(new LinearLayoutManager(this));
        ExpressAdapter adapter = new ExpressAdapter(expressInfo.getExpress_routes()).setDetails(true);
        rvExpressDetails.setAdapter(adapter);

        tvExpressSender.setText(expressInfo.getExpressSender());
        tvExpressName.setText(expressInfo.getExpress_name());
        tvExpressNum.setText(expressInfo.getExpress_no());
    }

    @Override
    protected String getActTitle() {
        return "查看物流信息";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_express_details;
    }
}
