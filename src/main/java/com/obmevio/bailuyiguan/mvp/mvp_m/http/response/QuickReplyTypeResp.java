/*
 * Lists reply types, each with an int id, a type string, a name, an int is_able_del and a selected
 * flag that callers toggle with setSelected.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getQuickReplyType.
 */
public class QuickReplyTypeResp extends BaseResponse {
    private List<QuickReplyTypeResp.ReplyTypeListBean> replyTypeList;

    public List<QuickReplyTypeResp.ReplyTypeListBean> getReplyTypeList() {
        return replyTypeList;
    }

    public static class ReplyTypeListBean implements Serializable {
        private String type;
        private String name;
        /**
         * Defaults to false and is the only field changed in place. is_able_del, by contrast,
         * stays an int code that is 0 when unset.
         */
        private boolean selected;
        private int id;
        private int is_able_del;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getId() {
            return id;
        }

        public boolean isSelected() {
            return selected;
        }

        public int getIs_able_del() {
            return is_able_del;
        }
    }
}
