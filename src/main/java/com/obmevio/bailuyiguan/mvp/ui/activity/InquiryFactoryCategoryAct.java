/*
 * Lets the user build or edit a questionnaire template made of named groups of questions, kept in
 * inquiryTplContents, which the adapter renders directly. initialData reads the template id and
 * extend flag, wires the save menu and the row edit and delete handlers, and loads an existing
 * template when the id is nonzero. Adding or editing a group opens InquiryFactoryAct1 and merges
 * its "newContent" result back into the list. Saving checks for a name and at least one group,
 * then sends the list as JSON with its size; leaving with unsaved input prompts to save or quit.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateContentBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsRespV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateGroupBean;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.mvp.widget.dialog.SimpleAlert;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

public class InquiryFactoryCategoryAct extends BaseActivity {
    @BindView(R.id.et_inquiry_name)
    EditText etInquiryName;
    @BindView(R.id.rv_inquiry_category_list)
    RecyclerView rvInquiryCategoryList;
    @BindView(R.id.tv_add_category)
    TextView tvAddCategory;
    /**
     * Id of the template being edited; 0 means a new template, and then no detail is loaded.
     */
    private int tplId;
    /**
     * When true the page starts from an existing template but saves it as a new one, because
     * saveTpl then sends id 0.
     */
    private boolean extendInquiry;

    /**
     * The adapter is given this same list instance, so every add, set or remove here must be
     * followed by a notify call for the rows to change on screen.
     */
    protected List<InquiryTemplateGroupBean> inquiryTplContents = new ArrayList<>();
    protected Adpt adpt;

    @Override
    protected int getLayout() {
        return R.layout.activity_inquiry_factory_category;
    }

    @Override
    protected String getActTitle() {
        return null;
    }

    @Override
    protected void initialData(Intent intent) {
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            tplId = bundle.getInt("tplId", 0);
            extendInquiry = bundle.getBoolean("extendInquiry");
        }
        // The title reads as "new" when there is no id or the template is being extended, and as
        // "edit" otherwise.
        setActTitle((tplId == 0 || extendInquiry) ? "新建问诊单" : "编辑问诊单");
        // The save menu is added by hand into the title bar container and runs the same validation
        // path as the exit prompt's save button.
        RelativeLayout rlAppContainer = findViewById(R.id.rl_act_titlebar_menu_container);
        TextView tvMenu = new TitlebarMenuContent(mActivity, "保存", true).getView();
        tvMenu.setOnClickListener(view -> {
            startSave();
            // Reports the click to the analytics library after the save attempt starts.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        rlAppContainer.addView(tvMenu);


        rvInquiryCategoryList.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(R.layout.item_inquiry_list_category, inquiryTplContents);
        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            // Ignores a position that no longer maps to an entry in the list.
            if (position < 0 || position >= inquiryTplContents.size())
                return;
            if (view.getId() == R.id.tv_inquiry_category_edit) {
                InquiryTemplateGroupBean content = inquiryTplContents.get(position);
                // The group travels as an extra; the result replaces the entry at the tapped
                // position through updateContent.
                RxActivityResult.on(InquiryFactoryCategoryAct.this)
                        .startIntent(new Intent(InquiryFactoryCategoryAct.this, InquiryFactoryAct1.class).putExtra("inquiryGroup", content))
                        .subscribe(r -> updateContent(position, r));
            } else if (view.getId() == R.id.civ_inquiry_question_delete) {
                new CommonAlertDialog()
                        .setTitle("")
                        .setContent("确认删除分组？删除分组后，分组内的问题也将一同删除，请谨慎删除。")
                        .setCancel("取消")
                        .setConfirm("确认删除")
                        .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                            @Override
                            public void onConfirmClick() {
                                // Removal happens only on confirm, and notifyItemRemoved keeps the
                                // adapter in step with the list.
                                inquiryTplContents.remove(position);
                                adpt.notifyItemRemoved(position);
                            }

                            @Override
                            public void onCancelClick() {
                            }
                        })
                        .show(getSupportFragmentManager(), "DeleteCategoryDialog");

            }
        });
        rvInquiryCategoryList.setAdapter(adpt);

        // Only an existing template is fetched; a new one starts with an empty name and no groups.
        if (tplId != 0)
            loadTplDetail();
    }

    protected void loadTplDetail() {
        // The response is cast to the V2 detail type; its groups are appended to the list rather
        // than replacing what is already there.
        Req.get(mActivity, InquiryTplPresenter.class).getInquiryTplDetailsV2(mActivity, UserConfig.getUserSessionId(), tplId, response -> {
            InquiryTemplateDetailsRespV2.InquiryDetailBean inquiry_detail = ((InquiryTemplateDetailsRespV2) response).getInquiry_detail();
            etInquiryName.setText(inquiry_detail.getName());
            inquiryTplContents.addAll(inquiry_detail.getContent());
            adpt.notifyDataSetChanged();
        });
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
     * Back key and title-bar return both end here, so typed input is not dropped without asking.
     */
    private void pageReturn() {
        if (hasContent()) {
            SimpleAlert.with().setTitle("保存提示").setMsg("是否保存编辑的内容？")
                    .setPositive("保存", dialog -> startSave())
                    .setNegative("退出", dialog -> finish())
                    .show(mActivity);
        } else
            finish();
    }

    private void startSave() {
        if (checkContent())
            saveTpl();
    }

    protected void saveTpl() {
        // Sends id 0 when extending so the template is stored as new; the groups go as one JSON
        // string, with their count passed separately.
        Req.get(mActivity, InquiryTplPresenter.class)
                .saveInquiryTplV2(mActivity,
                        UserConfig.getUserSessionId(),
                        extendInquiry ? 0 : tplId,
                        ConvertUtils.getString(etInquiryName),
                        ConvertUtils.toJson(inquiryTplContents),
                        inquiryTplContents.size(),
                        response -> {
                            UiUtils.showToast(((BaseResponse) response).getMessage());
                            // RESULT_OK lets the calling screen know a save succeeded before this
                            // page closes.
                            setResult(Activity.RESULT_OK);
                            finish();
                        });
    }

    @OnClick(R.id.tv_add_category)
    public void onViewClicked(View view) {
        // The id check keeps the handler limited to the add-group view.
        if (view.getId() == R.id.tv_add_category)
            RxActivityResult.on(this).startIntent(new Intent(this, InquiryFactoryAct1.class)).subscribe(this::addContent);
    }

    /**
     * Only a RESULT_OK carrying data is applied, so a cancelled child screen leaves the list
     * unchanged; the new group is appended and the list scrolls toward the end.
     */
    public void addContent(Result<InquiryFactoryCategoryAct> result) {
        Intent data = result.data();
        if (result.resultCode() == Activity.RESULT_OK && data != null) {
            InquiryTemplateGroupBean newContent = (InquiryTemplateGroupBean) data.getSerializableExtra("newContent");
            inquiryTplContents.add(newContent);
            adpt.notifyDataSetChanged();
            rvInquiryCategoryList.smoothScrollToPosition(adpt.getItemCount());
        }
    }

    /**
     * Follows the same result rule as addContent but overwrites the entry at the position that was
     * tapped.
     */
    private void updateContent(int position, Result<InquiryFactoryCategoryAct> result) {
        Intent data = result.data();
        if (result.resultCode() == Activity.RESULT_OK && data != null) {
            InquiryTemplateGroupBean newContent = (InquiryTemplateGroupBean) data.getSerializableExtra("newContent");
            inquiryTplContents.set(position, newContent);
            adpt.notifyItemChanged(position);
        }
    }

    /**
     * Returns false only when the name is empty and there are no groups; a name with zero groups
     * still counts as content and triggers the exit prompt.
     */
    private boolean hasContent() {
        if (ConvertUtils.getString(etInquiryName).isEmpty() && inquiryTplContents.size() <= 0)
            return false;
        return true;
    }

    /**
     * The name is checked first, so with an empty name and no groups only the name toast appears.
     */
    private boolean checkContent() {
        if (!checkTitle())
            return false;

        if (inquiryTplContents.size() <= 0) {
            UiUtils.showToast("您还没有添加分组");
            return false;
        }

        return true;
    }

    protected boolean checkTitle() {
        // An empty name blocks saving and shows a toast instead.
        if (ConvertUtils.getString(etInquiryName).isEmpty()) {
            UiUtils.showToast("问诊单名称不能为空");
            return false;
        }
        return true;
    }

    /**
     * Renders each group as a card with its name, question count and an inline list of its
     * questions.
     */
    private class Adpt extends BaseQuickAdapter<InquiryTemplateGroupBean, BaseViewHolder> {
        Adpt(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, InquiryTemplateGroupBean item) {
            helper.setText(R.id.tv_inquiry_category_name, item.getGroup_name());
            // A group holding three questions shows its count as "（3 题）".
            helper.setText(R.id.tv_inquiry_category, String.format("（%s 题）", item.getQuestions().size()));

            LinearLayout ll = helper.getView(R.id.ll_inquiry_question_list);
            // Rows are recycled, so views from an earlier binding must be cleared, or questions
            // from other groups would pile up in this card.
            ll.removeAllViews();

            for (int i = 0; i < item.getQuestions().size(); i++) {
                InquiryTemplateContentBean question = item.getQuestions().get(i);
                View v = UiUtils.inflateView(ll.getContext(), R.layout.item_inquiry_category_question, null);
                TextView tvName = v.findViewById(R.id.tv_question_name);
                TextView tvType = v.findViewById(R.id.tv_question_type);

                // Numbering is 1-based: the first question titled "Age" shows as "1.Age".
                tvName.setText(String.format("%s.%s", i + 1, question.getTitle()));
                tvType.setText(String.format("（%s）", question.getTypeDesc()));
                ll.addView(v);
            }

            // Registering these child views is what routes their taps to the item-child listener
            // set in initialData.
            helper.addOnClickListener(R.id.tv_inquiry_category_edit);
            helper.addOnClickListener(R.id.civ_inquiry_question_delete);
        }
    }
}
