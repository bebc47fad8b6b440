/*
 * Carries a mall user's profile: account totals, the day's income, a list of order status entries,
 * and the user's name and head image. Money amounts and counts arrive as strings, while
 * frozen_status and order_status are ints. Each part is a separate nested bean reached through its
 * own getter, and any of them can be null when the data omits it.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getProfile.
 */
public class HealthMallUserProfileResp extends BaseResponse {
    private AccountBean account;
    private DayIncomeBean day_income;
    private List<HealthMallUserProfileResp.OrderStatusListBean> order_status_list;
    private UserBean user;

    public AccountBean getAccount() {
        return account;
    }

    public DayIncomeBean getDay_income() {
        return day_income;
    }

    public List<HealthMallUserProfileResp.OrderStatusListBean> getOrder_status_list() {
        return order_status_list;
    }

    public UserBean getUser() {
        return user;
    }

    public static class AccountBean implements Serializable {
        /**
         * remain_amount, total_amount and available_amount are strings, so sums or comparisons
         * need parsing, and nothing here relates them to one another.
         */
        private String remain_amount;
        private String total_amount;
        private String available_amount;
        private String buy_user_num;
        /**
         * An int status, 0 when absent; nothing here interprets its values.
         */
        private int frozen_status;
        private String order_num;

        public String getRemain_amount() {
            return remain_amount;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public String getAvailable_amount() {
            return available_amount;
        }

        public String getBuy_user_num() {
            return buy_user_num;
        }

        public int getFrozen_status() {
            return frozen_status;
        }

        public String getOrder_num() {
            return order_num;
        }
    }

    public static class DayIncomeBean implements Serializable {
        /**
         * Uses the same names as AccountBean's order_num and total_amount, but these values sit in
         * the day income block, not the account.
         */
        private String order_num;
        private String total_amount;

        public String getOrder_num() {
            return order_num;
        }

        public String getTotal_amount() {
            return total_amount;
        }
    }

    public static class OrderStatusListBean implements Serializable {
        private String img;
        /**
         * An int for each entry, shown together with that entry's own title and img.
         */
        private int order_status;
        private String title;

        public String getImg() {
            return img;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * Holds only head_img and name; it is a different type from HealthMallHomeResp.UserBean even
     * though the simple names match.
     */
    public static class UserBean implements Serializable {
        private String head_img;
        private String name;

        public String getHead_img() {
            return head_img;
        }

        public String getName() {
            return name;
        }
    }
}
