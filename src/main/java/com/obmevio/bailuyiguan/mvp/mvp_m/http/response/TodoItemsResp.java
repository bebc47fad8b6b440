/*
 * Holds a list of to-do items and a last_id int. Each item has a show type, title, description, a
 * number and unit as strings, button text and an event of action and params. All fields are
 * read-only and ints read 0 when unset.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTodoItems.
 */
public class TodoItemsResp extends BaseResponse {
    private List<ItemsBean> items;
    /**
     * Kept at list level, apart from each item's own id; nothing here computes it from the items.
     */
    private int last_id;

    public List<ItemsBean> getItems() {
        return items;
    }

    public int getLast_id() {
        return last_id;
    }

    public static class ItemsBean implements Serializable {
        private int show_type;
        private String button;
        private EventBean event;
        private int id;
        private String item_desc;
        /**
         * num is a string paired with num_unit, so a caller shows both as text rather than doing
         * arithmetic.
         */
        private String num;
        private String num_unit;
        private String title;

        public int getShow_type() {
            return show_type;
        }

        public String getButton() {
            return button;
        }

        public EventBean getEvent() {
            return event;
        }

        public int getId() {
            return id;
        }

        public String getItem_desc() {
            return item_desc;
        }

        public String getNum() {
            return num;
        }

        public String getNum_unit() {
            return num_unit;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Both action and params are strings; params is not parsed or split in this class.
         */
        public static class EventBean implements Serializable {
            private String action;
            private String params;

            public String getAction() {
                return action;
            }

            public String getParams() {
                return params;
            }
        }
    }
}
