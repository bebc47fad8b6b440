package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;
import com.obmevio.bailuyiguan.bean.MyInCome.WithdrawalResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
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
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Presenter for the user, income, address and clinic screens. Every method follows the same
 * pattern. It sends one request on the io scheduler and delivers the result on the Android main
 * thread. It hands the Disposable to addSubscription and reports failure only as a toast. The
 * caller's ResultCallback only ever receives success(model); on failure it gets no call at all, so
 * a screen waiting on it must not depend on hearing back.
 */
public class UserPresenter extends BasePresenter<MvpView> {

    /**
     * Shows the loading dialog, then deletes the address with this id. The callback gets the bare
     * BaseResponse, so any list the screen holds has to be refreshed or edited by the caller.
     */
    public void deleteAddress(Context context, String token, int id, final ResultCallback callback){
        // The dialog is shown on the calling thread before the request is built. This means it is
        // already visible when onFinish later dismisses it on the main thread. Moving this after
        // subscribe would not change the order, but removing it leaves the dismiss in onFinish
        // with nothing to close.
        LoadingDialog.show(context);
        // subscribeOn keeps the network call off the caller's thread. observeOn brings every
        // callback below back to the main thread, which the toast, the dialog and most callers'
        // view updates need.
        apiStores.deleteAddress(token,id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // This is the only failure handling. The message is shown as it arrives,
                        // and the callback is not told. If msg is empty or null, the toast shows
                        // whatever UiUtils makes of it.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        // onFinish is where the dialog is closed, so it has to stay paired with
                        // the show above. In methods that never show the dialog, onFinish is left
                        // empty.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Registers the request with the presenter so it is tracked together with
                        // the presenter's other subscriptions. Dropping this line would leave the
                        // request outside that tracking.
                        addSubscription(disposable);
                    }
                });
    }

    /**
     * Paged fetch of notice templates with a loading dialog. The callback is raw, so the
     * NoticeTplsResp arrives unchecked and the caller must cast it.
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
     * No loading dialog here and context is not used. This suits paging or refresh lists that show
     * their own progress. The callback is typed, so the model reaches the caller without a cast.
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
     * Quick questions filtered by type and channelId. No dialog is shown and failures only toast.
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
     * Paged quick answers. They come back as the same QuickQuestionsResp type that getQuestions
     * uses.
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
        // context is accepted but not used, and no dialog is shown. The raw callback receives the
        // BaseResponse, and the caller reads the registration result from it.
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
     * Pennant list with no dialog. The raw callback delivers a DoctorPennantListResp that the
     * caller must cast.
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
     * Detail of one pennant, looked up by id. No dialog is shown.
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
        // Unlike every other method here, a failure is swallowed with no toast, as the comment
        // above says. A version check that cannot reach the server therefore stays invisible to
        // the user.
        apiStores.getNewestVersion(token,appType).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<NewstVersionResp>() {

                    @Override
                    public void onSuccess(NewstVersionResp model) {
                        callback.success(model);
                    }

                    // Left empty on purpose. Putting a toast back would show errors during the
                    // version check that the comment above rules out.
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
        // Reward gifts for one region, fetched a page at a time. Only pageNo is sent, so the page
        // size is not chosen here.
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
        // The second argument to the api is fixed at 2 and is not taken from the caller. Every
        // caller of this method gets the same variant of the point index.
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
        // Paged point log with a loading dialog. Each page request shows and dismisses the dialog
        // again.
        LoadingDialog.show(context);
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
        // regionId is passed as a String here, while getRewardGift takes it as an int. Callers
        // must convert it to match.
        LoadingDialog.show(context);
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
        // amount, accountType and regionId are all passed through as Strings without any check or
        // formatting in this method. Whatever the caller builds, for example "100.00", is exactly
        // what is sent.
        LoadingDialog.show(context);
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
        // Unbinds the WeChat account with a dialog. A success result only means the request
        // returned; the caller decides what to refresh.
        LoadingDialog.show(context);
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
        // Unlike cancelWxAccount, this shows no dialog and context is unused. The callback is
        // typed to BaseResponse.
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
         // Sends all eight values in the order the api expects, including the mobile number and
         // its verification code. No dialog is shown, so the caller has to stop repeated taps
         // itself.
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
        // Loads every region in one request with a dialog. No paging parameters are sent.
        LoadingDialog.show(context);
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
        // type and statuses are Strings passed through unchanged, so any list format inside
        // statuses is up to the caller. No dialog is shown, so list screens keep their own refresh
        // indicator.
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
        // Here type comes before the paging values, while getTodayAppointments takes it after
        // them. The argument order must follow each api signature exactly.
        LoadingDialog.show(context);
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
        // Clears the appointments with a dialog. Only the token is sent, so the scope of what gets
        // cleared is decided by the server.
        LoadingDialog.show(context);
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
        // Detail of one fitness test, looked up by userMeasureId. It shows a dialog.
        LoadingDialog.show(context);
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
        // Submits the advice text with a dialog. content is sent as given, with no length or empty
        // check in this method.
        LoadingDialog.show(context);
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
        // Fetches the advice list for one type with a dialog. The result arrives as AdviceResp
        // through the raw callback.
        LoadingDialog.show(context);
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
        // The endpoint is passed as an absolute address literal as the first argument, so moving
        // this service means editing this string. No dialog is shown, and curPage and pageSize
        // give the paging.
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

    /**
     * Same response type as getUserAddressList but a separate api call. It takes no userId and no
     * explicit address. No dialog is shown.
     */
    public void getAddresses(Context context, String token,int curPage ,int pageSize,String userName ,final ResultCallback callback){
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
        LoadingDialog.show(context);
        // This overload sends status with an absolute address literal as the first argument. The
        // overload below uses the api's own endpoint and sends no status. Which one runs depends
        // only on whether the caller passes status.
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

    /**
     * Overload without status. It reaches a different apiStores.updateStatus signature, so it is a
     * different request from the one above, not a default-valued version of it.
     */
    public void updateStatus(Context context, String token,int addressId,final ResultCallback callback){
        LoadingDialog.show(context);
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
}
