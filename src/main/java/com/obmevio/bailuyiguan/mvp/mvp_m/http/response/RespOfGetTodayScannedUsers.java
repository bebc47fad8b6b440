/*
 * Groups patients under the users who scanned. The response lists users, each with avatar,
 * nickname and scan time text, and each user holds a list of patient entries. A patient has an int
 * recipe status and text for age, id, inquiry count, medicine count, name and sex.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getTodayScannedUsers.
 */
public class RespOfGetTodayScannedUsers extends BaseResponse {
    private List<UsersBean> users;

    public List<UsersBean> getUsers() {
        return users;
    }

    public static class UsersBean implements Serializable {
        private String avatar;
        private String nickname;
        /**
         * A user can hold several patients, an empty list or a null list, and rendering code must
         * handle all three cases.
         */
        private List<PatientsBean> patients;
        private String scanned_at;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public List<PatientsBean> getPatients() {
            return patients;
        }

        public String getScanned_at() {
            return scanned_at;
        }

        public static class PatientsBean implements Serializable {
            /**
             * This int status code has no meanings defined here, and it reads 0 if never assigned.
             */
            private int recipe_status;
            private String age;
            private String id;
            /**
             * The inquiry and medicine counts are kept as text. Parse them before adding them up,
             * for example to total across patients.
             */
            private String inquiry_num;
            private String medicine_num;
            private String name;
            private String sex;

            public int getRecipe_status() {
                return recipe_status;
            }

            public String getAge() {
                return age;
            }

            public String getId() {
                return id;
            }

            public String getInquiry_num() {
                return inquiry_num;
            }

            public String getMedicine_num() {
                return medicine_num;
            }

            public String getName() {
                return name;
            }

            public String getSex() {
                return sex;
            }
        }
    }
}
