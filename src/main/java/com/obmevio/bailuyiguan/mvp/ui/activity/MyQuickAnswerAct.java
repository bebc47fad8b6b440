/*
 * Shows one quick question with its patient, text and images, plus the doctor's answer and its
 * review status, and lets the answer be edited and resubmitted. initialData reads questionId from
 * the extras, and when the detail response arrives it fills every bound view in one callback.
 * Check status 1 or 4 switches the screen to edit mode: the example link, the answer EditText and
 * the submit row appear, while the read-only answer and its time are hidden. Any other status
 * shows the reverse. Submitting saves the text through userPresenter and closes the activity on
 * success.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickQuestionDetailResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 快速问答
 */
public class MyQuickAnswerAct extends BaseActivity {
    /**
     * These views are bound by MyQuickAnswerAct_ViewBinding and are null again after unbind.
     */
    @BindView(R.id.iv_patient_avatar)
    CircleImageView ivPatientAvatar;
    @BindView(R.id.tv_patient_name)
    TextView tvPatientName;
    @BindView(R.id.tv_create_at)
    TextView tvCreateAt;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.rv_question_img)
    RecyclerView rvQuestionImg;
    @BindView(R.id.tv_quick_question_type)
    TextView tvQuickQuestionType;
    @BindView(R.id.tv_answer_example)
    TextView tvAnswerExample;
    @BindView(R.id.tv_question_status)
    TextView tvQuestionStatus;
    @BindView(R.id.tv_revise_suggestion)
    TextView tvReviseSuggestion;
    @BindView(R.id.et_answer_content)
    EditText etAnswerContent;
    @BindView(R.id.tv_revise_confirm)
    TextView tvReviseConfirm;
    @BindView(R.id.rl_revise_confirm)
    RelativeLayout rlReviseConfirm;
    @BindView(R.id.tv_answer_content)
    TextView tvAnswerContent;
    @BindView(R.id.tv_answer_create_at)
    TextView tvAnswerCreateAt;

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected void initialData(Intent intent) {
        // Without extras there is no question id, so nothing is requested and the views keep their
        // layout defaults.
        if (null == mExtras) return;
        // If the key is missing, getInt yields 0, and that 0 is still sent as the id.
        int questionId = mExtras.getInt("questionId");
        userPresenter.getQuickQuestionDetail(UserConfig.getUserSessionId(), questionId, resp -> {
            QuickQuestionDetailResp.QuestionBean question = resp.getQuestion();
            // When question_from is 1 the avatar is hidden, though the image is still loaded into
            // it.
            ivPatientAvatar.setVisibility(question.getQuestion_from() == 1 ? View.GONE : View.VISIBLE);
            AppImageLoader.loadImg(mActivity, question.getAvatar(), ivPatientAvatar);
            tvPatientName.setText(question.getName());
            tvCreateAt.setText(question.getCreated_at());
            tvQuestionContent.setText(question.getContent());
            //图片
            List<String> diseaseImg = question.getDisease_img();
            // The image grid is shown only for a non-null, non-empty list; the block below sets it
            // up under the same condition.
            UiUtils.setVisibility(rvQuestionImg, null != diseaseImg && diseaseImg.size() > 0 ? View.VISIBLE : View.GONE);
            {
                if (null != diseaseImg && diseaseImg.size() > 0) {
                    // Sets up four columns, with dp_8 gaps horizontally and vertically drawn in
                    // white.
                    GridLayoutManager layoutManager = new GridLayoutManager(ActivityUtils.getTopActivity(), 4);
                    GridItemDecoration decoration = new GridItemDecoration.Builder(ActivityUtils.getTopActivity())
                            .setHorizontalSpan(R.dimen.dp_8).setVerticalSpan(R.dimen.dp_8).setColorResource(R.color.white)
                            .setShowLastLine(false).build();
                    rvQuestionImg.addItemDecoration(decoration);
                    rvQuestionImg.setLayoutManager(layoutManager);
                    rvQuestionImg.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_inquiry_img, diseaseImg) {
                        @Override
                        protected void convert(BaseViewHolder holder, String item) {
                            // Sizes each cell through UiUtils.setItemSize, with 4 columns and
                            // three times dp_9 as the spacing argument.
                            UiUtils.setItemSize(rvQuestionImg, holder.itemView, UiUtils.getDimens(R.dimen.dp_9) * 3, 4);
                            RoundedImageView riv = (RoundedImageView) holder.itemView;
                            AppImageLoader.loadImg(ActivityUtils.getTopActivity(), item, riv);

                            riv.setOnClickListener(v -> {
                                // Tapping an image opens the viewer over the full list, starting
                                // at this cell's position. Each entry gets an id made of the
                                // current time plus a random int.
                                CustomTransitionHelper.show(
                                        v,
                                        ConvertUtils.convertList(getData(), item1 -> new ImageViewerData(System.currentTimeMillis() +
                                                CommonUtil.getRandomInt(), item1, false, "")), holder.getBindingAdapterPosition()
                                );
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    });
                }
            }
            tvQuickQuestionType.setText(question.getQuestion_type_str());
            QuickQuestionDetailResp.QuestionBean.AnswerBean answer = question.getAnswer();
            // Edit mode is status 1 or 4. For example, status 2 hides this link and the EditText
            // and shows the submitted answer text and its time instead.
            tvAnswerExample.setVisibility(answer.getCheck_status() == 1 || answer.getCheck_status() == 4 ? View.VISIBLE : View.GONE);
            tvAnswerExample.setOnClickListener(v -> {
                //回答案例
                new AppSimpleDialogBuilder().setThemeResId(R.style.CustomScaleDialog).setContentViewId(R.layout.layout_answer_example)
                        .setOutsideClickable(true).customEvent(dialog -> {
                            WebView wvAnswerExample = UiUtils.getView(WebView.class, dialog, R.id.wv_answer_example);
                            JSHookAop.loadUrl(wvAnswerExample, "https://api.sample-host.example/mobile/quickQuestion/exampleImg");
                            wvAnswerExample.loadUrl("https://api.sample-host.example/mobile/quickQuestion/exampleImg");

                        }).setDismissButton(new int[]{R.id.tv_ok}).show(getSupportFragmentManager(), getClass().getSimpleName());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvQuestionStatus.setText(answer.getCheck_status_str());
            // Color.parseColor throws IllegalArgumentException if the status color string is not a
            // valid color.
            tvQuestionStatus.setTextColor(Color.parseColor(answer.getCheck_status_color()));
            Drawable drawable = UiUtils.getDrawable(answer.getCheck_status_drawable());
            // The drawable is given dp_14 square bounds because setCompoundDrawables, unlike the
            // WithIntrinsicBounds variant, draws nothing without bounds.
            drawable.setBounds(0, 0, UiUtils.getDimens(R.dimen.dp_14), UiUtils.getDimens(R.dimen.dp_14));
            tvQuestionStatus.setCompoundDrawables(drawable, null, null, null);
            // The revise suggestion shows only when the review reason is non-empty.
            tvReviseSuggestion.setVisibility(TextUtils.isEmpty(answer.getReason()) ? View.GONE : View.VISIBLE);
            tvReviseSuggestion.setText(answer.getReason());
            etAnswerContent.setVisibility(answer.getCheck_status() == 1 || answer.getCheck_status() == 4 ? View.VISIBLE : View.GONE);
            // Both the EditText and the read-only TextView get the answer text, so whichever one
            // is visible shows it.
            etAnswerContent.setText(answer.getAnswer());
            tvAnswerContent.setVisibility(answer.getCheck_status() == 1 || answer.getCheck_status() == 4 ? View.GONE : View.VISIBLE);
            tvAnswerContent.setText(answer.getAnswer());
            tvAnswerCreateAt.setVisibility(answer.getCheck_status() == 1 || answer.getCheck_status() == 4 ? View.GONE : View.VISIBLE);
            tvAnswerCreateAt.setText(answer.getAnswered_at());
            rlReviseConfirm.setVisibility(answer.getCheck_status() == 1 || answer.getCheck_status() == 4 ? View.VISIBLE : View.GONE);
            tvReviseConfirm.setOnClickListener(v -> {
                //修改&提交
                if (TextUtils.isEmpty(ConvertUtils.getString(etAnswerContent))) {
                    UiUtils.showToast("请输入您的解答");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Saves against the answer's id, not the question id, then shows the server
                // message as a toast and finishes the activity.
                userPresenter.saveQuickQuestionAnswer(UserConfig.getUserSessionId(), answer.getId(), ConvertUtils.getString(etAnswerContent),
                        resp1 -> {
                            UiUtils.showToast(resp1.getMessage());
                            finish();
                        });
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_quick_answer;
    }


    @Override
    protected String getActTitle() {
        return "我的回答";
    }
}
