/*
 * Shows how many patients a group message was sent to, and closes when the user taps the
 * acknowledge button.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class SendGroupMessageResultAct extends BaseActivity {
    private TextView tv_result_desc;
    private TextView tv_i_know;

    @Override
    protected void initialData(Intent savedInstanceState) {
        tv_result_desc = (TextView) findViewById(R.id.tv_result_desc);
        tv_i_know = (TextView) findViewById(R.id.tv_i_know);

        // Without extras the description keeps its layout text. With extras but no groupNum, the
        // count reads "0".
        if (mExtras != null) {
            String groupNum = mExtras.getString("groupNum", "0");
            tv_result_desc.setText(String.format("本次群发消息至 %s 名患者，\n预计将在30 分钟内完成群发", groupNum));
        }
        tv_i_know.setOnClickListener(v -> {
            // Finishing only ends this screen, and the click is still passed to the analytics
            // helper afterwards.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected String getActTitle() {
        return "群发消息";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_group_message_result;
    }
}
