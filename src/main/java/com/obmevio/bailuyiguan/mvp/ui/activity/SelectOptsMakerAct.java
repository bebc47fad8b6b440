/*
 * Edits one single-choice or multiple-choice question (a title plus options) and returns it to the
 * caller as a ContentBean under "newContent" with RESULT_OK. initialData fills inquiryQuesOpts
 * either from srcData when editing or from the default arrays, with a blank "new" entry at the
 * end. AnsOptsMakerAdpt shows that list and reports deletions and typed option names back through
 * its listener. When a new entry gets a non-empty name, another blank entry is appended, so a
 * trailing empty row stays available. Saving, from the title-bar button or the prompt on leaving,
 * validates the input and keeps only non-blank trimmed option names.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuesOptBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean;
import com.obmevio.bailuyiguan.mvp.ui.adapter.AnsOptsMakerAdpt;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class SelectOptsMakerAct extends BaseActivity {


    @BindView(R.id.et_single_ans_name_title)
    TextView tvSingleAnsNameTitle;
    @BindView(R.id.et_single_ans_name)
    EditText etSingleAnsName;
    @BindView(R.id.rv_single_ans_opts)
    RecyclerView rvSingleAnsOpts;

    private final List<InquiryQuesOptBean> inquiryQuesOpts = new ArrayList<>();
    /**
     * Parallel to defOptsStat: index i gives the name and new-flag of default option i, so a fresh
     * question starts with one blank new row.
     */
    private final String[] defOptsName = {""};
    private final boolean[] defOptsStat = {true};
    /**
     * Chooses between loading srcData and using the defaults.
     */
    private boolean isEdit;
    private ContentBean srcData;
    private AnsOptsMakerAdpt ansOptsMakerAdpt;
    /**
     * Sets the title label and the saved type.
     */
    private boolean isMulti;

    @Override
    protected String getActTitle() {
        return "编辑题目";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_single_ans;
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isEdit = bundle.getBoolean("isEdit", false);
            isMulti = bundle.getBoolean("isMulti", false);
            // May be null even when isEdit is true; then the option list starts empty.
            srcData = (ContentBean) bundle.getSerializable("srcData");
        }
        //是否编辑
        if (isEdit) {
            if (srcData != null) {
                etSingleAnsName.setText(srcData.getTitle());
                etSingleAnsName.setSelection(etSingleAnsName.length());
                for (String opt : srcData.getOptions()) {
                    inquiryQuesOpts.add(new InquiryQuesOptBean(false, opt));
                }
                // Existing options are added as not-new, followed by one blank new row for typing
                // the next option.
                inquiryQuesOpts.add(new InquiryQuesOptBean(true, ""));
            }
        } else {
            for (int i = 0; i < defOptsName.length; i++) {
                inquiryQuesOpts.add(new InquiryQuesOptBean(defOptsStat[i], defOptsName[i]));
            }
        }
        RelativeLayout titlebarMenuContainer = findViewById(R.id.rl_act_titlebar_menu_container);
        View viewSave = new TitlebarMenuContent(mActivity, "保存", true).getView();
        viewSave.setOnClickListener(v -> {
            pageSave();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        titlebarMenuContainer.addView(viewSave);

        tvSingleAnsNameTitle.setText(isMulti ? "多选题题目" : "单选题题目");//标题
        rvSingleAnsOpts.setLayoutManager(new LinearLayoutManager(mActivity));
        ansOptsMakerAdpt = new AnsOptsMakerAdpt(mActivity, inquiryQuesOpts, new AnsOptsMakerAdpt.OnUiChangedListener() {
            @Override
            public void onClick(int pos, int id) {
                if (id == R.id.iv_ans_opts_del) {
                    // pos indexes inquiryQuesOpts, the list the adapter shows.
                    inquiryQuesOpts.remove(pos);
                    ansOptsMakerAdpt.notifyItemRemoved(pos);
                    // Rows after the removed one are rebound, because their positions have shifted
                    // down by one.
                    ansOptsMakerAdpt.notifyItemRangeChanged(pos, ansOptsMakerAdpt.getItemCount());
                    LogUtils.d("remove--->");
                    LogUtils.d(inquiryQuesOpts);
                }
            }

            @Override
            public void onNewOptCreated(int pos, String optName) {
                InquiryQuesOptBean quesOpt = inquiryQuesOpts.get(pos);
                quesOpt.setOptName(optName);//更新选项名称
                //保证选项不为空
                if (!optName.isEmpty() && quesOpt.isNewOpts()) {
                    quesOpt.setNewOpts(false);
                    ansOptsMakerAdpt.notifyItemChanged(pos);
                    LogUtils.d("New Opt--->");
                    LogUtils.d(inquiryQuesOpts);
                    // The list is appended before the adapter is notified, so size()-1 is the new
                    // row's index.
                    inquiryQuesOpts.add(new InquiryQuesOptBean(true, ""));//添加新的空的布局，以保证一直有底部的一个空的布局
                    ansOptsMakerAdpt.notifyItemInserted(inquiryQuesOpts.size() - 1);
                    rvSingleAnsOpts.smoothScrollToPosition(inquiryQuesOpts.size() - 1);//滚动至最底部
                    LogUtils.d("New Blank--->");
                    LogUtils.d(inquiryQuesOpts);
                }
            }
        });
        rvSingleAnsOpts.setAdapter(ansOptsMakerAdpt);
    }

    @Override
    public void appTitleReturnEvent() {
        pageReturn();
    }

    @Override
    public void onBackPressed() {
        pageReturn();
    }

    /**
     * Shared by the title-bar back action and the system back key; it prompts only when something
     * has been entered.
     */
    private void pageReturn() {
        if (hasContent()) {
            SimpleAlert.with().setTitle("保存提示")
                    .setMsg("是否保存编辑的内容？")
                    .setPositive("保存", pos -> pageSave())
                    .setNegative("退出", pos -> finish())
                    .show(mActivity);
        } else {
            finish();
        }
    }

    public void pageSave() {
        // If validation fails, a toast is shown and the screen stays open with its content.
        if (checkContent()) {
            Intent intent = new Intent()
                    .putExtra("newContent", getContent());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * 判断是否有内容
     */
    private boolean hasContent() {
        // True when the title is non-empty or at least one option is non-blank.
        return !ConvertUtils.getString(etSingleAnsName).isEmpty() || getValidOpts().size() > 0;
    }

    /**
     * 保存时判断
     *
     * @return true 判断成功  false 失败
     */
    private boolean checkContent() {
        if (ConvertUtils.getString(etSingleAnsName).isEmpty()) {
            UiUtils.showToast("题目名称不能为空");
            return false;
        } else if (getValidOpts().size() < 2) {
            //判断是否有至少2个选项
            UiUtils.showToast("题目选项不能少于两个");
            return false;
        }
        return true;
    }

    /**
     * 获取题目的所有非空选项
     */
    private List<String> getValidOpts() {
        List<String> validOpts = new ArrayList<>();//将有效的只保留
        for (InquiryQuesOptBean quesOpt : inquiryQuesOpts) {
            // Names are trimmed, so for example "A", "  " and "" give ["A"], which fails the
            // two-option check.
            String opt = quesOpt.getOptName().trim();
            if (!opt.isEmpty()) {
                validOpts.add(opt);
            }
        }
        return validOpts;
    }

    /**
     * 根据编辑获得新的内容
     *
     * @return ContentBean
     */
    private ContentBean getContent() {
        ContentBean newContent = new ContentBean();
        newContent.setType(isMulti ? 2 : 1);//1 单选   2 多选
        newContent.setTitle(ConvertUtils.getString(etSingleAnsName));//题目名称
        // Non-blank trimmed names in list order, so blank rows never reach the caller.
        newContent.setOptions(getValidOpts());
        return newContent;
    }
}
