/*
 * Base activity for screens that show a web page: initialData reads the URL, title and flags from
 * the launching intent, sets up the WebView, then loads the page. A chrome client passes load
 * progress and the page title up to the activity. It moves page videos into a fullscreen landscape
 * container. It answers page camera requests, and it turns page file inputs into a dialog offering
 * the camera or the photo album. The pending file callback is kept in a field until
 * onActivityResult or a cancel path delivers a result, and onDestroy tears down the WebView, the
 * cookies and the keyboard layout listener.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.StatusBarUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.StatusBarUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.util.UUID;

/**
 * Web 解析 统一实现类
 */
public abstract class AbsWebView extends BaseActivity {

    /**
     * The WebView cached from getWebView() in initialData; it stays null when the subclass returns
     * none, and onDestroy sets it back to null after destroying it.
     */
    private WebView wvLoader;
    /**
     * Subclasses return the WebView from their layout; returning null makes initialData stop
     * before any setup or page load.
     */
    protected abstract WebView getWebView();

    /**
     * Request codes that let onActivityResult and onRequestPermissionsResult tell the album
     * picker, the camera capture and the camera permission prompt apart.
     */
    private static final int REQUEST_CODE_ALBUM = 1;      //相册
    private static final int REQUEST_CODE_CAMERA = 2;     //相机
    private static final int REQUEST_CODE_PERMISSION_CAMERA = 3;     //相机

    /**
     * Set just before the camera is launched, so onActivityResult can find the file the camera
     * wrote to.
     */
    private String mCurrentPhotoPath; // 当前获取的图片路径
    /**
     * Updated only after a capture returns RESULT_OK; the next "take photo" choice deletes this
     * file before starting a new capture.
     */
    private String mLastPhotoPath; // 上一次调用相机的路径
    /**
     * Holds the background thread that deletes the previous photo and then calls takePhoto.
     */
    private Thread mThread;

    /**
     * WebView 所在的网页容器
     * @return {@link View}
     */
    protected View getWebviewContainer() {
        // Default null makes the fullscreen video callbacks skip hiding and showing the page
        // container.
        return null;
    }

    /**
     * WebView 全屏播放器的容器
     * @return {@link FrameLayout}
     */
    protected FrameLayout getFullscreenPlayer() {
        // The chrome client reads this once when it is created in initialData, so an override must
        // return the container by then; null means the video view is never attached anywhere.
        return null;
    }

    /**
     * 当前网页是否是视频模式
     */
    private boolean mIsShowVideo;

    /**
     * Set true by onShowCustomView and false by onHideCustomView; while true, onKeyDown swallows
     * the back key.
     */
    @Override
    protected void initialData(Intent intent) {
        // Leaves the screen unconfigured and loads nothing when the subclass supplies no WebView.
        if ((wvLoader = getWebView()) == null) {
            return;
        }

        // 加载传入的网址
        Bundle getBundle = intent.getExtras();
        // With no extras there is no URL, so nothing is loaded.
        if (getBundle == null) {
            return;
        }

        String pageUrl = getBundle.getString("pageUrl");
        String pageTitle = getBundle.getString("pageTitle");
        // Both flags default to false when the launching intent leaves them out.
        boolean isNeedSetCookie = getBundle.getBoolean("setCookie", false);
        // 是否需要隐藏状态栏
        boolean isNeedHideStatusBar = getBundle.getBoolean("hideStatusBar", false);

        AppLogger.d("BrowserLoadingUrl:", pageUrl);

        /* 动态设置标题内容 */
        if (!TextUtils.isEmpty(pageTitle)) {
            setActTitle(pageTitle);
        }

        /* 设置 Cookie 与 UserAgent */
        if (isNeedSetCookie) {
            // Cookie and user agent are set before loadUrl at the end of this method, so the first
            // request already carries them.
            UiUtils.setCookie(pageUrl);
            UiUtils.setUserAgent(wvLoader);
        }

        /* 隐藏标题栏的处理 */
        if (isNeedHideStatusBar) {
            // Hiding the title bar and adding the keyboard listener belong to the
            // hidden-status-bar mode only.
            RelativeLayout actTitle = findViewById(R.id.rl_root);
            if (actTitle != null) {
                actTitle.setVisibility(View.GONE);
            }

            solvedTheKeyboardBouncingProblem();

            StatusBarUtils.setStatusBar(mActivity, false, false);
        } else {
            setStatusBar();
            if (isDarkMode()) {
                StatusBarUtil.setDarkMode(mActivity);
            } else {
                StatusBarUtil.setLightMode(mActivity);
            }
        }

        // The chrome client below is the link between page events and this activity's state:
        // upload callbacks, the fullscreen flag and the title.
        UiUtils.setupWebview(wvLoader, new UiUtils.AppWebViewClient(), new WebChromeClient() {

            // Captured once here, so later changes to what getFullscreenPlayer returns are not
            // seen by the video callbacks.
            private final FrameLayout fullscreenPlayer = getFullscreenPlayer();

            // 网页加载进度回调
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);

                // Passes WebView progress, in the range 0 to 100, to the overridable hook.
                progressChanged(newProgress);
            }

            /**
             * 获取网页标题
             */
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);

                // The page's own title is used only when getActTitle() returns null and the intent
                // gave no pageTitle.
                if (getActTitle() == null) {
                    if (TextUtils.isEmpty(pageTitle)) {
                        setActTitle(title);
                    }
                }
            }

            // For Android  >= 5.0
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true tells the WebView that this activity will answer the callback, so
                // every path after uploadPicture must call it once, either with a result or with
                // null.
                uploadMessageAboveL = filePathCallback;

                uploadPicture();

                return true;
            }

            // For Android  < 5.0
            public void openFileChooser(ValueCallback<Uri> filePathCallback, String acceptType, String capture) {
                // Older WebViews call this method by name; it is not an override, so its signature
                // has to stay exactly as written.
                uploadMessage = filePathCallback;

                uploadPicture();
            }

            // For Android API >= 21(5.0 5.1 API21)
            @Override
            public void onPermissionRequest(final PermissionRequest request) {

                // Only page requests that include video capture are granted, and then with all the
                // resources the page asked for; any other request is denied.
                if (CommonUtil.stringArrayContains(request.getResources(), PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {

                    // The permission explanation dialog is shown on the UI thread because WebView
                    // may call onPermissionRequest from another thread.
                    mActivity.runOnUiThread(() -> PermissionUtil.showPermissionDesc(mActivity,
                            "\u4e3a\u4e86\u5b9e\u73b0\u7167\u7247\u62cd\u6444\u6216\u89c6\u9891\u5f55\u5236\u7684\u529f\u80fd\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u76f8\u673a\u6743\u9650\uff0c\u60a8\u5982\u679c\u62d2\u7edd\u5f00\u542f\uff0c\u90a3\u4e48\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd\u3002", granted -> {

                        if (!granted) {
                            return;
                        }

                        RxPermissions rxPermissions = new RxPermissions(mActivity);
                        rxPermissions
                                .request(Manifest.permission.CAMERA)
                                .subscribe(granted1 -> {

                                    // If the runtime camera permission is refused, the user is
                                    // sent to the app's permission page, and the web request is
                                    // neither granted nor denied.
                                    if (granted1) {
                                        request.grant(request.getResources());
                                    } else {
                                        new PermissionPageUtils(mActivity).jumpPermissionPage();
                                    }
                                });

                    }, Manifest.permission.CAMERA));
                } else {
                    request.deny();
                }
            }

            // 视频播放相关的方法
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {

                // 页面横屏并全屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // The window goes fullscreen and the orientation is forced to landscape while the
                // page video is shown in the custom view.
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                StatusBarUtil.setColor(mActivity, Color.TRANSPARENT, 0);

                // 隐藏网页容器
                if(getWebviewContainer() != null) {
                    getWebviewContainer().setVisibility(View.GONE);
                }
                // 视频容器显示
                if (fullscreenPlayer != null) {
                    fullscreenPlayer.setVisibility(View.VISIBLE);
                    fullscreenPlayer.addView(view);
                }

                // Set before calling super so the back key is already swallowed while the video is
                // fullscreen.
                mIsShowVideo = true;

                super.onShowCustomView(view, callback);
            }

            // 视频播放相关的方法
            @Override
            public void onHideCustomView() {

                // 页面竖屏显示
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // Reverses onShowCustomView: portrait orientation, no fullscreen flag, a white
                // status bar and the page container visible again.
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                StatusBarUtil.setColor(mActivity, UiUtils.getColor(R.color.app_color_white), 0);

                // 显示网页容器
                if(getWebviewContainer() != null) {
                    getWebviewContainer().setVisibility(View.VISIBLE);
                }

                if (fullscreenPlayer != null) {
                    fullscreenPlayer.setVisibility(View.GONE);
                    // Removing the custom view lets the next onShowCustomView add a new one
                    // without a duplicate child.
                    fullscreenPlayer.removeAllViews();
                }

                mIsShowVideo = false;

                super.onHideCustomView();
            }
        });

        JSHookAop.loadUrl(wvLoader, pageUrl);
        wvLoader.loadUrl(pageUrl);
    }

    private boolean isKeyboardVisible;
    private LinearLayout.LayoutParams layoutParams;
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener;

    private void solvedTheKeyboardBouncingProblem() {

        // Works out how much of the decor view is covered below the visible frame, then sets the
        // WebView's bottom margin to that amount while the keyboard is open. Example: screen 2000,
        // visible bottom 1200, navigation bar 100 gives 2000-1300+20 = 720, which is above 300
        // (15%), so the margin becomes 720; with a visible bottom of 1900 it gives 20, so the
        // margin goes back to 0.
        globalLayoutListener = () -> {
            final Rect rect = new Rect();
            Activity activity = AbsWebView.this;
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int screenHeight = activity.getWindow().getDecorView().getHeight();

            int rectBottom = screenHeight - (rect.bottom + AbsWebView.this.getNavigationBarHeight(mActivity)) + 20;
            boolean keyboardVisible = rectBottom > screenHeight * 0.15;
            // Layout is only requested when the visibility state flips, not on every global layout
            // pass.
            if (keyboardVisible != isKeyboardVisible) {
                isKeyboardVisible = keyboardVisible;
                layoutParams.bottomMargin = !keyboardVisible ? 0 : rectBottom;
                wvLoader.requestLayout();
            }
        };

        // The cast requires the WebView's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        layoutParams = (LinearLayout.LayoutParams) wvLoader.getLayoutParams();
        ViewTreeObserver viewTreeObserver = getWindow().getDecorView().getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    /**
     * Looks up the system dimension named navigation_bar_height; returns 0 when the resource is
     * missing or the lookup throws.
     */
    public int getNavigationBarHeight(Context context) {
        int result = 0;
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            if (resourceId > 0) {
                result = resources.getDimensionPixelSize(resourceId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 标题返回事件
     */
    @Override
    public void appTitleReturnEvent() {
        // The title bar's back button walks back through the page history first, and falls back to
        // the base behavior only when there is no history left.
        if (wvLoader.canGoBack()) {
            wvLoader.goBack();
        } else {
            super.appTitleReturnEvent();
        }
    }

    /* ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== WebView 扩展方法 ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== */

    public void progressChanged(int newProgress) { }

    /* ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== Android 生命周期方法 ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== ==== */

    /**
     * 返回键点击监听器
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // 视频全屏时特殊处理
            if (mIsShowVideo) {
                // While a video is fullscreen, back is consumed and does nothing; only
                // onHideCustomView leaves fullscreen.
                return true;
            }

            // Back steps through the WebView history before it can close the activity.
            if (wvLoader.canGoBack()) {
                wvLoader.goBack(); // goBack()表示返回WebView的上一页面
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    protected View getFullscreenPlayerFinishingView() {
        return null;
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and history is cleared first.
        if (wvLoader != null) {
            wvLoader.clearHistory();
            wvLoader.destroy();
            wvLoader = null;
        }

        super.onDestroy();

        if(mThread != null) {
            mThread = null;
        }

        // 清除 Cookies
        CookieManager.getInstance().removeAllCookies(null);

        try {
            View decorView = getWindow().getDecorView();
            if (decorView != null) {
                ViewTreeObserver observer = decorView.getViewTreeObserver();
                // The keyboard listener exists only in hidden-status-bar mode, so the null check
                // covers the other mode.
                if (observer.isAlive() && globalLayoutListener != null) {
                    observer.removeOnGlobalLayoutListener(globalLayoutListener);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, final String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 相机权限返回处理
        if (requestCode == REQUEST_CODE_PERMISSION_CAMERA) {
            // An empty grantResults array, for example after an interrupted prompt, counts as a
            // denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto();
            } else {
                // The pending upload callback is answered with null before the dialog, so the
                // page's file input is released even if the user then goes to settings.
                cancelUploadCallbacks();
                new AlertDialog.Builder(this).setTitle("\u65e0\u6cd5\u62cd\u7167").setMessage("\u60a8\u672a\u6388\u4e88\u62cd\u7167\u6743\u9650")
                        .setNegativeButton("\u53d6\u6d88", null).setPositiveButton("\u53bb\u8bbe\u7f6e", (dialog, which) -> {
                            Intent intent = new Intent();
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }).create().show();
            }
        }
    }

    private ValueCallback<Uri> uploadMessage; // For Android  < 5.0
    private ValueCallback<Uri[]> uploadMessageAboveL; // For Android  >= 5.0

    /**
     * Gives each pending callback null, meaning no file chosen, and clears it so it cannot be
     * called twice.
     */
    private void cancelUploadCallbacks() {
        if (uploadMessage != null) {
            uploadMessage.onReceiveValue(null);
            uploadMessage = null;
        }
        if (uploadMessageAboveL != null) {
            uploadMessageAboveL.onReceiveValue(null);
            uploadMessageAboveL = null;
        }
    }

    public void uploadPicture() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u8bf7\u9009\u62e9\u4e0a\u4f20\u65b9\u5f0f");
        // Only a cancel (back or outside tap) reaches this listener; both buttons go on to flows
        // that answer the callback later.
        builder.setOnCancelListener(dialog -> cancelUploadCallbacks());
        builder.setPositiveButton("\u73b0\u5728\u62cd\u6444", (dialog, which) -> {
            // 先检查权限
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {

                // 先删除上一次拍摄的图片，再调用相机
                if (!TextUtils.isEmpty(mLastPhotoPath)) {
                    // The old file is deleted on a new thread, and takePhoto runs after the delete
                    // on that same thread.
                    mThread = new Thread(() -> {
                        File lastImage = new File(mLastPhotoPath);
                        lastImage.delete();
                        takePhoto();
                    });
                    mThread.start();
                }
                else {
                    takePhoto();
                }
            } else {

                PermissionUtil.showPermissionDesc(this,
                        "\u4e3a\u4e86\u5b9e\u73b0\u7167\u7247\u62cd\u6444\u6216\u89c6\u9891\u5f55\u5236\u7684\u529f\u80fd\uff0c\u9700\u8981\u8bbf\u95ee\u60a8\u7684\u76f8\u673a\u6743\u9650\uff0c\u60a8\u5982\u679c\u62d2\u7edd\u5f00\u542f\uff0c\u90a3\u4e48\u5c06\u65e0\u6cd5\u4f7f\u7528\u4e0a\u8ff0\u529f\u80fd\u3002", granted -> {
                            if (!granted) {
                                // Declining the explanation dialog answers the page with null so
                                // its file input does not stay pending.
                                cancelUploadCallbacks();
                                return;
                            }
                            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_PERMISSION_CAMERA);
                        }, Manifest.permission.CAMERA);
            }

            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.setNegativeButton("\u9009\u62e9\u7167\u7247", (dialog, which) -> {
            chooseAlbumPic();
            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
        });
        builder.create().show();
    }

    // 调用相机
    private void takePhoto() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            // 创建临时文件
            String imageFileName = UUID.randomUUID() + "_upload.png";
            // The file goes in the app-specific external pictures folder, with a random UUID name
            // so captures never overwrite each other.
            File tempFile = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), imageFileName);

            Uri photoUri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                photoUri = FileProvider.getUriForFile(this, "com.obmevio.bailuyiguan.fileprovider", tempFile);
            } else {
                photoUri = Uri.fromFile(tempFile);
            }

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
            // Recorded after the URI is built and before launch, so a failure above leaves the
            // previous path unchanged.
            mCurrentPhotoPath = tempFile.getAbsolutePath();
            startActivityForResult(intent, REQUEST_CODE_CAMERA);

        } catch (Exception e) {

            // Any failure to set up or launch the capture ends here: a toast if the permission is
            // held, otherwise a dialog leading to the app settings.
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {

                ToastUtil.showToast("\u5f53\u524d\u8bbe\u5907\u62cd\u6444\u529f\u80fd\u5f02\u5e38");
            } else {
                new AlertDialog.Builder(this).setTitle("\u65e0\u6cd5\u62cd\u7167").setMessage("\u60a8\u672a\u6388\u4e88\u62cd\u7167\u6743\u9650")
                        .setNegativeButton("\u53d6\u6d88", null).setPositiveButton("\u53bb\u8bbe\u7f6e", (dialog, which) -> {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).create().show();
            }

            e.printStackTrace();
        }
    }

    /**
     * 选择打开相册
     */
    private void chooseAlbumPic() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        Intent chooser = Intent.createChooser(intent, "Image Chooser");
        startActivityForResult(chooser, REQUEST_CODE_ALBUM);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_ALBUM || requestCode == REQUEST_CODE_CAMERA) {
            // A result that arrives with no pending callback, for example after a cancel path has
            // already answered, is ignored.
            if (uploadMessage == null && uploadMessageAboveL == null) {
                return;
            }

            // Any result other than RESULT_OK answers the page with null.
            if (resultCode != RESULT_OK) {
                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(null);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    uploadMessageAboveL.onReceiveValue(null);
                    uploadMessageAboveL = null;
                }
            }

            if (resultCode == RESULT_OK) {
                // Stays null when the album returns no data or no photo path was recorded, and
                // that null is what the page then receives.
                Uri localUri = null;

                if (requestCode == REQUEST_CODE_ALBUM) {
                    if (data != null) {
                        localUri = data.getData();
                    }

                } else if (requestCode == REQUEST_CODE_CAMERA) {
                    if (!TextUtils.isEmpty(mCurrentPhotoPath)) {
                        File file = new File(mCurrentPhotoPath);
                        Uri localFileUri = Uri.fromFile(file);
                        // The media scan broadcast makes the new photo show up in the system
                        // gallery.
                        Intent localBroadcastIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, localFileUri);
                        sendBroadcast(localBroadcastIntent);// 广播，通知系统相册刷新
                        localUri = Uri.fromFile(file);
                        // 存储最新的拍摄图片
                        mLastPhotoPath = mCurrentPhotoPath;
                    }
                }

                if (uploadMessage != null) {
                    uploadMessage.onReceiveValue(localUri);
                    uploadMessage = null;
                }
                if (uploadMessageAboveL != null) {
                    // The newer callback always gets a one-element array; only one image is
                    // returned per pick.
                    uploadMessageAboveL.onReceiveValue(new Uri[]{localUri});
                    uploadMessageAboveL = null;
                }
            }
        }
    }
}
