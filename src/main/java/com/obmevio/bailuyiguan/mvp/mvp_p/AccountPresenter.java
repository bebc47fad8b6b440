/*
 * Wraps the account, bank card and income endpoints of the inherited apiStores, one method per
 * request, all built the same way. Each call is subscribed on RxJava's IO scheduler, observed on
 * the Android main thread, and answered through an ApiCallback. On success the response object
 * goes unchanged to the caller's ResultCallback. On failure the error message is toasted and the
 * callback is not called, so callers only hear about successes. Each Disposable goes to the
 * inherited addSubscription, and since no method here shows a loading dialog, every onFinish is
 * empty.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.bean.MyInCome.AccountLogResp;
import com.obmevio.bailuyiguan.bean.MyInCome.MonthIncomesResp;
import com.obmevio.bailuyiguan.bean.MyInCome.WholeAccountResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DailyIncomesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetAccount;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomeDetail;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthIncomeList;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetMonthSummary;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SupportBankResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class AccountPresenter extends BasePresenter<MvpView> {
    /**
     * Builds the presenter with a null view through the second constructor; results still reach
     * callers through each method's ResultCallback.
     */
    public AccountPresenter() {
        this(null);
    }

    public AccountPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * 获取支持绑定的银行卡列表
     */
    public void getSupportBanks(Context context, String token, ResultCallback resultCallback) {
        // Sends only the token. Because ResultCallback is raw here, the compiler does not check
        // that the caller's callback expects a SupportBankResp, so a mismatched callback type only
        // shows up at run time.
        apiStores.getSupportBanks(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SupportBankResp>() {
                    @Override
                    public void onSuccess(SupportBankResp supportBankResp) {
                        resultCallback.success(supportBankResp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    // Left empty: nothing is opened before this request, so there is nothing to
                    // close when it ends.
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        // Passing the Disposable on is the only handle kept to this request; the
                        // method stores none itself.
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 取消绑定银行卡
     */
    public void cancelBankcard(String token, int id, ResultCallback resultCallback) {
        // Sends the token and the card's id. The BaseResponse is forwarded as is, and with the raw
        // ResultCallback its type is not checked at compile time.
        apiStores.cancelBankcard(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        resultCallback.success(response);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        // Failure stops here: the message is toasted and resultCallback is never
                        // reached, so the caller receives no call for this request.
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 收益列表
     */
    public void getDailyIncomes(String token, String time, ResultCallback resultCallback) {
        // The time string is passed through untouched; no parsing, trimming or defaulting happens
        // here, so its format is whatever the endpoint accepts.
        apiStores.getDailyIncomes(token, time)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DailyIncomesResp>() {
                    @Override
                    public void onSuccess(DailyIncomesResp dailyIncomesResp) {
                        resultCallback.success(dailyIncomesResp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 账户总览
     */
    public void getWholeAccount(String token, ResultCallback<WholeAccountResp> resultCallback) {
        // Typed callback: the WholeAccountResp reaches the caller exactly as ApiCallback delivered
        // it, on the main thread because of observeOn.
        apiStores.getWholeAccount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<WholeAccountResp>() {
                    @Override
                    public void onSuccess(WholeAccountResp wholeAccountResp) {
                        resultCallback.success(wholeAccountResp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 账户信息
     */
    public void getAccount(String token, ResultCallback<RespOfGetAccount> resultCallback) {
        // Same chain with only the token as input; repeated calls start independent requests, each
        // with its own Disposable passed to addSubscription.
        apiStores.getAccount(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetAccount>() {
                    @Override
                    public void onSuccess(RespOfGetAccount respOfGetAccount) {
                        resultCallback.success(respOfGetAccount);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 设置隐藏详情
     *
     */
    public void setHideDetail(Map<String, Object> par, ResultCallback<BaseResponse> resultCallback) {
        // The map is the whole request: this method adds no token or other field, so the caller's
        // map must already hold every parameter the endpoint needs.
        apiStores.setHideDetail(par)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Any fields the BaseResponse carries reach the caller unchanged; nothing
                        // here inspects them.
                        resultCallback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });

    }

    /**
     * 月度收益统计
     */
    public void getMonthIncomes(String token, int year, int month, ResultCallback<MonthIncomesResp> resultCallback) {
        // year and month are sent as given with no range check, e.g. month 0 or month 13 goes to
        // the server unchanged.
        apiStores.getMonthIncomes(token, year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MonthIncomesResp>() {
                    @Override
                    public void onSuccess(MonthIncomesResp monthIncomesResp) {
                        resultCallback.success(monthIncomesResp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 明细列表
     */
    public void getAccountLog(String token, int page, int size, String data, ResultCallback<AccountLogResp> resultCallback) {
        // page, size and data are forwarded unchanged; any paging arithmetic, such as which
        // entries page 2 at size 20 covers, is left to the server.
        apiStores.getAccountLog(token, page, size, data)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AccountLogResp>() {
                    @Override
                    public void onSuccess(AccountLogResp accountLogResp) {
                        // Only the single requested page arrives here; appending it to earlier
                        // pages is up to the caller.
                        resultCallback.success(accountLogResp);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 添加银行卡
     */
    public void addBankcard(String token, int bankId, String cardNo, String bankPhone, ResultCallback<BaseResponse> resultCallback) {
        // Only bankId, cardNo and bankPhone come from the caller. Three of the seven arguments to
        // apiStores.addBankcard are fixed empty strings, so those fields are never filled from
        // this method.
        apiStores.addBankcard(token, bankId, "", "", cardNo, bankPhone, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        resultCallback.success(baseResponse);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 月度收益汇总
     */
    public void getMonthSummary(String token, int year, int month, ResultCallback<RespOfGetMonthSummary> resultCallback) {
        // Takes the same year and month pair as getMonthIncomes and getMonthIncomeList but answers
        // with RespOfGetMonthSummary. The three requests are independent, so if started together
        // their callbacks may arrive in any order.
        apiStores.getMonthSummary(token, year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMonthSummary>() {
                    @Override
                    public void onSuccess(RespOfGetMonthSummary respOfGetMonthSummary) {
                        resultCallback.success(respOfGetMonthSummary);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });

    }

    /**
     * 月度收益列表
     */
    public void getMonthIncomeList(String token, int year, int month, ResultCallback<RespOfGetMonthIncomeList> resultCallback) {
        // The result goes to resultCallback.success on the main thread; nothing here caches it, so
        // each call issues a new request.
        apiStores.getMonthIncomeList(token, year, month)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMonthIncomeList>() {
                    @Override
                    public void onSuccess(RespOfGetMonthIncomeList respOfGetMonthIncomeList) {
                        resultCallback.success(respOfGetMonthIncomeList);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }

    /**
     * 月度收益详情
     */
    public void getMonthIncomeDetail(String token, String date, ResultCallback<RespOfGetMonthIncomeDetail> resultCallback) {
        // Unlike the monthly methods, the period is a single date string rather than year and
        // month ints; it is sent unchanged alongside the token.
        apiStores.getMonthIncomeDetail(token, date)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfGetMonthIncomeDetail>() {
                    @Override
                    public void onSuccess(RespOfGetMonthIncomeDetail respOfGetMonthIncomeDetail) {
                        resultCallback.success(respOfGetMonthIncomeDetail);
                    }

                    @Override
                    public void onFail(String errorMsg) {
                        UiUtils.showToast(errorMsg);
                    }

                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSubscribe(Disposable subscription) {
                        addSubscription(subscription);
                    }
                });
    }
}
