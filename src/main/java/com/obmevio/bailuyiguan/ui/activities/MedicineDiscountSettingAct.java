/*
 * Lets a doctor view and change the medicine discount coefficient and whether it applies to
 * prescriptions. initialData shows the intro text, asks DiscountPresenter for the current settings
 * and, only once they arrive, fills the checkbox and rate label and wires the two click handlers.
 * The rate lives in medicineDiscountRate: the server value seeds it, a tap in the bottom-sheet
 * picker replaces it, and the commit handler sends it with the checkbox state before closing the
 * screen.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMedicineDiscount;
import com.obmevio.bailuyiguan.mvp.mvp_p.DiscountPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.MedicineDiscountUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MedicineDiscountSettingAct extends BaseActivity {
    
    /**
     * The five views below are assigned by MedicineDiscountSettingAct_ViewBinding from the
     * matching layout ids.
     */
    @BindView(R.id.tv_service_fee_intro)
    TextView tvServiceFeeIntro;
    @BindView(R.id.cb_service_fee_status)
    CheckBox cbServiceFeeStatus;
    @BindView(R.id.tv_select_fee)
    TextView tvSelectedDiscountRate;
    @BindView(R.id.ll_click_select_fee)
    LinearLayout llClickSelectFee;
    @BindView(R.id.tv_commit_change)
    TextView tvCommitChange;
    
    /**
     * Current coefficient as the server's string; the exact string "1" is drawn grey and any other
     * value red. It stays null until the discount response arrives, and the picker and commit
     * handler both read and write it.
     */
    private String medicineDiscountRate;
    
    @Override
    protected int getLayout() {
        return R.layout.activity_medicine_discount_setting;
    }
    
    @Override
    protected String getActTitle() {
        return "折扣设置";
    }
    
    @Override
    public void initialData(Intent intent) {
    
        tvServiceFeeIntro.setText(Html.fromHtml(UiUtils.getString(R.string.medicine_discount_setting_intro)));
        
        // Both click listeners are attached inside this callback, so until the settings load,
        // tapping the selector or the commit button does nothing.
        Req.get(mActivity, DiscountPresenter.class).getMedicineDiscount(mActivity,
                UserConfig.getUserSessionId(),
                discountObj -> {
                    RespOfGetMedicineDiscount.MedicineDiscountBean medicineDiscountBean = discountObj.getMedicine_discount();
                    medicineDiscountRate = medicineDiscountBean.getMed_discount_rate();
                    // Only an enabled flag of 1 checks the box; any other value leaves it
                    // unchecked.
                    cbServiceFeeStatus.setChecked(medicineDiscountBean.getMed_discount_recipe_enabled() == 1);
                    tvSelectedDiscountRate.setText(MedicineDiscountUtil.getCoefficientText(medicineDiscountRate));
                    // This colour rule is repeated in the picker's click handler; change both
                    // together.
                    tvSelectedDiscountRate.setTextColor("1".equals(medicineDiscountRate)
                            ? Color.parseColor("#CCCCCC")
                            : UiUtils.getColor(R.color.app_text_color_red)
                    );
                    
                    llClickSelectFee.setOnClickListener(v -> {
    
                        // Each tap builds a new bottom-anchored dialog that closes on an outside
                        // touch or the dismiss button.
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.layout_medicine_discount_setting)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true)
                                .setOutsideClickable(true)
                                .customEvent((dialog, view) -> {
    
                                    RecyclerView rvMedicineDiscountSetting = view.findViewById(R.id.rv_medicine_discount_setting);
                                    rvMedicineDiscountSetting.setLayoutManager(new LinearLayoutManager(mActivity));
                                    // The option list is built from the minimum and maximum rates
                                    // returned with the settings, each time the dialog opens.
                                    List<String> coefficientList = MedicineDiscountUtil.getCoefficientList(
                                            medicineDiscountBean.getMed_discount_min_rate(),
                                            medicineDiscountBean.getMed_discount_max_rate()
                                    );
                                    rvMedicineDiscountSetting.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(
                                            R.layout.item_doctor_service_money_setting,
                                            coefficientList) {
                                        @Override
                                        protected void convert(BaseViewHolder holder, String item) {
                                            holder.setText(R.id.tv_doctor_service_money_amount,
                                                    MedicineDiscountUtil.getCoefficientText(item));
                                            holder.setTextColor(R.id.tv_doctor_service_money_amount,
                                                    Color.parseColor(item.equals(medicineDiscountRate) ? "#D65F4C" : "#666666"));
                                            holder.itemView.setOnClickListener(v -> {
                                                // Selecting only updates the local rate and label;
                                                // nothing is sent until the commit button is
                                                // pressed.
                                                medicineDiscountRate = item;
                                                tvSelectedDiscountRate.setText(MedicineDiscountUtil.getCoefficientText(medicineDiscountRate));
                                                tvSelectedDiscountRate.setTextColor("1".equals(medicineDiscountRate)
                                                        ? Color.parseColor("#CCCCCC")
                                                        : UiUtils.getColor(R.color.app_text_color_red));
                                                dialog.dismiss();
                                            });
                                        }
                                    });
                                    // ConvertUtils.contains gives the index of the current rate,
                                    // with any negative result clamped to 0, and the list then
                                    // scrolls to four rows above it: index 10 scrolls to 6, index
                                    // 2 or a missing rate scrolls to 0.
                                    int keepIndex = Math.max(0,
                                            ConvertUtils.contains(coefficientList, medicineDiscountRate, String::equals));
                                    // 滚动到选中项之前4项的位置，使选中项可见
                                    rvMedicineDiscountSetting.scrollToPosition(Math.max(0, keepIndex - 4));
                                    
                                })
                                .setDismissButton(R.id.tv_dismiss_dialog)
                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                    });
                    
                    tvCommitChange.setOnClickListener(v -> {
                        // Sends 1 when the box is checked and 2 when not, with the rate converted
                        // to a double by ConvertUtils.getDouble; on success the server message is
                        // toasted and the screen closes.
                        Req.get(mActivity, DiscountPresenter.class)
                                .updateMedicineDiscount(mActivity,
                                        UserConfig.getUserSessionId(),
                                        cbServiceFeeStatus.isChecked() ? 1 : 2,
                                        ConvertUtils.getDouble(medicineDiscountRate),
                                        mvpResponse -> {
                                            ToastUtil.showToast(mvpResponse.getMessage());
                                            finish();
                                        });
                    });
                });
    }
}
