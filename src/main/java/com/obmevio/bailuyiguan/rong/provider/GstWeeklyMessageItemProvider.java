/*
 * Renders a custom rich message in the Rong IM chat list as a card with a title, content text and
 * an optional image, and handles taps and long presses on it. A tap opens the message's URL in the
 * IM kit's web view activity. A long press may offer to recall the message. For URLs whose query
 * marks them as type 200 or 201 with an app id, the long press also abolishes the linked recipe
 * through RecipePresenter, either right after the recall or as the only option. The ViewHoder
 * built in onCreateMessageContentViewHolder is the holder that binding casts back and fills.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.rong.message.GstWeeklyMessage;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;

public class GstWeeklyMessageItemProvider extends BaseMessageItemProvider<GstWeeklyMessage> {
    public GstWeeklyMessageItemProvider() {
        // The base provider draws the read state. The kit's own content bubble is turned off
        // because binding sets the bubble drawable on rc_layout itself.
        mConfig.showReadState = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup viewGroup, int i) {
        // Inflates the card layout without attaching it (false), so the list adapter can add it;
        // the returned ViewHoder caches its four child views.
        View view = LayoutInflater.from(CoreApp.getMainContext()).inflate(R.layout.item_myrich_content_msg_right_2, viewGroup, false);
        return new ViewHoder(view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder parentHolder, ViewHolder holder, GstWeeklyMessage gstWeeklyMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHoder viewHoder = null;

        // Binding relies on the first holder argument being the ViewHoder created above; any other
        // holder type throws ClassCastException here.
        viewHoder = (ViewHoder) parentHolder;

        // The two flags exclude each other; when the direction is neither SEND nor RECEIVE, the
        // background is left as it was.
        boolean left = uiMessage.getMessageDirection() == Message.MessageDirection.SEND;
        boolean right = uiMessage.getMessageDirection() == Message.MessageDirection.RECEIVE;

        viewHoder.title.setText(gstWeeklyMessage.getTitle());
        viewHoder.content.setText(gstWeeklyMessage.getContent());

        // Clearing the drawable when there is no image URL keeps a recycled row from showing the
        // previous message's picture.
        if (gstWeeklyMessage.getImgUrl() != null) {
            AppImageLoader.loadImg(CoreApp.getMainContext(), gstWeeklyMessage.getImgUrl(), viewHoder.imgLeft);
        } else {
            viewHoder.imgLeft.setImageDrawable(null);
        }

        // Sent messages get the right-hand bubble shape and received ones the left-hand shape.
        if (left) {
            viewHoder.mLayout.setBackgroundResource(R.drawable.bg_shape_rich_msg_bubble_right);
        } else if (right) {
            viewHoder.mLayout.setBackgroundResource(R.drawable.bg_shape_rich_msg_bubble_left);
        }

    }


    /**
     * Holds the views of item_myrich_content_msg_right_2, looked up once per inflation so that
     * binding does not repeat findViewById calls.
     */
    public class ViewHoder extends ViewHolder {
        TextView title;
        TextView content;
        ImageView imgLeft;
        LinearLayout mLayout;

        public ViewHoder(View itemView) {
            super(CoreApp.getMainContext(), itemView);

            title = itemView.findViewById(R.id.rc_title);
            content = itemView.findViewById(R.id.rc_content);
            imgLeft = itemView.findViewById(R.id.rc_img);
            mLayout = itemView.findViewById(R.id.rc_layout);
        }
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, GstWeeklyMessage gstWeeklyMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // An implicit intent for the IM kit's web view action, restricted by setPackage to
        // activities in this app's own package. The new-task flag lets it start from a context
        // that is not an activity, and returning true marks the click as handled.
        Intent intent = new Intent("io.rong.imkit.intent.action.webview");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", gstWeeklyMessage.getUrl());
        intent.setPackage(CoreApp.getMainContext().getPackageName());
        CoreApp.getMainContext().startActivity(intent);
        return true;
    }

    @Override
    protected boolean onItemLongClick(ViewHolder viewHolder, GstWeeklyMessage gstWeeklyMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        // Subtracting the SDK's delta time puts the local clock on the same basis as the message's
        // sent time before the message's age is measured.
        final long deltaTime = RongIM.getInstance().getDeltaTime();
        long normalTime = System.currentTimeMillis() - deltaTime;
        // Recall is possible only for messages that finished sending, not ones still in flight or
        // failed.
        boolean isEnableRecallMessage = !uiMessage.getSentStatus().equals(Message.SentStatus.SENDING) && !uiMessage.getSentStatus().equals(Message.SentStatus.FAILED);
        boolean isEnableMessageRecall = false;
        int messageRecallInterval = -1;//default
        // If the boolean resource is missing, recall stays disabled. If only the interval is
        // missing, it stays -1, so the age check fails for any message not sent more than a second
        // in the future.
        try {
            isEnableMessageRecall = CoreApp.getMainContext().getResources().getBoolean(R.bool.rc_enable_message_recall);
            messageRecallInterval = CoreApp.getMainContext().getResources().getInteger(R.integer.rc_message_recall_interval);
        } catch (Resources.NotFoundException e) {
            RLog.e("AppImgTextMsgV2ItemProvider", "rc_message_recall_interval not configure in rc_config.xml");
            e.printStackTrace();
        }
        // Example: with an interval of 120 the limit is 120000 ms, so a message 90000 ms old
        // qualifies and one 130000 ms old does not. The sender must also be the current user, and
        // service, system and chat room conversations never offer recall.
        if (isEnableRecallMessage
                && isEnableMessageRecall
                && normalTime - uiMessage.getSentTime() <= (messageRecallInterval * 1000L)
                && uiMessage.getSenderUserId().equals(RCUtils.getCurrentUserId())
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE)
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE)
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE)
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.SYSTEM)
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.CHATROOM)) {

            final String options[];

            options = new String[]{CoreApp.getMainContext().getResources().getString(R.string.rc_dialog_item_message_recall)};

            // The dialog is shown on the current top activity and has a single option, so which is
            // 0 only for recall.
            OptionsPopupDialog.newInstance(ActivityUtils.getTopActivity(), options).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                @Override
                public void onOptionsItemClicked(int which) {
                    if (which == 0) {//撤回
                        // The recall runs first, with push text naming the sender. Then, if the
                        // URL's query carries type 200 or 201 and a non-empty app value, the
                        // recipe with that numeric id is also abolished and the server's message
                        // is shown as a toast.
                        RongIM.getInstance().recallMessage(uiMessage.getMessage(), getPushContent(CoreApp.getMainContext(), uiMessage));
                        String url = gstWeeklyMessage.getUrl();
                        if (!TextUtils.isEmpty(url)) {
                            HashMap<String, String> params = CommonUtil.url2map(url);
                            if (params != null && params.keySet().contains("type")) {
                                AppLogger.d("将要撤回的消息URL", "onMessageClick: " + url);

                                String type = params.get("type");
                                switch (type) {
                                    case "200":
                                    case "201":
                                        String app = params.get("app");
                                        if (!TextUtils.isEmpty(app)) {
                                            // Integer.parseInt throws NumberFormatException if app
                                            // is not a decimal integer.
                                            Req.get(ActivityUtils.getTopActivity(), RecipePresenter.class)
                                                    .abolishRecipe(CoreApp.getMainContext(), UserConfig.getUserSessionId(),
                                                            Integer.parseInt(app),
                                                            response -> UiUtils.showToast(((BaseResponse) response).getMessage()));
                                        }
                                        break;
                                }
                            }
                        }
                    }
                }
            }).show();
        } else {
            // When recall is not allowed, a long press offers only abolishing the recipe, and only
            // when the URL has type 200 or 201 and a non-empty app. For other URLs no dialog
            // appears, but the press is still consumed by returning true.
            String url = gstWeeklyMessage.getUrl();
            if (!TextUtils.isEmpty(url)) {
                HashMap<String, String> params = CommonUtil.url2map(url);
                if (params != null && params.keySet().contains("type")) {
                    String type = params.get("type");
                    switch (type) {
                        case "200":
                        case "201":
                            String app = params.get("app");
                            if (!TextUtils.isEmpty(app)) {
                                final String options[];
                                options = new String[]{"废除方案"};
                                OptionsPopupDialog.newInstance(ActivityUtils.getTopActivity(), options).setOptionsPopupDialogListener(new OptionsPopupDialog.OnOptionsItemClickedListener() {
                                    @Override
                                    public void onOptionsItemClicked(int which) {
                                        if (which == 0) {
                                            Req.get(ActivityUtils.getTopActivity(), RecipePresenter.class)
                                                    .abolishRecipe(CoreApp.getMainContext(), UserConfig.getUserSessionId(),
                                                            Integer.parseInt(app),
                                                            response -> UiUtils.showToast(((BaseResponse) response).getMessage()));
                                        }
                                    }
                                }).show();
                            }
                            break;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Builds the recall notification text from the sender's cached user info, using an empty name
     * when none is cached.
     */
    public String getPushContent(Context context, UiMessage uiMessage) {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(uiMessage.getSenderUserId());
        return context.getString(R.string.rc_user_recalled_message, userInfo != null ? userInfo.getName() : "");
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        // Routes only GstWeeklyMessage contents to this provider.
        return messageContent instanceof GstWeeklyMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GstWeeklyMessage gstWeeklyMessage) {
        // The conversation list preview shows the message's content text, not its title.
        return new SpannableString(gstWeeklyMessage.getContent());
    }


}
