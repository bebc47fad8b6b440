/*
 * Lists blocked entries from getBlackList. Each BlackListBean holds the entry's id, name, avatar,
 * age, sex, source, chat status and revisit time.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getBlackList.
 */
public class BlackListResp extends BaseResponse {
    private List<BlackListBean> black_list;

    public List<BlackListBean> getBlack_list() {
        return black_list;
    }

    public static class BlackListBean implements Serializable {
        /**
         * Every field is a String, age and id included, so numeric use needs parsing by the
         * caller, and no value is checked here.
         */
        private String age;
        private String avatar;
        private String chat_status;
        private String id;
        private String name;
        private String revisited_at;
        private String sex;
        private String source;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getChat_status() {
            return chat_status;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRevisited_at() {
            return revisited_at;
        }

        public String getSex() {
            return sex;
        }

        public String getSource() {
            return source;
        }
    }
}
