/*
 * Settings screen for the doctor's video consultation service. initialData loads the service from
 * the server, fills the switches and labels, and wires three pickers (price, single-call length,
 * appointment cut-off) plus the weekly schedule grid built by initVisitSchedule. Price and cut-off
 * edits stay only in videoService, and closingPrompt sends them with every switch state when the
 * user leaves. Call length and each schedule slot are saved to the server at once. Saving a slot
 * or returning from the schedule editor reloads data, so the grid always shows the server's copy.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VisitOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.VisitPresenter;
import com.obmevio.bailuyiguan.mvp.util.IndexGetter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.DocVideoVisitEditorAct;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import rx_activity_result2.RxActivityResult;

/**
 * description :视频服务界面
 */

public class VideoServiceAct extends BaseActivity {

    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.cb_video_service)
    CheckBox cbVideoService;
    @BindView(R.id.tv_service_desc)
    TextView tvServiceDesc;
    @BindView(R.id.tv_video_service_amount)
    TextView tvVideoServiceAmount;
    @BindView(R.id.ll_video_service_amount)
    LinearLayout llVideoServiceAmount;

    @BindView(R.id.tv_video_service_single_duration)
    TextView tvVideoServiceSingleDuration;
    @BindView(R.id.ll_video_service_single_duration)
    LinearLayout llVideoServiceSingleDuration;
    @BindView(R.id.tv_video_service_appoint_time_limit)
    TextView tvVideoServiceAppointTimeLimit;
    @BindView(R.id.ll_video_service_appoint_time_limit)
    LinearLayout llVideoServiceAppointTimeLimit;
    @BindView(R.id.cb_video_service_call_remind)
    CheckBox cbVideoServiceCallRemind;
    @BindView(R.id.cb_video_service_call_inquiry)
    CheckBox cbVideoServiceCallInquiry;


    /**
     * Server id of the service, set when the load response arrives; closingPrompt treats 0 as "not
     * loaded yet" and leaves without sending an update.
     */
    private int id;

    /**
     * Server copy of the service that also carries the user's unsent price, call length and
     * appointment-limit choices; closingPrompt reads these fields back when building the update
     * request.
     */
    private InquiryVideoResp.VideoServiceBean videoService;
    @BindView(R.id.cb_video_service_call_initiate_auth)
    CheckBox cbVideoServiceCallInitiateAuth;
    @BindView(R.id.rv_visit_info)
    RecyclerView rvVisitInfo;
    @BindView(R.id.tv_add_visit_schedule)
    TextView tvAddVisitSchedule;
    @BindView(R.id.ll_visit_schedule_empty)
    LinearLayout llVisitScheduleEmpty;
    @BindView(R.id.tv_edit_visit_schedule)
    TextView tvEditVisitSchedule;
    @BindView(R.id.ll_visit_schedule)
    LinearLayout llVisitSchedule;
    @BindView(R.id.cb_free_time_video_service)
    CheckBox cbFreeTimeVideoService;
    @BindView(R.id.cl_video_time)
    ConstraintLayout clVideoTime;

    /**
     * Held in fields because each picker's own commit button and select callback must call dismiss
     * on it, and a lambda cannot refer to the local variable it is being assigned to; a new picker
     * replaces the old one on every row tap.
     */
    private OptionsPickerView videoServicePricePkv, singleVideoDurationPkv, videoAppointTimeLimitPkv;

    /**
     * Layout inflated by BaseActivity for this screen.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_video_service;
    }

    /**
     * Runs on first open and again after a schedule slot is saved (the success callback calls it
     * with the same intent), so every view value and click listener here is set afresh from the
     * newest server response each time.
     */
    @Override
    protected void initialData(final Intent intent) {


        //右侧说明
        RelativeLayout rl_act_titlebar_menu_container = (RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container);
        // Builds a single "说明" text item for the title bar; tapping it opens the service rules
        // page in AppBrowser.
        TitlebarMenuContent titlebarMenuContent = new TitlebarMenuContent(this, "说明", true);
        TextView menuView = titlebarMenuContent.getView();
        menuView.setOnClickListener(view -> {
            new AppBrowser().open(mActivity, "https://app.example/mobile/inquiryVideo/rule");
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        // Clears the container first so that a repeated initialData call leaves one menu item, not
        // a growing row of them.
        rl_act_titlebar_menu_container.removeAllViews();
        rl_act_titlebar_menu_container.addView(menuView);


        //获取基础数据
        Req.get(mActivity, DoctorServicePresenter.class).getInquiryVideo(mActivity, UserConfig.getUserSessionId(), resp -> {
            // Everything below depends on this response, so the pickers and schedule are only
            // wired once the load succeeds; before that the rows have no click listeners.
            videoService = resp.getVideo_service();
            // Captured separately from videoService because closingPrompt checks it against 0 to
            // decide whether an update can be sent at all.
            id = videoService.getId();
            tvServiceName.setText(videoService.getService_name());
            // Server flags use 1 for on; any other value, such as 0 or 2, leaves the box
            // unchecked.
            cbVideoService.setChecked(videoService.getIs_enabled() == 1);

            tvServiceDesc.setText(videoService.getService_desc());
            tvVideoServiceAmount.setText(String.format("%s元", videoService.getService_price()));
            tvVideoServiceSingleDuration.setText(videoService.getVideo_time_str());
            tvVideoServiceAppointTimeLimit.setText(videoService.getVideo_appoint_time_limit_str());

            cbVideoServiceCallRemind.setChecked(videoService.getVideo_voice_notice_enabled() == 1);
            cbVideoServiceCallInquiry.setChecked(videoService.getWrite_inquiry_enabled() == 1);

            //视频自由时间
            cbFreeTimeVideoService.setChecked(videoService.getOut_time_is_enabled() == 1);
            // The listener is attached after setChecked so that restoring the saved state does not
            // fire it; the line after it sets the initial visibility directly instead. When free
            // time is on, the fixed-hours block is hidden.
            cbFreeTimeVideoService.setOnCheckedChangeListener((buttonView, isChecked) -> {
                clVideoTime.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });
            clVideoTime.setVisibility(videoService.getOut_time_is_enabled() == 1 ? View.GONE : View.VISIBLE);


            //接诊时间数据
            selReservationStartTime = videoService.getStart_time();
            // These three values are only read here and passed back unchanged in the exit update;
            // nothing on this screen edits them.
            selReservationEndVisitTime = videoService.getEnd_time();
            selTimeInterval = String.valueOf(videoService.getTime_interval());


            //服务金额
            List<String> video_service_prices = resp.getVideo_service_prices();
            // Adds a trailing custom entry to the server's price list, so the last index always
            // means "enter your own amount". Example: prices ["50","100"] become
            // ["50","100","自定义"], and picking index 2 opens the input dialog.
            video_service_prices.add("自定义");
            // The picker is built on each tap, and its starting row is found by matching the
            // current price string against the list entries, custom entry included.
            llVideoServiceAmount.setOnClickListener(view -> {
                videoServicePricePkv = PickViewUtil.generatePickByCustomView(VideoServiceAct.this, video_service_prices,
                        (options1, options2, options3) -> {
                            videoServicePricePkv.dismiss();
                            // Only the last entry opens the amount dialog; any other index is
                            // taken as a fixed price string.
                            if (options1 == video_service_prices.size() - 1) {
                                /**弹出自定义服务价格弹窗*/
                                new AppSimpleDialogBuilder()
                                        .setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.content_custom_consultation_amount)
                                        .setOutsideClickable(true)
                                        .setShowKeyboard(true)
                                        .customEvent(dialog -> {

                                            EditText et_custom_consultation_amount = dialog.findViewById(R.id.et_custom_consultation_amount);
                                            TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
                                            tv_confirm.setOnClickListener(tv_confirm_view -> {
                                                // The confirm button checks the typed amount against
                                                // the server's bounds; an empty, too high or too low
                                                // value keeps the dialog open so the user can try
                                                // again.
                                                String startAmount = ConvertUtils.getString(et_custom_consultation_amount);
                                                if (startAmount.isEmpty()) {
                                                    UiUtils.showToast("请输入金额");
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(tv_confirm_view);
                                                    return;
                                                }

                                                // Above the maximum, the field is rewritten to the
                                                // maximum and an explanatory alert is shown; the
                                                // user must press confirm again to accept it.
                                                // Example: with a maximum of 500, typing 800 turns
                                                // the field into "500".
                                                if (ConvertUtils.getInt(startAmount) > resp.getVideo_service_max_price()) {
                                                    UiUtils.setEditTextSelection(et_custom_consultation_amount, String.valueOf(resp.getVideo_service_max_price()));
                                                    new CommonAlertDialog()
                                                            .setTitle("服务价格说明")
                                                            .setContent(String.format("当前可手动设置金额最高为%s元，请联系您的专属助理进行调整挂号费金额设置。", resp.getVideo_service_max_price()))
                                                            .setConfirm("我知道了")
                                                            .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                                                @Override
                                                                public void onConfirmClick() {
                                                                }

                                                                @Override
                                                                public void onCancelClick() {
                                                                }
                                                            }).show(getSupportFragmentManager(), "ServiceMaxLimitDialog");
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(tv_confirm_view);
                                                    return;
                                                } else if (ConvertUtils.getInt(startAmount) < resp.getVideo_service_min_price()) {
                                                    // Below the minimum only a toast is shown and the
                                                    // field is set to the minimum, again waiting for a
                                                    // second confirm.
                                                    UiUtils.showToast(String.format("最小金额为%s元", resp.getVideo_service_min_price()));
                                                    UiUtils.setEditTextSelection(et_custom_consultation_amount, String.valueOf(resp.getVideo_service_min_price()));

                                                    SensorsDataAutoTrackHelper.trackViewOnClick(tv_confirm_view);
                                                    return;
                                                }
                                                // Reached only when the amount is within bounds; the
                                                // dialog closes before the new price is stored.
                                                dialog.dismiss();

                                                // Stored as the typed text, not as the parsed
                                                // number; it is sent to the server only when the
                                                // screen is left via closingPrompt.
                                                videoService.setService_price(startAmount);
                                                tvVideoServiceAmount.setText(String.format("%s元", startAmount));


                                                SensorsDataAutoTrackHelper.trackViewOnClick(tv_confirm_view);
                                            });


                                        })
                                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                            } else {
                                // A fixed price from the list is likewise kept locally until exit.
                                videoService.setService_price(video_service_prices.get(options1));
                                tvVideoServiceAmount.setText(String.format("%s元", video_service_prices.get(options1)));
                            }
                        }, R.layout.pv_consultation_amount, view_pv -> {
                    ((TextView) view_pv.findViewById(R.id.tv_pv_title)).setText("选择视频看诊服务金额");
                    // The layout's own commit button dismisses the picker and then calls
                    // returnData, which hands the current selection to the select callback above.
                    view_pv.findViewById(R.id.tv_pv_commit).setOnClickListener(tv_pv_commitView -> {
                        videoServicePricePkv.dismiss();
                        videoServicePricePkv.returnData();

                        SensorsDataAutoTrackHelper.trackViewOnClick(tv_pv_commitView);
                    });
                }, new IndexGetter().getIndexByName(video_service_prices, videoService.getService_price(), (s, s2) -> s.equals(s2)));


                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            //单次视频看诊时长
            List<InquiryVideoResp.VideoServiceTimeOptionsBean> video_service_time_options = resp.getVideo_service_time_options();
            // Unlike price, the call length is saved to the server at once; the local field and
            // label change only in the success callback, so a failed request leaves the old length
            // displayed.
            llVideoServiceSingleDuration.setOnClickListener(view -> {
                singleVideoDurationPkv = PickViewUtil.generatePickByCustomView(mActivity, video_service_time_options,
                        (options1, options2, options3) -> {
                            // options1 indexes into the same option list the picker was built
                            // from, so this is the tapped entry.
                            InquiryVideoResp.VideoServiceTimeOptionsBean videoServiceTimeOptionsBean = video_service_time_options.get(options1);
                            // The option id is held as a string and converted to an int for the
                            // request, while the local copy keeps the string form so the next
                            // picker can match it with equals.
                            Req.get(mActivity, VisitPresenter.class).saveService(UserConfig.getUserSessionId(), videoService.getId(), ConvertUtils.getInt(videoServiceTimeOptionsBean.getId()), resp1 -> {
                                videoService.setVideo_time(videoServiceTimeOptionsBean.getId());
                                tvVideoServiceSingleDuration.setText(videoServiceTimeOptionsBean.getName());
                            });
                        }, R.layout.pv_consultation_amount, view_pv -> {
                    // Each picker reuses the price layout; only the title text is changed per
                    // picker.
                    UiUtils.getView(TextView.class, view_pv, R.id.tv_pv_title).setText("选择单次视频看诊时长");
                    view_pv.findViewById(R.id.tv_pv_commit).setOnClickListener(tv_pv_commitView -> {
                        singleVideoDurationPkv.dismiss();
                        singleVideoDurationPkv.returnData();

                        SensorsDataAutoTrackHelper.trackViewOnClick(tv_pv_commitView);
                    });
                }, new IndexGetter().getIndexByName(video_service_time_options, videoService.getVideo_time(), (item, selectedValue) -> item.getId().equals(selectedValue)));

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            //预约时间限制
            List<InquiryVideoResp.VideoServiceTimeOptionsBean> video_appoint_time_limit_options = resp.getVideo_appoint_time_limit_options();
            // The appointment limit is stored locally as the option's integer id and sent only
            // when the screen is left.
            llVideoServiceAppointTimeLimit.setOnClickListener(view -> {
                videoAppointTimeLimitPkv = PickViewUtil.generatePickByCustomView(mActivity, video_appoint_time_limit_options,
                        (options1, options2, options3) -> {
                            // The starting row for this picker is found by integer comparison of
                            // each option's int id against the current limit, unlike the string
                            // match used for call length.
                            videoService.setVideo_appoint_time_limit(video_appoint_time_limit_options.get(options1).getIntId());
                            tvVideoServiceAppointTimeLimit.setText(video_appoint_time_limit_options.get(options1).getName());

                        }, R.layout.pv_consultation_amount, view_pv -> {
                    UiUtils.getView(TextView.class, view_pv, R.id.tv_pv_title).setText("预约时间限制");
                    // Extra description text explaining that patients cannot book once the cut-off
                    // before the session has passed.
                    UiUtils.getView(TextView.class, view_pv, R.id.tv_pkv_desc).setText("设置预约时间限制后，患者将在对应的视频看诊开诊时间前不可再进行预约。");
                    view_pv.findViewById(R.id.tv_pv_commit).setOnClickListener(tv_pv_commitView -> {
                        videoAppointTimeLimitPkv.dismiss();
                        videoAppointTimeLimitPkv.returnData();

                        SensorsDataAutoTrackHelper.trackViewOnClick(tv_pv_commitView);
                    });
                }, new IndexGetter().getIndexByName(video_appoint_time_limit_options, Integer.valueOf(videoService.getVideo_appoint_time_limit()), (item, selectedValue) -> item.getIntId() == selectedValue.intValue()));

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            //初始化接诊时间
            initVisitSchedule(intent);

        });

    }

    /**
     * 初始化接诊时间表
     *
     * @param intent
     */
    private void initVisitSchedule(Intent intent) {
        //查询接诊数据
        InquiryVideoResp.VideoServiceBean.VisitBean visit = videoService.getVisit();
        boolean isShowVisitSchedule;
        // A schedule counts as present only when visit data exists and holds at least one day; a
        // null visit, a null list or an empty list all show the empty state.
        if (visit != null && visit.getVisit_info() != null && visit.getVisit_info().size() > 0) {
            isShowVisitSchedule = true;
        } else {
            isShowVisitSchedule = false;
        }
        // The grid, its edit link and the empty placeholder are toggled together so exactly one of
        // grid or placeholder is visible.
        llVisitSchedule.setVisibility(isShowVisitSchedule ? View.VISIBLE : View.GONE);
        tvEditVisitSchedule.setVisibility(isShowVisitSchedule ? View.VISIBLE : View.GONE);
        llVisitScheduleEmpty.setVisibility(isShowVisitSchedule ? View.GONE : View.VISIBLE);
        if (isShowVisitSchedule) {
            // Days scroll sideways, one column per day, each holding morning, afternoon and night
            // cells.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvVisitInfo.setLayoutManager(linearLayoutManager);
            // The adapter keeps the day list from this response; a later reload builds a new
            // adapter rather than updating this one.
            rvVisitInfo.setAdapter(new BaseQuickAdapter<InquiryVideoResp.VideoServiceBean.VisitBean.VisitInfoBean, BaseViewHolder>(R.layout.item_visit_timetable, visit.getVisit_info()) {
                @Override
                protected void convert(BaseViewHolder helper, InquiryVideoResp.VideoServiceBean.VisitBean.VisitInfoBean item) {
                    helper.setText(R.id.tv_visit_day, item.getVisit_day());
                    helper.setText(R.id.tv_visit_week, item.getVisit_week());
                    // The single-letter codes m, a and n name the period for each cell; they are
                    // reused both for the dialog label and as the period sent in
                    // setVideoVisitStatus.
                    setData(R.id.ll_visit_in_morining, R.id.tv_visit_in_morining, R.id.tv_visit_num_in_morining, "m", helper, item, item.getM());
                    setData(R.id.ll_visit_in_afternoon, R.id.tv_visit_in_afternoon, R.id.tv_visit_num_in_afternoon, "a", helper, item, item.getA());
                    setData(R.id.ll_visit_in_night, R.id.tv_visit_in_night, R.id.tv_visit_num_in_night, "n", helper, item, item.getN());
                }

                //视频看诊状态 visit_status 为 1 或 2 时按预约状态显示，其他状态显示为未设置
                private void setData(int layoutId, int tvRegisterId, int tvNumId, String timePeriod, BaseViewHolder helper, InquiryVideoResp.VideoServiceBean.VisitBean.VisitInfoBean item, InquiryVideoResp.VideoServiceBean.VisitBean.VisitInfoBean.MANBean manBean) {
                    // visit_status says whether the cell was ever set up; appoint_status, checked
                    // below as a string, says its booking state.
                    int visitStatus = manBean.getVisit_status();
                    // Shows booked over total, e.g. "3/10" when appoint_num is 3 and total_num is
                    // 10.
                    helper.setText(tvNumId, String.format("%s/%s", manBean.getAppoint_num(), manBean.getTotal_num()));


                    boolean isVisit;  //是否设置过视频看诊状态
                    if (visitStatus == 1 || visitStatus == 2) {
                        isVisit = true;
                        // Status strings "0" to "4" map to expired, bookable, full, awaiting
                        // release and stopped, each with its own colour and label; the count's
                        // visibility flag is true for 0 to 3 and false for 4 and any other value.
                        if (TextUtils.equals("0", manBean.getAppoint_status())) {
                            helper.setBackgroundColor(layoutId, UiUtils.getColor(R.color.bg_closing_visit));
                            //已过期
                            helper.setText(tvRegisterId, "已过期");
                            helper.setGone(tvNumId, true);
                        } else if (TextUtils.equals("1", manBean.getAppoint_status())) {
                            //可约
                            helper.setBackgroundColor(layoutId, UiUtils.getColor(R.color.cl_319858));
                            helper.setText(tvRegisterId, "可约");
                            helper.setGone(tvNumId, true);
                        } else if (TextUtils.equals("2", manBean.getAppoint_status())) {  //2约满
                            helper.setBackgroundColor(layoutId, UiUtils.getColor(R.color.app_text_color_red));
                            //约满
                            helper.setText(tvRegisterId, "约满");
                            helper.setGone(tvNumId, true);
                        } else if (TextUtils.equals("3", manBean.getAppoint_status())) {  //3待放号
                            helper.setBackgroundColor(layoutId, UiUtils.getColor(R.color.app_text_color_red));
                            //待放号
                            helper.setText(tvRegisterId, "待放号");
                            helper.setGone(tvNumId, true);
                        } else if (TextUtils.equals("4", manBean.getAppoint_status())) {  //4停诊
                            helper.setBackgroundColor(layoutId, UiUtils.getColor(R.color.bg_closing_visit));
                            //停诊
                            helper.setText(tvRegisterId, "停诊");
                            // A stopped cell keeps its label but passes false for the count flag,
                            // like the unknown-status case below.
                            helper.setGone(tvNumId, false);
                        } else {
                            helper.setBackgroundColor(layoutId, UiUtils.getColor(R.color.white));
                            helper.setText(tvRegisterId, "");
                            helper.setGone(tvNumId, false);
                        }
                    } else {
                        // A cell never set up gets a blank white look; isVisit false also makes
                        // its dialog read "new session" and hides the open or closed choice.
                        isVisit = false;

                        //未设置
                        helper.setBackgroundColor(layoutId, UiUtils.getColor(R.color.white));
                        helper.setText(tvRegisterId, "");
                        helper.setGone(tvNumId, false);
                    }

                    // Every cell, set up or not, opens the same editor dialog for that day and
                    // period.
                    helper.getView(layoutId).setOnClickListener(view -> {
                        // One-element arrays act as mutable holders so the nested picker callbacks
                        // in show can update the chosen times and the confirm handler can read
                        // them.
                        String[] selectStartTimeOne = {manBean.getStart_time()};
                        String[] selectEndTimeOne = {manBean.getEnd_time()};

                        // Start at row 0; show moves them to the saved times when those times
                        // appear in the option lists.
                        int[] selectStartPosition = {0};
                        int[] selectEndPosition = {0};
                        // The dialog's content view is inflated by AppSimpleDialogBuilder, and
                        // customEvent wires the views once the dialog exists.
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomScaleDialog)
                                .setContentViewId(R.layout.layout_set_outpatient_individually)
                                .setRelativeWidthDistance(true)
                                .setRelativeHeightDistance(true)
                                .setOutsideClickable(true)
                                .customEvent(dialog -> {
                                    // Title reflects isVisit: editing an existing slot or adding a
                                    // new one.
                                    UiUtils.getView(TextView.class, dialog, R.id.tv_set_outpatient_title).setText(isVisit ? "设置视频看诊状态" : "新增视频看诊");

                                    // Period label: "a" shows afternoon, "n" night, and anything
                                    // else, including "m", morning.
                                    UiUtils.getView(TextView.class, dialog, R.id.tv_set_outpatient_time).setText(String.format("%s  %s", item.getVisit_date(), "a".equals(timePeriod) ? "下午" : "n".equals(timePeriod) ? "晚上" : "上午"));

                                    // The dash appears only when both start and end are non-empty,
                                    // so a new slot with no times shows nothing instead of a lone
                                    // "-".
                                    UiUtils.getView(TextView.class, dialog, R.id.tv_outpatient_time).setText(String.format("%s%s%s", selectStartTimeOne[0], !TextUtils.isEmpty(selectEndTimeOne[0]) && !TextUtils.isEmpty(selectStartTimeOne[0]) ? "-" : "", selectEndTimeOne[0]));


                                    //设置出诊时间
                                    VisitPresenter setOutpatientStatusPresenter = new VisitPresenter();

                                    // Time options are fetched once on first tap and cached in
                                    // mVisitOptionsResp for the rest of the activity's life, so
                                    // later taps in any cell open the picker without a request.
                                    // Each period branch picks its own start and end lists.
                                    dialog.findViewById(R.id.ll_outpatient_time).setOnClickListener(v -> {
                                        switch (timePeriod) {
                                            case "a":
                                                if (mVisitOptionsResp == null) {
                                                    setOutpatientStatusPresenter.getVisitOptions(mActivity, UserConfig.getUserSessionId(), visitOptionsResp -> {
                                                        mVisitOptionsResp = visitOptionsResp;
                                                        VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                        show(selectStartTimeOne, selectEndTimeOne, selectStartPosition, selectEndPosition, dialog, options.getA(), options.getAEnd());
                                                    });
                                                } else {
                                                    VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                    show(selectStartTimeOne, selectEndTimeOne, selectStartPosition, selectEndPosition, dialog, options.getA(), options.getAEnd());
                                                }
                                                break;
                                            case "m":
                                                if (mVisitOptionsResp == null) {
                                                    setOutpatientStatusPresenter.getVisitOptions(mActivity, UserConfig.getUserSessionId(), visitOptionsResp -> {
                                                        mVisitOptionsResp = visitOptionsResp;
                                                        VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                        show(selectStartTimeOne, selectEndTimeOne, selectStartPosition, selectEndPosition, dialog, options.getM(), options.getMEnd());
                                                    });
                                                } else {
                                                    VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                    show(selectStartTimeOne, selectEndTimeOne, selectStartPosition, selectEndPosition, dialog, options.getM(), options.getMEnd());
                                                }
                                                break;
                                            case "n":
                                                if (mVisitOptionsResp == null) {
                                                    setOutpatientStatusPresenter.getVisitOptions(mActivity, UserConfig.getUserSessionId(), visitOptionsResp -> {
                                                        mVisitOptionsResp = visitOptionsResp;
                                                        VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                        show(selectStartTimeOne, selectEndTimeOne, selectStartPosition, selectEndPosition, dialog, options.getN(), options.getNEnd());
                                                    });
                                                } else {
                                                    VisitOptionsResp.OptionsBean options = mVisitOptionsResp.getOptions();
                                                    show(selectStartTimeOne, selectEndTimeOne, selectStartPosition, selectEndPosition, dialog, options.getN(), options.getNEnd());
                                                }
                                                break;
                                        }
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });

                                    //设置出诊号源数量
                                    EditText et_outpatient_num_every_half_hour = UiUtils.getView(EditText.class, dialog, R.id.et_outpatient_num_every_half_hour);
                                    // Pre-fills the per-half-hour slot count from the saved cell.
                                    et_outpatient_num_every_half_hour.setText(String.valueOf(manBean.getHalf_hour_num()));



                                    //未设置过视频看诊状态时不显示出诊状态
                                    dialog.findViewById(R.id.ll_outpatient_status).setVisibility(!isVisit ? View.GONE : View.VISIBLE);

                                    //出诊状态
                                    RadioButton rb_open_outpatient = UiUtils.getView(RadioButton.class, dialog, R.id.rb_open_outpatient);
                                    // A slot whose visit_status is 1 opens with the open button
                                    // checked; any other status, including a new slot, starts with
                                    // closed checked.
                                    RadioButton rb_close_outpatient = UiUtils.getView(RadioButton.class, dialog, R.id.rb_close_outpatient);
                                    (visitStatus == 1 ? rb_open_outpatient : rb_close_outpatient).setChecked(true);

                                    // Its state is sent as 1 when checked and 2 when not.
                                    CheckBox cb_notify_patient = UiUtils.getView(CheckBox.class, dialog, R.id.cb_notify_patient);

                                    //确认
                                    dialog.findViewById(R.id.tv_set_patient).setOnClickListener(view_tv_set_patient_view -> {
                                        //校验
                                        if (TextUtils.isEmpty(selectStartTimeOne[0]) || TextUtils.isEmpty(selectEndTimeOne[0])) {
                                            UiUtils.showToast("请设置出诊时间");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view_tv_set_patient_view);
                                            return;
                                        }
                                        // Text that is empty or not numeric is expected to yield a
                                        // value rejected by the check below, along with zero and
                                        // negatives.
                                        int perNumTemp = ConvertUtils.getInt(ConvertUtils.getString(et_outpatient_num_every_half_hour, true));
                                        if (perNumTemp <= 0) {
                                            UiUtils.showToast("请设置号源数量");
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view_tv_set_patient_view);
                                            return;
                                        }


                                        // Only hours and minutes are parsed, so both times fall on
                                        // the same base day and the difference is plain minutes
                                        // within that day.
                                        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.CHINA);

                                        try {
                                            // A parse failure jumps to the catch below, so no
                                            // request is sent and the dialog stays open with no
                                            // message to the user.
                                            long betweenStartAndEnd = sdf.parse(selectEndTimeOne[0]).getTime() - sdf.parse(selectStartTimeOne[0]).getTime();


                                            // Milliseconds to whole minutes, e.g. 08:00 to 11:30
                                            // gives 12,600,000 ms, i.e. 210.
                                            int diffMinutes = (int) (betweenStartAndEnd / (60 * 1000));

                                            //总号源数 = 出诊分钟数 * 每半小时号源数 / 30
                                            int runnum = diffMinutes * perNumTemp / 30;

                                            // Total slots equal minutes times per-half-hour count
                                            // over 30, with integer division. Example: 210 minutes
                                            // at 3 per half hour gives 630 / 30 = 21; 45 minutes
                                            // at 1 gives 45 / 30 = 1. That total, the two times
                                            // and the per-half-hour count are sent as one JSON
                                            // object.
                                            String half_hour_num_temp_json = ConvertUtils.toJson(new VisitListResp.VisitsBean.VisitInfoBean.MANBean(runnum, selectStartTimeOne[0], selectEndTimeOne[0], perNumTemp));


                                            // Status 2 (closed) is sent only for an existing slot
                                            // with the open button unchecked; a new slot is always
                                            // sent as 1, since its status row is hidden.
                                            setOutpatientStatusPresenter.setVideoVisitStatus(
                                                    UserConfig.getUserSessionId(),
                                                    visit.getId(),
                                                    item.getVisit_date(),
                                                    timePeriod,
                                                    !rb_open_outpatient.isChecked() && isVisit ? 2 : 1,
                                                    cb_notify_patient.isChecked() ? 1 : 2,
                                                    half_hour_num_temp_json, resp -> {

                                                        UiUtils.showToast(resp.getMessage());
                                                        dialog.dismiss();
                                                        // Reloads the whole screen from the server so the
                                                        // grid shows the saved slot; this also resets price
                                                        // and appointment-limit labels and fields to the
                                                        // server's values.
                                                        initialData(intent);
                                                    });

                                        } catch (Exception e) {
                                            // The stack trace is only printed; the click is still
                                            // tracked below.
                                            e.printStackTrace();
                                        }


                                        SensorsDataAutoTrackHelper.trackViewOnClick(view_tv_set_patient_view);
                                    });

                                    // Each dialog makes its own presenter and detaches it when the
                                    // dialog closes, whether by cancel, confirm or outside tap.
                                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            setOutpatientStatusPresenter.detachView();
                                        }
                                    });

                                }).setDismissButton(new int[]{R.id.tv_cancel})
                                .show(getSupportFragmentManager(), getClass().getSimpleName());


                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                }

                /**
                 *设置出诊时间
                 */
                private void show(String[] selectStartTime, String[] selectEndTime, int[] selectStartPosition, int[] selectEndPosition, Dialog dialog, List<String> options1Items, List<String> options2Items) {
                    // The options request may finish after the dialog has been closed; the picker
                    // is embedded in the dialog's layout, so there is nothing to attach to then.
                    if (dialog == null || !dialog.isShowing()) {
                        return;
                    }
                    // Times not present in a list leave the earlier position untouched, which is
                    // row 0 on first use or the last picked row.
                    if (options1Items.contains(selectStartTime[0])) {
                        selectStartPosition[0] = options1Items.indexOf(selectStartTime[0]);
                    }
                    if (options2Items.contains(selectEndTime[0])) {
                        selectEndPosition[0] = options2Items.indexOf(selectEndTime[0]);
                    }

                    // Two independent wheels for start and end, drawn inside the dialog's
                    // rl_set_outpatient_status container rather than as a separate popup.
                    visitSettingPkv = PickViewUtil.
                            generatePick2NoLinkByCustomView(mActivity, options1Items,
                                    options2Items, true, "结束时间不能小于起始时间",
                                    (options1, options2, options3) -> {
                                        // Compares wheel indexes, not parsed times. Example: start
                                        // index 4 with end index 2 is refused, and equal indexes
                                        // are refused too; both return without dismissing, so the
                                        // user can adjust the wheels.
                                        if (options1 > options2) {
                                            UiUtils.showToast("开始时间不能大于结束时间");
                                            return;
                                        } else if (options1 == options2) {
                                            UiUtils.showToast("开始时间不能等于结束时间");
                                            return;
                                        }

                                        // Only a valid pair closes the picker and is written into
                                        // the holder arrays that the confirm handler reads.
                                        visitSettingPkv.dismiss();
                                        selectStartTime[0] = options1Items.get(options1);
                                        selectEndTime[0] = options2Items.get(options2);
                                        UiUtils.getView(TextView.class, dialog, R.id.tv_outpatient_time).setText(String.format("%s-%s", selectStartTime[0], selectEndTime[0]));

                                    }, R.layout.layout_visit_time, view_pv -> {
                                        // The finish button only asks for the selection; the
                                        // select callback above does its own checking and
                                        // dismissing.
                                        View tv_finish = view_pv.findViewById(R.id.tv_finish);
                                        tv_finish.setOnClickListener(v -> {
                                            visitSettingPkv.returnData();

                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });

                                    }, (ViewGroup) dialog.findViewById(R.id.rl_set_outpatient_status), selectStartPosition[0], selectEndPosition[0]);
                }

            });


            // Opens the schedule editor with the existing visit id and current price, which may be
            // an unsent local choice. Result code -1 is Activity.RESULT_OK, and only that triggers
            // a schedule reload.
            tvEditVisitSchedule.setOnClickListener(view -> {
                RxActivityResult.on(mActivity)
                        .startIntent(new Intent(mActivity, DocVideoVisitEditorAct.class)
                                        .putExtra("VISIT_ID", visit.getId())
                                        .putExtra("visit_price", videoService != null ? videoService.getService_price() : "")
                        ).subscribe(result -> {
                    if (result.resultCode() == -1) {
                        //success
                        refreshVisitSchedule(intent);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        } else {
            // Same editor, but visit id 0 is passed when there is no schedule yet.
            tvAddVisitSchedule.setOnClickListener(view -> {
                RxActivityResult.on(VideoServiceAct.this)
                        .startIntent(new Intent(VideoServiceAct.this, DocVideoVisitEditorAct.class)
                                        .putExtra("VISIT_ID", 0)
                                        .putExtra("visit_price", videoService != null ? videoService.getService_price() : "")
                        ).subscribe(result -> {
                    if (result.resultCode() == -1) {
                        //success
                        refreshVisitSchedule(intent);
                    }
                });
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }


    }

    /**
     * 刷新接诊时间表
     *
     * @param intent
     */
    private void refreshVisitSchedule(Intent intent) {
        // This replaces videoService with fresh server data. A price or appointment limit picked
        // on this page but not yet sent lives only in videoService, so it is carried over. The
        // other fields and checkboxes keep their current state.
        Req.get(mActivity, DoctorServicePresenter.class).getInquiryVideo(mActivity, UserConfig.getUserSessionId(), resp -> {
            // The old object is kept only to copy its two unsent fields onto the new one.
            InquiryVideoResp.VideoServiceBean previous = videoService;
            videoService = resp.getVideo_service();
            if (previous != null) {
                videoService.setService_price(previous.getService_price());
                videoService.setVideo_appoint_time_limit(previous.getVideo_appoint_time_limit());
            }
            // Rebuilds only the schedule section; the header views filled by initialData are left
            // as they are.
            initVisitSchedule(intent);
        });
    }


    /**
     * Fixed screen title.
     */
    @Override
    protected String getActTitle() {
        return "视频看诊服务";
    }

    /**
     * The title-bar back arrow goes through the same exit path as the system back key.
     */
    @Override
    public void appTitleReturnEvent() {
        closingPrompt();
    }

    /**
     * The back key never calls super, so the screen closes only through finish inside
     * closingPrompt, after checks and the save request.
     */
    @Override
    public void onBackPressed() {
        closingPrompt();
    }

    /**
     * Blocks leaving while the service is on in fixed-hours mode without any schedule day, then
     * sends all settings in one update and finishes only when the update succeeds. Leaving with
     * the service off, with free time on, or before data has loaded skips the schedule check.
     */
    private void closingPrompt() {
        //接诊设置二次校验
        if (cbVideoService.isChecked() && !cbFreeTimeVideoService.isChecked() && videoService != null) {
            InquiryVideoResp.VideoServiceBean.VisitBean visit = videoService.getVisit();
            boolean isShowVisitSchedule;
            if (visit != null && visit.getVisit_info() != null && visit.getVisit_info().size() > 0) {
                isShowVisitSchedule = true;
            } else {
                isShowVisitSchedule = false;
            }

            // A toast is shown and the user stays on the screen.
            if (!isShowVisitSchedule) {
                UiUtils.showToast("请先设置接诊时间");
                return;
            }
        }
        //退出时更新服务
        if (id == 0) {
            // Data never loaded, so there is no service id to update; the screen closes without a
            // request.
            finish();
            return;
        }
        if (videoService == null) {
            finish();
            return;
        }

        // Encodings differ per field: the enabled switch is sent as 1 or 0, while free time, voice
        // reminder and written inquiry are sent as 1 or 2. Price, call length and appointment
        // limit come from videoService, holding any local edits.
        Req.get(mActivity, DoctorServicePresenter.class).updateVideoServiceInquiry(
                mActivity,
                UserConfig.getUserSessionId(),
                id,
                videoService.getService_price(),
                videoService.getService_limit(),
                cbVideoService.isChecked() ? 1 : 0,
                selReservationStartTime,
                selReservationEndVisitTime,
                ConvertUtils.getInt(selTimeInterval),
                cbFreeTimeVideoService.isChecked() ? 1 : 2,  //自由时间
                videoService.getVideo_time(),   //视频时长
                cbVideoServiceCallRemind.isChecked() ? 1 : 2,  //语音提醒
                videoService.getVideo_appoint_time_limit(),  //预约时间限制
                cbVideoServiceCallInquiry.isChecked() ? 1 : 2,
                resp -> {
                    // Called only on success, so a failed update leaves the user on the screen.
                    UiUtils.showToast(((BaseResponse) resp).getMessage());
                    finish();
                });
    }


    /**
     * Defaults apply only until the first load assigns them; they are then passed back unchanged
     * on exit.
     */
    private String selReservationStartTime = ""; //预约开始时间  用户端视频预约开始时间点
    private String selReservationEndVisitTime = ""; //预约结束时间  用户端视频预约结束时间点
    /**
     * Kept as a string and converted to an int when the update is built.
     */
    private String selTimeInterval = "0";  //用户端视频预约时间间隔
    /**
     * Time-range picker currently shown inside a cell dialog; show replaces it on each opening and
     * its callbacks dismiss or read it.
     */
    OptionsPickerView visitSettingPkv;
    /**
     * Cached options shared by all cells; null means not yet fetched, and it is never cleared once
     * set.
     */
    VisitOptionsResp mVisitOptionsResp;
}
