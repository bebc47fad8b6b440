/*
 * Shows a template's questions as a read-only sample and adds an 编辑 entry to the title bar that
 * opens InquiryFactoryAct for the same template. loadData requests the details through
 * InquiryTplPresenter and, in its callback, fills the inherited name, question-count and container
 * views. Questions are numbered across the whole list and each is rendered by type: choice
 * questions as an option grid, fill-in questions with their placeholder prompt, picture questions
 * with a prompt hidden when empty. When the editor returns RESULT_OK the same loadData runs again,
 * rebuilding the container from fresh data.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import rx_activity_result2.RxActivityResult;

/**
 * 问诊模板详情
 */
public class CheckInquiryTemplateAct extends BaseCheckInquiryTemplateAct {

    @Override
    protected void initialData(Intent intent) {
        // The base setup runs before the title-bar container is looked up and before the click
        // handler can read the inherited tplId.
        super.initialData(intent);
        RelativeLayout rlActTitlebarMenuContainer = (RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container);
        // The 编辑 menu view is created in code rather than taken from a layout, and is attached to
        // the title-bar container at the end of this method.
        TextView editTextView = new TitlebarMenuContent(mActivity, "编辑", true).getView();
        editTextView.setOnClickListener(v -> {
            // RxActivityResult delivers the editor's result to the subscriber; only RESULT_OK
            // triggers a reload, so leaving the editor any other way keeps the current preview
            // unchanged.
            RxActivityResult.on(this)
                    .startIntent(new Intent(this, InquiryFactoryAct.class)
                            .putExtra("tplId", tplId))
                    .subscribe(result -> {
                        if (result.resultCode() == RESULT_OK) {
                            loadData(tplId);
                        }
                    });
            // Reports the click to the Sensors Data auto-tracking helper once the editor launch
            // has been set up.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rlActTitlebarMenuContainer.addView(editTextView);
    }

    @Override
    protected void loadData(int tplId) {
        Req.get(mActivity, InquiryTplPresenter.class)
                .getInquiryTplDetails(mActivity, UserConfig.getUserSessionId(), tplId, resp -> {
                    // The callback value is cast to InquiryTemplateDetailsResp before the detail
                    // bean is read from it.
                    InquiryTemplateDetailsResp.InquiryDetailBean inquiryDetailBean = ((InquiryTemplateDetailsResp) resp).getInquiry_detail();
                    tvInquiryName.setText(inquiryDetailBean.getName());
                    tvInquiryQuesNum.setText(String.format("共%s题", inquiryDetailBean.getQuestion_num()));

                    // Clearing here is what makes the reload after editing replace the rows
                    // instead of duplicating them.
                    llInquirySampleContainer.removeAllViews();
                    for (int i = 0; i < inquiryDetailBean.getContent().size(); i++) {
                        InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean inquiryContent = inquiryDetailBean.getContent().get(i);
                        // Numbering uses i + 1 over the full content list, so a question whose
                        // type has no case below still uses up a number. Example: i = 2, title 睡眠,
                        // type description 填空 gives 3.睡眠（填空）.
                        SpannableString spannableString = new SpannableString(String.format("%s.%s（%s）", i + 1, inquiryContent.getTitle(), inquiryContent.getTypeDesc()));
                        // The prefix 3.睡眠 has length 4 and （填空） has length 4, so the 13 dp size
                        // span runs from index 4 to 8, covering exactly the bracketed type text.
                        int contentStartIndex = String.format("%s.%s", i + 1, inquiryContent.getTitle()).length();
                        int typeDescStartIndex = String.format("（%s）", inquiryContent.getTypeDesc()).length();
                        spannableString.setSpan(new AbsoluteSizeSpan(13, true), contentStartIndex, contentStartIndex + typeDescStartIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        switch (inquiryContent.getType()) {
                            case 1:
                            case 2:
                                // 单选题或者多选题
                                View inquirySampleOptionals = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_optional, null);
                                TextView tvInquirySampleOptionalQues = (TextView) inquirySampleOptionals.findViewById(R.id.tv_inquiry_sample_ques);
                                tvInquirySampleOptionalQues.setText(spannableString);
                                RecyclerView rvInquiryOpts = (RecyclerView) inquirySampleOptionals.findViewById(R.id.rv_inquiry_sample_opts);
                                // Options are shown two per row; the adapter picks the
                                // single-choice item layout for type 1 and the multi-choice one
                                // for type 2.
                                rvInquiryOpts.setLayoutManager(new GridLayoutManager(mActivity, 2));
                                rvInquiryOpts.setAdapter(new GeneralRvAdapter<String>(inquiryContent.getOptions()) {
                                    @Override
                                    public int getLayoutId(int i) {
                                        return inquiryContent.getType() == 1 ? R.layout.item_inquiry_single : R.layout.item_inquiry_multi;
                                    }

                                    @Override
                                    public void convert(VH holder, String s, int position) {
                                        holder.setText(R.id.tv_inquiry_option_name, s);
                                    }
                                });
                                llInquirySampleContainer.addView(inquirySampleOptionals);
                                break;
                            case 3:
                                // 填空题
                                View inquirySampleWriteable = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_writable, null);
                                TextView tvInquirySampleWriteableQues = (TextView) inquirySampleWriteable.findViewById(R.id.tv_inquiry_sample_ques);
                                TextView tvInquirySampleWriteablePrompt = (TextView) inquirySampleWriteable.findViewById(R.id.rv_inquiry_sample_prompt);
                                tvInquirySampleWriteableQues.setText(spannableString);
                                // Unlike the picture case, this prompt stays visible even when the
                                // placeholder is empty.
                                tvInquirySampleWriteablePrompt.setText(inquiryContent.getPlaceholder());
                                llInquirySampleContainer.addView(inquirySampleWriteable);
                                break;
                            case 4:
                                // 图片题
                                View inquirySamplePic = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_pic, null);
                                TextView tvInquirySamplePicQues = (TextView) inquirySamplePic.findViewById(R.id.tv_inquiry_sample_ques);
                                tvInquirySamplePicQues.setText(spannableString);
                                // TextUtils.isEmpty treats null and empty alike, so a picture
                                // question without a placeholder collapses its prompt row with
                                // GONE; the text is still set afterwards.
                                inquirySamplePic.findViewById(R.id.rv_inquiry_sample_prompt).setVisibility(TextUtils.isEmpty(inquiryContent.getPlaceholder()) ? View.GONE : View.VISIBLE);
                                TextView tvInquirySamplePicPrompt = (TextView) inquirySamplePic.findViewById(R.id.rv_inquiry_sample_prompt);
                                tvInquirySamplePicPrompt.setText(inquiryContent.getPlaceholder());
                                llInquirySampleContainer.addView(inquirySamplePic);
                                break;
                        }
                    }
                });
    }
}
