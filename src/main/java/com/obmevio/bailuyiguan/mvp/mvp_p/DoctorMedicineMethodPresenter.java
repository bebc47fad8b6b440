/*
 * Presenter for a doctor's list of medicine methods: it lists, adds, edits and deletes entries
 * through the inherited apiStores. Each of the four request methods runs on the RxJava IO
 * scheduler, observes on the Android main thread and feeds an anonymous ApiCallback. That callback
 * passes a successful model to the caller's typed ResultCallback, shows a failure as a toast
 * without calling back, and registers the Disposable through addSubscription. None of them shows a
 * loading dialog.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AddDoctorMedicineMethodResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorMedicineMethodResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DoctorMedicineMethodPresenter extends BasePresenter<MvpView> {

    /**
     * Delegates with a null view, which attachView then receives.
     */
    public DoctorMedicineMethodPresenter() {
        this(null);
    }

    public DoctorMedicineMethodPresenter(MvpView mvpView) {
        attachView(mvpView);
    }

    /**
     * Fetches the whole list for the token in one request; there are no paging arguments.
     */
    public void getList(String authToken, final ResultCallback<DoctorMedicineMethodResp> callback) {
        apiStores.getList(authToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<DoctorMedicineMethodResp>() {
            @Override
            public void onSuccess(DoctorMedicineMethodResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String tips) {
                // The only feedback on failure; callback is never invoked here, so a caller
                // waiting on it sees nothing.
                UiUtils.showToast(tips);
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
     * Creates an entry from name; add and edit both answer with AddDoctorMedicineMethodResp, so
     * one handler type can serve both.
     */
    public void add(String authToken, String name, final ResultCallback<AddDoctorMedicineMethodResp> callback) {
        apiStores.add(authToken, name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<AddDoctorMedicineMethodResp>() {
            @Override
            public void onSuccess(AddDoctorMedicineMethodResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String tips) {
                UiUtils.showToast(tips);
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
     * Changes the name of entry id; same flow as add, with the id passed before the name.
     */
    public void edit(String authToken, int id, String name, final ResultCallback<AddDoctorMedicineMethodResp> callback) {
        apiStores.edit(authToken, id, name).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<AddDoctorMedicineMethodResp>() {
            @Override
            public void onSuccess(AddDoctorMedicineMethodResp model) {
                callback.success(model);
            }

            @Override
            public void onFail(String tips) {
                UiUtils.showToast(tips);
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
     * Removes entry id; success carries only a BaseResponse.
     */
    public void delete(String authToken, int id, final ResultCallback<BaseResponse> callback) {
        apiStores.delete(authToken, id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ApiCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse model) {
                callback.success(model);
            }

            @Override
            public void onFail(String tips) {
                UiUtils.showToast(tips);
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Registered when subscription starts, before any response arrives.
                addSubscription(disposable);
            }
        });
    }

}
