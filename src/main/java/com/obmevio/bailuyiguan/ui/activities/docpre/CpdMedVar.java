/*
 * Holds the shared state of a prescription-editing page: flags about how the page was opened,
 * option lists taken from a recipe-options response, the chosen dosage form and spec, and a nested
 * cache of the user's current picks. Setters mostly return this so calls can be chained. The
 * recipe type, stored as a string and compared as an int, selects a title and a layout resource
 * through three parallel arrays keyed "1" to "11", and decides which fields checkPageInfo
 * requires. Both checkPageInfo overloads walk the form in a fixed order, stop at the first failure
 * with a toast, and return false.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.OptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfo;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.ModulePatientInfoAi;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CpdMedVar {

    /* 以下为全局变量 start */
    private boolean shared;
    private SavePhotoRecipeResp commitPreResult;
    /**
     * checkPageInfo requires a valid patient phone only when this is 1 and editAgain is false.
     */
    private int turnType;//是否为电话开方
    private List<String> acWeights;//吸收比重
    /**
     * When true, the phone checks in checkPageInfo are skipped even if turnType is 1.
     */
    private boolean editAgain;
    /**
     * Kept as a string; getIntRecipeType converts it on every numeric test, so the type checks in
     * isOneOf, isNot and checkPageInfo all see the same ConvertUtils.getInt result.
     */
    private String recipeType;//方案类型
    private String targetId;//处方模板ID
    private boolean restoreMedicine;
    private boolean restoreMedicineFromPreview;
    private OnlineRecipeDetailsResp restoreMedicineDetails;
    private  boolean mergeTip;
    private int InquityId;
//  缓存起来的数据
    private List<RecipeOptionsResp.FeeBean> enableFee;//诊金数组
    private RecipeOptionsResp.PatientBean patientInfo;//下拉建议
    private List<String> takeMethod;//服法
    private List<String> takeTime;//服用时间
    private List<RecipeOptionsResp.IngredientsBean.ChildBean> dailyDays;//日服次数
    private List<RecipeOptionsResp.TakeModeBean> takeModes;//取药方式
    private List<RecipeOptionsResp.RevisitedTimeBean> revisitTime;//复诊日期
    private List<RecipeOptionsResp.MedicinePackBean> medicinePack;//包装方式
    private List<RecipeOptionsResp.IngredientsBean> ingredients;//辅料
    private int feeLimit;
    private int upFee;
    private RecipeOptionsResp.PharmacyBean pharmacyBean;
    private RecipeOptionsResp.DiscountBean discountBean;
    private RecipeOptionsResp.PatientDocBean patientDocBean;
    private int showClassicalRecipeNav;//是否显示经典方Navi   1 展示 其他不展示


    /**
     * Raw stored default; getInit_dosage_form checks it against the pharmacy's dosage form list
     * before returning it.
     */
    private int init_dosage_form;//默认剂型
    /**
     * Read through getDosageId, which turns 0 or a negative value into 1.
     */
    private int dosageId;//处方剂型

    private String yieldDesc;


    private String selDosage;
    /**
     * Matched with equals in getSelectedSpecIndex to find the selected spec position.
     */
    private String selDosageSpec;

    /**
     * Inner-class instance, so it is bound to this CpdMedVar; checkPageInfo takes a cache as a
     * parameter instead of reading this field.
     */
    public SelectedItemCache selectedItemCache = new SelectedItemCache();


    public boolean isShared() {
        return shared;
    }

    public CpdMedVar setShared(boolean shared) {
        this.shared = shared;
        return this;
    }

    public SavePhotoRecipeResp getCommitPreResult() {
        return commitPreResult;
    }

    public CpdMedVar setCommitPreResult(SavePhotoRecipeResp commitPreResult) {
        this.commitPreResult = commitPreResult;
        return this;
    }

    public int getTurnType() {
        return turnType;
    }

    public CpdMedVar setTurnType(int turnType) {
        this.turnType = turnType;
        return this;
    }

    public List<String> getAcWeights() {
        return acWeights;
    }

    public CpdMedVar setAcWeights(List<String> acWeights) {
        this.acWeights = acWeights;
        return this;
    }

    public boolean isEditAgain() {
        return editAgain;
    }

    public CpdMedVar setEditAgain(boolean editAgain) {
        this.editAgain = editAgain;
        return this;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public CpdMedVar setRecipeType(String recipeType) {
        this.recipeType = recipeType;
        return this;
    }

    /**
     * A null or non-numeric recipeType yields whatever ConvertUtils.getInt returns for it, and
     * every type comparison in this class inherits that value.
     */
    public int getIntRecipeType(){
        return ConvertUtils.getInt(this.recipeType);
    }

    /**
     * 判断新模式下 当前页面的类型 是否属于列举的值之一
     *
     * @param types recipeType
     * @return boolean
     */
    public boolean isOneOf(int... types) {
        // Converts the recipe type again on each pass; with no arguments the loop never runs and
        // the result is false. E.g. type "3" with isOneOf(1, 3) returns true at the second
        // element.
        for (int t : types) {
            if (t == this.getIntRecipeType()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断新模式下 当前页面的类型 是否不属于列举的值
     *
     * @param types recipeType
     * @return boolean
     */
    public boolean isNot(int... types) {
        // For the same arguments it always returns the opposite of isOneOf; with no arguments it
        // returns true.
        for (int t : types) {
            if (t == this.getIntRecipeType()) {
                return false;
            }
        }
        return true;
    }



    //处方模板ID
    public String getTargetId() {
        return targetId;
    }

    public CpdMedVar setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    public boolean isRestoreMedicine() {
        return restoreMedicine;
    }

    public CpdMedVar setRestoreMedicine(boolean restoreMedicine) {
        this.restoreMedicine = restoreMedicine;
        return this;
    }

    public boolean isRestoreMedicineFromPreview() {
        return restoreMedicineFromPreview;
    }

    public CpdMedVar setRestoreMedicineFromPreview(boolean restoreMedicineFromPreview) {
        this.restoreMedicineFromPreview = restoreMedicineFromPreview;
        return this;
    }

    public OnlineRecipeDetailsResp getRestoreMedicineDetails() {
        return restoreMedicineDetails;
    }

    public CpdMedVar setRestoreMedicineDetails(OnlineRecipeDetailsResp restoreMedicineDetails) {
        this.restoreMedicineDetails = restoreMedicineDetails;
        return this;
    }

    public int getInquiryId() {
        return InquityId;
    }

    public CpdMedVar setInquityId(int inquityId) {
        InquityId = inquityId;
        return this;
    }

    public List<RecipeOptionsResp.FeeBean> getEnableFee() {
        return enableFee;
    }

    public CpdMedVar setEnableFee(List<RecipeOptionsResp.FeeBean> enableFee) {
        this.enableFee = enableFee;
        return this;
    }

    public RecipeOptionsResp.PatientBean getPatientInfo() {
        return patientInfo;
    }

    public CpdMedVar setPatientInfo(RecipeOptionsResp.PatientBean patientInfo) {
        this.patientInfo = patientInfo;
        return this;
    }

    public List<String> getTakeMethod() {
        return takeMethod;
    }

    public CpdMedVar setTakeMethod(List<String> takeMethod) {
        this.takeMethod = takeMethod;
        return this;
    }

    public List<String> getTakeTime() {
        return takeTime;
    }

    public CpdMedVar setTakeTime(List<String> takeTime) {
        this.takeTime = takeTime;
        return this;
    }

    public List<RecipeOptionsResp.TakeModeBean> getTakeModes() {
        return takeModes;
    }

    public CpdMedVar setTakeModes(List<RecipeOptionsResp.TakeModeBean> takeModes) {
        this.takeModes = takeModes;
        return this;
    }

    public List<RecipeOptionsResp.RevisitedTimeBean> getRevisitTime() {
        return revisitTime;
    }

    public CpdMedVar setRevisitTime(List<RecipeOptionsResp.RevisitedTimeBean> revisitTime) {
        this.revisitTime = revisitTime;
        return this;
    }

    public List<RecipeOptionsResp.MedicinePackBean> getMedicinePack() {
        return medicinePack;
    }

    public CpdMedVar setMedicinePack(List<RecipeOptionsResp.MedicinePackBean> medicinePack) {
        this.medicinePack = medicinePack;
        return this;
    }

    public List<RecipeOptionsResp.IngredientsBean> getIngredients() {
        return ingredients;
    }

    public CpdMedVar setIngredients(List<RecipeOptionsResp.IngredientsBean> ingredients) {
        this.ingredients = ingredients;
        return this;
    }

    public int getFeeLimit() {
        return feeLimit;
    }

    public CpdMedVar setFeeLimit(int feeLimit) {
        this.feeLimit = feeLimit;
        return this;
    }

    public int getUpFee() {
        return upFee;
    }

    public CpdMedVar setUpFee(int upFee) {
        this.upFee = upFee;
        return this;
    }

    public RecipeOptionsResp.PharmacyBean getPharmacyBean() {
        return pharmacyBean;
    }

    public CpdMedVar setPharmacyBean(RecipeOptionsResp.PharmacyBean pharmacyBean) {
        this.pharmacyBean = pharmacyBean;
        return this;
    }

    public RecipeOptionsResp.DiscountBean getDiscountBean() {
        return discountBean;
    }

    public CpdMedVar setDiscountBean(RecipeOptionsResp.DiscountBean discountBean) {
        this.discountBean = discountBean;
        return this;
    }

    public RecipeOptionsResp.PatientDocBean getPatientDocBean() {
        return patientDocBean;
    }

    public CpdMedVar setPatientDocBean(RecipeOptionsResp.PatientDocBean patientDocBean) {
        this.patientDocBean = patientDocBean;
        return this;
    }

    public String getYieldDesc() {
        return yieldDesc;
    }

    public CpdMedVar setYieldDesc(String yieldDesc) {
        this.yieldDesc = yieldDesc;
        return this;
    }

    /**
     * Medicine variety note of the recipe type, handed on to the herb picker.
     */
    private String medicineVarietyDesc;

    public String getMedicineVarietyDesc() {
        return medicineVarietyDesc;
    }

    public CpdMedVar setMedicineVarietyDesc(String medicineVarietyDesc) {
        this.medicineVarietyDesc = medicineVarietyDesc;
        return this;
    }

    public int getShowClassicalRecipeNav() {
        return showClassicalRecipeNav;
    }

    public CpdMedVar setShowClassicalRecipeNav(int showClassicalRecipeNav) {
        this.showClassicalRecipeNav = showClassicalRecipeNav;
        return this;
    }

    public List<RecipeOptionsResp.IngredientsBean.ChildBean> getDailyDays() {
        return dailyDays;
    }

    public CpdMedVar setDailyDays(List<RecipeOptionsResp.IngredientsBean.ChildBean> dailyDays) {
        this.dailyDays = dailyDays;
        return this;
    }


    public int getInit_dosage_form() {
        // pharmacyBean must be set before this call, because this read happens outside the try
        // block and a null pharmacyBean throws here.
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosageFormSpecs = this.pharmacyBean.getDosage_form_specs();
        try {

            //不在可选剂型中时 用第一条
            int sf = ConvertUtils.contains(dosageFormSpecs, this.init_dosage_form,
                    (s1, s2) -> (s1.getId() == s2));
            if (sf == -1) {
                return dosageFormSpecs.get(0).getId();
            }
        } catch (Exception e) {
            return 1;
        }
        // Reached only when the stored default is among the pharmacy's specs.
        return init_dosage_form;
    }

    public CpdMedVar setInit_dosage_form(int init_dosage_form) {
        this.init_dosage_form = init_dosage_form;
        return this;
    }

    public boolean isMergeTip() {
        return mergeTip;
    }

    public void setMergeTip(boolean mergeTip) {
        this.mergeTip = mergeTip;
    }

    public int getDosageId() {
        // An unset (0) or negative id reads as 1; e.g. after setDosageId(-2) this returns 1.
        return dosageId <= 0 ? 1 : dosageId;
    }

    public CpdMedVar setDosageId(int dosageId) {
        this.dosageId = dosageId;
        return this;
    }

    /**
     * 根据 剂型id 获取选中的下标
     *
     * @param arrayList 全部剂型
     * @return 选中的下标
     */
    public int getSelectedDosageIndex(List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> arrayList) {
        // Index 0 is both the first item and the not-found result, so an id missing from the list,
        // or an empty list, selects position 0.
        int setIndex = 0;
        for (int i = 0; i < arrayList.size(); i++) {
            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean item = arrayList.get(i);
            if (this.getDosageId() == item.getId()) {
                setIndex = i;
                break;
            }
        }
        return setIndex;
    }

    public int getSelectedSpecIndex(List<String> specs) {
        int selectedIndex = 0;
        for (int i = 0; i < specs.size(); i++) {
            // Elements of specs must be non-null, since equals is called on them; a null or
            // unmatched selDosageSpec leaves index 0.
            if (specs.get(i).equals(this.getSelDosageSpec())) {
                selectedIndex = i;
                break;
            }
        }
        return selectedIndex;
    }

    /**
     * 根据从编辑中传递的值/系统返回的取药方式 定位下标
     *
     * @param takeModes 全部取药方式
     * @param default_take_mode 默认取药方式id
     * @return 选中的下标
     */
    public int getSelectedTakeModeIndex(List<RecipeOptionsResp.TakeModeBean> takeModes, int default_take_mode) {
        // A direct match needs default_take_mode above 0, and the fallback search for id 1 runs
        // only once the loop reaches the last element. E.g. ids [2, 1, 3] with default 5 find no
        // match, then at the last element the inner scan finds id 1 and returns 1; with default 3
        // the result is 2. An empty list, or no match and no id 1, returns 0.
        for (int i = 0; i < takeModes.size(); i++) {
            int currentTakeModeId = takeModes.get(i).getId();
            if (currentTakeModeId == default_take_mode && default_take_mode > 0) {
                return i;
            } else if (i == takeModes.size() - 1) {
                //没有找到，使用 id 为 1 的取药方式
                for (int j = 0; j < takeModes.size(); j++) {
                    int mode = takeModes.get(j).getId();
                    if (mode == 1) {
                        return j;
                    }
                }
            }
        }
        return 0;
    }



    public String getSelDosageName() {
        return selDosage;
    }

    public void setSelDosageName(String selDosage) {
        this.selDosage = selDosage;
    }

    public String getSelDosageSpec() {
        return selDosageSpec;
    }

    public void setSelDosageSpec(String selDosageSpec) {
        this.selDosageSpec = selDosageSpec;
    }


    /**
     * Builds a new map on every call, key i holding titles[i-1]; keys "1" and "2" carry the same
     * title.
     */
    public HashMap<String, String> getPageTitle(){
            HashMap<String, String> pageTitle = new HashMap<>();
        for (int i = 1; i <= titles.length; i++) {
            pageTitle.put(String.valueOf(i), titles[i - 1]);
        }
        return pageTitle;
    }


    /**
     * Filled lazily by getPageView on its first call and reused afterwards; nothing in this class
     * clears it.
     */
    private HashMap<String,Integer> pageAttrs = new HashMap<>();

    public HashMap<String,Integer> getPageView(){
        // Filled only while empty, with key i mapped to customPreVids[i-1] and titles.length as
        // the count, so both arrays must keep the same length. A shorter customPreVids would throw
        // inside the try after some keys were added, and the partly filled map would then be
        // returned on every later call.
        if (pageAttrs.isEmpty()){
            try {
                for (int i = 1; i <= titles.length; i++) {
                    pageAttrs.put(String.valueOf(i), customPreVids[i - 1]);
                }
            } catch (Exception e) {
            e.printStackTrace();
            }
        }
        return pageAttrs;
    }

    /**
     * An unknown key makes map.get return null, and unboxing that to int throws; the catch then
     * returns the first layout of customPreVids. E.g. "12" or null give that layout.
     */
    public int getPageViewByType(String type){
        try {
            Map<String, Integer> map = getPageView();
            return map.get(type);
        } catch (Exception e) {
            e.printStackTrace();
            return R.layout.medicament_args_yinpian;
        }
    }


    /**
     * Separate lazy cache for the AI layouts, built the same way from customPreVidsAi and likewise
     * never cleared here.
     */
    private HashMap<String,Integer> pageAttrsAi = new HashMap<>();

    public HashMap<String,Integer> getPageViewAi(){
        if (pageAttrsAi.isEmpty()){
            try {
                for (int i = 1; i <= titles.length; i++) {
                    pageAttrsAi.put(String.valueOf(i), customPreVidsAi[i - 1]);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return pageAttrsAi;
    }

    /**
     * Same lookup and fallback as getPageViewByType, but over the AI map, falling back to the
     * first entry of customPreVidsAi.
     */
    public int getPageViewByTypeAi(String type){
        try {
            Map<String, Integer> map = getPageViewAi();
            return map.get(type);
        } catch (Exception e) {
            e.printStackTrace();
            return R.layout.medicament_args_yinpian_ai;
        }
    }





    /**
     * Index i holds the entry for recipe type i+1; titles, customPreVids and customPreVidsAi are
     * read with the same index, so an entry added to one must be added to all three in the same
     * position.
     */
    public final String[] titles = {
            "中药饮片方案",
            "中药饮片方案",
            "颗粒剂方案",
            "定制丸剂方案",
            "打粉散剂方案",
            "滋补膏方方案",
            "中西成药方案",
            "经验方",
            "外治项目",
            "院内制剂",
            "特色剂型",
    };

    /**
     * Types 1 and 2 share one layout, as do types 7 and 10; customPreVidsAi mirrors this pairing.
     */
    public final int[] customPreVids = {
            R.layout.medicament_args_yinpian,//中药饮片
            R.layout.medicament_args_yinpian,//常规处方
            R.layout.medicament_args_keli,//颗粒剂
            R.layout.medicament_args_wanji,//丸散
            R.layout.medicament_args_dafen,//打粉散
            R.layout.medicament_args_gaofang,//膏方
            R.layout.medicament_args_chn_patent_med,//中西成药
            R.layout.medicament_args_jingyan,//经验方
            R.layout.medicament_args_waizhi,//外治
            R.layout.medicament_args_chn_patent_med,//院内制剂
            R.layout.medicament_args_featured_dosage_form,//特色剂型
    };

    public final int[] customPreVidsAi = {
            R.layout.medicament_args_yinpian_ai,//中药饮片
            R.layout.medicament_args_yinpian_ai,//常规处方
            R.layout.medicament_args_keli_ai,//颗粒剂
            R.layout.medicament_args_wanji_ai,//丸散
            R.layout.medicament_args_dafen_ai,//打粉散
            R.layout.medicament_args_gaofang_ai,//膏方
            R.layout.medicament_args_chn_patent_med_ai,//中西成药
            R.layout.medicament_args_jingyan_ai,//经验方
            R.layout.medicament_args_waizhi_ai,//外治
            R.layout.medicament_args_chn_patent_med_ai,//院内制剂
            R.layout.medicament_args_featured_dosage_form_ai,//特色剂型
    };


    /**
     * Checks run in a fixed order and the first failure shows one toast and returns false, so the
     * user sees one message per attempt. A null patient panel or medicine component returns false
     * with no message. Recipe type, turnType, editAgain and dosageId are read from _var rather
     * than from this object.
     */
    public boolean checkPageInfo(NestedScrollView scrollView,
                                 ModulePatientInfo patientInfo /**患者基本信息 view*/,
                                 CpdMedVar _var /**公共变量*/,
                                 MedicamentComponent component/**头药材 view*/,
                                 List<MedicineSelectedUnit> mMedicineSelectedUnits /**药材列表 list*/,
                                 SelectedItemCache selectedItemCache /**已选项 缓存*/,
                                 List<MedicineSelectedUnit> medicineSelectedUnits/**保存的草药材 list*/,
                                 List<IngredientsBean> prescriptionAdjuvantDataList /**辅料 list*/) {

        if (patientInfo == null) {
            return false;
        }

        if (component == null) {
            return false;
        }

        // The patient panel getters used here must not return null, since isEmpty is called on
        // their results directly.
        if(patientInfo.getRequestName().isEmpty()){
            ToastUtil.showToast("患者姓名不能为空");
            KeyboardUtils.showSoftInput(patientInfo.getEtPatientName());
            return false;
        }
        if (patientInfo.getRequestSex().isEmpty()) {
            ToastUtil.showToast("患者性别不能为空");
            scrollView.fling(0);
            scrollView.scrollBy(0, 0);
            return false;
        }
        if (patientInfo.getPatientAgeNum().isEmpty() || patientInfo.getPatientAgeUnit().isEmpty()) {
            ToastUtil.showToast("患者年龄不能为空");
            KeyboardUtils.showSoftInput(patientInfo.getPatientAgeView());
            return false;
        }
        // Both the numeric test and the parsed value come from the age view, not from
        // getPatientAgeNum; the parsed age must be above 0, so "0" passes the numeric test and
        // then fails here.
        boolean isNumeric = ConvertUtils.isNumeric(patientInfo.getPatientAgeView());
        if (!isNumeric) {
            ToastUtil.showToast("患者年龄只能为整数");
            KeyboardUtils.showSoftInput(patientInfo.getPatientAgeView());
            return false;
        }
        int age = ConvertUtils.getInt(ConvertUtils.getString(patientInfo.getPatientAgeView(), true));
        if (age <= 0) {
            ToastUtil.showToast("患者年龄不能为0");
            KeyboardUtils.showSoftInput(patientInfo.getPatientAgeView());
            return false;
        }
        // The phone is required only for turnType 1 on a first edit; it must be non-empty and pass
        // ConvertUtils.checkPhoneNumber.
        if (_var.getTurnType() == 1 && !_var.isEditAgain()) {
            String phone = patientInfo.getRequestMobile();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("电话转方时患者电话不能为空");
                return false;
            }
            if (!ConvertUtils.checkPhoneNumber(phone)) {
                ToastUtil.showToast("电话号码格式不正确");
                return false;
            }
        }
        if(patientInfo.getChiefComplaintContent().isEmpty()){
            ToastUtil.showToast("请填写主诉");
            return false;
        }
        if (patientInfo.getRequestComplaint().isEmpty()) {
            ToastUtil.showToast("请填写中医诊断");
            return false;
        }
        // Only this list is tested for emptiness; the lack and dose loops further down scan the
        // medicineSelectedUnits parameter instead.
        if (mMedicineSelectedUnits.isEmpty()) {
            ToastUtil.showToast("您还没有添加药材~");
            return false;
        }

        // Types 1 to 6 need daily dosage and dose standard, and types 1 to 5 also need the total
        // dose count. E.g. type 6 skips the total-dose test, while type 7 or 0 skips the whole
        // block. Each field is tested first for empty text and then for an integer value above 0,
        // so "0" passes the first test and fails the second.
        if (_var.getIntRecipeType() > 0 && _var.getIntRecipeType() <= 6) {
            if (_var.getIntRecipeType() < 6) {
                if (TextUtils.isEmpty(getTxt(component.getEtTotalDose(), false))) {
                    ToastUtil.showToast("药材剂数不能为空");
                    return false;
                }

                if (ConvertUtils.getInt(getTxt(component.getEtTotalDose(), true)) <= 0) {
                    ToastUtil.showToast("药材剂数必须大于0");
                    return false;
                }
            }
            if (TextUtils.isEmpty(getTxt(component.getEtDosagePerday(), false))) {
                ToastUtil.showToast("每日用量不能为空");
                return false;
            }

            if (ConvertUtils.getInt(getTxt(component.getEtDosagePerday(), true)) <= 0) {
                ToastUtil.showToast("每日用量必须大于0");
                return false;
            }

            if (TextUtils.isEmpty(getTxt(component.getEtDoseStandard(), false))) {
                ToastUtil.showToast("服用规格不能为空");
                return false;
            }

            if (ConvertUtils.getInt(getTxt(component.getEtDoseStandard(), true)) <= 0) {
                ToastUtil.showToast("服用规格必须大于0");
                return false;
            }
        }

        // Types 3 and 5 are exempt from the dosage form requirement.
        if (_var.getIntRecipeType() != 3 && _var.getIntRecipeType() != 5 && _var.getDosageId() <= 0) {
            ToastUtil.showToast("请选择方案剂型");
            return false;
        }

        //未选择药房
        if (selectedItemCache.getSelPharmacy() == null || selectedItemCache.getSelPharmacy().getPharmacy_id() <= 0) {
            ToastUtil.showToast("请选择药房");
            return false;
        }

        // Type 6 needs at least one adjuvant; a null list counts as zero.
        if (_var.getIntRecipeType() == 6) {
            int adjuvantCount = prescriptionAdjuvantDataList == null ? 0 : prescriptionAdjuvantDataList.size();
            if(adjuvantCount == 0){
                ToastUtil.showToast("膏方必须添加辅料");
                return false;
            }
        }

        // The first herb flagged with is_lack 1 stops validation, before any dose format is looked
        // at.
        for (MedicineSelectedUnit boss : medicineSelectedUnits) {
            if (boss.getIs_lack() == 1) {
                String tips = String.format("该药房缺少%s", boss.getMedicine_name());
                UiUtils.showToast(tips);
                return false;
            }
        }

        for (MedicineSelectedUnit boss : medicineSelectedUnits) {
            // A dose containing a dot is accepted only when the unit is exactly "g"; e.g. "1.5" in
            // g passes, "1.5" in any other unit fails. getOriginalDose and getUnit must be
            // non-null.
            if (boss.getOriginalDose().contains(".") && !boss.getUnit().equals("g")) {
                String tips = String.format("%s单位为%s，剂量须为整数", boss.getMedicine_name(), boss.getUnit());
                UiUtils.showToast(tips);
                return false;
            }
        }



        return true;
    }



    /**
     * Runs the same sequence as the other overload, except that failures never open the keyboard
     * or move the scroll view, the age is read from getPatientAgeNum, there is no chief complaint
     * check, and a syndrome check follows the diagnosis check.
     */
    public boolean checkPageInfo(NestedScrollView scrollView,
                                 ModulePatientInfoAi patientInfo /**患者基本信息 view*/,
                                 CpdMedVar _var /**公共变量*/,
                                 MedicamentComponent component/**头药材 view*/,
                                 List<MedicineSelectedUnit> mMedicineSelectedUnits /**药材列表 list*/,
                                 SelectedItemCache selectedItemCache /**已选项 缓存*/,
                                 List<MedicineSelectedUnit> medicineSelectedUnits/**保存的草药材 list*/,
                                 List<IngredientsBean> prescriptionAdjuvantDataList /**辅料 list*/) {

        if (patientInfo == null) {
            return false;
        }

        if (component == null) {
            return false;
        }

        if(patientInfo.getRequestName().isEmpty()){
            ToastUtil.showToast("患者姓名不能为空");
            return false;
        }
        if (patientInfo.getRequestSex().isEmpty()) {
            ToastUtil.showToast("患者性别不能为空");
            return false;
        }
        if (patientInfo.getPatientAgeNum().isEmpty() || patientInfo.getPatientAgeUnit().isEmpty()) {
            ToastUtil.showToast("患者年龄不能为空");
            return false;
        }
        // The age text itself is tested and parsed here, so e.g. "abc" stops at the numeric test
        // and "0" at the positive test.
        boolean isNumeric = ConvertUtils.isNumeric(patientInfo.getPatientAgeNum());
        if (!isNumeric) {
            ToastUtil.showToast("患者年龄只能为整数");
            return false;
        }
        int age = ConvertUtils.getInt(patientInfo.getPatientAgeNum());
        if (age <= 0) {
            ToastUtil.showToast("患者年龄不能为0");
            return false;
        }
        if (_var.getTurnType() == 1 && !_var.isEditAgain()) {
            String phone = patientInfo.getRequestMobile();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showToast("电话转方时患者电话不能为空");
                return false;
            }
            if (!ConvertUtils.checkPhoneNumber(phone)) {
                ToastUtil.showToast("电话号码格式不正确");
                return false;
            }
        }
        if (patientInfo.getRequestComplaint().isEmpty()) {
            ToastUtil.showToast("请填写中医诊断");
            return false;
        }
        // Only this overload requires the syndrome field.
        if (patientInfo.getRequestDisease().isEmpty()) {
            ToastUtil.showToast("请填写中医证候");
            return false;
        }
        // As in the other overload, only this list is tested for emptiness, while the later loops
        // scan medicineSelectedUnits.
        if (mMedicineSelectedUnits.isEmpty()) {
            ToastUtil.showToast("您还没有添加药材~");
            return false;
        }

        // Same per-type rules as the other overload: types 1 to 6 need daily dosage and dose
        // standard above 0, and types 1 to 5 also need a total dose count above 0.
        if (_var.getIntRecipeType() > 0 && _var.getIntRecipeType() <= 6) {
            if (_var.getIntRecipeType() < 6) {
                if (TextUtils.isEmpty(getTxt(component.getEtTotalDose(), false))) {
                    ToastUtil.showToast("药材剂数不能为空");
                    return false;
                }

                if (ConvertUtils.getInt(getTxt(component.getEtTotalDose(), true)) <= 0) {
                    ToastUtil.showToast("药材剂数必须大于0");
                    return false;
                }
            }
            if (TextUtils.isEmpty(getTxt(component.getEtDosagePerday(), false))) {
                ToastUtil.showToast("每日用量不能为空");
                return false;
            }

            if (ConvertUtils.getInt(getTxt(component.getEtDosagePerday(), true)) <= 0) {
                ToastUtil.showToast("每日用量必须大于0");
                return false;
            }

            if (TextUtils.isEmpty(getTxt(component.getEtDoseStandard(), false))) {
                ToastUtil.showToast("服用规格不能为空");
                return false;
            }

            if (ConvertUtils.getInt(getTxt(component.getEtDoseStandard(), true)) <= 0) {
                ToastUtil.showToast("服用规格必须大于0");
                return false;
            }
        }

        if (_var.getIntRecipeType() != 3 && _var.getIntRecipeType() != 5 && _var.getDosageId() <= 0) {
            ToastUtil.showToast("请选择方案剂型");
            return false;
        }

        //未选择药房
        if (selectedItemCache.getSelPharmacy() == null || selectedItemCache.getSelPharmacy().getPharmacy_id() <= 0) {
            ToastUtil.showToast("请选择药房");
            return false;
        }

        if (_var.getIntRecipeType() == 6) {
            int adjuvantCount = prescriptionAdjuvantDataList == null ? 0 : prescriptionAdjuvantDataList.size();
            if(adjuvantCount == 0){
                ToastUtil.showToast("膏方必须添加辅料");
                return false;
            }
        }

        // A missing herb stops validation before the dose format loop, with the herb name in the
        // toast.
        for (MedicineSelectedUnit boss : medicineSelectedUnits) {
            if (boss.getIs_lack() == 1) {
                String tips = String.format("该药房缺少%s", boss.getMedicine_name());
                UiUtils.showToast(tips);
                return false;
            }
        }

        for (MedicineSelectedUnit boss : medicineSelectedUnits) {
            if (boss.getOriginalDose().contains(".") && !boss.getUnit().equals("g")) {
                String tips = String.format("%s单位为%s，剂量须为整数", boss.getMedicine_name(), boss.getUnit());
                UiUtils.showToast(tips);
                return false;
            }
        }



        return true;
    }



    /**
     * With isNumber true, empty text becomes "0" so the int parse has a digit to read; with false
     * the raw text is returned so the caller can test it for emptiness.
     */
    private String getTxt(TextView view, boolean isNumber) {
        String txt = ConvertUtils.getString(view);
        if (isNumber && TextUtils.isEmpty(txt)) {
            return "0";
        } else {
            return txt;
        }
    }



    /**
     * 临时保存已选择列表项
     */
    public class SelectedItemCache {

        /**
         * Positions here default to 0, so an unset position selects the first option.
         */
        private int selFeePos;//已选的诊金位置 , 0 可以开方
        private int selTakeTimePos;//已选的服用时间位置
        private int selPharmacyPos;//已选的药房位置
        private CalculatePricesResult.PharmacyListBean.DataBean selPharmacy;//已选的药房
        private List<String> selTakeMethod;//已选的服法
        /**
         * Starts at -1, meaning no position chosen, unlike the other positions, which start at 0.
         */
        private int selAcWeightPos = -1;//已选的Ac比重位置
        /**
         * Starts at "0"; getSelFee also reads an empty or null value as "0".
         */
        private String selFee = "0";//已选的诊金
        private String selTakeTime;//已选的服用时间

        /**
         * Both revisit fields start as empty strings, so their getters return null only if null is
         * set explicitly.
         */
        private String selWeek = "";//已选的下次复诊星期几
        private String selDate = "";//已选的下次复诊时间

        private int revisitTimePos;
        private int selTakeMode;//已选的取药方式
        private String selTakeModeStr = "";//已选的取药方式
        private String selDocNote = "";//已选的医嘱建议

        public int getSelAcWeightPos() {
            return selAcWeightPos;
        }

        public SelectedItemCache setSelAcWeightPos(int selAcWeightPos) {
            this.selAcWeightPos = selAcWeightPos;
            return this;
        }

        public int getSelFeePos() {
            return selFeePos;
        }

        public void setSelFeePos(int selFeePos) {
            this.selFeePos = selFeePos;
        }

        /**
         * The stored position is returned unchanged when it is at most size and replaced by 0
         * otherwise; e.g. stored 3 with size 2 gives 0.
         */
        public int getSelTakeTimePos(int size) {
            return selTakeTimePos > size ? 0 : selTakeTimePos;
        }

        public void setSelTakeTimePos(int selTakeTimePos) {
            this.selTakeTimePos = selTakeTimePos;
        }

        public int getSelPharmacyPos() {
            return selPharmacyPos;
        }

        public void setSelPharmacyPos(int selPharmacyPos) {
            this.selPharmacyPos = selPharmacyPos;
        }

        public CalculatePricesResult.PharmacyListBean.DataBean getSelPharmacy() {
            return selPharmacy;
        }

        public void setSelPharmacy(CalculatePricesResult.PharmacyListBean.DataBean selPharmacy) {
            this.selPharmacy = selPharmacy;
        }

        public List<String> getSelTakeMethod() {
            // A null list is replaced by a new empty list on each call, so anything added to that
            // returned list is not kept in the cache.
            return selTakeMethod == null ? new ArrayList<String>() : selTakeMethod;
        }

        public void setSelTakeMethod(List<String> selTakeMethod) {
            this.selTakeMethod = selTakeMethod;
        }

        public String getSelWeek() {
            return selWeek;
        }

        public void setSelWeek(String selWeek) {
            this.selWeek = selWeek;
        }

        public String getSelDate() {
            return selDate;
        }

        public void setSelDate(String selDate) {
            this.selDate = selDate;
        }

        public int getRevisitTimePos() {
            return revisitTimePos;
        }

        public void setRevisitTimePos(int revisitTimePos) {
            this.revisitTimePos = revisitTimePos;
        }

        public String getSelFee(OptionsResp.FromChannelBean item) {
            // Without a channel item, an empty or null fee reads as "0" and any other value is
            // returned as stored.
            String fee = TextUtils.isEmpty(selFee) ? "0" : selFee;
            if (item != null) {
                //外部渠道且禁用问诊费用时
                fee = !TextUtils.isEmpty(selFee)
                        && (item.getFrom_channel_id() <= 0 || item.getPlus_money_enabled() != 2) ? selFee : "0";
            }
            return fee;
        }

        public void setSelFee(String selFee) {
            this.selFee = selFee;
        }

        public String getSelTakeTime() {
            // Null reads as an empty string, so callers can concatenate or compare without a null
            // check.
            return selTakeTime == null ? "" : selTakeTime;
        }

        public void setSelTakeTime(String selTakeTime) {
            this.selTakeTime = selTakeTime;
        }

        public int getSelTakeMode() {
            return selTakeMode;
        }

        public void setSelTakeMode(int selTakeMode) {
            this.selTakeMode = selTakeMode;
        }

        public String getSelTakeModeStr() {
            // Kept separately from the numeric selTakeMode; this class does not keep the two in
            // step, so callers must set both.
            return selTakeModeStr;
        }

        public void setSelTakeModeStr(String selTakeModeStr) {
            this.selTakeModeStr = selTakeModeStr;
        }

        public String getSelDocNote() {
            return selDocNote;
        }

        public void setSelDocNote(String selDocNote) {
            this.selDocNote = selDocNote;
        }
    }

}
