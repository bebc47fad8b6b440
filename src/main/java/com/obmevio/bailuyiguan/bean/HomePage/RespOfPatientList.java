/*
 * Response for patient lists: list holds one ListBean row per patient, and group carries id, name
 * and num Strings. ListBean is the only mutable part: its selected flag has a setter, so rows can
 * carry a selection mark that the response itself never reads.
 */
package com.obmevio.bailuyiguan.bean.HomePage;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getChatGroupMembers, getChatList, getData, searchPatient.
 */
public class RespOfPatientList extends BaseResponse {
    private List<ListBean> list;
    private GroupBean group;

    public List<ListBean> getList() {
        return list;
    }

    public GroupBean getGroup() {
        return group;
    }

    /**
     * All three group values are Strings, num included, so counting with it needs a parse.
     */
    public static class GroupBean implements Serializable {
        private String id;
        private String name;
        private String num;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }
    }

    public static class ListBean implements Serializable {
        private String chat_status;

        /**
         * Leaves every field null, 0 or false, for an object filled afterwards.
         */
        public ListBean() {
        }

        /**
         * Builds a row by hand from eight Strings in the order name, id, revisited_at, avatar,
         * chat_status, source, sex, age, which differs from the field order; since all are
         * Strings, swapped arguments still compile. created_at, nickname, status, has_month_pkg
         * and the group fields stay unset, and selected starts false.
         */
        public ListBean(String name, String id, String revisited_at, String avatar, String chat_status, String source, String sex, String age) {
            this.name = name;
            this.id = id;
            this.revisited_at = revisited_at;
            this.avatar = avatar;
            this.chat_status = chat_status;
            this.source = source;
            this.sex = sex;
            this.age = age;
        }

        private String id;
        private String name;
        private String age;
        private String avatar;
        private String created_at;
        private String sex;
        /**
         * An int unlike the other row values; 0 when unset.
         */
        private int has_month_pkg;
        private String nickname;
        private String revisited_at;
        private String source;
        private String status;
        /**
         * Selection mark, false by default, set by neither constructor and changed only through
         * setSelected.
         */
        private boolean selected;
        /**
         * groupNum, groupId and groupName have getters only, so rows built with either constructor
         * return null, 0 and null for them.
         */
        private String groupNum;
        private int groupId;
        private String groupName;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getSex() {
            return sex;
        }

        public int getHas_month_pkg() {
            return has_month_pkg;
        }

        public String getNickname() {
            return nickname;
        }

        public String getRevisited_at() {
            return revisited_at;
        }

        public String getSource() {
            return source;
        }

        public String getStatus() {
            return status;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getGroupNum() {
            return groupNum;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
