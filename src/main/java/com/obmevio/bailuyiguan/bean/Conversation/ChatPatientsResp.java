/*
 * Response whose patients list holds one Patients row per patient, each with age, avatar, name, id
 * and a sex description, all as Strings. getPatients returns the list itself, not a copy, and it
 * is null when never filled.
 */
package com.obmevio.bailuyiguan.bean.Conversation;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getChatPatients.
 */
public class ChatPatientsResp extends BaseResponse {
    private List<ChatPatientsResp.Patients> patients;

    public List<ChatPatientsResp.Patients> getPatients() {
        return patients;
    }

    /**
     * Read-only row: it has getters but no setters or constructor arguments.
     */
    public static class Patients implements Serializable {
        private String age;
        private String avatar;
        private String name;
        private String patient_id;
        private String sex_desc;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getPatient_id() {
            return patient_id;
        }

        public String getSex_desc() {
            return sex_desc;
        }
    }
}
