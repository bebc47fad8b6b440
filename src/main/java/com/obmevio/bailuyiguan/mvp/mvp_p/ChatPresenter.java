/*
 * Wraps chat-related server requests from apiStores in one presenter method each, covering
 * conversations, patients, quick replies, blacklists and scanned-patient lists, and returns each
 * parsed response through a ResultCallback. Most methods build the same RxJava chain: the request
 * runs on the io scheduler, results are observed on the Android main thread, and an anonymous
 * ApiCallback sends success to callback.success, failure to a toast, and the Disposable to
 * addSubscription. Some methods open LoadingDialog before subscribing and close it in onFinish.
 * The last few methods hand the request to the inherited setCallback or setObservable helpers
 * instead of building their own chain. The class declares no fields, so each call is independent
 * and shares only what the base class holds through addSubscription.
 */
package com.obmevio.bailuyiguan.mvp.mvp_p;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.bean.Conversation.ChatBriefResp;
import com.obmevio.bailuyiguan.bean.Conversation.ChatDueResp;
import com.obmevio.bailuyiguan.bean.Conversation.ChatPatientsResp;
import com.obmevio.bailuyiguan.bean.Conversation.ReplyContentResp;
import com.obmevio.bailuyiguan.bean.HomePage.NewPatient;
import com.obmevio.bailuyiguan.bean.HomePage.RespOfPatientList;
import com.obmevio.bailuyiguan.bean.PatientMsg.SystemMsg;
import com.obmevio.bailuyiguan.bean.ReplyUpdatedResp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.api.ApiCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeConfirmStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AppHistoryMessage;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.BlackListResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatGroupsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateChatResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreatePatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DelayExpireAtResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoryMessagesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MessageDatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientGroup;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientSearchResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByUserIdResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RespOfGetTodayScannedUsers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveMsgNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SetBlockUser;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TodayPatientByScanningResp;
import com.obmevio.bailuyiguan.mvp.mvp_v.MvpView;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GstPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsRelatedResp;

/**
 * Presenter with no fields that never reads its attached view. In every method that builds its own
 * ApiCallback, results reach the caller only through the ResultCallback, and an onFail failure
 * never reaches that callback, only a toast.
 */
public class ChatPresenter extends BasePresenter<MvpView> {

    /**
     * Builds a presenter without a view by passing null to the one-argument constructor. Because
     * no method here reads the view, every request method still works and reports only through its
     * callback and toasts.
     */
    public ChatPresenter() {
        this(null);
    }

    /**
     * Registers the view, possibly null, with the base class before any request can be made. This
     * is the only place the view is touched in this class.
     */
    public ChatPresenter(MvpView view) {
        attachView(view);
    }

    // 系统消息
    public void getAssistantMsg(String userId,ResultCallback callback) {
        // Fetches system messages for userId. subscribeOn(io) moves the network call off the main
        // thread, and observeOn(mainThread) brings onSuccess, onFail and onFinish back to it,
        // where the toast and the caller's UI code run. The callback is raw, so it receives a
        // SystemMsg whatever type argument the caller declared; a mismatched declaration fails
        // with ClassCastException only when success fires.
        apiStores.getAssistantMsg(userId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiCallback<SystemMsg>() {
                     @Override
                     public void onSuccess(SystemMsg model) {
                         // Only success reaches the caller. No dialog was opened, so onFinish
                         // below has nothing to close.
                         callback.success(model);
                     }

                     @Override
                     public void onFail(String msg) {
                         // Failure is reported to the user only as a toast, and the caller's
                         // callback is not invoked. A caller that needs to react to failure gets
                         // no signal from this method.
                         UiUtils.showToast(msg);
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         // The Disposable is handed to the base class as soon as the request
                         // starts, before any result arrives, so the base class holds it for the
                         // whole request.
                         addSubscription(d);
                     }
                     
                     @Override
                     public void onFinish() {
                     }
                 });

    }

    // 获取聊天进度
    public void setChatDue(String userId, String chatId, ResultCallback callback) {
        // Sends userId and chatId to the setChatDue endpoint and passes the ChatDueResp to the
        // callback. No dialog is shown, so repeated calls can overlap and their callbacks fire in
        // the order responses arrive, not the order of the calls.
        apiStores.setChatDue(userId, chatId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiCallback<ChatDueResp>() {

             @Override
             public void onSuccess(ChatDueResp res) {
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

                     }
                 });
    }

    // 分组列表
    public void getChatGroups(String userId, ResultCallback callback) {
        // Loads the group list as a PatientGroup. getChat_Groups further down calls another
        // endpoint for a group list and yields ChatGroupsResp, so callers must pick the method
        // whose response type their callback expects.
        apiStores.getChatGroups(userId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiCallback<PatientGroup>() {
             @Override
             public void onSuccess(PatientGroup res) {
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

                     }
                 });
    }

    // 结束会话
    public void endChat(Context context, String userId, String chatId, ResultCallback<BaseResponse> callback) {
        // The dialog opens before the request is subscribed, so it covers the whole call. It is
        // closed only in onFinish.
        LoadingDialog.show(context);
        // The third argument is always the literal 2, so callers cannot choose it; changing it
        // here changes what every caller sends.
        apiStores.endChat(userId, chatId, 2)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiCallback<BaseResponse>() {

                     @Override
                     public void onSuccess(BaseResponse res) {
                         // On success the server's message is shown as a toast before the callback
                         // runs, so the caller need not show the same text again.
                         UiUtils.showToast(res.getMessage());
                         callback.success(res);
                     }

                     @Override
                     public void onFail(String msg) {
                         UiUtils.showToast(msg);
                     }

                     // onFail2 receives the parsed response that ApiCallback did not route to
                     // onSuccess. A status equal to the string "0" is still handed to
                     // callback.success, while any other status produces neither a callback nor a
                     // toast. Example: status "0" calls callback.success(res); status "1" does
                     // nothing.
                     @Override
                     public void onFail2(BaseResponse res) {
                         if (res.getStatus().equals("0")) {
                             callback.success(res);
                         }
                     }

                     @Override
                     public void onFinish() {
                         // This is the only dismiss in this method; onSuccess, onFail and onFail2
                         // all leave the dialog open.
                         LoadingDialog.dismiss();
                     }

                     @Override
                     public void onSubscribe(Disposable d) {
                         addSubscription(d);
                     }
                 });
    }


    // 退款
    public void refundChat(Context context, String userId, String chatId, ResultCallback<ChatDueResp> callback) {
        LoadingDialog.show(context);
        // Same flow as endChat, but with no fixed extra argument and typed as ChatDueResp, the
        // same response type setChatDue returns.
        apiStores.refundChat(userId, chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ChatDueResp>() {

                    @Override
                    public void onSuccess(ChatDueResp res) {
                        UiUtils.showToast(res.getMessage());
                        callback.success(res);
                    }

                    @Override
                    public void onFail(String msg) {
                        UiUtils.showToast(msg);
                    }

                    @Override
                    public void onFail2(ChatDueResp res) {
                        // As in endChat, a status of "0" reaching onFail2 is passed on as success.
                        // The caller can tell this case from onSuccess only by the missing toast,
                        // because only onSuccess shows res.getMessage().
                        if (res.getStatus().equals("0")) {
                            callback.success(res);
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

    // 获取简介信息
    public void getChatBrief(Context context, String userId, String chatId, int type, ResultCallback<ChatBriefResp> callback) {
        // type is forwarded as given and followed by a fixed 2. ChatBriefResp is also what
        // getPatientDoc returns, but this call shows no loading dialog.
        apiStores.getChatBrief(userId, chatId, type, 2)
                .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiCallback<ChatBriefResp>() {
             @Override
             public void onSuccess(ChatBriefResp res) {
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

                     }
                 });
    }

    // 获取会话患者
    public void getChatPatients(Context context, String userId, String chatId, ResultCallback<ChatPatientsResp> callback) {
        // Loads the patients of chat chatId for userId as ChatPatientsResp. No dialog is shown,
        // and a failure only produces a toast.
        apiStores.getChatPatients(userId, chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ChatPatientsResp>() {
                    @Override
                    public void onSuccess(ChatPatientsResp res) {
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

                    }
                });
    }

    /**
     * Requests the chats for one calendar month. year and month are forwarded as plain ints with
     * no range check, so a month of 0 or 13 reaches the server unchanged. The result is parsed as
     * NewPatient and handed to the raw callback uncast.
     */
    public void getChatByDate(Context context, String userId, int year, int month, ResultCallback callback) {
        apiStores.getChatByDate(userId, year, month)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiCallback<NewPatient>() {

                     @Override
                     public void onSuccess(NewPatient newPatient) {
                         callback.success(newPatient);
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

    // 免费咨询
    public void freeChat(Context context, String chatId, String userId, ResultCallback callback) {
        // chatId comes before userId here, unlike endChat and refundChat, and apiStores.freeChat
        // receives them in that order. Swapping them at a call site compiles silently because both
        // are Strings.
        LoadingDialog.show(context);
        apiStores.freeChat(chatId, userId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiCallback<BaseResponse>() {
             @Override
             public void onSuccess(BaseResponse res) {
                 // Unlike endChat, success shows no toast, so the caller decides what to display.
                 callback.success(res);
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

    // 获取病友档案
    public void getPatientDoc(Context context, String chatId, String userId, ResultCallback callback) {
        // chatId precedes userId, as in freeChat. This returns ChatBriefResp like getChatBrief,
        // but here a loading dialog is opened and then closed in onFinish.
        LoadingDialog.show(context);
        apiStores.getPatientDoc(chatId, userId)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new ApiCallback<ChatBriefResp>() {
             @Override
             public void onSuccess(ChatBriefResp res) {
                 callback.success(res);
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

    // block用户
    public void setBlockUser(Context context,String chatId,String userId,int block,ResultCallback callback){
        LoadingDialog.show(context);
        // block is forwarded as an int without validation, and the SetBlockUser response goes to
        // the callback unchanged. The dialog stays up until onFinish.
        apiStores.setBlockUser(chatId,userId,block)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SetBlockUser>() {
                    @Override
                    public void onSuccess(SetBlockUser m) {
                        callback.success(m);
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

    // 获取黑名单列表
    public void getBlackList(String userId,int page,int pageSize,ResultCallback callback){
        // page and pageSize are forwarded unchanged. The presenter keeps no page counter, so each
        // call fetches one page and the caller owns the paging.
        apiStores.getBlackList(userId,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BlackListResp>() {
                    @Override
                    public void onSuccess(BlackListResp m) {
                        callback.success(m);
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
    
    // 上传错误信息到服务器
	public void postErrMsg2Server(Context context,String userId,String chatId,int status,String encryptMsg,String requestId,String sendMsg,String getMsg,String baseUrl,String token,ResultCallback callback) {
        LoadingDialog.show(context);
        // All nine values are forwarded by position, in the same order as the parameters. Since
        // most of them are Strings, swapping two at a call site compiles and sends the wrong
        // field. A loading dialog covers this request just as it does user actions.
        apiStores.postErrMsg2Server(userId,chatId,status,encryptMsg, requestId, sendMsg, getMsg, baseUrl, token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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

    // 根据手机号搜索患者
	public void searchPatientByMobile(Context context, String chatId, String mobile, ResultCallback callback) {
        LoadingDialog.show(context);
        // Searches by mobile under chatId, with a dialog shown while waiting, and returns
        // PatientSearchResp. getPatientsByMobile below calls another endpoint, returns
        // PatientsByMobileResp and shows no dialog.
        apiStores.searchPatientByMobile(chatId,mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PatientSearchResp>() {

                    @Override
                    public void onSuccess(PatientSearchResp m) {
                        callback.success(m);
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

    // 保存就诊人档案
    public void savePatientDoc(Context context, String patientId, String headImg, String name, String mobile, String doc, ResultCallback callback){
        LoadingDialog.show(context);
        // Sends all five fields for patientId in one request. The result is a plain BaseResponse,
        // so the caller gets status and message back but not the saved document.
        apiStores.savePatientDoc(patientId,headImg,name,mobile,doc)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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
     * Loads chat history for chatId and userId. maxCreatedAt, count and channelId are forwarded
     * unchanged and nothing is kept between calls, so the caller decides the values for the next
     * request.
     */
    public void getHistoryMessages(Context context, String chatId, String userId, String maxCreatedAt, int count, int channelId, ResultCallback callback) {
        apiStores.getHistoryMessages(chatId,userId,maxCreatedAt,count,channelId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AppHistoryMessage>() {

                    @Override
                    public void onSuccess(AppHistoryMessage m) {
                        callback.success(m);
                    }

                    // onFail is left empty, so a failed history load shows no toast and calls no
                    // callback; the caller sees nothing at all.
                    @Override
                    public void onFail(String msg) {
                    }

                    @Override
                    public void onFinish() {
                        // dismiss runs even though this method opens no dialog itself, so a dialog
                        // the caller showed before this request is closed when the request
                        // finishes.
                        LoadingDialog.dismiss();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addSubscription(d);
                    }

                });
    }
    
    // 每月有会话的日期
    public void getMessageDates(String chatId, String yearAndMonth, ResultCallback callback) {
        // yearAndMonth is a String passed straight through. Its format is whatever the endpoint
        // accepts; nothing here parses or checks it.
        apiStores.getMessageDates(chatId,yearAndMonth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<MessageDatesResp>() {
                    @Override
                    public void onSuccess(MessageDatesResp m) {
                        callback.success(m);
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
     * 获取图文会话列表
     */
    public void getChatList(String chatId, int requestPage, int type, String groupId, ResultCallback<RespOfPatientList> callback) {
        // All four arguments pass through unchanged. RespOfPatientList is also what searchPatient
        // returns, so a caller can handle both with the same ResultCallback<RespOfPatientList>
        // type.
        apiStores.getChatList(chatId, requestPage, type, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfPatientList>() {

                    @Override
                    public void onSuccess(RespOfPatientList m) {
                        callback.success(m);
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
     * Posts userId and chatId to saveMsgNum with no dialog and passes the SaveMsgNumResp to the
     * callback.
     */
    public void saveMsgNum(String userId, String chatId, ResultCallback callback) {
        apiStores.saveMsgNum(userId, chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<SaveMsgNumResp>() {
                    @Override
                    public void onSuccess(SaveMsgNumResp m) {
                        callback.success(m);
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
     * This overload shows a loading dialog and subscribes explicitly. The Activity overload at the
     * end of the class adds type and seconds and goes through setCallback instead. Both take
     * chatId before userId, and Java chooses between them by argument count: three plus callback
     * here, five plus callback there.
     */
    public void delayExpiredAt(Context context, String chatId, String userId, ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.delayExpiredAt(chatId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<DelayExpireAtResp>() {
                    @Override
                    public void onSuccess(DelayExpireAtResp m) {
                        callback.success(m);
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
     * groupId is an int here, whereas getChatList takes groupId as a String; requestPage is
     * forwarded unchanged. A dialog covers the request.
     */
    public void getTodayScannedPatients(Context context, String doctorId, int groupId, int requestPage, ResultCallback callback) {
        LoadingDialog.show(context);
        apiStores.getTodayScannedPatients(doctorId, groupId, requestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<TodayPatientByScanningResp>() {
                    @Override
                    public void onSuccess(TodayPatientByScanningResp m) {
                        callback.success(m);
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
     * 获取快捷回复列表
     */
    public void getQuickReplyList(String chatId, String typeId, int requestPage, int pageSize, ResultCallback<ReplyContentResp> callback) {

        // The dialog is attached to ActivityUtils.getTopActivity() rather than to a passed
        // Context, so it appears on whichever activity is in front when the call is made.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        // typeId is a String here, while deleteQuickReply takes an int; requestPage and pageSize
        // pass through unchanged.
        apiStores.getQuickReplyList(chatId, typeId, requestPage, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ReplyContentResp>() {
                    @Override
                    public void onSuccess(ReplyContentResp m) {
                        callback.success(m);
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
     * The three-argument overload sends userId, chatId and realName and takes a raw callback. The
     * eight-argument overload further down sends a different set of fields with a typed callback,
     * and Java picks between them by argument count.
     */
    public void savePatientAlias(String userId,String chatId,String realName,ResultCallback callback) {
        apiStores.savePatientAlias(userId,chatId,realName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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

    // 删除快捷语
    public void deleteQuickReply(String chatId,int typeId,ResultCallback<BaseResponse> callback) {
        // Deletes by the int typeId. delQuickReplyType further down takes its id as a String, so
        // the two methods are not interchangeable at call sites.
        apiStores.deleteQuickReply(chatId,typeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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

    // 检索患者
    public void getPatientsByMobile(Activity activity, String userId, String mobile,ResultCallback<PatientsByMobileResp> callback) {
        // Looks up patients for userId by mobile, with no dialog, and returns
        // PatientsByMobileResp.
        apiStores.getPatientsByMobile(userId,mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PatientsByMobileResp>() {
                    @Override
                    public void onSuccess(PatientsByMobileResp m) {
                        callback.success(m);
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

    // 分组列表
    public void getChat_Groups(String userId, ResultCallback<ChatGroupsResp> callback){
        // Group list typed as ChatGroupsResp, unlike the raw-callback getChatGroups that yields
        // PatientGroup. No dialog is shown.
        apiStores.getChat_Groups(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ChatGroupsResp>() {
                    @Override
                    public void onSuccess(ChatGroupsResp m) {
                        callback.success(m);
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

    // 修改用户备注
    public void savePatientAlias(String chatId,String realName,String age,String gender,String phone,int parentId,String idCard
            ,String medicalId,ResultCallback<BaseResponse> callback){
        // age, gender and phone are Strings and parentId is an int, all forwarded in this exact
        // order. A caller that mixes up two String fields sends them to the wrong slot without a
        // compile error. In createPatient, by contrast, gender is an int.
        apiStores.savePatientAlias(chatId,realName,age,gender,phone,parentId,idCard,medicalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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

    // 获取近1个月的会话图片
    public void getNearlyMonthMessageImages(String chatId,String toChatId,ResultCallback<HistoryMessagesResp> callback){
        // Only chatId and toChatId are sent; no date range is computed here. The response is
        // HistoryMessagesResp, not the AppHistoryMessage used by getHistoryMessages.
        apiStores.getNearlyMonthMessageImages(chatId,toChatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<HistoryMessagesResp>() {
                    @Override
                    public void onSuccess(HistoryMessagesResp m) {
                        callback.success(m);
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

    // 修改或添加一条快捷回复关键字
    public void saveQuickReplyType(String chatId,String id,String name,ResultCallback<BaseResponse> callback){
        // The same id argument is forwarded unchanged, and the endpoint decides whether the call
        // adds or edits. The result is a plain BaseResponse.
        apiStores.saveQuickReplyType(chatId,id,name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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

    // 删除一条快捷回复关键字
    public void delQuickReplyType(String chatId,String id,ResultCallback<BaseResponse> callback){
        // Deletes the keyword entry identified by the String id. There is no dialog, and failure
        // only produces a toast.
        apiStores.delQuickReplyType(chatId,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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

    // 创建用户
    public void createPatient(String userId,String alias,String age,int gender,String phone,ResultCallback<CreatePatientResp> callback){
        // gender is an int here but a String in the eight-argument savePatientAlias; age is a
        // String in both. CreatePatientResp goes to the callback without a dialog.
        apiStores.createPatient(userId,alias,age,gender,phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CreatePatientResp>() {
                    @Override
                    public void onSuccess(CreatePatientResp m) {
                        callback.success(m);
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

    // 创建会话
    public void createChat(String userId,String patientId,ResultCallback<CreateChatResp> callback){
        // Opens a chat for userId and patientId and returns CreateChatResp. Nothing in this class
        // chains it after createPatient, so callers must order the two calls themselves.
        apiStores.createChat(userId,patientId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<CreateChatResp>() {
                    @Override
                    public void onSuccess(CreateChatResp m) {
                        callback.success(m);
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

    // 获取患者群组信息
    public void getPatientsByUserId(String doctorId,String userId,ResultCallback<PatientsByUserIdResp> callback){
        // The first argument, doctorId, is sent ahead of userId; mixing them up compiles because
        // both are Strings.
        apiStores.getPatientsByUserId(doctorId,userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<PatientsByUserIdResp>() {
                    @Override
                    public void onSuccess(PatientsByUserIdResp m) {
                        callback.success(m);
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

    // 获取关键字分组
	public void getQuickReplyType(String chatId, ResultCallback<QuickReplyTypeResp> callback) {
        // Fetches the keyword groups for chatId as QuickReplyTypeResp, with no dialog.
        apiStores.getQuickReplyType(chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<QuickReplyTypeResp>() {
                    @Override
                    public void onSuccess(QuickReplyTypeResp m) {
                        callback.success(m);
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
	 * Calls sendCommentMessage with userId and chatId and passes the BaseResponse to the callback,
	 * with no dialog.
	 */
	public void sendCommentMessage(String userId,String chatId,ResultCallback<BaseResponse> callback) {
        apiStores.sendCommentMessage(userId,chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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


    // 发送服务引导语
    public void sendTracedInquiry(Context context,String userId,String chatId,ResultCallback<BaseResponse> callback) {
        // Request wrapped in a dialog, with arguments sent in the order userId then chatId, the
        // reverse of freeChat.
        LoadingDialog.show(context);
        apiStores.sendTracedInquiry( userId, chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse m) {
                        callback.success(m);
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

    // 保存/更新快捷语
    public void saveQuickReply(String userId, int id, String title, String content, ResultCallback<ReplyUpdatedResp> callback) {
        // The dialog is shown on the top activity, and id is an int passed as given. The returned
        // ReplyUpdatedResp is handed to the callback, and onFinish closes the dialog.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.saveQuickReply(userId, id, title, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<ReplyUpdatedResp>() {
                    @Override
                    public void onSuccess(ReplyUpdatedResp m) {
                        callback.success(m);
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

    // 搜索病友
    public void searchPatient(String chatId,int type, int requestPage, int pageSize , String search, ResultCallback<RespOfPatientList> callback) {
        // The search text is forwarded as given, empty or not, and the result shares the
        // RespOfPatientList type with getChatList. The dialog is shown on the top activity.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        apiStores.searchPatient(chatId, type, requestPage, pageSize, search)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<RespOfPatientList>() {

                    @Override
                    public void onSuccess(RespOfPatientList m) {
                        callback.success(m);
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

    // 今日已扫码患者
    public void getTodayScannedUsers(Map<String, Object> map, ResultCallback<RespOfGetTodayScannedUsers> callback) {
        // There is no Context parameter, so the dialog is attached to whatever activity is
        // currently on top.
        LoadingDialog.show(ActivityUtils.getTopActivity());
        // Parameters arrive as a Map, so the caller chooses the keys. This is the only method that
        // wraps the request in the inherited setObservable instead of calling subscribeOn and
        // observeOn itself; it then subscribes with the usual ApiCallback.
        setObservable(apiStores.getTodayScannedUsers(map))
                .subscribe(new ApiCallback<RespOfGetTodayScannedUsers>() {
                    @Override
                    public void onSuccess(RespOfGetTodayScannedUsers m) {
                        callback.success(m);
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

    // 获取协议处方确认状态
    public void getAgreementRecipeConfirmStatus(Context context, String userId,String chatId, ResultCallback<AgreementRecipeConfirmStatusResp> callback){
        // No dialog is shown. The result type AgreementRecipeConfirmStatusResp is the same one
        // getClinicMedicineRecipeConfirmStatus yields, so one callback type serves both status
        // checks.
        apiStores.getAgreementRecipeConfirmStatus(userId,chatId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiCallback<AgreementRecipeConfirmStatusResp>() {
                    @Override
                    public void onSuccess(AgreementRecipeConfirmStatusResp m) {
                        callback.success(m);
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
     * 查询诊所代煎处方的确认状态
     */
    public void getClinicMedicineRecipeConfirmStatus(Activity activity, String token, String clinicIds, ResultCallback<AgreementRecipeConfirmStatusResp> callback) {
        // No ApiCallback is built here; subscribing and delivering the result to callback happen
        // in the inherited two-argument setCallback. A token and clinicIds are sent rather than a
        // user or chat id.
        setCallback(apiStores.getClinicMedicineRecipeConfirmStatus(token, clinicIds), callback);
    }

    /**
     * 同一用户的关联患者
     */
    public void getPatientsByUserIdV3(String token, String patientId, String gstPatientId, String mobile, ResultCallback<PatientsRelatedResp> callback) {
        // Four identifiers are forwarded in order to getPatientsByUserIdV3, using the two-argument
        // setCallback.
        setCallback(apiStores.getPatientsByUserIdV3(token, patientId, gstPatientId, mobile), callback);
    }

    /**
     * 线下患者档案
     */
    public void getGstPatient(Activity activity, String token, String gstPatientId, String mobile, String name, ResultCallback<GstPatientResp> callback) {
        // Uses the three-argument setCallback with true, as the delayExpiredAt overload below
        // does. The two methods above use the two-argument form.
        setCallback(apiStores.getGstPatient(token, gstPatientId, mobile, name), callback, true);
    }

    /**
     * 延长会话有效期；type、seconds 为空时按默认时长
     */
    public void delayExpiredAt(Activity activity, String chatId, String userId, Integer type, Integer seconds, ResultCallback callback) {
        // type and seconds are boxed Integers, so null can be passed and is forwarded as is. The
        // Context overload of delayExpiredAt sends only chatId and userId.
        setCallback(apiStores.delayExpiredAt(chatId, userId, type, seconds), callback, true);
    }
}
