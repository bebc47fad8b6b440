/*
 * Specializes the inquiry-form editor for the follow-up form. It sets its own title and name hint,
 * loads the existing follow-up form into the inherited name field and content list, and saves them
 * back. These overrides replace the base editor's load, save and title-check steps, working on the
 * base's etInquiryName, inquiryTplContents and inquiryFactoryAdpt.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;

import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.TracedInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.utils.ConvertUtils;

public class TracedInquiryFactoryAct extends InquiryFactoryAct {
    @Override protected String getActTitle() {
        return "编辑随访单";
    }

    @Override protected void initialData(Intent startIntent) {
        super.initialData(startIntent);
        etInquiryName.setHint("请输入随访单标题");
    }

    @Override protected void loadTplDetail() {
        Req.get(mActivity, InquiryTplPresenter.class)
                .getTracedInquiry(mActivity, UserConfig.getUserSessionId(), tracedInquiryResp -> {
                    TracedInquiryResp.InquiryDetailBean inquiry_detail = tracedInquiryResp.getInquiry_detail();
                    etInquiryName.setText(inquiry_detail.getName());
                    // Content is appended to the inherited list rather than assigned, because the
                    // adapter holds that list.
                    inquiryTplContents.addAll(inquiry_detail.getContent());
                    inquiryFactoryAdpt.notifyDataSetChanged();
                });
    }

    @Override protected void saveTpl() {
        Req.get(mActivity, InquiryTplPresenter.class)
                .saveTracedInquiry(mActivity, UserConfig.getUserSessionId(), ConvertUtils.getString(etInquiryName),
                        ConvertUtils.toJson(inquiryTplContents), o -> {
                            UiUtils.showToast(o.getMessage());
                            // Other screens listening on the bus get this event to reload the
                            // follow-up form list before this screen closes.
                            RxBus.get().post(new BaseResponse("refreshTraceInquiryTpl"));
                            finish();
                        });
    }

    @Override protected boolean checkTitle() {
        // An empty title stops the save with a toast and a false result.
        if (ConvertUtils.getString(etInquiryName).isEmpty()) {
            UiUtils.showToast("随访单标题不能为空");
            return false;
        }
        return true;
    }
}
