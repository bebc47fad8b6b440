/*
 * Renders rich-content chat messages as a custom card without the default bubble. It picks the
 * image slot and bubble background by message direction, and it shows a playback notice in place
 * of the body text while AudioUtil reports this message as playing. A long press offers recall
 * when the current user sent the message within the configured recall window and the conversation
 * is not a service, system or chat-room one. Otherwise the long press offers to abolish a linked
 * recipe. Both paths parse the message URL with CommonUtil.url2map, and types "200" and "201" with
 * a non-empty "app" value lead to RecipePresenter.abolishRecipe, whose response message is shown
 * as a toast.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.content.Context;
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
import com.obmevio.bailuyiguan.mvp.util.AudioUtil;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import io.rong.common.RLog;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.messgelist.provider.RichContentMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.widget.dialog.OptionsPopupDialog;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RichContentMessage;

import java.util.HashMap;
import java.util.List;

/**
 * The instance initializer turns read state on and the content bubble off in the inherited
 * mConfig, because bind gives the item layout its own bubble background.
 */
public class XRichContentMessageItemProvider
        extends RichContentMessageItemProvider {

    {
        // 设置是否显示已读状态
        mConfig.showReadState = true;
        // 设置是否显示背景框
        mConfig.showContentBubble = false;
    }

    /**
     * Inflates the item layout with the application context from CoreApp rather than the parent's
     * context, and wraps it in ViewHoder, which bindMessageContentViewHolder later casts back to.
     */
    @Override
    protected ViewHolder
    onCreateMessageContentViewHolder(ViewGroup group, int i) {
        View view;

        view = LayoutInflater.from(CoreApp.getMainContext()).inflate(R.layout.item_myrich_content_msg_right, group, false);

        return new ViewHoder(view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder holder, ViewHolder viewHolder,
                                                RichContentMessage content,
                                                UiMessage message, int position,
                                                List<UiMessage> list,
                                                IViewProviderListener<UiMessage> listener) {
        // Direction is tested for SEND and for RECEIVE separately; a message in neither state gets
        // no image load, and it keeps whatever visibility and background the recycled holder
        // already had.
        boolean isSend = message.getMessageDirection() == Message.MessageDirection.SEND;
        boolean isReceived = message.getMessageDirection() == Message.MessageDirection.RECEIVE;
        ViewHoder hoder = (ViewHoder) holder;
        hoder.title.setText(content.getTitle());


        // The message id is compared as a string with AudioUtil's playing id. While this message
        // plays, the body shows a volume notice instead of its text, and the text only changes
        // back when the item is bound again.
        String id = String.valueOf(message.getMessageId());
        hoder.content.setText(id.equals(AudioUtil.getInstance().getPlayingId()) ? "正在播放,请注意音量大小" : content.getContent());

        // A sent message loads its image into imgLeft and a received one into imgRight; with no
        // image URL both views are cleared, so a recycled holder does not keep an earlier picture.
        if (content.getImgUrl() != null) {
            if (isSend) {
                AppImageLoader.loadImg(CoreApp.getMainContext(), content.getImgUrl(), hoder.imgLeft);
            } else if (isReceived) {
                AppImageLoader.loadImg(CoreApp.getMainContext(), content.getImgUrl(), hoder.imgRight);
            }
        } else {
            hoder.imgLeft.setImageDrawable(null);
            hoder.imgRight.setImageDrawable(null);
        }

        // setImgStat shows only the slot that received the image, and the same direction picks the
        // right or left bubble background.
        if (isSend) {
            setImgStat(hoder, true);
            hoder.mLayout.setBackgroundResource(R.drawable.bg_shape_rich_msg_bubble_right);
        } else if (isReceived) {
            setImgStat(hoder, false);
            hoder.mLayout.setBackgroundResource(R.drawable.bg_shape_rich_msg_bubble_left);
        }

    }

    /**
     * b true shows imgLeft and hides imgRight, and false does the reverse; GONE means the hidden
     * slot takes no layout space.
     */
    private void setImgStat(ViewHoder hoder, boolean b) {
        hoder.imgRight.setVisibility(b ? View.GONE : View.VISIBLE);
        hoder.imgLeft.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * 富文本消息展示在会话列表页面被显示的内容
     */
    @Override
    public Spannable
    getSummarySpannable(Context context, RichContentMessage content) {
        // Uses the content text as the conversation-list summary, handing CommonUtil.nonNullCall
        // an empty string as the fallback for the content object.
        return new SpannableString(CommonUtil.nonNullCall(content, "", it -> {
            return content.getContent();
        }));
    }


    /**
     * Chooses between a recall dialog and a recipe-abolish dialog, and returns true on every path
     * so the long press counts as handled.
     */
    @Override
    protected boolean
    onItemLongClick(ViewHolder holder,
                    RichContentMessage content,
                    UiMessage uiMessage, int position,
                    List<UiMessage> list,
                    IViewProviderListener<UiMessage> listener) {
        // Subtracting getDeltaTime from the local clock gives an adjusted current time, which is
        // compared with the message's sent time below.
        long now = RongIM.getInstance().getDeltaTime();
        long t_deltaTime = System.currentTimeMillis() - now;
        int isAllowedConv = 0;
        int time = -1;
        boolean isSent = true;

        // Messages still sending, or that failed, never reached the other side, so they are kept
        // out of recall.
        if (uiMessage.getSentStatus().equals(Message.SentStatus.SENDING) || uiMessage.getSentStatus().equals(Message.SentStatus.FAILED)) {
            isSent = false;
        }

        // If the boolean is missing, isAllowedConv stays 0 and recall is skipped. If only the
        // interval is missing, time stays -1, which makes the limit -1000 ms, and no message sent
        // in the past can meet that limit.
        try {
            isAllowedConv = CoreApp.getMainContext().getResources().getBoolean(R.bool.rc_enable_message_recall) ? 1 : 0;
            time = CoreApp.getMainContext().getResources().getInteger(R.integer.rc_message_recall_interval);
        } catch (Resources.NotFoundException notFoundException) {
            RLog.e("AppRichMsgItemProvider", "rc_message_recall_interval not configure in rc_config.xml");
            notFoundException.printStackTrace();
        }

        // Recall is offered only when every check passes. Example: with an interval of 120 the
        // limit is 120000 ms, so a message sent 90 s ago (elapsed 90000) qualifies and one sent
        // 180 s ago does not.
        if (isSent
                && isAllowedConv != 0
                && t_deltaTime - uiMessage.getSentTime() <= (long) time * 1000L
                && uiMessage.getSenderUserId().equals(RCUtils.getCurrentUserId())
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.CUSTOMER_SERVICE)
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.APP_PUBLIC_SERVICE)
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.PUBLIC_SERVICE)
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.SYSTEM)
                && !uiMessage.getConversationType().equals(Conversation.ConversationType.CHATROOM)) {
            String[] items = new String[]{
                    CoreApp.getMainContext().getResources().getString(R.string.rc_dialog_item_message_recall)
            };

            OptionsPopupDialog.newInstance(ActivityUtils.getTopActivity(), items)
                    .setOptionsPopupDialogListener(which -> {
                        if (which == 0) {
                            // Recalls the message through RongIM with getPushContent as the push
                            // text. For recipe messages it then also abolishes the recipe on the
                            // server.
                            RongIM.getInstance().recallMessage(uiMessage.getMessage(), this.getPushContent(CoreApp.getMainContext(), uiMessage));

                            String url = content.getUrl();
                            if (!TextUtils.isEmpty(url)) {
                                // url2map turns the URL into key-value pairs; only a "type" of
                                // "200" or "201" together with a non-empty "app" id reaches
                                // abolishRecipe.
                                HashMap<String, String> urlMap = CommonUtil.url2map(url);
                                if (urlMap != null && urlMap.keySet().contains("type")) {
                                    AppLogger.d("将要撤回的消息URL", "onMessageClick: " + url);
                                    switch (urlMap.get("type")) {
                                        case "200":
                                        case "201":
                                            String recipeId = urlMap.get("app");
                                            if (!TextUtils.isEmpty(recipeId)) {
                                                // Gets a RecipePresenter for the top activity and
                                                // passes it the session id and the numeric recipe
                                                // id; the response is cast to BaseResponse and its
                                                // message shown as a toast.
                                                Req.get(ActivityUtils.getTopActivity(), RecipePresenter.class)
                                                        .abolishRecipe(CoreApp.getMainContext(), UserConfig.getUserSessionId(), Integer.parseInt(recipeId), resp -> {
                                                            UiUtils.showToast(((BaseResponse) resp).getMessage());
                                                        });
                                            }
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }
                    })
                    .show();
        } else {
            // 不可撤回时，处方消息可直接废除
            String url = content.getUrl();
            // When recall is not allowed, recipe messages (type 200 or 201 with an "app" id) still
            // get a one-item dialog to abolish the recipe. Other messages get no dialog, but the
            // press is still consumed.
            if (!TextUtils.isEmpty(url)) {
                HashMap<String, String> urlMap = CommonUtil.url2map(url);
                if (urlMap != null && urlMap.keySet().contains("type")) {
                    switch (urlMap.get("type")) {
                        case "200":
                        case "201":
                            String recipeId = urlMap.get("app");
                            if (!TextUtils.isEmpty(recipeId)) {
                                String[] items = new String[]{
                                        "废除方案",
                                };
                                OptionsPopupDialog.newInstance(ActivityUtils.getTopActivity(), items)
                                        .setOptionsPopupDialogListener(which -> {
                                            if (which == 0) {
                                                Req.get(ActivityUtils.getTopActivity(), RecipePresenter.class)
                                                        .abolishRecipe(CoreApp.getMainContext(), UserConfig.getUserSessionId(), Integer.parseInt(recipeId), resp -> {
                                                            UiUtils.showToast(((BaseResponse) resp).getMessage());
                                                        });
                                            }
                                        })
                                        .show();
                            }
                            break;
                        default:
                            break;
                    }
                }
            }

        }

        return true;
    }

    /**
     * Builds the recall notice from the sender's name as returned by RongUserInfoManager; when no
     * user info is found, the name part is an empty string.
     */
    public String getPushContent(Context context, UiMessage message) {
        String title = "";
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(message.getSenderUserId());
        if (userInfo != null) {
            title = userInfo.getName();
        }
        return context.getString(R.string.rc_user_recalled_message, title);
    }

    /**
     * Holds the views of item_myrich_content_msg_right. bind shows imgLeft or imgRight depending
     * on direction, and mLayout carries the bubble background.
     */
    public class ViewHoder extends ViewHolder {
        TextView title;
        public TextView content;
        ImageView imgLeft;
        ImageView imgRight;
        LinearLayout mLayout;

        public ViewHoder(View view) {
            super(CoreApp.getMainContext(), view);
            title = view.findViewById(R.id.rc_title);
            content = view.findViewById(R.id.rc_content);
            imgLeft = view.findViewById(R.id.rc_img);
            imgRight = view.findViewById(R.id.rc_img_right);
            mLayout = view.findViewById(R.id.rc_layout);
        }
    }
}
