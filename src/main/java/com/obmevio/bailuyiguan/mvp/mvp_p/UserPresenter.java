package com.obmevio.bailuyiguan.mvp.mvp_p;
import android.content.Context;

import com.obmevio.bailuyiguan.bean.Conversation.GetInfoByTargetId;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesList;
import com.obmevio.bailuyiguan.bean.HomePage.HomePageResp;
import com.obmevio.bailuyiguan.bean.HomePage.SysNotice;
import com.obmevio.bailuyiguan.bean.HomePage.VersionInfo;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DepartmentDiseasesResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.SearchDiseases;
import com.obmevio.bailuyiguan.bean.Prescription.GetLastOne;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NoticeDetails;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionContent;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SignDayResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 目的： 用户信息操作
 */
public class UserPresenter extends BasePresenter<MvpView> {
    private static UserPresenter userPresenter;

    /**
     * Lazily creates one shared instance through the no-view constructor, so it has no view
     * attached. Use it only for methods that report through a ResultCallback or LoadingDialog. Do
     * not use it for addNotice, editNotice or getNoticeDetails, which call mvpView directly.
     */
    public static UserPresenter getInstance() {
        if (null == userPresenter) {
            userPresenter = new UserPresenter();
        }
        return userPresenter;
    }

    public UserPresenter() {
        // Chains to the view constructor with null, so no view is attached until attachView is
        // called again with a real one.
        this(null);
    }

    /**
     * Presenters that use addNotice, editNotice or getNoticeDetails must be built here with a real
     * view, because those methods call mvpView with no null check.
     */
    public UserPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取用户个人信息
     */
    public void getPatientInfo(String token, String targetId, String groupId, final ResultCallback resultCallback) {
        // This pattern is shared by every method. The request runs on the io scheduler and results
        // come back on the Android main thread, which is why the callbacks may show toasts,
        // dialogs and update the view directly.
        apiStores.getPatientInfo(token, targetId, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<GetInfoByTargetId>() {
            @Override
            public void onSuccess(GetInfoByTargetId getInfoByTargetIdData) {
                resultCallback.success(getInfoByTargetIdData);
            }

            @Override
            public void onFail(String msg) {
                // On failure only a toast is shown and resultCallback is never called. A caller
                // waiting on the callback gets no signal that the request failed.
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                // By the RxJava contract onSubscribe runs before any result, so the Disposable is
                // registered with the base presenter before success or failure can fire.
                addSubscription(d);
            }
        });
    }

    /**
     * 检测版本
     */
    public void getVersion(String token, int version, final ResultCallback resultCallback) {
        apiStores.getVersion(token, version).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<VersionInfo>() {
            @Override
            public void onSuccess(VersionInfo versionInfo) {
                resultCallback.success(versionInfo);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 公告列表
     */
    public void getNoticeList(String token, int pageNum, int pageSize, final ResultCallback resultCallback) {
        apiStores.getNoticeList(token, pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<NoticesList>() {
            @Override
            public void onSuccess(NoticesList noticesList) {
                resultCallback.success(noticesList);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 删除公告
     */
    public void delNotice(String token, int id, final ResultCallback resultCallback) {
        apiStores.delNotice(token, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                resultCallback.success(baseResponse);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * Argument order differs from editNotice: this takes scopeType last and no type. Keep the two
     * in step with the matching apiStores calls.
     */
    public void addNotice(String token, int id, String contents, String title, String markup, int imageId, int sendWay, int scopeType) {
        // loadingBegin is sent before subscribing and loadingCompleted in onFinish. Any new step
        // added here must keep that pair balanced on the view.
        mvpView.loadingBegin();
        apiStores.addNotice(token, id, contents, title, markup, imageId, sendWay, scopeType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                // Both addNotice and editNotice report request code 10004, so the view cannot tell
                // a create from an edit by the code alone.
                mvpView.dataLoadSuccess(result, 10004);
            }

            @Override
            public void onFail(String msg) {
                // Failures go to the view through dataLoadFailure instead of a toast, leaving
                // presentation of the message to the view.
                mvpView.dataLoadFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.loadingCompleted();
            }


            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * Takes a type and no scopeType, unlike addNotice. Each argument is forwarded in this exact
     * order to apiStores.editNotice.
     */
    public void editNotice(String token, int id, int type, String contents, String title, String markup, int imageId, int sendWay) {
        mvpView.loadingBegin();
        apiStores.editNotice(token, id, type, contents, title, markup, imageId, sendWay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                mvpView.dataLoadSuccess(result, 10004);
            }

            @Override
            public void onFail(String msg) {
                mvpView.dataLoadFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.loadingCompleted();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    public void getNoticeDetails(String token, int noticeId) {
        mvpView.loadingBegin();
        apiStores.getNoticeDetails(token, noticeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<NoticeDetails>() {
            @Override
            public void onSuccess(NoticeDetails result) {
                // Details report 10005, distinct from the save code 10004, so a view that handles
                // both can branch on the code.
                mvpView.dataLoadSuccess(result, 10005);
            }

            @Override
            public void onFail(String msg) {
                mvpView.dataLoadFailure(msg);
            }

            @Override
            public void onFinish() {
                mvpView.loadingCompleted();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addSubscription(disposable);
            }
        });
    }

    /**
     * 退诊
     */
    public void refundAppointment(final Context context, String token, String appointmentId, final ResultCallback<BaseResponse> resultCallback) {
        // The dialog is shown with the caller's Context before the request and dismissed only in
        // onFinish. Every method that calls LoadingDialog.show keeps this matching dismiss, and
        // new ones must do the same.
        LoadingDialog.show(context);
        apiStores.refundAppointment(token, appointmentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The server's own message is toasted on success before the callback runs, so the
                // user is already informed when the caller gets the response.
                UiUtils.showToast(response.getMessage());
                resultCallback.success(response);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }


            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 结束问诊
     */
    public void endAppointment(final Context context, String token, String appointmentId, final ResultCallback<BaseResponse> resultCallback) {
        LoadingDialog.show(context);
        apiStores.endAppointment(token, appointmentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // Same order as refundAppointment: toast the server message first, then hand the
                // response to the caller.
                UiUtils.showToast(response.getMessage());
                resultCallback.success(response);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 医生首页
     */
    public void getHome(final Context context, String token, final ResultCallback resultCallback) {
        // No loading dialog here, so the home page loads without blocking the screen. Failures
        // still only toast.
        apiStores.getHome(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<HomePageResp>() {
            @Override
            public void onSuccess(HomePageResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 签到
     */
    public void setSignDay(final Context context, String token, final ResultCallback<SignDayResp> resultCallback) {
        apiStores.setSignDay(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SignDayResp>() {
            @Override
            public void onSuccess(SignDayResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }


    /**
     * 获取公告信息
     */
    public void getSysNotice(final Context context, String token, final ResultCallback resultCallback) {
        // Also runs without a dialog, while updateSysNotice below shows one because it changes
        // state.
        apiStores.getSysNotice(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SysNotice>() {
            @Override
            public void onSuccess(SysNotice resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 修改公告信息
     */
    public void updateSysNotice(final Context context, String token, int id, int openFlag, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // openFlag is forwarded unchanged, and no range is enforced on the client.
        apiStores.updateSysNotice(token, id, openFlag).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 赠送问题
     */
    public void giveFreeQuestion(final Context context, String token, String doctorId, int count, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // count is forwarded unchecked. A zero or negative count is left for the server to accept
        // or reject.
        apiStores.giveFreeQuestion(token, doctorId, count).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 查看量表详情
     */
    public void getMedicalScaleDetail(final Context context, String token, int scaleId, final ResultCallback<InquiryTemplateDetailsResp> resultCallback) {
        LoadingDialog.show(context);
        // scaleId is an int here, while sendMedicalInquiry takes scaleId as a String. Callers
        // moving an id between the two must convert it.
        apiStores.getMedicalScaleDetail(token, scaleId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryTemplateDetailsResp>() {
            @Override
            public void onSuccess(InquiryTemplateDetailsResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 发送问诊
     */
    public void sendMedicalInquiry(final Context context, String token, String doctorId, String scaleId, int type, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // type is forwarded as given, and the response is typed SendInquiryResp rather than
        // BaseResponse.
        apiStores.sendMedicalInquiry(token, doctorId, scaleId, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SendInquiryResp>() {
            @Override
            public void onSuccess(SendInquiryResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 上报异常log
     */
    public void postError(String token, String errorMessage, String detailMessage, final ResultCallback resultCallback) {
        // No dialog or view is touched, so no Context is needed. A failed report still shows a
        // toast like the other requests.
        apiStores.postError(token, errorMessage, detailMessage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                // This is the only method that tolerates a null callback. Every other method calls
                // resultCallback.success unconditionally, so passing null there throws once a
                // response arrives.
                if (resultCallback == null) return;
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 获取历史就诊详情
     */
    public void getHisDetails(final Context context, String token, int hisId, String patientId, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.getHisDetails(token, hisId, patientId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<GetLastOne>() {
            @Override
            public void onSuccess(GetLastOne resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 发送Sms
     */
    public void sendSms(final Context context, String token, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.sendSms(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 科室疾病
     */
    public void getDepartmentDiseases(final Context context, String token, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.getDepartmentDiseases(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DepartmentDiseasesResp>() {
            @Override
            public void onSuccess(DepartmentDiseasesResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 搜索疾病
     */
    public void searchDiseases(final Context context, String token, String searchStr, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // searchStr is sent as is. An empty string is not filtered out and still issues a request
        // with the dialog shown.
        apiStores.searchDiseases(token, searchStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<SearchDiseases>() {
            @Override
            public void onSuccess(SearchDiseases resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }


    /**
     * 分享量表 微信
     */
    public void shareMedicalScaleByWx(final Context context, String token, int templateId, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.shareMedicalScaleByWx(token, templateId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryShareResp>() {
            @Override
            public void onSuccess(InquiryShareResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 我的问题 列表
     */
    public void getPatientQuesitons(final Context context, String token, int pageNum, int pageSize, int status, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Shares PatientQuestionsResp with getListByDoctorId, so both lists parse into the same
        // response type. Only this one takes a status filter.
        apiStores.getPatientQuesitons(token, pageNum, pageSize, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<PatientQuestionsResp>() {
            @Override
            public void onSuccess(PatientQuestionsResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 按医生获取问题列表
     */
    public void getListByDoctorId(final Context context, String token, int pageNum, int pageSize, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Same response type as getPatientQuesitons, but with no status filter.
        apiStores.getListByDoctorId(token, pageNum, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<PatientQuestionsResp>() {
            @Override
            public void onSuccess(PatientQuestionsResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 获取问题状态；状态为 "0" 的失败响应也回调给调用方
     */
    public void getQuestionStatus(final Context context, String token, int qid, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        apiStores.getQuestionStatus(token, qid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<QuestionStatusResp>() {
            @Override
            public void onSuccess(QuestionStatusResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            // Some failures arrive here with the parsed response instead of only a message.
            @Override
            public void onFail2(QuestionStatusResp result) {
                // A failure whose status is "0" is handed to success. The callback must therefore
                // read the status itself rather than treat every call as a successful lookup. Any
                // other status on this path is dropped with no toast and no callback.
                if (result.getStatus().equals("0"))
                    resultCallback.success(result);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 追评 编辑获取 传递过来的id
     */
    public void getQuestionContentToEdit(final Context context, String token, int id, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // id is sent exactly as the caller passes it. No lookup or conversion happens here.
        apiStores.getQuestionContentToEdit(token, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<QuestionContent>() {
            @Override
            public void onSuccess(QuestionContent resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    public void getQuestionNumsByStatus(final Context context, String token, String groupId, final ResultCallback resultCallback) {
        // Unlike the other question requests, this one shows no loading dialog, so counts can load
        // without covering the screen.
        apiStores.getQuestionNumsByStatus(token, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<QuestionNumResp>() {
            @Override
            public void onSuccess(QuestionNumResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }
}
