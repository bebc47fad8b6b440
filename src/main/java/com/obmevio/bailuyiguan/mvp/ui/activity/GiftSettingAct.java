/*
 * Lets a doctor view and edit the free-question gift settings: whether a first free inquiry and
 * gift packages are enabled, three gift counts, an expiry interval, and which recipe types a gift
 * covers. initialData builds the recipe-type grid from Constant.titles, then fetches the current
 * settings through DoctorServicePresenter and fills the checkboxes, count labels and grid
 * selections from them. Each count label keeps its raw number in its view tag, and closingPrompt
 * reads those tags back. Both the title-bar return and the back press go through closingPrompt,
 * which sends the edited values back with updateQuestionPackService before finishing.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.GiftSettingsRecipeTypeInfo;
import com.obmevio.bailuyiguan.databinding.ActivityGiftSettingBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocInquiryServiceResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import rx_activity_result2.RxActivityResult;

public class GiftSettingAct extends BaseActivity2<ActivityGiftSettingBinding> {

    /**
     * Backs the grid adapter; each item carries its own selected flag, which getSelectRecipeTypes
     * reads when saving.
     */
    private List<GiftSettingsRecipeTypeInfo> recipeTypes = new ArrayList<>();
    /**
     * Holds the picker built most recently, because the picker's own callbacks dismiss it through
     * this field.
     */
    private OptionsPickerView pickerView;
    /**
     * Stays null until the inquiry fetch returns, so closingPrompt uses it to tell whether any
     * settings were loaded.
     */
    private DocInquiryServiceResp.DoctorInquiryBean doctorInquiry;
    private DocInquiryServiceResp.FreeQuestionBean freeQuestion;
    private DocInquiryServiceResp.FreeExpireOptionsBean freeExpireOptions;
    private DocInquiryServiceResp.AskPackageBean askPackage;

    @Override
    protected String getActTitle() {
        return "赠送设置";
    }

    @Override
    protected ActivityGiftSettingBinding getViewBinding() {
        return ActivityGiftSettingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initialData(Intent extraIntent) {
        // Takes index 1 and then index 3 onward, skipping indexes 0 and 2, and uses each index as
        // the recipe type code; with six titles the codes would be 1, 3, 4 and 5.
        recipeTypes.add(new GiftSettingsRecipeTypeInfo(Constant.titles[1], 1));
        for (int i = 3; i < Constant.titles.length; i++) {
            recipeTypes.add(new GiftSettingsRecipeTypeInfo(Constant.titles[i], i));
        }
        vb.rvGiveFreeRecipe.setLayoutManager(new GridLayoutManager(mActivity, 3));
        vb.rvGiveFreeRecipe.addItemDecoration(new GridItemDecoration.Builder(mActivity).setHorizontalSpan(R.dimen.dp_13).setVerticalSpan(R.dimen.dp_8).setColorResource(R.color.app_color_white).setShowLastLine(false).build());
        vb.rvGiveFreeRecipe.setAdapter(new BaseQuickAdapter<GiftSettingsRecipeTypeInfo, BaseViewHolder>(R.layout.item_question_pkg_gift_setting_recipe, recipeTypes) {
            @Override
            protected void convert(BaseViewHolder helper, GiftSettingsRecipeTypeInfo item) {
                ((TextView) helper.itemView).setText(item.getRecipeName());
                ((TextView) helper.itemView).setTextColor(item.isSelected() ? Color.WHITE : Color.parseColor("#828282"));
                // Selected items get white text on a red rounded background, and unselected ones
                // get grey text with a grey outline.
                helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.shape_bg_red_radius_4 : R.drawable.bg_shape_stroke_828282_radius_dp4));
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click flips the item's flag in place and repaints only this view, so
                        // a later notifyDataSetChanged redraws the same state from isSelected.
                        item.setSelected(!item.isSelected());
                        ((TextView) helper.itemView).setTextColor(item.isSelected() ? Color.WHITE : Color.parseColor("#828282"));
                        helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.shape_bg_red_radius_4 : R.drawable.bg_shape_stroke_828282_radius_dp4));
                    }
                });
            }
        });
        // The callback fills the whole screen and keeps the response objects in fields, because
        // closingPrompt and the expiry screen both read them.
        Req.get(mActivity, DoctorServicePresenter.class).getInquiry(mActivity, UserConfig.getUserSessionId(), response -> {
            // Drops the response if the screen is already closing, so no views of a finished
            // activity are touched.
            if (isFinishing() || isDestroyed()) {
                return;
            }
            doctorInquiry = response.getDoctor_inquiry();
            freeQuestion = response.getFree_question();
            freeExpireOptions = response.getFree_expire_options();
            askPackage = response.getAsk_package();
            View flFirstFreeInquiry = findViewById(R.id.layout_first_free_inquiry);
            UiUtils.getView(TextView.class, flFirstFreeInquiry, R.id.tv_subtitle_name).setText("扫码关注医生赠送首诊免费咨询");
            // Only a flag value of 1 counts as enabled; any other value leaves the box unchecked.
            vb.cbFirstFreeInquiry.setChecked(freeQuestion.getInquiry_enabled() == 1);
            View flGiveFreeNum = findViewById(R.id.layout_give_free_num);
            UiUtils.getView(TextView.class, flGiveFreeNum, R.id.tv_subtitle_name).setText("赠送提问包设置");
            vb.cbGiveFreeNum.setChecked(freeQuestion.getIs_enabled() == 1);
            int freeNum = freeQuestion.getNum();
            // Shows, for example, "3次" while the tag holds "3", the string closingPrompt later
            // parses back to an int.
            setTextAndTag(vb.ttTvSelectedFreeNum, String.format("%s次", freeNum), String.valueOf(freeNum));
            // The lambda captures response, so the picker offers the count options the server sent
            // in free_nums.
            vb.rlSelectFreeNum.setOnClickListener(v -> pickFreeNum(vb.ttTvSelectedFreeNum, response.getFree_nums()));
            int buyInquiryGiveNum = freeQuestion.getBuy_inquiry_give_num();
            setTextAndTag(vb.ttTvSelectedBuyInquiryGiveNum, String.format("%s次", buyInquiryGiveNum), String.valueOf(buyInquiryGiveNum));
            vb.rlSelectBuyInquiryGiveNum.setOnClickListener(v -> pickFreeNum(vb.ttTvSelectedBuyInquiryGiveNum, response.getFree_nums()));
            int buyRecipeGiveNum = freeQuestion.getBuy_recipe_give_num();
            setTextAndTag(vb.ttTvSelectedBuyRecipeGiveNum, String.format("%s次", buyRecipeGiveNum), String.valueOf(buyRecipeGiveNum));
            vb.rlSelectBuyRecipeGiveNum.setOnClickListener(v -> pickFreeNum(vb.ttTvSelectedBuyRecipeGiveNum, response.getFree_nums()));
            // The expiry interval is shown as a bare number of days, without a unit.
            vb.tvSelectedBuyRecipeGiveExpireAt.setText(String.valueOf(freeQuestion.getExpired_interval()));
            vb.rlSelectBuyRecipeGiveExpireAt.setOnClickListener(v -> {
                // Opens QuestionPkgExpireAtSettingAct with the current day count and the server's
                // options. On RESULT_OK the chosen value is written into freeQuestion, so
                // closingPrompt sends it; a missing extra becomes 0.
                RxActivityResult
                        .on(mActivity)
                        .startIntent(new Intent(mActivity, QuestionPkgExpireAtSettingAct.class)
                                .putExtra("selectedDayNum", freeQuestion.getExpired_interval())
                                .putExtra("dayNumOptions", freeExpireOptions))
                        .subscribe(result -> {
                            if (result.resultCode() == Activity.RESULT_OK) {
                                freeQuestion.setExpired_interval(result.data().getIntExtra("selectedDayNum", 0));
                                vb.tvSelectedBuyRecipeGiveExpireAt.setText(String.valueOf(freeQuestion.getExpired_interval()));
                            }
                        });
            });

            View flGiveFreeRecipe = findViewById(R.id.layout_give_free_recipe);
            UiUtils.getView(TextView.class, flGiveFreeRecipe, R.id.tv_subtitle_name).setText("赠送提问包的处方类型设置");
            vb.cbGiveFreeRecipe.setChecked(freeQuestion.getRecipe_type_enable() == 1);
            // Comma-separated list of recipe types that are preselected
            String freeSupportRecipeType = freeQuestion.getSupport_recipe_type();
            // For a value such as "1,4", the types 1 and 4 are marked selected, and codes with no
            // matching grid item are ignored.
            if (!TextUtils.isEmpty(freeSupportRecipeType)) {
                String[] split = freeSupportRecipeType.split(",");
                for (GiftSettingsRecipeTypeInfo recipeType : recipeTypes) {
                    for (String s : split) {
                        if (recipeType.getRecipeType() == ConvertUtils.getInt(s)) {
                            recipeType.setSelected(true);
                        }
                    }
                }
            }

            // The grid was bound before the selections were restored, so it must be refreshed for
            // them to show.
            if (vb.rvGiveFreeRecipe.getAdapter() != null) {
                vb.rvGiveFreeRecipe.getAdapter().notifyDataSetChanged();
            }
        });
    }

    /**
     * Picker rows read "不赠送" for "0" and "N次" otherwise. The chosen row index maps back into
     * freeNums, and its raw value goes into the label's tag.
     */
    private void pickFreeNum(@NonNull TextView btnToSetText, List<String> freeNums) {
        pickerView = PickViewUtil.generatePickByCustomView(this,
                ConvertUtils.convertList(freeNums, free -> "0".equals(free) ? "不赠送" : String.format("%s次", free)),
                (options1, option2, options3) -> {
                    pickerView.dismiss();
                    String selectedFreeNum = freeNums.get(options1);
                    setTextAndTag(btnToSetText, String.format("%s次", selectedFreeNum), selectedFreeNum);
                },
                R.layout.pv_consultation_amount,
                (v) -> {
                    ((TextView) v.findViewById(R.id.tv_pv_title)).setText("赠送提问次数");
                    // The custom commit button dismisses the picker and then calls returnData,
                    // which runs the select callback above and updates the label.
                    v.findViewById(R.id.tv_pv_commit).setOnClickListener((v1) -> {
                        pickerView.dismiss();
                        pickerView.returnData();
                    });
                },
                0);
    }

    /**
     * Keeps display text and raw value together, so the saved number does not depend on parsing
     * the localized label.
     */
    private void setTextAndTag(TextView tvToSetText, String text, Object selectedFreeNum) {
        tvToSetText.setText(text);
        tvToSetText.setTag(selectedFreeNum);
    }

    @Override
    public void appTitleReturnEvent() {
        closingPrompt();
    }

    @Override
    public void onBackPressed() {
        closingPrompt();
    }

    // Saves the gift settings before leaving; leaves directly if nothing was loaded
    private void closingPrompt() {
        // The save reads freeQuestion and the tags set in the fetch callback, so it is only
        // attempted after that callback has run.
        if (doctorInquiry == null) {
            finish();
            return;
        }
        // Any exception while building or sending the request is printed and the screen closes
        // anyway, so the edits are not saved.
        try {
            Req.get(mActivity, DoctorServicePresenter.class).updateQuestionPackService(mActivity, new ApiHashMap() {
                {
                    // The free_id sent with the update comes from the settings record that was
                    // loaded.
                    put("free_id", freeQuestion.getId());

                    // The two enable flags send 1 or 0, while free_recipe_type_enable below sends
                    // 1 or 2 when the box is unchecked.
                    put("free_inquiry_enabled", vb.cbFirstFreeInquiry.isChecked() ? 1 : 0);
                    put("free_is_enabled", vb.cbGiveFreeNum.isChecked() ? 1 : 0);
                    // The tags were set as Strings by setTextAndTag, and ConvertUtils.getInt turns
                    // them back into the numbers sent.
                    put("free_num", ConvertUtils.getInt((String) vb.ttTvSelectedFreeNum.getTag()));
                    put("buy_inquiry_give_num", ConvertUtils.getInt((String) vb.ttTvSelectedBuyInquiryGiveNum.getTag()));
                    put("buy_recipe_give_num", ConvertUtils.getInt((String) vb.ttTvSelectedBuyRecipeGiveNum.getTag()));
                    put("free_expired_interval", freeQuestion.getExpired_interval());
                    put("free_support_recipe_type", getSelectRecipeTypes());
                    put("free_recipe_type_enable", vb.cbGiveFreeRecipe.isChecked() ? 1 : 2);
                }
            }, response -> {
                UiUtils.showToast(response.getMessage());
                // finish runs inside the response callback, so the screen stays open until the
                // presenter delivers a response.
                finish();
            });
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Joins the selected type codes in grid order, separated by commas, and removes the trailing
     * comma. Selecting codes 1 and 4 gives "1,4", and selecting none gives an empty string.
     */
    private String getSelectRecipeTypes() {
        StringBuilder recipeTypesStringBuilder = new StringBuilder();
        for (GiftSettingsRecipeTypeInfo recipeType : recipeTypes) {
            if (recipeType.isSelected()) {
                recipeTypesStringBuilder.append(recipeType.getRecipeType());
                recipeTypesStringBuilder.append(",");
            }
        }
        if (recipeTypesStringBuilder.length() > 0) {
            recipeTypesStringBuilder.deleteCharAt(recipeTypesStringBuilder.length() - 1);
        }
        return recipeTypesStringBuilder.toString();
    }
}
