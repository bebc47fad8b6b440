/*
 * Exposes a flat list of course items. Each item has an int id and text for title, cover image,
 * item count, author name and url.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getCourses.
 */
public class RespOfGetCourses extends BaseResponse {
    /**
     * The element type is the nested CoursesBean.ListBean. The outer CoursesBean declares no
     * fields of its own and only scopes ListBean.
     */
    private List<CoursesBean.ListBean> list;

    public List<CoursesBean.ListBean> getList() {
        return list;
    }

    public static class CoursesBean implements Serializable {
        public static class ListBean implements Serializable {
            private int id;
            private String title;
            private String cover_img;
            /**
             * The item count is text, not a number, so it must be parsed before it is compared or
             * summed.
             */
            private String item_num;
            private String author_name;
            private String url;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getItem_num() {
                return item_num;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
