/*
 * Sends the app's server requests and hands their results back to the screens. Each public method
 * takes an Observable from the inherited apiStores and subscribes it on the RxJava IO scheduler.
 * Results are observed on the Android main thread and delivered to an ApiCallback or
 * ShopApiCallback. In that callback, onSuccess forwards the parsed response to the caller's
 * ResultCallback, onFail usually shows the message as a toast, and onSubscribe registers the
 * Disposable through the inherited addSubscription. Many methods that take a Context call
 * LoadingDialog.show before the request and LoadingDialog.dismiss in onFinish. addNotice,
 * editNotice and getNoticeDetails report to the attached MvpView instead, and a few methods pass
 * their Observable to the inherited setCallback rather than subscribing here.
 */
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
import com.obmevio.bailuyiguan.bean.ImprvInfo.DepartmentsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalRegionsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AddDoctorAddressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AnswerDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConfirmMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorAddressDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoricalRecipeListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientCommentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGiftResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientPennantResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientThankResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegistrationResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareThankResp;
import com.obmevio.bailuyiguan.bean.MyInCome.WithdrawalResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AdviceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClinicWorkRecordsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPennantDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPennantListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPointIndexResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorPointLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FitnessTestDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HospitalRegionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NewstVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NoticeTplsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ReceivedOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodayAppointmentResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UserAddressListResp;
import android.app.Activity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ShopApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreasByParentIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AuthDoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicRecipeOrdersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicalRecipeCartResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorClassicalRecipeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FinishedMedicineByCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodExchangeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodExchangeRecordResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodPurchaseResultResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallAccountLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallUserProfileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallBannerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallDoctorPointResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PointsMallGoodsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PurchasedGoodResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopLoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.UserAccountMonthIncomesResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyWithdrawalResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CheckOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsCategortiesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsPaymentsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallGoodsListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HealthMallHomeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.NavDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PayOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QueryOrderPayStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendGoodsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegionsByParentIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareGoodsDataResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopAddrDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopAddrListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WithdrawalLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyRefundResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AppointmentDatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BookshelfResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CnHerbalMedicineOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CnHerbalMedicineResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorConsultationSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FitnessQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsRichTextMsgResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HerbalMedicineDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OpenedRedPacketLogsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OpenedRedPacketSummaryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OrderStatusListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RefundDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderExpressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShopOrderListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.StoreBooksResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.VideoVisitResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AccountCancelStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AiAddressResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaJsonResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AreaOfClinicResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClinicOfCityResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CollectionMedicalScalesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorRecipeAdviceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalInquiryCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicalScalesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PCDAreasResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionNumByStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecommendedQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SetCollectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.WithdrawalPaymentsResp;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.DoctorNotices.NoticesCenterListResp;
import com.obmevio.bailuyiguan.bean.SignUpSignIn.LoginResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HomeBannersResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeStatResp;

/**
 * 目的： 用户信息操作
 */
public class UserPresenter extends BasePresenter<MvpView> {
    /**
     * Shared instance handed out by getInstance. It is assigned once, on the first getInstance
     * call, and nothing in this class sets it back to null.
     */
    private static UserPresenter userPresenter;

    /**
     * Lazily builds the shared presenter on the first call and returns that same object on every
     * later call. It is built with the no-argument constructor, so it carries a null view. It fits
     * the ResultCallback-based methods rather than the notice methods that call mvpView.
     */
    public static UserPresenter getInstance() {
        if (null == userPresenter) {
            userPresenter = new UserPresenter();
        }
        return userPresenter;
    }

    /**
     * Delegates to the view constructor with null, for callers that only use methods reporting
     * through a ResultCallback.
     */
    public UserPresenter() {
        this(null);
    }

    /**
     * Attaches the given view when the presenter is created. addNotice, editNotice and
     * getNoticeDetails later call mvpView directly, so callers of those methods need an instance
     * created here with a real view.
     */
    public UserPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取用户个人信息
     */
    public void getPatientInfo(String token, String targetId, String groupId, final ResultCallback resultCallback) {
        // Looks up one patient by token, target id and group id, and passes the GetInfoByTargetId
        // result to the callback. No loading indicator is shown, so the calling screen manages its
        // own progress display.
        apiStores.getPatientInfo(token, targetId, groupId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<GetInfoByTargetId>() {
            @Override
            public void onSuccess(GetInfoByTargetId getInfoByTargetIdData) {
                resultCallback.success(getInfoByTargetIdData);
            }

            // A failed request ends here with a toast of the message; resultCallback is not called
            // from this override, so a caller waiting for a result gets no signal.
            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            // Left empty because this method opened no dialog that would need closing.
            @Override
            public void onFinish() {

            }

            // Hands the Disposable to the inherited addSubscription as soon as the subscription
            // starts, before any result arrives.
            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }
        });
    }

    /**
     * 检测版本
     */
    public void getVersion(String token, int version, final ResultCallback resultCallback) {
        // Sends the token and the current version number, passed unchanged as an int, and forwards
        // the VersionInfo response. Any comparison between the two versions is done by the caller,
        // not here.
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
        // Requests one page of notices; pageNum and pageSize go to the server exactly as given, so
        // the page numbering base is whatever the server expects.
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
        // Deletes the notice with this id and forwards the plain BaseResponse. Nothing here
        // removes the item from any list on screen, so the caller must refresh after success.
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
     * Submits a notice with its contents, title, markup, image id, send way and scope type. The
     * outcome goes to the attached MvpView rather than a callback: loadingBegin before the
     * request, dataLoadSuccess or dataLoadFailure afterwards, and loadingCompleted in onFinish.
     */
    public void addNotice(String token, int id, String contents, String title, String markup, int imageId, int sendWay, int scopeType) {
        // Starts the view's own loading state instead of a LoadingDialog; it is ended by
        // loadingCompleted in onFinish below.
        mvpView.loadingBegin();
        apiStores.addNotice(token, id, contents, title, markup, imageId, sendWay, scopeType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                // The view tells results apart by this number. editNotice reports with the same
                // 10004, so a view handling both cannot distinguish them by code alone.
                mvpView.dataLoadSuccess(result, 10004);
            }

            @Override
            public void onFail(String msg) {
                // Failure text goes to the view rather than a toast, so the view decides how to
                // show it.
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
     * Edits an existing notice, reporting to the view the same way as addNotice. The arguments
     * differ from addNotice: a type value follows the id, sendWay is the last value, and no scope
     * type is sent.
     */
    public void editNotice(String token, int id, int type, String contents, String title, String markup, int imageId, int sendWay) {
        mvpView.loadingBegin();
        apiStores.editNotice(token, id, type, contents, title, markup, imageId, sendWay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result) {
                // Uses the same result code as addNotice, so the view cannot tell by code whether
                // a notice was added or edited.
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

    /**
     * Loads one notice by noticeId and reports it to the view with code 10005. That code keeps it
     * separate from the 10004 results of addNotice and editNotice.
     */
    public void getNoticeDetails(String token, int noticeId) {
        mvpView.loadingBegin();
        apiStores.getNoticeDetails(token, noticeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<NoticeDetails>() {
            @Override
            public void onSuccess(NoticeDetails result) {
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
        // Opens a LoadingDialog on the given context and asks the server to refund the
        // appointment. On success it shows the server's message as a toast and then passes the
        // response to the typed callback.
        LoadingDialog.show(context);
        apiStores.refundAppointment(token, appointmentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The toast text comes from the response message, so what the user reads on
                // success is decided by the server.
                UiUtils.showToast(response.getMessage());
                resultCallback.success(response);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onFinish() {
                // Closes the dialog opened at the start of refundAppointment; this is the only
                // place in the method that dismisses it.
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
        // Ends a consultation by appointment id, with the same dialog, success toast and callback
        // order as refundAppointment. The server's message is shown before the callback runs.
        LoadingDialog.show(context);
        apiStores.endAppointment(token, appointmentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The message is toasted before resultCallback.success, so any toast or navigation
                // the caller triggers comes after it.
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
        // Fetches the doctor's home page data as HomePageResp with no dialog, so it can refresh in
        // the background while the screen stays usable.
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
        // Posts the daily sign-in and passes the typed SignDayResp to the callback. No dialog is
        // shown, and a failure produces only a toast.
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
        // Reads the system notice data as SysNotice without a dialog. updateSysNotice below
        // changes the open flag of one of these notices.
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
        // The dialog is shown before the request is built, and is closed again only in onFinish.
        LoadingDialog.show(context);
        // Sends the notice id together with openFlag and forwards the BaseResponse. The accepted
        // flag values are defined by the server, not checked here.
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
        // Shows a dialog on the given context for the length of the request.
        LoadingDialog.show(context);
        // Grants count free questions to the given doctor id. count is passed through without any
        // check, so zero or negative values reach the server exactly as given.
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
        // Loads one scale template by its int scaleId into InquiryTemplateDetailsResp, under a
        // dialog, and passes it to a typed callback.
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
        // Sends scale scaleId to doctor doctorId with the given type and forwards SendInquiryResp.
        // scaleId is a String here, while getMedicalScaleDetail takes it as an int, so callers
        // convert between the two.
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
        // Uploads an error message and its detail text with the token. It is the only method in
        // this class that guards against a null callback, which lets it be used without waiting
        // for a result.
        apiStores.postError(token, errorMessage, detailMessage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                // Returning early lets callers pass null when they do not need the response; a
                // failure still raises a toast through onFail.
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
        // Fetches one past visit by hisId and patientId as GetLastOne, keeping a dialog up while
        // it runs.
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
        // Requests an SMS code for the account behind the token; no phone number is sent from this
        // method. sendSmsWithoutPhone2 sends a similar request through a full URL and
        // ShopApiCallback.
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
        // Loads the department and disease data as DepartmentDiseasesResp, under a dialog.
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
        // Sends searchStr exactly as given, under a dialog. Each call opens its own dialog, so
        // calling it for every keystroke shows and closes the dialog each time.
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
        // Requests share data for template templateId and forwards InquiryShareResp. The actual
        // sharing step is left to the caller.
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
    public void getPatientQuestions(final Context context, String token, int pageNum, int pageSize, int status, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads one page of patient questions filtered by status; pageNum, pageSize and status are
        // passed through unchanged, under a dialog.
        apiStores.getPatientQuestions(token, pageNum, pageSize, status).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<PatientQuestionsResp>() {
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
        // Shows the dialog for the length of this doctor-scoped page request.
        LoadingDialog.show(context);
        // Same response type as getPatientQuestions, but with no status filter.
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
        // Loads the status of question qid under a dialog and forwards QuestionStatusResp on
        // success.
        apiStores.getQuestionStatus(token, qid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<QuestionStatusResp>() {
            @Override
            public void onSuccess(QuestionStatusResp resp) {
                resultCallback.success(resp);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            // onFail2 receives the parsed response of a failed request rather than just a message,
            // which lets the status field be inspected here.
            @Override
            public void onFail2(QuestionStatusResp result) {
                // Any status other than "0" is dropped here with no callback, so only that one
                // failure case reaches the caller.
                if (result.getStatus().equals("0"))
                    resultCallback.success(result);
            }

            @Override
            public void onFinish() {
                // Dismisses the dialog opened before the request.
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
        // Loads the existing content of question id as QuestionContent so the caller can fill an
        // edit form, under a dialog.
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

    /**
     * Fetches question counts for groupId as QuestionNumResp. No dialog is shown, so it can run
     * next to other requests without a visible loading indicator.
     */
    public void getQuestionNumsByStatus(final Context context, String token, String groupId, final ResultCallback resultCallback) {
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

    /*
     * Presenter for user requests: calls the API stores on background threads and
     * reports results back through a result callback.
     */

    /**
     * 获取问卷跟踪问题数量
     *
     * @param context
     * @param token
     * @param resultCallback
     */
    public void getTraceNum(final Context context, String token, final ResultCallback resultCallback) {
        // Fetches the number of questionnaire trace items. It reuses QuestionNumResp, the type
        // getQuestionNumsByStatus also returns, and shows no dialog.
        apiStores.getTraceNum(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuestionNumResp>() {
                    @Override
                    public void onSuccess(QuestionNumResp model) {
                        resultCallback.success(model);
                    }

                    // A failure shows only a toast; resultCallback stays uncalled.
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
     * 保存问卷答案
     *
     * @param context
     * @param token
     * @param resultCallback
     */
    public void saveAnswer(final Context context, String token, int questionnaireId, String informationSupply, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Saves informationSupply for questionnaireId under a dialog. The string is sent as-is, so
        // any encoding of the answers happens in the caller.
        apiStores.saveAnswer(token, questionnaireId, informationSupply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 获取答案详情
     *
     * @param context
     * @param token
     * @param traceId        答案id
     * @param resultCallback
     */
    public void getAnswerDetail(final Context context, String token, int traceId, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads the answer identified by traceId into AnswerDetailResp, under a dialog.
        apiStores.getAnswerDetail(token, traceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AnswerDetailResp>() {
                    @Override
                    public void onSuccess(AnswerDetailResp model) {
                        resultCallback.success(model);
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
     * 放弃答案
     *
     * @param context
     * @param token
     * @param traceId        答案id
     * @param resultCallback
     */
    public void giveupAnswer(final Context context, String token, int traceId, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Gives up the answer with this traceId and forwards the BaseResponse. The caller updates
        // its own state after success, since nothing here does.
        apiStores.giveupAnswer(token, traceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 区域list
     *
     * @param context
     * @param level
     * @param resultCallback
     */
    public void getRegions(final Context context, String level, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads hospital regions for a level. No token is sent, and a dialog is shown; the result
        // type is HospitalRegionsResp.
        apiStores.getRegions(level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HospitalRegionsResp>() {
                    @Override
                    public void onSuccess(HospitalRegionsResp model) {
                        resultCallback.success(model);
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
     * 获取医院
     *
     * @param context
     * @param cityCode       地区编码
     * @param resultCallback
     */
    public void getHospitals(final Context context, String level, final int pageSize, String cityCode, final ResultCallback resultCallback) {
        // Requests hospitals for a level and city code with a page size. No token is sent and no
        // dialog is shown.
        apiStores.getHospitals(level, pageSize, cityCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HospitalsResp>() {
                    @Override
                    public void onSuccess(HospitalsResp model) {
                        resultCallback.success(model);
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
     * 注册
     *
     * @param context
     * @param phone          手机号
     * @param pwd            密码
     * @param roleType       用户类型
     * @param userName       用户真实姓名
     * @param idCard         身份证号
     * @param provinceCode   省编码
     * @param cityCode       市编码
     * @param countyCode     县编码
     * @param hospital       医院
     * @param code           验证码
     * @param refereeCode
     * @param resultCallback
     */
    public void register(final Context context, String phone, String pwd, int roleType,
                         String userName, String idCard, int provinceCode, int cityCode, int countyCode,
                         int hospital, String code, String refereeCode, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Submits the whole registration form in one request with no token. Province, city, county
        // and hospital are ints, code is the verification code, and refereeCode is sent unchanged.
        apiStores.register(phone, pwd, roleType, userName, idCard, provinceCode, cityCode, countyCode, hospital, code, refereeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RegistrationResp>() {
                    @Override
                    public void onSuccess(RegistrationResp model) {
                        // The RegistrationResp goes to the caller untouched; nothing here stores a
                        // login state.
                        resultCallback.success(model);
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
     * 获取科室列表
     *
     * @param context
     * @param pageSize
     * @param resultCallback
     */
    public void getDepartments(final Context context, String level, int pageSize, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads departments for a level with a page size and no token, under a dialog.
        apiStores.getDepartments(level, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DepartmentsResp>() {
                    @Override
                    public void onSuccess(DepartmentsResp model) {
                        resultCallback.success(model);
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
     * 获取评论列表
     */
    public void getComments(final Context context, String token, int page, int pageSize, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads one page of patient comments under a dialog; page and pageSize are passed straight
        // through.
        apiStores.getComments(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PatientCommentResp>() {
                    @Override
                    public void onSuccess(PatientCommentResp model) {
                        resultCallback.success(model);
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
     * 赠送礼物页
     *
     * @param context
     * @param token
     * @param codeId
     * @param resultCallback
     */
    public void getPatientGiftDetail(final Context context, String token, String codeId, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads the gift detail for codeId as PatientGiftResp, under a dialog.
        apiStores.getPatientGiftDetail(token, codeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PatientGiftResp>() {
                    @Override
                    public void onSuccess(PatientGiftResp model) {
                        resultCallback.success(model);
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
     * 问卷答案保存(跟踪回答)
     *
     * @param context
     * @param token
     * @param traceId        跟踪id
     * @param answerContent  答案
     * @param resultCallback
     */
    public void saveTraceAnswer(final Context context, String token, int traceId, String answerContent, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Saves answerContent against a trace record under a dialog. Unlike saveAnswer, it
        // identifies the record by traceId rather than a questionnaire id.
        apiStores.saveTraceAnswer(token, traceId, answerContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 历史处方列表
     *
     * @param context
     * @param token
     * @param page           页码
     * @param pageSize       每页条数
     * @param startDate      开始时间
     * @param endDate        结束时间
     * @param keyword        关键字
     * @param resultCallback
     */
    public void gethistoricalRecipeList(Context context, String token, int page, int pageSize,
                                        String startDate, String endDate, String keyword,
                                        final ResultCallback resultCallback) {
        // Pages through historical prescriptions filtered by start date, end date and keyword. The
        // last argument is the fixed value 2, so callers cannot choose it, and no dialog is shown.
        apiStores.getHistoricalRecipeList(token, page, pageSize, startDate, endDate, keyword, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HistoricalRecipeListResp>() {
                    @Override
                    public void onSuccess(HistoricalRecipeListResp model) {
                        resultCallback.success(model);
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
     * 历史处方列表
     *
     * @param context
     * @param token
     * @param patientId      患者ID
     * @param startDate      开始时间
     * @param endDate        结束时间
     * @param keyword        关键字
     * @param resultCallback
     */
    public void getHistoricalRecipes(Context context, String token,
                                     String patientId, String startDate, String endDate,
                                     String keyword, String unionId, final ResultCallback<HistoricalRecipeListResp> resultCallback) {
        // Fetches historical prescriptions for one patientId and unionId without paging. It
        // appends the fixed value 3 where gethistoricalRecipeList sends 2, and takes a typed
        // callback.
        apiStores.getHistoricalRecipes(token, patientId, startDate, endDate, keyword, unionId, 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HistoricalRecipeListResp>() {
                    @Override
                    public void onSuccess(HistoricalRecipeListResp model) {
                        resultCallback.success(model);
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
     * 修改密码
     *
     * @param context
     * @param token
     * @param oldPwd         旧密码
     * @param newPwd         新密码
     * @param resultCallback
     */
    public void modifyPwd(final Context context, String token, String oldPwd, String newPwd, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Sends the old and new passwords exactly as given, under a dialog. No comparison or
        // format check happens on this side.
        apiStores.modifyPwd(token, oldPwd, newPwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 感谢卡列表
     *
     * @param context
     * @param token
     * @param page           页码
     * @param pageSize       每页条数
     * @param resultCallback
     */
    public void getPatientThankList(final Context context, String token, int page, int pageSize, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads one page of thank-you cards as PatientThankResp, under a dialog.
        apiStores.getPatientThankList(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PatientThankResp>() {
                    @Override
                    public void onSuccess(PatientThankResp model) {
                        resultCallback.success(model);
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
     * 分享感谢卡
     *
     * @param context
     * @param token
     * @param giftSignRecordId giftSignRecordId
     * @param resultCallback
     */
    public void shareThank(final Context context, String token, String giftSignRecordId, final ResultCallback<ShareThankResp> resultCallback) {
        LoadingDialog.show(context);
        // Requests share data for one thank-card record and passes the typed ShareThankResp to the
        // caller.
        apiStores.shareThank(token, giftSignRecordId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ShareThankResp>() {
                    @Override
                    public void onSuccess(ShareThankResp model) {
                        resultCallback.success(model);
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
     * 感谢锦旗列表
     *
     * @param context
     * @param token
     * @param page           页码
     * @param pageSize       每页条数
     * @param resultCallback
     */
    public void getPatientPennantList(final Context context, String token, int page, int pageSize,
                                      final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads one page of pennants as PatientPennantResp, under a dialog.
        apiStores.getPatientPennantList(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PatientPennantResp>() {
                    @Override
                    public void onSuccess(PatientPennantResp model) {
                        resultCallback.success(model);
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
     * 区域list
     *
     * @param context
     * @param parentId
     * @param level
     * @param resultCallback
     */
    public void getRegionsByParentId(final Context context, String parentId, int level,
                                     final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads the child regions of parentId at the given level as RegionsResp, with no token,
        // under a dialog. The other getRegionsByParentId overload takes a token and an int
        // parentId and returns a different type.
        apiStores.getRegionsByParentId(parentId, level)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RegionsResp>() {
                    @Override
                    public void onSuccess(RegionsResp model) {
                        resultCallback.success(model);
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
     * 获取云药方
     *
     * @param context
     * @param token
     * @param userId         医生ID
     * @param patientId      患者ID
     * @param diagnosisId    复诊ID
     * @param fileName
     * @param fileType
     * @param resultCallback
     */
    public void getMedicineOrder(final Context context, String token, String userId, String patientId,
                                 int diagnosisId, String fileName, int fileType,
                                 final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads the prescription cart for the doctor userId, the patient and the diagnosis, under
        // a dialog. The first argument is a complete endpoint URL written into this call; fileName
        // and fileType are passed along unchanged.
        apiStores.getMedicineOrder("https://api.patient.example/drApi/v1/medicineOrder/getCart",
                token, userId, patientId, diagnosisId, fileName, fileType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MedicineOrderResp>() {
                    @Override
                    public void onSuccess(MedicineOrderResp model) {
                        resultCallback.success(model);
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
     * 创建处方
     *
     * @param context
     * @param keyword          附言
     * @param deliveryCode
     * @param deliveryId       配送设置
     * @param addressId        收货地址ID
     * @param isReceiptService 是否需要发票
     * @param resultCallback
     */
    public void createMedicineOrder(final Context context, String token, int diagnosisId, int hospitalId, int departmentId, int userId,
                                    int deliveryCode, int deliveryId, String addressId,
                                    String keyword, int isReceiptService,
                                    final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Creates a prescription order from the diagnosis, hospital, department, delivery and
        // address values, plus the message and receipt flag, under a dialog. The full endpoint URL
        // is written here. A second createMedicineOrder overload further down sends the same URL
        // through setCallback with different fields.
        apiStores.createMedicineOrder("https://api.patient.example/drApi/v1/medicineOrder/createOrder",
                token, diagnosisId, hospitalId, departmentId, userId, deliveryCode, deliveryId,
                addressId, keyword, isReceiptService)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CreateMedicineOrderResp>() {
                    @Override
                    public void onSuccess(CreateMedicineOrderResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    // a failed response with status "3" is still handed to the caller
                    @Override
                    public void onFail2(CreateMedicineOrderResp model) {
                        // onFail2 statuses other than "3" produce no callback from this override.
                        if (model.getStatus().equals("3")) {
                            resultCallback.success(model);
                        }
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
     * 确认订单
     *
     * @param context
     * @param token
     * @param deliveryId 物流ID
     * @param addressId  收货地址ID
     * @param resultCallback
     */
    public void confirmMedicineOrder(final Context context, String token, String deliveryId, String addressId,
                                     final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Confirms an order with delivery and address ids passed as Strings, under a dialog.
        // Unlike createMedicineOrder, it does not override onFail2.
        apiStores.confirmMedicineOrder("https://api.patient.example/drApi/v1/medicineOrder/confirm",
                token, deliveryId, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ConfirmMedicineOrderResp>() {
                    @Override
                    public void onSuccess(ConfirmMedicineOrderResp model) {
                        resultCallback.success(model);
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
     * 获取地址详情
     *
     * @param context
     * @param token
     * @param id             地址ID
     * @param resultCallback
     */
    public void getDoctorAddressDetail(final Context context, String token, int id, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads one doctor address by id into DoctorAddressDetailResp, under a dialog.
        apiStores.getDoctorAddressDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorAddressDetailResp>() {
                    @Override
                    public void onSuccess(DoctorAddressDetailResp model) {
                        resultCallback.success(model);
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
     * 添加收货地址
     *
     * @param context
     * @param token
     * @param consigneeName  收货人姓名
     * @param consigneePhone 收货人手机
     * @param provinceId     收货人省份id
     * @param cityId         收货人城市id
     * @param districtId     收货人区的id
     * @param address        收货人的地址
     * @param defaultFlag    是否是默认地址
     * @param resultCallback
     */
    public void addUserAddress(final Context context, String token, String consigneeName,
                               String consigneePhone, int provinceId, int cityId, int districtId,
                               String address, String defaultFlag,
                               final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Adds a consignee address through a full endpoint URL written into the call, under a
        // dialog. provinceId, cityId and districtId are ints, and defaultFlag is passed as a
        // String unchanged.
        apiStores.addUserAddress("https://api.patient.example/drApi/v1/userAddress/add",
                token, consigneeName, consigneePhone, provinceId, cityId, districtId, address, defaultFlag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 添加地址
     *
     * @param context
     * @param token
     * @param name           名称
     * @param telephone      电话
     * @param province       省id
     * @param city           市id
     * @param area           区id
     * @param address        详细地址
     * @param resultCallback
     */
    public void addDoctorAddress(final Context context, String token, String name, String telephone,
                                 int province, int city, int area, String address, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Adds a doctor address and returns the dedicated AddDoctorAddressResp type rather than a
        // plain BaseResponse, under a dialog.
        apiStores.addDoctorAddress(token, name, telephone, province, city, area, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AddDoctorAddressResp>() {
                    @Override
                    public void onSuccess(AddDoctorAddressResp model) {
                        resultCallback.success(model);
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
     * 编辑地址
     *
     * @param context
     * @param token
     * @param id             地址ID
     * @param name           用户名称
     * @param telephone      电话
     * @param province       省编码
     * @param city           市编码
     * @param area           区编码
     * @param address        详细地址
     * @param resultCallback
     */
    public void editDoctorAddress(final Context context, String token, int id, String name, String telephone,
                                  int province, int city, int area, String address, final ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Updates address id, with the same field order as addDoctorAddress after the leading id,
        // under a dialog.
        apiStores.editDoctorAddress(token, id, name, telephone, province, city, area, address)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * Deletes address id under a dialog and forwards the BaseResponse. The callback parameter is
     * called callback here rather than resultCallback.
     */
    public void deleteAddress(Context context, String token, int id, final ResultCallback callback){
        LoadingDialog.show(context);
        apiStores.deleteAddress(token,id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Loads one page of notice templates as NoticeTplsResp, under a dialog.
     */
    public void getNoticeTpls(Context context, String token, int pageNo, int pageSize, final ResultCallback callback){
        LoadingDialog.show(context);
        apiStores.getNoticeTpls(token,pageNo,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<NoticeTplsResp>() {
                    @Override
                    public void onSuccess(NoticeTplsResp model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Loads one page of clinic work records into a typed callback, with no dialog.
     */
    public void getDoctorClinicWorkRecords(Context context, String token, int pageNo, int pageSize, final ResultCallback<DoctorClinicWorkRecordsResp> callback){
        apiStores.getDoctorClinicWorkRecords(token,pageNo,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClinicWorkRecordsResp>() {
                    @Override
                    public void onSuccess(DoctorClinicWorkRecordsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Loads quick questions for a type and channel into QuickQuestionsResp. An overload further
     * down that takes a Context and only a type returns FitnessQuestionsResp instead.
     */
    public void getQuestions(String token,int type,int channelId,final ResultCallback<QuickQuestionsResp> callback){
        apiStores.getQuestions(token,type,channelId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickQuestionsResp>() {
                    @Override
                    public void onSuccess(QuickQuestionsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }


    /**
     * Pages quick answers into QuickQuestionsResp, the same response type getQuestions uses.
     */
    public void getQuickAnswers(String token,int pageNo,int pageSize,final ResultCallback<QuickQuestionsResp> callback){
        apiStores.getQuickAnswers(token,pageNo,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickQuestionsResp>() {
                    @Override
                    public void onSuccess(QuickQuestionsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 校验手机号是否注册
     * @param mobile
     */
    public void hasRegister(Context context,String token,String mobile,final ResultCallback callback){
        // Checks whether mobile is registered and forwards the raw BaseResponse. The yes or no has
        // to be read from that response by the caller.
        apiStores.hasRegister(token,mobile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }


    /**
     * Loads the doctor's pennant list with only a token, without paging or a dialog.
     */
    public void getDoctorPennantList(String token,final ResultCallback callback){
        apiStores.getDoctorPennantList(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorPennantListResp>() {

                    @Override
                    public void onSuccess(DoctorPennantListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
    /**
     * Loads one pennant by id as DoctorPennantDetailResp.
     */
    public void getDoctorPennantDetail(String token,int id,final ResultCallback callback){
        apiStores.getDoctorPennantDetail(token,id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorPennantDetailResp>() {

                    @Override
                    public void onSuccess(DoctorPennantDetailResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 获取最新版本号，失败时不提示
     * @param token
     * @param appType
     */
    public void getNewestVersion(String token,int appType,final ResultCallback callback){
        // Asks for the newest version published for appType.
        apiStores.getNewestVersion(token,appType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<NewstVersionResp>() {

                    @Override
                    public void onSuccess(NewstVersionResp model) {
                        callback.success(model);
                    }

                    // The callback is not told about the failure either, so on failure the caller
                    // receives nothing at all.
                    @Override
                    public void onFail(String msg) {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 获取奖励礼物
     * @param token
     * @param regionId
     * @param pageNo
     */
    public void getRewardGift(String token,int regionId,int pageNo,final ResultCallback callback){
        // Loads reward gifts for regionId, page pageNo, and forwards a plain BaseResponse.
        apiStores.getRewardGift(token,regionId,pageNo).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 获取医生积分首页
     * @param token
     */
    public void getDoctorPointIndex(String token,final ResultCallback callback){
        // Loads the points home page; the fixed value 2 is sent after the token and cannot be set
        // by callers.
        apiStores.getDoctorPointIndex(token,2).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorPointIndexResp>() {

                    @Override
                    public void onSuccess(DoctorPointIndexResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 获取医生积分记录
     * @param token
     * @param pageNo
     * @param pageSize
     * @param callback
     */
    public void getDoctorPointLogs(Context context,String token,int pageNo,int pageSize,final ResultCallback callback){
        LoadingDialog.show(context);
        // Pages point logs as DoctorPointLogsResp under a dialog.
        apiStores.getDoctorPointLogs(token,pageNo,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorPointLogsResp>() {

                    @Override
                    public void onSuccess(DoctorPointLogsResp model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取提现信息
     * @param token
     * @param callback
     */
    public void getWithdrawal(Context context, String token,String regionId ,final ResultCallback callback){
        LoadingDialog.show(context);
        // Loads withdrawal data for regionId under a dialog. getWithdrawalAccount returns the same
        // WithdrawalResp type from a full-URL endpoint through ShopApiCallback.
        apiStores.getWithdrawal(token,regionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<WithdrawalResp>() {

                    @Override
                    public void onSuccess(WithdrawalResp model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 申请提现
     * @param token
     * @param callback
     */
    public void applyWithdrawal(Context context, String token,String amount ,String accountType,String regionId,final ResultCallback callback){
        LoadingDialog.show(context);
        // Submits amount and accountType as Strings with regionId, under a dialog; no numeric
        // check on amount happens here. applyWithdrawal2 is a separate variant that sends an SMS
        // code.
        apiStores.applyWithdrawal(token,amount,accountType,regionId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 解绑微信账户
     * @param token
     * @param callback
     */
    public void cancelWxAccount(Context context, String token,final ResultCallback callback){
        LoadingDialog.show(context);
        // Unbinds the WeChat account under a dialog. cancelWxAccount2 sends its token to a full
        // URL string through ShopApiCallback instead.
        apiStores.cancelWxAccount(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 解绑支付宝账户
     * @param token
     * @param callback
     */
    public void cancelAliAccount(Context context, String token,final ResultCallback<BaseResponse> callback){
        // Unbinds the Alipay account without a dialog and passes the BaseResponse to the typed
        // callback.
        apiStores.cancelAliAccount(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 保存微信账户
     * @param token
     * @param callback
     */
    public void saveWxAccount(Context context, String token,String account ,String nickname,String avatar ,String  openId,int type,String mobile ,String code,final ResultCallback callback){
         // Saves a WeChat payout account with account, nickname, avatar, openId, type, mobile and
         // SMS code. The saveWxAccount overload without a token posts to a full URL through
         // ShopApiCallback.
         apiStores.saveWxAccount(token,account,nickname,avatar,openId,type,mobile,code).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }

    /**
     * 获取所有地区
     * @param context
     * @param token
     * @param callback
     */
   public void getAllRegions(Context context, String token ,final ResultCallback callback){
        LoadingDialog.show(context);
        // Loads every hospital region in a single response as HospitalRegionResp, under a dialog.
        apiStores.getAllRegions(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HospitalRegionResp>() {

                    @Override
                    public void onSuccess(HospitalRegionResp model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取今日预约
     * @param token
     * @param callback
     */
    public void getTodayAppointments(Context context,String token,int pageNo,int pageSize,String type,String statuses,final ResultCallback callback){
        // Pages today's appointments filtered by type and a statuses string, without a dialog.
        // statuses travels as one String, so how several values are joined is decided by the
        // caller.
        apiStores.getTodayAppointments(token,pageNo,pageSize,type,statuses).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<TodayAppointmentResp>() {

                    @Override
                    public void onSuccess(TodayAppointmentResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取接诊订单
     * @param token
     * @param callback
     */
    public void getReceivedOrders(Context context, String token,String type,int pageNo,int pageSize, final ResultCallback callback){
        LoadingDialog.show(context);
        // Pages received consultation orders of one type as ReceivedOrdersResp, under a dialog.
        apiStores.getReceivedOrders(token,type,pageNo,pageSize).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ReceivedOrdersResp>() {

                    @Override
                    public void onSuccess(ReceivedOrdersResp model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 清除预约
     * @param context
     * @param token
     * @param callback
     */
    public void clearAppointments(Context context ,String token ,final ResultCallback callback){
        LoadingDialog.show(context);
        // Clears appointments under a dialog; the request carries only the token, with no id or
        // date.
        apiStores.clearAppointments(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 体测详情
     * @param context
     * @param token
     * @param userMeasureId
     * @param callback
     */
    public void getFitnessTestDetail(Context context,String token,int userMeasureId,final ResultCallback callback) {
        LoadingDialog.show(context);
        // Loads one body measurement by userMeasureId as FitnessTestDetailResp, under a dialog.
        apiStores.getFitnessTestDetail(token,userMeasureId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<FitnessTestDetailResp>() {

                    @Override
                    public void onSuccess(FitnessTestDetailResp model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 保存功能建议
     * @param context
     * @param type
     * @param content
     * @param callback
     */
    public void saveAdvice(Context context,String token,int type,String content,final ResultCallback callback){
        LoadingDialog.show(context);
        // Saves feedback content of a given type under a dialog. The saveAdvice overload taking
        // token, text and id calls a different store method and shows no dialog.
        apiStores.saveAdvice(token,type,content).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 功能反馈列表
     * @param context
     * @param token
     * @param type
     * @param callback
     */
    public void getAdvice(Context context,String token,int type,final ResultCallback callback){
        LoadingDialog.show(context);
        // Loads the feedback list for a type as AdviceResp, under a dialog.
        apiStores.getAdvice(token,type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AdviceResp>() {

                    @Override
                    public void onSuccess(AdviceResp model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     *  用户地址列表
     * @param token
     * @param curPage
     * @param pageSize
     * @param userName
     * @param callback
     */

    public void getUserAddressList(Context context, String token,int curPage,int pageSize, String userName,String userId,final ResultCallback callback){
        // Pages a user's addresses through a full endpoint URL, filtered by userName and userId,
        // with no dialog.
        apiStores.getUserAddressList("https://api.clinic-host.example/drApi/v1/userAddress/getList",token,curPage,pageSize,userName,userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<UserAddressListResp>() {

                    @Override
                    public void onSuccess(UserAddressListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });

    }

    public void getAddresses(Context context, String token,int curPage ,int pageSize,String userName ,final ResultCallback callback){
        // Pages addresses filtered only by userName through the store's own endpoint. Both this
        // method and getUserAddressList parse into UserAddressListResp.
        apiStores.getAddresses(token,curPage,pageSize,userName).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<UserAddressListResp>() {

                    @Override
                    public void onSuccess(UserAddressListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                    @Override
                    public void onFinish() {

                    }
                });
    }
    /**
     * 修改状态
     */

    public void updateStatus(Context context, String token,int addressId,String status,final ResultCallback callback){
        // The dialog brackets the status change and is closed in onFinish.
        LoadingDialog.show(context);
        // Sets the status of addressId to the given String through a full endpoint URL. The
        // three-argument updateStatus overload sends no status value and uses the store's own
        // endpoint.
        apiStores.updateStatus("https://api.clinic-host.example/drApi/v1/userAddress/updateStatus",token,addressId,status).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                });
    }

    public void updateStatus(Context context, String token,int addressId,final ResultCallback callback){
        LoadingDialog.show(context);
        // Updates addressId without a status argument. Which overload a caller picks decides which
        // endpoint is used and whether a status is sent.
        apiStores.updateStatus(token,addressId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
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
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }

                });
    }

    // Request methods for points mall, orders, classic recipes, shop and account data,
    // each of which subscribes to an API call and forwards the result to a callback.
    public void getHomeBanners(String token, final ResultCallback callback) {
        // Loads the points mall banners; onFinish is empty because no dialog was opened.
        apiStores.getHomeBanners(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PointsMallBannerResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PointsMallBannerResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getHomeGoods(String token, int pageIndex, int pageSize, final ResultCallback callback) {
        // Pages mall goods by pageIndex and pageSize as PointsMallGoodsResp.
        apiStores.getHomeGoods(token, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PointsMallGoodsResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PointsMallGoodsResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getDoctorPoint(String token, final ResultCallback callback) {
        // Loads the doctor-point data for the mall as PointsMallDoctorPointResp, with no dialog.
        apiStores.getDoctorPoint(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PointsMallDoctorPointResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PointsMallDoctorPointResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getGood(String token, int id,  final ResultCallback callback) {
        // Loads one mall good by its int id as GoodDetailResp.
        apiStores.getGood(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodDetailResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodDetailResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getOrders(String token, int pageIndex, int pageSize, final ResultCallback callback) {
        // Pages point exchange records as GoodExchangeRecordResp. The other getOrders overload,
        // with an orderStatus argument, targets shop orders through a full URL.
        apiStores.getOrders(token, pageIndex, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodExchangeRecordResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodExchangeRecordResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getOrder(String token, String orderNo,  final ResultCallback callback) {
        // Loads one exchange record by its String orderNo as GoodExchangeDetailResp.
        apiStores.getOrder(token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodExchangeDetailResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodExchangeDetailResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getSuccessOrder(String token, String orderNo,  final ResultCallback callback) {
        // Loads the purchased-good data for orderNo as PurchasedGoodResp.
        apiStores.getSuccessOrder(token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PurchasedGoodResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(PurchasedGoodResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void cart(String token, int goodId,  final ResultCallback callback) {
        // Prepares a purchase for goodId and forwards GoodPurchaseResp.
        apiStores.cart(token, goodId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodPurchaseResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodPurchaseResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void createOrder(String token, int goodId, int addressId, int nums,
                            String message,  final ResultCallback callback) {
        // Creates a points order for goodId and addressId with quantity nums and a message. nums
        // is sent without a check, so a value of 0 reaches the server unchanged.
        apiStores.createOrder(token, goodId, addressId, nums, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<GoodPurchaseResultResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(GoodPurchaseResultResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getAreasByParentId(String token, int pid, final ResultCallback callback) {
        // Loads the child areas of pid with the token, as AreasByParentIdResp.
        apiStores.getAreasByParentId(token, pid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AreasByParentIdResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(AreasByParentIdResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getCommonRecipeCategories(String token, int type, final ResultCallback<ClassicRecipeCategoryResp> callback) {
        // Loads recipe categories for a type into a typed ClassicRecipeCategoryResp callback.
        apiStores.getCommonRecipeCategories(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClassicRecipeCategoryResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ClassicRecipeCategoryResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getMedicineCategoryCategories(String token, final ResultCallback callback) {
        // Loads medicine categories into the same ClassicRecipeCategoryResp type, but through a
        // raw callback with no compile-time type check.
        apiStores.getMedicineCategoryCategories(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClassicRecipeCategoryResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(ClassicRecipeCategoryResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getFinishedMedicineByCategory(String token, int pageIndex, int pageSize, String category, int status, String sort, String order, final ResultCallback<FinishedMedicineByCategoryResp> callback) {
        // Pages finished medicines by category, status, sort field and order. The price-version
        // argument is chosen at call time: if the static HomeFrag.isAgreementRecipe is true, 2 is
        // sent whatever the user setting; otherwise UserConfig.getPriceVersion() is read. For
        // example, with the flag false and a stored version of 1, the request carries 1.
        apiStores.getFinishedMedicineByCategory(token, pageIndex, pageSize, category, status, HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersion(), sort, order)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<FinishedMedicineByCategoryResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(FinishedMedicineByCategoryResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取经典验方的所有处方
     * @param token
     */
    public void getDoctorClassicalRecipe(String token,
                                         final ResultCallback callback) {
        // Loads all classic recipes of the doctor as DoctorClassicalRecipeResp.
        apiStores.getDoctorClassicalRecipe(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClassicalRecipeResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(DoctorClassicalRecipeResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 验方
     * @param token
     * @param id
     * @param authStatus
     * @param authUser
     * @param authRemark
     */
    public void authDoctorClassicalRecipe(Activity context, String token, String id, int authStatus, String authUser, int authRemark,
                                          final ResultCallback callback) {
        // Submits an audit of recipe id with authStatus, authUser and an int authRemark, and
        // forwards AuthDoctorClassicalRecipeResp.
        apiStores.authDoctorClassicalRecipe(token, id, authStatus, authUser, authRemark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AuthDoctorClassicalRecipeResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(AuthDoctorClassicalRecipeResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 获取经典验方的购物车
     * @param token
     */
    public void getDoctorClassicalRecipeCart(String token,
                                         final ResultCallback callback) {
        // Loads the classic-recipe cart as DoctorClassicalRecipeCartResp.
        apiStores.getDoctorClassicalRecipeCart(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClassicalRecipeCartResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(DoctorClassicalRecipeCartResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 创建经典验方处方订单
     * @param token
     * @param id
     * @param addressId
     */
    public void createDoctorClassicRecipeOrder(String token, int id, int addressId,
                                               final ResultCallback callback) {
        // Creates a classic recipe order for id and addressId. Like createMedicineOrder, it
        // forwards a failed response whose status is "3" through onFail2 as if it had succeeded.
        apiStores.createDoctorClassicRecipeOrder(token, id, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CreateMedicineOrderResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(CreateMedicineOrderResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFail2(CreateMedicineOrderResp response) {
                        // Only a "3" status reaches the callback from onFail2; other failed
                        // statuses produce no call from this override.
                        if (response.getStatus().equals("3"))
                            callback.success(response);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 确认经典验方处方订单
     * @param token
     * @param id
     * @param callback
     */
    public void confirmDoctorClassicRecipeOrder(String token, String id,
                                                final ResultCallback callback) {
        // Confirms the classic recipe order with its String id and forwards the BaseResponse.
        apiStores.confirmDoctorClassicRecipeOrder(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 验方专用 经典名方处方订单详情
     * @param token
     * @param id
     * @param callback
     */
    public void getDoctorClassicRecipeOrder(String token, String id,
                                            final ResultCallback callback) {
        // Loads one classic recipe order by String id as DoctorClassicRecipeOrderResp.
        apiStores.getDoctorClassicRecipeOrder(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClassicRecipeOrderResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(DoctorClassicRecipeOrderResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 验方专用 经典名方处方订单列表
     * @param token
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getDoctorClassicRecipeOrders(Context context, String token, int page, int pageSize,
                                             final ResultCallback callback) {
        // The only method from getHomeBanners through saveDoctorClassicRecipeOrder that opens a
        // dialog; it is closed in onFinish.
        LoadingDialog.show(context);
        // Pages classic recipe orders with page and pageSize passed through.
        apiStores.getDoctorClassicRecipeOrders(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorClassicRecipeOrdersResp>() {
                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(DoctorClassicRecipeOrdersResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 保存处方单
     * @param token
     * @param recorderCode
     * @param callback
     */
    public void saveDoctorClassicRecipeOrder(String token, String recorderCode, String filePath,
                                             final ResultCallback<SaveDoctorClassicRecipeOrderResp> callback) {
        // Saves the order for recorderCode together with the filePath string, which is passed
        // unchanged, and forwards the typed response.
        apiStores.saveDoctorClassicRecipeOrder(token, recorderCode, filePath)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SaveDoctorClassicRecipeOrderResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(SaveDoctorClassicRecipeOrderResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 进入健康商城
     * @param context
     * @param channel
     * @param callback
     */
    public void shopLogin(Context context, String channel,
                                                   final ResultCallback callback) {
        // Opens a dialog while logging into the mall.
        LoadingDialog.show(context);
        // Logs into the health mall with a channel value through a full endpoint URL. No token is
        // sent, and the response is parsed through ShopApiCallback.
        apiStores.shopLogin("https://shop.health-mall.example/app/v1/auth/login", channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopLoginResp>() {
                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSuccess(ShopLoginResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    public void getProfile(String token,
                             final ResultCallback callback) {
        // Loads the mall user profile for the token through a full URL.
        apiStores.getProfile("https://shop.health-mall.example/app/v1/user/getProfile", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallUserProfileResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HealthMallUserProfileResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getAccountLogs(String token, String startTime, String endTime, int page, int pageSize,
                           final ResultCallback callback) {
        // Loads mall account logs between startTime and endTime, page by page. The getAccountLogs
        // overload taking a single month string goes through setCallback instead.
        apiStores.getAccountLogs("https://shop.health-mall.example/app/v1/userAccount/getAccountLogs",
                token, startTime, endTime, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallAccountLogsResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(HealthMallAccountLogsResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    public void getUserAccountMonthIncomes(String token, int year, int month,
                               final ResultCallback callback) {
        // Loads incomes for one year and month, both sent as ints exactly as given.
        apiStores.getUserAccountMonthIncomes("https://shop.health-mall.example/app/v1/userAccount/getMonthIncomes",
                token, year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<UserAccountMonthIncomesResp>() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccess(UserAccountMonthIncomesResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }


    /**
     * 获取提现账户
     *
     * @param context
     * @param token
     * @param callback
     */
    public void getWithdrawalAccount(Context context,String token, ResultCallback callback) {
        // The dialog stays up until onFinish runs.
        LoadingDialog.show(context);
        // Loads the payout account through a full URL into WithdrawalResp, the same type
        // getWithdrawal returns.
        apiStores.getWithdrawalAccount("https://api.example/app/v1/userWithdrawal/getWithdrawalAccount", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<WithdrawalResp>() {
                    @Override
                    public void onSuccess(WithdrawalResp resp) {
                        callback.success(resp);

                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 绑定提现账户
     *
     * @param authCode
     * @param nickName
     * @param payAccount
     * @param smsCode
     * @param bankBranchCode
     * @param bankName
     * @param type
     * @param userName
     * @param callback
     */
    public void saveWxAccount(String authCode, String nickName, String payAccount, String smsCode, String bankBranchCode, int type, String bankName, String userName, ResultCallback callback) {
        // Binds a payout account through a full URL with ShopApiCallback. authCode is sent where
        // other calls here send a token, and type comes before bankName in both the parameters and
        // the store call.
        apiStores.saveWxAccount("https://api.example/app/v1/userWithdrawal/saveWxAccount", authCode, nickName, payAccount, smsCode, bankBranchCode, type, bankName, userName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 解绑提现账户
     *
     * @param token
     * @param callback
     */
    public void cancelWxAccount2(Context context,String token, ResultCallback callback) {
        LoadingDialog.show(context);
        // Unbinds the payout account through a full URL under a dialog. It is named
        // cancelWxAccount2 to sit beside the token-only cancelWxAccount.
        apiStores.cancelWxAccount("https://api.example/app/v1/userWithdrawal/cancelWxAccount",token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 发送短信(无需指定手机号,服务器获取)
     *
     * @param context
     * @param token
     * @param callback
     */
    public void sendSmsWithoutPhone2(Context context,String token, ResultCallback callback) {
        LoadingDialog.show(context);
        // Requests an SMS code through a full URL under a dialog, parsed with ShopApiCallback,
        // while sendSms above uses ApiCallback.
        apiStores.sendSmsWithoutPhone("https://api.example/app/v1/user/sendSmsCode",token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 提现日志
     *
     * @param authCode
     * @param page
     * @param pageSize
     * @param callback
     */
    public void getWithdrawalLogs(String authCode, int page, int pageSize, ResultCallback callback) {
        // Pages withdrawal logs with authCode, page and pageSize, without a dialog.
        apiStores.getWithdrawalLogs("https://api.example/app/v1/userWithdrawal/getWithdrawalLogs", authCode, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<WithdrawalLogsResp>() {
                    @Override
                    public void onSuccess(WithdrawalLogsResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 申请提现
     *
     * @param context
     * @param authCode
     * @param amount
     * @param code
     * @param callback
     */
    public void applyWithdrawal2(Context context, String authCode, String amount, String code, ResultCallback callback) {
        LoadingDialog.show(context);
        // Applies for a withdrawal with a String amount and a verification code under a dialog,
        // returning ApplyWithdrawalResp.
        apiStores.applyWithdrawal2("https://api.example/app/v1/userWithdrawal/applyWithdrawal", authCode, amount, code)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ApplyWithdrawalResp>() {
                    @Override
                    public void onSuccess(ApplyWithdrawalResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }
                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }




/*
*
* ===================================以下商城相关===================================
* */

    /**
     *  商城首页
     *  服务首页获取首页数据（首页分类、首页广告、首页推荐、公司信息等）
     */
    public void getHomeData(String token, ResultCallback callback) {
        // Loads the mall home data through a full URL, without a dialog.
        apiStores.getHomeData("https://api.example/app/v1/home/getData", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallHomeResp>() {
                    @Override
                    public void onSuccess(HealthMallHomeResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 推荐商品
     * 获取推荐商品
     */
    public void getRecommendedGoodsList(String token, ResultCallback callback) {
        // Loads recommended goods for the token as RecommendGoodsResp.
        apiStores.getRecommendedGoodsList("https://api.example/app/v1/goods/getRecommendedGoodsList", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<RecommendGoodsResp>() {
                    @Override
                    public void onSuccess(RecommendGoodsResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 商城商品
     * 根据productId和skuCode获取商品详情
     * @param token
     * @param productId
     * @param skuCode
     * @param callback
     */

    public void getGoods(String token, String productId, String skuCode, ResultCallback callback) {
        // Loads one good by String productId and skuCode as GoodsDetailResp.
        apiStores.getGoods("https://api.example/app/v1/goods/getGoods", token, productId, skuCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodsDetailResp>() {
                    @Override
                    public void onSuccess(GoodsDetailResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 商城分享商品数据
     * 获取分享商品数据
     */
    public void getShareGoodsData(String token,int productId, ResultCallback callback) {
        // Loads share data for a product. productId is an int here but a String in getGoods, so
        // callers convert between the two.
        apiStores.getShareGoodsData("https://api.example/app/v1/goods/getShareGoodsData", token, productId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShareGoodsDataResp>() {
                    @Override
                    public void onSuccess(ShareGoodsDataResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    //商城商品分类
    public void getGoodsCategories(String token, ResultCallback callback) {
        // Loads the mall goods categories as GoodsCategortiesResp.
        apiStores.getGoodsCategories("https://api.example/app/v1/goods/getGoodsCategories", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodsCategortiesResp>() {
                    @Override
                    public void onSuccess(GoodsCategortiesResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     *获取商品列表
     */
    public void getGoodsList(String token, int page, int pageSize, int categoryId,String categoryType, String keyword, ResultCallback callback) {
        // Pages goods by category and keyword. categoryId is an int and categoryType a String in
        // this method.
        apiStores.getGoodsList("https://api.example/app/v1/goods/getGoodsList", token, page, pageSize, categoryId, categoryType,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallGoodsListResp>() {
                    @Override
                    public void onSuccess(HealthMallGoodsListResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });


    }


    // 商品收藏

    public void getCollectionGoodsList(String token, int page, int pageSize, String categoryId,int categoryType, String keyword, ResultCallback callback) {
        // Pages collected goods; the types are swapped compared with getGoodsList, with categoryId
        // a String and categoryType an int.
        apiStores.getCollectionGoodsList("https://api.example/app/v1/goods/getCollectionGoodsList", token, page, pageSize, categoryId,categoryType,keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<HealthMallGoodsListResp>() {
                    @Override
                    public void onSuccess(HealthMallGoodsListResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 商城商品分类导航
     * 获取分类导航数据
     */
    public void getNavData(String token, ResultCallback callback) {
        // Loads the category navigation data as NavDataResp.
        apiStores.getNavData("https://api.example/app/v1/shop/getNavData", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<NavDataResp>() {
                    @Override
                    public void onSuccess(NavDataResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 商城订单
     * 检测订单是否可以购买，并返回商品数据
     */
    public void checkOrder(Context context,String token, String productId, int num, ResultCallback callback) {

        // Checks whether quantity num of productId can be bought and returns the goods data in
        // CheckOrderResp. No dialog is shown.
        apiStores.checkOrder("https://api.example/app/v1/order/checkOrder", token, productId, num)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<CheckOrderResp>() {
                    @Override
                    public void onSuccess(CheckOrderResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });


    }

    /**
     * 商城订单
     * 保存订单信息
     */
    public void saveOrder(String token, int shopId, String productIds, int quantity, String goodsInfo, ResultCallback callback) {
        // Saves an order for shopId with productIds and goodsInfo as Strings and an int quantity,
        // and returns GoodPurchaseResultResp.
        apiStores.saveOrder("https://api.example/app/v1/order/saveOrder", token, shopId, productIds,quantity,goodsInfo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodPurchaseResultResp>() {
                    @Override
                    public void onSuccess( GoodPurchaseResultResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 商城支付方式
     * 根据订单来源，获取支付方式
     */

    public void getPayments(String token, int source, ResultCallback callback) {
        // Loads the payment methods available for an int order source.
        apiStores.getPayments("https://api.example/app/v1/payment/getPayments", token, source)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodsPaymentsResp>() {
                    @Override
                    public void onSuccess(GoodsPaymentsResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     *商城订单支付
     */

    public void payOrder(String token, int orderId, String sn, int paymentId, ResultCallback callback) {

        // Pays order orderId with its sn and the chosen paymentId, returning PayOrderResp.
        apiStores.payOrder("https://api.example/app/v1/order/payOrder", token, orderId, sn,paymentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<PayOrderResp>() {
                    @Override
                    public void onSuccess(PayOrderResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 商城查询订单状态
     */

    public void queryOrderPayStatus(String token, String id, ResultCallback callback) {

        // Queries the payment status of order id, given as a String, as QueryOrderPayStatusResp.
        apiStores.queryOrderPayStatus("https://api.example/app/v1/order/queryOrderPayStatus", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<QueryOrderPayStatusResp>() {
                    @Override
                    public void onSuccess(QueryOrderPayStatusResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * 商城地址
     * 获取地址列表
     */

    public void getShopAddrList(String token, ResultCallback callback) {
        // Loads the shop address list for the token.
        apiStores.getShopAddrList("https://api.example/app/v1/address/getList", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopAddrListResp>() {
                    @Override
                    public void onSuccess(ShopAddrListResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }

    /**
     * 商城添加地址
     * 获取地址详情
     *
     */

    public void getAddrDetail(String token, int id, ResultCallback callback) {
        // Loads one shop address by int id as ShopAddrDetailResp.
        apiStores.getAddrDetail("https://api.example/app/v1/address/getDetail", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopAddrDetailResp>() {
                    @Override
                    public void onSuccess( ShopAddrDetailResp resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });


    }

    /**
     * 商城添加地址
     * 保存地址
     *
     */

    public void saveAddr(String token, int id, String name, String contact, int province, int city, int district, String address, int defaultAddr, ResultCallback callback) {
        // Saves a shop address. Province, city, district and defaultAddr are sent as ints together
        // with the record id.
        apiStores.saveAddr("https://api.example/app/v1/address/save", token, id, name, contact, province,city,district,address,defaultAddr)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse resp) {
                        callback.success(resp);
                    }
                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });


    }

    /**
     *商城获取省市区地址
     *
     */

    public void getRegionsByParentId(String token,int parentId, ResultCallback callback) {
        // Loads regions under parentId through a full URL, parsed with ApiCallback rather than
        // ShopApiCallback.
        apiStores.getRegionsByParentId("https://api.example/app/v1/region/getRegionsByParentId",token,parentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RegionsByParentIdResp>() {
                    @Override
                    public void onSuccess(RegionsByParentIdResp resp) {
                        callback.success(resp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addSubscription(disposable);
                    }
                });

    }




    public void getOrderStatusList(String token, ResultCallback resultCallback) {
        // Loads the order status list through a full URL with ApiCallback.
        apiStores.getOrderStatusList("https://shop.example/app/v1/order/getOrderStatusList", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OrderStatusListResp>() {
                    @Override
                    public void onSuccess(OrderStatusListResp model) {
                        resultCallback.success(model);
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

    public void getOrders(String token, int orderStatus, int pageNum, int pageSize, ResultCallback resultCallback) {
        // Pages shop orders for an orderStatus as ShopOrderListResp, through ShopApiCallback.
        apiStores.getOrders("https://shop.example/app/v1/order/getOrders", token, orderStatus, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopOrderListResp>() {
                    @Override
                    public void onSuccess(ShopOrderListResp model) {
                        resultCallback.success(model);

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

    public void getOrderDetail(String token, String orderNo, ResultCallback resultCallback) {
        // Loads one shop order by orderNo as ShopOrderDetailResp.
        apiStores.getOrderDetail("https://shop.example/app/v1/order/getDetail", token, orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopOrderDetailResp>() {
                    @Override
                    public void onSuccess(ShopOrderDetailResp model) {
                        resultCallback.success(model);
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

    public void queryExpress(String token, int deliveryId, ResultCallback resultCallback) {
        // Queries delivery tracking for deliveryId as ShopOrderExpressResp.
        apiStores.queryExpress("https://shop.example/app/v1/express/query", token, deliveryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ShopOrderExpressResp>() {
                    @Override
                    public void onSuccess(ShopOrderExpressResp model) {
                        resultCallback.success(model);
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
     * 申请售后可选字典
     */
    public void getApplyOptions(String token, ResultCallback resultCallback) {
        // Loads the choices offered on the after-sales form as ApplyOptionsResp.
        apiStores.getApplyOptions("https://shop.example/app/v1/refund/getApplyOptions", token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ApplyOptionsResp>() {
                    @Override
                    public void onSuccess(ApplyOptionsResp model) {
                        resultCallback.success(model);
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
     * 申请售后
     */
    public void applyRefund(String token, int orderId, int orderGoodsId, int type, String reason, String describe, int goodsNum, ResultCallback resultCallback) {
        // Submits an after-sales request for one order item with type, reason, description and
        // goods count, and returns ApplyRefundResp.
        apiStores.applyRefund("https://shop.example/app/v1/refund/apply", token, orderId, orderGoodsId, type, reason, describe, goodsNum)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ApplyRefundResp>() {
                    @Override
                    public void onSuccess(ApplyRefundResp model) {
                        resultCallback.success(model);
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

    public void getRefundDetail(String token, int id, ResultCallback resultCallback) {
        // Loads one after-sales record by id as RefundDetailResp.
        apiStores.getRefundDetail("https://shop.example/app/v1/refund/getDetail", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<RefundDetailResp>() {
                    @Override
                    public void onSuccess(RefundDetailResp model) {
                        resultCallback.success(model);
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

    public void cancelRefundDetail(String token, int id, ResultCallback resultCallback) {
        // Cancels the after-sales request id and parses the reply into ApplyRefundResp, the same
        // type applyRefund uses.
        apiStores.cancelRefundDetail("https://shop.example/app/v1/refund/cancelApply", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<ApplyRefundResp>() {
                    @Override
                    public void onSuccess(ApplyRefundResp model) {
                        resultCallback.success(model);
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
     * 富文本详情
     */
    public void getGoodsRichTextMsg(String token, String id, ResultCallback resultCallback) {
        // Loads the rich-text description for goods id as GoodsRichTextMsgResp.
        apiStores.getGoodsRichTextMsg("https://shop.example/app/v1/goods/getGoodsRichTextMsg", token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShopApiCallback<GoodsRichTextMsgResp>() {
                    @Override
                    public void onSuccess(GoodsRichTextMsgResp model) {
                        resultCallback.success(model);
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
     * 问卷
     */
    public void getQuestions(Context context, String token, int type, ResultCallback resultCallback) {
        // Shows a dialog, unlike the getQuestions overload with a channel id.
        LoadingDialog.show(context);
        // Loads questionnaire items for a type as FitnessQuestionsResp.
        apiStores.getQuestions(token, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<FitnessQuestionsResp>() {
                    @Override
                    public void onSuccess(FitnessQuestionsResp model) {
                        resultCallback.success(model);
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
     * 测试结果提交
     */
    public void savePoint(Context context, String token, String json, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Submits test results as a prepared json string, under a dialog.
        apiStores.savePoint(token, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 书架列表
     */
    public void getShelfBooks(Context context, String token, int pageNum, int pageSize, String searchVal, ResultCallback resultCallback) {
        // Pages the bookshelf filtered by searchVal, with no dialog.
        apiStores.getShelfBooks(token, pageNum, pageSize, searchVal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BookshelfResp>() {
                    @Override
                    public void onSuccess(BookshelfResp model) {
                        resultCallback.success(model);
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
     * 书籍取消收藏
     */
    public void cancelCollectedBook(Context context, String token, int id, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Removes book id from the collection under a dialog.
        apiStores.cancelCollectedBook(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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
     * 书城列表
     */
    public void getStoreBooks(Context context, String token, int pageNum, int pageSize, String searchVal, ResultCallback resultCallback) {
        // Pages the book store filtered by searchVal, with no dialog.
        apiStores.getStoreBooks(token, pageNum, pageSize, searchVal)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<StoreBooksResp>() {
                    @Override
                    public void onSuccess(StoreBooksResp model) {
                        resultCallback.success(model);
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
     * 书籍收藏
     */
    public void collectBook(Context context, String token, int id, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Adds book id to the collection under a dialog.
        apiStores.collectBook(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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

    public void getCnHerbalMedicineOptions(Context context, String token, ResultCallback resultCallback) {
        // Loads the filter options for herbal medicines as CnHerbalMedicineOptionsResp.
        apiStores.getCnHerbalMedicineOptions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CnHerbalMedicineOptionsResp>() {
                    @Override
                    public void onSuccess(CnHerbalMedicineOptionsResp model) {
                        resultCallback.success(model);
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

    public void getCnHerbalMedicineList(Context context, String token, int pageNum, int pageSize, String name, String categoryId, String attributeId, String sourceId, String sortKey, ResultCallback resultCallback) {
        // Pages herbal medicines by name, category, attribute and source, all sent as Strings,
        // with a sortKey.
        apiStores.getCnHerbalMedicineList(token, pageNum, pageSize, name, categoryId, attributeId, sourceId, sortKey)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CnHerbalMedicineResp>() {
                    @Override
                    public void onSuccess(CnHerbalMedicineResp model) {
                        resultCallback.success(model);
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

    public void getHerbalMedicineDetail(Context context, String token, int id, ResultCallback resultCallback) {
        LoadingDialog.show(context);
        // Loads one herbal medicine by id under a dialog.
        apiStores.getHerbalMedicineDetail(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HerbalMedicineDetailResp>() {
                    @Override
                    public void onSuccess(HerbalMedicineDetailResp model) {
                        resultCallback.success(model);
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

    public void getOpenedRedPacketSummary(String token, int patientId, ResultCallback callback) {
        // Loads the opened red-packet summary for patientId.
        apiStores.getOpenedRedPacketSummary(token, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OpenedRedPacketSummaryResp>() {
                    @Override
                    public void onSuccess(OpenedRedPacketSummaryResp model) {
                        callback.success(model);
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

    public void getOpenedRedPacketLogs(String token, int pageNum, int pageSize, int patientId, ResultCallback callback) {
        // Pages opened red-packet logs for patientId.
        apiStores.getOpenedRedPacketLogs(token, pageNum, pageSize, patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<OpenedRedPacketLogsResp>() {
                    @Override
                    public void onSuccess(OpenedRedPacketLogsResp model) {
                        callback.success(model);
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

    public void saveRedPacketNotice(String token, int doctorId, String content, ResultCallback callback) {
        // Saves the red-packet notice text for doctorId.
        apiStores.saveRedPacketNotice(token, doctorId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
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

    public void getDoctorConsultationSummary(String token, ResultCallback callback) {
        // Loads the doctor's consultation summary for the token.
        apiStores.getDoctorConsultationSummary(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorConsultationSummaryResp>() {
                    @Override
                    public void onSuccess(DoctorConsultationSummaryResp model) {
                        callback.success(model);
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
     * 获取预约“出诊信息”
     */
    public void getAppointmentDates(String token, ResultCallback<AppointmentDatesResp> resultCallback) {
        // Loads the appointment dates into a typed callback.
        apiStores.getAppointmentDates(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AppointmentDatesResp>() {
                    @Override
                    public void onSuccess(AppointmentDatesResp model) {
                        resultCallback.success(model);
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
     * 获取广告
     */
    public void getAd(String token, ResultCallback.ResultCallbackWithFailMsg<AdResp> resultCallback) {
        // Loads an ad into a callback that also has a fail method.
        apiStores.getAd(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AdResp>() {
                    @Override
                    public void onSuccess(AdResp model) {
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // After the toast, the failure message is also passed to the caller. Most
                        // methods here never tell the caller about a failure.
                        resultCallback.fail(msg);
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
     * 获取视频就诊信息
     */
    public void getVideoVisit(String token, int orderId, ResultCallback<VideoVisitResp> resultCallback) {
        // Loads video visit data for orderId as VideoVisitResp.
        apiStores.getVideoVisit(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<VideoVisitResp>() {
                    @Override
                    public void onSuccess(VideoVisitResp model) {
                        resultCallback.success(model);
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
     * 添加用药说明接口
     */
    public void addDoctorMedicineMethod(String token, String json, ResultCallback<BaseResponse> resultCallback) {
        // Sends medication instructions as a prepared json string.
        apiStores.addDoctorMedicineMethod(token, json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        resultCallback.success(model);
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


    public void getDoctorRecipeAdvice(String token, int pageNum,
                                      int pageSize, final ResultCallback<DoctorRecipeAdviceResp> callback) {
        // Pages the doctor's prescription advice texts.
        apiStores.getDoctorRecipeAdvice(token, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DoctorRecipeAdviceResp>() {
                    @Override
                    public void onSuccess(DoctorRecipeAdviceResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void deleteAdvice(String token, int id,
                            final ResultCallback<BaseResponse> callback) {
        // Deletes advice text id.
        apiStores.deleteAdvice(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void saveAdvice(String token, String text, int id,
                              final ResultCallback<BaseResponse> callback) {
        // Saves advice text for id through a different store method than the Context-based
        // saveAdvice, without a dialog.
        apiStores.saveAdvice(token, text, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getAccountCancelStatus(String token,
                                       final ResultCallback<AccountCancelStatusResp> callback) {
        // Loads the account cancellation status as AccountCancelStatusResp.
        apiStores.getAccountCancelStatus(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AccountCancelStatusResp>() {
                    @Override
                    public void onSuccess(AccountCancelStatusResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void cancelAccount(String token,
                              final ResultCallback<BaseResponse> callback) {
        // Requests cancellation of the account behind the token and forwards the BaseResponse.
        apiStores.cancelAccount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getWithdrawalPayments(String token,
                                      final ResultCallback<WithdrawalPaymentsResp> callback) {
        // Loads the withdrawal payment methods as WithdrawalPaymentsResp.
        apiStores.getWithdrawalPayments(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<WithdrawalPaymentsResp>() {
                    @Override
                    public void onSuccess(WithdrawalPaymentsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void saveAliAccount(String token, String aliAccount,
                               final ResultCallback<BaseResponse> callback) {
        // Saves aliAccount as the payout account.
        apiStores.saveAliAccount(token, aliAccount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getAreas(String token, final ResultCallback<AreaOfClinicResp> callback) {
        // Loads clinic areas as AreaOfClinicResp.
        apiStores.getAreas(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AreaOfClinicResp>() {
                    @Override
                    public void onSuccess(AreaOfClinicResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getClinics(Context context, String token,
                           int areaId, int offset, int limit,
                           final ResultCallback<ClinicOfCityResp> callback) {
        LoadingDialog.show(context);
        // Loads clinics for areaId with offset and limit under a dialog; offset counts records,
        // not pages.
        apiStores.getClinics(token, areaId, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ClinicOfCityResp>() {
                    @Override
                    public void onSuccess(ClinicOfCityResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getPCDAreas(Context context, String token, final ResultCallback<PCDAreasResp> callback) {
        LoadingDialog.show(context);
        // Loads the province, city and district data as PCDAreasResp under a dialog.
        apiStores.getPCDAreas(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PCDAreasResp>() {
                    @Override
                    public void onSuccess(PCDAreasResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void addCategory(String token, String name,
                            final ResultCallback<BaseResponse> callback) {
        // Adds a category with the given name.
        apiStores.addCategory(token, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void editCategory(String token, int categoryID, String name,
                             final ResultCallback<BaseResponse> callback) {
        // Renames category categoryID to name.
        apiStores.editCategory(token, categoryID, name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void deleteCategory(String token, int categoryID,
                               final ResultCallback<BaseResponse> callback) {
        // Deletes category categoryID.
        apiStores.deleteCategory(token, categoryID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void saveRecord(String token,
                           int categoryId,
                           String categoryName,
                           String content,
                           String date,
                           final ResultCallback<BaseResponse> callback) {
        // Saves a record with category id, category name, content and a date String passed
        // unchanged.
        apiStores.saveRecord(token, categoryId, categoryName, content, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void cancelCollection(String token, int id,
                                 final ResultCallback<BaseResponse> callback) {
        // Cancels a collection by int id. The String-id overload further down is picked by the
        // argument's static type and calls a different store method.
        apiStores.cancelCollection(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getMedicalScales(Context context, String token, String type,
                                 String title, final ResultCallback<MedicalScalesResp> callback) {
        // Loads medical scales filtered by type and title, with no dialog.
        apiStores.getMedicalScales(token, type, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MedicalScalesResp>() {
                    @Override
                    public void onSuccess(MedicalScalesResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getMedicalInquiryCategories(String token,
                                            final ResultCallback<MedicalInquiryCategoriesResp> callback) {
        // Loads the inquiry categories as MedicalInquiryCategoriesResp.
        apiStores.getMedicalInquiryCategories(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MedicalInquiryCategoriesResp>() {
                    @Override
                    public void onSuccess(MedicalInquiryCategoriesResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void setCollection(String token, String id,
                              final ResultCallback<SetCollectionResp> callback) {
        // Collects item id, given as a String, and returns SetCollectionResp.
        apiStores.setCollection(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SetCollectionResp>() {
                    @Override
                    public void onSuccess(SetCollectionResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void cancelCollection(String token, String id,
                                 final ResultCallback<BaseResponse> callback) {
        // Cancels a collection by String id; this is a separate overload from the int-id version
        // above.
        apiStores.cancelCollection(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getCollectionMedicalScales(String token,
                                           int offset, int limit,
                                           final ResultCallback<CollectionMedicalScalesResp> callback) {
        // Loads collected scales using offset and limit.
        apiStores.getCollectionMedicalScales(token, offset, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CollectionMedicalScalesResp>() {
                    @Override
                    public void onSuccess(CollectionMedicalScalesResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getQuickQuestionNumByStatus(String token,
                                            int status,
                                            final ResultCallback<QuickQuestionNumByStatusResp> callback) {
        // Loads the quick-question count for one status.
        apiStores.getQuickQuestionNumByStatus(token, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickQuestionNumByStatusResp>() {
                    @Override
                    public void onSuccess(QuickQuestionNumByStatusResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getQuickQuestionStatus(String token,
                                       int orderId,
                                       final ResultCallback<QuickQuestionStatusResp> callback) {
        // Loads the status for orderId as QuickQuestionStatusResp.
        apiStores.getQuickQuestionStatus(token, orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickQuestionStatusResp>() {
                    @Override
                    public void onSuccess(QuickQuestionStatusResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getQuickQuestionDetail(String token,
                                       int problem_id,
                                       final ResultCallback<QuickQuestionDetailResp> callback) {
        // Loads one quick question by problem_id.
        apiStores.getQuickQuestionDetail(token, problem_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickQuestionDetailResp>() {
                    @Override
                    public void onSuccess(QuickQuestionDetailResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void saveQuickQuestionAnswer(String token,
                                        int id,
                                        String content,
                                        final ResultCallback<BaseResponse> callback) {
        // Saves the answer content for quick question id.
        apiStores.saveQuickQuestionAnswer(token, id, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getRecommendedQuestions(String token,
                                        final ResultCallback<RecommendedQuestionsResp> callback) {
        // Loads recommended questions for the token.
        apiStores.getRecommendedQuestions(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RecommendedQuestionsResp>() {
                    @Override
                    public void onSuccess(RecommendedQuestionsResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getService(String token,
                           final ResultCallback<ServiceResp> callback) {
        // Loads the service settings as ServiceResp.
        apiStores.getService(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ServiceResp>() {
                    @Override
                    public void onSuccess(ServiceResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void saveService(String token,
                            int status,
                            int type,
                            final ResultCallback<BaseResponse> callback) {
        // Saves service status and type as ints.
        apiStores.saveService(token, status, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getAiAddress(Context context,
                             String token,
                             String address_description,
                             final ResultCallback<AiAddressResp> callback) {
        // Keeps a dialog up while the address text is parsed.
        LoadingDialog.show(context);
        // Sends free-form address text to a full endpoint URL and returns it as AiAddressResp.
        apiStores.getAiAddress("https://api.clinic-host.example/drApi/v1/userAddress/getAiAddress",
                        token, address_description)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AiAddressResp>() {
                    @Override
                    public void onSuccess(AiAddressResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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

    public void getArea(Context context,
                        final ResultCallback<AreaJsonResp> callback) {
        LoadingDialog.show(context);
        // Loads area data with no token, under a dialog.
        apiStores.getArea()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AreaJsonResp>() {
                    @Override
                    public void onSuccess(AreaJsonResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String message) {
                        UiUtils.showToast(message);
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
     * 处方数量统计
     */
    public void getRecipeNum(Activity activity, String token, ResultCallback<RecipeStatResp> callback) {
        // Delegates subscription and callback handling to the inherited setCallback.
        setCallback(apiStores.getRecipeNum(token), callback);
    }

    /**
     * 首页轮播图
     */
    public void homeGetBanners(Activity activity, String token, ResultCallback<HomeBannersResp> callback) {
        // Passes the banners Observable to setCallback.
        setCallback(apiStores.homeGetBanners(token), callback);
    }

    /**
     * 取当前账号的各医生 id
     */
    public void authGetDoctorIds(String token, ResultCallback.ResultCallbackWithFailMsg<LoginResp> callback) {
        // Loads the doctor ids of the current account into a callback that also has a fail method.
        apiStores.authGetDoctorIds(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<LoginResp>() {
                    @Override
                    public void onSuccess(LoginResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        // The failure message is passed to the caller after the toast.
                        callback.fail(msg);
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
     * 撤销多点执业申请
     */
    public void cancelDoctorClinicWorkRecord(Activity activity, String token, int id, ResultCallback<BaseResponse> callback) {
        // Uses the setCallback form that takes the extra flag true.
        setCallback(apiStores.cancelDoctorClinicWorkRecord(token, id), callback, true);
    }

    /**
     * 系统消息列表
     */
    public void getSysNoticeCenterList(boolean showLoading, String token, int page, int pageSize, ResultCallback.ResultCallbackWithFailMsg<NoticesCenterListResp> callback) {
        // Shows the dialog only when showLoading is true, on the top Activity from ActivityUtils
        // rather than a passed Context.
        if (showLoading) {
            LoadingDialog.show(ActivityUtils.getTopActivity());
        }
        apiStores.getSysNoticeCenterList(token, page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<NoticesCenterListResp>() {
                    @Override
                    public void onSuccess(NoticesCenterListResp model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                        callback.fail(msg);
                    }

                    @Override
                    public void onFinish() {
                        // Dismisses only when this call showed the dialog, so a call with
                        // showLoading false does not close a dialog another request opened.
                        if (showLoading) {
                            LoadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 商城收入明细，按月查询
     */
    public void getAccountLogs(String token, String month, int page, int pageSize, ResultCallback callback) {
        // Month-based account log query, sent to a full URL through setCallback.
        setCallback(apiStores.getAccountLogs("https://shop.health-mall.example/app/v1/userAccount/getAccountLogs", token, month, page, pageSize), callback);
    }

    /**
     * 创建购药订单
     */
    public void createMedicineOrder(Activity activity, String token, int recipeId, int addressId, int expressId, int couponId, String pySid, int payCode, String userId, String address, int addressType, int packageId, ResultCallback callback) {
        // Recipe-based createMedicineOrder overload sent through setCallback with the extra flag
        // true.
        setCallback(apiStores.createMedicineOrder("https://api.patient.example/drApi/v1/medicineOrder/createOrder", token, recipeId, addressId, expressId, couponId, pySid, payCode, userId, address, addressType, packageId), callback, true);
    }
}
