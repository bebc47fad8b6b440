/*
 * Shows one inquiry record inside InquiryDetailContainerAct: a patient header, the complaint and
 * history, two image strips, tongue-analysis labels with an accuracy vote, and the answers either
 * as a full list or as a summary with a picture grid. The data comes from setInquiryDetails if
 * that was called before the view was built; otherwise a presenter request keyed by the inquiry id
 * supplies it. Both routes end in setInquiryDetailContent, so the fluent setters must run before
 * initialView. Double-clicks on the complaint and history text come back through onDoubleClick.
 * Becoming visible registers this fragment as the host's current one.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.InquiryDetailsAdpt;
import com.obmevio.bailuyiguan.bean.InquiryList.InquiryDetails;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.PatientArchivesAct;
import com.obmevio.bailuyiguan.mvp.util.InquiryUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.activities.InquiryDetailContainerAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.LargeText;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class InquiryDetailFrag extends BaseFragment implements CommonUtil.ClickEvent {

    @BindView(R.id.recycler_inquiry_details)
    RecyclerView recyclerInquiryDetails;
    @BindView(R.id.tv_answer_summary)
    TextView tvAbnormalItems;
    @BindView(R.id.tv_copy_answer_summary)
    TextView tvCopyAnswerSummary;
    @BindView(R.id.tv_normal_items)
    TextView tvNormalItems;
    @BindView(R.id.tv_inquiry_patient_name)
    TextView tvInquiryPatientName;
    @BindView(R.id.tv_inquiry_detail_fill_time)
    TextView tvInquiryDetailFillTime;
    @BindView(R.id.tv_name_sex_age)
    TextView tvNameSexAge;
    @BindView(R.id.tv_check_medical_records)
    TextView tvCheckMedicalRecords;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.tv_copy_text)
    TextView tvCopyText;
    @BindView(R.id.view_complaint_line)
    View viewComplaintLine;
    @BindView(R.id.tv_past_medical_history)
    TextView tvPastMedicalHistory;
    @BindView(R.id.ll_past_medical_history)
    LinearLayout llPastMedicalHistory;
    @BindView(R.id.ll_tongue_coating_pic)
    LinearLayout llTongueCoatingPic;
    @BindView(R.id.ll_tongue_coating)
    LinearLayout llTongueCoating;
    @BindView(R.id.rg_switch_inquiry_type)
    RadioGroup rgSwitchInquiryType;
    @BindView(R.id.rb_general_inquiry)
    RadioButton rbGeneralInquiry;

    @BindView(R.id.tv_tongue_feedback_text)
    TextView tvTongueFeedbackText;
    @BindView(R.id.tv_feedback_y)
    TextView tvFeedbackY;
    @BindView(R.id.tv_feedback_n)
    TextView tvFeedbackN;
    @BindView(R.id.tv_thanks_for_tongue_feedback)
    TextView tvThanksForTongueFeedback;
    @BindView(R.id.cl_ai_analysis)
    ConstraintLayout clAiAnalysis;
    @BindView(R.id.ll_tongue_feedback)
    LinearLayout llTongueFeedback;
    @BindView(R.id.ll_medical_record)
    LinearLayout llMedicalRecord;
    @BindView(R.id.ll_medical_record_pic)
    LinearLayout llMedicalRecordPic;
    @BindView(R.id.flex_ai_analysis)
    FlexboxLayout flexAiAnalysis;
    @BindView(R.id.rv_inquiry_simple_pic)
    RecyclerView rvInquirySimplePic;
    @BindView(R.id.cl_inquiry_simple_details)
    ConstraintLayout clInquirySimpleDetails;
    @BindView(R.id.tv_inquiry_name)
    TextView tvInquiryName;
    @BindView(R.id.cl_inquiry_detail)
    ConstraintLayout clInquiryDetail;

    /**
     * Passed under the key "patientId" to the archives screen. It stays null if setPatientId was
     * never called.
     */
    private String patientId;
    /**
     * Identifies the record both for loading the details and for sending tongue feedback.
     */
    private int currentPageInquiryId;
    /**
     * Chooses the format argument of the details request: 2 when true, 3 otherwise.
     */
    private boolean ignoreFyFormat = false;
    /**
     * Acts as a cache. When it is preset, no request is made, and a request response is stored
     * here too, so getInquiryDetails returns whichever source filled it.
     */
    private InquiryDetails inquiryDetails;

    public InquiryDetailFrag setPatientId(String patientId) {
        this.patientId = patientId;
        return this;
    }

    public InquiryDetailFrag setCurrentPageInquiryId(int currentPageInquiryId) {
        this.currentPageInquiryId = currentPageInquiryId;
        return this;
    }

    public InquiryDetailFrag setIgnoreFyFormat(boolean ignoreFyFormat) {
        this.ignoreFyFormat = ignoreFyFormat;
        return this;
    }

    public InquiryDetailFrag setInquiryDetails(InquiryDetails inquiryDetails) {
        this.inquiryDetails = inquiryDetails;
        return this;
    }

    public InquiryDetails getInquiryDetails() {
        return inquiryDetails;
    }

    /**
     * Casts the host activity, so calling this from any other host throws ClassCastException.
     */
    public int getSelectedInquiryId() {
        return ((InquiryDetailContainerAct) mActivity).getSelectedInquiryId();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_inquiry_detail;
    }

    @Override
    protected void initialView() {
        if (inquiryDetails != null) {
            setInquiryDetailContent(inquiryDetails);
        } else {
            // The response arrives untyped and is cast to InquiryDetails. It is stored before
            // rendering so that later getInquiryDetails calls see it.
            Req.get(mActivity, InquiryPresenter.class).getInquiryDetails(mActivity, UserConfig.getUserSessionId(),
                    currentPageInquiryId, ignoreFyFormat ? 2 : 3,
                    response -> {
                        InquiryDetailFrag.this.inquiryDetails = (InquiryDetails) response;
                        setInquiryDetailContent(InquiryDetailFrag.this.inquiryDetails);
                    });
        }
    }

    /**
     * Fills every section from the record's inquiry bean, which must not be null because it is
     * dereferenced at once. When the inquiry name is empty, the whole detail block is hidden and
     * nothing else is set or wired.
     */
    private void setInquiryDetailContent(InquiryDetails inquiryDetails) {
        InquiryDetails.InquiryBean inquiryBean = inquiryDetails.getInquiry();
        String inquiryName = inquiryBean.getName();
        clInquiryDetail.setVisibility(TextUtils.isEmpty(inquiryBean.getName()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(inquiryName)) {
            tvInquiryDetailFillTime.setText(String.format("填写时间：%s", inquiryBean.getCreated_at()));
            tvInquiryPatientName.setText(inquiryBean.getName());
            // Joins four values with single spaces. String.format writes a null value as the text
            // "null", not as a blank.
            tvNameSexAge.setText(String.format("%s %s %s %s",
                    inquiryBean.getSex_desc(), inquiryBean.getAge(), inquiryBean.getHeight(), inquiryBean.getWeight()));
            tvCheckMedicalRecords.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putString("patientId", patientId);
                startNewAct(PatientArchivesAct.class, bundle);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvComplaint.setText(inquiryBean.getComplaint());
            // A tap hands the complaint, passed twice, to CommonUtil's double-click helper with
            // this fragment as the ClickEvent callback. onDoubleClick then shows the first
            // argument.
            tvComplaint.setOnClickListener(v -> {
                CommonUtil.get().setOnDoubleClickListener(inquiryBean.getComplaint(), inquiryBean.getComplaint(), this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // The complaint and its divider use the same emptiness test, so they always hide or
            // show together.
            tvComplaint.setVisibility(TextUtils.isEmpty(inquiryBean.getComplaint()) ? View.GONE : View.VISIBLE);
            viewComplaintLine.setVisibility(TextUtils.isEmpty(inquiryBean.getComplaint()) ? View.GONE : View.VISIBLE);
            tvCopyText.setOnClickListener(v -> {
                // Copies what the TextView currently shows rather than reading the bean again.
                UiUtils.copyText(mActivity, "diseaseDesc", ConvertUtils.getString(tvComplaint));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            String medicalHistory = inquiryBean.getMedical_history();
            boolean hasMedicalHistory = !TextUtils.isEmpty(medicalHistory);
            llPastMedicalHistory.setVisibility(hasMedicalHistory ? View.VISIBLE : View.GONE);
            // The history text and its click handler are set only when there is history, because
            // the whole row is hidden otherwise.
            if (hasMedicalHistory) {
                tvPastMedicalHistory.setText(medicalHistory);
                tvPastMedicalHistory.setOnClickListener(v -> {
                    CommonUtil.get().setOnDoubleClickListener(medicalHistory, medicalHistory, this);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            List<String> diseaseImgs = inquiryBean.getDisease_img();
            // A null list and an empty list both hide the strip.
            boolean showTongueCoating = diseaseImgs != null && diseaseImgs.size() > 0;
            llTongueCoating.setVisibility(showTongueCoating ? View.VISIBLE : View.GONE);
            if (showTongueCoating) {
                // One layout params object, 74dp wide and as tall as the strip, is shared by all
                // thumbnails. The thumbnails are appended to any children the container already
                // holds.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(mActivity, 74.0F), LinearLayout.LayoutParams.MATCH_PARENT);
                for (int i = 0; i < diseaseImgs.size(); i++) {
                    ImageView imageView = new ImageView(mActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Copied into an effectively final local so the click lambda captures this
                    // thumbnail's position.
                    final int index = i;
                    imageView.setOnClickListener(v -> {
                        // Builds a new viewer list from every URL in the strip on each tap and
                        // opens it at the tapped index. For example, tapping the second of three
                        // images opens the viewer at index 1. Viewer ids come from the clock plus
                        // a random int, not from the position.
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(diseaseImgs, s -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), s, false, "")), index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    AppImageLoader.loadImg(mActivity, diseaseImgs.get(i), imageView);
                    llTongueCoatingPic.addView(imageView, layoutParams);
                }
            }
            List<String> tongueLabels = inquiryBean.getTongue_labels();
            // The section is hidden whenever CommonUtil.isEmpty reports no labels. The same test
            // decides whether any chips get built.
            clAiAnalysis.setVisibility(CommonUtil.isEmpty(tongueLabels) ? View.GONE : View.VISIBLE);
            if (!CommonUtil.isEmpty(tongueLabels)) {
                // Chips wrap their text width, are 26dp tall, and keep 6dp right and bottom
                // margins, so the flexbox wraps them into rows with gaps.
                FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                        UiUtils.getDimens(R.dimen.dp_26));
                layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_6);
                layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_6);
                for (String toneLabel : tongueLabels) {
                    TextView tvTongueLabel = new TextView(mActivity);
                    tvTongueLabel.setText(toneLabel);
                    tvTongueLabel.setTextColor(UiUtils.getColor(R.color.white));
                    tvTongueLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                    tvTongueLabel.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_cfb99a_radius_dp4));
                    tvTongueLabel.setPadding(UiUtils.getDimens(R.dimen.dp_7), 0, UiUtils.getDimens(R.dimen.dp_7), 0);
                    tvTongueLabel.setGravity(Gravity.CENTER_VERTICAL);
                    flexAiAnalysis.addView(tvTongueLabel, layoutParams);
                }
            }
            // Both vote buttons send a fixed label to saveFeedback. They are wired even when the
            // feedback row is hidden.
            tvFeedbackY.setOnClickListener(v -> {
                saveFeedback("准确");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            tvFeedbackN.setOnClickListener(v -> {
                saveFeedback("不准确");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Only the value 1 shows the vote row; any other value hides it.
            llTongueFeedback.setVisibility(inquiryBean.getTongue_feedback_enabled() == 1 ? View.VISIBLE : View.GONE);

            List<String> medicalRecordImgs = inquiryBean.getDisease_img_2();
            // Same layout and viewer behaviour as the first image strip, but it reads the second
            // image list into its own container.
            boolean showMedicalRecord = medicalRecordImgs != null && medicalRecordImgs.size() > 0;
            llMedicalRecord.setVisibility(showMedicalRecord ? View.VISIBLE : View.GONE);
            if (showMedicalRecord) {
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtil.dip2px(mActivity, 74.0F), LinearLayout.LayoutParams.MATCH_PARENT);
                for (int i = 0; i < medicalRecordImgs.size(); i++) {
                    ImageView imageView = new ImageView(mActivity);
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    final int index = i;
                    imageView.setOnClickListener(v -> {
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(medicalRecordImgs, s -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), s, false, "")), index);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    AppImageLoader.loadImg(mActivity, medicalRecordImgs.get(i), imageView);
                    llMedicalRecordPic.addView(imageView, layoutParams);
                }
            }

            // Switches between the full answer list and the summary view. Until the first check
            // change, their visibility comes from the layout.
            rgSwitchInquiryType.setOnCheckedChangeListener((group, checkedId) -> {
                recyclerInquiryDetails.setVisibility(checkedId == R.id.rb_simple_inquiry ? View.GONE : View.VISIBLE);
                clInquirySimpleDetails.setVisibility(checkedId == R.id.rb_simple_inquiry ? View.VISIBLE : View.GONE);
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
            });
            rbGeneralInquiry.setText(inquiryBean.getInquiry_name());
            recyclerInquiryDetails.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerInquiryDetails.setAdapter(new InquiryDetailsAdpt(mActivity, inquiryBean.getQuestion()));

            // The questions are copied through an identity convertList, condensed by
            // InquiryUtil.getSimpleInquiry, and joined with a full-width comma.
            tvAbnormalItems.setText(ConvertUtils.join("，", InquiryUtil.getSimpleInquiry(ConvertUtils.convertList(inquiryBean.getQuestion(), s -> s)),
                    s -> s));
            // Copies the summary as currently shown in tvAbnormalItems.
            tvCopyAnswerSummary.setOnClickListener(v -> {
                UiUtils.copyText(mActivity, "answerSummary", ConvertUtils.getString(tvAbnormalItems));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Takes the selected options of all questions and keeps those whose text contains any
            // of three fixed keywords. The kept options are joined with a full-width comma.
            tvNormalItems.setText(ConvertUtils.join("，",
                    InquiryUtil.getSelectedOptions(ConvertUtils.convertList(inquiryBean.getQuestion(), s -> s)),
                    s -> s.contains("无") || s.contains("正常") || s.contains("没有"), s -> s));

            // Sets 8dp horizontal and 6dp vertical white gaps between grid cells, with no line
            // drawn after the last row.
            rvInquirySimplePic.addItemDecoration(new GridItemDecoration.Builder(mActivity)
                    .setHorizontalSpan(R.dimen.dp_8)
                    .setVerticalSpan(R.dimen.dp_6)
                    .setColorResource(R.color.app_color_white)
                    .setShowLastLine(false)
                    .build());
            rvInquirySimplePic.setLayoutManager(new GridLayoutManager(mActivity, 4));
            // Collects the image lists of the questions whose type is 4, keeping question order.
            List<List<String>> images = ConvertUtils.convertList(inquiryBean.getQuestion(),
                    index -> inquiryBean.getQuestion().get(index).getIntType() == 4, InquiryDetails.InquiryBean.QuestionBean::getImgs);
            // Flattens those lists into one. For example, question A (type 4, [a, b]), B (type 1)
            // and C (type 4, [c]) give [a, b, c].
            List<String> imgs = ConvertUtils.modifyObjByList(images, new ArrayList<>(), (list, imageList) -> imageList.addAll(list));
            ConvertUtils.join("，", ConvertUtils.convertList(images, list -> ConvertUtils.join("，", list, s -> s)), s -> s);
            rvInquirySimplePic.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_inquiry_detail, imgs) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, String imgUrl) {
                    // The item layout's root view must be an ImageView, because it is cast
                    // directly.
                    ImageView imageView = (ImageView) baseViewHolder.itemView;
                    AppImageLoader.loadImg(InquiryDetailFrag.this.mActivity, imgUrl, imageView);
                    imageView.setOnClickListener(v -> {
                        // Opens the viewer over the adapter's whole data list at this holder's
                        // current adapter position, so taps stay correct after the list changes.
                        CustomTransitionHelper.show(v, ConvertUtils.convertList(getData(),
                                s -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), s, false, "")), baseViewHolder.getBindingAdapterPosition());
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
        }
    }

    /**
     * Sends the label with currentPageInquiryId. The UI changes only in the response callback: it
     * shows the chosen label, hides both vote buttons and shows the thanks text. Until that
     * response arrives, the buttons stay active.
     */
    private void saveFeedback(String feedback) {
        Req.get(mActivity, InquiryPresenter.class).tongueFeedback(UserConfig.getUserSessionId(),
                currentPageInquiryId, feedback, response -> {
                    tvTongueFeedbackText.setText(String.format("舌象分析反馈：%s", feedback));
                    tvFeedbackY.setVisibility(View.GONE);
                    tvFeedbackN.setVisibility(View.GONE);
                    tvThanksForTongueFeedback.setVisibility(View.VISIBLE);
                });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInitView) {
        // Only becoming visible updates the host. Hiding leaves currentFrag pointing at this
        // fragment until another fragment registers.
        if (isVisible) {
            ((InquiryDetailContainerAct) mActivity).currentFrag = this;
        }
    }

    /**
     * Single clicks from the double-click helper are ignored.
     */
    @Override
    public void onSingleClick(Object o1, Object o2) {

    }

    @Override
    public void onDoubleClick(Object o1, Object o2) {
        // Casts the first argument to String; the complaint and history handlers in this fragment
        // pass strings. The text is then shown in a LargeText display.
        new LargeText().show((String) o1);
    }
}
