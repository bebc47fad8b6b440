/*
 * Wraps the Rong IM SDK as one process-wide object that connects with a backend token and reports
 * the result over RxBus, through caller callbacks or with a force-quit broadcast. Static init
 * registers the custom message types, the row renderers, the input extension, the routing and the
 * listeners. Sent messages pass an interceptor that reports them to the socket server and
 * refreshes each chat's expiry and service status in the cached user info. Received messages fan
 * out to the registered listeners, and one of those raises quick-inquiry notifications and the
 * incoming video-call float. Unread counts, assistant messages and today's chat images are posted
 * as RxBus events keyed by status strings, and a floating debug console keeps RxBus log lines in a
 * shared list.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obmevio.bailuyiguan.MainActivity;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.ChatDueResp;
import com.obmevio.bailuyiguan.bean.Conversation.ChatPatientsResp;
import com.obmevio.bailuyiguan.bean.PatientMsg.SystemMsg;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.bean.RongMessageExtra;
import com.obmevio.bailuyiguan.bean.SendToServer;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommandMessageData;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.HistoryMessagesResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveMsgNumResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.ConversationMsgAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MyQuickAnswerAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuestionListAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.QuickInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.VideoConsultingRoomAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RtcManager;
import com.obmevio.bailuyiguan.rong.MyExtensionConfig;
import com.obmevio.bailuyiguan.rong.bean.QuickInquiryNotificationMsg;
import com.obmevio.bailuyiguan.rong.bean.UserInfoExtra;
import com.obmevio.bailuyiguan.rong.listener.AppConClickListener;
import com.obmevio.bailuyiguan.rong.listener.AppConListBehaviorListener;
import com.obmevio.bailuyiguan.rong.message.GstAgreementRecipeServiceMessage;
import com.obmevio.bailuyiguan.rong.message.GstInquiryDetailMessage;
import com.obmevio.bailuyiguan.rong.message.GstVideoMessage;
import com.obmevio.bailuyiguan.rong.message.GstWeeklyMessage;
import com.obmevio.bailuyiguan.rong.provider.GstAgreementRecipeServiceMessageItemProvider;
import com.obmevio.bailuyiguan.rong.provider.GstInquiryDetailMessageItemProvider;
import com.obmevio.bailuyiguan.rong.provider.GstVideoMessageItemProvider;
import com.obmevio.bailuyiguan.rong.provider.GstWeeklyMessageItemProvider;
import com.obmevio.bailuyiguan.rong.provider.XHQVoiceMessageItemProvider;
import com.obmevio.bailuyiguan.rong.provider.XInformationNotificationMessageItemProvider;
import com.obmevio.bailuyiguan.rong.provider.XPrivateConversationProvider;
import com.obmevio.bailuyiguan.rong.provider.XRichContentMessageItemProvider;
import com.obmevio.bailuyiguan.rong.provider.XTextMessageItemProvider1;
import com.obmevio.bailuyiguan.rong.provider.XVoiceMessageItemProvider;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ConversationAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.CustomException;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.notificationbar.TopWindowUtils;
import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.lzf.easyfloat.permission.PermissionUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.rtc.SimpleAlert;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.common.rlog.RLog;
import io.rong.imkit.IMCenter;
import io.rong.imkit.MessageInterceptor;
import io.rong.imkit.RongIM;
import io.rong.imkit.config.ConversationConfig;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.conversation.messgelist.provider.HQVoiceMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.InformationNotificationMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.RichContentMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.TextMessageItemProvider;
import io.rong.imkit.conversation.messgelist.provider.VoiceMessageItemProvider;
import io.rong.imkit.conversationlist.provider.PrivateConversationProvider;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.manager.UnReadMessageManager;
import io.rong.imkit.notification.NotificationUtil;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongCoreClient;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.listener.OnReceiveMessageWrapperListener;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.ConversationStatus;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.ReceivedProfile;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

import org.json.JSONObject;

/**
 * Helpers are a mix of static calls and instance methods on the single instance from get(); the
 * instance holds the listener list, the held callbacks and the console state, so all callers share
 * them.
 */
public class RCUtils extends BaseUtils {

    /**
     * Conversation type used by startConversation and startConversationMsg; the send, history,
     * unread and remove calls in this class pass PRIVATE directly.
     */
    public static final Conversation.ConversationType privateConType = Conversation.ConversationType.PRIVATE;
    /**
     * A copy-on-write list lets a listener add or remove listeners from inside getMessage while
     * the receive loop is iterating, without a ConcurrentModificationException. add does not check
     * membership, so the same listener can be present twice.
     */
    private final List<ReceivedMessageListener> RECEIVED_MESSAGE_LISTENERS = new CopyOnWriteArrayList<>();
    /**
     * Held so that setConnectionStatusListener can remove the instance it registered earlier
     * before adding a new one.
     */
    private RongIMClient.ConnectionStatusListener connectionStatusListener;
    /**
     * Held so that enableReceivedMessageListener can remove its previous wrapper before adding a
     * fresh one, which keeps one wrapper per enable call rather than a growing set.
     */
    private OnReceiveMessageWrapperListener onReceiveMessageWrapperListener;
    /**
     * These three fields keep the callback of the latest assistant request; each new request
     * replaces the reference, and release() sets all three to null.
     */
    private RongIMClient.ResultCallback<List<Message>> latestMessagesResultCallBack;
    private RongIMClient.ResultCallback<Integer> unreadCountResultCallBack;
    private RongIMClient.ResultCallback<List<Message>> remoteHistoryMessagesResultCallBack;
    /**
     * Called after every listener in RECEIVED_MESSAGE_LISTENERS; there is one slot, so setting it
     * replaces the previous global listener and null turns it off.
     */
    private ReceivedMessageListener globalReceivedMessageListener;
    /**
     * Set to true by connect(token, tag) before the SDK answers, set back to false on some connect
     * errors and by release(); connectIM does not change it.
     */
    private boolean hasConnectRongIm = false;
    /**
     * Becomes true the first time the overlay-permission prompt for the video-call float is shown,
     * so later incoming-call messages do not prompt again; nothing in this class resets it.
     */
    private boolean hasRequestAlertPermission;
    /**
     * Holds the RxBus subscriptions made by the console floats; addSubscription creates it on
     * first use, and onUnsubscribe clears it without disposing the container.
     */
    private CompositeDisposable mCompositeDisposable;
    private RongIMClient.SyncConversationReadStatusListener syncConversationReadStatusListener;
    /**
     * The callback passed by the last connect(token, tag) call; release() drops it.
     */
    private RongIMClient.ConnectCallback connectCallback;
    /**
     * Console log lines, newest first because new lines are inserted at index 0. The window's
     * adapter uses this same list as its data, so clearing it here empties the window after a
     * notifyDataSetChanged.
     */
    private List<String> datas = new ArrayList<>();


    /**
     * Private, so the only instance is the one created by InstanceHolder.
     */
    private RCUtils() {
    }

    /**
     * Holder idiom: the instance is built on the first access to InstanceHolder, and class
     * initialisation makes that single creation thread-safe.
     */
    public static RCUtils get() {
        return InstanceHolder.instance;
    }

    /**
     * IM set-up, once per process after privacy consent: starts the IM kit, registers the app's
     * message types, their list rows, the conversation row, the input plugins, the click listeners
     * and the conversation page, then the send, receive and unread-count listeners below. The
     * connection itself is made later with the token from the backend (connectIM / connect).
     */
    public static void init(Application application, String appKey) {
        // Runs before the registrations below, which configure this initialised kit.
        RongIM.init(application, appKey, true);

        // The four custom contents are registered with the SDK so that received messages of these
        // types can be decoded into these classes.
        RongIM.registerMessageType(GstVideoMessage.class);
        RongIM.registerMessageType(GstWeeklyMessage.class);
        RongIM.registerMessageType(GstInquiryDetailMessage.class);
        RongIM.registerMessageType(GstAgreementRecipeServiceMessage.class);

        // replaceMessageProvider swaps the kit's renderer for a built-in message class with the
        // app's own, while addMessageProvider adds renderers for the four custom types registered
        // above.
        ConversationConfig conversationConfig = RongConfigCenter.conversationConfig();
        conversationConfig.replaceMessageProvider(TextMessageItemProvider.class, new XTextMessageItemProvider1());
        conversationConfig.replaceMessageProvider(RichContentMessageItemProvider.class, new XRichContentMessageItemProvider());
        conversationConfig.replaceMessageProvider(VoiceMessageItemProvider.class, new XVoiceMessageItemProvider());
        conversationConfig.replaceMessageProvider(HQVoiceMessageItemProvider.class, new XHQVoiceMessageItemProvider());
        conversationConfig.replaceMessageProvider(InformationNotificationMessageItemProvider.class, new XInformationNotificationMessageItemProvider());
        conversationConfig.addMessageProvider(new GstVideoMessageItemProvider());
        conversationConfig.addMessageProvider(new GstWeeklyMessageItemProvider());
        conversationConfig.addMessageProvider(new GstInquiryDetailMessageItemProvider());
        conversationConfig.addMessageProvider(new GstAgreementRecipeServiceMessageItemProvider());
        // Private conversation rows in the conversation list are drawn by the app's provider in
        // place of the kit's.
        RongConfigCenter.conversationListConfig().getProviderManager()
                .replaceProvider(PrivateConversationProvider.class, new XPrivateConversationProvider());
        RongExtensionManager.getInstance().setExtensionConfig(new MyExtensionConfig());

        RongIM.setConversationClickListener(new AppConClickListener());
        RongIM.setConversationListBehaviorListener(new AppConListBehaviorListener());
        // Any kit route to the conversation screen opens ConversationAct, and startConversation
        // relies on this through RouteUtils.routeToConversationActivity.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, ConversationAct.class);

        // The user-info provider and the message interceptor are static hooks; the four calls
        // after them act on the singleton. The receive, unread and connection-status registrations
        // each replace their earlier registration, while addOnceReceivedMessageListener appends
        // one more listener on every call.
        setUserInfoProvider();
        setSendMessageListener();
        get().enableReceivedMessageListener();
        get().addOnceReceivedMessageListener();
        get().addForeverObserver();
        get().setConnectionStatusListener();
    }

    /**
     * Drops the app-level listeners and the held callbacks and resets the connect flag. The
     * SDK-level receive wrapper, connection-status listener, unread observer and interceptor stay
     * registered, and no disconnect is made here.
     */
    public void release() {
        RECEIVED_MESSAGE_LISTENERS.clear();
        globalReceivedMessageListener = null;
        connectCallback = null;
        latestMessagesResultCallBack = null;
        remoteHistoryMessagesResultCallBack = null;
        unreadCountResultCallBack = null;
        hasConnectRongIm = false;
    }

    /**
     * True from the start of connect(token, tag) until one of its reset errors or release().
     */
    public boolean isHasConnectRongIm() {
        return hasConnectRongIm;
    }

    public void setHasConnectRongIm(boolean hasConnectRongIm) {
        this.hasConnectRongIm = hasConnectRongIm;
    }

    /**
     * The time limit given to the SDK is 0 once a previous connectIM has succeeded (the login flag
     * is 1) and 10 otherwise. Example: on a fresh install the flag is not 1, so 10 is passed.
     */
    public void connectIM(String token, String tag) {
        connectIM(token, UserConfig.getRongImHasLogin() == 1 ? 0 : 10, tag);
    }

    private void connectIM(final String token, int timeLimit, final String tag) {
        // An empty or null token does nothing: no callback runs and no event is posted.
        if (TextUtils.isEmpty(token)) {
            return;
        }

        // When already connected this returns without posting the success event, so a subscriber
        // waiting for it gets nothing in that case.
        if (RCUtils.isConnected()) {
            return;
        }

        RongIM.connect(token, timeLimit, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // The stored id is what requestUserInfo compares against to recognise the doctor's
                // own account, and the login flag switches later connectIM calls to a time limit
                // of 0.
                UserConfig.setRcId(userId);
                UserConfig.setRongImHasLogin(1);
                // The caller's tag travels with the user id, so subscribers can tell which caller
                // started this connect.
                RxBus.get().post(new BaseResponse("update_rongyun_connect_success", tag, userId));
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {

                // An expired or incorrect token sends the app's force-quit action as a broadcast
                // from the main context; other error codes apart from the timeout get no handling
                // here.
                if (e.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                    Intent forceQuit = new Intent("com.obmevio.bailuyiguan.FORCEQUIT");
                    CoreApp.getMainContext().sendBroadcast(forceQuit);
                } else if (e.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                    //连接融云服务器超时，请等待网络恢复自动重连融云服务
                    UiUtils.showToast("聊天系统连接超时，请等待网络恢复自动重连");
                    // After the toast the public overload is called again, which recomputes the
                    // time limit. If the connection has recovered by then, the isConnected check
                    // ends the retry.
                    connectIM(token, tag);
                } else if (e.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    Intent forceQuit = new Intent("com.obmevio.bailuyiguan.FORCEQUIT");
                    CoreApp.getMainContext().sendBroadcast(forceQuit);
                }

            }

            // Nothing is done when the database opens; the success branch is empty.
            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus code) {
                //消息数据库打开，可以进入到主页面
                if (RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS.equals(code)) {

                }
            }
        });
    }

    /**
     * Unlike connectIM, this overload sets hasConnectRongIm, uses the SDK call without a time
     * limit and does not store the user id or the login flag.
     */
    public void connect(final String token, final String tag) {
        if (TextUtils.isEmpty(token)) {
            return;
        }
        if (isConnected()) {
            return;
        }

        // Set before the SDK call, so the flag already reads true while the connection is still
        // pending.
        hasConnectRongIm = true;
        // The callback is kept in connectCallback as well as passed to the SDK, so release() can
        // drop it.
        RongIM.connect(token, connectCallback = new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {

                RxBus.get().post(new BaseResponse("update_rongyun_connect_success", tag, userId));
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {

                // An incorrect token forces quit. A kit that is not initialised, an expired token
                // or an unknown error only clears the flag, so a later isHasConnectRongIm() reads
                // false. Any other code is shown as a toast with its enum name.
                if (e.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    Intent forceQuit = new Intent("com.obmevio.bailuyiguan.FORCEQUIT");
                    CoreApp.getMainContext().sendBroadcast(forceQuit);
                } else if (e.equals(RongIMClient.ConnectionErrorCode.RC_CLIENT_NOT_INIT)
                        || e.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)
                        || e.equals(RongIMClient.ConnectionErrorCode.UNKNOWN)) {
                    hasConnectRongIm = false;
                } else {
                    UiUtils.showToast(e.name());
                }
            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus dbStatus) {

            }
        });
    }

    /**
     * The status object may implement ConnectionResult, ConnectionProgress, both or neither, and
     * each interface it implements gets its call. There is no empty-token or already-connected
     * check in this overload.
     */
    public void connect(final Context context, final String token, final ConnectionStatus connectionStatus) {
        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String userId) {
                // On success, success(userId) runs before onFinish() when the object implements
                // both interfaces.
                if (connectionStatus instanceof ConnectionResult) {
                    ((ConnectionResult) connectionStatus).success(userId);
                }
                if (connectionStatus instanceof ConnectionProgress) {
                    ((ConnectionProgress) connectionStatus).onFinish();
                }
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode errorCode) {

                // An incorrect token only sends the force-quit broadcast; neither fail nor
                // onFinish is called, so a caller waiting on onFinish to hide progress is not
                // notified in that case.
                if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT)) {
                    Intent forceQuit = new Intent("com.obmevio.bailuyiguan.FORCEQUIT");
                    CoreApp.getMainContext().sendBroadcast(forceQuit);
                } else {
                    // For any other error fail runs first, then onFinish, then a toast with the
                    // error name.
                    if (connectionStatus instanceof ConnectionResult) {
                        ((ConnectionResult) connectionStatus).fail(errorCode);
                    }
                    if (connectionStatus instanceof ConnectionProgress) {
                        ((ConnectionProgress) connectionStatus).onFinish();
                    }
                    UiUtils.showToast(errorCode.name());
                }

            }

            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus dbStatus) {
            }
        });
    }

    /**
     * Shows the newest message of the given conversation: the newest local message is read first,
     * and remote history is used only when local storage has none. Both paths post
     * update_home_assistant_msg_ui_changed with the list. Errors are ignored.
     */
    public void setAssistantMsg(String targetId) {
        latestMessagesResultCallBack = new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                // A null or empty local result falls through to the remote fetch rather than
                // posting an empty list.
                if (list == null || list.size() == 0) {
                    getAssistantMsgFromRemote(targetId);
                } else {
                    setAssistantMsgUI(list);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        };

        // A count of 1 asks for just the newest local message.
        RongIMClient.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, targetId, 1, latestMessagesResultCallBack);
    }

    private void getAssistantMsgFromRemote(String targetId) {
        remoteHistoryMessagesResultCallBack = new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> list) {
                if (list == null || list.size() == 0) {
                    return;
                }
                setAssistantMsgUI(list);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        };
        // Asks the server for up to 2 messages with a time argument of 0; a null or empty answer
        // posts nothing.
        RongIMClient.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, 2, remoteHistoryMessagesResultCallBack);
    }

    /**
     * The unread count of one private conversation is posted as
     * update_home_assistant_msg_unread_changed; an error posts nothing.
     */
    public void setAssistantMsgNum(String targetId) {
        unreadCountResultCallBack = new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                setAssistantMsgNum(integer);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        };
        RongIMClient.getInstance().getUnreadCount(Conversation.ConversationType.PRIVATE, targetId, unreadCountResultCallBack);
    }

    /**
     * Guard so subscribers never receive an empty or null list.
     */
    private void setAssistantMsgUI(List<Message> list) {
        if (CommonUtil.isEmpty(list)) {
            return;
        }
        RxBus.get().post(new BaseResponse("update_home_assistant_msg_ui_changed", list));
    }

    /**
     * A null count posts nothing.
     */
    private void setAssistantMsgNum(Integer num) {
        if (num == null) {
            return;
        }
        RxBus.get().post(new BaseResponse("update_home_assistant_msg_unread_changed", num));
    }

    /**
     * Toggles pinning by passing the opposite of the conversation's current top state: a pinned
     * conversation becomes unpinned and the other way round. The toast text is shown only on
     * success.
     */
    public void setConversationToTop(BaseUiConversation conversation, final String text) {
        IMCenter.getInstance().setConversationToTop(conversation.getConversationIdentifier(), !conversation.mCore.isTop(), false, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                UiUtils.showToast(text);
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        });
    }

    /**
     * Collects today's image messages of one private conversation into the caller's list, then
     * posts them once as import_img_from_chat_msg. Local history is paged backwards by message id,
     * loadNum messages at a time, and when local history runs out the search continues in remote
     * history. The caller's list is mutated and is posted as it stands at the end.
     */
    public void getHistoryMessages(String targetId, final int oldestMessageId, final int loadNum, final List<Message> msgs) {

        RongIMClient.ResultCallback callback = new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {

                // A non-empty page goes through two filters: messages sent today, then the image
                // messages among those. The second filter guarantees that each entry added here
                // holds ImageMessage content, which the later cast needs.
                if (messages != null && messages.size() > 0) {

                    List<Message> msgChange = ConvertUtils.filterList(messages, (item, index) -> {
                        return TimeUtils.isToday(item.getSentTime());
                    });

                    List<Message> imageMessages = ConvertUtils.filterList(msgChange, (item, index) -> {
                        return item.getContent() instanceof ImageMessage;
                    });

                    // Entries already in msgs before the first call are not filtered, so the
                    // caller should pass an empty list or one with image messages only, or the
                    // cast below fails.
                    msgs.addAll(imageMessages);
                    // Paging continues while the page's last message was sent today. That message
                    // then passes the first filter and is also the last entry of msgChange, so
                    // msgChange is not empty and its last id is a valid starting point for the
                    // next page.
                    if (TimeUtils.isToday(messages.get(messages.size() - 1).getSentTime())) {
                        getHistoryMessages(targetId, msgChange.get(msgChange.size() - 1).getMessageId(), loadNum, msgs);
                    } else {

                        // Each collected message becomes an ImgListBean built from false, an empty
                        // string and the string form of its media URL; subscribers get the whole
                        // list in one event.
                        RxBus.get().post(new BaseResponse("import_img_from_chat_msg", ConvertUtils.convertList(msgs, message -> {

                            return new HistoryMessagesResp.ImagesBean.ImgListBean(
                                    false, "",
                                    ((ImageMessage) message.getContent()).getMediaUrl().toString()

                            );

                        })));
                    }

                } else {
                    // An empty local page hands over to remote history, passing the sent time of
                    // the last collected message, or 0 when nothing has been collected yet, rather
                    // than a message id.
                    getRemoteHistoryMessages(targetId, msgs.size() > 0 ? msgs.get(msgs.size() - 1).getSentTime() : 0,
                            loadNum,
                            msgs);
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        };
        // The "RC:ImgMsg" object name narrows the local query to image messages, so the instanceof
        // filter above acts as a second check.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, "RC:ImgMsg", oldestMessageId, loadNum, callback);
    }

    /**
     * Remote counterpart of getHistoryMessages with the same two filters. It pages by sent time,
     * and an empty remote page ends the walk by posting whatever has been collected, possibly an
     * empty list.
     */
    private void getRemoteHistoryMessages(String targetId, final long oldestMessageId, final int loadNum, final List<Message> msgs) {

        RongIMClient.ResultCallback callback = new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {

                if (messages != null && messages.size() > 0) {

                    List<Message> msgChange = ConvertUtils.filterList(messages, (item, index) -> {
                        return TimeUtils.isToday(item.getSentTime());
                    });

                    List<Message> imageMessages = ConvertUtils.filterList(msgChange, (item, index) -> {
                        return item.getContent() instanceof ImageMessage;
                    });

                    msgs.addAll(imageMessages);

                    // The same rule as locally: when the page's last message is from today, it is
                    // also msgChange's last entry, and its sent time starts the next remote page.
                    if (TimeUtils.isToday(messages.get(messages.size() - 1).getSentTime())) {
                        getRemoteHistoryMessages(targetId, msgChange.get(msgChange.size() - 1).getSentTime(), loadNum, msgs);
                    } else {
                        RxBus.get().post(new BaseResponse("import_img_from_chat_msg", ConvertUtils.convertList(msgs, message -> {

                            return new HistoryMessagesResp.ImagesBean.ImgListBean(
                                    false, "",
                                    ((ImageMessage) message.getContent()).getMediaUrl().toString()
                            );

                        })));
                    }

                } else {
                    // The end of remote history still posts the event, so subscribers always get
                    // an answer once the walk reaches this branch, even with no images.
                    RxBus.get().post(new BaseResponse("import_img_from_chat_msg", ConvertUtils.convertList(msgs, message -> {
                        return new HistoryMessagesResp.ImagesBean.ImgListBean(
                                false, "",
                                ((ImageMessage) message.getContent()).getMediaUrl().toString()
                        );
                    })));
                }

            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {

            }
        };

        RongIM.getInstance().getRemoteHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, oldestMessageId, loadNum, callback);
    }

    public static void setCurrentUserInfo(UserInfo info) {
        RongUserInfoManager.getInstance().setCurrentUserInfo(info);
    }

    public static void refreshUserInfoCache(UserInfo info) {

        RongUserInfoManager.getInstance().refreshUserInfoCache(info);
    }

    /**
     * Reads the cached user, or starts from a new UserInfo with the given id, an empty name and
     * Uri.EMPTY when none is cached. The callback edits the object and returns it, and the result
     * goes back into the cache. If the lookup or the callback throws, the catch runs the callback
     * again on a blank UserInfo, so one call can invoke the callback twice.
     */
    public static void updateUserInfoCache(String username, UserInfoCacheManager callback) {
        try {

            UserInfo userInfo = RCUtils.getUserInfo(username);
            if (userInfo != null) {
                RCUtils.refreshUserInfoCache(callback.getUserInfo(userInfo));
            } else {

                RCUtils.refreshUserInfoCache(callback.getUserInfo(
                        new UserInfo(username, "", Uri.EMPTY))
                );
            }
        } catch (Exception e) {
            e.printStackTrace();
            RCUtils.refreshUserInfoCache(callback.getUserInfo(
                    new UserInfo(username, "", Uri.EMPTY))
            );
        }
    }

    /**
     * Wraps the cached user's extra string in a UserInfoExtra; a missing user or a
     * RuntimeException gives a default UserInfoExtra instead of null.
     */
    public static UserInfoExtra getUserInfoExtra(String username) {
        try {
            UserInfo userInfo = RCUtils.getUserInfo(username);
            if (userInfo != null) {
                return new UserInfoExtra(userInfo.getExtra());
            }
            return new UserInfoExtra();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new UserInfoExtra();
        }
    }

    /**
     * The provider returns null, so the kit gets no user at once. requestUserInfo loads name and
     * avatar in the background and writes them into the cache through updateUserInfoCache when the
     * response arrives.
     */
    public static void setUserInfoProvider() {
        RongUserInfoManager.getInstance().setUserInfoProvider(userId -> {

            requestUserInfo(userId);
            return null;

        }, true);
    }

    /**
     * Returns an empty string, not null, when no current user has been set.
     */
    public static String getCurrentUserId() {

        UserInfo currentUserInfo = RongUserInfoManager.getInstance().getCurrentUserInfo();
        return currentUserInfo == null ? "" : currentUserInfo.getUserId();
    }

    /**
     * May return null for an id that is not cached; updateUserInfoCache and getUserInfoExtra
     * handle that case.
     */
    public static UserInfo getUserInfo(String userId) {

        return RongUserInfoManager.getInstance().getUserInfo(userId);
    }

    public static RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {

        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    /**
     * Only CONNECTED counts, so a pending connection (CONNECTING) reads as not connected and
     * connectIM or connect will start another attempt.
     */
    public static boolean isConnected() {

        return getCurrentConnectionStatus() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED;
    }


    public static void startConversation(final Context context, String targetId) {

        startConversation(context, targetId, "");
    }

    /**
     * Closes any ConversationAct that ActivityCollector tracks, then routes through the kit to the
     * screen registered in init. The name travels in the bundle under "title". Exceptions are
     * printed and swallowed, so a failure opens nothing.
     */
    public static void startConversation(final Context context, String targetId, String doctorName) {
        try {

            ActivityCollector.finishActivityByClass(ConversationAct.class);

            Bundle bundle = new Bundle();
            bundle.putString("title", doctorName);

            RouteUtils.routeToConversationActivity(context, privateConType, targetId, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works like the kit's route helper but opens ConversationMsgAct, closing any tracked instance
     * of it first. The checks below log under the RouteUtils tag, and a failing check starts
     * nothing.
     */
    public static void startConversationMsg(final Context context, String targetId, String doctorName) {

        try {
            ActivityCollector.finishActivityByClass(ConversationMsgAct.class);

            Bundle bundle = new Bundle();
            bundle.putString("title", doctorName);

            ConversationIdentifier conversationIdentifier;

            conversationIdentifier = ConversationIdentifier.obtain(privateConType, targetId, "");

            if (context == null) {

                RLog.e("RouteUtils", "routeToConversationActivity: context is null");
                return;

            } else if (conversationIdentifier == null) {

                RLog.e("RouteUtils", "routeToConversationActivity: conversationIdentifier is empty");

            } else if (TextUtils.isEmpty(conversationIdentifier.getTargetId())) {

                RLog.e("RouteUtils", "routeToConversationActivity: targetId is empty");

            } else if (conversationIdentifier.getType() == null) {

                RLog.e("RouteUtils", "routeToConversationActivity: type is empty");

            } else {

                Intent intent;

                intent = new Intent(context, ConversationMsgAct.class);

                intent.putExtra("targetId", conversationIdentifier.getTargetId());
                // The extras give the target id, the lowercase type name, the identifier object
                // and the emoji setting, and putExtras adds the "title" from the bundle.
                intent.putExtra("ConversationType", conversationIdentifier.getType().getName().toLowerCase());
                intent.putExtra("ConversationIdentifier", conversationIdentifier);
                intent.putExtra("disableSystemEmoji", false);
                intent.putExtras(bundle);

                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
                // context that is not an Activity; without it startActivity throws.
                if (!(context instanceof Activity)) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sent to a private conversation without push content or push data; the callback may be null.
     */
    public static void sendRichContentMessage(String targetId, String imageUrl, String title, String content, String url, MessageSendCallback callback) {
        RichContentMessage richContentMessage = RichContentMessage.obtain(imageUrl, title, content, url);
        sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, richContentMessage), null, null, callback);
    }

    /**
     * Sends a message the caller has built, with push texts and no result callback.
     */
    public static void sendCustomMessage(Message message, String pushContent, String pushData) {
        sendMessage(message, pushContent, pushData, null);
    }

    public static void sendTextMessage(String targetId, String content, MessageSendCallback callback) {

        TextMessage message = TextMessage.obtain(content);
        sendMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, message), null, null, callback);
    }


    /**
     * Shared send path. The caller's callback gets onSuccess or onFail(ErrorCode); error code
     * 33000 while disconnected triggers a reconnect with the stored token and a resend of the same
     * message and callback. Example: a send fails with 33000 while offline and the token is
     * present, so the caller sees onFail, the error is reported, and after reconnecting a
     * successful resend calls onSuccess on the same callback.
     */
    private static void sendMessage(final Message msg, final String pushContent, final String pushData, final MessageSendCallback MessageSendCallback) {

        RongIM.getInstance().sendMessage(msg, pushContent, pushData, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                if (MessageSendCallback != null) {
                    MessageSendCallback.onSuccess();
                }
            }

            @Override
            public void onError(Message e, final RongIMClient.ErrorCode errorCode) {
                // The caller is told about the failure before any reconnect, so a callback may
                // receive onFail first and onSuccess later from the resend.
                if (MessageSendCallback != null) {
                    MessageSendCallback.onFail(errorCode);
                }

                if (errorCode.code == 33000) {

                    // The reconnect happens only when the connection is actually down; with no
                    // stored token the method returns here, skipping the crash report below.
                    if (!RCUtils.isConnected()) {
                        String rongIMToken = UserConfig.getRongIMToken();

                        if (TextUtils.isEmpty(rongIMToken)) {
                            return;
                        }

                        RongIM.connect(rongIMToken, new RongIMClient.ConnectCallback() {
                            @Override
                            public void onSuccess(String s) {
                                // The resend goes through this same method, so another 33000
                                // failure can start another reconnect and resend.
                                sendMessage(msg, pushContent, pushData, MessageSendCallback);
                            }

                            @Override
                            public void onError(RongIMClient.ConnectionErrorCode connectionErrorCode) {

                            }

                            @Override
                            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {

                            }
                        });
                    }
                }

                // Building and catching a CustomException gives Bugly an exception that carries
                // the code and message; the report is made for each send error that reaches this
                // point.
                try {
                    throw new CustomException(String.format("发送消息失败：code=%s; msg=%s", errorCode.code, errorCode.msg));
                } catch (Exception e2) {
                    CrashReport.postCatchedException(e2);// bugly会将这个throwable上报
                }
            }

        });
    }


    /**
     * Text messages give their own text, image and voice messages give fixed bracketed labels, and
     * any other content gives an empty string.
     */
    public static String getMessageDesc(Message message) {

        MessageContent content = message.getContent();
        String desc = "";

        if (content instanceof TextMessage) {
            TextMessage textMessage = ((TextMessage) content);
            desc = textMessage.getContent();
        } else if (content instanceof ImageMessage) {
            desc = "[图片消息]";

        } else if (content instanceof VoiceMessage) {
            desc = "[语音消息]";
        }

        return desc;
    }


    /**
     * Fills the user cache for an id the kit asked about. Ids starting with "c" take name and
     * avatar from the assistant-message endpoint. The doctor's own Rong id takes them from the
     * doctor profile. Any other id gets no request here. The presenters are bound to the current
     * top activity, and a null id throws at startsWith.
     */
    public static void requestUserInfo(String targetId) {
        if (targetId.startsWith("c")) {
            Req.get(ActivityUtils.getTopActivity(), ChatPresenter.class)
                    .getAssistantMsg(UserConfig.getUserSessionId(), resp -> {
                        SystemMsg.ContentBean content = ((SystemMsg) resp).getContent();
                        updateUserInfoCache(targetId, new UserInfoCacheManager() {
                            @Override
                            public UserInfo getUserInfo(UserInfo neededInfo) {
                                neededInfo.setName(content.getName());
                                neededInfo.setPortraitUri(Uri.parse(UiUtils.getStringEmpty(content.getAvatar())));
                                return neededInfo;
                            }
                        });
                    });
        } else {
            // The comparison uses the id that connectIM stored on success; after a connect through
            // the other overloads that value may not have been updated.
            if (TextUtils.equals(targetId, UserConfig.getRcId())) {

                Req.get(ActivityUtils.getTopActivity(), DoctorPresenter.class)
                        .getDocProfile(UserConfig.getUserSessionId(), resp -> {
                            DoctorProfileResp.DoctorBean doctor = resp.getDoctor();
                            // A profile without a doctor object leaves the cache unchanged.
                            if (doctor != null) {
                                updateUserInfoCache(targetId, new UserInfoCacheManager() {
                                    @Override
                                    public UserInfo getUserInfo(UserInfo neededInfo) {

                                        neededInfo.setName(doctor.getName());
                                        neededInfo.setPortraitUri(Uri.parse(UiUtils.getStringEmpty(doctor.getAvatar_url())));
                                        return neededInfo;
                                    }
                                });
                            }
                        });
            }
        }
    }

    /**
     * Stores a chat's expiry time and, when the command carries extra data, its service fields in
     * the target user's cached extra JSON. The other fields already in the extra are kept because
     * the extra object is built from the existing string.
     */
    public static void updateChatExpiredAt(CommandMessageData data, String userId) {
        int expiredAt = data.getContent1Int();
        CommandMessageData.ExtraBean extra1 = data.getExtra();
        RCUtils.updateUserInfoCache(userId, new RCUtils.UserInfoCacheManager() {
            @Override
            public UserInfo getUserInfo(UserInfo neededInfo) {
                UserInfoExtra extra = new UserInfoExtra(neededInfo.getExtra());
                extra.setExpiredAt(expiredAt);
                if (extra1 != null) {

                    // Service status 4 overrides the type with -1 and the type label with a fixed
                    // text; other statuses copy type and label from the command. Example: status 4
                    // with type 2 stores -1, while status 1 with type 2 stores 2.
                    extra.setChatServiceType(extra1.getChat_service_status() == 4 ? -1 : extra1.getChat_service_type())
                            .setChatServiceTypeStr(extra1.getChat_service_status() == 4 ? "已结束" : extra1.getChat_service_type_str())
                            .setChatServiceStatus(extra1.getChat_service_status())
                            .setChatServiceStatusStr(extra1.getChat_service_status_str())
                            .setChatServiceChannelStr(extra1.getChat_service_channel_str())
                            .setChat_service_time(extra1.getChat_service_time());

                }

                // The edited extra is written back as JSON, and updateUserInfoCache then refreshes
                // the cache with this object.
                neededInfo.setExtra(ConvertUtils.toJson(extra));
                return neededInfo;
            }
        });
    }

    /**
     * Copies a patient's name and avatar into the cached user, and sex and age into its extra
     * JSON, keeping the other extra fields.
     */
    public static void updateChatExpiredAtSyncPatients(String userId, ChatPatientsResp.Patients patients) {
        updateUserInfoCache(userId, new UserInfoCacheManager() {
            @Override
            public UserInfo getUserInfo(UserInfo neededInfo) {
                neededInfo.setName(patients.getName());
                neededInfo.setPortraitUri(Uri.parse(UiUtils.getStringEmpty(patients.getAvatar())));
                neededInfo.setExtra(ConvertUtils.toJson(new UserInfoExtra(neededInfo.getExtra()).setSex(patients.getSex_desc())
                        .setAge(patients.getAge())));
                return neededInfo;
            }
        });
    }


    /**
     * Removes the private conversation from the SDK; both success and error are ignored.
     */
    public static void removeConversation(String targetId) {
        RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, targetId, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {

            }
        });
    }

    /**
     * Installs the kit's message interceptor. Every method returns false, and only the after-send
     * hook has logic: it reports the message to the socket server, refreshes chat expiry and
     * saved-message bookkeeping, and updates the service status in the cached user info.
     */
    public static void setSendMessageListener() {


        IMCenter.getInstance().setMessageInterceptor(new MessageInterceptor() {
            @Override
            public boolean interceptOnInsertIncomingMessage(Conversation.ConversationType conversationType, String s, String s1, Message.ReceivedStatus receivedStatus, MessageContent messageContent, long l) {
                return false;
            }

            @Override
            public boolean interceptOnSendMessage(Message message) {
                return false;
            }

            // Runs after each message is sent. Reporting to the socket server is on by default and
            // is turned off for two kinds of message.
            @Override
            public boolean interceptOnSentMessage(Message message) {

                MessageContent mc = message.getContent();
                boolean isSendMsgToServer = true;

                // Rich content whose URL contains type=200, type=300 or type=201 is not reported.
                if (mc instanceof RichContentMessage) {
                    String url = ((RichContentMessage) mc).getUrl();
                    if (url.contains("type=200") || url.contains("type=300") || url.contains("type=201")) {
                        isSendMsgToServer = false;
                    }
                } else if (mc instanceof InformationNotificationMessage) {
                    // An information notification is not reported when its extra parses to an int
                    // from 1000 to 1999. Example: "1500" gives 1500 and is skipped, while "2000"
                    // and an empty extra are reported.
                    String extra = ((InformationNotificationMessage) mc).getExtra();
                    if (TextUtils.isEmpty(extra)) {
                    } else {
                        int code = ConvertUtils.getInt(extra);

                        if (code >= 1000 && code < 2000) {
                            isSendMsgToServer = false;
                        }
                    }
                }

                // The sent time goes out in whole seconds: 12345678 ms divided by 1000 gives
                // 12345, which is turned into a string and back into an int.
                if (isSendMsgToServer) {
                    WsUtil.getInstance().sendMsg(ConvertUtils.toJson(new SendToServer(message.getSenderUserId(),
                            message.getTargetId(),
                            ConvertUtils.getInt((String.valueOf(message.getSentTime() / 1000))))));
                }

                // 在消息发送的时候 更新扩展字段
                String targetId = message.getTargetId();
                // Targets starting with "c" skip the expiry and saved-count work; the cache update
                // below still runs for them.
                if (!targetId.startsWith("c")) {
                    // The expiry is stored per target under the key target plus "-EXPIRE_TIME", in
                    // seconds, with 0 when absent, so the first send to a target always refreshes
                    // it.
                    Long expireTime = AppSPUtils.getInstance(getContext()).getLong(targetId + "-EXPIRE_TIME", 0L);
                    long currentTimeMillis = System.currentTimeMillis() / 1000;

                    // Refreshes when the stored expiry is not later than now. Example: stored 1000
                    // and now 1200 means a refresh, which stores the new expired_at, sets the
                    // saved-count flag to 1 and posts the chat title as "chatTitle".
                    if (expireTime <= currentTimeMillis) {

                        // 已到期时重新获取到期时间和 chatTitle
                        Req.get(ActivityUtils.getTopActivity(), ChatPresenter.class)
                                .setChatDue(UserConfig.getUserSessionId(), targetId, o -> {
                                    ChatDueResp resp = (ChatDueResp) o;
                                    AppSPUtils.getInstance(getContext()).putLong(targetId + "-EXPIRE_TIME", resp.getExpired_at());
                                    UserConfig.setSavedMsgNum(1);
                                    RxBus.get().post(new BaseResponse("chatTitle", resp.getChat_title()));
                                });
                    }

                    AppLogger.d("setSendMessageListener", "onSent");

                    // With the flag at 1, the count is saved on the server and the flag takes the
                    // server's msg_num_saved value. The expiry refresh above finishes
                    // asynchronously, so its reset of the flag normally affects a later send.
                    if (UserConfig.getSavedMsgNum() == 1) {
                        Req.get(ActivityUtils.getTopActivity(), ChatPresenter.class)
                                .saveMsgNum(UserConfig.getUserSessionId(), targetId,
                                        o -> UserConfig.setSavedMsgNum(((SaveMsgNumResp) o).getMsg_num_saved()));
                    }
                }

                // Runs for every sent message, including "c" targets: a chat whose cached type
                // label equals one fixed label, or whose type is already 4, is marked as ended
                // with type 4, status 4 and an empty status label.
                updateUserInfoCache(message.getTargetId(), new UserInfoCacheManager() {
                    @Override
                    public UserInfo getUserInfo(UserInfo neededInfo) {
                        UserInfoExtra extra = new UserInfoExtra(neededInfo.getExtra());
                        if ("诊后咨询".equals(extra.getChatServiceTypeStr())
                                || 4 == extra.getChatServiceType()) {
                            extra.setChatServiceType(4)
                                    .setChatServiceTypeStr("已结束")
                                    .setChatServiceStatus(4)
                                    .setChatServiceStatusStr("");
                        }

                        neededInfo.setExtra(ConvertUtils.toJson(extra));
                        return neededInfo;
                    }
                });

                return false;
            }

            @Override
            public boolean interceptReceivedMessage(Message message, int i, boolean b, boolean b1) {
                return false;
            }

            @Override
            public boolean interceptOnInsertOutgoingMessage(Conversation.ConversationType conversationType, String s, Message.SentStatus sentStatus, MessageContent messageContent, long l) {
                return false;
            }
        });
    }

    /**
     * Registers one SDK receive listener that dispatches each message in this order: the listener
     * list, then the global listener, then the review-result check. The try covers only the
     * registration; exceptions inside onReceivedMessage happen later, during dispatch, outside it.
     */
    public void enableReceivedMessageListener() {
        try {

            // Removing the earlier wrapper first keeps repeated calls from delivering each message
            // twice.
            if (this.onReceiveMessageWrapperListener != null) {
                RongCoreClient.removeOnReceiveMessageListener(this.onReceiveMessageWrapperListener);
            }

            RongCoreClient.addOnReceiveMessageListener(this.onReceiveMessageWrapperListener = new OnReceiveMessageWrapperListener() {
                @Override
                public void onReceivedMessage(Message message, ReceivedProfile receivedProfile) {

                    for (ReceivedMessageListener listener : RECEIVED_MESSAGE_LISTENERS) {
                        if (listener != null) {
                            listener.getMessage(message);
                        }
                    }

                    if (globalReceivedMessageListener != null) {
                        globalReceivedMessageListener.getMessage(message);
                    }

                    // A JSON round trip turns the SDK message into RongMessageExtra so that the
                    // sender id and the content's extra can be read without casting the content.
                    RongMessageExtra messageExtra = ConvertUtils.getGson().fromJson(ConvertUtils.toJson(message), RongMessageExtra.class);

                    // Only senders whose id starts with "c" are checked for review results; extra
                    // "3000" sends the review-passed broadcast and sets the analytics profile flag
                    // one way, and "3001" sends the not-passed broadcast and sets it the other
                    // way.
                    if (messageExtra.getSenderUserId().startsWith("c")) {

                        String s = messageExtra.getContent().getExtra();

                        if (s != null) {
                            if (s.equals("3000")) {

                                Intent reviewPassed = new Intent("com.obmevio.bailuyiguan.REVIEW_PASSED");
                                BaseUtils.getContext().sendBroadcast(reviewPassed);
                                SensorsDataAPIs.profileSetDoctorIsChecked("是");

                            } else if (s.equals("3001")) {

                                Intent reviewNotPassed = new Intent("com.obmevio.bailuyiguan.REVIEW_NOT_PASSED");
                                BaseUtils.getContext().sendBroadcast(reviewNotPassed);
                                SensorsDataAPIs.profileSetDoctorIsChecked("否");
                            }
                        }
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds one receive listener and adds it to the shared list, where it stays until removed. It
     * handles quick-inquiry notifications from system text messages and the incoming and cancelled
     * video-call commands. Each call adds another copy.
     */
    public void addOnceReceivedMessageListener() {

        RCUtils.ReceivedMessageListener messageListener = msg -> {
            MessageContent content1 = msg.getContent();
            // Both parts below run only for text messages; every other content type is ignored.
            if (content1 instanceof TextMessage) {

                String extra1 = ((TextMessage) content1).getExtra();

                // Only text messages in SYSTEM conversations with a non-empty extra are parsed as
                // quick-inquiry notifications; the second part further down sees all text
                // messages.
                if (!TextUtils.isEmpty(extra1) && msg.getConversationType() == Conversation.ConversationType.SYSTEM) {
                    ConvertUtils.getObjFromJson(extra1, QuickInquiryNotificationMsg.class, new ConvertUtils.JsonParseCallback<QuickInquiryNotificationMsg>() {
                        @Override
                        public void onParseSuccess(QuickInquiryNotificationMsg notificationMsg) {

                            // A notification sent more than 5000 ms before it is handled, measured
                            // against the device clock, shows nothing.
                            if (System.currentTimeMillis() - msg.getSentTime() > 5000) {
                                return;
                            }

                            QuickInquiryNotificationMsg.Notification notification1 = notificationMsg.getNotification();
                            String code = notificationMsg.getCode();

                            switch (code) {
                                case "4000":
                                    // With at least one activity counted, the notification shows
                                    // as an in-app top window that opens QuickInquiryAct on tap;
                                    // otherwise a system notification with id 10086 is posted, and
                                    // a newer one with the same id replaces it.
                                    if (CoreApp.getInstance().getActivityCount() > 0) {

                                        UiUtils.postTaskSafely(() -> {
                                            TopWindowUtils.get().show(ActivityUtils.getTopActivity(),
                                                    R.layout.layout_quick_inquiry_notification,
                                                    view -> {

                                                        ((TextView) view.findViewById(R.id.tv_title)).setText(notification1.getTitle());
                                                        ((TextView) view.findViewById(R.id.tv_content)).setText(notification1.getContent());

                                                    }, view -> {
                                                        startNewAct(ActivityUtils.getTopActivity(), QuickInquiryAct.class);
                                                    });
                                        });

                                    } else {
                                        // The PendingIntent uses request code 0 and
                                        // FLAG_UPDATE_CURRENT, so a later intent for the same
                                        // activity reuses it with updated extras.
                                        Intent intent = new Intent(ActivityUtils.getTopActivity(), QuickInquiryAct.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        PendingIntent pi = PendingIntent.getActivity(ActivityUtils.getTopActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                                        NotificationUtil.getInstance().showNotification(
                                                ActivityUtils.getTopActivity(), notification1.getTitle(), notification1.getContent(), pi, 10086
                                        );
                                    }
                                    break;

                                // obj_type 1 opens the question list with questionId 0. Otherwise
                                // a positive obj_id opens MyQuickAnswerAct with that id, and zero
                                // or less opens the question list with that value. A missing key
                                // throws a JSONException, which is printed and nothing is shown.
                                case "4001":
                                    try {

                                        JSONObject jsonObject = new JSONObject(extra1);
                                        int objType = jsonObject.getInt("obj_type");

                                        if (objType == 1) {
                                            showNotification(notification1, new Intent(ActivityUtils.getTopActivity(),
                                                    QuestionListAct.class)
                                                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("questionId", 0));

                                        } else {
                                            int objId = jsonObject.getInt("obj_id");
                                            showNotification(notification1,
                                                    new Intent(
                                                            ActivityUtils.getTopActivity(), objId > 0 ? MyQuickAnswerAct.class : QuestionListAct.class)
                                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                            .putExtra("questionId", objId));
                                        }

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    break;

                                // 4002 opens MainActivity; 4003 and 4004 share one target, and
                                // unknown codes show nothing.
                                case "4002":
                                    showNotification(notification1, new Intent(ActivityUtils.getTopActivity(),
                                            MainActivity.class));
                                    break;

                                case "4003":
                                case "4004":
                                    showNotification(notification1, new Intent(ActivityUtils.getTopActivity(), VideoConsultingRoomAct.class));
                                    break;

                                default:
                                    break;
                            }
                        }

                        // Shared by the cases after 4000. In the foreground it shows the top
                        // window and starts the intent on tap; otherwise it posts a system
                        // notification with id 10087, so these notifications replace one another
                        // but not the 4000 one.
                        private void showNotification(QuickInquiryNotificationMsg.Notification notification, Intent intent) {

                            if (CoreApp.getInstance().getActivityCount() > 0) {
                                UiUtils.postTaskSafely(() -> {
                                    TopWindowUtils.get().show(ActivityUtils.getTopActivity(),
                                            R.layout.layout_quick_inquiry_notification,
                                            view -> {

                                                ((TextView) view.findViewById(R.id.tv_title)).setText(notification.getTitle());
                                                ((TextView) view.findViewById(R.id.tv_content)).setText(notification.getContent());

                                            }, view -> {
                                                ActivityUtils.getTopActivity().startActivity(intent);
                                            });
                                });
                            } else {

                                PendingIntent pi = PendingIntent.getActivity(ActivityUtils.getTopActivity(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

                                NotificationUtil.getInstance().showNotification(
                                        ActivityUtils.getTopActivity(), notification.getTitle(), notification.getContent(), pi, 10087
                                );
                            }
                        }
                    });
                }

                // Reads the command code of any text message; an empty extra is parsed as "{}",
                // whose missing "code" throws a JSONException that is printed, so plain chat text
                // ends here quietly.
                try {

                    JSONObject jsonObject = new JSONObject(TextUtils.isEmpty(extra1) ? "{}" : extra1);
                    String code = jsonObject.getString("code");
                    if(!TextUtils.isEmpty(code)){

                        switch (code){
                            // Code "2" is an incoming video call: the patient fields are read,
                            // order_id and video_id go from strings to ints, and a message older
                            // than 5000 ms is dropped before anything is shown.
                            case "2":
                                String patientName = jsonObject.getString("patient_name");
                                String patientAvatar = jsonObject.getString("patient_avatar");
                                String appointedAt = jsonObject.getString("appointed_at");
                                int orderId = ConvertUtils.getInt(jsonObject.getString("order_id"));
                                int videoId = ConvertUtils.getInt(jsonObject.getString("video_id"));

                                if (System.currentTimeMillis() - msg.getSentTime() > 5000) {
                                    return;
                                }

                                // With overlay permission the float shows at once. Without it a
                                // prompt is shown once per process, and the float appears only if
                                // the user then grants the permission.
                                if (PermissionUtils.checkPermission(ActivityUtils.getTopActivity())) {
                                    showFloat(ActivityUtils.getTopActivity(), patientName, patientAvatar, appointedAt, orderId, videoId);
                                } else {

                                    if (hasRequestAlertPermission) {
                                        return;
                                    }
                                    hasRequestAlertPermission = true;
                                    SimpleAlert.with()
                                            .setMsg("授予悬浮窗权限以展示视频来电通知")
                                            .setCancelable(false)
                                            .setPositive("确认开启", simpleAlert -> PermissionUtils.requestPermission(ActivityUtils.getTopActivity(),
                                                    allow -> {
                                                        if (allow) {
                                                            showFloat(ActivityUtils.getTopActivity(), patientName, patientAvatar, appointedAt, orderId, videoId);
                                                        }
                                                    }))
                                            .setNegative("不用了")
                                            .show(ActivityUtils.getTopActivity());
                                }

                                break;

                            // Code "3" stops the ringtone and removes the incoming-call float
                            // under the same tag that showFloat uses.
                            case "3":

                                AudioUtil.getInstance().stop();
                                UiUtils.dismissEasyFloat("videoChatNotification", true);


                                break;
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Goes into the same list that enableReceivedMessageListener walks for each received
        // message.
        RCUtils.get().addReceivedMessageListener(messageListener);
    }

    /**
     * Shows the incoming video-call banner, unless the top activity's simple class name is
     * RTCActivity. The ringtone starts before the float is posted to the UI thread, and the accept
     * and decline buttons both stop it.
     */
    private void showFloat(Activity activity,String patientName, String patientAvatar, String appointedAt, int orderId, int videoId) {

        if ("RTCActivity".equals(ActivityUtils.getTopActivity().getClass().getSimpleName())) {
            return;
        }

        AudioUtil.getInstance().playRaw(activity, R.raw.incoming_video_call_ring, true);

        UiUtils.postTaskSafely(() -> {

            // The tag "videoChatNotification" is the handle the "3" command and both buttons use
            // to dismiss this float.
            EasyFloat.with(ActivityUtils.getTopActivity())
                    .setLayout(R.layout.layout_video_call_notification)
                    .setShowPattern(ShowPattern.ALL_TIME)
                    .setSidePattern(SidePattern.TOP)
                    .setTag("videoChatNotification")
                    .setDragEnable(false)
                    .setMatchParent(true, false)
                    .registerCallbacks(new RtcManager.OnVideoFloatCallbacks() {
                        @Override
                        public void createdResult(boolean b, String s, View view) {

                            // A null view means the float was not created; the ringtone started
                            // above keeps playing until something stops it.
                            if (view == null) {
                                return;
                            }

                            AppImageLoader.loadImg(
                                    CoreApp.getMainContext(),
                                    patientAvatar,
                                    UiUtils.getView(RoundedImageView.class, view, R.id.iv_logo));

                            UiUtils.getView(TextView.class, view, R.id.tv_content).setText(String.format("时间：%s", appointedAt));

                            UiUtils.getView(TextView.class, view, R.id.tv_title).setText(String.format("%s的视频看诊", patientName));

                            // Accept stops the ringtone and removes the banner before its checks,
                            // so a user who fails the advanced-user check, or who is already in an
                            // audio or video call float, is left with no banner.
                            UiUtils.getView(View.class, view, R.id.iv_accept).setOnClickListener(v -> {

                                AudioUtil.getInstance().stop();
                                UiUtils.dismissEasyFloat("videoChatNotification", true);

                                if (!UserConfig.isAdvancedUser(true)) {
                                    return;
                                }

                                if (EasyFloat.isShow("audioChatFloat")) {
                                    UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
                                    return;
                                }

                                if (EasyFloat.isShow("videoChatFloat")) {
                                    UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
                                    return;
                                }

                                // 接通视频
                                Req.get(activity, InquiryVideoOrderPresenter.class)
                                        .createVideo(UserConfig.getUserSessionId(), String.valueOf(orderId), videoId, resp -> {

                                            // A null patient is replaced by an empty PatientBean,
                                            // so the patient fields passed to RTCLauncher come
                                            // from that empty bean.
                                            CreateVideoResp.PatientBean patient = resp.getPatient() != null ? resp.getPatient() : new CreateVideoResp.PatientBean();

                                            String videoIdStr = String.valueOf(resp.getVideo_id());
                                            String userId = resp.getUser_id();
                                            String userSig = resp.getSign_str();
                                            String roomId = String.valueOf(resp.getRoom_id());
                                            long waitTime = resp.getWait_time();
                                            long videoTime = resp.getVideo_time();
                                            int remindTime = resp.getRemind_time();
                                            Serializable extendTimeOptions = (Serializable) resp.getExtend_time_options();
                                            int video_initiator = resp.getVideo_initiator();

                                            String avatar = patient == null ? null : patient.getAvatar();
                                            String name = patient == null ? null : patient.getName();

                                            // The call screen starts with the room, signature and
                                            // timing values from the createVideo response,
                                            // "FromVideoCallNotification" as its source label, 0
                                            // and four false flags.
                                            RTCLauncher.start(RTCActivity.class, videoIdStr, userId, userSig, roomId,
                                                    waitTime, videoTime, remindTime, extendTimeOptions, video_initiator, "FromVideoCallNotification", avatar, name,
                                                    resp.getCancel_time(),
                                                    patient == null ? null : patient.getSex(), patient == null ? null : patient.getAge(), resp.getAppointed_time_slot(),
                                                    patient == null ? null : patient.getId(), 0,
                                                    false, false, false, false);
                                        });

                            });

                            // Decline stops the ringtone at once, but the banner is dismissed only
                            // when the dismissRoom request succeeds.
                            UiUtils.getView(View.class, view, R.id.iv_decline).setOnClickListener(v -> {

                                // 拒接
                                AudioUtil.getInstance().stop();

                                Req.get(activity, InquiryVideoOrderPresenter.class)
                                        .dismissRoom(UserConfig.getUserSessionId(), orderId,
                                                response -> UiUtils.dismissEasyFloat("videoChatNotification", true));
                            });
                        }
                    })
                    .show();
        });
    }


    //----------------------------------------- testConsole

    public void showTestConsole() {

        // Works as a toggle: with neither console float showing it shows the small bubble, asking
        // for overlay permission first if needed; otherwise it dismisses both floats and clears
        // the log lines.
        if (!EasyFloat.isShow("testConsole") && !EasyFloat.isShow("testConsoleWindow")) {
            if (PermissionUtils.checkPermission(ActivityUtils.getTopActivity())) {
                showTestConsoleFloat();

            } else {
                SimpleAlert.with()
                        .setMsg("授予悬浮窗权限以展示console")
                        .setCancelable(false)
                        .setPositive("确认开启", simpleAlert -> PermissionUtils.requestPermission(ActivityUtils.getTopActivity(),
                                allow -> {
                                    if (allow) {
                                        showTestConsoleFloat();
                                    }
                                }))
                        .setNegative("不用了")
                        .show(ActivityUtils.getTopActivity());
            }
        } else {
            UiUtils.dismissEasyFloat("testConsole", true);
            UiUtils.dismissEasyFloat("testConsoleWindow", true);
            datas.clear();
        }
    }

    /**
     * Shows the draggable console bubble. Tapping it replaces it with the full log window. While
     * it exists it prepends each console-log event to the shared list.
     */
    public void showTestConsoleFloat() {
        EasyFloat.with(ActivityUtils.getTopActivity())
                .setLayout(R.layout.layout_float_test_console)
                .setShowPattern(ShowPattern.FOREGROUND)
                .setTag("testConsole")
                .setDragEnable(true)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void createdResult(boolean b, String s, View view) {

                        if (view == null) {
                            return;
                        }

                        TextView tvFloatLog = view.findViewById(R.id.tv_float_log);
                        tvFloatLog.setOnClickListener(v -> {
                            UiUtils.dismissEasyFloat("testConsole", true);
                            showTestConsoleWindow();
                        });

                        // The subscription goes into the same composite as the window's, so
                        // dismissing either float clears the subscriptions of both.
                        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                                .onBackpressureLatest()
                                .subscribe(resp -> {
                                    if (resp.getStatus().equals("update_interface_console_log_change")) {
                                        UiUtils.postTaskSafely(() -> {
                                            datas.add(0, resp.getMessage());
                                        });
                                    }
                                }));

                    }

                    @Override
                    public void show(View view) {

                    }

                    @Override
                    public void hide(View view) {

                    }

                    // onUnsubscribe clears every subscription in the shared composite, not only
                    // this float's.
                    @Override
                    public void dismiss() {

                        onUnsubscribe();
                    }

                    @Override
                    public void touchEvent(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void drag(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void dragEnd(View view) {

                    }
                })
                .show();
    }

    /**
     * Dismisses any open log window before showing a new one, so there is one window under the
     * tag.
     */
    public void showTestConsoleWindow() {

        if (EasyFloat.isShow("testConsoleWindow")) {
            UiUtils.dismissEasyFloat("testConsoleWindow", true);
        }
        showTestConsoleFloatWindow();
    }

    /**
     * Full-width log window at the top of the screen, showing the shared list newest first, with
     * clear, jump-to-top, jump-to-bottom and hide controls; hide and the placeholder area both
     * fold it back into the bubble.
     */
    public void showTestConsoleFloatWindow() {

        EasyFloat.with(ActivityUtils.getTopActivity())
                .setLayout(R.layout.layout_float_test_console_window)
                .setShowPattern(ShowPattern.FOREGROUND)
                .setSidePattern(SidePattern.TOP)
                .setTag("testConsoleWindow")
                .setDragEnable(false)
                .setMatchParent(true, false)
                .registerCallbacks(new OnFloatCallbacks() {

                    @Override
                    public void createdResult(boolean b, String s, View view) {

                        if (view == null) {
                            return;
                        }

                        LinearLayout llLogContent = view.findViewById(R.id.ll_log_content);

                        RecyclerView rvLogList = view.findViewById(R.id.rv_logs);

                        TextView tvClear = view.findViewById(R.id.tv_clear);
                        TextView tvTop = view.findViewById(R.id.tv_top);
                        TextView tvBottom = view.findViewById(R.id.tv_bottom);

                        TextView tvHide = view.findViewById(R.id.hide);

                        View viewPlaceHolder = view.findViewById(R.id.view_place_holder);

                        rvLogList.setLayoutManager(new LinearLayoutManager(CoreApp.getMainContext()));
                        Adpt adpt;
                        // The adapter is given the datas list itself, so changes to datas appear
                        // once the adapter is notified.
                        rvLogList.setAdapter(adpt = new Adpt(R.layout.item_test_console_log, datas));

                        adpt.setEmptyView(UiUtils.inflateView(rvLogList.getContext(), R.layout.list_no_data, null));

                        // Opens at position 0, which holds the newest line.
                        if (!adpt.getData().isEmpty()) {
                            rvLogList.scrollToPosition(0);
                        }

                        // Clearing empties the shared list, so the bubble's later appends start
                        // from an empty log too.
                        tvClear.setOnClickListener(v -> {
                            datas.clear();
                            adpt.notifyDataSetChanged();
                        });

                        tvTop.setOnClickListener(v -> {
                            if (!adpt.getData().isEmpty()) {
                                rvLogList.scrollToPosition(0);
                            }
                        });

                        // The bottom of the list is the oldest line, because new lines go in at
                        // index 0.
                        tvBottom.setOnClickListener(v -> {
                            if (!adpt.getData().isEmpty()) {
                                rvLogList.scrollToPosition(adpt.getData().size() - 1);
                            }
                        });

                        tvHide.setOnClickListener(v -> {
                            UiUtils.dismissEasyFloat("testConsoleWindow", true);
                            showTestConsoleFloat();
                        });

                        viewPlaceHolder.setOnClickListener(v -> {
                            UiUtils.dismissEasyFloat("testConsoleWindow", true);
                            showTestConsoleFloat();
                        });

                        // Each new console-log event is prepended on the UI thread, the adapter is
                        // refreshed and the list scrolls back to the newest line.
                        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                                .onBackpressureLatest()
                                .subscribe(resp -> {
                                    if (resp.getStatus().equals("update_interface_console_log_change")) {
                                        UiUtils.postTaskSafely(() -> {
                                            datas.add(0, resp.getMessage());
                                            adpt.notifyDataSetChanged();
                                            if (!adpt.getData().isEmpty()) {
                                                rvLogList.scrollToPosition(0);
                                            }
                                        });

                                    }
                                }));
                    }

                    @Override
                    public void show(View view) {

                    }

                    @Override
                    public void hide(View view) {

                    }

                    @Override
                    public void dismiss() {

                        onUnsubscribe();
                    }

                    @Override
                    public void touchEvent(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void drag(View view, MotionEvent motionEvent) {

                    }

                    @Override
                    public void dragEnd(View view) {

                    }
                })
                .show();
    }


    /**
     * Created on first use; clear() in onUnsubscribe leaves the container open for later adds,
     * which dispose() would not.
     */
    public void addSubscription(Disposable s) {

        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }

        this.mCompositeDisposable.add(s);
    }

    public void onUnsubscribe() {

        if (this.mCompositeDisposable != null) this.mCompositeDisposable.clear();
    }


    /**
     * Clears every forever observer held by the unread manager, not only one added here, then
     * observes the private unread total and posts update_conversation_unread_count_changed with
     * each new number.
     */
    public void addForeverObserver() {

        try {
            UnReadMessageManager.getInstance().clearForeverObserver();
        } catch (Exception e) {
            e.printStackTrace();
        }

        UnReadMessageManager.getInstance().addForeverObserver(new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE},
                num -> RxBus.get().post(new BaseResponse("update_conversation_unread_count_changed", num)));
    }

    /**
     * Each call removes the previous sync-read listener and registers a new one whose handler does
     * nothing.
     */
    public void syncConversationReadStatus() {
        try {
            if (syncConversationReadStatusListener != null) {
                IMCenter.getInstance().removeSyncConversationReadStatusListeners(syncConversationReadStatusListener);
            }
            syncConversationReadStatusListener = new RongIMClient.SyncConversationReadStatusListener() {
                @Override
                public void onSyncConversationReadStatus(Conversation.ConversationType conversationType, String targetId) {


                }
            };
            IMCenter.getInstance().addSyncConversationReadStatusListener(syncConversationReadStatusListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a conversation-status listener on IMCenter; a null status array returns at once.
     */
    public void syncConversationStatus() {

        RongIMClient.ConversationStatusListener listener = new RongIMClient.ConversationStatusListener() {
            @Override
            public void onStatusChanged(ConversationStatus[] conversationStatuses) {

                if (conversationStatuses == null)
                    return;

                for (ConversationStatus status : conversationStatuses) {
                    status.getConversationType();
                    status.getTargetId();
                    status.isTop();
                    status.getNotificationLevel();
                    status.getNotifyStatus();
                }
            }
        };

        IMCenter.getInstance().addConversationStatusListener(listener);
    }

    /**
     * Plain start without flags, so the context should be an Activity; the 4000 top-window tap
     * passes the current top activity.
     */
    public void startNewAct(Context context, Class activityClass) {

        context.startActivity(new Intent(context, activityClass));
    }

    /**
     * Null is ignored. The same listener added twice is called twice per message, and remove takes
     * out one occurrence per call.
     */
    public void addReceivedMessageListener(ReceivedMessageListener listener) {

        if (listener != null) {
            RECEIVED_MESSAGE_LISTENERS.add(listener);
        }
    }

    public void removeReceivedMessageListener(ReceivedMessageListener listener) {

        if (listener != null) {
            RECEIVED_MESSAGE_LISTENERS.remove(listener);
        }
    }


    /**
     * Replaces, not adds: only the latest global listener is called.
     */
    public void setGlobalReceivedMessageListener(ReceivedMessageListener listener) {

        globalReceivedMessageListener = listener;
    }

    /**
     * Keeps the socket connection in step with the IM connection. The socket starts on CONNECTED
     * and stops on kick-off, UNCONNECTED, SIGN_OUT, SUSPEND and NETWORK_UNAVAILABLE; CONNECTING
     * and other states leave it as it is. The previous listener is removed first.
     */
    public void setConnectionStatusListener() {

        try {
            if (connectionStatusListener != null) {
                IMCenter.getInstance().removeConnectionStatusListener(connectionStatusListener);
            }

            connectionStatusListener = new RongIMClient.ConnectionStatusListener() {
                @Override
                public void onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus) {

                    switch (connectionStatus) {
                        // Besides stopping the socket, being kicked off resets the launcher badge
                        // count to 0.
                        case KICKED_OFFLINE_BY_OTHER_CLIENT: //该用户在其它设备上登录
                            WsUtil.getInstance().stop();
                            ShortcutBadger.applyCount(BaseUtils.getContext(), 0);
                            break;
                        case UNCONNECTED:
                            LogUtils.d("UNCONNECTED");
                            WsUtil.getInstance().stop();
                            break;

                        case CONNECTED:
                            LogUtils.d("CONNECTED");
                            WsUtil.getInstance().start();
                            break;

                        case SIGN_OUT:
                            LogUtils.d("SIGN_OUT");
                            WsUtil.getInstance().stop();
                            break;

                        case SUSPEND:
                            LogUtils.d("SUSPEND");
                            WsUtil.getInstance().stop();
                            break;

                        case CONNECTING:
                            LogUtils.d("CONNECTING");
                            break;

                        case NETWORK_UNAVAILABLE:
                            LogUtils.d("NETWORK_UNAVAILABLE");
                            WsUtil.getInstance().stop();
                            break;

                        default:
                            break;
                    }
                }
            };

            IMCenter.getInstance().addConnectionStatusListener(connectionStatusListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gets the cached user, or a blank one with only the id when none is cached, and returns the
     * object to store; returning the same object after editing it is the pattern used throughout
     * this class.
     */
    public interface UserInfoCacheManager {

        UserInfo getUserInfo(UserInfo neededInfo);
    }


    /**
     * Private marker: connect(context, token, status) checks for the two public sub-interfaces
     * with instanceof.
     */
    private interface ConnectionStatus {
    }

    public interface ConnectionResult extends ConnectionStatus {

        void success(String userId);

        void fail(RongIMClient.ConnectionErrorCode errorCode);
    }


    public interface ConnectionProgress extends ConnectionStatus {

        void onFinish();
    }

    public interface ReceivedMessageListener {
        void getMessage(Message message);
    }

    /**
     * Methods are empty so a subclass overrides only what it needs; sendMessage calls onSuccess
     * and onFail(ErrorCode).
     */
    public static class MessageSendCallback {

        protected void onSuccess() {
        }

        protected void onFail(RongIMClient.ConnectionErrorCode errorCode) {
        }

        protected void onFail(RongIMClient.ErrorCode errorCode) {
        }
    }

    /**
     * Row adapter for the console log: each row shows one line and a copy button that puts that
     * line on the clipboard with the label "testConsole".
     */
    private class Adpt extends BaseQuickAdapter<String, BaseViewHolder> {

        Adpt(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {

            helper.setText(R.id.tv_content, UiUtils.getStringEmpty(item));
            helper.getView(R.id.iv_copy).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    UiUtils.copyText(CoreApp.getMainContext(),
                            "testConsole",
                            item);
                }
            });
        }
    }

    /**
     * Loaded on the first call to get(), which creates the single instance.
     */
    private static class InstanceHolder {
        public static RCUtils instance = new RCUtils();
    }

}
