package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;
import com.obmevio.bailuyiguan.bean.ImprvInfo.DepartmentsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalRegionsResp;
import com.obmevio.bailuyiguan.bean.ImprvInfo.HospitalsResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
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
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuestionNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RegistrationResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ShareThankResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for user requests: calls the API stores on background threads and
 * reports results back through a result callback.
 */
public class UserPresenter extends BasePresenter<MvpView> {

    /**
     * 获取问卷跟踪问题数量
     *
     * @param context
     * @param token
     * @param resultCallback
     */
    public void getTraceNum(final Context context, String token, final ResultCallback resultCallback) {
        // The request runs on the io scheduler, and its callbacks are delivered on the Android
        // main thread, so resultCallback and the toast may touch views. This method shows no
        // loading dialog, which is why onFinish below is empty. Keep show and dismiss paired if
        // either is added.
        apiStores.getTraceNum(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuestionNumResp>() {
                    @Override
                    public void onSuccess(QuestionNumResp model) {
                        // Only the success path reaches resultCallback. A failure ends in a toast,
                        // and the caller gets no call at all.
                        resultCallback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // The message is shown to the user as is. Nothing is sent back, so a
                        // screen waiting on resultCallback must not assume a reply will always
                        // come.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every request hands its Disposable to the presenter through
                        // addSubscription. Leaving this out means the presenter keeps no handle on
                        // the request.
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
        // The dialog is shown before the request is built, and it is closed only in onFinish.
        // Success and failure handlers do not close it themselves.
        LoadingDialog.show(context);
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
                        // This is the only dismiss for the show at the top of saveAnswer. If it is
                        // removed, the dialog stays up after the request ends.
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
        // traceId selects the answer to load. The dialog stays up until onFinish, whether or not
        // details arrive.
        LoadingDialog.show(context);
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
        // This takes the same traceId as getAnswerDetail. The result is a plain BaseResponse, so
        // callers learn only that the server accepted the request.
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
        // level is a String here, while getRegionsByParentId takes an int level. The two use
        // different apiStores calls and return different types (HospitalRegionsResp and
        // RegionsResp), so they cannot be swapped for one another.
        LoadingDialog.show(context);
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
        // No dialog is shown for hospital lookups, and onFinish is empty to match. level, pageSize
        // and cityCode are forwarded unchanged, with no defaults applied here.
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
        // All arguments are positional. provinceCode, cityCode, countyCode and hospital are ints
        // next to each other, so a swap compiles silently. The order must match apiStores.register
        // exactly.
        apiStores.register(phone, pwd, roleType, userName, idCard, provinceCode, cityCode, countyCode, hospital, code, refereeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RegistrationResp>() {
                    @Override
                    public void onSuccess(RegistrationResp model) {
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
        // level and pageSize are forwarded unchanged. This method keeps no paging state, so each
        // call fetches exactly what its arguments ask for.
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
        // page and pageSize are forwarded as given. The presenter keeps no record of the last
        // page, so the caller tracks which page comes next.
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
        // codeId is forwarded as a String with no check. An empty or unknown value is left for the
        // server to reject, and that rejection ends in a toast.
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
        // traceId names the tracked question, and answerContent is sent as one String. Any
        // structure inside it is built by the caller.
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
        // The last argument is fixed at 2 for every call from this method, and callers cannot
        // change it. getHistoricalRecipes sends 3 to its own apiStores call with the same response
        // type. No dialog is shown, so onFinish below is empty to match.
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
        // The last argument is fixed at 3 here. The callback is typed, so success receives a
        // HistoricalRecipeListResp without a cast, unlike the raw ResultCallback most methods
        // take. No dialog is shown, and onFinish stays empty.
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
        // oldPwd and newPwd are sent exactly as given. Any comparison or format check between them
        // belongs to the caller, before this point.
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
        // page and pageSize are forwarded as given, and the caller tracks which page comes next.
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
        // The callback is typed as ResultCallback<ShareThankResp>, so success gets the share data
        // without a cast. giftSignRecordId is passed through as a String.
        LoadingDialog.show(context);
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
        // This has the same paging contract as getPatientThankList: the presenter forwards page
        // and pageSize and keeps no state between calls.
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
        // parentId is a String and level an int here, unlike the String level taken by getRegions.
        // Walking down the region tree means calling again with a child's id as parentId.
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
        // The endpoint is given here as a full address, not left to apiStores. userId is a String
        // in this call but an int in createMedicineOrder, so callers convert between the two.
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
        // The four calls that pass a full URL (getCart, createOrder, confirm, userAddress/add)
        // each hold their own copy of the host, so a host change must be made in all four strings.
        // The arguments after token are positional, and diagnosisId, hospitalId, departmentId,
        // userId, deliveryCode and deliveryId are all ints. A swapped pair compiles without
        // complaint, so keep the order the same as apiStores.createMedicineOrder.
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
                        // Ordinary failures only show a toast. The status-"3" case comes through
                        // onFail2 below, which is the only failure path here that reaches
                        // resultCallback.
                        UiUtils.showToast(msg);
                    }

                    // a failed response with status "3" is still handed to the caller
                    @Override
                    public void onFail2(CreateMedicineOrderResp model) {
                        // Only status "3" is passed on to resultCallback.success, and the
                        // comparison is an exact String match. Any other status gets no success
                        // call and no toast from this method, so the screen gets no result for it.
                        // Callers that receive a CreateMedicineOrderResp must be ready for it to
                        // be either a real success or this status-"3" failure.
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
        // deliveryId and addressId are Strings here, while createMedicineOrder takes deliveryId as
        // an int. Callers holding the int form must convert it before calling.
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
        // id is the address id. The dialog stays up until onFinish, whether or not the detail
        // arrives.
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
        // The full address is fixed here, like the medicine-order calls. defaultFlag is forwarded
        // as a String with no check, so the caller must supply the form the server expects.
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
        // Unlike addUserAddress, this call gives no full address and returns an
        // AddDoctorAddressResp rather than a BaseResponse. province, city and area are ints next
        // to each other, so their order must match apiStores.addDoctorAddress.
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
        // The fields follow addDoctorAddress, with the address id added after token. The ints id,
        // province, city and area are positional, so a swap compiles silently.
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

}
