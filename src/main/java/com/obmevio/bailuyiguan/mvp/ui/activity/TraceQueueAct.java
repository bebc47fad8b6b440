/*
 * Shows a paged list of patients awaiting follow-up, and lets the doctor send a follow-up message
 * to one patient or to all of them. initialData reads the two header counts from the start intent,
 * builds the adapter with its header, wires paging and calls refreshLoad for page 1. The load-more
 * listener then appends later pages to the same patients list the adapter shows. SendTrace opens a
 * dialog whose send button posts the message. On success it marks the affected beans with
 * traced_status 2 and rebinds the list, so their buttons show as sent and disabled.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UnbuyPatientsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorTracePresenter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.rong.bean.UserInfoExtra;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class TraceQueueAct extends BaseActivity {

    @BindView(R.id.rv_revisit_queue)
    RecyclerView rvRevisitQueue;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_remind_all)
    TextView tvRemindAll;

    /**
     * Backing list handed to the adapter. It is cleared, appended to and status-flipped in place
     * but never replaced, because the adapter keeps this same reference.
     */
    private final List<UnbuyPatientsResp.PatientsBean> patients = new ArrayList<>();
    private Adpt adpt;
    /**
     * Last page loaded successfully. refreshLoad sets it to 1 and the load-more callback raises
     * it.
     */
    private int page;
    /**
     * These defaults stay only when the intent carries no extras at all. With extras present, a
     * missing key makes getString return null.
     */
    private String totalTracePatient = "0", todayTracePatient = "0";

    /**
     * One dialog launcher shared by the bulk button and every row's button.
     */
    private final SendTrace sendTrace = new SendTrace();

    @Override protected int getLayout() {
        return R.layout.activity_revisit_queue;
    }

    @Override protected String getActTitle() {
        return "待随访患者";
    }

    @Override protected void initialData(Intent startIntent) {
        // The title-bar action opens the same explanation screen as the dialog's view-content
        // link.
        UiUtils.addTitlebarMenu(this, "说明", o -> startNewAct(TraceIntroAct.class));

        Bundle extras = startIntent.getExtras();
        if (extras != null) {
            totalTracePatient = extras.getString("totalTracePatient");
            todayTracePatient = extras.getString("todayTracePatient");
        }
        tvRemindAll.setText("一键发起随访");
        rvRevisitQueue.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_revisit_patient, patients);

        // The header shows the two counts exactly as passed in; they are not recomputed from the
        // loaded list.
        View traceHeader = UiUtils.inflateView(mActivity, R.layout.header_trace_patient, null);
        ((TextView) traceHeader.findViewById(R.id.tv_total_revisit_patient_nums)).setText(String.format("共%s人", totalTracePatient));
        ((TextView) traceHeader.findViewById(R.id.tv_revisit_patient_nums)).setText(String.format("共%s人", todayTracePatient));
        // Tapping the header opens the category list, passing patientCategory 2 in the bundle.
        traceHeader.findViewById(R.id.ll_all_revisit_patient).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("patientCategory", 2);
            UiUtils.startNewAct(mActivity, PatientsWithCategoryAct.class, bundle);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        adpt.addHeaderView(traceHeader);

        adpt.setHeaderAndEmpty(true);
        // A row tap opens a chat with that patient, using its id and name.
        adpt.setOnItemClickListener((adapter, view, position) -> {
            UnbuyPatientsResp.PatientsBean bean = patients.get(position);
            RCUtils.startConversation(mActivity, bean.getPatient_id(), bean.getName());
        });

        rvRevisitQueue.setAdapter(adpt);

        // Pull-to-refresh is off, so refreshLoad runs only once, from here; only load-more is
        // triggered by the user.
        mRefreshLayout.setEnableRefresh(false);
        // Asking for page + 1 means the first load-more asks for page 2, since refreshLoad left page
        // at 1. page goes up only when the request succeeds.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> Req.get(mActivity, DoctorTracePresenter.class)
                .getTracedPatients(mActivity, UserConfig.getUserSessionId(), 1, page + 1, 20, o -> {
                    UnbuyPatientsResp resp = (UnbuyPatientsResp) o;
                    page++;
                    // Appends rather than replaces, so earlier pages stay in place.
                    patients.addAll(resp.getPatients());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasMoreLoaded(mRefreshLayout, resp.getPatients().size());
                }));

        refreshLoad();
    }

    /**
     * Bulk send: a null bean tells send to target everyone. It is refused with a toast while the
     * list is empty.
     */
    @OnClick(R.id.tv_remind_all)
    public void onViewClicked() {
        if (patients.size() > 0) sendTrace.send(adpt, null);
        else UiUtils.showToast("暂无待随访患者");
    }

    /**
     * Reloads from the first page and, on success, replaces the whole list contents.
     */
    private void refreshLoad() {
        page = 1;
        Req.get(mActivity, DoctorTracePresenter.class)
                .getTracedPatients(mActivity, UserConfig.getUserSessionId(), 1, page, 20, o -> {
                    UnbuyPatientsResp resp = (UnbuyPatientsResp) o;
                    patients.clear();
                    patients.addAll(resp.getPatients());
                    adpt.notifyDataSetChanged();
                    LoadResultUtils.hasRefreshed(mRefreshLayout, resp.getPatients().size());
                });
    }

    /**
     * Binds one patient per row and drives each row's follow-up button from traced_status.
     */
    private class Adpt extends BaseQuickAdapter<UnbuyPatientsResp.PatientsBean, BaseViewHolder> {

        Adpt(int layoutResId, List<UnbuyPatientsResp.PatientsBean> data) {
            super(layoutResId, data);
        }

        @Override protected void convert(BaseViewHolder helper, UnbuyPatientsResp.PatientsBean item) {
            // 2: trace already started
            int traced_status = item.getTraced_status();
            AppImageLoader.loadImg(mActivity, item.getAvatar(), (ImageView) helper.getView(R.id.iv_patient_avatar));
            helper.setText(R.id.tv_patient_name, item.getName());
            helper.setText(R.id.tv_patient_sex_age, String.format("%s %s", item.getSex(), item.getAge()));
            helper.setText(R.id.tv_remark, item.getRemark());

            // The checked, text and enabled states are set on every bind, because recycled rows
            // would otherwise keep another patient's state.
            helper.setChecked(R.id.tv_revisit_remind_stat, traced_status == 2);
            setTraceText((TextView) helper.getView(R.id.tv_revisit_remind_stat), traced_status == 2);

            // The listener is attached only to untraced rows. A recycled row can keep an older
            // listener, but setTraceText has already disabled the view, and a disabled view does
            // not deliver clicks.
            if (traced_status != 2) {
                helper.getView(R.id.tv_revisit_remind_stat).setOnClickListener(v -> {
                    // Passes this adapter so the dialog's success callback can rebind this list.
                    sendTrace.send(this, item);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }

        private void setTraceText(TextView rvRemindView, boolean traced) {
            rvRemindView.setText(traced ? "已发起" : "发起随访");
            rvRemindView.setEnabled(!traced);
        }
    }

    /**
     * Builds and shows the follow-up dialog. The bean picks a single patient; null means all
     * loaded patients.
     */
    private class SendTrace {

        private void send(Adpt adpt, UnbuyPatientsResp.PatientsBean bean) {
            // The dialog closes via iv_close or by tapping outside. Only the send and view-content
            // ids get the click listener below.
            AppSimpleDialogBuilder simpleDialog = new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.content_start_trace)
                    .setRelativeWidthDistance(false)
                    .setBottomWindow(false)
                    .setOutsideClickable(true)
                    .setShowKeyboard(true)
                    .setDismissButton(new int[]{R.id.iv_close})
                    .addUiClickListener((viewId, dialog) -> {
                        switch (viewId) {
                            case R.id.tv_view_trace_content:
                                startNewAct(TraceIntroAct.class);
                                break;
                            case R.id.tv_send_remind_content: {
                                // Views are looked up from the dialog at click time, so the typed
                                // text and the checkbox state are read as they are when send is
                                // tapped.
                                EditText etTraceContent = dialog.findViewById(R.id.et_revisit_remind_content);
                                CheckBox cbSendTraceWithInquiry = dialog.findViewById(R.id.cb_send_trace_with_inquiry);
                                // The bulk case sends an empty patient id. The checkbox maps to
                                // "1" when checked and to an empty string otherwise.
                                Req.get(mActivity, DoctorTracePresenter.class)
                                        .sendTracedMsg(mActivity, UserConfig.getUserSessionId(), bean == null ? "" : bean.getPatient_id(),
                                                ConvertUtils.getString(etTraceContent), cbSendTraceWithInquiry.isChecked() ? "1" : "", o -> {
                                                    // On a bulk success every patient in the loaded list
                                                    // gets status 2. Pages not yet fetched arrive later
                                                    // with whatever status the server returns.
                                                    if (bean == null) {
                                                        for (UnbuyPatientsResp.PatientsBean pb : patients) {
                                                            pb.setTraced_status(2);
                                                        }
                                                    } else {
                                                        bean.setTraced_status(2);
                                                        // For a single patient the chat user-info cache is
                                                        // also rewritten, so that conversation carries the
                                                        // new service type and label. The bulk path skips
                                                        // this step.
                                                        RCUtils.updateUserInfoCache(bean.getPatient_id(), userInfo -> {
                                                            UserInfoExtra userInfoExtra = new UserInfoExtra(userInfo.getExtra())
                                                                    .setChatServiceType(5).setChatServiceTypeStr("随访中");
                                                            userInfo.setExtra(ConvertUtils.toJson(userInfoExtra));
                                                            return userInfo;
                                                        });
                                                    }
                                                    // Rebinding runs convert again, which turns each
                                                    // marked button into its disabled sent state.
                                                    adpt.notifyDataSetChanged();
                                                });
                            }
                            break;
                        }
                    }, R.id.tv_send_remind_content, R.id.tv_view_trace_content);
            // Shown through the activity's fragment manager, tagged with the class's simple name.
            simpleDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }
}
