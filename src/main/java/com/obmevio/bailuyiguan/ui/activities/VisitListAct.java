/*
 * Shows a doctor's clinic list, lets the doctor add or edit clinics, set a booking time limit and
 * share clinic details, and changes one period of one day of a clinic from a timetable cell.
 * initialData builds the title-bar button, the list, the limit row and the share button, then
 * calls loadData. loadData fills the shared visitInfos list that the outer adapter renders. Each
 * row builds a horizontal day timetable whose morning, afternoon and night cells open a dialog
 * with a time-range picker. Every successful save (editor result, limit change or cell update)
 * calls loadData again, so the list is always redrawn from the server rather than patched locally.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.OmoBaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareContentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.OmoV5Presenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.VisitPresenter;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx_activity_result2.RxActivityResult;

/**
 * @Description:门诊设置集合
 */
public class VisitListAct extends BaseActivity {
    /**
     * Backing list handed to the outer adapter at construction; loadData clears and refills this
     * same instance, so it must never be reassigned or the adapter would keep rendering the old
     * list.
     */
    private final List<VisitListResp.VisitsBean> visitInfos = new ArrayList<>();
    @BindView(R.id.my_refreshLayout)
    SmartRefreshLayout myRefreshLayout;
    /**
     * Outer list adapter; it is created in initVisitList, so loadData and the show-toggle callback
     * rely on initVisitList having run first.
     */
    private BaseQuickAdapter adapter;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_share_clinic_info)
    TextView tvShareClinicInfo;
    @BindView(R.id.ll_close_outpatient_tip)
    LinearLayout llCloseOutpatientTip;
    @BindView(R.id.iv_close_outpatient_tip)
    ImageView ivCloseOutpatientTip;
    @BindView(R.id.tv_video_appoint_time_limit)
    TextView tvVideoAppointTimeLimit;
    @BindView(R.id.ll_video_appoint_time_limit)
    LinearLayout llVideoAppointTimeLimit;
    /**
     * Latest list response kept after each load; it is only read inside loadData's callback.
     */
    private VisitListResp visitListResp;//门诊列表响应
    /**
     * Start/end time picker for a timetable cell; stored in a field so the picker's own finish
     * button and selection callback can dismiss it or call returnData on it.
     */
    private OptionsPickerView visitSettingPkv;
    /**
     * Booking time limit picker; kept in a field so the custom commit button built inside the
     * picker can reach it.
     */
    private OptionsPickerView videoAppointTimeLimitPkv;
    /**
     * Time options for the cell dialog, fetched on first need and then reused by every row, every
     * period and every later dialog for the life of the activity.
     */
    private VisitOptionsResp mVisitOptionsResp;

    @Override
    public void initialData(Intent intent) {
        // Container for title-bar menu views; the add button is attached to it only for doctors
        // who are not offline-only.
        RelativeLayout layout = findViewById(R.id.rl_act_titlebar_menu_container);
        if (!UserConfig.isOnlyOfflineDoctor()) {
            TitlebarMenuContent menu2 = new TitlebarMenuContent(mActivity, "新增", true);
            View newView = menu2.getView();
            newView.setOnClickListener(v -> {
                // VISIT_ID 0 opens the editor for a new clinic; when it returns RESULT_OK the list
                // is reloaded so the new clinic appears.
                RxActivityResult.on(VisitListAct.this).startIntent(new Intent(VisitListAct.this, DocVisitEditorAct.class).putExtra("VISIT_ID", 0)).subscribe(rxResult -> {
                    if (rxResult.resultCode() == Activity.RESULT_OK) {
                        loadData();
                    }
                });
                // Every click handler here ends by reporting the view to the click-tracking
                // helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            layout.addView(newView);
        }
        // The list and its adapter must exist before loadData, because loadData's callback calls
        // adapter.notifyDataSetChanged.
        initVisitList();
        loadData();
        // The dismissible tip is hidden for offline-only doctors; its close icon only hides the
        // tip for the current screen.
        llCloseOutpatientTip.setVisibility(UserConfig.isOnlyOfflineDoctor() ? View.GONE : View.VISIBLE);
        ivCloseOutpatientTip.setOnClickListener(v -> {
            llCloseOutpatientTip.setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        if (!UserConfig.isOnlyOfflineDoctor()) {
            // The limit row stays in its layout state until the service settings arrive; it is
            // made visible only inside this callback.
            Req.get(mActivity, VisitPresenter.class).getService(UserConfig.getUserSessionId(), response1 -> {
                ServiceResp serviceResp = response1;
                ServiceResp.VisitServiceBean visitServiceBean = serviceResp.getVisit_service();
                tvVideoAppointTimeLimit.setText(visitServiceBean.getVisit_appoint_time_limit_str());
                llVideoAppointTimeLimit.setVisibility(View.VISIBLE);
                llVideoAppointTimeLimit.setOnClickListener(view -> {
                    List<ServiceResp.VisitServiceBean.VisitAppointTimeLimitOptionsBean> visitTimeOptions = visitServiceBean.getVisit_appoint_time_limit_options();
                    // The picker is rebuilt on each tap so it always reflects the bean's current
                    // limit, which the save callback below updates.
                    videoAppointTimeLimitPkv = PickViewUtil.generatePickByCustomView(mActivity, visitTimeOptions, (options1, option2, option3) -> {
                        // options1 is the selected index into visitTimeOptions; the option's id
                        // string is converted to the int the server expects.
                        int id = ConvertUtils.getInt(visitTimeOptions.get(options1).getId());
                        Req.get(mActivity, VisitPresenter.class).saveService(UserConfig.getUserSessionId(), visitServiceBean.getId(), id, resultResponse -> {
                            // The local bean and label are updated only after the save succeeds,
                            // so the next picker opens with the saved option preselected.
                            visitServiceBean.setVisit_appoint_time_limit(id);
                            tvVideoAppointTimeLimit.setText(visitTimeOptions.get(options1).getName());
                            loadData();
                        });
                    }, R.layout.pv_consultation_amount, v -> {
                        UiUtils.getView(TextView.class, v, R.id.tv_pv_title).setText("预约时间限制");
                        UiUtils.getView(TextView.class, v, R.id.tv_pkv_desc).setText("设置预约时间限制后，患者将在对应的门诊开诊时间前不可再进行预约。");
                        // The commit button first dismisses the picker and then calls returnData,
                        // which fires the selection callback above and starts the save.
                        v.findViewById(R.id.tv_pv_commit).setOnClickListener(v3 -> {
                            videoAppointTimeLimitPkv.dismiss();
                            videoAppointTimeLimitPkv.returnData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v3);
                        });
                    }, new IndexGetter<ServiceResp.VisitServiceBean.VisitAppointTimeLimitOptionsBean>().getIndexByName(visitTimeOptions, visitServiceBean.getVisit_appoint_time_limit(), (o, i) -> ConvertUtils.getInt(o.getId()) == i));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            });
        } else {
            llVideoAppointTimeLimit.setVisibility(View.GONE);
        }
        // Button text and share path both depend on whether the doctor is offline-only.
        tvShareClinicInfo.setText(UserConfig.isOnlyOfflineDoctor() ? "分享门诊信息至微信" : "分享门诊信息给患者");
        tvShareClinicInfo.setOnClickListener(v -> {
            if (UserConfig.isOnlyOfflineDoctor()) {
                // Offline-only doctors share mini-program content with a single share entry; a
                // response without data stops silently, and failures are ignored.
                Req.get(mActivity, OmoV5Presenter.class).getShareInfoOffline(new ResultCallback.ResultCallbackWithFailMsg<OmoBaseResponse<ShareMpInfo>>() {
                    @Override
                    public void success(OmoBaseResponse<ShareMpInfo> response) {
                        ShareMpInfo spinfo = response.getData();
                        if (spinfo == null) {
                            return;
                        }
                        ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT}, entry -> ShareUtil.startShare(new ShareUtil.MinProgramMedia(mActivity).setShareTitle(spinfo.getTitle()).setShareContent(spinfo.getContent()).setShareImg(spinfo.getBackground_url()).setShareUrl(spinfo.getUrl()).setPath(spinfo.getPath()).setUserName(spinfo.getGh_app_id()), entry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                            @Override
                            public void onUserStatusChanged(boolean isLogin) {
                            }

                            @Override
                            public void onWechatCallback(SHARE_MEDIA platform, boolean result) {
                            }
                        }));
                    }

                    @Override
                    public void fail(String code) {

                    }
                });
            } else {
                // Other doctors share a web page through three share entries; the empty string is
                // passed as the second argument to shareVisit.
                Req.get(mActivity, VisitPresenter.class).shareVisit(UserConfig.getUserSessionId(), "", response -> {
                    final ShareContentResp.ShareBean shareBean = ((ShareContentResp) response).getShare();
                    ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK}, shareEntry -> ShareUtil.startShare(new ShareUtil.WebMedia(mActivity).setShareTitle(shareBean.getTitle()).setShareContent(shareBean.getContent()).setShareImg(shareBean.getImg()).setShareUrl(shareBean.getUrl()), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                        @Override
                        public void onUserStatusChanged(boolean isLogin) {
                        }

                        @Override
                        public void onWechatCallback(SHARE_MEDIA share_media, boolean b) {

                        }
                    }));
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    private void initVisitList() {
        // Empty view shown by the adapter when visitInfos has no items, telling the doctor to use
        // the add button.
        TextView emptyView = new TextView(mActivity);
        emptyView.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setText("您还没有门诊信息。\n点击右上角「新增」按钮增加您的门诊信息。");
        rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        // Outer adapter binds one clinic per row from visitInfos.
        adapter = new BaseQuickAdapter<VisitListResp.VisitsBean, BaseViewHolder>(R.layout.app_recycle_item_docvisit, visitInfos) {
            @Override
            protected void convert(BaseViewHolder helper, VisitListResp.VisitsBean item) {
                // appoint_type 3 rows cannot be edited here: the edit label is hidden and a row
                // tap only records the click.
                helper.getView(R.id.tv_edit_visit_info).setVisibility(item.getAppoint_type() == 3 ? View.GONE : View.VISIBLE);
                helper.itemView.setOnClickListener(v -> {
                    if (item.getAppoint_type() != 3) {
                        // Editing passes the clinic's id as VISIT_ID, and a RESULT_OK return
                        // reloads the whole list.
                        RxActivityResult.on(mActivity).startIntent(new Intent(mActivity, DocVisitEditorAct.class).putExtra("VISIT_ID", item.getId())).subscribe(rxResult -> {
                            if (rxResult.resultCode() == Activity.RESULT_OK) {
                                loadData();
                            }
                        });
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                helper.setText(R.id.tv_hospital_name, item.getHospital_name());
                // appoint_type 2 and 3 get their own labels, and any other value falls back to the
                // default label; the label is enabled only for type 3.
                helper.setText(R.id.tv_appoint_type, item.getAppoint_type() == 2 ? "加号门诊" : item.getAppoint_type() == 3 ? "门诊挂号" : "普通门诊");
                helper.getView(R.id.tv_appoint_type).setEnabled(item.getAppoint_type() == 3);
                helper.setText(R.id.tv_hospital_addr, item.getAddress());
                helper.setText(R.id.tv_appoint_amount_str, item.getAppoint_amount_str());
                // Visibility of the booking-enabled marker follows appoint_enabled == 1, and the
                // offline marker follows is_offline == 1.
                helper.setGone(R.id.tv_appoint_enable, item.getAppoint_enabled() == 1);
                helper.setGone(R.id.view_gst_offline_info, item.getIs_offline() == 1);
                // The show-on-profile switch applies only to is_offline == 1 rows and is never
                // offered to offline-only doctors.
                helper.setGone(R.id.ll_showgst_offline_info, item.getIs_offline() == 1 && !UserConfig.isOnlyOfflineDoctor());
                if (item.getIs_offline() == 1) {
                    CheckBox cb = (CheckBox) helper.getView(R.id.cb_showgst_offline_info);
                    // is_show 1 means the checkbox is checked.
                    cb.setChecked(item.getIs_show() == 1);
                    helper.getView(R.id.view_showgst_offline_info).setOnClickListener(v -> {
                        // The request sends the state opposite to the current check: checked (1)
                        // sends 2 and unchecked sends 1; after success the item is updated and the
                        // list rebound so the box flips.
                        int show = cb.isChecked() ? 2 : 1;
                        Req.get(mActivity, VisitPresenter.class).setOfflineVisitShow(mActivity, UserConfig.getUserSessionId(), item.getClinic_id(), show, response -> {
                            item.setIs_show(show);
                            adapter.notifyDataSetChanged();
                            UiUtils.showToast(response.getMessage());
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
                // The nested horizontal list gets a new layout manager and adapter on every bind,
                // built from this row's visit_info days.
                RecyclerView rv_visit_info = ((RecyclerView) helper.getView(R.id.rv_visit_info));
                LinearLayoutManager manager12 = new LinearLayoutManager(mActivity);
                manager12.setOrientation(RecyclerView.HORIZONTAL);
                rv_visit_info.setLayoutManager(manager12);
                rv_visit_info.setAdapter(new BaseQuickAdapter<VisitListResp.VisitsBean.VisitInfoBean, BaseViewHolder>(R.layout.item_visit_timetable, item.getVisit_info()) {
                    @Override
                    protected void convert(BaseViewHolder helper1, VisitListResp.VisitsBean.VisitInfoBean item1) {
                        helper1.setText(R.id.tv_visit_day, item1.getVisit_day());
                        helper1.setText(R.id.tv_visit_week, item1.getVisit_week());
                        // Each day has three period cells; the type code passed ("m", "a", "n")
                        // picks both the period label in the dialog and the option lists used by
                        // its picker.
                        setData(R.id.ll_visit_in_morining, R.id.tv_visit_in_morining, R.id.tv_visit_num_in_morining, "m", helper1, item1, item1.getM());
                        setData(R.id.ll_visit_in_afternoon, R.id.tv_visit_in_afternoon, R.id.tv_visit_num_in_afternoon, "a", helper1, item1, item1.getA());
                        setData(R.id.ll_visit_in_night, R.id.tv_visit_in_night, R.id.tv_visit_num_in_night, "n", helper1, item1, item1.getN());
                    }

                    /**
                     * 根据时间段显示对应门诊的状态
                     * @param viewId 布局Id
                     * @param statusNameId 状态名字TextViewId
                     * @param numId 号源数量TextViewId
                     * @param type 门诊时间段(上午、下午、晚上)
                     * @param helper BaseViewHolder
                     * @param visit VisitInfoBean
                     * @param man MANBean
                     */
                    private void setData(final int viewId, final int statusNameId, final int numId, String type, BaseViewHolder helper, final VisitListResp.VisitsBean.VisitInfoBean visit, final VisitListResp.VisitsBean.VisitInfoBean.MANBean man) {
                        // visit_status 1 or 2 marks a period that already has a clinic; any other
                        // value is treated as an empty period.
                        int visitStatus = man.getVisit_status();
                        // Detailed booking states are shown only for is_offline 2 rows with
                        // booking enabled; every other row shows only the open or stopped state
                        // from visit_status.
                        if (item.getIs_offline() == 2 && item.getAppoint_enabled() == 1) {
                            // The count text is booked/total, for example 3/20 when appoint_num is
                            // 3 and total_num is 20.
                            String numStr = String.format("%s/%s", man.getAppoint_num(), man.getTotal_num());
                            helper.setText(numId, numStr);
                            if (visitStatus == 1 || visitStatus == 2) {
                                // appoint_status is compared as a string: "0" through "4" each get
                                // their own colour and label, and any other value leaves the cell
                                // white with no label.
                                if (TextUtils.equals("0", man.getAppoint_status())) {
                                    helper.setBackgroundColor(viewId, UiUtils.getColor(R.color.bg_closing_visit));
                                    helper.setText(statusNameId, "已过期");
                                    helper.setGone(numId, true);
                                } else if (TextUtils.equals("1", man.getAppoint_status())) {
                                    helper.setBackgroundColor(viewId, UiUtils.getColor(R.color.cl_319858));
                                    helper.setText(statusNameId, "可约");
                                    helper.setGone(numId, true);
                                } else if (TextUtils.equals("2", man.getAppoint_status())) {
                                    helper.setBackgroundColor(viewId, UiUtils.getColor(R.color.app_text_color_red));
                                    helper.setText(statusNameId, "约满");
                                    helper.setGone(numId, true);
                                } else if (TextUtils.equals("3", man.getAppoint_status())) {
                                    helper.setBackgroundColor(viewId, UiUtils.getColor(R.color.app_text_color_red));
                                    helper.setText(statusNameId, "待放号");
                                    helper.setGone(numId, true);
                                } else if (TextUtils.equals("4", man.getAppoint_status())) {
                                    helper.setBackgroundColor(viewId, UiUtils.getColor(R.color.bg_closing_visit));
                                    helper.setText(statusNameId, "停诊");
                                    helper.setGone(numId, false);
                                } else {
                                    helper.setBackgroundColor(viewId, UiUtils.getColor(R.color.white));
                                    helper.setText(statusNameId, "");
                                    helper.setGone(numId, false);

                                }
                            } else {
                                helper.setBackgroundColor(viewId, UiUtils.getColor(R.color.white));
                                helper.setText(statusNameId, "");
                                helper.setGone(numId, false);
                            }
                        } else {
                            // Plain rows: visit_status 1 gives a red cell with one label, 2 gives
                            // the closing colour with the stopped label, anything else a blank
                            // white cell; the count is always hidden.
                            helper.setBackgroundColor(viewId, UiUtils.getColor(visitStatus == 1 ? R.color.app_text_color_red : visitStatus == 2 ? R.color.bg_closing_visit : R.color.white));
                            helper.setText(statusNameId, visitStatus == 1 ? "出诊" : visitStatus == 2 ? "停诊" : "");
                            helper.setGone(numId, false);

                        }
                        // Only is_offline 2 rows get a click handler; other rows are display-only.
                        if (item.getIs_offline() != 2) return;
                        // isOpen decides whether the dialog edits an existing period (status
                        // choice shown) or creates one (status choice hidden).
                        boolean isOpen = visitStatus == 1 || visitStatus == 2;
                        helper.getView(viewId).setOnClickListener(v -> {
                            // One-element arrays let the picker callbacks change the chosen times
                            // and indexes that the dialog's save button reads later; they start
                            // from the cell's saved times and index 0.
                            String[] startTime = {man.getStart_time()};
                            String[] endTime = {man.getEnd_time()};
                            int[] startIndex = {0};
                            int[] endIndex = {0};
                            new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_set_outpatient_individually).setRelativeWidthDistance(true).setRelativeHeightDistance(true).setOutsideClickable(true).customEvent(dialog -> {
                                UiUtils.getView(TextView.class, dialog, R.id.tv_set_outpatient_title).setText(isOpen ? "设置门诊状态" : "新增门诊");
                                // The period name comes from the type code: "a" and "n" map to
                                // their own labels, and anything else is treated as morning.
                                UiUtils.getView(TextView.class, dialog, R.id.tv_set_outpatient_time).setText(String.format("%s  %s", visit.getVisit_date(), "a".equals(type) ? "下午" : "n".equals(type) ? "晚上" : "上午"));
                                // The dash is added only when both times are present, so an empty
                                // period shows an empty time instead of a lone dash.
                                UiUtils.getView(TextView.class, dialog, R.id.tv_outpatient_time).setText(String.format("%s%s%s", startTime[0], !TextUtils.isEmpty(endTime[0]) && !TextUtils.isEmpty(startTime[0]) ? "-" : "", endTime[0]));
                                // A presenter owned by this dialog only; it is detached in the
                                // dismiss listener below.
                                VisitPresenter visitPresenter = new VisitPresenter();
                                dialog.findViewById(R.id.ll_outpatient_time).setOnClickListener(v2 -> {
                                    // The three cases differ only in which start and end option
                                    // lists they pass; each loads the options once if they are not
                                    // cached yet, then opens the picker.
                                    switch (type) {
                                        case "m":
                                            if (mVisitOptionsResp == null) {
                                                visitPresenter.getVisitOptions(mActivity, UserConfig.getUserSessionId(), response -> {
                                                    mVisitOptionsResp = response;
                                                    VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                    show(startTime, endTime, startIndex, endIndex, dialog, options.getM(), options.getMEnd());
                                                });
                                            } else {
                                                VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                show(startTime, endTime, startIndex, endIndex, dialog, options.getM(), options.getMEnd());
                                            }
                                            break;

                                        case "a":
                                            if (mVisitOptionsResp == null) {
                                                visitPresenter.getVisitOptions(mActivity, UserConfig.getUserSessionId(), response -> {
                                                    mVisitOptionsResp = response;
                                                    VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                    show(startTime, endTime, startIndex, endIndex, dialog, options.getA(), options.getAEnd());
                                                });
                                            } else {
                                                VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                show(startTime, endTime, startIndex, endIndex, dialog, options.getA(), options.getAEnd());
                                            }
                                            break;
                                        case "n":
                                            if (mVisitOptionsResp == null) {
                                                visitPresenter.getVisitOptions(mActivity, UserConfig.getUserSessionId(), response -> {
                                                    mVisitOptionsResp = response;
                                                    VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                    show(startTime, endTime, startIndex, endIndex, dialog, options.getN(), options.getNEnd());
                                                });
                                            } else {
                                                VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                show(startTime, endTime, startIndex, endIndex, dialog, options.getN(), options.getNEnd());
                                            }
                                            break;
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v2);
                                });
                                EditText et_outpatient_num_every_half_hour = UiUtils.getView(EditText.class, dialog, R.id.et_outpatient_num_every_half_hour);
                                // The field starts with the period's saved count per half hour.
                                et_outpatient_num_every_half_hour.setText(String.valueOf(man.getHalf_hour_num()));
                                dialog.findViewById(R.id.ll_outpatient_status).setVisibility(isOpen ? View.VISIBLE : View.GONE);
                                RadioButton rb_open_outpatient = UiUtils.getView(RadioButton.class, dialog, R.id.rb_open_outpatient);
                                RadioButton rb_close_outpatient = UiUtils.getView(RadioButton.class, dialog, R.id.rb_close_outpatient);
                                (visitStatus == 1 ? rb_open_outpatient : rb_close_outpatient).setChecked(true);
                                CheckBox cb_notify_patient = UiUtils.getView(CheckBox.class, dialog, R.id.cb_notify_patient);
                                dialog.findViewById(R.id.tv_set_patient).setOnClickListener(v1 -> {
                                    // Saving needs both a start and an end time; otherwise a toast
                                    // asks for the time and nothing is sent.
                                    if (!(TextUtils.isEmpty(startTime[0]) || TextUtils.isEmpty(endTime[0]))) {
                                        // A count of zero or below, including empty or non-numeric
                                        // input, is rejected before any request.
                                        int half_hour_num = ConvertUtils.getInt(ConvertUtils.getString(et_outpatient_num_every_half_hour, true));
                                        if (half_hour_num <= 0) {
                                            UiUtils.showToast("请设置号源数量");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                            return;
                                        }
                                        SimpleDateFormat dfs = new SimpleDateFormat("HH:mm", Locale.CHINA);
                                        try {
                                            // The HH:mm times are parsed and subtracted to get
                                            // whole minutes; a parse failure goes to the catch
                                            // block and no request is sent.
                                            int between = (int) ((dfs.parse(endTime[0]).getTime() - dfs.parse(startTime[0]).getTime()) / 1000 / 60);//获取分钟数
                                            // Total slots scale the half-hour count by the period
                                            // length with integer division: 08:00 to 11:30 is 210
                                            // minutes, and at 5 per half hour that gives 210*5/30
                                            // = 35; 45 minutes at 3 per half hour gives 4.
                                            int totalNum = between * half_hour_num / 30;
                                            VisitListResp.VisitsBean.VisitInfoBean.MANBean morning = new VisitListResp.VisitsBean.VisitInfoBean.MANBean(totalNum, startTime[0], endTime[0], half_hour_num);
                                            // The new period is sent as JSON holding the total,
                                            // both times and the half-hour count.
                                            String dayData = ConvertUtils.toJson(morning);
                                            // Status sent is 1 (open) when open is checked or when
                                            // this is a new period, otherwise 2; the notify flag
                                            // is 1 when checked, else 2.
                                            visitPresenter.setVisitStatus(mActivity, UserConfig.getUserSessionId(), item.getId(), visit.getVisit_date(), type, rb_open_outpatient.isChecked() || !isOpen ? 1 : 2, cb_notify_patient.isChecked() ? 1 : 2, dayData, response -> {
                                                UiUtils.showToast(((BaseResponse) response).getMessage());
                                                dialog.dismiss();
                                                loadData();
                                            });
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        UiUtils.showToast("请设置出诊时间");
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        // Detaching the dialog's own presenter when the dialog
                                        // closes ends its link to the dialog.
                                        visitPresenter.detachView();
                                    }
                                });
                            }).setDismissButton(new int[]{R.id.tv_cancel}).show(getSupportFragmentManager(), getClass().getSimpleName());
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    }

                    // Before building the picker, preselects the saved start and end times when
                    // they appear in the option lists; if a time is missing, the index from the
                    // previous pick in this dialog, or 0, is kept.
                    private void show(String[] startTime, String[] endTime, int[] startIndex, int[] endIndex, Dialog dialog, List<String> options1Items, List<String> options2Items) {
                        if (options1Items.contains(startTime[0])) {
                            startIndex[0] = options1Items.indexOf(startTime[0]);
                        }
                        if (options2Items.contains(endTime[0])) {
                            endIndex[0] = options2Items.indexOf(endTime[0]);
                        }
                        // The picker compares list positions, not parsed times: the start index
                        // must be strictly below the end index, otherwise a toast is shown and the
                        // picker stays open.
                        visitSettingPkv = PickViewUtil.generatePick2NoLinkByCustomView(mActivity, options1Items, options2Items, true, "结束时间不能小于起始时间", (options1, option2, option3) -> {
                            if (options1 > option2) {
                                UiUtils.showToast("开始时间不能大于结束时间");
                            } else if (options1 == option2) {
                                UiUtils.showToast("开始时间不能等于结束时间");
                            } else {
                                visitSettingPkv.dismiss();
                                // Only a valid pair is written back to the shared arrays and the
                                // dialog label; the save button then uses these values.
                                startTime[0] = options1Items.get(options1);
                                endTime[0] = options2Items.get(option2);
                                UiUtils.getView(TextView.class, dialog, R.id.tv_outpatient_time).setText(String.format("%s-%s", startTime[0], endTime[0]));
                            }
                        }, R.layout.layout_visit_time, v -> v.findViewById(R.id.tv_finish).setOnClickListener(v1 -> {
                            // The custom finish button only calls returnData; the selection
                            // callback above decides whether to dismiss.
                            visitSettingPkv.returnData();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                        }), ((ViewGroup) dialog.findViewById(R.id.rl_set_outpatient_status)), startIndex[0], endIndex[0]);
                    }
                });
            }
        };
        adapter.setEmptyView(emptyView);
        rvContent.setAdapter(adapter);
    }

    /**
     * 获取门诊列表
     */
    private void loadData() {
        // Requests the clinic list with "1" as the third argument; all reloads after edits, saves
        // and status changes go through here.
        Req.get(mActivity, VisitPresenter.class).getVisitListV3(mActivity, UserConfig.getUserSessionId(), "1", response -> {
            visitListResp = response;
            // Clears and refills the list in place so the adapter, which holds this same list,
            // sees the new rows.
            visitInfos.clear();
            visitInfos.addAll(visitListResp.getVisits());
            // A "visitList" event goes out on the bus only when at least one clinic exists and the
            // doctor is not offline-only.
            if (visitInfos.size() > 0 && !UserConfig.isOnlyOfflineDoctor()) {
                RxBus.get().post(new BaseResponse("visitList"));
            }
            adapter.notifyDataSetChanged();
            // The refresh layout is given the row count from the response.
            LoadResultUtils.hasRefreshed(myRefreshLayout, visitListResp.getVisits().size());
        });
    }

    @Override
    protected String getActTitle() {
        // Fixed screen title for the clinic info page.
        return "门诊信息";
    }

    @Override
    protected int getLayout() {
        // Layout that holds every view bound above with BindView.
        return R.layout.activity_outpatient_info;
    }


}
