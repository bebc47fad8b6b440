/*
 * Lets the user set a start time, an end time and a patient limit for each of three sections (M, A
 * and N) on every entry of a visit list, and saves the list as JSON. The entries come from
 * `getVisits` when the bundle says `isEdit`; otherwise seven blank entries are created. Tapping a
 * section row opens a bottom dialog whose option lists are fetched on the first tap and then
 * cached. The dialog holds its work in the shared `selStartVisitTime`, `selEndVisitTime` and
 * picker-position fields and writes them to the section only when the user confirms. The Save menu
 * checks that some section has a start time, fills in null sections, posts the JSON and finishes
 * with `RESULT_OK`.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomVisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CustomVisitTimeResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义接诊
 */
public class CustomVisitTimeEditorAct extends BaseActivity {
    @BindView(R.id.rv_visit_date)
    RecyclerView rvVisitDate;

    /**
     * Options response cached after the first section tap fetches it; while it is null, every row
     * tap issues a fetch.
     */
    private CustomVisitOptionsResp mCustomVisitOptionsResp;
    /**
     * Backing list handed to the adapter itself, so adding entries and calling
     * notifyDataSetChanged refreshes the rows; the same list is serialized on save.
     */
    private final List<CustomVisitTimeResp.VisitsBean> visitInfos = new ArrayList<>();
    private BaseQuickAdapter<CustomVisitTimeResp.VisitsBean, BaseViewHolder> adapter;
    /**
     * Held in a field because both the selection callback and the custom Finish button must reach
     * the picker that is currently open.
     */
    private OptionsPickerView visitSettingPkv;
    /**
     * Working copy of the chosen times for the open dialog: it is reseeded from the section each
     * time a dialog opens and reaches the section only through confirm.
     */
    private String selStartVisitTime = "";
    private String selEndVisitTime = "";
    /**
     * Initial wheel positions for the picker; they are updated only when the current time appears
     * in its option list, so otherwise the previous dialog's positions (0 at first) carry over.
     */
    private int startVisitTimePos, endVisitTimePos;
    private boolean isEdit;

    @Override
    protected String getActTitle() {
        return "接诊时间设置";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_custom_visit_time_editor;
    }

    @Override
    public void initialData(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Save runs the check first, so an all-empty schedule never reaches saveVisits; on a
        // response it toasts the server message, sets RESULT_OK and closes.
        UiUtils.addTitlebarMenu(CustomVisitTimeEditorAct.this, "保存", v -> {
            if (!verifyLeg()) return;
            Req.get(mActivity, InquiryPresenter.class).saveVisits(UserConfig.getUserSessionId(), convertVisitInfo(), response -> {
                UiUtils.showToast(response.getMessage());
                setResult(RESULT_OK);
                finish();
            });
        });
        rvVisitDate.setLayoutManager(new LinearLayoutManager(mActivity));
        // Each row binds one entry and shows the three sections, each with a selected layout or a
        // plain icon.
        adapter = new BaseQuickAdapter<CustomVisitTimeResp.VisitsBean, BaseViewHolder>(R.layout.item_custom_visit_date_detail, visitInfos) {

            //点击监听
            private View.OnClickListener onClickListener;

            // Sets the two views to opposite visibility, so only one of the selected layout and
            // the plain icon appears for a section.
            private void initSet(BaseViewHolder holder, int visibleId, boolean visibleViewShow, int pureVisibleViewId) {
                holder.setGone(visibleId, visibleViewShow);
                holder.setGone(pureVisibleViewId, !visibleViewShow);
            }

            @Override
            protected void convert(BaseViewHolder helper, CustomVisitTimeResp.VisitsBean item) {

                // A section counts as set when its start time is non-empty; only the start time is
                // checked, not the end time.
                CustomVisitTimeResp.VisitsBean.MBean m = item.getM();
                initSet(helper, R.id.ll_morning_sel, !m.getStart_time().isEmpty(), R.id.iv_morning_nor);
                CustomVisitTimeResp.VisitsBean.ABean a = item.getA();
                initSet(helper, R.id.ll_afternoon_sel, !a.getStart_time().isEmpty(), R.id.iv_afternoon_nor);
                CustomVisitTimeResp.VisitsBean.NBean n = item.getN();
                initSet(helper, R.id.ll_night_sel, !n.getStart_time().isEmpty(), R.id.iv_night_nor);

                // Rebuilt on every bind so that it captures this row's entry and its three section
                // objects; a tap edits the entry currently bound to the holder.
                onClickListener = v -> {
                    switch (v.getId()) {
                        case R.id.rl_morning:
                            // The first tap anywhere fetches the options and caches them; later
                            // taps skip the request. The same option list is passed as both start
                            // and end choices.
                            if (mCustomVisitOptionsResp == null) {
                                Req.get(mActivity, InquiryPresenter.class).getCustomVisitOptions(UserConfig.getUserSessionId(), resp -> {
                                    mCustomVisitOptionsResp = resp;
                                    CustomVisitOptionsResp.OptionsBean options = mCustomVisitOptionsResp.getOptions();
                                    showVisitOptions(item, m, options.getM(), options.getM());
                                });
                            } else {
                                CustomVisitOptionsResp.OptionsBean options = mCustomVisitOptionsResp.getOptions();
                                showVisitOptions(item, m, options.getM(), options.getM());
                            }
                            break;
                        case R.id.rl_afternoon:
                            if (mCustomVisitOptionsResp == null) {
                                Req.get(mActivity, InquiryPresenter.class).getCustomVisitOptions(UserConfig.getUserSessionId(), resp -> {
                                    mCustomVisitOptionsResp = resp;
                                    CustomVisitOptionsResp.OptionsBean options = mCustomVisitOptionsResp.getOptions();
                                    showVisitOptions(item, a, options.getA(), options.getA());
                                });
                            } else {
                                CustomVisitOptionsResp.OptionsBean options = mCustomVisitOptionsResp.getOptions();
                                showVisitOptions(item, a, options.getA(), options.getA());
                            }
                            break;
                        case R.id.rl_night:
                            if (mCustomVisitOptionsResp == null) {
                                Req.get(mActivity, InquiryPresenter.class).getCustomVisitOptions(UserConfig.getUserSessionId(), resp -> {
                                    mCustomVisitOptionsResp = resp;
                                    CustomVisitOptionsResp.OptionsBean options = mCustomVisitOptionsResp.getOptions();
                                    showVisitOptions(item, n, options.getN(), options.getN());
                                });
                            } else {
                                CustomVisitOptionsResp.OptionsBean options = mCustomVisitOptionsResp.getOptions();
                                showVisitOptions(item, n, options.getN(), options.getN());
                            }
                            break;
                    }
                    // Analytics tracking runs after the switch for every tap, including the ones
                    // that start a fetch.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                };
                helper.getView(R.id.rl_morning).setOnClickListener(onClickListener);
                helper.getView(R.id.rl_afternoon).setOnClickListener(onClickListener);
                helper.getView(R.id.rl_night).setOnClickListener(onClickListener);
            }

            // Opens a bottom dialog for one section; `section` is the live object inside `item`,
            // so confirm edits the entry in place.
            private void showVisitOptions(CustomVisitTimeResp.VisitsBean item, CustomVisitTimeResp.VisitsBean.MANBean section, List<String> start_options, List<String> end_options) {
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_custom_visit_setting)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .customEvent((dialogFragment, rootView) -> {
                            TextView visitTimeTv = rootView.findViewById(R.id.tv_visit_time);
                            // 获取并显示接诊时间
                            selStartVisitTime = section.getStart_time();
                            // A new dialog replaces any times left over from an earlier dialog
                            // with this section's saved values.
                            selEndVisitTime = section.getEnd_time();
                            // Shows the "请选择" placeholder when either time is empty or both are
                            // "0:00"; for example, 8:00 and 12:00 display as "8:00-12:00".
                            String setValue = selStartVisitTime.isEmpty() || selEndVisitTime.isEmpty() || (selStartVisitTime.equals("0:00") && selEndVisitTime.equals("0:00")) ? "请选择" : String.format("%s-%s", selStartVisitTime, selEndVisitTime);
                            visitTimeTv.setText(setValue);
                            final EditText visitNumTv = rootView.findViewById(R.id.tv_visit_num);
                            // A stored limit of 0 or less is shown as the default of 3.
                            visitNumTv.setText(String.valueOf(section.getLimit_num() > 0 ? section.getLimit_num() : 3));
                            //点击选择时间
                            rootView.findViewById(R.id.view_visit_time_click).setOnClickListener(v -> {
                                // Starts the picker wheels at the current times when they appear
                                // in the lists.
                                if (start_options.contains(selStartVisitTime)) {
                                    startVisitTimePos = start_options.indexOf(selStartVisitTime);
                                }
                                if (end_options.contains(selEndVisitTime)) {
                                    endVisitTimePos = end_options.indexOf(selEndVisitTime);
                                }
                                //结束时间不能小于起始时间
                                visitSettingPkv = PickViewUtil.generatePick2NoLinkByCustomView(mActivity, start_options, end_options, true, "结束时间不能小于起始时间", (options1, option2, options3) -> {
                                    // Positions are compared as indices, so the start and end
                                    // lists must be in the same order; for example, 2→5 is
                                    // accepted, while 5→5 and 5→2 are rejected with a toast and
                                    // the picker stays open.
                                    if (options1 > option2) {
                                        UiUtils.showToast("开始时间不能大于结束时间");
                                        return;
                                    } else if (options1 == option2) {
                                        UiUtils.showToast("开始时间不能等于结束时间");
                                        return;
                                    }

                                    // An accepted range only updates the label and the working
                                    // fields; the section itself changes on confirm.
                                    visitSettingPkv.dismiss();
                                    selStartVisitTime = start_options.get(options1);
                                    selEndVisitTime = end_options.get(option2);
                                    visitTimeTv.setText(String.format("%s-%s", selStartVisitTime, selEndVisitTime));

                                }, R.layout.layout_visit_time, v1 -> v1.findViewById(R.id.tv_finish).setOnClickListener(v2 -> {
                                    // returnData feeds the current wheel positions into the
                                    // selection callback above, which checks the range and
                                    // dismisses the picker.
                                    visitSettingPkv.returnData();

                                    SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                }), rootView.findViewById(R.id.cl_visit_setting), startVisitTimePos, endVisitTimePos);

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                            //取消出诊
                            UiUtils.getView(TextView.class, rootView, R.id.tv_cancel_outpatient).setText("取消出诊");
                            // Resets the tapped section by swapping in a new bean of the same
                            // subtype, chosen with instanceof, then rebinds and closes.
                            rootView.findViewById(R.id.tv_cancel_outpatient).setOnClickListener(v -> {
                                if (section instanceof CustomVisitTimeResp.VisitsBean.MBean) {
                                    item.setM(new CustomVisitTimeResp.VisitsBean.MBean());
                                } else if (section instanceof CustomVisitTimeResp.VisitsBean.ABean) {
                                    item.setA(new CustomVisitTimeResp.VisitsBean.ABean());
                                } else if (section instanceof CustomVisitTimeResp.VisitsBean.NBean) {
                                    item.setN(new CustomVisitTimeResp.VisitsBean.NBean());
                                }
                                notifyDataSetChanged();
                                dialogFragment.dismiss();

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            //确认设置
                            rootView.findViewById(R.id.tv_confirm_setting).setOnClickListener(v -> {
                                // Both times must be set before the count is parsed; a count of 0
                                // or less shows a toast and keeps the dialog open.
                                if (!selStartVisitTime.isEmpty() && !selEndVisitTime.isEmpty()) {
                                    int visitNum = Integer.parseInt(ConvertUtils.getString(visitNumTv, true));
                                    if (visitNum <= 0) {
                                        UiUtils.showToast("接诊人数不能为空");

                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        return;
                                    }

                                    section.setStart_time(selStartVisitTime).setEnd_time(selEndVisitTime).setLimit_num(visitNum);
                                    // Called for its side effect of replacing any null section in
                                    // every entry; the returned JSON is not used here.
                                    convertVisitInfo();
                                    // Rebinds all rows so the changed section switches from the
                                    // icon to the selected layout.
                                    notifyDataSetChanged();
                                    dialogFragment.dismiss();
                                } else {
                                    UiUtils.showToast("接诊时间不能为空");
                                }

                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        })
                        .setDismissButton(R.id.iv_close)
                        .show(getSupportFragmentManager(), "VisitSetting");
            }
        };
        rvVisitDate.setAdapter(adapter);
        // With no extras the list stays empty, and Save then fails the check.
        if (bundle != null) {
            isEdit = bundle.getBoolean("isEdit");
            if (isEdit) {
                // Edit mode appends the server's entries to the empty list.
                Req.get(mActivity, InquiryPresenter.class).getVisits(UserConfig.getUserSessionId(), resp -> {
                    List<CustomVisitTimeResp.VisitsBean> visitsBeans = resp.getVisits();
                    visitInfos.addAll(visitsBeans);
                    adapter.notifyDataSetChanged();
                });
            } else {
                // Seven blank entries, constructed with 1 through 7.
                for (int i = 0; i < 7; i++) {
                    visitInfos.add(new CustomVisitTimeResp.VisitsBean(i + 1));
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * This rejects the save when no section of any day has a start time.
     */
    private boolean verifyLeg() {
        // Null sections are filled first so the getters in the loop below do not return null.
        convertVisitInfo();
        boolean hasVisit = false;
        // Any one section with a start time on any entry passes; for example, a single entry with
        // only the N section set is enough.
        for (CustomVisitTimeResp.VisitsBean item : visitInfos) {
            if (!TextUtils.isEmpty(item.getM().getStart_time()) || !TextUtils.isEmpty(item.getA().getStart_time())
                    || !TextUtils.isEmpty(item.getN().getStart_time())) {
                hasVisit = true;
            }
        }
        if (!hasVisit) {
            UiUtils.showToast("请选择出诊时间");
            return false;
        }
        return true;
    }

    /**
     * Mutates `visitInfos` in place by giving each null section a new bean, then returns the whole
     * list as JSON; the save request sends this JSON.
     */
    private String convertVisitInfo() {
        LogUtils.d(visitInfos);
        for (CustomVisitTimeResp.VisitsBean item : visitInfos) {
            if (item.getM() == null) {
                item.setM(new CustomVisitTimeResp.VisitsBean.MBean());
            }
            if (item.getA() == null) {
                item.setA(new CustomVisitTimeResp.VisitsBean.ABean());
            }
            if (item.getN() == null) {
                item.setN(new CustomVisitTimeResp.VisitsBean.NBean());
            }
        }
        return ConvertUtils.toJson(visitInfos);
    }
}
