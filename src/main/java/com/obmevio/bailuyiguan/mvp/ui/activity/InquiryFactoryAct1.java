/*
 * Screen for building or editing an inquiry form: a named group of questions shown in a
 * RecyclerView. The RecyclerView's adapter is given the inquiryTplContents list. When the
 * launching intent carries an "inquiryGroup", the form opens with that group's name and questions.
 * Otherwise it shows sample questions parsed from a string resource, and the first added or loaded
 * question replaces them. Questions are created or edited in SelectOptsMakerAct or
 * WriteOptsMakerAct and come back through RxActivityResult, while delete and move actions arrive
 * through the adapter's callback. Saving validates the form, fills null fields and hands the group
 * to saveTpl, whose default returns it as the activity result.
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
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateContentBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateGroupBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryQuestionResp;
import com.obmevio.bailuyiguan.mvp.ui.adapter.InquiryFactoryAdpt;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

/***
 * 问诊单制作页面
 */
public class InquiryFactoryAct1 extends BaseActivity {

    /**
     * The fields below are assigned by InquiryFactoryAct1_ViewBinding, which also routes clicks on
     * tvAddQuestion and tvImportQuestion to onViewClicked.
     */
    @BindView(R.id.et_inquiry_name)
    EditText etInquiryName;
    @BindView(R.id.rv_inquiry_content_list)
    RecyclerView rvInquiryFactory;

    @BindView(R.id.tv_add_question)
    TextView tvAddQuestion;
    @BindView(R.id.tv_import_question)
    TextView tvImportQuestion;

    @BindView(R.id.tv_inquiry_ques_num)
    TextView tvInquiryQuesNum;

    //一组问诊单
    private InquiryTemplateGroupBean group;

    //新问题题型list
    private final String[] topicType = {"单选题", "多选题", "问答题", "图片题"};
    protected InquiryFactoryAdpt inquiryFactoryAdpt;
    /**
     * Questions in display order, passed to the adapter's constructor, so each change here is
     * followed by a matching notify call. It holds the sample questions until real ones arrive.
     */
    protected List<InquiryTemplateContentBean> inquiryTplContents = new ArrayList<>();
    /**
     * Read when the field is initialised, but parsed with Gson only when no group was passed in.
     */
    private final String sampleJson = UiUtils.getString(R.string.inquiry_sample_json2);

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_factory1;
    }

    @Override
    protected String getActTitle() {
        // No fixed title here: initialData sets "新建问诊单" or "编辑问诊单" depending on whether a group
        // was passed.
        return null;
    }

    @Override
    protected void initialData(Intent mIntent) {
        // Questions arriving as LoadInquiryQuestionResp events on RxBus are appended to the list.
        // If it still shows the sample questions, those are cleared first and the sample flag is
        // dropped, so samples and real questions never mix.
        addSubscription(RxBus.get().toFlowable(LoadInquiryQuestionResp.class).subscribe(it -> {
            if (inquiryFactoryAdpt.isSample()) {
                inquiryTplContents.clear();
                inquiryFactoryAdpt.setSample(false);
            }
            inquiryTplContents.addAll(it.getQuestions());
            inquiryFactoryAdpt.notifyDataSetChanged();
            notifyInquiryQuestionNum();//更新题目数量
        }));

        // An "inquiryGroup" extra switches the page to edit mode. With no extras or no such entry,
        // group stays null and a new form is made.
        Bundle bundle = mIntent.getExtras();
        if (bundle != null) {
            group = (InquiryTemplateGroupBean) bundle.getSerializable("inquiryGroup");
        }

        if (group == null) {
            setActTitle("新建问诊单");
        } else {
            setActTitle("编辑问诊单");
        }

        RelativeLayout rl_act_titlebar_menu_container = findViewById(R.id.rl_act_titlebar_menu_container);
        // Adds a "保存" button to the title bar container. Its click runs startSave and then reports
        // the click to the Sensors Data tracker.
        TitlebarMenuContent titlebarMenuContent = new TitlebarMenuContent(mActivity, "保存", true);
        TextView tv_restart = titlebarMenuContent.getView();
        tv_restart.setOnClickListener(v -> {
            startSave();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rl_act_titlebar_menu_container.addView(tv_restart);


        rvInquiryFactory.setLayoutManager(new LinearLayoutManager(mActivity));
        // The third argument is true only for a new form. The callback receives the row position
        // and the id of the control tapped in that row. Each case catches and prints any
        // exception, so a bad position does not crash the page.
        inquiryFactoryAdpt = new InquiryFactoryAdpt(mActivity, inquiryTplContents, group == null, (position, actionId) -> {
            switch (actionId) {
                case R.id.rl_del:
                    try {
                        inquiryTplContents.remove(position);
                        inquiryFactoryAdpt.notifyItemRemoved(position);
                        // After the removal, rows from position onward are rebound so
                        // position-based content below the gap refreshes, and the count label
                        // drops by one.
                        inquiryFactoryAdpt.notifyItemRangeChanged(position, inquiryFactoryAdpt.getItemCount());
                        notifyInquiryQuestionNum();//更新题目数量
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                case R.id.rl_edit:
                    try {
                        InquiryTemplateContentBean bean = inquiryTplContents.get(position);
                        // Type codes 1 and 2 open SelectOptsMakerAct with isMulti false or true,
                        // and 3 and 4 open WriteOptsMakerAct with isPic false or true. The current
                        // bean goes as srcData with isEdit true, and a returned bean replaces the
                        // one at position. Any other type does nothing.
                        switch (bean.getType()) {
                            case 1:// 单选题
                                RxActivityResult.on(this).startIntent(new Intent(this, SelectOptsMakerAct.class)
                                        .putExtra("isEdit", true)
                                        .putExtra("isMulti", false)
                                        .putExtra("srcData", bean)
                                ).subscribe(res -> updateContent(position, res));
                                break;
                            case 2:// 多选题
                                RxActivityResult.on(this).startIntent(new Intent(this, SelectOptsMakerAct.class)
                                        .putExtra("isEdit", true)
                                        .putExtra("isMulti", true)
                                        .putExtra("srcData", bean)
                                ).subscribe(res -> updateContent(position, res));
                                break;
                            case 3:// 问答题
                                RxActivityResult.on(this).startIntent(new Intent(this, WriteOptsMakerAct.class)
                                        .putExtra("isEdit", true)
                                        .putExtra("isPic", false)
                                        .putExtra("srcData", bean)
                                ).subscribe(res -> updateContent(position, res));
                                break;
                            case 4:// 图片题
                                RxActivityResult.on(this).startIntent(new Intent(this, WriteOptsMakerAct.class)
                                        .putExtra("isEdit", true)
                                        .putExtra("isPic", true)
                                        .putExtra("srcData", bean)
                                ).subscribe(res -> updateContent(position, res));
                                break;
                            default:
                                break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.rl_move_up:
                    try {
                        // Swaps with the row above: for example, position 2 swaps entries 1 and 2,
                        // and both rows are rebound. At position 0 a toast says it is already
                        // first.
                        if (position > 0) {
                            Collections.swap(inquiryTplContents, position - 1, position);
                            inquiryFactoryAdpt.notifyItemMoved(position - 1, position);
                            inquiryFactoryAdpt.notifyItemRangeChanged(position - 1, 2);
                        } else {
                            UiUtils.showToast("当前已是第一位");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.rl_move_down:
                    try {
                        // Mirrors move up: the row at itemCount - 1 cannot move down and shows a
                        // toast instead.
                        if (position < inquiryFactoryAdpt.getItemCount() - 1) {
                            Collections.swap(inquiryTplContents, position, position + 1);
                            inquiryFactoryAdpt.notifyItemMoved(position, position + 1);
                            inquiryFactoryAdpt.notifyItemRangeChanged(position, 2);
                        } else {
                            UiUtils.showToast("当前已是最后一位");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        });
        rvInquiryFactory.setAdapter(inquiryFactoryAdpt);

        // Edit mode fills in the name and the group's questions. New mode loads the sample
        // questions from sampleJson, trimmed before parsing. Both paths then update the count
        // label.
        if (group != null) {
            etInquiryName.setText(group.getGroup_name());
            inquiryTplContents.addAll(group.getQuestions());
            inquiryFactoryAdpt.notifyDataSetChanged();
            notifyInquiryQuestionNum();//更新题目数量
        } else {
            InquiryTemplateGroupBean tempBean = ConvertUtils.getGson().fromJson(sampleJson.trim(), InquiryTemplateGroupBean.class);
            inquiryTplContents.addAll(tempBean.getQuestions());
            inquiryFactoryAdpt.notifyDataSetChanged();
            notifyInquiryQuestionNum();//更新题目数量
        }

    }

    /**
     * Shows the question count, so a list of 3 gives "共 3 题". It does nothing while the label is
     * not bound.
     */
    private void notifyInquiryQuestionNum() {
        if (tvInquiryQuesNum != null && inquiryTplContents != null) {
            tvInquiryQuesNum.setText(String.format("共 %s 题", inquiryTplContents.size()));
        }
    }


    @OnClick({R.id.tv_add_question, R.id.tv_import_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_question:// 新建题目
                // Option indices 0–3 follow topicType's order, the same four kinds that type codes
                // 1–4 select in the edit callback. Each opens the editor with isEdit false and no
                // srcData, and the result goes to addContent.
                new UiBuilder().showIosOptions(mActivity, Arrays.asList(topicType), (position) -> {
                    switch (position) {
                        case 0:// 单选题
                            RxActivityResult.on(this).startIntent(new Intent(this, SelectOptsMakerAct.class)
                                    .putExtra("isEdit", false)
                                    .putExtra("isMulti", false)
                            ).subscribe(this::addContent);
                            break;
                        case 1:// 多选题
                            RxActivityResult.on(this).startIntent(new Intent(this, SelectOptsMakerAct.class)
                                    .putExtra("isEdit", false)
                                    .putExtra("isMulti", true)
                            ).subscribe(this::addContent);
                            break;
                        case 2:// 问答题
                            RxActivityResult.on(this).startIntent(new Intent(this, WriteOptsMakerAct.class)
                                    .putExtra("isEdit", false)
                                    .putExtra("isPic", false)
                            ).subscribe(this::addContent);
                            break;
                        case 3:// 图片题
                            RxActivityResult.on(this).startIntent(new Intent(this, WriteOptsMakerAct.class)
                                    .putExtra("isEdit", false)
                                    .putExtra("isPic", true)
                            ).subscribe(this::addContent);
                            break;
                    }
                });

                break;
            case R.id.tv_import_question:// 导入题目
                // Opened without a result callback. Questions reach this page only through
                // addContent, updateContent or the LoadInquiryQuestionResp subscription in
                // initialData.
                startNewAct(QuestionRepoAct.class);
                break;
        }
    }

    /**
     * Title-bar back and system back (onBackPressed below) both go through pageReturn, so they
     * behave the same.
     */
    @Override
    public void appTitleReturnEvent() {
        pageReturn();
    }

    @Override
    public void onBackPressed() {
        pageReturn();
    }

    /**
     * If hasContent finds anything worth keeping, a dialog offers 保存 or 退出. 保存 runs startSave,
     * which stays on the page when validation fails. 退出 finishes without saving. Otherwise the
     * page simply closes.
     */
    private void pageReturn() {
        if (hasContent()) {
            SimpleAlert.with().setTitle("保存提示")
                    .setMsg("是否保存编辑的内容？")
                    .setPositive("保存", view -> startSave())
                    .setNegative("退出", view -> finish())
                    .show(mActivity);
        } else {
            finish();
        }
    }

    private void startSave() {
        if (checkContent()) {
            // On every item, null options become an empty list and a null placeholder becomes "",
            // so the saved beans carry no null in these two fields. The converted list is assigned
            // back before saveTpl reads inquiryTplContents.
            inquiryTplContents = ConvertUtils.convertList(inquiryTplContents, item -> {
                if (item.getOptions() == null)
                    item.setOptions(Collections.emptyList());
                if (item.getPlaceholder() == null)
                    item.setPlaceholder("");
                return item;
            });
            saveTpl();
        }
    }

    /**
     * 总的问诊单模版保存方法，子页面可重写
     */
    protected void saveTpl() {
        // Builds a new group from the typed name and the current questions, returns it under
        // "newContent" with RESULT_OK, then closes the page.
        InquiryTemplateGroupBean data = new InquiryTemplateGroupBean();
        data.setGroup_name(ConvertUtils.getString(etInquiryName));
        data.setQuestions(inquiryTplContents);
        Intent intent = new Intent();
        intent.putExtra("newContent", data);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 添加题型内容
     */
    public void addContent(Result<InquiryFactoryAct1> result) {
        // Only a RESULT_OK result with data is used, so a cancelled editor leaves the list
        // unchanged. The first real question clears the sample list, and the list scrolls toward
        // the new row.
        Intent intent = result.data();
        if (result.resultCode() == RESULT_OK && intent != null) {
            InquiryTemplateContentBean data = (InquiryTemplateContentBean) intent.getSerializableExtra("newContent");
            if (inquiryFactoryAdpt.isSample()) {
                inquiryTplContents.clear();
            }
            inquiryTplContents.add(data);
            inquiryFactoryAdpt.setSample(false);
            inquiryFactoryAdpt.notifyDataSetChanged();
            rvInquiryFactory.smoothScrollToPosition(inquiryFactoryAdpt.getItemCount());
            notifyInquiryQuestionNum();//更新题目数量
        }

    }

    /**
     * 更新题型内容
     */
    private void updateContent(int position, Result<InquiryFactoryAct1> result) {
        // Replaces the item at the position captured when the editor opened; a cancel or missing
        // data leaves it as is. The count label is untouched because the size does not change.
        Intent intent = result.data();
        if (result.resultCode() == RESULT_OK && intent != null) {
            InquiryTemplateContentBean data = (InquiryTemplateContentBean) intent.getSerializableExtra("newContent");
            inquiryTplContents.set(position, data);
            inquiryFactoryAdpt.notifyItemChanged(position);
        }
    }

    /**
     * 检查是否有内容可保存
     */
    private boolean hasContent() {
        // True when a name is typed or when real, non-sample questions exist. For example, a new
        // form with only sample questions and an empty name returns false, so back closes without
        // asking.
        return !ConvertUtils.getString(etInquiryName).isEmpty()
                || (!inquiryFactoryAdpt.isSample() && inquiryTplContents.size() > 0);
    }

    /**
     * 检查输入要保存的问诊单内容正确否
     */
    private boolean checkContent() {
        // Checks run in order and stop at the first failure with its toast: empty name, then no
        // questions, then sample questions still shown.
        if (!checkTitle()) return false;
        if (inquiryTplContents.size() <= 0) {
            UiUtils.showToast("您还没有添加题目");
            return false;
        }
        if (inquiryFactoryAdpt.isSample()) {
            UiUtils.showToast("示例题目无法保存");
            return false;
        }

        return true;
    }

    /**
     * 检查题目标题是否为空
     */
    protected boolean checkTitle() {
        // Called first by checkContent. An empty typed name shows a toast and blocks the save.
        if (ConvertUtils.getString(etInquiryName).isEmpty()) {
            UiUtils.showToast("问题分组不能为空");
            return false;
        }
        return true;
    }

}
