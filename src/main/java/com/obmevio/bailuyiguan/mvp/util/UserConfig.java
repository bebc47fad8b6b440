/*
 * Keeps the signed-in doctor's account data and app preferences in a key-value store reached
 * through AppSPUtils, with a static getter and setter for each value. Many values are also cached
 * in static fields: an int field holding -1 or a String field holding empty means the value has
 * not been read, so the getter loads it from storage and later calls return the field. The login,
 * registration, account-switch and splash methods fill several fields at once and write them in a
 * single editor commit. clear() removes a fixed list of stored keys, while reset() only returns
 * the cached fields to their sentinels, so both are needed to drop one account's data.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obmevio.bailuyiguan.bean.HomePage.HomePageResp;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorSubAccountLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoginAccountsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegistrationResp;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.Map;

public class UserConfig extends BaseUtils {

    /**
     * Key of the OMO token. setOmoInterfaceToken, clearOmoInterfaceToken and all four batch
     * methods write it, and it is not in keys, so clear() leaves it stored.
     */
    private static final String KEY_OMO_INTERFACE_TOKEN = "keyOmoInterfaceToken";
    // 线上医生id
    private static final String KEY_ONLY_ONLINE_DOCTOR_ID = "keyOnlyOnlineDoctorId";
    // 线下医生id
    private static final String KEY_ONLY_OFFLINE_DOCTOR_id = "keyOnlyOfflineDoctorId";
    // 切换子账号所需参数
    private static final String kEY_MAKE_RECIPE_DESC = "makeRecipeDesc";

    /**
     * Held in memory only. It is never saved, and neither clear() nor reset() sets it back, so it
     * lasts until the process ends or a caller replaces it.
     */
    public static HomePageResp.DataBean.TraceInquiryBean traceInquiryBean;

    /**
     * 是否为仅仅线下医生
     */
    public static boolean isOnlyOfflineDoctor() {
        // Both ids come from the lazy getters, so an id that was never stored reads as 0. For
        // example, bl 0 with gst 12 gives true, while bl 0 with gst 0 gives false here and in
        // isOmoDoctor.
        return getBlDoctorId() == 0 && getGstDoctorId() > 0;
    }

    /**
     * 是否为omo医生(线上线下都存在)
     */
    public static boolean isOmoDoctor() {
        // For example, bl 5 with gst 12 gives true. bl 5 with gst 0 is neither OMO nor
        // offline-only.
        return getBlDoctorId() > 0 && getGstDoctorId() > 0;
    }

    /**
     * -1 marks the field as not loaded. restoreInt returns 0 for a missing key, so after the first
     * read the field stops being -1. The exception is a stored -1, which sends every call back to
     * storage.
     */
    private static int blDoctorId = -1;
    public static int getBlDoctorId() {
        if (-1 == blDoctorId) {
            blDoctorId = restoreInt(KEY_ONLY_ONLINE_DOCTOR_ID);
        }
        return blDoctorId;
    }
    /**
     * Assigns the field first and then writes storage. Every setter that has a cached field uses
     * the same pair of steps, which keeps the cache and the stored value in step.
     */
    public static void setBlDoctorId(int blDoctorId) {
        UserConfig.blDoctorId = blDoctorId;
        saveInt(KEY_ONLY_ONLINE_DOCTOR_ID, blDoctorId);
    }

    private static int gstDoctorId = -1;
    public static int getGstDoctorId() {
        if (-1 == gstDoctorId) {
            gstDoctorId = restoreInt(KEY_ONLY_OFFLINE_DOCTOR_id);
        }
        return gstDoctorId;
    }
    public static void setGstDoctorId(int gstDoctorId) {
        UserConfig.gstDoctorId = gstDoctorId;
        saveInt(KEY_ONLY_OFFLINE_DOCTOR_id, gstDoctorId);
    }

    /**
     * Empty means not loaded. restoreStr also returns empty for a missing key, so this getter and
     * the other String caches below read storage on each call until a non-empty value is stored.
     */
    private static String omoInterfaceToken = "";
    public static String getOmoInterfaceToken() {
        if (TextUtils.isEmpty(omoInterfaceToken)) {
            omoInterfaceToken = restoreStr(KEY_OMO_INTERFACE_TOKEN);
        }
        return omoInterfaceToken;
    }
    public static void setOmoInterfaceToken(String omoInterfaceToken) {
        // Null or empty input is ignored, so this setter cannot blank the token.
        // clearOmoInterfaceToken does that instead.
        if (TextUtils.isEmpty(omoInterfaceToken)) return;
        UserConfig.omoInterfaceToken = omoInterfaceToken;
        saveStr(KEY_OMO_INTERFACE_TOKEN, omoInterfaceToken);
    }

    /**
     * 清除omo免登录token
     */
    public static void clearOmoInterfaceToken() {
        omoInterfaceToken = "";
        // Storing empty instead of removing the key still makes restoreStr return empty, so the
        // getter then finds no token.
        saveStr(KEY_OMO_INTERFACE_TOKEN, "");
    }

    /**
     * Omo医馆-病历显示状态
     */
    private static final String MEDICAL_CASE_SHOW = "medicalCaseShow";
    public static int getMedicalCaseShow() {
        // Not cached: each call reads storage, and a missing key gives 0.
        return restoreInt(MEDICAL_CASE_SHOW);
    }
    public static void setMedicalCaseShow(int medicalCaseShow) {
        saveInt(MEDICAL_CASE_SHOW, medicalCaseShow);
    }

    /**
     * Omo医馆-课程显示状态
     */
    private static final String COURSE_SHOW = "courseShow";
    public static int getCourseShow() {
        return restoreInt(COURSE_SHOW);
    }
    public static void setCourseShow(int courseShow) {
        saveInt(COURSE_SHOW, courseShow);
    }

    private static String makeRecipeDesc = "";
    public static String getMakeRecipeDesc() {
        if (TextUtils.isEmpty(makeRecipeDesc)){
            makeRecipeDesc = restoreStr(kEY_MAKE_RECIPE_DESC);
        }
        return makeRecipeDesc;
    }
    public static void setMakeRecipeDesc(String makeRecipeDesc) {
        UserConfig.makeRecipeDesc = makeRecipeDesc;
        saveStr(kEY_MAKE_RECIPE_DESC, makeRecipeDesc);
    }

    public static String getUserDeviceToken() {
        return restoreStr("userDeviceToken");
    }
    public static void setUserDeviceToken(String deviceToken) {
        saveStr("userDeviceToken", deviceToken);
    }

    private static String userSessionId = "";
    public static String getUserSessionId() {
        if (TextUtils.isEmpty(userSessionId)) {
            userSessionId = restoreStr("userSession");
        }
        return userSessionId;
    }
    public static void setUserSessionId(String userSessionId) {
        UserConfig.userSessionId = userSessionId;
        saveStr("userSession", userSessionId);
    }

    /**
     * Follows the same int-cache scheme. The batch login methods also write the gDoctorId key
     * directly through their editors.
     */
    private static int gDoctorId = -1;
    public static int getGDoctorId() {
        if (-1 == gDoctorId) {
            gDoctorId = restoreInt("gDoctorId");
        }
        return gDoctorId;
    }
    public static void setGDoctorId(int gDoctorId) {
        UserConfig.gDoctorId = gDoctorId;
        saveInt("gDoctorId", gDoctorId);
    }

    private static int selectedVbgId = -1;
    public static int getSelectedVbgId() {
        if (-1 == selectedVbgId) {
            selectedVbgId = restoreInt("selectedVbgId");
        }
        return selectedVbgId;
    }
    public static void setSelectedVbgId(int selectedVbgId) {
        UserConfig.selectedVbgId = selectedVbgId;
        saveInt("selectedVbgId", selectedVbgId);
    }

    private static int makeRecipeMode = -1;
    public static int getMakeRecipeMode() {
        if (-1 == makeRecipeMode) {
            makeRecipeMode = restoreInt("makeRecipeMode");
        }
        return makeRecipeMode;
    }
    public static void setMakeRecipeMode(int makeRecipeMode) {
        UserConfig.makeRecipeMode = makeRecipeMode;
        saveInt("makeRecipeMode", makeRecipeMode);
    }

    /**
     * setLoginInfo and setRegisterInfo write 0 here, and isAdvancedUser and isSuperUser treat 0 as
     * the main account. setChooseAccountInfo writes the chosen team's target id instead.
     */
    private static int loginTargetId = -1;
    public static int getLoginTargetId() {
        if (-1 == loginTargetId) {
            loginTargetId = restoreInt("loginTargetId");
        }
        return loginTargetId;
    }
    public static void setLoginTargetId(int loginTargetId) {
        UserConfig.loginTargetId = loginTargetId;
        saveInt("loginTargetId", loginTargetId);
    }

    private static int subAccountLevel = -1;
    public static int getSubAccountLevel() {
        if (-1 == subAccountLevel) {
            subAccountLevel = restoreInt("subAccountLevel");
        }
        return subAccountLevel;
    }
    public static void setSubAccountLevel(int subAccountLevel) {
        UserConfig.subAccountLevel = subAccountLevel;
        saveInt("subAccountLevel", subAccountLevel);
    }

    /**
     * 是否主账号或高级子账号
     */
    public static boolean isAdvancedUser() {
        return isAdvancedUser(false);
    }

    public static boolean isAdvancedUser(boolean showToast) {
        // The toast appears only when showToast is set and the account fails both tests below. For
        // example, target id 7 with level 1 shows the toast and returns false, while target id 7
        // with level 2 returns true with no toast.
        if (getLoginTargetId() != 0 && getSubAccountLevel() != 2 && showToast)
            UiUtils.showToast("初级账号暂无权限");
        return getLoginTargetId() == 0 || getSubAccountLevel() == 2;
    }

    /**
     * 是否主账号
     */
    public static boolean isSuperUser() {
        // Shows the toast whenever the target id is not 0, and no flag suppresses it, so call this
        // only where that message is wanted.
        if (getLoginTargetId() != 0)
            UiUtils.showToast("高级账号暂无权限");
        return getLoginTargetId() == 0;
    }

    /**
     * Not cached. setChooseAccountInfo also writes this key through its batch editor.
     */
    public static String getSubAccountUrl() {
        return restoreStr("subAccountUrl");
    }

    public static void setSubAccountUrl(String url) {
        saveStr("subAccountUrl", url);
    }

    private static String userToken = "";
    public static String getUserToken() {
        if (TextUtils.isEmpty(userToken)) {
            userToken = restoreStr("userToken");
        }
        return userToken;
    }
    public static void setUserToken(String userToken) {
        UserConfig.userToken = userToken;
        saveStr("userToken", userToken);
    }

    private static String userName = "";
    public static String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = restoreStr("userName");
        }
        return userName;
    }
    public static void setUserName(String userName) {
        UserConfig.userName = userName;
        saveStr("userName", userName);
    }

    public static String getUserLevel() {
        return restoreStr("userLevel");
    }
    public static void setUserLevel(String level) {
        saveStr("userLevel", level);
    }

    public static String getUserDept() {
        return restoreStr("userDept");
    }
    public static void setUserDept(String dept) {
        saveStr("userDept", dept);
    }

    private static String userAvatar = "";
    public static String getUserAvatar() {
        if (TextUtils.isEmpty(userAvatar)) {
            userAvatar = restoreStr("userAvatar");
        }
        return userAvatar;
    }
    public static void setUserAvatar(String userAvatar) {
        UserConfig.userAvatar = userAvatar;
        saveStr("userAvatar", userAvatar);
    }

    public static int getNewUser(){
        // Reads through a new AppSPUtils built with the name UserPreference- rather than the
        // shared instance. The key is prefixed with RCUtils.getCurrentUserId(), so the value is
        // kept per user id and defaults to 0. It lies outside what clear() removes.
        AppSPUtils spUtils=new AppSPUtils(getContext(),"UserPreference-");
        return spUtils.getInt(RCUtils.getCurrentUserId()+"newUser",0);
    }

    public static void setNewUser(int newUser){
        AppSPUtils spUtils=new AppSPUtils(getContext(),"UserPreference-");
         spUtils.putInt(RCUtils.getCurrentUserId()+"newUser",newUser);
    }

    private static String rcId = "";
    public static String getRcId() {
        if (TextUtils.isEmpty(rcId)) {
            rcId = restoreStr("rongCloudId");
        }
        return rcId;
    }
    public static void setRcId(String rcId) {
        UserConfig.rcId = rcId;
        saveStr("rongCloudId", rcId);
    }

    private static int authState = -1;
    public static int getAuthState() {
        if (-1 == authState) {
            authState = restoreInt("authState");
        }
        return authState;
    }
    public static String getAuthStateText() {
        // Codes 2, 3 and 4 have their own texts. Every other value, including 0 for a missing key,
        // falls through to the not-submitted text.
        switch (getAuthState()) {
            case 2:
                return "审核中";
            case 3:
                return "未通过";
            case 4:
                return "已通过";
            default:
                return "未提交";
        }
    }
    public static void setAuthState(int authState) {
        UserConfig.authState = authState;
        saveInt("authState", authState);
    }

    public static int getVersionCodeCache() {
        return restoreInt("versionCodeCache");
    }
    public static void setVersionCodeCache(int versionCodeCache) {
        saveInt("versionCodeCache", versionCodeCache);
    }

    private static String imToken = "";
    public static String getRongIMToken() {
        if (TextUtils.isEmpty(imToken)) {
            imToken = restoreStr("rongIMToken");
        }
        return imToken;
    }
    public static void setRongIMToken(String imToken) {
        UserConfig.imToken = imToken;
        saveStr("rongIMToken", imToken);
    }

    /**
     * Caches the raw stored font value that getMsgTextSize, getMsgTextSizeDesc and
     * getAppTextSizeEnlargeScale share. Each of them loads it when it is -1. reset() does not set
     * it back, so it keeps its value across accounts.
     */
    private static int appTextSizeEnlargeScale = -1;

    /**
     * 当前APP字体尺寸
     * 16:正常,20:大,24:非常大
     */
    public static int getMsgTextSize() {
        if (appTextSizeEnlargeScale == -1) {
            appTextSizeEnlargeScale = restoreInt("msgTextSize");
        }
        // Only 20 and 24 pass through. A 0 for a missing key, a stored 16, or any other number
        // such as 18 comes back as 16.
        if (appTextSizeEnlargeScale == 20 || appTextSizeEnlargeScale == 24) {
            return appTextSizeEnlargeScale;
        }
        return 16;
    }
    public static void setMsgTextSize(int value) {
        // Any int is stored as given. The readers map every value other than 20 and 24 to the
        // normal size.
        appTextSizeEnlargeScale = value;
        saveInt("msgTextSize", appTextSizeEnlargeScale);
    }

    public static String getMsgTextSizeDesc() {
        if (appTextSizeEnlargeScale == -1) {
            appTextSizeEnlargeScale = restoreInt("msgTextSize");
        }
        String desc = "";
        switch (appTextSizeEnlargeScale) {
            case 20:
                desc = "大";
                break;
            case 24:
                desc = "非常大";
                break;
            default:
                desc = "正常";
                break;
        }
        return desc;
    }

    /**
     * app字体尺寸放大比例
     * 20(大*1.1875)和24(非常大*1.3125)，默认为1.0
     */
    public static float getAppTextSizeEnlargeScale() {
        if (appTextSizeEnlargeScale == -1) {
            appTextSizeEnlargeScale = restoreInt("msgTextSize");
        }
        float scale = 1.0f;
        switch (appTextSizeEnlargeScale) {
            case 20:
                scale = 1.1875f;
                break;
            case 24:
                scale = 1.3125f;
                break;
            default:
                scale = 1.0f;
                break;
        }
        return scale;
    }

    /**
     * Holds the raw stored value. The mapping of 0 to 2 happens only on return, so the field
     * itself stays 0 when nothing was stored.
     */
    private static int pv = -1;
    public static int getPriceVersion() {
        if (-1 == pv) {
            pv = restoreInt("PriceVersion");
        }
        // Example: with nothing stored, restoreInt gives 0, so 2 is returned. A stored 1 returns
        // 1. A stored 0 cannot be told apart from a missing key.
        return pv == 0? 2 : pv;
    }
    public static void setPriceVersion(int priceVersion) {
        UserConfig.pv = priceVersion;
        saveInt("PriceVersion", priceVersion);
    }

    public static int getHomePriceVersion() {
        // Not cached, and the local pv shadows the static field. Each call therefore reads
        // HomePriceVersion and never touches the PriceVersion cache. Here too, 0 maps to 2.
        int pv = restoreInt("HomePriceVersion");
        return pv == 0? 2 : pv;
    }
    public static void setHomePriceVersion(int pv) {
        saveInt("HomePriceVersion", pv);
    }

    public static String getIncomeStatus() {
        String incomeStatus=restoreStr("incomeStatus");
        // restoreStr gives empty for a missing key, so the show text is returned as a default
        // without being saved. The two status getters below follow the same rule.
        if(incomeStatus.isEmpty()){
            incomeStatus="显示";
        }
        return incomeStatus;
    }
    public static void setIncomeStatus(String status){
         saveStr("incomeStatus",status);
    }

    public static String getIncomeDetailStatus() {
        String incomeDetailStatus=restoreStr("incomeDetailStatus");
        if(incomeDetailStatus.isEmpty()){
            incomeDetailStatus="显示";
        }
        return incomeDetailStatus;
    }
    public static void setIncomeDetailStatus(String status){
        saveStr("incomeDetailStatus",status);
    }

    public static String getNewScannerStatus() {
        String newScannerStatus=restoreStr("newScannerStatus");
        if(newScannerStatus.isEmpty()){
            newScannerStatus="显示";
        }
        return newScannerStatus;
    }
    public static void setNewScannerStatus(String status){
        saveStr("newScannerStatus",status);
    }

    public static int getSavedMsgNum() {
        return restoreInt("SavedMsgNum");
    }
    public static void setSavedMsgNum(int num) {
        saveInt("SavedMsgNum", num);
    }

    public static String getScanData() {
        return restoreStr("scanData");
    }
    public static void setScanData(String scanData) {
        saveStr("scanData", scanData);
    }

    public static int getScanNum() {
        return restoreInt("scanNum");
    }
    public static void setScanNum(int data) {
        saveInt("scanNum", data);
    }

    public static int getCloseFAB() {
        return restoreInt("closeFAB");
    }
    public static void setCloseFAB(int fab) {
        saveInt("closeFAB", fab);
    }

    /**
     * 首次进入申请处方单药品列表排列为 双排
     */
    private static String medicineListColumn = "";
    public static String getMedicineListColumn() {
        if (TextUtils.isEmpty(medicineListColumn)) {
            medicineListColumn = restoreStr("medicineListColumn");
        }
        // The field stays empty while nothing is stored, so storage is read again on each call
        // until a column value is set. The double-row text is only a returned default and is never
        // written.
        return TextUtils.isEmpty(medicineListColumn) ? "双排" : medicineListColumn;
    }
    public static void setMedicineListColumn(String column) {
        UserConfig.medicineListColumn = column;
        saveStr("medicineListColumn", column);
    }

    public static boolean isSimplePinyin() {
        // Defaults to true when the key is missing, unlike restoreBool(key), which defaults to
        // false.
        return restoreBool("simplePinyin", true);
    }

    public static void setSimplePinyin(boolean b) {
        saveBool("simplePinyin", b);
    }

    /**
     * 是否展示开立处方
     */
    public static boolean isMakeRecipeEnabled() {
        return restoreBool("makeRecipeEnabled", true);
    }

    /**
     * 是否展示开立处方
     */
    public static void setMakeRecipeEnabled(boolean b) {
        saveBool("makeRecipeEnabled", b);
    }

    public static int getNotificationRemindNum() {
        return restoreInt("notificationRemindNum");
    }

    public static void setNotificationRemindNum(int num) {
        saveInt("notificationRemindNum", num);
    }

    public static String getAdDate() {
        return restoreStr("adDate");
    }

    public static void setAdDate(String date) {
        saveStr("adDate", date);
    }

    private static int policyAgreed = -1;
    public static int getPolicyAgreed() {
        if (-1 == policyAgreed) {
            // Uses 2 as the missing-key default, so a fresh store reads 2 rather than 0. The field
            // is not touched by reset() and the key is not in keys, so the value survives both.
            policyAgreed = restoreInt("PolicyAgreed", 2);
        }
        return policyAgreed;
    }
    public static void setPolicyAgreed(int value) {
        UserConfig.policyAgreed = value;
        saveInt("PolicyAgreed", value);
    }

    /**
     * 融云IM是否已登录
     */
    private static int rongImHasLogin = -1;
    public static int getRongImHasLogin() {
        if (-1 == rongImHasLogin) {
            // Follows the same scheme as policyAgreed: a missing key reads as 2, and neither
            // reset() nor clear() affects it.
            rongImHasLogin = restoreInt("RongImHasLogin", 2);
        }
        return rongImHasLogin;
    }
    public static void setRongImHasLogin(int value) {
        UserConfig.rongImHasLogin = value;
        saveInt("RongImHasLogin", value);
    }

    /**
     * 处方类型 7、8、9、10 固定使用 pv=1，其余使用 getPriceVersion()
     */
    public static int getPriceVersionByRecipeType(int recipeType) {
        // Example: type 8 returns 1 whatever is stored. Type 3 goes through getPriceVersion, so it
        // returns 2 when no price version was saved.
        if (recipeType == 7 || recipeType == 8 || recipeType == 9 || recipeType == 10) {
            return 1;
        } else {
            return getPriceVersion();
        }
    }

    public static boolean isMultipleRecipe(){
        return restoreBool("multipleRecipe");
    }
    public static void setMultipleRecipe(boolean status){
        saveBool("multipleRecipe",status);
    }

    public static int isMedicineVarietyVisible() {
        return restoreInt("MedicineVarietyVisible");
    }
    public static void setMedicineVarietyVisible(int MedicineVarietyVisible) {
        saveInt("MedicineVarietyVisible",MedicineVarietyVisible);
    }

    public static int getMultipleRecipeNum(){
        return restoreInt("multipleRecipeNum");
    }
    public static void setMultipleRecipeNum(int multipleRecipeNum){
        saveInt("multipleRecipeNum",multipleRecipeNum);
    }

    private static final String KEY_DOCTOR_DAILY_SIGN_POSTER = "doctorDailySignPoster";
    /**
     * Starts as an empty map, which the getter takes to mean not loaded. Outer keys are Strings
     * and inner keys are Integers, matching the TypeToken used to parse it.
     */
    private static Map<String, Map<Integer, String>> doctorSignPosterMap = new HashMap<>();
    public static Map<String, Map<Integer, String>> getDoctorSignPosterMap() {
        try {
            // An empty map is reloaded on each call, so a stored map that parses as empty is
            // parsed again every time.
            if (doctorSignPosterMap.isEmpty()) {
                String str = restoreStr(KEY_DOCTOR_DAILY_SIGN_POSTER);
                if (!TextUtils.isEmpty(str)) {
                    // The anonymous TypeToken subclass passes the full nested generic type to
                    // Gson, which a plain Map.class could not do, so the inner keys come back as
                    // Integer.
                    doctorSignPosterMap = ConvertUtils.getGson().fromJson(str, new TypeToken<Map<String, Map<Integer, String>>>() {}.getType());
                    // Gson returns null for JSON such as the literal null. Setting a new empty map
                    // keeps the getter from returning null.
                    if (null == doctorSignPosterMap) {
                        doctorSignPosterMap = new HashMap<>();
                    }
                }
            }
        } catch (Exception e) {
            // A parse failure is only printed. The field keeps the empty map it held before the
            // failed parse, so callers get an empty map.
            e.printStackTrace();
        }
        return doctorSignPosterMap;
    }
    public static void setDoctorSignPosterMap(Map<String, Map<Integer, String>> doctorSignPosterMap) {
        // The caller's map itself becomes the cache. Later changes to that map show up through the
        // getter but reach storage only when this setter is called again.
        UserConfig.doctorSignPosterMap = doctorSignPosterMap;
        saveStr(KEY_DOCTOR_DAILY_SIGN_POSTER, ConvertUtils.toJson(doctorSignPosterMap));
    }

    /**
     * Caches a boolean in an int: -1 means not loaded, 0 means false and 1 means true, so a stored
     * false is still cached after one read.
     */
    private static int showAiAssist = -1;
    public static boolean showAiAssistantFloat() {
        if (-1 == showAiAssist) {
            showAiAssist = restoreBool("showAiAssistantFloat", false) ? 1 : 0;
        }
        return showAiAssist == 1;
    }
    public static void setAiAssistantFloat(boolean show) {
        showAiAssist = show ? 1 : 0;
        saveBool("showAiAssistantFloat", show);
    }

    private static int showRecipeDraftBox = -1;
    /**
     * 处方草稿箱悬浮窗开关，与 AI 助手悬浮窗一样只读取一次
     */
    public static boolean showRecipeDraftBoxFloat() {
        if (-1 == showRecipeDraftBox) {
            showRecipeDraftBox = restoreBool("showRecipeDraftBoxFloat", false) ? 1 : 0;
        }
        return showRecipeDraftBox == 1;
    }
    public static void setRecipeDraftBoxFloat(boolean show) {
        showRecipeDraftBox = show ? 1 : 0;
        saveBool("showRecipeDraftBoxFloat", show);
    }

    /**
     * AI 处方审核：助理账号是否有改方权限（1 为有）
     */
    public static int getAiReviewEdit() {
        // Not cached. A missing key returns 0.
        return restoreInt("aiReviewEdit");
    }

    private static void saveStr(String key, String value) {
        // All helpers go through the AppSPUtils instance for getContext(). The restore helpers
        // default to empty string, 0 or false unless a default is passed.
        AppSPUtils.getInstance(getContext()).putString(key, value);
    }
    private static String restoreStr(String key) {
        return AppSPUtils.getInstance(getContext()).getString(key, "");
    }

    private static void saveBool(String key, boolean value) {
        AppSPUtils.getInstance(getContext()).putBoolean(key, value);
    }
    private static boolean restoreBool(String key) {
        return restoreBool(key, false);
    }
    private static boolean restoreBool(String key, boolean defaultValue) {
        return AppSPUtils.getInstance(getContext()).getBoolean(key, defaultValue);
    }

    private static void saveInt(String key, int value) {
        AppSPUtils.getInstance(getContext()).putInt(key, value);
    }
    private static int restoreInt(String key) {
        return AppSPUtils.getInstance(getContext()).getInt(key, 0);
    }
    private static int restoreInt(String key, int defaultValue) {
        return AppSPUtils.getInstance(getContext()).getInt(key, defaultValue);
    }

    /**
     * Keys that clear() removes. Unlisted keys stay stored after clear(), such as the two
     * doctor-id keys, the OMO token, PolicyAgreed, RongImHasLogin, the sign-poster map, the income
     * and scanner status keys, and the two floating-window switches.
     */
    private static final String[] keys = new String[]{
            "userDeviceToken", // 用户设备token
            "userSession", // sessionId
            "makeRecipeMode", // 开方模式
            "loginTargetId", // 标记: 是否子账号
            "subAccountLevel", // 子账号级别
            "subAccountUrl", // 切换子账号时用于回调url
            "userToken",
            "userName", // 用户姓名
            "userLevel", // 用户级别
            "userDept", // 用户科室
            "userAvatar", // 用户头像
            "rongCloudId", // 融云id
            "authState", // 认证状态
            "rongIMToken", // 融云token
            "msgTextSize",
            "PriceVersion",
            "HomePriceVersion",
            "SavedMsgNum",
            "scanData",
            "scanNum",
            "closeFAB",
            "medicineListColumn",
            "simplePinyin",
            "notificationRemindNum",
            "adDate",
            "makeRecipeEnabled",
            "MedicineVarietyVisible",
            kEY_MAKE_RECIPE_DESC,
            "gDoctorId",
            "selectedVbgId",
            MEDICAL_CASE_SHOW,
            COURSE_SHOW
    };

    public static void clear() {
        // Only storage is changed. The cached fields keep their values, so reset() is also needed
        // before the getters read the now-missing keys and return their defaults.
        for (String key : keys) {
            AppSPUtils.getInstance(getContext()).remove(key);
        }
    }

    public static void setLoginInfo(LoginResp loginResp) {
        // The cached fields are assigned directly rather than through the setters, so the six
        // values go to storage in one batch below instead of one write each.
        userSessionId = loginResp.getSession_id();
        // A login from this response always marks the main account. subAccountLevel, userName and
        // makeRecipeDesc are left as they were.
        loginTargetId = 0;
        blDoctorId = loginResp.getBl_doctor_id();
        gstDoctorId = loginResp.getGst_doctor_id();
        gDoctorId = loginResp.getG_doctor_id();
        omoInterfaceToken = loginResp.getToken();
        // This batch uses CoreApp.getMainContext(), while the single-value helpers use
        // getContext(). commit() writes the whole batch synchronously on the calling thread.
        SharedPreferences.Editor editor = AppSPUtils.getInstance(CoreApp.getMainContext()).getEditor();
        editor.putString("userSession", userSessionId);
        editor.putInt("loginTargetId", loginTargetId);
        editor.putInt(KEY_ONLY_ONLINE_DOCTOR_ID, blDoctorId);
        editor.putInt(KEY_ONLY_OFFLINE_DOCTOR_id, gstDoctorId);
        editor.putInt("gDoctorId", gDoctorId);
        editor.putString(KEY_OMO_INTERFACE_TOKEN, omoInterfaceToken);
        editor.commit();
    }

    public static void setRegisterInfo(RegistrationResp registerResp) {
        // Sets the same fields and keys as setLoginInfo, read from a registration response.
        userSessionId = registerResp.getSession_id();
        loginTargetId = 0;
        blDoctorId = registerResp.getBl_doctor_id();
        gstDoctorId = registerResp.getGst_doctor_id();
        gDoctorId = registerResp.getG_doctor_id();
        omoInterfaceToken = registerResp.getToken();
        SharedPreferences.Editor editor = AppSPUtils.getInstance(CoreApp.getMainContext()).getEditor();
        editor.putString("userSession", userSessionId);
        editor.putInt("loginTargetId", loginTargetId);
        editor.putInt(KEY_ONLY_ONLINE_DOCTOR_ID, blDoctorId);
        editor.putInt(KEY_ONLY_OFFLINE_DOCTOR_id, gstDoctorId);
        editor.putInt("gDoctorId", gDoctorId);
        editor.putString(KEY_OMO_INTERFACE_TOKEN, omoInterfaceToken);
        editor.commit();
    }

    /**
     * 保存：切换账号信息
     */
    public static void setChooseAccountInfo(DoctorSubAccountLoginResp doctorSubAccountLoginResp, LoginAccountsResp.TeamsBean teamsBean) {
        userSessionId = doctorSubAccountLoginResp.getSession_id();
        // The target id comes from the chosen team rather than the login response. This is the
        // value that isAdvancedUser and isSuperUser compare with 0.
        loginTargetId = teamsBean.getTarget_id();
        blDoctorId = doctorSubAccountLoginResp.getBl_doctor_id();
        gstDoctorId = doctorSubAccountLoginResp.getGst_doctor_id();
        gDoctorId = doctorSubAccountLoginResp.getG_doctor_id();
        omoInterfaceToken = doctorSubAccountLoginResp.getToken();
        userName = doctorSubAccountLoginResp.getDoctor_name();
        subAccountLevel = doctorSubAccountLoginResp.getAccount_level();
        // The redirect url has no cached field. It goes only to storage, where getSubAccountUrl
        // reads it.
        String subAccountUrl = doctorSubAccountLoginResp.getRedirect_url();
        makeRecipeDesc = doctorSubAccountLoginResp.getMake_recipe_desc();
        SharedPreferences.Editor editor = AppSPUtils.getInstance(CoreApp.getMainContext()).getEditor();
        editor.putString("userSession", userSessionId);
        editor.putInt("loginTargetId", loginTargetId);
        editor.putInt(KEY_ONLY_ONLINE_DOCTOR_ID, blDoctorId);
        editor.putInt(KEY_ONLY_OFFLINE_DOCTOR_id, gstDoctorId);
        editor.putInt("gDoctorId", gDoctorId);
        editor.putString(KEY_OMO_INTERFACE_TOKEN, omoInterfaceToken);
        editor.putString("userName", userName);
        editor.putInt("subAccountLevel", subAccountLevel);
        editor.putString("subAccountUrl", subAccountUrl);
        editor.putString(kEY_MAKE_RECIPE_DESC, makeRecipeDesc);
        editor.commit();
    }

    /**
     * 保存：skip登录页面，更新数据
     */
    public static void setSplashInfo(LoginResp loginResp) {
        // Refreshes only the doctor ids and the OMO token. The session, target id and account
        // level from the last login or switch stay unchanged.
        blDoctorId = loginResp.getBl_doctor_id();
        gstDoctorId = loginResp.getGst_doctor_id();
        gDoctorId = loginResp.getG_doctor_id();
        omoInterfaceToken = loginResp.getToken();
        SharedPreferences.Editor editor = AppSPUtils.getInstance(CoreApp.getMainContext()).getEditor();
        editor.putInt(KEY_ONLY_ONLINE_DOCTOR_ID, blDoctorId);
        editor.putInt(KEY_ONLY_OFFLINE_DOCTOR_id, gstDoctorId);
        editor.putInt("gDoctorId", gDoctorId);
        editor.putString(KEY_OMO_INTERFACE_TOKEN, omoInterfaceToken);
        editor.commit();
    }

    public static void reset() {
        // Returns each listed cached field to its not-loaded sentinel without touching storage, so
        // the next getter call re-reads what is stored. The font-size, policy and IM-login caches,
        // the sign-poster map and traceInquiryBean are not reset here.
        blDoctorId = -1;
        gstDoctorId = -1;
        gDoctorId = -1;
        omoInterfaceToken = "";
        makeRecipeDesc = "";
        userSessionId = "";
        selectedVbgId = -1;
        makeRecipeMode = -1;
        loginTargetId = -1;
        subAccountLevel = -1;
        userToken = "";
        userName = "";
        userAvatar = "";
        rcId = "";
        authState = -1;
        imToken = "";
        pv = -1;
        medicineListColumn = "";
        showAiAssist = -1;
        showRecipeDraftBox = -1;
    }

}
