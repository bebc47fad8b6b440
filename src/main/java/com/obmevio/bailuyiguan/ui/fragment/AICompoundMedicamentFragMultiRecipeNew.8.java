package com.obmevio.bailuyiguan.ui.fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiCompoundMedicamentEvent;
import com.obmevio.bailuyiguan.bean.AiInfo.AiRecipeTypeInfo;
import com.obmevio.bailuyiguan.bean.Prescription.BaseOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.helper.RxBus;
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

/**
 * 配方/方案 （智能单开处方的处方/方案)
 */
public class AICompoundMedicamentFragMultiRecipeNew extends BaseFragment {

    @BindView(R.id.rv_list_medicines)
    RecyclerView rvListMedicines;

    @BindView(R.id.recycler_chn_patent_med)
    RecyclerView rvChnPatentMed;


    @BindView(R.id.tv_add_medicines_introduction)
    TextView tvAddMedicinesIntroduction;
    @BindView(R.id.view_null_white)
    View viewNullWhite;

    @BindView(R.id.tv_adjust_medicines)
    TextView tvAdjustMedicines;

    /**
     * Starts as an empty bean, so the fee and channel checks read its defaults until a channel is
     * set.
     */
    private OptionsResp.FromChannelBean fromChannel = new OptionsResp.FromChannelBean();

    @BindView(R.id.tv_cur_sel_pharmacy_name)
    TextView tvCurSelPharmacyName;

    @BindView(R.id.tv_cur_recipe_type_name)
    TextView tvCurSelRecipeTypeName;


    @BindView(R.id.iv_cur_sel_pharmacy_dot)
    View ivCurSelPharmacyDot;
    //药房信息
    @BindView(R.id.tv_pharmacy_info)
    TextView tvPharmacyInfo;
    @BindView(R.id.iv_pharmacy_notice_icon)
    ImageView ivPharmacyNoticeIcon;
    //药房提示
    @BindView(R.id.tv_pharmacy_notice)
    TextView tvPharmacyNotice;

    @BindView(R.id.tv_medicament_total_amount)
    TextView tvMedicamentTotalAmount;

    //已添加药材数量
    @BindView(R.id.tv_medicine_num)
    TextView tvMedicineNum;


    //已添加西药立方数量
    @BindView(R.id.tv_chn_patent_medicine_num)
    TextView tvChnPatentMedicneNum;

    //药材总重量
    @BindView(R.id.tv_medicine_total_weight)
    TextView tvMedicineTotalWeight;

    private double fullMedicineWeight;


    private final CpdMedVar medicamentVar = new CpdMedVar(); //临时药方变量
    private List<MedicineSelectedUnit> medicineListData = new ArrayList<>();
    private double singleMedicineWeight = 0; //单剂重量

    private MedicamentComponent medicamentComponent;
    private List<String> serviceMoneyOptions = new ArrayList<>(); //医生信服务费参考值
    private BaseOptionsResp mOptions;
    private String globeMedDiscountRate;
    private boolean showServiceFee;
    private PrescriptionBean.RecipeAddressBean recipeAddress;
    //药房给出的默认医生服务费
    private int sysDefaultDoctorServiceMoney;
    private AiRecipeTypeInfo recipeTypeInfo;
    private List<AiRecipeTypeInfo> recipeTypeList = new ArrayList<>();
    private CpdMedVar.SelectedItemCache selectedItem;
    private BaseQuickAdapter<MedicineSelectedUnit, BaseViewHolder> chnPatentMedAdpt;

    //医生服务费
    protected int doctorServiceMoney;
    /**
     * User override for the doctor service fee: 0 follows the pharmacy default, -1 forces zero,
     * and a positive value is used as is (see refreshServiceFee).
     */
    private int doctorServiceMoneySetByUser;

    private OnCompleteCallback onCompleteCallback;

    /**
     * Recomputes the weights, counters, empty hints and list visibility from medicineListData.
     * Both weights restart from 0 on every call.
     */
    private void refreshMedicnePeripherals() {
        singleMedicineWeight = 0;
        fullMedicineWeight = 0;

        final int size = medicineListData.size();

        // Both empty-state views are hidden first. Each type group below then shows at most one of
        // them, and only while the list is empty.
        UiUtils.setVisibility(viewNullWhite, View.GONE);
        UiUtils.setVisibility(tvAddMedicinesIntroduction, View.GONE);
        switch (medicamentVar.getIntRecipeType()) {
            case 1:
            case 8:
            case 11:
                UiUtils.setVisibility(viewNullWhite, size > 0 ? View.GONE : View.VISIBLE);
                break;
            case 3:
            case 4:
            case 5:
            case 6:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, size > 0 ? View.GONE : View.VISIBLE);
                final List<BaseResponse> ls11=  Arrays.asList(
                                new BaseResponse("3",
                                "颗粒请先按正常饮片方案开出\n药房将进行自动转换"),
                        new BaseResponse("4",
                                "丸子请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("5",
                                "打粉请先按照正常饮片方案开具\n药房将对方案整体加工"),
                        new BaseResponse("6",
                                "膏方请先按照方案总量添加药材\n糖类辅料请稍后添加")
           );
                // The index of the entry whose status equals the recipe type, or -1. With -1 the
                // hint text is left empty.
                int contains11 = ConvertUtils.contains(ls11,
                        medicamentVar.getIntRecipeType(), (baseResponse, integer) -> baseResponse.getStatus().equals(integer+""));
                String text = contains11 != -1 ? ls11.get(contains11).getMessage() : "";
                tvAddMedicinesIntroduction.setGravity(Gravity.BOTTOM);
                tvAddMedicinesIntroduction.setText(text);
                break;

            case 7:
            case 9:
            case 10:
                UiUtils.setVisibility(tvAddMedicinesIntroduction, size > 0 ? View.GONE : View.VISIBLE);
                final List<BaseResponse> baseResponseList = Arrays.asList(
                        new BaseResponse("7",
                                "成药处方最多添加5种药材"),
                        new BaseResponse("9",
                                "外治项目需到店治疗"),
                        new BaseResponse("10",
                                mOptions != null ? String.format("院内制剂最多添加%s种药材",mOptions.getMedicine_num()) : "")
                );
                int contains = ConvertUtils.contains(baseResponseList, medicamentVar.getIntRecipeType(),
                        (baseResponse, integer) -> baseResponse.getStatus().equals(integer+""));
                String message = contains != -1 ? baseResponseList.get(contains).getMessage() : "";
                tvAddMedicinesIntroduction.setGravity(Gravity.TOP);
                tvAddMedicinesIntroduction.setText(message);
                break;
        }
        if (size > 0) {
            for (MedicineSelectedUnit e : medicineListData){
                 String value = e.getWeightRegardlessOfStd();
                 // Medicines with an empty weight add nothing to the single-dose weight.
                 if(!value.isEmpty()){
                     singleMedicineWeight += ConvertUtils.getDouble(value);
                 }
            }

            DecimalFormat df = new DecimalFormat("#.##");
            /**
             * 类型 6~10 不乘以总剂数，其他类型用单剂重量乘以总剂数
             */
            int mulMark = 1;
            // Types 6 to 10, or a missing medicamentComponent, keep the multiplier at 1. Otherwise
            // the total-dose field scales the single-dose weight, e.g. 12.5 × 7 = 87.5.
            if(!medicamentVar.isOneOf(6, 7, 8,9,10) && medicamentComponent != null){
                mulMark = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
            }

            double mul2 = singleMedicineWeight * mulMark;
            // Rounds to at most two decimals before storing, e.g. 10.333 becomes 10.33.
            fullMedicineWeight = ConvertUtils.getDouble(df.format(mul2));

            // Types 1 to 6 and 11 use the herb list. Types 7 to 10 use the patent-medicine list.
            switch (medicamentVar.getRecipeType())
            {
                case "1":
                case "2":
                case "3":
                case "4":
                case "5":
                case "6":
                case "11":
                    if (rvListMedicines != null) {
                        UiUtils.setVisibility(rvListMedicines, View.VISIBLE);
                    }
                    if (rvChnPatentMed != null) {
                        UiUtils.setVisibility(rvChnPatentMed, View.GONE);
                    }

                    break;

                case "7":
                case "8":
                case "9":
                case "10":
                    if (rvListMedicines != null) {
                        UiUtils.setVisibility(rvListMedicines, View.GONE);
                    }
                    if (rvChnPatentMed != null) {
                        UiUtils.setVisibility(rvChnPatentMed, View.VISIBLE);
                    }
                    break;
            }

        }else{
            if (rvListMedicines != null) {
                UiUtils.setVisibility(rvListMedicines, View.GONE);
            }
            // Lets the patent-medicine adapter redraw before its list is hidden for the empty
            // case.
            if(chnPatentMedAdpt != null){
                chnPatentMedAdpt.notifyDataSetChanged();
            }
            if (rvChnPatentMed != null) {
                UiUtils.setVisibility(rvChnPatentMed, View.GONE);
            }
        }

        if (tvMedicineTotalWeight != null) {
            // Whole weights are shown without a decimal part, e.g. 87.0 appears as "87".
            if((fullMedicineWeight  == (int)fullMedicineWeight)){

                tvMedicineTotalWeight.setText(size > 0 ? String.valueOf((int)fullMedicineWeight) : "0");
            }else{
                tvMedicineTotalWeight.setText(size > 0 ? String.valueOf(fullMedicineWeight) : "0");
            }
        }
        // The same count feeds both the herb counter and the patent-medicine counter.
        String mChnMedSizeTxt = size > 0 ? String.format("%s", size) : "0";
        if (tvMedicineNum != null) {
            tvMedicineNum.setText(mChnMedSizeTxt);
        }
        if(tvChnPatentMedicneNum != null){
            tvChnPatentMedicneNum.setText(mChnMedSizeTxt);
        }

        if (tvAdjustMedicines != null) {
            // Type 9 holds treatment items rather than medicines, so the button wording changes.
            if(medicamentVar.getIntRecipeType() == 9){
                tvAdjustMedicines.setText(size > 0 ? "修改项目" : "添加项目");
            }else{
                tvAdjustMedicines.setText(size > 0 ? "编辑药材" : "添加药材");
            }

        }

    }

    private void refreshPharmacyPrice(final boolean isSwProcessPriceSch,
                                      CalculatePricesResult.PharmacyListBean.DataBean mFeeScheme) {
        if (medicamentComponent == null) {
            return;
        }

        int total_dose = 1;
        // Types 6 to 10 are always priced as a single dose, whatever the dose field holds.
        if( !medicamentVar.isOneOf(6, 7, 8,9,10)){
            total_dose = ConvertUtils.getInt(getTextContent(medicamentComponent.getEtTotalDose(), true));
        }
        // With a dose count of 0 or less, no request is sent, and the last shown pharmacy and
        // price stay as they were.
        if (total_dose <= 0) { //剂数为0时不计算价格
            return;
        }

        Req.get(mActivity, RecipePresenter.class).getPharmacyPrice(mActivity, UserConfig.getUserSessionId(),

                medicamentVar.getRecipeType(),
                medicamentVar.getDosageId(),
                mFeeScheme.getPharmacy_id(),
                total_dose,
                fromChannel.getFrom_channel_id(),

                getMedicinesJson(),
                ConvertUtils.getDouble(globeMedDiscountRate),
                baseResp -> {
                    PharmacyPriceResp pharmacyPriceResp = (PharmacyPriceResp) baseResp;
                    PharmacyPriceResp.PharmacyBean pharmacy = pharmacyPriceResp.getPharmacy();

                    String desc = pharmacy.getDesc();
                    // The response can arrive after the views are unbound. Returning here also
                    // leaves the cached pharmacy and totals unchanged.
                    if (ivPharmacyNoticeIcon == null) {
                        return;
                    }
                    // True when the pharmacy has no desc. That case shows the "choose a pharmacy"
                    // placeholders and hides the selection dot.
                    boolean noticeVisibility = TextUtils.isEmpty(desc);
                    if (tvCurSelPharmacyName != null) {
                        tvCurSelPharmacyName.setText(noticeVisibility ? "请选择药房" : pharmacy.getName());
                    }
                    if (tvCurSelRecipeTypeName != null) {
                        tvCurSelRecipeTypeName.setText(noticeVisibility ? "" : CommonUtil.titles2(medicamentVar.getIntRecipeType()));
                    }
                    if(ivCurSelPharmacyDot != null){
                        ivCurSelPharmacyDot.setVisibility(noticeVisibility ? View.GONE : View.VISIBLE);
                    }

                    if(tvPharmacyInfo != null){
                        if(medicamentVar.getIntRecipeType()==9){
                            tvPharmacyInfo.setText(pharmacy.getAddress());
                        }else{
                            // 0.0 is passed as the fallback used when the pharmacy is null.
                            double materialPrice = (Double) CommonUtil.nonNullCall(pharmacy, 0.0,
                                    e -> ConvertUtils.getDouble(e.getMedicine_price()));
                            materialPrice *= ConvertUtils.getDouble(globeMedDiscountRate);


                            // desc_type 2 shows a computed fee breakdown. Any other type shows the
                            // pharmacy's desc text unchanged.
                            tvPharmacyInfo.setText(noticeVisibility ? "选择药房后即可查看服务或价格" :
                                    pharmacy.getDesc_type() == 2 ?
                                            String.format("方案费:%s元  加工费:%s元",
                                                    ConvertUtils.getStringByDecimalPos(
                                                            materialPrice +
                                                            ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) +
                                                                    getDoctorServiceMoneyForBizCalc(),
                                                    2),
                                                    pharmacy.getProcess_price())
                                            : desc);
                        }

                    }

                    String pharmacy_notice = pharmacy.getPharmacy_notice();
                    ivPharmacyNoticeIcon.setVisibility(TextUtils.isEmpty(pharmacy_notice) ? View.GONE : View.VISIBLE);
                    tvPharmacyNotice.setVisibility(TextUtils.isEmpty(pharmacy_notice) ? View.GONE : View.VISIBLE);
                    if (!TextUtils.isEmpty(pharmacy_notice)) {
                        tvPharmacyNotice.setText(pharmacy_notice);
                    }




                    // selectedItem must be assigned before any price request, because this
                    // callback and updateDiscountAndTotalAmount dereference it directly.
                    CpdMedVar.SelectedItemCache selectedItemCache = selectedItem;

                    // An empty desc is treated as "no pharmacy", so a zero-id placeholder is
                    // cached. For type 9 the address is stored where other types store desc.
                    selectedItemCache.setSelPharmacy(
                            noticeVisibility ?
                                    new CalculatePricesResult.PharmacyListBean.DataBean(0, "",
                                            new ArrayList<>(),
                                            new ArrayList<>()
                                    ) :
                                    new CalculatePricesResult.PharmacyListBean.DataBean(pharmacy.getPharmacy_id(), pharmacy.getName(), pharmacy.getPrice(),
                                            pharmacy.getMedicine_price(), pharmacy.getProcess_price(), pharmacy.getTotal_price(),
                                            mFeeScheme.getDosage_form(), mFeeScheme.getDosage_form_specs(),
                                            medicamentVar.getIntRecipeType() == 9 ? pharmacy.getAddress() : desc
                                    )
                    );

                    if(onCompleteCallback != null){
                        onCompleteCallback.onComplete("PharmacyUpdated");
                    }

                    // This must run before updateDiscountAndTotalAmount, because the total reads
                    // doctorServiceMoney, which is set here.
                    refreshServiceFee(isSwProcessPriceSch, pharmacy);

                    updateDiscountAndTotalAmount();


                }

        );
    }

    protected void refreshServiceFee(boolean initShow,PharmacyPriceResp.PharmacyBean pharmacyBean){

        if(showServiceFee){
            int defaultServiceMoney = pharmacyBean.getDoctor_service_money();
            sysDefaultDoctorServiceMoney = defaultServiceMoney;
            // A fresh price scheme drops any user override and starts again from the pharmacy
            // default.
            if(initShow){
                doctorServiceMoney = defaultServiceMoney;
                doctorServiceMoneySetByUser = 0;
                setDoctorMoneyReduction();
            }else{
                // 0 in doctorServiceMoneySetByUser means "use the pharmacy default", -1 means the
                // user chose no fee, and any positive value is the user's own amount.
                doctorServiceMoney = (doctorServiceMoneySetByUser > 0 ? doctorServiceMoneySetByUser : (doctorServiceMoneySetByUser == -1 ?0:defaultServiceMoney));
                setDoctorMoneyReduction();
            }
            // The option list is rebuilt around the fee that was just chosen.
            serviceMoneyOptions =pharmacyBean.generateService_money_options(doctorServiceMoney);
        }

    }

   /**
    * How far the current fee sits below the pharmacy default. For example, default 30 and current
    * 20 gives 10; a fee above the default gives a negative value.
    */
   private int getDoctorMoneyReduciton(){
       return sysDefaultDoctorServiceMoney - doctorServiceMoney;
   }

    protected void updateDiscountAndTotalAmount(){

        CalculatePricesResult.PharmacyListBean.DataBean pharmacy = selectedItem.getSelPharmacy();
        if(pharmacy == null){
            pharmacy =   new CalculatePricesResult.PharmacyListBean.DataBean();
        }

        //药材费
        double materialPrice = (Double) CommonUtil.nonNullCall(pharmacy, 0.0,
                pp -> ConvertUtils.getDouble(pp.getMedicine_price()));
        materialPrice *= ConvertUtils.getDouble(globeMedDiscountRate);
        if(tvMedicamentTotalAmount != null){
             //总价
            double totalFee = materialPrice +  ConvertUtils.getInt(selectedItem.getSelFee(fromChannel)) + ConvertUtils.getDouble(pharmacy.getProcess_price());
            //折扣
            double DiscountAmount = ConvertUtils.getDouble(medicamentVar.getDiscountBean().getRate() * (materialPrice), 3);
            //总价 - 折扣
            double result =  totalFee - DiscountAmount + getDoctorServiceMoneyForBizCalc();

            // Example: medicine price 100 with globeMedDiscountRate 0.9 gives 90. Adding fee 5 and
            // processing 20 gives 115. A discount rate of 0.1 takes off 9, and a service fee of 10
            // adds back, so the result is 116, posted as "116.00".
            String totalAmount = ConvertUtils.getStringByDecimalPos(result, 2);

            RxBus.get().post(new AiCompoundMedicamentEvent("ai_compound_medicament_price_change",
                    recipeTypeInfo, recipeTypeList, totalAmount ,recipeAddress));




        }
        // In price version 2 this replaces whatever the pharmacy callback put in tvPharmacyInfo
        // with the scheme/processing fee breakdown.
        if (UserConfig.getPriceVersionByRecipeType(medicamentVar.getIntRecipeType()) == 2) {
            tvPharmacyInfo.setText(String.format("方案费:%s元  加工费:%s元",
                    ConvertUtils.getStringByDecimalPos(
                            materialPrice +
                                    ConvertUtils.getInt(selectedItem.getSelFee(fromChannel))
                                    + getDoctorServiceMoneyForBizCalc(),
                            2),
                    pharmacy.getProcess_price()));
        }



    }

    public void updateShowTotalAmount(String totalPrice){

        if(tvMedicamentTotalAmount != null){
            tvMedicamentTotalAmount.setText(totalPrice);
        }

    }

    /**
     * A channel with an id above 0 and doctor_service_money_enabled == 2 keeps the service fee out
     * of every total. Otherwise the fee counts only while showServiceFee is set.
     */
    private int getDoctorServiceMoneyForBizCalc(){
        if(fromChannel.getFrom_channel_id() > 0 && fromChannel.getDoctor_service_money_enabled() == 2 ){
            return 0;
        }
        return  showServiceFee? doctorServiceMoney : 0;
    }

}
