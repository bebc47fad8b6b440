/*
 * Editor for one question of an inquiry template, either a picture question or a text-answer
 * question, chosen by the "isPic" extra. initialData reads the extras and prefills both fields
 * from srcData when editing. It then adds a "保存" title-bar button and sets the labels for the
 * question kind. pageSave checks that the name is not empty, then returns a new ContentBean under
 * "newContent" with RESULT_OK. Pressing back or the title return button asks whether to save when
 * either field holds text.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 答题选项编辑
 */
public class WriteOptsMakerAct extends BaseActivity {


    @BindView(R.id.et_write_opt_name)
    EditText etWriteOptName;
    @BindView(R.id.et_write_opt_prompt)
    EditText etWriteOptPrompt;
    @BindView(R.id.et_write_opt_name_title)
    TextView etWriteOptNameTitle;
    @BindView(R.id.et_write_opt_prompt_title)
    TextView etWriteOptPromptTitle;

    private boolean isEdit;
    private boolean isPic;
    /**
     * Used only to prefill the fields. The returned bean is built fresh, so no other field of
     * srcData reaches the caller.
     */
    private InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean srcData;

    @Override
    protected int getLayout() {
        return R.layout.activity_write_opts_maker;
    }

    @Override
    protected String getActTitle() {
        return "编辑题目";
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // All three extras default to false or null when missing, which opens an empty
            // text-answer editor.
            isEdit = extras.getBoolean("isEdit", false);
            isPic = extras.getBoolean("isPic", false);
            srcData = (InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean)
                    extras.getSerializable("srcData");
        }

        // Prefill needs both conditions; isEdit with no srcData still shows empty fields.
        if (isEdit && null != srcData) {
            etWriteOptName.setText(srcData.getTitle());
            // Moves the cursor to the end of the prefilled title.
            etWriteOptName.setSelection(etWriteOptName.length());
            etWriteOptPrompt.setText(srcData.getPlaceholder());
        }

        // The title-bar container is looked up directly rather than bound, so the layout must
        // contain this id or the addView below fails.
        RelativeLayout rl_act_titlebar_menu_container = (RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container);
        TextView view = new TitlebarMenuContent(mActivity, "保存", true).getView();
        view.setOnClickListener(v -> {
            pageSave();
            // The click is tracked after pageSave, which may already have called finish.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rl_act_titlebar_menu_container.addView(view);

        etWriteOptNameTitle.setText(isPic ? "图片题题目" : "问答题题目");
        etWriteOptPromptTitle.setText(isPic ? "添加图片题引导语" : "添加问答题引导语");

    }

    @Override
    public void appTitleReturnEvent() {
        pageReturn();
    }

    @Override
    public void onBackPressed() {
        pageReturn();
    }

    private void pageReturn() {
        // hasContent tests only for text, not for changes, so an untouched prefilled edit still
        // shows the prompt. Choosing save runs pageSave, and if validation fails the screen stays
        // open.
        if (hasContent())
            SimpleAlert.with().setTitle("保存提示").setMsg("是否保存编辑的内容？")
                    .setPositive("保存", v -> pageSave()).setNegative("退出", v -> finish()).show(mActivity);
        else finish();
    }

    /*保存提交结果*/
    public void pageSave() {
        // When the name is empty, checkContent shows a toast and the activity stays open with no
        // result set.
        if (checkContent()) {
            Intent intent = new Intent();
            intent.putExtra("newContent", getContent());
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    private boolean hasContent() {
        // True when either field is non-empty. For example, an empty name with a filled prompt
        // still triggers the save prompt.
        return !ConvertUtils.getString(etWriteOptName).isEmpty()
                || !ConvertUtils.getString(etWriteOptPrompt).isEmpty();
    }

    private boolean checkContent() {
        if (ConvertUtils.getString(etWriteOptName).isEmpty()) {
            UiUtils.showToast("题目名称不能为空");
            return false;
        }
        return true;
    }

    private InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean getContent() {
        InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean bean =
                new InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean();
        // Type 4 marks a picture question and type 3 a text-answer question; only type, title and
        // placeholder are set on the new bean.
        bean.setType(isPic ? 4 : 3);
        bean.setTitle(ConvertUtils.getString(etWriteOptName));
        bean.setPlaceholder(ConvertUtils.getString(etWriteOptPrompt));
        return bean;
    }

}
