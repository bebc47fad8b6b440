/*
 * Wraps a nested StatBean that holds three integer counts, covering patients, waiting videos and
 * finished videos; getStat returns null until a StatBean has been set.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

public class NumStatResp extends BaseResponse {

    private StatBean stat;

    public StatBean getStat() {
        return stat;
    }

    public void setStat(StatBean stat) {
        this.stat = stat;
    }

    /**
     * Plain holder of three counts, each 0 until set; nothing here ties the counts to one another.
     */
    public static class StatBean {

        private int patient_num;
        private int wait_video_num;
        private int finish_video_num;

        public int getPatient_num() {
            return patient_num;
        }

        public void setPatient_num(int patient_num) {
            this.patient_num = patient_num;
        }

        public int getWait_video_num() {
            return wait_video_num;
        }

        public void setWait_video_num(int wait_video_num) {
            this.wait_video_num = wait_video_num;
        }

        public int getFinish_video_num() {
            return finish_video_num;
        }

        public void setFinish_video_num(int finish_video_num) {
            this.finish_video_num = finish_video_num;
        }
    }
}
