/*
 * Carries two lists of the same entry type, classRecipe and list; each entry holds an id, a name
 * and a group flag.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMedicineBySpell.
 */
public class MedicineBySpellResp extends BaseResponse {
    private List<MedicineBySpellResp.ListBean> classRecipe;
    private List<MedicineBySpellResp.ListBean> list;

    public List<MedicineBySpellResp.ListBean> getClassRecipe() {
        return classRecipe;
    }

    public List<MedicineBySpellResp.ListBean> getList() {
        return list;
    }

    public static class ListBean implements Serializable {
        public ListBean() {
        }

        /**
         * Lets code build entries directly, setting all three fields at once.
         */
        public ListBean(int id, String name, boolean group) {
            this.id = id;
            this.name = name;
            this.group = group;
        }

        private int id;
        private String name;
        /**
         * The only mutable field, changed through setGroup; it is false when the no-arg
         * constructor is used and nothing else sets it.
         */
        private boolean group;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isGroup() {
            return group;
        }

        public void setGroup(boolean group) {
            this.group = group;
        }
    }
}
