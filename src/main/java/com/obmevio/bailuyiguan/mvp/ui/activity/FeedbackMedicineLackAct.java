/*
 * Lets the user report a medicine missing at the current pharmacy. The pharmacy comes from the
 * "CurrentPharmacy" extra, and only when it is present does the screen show its name and wire the
 * submit button. Submitting checks the typed name and sends it through userPresenter.saveAdvice
 * with the session id and pharmacy id. The callback then opens a dialog whose one registered
 * button closes this screen.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

/**
 * 反馈药房缺药
 */
public class FeedbackMedicineLackAct extends BaseActivity {
    @BindView(R.id.tv_lack_medicine_pharmacy_name)
    TextView tvLackMedicinePharmacyName;
    @BindView(R.id.et_lack_medicine_name)
    EditText etLackMedicineName;
    @BindView(R.id.tv_commit_feedback)
    TextView tvCommitFeedback;

    @Override
    protected String getActTitle() {
        return "反馈药房缺药";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_feedback_medicine_lack;
    }

    @Override
    protected void initialData(Intent intent) {
        // Without extras, or without a pharmacy in them, the submit button gets no listener, so
        // tapping it does nothing.
        if (mExtras != null) {
            CalculatePricesResult.PharmacyListBean.DataBean currentPharmacy = (CalculatePricesResult.PharmacyListBean.DataBean) mExtras.getSerializable("CurrentPharmacy");
            if (currentPharmacy != null) {
                tvLackMedicinePharmacyName.setText(String.format("缺药药房：%s", currentPharmacy.getName()));
                tvCommitFeedback.setOnClickListener(v -> {
                    //提交反馈, 提交成功后弹窗提示
                    String medicineName = ConvertUtils.getString(etLackMedicineName);
                    // An empty name stops the submit with a toast, and no request is sent.
                    if (medicineName.isEmpty()) {
                        UiUtils.showToast("请输入缺少的药材名称");
                        return;
                    }
                    // The dialog is built inside this callback, so it appears only once saveAdvice
                    // invokes it. The callback ignores its argument.
                    userPresenter.saveAdvice(mActivity, UserConfig.getUserSessionId(), currentPharmacy.getPharmacy_id(), medicineName, o -> {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_lack_medicine_feedback_submitted)
                                .addUiClickListener((id, dialog) -> {
                                    // tv_return_to_recipe is the only id registered with this
                                    // listener, so no other case can arrive. finish() closes this
                                    // activity, which also hosts the dialog.
                                    switch (id) {
                                        case R.id.tv_return_to_recipe:
                                            finish();
                                            break;
                                    }
                                }, R.id.tv_return_to_recipe)
                                .show(mActivity.getSupportFragmentManager(), "FeedbackMedicineLackAct");
                    });
                });
            }
        }
    }
}
