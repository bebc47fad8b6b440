package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMessageDates.
 */
public class MessageDatesResp extends BaseResponse {
    private List<MessageDatesResp.DatesBean> dates;
    private String postionById;

    public List<MessageDatesResp.DatesBean> getDates() {
        return dates;
    }

    public String getPostionById() {
        return postionById;
    }

    public static class DatesBean implements Serializable {
        private String id;

        public String getId() {
            return id;
        }
    }
}
