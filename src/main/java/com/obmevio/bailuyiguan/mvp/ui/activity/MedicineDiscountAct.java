/*
 * Loads the user's current medicine discount from DiscountPresenter when the screen starts, and
 * shows its rate text and its enabled flag on the switch. A picker changes only the rate held in
 * memory. A save button added to the title bar sends that rate and the switch state (1 or 0),
 * shows the response message, and closes the screen. The discount field is shared by these steps:
 * it stays null until the load callback runs, so saving does nothing before then.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineDiscountResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiscountPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.AppSwitch;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Lets the user pick a medicine discount rate and enable or disable the discount, then save it.
 */
public class MedicineDiscountAct extends BaseActivity {
    @BindView(R.id.appsw_medicine_discount)          AppSwitch appswMedicineDiscount;
    @BindView(R.id.tv_set_medicine_discount)         TextView tvSetMedicineDiscount;
    @BindView(R.id.rl_discount_selector)             RelativeLayout rlDiscountSelector;

    /**
     * Set by the getDiscount callback and changed in place by the picker; the save handler reads
     * its rate.
     */
    private MedicineDiscountResp.DiscountBean discount;

    @Override
    protected int getLayout() {
        return R.layout.activity_medicine_discount;
    }

    @Override
    protected String getActTitle() {
        return "药品折扣";
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // The save button is built in code and added to the title bar menu container instead of
        // being declared in the layout.
        RelativeLayout mMenuContainer = (RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container);
        TextView mTvSave = new TitlebarMenuContent(mActivity, "保存", true).getView();
        mTvSave.setOnClickListener(v -> {
            // Skips saving when the tap comes before the discount has loaded; the click is still
            // tracked below.
            if (discount != null) {
                /*保存折扣*/
                Req.get(mActivity, DiscountPresenter.class).updateDiscount(mActivity, UserConfig.getUserSessionId(), discount.getRate(), appswMedicineDiscount.isChecked() ? 1 : 0, o -> {
                    UiUtils.showToast(((BaseResponse) o).getMessage());
                    // The screen closes inside the callback, after the message toast.
                    finish();
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mMenuContainer.addView(mTvSave);
        /*获取折扣信息*/
        Req.get(mActivity, DiscountPresenter.class).getDiscount(mActivity, UserConfig.getUserSessionId(), o -> {
            MedicineDiscountResp response = (MedicineDiscountResp) o;
            discount = response.getDiscount();
            List<MedicineDiscountResp.RatesBean> rates = response.getRates();
            // Only an is_enabled of 1 turns the switch on; any other value leaves it off.
            appswMedicineDiscount.setChecked(discount.getIs_enabled() == 1);
            tvSetMedicineDiscount.setText(response.findValueById(discount.getRate()));
            // This listener is attached only once data has arrived, so taps on the selector before
            // loading do nothing.
            rlDiscountSelector.setOnClickListener(v -> {
                if (v.getId() == R.id.rl_discount_selector) {
                    //条件选择器
                    PickViewUtil.generatePickWithTitle(mActivity,  response.getRateValues(), (options1, option2, options3) -> {
                        // Only the in-memory discount changes here; nothing is sent until save.
                        discount.setRate(rates.get(options1).getId());
                        tvSetMedicineDiscount.setText(rates.get(options1).getValue());
                    }, response.findPosById(discount.getRate()),"选择药品折扣率");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
        //监听开关
        appswMedicineDiscount.setOnCheckedChangeListener((v, isChecked) -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
    }
}
