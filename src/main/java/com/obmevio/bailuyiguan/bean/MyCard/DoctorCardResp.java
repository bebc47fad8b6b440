/*
 * Holds one optional card object whose fields are a name, a level number and text, avatar strings,
 * a hospital id and name, and several share-image strings. The nested class is a plain
 * getter/setter holder. Its only derived value is showWxWorkAssistant, which reads one assistant
 * image field. No field is validated or given a default, so string fields stay null and int fields
 * stay 0 until they are set.
 */
package com.obmevio.bailuyiguan.bean.MyCard;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class DoctorCardResp extends BaseResponse {
    /**
     * Null until setCard is called, so getCard can return null and callers must check it before
     * reading the nested fields.
     */
    private CardBean card;


    public CardBean getCard() {
        return card;
    }

    public void setCard(CardBean card) {
        this.card = card;
    }

    /**
     * Share images come in plain, oss and oss_2 forms for the main card and again for the
     * assistant card. Nothing links these variants, so each one is read and set on its own.
     */
    public static class CardBean {
        private String name;
        /**
         * level and level_desc are stored separately and neither is derived from the other, so
         * both must be set to stay consistent.
         */
        private int level;
        private String avatar;
        /**
         * An unset hospital_id reads as 0, which cannot be told apart here from a real id of 0.
         */
        private int hospital_id;
        private String share_img;
        private String avatar_url;
        private String level_desc;
        private String hospital_name;
        private String oss_share_img;
        private String oss_share_img_2;
        private String assistant_share_img;//企业微信助理名片图
        private String assistant_oss_share_img;
        private String assistant_oss_share_img_2;

        /**
         * TextUtils.isEmpty treats both null and a zero-length string as empty. The result is
         * therefore false for those and true for any other value, even one made only of spaces.
         * Only assistant_share_img is checked; the two assistant oss images have no effect on this
         * flag.
         */
        public boolean showWxWorkAssistant() {
            return !TextUtils.isEmpty(assistant_share_img);
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getHospital_id() {
            return hospital_id;
        }

        public void setHospital_id(int hospital_id) {
            this.hospital_id = hospital_id;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getLevel_desc() {
            return level_desc;
        }

        public void setLevel_desc(String level_desc) {
            this.level_desc = level_desc;
        }

        public String getHospital_name() {
            return hospital_name;
        }

        public void setHospital_name(String hospital_name) {
            this.hospital_name = hospital_name;
        }

        public String getOss_share_img() {
            return oss_share_img;
        }

        public void setOss_share_img(String oss_share_img) {
            this.oss_share_img = oss_share_img;
        }

        public String getOss_share_img_2() {
            return oss_share_img_2;
        }

        public void setOss_share_img_2(String oss_share_img_2) {
            this.oss_share_img_2 = oss_share_img_2;
        }

        public String getAssistant_share_img() {
            return assistant_share_img;
        }

        public void setAssistant_share_img(String assistant_share_img) {
            this.assistant_share_img = assistant_share_img;
        }

        public String getAssistant_oss_share_img() {
            return assistant_oss_share_img;
        }

        public void setAssistant_oss_share_img(String assistant_oss_share_img) {
            this.assistant_oss_share_img = assistant_oss_share_img;
        }

        public String getAssistant_oss_share_img_2() {
            return assistant_oss_share_img_2;
        }

        public void setAssistant_oss_share_img_2(String assistant_oss_share_img_2) {
            this.assistant_oss_share_img_2 = assistant_oss_share_img_2;
        }
    }

}
