/*
 * Extends the Rong IM conversation fragment in two ways: a feature panel for the chat named by the
 * host activity's "targetId" extra, and agreement-recipe cards in the message list that follow
 * server-side status changes. onCreateView builds the panel and registers two handlers, a
 * received-message listener and an RxBus subscription; both rewrite the "confirm_status" expansion
 * of matching GstAgreementRecipeServiceMessage items. The custom adapter asks the server for those
 * statuses each time its data set is replaced, then syncs the read position. When local history
 * runs out, older messages are fetched from the server, marked read, stripped of command messages
 * and handed to the view model. onClick sends each panel button to a presenter request, dialog or
 * activity, and onDestroyView removes the listener and subscriptions that onCreateView added.
 */
package com.obmevio.bailuyiguan.rong.component;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.apkfuns.logutils.LogUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Conversation.ChatBriefResp;
import com.obmevio.bailuyiguan.bean.Conversation.ReplyContentResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.Prescription.UpdateApplyRepresentationReq;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeConfirmStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AppHistoryMessage;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateVideoResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DelayExpireAtResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendArticleResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SendInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryVideoOrderPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.UserPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.VisitPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AvailableAgreementRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.CallDiagnosisAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.DocArticleSelectorAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.MedicalInquiryAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.PreviewRecipeAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.ReportUserAct;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCAudioActivity;
import com.obmevio.bailuyiguan.mvp.ui.activity.rtc.RTCLauncher;
import com.obmevio.bailuyiguan.mvp.util.AppSPUtils;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DefInquiryOptDialog;
import com.obmevio.bailuyiguan.rong.bean.UserInfoExtra;
import com.obmevio.bailuyiguan.rong.message.GstAgreementRecipeServiceMessage;
import com.obmevio.bailuyiguan.ui.activities.PhotoRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.QuickReplyListAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.view.SelectQuickReplyDialog;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.lzf.easyfloat.EasyFloat;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversation.MessageListAdapter;
import io.rong.imkit.model.UiMessage;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.RichContentMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx_activity_result2.RxActivityResult;

/**
 * One onClick switch on the view id serves every button wired through UiUtils.batchSetClickEvent.
 * mTargetId is set in onCreateView before any of those buttons can be tapped, and almost every
 * handler sends it to the server or into a message.
 */
public class ChatComponent extends ConversationFragment implements View.OnClickListener {

    /**
     * Built with a null argument and used only by the medical-inquiry action of the inquiry
     * dialog. Other handlers obtain presenters through Req.get, or create short-lived ones that
     * they detach when their dialog is dismissed.
     */
    private final UserPresenter mUserPresenter = new UserPresenter(null);
    /**
     * Conversation id read from the activity intent. Its first character picks the panel: "c"
     * hides the feature container, and "P" fills it with wired feature buttons.
     */
    private String mTargetId;
    /**
     * The two extra rows and the two switch views are assigned only in the advanced-user branch
     * for "P" targets. That branch is also the only one that wires ll_switch_more, so the toggle
     * in onClick never meets them unset.
     */
    private LinearLayout mLlMoreFeature1;
    private LinearLayout mLlMoreFeature2;
    private AppCheckedImageView mCivSwitchMore;
    private TextView mTvSwitchMore;
    /**
     * Only the value 1 makes the video-diagnosis button offer a choice between video and audio.
     * Any other value, including the default 0, starts a video call directly.
     */
    private int voiceServiceEnable;

    /**
     * Read at tap time rather than at view creation, so the host can set it at any point before
     * the user taps video diagnosis.
     */
    public void setVoiceServiceEnable(int voiceServiceEnable) {
        this.voiceServiceEnable = voiceServiceEnable;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything below looks up views in the layout the superclass returns, so it has to run
        // after this call.
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        // The input bar is shown only to advanced users. The restriction overlay on the next line
        // uses the inverse test, so exactly one of the two is visible.
        mRongExtension.setVisibility(UserConfig.isAdvancedUser() ? View.VISIBLE : View.GONE);
        onCreateView.findViewById(R.id.rl_primary_user_restriction).setVisibility(UserConfig.isAdvancedUser() ? View.GONE : View.VISIBLE);
        // Tapping the overlay only shows a toast and tracks the tap; it opens nothing.
        onCreateView.findViewById(R.id.rl_primary_user_restriction).setOnClickListener(v -> {
            UiUtils.showToast("初级账号暂无权限");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // startsWith is called on this value just below, so a missing "targetId" extra throws
        // while the view is being created.
        mTargetId = getActivity().getIntent().getStringExtra("targetId");
        LinearLayout llFeatureContainer = onCreateView.findViewById(R.id.ll_featrue_container);
        // Targets beginning with "c" get no panel at all; every other target keeps the container
        // visible.
        llFeatureContainer.setVisibility(mTargetId.startsWith("c") ? View.GONE : View.VISIBLE);
        // The layout choice mirrors the branch below. The advanced branch looks up every feature
        // id, while the other branch looks up only the inquiry and one-key-reply buttons.
        View chatFeatureLayout = inflater.inflate(UserConfig.isAdvancedUser() ? R.layout.layout_chat_component_function_grid : R.layout.layout_primary_sub_account_chat_component_function_grid, llFeatureContainer, false);
        // Only targets starting with "P" get buttons wired and the layout forced visible. For
        // other targets the inflated layout is still added below, but it keeps the visibility its
        // XML declares and handles no clicks.
        if (mTargetId.startsWith("P")) {
            chatFeatureLayout.setVisibility(View.VISIBLE);
            if (UserConfig.isAdvancedUser()) {
                LinearLayout llSendInquiry = chatFeatureLayout.findViewById(R.id.ll_send_inquiry);
                LinearLayout llOnlinePrescription = chatFeatureLayout.findViewById(R.id.ll_online_precription);
                LinearLayout llTakeImgPrescription = chatFeatureLayout.findViewById(R.id.ll_take_img_prescription);
                LinearLayout llPharmacyInfo = chatFeatureLayout.findViewById(R.id.ll_pharmacy_info);
                LinearLayout llDiagnosisByCall = chatFeatureLayout.findViewById(R.id.ll_diagnosis_by_call);
                LinearLayout llDiagnosisByVideo = chatFeatureLayout.findViewById(R.id.ll_diagnosis_by_video);
                LinearLayout llGiveFreeQuestion = chatFeatureLayout.findViewById(R.id.ll_give_free_question);
                LinearLayout llSendDocArticle = chatFeatureLayout.findViewById(R.id.ll_send_doc_article);
                LinearLayout llOnekeyReply = chatFeatureLayout.findViewById(R.id.ll_onekey_reply);
                // Both extra rows start in whatever state the layout declares; the ll_switch_more
                // case in onClick toggles them afterwards.
                mLlMoreFeature1 = chatFeatureLayout.findViewById(R.id.ll_more_feature1);
                mLlMoreFeature2 = chatFeatureLayout.findViewById(R.id.ll_more_feature2);
                LinearLayout llSwitchMore = chatFeatureLayout.findViewById(R.id.ll_switch_more);
                mCivSwitchMore = chatFeatureLayout.findViewById(R.id.civ_switch_more);
                mTvSwitchMore = chatFeatureLayout.findViewById(R.id.tv_switch_more);
                LinearLayout llEndChat = chatFeatureLayout.findViewById(R.id.ll_end_chat);
                LinearLayout llExperienceRecipe = chatFeatureLayout.findViewById(R.id.ll_experience_recipe);
                LinearLayout llReportPatient = chatFeatureLayout.findViewById(R.id.ll_report_patient);
                LinearLayout llSendTraceInquiry = chatFeatureLayout.findViewById(R.id.ll_send_trace_inquiry);
                LinearLayout llInviteComment = chatFeatureLayout.findViewById(R.id.ll_invite_comment);
                LinearLayout llReportPatientPlaceHolder = chatFeatureLayout.findViewById(R.id.ll_report_patient_place_holder);
                // The brand is compared case-insensitively against two names. On any other brand
                // the report button is removed and its placeholder is shown in its place.
                boolean isHuaWeiPhone = Build.BRAND.equalsIgnoreCase("Huawei") || Build.BRAND.equalsIgnoreCase("Honor");
                llReportPatient.setVisibility(isHuaWeiPhone ? View.VISIBLE : View.GONE);
                llReportPatientPlaceHolder.setVisibility(isHuaWeiPhone ? View.GONE : View.VISIBLE);
                // Every listed view routes to onClick, where the switch on the view id picks the
                // action.
                UiUtils.batchSetClickEvent(this,
                        llSendInquiry,
                        llOnlinePrescription,
                        llTakeImgPrescription,
                        llPharmacyInfo,
                        llDiagnosisByCall,
                        llDiagnosisByVideo,
                        llGiveFreeQuestion,
                        llSendDocArticle,
                        llOnekeyReply,
                        llSwitchMore,
                        llEndChat,
                        llExperienceRecipe,
                        llReportPatient,
                        llSendTraceInquiry,
                        llInviteComment);
            } else {
                // The primary sub-account grid wires only these two buttons, so every other case
                // in onClick is reachable only from the advanced layout.
                LinearLayout llSendInquiry = chatFeatureLayout.findViewById(R.id.ll_send_inquiry);
                LinearLayout llOnekeyReply = chatFeatureLayout.findViewById(R.id.ll_onekey_reply);
                UiUtils.batchSetClickEvent(this,
                        llSendInquiry,
                        llOnekeyReply);
            }
        }
        // Added whatever the prefix, so the container always holds exactly one inflated grid after
        // this call.
        llFeatureContainer.addView(chatFeatureLayout);
        // The listener is assigned to msgListener in the same expression, so onDestroyView can
        // remove exactly this instance. For an incoming RichContentMessage whose JSON extra has
        // code "206", it looks for the first adapter item holding a code "1110" agreement-recipe
        // card with the same extra_id, and marks that card's confirm_status as "2".
        RCUtils.get().addReceivedMessageListener(msgListener = message -> {
            MessageContent content = message.getContent();
            if (content instanceof RichContentMessage) {
                RichContentMessage message1 = (RichContentMessage) content;
                // Messages with an empty extra, or whose content is not a RichContentMessage, are
                // ignored.
                if (!TextUtils.isEmpty(message1.getExtra())) {
                    try {
                        JSONObject jsonObject = new JSONObject(message1.getExtra());
                        // getString throws JSONException when "code" or "extra_id" is missing. The
                        // outer catch then drops the whole message silently.
                        if (TextUtils.equals("206", jsonObject.getString("code"))) {
                            String extraId = jsonObject.getString("extra_id");
                            // The adapter is scanned from index 0 upward. The break further down
                            // stops the scan at the first updated card.
                            if (mAdapter != null && mAdapter.getItemCount() > 0) {
                                for (int i = 0; i < mAdapter.getItemCount(); i++) {
                                    UiMessage item = mAdapter.getItem(i);
                                    MessageContent content1 = item.getMessage().getContent();
                                    Map<String, String> expansion = item.getMessage().getExpansion();
                                    // Only agreement-recipe cards are examined; a malformed extra
                                    // on one card is swallowed by the inner catch, and the scan
                                    // moves on to the next item.
                                    if (content1 instanceof GstAgreementRecipeServiceMessage) {
                                        GstAgreementRecipeServiceMessage agreementRecipeServiceMessage = (GstAgreementRecipeServiceMessage) content1;
                                        if (!TextUtils.isEmpty(agreementRecipeServiceMessage.getExtra())) {
                                            try {
                                                JSONObject jsonObject1 = new JSONObject(agreementRecipeServiceMessage.getExtra());
                                                if (TextUtils.equals("1110", jsonObject1.getString("code"))) {
                                                    String extraId1 = jsonObject1.getString("extra_id");
                                                    // Operator precedence groups this as (already "2" |
                                                    // empty id) || different id. The card is therefore
                                                    // skipped when its expansion already holds
                                                    // confirm_status "2", when it has no extra_id, or
                                                    // when the ids differ. Example: card extra_id "15",
                                                    // incoming "15", expansion null: all three tests are
                                                    // false, so the card is updated.
                                                    if (!(expansion == null || !expansion.containsKey("confirm_status") || !TextUtils.equals("2", expansion.get("confirm_status"))) | TextUtils.isEmpty(extraId1) || !TextUtils.equals(extraId1, extraId))
                                                        continue;
                                                    // A message without any expansion gets a fresh map,
                                                    // so the status key can be written.
                                                    if (expansion == null) {
                                                        expansion = new HashMap<>();
                                                    }
                                                    // The status is always set to the fixed value "2" on
                                                    // this path, whatever the value was before.
                                                    expansion.put("confirm_status", "2");
                                                    final int finalI = i;
                                                    // The change is written through the Rong client,
                                                    // keyed by the message UId. Only on success is the
                                                    // captured row index redrawn; errors are ignored,
                                                    // and the row stays as it was.
                                                    RongIMClient.getInstance().updateMessageExpansion(expansion, item.getUId(), new RongIMClient.OperationCallback() {
                                                        @Override
                                                        public void onSuccess() {
                                                            // finalI copies the loop index, because an anonymous
                                                            // class may only capture effectively final locals.
                                                            mAdapter.notifyItemChanged(finalI);
                                                        }

                                                        @Override
                                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                                        }
                                                    });
                                                    // The scan ends after the first matching card, so a
                                                    // second card with the same id stays unchanged.
                                                    break;
                                                }
                                            } catch (Exception ignore) {
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
        });
        // Listens on RxBus for BaseResponse events and handles only the
        // "updateApplyRepresentationStatus" status. The disposable goes through addSubscription,
        // so onUnsubscribe cancels it when the view is destroyed.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            if (TextUtils.equals("updateApplyRepresentationStatus", response.getStatus())) {
                // The event's payload carries the card id and the new status applied below; a null
                // payload is ignored.
                UpdateApplyRepresentationReq message_obj = (UpdateApplyRepresentationReq) response.getMessage_obj();
                if (message_obj != null) {
                    try {
                        int id = message_obj.getId();
                        int status = message_obj.getStatus();
                        // Same scan as the message listener, but it targets code "1210" cards and
                        // writes the status taken from the event.
                        if (mAdapter != null && mAdapter.getItemCount() > 0) {
                            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                                UiMessage item = mAdapter.getItem(i);
                                MessageContent content = item.getMessage().getContent();
                                Map<String, String> expansion = item.getMessage().getExpansion();
                                if (content instanceof GstAgreementRecipeServiceMessage) {
                                    GstAgreementRecipeServiceMessage message1 = (GstAgreementRecipeServiceMessage) content;
                                    if (!TextUtils.isEmpty(message1.getExtra())) {
                                        try {
                                            JSONObject jsonObject = new JSONObject(message1.getExtra());
                                            if (TextUtils.equals("1210", jsonObject.getString("code"))) {
                                                String extraId = jsonObject.getString("extra_id");
                                                // A missing map or key counts as status 0.
                                                // ConvertUtils.getInt turns the stored string into
                                                // an int.
                                                int confirmStatus = ConvertUtils.getInt(expansion == null || !expansion.containsKey("confirm_status") ? "0" : expansion.get("confirm_status"));
                                                // This groups as (status <= 1 | empty id) || id
                                                // mismatch. Only a code "1210" card whose stored
                                                // status is already above 1, and whose extra_id
                                                // equals the event id, is rewritten. Example: stored
                                                // "2", event id 42, card extra_id "42", event status
                                                // 3: the card's confirm_status becomes "3".
                                                if (!(confirmStatus > 1) | TextUtils.isEmpty(extraId) || !TextUtils.equals(extraId, String.valueOf(id)))
                                                    continue;
                                                if (expansion == null) {
                                                    expansion = new HashMap<>();
                                                }
                                                // Unlike the "1110" path, the stored value is
                                                // whatever status the event carries, not a fixed
                                                // "2".
                                                expansion.put("confirm_status", String.valueOf(status));
                                                final int finalI = i;
                                                RongIMClient.getInstance().updateMessageExpansion(expansion, item.getUId(), new RongIMClient.OperationCallback() {
                                                    @Override
                                                    public void onSuccess() {
                                                        mAdapter.notifyItemChanged(finalI);
                                                    }

                                                    @Override
                                                    public void onError(RongIMClient.ErrorCode errorCode) {

                                                    }
                                                });
                                                // Only the first card matching the event id is
                                                // changed.
                                                break;
                                            }
                                        } catch (Exception ignore) {
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ignore) {
                    }
                }
            }
        }));
        // Returns the superclass view with the panel appended to ll_featrue_container.
        return onCreateView;
    }

    /**
     * Sent time of the newest message reported as read. The adapter's setDataCollection raises it,
     * and it serves as the sync point.
     */
    private long timestamp;

    /**
     * Tells Rong that the private conversation is read up to timestamp. The call is skipped when
     * there is no target id, and both of its outcomes are ignored.
     */
    private void syncConversationReadStatus() {
        if (TextUtils.isEmpty(mTargetId)) {
            return;
        }
        // If no message time has been recorded yet, the current clock is stored and sent instead,
        // so a value of 0 is never synced.
        if (timestamp <= 0) {
            timestamp = System.currentTimeMillis();
        }
        IMCenter.getInstance().syncConversationReadStatus(Conversation.ConversationType.PRIVATE,
                mTargetId, timestamp, new RongIMClient.OperationCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
    }

    @Override
    protected void noMoreMessageToFetch() {
        super.noMoreMessageToFetch();
        getMessagesFromServer();
    }

    /**
     * Sent-time cursor for server history paging. It stays 0 until an adapter item or a server
     * response supplies a value.
     */
    private long dataTime = 0;

    /**
     * 从服务器中获取数据
     */
    private void getMessagesFromServer() {
        // The cursor is taken from the adapter's first item, replacing any value left by the
        // previous response. An empty or failing adapter leaves the cursor as it was, which is 0
        // on the first call.
        try {
            List<UiMessage> data = mAdapter.getData();
            if (CollectionUtils.isNotEmpty(data)) {
                dataTime = data.get(0).getSentTime();
            }
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        // Requests a page of 10 messages for this target relative to dataTime, passed as a string,
        // with a further argument of 1. If the response is not an AppHistoryMessage, the cast
        // throws, and the exception is only printed.
        Req.get(getActivity(), ChatPresenter.class).getHistoryMessages(getActivity(),
                UserConfig.getUserSessionId(), mTargetId, String.valueOf(dataTime), 10, 1, result -> {
            try {
                List<Message> list = ((AppHistoryMessage) result).getMessages();
                LogUtils.d("消息内容-getMessagesFromServer\n" + ConvertUtils.toJson(list));
                // The last message of the response becomes the new cursor. An empty response keeps
                // the old cursor and still goes through setResult.
                if (list.size() > 0) {
                    dataTime = list.get(list.size() - 1).getSentTime();
                }
                setResult(list);
            } catch (Exception ignore) {
                ignore.printStackTrace();
            }

        });
    }

    /**
     * 把数据转化成融云定义的数据 UiMessage
     */
    public List<UiMessage> getUiMessage(List<Message> list) {
        // Wraps each Message in a UiMessage and keeps the order. An empty list gives an empty
        // list.
        List<UiMessage> messageList = new ArrayList<>();
        for (Message message : list) {
            UiMessage uiMessage = new UiMessage(message);
            messageList.add(uiMessage);
        }
        return messageList;
    }

    /**
     * 把接口返回的数据标记为已读，过滤掉命令消息后显示在界面上
     */
    private void setResult(List<Message> list) {
        // Marks each message read. A message with no received status gets a new ReceivedStatus
        // built from the value 1; the others have their read flag set in place. The lambda returns
        // false for every item.
        ConvertUtils.list(list, message -> {
            if (message.getReceivedStatus() == null) {
                message.setReceivedStatus(new Message.ReceivedStatus(1));
            } else {
                message.getReceivedStatus().setRead();
            }
            return false;
        });
        // Filters by index into the original list and keeps every message whose content is not a
        // CommandMessage. The mapping step passes each kept message through unchanged.
        List<Message> filter = ConvertUtils.convertList(list
                , index -> !(list.get(index).getContent() instanceof CommandMessage)
                , message -> message);
        // Command messages are dropped only after all messages were marked read, so the marking
        // covers them too.
        refreshList(filter);
    }

    private void refreshList(List<Message> list) {

        //显示在界面上
        mMessageViewModel.onGetHistoryMessage(list);
    }

    @Override
    protected MessageListAdapter onResolveAdapter() {
        // Replaces the default adapter with one whose setDataCollection also refreshes recipe
        // statuses and the read position whenever the whole data set is replaced. mAdapter is
        // assigned before the return, so the override can read it.
        mAdapter = new MessageListAdapter(this) {
            @Override
            public void setDataCollection(List<UiMessage> dataCollection) {
                super.setDataCollection(dataCollection);
                // Runs after super, so the status queries and the read sync see the new data.
                agreementRecipeConfirmStatus(dataCollection);
                try {
                    List<UiMessage> data = mAdapter.getData();
                    if (CollectionUtils.isNotEmpty(data)) {
                        // The last element's sent time is treated as the newest, and a sync
                        // happens only when it exceeds the stored timestamp. Replacing the list
                        // without a newer message therefore sends nothing. Example: timestamp 1000
                        // and last sentTime 1500 give timestamp 1500 and one sync call.
                        long sentTime = data.get(data.size() - 1).getSentTime();
                        if (timestamp < sentTime) {
                            timestamp = sentTime;
                            syncConversationReadStatus();
                        }
                    }
                } catch (Exception ignore) {
                    ignore.printStackTrace();
                }
            }
        };
        return mAdapter;
    }

    /**
     * 获取电子处方的处方状态
     */
    private void agreementRecipeConfirmStatus(List<UiMessage> dataCollection) {
        // Collects the extra_ids of agreement-recipe cards into two comma-separated strings, one
        // per code. Each set is queried once, and the returned statuses are written into the
        // message expansions. A null or empty collection does nothing.
        if (dataCollection != null && !dataCollection.isEmpty()) {
            StringBuilder ids = new StringBuilder();
            StringBuilder clinicIds = new StringBuilder();
            for (UiMessage uiMessage : dataCollection) {
                MessageContent content = uiMessage.getContent();
                Map<String, String> expansion = uiMessage.getExpansion();
                if (content instanceof GstAgreementRecipeServiceMessage) {
                    GstAgreementRecipeServiceMessage gstAgreementRecipeServiceMessage = (GstAgreementRecipeServiceMessage) content;
                    try {
                        if (TextUtils.isEmpty(gstAgreementRecipeServiceMessage.getExtra())) {
                            continue;
                        }
                        // Cards with an empty extra are skipped before parsing. Any code other
                        // than "1110" or "1210" is ignored.
                        JSONObject jsonObject = new JSONObject(gstAgreementRecipeServiceMessage.getExtra());
                        String code = jsonObject.getString("code");
                        if (TextUtils.equals("1110", code)) {
                            String extraId = jsonObject.getString("extra_id");
                            // Same grouping as in the message listener: cards already at "2", and
                            // cards without an extra_id, are left out. Only unconfirmed "1110"
                            // cards are queried.
                            if (!(expansion == null || !expansion.containsKey("confirm_status") || !TextUtils.equals("2", expansion.get("confirm_status"))) | TextUtils.isEmpty(extraId)) {
                                continue;
                            }
                            // Each id is prefixed with a comma, and substring(1) drops the leading
                            // one before sending. Example: ids 7 and 9 build ",7,9", which is sent
                            // as "7,9".
                            ids.append(",").append(extraId);
                        } else if (TextUtils.equals("1210", code)) {
                            String extraId = jsonObject.getString("extra_id");
                            int confirmStatus = ConvertUtils.getInt(expansion == null || !expansion.containsKey("confirm_status") ? "0" : expansion.get("confirm_status"));
                            // Only "1210" cards whose stored status is above 1 are collected. A
                            // missing status reads as 0 and is skipped.
                            if (!(confirmStatus > 1) | TextUtils.isEmpty(extraId)) {
                                continue;
                            }
                            clinicIds.append(",").append(extraId);
                        }
                    } catch (JSONException ignore) {
                        ignore.printStackTrace();
                    }
                }
            }
            // No request is made for a code whose id list stayed empty.
            if (ids.length() > 0) {
                // The request uses the top activity as its context. The callback matches against
                // the dataCollection passed to this call.
                Req.get(getActivity(), ChatPresenter.class).getAgreementRecipeConfirmStatus(ActivityUtils.getTopActivity(), UserConfig.getUserSessionId(), ids.substring(1), resp -> {
                    if (resp == null) {
                        return;
                    }
                    List<AgreementRecipeConfirmStatusResp.DataDTO> data = resp.getData();
                    // A null response or empty data list leaves every card as it is.
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    // Set when any card is rewritten, so the adapter is redrawn once after the
                    // loops instead of once per card.
                    boolean isUpdate = false;
                    for (UiMessage uiMessage : dataCollection) {
                        for (AgreementRecipeConfirmStatusResp.DataDTO dataDTO : data) {
                            // Entries whose status is not 2 are ignored, so this path can only
                            // move a card to "2".
                            if (dataDTO.getConfirm_status() != 2) {
                                continue;
                            }
                            MessageContent content = uiMessage.getMessage().getContent();
                            Map<String, String> expansion = uiMessage.getMessage().getExpansion();
                            if (content instanceof GstAgreementRecipeServiceMessage) {
                                GstAgreementRecipeServiceMessage gstAgreementRecipeServiceMessage = (GstAgreementRecipeServiceMessage) content;
                                if (TextUtils.isEmpty(gstAgreementRecipeServiceMessage.getExtra())) {
                                    continue;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(gstAgreementRecipeServiceMessage.getExtra());
                                    if (TextUtils.equals("1110", jsonObject.getString("code"))) {
                                        // Here extra_id is read as an int and compared with the
                                        // numeric id in the response. A non-numeric extra_id
                                        // throws, and that card is skipped.
                                        int extra_id = jsonObject.getInt("extra_id");
                                        if (dataDTO.getId() == extra_id) {
                                            if (expansion == null) {
                                                expansion = new HashMap<>();
                                            }
                                            expansion.put("confirm_status", "2");
                                            // The results of writing the expansion to Rong are
                                            // ignored.
                                            RongIMClient.getInstance().updateMessageExpansion(expansion, uiMessage.getUId(), new RongIMClient.OperationCallback() {
                                                @Override
                                                public void onSuccess() {

                                                }

                                                @Override
                                                public void onError(RongIMClient.ErrorCode errorCode) {

                                                }
                                            });
                                            isUpdate = true;
                                        }
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                    // One full redraw covers all cards changed in the loops. Nothing is redrawn
                    // when no id matched.
                    if (mAdapter != null && isUpdate) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
            // Same flow for the "1210" ids, using the clinic medicine status request.
            if (clinicIds.length() > 0) {
                Req.get(getActivity(), ChatPresenter.class).getClinicMedicineRecipeConfirmStatus(ActivityUtils.getTopActivity(), UserConfig.getUserSessionId(), clinicIds.substring(1), resp -> {
                    if (resp == null) {
                        return;
                    }
                    List<AgreementRecipeConfirmStatusResp.DataDTO> data = resp.getData();
                    if (data == null || data.isEmpty()) {
                        return;
                    }
                    boolean isUpdate = false;
                    for (UiMessage uiMessage : dataCollection) {
                        for (AgreementRecipeConfirmStatusResp.DataDTO dataDTO : data) {
                            // Any status above 1 in the response is copied into the card as text,
                            // so 3 becomes "3". The values 0 and 1 are ignored.
                            if (dataDTO.getConfirm_status() <= 1) {
                                continue;
                            }
                            MessageContent content = uiMessage.getMessage().getContent();
                            Map<String, String> expansion = uiMessage.getMessage().getExpansion();
                            if (content instanceof GstAgreementRecipeServiceMessage) {
                                GstAgreementRecipeServiceMessage gstAgreementRecipeServiceMessage = (GstAgreementRecipeServiceMessage) content;
                                if (TextUtils.isEmpty(gstAgreementRecipeServiceMessage.getExtra())) {
                                    continue;
                                }
                                try {
                                    JSONObject jsonObject = new JSONObject(gstAgreementRecipeServiceMessage.getExtra());
                                    if (TextUtils.equals("1210", jsonObject.getString("code"))) {
                                        int extra_id = jsonObject.getInt("extra_id");
                                        if (dataDTO.getId() == extra_id) {
                                            if (expansion == null) {
                                                expansion = new HashMap<>();
                                            }
                                            expansion.put("confirm_status", String.valueOf(dataDTO.getConfirm_status()));
                                            RongIMClient.getInstance().updateMessageExpansion(expansion, uiMessage.getUId(), new RongIMClient.OperationCallback() {
                                                @Override
                                                public void onSuccess() {

                                                }

                                                @Override
                                                public void onError(RongIMClient.ErrorCode errorCode) {

                                                }
                                            });
                                            isUpdate = true;
                                        }
                                    }
                                } catch (Exception ignore) {
                                }
                            }
                        }
                    }
                    if (mAdapter != null && isUpdate) {
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Returns the Rong input field, or null when the extension bar is absent, so callers must
     * null-check.
     */
    private EditText getEtRcEditText() {
        if (mRongExtension == null) {
            return null;
        }
        return mRongExtension.getInputEditText();
    }

    @Override
    public void onClick(View v) {
        // Repeated taps on the same id that FastClickUtil reports as fast are tracked for
        // analytics and otherwise ignored.
        if (FastClickUtil.isFastClick(v.getId())) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_send_inquiry:
                try {
                    // Dialog type 3 offers three actions. The first sends a general inquiry
                    // through InquiryPresenter. The second opens MedicalInquiryAct to compose a
                    // medical inquiry for this patient. The third sends a medical inquiry through
                    // mUserPresenter.
                    new DefInquiryOptDialog().setType(3).setGeneralInquiryClick(inquiryType -> Req.get(getActivity(), InquiryPresenter.class)
                            .sendInquiry(getActivity(), UserConfig.getUserSessionId(), mTargetId, RCUtils.getCurrentUserId(), inquiryType, o -> {
                                SendInquiryResp resp = (SendInquiryResp) o;
                                // The server returns the card's title, content, image and link,
                                // and these are posted into the chat as a private rich message.
                                RCUtils.sendCustomMessage(Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, RichContentMessage.obtain(resp.getMsg_title(), resp.getContent(), resp.getImg(), resp.getUrl())), null, null);
                            })).setSendMedicalInquiryClick(inquiryType -> {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("sendMedicalInquiry", true);
                        bundle.putString("patientId", mTargetId);
                        UiUtils.startNewAct(getActivity(), MedicalInquiryAct.class, bundle);
                    }).setMedicalInquiryClick(inquiryType ->
                            mUserPresenter.sendMedicalInquiry(getActivity(), UserConfig.getUserSessionId(), mTargetId, RCUtils.getCurrentUserId(), inquiryType, o -> {
                                SendInquiryResp resp = (SendInquiryResp) o;
                                RCUtils.sendCustomMessage(Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, RichContentMessage.obtain(resp.getMsg_title(), resp.getContent(), resp.getImg(), resp.getUrl())), null, null);
                            })).show(getChildFragmentManager(), "AppConversationFragment");
                } catch (Exception ignore) {
                    // Any exception while building or showing the dialog is only printed, so the
                    // tap then does nothing visible.
                    ignore.printStackTrace();
                }
                break;
            case R.id.ll_online_precription:
                // The chosen entry's recipe_type string decides the screen. The numeric types
                // listed first open the compound-medicine editor as a new prescription, "100"
                // opens the agreement recipe list, and anything else only shows a toast.
                new UiBuilder().selectRecipeType(getActivity(), 1, 2, mTargetId, false, (recipeTypes, recipeTypePosition, restoreMedicineDetails) -> {
                    String recipe_type = recipeTypes.get(recipeTypePosition).getRecipe_type();
                    switch (recipe_type) {
                        case "1":
                        case "2":
                        case "3":
                        case "4":
                        case "5":
                        case "6":
                        case "7":
                        case "8":
                        case "9":
                        case "10":
                        case "11":// 普通处方
                            // Clears PreviewRecipeManager before the editor opens.
                            PreviewRecipeAct.PreviewRecipeManager.clear();
                            RecipeTypeResp.RecipeTypesBean bean = recipeTypes.get(recipeTypePosition);
                            Intent intent = new Intent(getActivity(), CompoundMedicamentAct.class);
                            intent.putExtra("isNewlyCreated", true);
                            intent.putExtra("recipeType", bean.getRecipe_type());
                            intent.putExtra("targetId", mTargetId);
                            intent.putExtra("turnType", 0);
                            // isRestoreMedicine is derived from whether restoreMedicineDetails
                            // carries a prescription, with false given for a null object. The
                            // details themselves are passed alongside.
                            intent.putExtra("isRestoreMedicine", CommonUtil.nonNullCall(restoreMedicineDetails, false, it -> it.getPrescription() != null));
                            intent.putExtra("restoreMedicineDetails", restoreMedicineDetails);
                            // inquiryId 0 and turnType 0 are fixed for prescriptions started from
                            // the chat panel.
                            intent.putExtra("inquiryId", 0);
                            intent.putExtra("dosageForm", bean.getDosage_form());
                            startActivity(intent);
                            break;
                        case "100":// 授权处方
                            Bundle bundle = new Bundle();
                            bundle.putString("targetId", mTargetId);
                            UiUtils.startNewAct(getActivity(), AvailableAgreementRecipeAct.class, bundle);
                            break;
                        default:
                            UiUtils.showToast("不支持的开方类型");
                            break;
                    }
                });
                break;
            case R.id.ll_take_img_prescription:
                // isAdvancedUser(true) gates the photo prescription. A false result returns at
                // once, which skips the shared tracking call at the end of onClick, so the tap is
                // tracked here instead.
                if (!UserConfig.isAdvancedUser(true)) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent1 = new Intent(getActivity(), PhotoRecipeAct.class);
                intent1.putExtra("targetId", mTargetId);
                intent1.putExtra("inquiryId", 0);
                getActivity().startActivity(intent1);
                break;
            case R.id.ll_pharmacy_info:
                // The visit URL is fetched first. The confirm dialog appears only after it
                // arrives, and sending builds a rich card whose link is that URL.
                Req.get(getActivity(), VisitPresenter.class).getVisitUrl(UserConfig.getUserSessionId(), visitUrlResp -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setMessage("您确认给该患者发送门诊时间吗？").setTitle("发送确认");
                    builder.setPositiveButton("发送", (dialog, which) -> {
                        // The card and the message are kept in fields; sendMessage receives the
                        // message directly.
                        myRichMessage = RichContentMessage.obtain("门诊信息", "有空可到线下找我面诊", "https://static.51wenzy.com/bailu_common/v2/visit.png", visitUrlResp.getUrl());
                        myMessage = Message.obtain(mTargetId, Conversation.ConversationType.PRIVATE, myRichMessage);
                        sendMessage(myMessage, getActivity());
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    });

                    // Cancel only closes the dialog; nothing is sent and shareVisit is not called.
                    builder.setNegativeButton("取消", (dialog, which) -> {
                        dialog.dismiss();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    });

                    builder.show();
                });
                break;
            case R.id.ll_diagnosis_by_call:
                // Opens CallDiagnosisAct with only the target id.
                Bundle bundle = new Bundle();
                bundle.putString("targetId", mTargetId);
                UiUtils.startNewAct(getActivity(), CallDiagnosisAct.class, bundle);
                break;
            case R.id.ll_diagnosis_by_video:
                if (this.voiceServiceEnable == 1) {
                    new AppSimpleDialogBuilder().setThemeResId(R.style.CustomTransDialog).
                            setContentViewId(R.layout.layout_select_call_type).
                            setRelativeWidthDistance(true).setBottomWindow(true).setOutsideClickable(true).
                            customEvent((dialogFragment, dialog) -> {

                                // call(2) starts a video call and call(1) an audio call. The
                                // dialog is dismissed before the call starts.
                                dialog.findViewById(R.id.view_video_call).setOnClickListener(view1 -> {
                                    dialogFragment.dismiss();
                                    call(2);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                });
                                dialog.findViewById(R.id.view_audio_call).setOnClickListener(view1 -> {
                                    dialogFragment.dismiss();
                                    call(1);
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                });
                            }).setDismissButton(new int[]{R.id.tv_cancel_call}).show(getChildFragmentManager(),
                                    getClass().getSimpleName());
                } else {
                    // Without the voice service only video is offered, with no dialog.
                    call(2);
                }
                break;
            case R.id.ll_give_free_question: {
                // The gift dialog holds three options that behave as radio buttons through
                // onClickListener, with the 24-hour option checked when the dialog opens. The
                // confirm button acts on whichever option is checked.
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.content_give_free_question).setRelativeWidthDistance(false).setBottomWindow(false).setOutsideClickable(true).customEvent(dialog -> {
                    ConstraintLayout cl24Hour = dialog.findViewById(R.id.cl_24_hour);
                    AppCheckedImageView iv24Hour = dialog.findViewById(R.id.iv_24_hour);
                    ConstraintLayout clOneTime = dialog.findViewById(R.id.cl_one_time);
                    AppCheckedImageView ivOneTime = dialog.findViewById(R.id.iv_one_time);
                    ConstraintLayout clFreeCurrentService = dialog.findViewById(R.id.cl_free_current_service);
                    AppCheckedImageView ivFreeCurrentService = dialog.findViewById(R.id.iv_free_current_service);
                    TextView positive = dialog.findViewById(R.id.positive);
                    iv24Hour.setChecked(true);

                    cl24Hour.setOnClickListener(onClickListener(iv24Hour, ivOneTime, ivFreeCurrentService));
                    clOneTime.setOnClickListener(onClickListener(iv24Hour, ivOneTime, ivFreeCurrentService));
                    clFreeCurrentService.setOnClickListener(onClickListener(iv24Hour, ivOneTime, ivFreeCurrentService));
                    // One presenter serves the 24-hour and current-service actions. It is detached
                    // when this dialog is dismissed.
                    ChatPresenter chatPresenter = new ChatPresenter();
                    positive.setOnClickListener(view -> {
                        if (iv24Hour.isChecked()) {
                            // Extends the chat, passing two null parameters. The response's chat
                            // title is broadcast on RxBus and the saved message count is stored.
                            chatPresenter.delayExpiredAt(getActivity(), UserConfig.getUserSessionId(), mTargetId, null, null, o -> {
                                DelayExpireAtResp resp = (DelayExpireAtResp) o;
                                RxBus.get().post(new BaseResponse("chatTitle", resp.getChat_title()));
                                UserConfig.setSavedMsgNum(resp.getMsg_num_saved());
                                // Rewrites the cached user info extra with the new expiry, service
                                // type 3 and its label, keeping the other extra fields parsed from
                                // the old JSON.
                                RCUtils.updateUserInfoCache(mTargetId, userInfo -> {
                                    UserInfoExtra userInfoExtra = new UserInfoExtra(userInfo.getExtra());
                                    userInfo.setExtra(ConvertUtils.toJson(userInfoExtra.setExpiredAt(resp.getExpired_at()).setChatServiceType(3).setChatServiceTypeStr("赠送咨询")));
                                    return userInfo;
                                });
                                dialog.dismiss();
                                UiUtils.showToast(resp.getMessage());
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        } else if (ivOneTime.isChecked()) {
                            // This dialog closes first. A second dialog collects a count, and the
                            // gift is sent only after that one is confirmed.
                            dialog.dismiss();
                            new AppSimpleDialogBuilder()
                                    .setThemeResId(R.style.CustomScaleDialog)
                                    .setContentViewId(R.layout.layout_give_free_times)
                                    .setOutsideClickable(true)
                                    .customEvent(dialog1 -> {
                                        TextView tvGiveTimes = dialog1.findViewById(R.id.tv_give_times);
                                        dialog1.findViewById(R.id.tv_reduce_times).setOnClickListener(timesView -> {
                                            // The current count lives in the text view's tag and
                                            // is read again on every tap. The tag is updated
                                            // together with the text, so the two stay in step.
                                            int times = ConvertUtils.getInt(String.valueOf(tvGiveTimes.getTag()));
                                            // Lower bound 1: at 1 the decrement is ignored without
                                            // a message.
                                            if (times > 1) {
                                                times--;
                                                tvGiveTimes.setText(String.format("%s次", times));
                                                tvGiveTimes.setTag(times);
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(timesView);
                                        });
                                        dialog1.findViewById(R.id.tv_increase_times).setOnClickListener(timesView -> {
                                            int times = ConvertUtils.getInt(String.valueOf(tvGiveTimes.getTag()));
                                            // Upper bound 9: from 8 a tap gives 9, and a tap at 9
                                            // only shows the limit toast.
                                            if (times < 9) {
                                                times++;
                                                tvGiveTimes.setText(String.format("%s次", times));
                                                tvGiveTimes.setTag(times);
                                            } else {
                                                UiUtils.showToast("最多可赠送9次");
                                            }
                                            SensorsDataAutoTrackHelper.trackViewOnClick(timesView);
                                        });
                                        // A separate presenter for the count dialog, detached in
                                        // that dialog's own dismiss listener.
                                        UserPresenter userPresenter = new UserPresenter();
                                        dialog1.findViewById(R.id.tv_confirm_give).setOnClickListener(timesView -> {
                                            int times = ConvertUtils.getInt(String.valueOf(tvGiveTimes.getTag()));
                                            // The dialog is dismissed inside the response
                                            // callback, and then the server's message is shown.
                                            userPresenter.giveFreeQuestion(getActivity(), UserConfig.getUserSessionId(), mTargetId, times, o -> {
                                                dialog1.dismiss();
                                                UiUtils.showToast(((BaseResponse) o).getMessage());
                                            });
                                            SensorsDataAutoTrackHelper.trackViewOnClick(timesView);
                                        });
                                        dialog1.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                            @Override
                                            public void onDismiss(DialogInterface dialog) {
                                                userPresenter.detachView();
                                            }
                                        });
                                    }).setDismissButton(new int[]{R.id.tv_cancel_give}).show(getChildFragmentManager(), getClass().getSimpleName());
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        } else if (ivFreeCurrentService.isChecked()) {
                            // Makes the current service free. The dialog closes inside the
                            // response callback.
                            chatPresenter.freeChat(getActivity(), UserConfig.getUserSessionId(), mTargetId, o -> {
                                dialog.dismiss();
                                UiUtils.showToast(((BaseResponse) o).getMessage());
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        } else {
                            UiUtils.showToast("请选择赠送给患者的咨询内容");
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            chatPresenter.detachView();
                        }
                    });
                }).setDismissButton(new int[]{R.id.negtive}).show(getChildFragmentManager(), getClass().getSimpleName());
                break;
            }
            case R.id.ll_send_doc_article: {
                // Opens the article picker in selectable mode and waits for its result through
                // RxActivityResult. A cancelled pick, or a null "selectedArticle", sends nothing.
                RxActivityResult.on(getActivity())
                        .startIntent(new Intent(getActivity(), DocArticleSelectorAct.class)
                                .putExtra("selectable", true))
                        .subscribe(activityResult -> {
                            if (activityResult.resultCode() == Activity.RESULT_OK) {
                                DocArticleResp.ArticleListBean serializableExtra = (DocArticleResp.ArticleListBean) activityResult.data().getSerializableExtra("selectedArticle");
                                if (serializableExtra != null) {
                                    //发送
                                    Req.get(getActivity(), ArticlePresenter.class).sendArticle(getActivity(), UserConfig.getUserSessionId(), serializableExtra.getId(), mTargetId, 2, o -> {
                                        SendArticleResp.RichMsgBean richMsg = ((SendArticleResp) o).getRich_msg();
                                        RCUtils.sendRichContentMessage(mTargetId, richMsg.getTitle(), richMsg.getContent(), richMsg.getImgUrl(), richMsg.getUrl(), null);
                                    });
                                }
                            }
                        });
            }
            break;
            case R.id.ll_onekey_reply: {
                // Hides the keyboard before the quick-reply dialog opens; the input may be absent,
                // hence the null check.
                EditText etRcEditText = getEtRcEditText();
                if (etRcEditText != null) {
                    KeyboardUtils.hideSoftInput(etRcEditText);
                }
                // The reply categories are fetched first. The dialog is built and shown only
                // inside the response callback.
                Req.get(getActivity(), ChatPresenter.class).getQuickReplyType(UserConfig.getUserSessionId(), resp -> {
                    List<QuickReplyTypeResp.ReplyTypeListBean> replyTypeList = resp.getReplyTypeList();
                    new SelectQuickReplyDialog().setReplyTypes(replyTypeList).setOnViewClickLitener(new SelectQuickReplyDialog.OnViewClickLitener() {
                        @Override
                        public void onEditClick() {
                            // Editing opens the quick-reply list screen.
                            Intent intent = new Intent(getActivity(), QuickReplyListAct.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onReplyContentClick(ReplyContentResp.ListBean item) {
                            // A chosen reply only fills the input, puts the cursor at the end and
                            // reopens the keyboard; the user still has to send it. Null items and
                            // null content are ignored.
                            if (item != null) {
                                String content = item.getContent();
                                if (content != null) {
                                    EditText etRcEditText = getEtRcEditText();
                                    if (etRcEditText != null) {
                                        etRcEditText.setText(content);
                                        etRcEditText.setSelection(etRcEditText.length());
                                        KeyboardUtils.showSoftInput(etRcEditText);
                                    }
                                }
                            }
                        }
                    }).show(getChildFragmentManager(), "OneKeyReply");
                });
                break;
            }
            case R.id.ll_switch_more: {
                // Flips the switch icon, then reads it back, so the label and both extra rows
                // follow the new state. Checked shows the rows with the collapse label; unchecked
                // hides them.
                mCivSwitchMore.setChecked(!mCivSwitchMore.isChecked());
                mTvSwitchMore.setText(mCivSwitchMore.isChecked() ? "收起" : "更多功能");
                mLlMoreFeature1.setVisibility(mCivSwitchMore.isChecked() ? View.VISIBLE : View.GONE);
                mLlMoreFeature2.setVisibility(mCivSwitchMore.isChecked() ? View.VISIBLE : View.GONE);
                break;
            }
            case R.id.ll_report_patient:
                // Opens the report screen without passing the target id.
                UiUtils.startNewAct(getActivity(), ReportUserAct.class);
                break;
            case R.id.ll_experience_recipe: {
                Bundle bundle1 = new Bundle();
                bundle1.putString("targetId", mTargetId);
                UiUtils.startNewAct(getActivity(), AvailableAgreementRecipeAct.class, bundle1);
                break;
            }
            case R.id.ll_end_chat:
                // The finish dialog has three buttons. Continue only closes it, while the two
                // finish actions call the server and then refresh the cached user info.
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).
                        setContentViewId(R.layout.layout_finish_session).setOutsideClickable(true).
                        addUiClickListener((clickedViewId, dialog) -> {
                            switch (clickedViewId) {
                                case R.id.tv_continue_service:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_finish_service_refund: // 结束并退款
                                    // After a refund, an empty chat title is broadcast and the
                                    // returned expiry is stored under the key targetId +
                                    // "-EXPIRE_TIME". The cached chat state is then reloaded.
                                    Req.get(getActivity(), ChatPresenter.class).refundChat(getActivity(), UserConfig.getUserSessionId(), mTargetId, o -> {
                                        RxBus.get().post(new BaseResponse("chatTitle", new ChatBriefResp.ChatBean.ChatTitleBean()));
                                        AppSPUtils.getInstance(getContext()).putLong(mTargetId + "-EXPIRE_TIME", o.getExpired_at());
                                        updateUserInfo();
                                    });
                                    break;
                                case R.id.tv_finish_service:
                                    // Ending without a refund stores 0 under the same expiry key
                                    // instead of a server value.
                                    Req.get(getActivity(), ChatPresenter.class).endChat(getActivity(), UserConfig.getUserSessionId(), mTargetId, o -> {
                                        RxBus.get().post(new BaseResponse("chatTitle", new ChatBriefResp.ChatBean.ChatTitleBean()));
                                        AppSPUtils.getInstance(getContext()).putLong(mTargetId + "-EXPIRE_TIME", 0L);
                                        updateUserInfo();
                                    });
                                    break;
                                default:
                                    break;
                            }
                        }, R.id.tv_finish_service, R.id.tv_finish_service_refund, R.id.tv_continue_service).show(getChildFragmentManager(), "FinishSeesion");
                break;
            case R.id.ll_invite_comment:
                // Both remaining actions only send a request and show the server's message.
                Req.get(getActivity(), ChatPresenter.class).sendCommentMessage(UserConfig.getUserSessionId(), mTargetId, o -> UiUtils.showToast(o.getMessage()));
                break;
            case R.id.ll_send_trace_inquiry:
                Req.get(getActivity(), ChatPresenter.class).sendTracedInquiry(getActivity(), UserConfig.getUserSessionId(), mTargetId, o -> UiUtils.showToast(o.getMessage()));
                break;
            default:
                break;
        }
        // Shared analytics call for every branch that ends with break; branches that return
        // earlier track themselves.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateUserInfo() {
        // Fetches the chat brief with argument 1 and merges it into the target's cached Rong user
        // info extra. The merge function receives the cached user info and returns it modified.
        Req.get(getActivity(), ChatPresenter.class).getChatBrief(getActivity(), UserConfig.getUserSessionId(), mTargetId, 1, resp -> {
            ChatBriefResp.ChatBean chat = resp.getChat();
            RCUtils.updateUserInfoCache(mTargetId, userInfo1 -> {
                UserInfoExtra userInfoExtra = new UserInfoExtra(userInfo1.getExtra());
                /* 是否已结束并退款用户 */ boolean isFinishedAndRefunded = chat.getChat_service_type() == 4 && userInfoExtra.getChatServiceType() == 4 && userInfoExtra.getChatServiceStatus() == 4;
                // When the server and the cache both show type 4, and the cache shows status 4,
                // the cached labels are kept and only the expiry changes. Otherwise a server
                // status of 4 sets type -1 with the ended label: status 4 with type 2 gives type
                // -1, while status 1 with type 2 copies type 2 and its server label.
                if (!isFinishedAndRefunded) {
                    userInfoExtra.setChatServiceType(chat.getChat_service_status() == 4 ? -1 : chat.getChat_service_type()).setChatServiceTypeStr(chat.getChat_service_status() == 4 ? "已结束" : chat.getChat_service_type_str()).setChatServiceStatus(chat.getChat_service_status()).setChatServiceStatusStr(chat.getChat_service_status_str()).setChat_service_time(chat.getChat_service_time());
                }
                // The expiry is copied in both cases. The extra is then serialised back to JSON on
                // the same user info.
                userInfoExtra.setExpiredAt(chat.getExpired_at());
                userInfo1.setExtra(ConvertUtils.toJson(userInfoExtra));
                return userInfo1;
            });
        });
    }

    private void call(int type) {
        // Refuses to start while either floating call window is shown, checking audio before
        // video, with a toast naming the running call type.
        if (EasyFloat.isShow("audioChatFloat")) {
            UiUtils.showToast("您正在进行语音通话，当前通话结束后才可发起新的会话");
            return;
        }
        if (EasyFloat.isShow("videoChatFloat")) {
            UiUtils.showToast("您正在进行视频通话，当前通话结束后才可发起新的会话");
            return;
        }
        // Type 1 selects the audio screen; any other value, such as 2 from the panel, selects the
        // video screen.
        Class appHomeActClazz = type == 1 ? RTCAudioActivity.class : RTCActivity.class;
        // Permissions for the chosen screen are checked first. Inside their callback the server
        // creates the call order, and its response supplies the room, signature, timing and
        // patient values passed to RTCLauncher.start.
        RTCLauncher.checkPermissions(appHomeActClazz, granted -> Req.get(getActivity(), InquiryVideoOrderPresenter.class).callVideo(UserConfig.getUserSessionId(), mTargetId, type, resp -> {
            // A response without a patient gets an empty PatientBean, so the sex, age and id
            // getters below have an object to call.
            CreateVideoResp.PatientBean patient = resp.getPatient() != null ? resp.getPatient() : new CreateVideoResp.PatientBean();
            RTCLauncher.start(
                    appHomeActClazz,
                    String.valueOf(resp.getVideo_id()),
                    resp.getUser_id(),
                    resp.getSign_str(),
                    String.valueOf(resp.getRoom_id()),
                    resp.getWait_time(),
                    resp.getVideo_time(),
                    resp.getRemind_time(),
                    (Serializable) resp.getExtend_time_options(),
                    resp.getVideo_initiator(),
                    "FromAppTextMsgItemProvider",
                    patient == null ? null : patient.getAvatar(),
                    patient != null ? patient.getName() : null,
                    resp.getCancel_time(),
                    patient.getSex(),
                    patient.getAge(),
                    resp.getAppointed_time_slot(),
                    patient.getId(),
                    0,
                    false,
                    false,
                    false,
                    false
            );


        }));
    }

    /**
     * Builds one listener shared by the three option rows. The tapped row's id checks its own icon
     * and unchecks the other two, so exactly one stays checked.
     */
    private View.OnClickListener onClickListener(AppCheckedImageView iv24Hour, AppCheckedImageView ivOneTime, AppCheckedImageView ivFreeCurrentService) {
        return view -> {
            iv24Hour.setChecked(view.getId() == R.id.cl_24_hour);
            ivOneTime.setChecked(view.getId() == R.id.cl_one_time);
            ivFreeCurrentService.setChecked(view.getId() == R.id.cl_free_current_service);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        };
    }

    private void sendMessage(Message msg, Context context) {
        // Sends through RongIM with null push content and push data. Success shows a toast and
        // then reports the share to the server; failure only shows a toast.
        RongIM.getInstance().sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                ToastUtil.showToast("门诊信息发送成功");
                shareVisit();
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                ToastUtil.showToast("门诊信息发送失败");
            }
        });
    }

    /**
     * Tells the server that this target received the visit info; the response is ignored.
     */
    private void shareVisit() {
        Req.get(getActivity(), VisitPresenter.class).shareVisit(UserConfig.getUserSessionId(), mTargetId, o -> {

        });
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before the superclass tears down the view, so RxBus events
        // stop reaching the adapter. The message listener is removed after that.
        onUnsubscribe();
        super.onDestroyView();
        // Removes the listener saved in onCreateView. Its lambda reads mAdapter, so leaving it
        // registered would keep this fragment reachable.
        RCUtils.get().removeReceivedMessageListener(msgListener);
    }

    /**
     * Last visit-info card and message built by the pharmacy button, overwritten on each send.
     */
    private RichContentMessage myRichMessage;
    /**
     * Registered in onCreateView and removed in onDestroyView.
     */
    private RCUtils.ReceivedMessageListener msgListener;
    private Message myMessage;
    /**
     * Created lazily by addSubscription.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * Creates the container on first use. Every disposable added here is cancelled by
     * onUnsubscribe.
     */
    public void addSubscription(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void onUnsubscribe() {
        // clear disposes every subscription but keeps the container usable, so a recreated view
        // can add new subscriptions to it.
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
