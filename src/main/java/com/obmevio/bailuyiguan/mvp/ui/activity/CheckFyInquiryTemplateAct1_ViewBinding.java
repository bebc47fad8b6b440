/*
 * Butterknife view binding for CheckFyInquiryTemplateAct1. The constructor looks up each bound id
 * under the given root and assigns the five fields, and unbind clears them again.
 * findRequiredViewAsType fails for an id that is missing or has the wrong type, so the layout and
 * the field declarations must stay in step.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class CheckFyInquiryTemplateAct1_ViewBinding implements Unbinder {
    private CheckFyInquiryTemplateAct1 target;

    public CheckFyInquiryTemplateAct1_ViewBinding(CheckFyInquiryTemplateAct1 checkFyInquiryTemplateAct1) {
        // Uses the window's decor view as the root, so the layout must already be set when this
        // runs.
        this(checkFyInquiryTemplateAct1, checkFyInquiryTemplateAct1.getWindow().getDecorView());
    }

    public CheckFyInquiryTemplateAct1_ViewBinding(CheckFyInquiryTemplateAct1 checkFyInquiryTemplateAct1, View view) {
        this.target = checkFyInquiryTemplateAct1;
        checkFyInquiryTemplateAct1.tvInquiryName = Utils.findRequiredViewAsType(view, R.id.tv_inquiry_name, "field 'tvInquiryName'", TextView.class);
        checkFyInquiryTemplateAct1.tvInquiryQuesNum = Utils.findRequiredViewAsType(view, R.id.tv_inquiry_ques_num, "field 'tvInquiryQuesNum'", TextView.class);
        checkFyInquiryTemplateAct1.llInquirySampleContainer = Utils.findRequiredViewAsType(view, R.id.ll_inquir_sample_container, "field 'llInquirySampleContainer'", LinearLayout.class);
        checkFyInquiryTemplateAct1.tvShareToWechat = Utils.findRequiredViewAsType(view, R.id.tv_share_to_wechat, "field 'tvShareToWechat'", TextView.class);
        checkFyInquiryTemplateAct1.tvShareToImage = Utils.findRequiredViewAsType(view, R.id.tv_share_to_image, "field 'tvShareToImage'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckFyInquiryTemplateAct1 checkFyInquiryTemplateAct1 = this.target;
        // A second unbind finds target already null and throws, so each binding may be unbound
        // only once.
        if (checkFyInquiryTemplateAct1 != null) {
            this.target = null;
            checkFyInquiryTemplateAct1.tvInquiryName = null;
            checkFyInquiryTemplateAct1.tvInquiryQuesNum = null;
            checkFyInquiryTemplateAct1.llInquirySampleContainer = null;
            checkFyInquiryTemplateAct1.tvShareToWechat = null;
            checkFyInquiryTemplateAct1.tvShareToImage = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
