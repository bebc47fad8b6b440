/*
 * Lists tabs, each TabListBean a title, a url and an int tip_num count. tip_num reads 0 when
 * unfilled, so a tab with no count looks the same as one whose count is zero.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response.omo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of omoScheduleTabCount.
 */
public class ScheduleTabCountResp implements Serializable {
    private List<ScheduleTabCountResp.TabListBean> tab_list;

    public List<ScheduleTabCountResp.TabListBean> getTab_list() {
        return tab_list;
    }

    public static class TabListBean implements Serializable {
        private int tip_num;
        private String title;
        private String url;

        public int getTip_num() {
            return tip_num;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
