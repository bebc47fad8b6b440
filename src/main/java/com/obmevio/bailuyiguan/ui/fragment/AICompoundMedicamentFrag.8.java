package com.obmevio.bailuyiguan.ui.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.OnCompleteCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PharmacyPriceResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.activities.docpre.CpdMedVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AICompoundMedicamentFrag extends BaseFragment {
    private MedicamentComponent medicamentComponent;

    private OnCompleteCallback onCompleteCallback;

    private CpdMedVar.SelectedItemCache selectedItem;
    private BaseOptionsResp mOptions;

    private final CpdMedVar medicamentVar = new CpdMedVar();

    @BindView(R.id.view_null_white)
    View viewNullWhite;

    @BindView(R.id.tv_add_medicines_introduction)
    TextView tvAddMedicinesIntroduction;

    /* 中药饮片 */
    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;

    /* 成药处方 */
    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;

    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;

    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;

    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;

    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicneNum;

    @BindView(R.id.iv_cur_sel_pharmacy_dot)
    View ivCurSelPharmacyDot;

    @BindView(R.id.iv_pharmacy_notice_icon)
    ImageView ivPharmacyNoticeIcon;

    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;

    @BindView(R.id.tv_cur_recipe_type_name)
    TextView tvCurSelRecipeTypeName;

    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount;

    @BindView(R.id.tv_pharmacy_info)
    TextView tvPharmacyInfo;

    @BindView(R.id.tv_pharmacy_notice)
    TextView tvPharmacyNotice;

    /**
     * 是否显示服务费
     */
    private boolean showServiceFee;


    /**
     * 当前列表的中药饮片
     */
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();

    /**
     * 单剂药材总重量
     */
    private double singleMedicineWeight = 0;

    /**
     * 全方总量
     **/
    private double fullMedicineWeight;

    private int sysDefaultDoctorServiceMoney; // 系统默认的服务费
    protected int doctorServiceMoney; // 医生服务费
    /**
     * 0 means the user has not chosen a fee, -1 means the user chose no fee, and a positive value
     * is the chosen amount.
     */
    private int doctorServiceMoneySetByUser;    // 用户自行选择的服务费
    private List<String> serviceMoneyOptions = new ArrayList<>();


    /**
     * 来源渠道
     */
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    /**
     * 全局药品折扣率
     */
    private String globeMedDiscountRate;


    /**
     * Recomputes per-dose and whole-recipe weight from medicineListData and refreshes the
     * placeholders, list visibility, counters and button label. Both weights are zeroed first so
     * repeated calls never accumulate.
     */
    private void refreshMedicnePeripherals() {
        singleMedicineWeight = 0;
        fullMedicineWeight = 0d;

        final int listSize = medicineListData.size();

        // Both hints are hidden first, so at most the one matching the recipe type is shown, and
        // only when the list is empty. Types not listed keep both hidden.
        UiUtils.setVisibility(viewNullWhite, View.GONE);
        UiUtils.setVisibility(tvAddMedicinesIntroduction, View.GONE);
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 8:
            case 11:
                UiUtils.setVisibility(viewNullWhite, listSize > 0 ? View.GONE : View.VISIBLE);
                break;

            case 3:
            case 4:
            case 5:
            case 6:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, listSize > 0 ? View.GONE : View.VISIBLE);

                final List<BaseResponse> recipeTypeWithMaxMedicineNum = Arrays.asList(
                        new BaseResponse("3", "颗粒请先按正常饮片方案开出\n药房将进行自动转换"),
                        new BaseResponse("4", "丸子请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("5", "打粉请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("6", "膏方请先按照方案总量添加药材\n糖类辅料请稍后添加")
                );
                final int foundIndex = ConvertUtils.contains(recipeTypeWithMaxMedicineNum, medicamentVar.getIntRecipeType(), (response, status) -> response.getStatus().equals(String.valueOf(status)));
                tvAddMedicinesIntroduction.setGravity(Gravity.BOTTOM);
                tvAddMedicinesIntroduction.setText(foundIndex != -1 ? recipeTypeWithMaxMedicineNum.get(foundIndex).getMessage() : "");

                break;

            case 7:
            case 9:
            case 10:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, listSize > 0 ? View.GONE : View.VISIBLE);

                final List<BaseResponse> medicineTypewithMaxNum = Arrays.asList(
                        new BaseResponse("7", "成药处方最多添加5种药材"),
                        new BaseResponse("9", "外治项目需到店治疗"),
                        new BaseResponse("10", mOptions != null ? String.format("院内制剂最多添加%s种药材", mOptions.getMedicine_num()) : ""));

                final int foundIndexForMedicineNum = ConvertUtils.contains(medicineTypewithMaxNum, medicamentVar.getIntRecipeType(), (response, status) -> response.getStatus().equals(String.valueOf(status)));
                tvAddMedicinesIntroduction.setGravity(Gravity.TOP);
                tvAddMedicinesIntroduction.setText(foundIndexForMedicineNum != -1 ? medicineTypewithMaxNum.get(foundIndexForMedicineNum).getMessage() : "");

                break;

            default:
                break;
        }

        if (listSize > 0) {

            for (MedicineSelectedUnit u : medicineListData) {
                final String tmpSingleWeight = u.getWeightRegardlessOfStd();
                // Medicines with an empty weight add nothing to the per-dose weight.
                if (! tmpSingleWeight.isEmpty()) {
                    singleMedicineWeight += ConvertUtils.getDouble(tmpSingleWeight);
                }
            }

            int recipeWeight = 1;
            DecimalFormat df = new DecimalFormat("#.##");
            double result = singleMedicineWeight;

            // Recipe types 6 to 10 are not multiplied by the dose count, so whole-recipe weight
            // equals per-dose weight. This also applies when medicamentComponent is null.
            if (!medicamentVar.isOneOf(6, 7, 8, 9, 10)) {
                if (medicamentComponent != null) {
                    recipeWeight = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
                }
            }
            // Rounded to two decimals and parsed back, e.g. 3.333 × 3 = 9.999 becomes 10.0.
            fullMedicineWeight = ConvertUtils.getDouble(df.format(result * recipeWeight));

            final String recipeType = medicamentVar.getRecipeType();
            switch (recipeType) {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "11": {

                    if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.VISIBLE);
                    if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.GONE);
                    break;
                }

                case "7":
                case "8":
                case "9":
                case "10": {
                    if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.GONE);
                    if (rvChnPatentMed != null) UiUtils.setVisibility( rvChnPatentMed,  View.VISIBLE);
                    break;
                }

                default:
                    break;
            }

        } else {
            if (rvListMedicines != null) UiUtils.setVisibility(rvListMedicines, View.GONE);
            // Refreshing here makes the patent-medicine list redraw empty as well.
            if (chnPatentMedAdpt != null) chnPatentMedAdpt.notifyDataSetChanged();
            if (rvChnPatentMed != null) UiUtils.setVisibility(rvChnPatentMed, View.GONE);
        }

        // Integer weights are shown without ".0", e.g. 10.0 shows as "10" but 31.5 stays "31.5".
        final int tmpInt = (int)fullMedicineWeight;
        if (tvMedicineTotalWeight != null) {
            if (fullMedicineWeight == tmpInt) {
                tvMedicineTotalWeight.setText(listSize > 0 ? String.valueOf(tmpInt) : "0");
            } else {
                tvMedicineTotalWeight.setText(listSize > 0 ? String.valueOf(fullMedicineWeight) : "0");
            }
        }

        // Both counters always show the same count.
        final String pieces = listSize > 0 ? String.format("%s", listSize) : "0";
        if (tvMedicineNum != null) tvMedicineNum.setText(pieces);
        if (tvChnPatentMedicneNum != null) tvChnPatentMedicneNum.setText(pieces);

        if (tvAdjustMedicines != null) {
            if (medicamentVar.getIntRecipeType() == 9) {
                tvAdjustMedicines.setText(listSize > 0 ? "修改项目" : "添加项目");
            } else {
                tvAdjustMedicines.setText(listSize > 0 ? "编辑药材" : "添加药材");
            }
        }
    }

    /**
     * 请求获取药房价格，并刷新药房信息和服务费
     *
     * @param isKeepLastPharmacy    为 true 时服务费重置为药房默认的服务费，否则保留用户设置的服务费
     */
    private void refreshPharmacyPrice(boolean isKeepLastPharmacy, CalculatePricesResult.PharmacyListBean.DataBean dataBean) {

        if (medicamentComponent == null) {
            return;
        }

        int recipeWeight = 1;
        if (! medicamentVar.isOneOf(6, 7, 8, 9, 10)) {
            recipeWeight = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
        }

        // A dose count of zero or less, including an unparsable field, sends no price request.
        if (recipeWeight <= 0) {
            return;
        }

        Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(
                mActivity,
                UserConfig.getUserSessionId(),
                medicamentVar.getRecipeType(),
                medicamentVar.getDosageId(),
                dataBean.getPharmacy_id(),
                recipeWeight,
                fromChannel.getFrom_channel_id(),
                getMedicinesJson(),
                ConvertUtils.getDouble(globeMedDiscountRate),
                (obj) ->{
                    final PharmacyPriceResp.PharmacyBean pb = ((PharmacyPriceResp)obj).getPharmacy();
                    final String descriptionTxt = pb.getDesc();
                    // The whole response is handled only while this view is bound. Otherwise
                    // nothing changes, including selectedItem and the callback.
                    if(ivPharmacyNoticeIcon != null){
                        if (tvCurSelPharmacyName != null) tvCurSelPharmacyName.setText(TextUtils.isEmpty(descriptionTxt) ? "请选择药房" : pb.getName());
                        if (tvCurSelRecipeTypeName != null) tvCurSelRecipeTypeName.setText(TextUtils.isEmpty(descriptionTxt) ? "" : CommonUtil.titles2(medicamentVar.getIntRecipeType()));
                        if (ivCurSelPharmacyDot != null) ivCurSelPharmacyDot.setVisibility(TextUtils.isEmpty(descriptionTxt) ? View.GONE : View.VISIBLE);

                        if (tvPharmacyInfo != null) {
                            if (medicamentVar.getIntRecipeType() == 9) {
                                tvPharmacyInfo.setText(pb.getAddress());
                            } else {

                                final double totalMedicineAmount = CommonUtil.nonNullCall(pb, 0d, (p) -> {
                                    return ConvertUtils.getDouble(p.getMedicine_price());
                                }) * ConvertUtils.getDouble(globeMedDiscountRate);

                                // For description type 2 the scheme fee is discounted medicine
                                // price plus channel fee plus service fee, with the processing fee
                                // shown separately.
                                tvPharmacyInfo.setText(TextUtils.isEmpty(descriptionTxt) ? "选择药房后即可查看服务或价格" :
                                                (pb.getDesc_type() == 2 ?
                                                        String.format("方案费:%s元  加工费:%s元", ConvertUtils.getStringByDecimalPos(totalMedicineAmount + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2), pb.getProcess_price()) :
                                                descriptionTxt));
                            }
                        }

                        final String remark  = pb.getPharmacy_notice();
                        ivPharmacyNoticeIcon.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
                        tvPharmacyNotice.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
                        if (! TextUtils.isEmpty(remark)) tvPharmacyNotice.setText(remark);

                        // An empty description counts as no pharmacy, so the selection is replaced
                        // by an empty entry with id 0.
                        selectedItem.setSelPharmacy(
                                TextUtils.isEmpty(descriptionTxt) ? new CalculatePricesResult.PharmacyListBean.DataBean(0, "", new ArrayList<>(), new ArrayList<>()) :
                                new CalculatePricesResult.PharmacyListBean.DataBean(pb.getPharmacy_id(),
                                        pb.getName(),
                                        pb.getPrice(),
                                        pb.getMedicine_price(),
                                        pb.getProcess_price(),
                                        pb.getTotal_price(),
                                        dataBean.getDosage_form(),
                                        dataBean.getDosage_form_specs(),
                                        medicamentVar.getIntRecipeType() == 9 ? pb.getAddress() : descriptionTxt));

                        // Called after setSelPharmacy so listeners see the new pharmacy.
                        if (onCompleteCallback != null) onCompleteCallback.onComplete("PharmacyUpdated");

                        // 计算并设置显示服务费列表，主要是服务费基数可能会根据选择的药房计算而来
                        refreshServiceFee(isKeepLastPharmacy, pb);
                        updateDiscountAndTotalAmount();
                    }
                });
    }

    protected void refreshServiceFee(boolean isKeepLastPharmacy, PharmacyPriceResp.PharmacyBean pb) {
        if (showServiceFee) {
            // 更新默认的服务费
            sysDefaultDoctorServiceMoney = pb.getDoctor_service_money();
            // true resets to the pharmacy default and forgets the user's choice; false keeps the
            // user's choice over the new default.
            if (isKeepLastPharmacy) {
                doctorServiceMoney = sysDefaultDoctorServiceMoney;
                doctorServiceMoneySetByUser = 0;
                setDoctorMoneyReduction();
            } else {
                // Example: a chosen 50 stays 50, -1 gives 0, and 0 falls back to the pharmacy
                // default.
                doctorServiceMoney = doctorServiceMoneySetByUser > 0 ? doctorServiceMoneySetByUser :
                                    (doctorServiceMoneySetByUser == -1 ? 0 : pb.getDoctor_service_money());
                setDoctorMoneyReduction();
            }

            // Options are built around the fee just settled on.
            serviceMoneyOptions = pb.generateService_money_options(doctorServiceMoney);
        }
    }

    /**
     * Positive when the fee is below the default, e.g. 30 − 20 = 10.
     */
    private int getDoctorMoneyReduciton() {
        return sysDefaultDoctorServiceMoney - doctorServiceMoney;
    }

    /**
     * 更新折扣显示和总价, 需要在refreshServiceFee后调用
     */
    protected void updateDiscountAndTotalAmount() {
        // With no selected pharmacy an empty entry is used, so the total is still computed and
        // shown.
        CalculatePricesResult.PharmacyListBean.DataBean selDb = selectedItem.getSelPharmacy();
        if (selDb == null) {
            selDb = new CalculatePricesResult.PharmacyListBean.DataBean();
        }

        final double totalMedicineAmount = CommonUtil.nonNullCall(selDb, 0d, (p) -> {
            return ConvertUtils.getDouble(p.getMedicine_price());
        }) * ConvertUtils.getDouble(globeMedDiscountRate);

        if (tvMedicamentTotalAmount != null) {
            // The discount applies only to the medicine amount, rounded to three decimals, e.g.
            // rate 0.1 on 200 gives 20.
            final double discountAmount = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * totalMedicineAmount, 3); // 折扣只针对药品金额

            // Total = medicine + channel fee + processing fee − discount + service fee, to two
            // decimals, e.g. 200 + 5 + 30 − 20 + 10 = "225.00".
            final String localTotalAmount = ConvertUtils.getStringByDecimalPos((totalMedicineAmount + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))) +
                    ConvertUtils.getDouble(selDb.getProcess_price()) - discountAmount + getDoctorServiceMoneyForBizCalc(), 2);
            tvMedicamentTotalAmount.setText(localTotalAmount);

        }

        // Price version 2 overwrites the pharmacy info with the scheme and processing split,
        // whatever the description is.
        if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2) {
            tvPharmacyInfo.setText(String.format("方案费:%s元  加工费:%s元",
                                    ConvertUtils.getStringByDecimalPos(totalMedicineAmount + ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + getDoctorServiceMoneyForBizCalc(), 2),
                                    selDb.getProcess_price()));
        }

    }

    /**
     * The service fee counts only when it is shown and the channel does not turn it off. A channel
     * with id above 0 and status 2 always gives 0.
     */
    private int getDoctorServiceMoneyForBizCalc() {
        // 有来源渠道且该渠道的医生服务费状态为 2 时不计服务费
        return (fromChannel.getFrom_channel_id() > 0 && fromChannel.getDoctor_service_money_enabled() == 2) ? 0 :
                (showServiceFee ? doctorServiceMoney : 0);
    }
}
