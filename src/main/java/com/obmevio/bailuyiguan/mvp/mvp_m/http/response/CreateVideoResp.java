/*
 * Describes a video session returned by the server: room and user ids, a signature string, timing
 * values, the patient taking part and a list of ExtendTimeOptions. Every member is a private field
 * with a getter, so nothing here computes or checks values, and callers read them as given.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.tencent.rtc.ExtendTimeOptions;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of callVideo, createVideo.
 */
public class CreateVideoResp extends BaseResponse {
    private String appointed_time_slot;
    /**
     * Time values are longs or ints with no unit stated in this class. A value missing from the
     * response reads as 0, which looks the same as a real zero.
     */
    private long cancel_time;
    private List<ExtendTimeOptions> extend_time_options;
    private PatientBean patient;
    private int remind_time;
    private String room_id;
    private String sign_str;
    private String user_id;
    private String video_id;
    private int video_initiator;
    private long video_time;
    private long wait_time;

    public String getAppointed_time_slot() {
        return appointed_time_slot;
    }

    public long getCancel_time() {
        return cancel_time;
    }

    public List<ExtendTimeOptions> getExtend_time_options() {
        return extend_time_options;
    }

    public PatientBean getPatient() {
        return patient;
    }

    public int getRemind_time() {
        return remind_time;
    }

    public String getRoom_id() {
        return room_id;
    }

    public String getSign_str() {
        return sign_str;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getVideo_id() {
        return video_id;
    }

    public int getVideo_initiator() {
        return video_initiator;
    }

    public long getVideo_time() {
        return video_time;
    }

    public long getWait_time() {
        return wait_time;
    }

    /**
     * Patient age and sex arrive as Strings, not numbers or enums, so they are shown as given.
     */
    public static class PatientBean implements Serializable {
        private String age;
        private String avatar;
        private String id;
        private String name;
        private String sex;

        public String getAge() {
            return age;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }
    }
}
