/*
 * Holds account log entries and presents them as a two-level list for an expandable list adapter.
 * Each AccountLogsBean is a parent row of item type 0. Its DetailsBean entries become child rows
 * of item type 1. getLogs links each parent to its details before returning the parents.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

public class HealthMallAccountLogsResp extends BaseResponse {

    /**
     * Must be non-null before getLogs is called, because getLogs iterates it without a null check.
     */
    private List<AccountLogsBean> account_logs;

    public List<AccountLogsBean> getAccount_logs() {
        return account_logs;
    }

    public void setAccount_logs(List<AccountLogsBean> account_logs) {
        this.account_logs = account_logs;
    }

    // Flattens logs into expandable items whose children are their details
    public List<MultiItemEntity> getLogs() {
        List<MultiItemEntity> list = new ArrayList<>();
        // A null account_logs throws NullPointerException here. An empty one gives an empty list.
        for (AccountLogsBean log : account_logs) {
            // Re-links the sub-items on every call, so a later call picks up a replaced details
            // list. Only the parents go into the returned list; the children are reached through
            // each parent's sub-items.
            log.setSubItems(log.getDetails());
            list.add(log);
        }
        return list;
    }

    /**
     * Parent row of the expandable list. Its children are the DetailsBean entries taken from
     * details.
     */
    public static class AccountLogsBean extends AbstractExpandableItem<AccountLogsBean.DetailsBean> implements MultiItemEntity {
        private String trade_type_str;
        private String trade_at_str;
        private List<DetailsBean> details;
        private String trans_sn;

        public String getTrans_sn() {
            return trans_sn;
        }

        public void setTrans_sn(String trans_sn) {
            this.trans_sn = trans_sn;
        }

        public String getTrade_at_str() {
            return trade_at_str;
        }

        public void setTrade_at_str(String trade_at_str) {
            this.trade_at_str = trade_at_str;
        }

        public String getTrade_type_str() {
            return trade_type_str;
        }

        public void setTrade_type_str(String trade_type_str) {
            this.trade_type_str = trade_type_str;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        @Override
        public int getItemType() {
            // 0 marks a parent row. DetailsBean returns 1, so the two types stay apart when a
            // layout is chosen.
            return 0;
        }

        @Override
        public int getLevel() {
            // Level 0 places every log at the top of the hierarchy.
            return 0;
        }

        /**
         * Child row under a log. It is not expandable itself.
         */
        public static class DetailsBean implements MultiItemEntity {
            private String title;
            /**
             * Amounts are kept as Strings and shown exactly as received; no arithmetic is done
             * here.
             */
            private String amount;
            private String plus_title;
            private String plus_amount;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getPlus_amount() {
                return plus_amount;
            }

            public void setPlus_amount(String plus_amount) {
                this.plus_amount = plus_amount;
            }

            public String getPlus_title() {
                return plus_title;
            }

            public void setPlus_title(String plus_title) {
                this.plus_title = plus_title;
            }

            @Override
            public int getItemType() {
                // 1 marks a child row, matching the 0 used by the parent.
                return 1;
            }
        }
    }
}
