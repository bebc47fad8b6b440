/*
 * Holds the state of an agreement-recipe editing page. It stores the options loaded for the page
 * (fees, take methods and modes, revisit times, packs, ingredients, pharmacy, discount), the page
 * flags (shared, restore, edit-again), the chosen dosage and pharmacy ids, and a nested
 * SelectedItemCache with the user's picks. recipeType is a numeric string, "1" to "9". It picks
 * the title and layout through getPageTitle and getPageView, and it picks which rules
 * checkPageInfo applies before submit. The index helpers turn a stored id or string back into a
 * list position and fall back to 0. Most setters return this, so calls can be chained.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.bean.ViewFinder.NewVersion.MedicamentComponent;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.DiseaseTagView;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 协议处方变量管理类
 */
public class AgreementRecipeVar {
    /**
     * 是否已分享
     */
    public boolean isShared() {
        return shared;
    }

    public AgreementRecipeVar setShared(boolean shared) {
        this.shared = shared;
        return this;
    }

    private boolean shared;

    public SavePhotoRecipeResp getCommitPreResult() {
        return commitPreResult;
    }

    public AgreementRecipeVar setCommitPreResult(SavePhotoRecipeResp commitPreResult) {
        this.commitPreResult = commitPreResult;
        return this;
    }

    //提交处方成功，保存结果
    private SavePhotoRecipeResp commitPreResult;

    /**
     * 按处方类型（从1开始）对应的页面标题与布局
     */
    public final String titles[] = {"中药饮片方案", "中药饮片方案", "颗粒剂方案", "定制丸剂方案", "打粉散剂方案", "滋补膏方方案", "中西成药方案", "经验方", "外治项目方案"};
    /**
     * Runs parallel to titles: index i holds the layout for recipe type i+1, so types 1 and 2 both
     * use the yinpian layout. getPageView reads customPreVids[i-1] for every i up to
     * titles.length. Both arrays must therefore keep the same length, or that loop throws
     * ArrayIndexOutOfBoundsException.
     */
    private final int customPreVids[] = {
            R.layout.medicament_args_yinpian,
            R.layout.medicament_args_yinpian,
            R.layout.medicament_args_keli,
            R.layout.medicament_args_wanji,
            R.layout.medicament_args_dafen,
            R.layout.medicament_args_gaofang,
            R.layout.medicament_args_chn_patent_med,
            R.layout.medicament_args_jingyan,
            R.layout.medicament_args_waizhi,
    };

    //转方类型
    private int turnType;

    public int getTurnType() {
        return turnType;
    }

    public AgreementRecipeVar setTurnType(int turnType) {
        this.turnType = turnType;
        return this;
    }

    //膏方治疗的星期
    private List<String> acWeights;

    public List<String> getAcWeights() {
        // When unset, this returns a new empty list that is not stored. Items a caller adds to
        // that result are lost, so callers must pass a list to setAcWeights to keep it.
        return acWeights == null ? new ArrayList<>() : acWeights;
    }

    public AgreementRecipeVar setAcWeights(List<String> acWeights) {
        this.acWeights = acWeights;
        return this;
    }

    //标记添加新药时重新编辑
    private boolean editAgain;

    public boolean isEditAgain() {
        return editAgain;
    }

    public AgreementRecipeVar setEditAgain(boolean editAgain) {
        this.editAgain = editAgain;
        return this;
    }

    //处方类型
    private String recipeType;

    public String getRecipeType() {
        return recipeType;
    }

    public AgreementRecipeVar setRecipeType(String recipeType) {
        this.recipeType = recipeType;
        return this;
    }

    public int getIntRecipeType() {
        // Throws NumberFormatException when recipeType is null or not a decimal integer.
        // checkPageInfo calls this several times, so recipeType must be set before validation
        // runs.
        return Integer.parseInt(recipeType);
    }

    //房间号
    private String targetId;

    public String getTargetId() {
        return targetId;
    }

    public AgreementRecipeVar setTargetId(String targetId) {
        this.targetId = targetId;
        return this;
    }

    //设置协议页面“还原”标识
    private boolean restoreMedicine;

    public boolean isRestoreMedicine() {
        return restoreMedicine;
    }

    public AgreementRecipeVar setRestoreMedicine(boolean restoreMedicine) {
        this.restoreMedicine = restoreMedicine;
        return this;
    }

    //协议还原时存储数据
    private AgreementRecipeDetailResp restoreMedicineDetails;

    public AgreementRecipeDetailResp getRestoreMedicineDetails() {
        return restoreMedicineDetails;
    }

    public AgreementRecipeVar setRestoreMedicineDetails(AgreementRecipeDetailResp restoreMedicineDetails) {
        this.restoreMedicineDetails = restoreMedicineDetails;
        return this;
    }

    //问诊单id
    private int InquityId;

    public int getInquityId() {
        return InquityId;
    }

    public AgreementRecipeVar setInquityId(int inquityId) {
        InquityId = inquityId;
        return this;
    }

    private List<RecipeOptionsResp.FeeBean> enableFee;
    private RecipeOptionsResp.PatientBean patientInfo;
    private List<String> takeMethod;
    private List<String> takeTime;
    private List<RecipeOptionsResp.TakeModeBean> takeModes;
    private List<RecipeOptionsResp.RevisitedTimeBean> revisitTime;
    private List<RecipeOptionsResp.MedicinePackBean> medicinePack;
    private List<RecipeOptionsResp.IngredientsBean> ingredients;
    private List<RecipeOptionsResp.IngredientsBean.ChildBean> dailyDays;  //连续服用天数

    private int feeLimit;   //协议类型限额
    private int upFee;  //限制的特殊收费类型

    private RecipeOptionsResp.PharmacyBean pharmacyBean;
    private RecipeOptionsResp.DiscountBean discountBean;
    private RecipeOptionsResp.PatientDocBean patientDocBean;
    private String yieldDesc;

    public List<RecipeOptionsResp.FeeBean> getEnableFee() {
        return enableFee;
    }

    public AgreementRecipeVar setEnableFee(List<RecipeOptionsResp.FeeBean> enableFee) {
        this.enableFee = enableFee;
        return this;
    }

    public RecipeOptionsResp.PatientBean getPatientInfo() {
        return patientInfo;
    }

    public AgreementRecipeVar setPatientInfo(RecipeOptionsResp.PatientBean patientInfo) {
        this.patientInfo = patientInfo;
        return this;
    }

    public List<String> getTakeMethod() {
        return takeMethod;
    }

    public AgreementRecipeVar setTakeMethod(List<String> takeMethod) {
        this.takeMethod = takeMethod;
        return this;
    }

    public List<String> getTakeTime() {
        return takeTime;
    }

    public AgreementRecipeVar setTakeTime(List<String> takeTime) {
        this.takeTime = takeTime;
        return this;
    }

    public List<RecipeOptionsResp.TakeModeBean> getTakeModes() {
        return takeModes;
    }

    public AgreementRecipeVar setTakeModes(List<RecipeOptionsResp.TakeModeBean> takeModes) {
        this.takeModes = takeModes;
        return this;
    }

    public List<RecipeOptionsResp.RevisitedTimeBean> getRevisitTime() {
        return revisitTime;
    }

    public AgreementRecipeVar setRevisitTime(List<RecipeOptionsResp.RevisitedTimeBean> revisitTime) {
        this.revisitTime = revisitTime;
        return this;
    }

    public List<RecipeOptionsResp.MedicinePackBean> getMedicinePack() {
        return medicinePack;
    }

    public AgreementRecipeVar setMedicinePack(List<RecipeOptionsResp.MedicinePackBean> medicinePack) {
        this.medicinePack = medicinePack;
        return this;
    }

    public List<RecipeOptionsResp.IngredientsBean> getIngredients() {
        return ingredients;
    }

    public AgreementRecipeVar setIngredients(List<RecipeOptionsResp.IngredientsBean> ingredients) {
        this.ingredients = ingredients;
        return this;
    }

    public int getFeeLimit() {
        return feeLimit;
    }

    public AgreementRecipeVar setFeeLimit(int feeLimit) {
        this.feeLimit = feeLimit;
        return this;
    }

    public int getUpFee() {
        return upFee;
    }

    public AgreementRecipeVar setUpFee(int upFee) {
        this.upFee = upFee;
        return this;
    }

    public RecipeOptionsResp.PharmacyBean getPharmacyBean() {
        return pharmacyBean;
    }

    public AgreementRecipeVar setPharmacyBean(RecipeOptionsResp.PharmacyBean pharmacyBean) {
        this.pharmacyBean = pharmacyBean;
        return this;
    }

    public RecipeOptionsResp.DiscountBean getDiscountBean() {
        return discountBean;
    }

    public AgreementRecipeVar setDiscountBean(RecipeOptionsResp.DiscountBean discountBean) {
        this.discountBean = discountBean;
        return this;
    }

    public RecipeOptionsResp.PatientDocBean getPatientDocBean() {
        return patientDocBean;
    }

    public AgreementRecipeVar setPatientDocBean(RecipeOptionsResp.PatientDocBean patientDocBean) {
        this.patientDocBean = patientDocBean;
        return this;
    }

    public String getYieldDesc() {
        return yieldDesc;
    }

    public AgreementRecipeVar setYieldDesc(String yieldDesc) {
        this.yieldDesc = yieldDesc;
        return this;
    }

    public boolean isMergeTip() {
        return mergeTip;
    }

    /**
     * Unlike most setters here, this returns void and cannot be chained.
     */
    public void setMergeTip(boolean mergeTip) {
        this.mergeTip = mergeTip;
    }

    private boolean mergeTip;

    public int getDosageId() {
        return dosageId;
    }

    public AgreementRecipeVar setDosageId(int dosageId) {
        this.dosageId = dosageId;
        return this;
    }

    private int dosageId;

    /**
     * 获取当前选择的方案剂型
     */
    public int getSelectedDosageIndex(List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosageFormSpecs) {
        // Linear search for the spec whose id equals dosageId, returning the first match. For
        // example, with dosageId 7 and spec ids [3, 7], the result is 1. No match or an empty list
        // gives 0, so the first spec acts as the default.
        for (int i = 0; i < dosageFormSpecs.size(); i++) {
            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean item = dosageFormSpecs.get(i);
            if (getDosageId() == item.getId()) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取当前方案规格
     */
    public int getSelectedSpecIndex(List<String> specs) {
        for (int i = 0; i < specs.size(); i++) {
            String item = specs.get(i);
            // Compares each spec with this object's selDosageSpec, not with the cache's field of
            // the same name. A null selDosageSpec never matches, so the result is 0.
            if (item.equals(getSelDosageSpec())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * 获取当前选择的服用方式的位置，未找到时取id为1的服用方式
     */
    public int getSelectedTakeModeIndex(List<RecipeOptionsResp.TakeModeBean> takeModes, int id) {
        // When id is positive, an exact id match returns its position. Otherwise the first element
        // with id 1 is used, and if none has id 1 the result is 0. Trace for ids [2, 1, 3] and id
        // 5: no element matches 5, so on the last pass the inner loop finds id 1 at position 1 and
        // returns 1. An id of 0 or below always takes the fallback, and an empty list returns 0.
        for (int i = 0; i < takeModes.size(); i++) {
            RecipeOptionsResp.TakeModeBean item = takeModes.get(i);
            if (item.getId() == id && id > 0) {
                return i;
            }
            // The fallback search runs only on the last pass of the outer loop, so an exact match
            // anywhere in the list wins over id 1.
            if (i == takeModes.size() - 1) {
                for (int j = 0; j < takeModes.size(); j++) {
                    if (takeModes.get(j).getId() == 1) {
                        return j;
                    }
                }
            }
        }
        return 0;
    }

    public int getPharmacyId() {
        return pharmacyId;
    }

    public AgreementRecipeVar setPharmacyId(int pharmacyId) {
        this.pharmacyId = pharmacyId;
        return this;
    }

    private int pharmacyId;

    /**
     * These page-level fields are separate from the same-named fields in SelectedItemCache, and
     * getSelectedSpecIndex reads this one.
     */
    private String selDosage;    //选择的方剂名称
    private String selDosageSpec;//选择的剂型规格

    //选择的方剂名称：气虚证型
    public String getSelDosageName() {
        return selDosage;
    }

    public void setSelDosageName(String selDosage) {
        this.selDosage = selDosage;
    }

    //选择的剂型规格: 3g/袋
    public String getSelDosageSpec() {
        return selDosageSpec;
    }

    public void setSelDosageSpec(String selDosageSpec) {
        this.selDosageSpec = selDosageSpec;
    }

    //获取类型
    public HashMap<String, String> getPageTitle() {
        // Builds a new map on each call, with keys "1" through "9" and each key mapped to
        // titles[key-1]. For example, "3" maps to titles[2]. The keys are plain decimal strings,
        // so they match recipeType only when it has the same form.
        HashMap<String, String> hash = new HashMap<>();
        for (int i = 1; i <= titles.length; i++) {
            String pos = i + "";
            String txt = titles[i - 1];
            hash.put(pos, txt);
        }
        return hash;
    }

    //构建自定义处方页面头
    public HashMap<String, Integer> getPageView() {
        // Uses the same keys as getPageTitle, mapping "n" to customPreVids[n-1], so a given recipe
        // type gets a title and a layout from the same position.
        HashMap<String, Integer> hash = new HashMap<>();
        for (int i = 1; i <= titles.length; i++) {
            String pos = i + "";
            int view = customPreVids[i - 1];
            hash.put(pos, view);
        }
        return hash;
    }

    /**
     * Layout for the given recipe type; an unknown type falls back to the yinpian layout.
     */
    public int getPageViewByType(String type) {
        // Rebuilds the whole map on each call and looks the key up as an exact string. "3" finds
        // the keli layout, but "03" or " 3" misses and falls back.
        Integer view = getPageView().get(type);
        return view != null ? view : R.layout.medicament_args_yinpian;
    }

    //存储用户添加的信息
    public SelectedItemCache selectedItemCache = new SelectedItemCache();

    //--------------保存用户选择数据
    public class SelectedItemCache {
        /**
         * Inner (non-static) class, so each cache belongs to one AgreementRecipeVar.
         * selAcWeightPos starts at -1, meaning no weekday has been chosen. The other positions
         * start at 0, which is the first item. selFee starts as "0", and several getters below
         * also turn null or empty values into safe defaults.
         */
        private int selAcWeightPos = -1;     //选择的服用星期
        private int selFeePos;               //选择的服务费
        private int selTakeTimePos;          //选择的第几天服用
        private int selPharmacyPos;          //选择的药房位置
        private int revisitTimePos;          //选择的复诊日期
        private String selFee = "0";         //选择的限制收费
        private String selWeek = "";         //连续选择的周数
        private String selDate = "";         //连续选择的天数
        private String selTakeTime;          //选择的连续服用天数
        private String selDosage;            //选择剂型名称
        private String selDosageSpec;        //选择剂型规格
        private int selTakeMode;             //用户选择的某种服用方式
        private String selTakeModeStr = "";  //说明
        private String selDocNote = ""; //常规处方的说明
        private List<String> selTakeMethod;  //用户选择的服用方式
        private CalculatePricesResult.PharmacyListBean.DataBean selPharmacy; //用户选择的药房
        private List<IngredientsBean> selectedAccessories;  //用户选择的辅料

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

        public int getSelTakeTimePos(int limit) {
            int pos = selTakeTimePos;
            // Resets to 0 only when the stored position exceeds limit. A position equal to limit
            // is returned as is, so limit acts as the largest index allowed. For example, stored 5
            // with limit 3 gives 0, and stored 3 with limit 3 gives 3. Negative positions are not
            // clamped.
            if (pos > limit) pos = 0;
            return pos;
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
            // A null field gives a new empty list that is not stored, so additions to the result
            // do not reach the cache.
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

        public String getSelFee() {
            // Null and empty both come back as "0", so callers always get numeric-looking text for
            // the fee.
            return (selFee == null || selFee.isEmpty()) ? "0" : selFee;
        }

        public void setSelFee(String selFee) {
            this.selFee = selFee;
        }

        public String getSelTakeTime() {
            // Null comes back as "", so callers can use string methods without a null check.
            return selTakeTime == null ? "" : selTakeTime;
        }

        public void setSelTakeTime(String selTakeTime) {
            this.selTakeTime = selTakeTime;
        }

        public String getSelDosage() {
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

        public int getSelTakeMode() {
            return selTakeMode;
        }

        public void setSelTakeMode(int selTakeMode) {
            this.selTakeMode = selTakeMode;
        }

        public String getSelTakeModeStr() {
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

        public List<IngredientsBean> getSelectedAccessories() {
            // Never null, so checkPageInfo can test isEmpty directly. As with the other list
            // getters, a new empty result is not kept.
            return selectedAccessories == null ? new ArrayList<IngredientsBean>() : selectedAccessories;
        }

        public void setSelectedAccessories(List<IngredientsBean> selectedAccessories) {
            this.selectedAccessories = selectedAccessories;
        }
    }


    /**
     * Checks the form in a fixed order and stops at the first rule that fails: it shows a toast
     * and returns false. The first failing rule decides which message the user sees. It reads the
     * recipe type, dosage id and cache from the agreementRecipeVar and selectedItemCache
     * arguments, not from this object's own fields. It returns true only after every rule passes.
     */
    boolean checkPageInfo(EditText et_pre_name,
                          List<DiseaseTagView.DefTagData> datas,
                          List<DiseaseTagView.DefTagData> instructionDatas2,
                          AgreementRecipeVar agreementRecipeVar,//方案基础信息
                          MedicamentComponent medicamentComponent, //经验方方案信息
                          List<MedicineSelectedUnit> compoundingList1,
                          SelectedItemCache selectedItemCache,
                          List<MedicineSelectedUnit> instructionDatas1) {

        // The name field must hold some text.
        if (ConvertUtils.getString(et_pre_name).isEmpty()) {
            ToastUtil.showToast("请填写经验方名称");
            return false;
        }

        // Diagnosis tags must number from 1 to 5. Syndrome tags may be empty but may not exceed 5.
        if (datas.isEmpty()) {
            ToastUtil.showToast("请填写中医诊断");
            return false;
        }
        if (datas.size() > 5) {
            ToastUtil.showToast("疾病诊断最多可填写5个");
            return false;
        }
        if (instructionDatas2.size() > 5) {
            ToastUtil.showToast("中医证候最多可填写5个");
            return false;
        }
        if (compoundingList1.isEmpty()) {
            ToastUtil.showToast("您还没有添加药材~");
            return false;
        }

        List<IngredientsBean> selectedAccessories = selectedItemCache.getSelectedAccessories();
        //禁止膏方无辅料
        if (agreementRecipeVar.getIntRecipeType() == 6 && selectedAccessories.isEmpty()) {
            UiUtils.showToast("膏方必须添加辅料");
            return false;
        }

        //类型1~5需校验剂数、每日用量与服用规格
        if (agreementRecipeVar.getIntRecipeType() > 0 && agreementRecipeVar.getIntRecipeType() < 6) {

            // The first read keeps empty text, so empty input fails here. The second read turns
            // empty into "0", but by then the text is known to be non-empty. parseInt needs
            // integer text, and values of 0 or below are rejected.
            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtTotalDose(), false))) {
                ToastUtil.showToast("药材剂数不能为空");
                return false;
            } else if (Integer.parseInt(getTxt(medicamentComponent.getEtTotalDose(), true)) <= 0) {
                ToastUtil.showToast("药材剂数必须大于0");
                return false;
            }

            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDosagePerday(), false))) {
                ToastUtil.showToast("每日用量不能为空");
                return false;
            } else if (Integer.parseInt(getTxt(medicamentComponent.getEtDosagePerday(), true)) <= 0) {
                ToastUtil.showToast("每日用量必须大于0");
                return false;
            }

            if (TextUtils.isEmpty(getTxt(medicamentComponent.getEtDoseStandard(), false))) {
                ToastUtil.showToast("服用规格不能为空");
                return false;
            } else if (Integer.parseInt(getTxt(medicamentComponent.getEtDoseStandard(), true)) <= 0) {
                ToastUtil.showToast("服用规格必须大于0");
                return false;
            }
        }

        //除类型3、5外须选择剂型
        if (agreementRecipeVar.getIntRecipeType() != 3 && agreementRecipeVar.getIntRecipeType() != 5) {
            if (agreementRecipeVar.getDosageId() <= 0) {
                ToastUtil.showToast("请选择方案剂型");
                return false;
            }
        }

        // A missing pharmacy and a pharmacy id of 0 or below are both treated as no choice.
        if ( selectedItemCache.getSelPharmacy()== null ||
                selectedItemCache.getSelPharmacy().getPharmacy_id() <= 0) {
            ToastUtil.showToast("请选择药房");
            return false;
        }

        // The first medicine marked is_lack == 1 stops validation, and its name goes into the
        // toast.
        for (MedicineSelectedUnit item : instructionDatas1) {
            if (item.getIs_lack() == 1) {
                UiUtils.showToast(String.format("该药房缺少%s", item.getMedicine_name()));
                return false;
            }
        }
        //判断单位为：g时，不限制
        for (MedicineSelectedUnit item : instructionDatas1) {
            // A decimal point in the dose is allowed only when the unit is exactly "g". For
            // example, "1.5" with "g" passes, while "1.5" with any other unit fails and names that
            // unit. A dose without "." passes for every unit.
            if (item.getOriginalDose().contains(".") && !item.getUnit().equals("g")) {
                UiUtils.showToast(String.format("%s单位为%s，剂量须为整数", item.getMedicine_name(), item.getUnit()));
                return false;
            }
        }

        return true;
    }


    /**
     * With allowEmpty true, empty text becomes "0" so it can go straight to parseInt. With
     * allowEmpty false, the raw text is returned so callers can test it for emptiness.
     */
    private String getTxt(TextView textView, boolean allowEmpty) {
        String str = ConvertUtils.getString(textView);
        if (allowEmpty && TextUtils.isEmpty(str)) {
            str = "0";
        }
        return str;
    }

    public List<RecipeOptionsResp.IngredientsBean.ChildBean> getDailyDays() {
        return dailyDays;
    }

    public AgreementRecipeVar setDailyDays(List<RecipeOptionsResp.IngredientsBean.ChildBean> dailyDays) {
        this.dailyDays = dailyDays;
        return this;
    }
}
