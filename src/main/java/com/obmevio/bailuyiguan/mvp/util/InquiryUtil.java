package com.obmevio.bailuyiguan.mvp.util;

import android.text.TextUtils;

import com.obmevio.bailuyiguan.mvp.mvp_m.bean.BaseInquiryQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * Summaries of an inquiry form's answers.
 */
public class InquiryUtil {

    /**
     * The answer summary: the selected options that tell of a complaint (not 无/正常/没有) and
     * the written answers of the questions without options.
     */
    public static List<String> getSimpleInquiry(List<? extends BaseInquiryQuestion> questions) {
        List<String> items = new ArrayList<>();
        for (String option : getSelectedOptions(questions)) {
            if (!isNormal(option)) {
                items.add(option);
            }
        }
        if (questions != null) {
            for (BaseInquiryQuestion question : questions) {
                if ((question.getOptions() == null || question.getOptions().isEmpty()) && !TextUtils.isEmpty(question.getAnswer())) {
                    items.add(question.getAnswer());
                }
            }
        }
        return items;
    }

    /**
     * All selected options of all questions, in order.
     */
    public static List<String> getSelectedOptions(List<? extends BaseInquiryQuestion> questions) {
        List<String> options = new ArrayList<>();
        if (questions == null) {
            return options;
        }
        for (BaseInquiryQuestion question : questions) {
            if (question.getOptions() == null) {
                continue;
            }
            for (BaseInquiryQuestion.BaseOptionsBean option : question.getOptions()) {
                if ("1".equals(option.getSelected()) && !TextUtils.isEmpty(option.getOption())) {
                    options.add(option.getOption());
                }
            }
        }
        return options;
    }

    private static boolean isNormal(String option) {
        return option.contains("无") || option.contains("正常") || option.contains("没有");
    }
}
