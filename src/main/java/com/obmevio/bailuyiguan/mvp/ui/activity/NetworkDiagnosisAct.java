/*
 * Runs a network trace from a single button and offers to copy the printed result. The click
 * starts a TraceTask that writes into the result view and locks the button until the task's
 * callback unlocks it and shows a copy prompt.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.blzy.network_daignosis.Task.TraceTask;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class NetworkDiagnosisAct extends BaseActivity {
    @BindView(R.id.tv_network_diagnosis)
    TextView tvNetworkDiagnosis;
    @BindView(R.id.tv_network_diagnosis_result)
    TextView tvNetworkDiagnosisResult;

    @Override
    protected void initialData(Intent savedInstanceState) {

        tvNetworkDiagnosis.setOnClickListener(v -> {
            TraceTask.NetCheckCallBack netCheckCallBack = str -> {
                // NetworkDiagnosisAct_ViewBinding.unbind sets this field to null, so a callback
                // arriving after unbinding skips the button reset.
                if (tvNetworkDiagnosis != null) {
                    tvNetworkDiagnosis.setText("网络诊断");
                    tvNetworkDiagnosis.setEnabled(true);
                }
                SimpleAlert.with()
                        .setTitle("网络诊断")
                        .setMsg("是否复制诊断结果到剪贴板？")
                        .setCancelable(false)
                        .setNegative("取消")
                        .setPositive("复制", i -> {
                            // Copies whatever text the result view holds at the moment 复制 is
                            // tapped.
                            UiUtils.copyText(mActivity, "NetworkDiagnosisResult", ConvertUtils.getString(tvNetworkDiagnosisResult));
                        })
                        .show(mActivity);
            };

            // The task is given the host name to trace and the result view to write into.
            new TraceTask(this, "api.clinic.example", tvNetworkDiagnosisResult, netCheckCallBack).doTask();

            // Disabling the button keeps a second trace from starting while one is running; the
            // callback re-enables it.
            tvNetworkDiagnosis.setText("测试中...");
            tvNetworkDiagnosis.setEnabled(false);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_network_diagnosis;
    }

    @Override
    protected String getActTitle() {
        return "网络诊断";
    }
}
