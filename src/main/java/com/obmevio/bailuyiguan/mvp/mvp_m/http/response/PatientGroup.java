/*
 * Lists chat groups, each with an id, a name, an int num and a selected flag that callers can
 * change through setSelected.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getChatGroups.
 */
public class PatientGroup extends BaseResponse {
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }

    public static class GroupsBean implements Serializable {
        private int id;
        private String name;
        /**
         * The only mutable field. setSelected changes this bean in place, so every holder of the
         * same bean sees the change.
         */
        private boolean selected;
        private int num;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getNum() {
            return num;
        }

        public boolean isSelected() {
            return selected;
        }
    }
}
