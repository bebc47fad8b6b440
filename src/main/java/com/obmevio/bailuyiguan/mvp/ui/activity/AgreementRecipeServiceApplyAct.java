/*
 * Shows one agreement-prescription service application. It reads an id from the launching intent,
 * loads the inquiry through AgreementRecipePresenter, and fills in the patient, the prescription
 * and a numbered list of consultation answers. Single-choice answers (type "2") become radio
 * groups with the saved option checked. Image answers (type "4") become a four-column grid, and
 * tapping an image opens PhotoActivity. The action button's text, colour and background follow
 * confirm_status; tapping it sends a confirm request for the same id, and the screen closes after
 * the reply only when the inquiry was not already confirmed.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.ActivityAgreementRecipeServiceApplyBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeInquiryResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.PhotoActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * 协定处方-特色服务申请单
 */
public class AgreementRecipeServiceApplyAct extends BaseActivity2<ActivityAgreementRecipeServiceApplyBinding> {

    /**
     * Adapter for image answers: each item is an image URL, loaded into the item's image view with
     * a corner radius of 8.
     */
    private class Adpt extends BaseQuickAdapter<String, BaseViewHolder> {

        Adpt(int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            AppImageLoader.loadImgRound(mActivity, item, helper.getView(R.id.iv_item_option), 8);
        }
    }

    /**
     * Inquiry id read from the launching intent under the key "extra_id". initialData sets it
     * before refreshData runs, and the confirm request reuses it.
     */
    private int extra_id;

    @Override
    protected ActivityAgreementRecipeServiceApplyBinding getViewBinding() {
        return ActivityAgreementRecipeServiceApplyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // The parameter is the launching Intent despite its name. With no extras, refreshData is
        // never called and the page stays empty.
        Bundle bundle = savedInstanceState.getExtras();
        if (bundle != null) {
            extra_id = bundle.getInt("extra_id");
            refreshData();
        }
    }

    @Override
    protected String getActTitle() {
        return getResources().getString(R.string.app_agreement_recipe_characteristic_service_apply);
    }

    private void refreshData() {
        // The callback result is cast to AgreementRecipeInquiryResp. Every view update below runs
        // only when both the response and its inquiry are non-null.
        Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeInquiry(mActivity, UserConfig.getUserSessionId(), extra_id, resultBean -> {
            AgreementRecipeInquiryResp agreementRecipeInquiryResp = (AgreementRecipeInquiryResp) resultBean;
            if (agreementRecipeInquiryResp != null) {
                AgreementRecipeInquiryResp.InquiryDTO inquiry = agreementRecipeInquiryResp.getInquiry();
                if (inquiry != null) {
                    vb.tvPatientName.setText(inquiry.getPatient_name());
                    // Sex and age are joined with no separator, each passed through getStringEmpty
                    // first; for example "A" and "B" show as "AB".
                    vb.tvPatientInfo.setText(String.format("%s%s", UiUtils.getStringEmpty(inquiry.getPatient_sex()), UiUtils.getStringEmpty(inquiry.getPatient_age())));
                    vb.tvPrescriptionName.setText(inquiry.getAgreement_name());
                    // The count gets 份 appended, so a num of 3 shows "3份".
                    vb.tvPrescriptionNumber.setText(String.format("%s份", inquiry.getNum()));
                    // Only status 2 counts as confirmed. Any other value shows the red "confirm
                    // issuance" style with white text.
                    boolean hasConfirm = inquiry.getConfirm_status() == 2;
                    vb.tvAgreementRecipeAction.setVisibility(View.VISIBLE);
                    vb.tvAgreementRecipeAction.setText(hasConfirm ? getResources().getString(R.string.app_agreement_recipe_has_confirm_and_write_prescription) : getResources().getString(R.string.app_agreement_recipe_confirm_prescription_issuance));
                    vb.tvAgreementRecipeAction.setTextColor(getResources().getColor(hasConfirm ? R.color.app_text_color_red : R.color.app_color_white));
                    vb.tvAgreementRecipeAction.setBackgroundResource(hasConfirm ? R.drawable.shape_bg_white_rad5 : R.drawable.shape_bg_red_radius_5);
                    List<AgreementRecipeInquiryResp.InquiryDTO.InquiryContentDTO> inquiry_content = inquiry.getInquiry_content();
                    if (inquiry_content != null && !inquiry_content.isEmpty()) {
                        // Clearing first stops a repeated load from stacking duplicate rows. It
                        // only runs when content is present, so an empty list leaves any earlier
                        // rows in place.
                        vb.llConsultationInformation.removeAllViews();
                        for (int i = 0; i < inquiry_content.size(); i++) {
                            AgreementRecipeInquiryResp.InquiryDTO.InquiryContentDTO consultationInformation = inquiry_content.get(i);
                            // Only types "2" and "4" produce rows. Other types still use up an
                            // index, so the numbering can skip: types ["2","1","4"] give rows
                            // numbered "1." and "3.".
                            if (TextUtils.equals("2", consultationInformation.getType())) {
                                View consultationView = UiUtils.inflateView(mActivity, R.layout.item_agreement_recipe_service_inquiry_single_choice, null);
                                TextView tvOptionContent = consultationView.findViewById(R.id.tv_item_option_content);
                                RadioGroup rbItemOption = consultationView.findViewById(R.id.rb_item_option);
                                tvOptionContent.setText(String.format("%s.%s", (i + 1), UiUtils.getStringEmpty(consultationInformation.getTitle())));
                                List<AgreementRecipeInquiryResp.InquiryDTO.InquiryContentDTO.OptionsDTO> options = consultationInformation.getOptions();
                                if (options != null && !options.isEmpty()) {
                                    // Clears whatever the inflated group already holds before one
                                    // button is added per option.
                                    rbItemOption.removeAllViews();
                                    for (AgreementRecipeInquiryResp.InquiryDTO.InquiryContentDTO.OptionsDTO option : options) {
                                        RadioButton rbOption = (RadioButton) UiUtils.inflateView(mActivity, R.layout.item_agreement_recipe_service_inquiry_single_choice_option, null);
                                        rbOption.setText(UiUtils.getStringEmpty(option.getOption()));
                                        // An option is pre-checked when its selected value is
                                        // exactly the string "1".
                                        rbOption.setChecked(TextUtils.equals("1", option.getSelected()));
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                        // Each button is wrap-content sized with a left margin
                                        // taken from dp_18, so the options sit spaced out inside
                                        // the group.
                                        layoutParams.leftMargin = UiUtils.getDimens(R.dimen.dp_18);
                                        rbItemOption.addView(rbOption, layoutParams);
                                    }
                                }
                                vb.llConsultationInformation.addView(consultationView);
                            } else if (TextUtils.equals("4", consultationInformation.getType())) {
                                View consultationView = UiUtils.inflateView(mActivity, R.layout.item_agreement_recipe_service_inquiry_image, null);
                                TextView tvOptionContent = consultationView.findViewById(R.id.tv_item_option_content);
                                RecyclerView recyclerView = consultationView.findViewById(R.id.rv_item_option_image);
                                tvOptionContent.setText(String.format("%s.%s", (i + 1), UiUtils.getStringEmpty(consultationInformation.getTitle())));
                                List<String> optionsImgs = consultationInformation.getImgs();
                                if (optionsImgs != null && !optionsImgs.isEmpty()) {
                                    // Four columns, and vertical scrolling is disabled so the grid
                                    // does not scroll separately inside the outer list.
                                    GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4, RecyclerView.VERTICAL, false) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    };
                                    recyclerView.setLayoutManager(layoutManager);
                                    Adpt adpt = new Adpt(R.layout.item_agreement_recipe_service_inquiry_image_option, optionsImgs);
                                    recyclerView.setAdapter(adpt);
                                    adpt.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                            // The position indexes the same list that was given to
                                            // the adapter, so it maps directly to the tapped URL.
                                            PhotoActivity.start(mActivity, optionsImgs.get(position));
                                        }
                                    });
                                }
                                vb.llConsultationInformation.addView(consultationView);
                            }
                        }
                    }
                    // The listener is set inside the load callback. The button has no action until
                    // the inquiry arrives, and hasConfirm is fixed from that load.
                    vb.tvAgreementRecipeAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The server message is toasted in both states, but the activity
                            // finishes only when the inquiry was unconfirmed at load time.
                            Req.get(mActivity, AgreementRecipePresenter.class).getAgreementRecipeConfirm(mActivity, UserConfig.getUserSessionId(), extra_id, resultBean -> {
                                ToastUtil.showToast(resultBean.getMessage());
                                if (!hasConfirm) {
                                    finish();
                                }
                            });
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
                }
            }
        });
    }
}
