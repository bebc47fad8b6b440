/*
 * Checks, requests and follows up Android runtime permissions, centred on a base set of storage
 * and location. A first check builds PermissionItem entries for the missing base permissions and
 * hands them to a PermissionUIHandler. The request that follows returns in
 * onRequestPermissionsResult, which on a denial opens an explanation dialog for one permission at
 * a time. That dialog either asks again or opens the app's settings page. Returning from settings
 * re-runs the first check via onActivityResult. All state is in static constants; nothing is kept
 * between calls.
 */
package com.quanevio.baseproject.utils.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import com.quanevio.baseproject.BaseApplication;
import com.quanevio.baseproject.R;
import com.quanevio.baseproject.utils.StringUtils;
import com.quanevio.baseproject.utils.android.DialogUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {

    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION; //定位相关权限
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION; //定位相关权限
    public static final String WRITE_EXTERNAL_STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE; //存储权限
    public static final String READ_PHONE_STATE_PERMISSION = Manifest.permission.READ_PHONE_STATE; //手机识别码权限
    public static final String CAMERA_PERMISSION = Manifest.permission.CAMERA; //相机权限

    /**
     * Order matters: the missing-permission list follows it, and the explanation dialog picks the
     * first missing entry. Location has two entries, so up to three permissions can be asked for
     * at once.
     */
    public static final String[] BASE_PERMISSIONS = {WRITE_EXTERNAL_STORAGE_PERMISSION, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION};
    public static final String[] LOCATION_PERMISSIONS = {ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION}; //定位相关权限

    /**
     * Request code for the settings screen opened from the explanation dialog; onActivityResult
     * matches it to re-check on return.
     */
    public static final int PERMISSION_REQUEST_CODE = 721;

    //分别定义请求code
    private static final int APP_BASE_PERMISSION_CODE = 9;
    /**
     * Each request path uses its own code so onRequestPermissionsResult can route the result;
     * getRequestCode maps a permission back to its code for a single re-request.
     */
    private static final int READ_EXTERNAL_STORAGE_CODE = 10;
    private static final int READ_PHONE_STATE_CODE = 11;
    private static final int WRITE_EXTERNAL_STORAGE_CODE = 12;
    private static final int CAMERA_CODE = 13;
    public static final int LOCATION_REQUEST_CODE = 14;
    private static final int GET_ACCOUNTS = 15; //GET_ACCOUNTS权限
    private static final int READ_CONTACTS = 16; //READ_CONTACTS权限

    /**
     * Description: 是否需要请求运行时权限申请
     */
    public static boolean needRequestRuntimePermission() {
        // API level 23 is Android 6.0, where runtime permissions begin; below it permissions are
        // granted at install, so the methods here treat older devices as fully granted.
        return Build.VERSION.SDK_INT >= 23;
    }


    /**
     * Description: 获取权限
     * 有如下两个方法，注意可变参数的checkPermission是检查多个权限
     * 都能获取到是否有权限
     */
    public static boolean checkPermission(Context context, String permissionName) {
        // A call with exactly one permission string binds to this overload rather than the varargs
        // one, because Java prefers fixed arity.
        return ActivityCompat.checkSelfPermission(context, permissionName) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean checkPermission(Context context, String... permission) {
        // True only if every listed permission is held; it stops at the first missing one, and an
        // empty argument list yields true.
        for (String permissionName : permission) {
            if (ActivityCompat.checkSelfPermission(context, permissionName) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Description: 查看基本权限是否请求完成
     */
    public static boolean isBasePermissionGranted(Activity activity) {
        // Checks only on API 23 and up; older devices count as granted.
        if (needRequestRuntimePermission()) {
            for (String permission : BASE_PERMISSIONS) {
                if (READ_PHONE_STATE_PERMISSION.equals(permission)) { //跳过手机权限
                    continue;
                }
                if (!checkPermission(activity, permission)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Description: 拼接权限请求数据
     */
    public static void checkAndShowRequestDialog(PermissionUIHandler uiHandler) {
        if (!PermissionUtils.needRequestRuntimePermission()) {//6.0版本以下认为拥有所有权限
            return;
        }
        List<PermissionItem> permissionList = new ArrayList<>();
        for (String permission : BASE_PERMISSIONS) {
            // Uses the application context, so no activity is needed. Example: storage granted and
            // both location permissions missing gives two items, both labelled as location.
            if (!checkPermission(BaseApplication.getBaseApplication(), permission)) {
                PermissionItem permissionItem = getPermissionItem(permission);
                permissionList.add(permissionItem);
            }
        }

        // Nothing is shown when every base permission is held or no handler is given; this method
        // never requests anything itself.
        if (permissionList.size() > 0 && uiHandler != null) { //说明有未生效的权限，此时弹框显示
            uiHandler.showPermissionDialog(permissionList);
        }
    }

    /**
     * Description: 权限请求，返回true表示权限生效了，false表示权限还没申请成功
     */
    public static boolean requestBasePermission(Activity activity) {
        if (!PermissionUtils.needRequestRuntimePermission()) { //6.0版本以下认为拥有所有权限
            return true;
        }
        List<String> notGrantedList = new ArrayList<String>();
        for (String permission : BASE_PERMISSIONS) {
            if (!checkPermission(activity, permission)) {
                notGrantedList.add(permission);
            }
        }

        // Asks only for the base permissions still missing, in one system prompt under the base
        // code; false means the answer is pending and arrives in onRequestPermissionsResult.
        if (notGrantedList.size() > 0) {
            ActivityCompat.requestPermissions(activity, notGrantedList.toArray(new String[]{}), APP_BASE_PERMISSION_CODE);
            return false;
        }

        return true;
    }

    public static boolean requestCameraPermission(Activity activity) {
        if (!PermissionUtils.needRequestRuntimePermission()) { //6.0版本以下认为拥有所有权限
            return true;
        }
        // Camera results come back under CAMERA_CODE, where the grant is re-checked rather than
        // read from the result array.
        if (!checkPermission(activity, CAMERA_PERMISSION)) {
            ActivityCompat.requestPermissions(activity, new String[]{PermissionUtils.CAMERA_PERMISSION}, CAMERA_CODE);
            return false;
        }
        return true;
    }

    /**
     * Description: 读取手机是否获取权限
     */
    public static boolean requestPhoneStatePermission(Activity activity) {
        if (!PermissionUtils.needRequestRuntimePermission()) { //6.0版本以下认为拥有所有权限
            return true;
        }
        // Phone-state results come back under READ_PHONE_STATE_CODE and are reported through
        // checkPermissionsGranted.
        if (!checkPermission(activity, READ_PHONE_STATE_PERMISSION)) {
            ActivityCompat.requestPermissions(activity, new String[]{PermissionUtils.READ_PHONE_STATE_PERMISSION}, READ_PHONE_STATE_CODE);
            return false;
        }

        return true;
    }

    /**
     * Description: 请求存储区域权限
     */
    public static boolean requestWriteExternalStoragePermission(Activity activity) {
        if (!PermissionUtils.needRequestRuntimePermission()) { //6.0版本以下认为拥有所有权限
            return true;
        }
        if (!checkPermission(activity, WRITE_EXTERNAL_STORAGE_PERMISSION)) {
            ActivityCompat.requestPermissions(activity, new String[]{PermissionUtils.WRITE_EXTERNAL_STORAGE_PERMISSION}, WRITE_EXTERNAL_STORAGE_CODE);
            return false;
        }

        return true;
    }

    /**
     * Description: 是否有存储权限
     */
    public static boolean isHasWriteExternalStoragePermission(Context context) {
        if (!PermissionUtils.needRequestRuntimePermission()) { //6.0版本以下认为拥有所有权限
            return true;
        }

        // Only checks; unlike requestWriteExternalStoragePermission it never prompts.
        if (!checkPermission(context, WRITE_EXTERNAL_STORAGE_PERMISSION)) {
            return false;
        }

        return true;
    }

    /**
     * Description: 获取对应权限item
     */
    private static PermissionItem getPermissionItem(String permission) {
        // A permission not matched below keeps only permissionStr, leaving permissionName null and
        // permissionIcon 0.
        PermissionItem item = new PermissionItem();
        item.permissionStr = permission;
        if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            item.permissionName = "存储空间";
            item.permissionIcon = R.drawable.ic_permission_external_storage;
        } else if (permission.equals(Manifest.permission.READ_PHONE_STATE)) {
            item.permissionName = "设备信息";
            item.permissionIcon = R.drawable.ic_permission_read_phone_state;
        } else if (permission.equals(Manifest.permission.READ_CONTACTS)) {
            item.permissionName = "联系人";
            item.permissionIcon = R.drawable.ic_permission_external_storage;
        } else if (permission.equals(Manifest.permission.GET_ACCOUNTS)) {
            item.permissionName = "查找账户";
            item.permissionIcon = R.drawable.ic_permission_external_storage;
        } else if (permission.equals(ACCESS_COARSE_LOCATION) || permission.equals(ACCESS_FINE_LOCATION)) {
            item.permissionName = "位置信息";
            item.permissionIcon = R.drawable.ic_permission_external_storage;
        }

        return item;
    }

    /**
     * Description: 获取权限描述
     */
    public static String getTips(Context context, String permission, boolean isGotoSetting){
        // Unlisted permissions, such as camera, return this empty string.
        String result = "";

        // isGotoSetting chooses between settings-page wording and system-prompt wording; only
        // phone state and storage have both, and the other cases ignore the flag.
        switch (permission){
            case Manifest.permission.READ_PHONE_STATE:
                result = isGotoSetting? context.getResources().getString(R.string.phone_permission_tip_setting):
                        context.getResources().getString(R.string.phone_permission_tip_native);
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                result = isGotoSetting? context.getResources().getString(R.string.sd_permission_tip_setting):
                        context.getResources().getString(R.string.sd_permission_tip_native);
                break;
            case ACCESS_FINE_LOCATION:
            case ACCESS_COARSE_LOCATION:
                result = "请到设置-应用-示例应用-权限中开启手机位置权限;否则您将无法正常使用APP";
                break;
            case Manifest.permission.GET_ACCOUNTS:
                result = "为保证授权成功，请开启在设备上查找账户的权限";
                break;
            case Manifest.permission.READ_CONTACTS:
                result = "为保证授权成功，请开启查找联系人的权限";
                break;
        }

        return result;
    }

    /**
     * Description: 权限回调处理
     */
    public static void onRequestPermissionsResult(Activity activity, PermissionUIHandler uiHandler, int requestCode, String[] permissions, int[] grantResults, boolean isFinishApp) {
        // Routes by the code the request was made with; whatever the branch, onPermissionFinish is
        // called at the end, so uiHandler must not be null here.
        switch (requestCode){
            case APP_BASE_PERMISSION_CODE:
                if (grantResults != null && grantResults.length > 0 ){ //有权限回调结果
                    boolean granted = true;
                    for (int grantResult : grantResults) {
                        if (grantResult != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                        }
                    }
                    // Any single denial among the results opens the explanation dialog for the
                    // first base permission still missing.
                    if (!granted) {
                        explainAndRequestBasePermission(activity, isFinishApp);
                    }
                } else { //没有回调结果时重新弹框
                    // An empty result array, which the platform gives when the request is
                    // interrupted, falls back to showing the missing-permission list again.
                    uiHandler.showToast("");
                    checkAndShowRequestDialog(uiHandler);
                }
                // Runs after either branch, so granted permissions are reported even when others
                // were denied; for example, storage granted and location denied reports storage
                // while the dialog asks for location.
                checkPermissionsGranted(activity, permissions, uiHandler);
                break;
            case READ_EXTERNAL_STORAGE_CODE:
            case WRITE_EXTERNAL_STORAGE_CODE:
                checkPermissionsGranted(activity, permissions, uiHandler);
                break;
            case READ_PHONE_STATE_CODE:
            // Location results arrive here when the explanation dialog re-requests a location
            // permission, so a second denial only reports grants and does not reopen the dialog.
            case LOCATION_REQUEST_CODE:
                checkPermissionsGranted(activity, permissions, uiHandler);
                break;
            case CAMERA_CODE:
                // Camera is re-checked live; a grant reports only CAMERA_PERMISSION, otherwise a
                // toast asks the user to enable it.
                if (PermissionUtils.checkPermission(activity, CAMERA_PERMISSION)) {
                    uiHandler.onPermissionGranted(new String[]{CAMERA_PERMISSION});
                } else {
                    uiHandler.showToast("摄像头权限被关闭，请开启后重试！");
                }
            default:
                break;
        }

        uiHandler.onPermissionFinish();
    }

    /**
     * Description: 处理权限回调
     */
    private static void checkPermissionsGranted(Context context, String[] permissions, PermissionUIHandler uiHandler) {
        // There is nothing to report without a permission list or a handler.
        if (StringUtils.isEmpty(permissions) || uiHandler == null) {
            return;
        }
        List<String> permissionsGranted = new ArrayList<String>();
        for (String permission : permissions) {
            // Uses the current grant state, not grantResults, so a permission granted earlier and
            // included in the request also counts.
            if (PermissionUtils.checkPermission(context, permission)) {
                permissionsGranted.add(permission);
            }
        }

        // The callback is skipped when none of the requested permissions is held.
        if (!StringUtils.isEmpty(permissionsGranted)) {
            uiHandler.onPermissionGranted(permissionsGranted.toArray(new String[0]));
        }
    }

    /**
     * Description: 没有回调权限获取需要请求
     */
    public static void explainAndRequestBasePermission(final Activity activity, boolean isFinishApp) {
        List<String> notGrantedList = new ArrayList<String>();
        for (String permission : BASE_PERMISSIONS) {
            if (!checkPermission(activity, permission)) {
                notGrantedList.add(permission);
            }
        }

        // Only the first missing base permission in BASE_PERMISSIONS order gets a dialog; the loop
        // breaks after one.
        if (notGrantedList.size() > 0) {
            for (String permission : notGrantedList) {
                // After a denial, a true rationale flag means the system prompt can still be
                // shown, so the dialog asks again; false means it usually will not appear, so the
                // dialog sends the user to settings.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) { //此时处于禁用状态
                    showPermissionDialog(activity, "权限申请", permission, false, isFinishApp); //如果是禁用权限，不需要跳转到设置页面
                } else {
                    showPermissionDialog(activity, "权限申请", permission, true, isFinishApp); //同上，决定点击后是否直接跳转
                }

                //一次只弹出一个权限申请框
                break;
            }
        }
    }

    /**
     * Description: 显示申请权限的描述弹框
     */
    public static void showPermissionDialog(final Activity activity, String title, final String permission, final boolean isGotoSetting, final boolean isFinishApp) {
        // A finishing activity cannot host the alert, so the call is dropped.
        if (activity.isFinishing()) { //activity已死的情况下不需要展示对话框
            return;
        }

        DialogUtils.showAlert(activity,
                title,
                getTips(activity, permission,isGotoSetting),
                "确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (isGotoSetting) { //跳转设置页面
                            Uri packageUri = Uri.parse("package:" + activity.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
                            // Opens this app's details page in system settings for a result under
                            // PERMISSION_REQUEST_CODE, so returning from it triggers the re-check
                            // in onActivityResult.
                            activity.startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                        } else { //弹出权限框申请
                            // Re-requests just this permission with its own code, so the result
                            // goes to a single-permission branch instead of the base one. Example:
                            // fine location maps to LOCATION_REQUEST_CODE.
                            ActivityCompat.requestPermissions(activity, new String[]{permission}, PermissionUtils.getRequestCode(permission));
                        }
                        // Both buttons pass the click to the tracking helper after acting.
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                },
                "取消",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel exits the app only when the caller asked for that; otherwise the
                        // dialog closes and the permission stays missing.
                        if (isFinishApp) {
                            finishApp();
                        }
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    }
                }
        );
    }

    /**
     * Description: 处理请求权限回调后的返回
     */
    public static void onActivityResult(PermissionUIHandler permissionUIHandler, int requestCode, int resultCode, Intent data) {
        // resultCode and data are ignored, so any return from the settings page re-runs the
        // missing-permission check.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                checkAndShowRequestDialog(permissionUIHandler);
                break;
        }
    }

    public static int getRequestCode(String permission) {
        switch (permission) {
            case WRITE_EXTERNAL_STORAGE_PERMISSION:
                return WRITE_EXTERNAL_STORAGE_CODE;
            case READ_PHONE_STATE_PERMISSION:
                return READ_PHONE_STATE_CODE;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                return READ_EXTERNAL_STORAGE_CODE;
            case ACCESS_COARSE_LOCATION:
            case ACCESS_FINE_LOCATION:
                return LOCATION_REQUEST_CODE;
            case Manifest.permission.GET_ACCOUNTS:
                return GET_ACCOUNTS;
            case Manifest.permission.READ_CONTACTS:
                return READ_CONTACTS;
        }
        // Permissions without a mapping, such as camera, get -1.
        return -1;
    }

    /**
     * Description: 当无权限时调用，退出APP
     */
    public static void finishApp() {
        BaseApplication baseApplication = BaseApplication.getBaseApplication();
        // Does nothing when no application instance is available.
        if (baseApplication != null) {
            baseApplication.exitApp();
        }
    }

}
