/*
 * Builds the form for creating a patient coupon: it loads limits and option lists from the server,
 * shows them as single-choice chip rows, and submits the filled form. initialData wires the
 * claim-deadline picker and the confirm button, then calls getDoctorCouponConfig. That request's
 * callback fills coupon_types, discount_types and expires_day_list, preselects the first entry of
 * each, and attaches input caps to the number fields. The three int selection fields are shared by
 * the chip click handlers and doctorAddCoupon, where 0 in any of them means nothing is chosen and
 * blocks submission. When the add request's callback runs, the activity sets RESULT_OK and
 * finishes.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckedTextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityDiscountCouponCreateBinding;
import com.obmevio.bailuyiguan.helper.OnClickListenerShortTimeWithFilter;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorCouponConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ActivityPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DiscountCouponCreateAct extends BaseActivity2<ActivityDiscountCouponCreateBinding> {

    /**
     * Type value of the checked chip in llDiscountType, sent as coupon_type; stays 0 until the
     * config callback or a click sets it, and doctorAddCoupon rejects 0.
     */
    private int coupon_type;
    /**
     * Type value of the checked chip in llDiscountMethod; when it is 2 the form uses the
     * etDiscountNumber input, otherwise etDiscountAmount, both in switchCouponType and in
     * doctorAddCoupon.
     */
    private int discount_type;
    /**
     * Day count of the checked chip in llValidityPeriod, sent as valid_days; 0 means unset.
     */
    private int valid_days;

    /**
     * Last value picked for the claim deadline, starting at the time initialData runs; the picker
     * reopens on it.
     */
    private Date currentDate;
    /**
     * Option lists from the config response, kept so the chip rows can be built from them; they
     * stay null if the response lacks them.
     */
    private List<DoctorCouponConfigResp.DataBean.CouponTypesBean> coupon_types;
    private List<DoctorCouponConfigResp.DataBean.CouponTypesBean> discount_types;
    private List<Integer> expires_day_list;

    @Override
    protected void initialData(Intent intent) {
        // The picker range is computed once here, from the current time to the same time one year
        // later.
        Calendar startDate = Calendar.getInstance();
        startDate.setTime(new Date());
        Calendar endDate = Calendar.getInstance();
        endDate.setTime(new Date());
        endDate.add(Calendar.YEAR, 1);
        // selectDate is reused across clicks and reset to currentDate each time, so the picker
        // opens on the previous choice rather than on the first one.
        final Calendar selectDate = Calendar.getInstance();
        selectDate.setTime(currentDate = new Date());
        vb.tvAvailableReceiveTime.setOnClickListener(new OnClickListenerShortTimeWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                selectDate.setTime(currentDate);
                // The label text set here is what doctorAddCoupon sends as end_at, so this
                // year/month/day hour:minute format is the exact string the server receives.
                new TimePickerBuilder(mActivity, (date, v1) -> {
                    try {
                        currentDate = date;
                        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
                        vb.tvAvailableReceiveTime.setText(format.format(date));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).setDate(selectDate)
                        .setRangDate(startDate, endDate)
                        .setType(new boolean[]{true, true, true, true, true, false})
                        .build().show();
            }
        });
        vb.tvConfirmCreate.setOnClickListener(new OnClickListenerShortTimeWithFilter() {
            @Override
            public void onClickWithFilter(View v) {
                doctorAddCoupon();
            }
        });

        // Chips and limits exist only after this request returns; until then the selection fields
        // are 0 and submitting fails validation.
        getDoctorCouponConfig();
    }

    /**
     * Returns 365 strings in yyyy-MM-dd form by stepping a calendar one day per loop: entry i is
     * today plus i days, for i from 0 to 364, so the last entry is 364 days after today.
     */
    public List<String> getDatesForOneYear() {
        List<String> datesList = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();

        // 获取当前日期
        Date currentDate = calendar.getTime();
        String formattedCurrentDate = sdf.format(currentDate);
        datesList.add(formattedCurrentDate);

        for (int i = 1; i < 365; i++) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            String formattedDate = sdf.format(calendar.getTime());
            datesList.add(formattedDate);
        }

        return datesList;
    }

    /**
     * Rebuilds a row of single-choice chips from server types; isCouponType decides whether
     * coupon_type or discount_type is read for the initial check state and written on click.
     */
    private void refreshCouponType(LinearLayout layout, List<DoctorCouponConfigResp.DataBean.CouponTypesBean> types, boolean isCouponType) {
        // Clearing first lets the row be rebuilt without duplicating chips.
        layout.removeAllViews();

        for (DoctorCouponConfigResp.DataBean.CouponTypesBean couponType : types) {
            AppCompatCheckedTextView checkBox = new AppCompatCheckedTextView(mActivity);
            checkBox.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            checkBox.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            checkBox.setText(couponType.getName());
            checkBox.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_coupon_discount));
            checkBox.setGravity(Gravity.CENTER);
            checkBox.setTextColor(UiUtils.getColorStateList(R.color.selector_coupon_discount));
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            checkBox.setMinWidth(UiUtils.getDimens(R.dimen.dp_30));

            // Only the chip whose type equals the current selection starts checked, which after
            // the config callback is the first entry.
            if (isCouponType) {
                checkBox.setChecked(this.coupon_type == couponType.getType());
            } else {
                checkBox.setChecked(this.discount_type == couponType.getType());
            }
            // Clicking an already checked chip changes nothing, so a row never ends up with no
            // selection; otherwise every child is unchecked before this one is checked. The cast
            // relies on the row holding only chips added here.
            checkBox.setOnClickListener(v -> {
                if (!checkBox.isChecked()) {
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        AppCompatCheckedTextView childView = (AppCompatCheckedTextView) layout.getChildAt(i);
                        childView.setChecked(false);
                    }
                    checkBox.setChecked(true);
                    if (isCouponType) {
                        this.coupon_type = couponType.getType();
                    } else {
                        this.discount_type = couponType.getType();
                        // Only the discount-method row changes which amount input is visible.
                        switchCouponType();
                    }
                }
                // The click is reported to analytics whether or not the selection changed.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Each chip wraps its text in width and has a fixed dp_32 height.
            layout.addView(checkBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_32)));
        }
    }

    /**
     * Same chip row as the overload above, but for plain day counts labelled with the number
     * followed by 天, and writing valid_days.
     */
    private void refreshCouponType(LinearLayout layout, List<Integer> types) {
        layout.removeAllViews();

        for (Integer couponType : types) {
            AppCompatCheckedTextView checkBox = new AppCompatCheckedTextView(mActivity);
            checkBox.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            checkBox.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            checkBox.setText(String.format("%s天", couponType));
            checkBox.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_coupon_discount));
            checkBox.setGravity(Gravity.CENTER);
            checkBox.setTextColor(UiUtils.getColorStateList(R.color.selector_coupon_discount));
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            checkBox.setMinWidth(UiUtils.getDimens(R.dimen.dp_30));
            // The Integer is unboxed for the comparison, so values compare by number, not by
            // reference.
            checkBox.setChecked(this.valid_days == couponType);

            checkBox.setOnClickListener(v -> {
                if (!checkBox.isChecked()) {
                    for (int i = 0; i < layout.getChildCount(); i++) {
                        AppCompatCheckedTextView childView = (AppCompatCheckedTextView) layout.getChildAt(i);
                        childView.setChecked(false);
                    }
                    checkBox.setChecked(true);

                    this.valid_days = couponType;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            layout.addView(checkBox, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_32)));
        }
    }

    /**
     * Keeps the title, unit and visible input in step with discount_type; doctorAddCoupon reads
     * the amount from the field chosen by the same test, so the two must stay in agreement.
     */
    private void switchCouponType() {
        vb.tvDiscountAmountTitle.setText(this.discount_type == 2 ? "优惠折扣" : "优惠金额");
        vb.tvDiscountAmountUnit.setText(this.discount_type == 2 ? "折" : "元");
        vb.etDiscountAmount.setVisibility(this.discount_type == 2 ? View.GONE : View.VISIBLE);
        vb.etDiscountNumber.setVisibility(this.discount_type == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast, so the user sees one
     * problem at a time; the request is sent only when every check passes.
     */
    private void doctorAddCoupon() {
        String name = vb.etActivityName.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入活动名称");
            return;
        }
        if (this.coupon_type == 0) {
            ToastUtil.showToast("请选择优惠类型");
            return;
        }
        if (this.discount_type == 0) {
            ToastUtil.showToast("请选择优惠方式");
            return;
        }
        // With discount_type 2 the value comes from etDiscountNumber, otherwise from
        // etDiscountAmount; the hidden field is ignored even if it holds text.
        String discountNum = this.discount_type == 2 ? vb.etDiscountNumber.getText().toString() :
                vb.etDiscountAmount.getText().toString();
        if (TextUtils.isEmpty(discountNum)) {
            ToastUtil.showToast(this.discount_type == 2 ? "请输入优惠折扣" : "请输入优惠金额");
            return;
        }
        double discount_val = ConvertUtils.getDouble(discountNum);
        // Any text that converts to 0 or less is rejected, for example an entry of 0.
        if (discount_val <= 0) {
            ToastUtil.showToast(this.discount_type == 2 ? "优惠折扣需大于0" : "优惠金额需大于0");
            return;
        }

        // etDiscountNum holds the quantity and is a different field from etDiscountNumber, which
        // holds the discount value for type 2.
        String totalQuantity = vb.etDiscountNum.getText().toString();
        if (TextUtils.isEmpty(totalQuantity)) {
            ToastUtil.showToast("请输入优惠数量");
            return;
        }
        int total_quantity = ConvertUtils.getInt(totalQuantity);
        if (total_quantity <= 0) {
            ToastUtil.showToast("优惠数量需大于0");
            return;
        }
        if (this.valid_days == 0) {
            ToastUtil.showToast("请选择领取后优惠有效期");
            return;
        }

        // The deadline is sent as the label's text, in the picker's format, rather than as
        // currentDate.
        String end_at = vb.tvAvailableReceiveTime.getText().toString();
        if (TextUtils.isEmpty(end_at)) {
            ToastUtil.showToast("请选择可领取时间");
            return;
        }

        // The anonymous ApiHashMap subclass fills the request body in an instance initializer; it
        // captures the validated locals and the current selection fields.
        Req.get(mActivity, ActivityPresenter.class).doctorAddCoupon(mActivity, new ApiHashMap() {{
            put("session_id", UserConfig.getUserSessionId());
            put("name", name);
            put("coupon_type", coupon_type);
            put("discount_type", discount_type);
            put("discount_val", discount_val);
            put("total_quantity", total_quantity);
            put("valid_days", valid_days);
            put("end_at", end_at);
        }}, response -> {
            // The server message is shown, then RESULT_OK tells the caller a coupon was added
            // before the screen closes.
            ToastUtil.showToast(response.getMessage());
            setResult(Activity.RESULT_OK);
            finish();
        });
    }

    /**
     * Loads limits and options, then sets the hint texts, input caps and the default selection for
     * each chip row.
     */
    private void getDoctorCouponConfig() {
        Req.get(mActivity, ActivityPresenter.class).getDoctorCouponConfig(mActivity, UserConfig.getUserSessionId(), response -> {
            if (response != null && response.getData() != null) {
                coupon_types = response.getData().getCoupon_types();
                discount_types = response.getData().getDiscount_types();
                DoctorCouponConfigResp.DataBean.DiscountLimitBean
                        discountLimit = response.getData().getDiscount_limit();
                // Without discount_limit, no hints or caps are set and expires_day_list stays
                // null, so no validity chips are built and valid_days stays 0.
                if (discountLimit != null) {
                    expires_day_list = discountLimit.getExpires_day_list();
                    vb.tvDiscountMaxCash.setText(String.format("最多可优惠 %s 元，优惠金额将从挂号费中扣除", discountLimit.getDiscount_max_cash()));
                    vb.tvMaxQuantity.setText(String.format("最多可设置 %s 名患者优惠", discountLimit.getMax_quantity()));
                    // One listener handles all three inputs and branches on view id; a value above
                    // its cap is replaced by the cap and a toast is shown. For example, with a max
                    // cash of 50, typing 60 into etDiscountAmount resets it to 50.
                    TextContentListener.addChangeListener((view, content) -> {
                        if (view.getId() == R.id.et_discount_amount) {
                            if (ConvertUtils.getInt(content) > discountLimit.getDiscount_max_cash()) {
                                UiUtils.setEditTextSelection(view, String.valueOf(discountLimit.getDiscount_max_cash()));
                                UiUtils.showToast(String.format("最多可优惠 %s 元", discountLimit.getDiscount_max_cash()));
                                return;
                            }
                        } else if (view.getId() == R.id.et_discount_num) {
                            if (ConvertUtils.getInt(content) > discountLimit.getMax_quantity()) {
                                UiUtils.setEditTextSelection(view, String.valueOf(discountLimit.getMax_quantity()));
                                UiUtils.showToast(String.format("最多可设置 %s 名患者优惠", discountLimit.getMax_quantity()));
                                return;
                            }
                        } else if (view.getId() == R.id.et_discount_number) {
                            // Empty input is skipped so the field can be cleared; otherwise values
                            // above 10 are reset to 10 and values below 1 to 1, so 0 becomes 1.
                            if (!TextUtils.isEmpty(content)) {
                                if (ConvertUtils.getInt(content) > 10) {
                                    UiUtils.setEditTextSelection(view, String.valueOf(10));
                                    UiUtils.showToast(String.format("最多可设置 %s 折优惠折扣", 10));
                                    return;
                                }
                                if (ConvertUtils.getInt(content) < 1) {
                                    UiUtils.setEditTextSelection(view, String.valueOf(1));
                                    UiUtils.showToast(String.format("最少可设置 %s 折优惠折扣", 1));
                                    return;
                                }
                            }
                        }
                    }, vb.etDiscountAmount,
                            vb.etDiscountNumber,
                            vb.etDiscountNum);
                }
                // The first entry of each list becomes the default selection before its row is
                // built, so the initial check state matches it.
                if (CollectionUtils.isNotEmpty(coupon_types)) {
                    coupon_type = coupon_types.get(0).getType();
                    refreshCouponType(vb.llDiscountType, coupon_types, true);
                }
                if (CollectionUtils.isNotEmpty(discount_types)) {
                    discount_type = discount_types.get(0).getType();
                    refreshCouponType(vb.llDiscountMethod, discount_types, false);
                    // Runs after the default discount_type is set so the visible input matches the
                    // preselected chip.
                    switchCouponType();
                }
                if (CollectionUtils.isNotEmpty(expires_day_list)) {
                    valid_days = expires_day_list.get(0);
                    refreshCouponType(vb.llValidityPeriod, expires_day_list);
                }
            }
        });
    }

    @Override
    protected ActivityDiscountCouponCreateBinding getViewBinding() {
        return ActivityDiscountCouponCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getActTitle() {
        // Screen title shown by the base activity.
        return "新建患者活动";
    }
}
