/*
 * Static helpers around the Sensors Analytics SDK. initSensorsData configures and starts the SDK,
 * turns on automatic tracking for a fixed list of fragments, and registers platform properties.
 * Most other methods check their input, build a map of property name to value, and pass it to one
 * of four sinks: registerSuperProperties, registerDynamicSuperProperties, profileSet or
 * profileSetOnce. Each sink turns the map into a JSONObject for the SDK and returns without doing
 * anything when the map is empty. track sends an event and can also update the latest-recipe-time
 * profile property. setTitle and getTitle keep a title for each activity class in a static map.
 */
package com.obmevio.bailuyiguan.global;

import android.app.Activity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;

import com.obmevio.bailuyiguan.ui.fragment.ConsultationFragmentContainer;
import com.obmevio.bailuyiguan.ui.fragment.ContentFragmentContainer;
import com.obmevio.bailuyiguan.ui.fragment.ContentSimpleFragment;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.fragment.HomeSimpleFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeFrag;
import com.obmevio.bailuyiguan.ui.fragment.MeSimpleFrag;
import com.obmevio.bailuyiguan.ui.fragment.OutpatientManageSimpleFragment2;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataDynamicSuperProperties;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SensorsDataAPIs {
    //神策开启与关闭配置
    private static final boolean OPEN_SENSORS_DATA_CONFIG = true;

    public static final boolean NEED_REGISTER_SUPER_PROPERTIES = true;

    /**
     * <pre>
     * 页面更换标题后，应该把现在的标题传过来；
     * 由于 Java 中获取不到更改后的 Title，故此处使用字典存储更改后的 Title；
     * key:页面名称(使用 getSimpleName() 方法获取);
     * value:页面标题；
     * </pre>
     */
    private static final ArrayMap<String, String> activityTitleMap = new ArrayMap<>();

    public static void initSensorsData(Activity context) {
        // A null activity only logs and returns, so the SDK is neither started nor configured.
        if (context == null) {
            Log.e("SensorsDataAPIs", "activity is null.");
            return;
        }

        //神策分析初始化
        SAConfigOptions saConfigOptions = new SAConfigOptions("https://analytics.example/sa?project=production");
        saConfigOptions.enableTrackPush(true);
        /*
         * * true : 代表开启可视化全埋点功能
         * * false : 代表关闭可视化全埋点功能
         * */
        saConfigOptions.enableVisualizedAutoTrack(true);
        // SDK logging is turned off; the visualized properties and heat-map features below are
        // turned on.
        saConfigOptions.enableLog(false);
        saConfigOptions.enableVisualizedProperties(true);
        saConfigOptions.enableHeatMap(true);
        //神策统计sdk初始化
        SensorsDataAPI.startWithConfigOptions(context, saConfigOptions);

        // 开启全埋点：App 启动、App 关闭、$AppViewScreen 及 $AppClick
        List<SensorsDataAPI.AutoTrackEventType> appAutoTrackEventTypes = new ArrayList<>();
        // These four automatic event types are enabled together in a single call.
        appAutoTrackEventTypes.add(SensorsDataAPI.AutoTrackEventType.APP_START);
        appAutoTrackEventTypes.add(SensorsDataAPI.AutoTrackEventType.APP_END);
        appAutoTrackEventTypes.add(SensorsDataAPI.AutoTrackEventType.APP_VIEW_SCREEN);
        appAutoTrackEventTypes.add(SensorsDataAPI.AutoTrackEventType.APP_CLICK);

        SensorsDataAPI.sharedInstance().enableAutoTrack(appAutoTrackEventTypes);

        // Fragment 的交互事件和页面浏览事件不会默认进行采集，可以通过以下方法来设置开启；
        SensorsDataAPI.sharedInstance().trackFragmentAppViewScreen();
        // This list is passed to enableAutoTrackFragments below, which makes it the set of
        // fragments whose page views are tracked.
        List<Class<?>> ignoredViewTypeList1 = new ArrayList<>();
        ignoredViewTypeList1.add(HomeFrag.class);
        ignoredViewTypeList1.add(ConsultationFragmentContainer.class);
        ignoredViewTypeList1.add(ContentFragmentContainer.class);
        ignoredViewTypeList1.add(MeFrag.class);
        ignoredViewTypeList1.add(HomeSimpleFrag.class);
        ignoredViewTypeList1.add(OutpatientManageSimpleFragment2.class);
        ignoredViewTypeList1.add(ContentSimpleFragment.class);
        ignoredViewTypeList1.add(MeSimpleFrag.class);

        // 仅对以上 Fragment 开启页面浏览事件的自动采集
        SensorsDataAPI.sharedInstance().enableAutoTrackFragments(ignoredViewTypeList1);

        //平台标记
        registerSuperPropertiesPlatform();
    }

    /**
     * 动态公共属性：登录状态
     *
     * @param hyLoginStatus 登录状态
     */
    public static void registerDynamicSuperPropertiesLogin(String hyLoginStatus) {
        // Null or empty input is ignored, and so is any value other than the two accepted ones.
        // Each accepted call registers a new dynamic supplier that holds this fixed value.
        if (TextUtils.isEmpty(hyLoginStatus))
            return;

        if (TextUtils.equals("登录", hyLoginStatus) || TextUtils.equals("匿名", hyLoginStatus)) {
            Map<String, Object> map = new HashMap<>();
            //登录状态（hy_login_status）
            //状态：登录、匿名
            map.put("hy_login_status", hyLoginStatus);
            registerDynamicSuperProperties(map);
        }
    }

    /**
     * <pre>
     * ID：hy_doctor_is_checked
     * 名字：医生是否认证？
     * 状态：是、否
     * </pre>
     *
     * @param hyDoctorIsChecked 是否认证
     */
    public static void profileSetDoctorIsChecked(String hyDoctorIsChecked) {
        if (TextUtils.isEmpty(hyDoctorIsChecked))
            return;
        // Only "是" or "否" is forwarded; any other non-empty value is dropped without notice.
        if (TextUtils.equals("是", hyDoctorIsChecked) || TextUtils.equals("否", hyDoctorIsChecked)) {
            Map<String, Object> map = new HashMap<>();
            map.put("hy_doctor_is_checked", hyDoctorIsChecked);
            profileSet(map);
        }
    }

    /**
     * <pre>
     * 是否填写执业备案号
     * </pre>
     *
     * @param hyDoctorIsRecord 是否填写执业备案号
     */
    public static void profileSetDoctorIsRecord(String hyDoctorIsRecord) {
        if (TextUtils.isEmpty(hyDoctorIsRecord))
            return;
        // Unlike the check above, any non-empty string is accepted here without a whitelist.
        Map<String, Object> map = new HashMap<>();
        map.put("hy_doctor_is_record", hyDoctorIsRecord);
        profileSet(map);
    }

    /**
     * <pre>
     * 注册时间 ; hy_register_time
     * 仅首次设置生效
     * </pre>
     */
    public static void profileSetDoctorRegisterTime() {
        Map<String, Object> map = new HashMap<>();
        // The current time is formatted by TimeUtil. The value is sent through profileSetOnce
        // rather than profileSet.
        map.put("hy_register_time", TimeUtil.getyMdHms(System.currentTimeMillis()));
        profileSetOnce(map);
    }

    /**
     * <pre>
     * 地区：国家、省、市，为空的字段不设置
     * </pre>
     *
     * @param hyDoctorCountry  国家
     * @param hyDoctorProvince 省
     * @param hyDoctorCity     市
     */
    public static void profileSetDoctorArea(String hyDoctorCountry, String hyDoctorProvince, String hyDoctorCity) {
        // Empty fields are left out. If all three are empty, the map stays empty and profileSet
        // makes no SDK call.
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(hyDoctorCountry)) {
            map.put("hy_doctor_country", hyDoctorCountry);
        }
        if (!TextUtils.isEmpty(hyDoctorProvince)) {
            map.put("hy_doctor_province", hyDoctorProvince);
        }
        if (!TextUtils.isEmpty(hyDoctorCity)) {
            map.put("hy_doctor_city", hyDoctorCity);
        }
        profileSet(map);
    }

    /**
     * <pre>
     * ID：hy_doctor_patient_number
     * 名字：患者数量
     * </pre>
     *
     * @param hyDoctorPatientNumber 患者数量
     */
    public static void profileSetDoctorPatientNumber(int hyDoctorPatientNumber) {
        Map<String, Object> map = new HashMap<>();
        // Stored as a JSON number, whereas the ids in other methods are converted to strings
        // first.
        map.put("hy_doctor_patient_number", hyDoctorPatientNumber);
        profileSet(map);
    }

    /**
     * <pre>
     * 最近一次开处方时间: hy_latest_recipe_time
     * </pre>
     */
    public static void profileSetDoctorLatestRecipeTime(String hyLatestRecipeTime) {
        if (TextUtils.isEmpty(hyLatestRecipeTime))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("hy_latest_recipe_time", hyLatestRecipeTime);
        profileSet(map);
    }

    /**
     * <pre>
     * 最近一次分享时间 hy_latest_sharecard_time
     * </pre>
     */
    public static void profileSetDoctorLatestShareCardTime(String hyLatestShareCardTime) {
        if (TextUtils.isEmpty(hyLatestShareCardTime))
            return;
        Map<String, Object> map = new HashMap<>();
        map.put("hy_latest_sharecard_time", hyLatestShareCardTime);
        profileSet(map);
    }

    /**
     * <pre>
     * 平台标记;
     * </pre>
     */
    public static void registerSuperPropertiesPlatform() {
        Map<String, Object> map = new HashMap<>();
        map.put("platform_type", "Android");
        map.put("site_name", "医生端APP");
        registerSuperProperties(map);
    }

    public static void registerSuperProperties(String doctorLevel,//医生级别
                                               String doctorType,//医生角色
                                               String hospital,//所属医院
                                               int doctorId,//医生id
                                               int gDoctorId,//关联医生id
                                               int assistantId,//助理工号
                                               int offlineId//线下工号
    ) {
        // Ids are stored as strings, so 0 becomes "0". A null string argument is dropped later
        // during the JSON conversion.
        Map<String, Object> map = new HashMap<>();
        map.put("hy_doctor_level", doctorLevel);
        map.put("hy_doctor_type", doctorType);
        map.put("hy_doctor_hospital_title", hospital);
        map.put("hy_doctor_id", String.valueOf(doctorId));
        map.put("g_doctor_id", String.valueOf(gDoctorId));
        map.put("hy_assistant_id", String.valueOf(assistantId));
        map.put("off_doctor_id", String.valueOf(offlineId));
        registerSuperProperties(map);
    }

    /**
     * <pre>
     * 登录状态
     * </pre>
     */
    public static void registerDynamicSuperProperties() {
        // Always records the logged-in state, with no input check.
        Map<String, Object> map = new HashMap<>();
        //登录状态（hy_login_status）
        //状态：登录、匿名
        map.put("hy_login_status", "登录");
        registerDynamicSuperProperties(map);
    }

    /**
     * <pre>
     * 医生资料：级别、角色、所属医院、各端 id，
     * 以及根据线上/线下 id 得出的医生形态（hy_doctor_form）
     * </pre>
     */
    public static void profileSetDoctorData(String doctorLevel, String doctorType, String hospital, int doctorId, int gDoctorId, int offlineId) {
        Map<String, Object> map = new HashMap<>();
        map.put("hy_doctor_level", doctorLevel);
        map.put("hy_doctor_type", doctorType);
        map.put("hy_doctor_hospital_title", hospital);
        map.put("hy_doctor_id", String.valueOf(doctorId));
        map.put("g_doctor_id", String.valueOf(gDoctorId));
        map.put("off_doctor_id", String.valueOf(offlineId));

        // Worked cases: doctorId 12 with offlineId 0 gives "线上"; 0 with 7 gives "线下"; 12 with 7
        // gives "OMO". Both 0, or any negative id, matches no branch and leaves the empty string.
        String hy_doctor_form = "";
        if (doctorId > 0 && offlineId == 0) {
            hy_doctor_form = "线上";
        } else if (doctorId == 0 && offlineId > 0) {
            hy_doctor_form = "线下";
        } else if (doctorId > 0 && offlineId > 0) {
            hy_doctor_form = "OMO";
        }

        map.put("hy_doctor_form", hy_doctor_form);
        profileSet(map);
    }

    /**
     * 重置医生用户属性为空值
     */
    public static void profileSet() {
        // Resets properties by writing empty strings and zeros instead of removing them, so the
        // keys still exist on the profile afterwards.
        Map<String, Object> map = new HashMap<>();
        //最新访问时间
        map.put("hy_latest_visit_time", "");

        //医生级别
        map.put("hy_doctor_level", "");

        //医生角色
        map.put("hy_doctor_type", "");

        //所属医院
        map.put("hy_doctor_hospital_title", "");

        //医生是否认证
        map.put("hy_doctor_is_checked", "");

        //是否填写执业备案号
        map.put("hy_doctor_is_record", "");

        //地区：国家、省、市
        map.put("hy_doctor_country", "");
        map.put("hy_doctor_province", "");
        map.put("hy_doctor_city", "");

        //医生 id
        map.put("g_doctor_id", "");
        map.put("hy_doctor_id", "");

        //患者数量
        map.put("hy_doctor_patient_number", 0);

        //处方数量
        map.put("hy_doctor_recipe_number", 0);

        map.put("hy_is_doctor_top", "");

        //最近一次开处方时间
        map.put("hy_latest_recipe_time", "");

        //最后一次新增患者时间
        map.put("hy_latest_add_patient_time", "");

        //最后一次咨询时间
        map.put("hy_latest_consult_time", "");

        //最近一次分享时间
        map.put("hy_latest_sharecard_time", "");

        profileSet(map);
    }

    /**
     * 医生注册时间
     */
    public static void profileSetOnce() {
        Map<String, Object> map = new HashMap<>();
        // Writes a fixed string rather than the current time used by profileSetDoctorRegisterTime.
        map.put("hy_register_time", "2022-03-16");
        profileSetOnce(map);
    }

    public static void registerSuperProperties(Map<String, Object> map) {
        if (map.isEmpty())
            return;

        try {
            // With org.json, putting a null value removes the key, so null entries are dropped. A
            // non-finite double throws JSONException; it is caught and nothing is registered.
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().registerSuperProperties(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void registerDynamicSuperProperties(final Map<String, Object> map) {
        if (map.isEmpty())
            return;

        // The anonymous supplier holds a reference to the caller's map, so the SDK sees any later
        // changes made to that map when it asks for the properties.
        SensorsDataAPI.sharedInstance().registerDynamicSuperProperties(new SensorsDataDynamicSuperProperties() {
            @Override
            public JSONObject getDynamicSuperProperties() {
                try {
                    JSONObject jsonObject = new JSONObject();
                    for (Map.Entry<String, Object> entry : map.entrySet()) {
                        jsonObject.put(entry.getKey(), entry.getValue());
                    }
                    return jsonObject;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Returns null when building the JSON fails.
                return null;
            }
        });
    }

    public static void profileSet(Map<String, Object> map) {
        if (map.isEmpty())
            return;

        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            // Sets user profile properties; the method below sends the same kind of map through
            // profileSetOnce instead.
            SensorsDataAPI.sharedInstance().profileSet(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void profileSetOnce(Map<String, Object> map) {
        if (map.isEmpty())
            return;

        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().profileSetOnce(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void login(String accountId) {
        // Empty ids and "0" are ignored, so no login is recorded for a zero id.
        if (TextUtils.isEmpty(accountId) || TextUtils.equals("0", accountId))
            return;
        SensorsDataAPI.sharedInstance().login(accountId);
    }

    public static void track(String eventName, Map<String, Object> map) {
        if (TextUtils.isEmpty(eventName))
            return;

        // An event with an empty property map is not tracked at all, even when the name is valid.
        if (map.isEmpty())
            return;

        try {
            JSONObject jsonObject = new JSONObject();
            for (Map.Entry<String, Object> entry : map.entrySet()) {
                jsonObject.put(entry.getKey(), entry.getValue());
            }
            SensorsDataAPI.sharedInstance().track(eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // For "ys_recipe_result", the value of recipe_send_time must be a String; any other type
        // throws ClassCastException. This runs after the event has already been sent.
        if (TextUtils.equals("ys_recipe_result", eventName)) {
            if (map.containsKey("recipe_send_time")) {
                profileSetDoctorLatestRecipeTime((String) map.get("recipe_send_time"));
            }
        }
    }

    /**
     * 设置页面标题，并记录下来供 getTitle 获取；
     */
    public static void setTitle(Activity activity, String title) {
        if (activity == null) {
            Log.e("SensorsDataAPIs", "activity is null.");
            return;
        }

        // For example, the title "设置" becomes "医生端APP-设置". A null title becomes "医生端APP-null".
        String pageTitle = String.format("医生端APP-%s", title);
        activity.setTitle(pageTitle);

        try {
            // Keyed by simple class name, so activities in different packages that share a simple
            // name overwrite each other's entry, and the last write wins.
            activityTitleMap.put(activity.getClass().getSimpleName(), pageTitle);
        } catch (Exception e1) {
        }
    }

    /**
     * 获取页面标题
     *
     * @param activity 上下关联对象
     */
    public static String getTitle(Activity activity) {
        if (activity == null) {
            Log.e("SensorsDataAPIs", "activity is null.");
            return "";
        }

        String title = "";
        try {
            // Returns an empty string when no title has been recorded through setTitle for this
            // activity class.
            if (activityTitleMap.containsKey(activity.getClass().getSimpleName())) {
                title = activityTitleMap.get(activity.getClass().getSimpleName());
            }
        } catch (Exception e1) {
        }

        return title;
    }
}
