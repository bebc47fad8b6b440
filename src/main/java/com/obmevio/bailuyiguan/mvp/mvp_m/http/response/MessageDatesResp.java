/*
 * Holds a list of dated entries and maps an id back to its position in that list, so a picker
 * built from getDates can be preselected; each entry's date string is the text the picker shows.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.contrarywind.interfaces.IPickerViewData;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getMessageDates.
 */
public class MessageDatesResp extends BaseResponse {
    /**
     * Null until populated; getPositionById treats null the same as an empty list.
     */
    private List<MessageDatesResp.DatesBean> dates;

    public List<MessageDatesResp.DatesBean> getDates() {
        return dates;
    }

    /**
     * Index in dates of the date with this time, or 0 when there is none.
     */
    public int getPositionById(long id) {
        if (dates != null) {
            for (int i = 0; i < dates.size(); i++) {
                // The first match wins. With ids 5, 9, 9 and id 9, the result is 1. A missing id
                // and a match at index 0 both give 0.
                if (dates.get(i).getId() == id) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static class DatesBean implements IPickerViewData, Serializable {
        private long id;
        private String date;

        public long getId() {
            return id;
        }

        @Override
        public String getPickerViewText() {
            return date;
        }
    }
}
