package com.obmevio.bailuyiguan.ui.activities.docpre;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PharmacyPriceResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class CompoundMedicamentAct extends BaseActivity {
    private final CpdMedVar medicamentVar = new CpdMedVar();
    private MedicamentComponent medicamentComponent;
    private OnCompleteCallback onCompleteCallback;
    private CpdMedVar.SelectedItemCache selectedItem;
    private String globeMedDiscountRate; // 全局折扣率
    private boolean showServiceFee;
    /**
     * Service fee the current pharmacy returns by default. It is refreshed on every price
     * response, so the reduction shown is always measured against the current pharmacy.
     */
    private int sysDefaultDoctorServiceMoney;
    /**
     * 用户设置的服务费
     */
    private int doctorServiceMoneySetByUser;

    /**
     * 服务费
     */
    protected int doctorServiceMoney;
    /**
     * 是否手动改变服务费
     */
    private boolean isManualUpdate;

    @BindView(R.id.tv_service_fee)
    TextView tvServiceFee;
    @BindView(R.id.tv_medicine_discount_rate)
    TextView tvMedicineDiscountRate;

    private void refreshPharmacyPrice(final boolean isSelectNewPharmacy, final CalculatePricesResult.PharmacyListBean.DataBean pharmacyListBean) {
        if (medicamentComponent == null) {
            return;
        }

        // Recipe types 6 to 10 always price a single dose. Other types read the dose the user
        // typed.
        int totalDose = 1;
        if (medicamentVar.isOneOf(6, 7, 8, 9, 10)) {
            totalDose = 1;
        } else {
            String etTotalDose = getTextContent(medicamentComponent.getEtTotalDose(), true);
            totalDose = ConvertUtils.getInt(etTotalDose);
        }



        // An empty, zero or negative dose sends no price request, so the price views keep their
        // previous values.
        if (totalDose <= 0) {
            return;
        }




        ///有总剂量之后开始计算处方费用
        final int mTotalDose = totalDose;

        Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(mActivity,
                UserConfig.getUserSessionId(),
                medicamentVar.getRecipeType(), medicamentVar.getDosageId(),
                pharmacyListBean.getPharmacy_id(),
                mTotalDose,
                fromChannel.getFrom_channel_id(),
                getMedicinesJson(),
                ConvertUtils.getDouble(globeMedDiscountRate),
                resp -> {
                        // An empty desc from the server means no pharmacy is selected. Each branch
                        // below falls back to a prompt or placeholder in that case.
                        final PharmacyPriceResp.PharmacyBean pharmacy = ((PharmacyPriceResp) resp).getPharmacy();
                        final String desc = pharmacy.getDesc();
                        if (tvCurSelPharmacyName != null) {
                            tvCurSelPharmacyName.setText(TextUtils.isEmpty(desc) ? "请选择药房"
                                    : String.format("%s·%s", CommonUtil.titles2(medicamentVar.getIntRecipeType()), pharmacy.getName()));
                        }

                        if(tvPharmacyInfo != null ) {
                            // Type 9 shows the pharmacy address instead of prices.
                            if (medicamentVar.getIntRecipeType() == 9) {
                                tvPharmacyInfo.setText(pharmacy.getAddress());
                            } else {
                            // For desc_type 2, the plan fee is the discounted medicine price plus
                            // the selected fee plus the billable service fee. For example, 100 ×
                            // 0.8 + 10 + 20 gives "110.00".
                            double medicinePrice = (Double) CommonUtil.nonNullCall(pharmacy, 0.0,
                                    pharmacyBean -> ConvertUtils.getDouble(pharmacyBean.getMedicine_price()))
                                    * ConvertUtils.getDouble(globeMedDiscountRate);
                            tvPharmacyInfo.setText(TextUtils.isEmpty(desc) ? "选择药房后即可查看服务或价格"
                                    : pharmacy.getDesc_type() == 2 ?
                                    String.format("方案费:%s元  加工费:%s元", ConvertUtils.getStringByDecimalPos(medicinePrice
                                                + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2),
                                            pharmacy.getProcess_price())
                                        : desc);
                            }
                        }

                        final String pharmacyNotice = pharmacy.getPharmacy_notice();
                        ivPharmacyNoticeIcon.setVisibility(TextUtils.isEmpty(pharmacyNotice) ? View.GONE : View.VISIBLE);
                        tvPharmacyNotice.setVisibility(TextUtils.isEmpty(pharmacyNotice) ? View.GONE : View.VISIBLE);
                        if(!TextUtils.isEmpty(pharmacyNotice)) {
                            tvPharmacyNotice.setText(pharmacyNotice);
                        }

                        // With no pharmacy selected, a placeholder with id 0 is stored, so later
                        // reads of getSelPharmacy() see an entry rather than the old pharmacy.
                        selectedItem.setSelPharmacy(TextUtils.isEmpty(desc) ? new CalculatePricesResult.PharmacyListBean.DataBean(0, "", new ArrayList<>(), new ArrayList<>())
                                : new CalculatePricesResult.PharmacyListBean.DataBean(
                                pharmacy.getPharmacy_id(), pharmacy.getName(), pharmacy.getPrice(),
                                pharmacy.getMedicine_price(), pharmacy.getProcess_price(), pharmacy.getTotal_price(),
                                pharmacyListBean.getDosage_form(), pharmacyListBean.getDosage_form_specs(),
                                medicamentVar.getIntRecipeType() == 9 ? pharmacy.getAddress() : desc
                        ));

                        // This runs after setSelPharmacy, so listeners already see the new
                        // pharmacy.
                        if (onCompleteCallback != null) {
                            onCompleteCallback.onComplete("PharmacyUpdated");
                        }

                        //药品金额变化
                        double medPrice = (Double) CommonUtil.nonNullCall(selectedItem.getSelPharmacy(), 0.0,
                                dataBean -> ConvertUtils.getDouble(dataBean.getMedicine_price()));

                        // For example, medicine price 100 at rate 0.8 gives a totalPrice of 80 and
                        // a discountDpc of "20".
                        double totalPrice = medPrice * ConvertUtils.getDouble(globeMedDiscountRate);
                        String discountDpc = new DecimalFormat("#.##")
                                .format(medPrice - totalPrice);

                        String coefficientDpc = MedicineDiscountUtil.getCoefficientText(globeMedDiscountRate);
                        if (tvMedicamentPrice != null) {
                            tvMedicamentPrice.setText(new DecimalFormat("#.##").format(totalPrice));
                        }

                        // Only the exact string "1" counts as no discount. Any other text, such as
                        // "1.0", shows the discount views.
                        tvNoMedicineDiscount.setVisibility("1".equals(globeMedDiscountRate) ? View.VISIBLE : View.GONE);
                        tvMedicineDiscountRate.setVisibility("1".equals(globeMedDiscountRate) ? View.GONE : View.VISIBLE);
                        tvMedicineDiscountAmount.setVisibility("1".equals(globeMedDiscountRate) ? View.GONE : View.VISIBLE);
                        if (!"1".equals(globeMedDiscountRate)) {
                            tvMedicineDiscountRate.setText(coefficientDpc);
                            tvMedicineDiscountAmount.setText(ConvertUtils.getDouble(discountDpc) > 0 ?
                                    String.format("(减免%s元)", discountDpc) : "");
                        }
                        tvMedicineDiscountDetail.setVisibility("1".equals(globeMedDiscountRate) || (ConvertUtils.getDouble(discountDpc) <= 0) ? View.GONE : View.VISIBLE);

                        // Types 7 to 10 show the medicine price alone. Other types show unit price
                        // × dose, for example "12 * 7 = 84".
                        String origPrice = medicamentVar.isOneOf(7, 8, 9, 10) ?
                                    pharmacy.getFormattedMedicine_price() :
                                    String.format("%s * %s = %s", pharmacy.getFormattedPrice(), mTotalDose
                                            , pharmacy.getFormattedMedicine_price());
                        tvMedicineDiscountDetail
                                .setText(ConvertUtils.getDouble(discountDpc) > 0 ?
                                String.format("(原价%s，%s减免%s)", origPrice, coefficientDpc, discountDpc) : "");

                        if (tvMedicamentOriginalProcessingCost != null && tvDiscountProcessingCost != null) {
                            tvMedicamentOriginalProcessingCost.setVisibility(pharmacy.getIs_discount() == 1 ? View.VISIBLE : View.GONE);
                            tvDiscountProcessingCost.setVisibility(pharmacy.getIs_discount() == 1 ? View.VISIBLE : View.GONE);

                            if (pharmacy.getIs_discount() == 1) {
                                tvMedicamentOriginalProcessingCost.setText(String.format("原%s元，活动减免%s元",
                                        pharmacy.getOriginal_process_price(), pharmacy.getDiscount_process_price()));

                                tvDiscountProcessingCost.setText(String.format("已减免加工费%s元", pharmacy.getDiscount_process_price()));
                            }
                        }

                        if (tvMedicamentProcessingCost != null) {
                            tvMedicamentProcessingCost.setText(pharmacy.getProcess_price());
                        }

                        // The service fee must be updated before the total, because
                        // updateDiscountAndTotalAmount reads doctorServiceMoney.
                        refreshServiceFee(isSelectNewPharmacy, pharmacy);

                        //计算优惠和总价
                        updateDiscountAndTotalAmount();
                }
        );
    }

    @BindView(R.id.ctv_service_fee_content)
    TextView ctvServiceFeeContent;

    @BindView(R.id.ll_item_service_money)
    ConstraintLayout llItemServiceMoney;

    @BindView(R.id.iv_service_money_reduction)
    ImageView ivServiceMoneyReduction;

    @BindView(R.id.tv_service_money_reduction_content)
    TextView tvServiceMoneyReductionContent;

    protected void refreshServiceFee(final boolean isSelectNewPharmacy, PharmacyPriceResp.PharmacyBean pharmacy) {
        //不显示服务费时不处理
        if (!showServiceFee) {
            return;
        }

        // This is updated before the branch, so the reduction always compares against this
        // pharmacy's default.
        sysDefaultDoctorServiceMoney = pharmacy.getDoctor_service_money();

        //切换新药房
        if (isSelectNewPharmacy) {
            doctorServiceMoney = pharmacy.getDoctor_service_money();
            doctorServiceMoneySetByUser = 0;
            ctvServiceFeeContent.setText("系统默认");
            setDoctorMoneyReduction();
        } else {
            // doctorServiceMoneySetByUser holds 0 when nothing is set, -1 when the fee is
            // explicitly zero, or a positive amount the user chose. A value of 0 falls back to the
            // pharmacy default.
            if (doctorServiceMoneySetByUser <= 0) {
                //-1表示服务费为0
                if (doctorServiceMoneySetByUser == -1) {
                    doctorServiceMoney = 0;
                } else {
                    doctorServiceMoney = pharmacy.getDoctor_service_money();
                }
            } else {
                doctorServiceMoney = doctorServiceMoneySetByUser;
            }

            // The label changes only after a manual edit. Otherwise it keeps its previous text.
            if (isManualUpdate) {
                ctvServiceFeeContent.setText("已设置");
            }
            setDoctorMoneyReduction();
        }

        ctvServiceFeeContent.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
        tvServiceFee.setText(String.format("%s", doctorServiceMoney));
        // The options are rebuilt around the fee now in effect.
        serviceMoneyOptions = pharmacy.generateService_money_options(doctorServiceMoney);
    }

    private void setDoctorMoneyReduction(){
        int doctorMoneyReduciton = getDoctorMoneyReduciton();
        // The icon and indent appear only when the service fee row is visible and the fee was
        // actually lowered.
        ivServiceMoneyReduction.setVisibility(llItemServiceMoney.getVisibility() == View.VISIBLE && doctorMoneyReduciton > 0
                ? View.VISIBLE : View.GONE);

        tvServiceMoneyReductionContent.setPadding(llItemServiceMoney.getVisibility() == View.VISIBLE && doctorMoneyReduciton > 0
                ? UiUtils.getDimens(R.dimen.dp_9) : 0,     0, 0, 0);

        // A fee at or above the default shows the generic hint instead.
        tvServiceMoneyReductionContent.setText(doctorMoneyReduciton > 0 ?
                Html.fromHtml(String.format("您的服务费减少<font color=\"#D65F4C\">%s</font>元，为患者优惠<font color=\"#D65F4C\">%s</font>元",
                        doctorMoneyReduciton, doctorMoneyReduciton)) : "请根据患者病情酌情收取");
    }

    /**
     * 服务费减少金额
     */
    private int getDoctorMoneyReduciton(){
        // For example, a default of 30 with 20 chosen gives 10. The result is negative when the
        // user raised the fee.
        return sysDefaultDoctorServiceMoney - doctorServiceMoney;
    }

    @BindView(R.id.tv_medicines_discount)
    TextView tvMedicinesDiscount; //应减优惠金额
    @BindView(R.id.tv_medicament_price)
    TextView tvMedicamentPrice; //药品费用
    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount; //处方总金额
    @BindView(R.id.tv_medicine_discount_amount)
    TextView tvMedicineDiscountAmount; //减免了XX元
    @BindView(R.id.tv_medicine_discount_detail)
    TextView tvMedicineDiscountDetail; //原价及减免明细
    @BindView(R.id.tv_discount_processing_cost)
    TextView tvDiscountProcessingCost; //加工费活动减免金额
    @BindView(R.id.tv_medicament_original_processing_cost)
    TextView tvMedicamentOriginalProcessingCost; //加工费原价文本
    @BindView(R.id.tv_medicament_processing_cost)
    TextView tvMedicamentProcessingCost; //处方加工费
    @BindView(R.id.tv_no_medicine_discount)
    TextView tvNoMedicineDiscount;

    @BindView(R.id.tv_pharmacy_notice)
    TextView tvPharmacyNotice; //药房公告
    @BindView(R.id.iv_pharmacy_notice_icon)
    ImageView ivPharmacyNoticeIcon; //药房公告icon

    /**
     * 服务费、优惠和总金额
     */
    protected void updateDiscountAndTotalAmount() {
        // A null selection is replaced by an empty bean, so the price getters below run without a
        // selected pharmacy.
        CalculatePricesResult.PharmacyListBean.DataBean selPharmacy = selectedItem.getSelPharmacy();
        selPharmacy = selPharmacy == null ? new CalculatePricesResult.PharmacyListBean.DataBean() : selPharmacy;
        if (tvMedicinesDiscount != null) {
            //优惠金额
            String medDiscount = ConvertUtils.getStringByDecimalPos(ConvertUtils.getDouble(selPharmacy.getMedicine_price()) * medicamentVar.getDiscountBean().getRate(), 3);
            tvMedicinesDiscount.setText(String.format("-%s", medDiscount));
        }

        //处方费用
        double totalMedicPrice = (Double) CommonUtil.nonNullCall(selPharmacy, 0.0,
                dataBean -> ConvertUtils.getDouble(dataBean.getMedicine_price())) * ConvertUtils.getDouble(globeMedDiscountRate);

        if (tvMedicamentTotalAmount != null) {
            //处方总金额 = 药品金额 + 方案费 + 加工费 - 优惠金额  + 医生服务费
            // 未选药房时，默认优惠为0元
            double discount = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * totalMedicPrice, 3);
            // For example, discounted medicine 80, fee 10, processing 15, discount 0 and service
            // 20 give "125.00".
            double originVal = totalMedicPrice
                    + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                    + ConvertUtils.getDouble(selPharmacy.getProcess_price())
                    - discount; //处方总金额
            //总金额还要加上医生服务费
            originVal = originVal  + getDoctorServiceMoneyForBizCalc();

            String totalAmount = ConvertUtils.getStringByDecimalPos(originVal, 2);
            tvMedicamentTotalAmount.setText(totalAmount);
        }
        //价格版本
        int ver = UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType());
        // Price version 2 rewrites the pharmacy info with the same plan-fee formula used in the
        // price callback.
        if (ver == 2) {
            tvPharmacyInfo.setText(String.format("方案费:%s元  加工费:%s元",
                    ConvertUtils.getStringByDecimalPos(totalMedicPrice
                            + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2),
                    selPharmacy.getProcess_price()));
        }
    }

    /**
     * 获取用于计算的服务费
     */
    private int getDoctorServiceMoneyForBizCalc() {
        //不显示服务费:0 显示服务费:>0
        //来源渠道不计入服务费时返回0
        int fromChannelId = fromChannel.getFrom_channel_id();
        // Channels flagged 2 exclude the service fee from every total. Channel id 0 or below skips
        // this check.
        if (fromChannelId > 0 && fromChannel.getDoctor_service_money_enabled() == 2) {
            return 0;
        }
        // When the fee is hidden, it is never billed, even if doctorServiceMoney holds a value.
        return !showServiceFee ? 0 : doctorServiceMoney;
    }

    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName; //药房名

    @BindView(R.id.tv_pharmacy_info)
    TextView tvPharmacyInfo; //药房信息

    private List<String> serviceMoneyOptions = new ArrayList<>();

    /**
     * This starts as an empty bean, so the price code can read the channel before any is chosen.
     */
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();
}
