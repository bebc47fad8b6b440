/*
 * Lets a doctor view and edit a question-pack service: whether it is enabled, its price, its
 * number of questions and its validity interval. initialData fetches the current settings, fills
 * the views and attaches a click handler to each editable row. The price and count rows open an
 * options picker stored in pickerView; the interval row opens a separate settings screen for a
 * result. Leaving by the title-bar return or the back key always goes through save, which uploads
 * the edited values and closes the screen once the server answers.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

import rx_activity_result2.RxActivityResult;

public class QuestionPackServiceAct extends BaseActivity {

    @BindView(R.id.rl_select_ask_package_amount)
    LinearLayout rlSelectAskPackageAmount;
    @BindView(R.id.rl_select_ask_package_num)
    LinearLayout rlSelectAskPackageNum;
    @BindView(R.id.rl_select_ask_package_expire_at)
    LinearLayout rlSelectAskPackageExpireAt;
    @BindView(R.id.tv_ask_package_amount)
    TextView tvAskPackageAmount;
    @BindView(R.id.tv_ask_package_num)
    TextView tvAskPackageNum;
    @BindView(R.id.tv_ask_package_expire_at)
    TextView tvAskPackageExpireAt;
    @BindView(R.id.tv_ask_package_desc)
    TextView tvAskPackageDesc;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.cb_ask_package)
    CheckBox cbAskPackage;
    /**
     * Set from the inquiry response. save checks it to tell whether settings have loaded yet.
     */
    private DocInquiryServiceResp.DoctorInquiryBean doctorInquiry;
    /**
     * Settings from the server that the screen edits. The expire-interval screen writes its result
     * straight into this object, and save reads its id and interval from it.
     */
    private DocInquiryServiceResp.AskPackageBean askPackage;

    /**
     * 初始化数据的方法
     *
     * @param intent
     */
    @Override
    protected void initialData(Intent intent) {
        // All views and click handlers are set up only inside this callback, so the rows do
        // nothing until the response arrives.
        Req.get(mActivity, DoctorServicePresenter.class).getInquiry(mActivity, UserConfig.getUserSessionId(), resp -> {
            doctorInquiry = resp.getDoctor_inquiry();
            askPackage = resp.getAsk_package();
            DocInquiryServiceResp.AskOptionsBean askOptions = resp.getAsk_options();
            DocInquiryServiceResp.FreeExpireOptionsBean dayNumOptions = resp.getFree_expire_options();

            tvServiceName.setText(askOptions.getName());
            // The server sends the enabled state as an int; only 1 counts as checked.
            cbAskPackage.setChecked(askPackage.getIs_enabled() == 1);
            tvAskPackageDesc.setText(askOptions.getDesc());
            tvAskPackageAmount.setText(askPackage.getAmount());
            rlSelectAskPackageAmount.setOnClickListener(v -> {
                // The options carry the preset price list and the allowed bounds that pickAmount
                // applies to a hand-typed price.
                pickAmount(askOptions.getAmount_opts(), askOptions.getService_max_price(), askOptions.getService_min_price(), tvAskPackageAmount, "提问包价格");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            tvAskPackageNum.setText(String.valueOf(askPackage.getNum()));
            rlSelectAskPackageNum.setOnClickListener(v -> {
                List<String> numOpts = askOptions.getNum_opts();
                // Picker labels append a unit suffix to each option, but the selection callback
                // writes the bare value from numOpts, so save can parse it back to an int.
                pickerView = PickViewUtil.generatePickByCustomView(this, ConvertUtils.convertList(numOpts, s -> String.format("%s次", s)), (options1, option2, option3) -> {
                    pickerView.dismiss();
                    // options1 is the picked row's index, shared by the label list and numOpts.
                    // For example, picking row 2 of ["5","10","20"] shows "20".
                    tvAskPackageNum.setText(numOpts.get(options1));
                }, R.layout.pv_consultation_amount, view -> {
                    TextView textView = view.findViewById(R.id.tv_pv_title);
                    textView.setText("提问包次数");
                    // The custom commit button stands in for the picker's own confirm. returnData
                    // hands the current row to the selection callback above.
                    view.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                        pickerView.dismiss();
                        pickerView.returnData();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                    });
                }, 0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            tvAskPackageExpireAt.setText(String.valueOf(askPackage.getExpired_interval()));
            rlSelectAskPackageExpireAt.setOnClickListener(v -> {
                // Passes the current interval and the server's day options to the settings screen,
                // then waits for its result.
                RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, QuestionPkgExpireAtSettingAct.class)
                        .putExtra("selectedDayNum", askPackage.getExpired_interval())
                        .putExtra("dayNumOptions", dayNumOptions))
                        .subscribe(result -> {
                            // A cancelled or unfinished result leaves the interval unchanged. A
                            // missing extra would store 0.
                            if (result.resultCode() == Activity.RESULT_OK) {
                                int selectedDayNum = result.data().getIntExtra("selectedDayNum", 0);
                                askPackage.setExpired_interval(selectedDayNum);
                                tvAskPackageExpireAt.setText(String.valueOf(askPackage.getExpired_interval()));
                            }
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

    /**
     * Shared by both pickers; each row click replaces it, and the dismiss/returnData calls in its
     * listeners act on whichever picker was built last.
     */
    private OptionsPickerView pickerView;

    /**
     * Shows amountOpts in a picker that opens on the entry equal to the current text of tvAmount.
     * The last option never sets a price itself: it opens a dialog where the doctor types one,
     * checked against minPrice and maxPrice. Any other choice is written to tvAmount as it stands.
     */
    private void pickAmount(List<String> amountOpts, int maxPrice, int minPrice, TextView tvAmount, String title) {
        pickerView = PickViewUtil.generatePickByCustomView(this, amountOpts, (options1, option2, option3) -> {
            pickerView.dismiss();
            // For example, with options ["10","20","30","custom"], picking index 3 opens the
            // typing dialog instead of showing a value.
            if (options1 == amountOpts.size() - 1) {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.content_custom_consultation_amount)
                        .setOutsideClickable(true)
                        .setShowKeyboard(true)
                        .customEvent((dialogFragment, dialog) -> {
                            EditText editText = (EditText) dialog.findViewById(R.id.et_custom_consultation_amount);
                            dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                                String amountStr = ConvertUtils.getString(editText);
                                if (amountStr.isEmpty()) {
                                    UiUtils.showToast("请输入金额数字");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // An amount above the cap replaces the typed text with the cap and
                                // shows an explanatory alert. The dialog stays open. For example,
                                // with a maximum of 500, typing 600 leaves "500" in the field.
                                if (ConvertUtils.getInt(amountStr) > maxPrice) {
                                    UiUtils.setEditTextSelection(editText, String.valueOf(maxPrice));
                                    new CommonAlertDialog()
                                            .setTitle("服务价格说明")
                                            .setContent(String.format("当前可手动设置金额最高为%s元，请联系您的专属助理进行调整挂号费金额设置。", maxPrice))
                                            .setConfirm("我知道了")
                                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                                @Override
                                                public void onCancelClick() {

                                                }

                                                @Override
                                                public void onConfirmClick() {

                                                }
                                            })
                                            .show(getSupportFragmentManager(), "ServiceMaxLimitDialog");
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // Too low: the field is reset to the minimum, a toast names it,
                                // and the dialog stays open for another try.
                                if (ConvertUtils.getInt(amountStr) < minPrice) {
                                    UiUtils.showToast(String.format("最小金额为%s元", minPrice));
                                    UiUtils.setEditTextSelection(editText, String.valueOf(minPrice));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    return;
                                }
                                // Only a value that passed both bounds reaches the view; save
                                // later sends this text as the price.
                                tvAmount.setText(String.format("%s", amountStr));
                                dialogFragment.dismiss();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }).show(getSupportFragmentManager(), getClass().getSimpleName());
                return;
            }
            tvAmount.setText(String.format("%s", amountOpts.get(options1)));
        }, R.layout.pv_consultation_amount, view -> {
            TextView textView = view.findViewById(R.id.tv_pv_title);
            textView.setText(title);
            view.findViewById(R.id.tv_pv_commit).setOnClickListener(v -> {
                pickerView.dismiss();
                pickerView.returnData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }, new IndexGetter().getIndexByName(amountOpts, ConvertUtils.getString(tvAmount), String::equals));
    }

    /**
     * 获得标题的方法
     *
     * @return
     */
    @Override
    protected String getActTitle() {
        return "提问包服务";
    }

    /**
     * 获得当前activity资源文件id的方法
     *
     * @return
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_question_pack_service;
    }

    @Override
    public void appTitleReturnEvent() {
        // The title-bar return saves first rather than closing directly.
        save();
    }

    @Override
    public void onBackPressed() {
        // Does not call the superclass, so the screen closes only through finish inside save.
        save();
    }

    /**
     * Sends the edited settings and finishes once the server replies, toasting its message. The
     * count is parsed from the shown text and the checkbox becomes 1 or 0.
     */
    private void save() {
        // Data not loaded yet means there is nothing to send, so the screen just closes.
        if (doctorInquiry == null) {
            finish();
            return;
        }
        // Any exception raised while building or sending the request is printed and the screen
        // still closes, so the user is never stuck here.
        try {
            Req.get(mActivity, DoctorServicePresenter.class).updateQuestionPackService(mActivity, UserConfig.getUserSessionId(),
                    askPackage.getId(),
                    ConvertUtils.getInt(ConvertUtils.getString(tvAskPackageNum)),
                    ConvertUtils.getString(tvAskPackageAmount),
                    cbAskPackage.isChecked() ? 1 : 0,
                    askPackage.getExpired_interval(),
                    resp -> {
                        UiUtils.showToast(resp.getMessage());
                        finish();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }
}
