/*
 * Represents one page of AI chat messages returned as a BaseResponse: page counters plus a list of
 * DataBean messages. Each DataBean implements the adapter library's MultiItemEntity so it can be
 * shown in a multi-type list. It carries the message text, direction, time and a raw ext string
 * alongside a separate AiChatMassageExtResp, and may hold a FeedbackBean about that message. Apart
 * from getData, every accessor stores or returns its field unchanged.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class AiChatMassageListResp extends BaseResponse {

    /**
     * The page counters are stored as given; nothing here checks that current_page lies within
     * total_page or that total_num matches the list size.
     */
    private int current_page;
    private int total_num;
    private int total_page;
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public int getTotal_num() {
        return total_num;
    }

    public void setTotal_num(int total_num) {
        this.total_num = total_num;
    }

    public int getTotal_page() {
        return total_page;
    }

    public void setTotal_page(int total_page) {
        this.total_page = total_page;
    }

    /**
     * Returns the result of CommonUtil.formatList on the stored list rather than the field itself,
     * so callers get whatever that helper makes of a null or filled list. setData, by contrast,
     * keeps the given reference as is.
     */
    public List<DataBean> getData() {
        return CommonUtil.formatList(data);
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements MultiItemEntity {

        private int direction;
        private String create_at;
        private String content;
        private String chat_id;
        /**
         * ext and extResp are independent fields: setting one neither fills nor updates the other,
         * so code that reads extResp relies on something having set it separately.
         */
        private String ext;
        /**
         * A per-message flag read by isPlaying and written by setPlaying; it starts false.
         */
        private boolean is_playing;
        private FeedbackBean feedback;
        private AiChatMassageExtResp extResp;

        public String getChat_id() {
            return chat_id;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_at() {
            return create_at;
        }

        public void setCreate_at(String create_at) {
            this.create_at = create_at;
        }

        public int getDirection() {
            return direction;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public String getExt() {
            return ext;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public FeedbackBean getFeedback() {
            return feedback;
        }

        public void setFeedback(FeedbackBean feedback) {
            this.feedback = feedback;
        }

        public AiChatMassageExtResp getExtResp() {
            return extResp;
        }

        public void setExtResp(AiChatMassageExtResp extResp) {
            this.extResp = extResp;
        }

        @Override
        public int getItemType() {
            return 1;
        }

        public boolean isPlaying() {
            return is_playing;
        }

        public void setPlaying(boolean anim) {
            is_playing = anim;
        }

        /**
         * Records feedback on a message: ids, feedback type and reason codes, reason text, the
         * question, the reply, an expected reply and two times kept as strings. Its accessors do
         * no parsing or null handling.
         */
        public static class FeedbackBean {

            private int message_id;
            private String feed_reason_text;
            private String create_at;
            private int feedback_type;
            private int intent_type;
            private int feedback_reason;
            private String question;
            private String reply;
            private String expected_reply;
            private String send_at;

            public String getCreate_at() {
                return create_at;
            }

            public void setCreate_at(String create_at) {
                this.create_at = create_at;
            }

            public String getExpected_reply() {
                return expected_reply;
            }

            public void setExpected_reply(String expected_reply) {
                this.expected_reply = expected_reply;
            }

            public String getFeed_reason_text() {
                return feed_reason_text;
            }

            public void setFeed_reason_text(String feed_reason_text) {
                this.feed_reason_text = feed_reason_text;
            }

            public int getFeedback_reason() {
                return feedback_reason;
            }

            public void setFeedback_reason(int feedback_reason) {
                this.feedback_reason = feedback_reason;
            }

            public int getFeedback_type() {
                return feedback_type;
            }

            public void setFeedback_type(int feedback_type) {
                this.feedback_type = feedback_type;
            }

            public int getIntent_type() {
                return intent_type;
            }

            public void setIntent_type(int intent_type) {
                this.intent_type = intent_type;
            }

            public int getMessage_id() {
                return message_id;
            }

            public void setMessage_id(int message_id) {
                this.message_id = message_id;
            }

            public String getQuestion() {
                return question;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public String getReply() {
                return reply;
            }

            public void setReply(String reply) {
                this.reply = reply;
            }

            public String getSend_at() {
                return send_at;
            }

            public void setSend_at(String send_at) {
                this.send_at = send_at;
            }
        }
    }
}
