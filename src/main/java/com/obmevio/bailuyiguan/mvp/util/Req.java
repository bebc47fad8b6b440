/*
 * Hands out presenters cached per activity class and sends picked files to OSS, reporting each
 * finished file to the caller. A static map keyed by the activity's simple class name holds one
 * list of presenters per activity class. get() returns a presenter from that list or creates and
 * adds one, and onActivityDestroyed() detaches every cached presenter and drops the entry. Each
 * upload helper first asks a presenter for an upload credential sized to the file list, then
 * upload2OSS pairs each file with its credential slot and calls UploadListener on the UI thread.
 * LifecycleMiddleMan forwards lifecycle events to an ExternalObserver.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;
import android.util.ArrayMap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.ImprvInfo.UploadCredential;
import com.obmevio.bailuyiguan.mvp.mvp_p.AliCloudPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.BasePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ShopPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * description UI间P以及相关功能公司封装
 */

public class Req {

    // 缓存的由presenter所调用的所有接口，以name为key键
    private static final ArrayMap<String, List<BasePresenter<MvpView>>> apiHM = new ArrayMap<>();

    /**
     * 通知activity onDestroy，断开所有接口，自动销毁
     */
    public static void onActivityDestroyed(Activity activity) {
        // The key is the class simple name, not the instance, so every live instance of one
        // activity class shares this one entry.
        List<BasePresenter<MvpView>> basePresenters = apiHM.get(activity.getClass().getSimpleName());
        LogUtils.d("destroy >>>>>" + activity);
        if (basePresenters == null) {
            return;
        }
        // Each presenter is detached before the list is emptied, so no cached presenter keeps a
        // reference to the finished view.
        for (BasePresenter<MvpView> presenter : basePresenters) {
            presenter.detachView();
            presenter.updatePageStatus(1);
        }
        // Removing the key as well means the next get() for this activity class starts with a
        // fresh empty list.
        basePresenters.clear();
        apiHM.remove(activity.getClass().getSimpleName());
        LogUtils.d("clear >>>>>" + activity);
    }

    /**
     * activity内需要任务生命周期是否结束进行后续操作
     */
    public interface ExternalObserver {

        void onStart();

        void onStop();

        void onDestroy();
    }

    /**
     * 生命周期感知类，用于将生命周期重定向到ExternalObserver
     */
    public static class LifecycleMiddleMan implements LifecycleObserver {

        /**
         * Receives each forwarded start, stop and destroy event.
         */
        private final ExternalObserver externalObserver;

        /**
         * Nothing is forwarded until this object is added as an observer to some lifecycle.
         */
        public LifecycleMiddleMan(ExternalObserver externalObserver) {
            this.externalObserver = externalObserver;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            externalObserver.onStart();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
        public void onStop() {
            externalObserver.onStop();
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy() {
            externalObserver.onDestroy();
        }
    }

    /**
     * Falls back to the top activity when none is passed; with no activity at all it returns a new
     * presenter that is never cached. Otherwise the first cached presenter whose class simple name
     * matches is reused, so repeated calls from one activity class return the same object.
     * Creation uses reflection, so the presenter class needs an accessible no-arg constructor; any
     * failure, including the unchecked cast, is rethrown as RuntimeException.
     */
    public static <P extends BasePresenter<MvpView>> P get(Activity activity, Class<P> presenterClass) {
        try {
            if (activity == null) {
                activity = ActivityUtils.getTopActivity();
            }
            // 如果activity为空，直接return
            if (activity == null) {
                return presenterClass.newInstance();
            }
            // 每个activity内相同的presenter共用一个presenter
            String key = activity.getClass().getSimpleName();
            String name = String.valueOf(activity);
            LogUtils.d("存在<" + name + ">的API >>>>>" + apiHM.containsKey(key));
            if (!apiHM.containsKey(key)) {
                // A copy-on-write list lets the loops here and in onActivityDestroyed iterate
                // while another call adds a presenter, without ConcurrentModificationException.
                apiHM.put(key, new CopyOnWriteArrayList<>());
            }
            List<BasePresenter<MvpView>> basePresenters = apiHM.get(key);
            for (BasePresenter<MvpView> basePresenter : basePresenters) {
                // 如果相同的activity内由缓存的对应的name，则直接return
                if (basePresenter.getClass().getSimpleName().equals(presenterClass.getSimpleName())) {
                    LogUtils.d("existing instance >>>>>" + activity);
                    return (P) basePresenter;
                }
            }
            // Reached only when no cached presenter matched, so each activity class holds at most
            // one presenter per presenter simple name.
            P presenter = presenterClass.newInstance();
            basePresenters.add(presenter);
            LogUtils.d("new instance >>>>>" + activity);
            return presenter;
        } catch (Exception e) {
            throw new RuntimeException("Get Presenter Failed.", e);
        }
    }

    /**
     * 上传图片监听
     */
    public interface UploadListener {

        /**
         * @param sourcePath source path
         * @param keyName    文件名Name
         * @param endPoint   文件ossUrl
         */
        void uploaded(String sourcePath, String keyName, String endPoint);
    }

    /**
     * 上传图片-使用传入的doctor presenter
     */
    public static void uploadSelectedImages(DoctorPresenter doctorPresenter,
                                            List<String> sourcePathList, Activity activity, UploadListener uploadListener) {
        // An empty list makes no credential request and never calls the listener. The requested
        // count equals the number of files, so the credential has one filename and one URL slot
        // per file.
        if (!sourcePathList.isEmpty()) {
            doctorPresenter.getUploadCredential(activity, UserConfig.getUserSessionId(), sourcePathList.size(),
                    uploadCredential -> {
                        // 上传本地文件到OSS
                        upload2OSS(sourcePathList, activity, uploadListener, uploadCredential);
                    });

        }
    }

    /**
     * 上传图片-使用通用doctor presenter
     */
    public static void uploadSelectedImages(List<String> sourcePathList, Activity activity, UploadListener uploadListener) {
        // Same flow as the overload above, but the DoctorPresenter comes from the per-activity
        // cache.
        if (!sourcePathList.isEmpty()) {
            get(activity, DoctorPresenter.class)
                    .getUploadCredential(activity, UserConfig.getUserSessionId(), sourcePathList.size(),
                            uploadCredential -> {
                                // 上传本地文件到OSS
                                upload2OSS(sourcePathList, activity, uploadListener, uploadCredential);
                            });

        }
    }

    /**
     * 上传图片-使用shop presenter
     */
    public static void uploadSelectedImagesByShopApi(List<String> sourcePathList, String shopId, Activity activity, UploadListener uploadListener) {
        // Uses the shop credential call with the user token and shop id instead of the session id;
        // the other argument is passed as given.
        if (!sourcePathList.isEmpty()) {
            get(activity, ShopPresenter.class)
                    .getShopUploadCredential(UserConfig.getUserToken(), shopId, sourcePathList.size(), 2,
                            uploadCredential -> {
                                // 上传本地文件到OSS
                                upload2OSS(sourcePathList, activity, uploadListener, uploadCredential);
                            });
        }
    }

    /**
     * 上传语音-使用通用doctor presenter
     */
    public static void uploadVoice(List<String> sourcePathList, Activity activity, UploadListener uploadListener) {
        // Same credential-then-upload flow with the voice credential request.
        if (!sourcePathList.isEmpty()) {
            get(activity, DoctorPresenter.class)
                    .getUploadVoiceCredential(UserConfig.getUserSessionId(), sourcePathList.size(),
                            uploadCredential -> {
                                // 上传本地文件到OSS
                                upload2OSS(sourcePathList, activity, uploadListener, uploadCredential);
                            });
        }
    }

    /**
     * 上传视频-使用通用doctor presenter
     */
    public static void uploadVideo(List<String> sourcePathList, Activity activity, UploadListener uploadListener) {
        // Same credential-then-upload flow with the video credential request.
        if (!sourcePathList.isEmpty()) {
            get(activity, DoctorPresenter.class)
                    .getUploadVideoCredential(UserConfig.getUserSessionId(), sourcePathList.size(),
                            uploadCredential -> {
                                // 上传本地文件到OSS
                                upload2OSS(sourcePathList, activity, uploadListener, uploadCredential);
                            });
        }
    }

    /**
     * Index i ties source path i to filename i and URL i. With three paths, file 0 is uploaded
     * under filenames[0] and the listener later gets (path0, filenames[0], urls[0]). Both
     * credential lists must hold at least as many entries as there are paths, or get(i) throws.
     */
    private static void upload2OSS(List<String> sourcePathList, Activity activity, UploadListener uploadListener, UploadCredential uploadCredential) {
        List<String> filenameList = uploadCredential.getFilenames();
        List<String> urlsList = uploadCredential.getUrls();
        AliCloudPresenter aliCloudPresenter = new AliCloudPresenter();
        for (int i = 0; i < sourcePathList.size(); i++) {
            String currentSourcePath = sourcePathList.get(i);
            String currentUploadUrl = filenameList.get(i);
            String currentEndPoint = urlsList.get(i);
            // Uploads run one request per file, so the listener fires once for each completed
            // upload, not once for the batch.
            aliCloudPresenter.uploadToOSS(uploadCredential, currentUploadUrl, currentSourcePath, o ->
                    {
                        // A finished or destroyed activity drops the result, so the listener never
                        // touches a dead screen.
                        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                            return;
                        }
                        // Posted to the UI thread whatever thread the upload callback runs on, so
                        // the listener can update views directly.
                        activity.runOnUiThread(() ->
                                uploadListener.uploaded(currentSourcePath, currentUploadUrl, currentEndPoint));
                    }
            );
        }
    }

}
