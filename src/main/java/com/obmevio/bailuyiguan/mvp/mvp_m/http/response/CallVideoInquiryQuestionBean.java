/*
 * Adapts a video-inquiry question to BaseInquiryQuestion and fills in defaults inside its getters.
 * A null or empty type becomes "0", a null image list becomes an empty list, and a null or empty
 * selected flag becomes "0". getOptionStr builds on getOptions to join the text of every option
 * whose flag is "1".
 */
package com.obmevio.bailuyiguan.mvp.mvp_m.http.response;

import com.obmevio.bailuyiguan.mvp.mvp_m.bean.BaseInquiryQuestion;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class CallVideoInquiryQuestionBean extends BaseInquiryQuestion {
    private String title;
    private String type;
    private String answer;
    private List<OptionsBean> options;
    private List<String> imgs;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getType() {
        return type != null && !type.isEmpty() ? type : "0";
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    @Override
    public List<BaseOptionsBean> getOptions() {
        // The lambda returns each element unchanged, so this mapping only widens the element type
        // from OptionsBean to BaseOptionsBean.
        return ConvertUtils.convertList(options, optionsBean -> {
            return optionsBean;
        });
    }

    public void setOptions(List<OptionsBean> options) {
        this.options = options;
    }

    @Override
    public List<String> getImgs() {
        // The new empty list is not stored in the field, so items added to it are lost.
        return imgs==null?new ArrayList<>():imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getOptionStr() {
        StringBuilder builder = new StringBuilder();
        for (BaseOptionsBean optionsBean : getOptions()) {
            // getSelected never returns null here, so this equals call cannot throw. For example,
            // options A "1", B "0", C "1" build "A，C，" before the ConvertUtils call. An option
            // with null text appends "null，", because %s prints null as "null".
            if (optionsBean.getSelected().equals("1")) {
                builder.append(String.format("%s，", optionsBean.getOption()));
            }
        }
        return ConvertUtils.toStrWithoutLastComma(builder);
    }

    public static class OptionsBean extends BaseOptionsBean {
        private String option;
        private String selected;

        @Override
        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        @Override
        public String getSelected() {
            return selected != null && !selected.isEmpty() ? selected : "0";
        }

        public void setSelected(String selected) {
            this.selected = selected;
        }
    }
}
