/*
 * Lets a doctor view and edit the settings of their picture-and-text consultation service, and
 * sends them back to the server when the screen is left. loadData fetches the settings when the
 * screen starts. It fills the switches and labels from the response and gives each row a click
 * handler that opens a wheel picker, a custom-amount dialog or another settings screen. Picked
 * values are held as label text, as a label's tag (the rows filled through setTextAndTag), or in
 * the response beans themselves. save gathers all of them when the title bar return or the back
 * key is used. Every picker is stored in the single pickerView field, so each new one replaces the
 * last.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;

import java.util.List;

import rx_activity_result2.RxActivityResult;

/**
 * The bound views are filled by loadData from the server response and read back by save, so a
 * row's text or tag format must stay in step with how save parses it.
 */
public class InquiryServiceAct extends BaseActivity {

    /**
     * Service on/off switch: checked when the server's is_enabled is 1, and sent back as 1 or 0.
     */
    @BindView(R.id.cb_doc_service)
    CheckBox cbDocService;
    @BindView(R.id.rl_select_free_num)
    RelativeLayout rlSelectFreeNum;
    @BindView(R.id.rl_custom_visit_time)
    RelativeLayout rlCustomVisitTime;
    @BindView(R.id.rl_sel_first_price)
    RelativeLayout rlSelFirstPrice;
    @BindView(R.id.rl_select_referral_price)
    RelativeLayout rlSelectReferralPrice;
    @BindView(R.id.rl_services_reply_at)
    RelativeLayout rlServiceReplyAt;
    /**
     * The label shows the free question count as "N次", and its tag holds the bare number string
     * that save casts to String and parses.
     */
    @BindView(R.id.tt_tv_selected_free_num)
    TextView tt_tvSelectedFreeNum;
    @BindView(R.id.tt_tv_selected_buy_inquiry_give_num)
    TextView tt_tvSelectedBuyInquiryGiveNum;
    @BindView(R.id.rl_select_buy_inquiry_give_num)
    RelativeLayout rlSelectBuyInquiryGiveNum;
    @BindView(R.id.tt_tv_selected_buy_recipe_give_num)
    TextView tt_tvSelectedBuyRecipeGiveNum;
    @BindView(R.id.rl_select_buy_recipe_give_num)
    RelativeLayout rlSelectBuyRecipeGiveNum;
    /**
     * Unlike the service switch, save sends this one as 1 when checked and 2 when not.
     */
    @BindView(R.id.cb_must_fill_out_questionnaire)
    CheckBox cbMustFillOutQuestionnaire;
    @BindView(R.id.ttc_tv_custom_visit_time)
    TextView ttc_tvCustomVisitTime;
    @BindView(R.id.rl_expired_interval)
    RelativeLayout rlExpiredInterval;
    /**
     * The text and the tag both hold "N小时", or the text shows "未设置" with an empty tag when the
     * server sent no interval; save passes the tag through unchanged.
     */
    @BindView(R.id.ttc_tv_expired_interval)
    TextView ttc_tvExpiredInterval;
    /**
     * The tag holds the chosen reply-at option id, or "0" when the server value matched no option;
     * save sends it as a String.
     */
    @BindView(R.id.ttc_tv_services_reply_at)
    TextView ttc_tvServiceReplyAt;
    @BindView(R.id.iv_reply_at_intro)
    ImageView ivReplyAtIntro;
    @BindView(R.id.tv_first_price)
    TextView tvFirstPrice;
    @BindView(R.id.tv_referral_price)
    TextView tvReferralPrice;
    /**
     * The label shows the matched option's value, and the tag holds that option's id as a string,
     * which save parses to an int.
     */
    @BindView(R.id.tt_tv_services_num_upperlimit)
    TextView tt_tvServicesNumUpperlimit;
    @BindView(R.id.rl_services_num_upperlimit)
    RelativeLayout rlServicesNumUpperlimit;
    @BindView(R.id.rl_select_ask_package_amount)
    RelativeLayout rlSelectAskPackageAmount;
    /**
     * Sent as 1 when checked and 2 when not, like the questionnaire switch.
     */
    @BindView(R.id.cb_chat_voice_msg_enable)
    CheckBox cbChatVoiceMsgEnable;
    @BindView(R.id.tv_service_content)
    TextView tvServiceContent;
    @BindView(R.id.tv_ask_package_desc)
    TextView tvAskPackageDesc;
    @BindView(R.id.cb_first_free_inquiry)
    CheckBox cbFirstFreeInquiry;
    @BindView(R.id.cb_ask_package)
    CheckBox cbAskPackage;
    /**
     * Holds the package price as plain text, which save sends without parsing.
     */
    @BindView(R.id.tv_ask_package_amount)
    TextView tvAskPackageAmount;
    /**
     * Holds the bare package count, with no suffix, so save can parse it as an int.
     */
    @BindView(R.id.tv_ask_package_num)
    TextView tvAskPackageNum;
    @BindView(R.id.tv_ask_package_expire_at)
    TextView tvAskPackageExpireAt;
    @BindView(R.id.rl_select_ask_package_expire_at)
    RelativeLayout rlSelectAskPackageExpireAt;
    @BindView(R.id.rl_select_ask_package_num)
    RelativeLayout rlSelectAskPackageNum;
    @BindView(R.id.tv_selected_buy_recipe_give_expire_at)
    TextView tvSelectedBuyRecipeGiveExpireAt;
    @BindView(R.id.rl_select_buy_recipe_give_expire_at)
    RelativeLayout rlSelectBuyRecipeGiveExpireAt;
    @BindView(R.id.cb_give_free_num)
    CheckBox cbGiveFreeNum;

    /**
     * Shared by every wheel picker on the screen. The picker lambdas read this field when they
     * run, not when they are built, so they always act on the picker created last.
     */
    private OptionsPickerView pickerView;

    /**
     * Stays null until the first fetch returns; both back handlers check it to decide between
     * closing at once and saving first.
     */
    private DocInquiryServiceResp.DoctorInquiryBean doctorInquiry;

    /**
     * Free-question settings from the response; save reads its id and expire interval, and the
     * expire-day screen result is written into it.
     */
    private DocInquiryServiceResp.FreeQuestionBean freeQuestion;
    /**
     * Ask package settings from the response; save reads its id and expire interval, which the
     * expire-day screen updates.
     */
    private DocInquiryServiceResp.AskPackageBean askPackage;
    /**
     * Price and count options and the min/max price bounds for the ask package pickers.
     */
    private DocInquiryServiceResp.AskOptionsBean askOptions;
    /**
     * Day options passed to the expire-day screen by both the ask package row and the
     * free-question row.
     */
    private DocInquiryServiceResp.FreeExpireOptionsBean freeExpireOptions;

    /**
     * The title bar info button, kept so a reload does not add it again.
     */
    private TextView titlebarInfoView;

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_service;
    }

    @Override
    protected String getActTitle() {
        return "图文咨询服务";
    }

    @Override
    protected void initialData(Intent intent) {
        // All views are filled from the server, so starting the screen only needs the fetch.
        loadData();
    }

    /**
     * Adds the title bar info button once and fetches the settings. Called again after the custom visit
     * time screen returns OK.
     */
    private void loadData() {
        // The null check stops a repeat call from adding a second button to the title bar.
        if (titlebarInfoView == null) {
        RelativeLayout rlActTitlebarMenuContainer =
                findViewById(R.id.rl_act_titlebar_menu_container);
        TitlebarMenuContent titlebarMenuContent =
                new TitlebarMenuContent(this, "说明", true);
        TextView textView = titlebarMenuContent.getView();
        // Opens the rule page in the in-app browser.
        textView.setOnClickListener(view -> {
            AppBrowser appBrowser = new AppBrowser();
            appBrowser.open(mActivity, "https://api.doctor.example/mobile/inquiry/rule");
        });
        rlActTitlebarMenuContainer.addView(textView);
        // Keeping the view marks the button as added for later reloads.
        titlebarInfoView = textView;
        }

        // The rest of this method runs in the response callback, so every row handler is attached
        // only after the data has arrived. A reload rebuilds all labels and listeners from the new
        // response, and any edits not yet saved are replaced by the server's values.
        Req.get(mActivity, DoctorServicePresenter.class)
                .getInquiry(mActivity, UserConfig.getUserSessionId(),
                        mResp -> {
                            doctorInquiry = mResp.getDoctor_inquiry();
                            TextView tvServiceName =
                                    UiUtils.getView(TextView.class,
                                            findViewById(R.id.layout_doc_service_title),
                                            R.id.tv_subtitle_name);
                            tvServiceName.setText(doctorInquiry.getService_name());
                        /*
                          医生图文咨询服务开启状态
                         */
                            cbDocService.setChecked(doctorInquiry.getIs_enabled() == 1);
                            tvServiceContent.setText(doctorInquiry.getService_desc());
                        /*
                          图文复诊价格
                         */
                            tvFirstPrice.setText(String.valueOf(doctorInquiry.getService_price()));
                            // The picker bounds come from the doctor inquiry's service min and max
                            // price, and the chosen amount is written into tvFirstPrice's text,
                            // which save sends as is.
                            rlSelFirstPrice.setOnClickListener(view -> {
                                pickAmount(mResp.getService_prices(),
                                        doctorInquiry.getService_max_price(),
                                        doctorInquiry.getService_min_price(), tvFirstPrice,
                                        "图文复诊价格");
                            });
                        /*
                          后续复诊价格
                         */
                            tvReferralPrice.setText(doctorInquiry.getRevisit_price());
                            // The same service min and max bounds as the first price row are
                            // passed, with the server's revisit price list as the options.
                            rlSelectReferralPrice.setOnClickListener(view -> {
                                pickAmount(mResp.getRevisit_prices(),
                                        doctorInquiry.getService_max_price(),
                                        doctorInquiry.getService_min_price(), tvReferralPrice,
                                        "后续复诊价格");
                            });
                        /*
                          接诊人数上限
                         */
                            List<DocInquiryServiceResp.ServiceNumOptionsBean> serviceNumOptions = mResp.getService_num_options();
                            // The result is used as an index into serviceNumOptions, with a
                            // negative value meaning no option id equals the doctor's
                            // service_limit. For example, with option ids [10, 20, 30] and a limit
                            // of 20, the position is 1.
                            int serviceNumPos = ConvertUtils.contains(serviceNumOptions,
                                    doctorInquiry.getService_limit(),
                                    ((serviceNumOptionsBean, integer) ->
                                            serviceNumOptionsBean.getId() == integer));
                            // When no option matches, null goes in with the fallbacks "未设置" for
                            // the text and "0" for the tag; otherwise the option's value becomes
                            // the text and its id the tag.
                            setTextAndTag(tt_tvServicesNumUpperlimit,
                                    CommonUtil.nonNullCall(
                                            serviceNumPos >= 0 ? serviceNumOptions.get(serviceNumPos) : null,
                                            "未设置",
                                            DocInquiryServiceResp.ServiceNumOptionsBean::getValue),
                                    CommonUtil.nonNullCall(
                                            serviceNumPos >= 0 ? serviceNumOptions.get(serviceNumPos) : null,
                                            "0",
                                            serviceNumOptionsBean -> String.valueOf(serviceNumOptionsBean.getId())));
                            // The option list is read from the response on each click, so the
                            // strings always line up by index with serviceNumOptions.
                            rlServicesNumUpperlimit.setOnClickListener(view -> {
                                List<String> mServiceNumOptionsStr =
                                        ConvertUtils.convertList(serviceNumOptions,
                                                DocInquiryServiceResp.ServiceNumOptionsBean::getValue);

                            /*
                              创建WheelView弹出窗
                             */
                                pickerView =
                                        PickViewUtil.generatePickByCustomView(InquiryServiceAct.this,
                                                mServiceNumOptionsStr, (options1, option2, options3) -> {
                                                    // options1 indexes the same list the wheel was built
                                                    // from, so the chosen bean's value and id update the
                                                    // label and its tag together.
                                                    pickerView.dismiss();
                                                    DocInquiryServiceResp.ServiceNumOptionsBean newObj =
                                                            serviceNumOptions.get(options1);
                                                    setTextAndTag(tt_tvServicesNumUpperlimit,
                                                            newObj.getValue(),
                                                            String.valueOf(newObj.getId()));
                                                },
                                                R.layout.pv_consultation_amount, tvView -> {
                                                    TextView tvTitle =
                                                            tvView.findViewById(R.id.tv_pv_title);
                                                    tvTitle.setText("每天服务上限");
                                                    // Confirm dismisses the picker and then calls
                                                    // returnData, which runs the select callback above
                                                    // with the current wheel position.
                                                    tvView.findViewById(R.id.tv_pv_commit)
                                                            .setOnClickListener(view_ -> {
                                                                pickerView.dismiss();
                                                                pickerView.returnData();
                                                            });
                                                }, 0);
                            });
                        /*
                          回复时间
                         */
                            ivReplyAtIntro.setOnClickListener(view -> new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_reply_at_intro)
                                    .setDismissButton(new int[]{R.id.tv_got_it})
                                    .show(getSupportFragmentManager(),
                                            InquiryServiceAct.this.getClass().getSimpleName()));
                            List<DocInquiryServiceResp.ServiceReplyAtBean> serviceReplyAtBeans =
                                    mResp.getService_reply_at();
                            // Matching is by equals on the option id, so a null reply_at from the
                            // server gives no match, and the row falls back to "未设置" with tag "0".
                            int replyAtPos = ConvertUtils.contains(serviceReplyAtBeans,
                                    doctorInquiry.getReply_at(),
                                    (serviceReplyAtBean, replyAt) -> serviceReplyAtBean.getId()
                                            .equals(replyAt));
                            setTextAndTag(ttc_tvServiceReplyAt,
                                    CommonUtil.nonNullCall(
                                            replyAtPos >= 0 ? serviceReplyAtBeans.get(replyAtPos) : null,
                                            "未设置", DocInquiryServiceResp.ServiceReplyAtBean::getValue),
                                    CommonUtil.nonNullCall(
                                            replyAtPos >= 0 ? serviceReplyAtBeans.get(replyAtPos) : null,
                                            "0", DocInquiryServiceResp.ServiceReplyAtBean::getId));
                            // Red marks a matched reply time and grey marks an unset one, the same
                            // scheme used for the expiry and custom visit rows.
                            ttc_tvServiceReplyAt.setTextColor(replyAtPos >= 0 ?
                                    UiUtils.getColor(R.color.app_text_color_red) :
                                    Color.parseColor("#999999"));
                            // Picking an option always turns the text red, because any pick counts
                            // as set.
                            rlServiceReplyAt.setOnClickListener(view -> {
                                List<String> serviceReplyAtBeansStr =
                                        ConvertUtils.convertList(serviceReplyAtBeans,
                                                DocInquiryServiceResp.ServiceReplyAtBean::getValue);
                                pickerView =
                                        PickViewUtil.generatePickByCustomView(InquiryServiceAct.this,
                                                serviceReplyAtBeansStr, (options1, option2, options3) -> {
                                                    pickerView.dismiss();
                                                    DocInquiryServiceResp.ServiceReplyAtBean newObj =
                                                            serviceReplyAtBeans.get(options1);
                                                    setTextAndTag(ttc_tvServiceReplyAt,
                                                            newObj.getValue(), newObj.getId());
                                                    ttc_tvServiceReplyAt.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
                                                },
                                                R.layout.pv_consultation_amount, tvView -> {
                                                    TextView tvTitle =
                                                            tvView.findViewById(R.id.tv_pv_title);
                                                    tvTitle.setText("集中回复时间");
                                                    tvView.findViewById(R.id.tv_pv_commit)
                                                            .setOnClickListener(view_ -> {
                                                                pickerView.dismiss();
                                                                pickerView.returnData();
                                                            });
                                                }, 0);
                            });
                        /*
                          医生接诊后过期时间
                         */
                            String expiredInternal = doctorInquiry.getExpired_interval();
                            setTextAndTag(ttc_tvExpiredInterval,
                                    TextUtils.isEmpty(expiredInternal) ?
                                            "未设置" :
                                            String.format("%s小时", expiredInternal),
                                    TextUtils.isEmpty(expiredInternal) ? "" :
                                            String.format("%s小时", expiredInternal));
                            ttc_tvExpiredInterval.setTextColor(TextUtils.isEmpty(expiredInternal) ?
                                    Color.parseColor("#999999") :
                                    UiUtils.getColor(R.color.app_text_color_red));
                            // The current expire and service intervals and the server's options go
                            // to the interval screen, and its OK result is read back through
                            // RxActivityResult.
                            rlExpiredInterval.setOnClickListener(view -> RxActivityResult.on(mActivity)
                                    .startIntent(new Intent(mActivity, ExpiredInternalAct.class)
                                            .putExtra("selectExpireInternal",
                                                    doctorInquiry.getExpired_interval())
                                            .putExtra("selectServiceInternal",
                                                    doctorInquiry.getService_interval())
                                            .putExtra("serviceExpireOptions",
                                                    mResp.getService_expire_options()))
                                    .subscribe(mResult -> {
                                        // Any other result code leaves the bean and label as they
                                        // were.
                                        if (mResult.resultCode() == Activity.RESULT_OK) {
                                            Intent data = mResult.data();
                                            String selectExpireInterval =
                                                    data.getStringExtra("selectExpireInternal");
                                            // The new value is stored in the bean and also shown
                                            // as "N小时" in the label and tag. For example, a result
                                            // of "24" gives the text and tag "24小时".
                                            doctorInquiry.setExpired_interval(selectExpireInterval);
                                            setTextAndTag(ttc_tvExpiredInterval,
                                                    String.format("%s小时", selectExpireInterval),
                                                    String.format("%s小时",
                                                            selectExpireInterval));
                                            ttc_tvExpiredInterval.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
                                            String serviceInternal =
                                                    data.getStringExtra("selectServiceInternal");
                                            // The service interval has no label on this screen; it
                                            // lives only in the bean, and save formats it as
                                            // "%s小时".
                                            doctorInquiry.setService_interval(serviceInternal);
                                        }
                                    }));
                        /*
                          自定义接诊时间
                         */
                            int visitCustomIsEnabled =
                                    doctorInquiry.getVisit_custom_is_enabled();
                            // Only the flag 1 counts as set; the times are edited on another
                            // screen and never shown here.
                            ttc_tvCustomVisitTime.setText(visitCustomIsEnabled == 1 ? "已设置" : "不使用");
                            ttc_tvCustomVisitTime.setTextColor(visitCustomIsEnabled == 1 ?
                                    UiUtils.getColor(R.color.app_text_color_red) :
                                    Color.parseColor("#999999"));
                            // An OK result from the custom visit time screen reloads everything,
                            // which refreshes this flag and resets all other rows to the server's
                            // values.
                            rlCustomVisitTime.setOnClickListener(view -> RxActivityResult.on(mActivity)
                                    .startIntent(new Intent(mActivity, CustomVisitTimeAct.class))
                                    .subscribe(mResult -> {
                                        if (mResult.resultCode() == Activity.RESULT_OK) {
                                            loadData();
                                        }
                                    }));
                        /*
                          调查问卷是否接诊
                         */
                            cbMustFillOutQuestionnaire.setChecked(doctorInquiry.getWrite_inquiry_enabled() == 1);
                            cbChatVoiceMsgEnable.setChecked(doctorInquiry.getChat_voice_msg_enabled() == 1);
                        /*
                          设置提问包
                         */
                            askPackage = mResp.getAsk_package();
                            askOptions = mResp.getAsk_options();
                            freeExpireOptions = mResp.getFree_expire_options();
                            TextView tvAskPackageName = UiUtils.getView(TextView.class,
                                    findViewById(R.id.layout_ask_package),
                                    R.id.tv_subtitle_name);
                            tvAskPackageName.setText(askOptions.getName());
                            cbAskPackage.setChecked(askPackage.getIs_enabled() == 1);
                            tvAskPackageDesc.setText(askOptions.getDesc());
                            // Like the first price, the package amount is kept as label text and
                            // sent as is.
                            tvAskPackageAmount.setText(askPackage.getAmount());
                            // The bounds here are the ask options' own min and max prices, not the
                            // doctor inquiry's.
                            rlSelectAskPackageAmount.setOnClickListener(view -> {
                                pickAmount(askOptions.getAmount_opts(),
                                        askOptions.getService_max_price(),
                                        askOptions.getService_min_price(), tvAskPackageAmount,
                                        "提问包价格");
                            });
                            tvAskPackageNum.setText(String.valueOf(askPackage.getNum()));
                            rlSelectAskPackageNum.setOnClickListener(view -> {
                                // The wheel shows each count with a "次" suffix. After a pick the
                                // label gets the raw value at the same index, so save can parse
                                // it. For example, with options ["5", "10"], choosing the second
                                // row shows "10".
                                List<String> ask_num = askOptions.getNum_opts();
                                List<String> ask_num_ops =
                                        ConvertUtils.convertList(ask_num,
                                                s -> String.format("%s次", s));
                                pickerView =
                                        PickViewUtil.generatePickByCustomView(InquiryServiceAct.this,
                                                ask_num_ops, (options1, options2, options3) -> {
                                                    pickerView.dismiss();
                                                    tvAskPackageNum.setText(ask_num.get(options1));
                                                }, R.layout.pv_consultation_amount, tvView -> {
                                                    TextView tvTitle =
                                                            tvView.findViewById(R.id.tv_pv_title);
                                                    tvTitle.setText("提问包次数");
                                                    tvView.findViewById(R.id.tv_pv_commit)
                                                            .setOnClickListener(view_ -> {
                                                                pickerView.dismiss();
                                                                pickerView.returnData();
                                                            });
                                                }, 0);
                            });
                            // Shows the day count as a bare number.
                            tvAskPackageExpireAt.setText(String.valueOf(askPackage.getExpired_interval()));
                            // The current day count and the shared day options go to the
                            // expire-day screen, which returns the chosen count in
                            // "selectedDayNum".
                            rlSelectAskPackageExpireAt.setOnClickListener(view ->
                                    RxActivityResult.on(mActivity)
                                            .startIntent(new Intent(mActivity,
                                                    QuestionPkgExpireAtSettingAct.class)
                                                    .putExtra("selectedDayNum",
                                                            askPackage.getExpired_interval())
                                                    .putExtra("dayNumOptions", freeExpireOptions))
                                            .subscribe(mResult -> {
                                                if (mResult.resultCode() ==
                                                        Activity.RESULT_OK) {
                                                    // A missing extra reads as 0, which is then stored
                                                    // and shown.
                                                    int selectedDayNum =
                                                            mResult.data().getIntExtra("selectedDayNum",
                                                                    0);
                                                    askPackage.setExpired_interval(selectedDayNum);
                                                    tvAskPackageExpireAt.setText(String.valueOf(askPackage.getExpired_interval()));
                                                }
                                            }));
                        /*
                          免费咨询
                         */
                            freeQuestion = mResp.getFree_question();
                            TextView tvFreeInquiry =
                                    UiUtils.getView(TextView.class,
                                            findViewById(R.id.layout_first_free_inquiry),
                                            R.id.tv_subtitle_name);
                            tvFreeInquiry.setText("扫码关注医生赠送首诊免费咨询");
                            // Two separate flags drive two switches: inquiry_enabled for the first
                            // free consultation and is_enabled for the post-visit free questions.
                            cbFirstFreeInquiry.setChecked(mResp.getFree_question().getInquiry_enabled() == 1);
                            TextView tvGiveFreeNum =
                                    UiUtils.getView(TextView.class,
                                            findViewById(R.id.layout_give_free_num),
                                            R.id.tv_subtitle_name);
                            tvGiveFreeNum.setText("赠送诊后提问次数");
                            cbGiveFreeNum.setChecked(mResp.getFree_question().getIs_enabled() == 1);
                            int freeInquNum = mResp.getFree_question().getNum();
                            // The three counts share one format: the text reads "N次" and the tag
                            // holds the bare number. For example, 3 gives the text "3次" and the
                            // tag "3".
                            setTextAndTag(tt_tvSelectedFreeNum,
                                    String.format("%s次", freeInquNum),
                                    String.valueOf(freeInquNum));
                            // All three count rows pick from the same free_nums list and differ
                            // only in the label they update.
                            rlSelectFreeNum.setOnClickListener(view -> {
                                pickFreeNum(tt_tvSelectedFreeNum, mResp.getFree_nums());
                            });
                            int buyInquiryNum = mResp.getFree_question().getBuy_inquiry_give_num();
                            setTextAndTag(tt_tvSelectedBuyInquiryGiveNum,
                                    String.format("%s次", buyInquiryNum),
                                    String.valueOf(buyInquiryNum));
                            rlSelectBuyInquiryGiveNum.setOnClickListener(view -> {
                                pickFreeNum(tt_tvSelectedBuyInquiryGiveNum, mResp.getFree_nums());
                            });
                            int buyRecipeGiveNum = mResp.getFree_question().getBuy_recipe_give_num();
                            setTextAndTag(tt_tvSelectedBuyRecipeGiveNum,
                                    String.format("%s次", buyRecipeGiveNum),
                                    String.valueOf(buyRecipeGiveNum));
                            rlSelectBuyRecipeGiveNum.setOnClickListener(view -> {
                                pickFreeNum(tt_tvSelectedBuyRecipeGiveNum, mResp.getFree_nums());
                            });
                            // Works the same way as the ask package expiry row, but reads and
                            // writes freeQuestion's interval.
                            tvSelectedBuyRecipeGiveExpireAt.setText(String.valueOf(freeQuestion.getExpired_interval()));
                            rlSelectBuyRecipeGiveExpireAt.setOnClickListener(view ->
                                    RxActivityResult.on(mActivity)
                                            .startIntent(new Intent(mActivity,
                                                    QuestionPkgExpireAtSettingAct.class)
                                                    .putExtra("selectedDayNum",
                                                            freeQuestion.getExpired_interval())
                                                    .putExtra("dayNumOptions", freeExpireOptions))
                                            .subscribe(mResult -> {
                                                if (mResult.resultCode() ==
                                                        Activity.RESULT_OK) {
                                                    int selectedDayNum =
                                                            mResult.data().getIntExtra("selectedDayNum",
                                                                    0);
                                                    freeQuestion.setExpired_interval(selectedDayNum);
                                                    tvSelectedBuyRecipeGiveExpireAt.setText(String.valueOf(freeQuestion.getExpired_interval()));
                                                }
                                            }));
                        });
    }

    /**
     * Opens a price picker for the given options and writes the chosen amount into tag's text. The
     * last option always opens a dialog for typing a custom amount between min and max. The wheel
     * starts at the option whose text equals the label's current text.
     */
    private void pickAmount(List<String> amountOptions, int max, int min, TextView tag,
                            String title) {
        pickerView =
                PickViewUtil.generatePickByCustomView(InquiryServiceAct.this, amountOptions,
                        (options1, options2, options3) -> {
                            pickerView.dismiss();
                            // The last position is reserved for custom entry. For example, with
                            // four options, choosing index 3 opens the dialog, and choosing index
                            // 1 writes amountOptions.get(1) to the label.
                            if (options1 == amountOptions.size() - 1) {
                                AppSimpleDialogBuilder builder = new AppSimpleDialogBuilder();
                                builder.setThemeResId(R.style.CustomTransDialog)
                                        .setContentViewId(R.layout.content_custom_consultation_amount)
                                        .setOutsideClickable(true)
                                        .setShowKeyboard(true)
                                        .customEvent(((dialogFragment, dialog) -> {
                                            EditText editText =
                                                    dialog.findViewById(R.id.et_custom_consultation_amount);
                                            // Confirm checks in order: empty input, above max,
                                            // below min. Only a value that passes all three
                                            // reaches the label and closes the dialog.
                                            dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                                                String amount = ConvertUtils.getString(editText);
                                                if (amount.isEmpty()) {
                                                    UiUtils.showToast("请输入金额数字");
                                                    return;
                                                }

                                                // Above max, the input is replaced with max and an
                                                // explanation dialog opens, while the entry dialog
                                                // stays open. For example, with max 500, typing 600
                                                // leaves "500" in the field.
                                                if (ConvertUtils.getInt(amount) > max) {
                                                    UiUtils.setEditTextSelection(editText, String.valueOf(max));
                                                    CommonAlertDialog alertDialog = new CommonAlertDialog();
                                                    alertDialog.setTitle("服务价格说明")
                                                            .setContent(String.format("当前可手动设置金额最高为%s元，请联系您的专属助理进行调整挂号费金额设置。", max))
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
                                                    return;
                                                }

                                                // Below min, a toast names the minimum and the input
                                                // is reset to it. For example, with min 10, typing 5
                                                // leaves "10" in the field.
                                                if (ConvertUtils.getInt(amount) < min) {
                                                    UiUtils.showToast(String.format("最小金额为%s元", min));
                                                    UiUtils.setEditTextSelection(editText, String.valueOf(min));
                                                    return;
                                                }
                                                // The label receives the typed text, not the parsed
                                                // number.
                                                tag.setText(String.format("%s", amount));
                                                dialogFragment.dismiss();
                                            });
                                        }))
                                        .show(getSupportFragmentManager(),
                                                InquiryServiceAct.this.getClass().getSimpleName());
                                // Returning keeps the custom-entry option's own text out of the
                                // label.
                                return;
                            }
                            tag.setText(String.format("%s", amountOptions.get(options1)));
                        }, R.layout.pv_consultation_amount, tvView -> {
                    TextView tvTitle = tvView.findViewById(R.id.tv_pv_title);
                    tvTitle.setText(title);
                    tvView.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                        pickerView.dismiss();
                        pickerView.returnData();
                    });
                }, new IndexGetter().getIndexByName(amountOptions,
                        ConvertUtils.getString(tag), String::equals));
    }

    /**
     * Opens a picker over freeNums, shown with "0" as "不赠送" and every other value as "N次". The
     * pick writes "N次" as the text and the raw value as the tag of viewTag.
     */
    private void pickFreeNum(TextView viewTag, List<String> freeNums) {
        List<String> newFreeNums =
                ConvertUtils.convertList(freeNums,
                        s -> "0".equals(s) ?
                                "不赠送" :
                                String.format("%s次", s));
        pickerView =
                PickViewUtil.generatePickByCustomView(InquiryServiceAct.this,
                        newFreeNums, (options1, option2, options3) -> {
                            pickerView.dismiss();
                            // The value is read from the raw list, not the display list, so the
                            // tag stays a bare number; picking "0" gives the text "0次" and the tag
                            // "0".
                            String newObj = freeNums.get(options1);
                            setTextAndTag(viewTag,
                                    String.format("%s次", newObj), newObj);
                        }, R.layout.pv_consultation_amount, tvView -> {
                    TextView tvTitle =
                            tvView.findViewById(R.id.tv_pv_title);
                    tvTitle.setText("赠送提问次数");
                    tvView.findViewById(R.id.tv_pv_commit).setOnClickListener(view_ -> {
                        pickerView.dismiss();
                        pickerView.returnData();
                    });
                }, 0);
    }


    /**
     * Keeps a row's display text and the value save reads in one call, so the two never drift
     * apart.
     */
    private void setTextAndTag(TextView textView, String text, Object tag) {
        textView.setText(text);
        textView.setTag(tag);
    }

    /**
     * Sends every setting in one update request and closes the screen when the reply arrives. It
     * needs loadData to have finished, since it reads doctorInquiry, freeQuestion, askPackage and
     * the label tags that loadData sets.
     */
    private void save() {
        try {
            Req.get(mActivity, DoctorServicePresenter.class)
                    .updateInquiryService(mActivity, UserConfig.getUserSessionId(), doctorInquiry.getId(),
                            ConvertUtils.getString(tvFirstPrice),
                            ConvertUtils.getInt(ConvertUtils.getString(tvReferralPrice)),
                            ConvertUtils.getInt((String)tt_tvServicesNumUpperlimit.getTag()),
                            cbDocService.isChecked() ? 1 : 0,
                            freeQuestion.getId(),
                            ConvertUtils.getInt((String)tt_tvSelectedFreeNum.getTag()),
                            ConvertUtils.getInt((String)tt_tvSelectedBuyInquiryGiveNum.getTag()),
                            ConvertUtils.getInt((String)tt_tvSelectedBuyRecipeGiveNum.getTag()),
                            cbGiveFreeNum.isChecked() ? 1 : 0,
                            cbFirstFreeInquiry.isChecked() ? 1 : 0,
                            askPackage.getId(),
                            ConvertUtils.getInt(ConvertUtils.getString(tvAskPackageNum)),
                            ConvertUtils.getString(tvAskPackageAmount),
                            cbAskPackage.isChecked() ? 1 : 0,
                            (String) ttc_tvServiceReplyAt.getTag(),
                            (String) ttc_tvExpiredInterval.getTag(),
                            String.format("%s小时", doctorInquiry.getService_interval()),
                            freeQuestion.getExpired_interval(),
                            askPackage.getExpired_interval(),
                            cbMustFillOutQuestionnaire.isChecked() ? 1 : 2,
                            cbChatVoiceMsgEnable.isChecked() ? 1 : 2,
                            mResp -> {
                                // The server's message is shown and the screen closes only on this
                                // reply.
                                UiUtils.showToast(mResp.getMessage());
                                finish();
                            });
        } catch (Exception e) {
            // Any exception thrown while the arguments are gathered or the request is made is
            // printed, and the screen closes without saving.
            e.printStackTrace();
            finish();
        }
    }


    @Override
    public void appTitleReturnEvent() {
        // With no data loaded there is nothing to save, so the screen closes at once.
        if (doctorInquiry == null) {
            finish();
            return;
        }
        // save closes the screen itself once the update replies, so there is no finish here.
        save();
    }

    @Override
    public void onBackPressed() {
        if (doctorInquiry == null) {
            finish();
            return;
        }
        save();
    }
}
