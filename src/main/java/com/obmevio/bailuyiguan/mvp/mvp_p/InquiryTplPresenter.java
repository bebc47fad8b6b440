/*
 * Fetches and saves inquiry templates and follow-up inquiries through the inherited apiStores. It
 * uses the same RxJava chain as the other presenters: the request runs on the IO scheduler,
 * results arrive on the main thread, the Disposable goes to addSubscription, and a failure only
 * shows a toast without calling the callback. Methods that take a Context show LoadingDialog first
 * and dismiss it in onFinish, except getInquiryTplList. The two V2 methods give their request to
 * the inherited setCallback instead.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FyInquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TracedInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsRespV2;

public class InquiryTplPresenter extends BasePresenter<MvpView> {
    public InquiryTplPresenter(){
        // Attaches a null view. Results never go through the view, only through each method's
        // callback.
        this(null);
    }

    public InquiryTplPresenter(MvpView iView){
        this.attachView(iView);
    }

    /**
     * 获取问诊模板详情
     */
    public void getInquiryTplDetails(Context context, String id, int type, ResultCallback callback){
        // id and type are forwarded unchanged. The callback is raw-typed, so the receiver must
        // cast to InquiryTemplateDetailsResp.
        LoadingDialog.show(context);
        apiStores.getInquiryTplDetails(id, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryTemplateDetailsResp>() {
            @Override
            public void onSuccess(InquiryTemplateDetailsResp res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取复诊模板详情
     */
    public void getFyInquiryTplDetails(Context context, String id, int type, final ResultCallback<FyInquiryTemplateDetailsResp> callback){
        LoadingDialog.show(context);
        // Uses the same id and type arguments as getInquiryTplDetails but returns the follow-up
        // template type, delivered through a typed callback.
        apiStores.getFyInquiryTplDetails(id, type).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<FyInquiryTemplateDetailsResp>() {
            @Override
            public void onSuccess(FyInquiryTemplateDetailsResp res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取问诊模板列表
     * @param context
     * @param name 模板名称
     * @param pageNo 当前页
     * @param pageSize 页容量
     * @param sortType 排序类型
     * @param state 状态
     */
    public void getInquiryTplList(Context context, String name, int pageNo, int pageSize, int sortType, int state, ResultCallback resultCallback){
        // The only Context-taking method in this class with no dialog, so its onFinish stays
        // empty. name, pageNo, pageSize, sortType and state reach the server unchecked.
        apiStores.getInquiryTplList(name, pageNo, pageSize,sortType,state).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<InquiryTemplateListResp>() {
            @Override
            public void onSuccess(InquiryTemplateListResp res) {
                resultCallback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * 保存模板
     * @param context
     * @param callback
     */
    public void saveInquiryTpl(Context context, String id, int type,  String name, String remark, int status, ResultCallback callback){
        LoadingDialog.show(context);
        // The API receives (id, type, name, status, remark), so status comes before remark here,
        // while the method's parameters put remark first. Keep that mapping if either signature
        // changes.
        apiStores.saveInquiryTpl(id, type,  name, status, remark).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 获取复诊问诊
     */
    public void getTracedInquiry(Context context, String patientId, ResultCallback<TracedInquiryResp> callback){
        LoadingDialog.show(context);
        // Fetches by patientId behind the dialog. The TracedInquiryResp is delivered on the main
        // thread.
        apiStores.getTracedInquiry(patientId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<TracedInquiryResp>() {
            @Override
            public void onSuccess(TracedInquiryResp res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 保存复诊问诊
     */
    public void saveTracedInquiry(Context context, String id, String templateId, String remark, ResultCallback<BaseResponse> callback){
        LoadingDialog.show(context);
        // id, templateId and remark are forwarded in that order. Only a BaseResponse comes back.
        apiStores.saveTracedInquiry(id, templateId, remark).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                callback.success(res);
            }

            @Override
            public void onFail(String msg) {
                UiUtils.showToast(msg);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addSubscription(d);
            }

            @Override
            public void onFinish() {
                LoadingDialog.dismiss();
            }
        });
    }

    /**
     * 分组问诊单详情
     */
    public void getInquiryTplDetailsV2(Activity activity, String token, int tplId, ResultCallback<InquiryTemplateDetailsRespV2> callback) {
        // Passes the request, the typed callback and the flag true to the inherited setCallback
        // instead of subscribing here.
        setCallback(apiStores.getInquiryTplDetailsV2(token, tplId), callback, true);
    }

    /**
     * 保存分组问诊单
     */
    public void saveInquiryTplV2(Activity activity, String token, int tplId, String name, String content, int questionNum, ResultCallback<BaseResponse> callback) {
        // name, content and questionNum are sent exactly as given. questionNum is not derived from
        // content here, so the caller must keep the two in step.
        setCallback(apiStores.saveInquiryTplV2(token, tplId, name, content, questionNum), callback, true);
    }
}
