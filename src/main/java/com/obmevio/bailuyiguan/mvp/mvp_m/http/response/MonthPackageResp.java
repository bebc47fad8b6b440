/*
 * Carries a monthly package reply. month_package holds the package's own text, phone and video
 * counts, amount and is_enabled. package_opts holds the options for each of those settings, plus a
 * description, max_price and min_price. All fields are filled from JSON keys of the same names and
 * read back through plain getters. The one exception is the amount options, which pass through
 * CommonUtil.formatList on every read.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class MonthPackageResp extends BaseResponse{

    private MonthPackageBean month_package;
    private PackageOptsBean package_opts;

    public MonthPackageBean getMonth_package() {
        return month_package;
    }

    public void setMonth_package(MonthPackageBean month_package) {
        this.month_package = month_package;
    }

    public PackageOptsBean getPackage_opts() {
        return package_opts;
    }

    public void setPackage_opts(PackageOptsBean package_opts) {
        this.package_opts = package_opts;
    }

    /**
     * The amount is a String while the counts and is_enabled are ints, so the amount needs parsing
     * before any numeric use.
     */
    public static class MonthPackageBean {

        private int id;
        private int txt_num;
        private int tel_num;
        private String amount;
        private int is_enabled;
        private int video_num;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getTxt_num() {
            return txt_num;
        }

        public void setTxt_num(int txt_num) {
            this.txt_num = txt_num;
        }

        public int getTel_num() {
            return tel_num;
        }

        public void setTel_num(int tel_num) {
            this.tel_num = tel_num;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public int getIs_enabled() {
            return is_enabled;
        }

        public void setIs_enabled(int is_enabled) {
            this.is_enabled = is_enabled;
        }

        public int getVideo_num() {
            return video_num;
        }

        public void setVideo_num(int video_num) {
            this.video_num = video_num;
        }
    }

    /**
     * amount_opts holds Strings while max_price and min_price are ints, so comparing an amount
     * option with those limits needs parsing first.
     */
    public static class PackageOptsBean {

        private String desc;
        private List<Integer> txt_num_opts;
        private List<Integer> tel_num_opts;
        private List<String> amount_opts;
        private int max_price;
        private int min_price;
        private List<Integer> video_num_opts;

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public List<Integer> getTxt_num_opts() {
            return txt_num_opts;
        }

        public void setTxt_num_opts(List<Integer> txt_num_opts) {
            this.txt_num_opts = txt_num_opts;
        }

        public List<Integer> getTel_num_opts() {
            return tel_num_opts;
        }

        public void setTel_num_opts(List<Integer> tel_num_opts) {
            this.tel_num_opts = tel_num_opts;
        }

        public List<String> getAmount_opts() {
            // Unlike the other option getters, this returns the result of CommonUtil.formatList
            // applied to the stored list on each call, while setAmount_opts stores the list as
            // given.
            return CommonUtil.formatList(amount_opts);
        }

        public void setAmount_opts(List<String> amount_opts) {
            this.amount_opts = amount_opts;
        }

        public int getMax_price() {
            return max_price;
        }

        public void setMax_price(int max_price) {
            this.max_price = max_price;
        }

        public int getMin_price() {
            return min_price;
        }

        public void setMin_price(int min_price) {
            this.min_price = min_price;
        }

        public List<Integer> getVideo_num_opts() {
            return video_num_opts;
        }

        public void setVideo_num_opts(List<Integer> video_num_opts) {
            this.video_num_opts = video_num_opts;
        }
    }
}
