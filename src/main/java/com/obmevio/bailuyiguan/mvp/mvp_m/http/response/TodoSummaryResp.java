/*
 * Holds a summary with an int count and one item that has a number and a title as strings. Nothing
 * here relates the count to the item, and all fields are read-only.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

/**
 * Answer of getTodoSummary.
 */
public class TodoSummaryResp extends BaseResponse {
    private SummaryBean summary;

    public SummaryBean getSummary() {
        return summary;
    }

    public static class SummaryBean implements Serializable {
        /**
         * An int that reads 0 when unset, while the item's num is text; the two are not checked
         * against each other.
         */
        private int count;
        private ItemBean item;

        public int getCount() {
            return count;
        }

        public ItemBean getItem() {
            return item;
        }

        public static class ItemBean implements Serializable {
            private String num;
            private String title;

            public String getNum() {
                return num;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
