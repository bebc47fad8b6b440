/*
 * Wraps the share and message endpoints of apiStores for screens that share to WeChat, send
 * articles and send group messages. The first four methods each show a LoadingDialog, run the
 * request on the io scheduler and deliver on the Android main thread. Each hands a successful
 * response to the caller's ResultCallback and shows a toast on failure. The last two methods pass
 * the same flow to BasePresenter.setCallback. Each subscription is registered with
 * addSubscription, so detachView from BasePresenter clears requests still in flight.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.content.Context;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendRongYunMsgStatusResp;

/**
 * 处方 分享
 * Ptp_article_v
 */
public class ArticlePresenter extends BasePresenter<MvpView> {

    /**
     * Chains to the view constructor with null; attachView still builds apiStores, so requests
     * work without a view.
     */
    public ArticlePresenter() {
        this(null);
    }

    public ArticlePresenter(MvpView view) {
        super();
        attachView(view);
    }

    /**
     * （自定义内容）对外分享至微信-功能接口
     * Ptp_article.shareByWx
     *
     * @param IdType 1：咨询ID：id（inquiryid）,2：处方ID：id（用药编号）,
     *               3：自定义内容：id（自定义内容）,4：转诊收款链接：id（转诊ID id）
     *               5：咨讯转诊开方收款链接：id（开方ID id）6：开方/加号收款：id（开方ID id）
     *               7：咨讯转诊处方：id（转诊ID id）
     * @param Scene  0:聊天界面 1: 朋友圈,2:微信收藏
     */
    public void shareByWx(Context context, String id, int IdType, int Scene, ResultCallback callback) {
        // Shown before the request so it covers the whole round trip, and dismissed only in
        // onFinish below.
        LoadingDialog.show(context);
        // IdType says what id refers to, per the table above, and Scene picks the WeChat target;
        // both are sent to the server as given. For example, IdType 4 with Scene 1 shares a
        // referral payment link to Moments.
        apiStores.shareByWx(id, IdType, Scene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InquiryShareResp>() {
                    @Override
                    public void onSuccess(InquiryShareResp model) {
                        // The callback is a raw ResultCallback, so the InquiryShareResp reaches it
                        // without a compile-time type check and the receiver must expect that
                        // type.
                        callback.success(model);
                    }

                    @Override
                    public void onFail(String msg) {
                        // A failure is only shown as a toast and the caller's callback is not
                        // called, so callers hear only about successes.
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFinish() {
                        LoadingDialog.dismiss();
                    }


                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that a later detachView clears it along with the
                        // presenter's other requests.
                        addSubscription(d);
                    }
                });
    }

    /**
     * 开方/加号收款-分享至微信
     */
    public void shareMedicalCase(Context context, String id, int mainType,ResultCallback<InquiryShareResp> callback) {
        // Same flow as shareByWx, but the callback is typed, so the InquiryShareResp is checked at
        // compile time.
        LoadingDialog.show(context);
        apiStores.shareMedicalCase(id,mainType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<InquiryShareResp>() {
                    @Override
                    public void onSuccess(InquiryShareResp model) {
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 咨询开方，追加处方，续方，补开，加号信息分享
     */
    public void shareByNotice(Context context, String id, int type, int noticeScene, int Scene, ResultCallback callback) {
        // noticeScene and Scene are both forwarded unchanged, and the reply is typed only as
        // BaseResponse.
        LoadingDialog.show(context);
        apiStores.shareByNotice(id, type, noticeScene, Scene)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model) {
                        // Raw callback again, so the BaseResponse is passed without a compile-time
                        // type check.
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }


    /**
     * 分享咨询- 文章接口
     * Ptp_article.sendArticle
     *
     * @param doctorid 医生ID
     * @param id       id（inquiryid/textID）
     * @param type     类型 2:咨询 1: 文章
     * @param title    标题
     */
    public void sendArticle(Context context, String doctorid, int type, String id, int title, ResultCallback callback) {
        // type says how id is read: 2 means an inquiry id and 1 an article (text) id, per the
        // parameter docs.
        LoadingDialog.show(context);
        apiStores.sendArticle(doctorid, type, id, title)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SendArticleResp>() {
                    @Override
                    public void onSuccess(SendArticleResp model) {
                        // As in shareByWx, a raw callback receives the SendArticleResp, so its
                        // type is not checked when compiling.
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
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }
                });
    }

    /**
     * 群发消息
     */
    public void sendRongYunMsg(Activity activity, String token, String content, String groupId, String imgs, ResultCallback<BaseResponse> callback) {
        // Passing true makes setCallback show the loading dialog on the topmost activity from
        // ActivityUtils rather than on the activity argument, and dismiss it in onFinish.
        setCallback(apiStores.sendRongYunMsg(token, content, groupId, imgs), callback, true);
    }

    /**
     * 今日群发状态
     */
    public void getSendRongYunMsgStatus(Activity activity, String token, ResultCallback<SendRongYunMsgStatusResp> callback) {
        // Uses the two-argument setCallback, so no loading dialog appears while today's group-send
        // status is fetched.
        setCallback(apiStores.getSendRongYunMsgStatus(token), callback);
    }
}
