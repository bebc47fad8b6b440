/*
 * Holds the chat images as one flat list of ImgListBean rows, each either a header or an image,
 * built on SectionEntity so a sectioned list adapter can tell the two kinds apart. ImagesBean has
 * no fields and only nests the row type.
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of getNearlyMonthMessageImages: the chat images of the last month, each date a header.
 */
public class HistoryMessagesResp extends BaseResponse {
    private List<ImagesBean.ImgListBean> imgs;

    public List<ImagesBean.ImgListBean> getImgs() {
        return imgs;
    }

    public static class ImagesBean implements Serializable {

        /**
         * One image, or a date header when isHeader is set.
         */
        public static class ImgListBean extends SectionEntity<String> implements Serializable {
            private String img;
            private boolean selected;

            /**
             * isHeader and header go to SectionEntity while the image string is kept in img; the
             * SectionEntity payload slot is not passed here.
             */
            public ImgListBean(boolean isHeader, String header, String img) {
                super(isHeader, header);
                this.img = img;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }
        }
    }
}
