/*
 * Turns a chat-history response into chat library Message objects and UiMessage wrappers for
 * display. Each entry in chat_messages is a ChatMessagesBean with a nested ContentBean.
 * getMessages walks that list and picks a content class by the msg_type string. It then fills the
 * same envelope fields (ids, sender, target, direction, times) for every kept entry. Image and
 * voice entries pass their content string through ImageUtils.saveImage or FileUtils.saveFile, and
 * the message points at the returned path.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import android.net.Uri;
import android.text.TextUtils;

import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.rong.message.GstAgreementRecipeServiceMessage;
import com.obmevio.bailuyiguan.rong.message.GstInquiryDetailMessage;
import com.obmevio.bailuyiguan.rong.message.GstVideoMessage;
import com.obmevio.bailuyiguan.rong.message.GstWeeklyMessage;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.example.public_lib.ImageUtils;

import io.rong.imkit.model.UiMessage;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.HQVoiceMessage;
import io.rong.message.ImageMessage;
import io.rong.message.InformationNotificationMessage;
import io.rong.message.RichContentMessage;
import io.rong.message.TextMessage;
import io.rong.message.VoiceMessage;

import java.util.ArrayList;
import java.util.List;

public class AppHistoryMessage extends BaseResponse {


    /**
     * Deserialized history entries in response order; null when the response carries no list.
     */
    private List<ChatMessagesBean> chat_messages;

    /**
     * Builds a new list on every call, so callers get no shared state. A null chat_messages yields
     * an empty list rather than null. Output order follows chat_messages, minus any skipped
     * entries.
     */
    public List<Message>getMessages(){
        List<Message>m=new ArrayList<>();
        if (getChat_messages()!=null){
            for (ChatMessagesBean p : getChat_messages()) {
                ChatMessagesBean.ContentBean c = p.getContent();
                Message message = new Message();
                message.setUId(p.getMsg_uid());
                // TextUtils.isEmpty covers both null and "", and such entries are dropped, so the
                // result can be shorter than chat_messages. Without this check a null msg_type
                // would throw a NullPointerException at the switch.
                if (TextUtils.isEmpty(p.getMsg_type()))continue;
                // Type strings must match exactly. A type with no case leaves the content unset,
                // yet the message still receives the envelope fields below and is added to the
                // list.
                switch (p.getMsg_type()){
                    case "RC:TxtMsg" :
                        TextMessage textMessage = TextMessage.obtain(c.getContent());
                        textMessage.setExtra(c.getExtra());
                        message.setContent(textMessage);
                        break;
                    case "RC:ImgMsg":
                        ImageMessage imageMessage = ImageMessage.obtain();
                        // The thumbnail URI is the string returned by ImageUtils.saveImage for the
                        // content field, while imageUri becomes the remote URI.
                        imageMessage.setThumUri(Uri.parse(ImageUtils.saveImage(CoreApp.getMainContext(),c.getContent())));
                        imageMessage.setRemoteUri(Uri.parse(c.getImageUri()));
                        message.setContent(imageMessage);
                        break;
                    case "RC:InfoNtf":
                        // Notification text comes from the message field, not content.
                        InformationNotificationMessage informationNotificationMessage = InformationNotificationMessage.obtain(c.getMessage());
                        informationNotificationMessage.setExtra(c.getExtra());
                        message.setContent(informationNotificationMessage);
                        break;
                    case "GST:VideoMessage":
                        // The snapshot URL is the video url followed by a fixed processing query,
                        // inserted through %s; the third argument is a fixed play-icon image.
                        GstVideoMessage gstVideoMessage = GstVideoMessage.obtain(c.getUrl(),
                                String.format("%s?x-oss-process=video/snapshot,t_200,f_jpg,w_400,h_600,m_fast,ar_auto", c.getUrl()),
                                "http://static.clinic.example/common/video_play.png");
                        message.setContent(gstVideoMessage);
                        break;
                    case "RC:ImgTextMsg":
                        // Arguments go in the order title, content, imageUri, url; extra is copied
                        // afterwards.
                        RichContentMessage richContentMessage = RichContentMessage.obtain(c.getTitle(),c.getContent(),c.getImageUri(),c.getUrl());
                        richContentMessage.setExtra(c.getExtra());
                        message.setContent(richContentMessage);
                        break;
                    case "RC:ImgTextMsgV2":
                        // Takes the same four fields as RC:ImgTextMsg but builds a
                        // GstWeeklyMessage, and no extra is set.
                        GstWeeklyMessage gstWeeklyMessage = GstWeeklyMessage.obtain(
                                c.getTitle(),
                                c.getContent(), c.getImageUri(), c.getUrl());
                        message.setContent(gstWeeklyMessage);
                        break;
                    case "RC:CustomImgTextMsg":
                        // This case and RC:CustomSpecialTextMsg below take the same four fields
                        // and also copy extra.
                        GstInquiryDetailMessage inquiryDetailMessage = GstInquiryDetailMessage.obtain(
                                c.getTitle(),
                                c.getContent(), c.getImageUri(), c.getUrl());
                        inquiryDetailMessage.setExtra(c.getExtra());
                        message.setContent(inquiryDetailMessage);
                        break;
                    case "RC:CustomSpecialTextMsg":
                        GstAgreementRecipeServiceMessage gstAgreementRecipeServiceMessage = GstAgreementRecipeServiceMessage.obtain(
                                c.getTitle(),
                                c.getContent(), c.getImageUri(), c.getUrl());
                        gstAgreementRecipeServiceMessage.setExtra(c.getExtra());
                        message.setContent(gstAgreementRecipeServiceMessage);
                        break;
                    case "RC:VcMsg":
                        // Voice content is written through FileUtils.saveFile with an .amr suffix,
                        // and the returned path becomes the audio URI; duration is passed as
                        // received. RC:HQVCMsg below does the same with HQVoiceMessage.
                        VoiceMessage v = VoiceMessage.obtain(Uri.parse(FileUtils.saveFile(c.getContent(),".amr")),c.getDuration());
                        message.setContent(v);
                        break;
                    case "RC:HQVCMsg":
                        HQVoiceMessage hqVoiceMessage = HQVoiceMessage.obtain(Uri.parse(FileUtils.saveFile(c.getContent(),".amr")),c.getDuration());
                        message.setContent(hqVoiceMessage);
                        break;
                }
                // Every converted message is marked as a private conversation and as already sent,
                // whatever its direction.
                message.setConversationType(Conversation.ConversationType.PRIVATE);
                // The integer target_type is handed to MessageDirection.setValue to pick the send
                // or receive direction.
                message.setMessageDirection(Message.MessageDirection.setValue(p.getTarget_type()));
                // The id is the low 32 bits of sent_at in milliseconds, so messages sent within the
                // same second still get distinct ids. The value may be negative.
                message.setMessageId((int)p.getSentAt());
                // objectName keeps the raw msg_type, so it equals the case string that chose the
                // content class.
                message.setObjectName(p.getMsg_type());
                message.setSenderUserId(p.getFrom_user_id());
                message.setSentStatus(Message.SentStatus.SENT);
                // The sent time is the full millisecond value; getSentAt parses sent_at again
                // here, a second parse for the same entry.
                message.setSentTime(p.getSentAt());
                message.setTargetId(p.getTarget_id());
                m.add(message);
            }
        }
        return m;
    }

    /**
     * Calls getMessages afresh, so every conversion step runs again on each call, including the
     * saveImage and saveFile calls.
     */
    public List<UiMessage>getUiMessage(){
        List<UiMessage>uiMessages=new ArrayList<>();
        for (Message message : getMessages()) {
            uiMessages.add(new UiMessage(message));
        }
        return uiMessages;
    }

    public List<ChatMessagesBean> getChat_messages() {
        return chat_messages;
    }

    public void setChat_messages(List<ChatMessagesBean> chat_messages) {
        this.chat_messages = chat_messages;
    }

    /**
     * One history entry as the server sends it; sent_at is kept as text and parsed only on demand.
     */
    public static class ChatMessagesBean {
        /**
         * msg_type : RC:TxtMsg
         * source : s:rfriendid_patient
         * sent_at : 1560798742083
         */

        private int target_type;


        /**
         * Chooses the conversion case in getMessages; the entry is kept only when this is
         * non-empty.
         */
        private String msg_type;
        private String source;
        private String sent_at;
        private String msg_uid;
        private ContentBean content;
        private String from_user_id;
        private String to_user_id;
        private String target_id;

        public int getTarget_type() {
            return target_type;
        }

        public void setTarget_type(int target_type) {
            this.target_type = target_type;
        }

        public String getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(String msg_type) {
            this.msg_type = msg_type;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getSent_at() {
            return sent_at;
        }

        public void setSent_at(String sent_at) {
            this.sent_at = sent_at;
        }

        /**
         * Uses Long.parseLong, so a null or non-numeric sent_at throws NumberFormatException.
         * Nothing caches the result.
         */
        public long getSentAt(){
            return Long.parseLong(sent_at);
        }

        public String getMsg_uid() {
            return msg_uid;
        }

        public void setMsg_uid(String msg_uid) {
            this.msg_uid = msg_uid;
        }

        public ContentBean getContent() {
            return content;
        }

        public void setContent(ContentBean content) {
            this.content = content;
        }

        public String getFrom_user_id() {
            return from_user_id;
        }

        public void setFrom_user_id(String from_user_id) {
            this.from_user_id = from_user_id;
        }

        public String getTo_user_id() {
            return to_user_id;
        }

        public void setTo_user_id(String to_user_id) {
            this.to_user_id = to_user_id;
        }

        public String getTarget_id() {
            return target_id;
        }

        public void setTarget_id(String target_id) {
            this.target_id = target_id;
        }

        /**
         * Payload fields shared by all message types, and each case reads only the ones it needs.
         * For example, RC:InfoNtf reads message while RC:TxtMsg reads content and extra.
         */
        public static class ContentBean {
            /**
             * content : 嗯
             * extra :
             */

            private String content;
            private String message;
            private String extra;
            private String title;
            private String url;
            private String imageUri;
            /**
             * Passed straight into the voice message constructors; stays 0 if the response never
             * sets it.
             */
            private int duration;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getExtra() {
                return extra;
            }

            public void setExtra(String extra) {
                this.extra = extra;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getImageUri() {
                return imageUri;
            }

            public void setImageUri(String imageUri) {
                this.imageUri = imageUri;
            }

            public int getDuration() {
                return duration;
            }

            public void setDuration(int duration) {
                this.duration = duration;
            }
        }
    }
}
