/*
 * Builds or edits a questionnaire template, which is a title plus an ordered list of questions of
 * four kinds, and saves it through InquiryTplPresenter. On start it reads tplId and extendInquiry
 * from the launch intent. A tplId of 0 fills the list with sample questions parsed from a JSON
 * string; any other tplId loads the stored template. New or edited questions come back from
 * SelectOptsMakerAct or WriteOptsMakerAct through RxActivityResult into addContent or
 * updateContent, and question batches posted on RxBus as LoadInquiryQuestionResp are appended. The
 * list inquiryTplContents backs the adapter, so every change is followed by a notify call, and the
 * adapter's sample flag blocks saving until a real question replaces the samples.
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
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadInquiryQuestionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.ui.adapter.InquiryFactoryAdpt;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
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

/**
 * 问诊工厂
 */

public class InquiryFactoryAct extends BaseActivity {
    /**
     * Picker labels: single choice, multiple choice, written answer and picture. Picker index 0-3
     * opens the same maker screen as question types 1-4 in the edit branch.
     */
    private final String[] topicType = {"单选题", "多选题", "问答题", "图片题"};
    @BindView(R.id.et_inquiry_name)
    EditText etInquiryName;
    @BindView(R.id.rv_inquiry_content_list)
    RecyclerView rvInquiryFactory;
    @BindView(R.id.tv_add_question)
    TextView tvAddQuestion;
    @BindView(R.id.tv_import_question)
    TextView tvImportQuestion;

    /**
     * Receives tplId == 0 as its third constructor argument. Its isSample flag is read here to
     * tell whether the list still holds only sample questions.
     */
    protected InquiryFactoryAdpt inquiryFactoryAdpt;

    /**
     * Shared by reference with the adapter, so each add, remove, swap or set below must be paired
     * with a matching notify call.
     */
    protected List<InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean> inquiryTplContents = new ArrayList<>();

    /**
     * When true, the title reads "new" and saveTpl sends 0 instead of tplId, even though the
     * stored template's content was loaded.
     */
    private boolean extendInquiry;
    /**
     * 0 means no stored template. In that case sample questions are shown and the title reads
     * "new".
     */
    private int tplId;

    private final String sampleJson = UiUtils.getString(R.string.inquiry_sample_json);

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_factory;
    }

    @Override
    protected String getActTitle() {
        // Returns null because the title depends on the extras and is set in initialData through
        // setActTitle.
        return null;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Imported questions are appended. If the list still holds sample questions, it is emptied
        // and the sample flag cleared first, so samples never mix with real questions.
        addSubscription(RxBus.get().toFlowable(LoadInquiryQuestionResp.class)
                .subscribe(resp -> {
                    if (inquiryFactoryAdpt.isSample()) {
                        inquiryTplContents.clear();
                        inquiryFactoryAdpt.setSample(false);
                    }
                    inquiryTplContents.addAll(resp.getQuestions());
                    inquiryFactoryAdpt.notifyDataSetChanged();
                }));

        // Despite its name, the parameter is the launch Intent. With no extras, tplId stays 0 and
        // extendInquiry stays false.
        Bundle bundle = savedInstanceState.getExtras();
        if (bundle != null) {
            tplId = bundle.getInt("tplId", 0);
            extendInquiry = bundle.getBoolean("extendInquiry");
        }

        // For example, tplId 5 with extendInquiry false gives the edit title; tplId 5 with
        // extendInquiry true, or tplId 0, gives the new title.
        setActTitle(tplId == 0 || extendInquiry ? "新建问诊单" : "编辑问诊单");
        RelativeLayout rlActTitlebarMenuContainer = (RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container);
        // Adds a "Save" text button to the title bar container. A click runs startSave and then
        // reports the click to the analytics helper.
        TextView view = new TitlebarMenuContent(mActivity, "保存", true).getView();
        view.setOnClickListener(v -> {
            startSave();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        rlActTitlebarMenuContainer.addView(view);

        rvInquiryFactory.setLayoutManager(new LinearLayoutManager(mActivity));
        // The callback receives the row position and the id of the tapped control. Any exception
        // raised while handling it is caught and printed rather than propagated.
        inquiryFactoryAdpt = new InquiryFactoryAdpt(mActivity, inquiryTplContents, tplId == 0, (i, id) -> {
            try {
                switch (id) {
                    case R.id.rl_del:
                        inquiryTplContents.remove(i);
                        inquiryFactoryAdpt.notifyItemRemoved(i);
                        // Rows from i onward are rebound so that rows shifted up by the removal
                        // show their new positions.
                        inquiryFactoryAdpt.notifyItemRangeChanged(i, inquiryFactoryAdpt.getItemCount());
                        break;
                    case R.id.rl_edit:
                        InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean bean = inquiryTplContents.get(i);
                        // Types 1 and 2 open the choice maker (single or multiple), and types 3
                        // and 4 open the written maker (text or picture). Each is opened with
                        // isEdit true and the bean as srcData, and any other type does nothing.
                        switch (bean.getType()) {
                            case 1:
                                RxActivityResult.on(this)
                                        .startIntent(new Intent(this, SelectOptsMakerAct.class)
                                                .putExtra("isEdit", true)
                                                .putExtra("isMulti", false)
                                                .putExtra("srcData", bean))
                                        .subscribe(resultData -> updateContent(i, resultData));
                                break;
                            case 2:
                                RxActivityResult.on(this)
                                        .startIntent(new Intent(this, SelectOptsMakerAct.class)
                                                .putExtra("isEdit", true)
                                                .putExtra("isMulti", true)
                                                .putExtra("srcData", bean))
                                        .subscribe(resultData -> updateContent(i, resultData));
                                break;
                            case 3:
                                RxActivityResult.on(this)
                                        .startIntent(new Intent(this, WriteOptsMakerAct.class)
                                                .putExtra("isEdit", true)
                                                .putExtra("isPic", false)
                                                .putExtra("srcData", bean))
                                        .subscribe(resultData -> updateContent(i, resultData));
                                break;
                            case 4:
                                RxActivityResult.on(this)
                                        .startIntent(new Intent(this, WriteOptsMakerAct.class)
                                                .putExtra("isEdit", true)
                                                .putExtra("isPic", true)
                                                .putExtra("srcData", bean))
                                        .subscribe(resultData -> updateContent(i, resultData));
                                break;
                        }
                        break;
                    case R.id.rl_move_up:
                        // For example, i = 3 swaps items 2 and 3, reports the move, and rebinds
                        // both rows. At i = 0 a toast says the item is already first.
                        if (i > 0) {
                            Collections.swap(inquiryTplContents, i - 1, i);
                            inquiryFactoryAdpt.notifyItemMoved(i - 1, i);
                            inquiryFactoryAdpt.notifyItemRangeChanged(i - 1, 2);
                        } else {
                            UiUtils.showToast("当前已是第一位");
                        }
                        break;
                    case R.id.rl_move_down:
                        // At the last index a toast says the item is already last; otherwise item
                        // i swaps with i + 1.
                        if (i < inquiryFactoryAdpt.getItemCount() - 1) {
                            Collections.swap(inquiryTplContents, i, i + 1);
                            inquiryFactoryAdpt.notifyItemMoved(i, i + 1);
                            inquiryFactoryAdpt.notifyItemRangeChanged(i, 2);
                        } else {
                            UiUtils.showToast("当前已是最后一位");
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        rvInquiryFactory.setAdapter(inquiryFactoryAdpt);

        // Runs after the adapter is set, so both the loaded and the sample questions reach a
        // RecyclerView that already has its adapter.
        if (tplId != 0) {
            loadTplDetail();
        } else {
            InquiryTemplateDetailsResp.InquiryDetailBean inquiryDetailBean = ConvertUtils.getGson().fromJson(sampleJson.trim(), InquiryTemplateDetailsResp.InquiryDetailBean.class);
            inquiryTplContents.addAll(inquiryDetailBean.getContent());
            inquiryFactoryAdpt.notifyDataSetChanged();
        }
    }

    /**
     * Requests the template by session id and tplId. On success it fills the title field and
     * appends the stored questions to the current list.
     */
    protected void loadTplDetail() {
        Req.get(mActivity, InquiryTplPresenter.class).getInquiryTplDetails(mActivity, UserConfig.getUserSessionId(), tplId,
                o -> {
                    InquiryTemplateDetailsResp.InquiryDetailBean inquiryDetailBean = ((InquiryTemplateDetailsResp) o).getInquiry_detail();
                    etInquiryName.setText(inquiryDetailBean.getName());
                    inquiryTplContents.addAll(inquiryDetailBean.getContent());
                    inquiryFactoryAdpt.notifyDataSetChanged();
                });
    }

    @OnClick({R.id.tv_add_question, R.id.tv_import_question})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_question:
                // Shows the four labels as an option list. The chosen index opens the matching
                // maker with isEdit false, and its result goes to addContent.
                new UiBuilder().showIosOptions(mActivity, Arrays.asList(topicType), i -> {
                    switch (i) {
                        case 0:
                            RxActivityResult.on(this)
                                    .startIntent(new Intent(this, SelectOptsMakerAct.class)
                                            .putExtra("isEdit", false)
                                            .putExtra("isMulti", false))
                                    .subscribe(this::addContent);
                            break;
                        case 1:
                            RxActivityResult.on(this)
                                    .startIntent(new Intent(this, SelectOptsMakerAct.class)
                                            .putExtra("isEdit", false)
                                            .putExtra("isMulti", true))
                                    .subscribe(this::addContent);
                            break;
                        case 2:
                            RxActivityResult.on(this)
                                    .startIntent(new Intent(this, WriteOptsMakerAct.class)
                                            .putExtra("isEdit", false)
                                            .putExtra("isPic", false))
                                    .subscribe(this::addContent);
                            break;
                        case 3:
                            RxActivityResult.on(this)
                                    .startIntent(new Intent(this, WriteOptsMakerAct.class)
                                            .putExtra("isEdit", false)
                                            .putExtra("isPic", true))
                                    .subscribe(this::addContent);
                            break;
                    }
                });
                break;
            case R.id.tv_import_question:
                startNewAct(QuestionRepoAct.class);
                break;
        }
    }

    @Override
    public void appTitleReturnEvent() {
        // The title-bar back button and the system back key both go through pageReturn.
        pageReturn();
    }

    @Override
    public void onBackPressed() {
        pageReturn();
    }

    /**
     * If hasContent finds something unsaved, a dialog offers "Save", which runs startSave, or
     * "Exit", which finishes. When startSave fails its checks it only shows a toast, so the screen
     * stays open.
     */
    private void pageReturn() {
        if (hasContent()) {
            SimpleAlert.with().setTitle("保存提示")
                    .setMsg("是否保存编辑的内容？")
                    .setPositive("保存", dialog -> startSave())
                    .setNegative("退出", dialog -> finish()).show(mActivity);
        } else {
            finish();
        }
    }

    /**
     * 数据检测
     */
    private void startSave() {
        // Saves only when the title and question checks pass. Before saving, each question's null
        // options become an empty list and a null placeholder becomes an empty string, so no null
        // reaches the JSON handed to saveTpl.
        if (checkContent()) {
            inquiryTplContents = ConvertUtils.convertList(inquiryTplContents, bean -> {
                if (bean.getOptions() == null) {
                    bean.setOptions(Collections.emptyList());
                }
                if (bean.getPlaceholder() == null) {
                    bean.setPlaceholder("");
                }
                return bean;
            });
            saveTpl();
        }
    }

    /**
     * 保存问诊模板
     */
    protected void saveTpl() {
        // Sends the id (0 when extendInquiry), the title, the questions as JSON and the question
        // count. On success it toasts the server message, sets RESULT_OK and finishes.
        Req.get(mActivity, InquiryTplPresenter.class).saveInquiryTpl(mActivity, UserConfig.getUserSessionId(),
                extendInquiry ? 0 : tplId,
                ConvertUtils.getString(etInquiryName),
                ConvertUtils.toJson(inquiryTplContents),
                inquiryTplContents.size(),
                o -> {
                    UiUtils.showToast(((BaseResponse) o).getMessage());
                    setResult(RESULT_OK);
                    finish();
                });
    }

    /**
     * Acts only on RESULT_OK with data. It reads the "newContent" extra, drops the sample
     * questions if they are still shown, appends the new question and scrolls toward the end.
     */
    public void addContent(Result<InquiryFactoryAct> result) {
        Intent intent = result.data();
        if (result.resultCode() == RESULT_OK && intent != null) {
            InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean newContent = (InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean) intent.getSerializableExtra("newContent");
            if (inquiryFactoryAdpt.isSample())
                inquiryTplContents.clear();
            inquiryTplContents.add(newContent);
            inquiryFactoryAdpt.setSample(false);
            inquiryFactoryAdpt.notifyDataSetChanged();
            rvInquiryFactory.smoothScrollToPosition(inquiryFactoryAdpt.getItemCount());
        }
    }

    /**
     * Replaces the question at i, the position captured when edit was tapped. It acts only on
     * RESULT_OK with data.
     */
    private void updateContent(int i, Result<InquiryFactoryAct> result) {
        Intent intent = result.data();
        if (result.resultCode() == RESULT_OK && intent != null) {
            InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean newContent = (InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean) intent.getSerializableExtra("newContent");
            inquiryTplContents.set(i, newContent);
            inquiryFactoryAdpt.notifyItemChanged(i);
        }
    }

    /**
     * True when a title is typed or at least one non-sample question exists. For example, a new
     * template with an empty title and only sample rows gives false, so back exits without a
     * prompt.
     */
    private boolean hasContent() {
        return !ConvertUtils.getString(etInquiryName).isEmpty() ||
                (!inquiryFactoryAdpt.isSample() && inquiryTplContents.size() > 0);
    }

    private boolean checkContent() {
        return checkTitle() && checkContext();
    }

    protected boolean checkTitle() {
        if (ConvertUtils.getString(etInquiryName).isEmpty()) {
            UiUtils.showToast("问诊单标题不能为空");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rejects an empty list with "no questions added yet" and a sample-only list with "sample
     * questions cannot be saved".
     */
    private boolean checkContext() {
        if (inquiryTplContents.size() <= 0) {
            UiUtils.showToast("您还没有添加题目");
            return false;
        } else if (inquiryFactoryAdpt.isSample()) {
            UiUtils.showToast("示例题目无法保存");
            return false;
        } else {
            return true;
        }
    }
}
