/*
 * Holds one maintainer bean beside the BaseResponse fields. The bean is a Serializable set of
 * profile strings and two ints with plain getters and setters. No getter substitutes defaults, so
 * unset strings read as null and unset ints as 0.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;

public class MaintainerResp extends BaseResponse {

    private MaintainerBean maintainer;

    public MaintainerBean getMaintainer() {
        return maintainer;
    }

    public void setMaintainer(MaintainerBean maintainer) {
        this.maintainer = maintainer;
    }

    /**
     * Serializable lets the bean pass through Java object serialization; every field is a String
     * or an int, so all of them serialize directly.
     */
    public static class MaintainerBean implements Serializable {

        /**
         * Kept as an int rather than a boolean; the code places no range on it, so callers decide
         * how to treat values other than 0.
         */
        private int is_existed;
        private String mobile;
        private String name;
        private String avatar;
        private String intro;
        /**
         * An absent service_years reads as 0, which cannot be told apart from a real 0.
         */
        private int service_years;
        private String assistant_tel;
        /**
         * Image and link values are kept as plain strings with no format check.
         */
        private String publicity_img;
        private String publicity_url;

        public int getIs_existed() {
            return is_existed;
        }

        public void setIs_existed(int is_existed) {
            this.is_existed = is_existed;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public int getService_years() {
            return service_years;
        }

        public void setService_years(int service_years) {
            this.service_years = service_years;
        }

        public String getAssistant_tel() {
            return assistant_tel;
        }

        public void setAssistant_tel(String assistant_tel) {
            this.assistant_tel = assistant_tel;
        }

        public String getPublicity_img() {
            return publicity_img;
        }

        public void setPublicity_img(String publicity_img) {
            this.publicity_img = publicity_img;
        }

        public String getPublicity_url() {
            return publicity_url;
        }

        public void setPublicity_url(String publicity_url) {
            this.publicity_url = publicity_url;
        }
    }
}
