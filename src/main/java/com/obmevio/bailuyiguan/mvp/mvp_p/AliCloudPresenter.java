/*
 * Uploads local files to OSS with the temporary credentials held in an UploadCredential, and calls
 * app endpoints for image upload auth, video upload auth and play info. Each uploadToOSS overload
 * funnels into the five-argument form. That form shows a loading dialog, builds an OSSClient for
 * the call, starts an async put and reports the uploaded object key to the callback. A one-element
 * callback array is shared between the OSS completion handler and a page-status listener, so a
 * status of 1 can cancel the task and stop results from reaching the callback. The three apiStores
 * methods use the same Rx pattern as the other presenters and show only a toast on failure.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.ImprvInfo.UploadCredential;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AliCloudImageAuthResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AliCloudVideoAuthResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PlayInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppLogger;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AliCloudPresenter extends BasePresenter<MvpView> {

    public AliCloudPresenter() {
        this(null);
    }

    public AliCloudPresenter(MvpView view) {
        attachView(view);
    }

    /**
     * 上传文件
     *
     * @param uploadCredential
     * @param filePath
     * @param callback         回调文件名
     */
    public void uploadToOSS(UploadCredential uploadCredential, String filePath, ResultCallback<String> callback) {
        // Passes null as objectName so that the credential's own filename becomes the object key,
        // and registers no progress callback.
        uploadToOSS(uploadCredential, null, filePath, callback, null);
    }

    /**
     * 上传文件
     *
     * @param uploadCredential
     * @param objectName
     * @param filePath
     * @param callback         回调文件名
     */
    public void uploadToOSS(UploadCredential uploadCredential, String objectName, String filePath, ResultCallback<String> callback) {
        // Uses the given objectName as the key and registers no progress callback.
        uploadToOSS(uploadCredential, objectName, filePath, callback, null);
    }

    /**
     * 上传文件
     *
     * @param uploadCredential
     * @param objectName
     * @param filePath
     * @param callback         回调文件名
     */
    public void uploadToOSS(UploadCredential uploadCredential,
                            String objectName,
                            String filePath,
                            ResultCallback<String> callback,
                            OSSProgressCallback<PutObjectRequest> progressCallback) {
        // The dialog is attached to whichever activity is on top at call time. Both completion
        // paths below dismiss it.
        LoadingDialog.show(ActivityUtils.getTopActivity());

        // A local variable captured by the anonymous handler and by the lambda must be effectively
        // final. Wrapping the callback in a one-element array lets the page listener clear it
        // later, after which both handlers see null and skip the callback.
        final ResultCallback[] resultCallbacks = new ResultCallback[]{callback};

        String accessKeyId = uploadCredential.getAccessKeyId();
        String accessKeySecret = uploadCredential.getAccessKeySecret();
        String bucket = uploadCredential.getBucketName();
        String ossEndpoint = uploadCredential.getEndpoint();
        // A non-null objectName wins. For example, passing null makes the object key equal to
        // uploadCredential.getFilename().
        String ossFile = objectName != null ? objectName : uploadCredential.getFilename();
        String securityToken = uploadCredential.getSecurityToken();
        // The access key id, secret and STS security token all come from the same credential. An
        // expired credential therefore surfaces as a failure in onFailure rather than here.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken);
        // A new client is built for every upload from the credential's endpoint, so nothing
        // persists between uploads.
        OSS oss = new OSSClient(CoreApp.getMainContext(), ossEndpoint, credentialProvider);
        // The request binds the bucket, object key and local path. The same request object is
        // later reached by the page listener to drop its progress callback.
        final PutObjectRequest put = new PutObjectRequest(bucket, ossFile, filePath);

        // 设置后可获取上传进度，得到上传进度
        put.setProgressCallback(progressCallback);

        /**
         * 上传
         */
        OSSAsyncTask task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The dialog is dismissed before the callback runs, so a callback that opens
                // another dialog is not hidden behind this one.
                LoadingDialog.dismiss();

                // 上传成功
                if (resultCallbacks[0] != null) {
                    // Reports the key stored on the request, which is the ossFile chosen above,
                    // not the local path.
                    resultCallbacks[0].success(request.getObjectKey());
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // Failure dismisses the dialog on the same terms as success.
                LoadingDialog.dismiss();

                // 上传失败
                if (null != resultCallbacks[0]) {
                    // The toast shows the server's raw message, or the client exception's message
                    // when the failure was client-side, such as a network error.
                    String rawMessage = serviceException != null ? serviceException.getRawMessage() : null;
                    String toastMessage = rawMessage != null ? rawMessage
                            : (clientException != null ? clientException.getMessage() : null);
                    if (toastMessage != null) {
                        UiUtils.showToast(toastMessage);
                    }

                    // Only a ResultCallbackWithFailMsg hears about failures, and it receives
                    // rawMessage. For a client-side failure that value is null, even though the
                    // toast showed the client exception's message.
                    if (resultCallbacks[0] instanceof ResultCallback.ResultCallbackWithFailMsg) {
                        ((ResultCallback.ResultCallbackWithFailMsg) resultCallbacks[0]).fail(rawMessage);
                    }
                }

                // 本地异常如网络异常等
                if (clientException != null) {
                    clientException.printStackTrace();
                }

                // 服务异常
                if (serviceException != null) {
                    // 服务异常
                    AppLogger.e("ErrorCode", serviceException.getErrorCode());
                    AppLogger.e("RequestId", serviceException.getRequestId());
                    AppLogger.e("HostId", serviceException.getHostId());
                    AppLogger.e("RawMessage", serviceException.getRawMessage());
                }
            }
        });

        // 页面销毁时取消上传
        addPageStatusListener(status -> {
            // Only status 1 acts. The progress callback and the result slot are cleared before
            // cancelling, so a completion that still arrives afterward no longer reaches the
            // page's callbacks.
            if (status == 1) {
                put.setProgressCallback(null);
                resultCallbacks[0] = null;

                // The null check means the listener does nothing more if asyncPutObject returned
                // no task.
                if (task != null) {
                    task.cancel();
                }
            }
        });
    }

    /**
     * 上传图文认证
     */
    @SuppressWarnings("unused")
    public void createUploadImage(String authType, String imageExt, String amde,
                                  ResultCallback<AliCloudImageAuthResp> callback) {
        // The full endpoint address is passed as the first argument, together with authType,
        // imageExt and amde. No dialog is shown, and the typed callback receives an
        // AliCloudImageAuthResp.
        apiStores.createUploadImage("https://api.service.example/aliCloud/video/createUploadImage",
                authType, imageExt, amde)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AliCloudImageAuthResp>() {
                    @Override
                    public void onSuccess(AliCloudImageAuthResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AliCloudPresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 上传文件认证
     *
     * @param callback
     */
    @SuppressWarnings("unused")
    public void createUploadVideo(String amde, String filePicUrl, String fileSize, String appId,
                                  String wxAppId, String mobile,
                                  ResultCallback<AliCloudVideoAuthResp> callback) {
        // Same pattern for video. The six request values follow the address in declaration order,
        // and the result arrives as an AliCloudVideoAuthResp.
        apiStores.createUploadVideo("https://api.service.example/aliCloud/video/createUploadVideo",
                amde, filePicUrl, fileSize, appId, wxAppId, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AliCloudVideoAuthResp>() {
                    @Override
                    public void onSuccess(AliCloudVideoAuthResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AliCloudPresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 获取播放地址
     *
     * @param amde
     * @param videoId
     * @param callback
     */
    @SuppressWarnings("unused")
    public void getPlayInfo(String amde, String videoId, ResultCallback<PlayInfoResp> callback) {
        // Requests play info for videoId with amde. A failure only toasts, so the callback is
        // never called in that case.
        apiStores.getPlayInfo("https://api.service.example/aliCloud/video/getPlayInfo", amde, videoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PlayInfoResp>() {
                    @Override
                    public void onSuccess(PlayInfoResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        AliCloudPresenter.this.addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
}
