/*
 * Builds the recipe-editing UI pieces: bottom option popups, medicine chips or a two-column grid,
 * checkable dosage-form chips, a recipe-type picker fed by presenter requests, and drop-down
 * suggestion lists, plus a lookup of the newest timestamp among the current user's local files.
 * Each option popup is shown, then dismissed on a tap, and the tapped position is passed to an
 * AppClickCallback. The recipe-type flow runs from selectRecipeType or selectRecipeTypeByAiMulti
 * through showRecipeTypeDialog into onSelected, which may fetch a draft before calling
 * OnItemSelectListener. Two popup builders are cached in fields and reused across calls, so one
 * instance keeps state between uses.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.CreateRecipeMedicineAdpt;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.callback.Data;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimplePopupWindowBuilder;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.ui.view.GridBottomPopup;
import com.obmevio.bailuyiguan.ui.view.IosBottomPopup;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class UiBuilder {

    /**
     * Cached drop-down for showDropDownSelector; it is rebuilt only when absent or when called
     * with a context other than tcmDiseasePopupContext.
     */
    private AppSimplePopupWindowBuilder tcmDiseasePopupWindow;
    /**
     * Context the cached drop-down was built with, compared by reference, so a call from a
     * different Activity gets a new popup.
     */
    private Context tcmDiseasePopupContext;
    /**
     * Suggestion popup for setItemSuggestion, created lazily with the context of the first field
     * that got suggestions, then re-anchored and reused on every later non-empty result.
     */
    private AppSimplePopupWindowBuilder suggestionPopupWindow;

    /**
     * The click listener is attached after the popup is shown; it dismisses the popup first and
     * then passes the popup's position for the tapped option to back, in the order of options.
     */
    public void showIosOptions(Context context, List<String> options, AppClickCallback back) {

        final IosBottomPopup iosBottomPopup = new IosBottomPopup(context);
        iosBottomPopup.setItemText(options);
        iosBottomPopup.showPopupWindow();
        iosBottomPopup.setItemClickListener(position -> {
            iosBottomPopup.dismiss();
            back.onClick(position);
        });
    }

    /**
     * Works like the overload above, but colors is also handed to the popup for the option texts.
     */
    public void showIosOptions(Context context, List<String> options, int[] colors, AppClickCallback back) {

        final IosBottomPopup iosBottomPopup = new IosBottomPopup(context);
        iosBottomPopup.setItemText(options);
        iosBottomPopup.setColors(colors);
        iosBottomPopup.showPopupWindow();
        iosBottomPopup.setItemClickListener(position -> {
            iosBottomPopup.dismiss();
            back.onClick(position);
        });
    }


    /**
     * Titled import prompt with two import options, both in the red text color and drawn at text
     * size 18; the callback receives the position of the tapped option in the order of options.
     */
    public void showImportInquiryPop(Context context, AppClickCallback back) {

        List<String> options = Arrays.asList("导入智能病历总结", "导入问诊单内容");
        int[] colors = new int[]{
                UiUtils.getColor(R.color.app_text_color_red),
                UiUtils.getColor(R.color.app_text_color_red)
        };
        final IosBottomPopup iosBottomPopup = new IosBottomPopup(context, "是否导入问诊单内容至处方？");
        iosBottomPopup.setItemText(options);
        iosBottomPopup.setColors(colors);
        iosBottomPopup.setTextSize(18);
        iosBottomPopup.showPopupWindow();
        iosBottomPopup.setItemClickListener(position -> {
            iosBottomPopup.dismiss();
            back.onClick(position);
        });
    }

    /**
     * With isStandMedicineUser true there are three options, otherwise the first import option is
     * dropped, so the same position means different choices: the decline option is last at
     * position 2 of three or 1 of two. Callers must read the position against the same flag.
     */
    public void showImportInquiryPop(Context context, boolean isStandMedicineUser, AppClickCallback back) {

        List<String> options = isStandMedicineUser ?
                Arrays.asList("导入智能病历总结", "导入问诊单内容", "不导入问诊内容") :
                Arrays.asList("导入问诊单内容", "不导入问诊内容");
        // Import options are red and the decline option, always last, is grey; the array length
        // matches the option count, 3 or 2.
        int[] colors = isStandMedicineUser ?
                new int[]{
                        UiUtils.getColor(R.color.app_text_color_red),
                        UiUtils.getColor(R.color.app_text_color_red),
                        UiUtils.getColor(R.color.cl_666666)
                } :
                new int[]{
                        UiUtils.getColor(R.color.app_text_color_red),
                        UiUtils.getColor(R.color.cl_666666)
                };
        final IosBottomPopup iosBottomPopup = new IosBottomPopup(context, "是否导入问诊单内容至处方？");
        iosBottomPopup.setItemText(options);
        iosBottomPopup.setColors(colors);
        iosBottomPopup.setTextSize(18);
        iosBottomPopup.showPopupWindow();
        iosBottomPopup.setItemClickListener(position -> {
            iosBottomPopup.dismiss();
            back.onClick(position);
        });
    }

    /**
     * 导入/添加协定方 药材
     */
    public void listAgreementMedicines(Context context, int codeType, List<MedicineSelectedUnit> medicines,
                                       FlexboxLayout layoutForm, boolean isShowLack) {

        // Before rendering, each medicine whose getWeightSlot2() parses to zero or below has its
        // conversion rate set to "0"; this changes the caller's list items in place.
        for (MedicineSelectedUnit unit : medicines) {
            if (ConvertUtils.getDouble(unit.getWeightSlot2()) <= 0.0) {
                unit.setN_convert_rate("0");
            }
        }
        listMedicines(context, codeType, medicines, layoutForm, isShowLack);

    }


    /**
     * 渲染已经选择好的药方
     */
    public void listMedicines(Context context, int codeType, List<MedicineSelectedUnit> list,
                              FlexboxLayout flexible, boolean isShowLack) {
        // A null container makes the call do nothing; otherwise all old chips are removed first,
        // so repeated calls re-render instead of appending.
        if (flexible != null) {
            flexible.removeAllViews();
            // One inflated item per medicine; with an empty list the container stays empty and its
            // visibility is left as it was, because the visibility call runs only inside the loop.
            for (MedicineSelectedUnit medicine : list) {
                View item = UiUtils.inflateView(context, R.layout.item_new_flex_added_medicines, null);
                TextView newStandard = item.findViewById(R.id.tv_new_standard_medicine);
                RelativeLayout medicineLackLayout = item.findViewById(R.id.ll_medicine_lack);
                TextView medicineNameAndWeight = item.findViewById(R.id.tv_medicine_name_and_weight);
                TextView medicineDecoction = item.findViewById(R.id.tv_medicine_decoction);
                TextView medicineNewStd = item.findViewById(R.id.tv_medicine_new_std);

                // The variety badge shows only when the variety text is non-empty, and its text is
                // set only in that case.
                newStandard.setVisibility(!TextUtils.isEmpty(medicine.getMedicine_variety_str()) ? View.VISIBLE : View.GONE);
                if (!TextUtils.isEmpty(medicine.getMedicine_variety_str())) {
                    newStandard.setText(medicine.getMedicine_variety_str());
                }
                // Lack styling needs both is_lack equal to 1 and isShowLack; otherwise the lack
                // badge is hidden and the name is drawn in black.
                if (medicine.getIs_lack() == 1 && isShowLack) {
                    medicineLackLayout.setVisibility(View.VISIBLE);
                    medicineNameAndWeight.setTextColor(UiUtils.getColor(R.color.app_medicine_lack));
                } else {
                    medicineLackLayout.setVisibility(View.GONE);
                    medicineNameAndWeight.setTextColor(UiUtils.getColor(R.color.app_text_color_black));
                }
                //药量
                String originalDose = medicine.getOriginalDose().equals("适量") ? medicine.getOriginalDose() : (medicine.getOriginalDose() + medicine.getUnit());
                //药量换算g
                String originalWeight = "";
                // The gram value in parentheses is added only when the unit is not g and the dose
                // is not 适量; a 适量 dose is also shown without its unit. Example: name X, dose 3,
                // unit pc, weight 9 gives X3pc(9g), while unit g gives X3g.
                if (!medicine.getUnit().equals("g") && !medicine.getOriginalDose().equals("适量")) {
                    originalWeight = String.format("(%s%s)", medicine.getOriginalWeight(), "g");
                }
                // Name, dose text and optional gram text are joined with no separator.
                medicineNameAndWeight.setText(String.format("%s%s%s", medicine.getMedicine_name(), originalDose, originalWeight));
                //煎法
                String medicineMethod = medicine.getMedicine_method();
                // The decoction method is shown only for codeType 1, 2 or 6 and only when the
                // method text is non-empty.
                boolean isShowDecoction = !medicineMethod.isEmpty() &&
                        (codeType == 1
                                || codeType == 2
                                || codeType == 6);
                medicineDecoction.setVisibility(isShowDecoction ? View.VISIBLE : View.GONE);
                if (isShowDecoction) {
                    medicineDecoction.setText(medicineMethod);
                }
                // 新标减量
                medicineNewStd.setVisibility(ConvertUtils.getDouble(medicine.getWeightSlot2()) > 0 ? View.VISIBLE : View.GONE);
                // The reduced-dose line shows doseSlot1 with the unit only when weightSlot2 parses
                // above zero; otherwise its text is cleared along with hiding it.
                medicineNewStd.setText(ConvertUtils.getDouble(medicine.getWeightSlot2()) > 0 ?
                        String.format("减量至%s%s", medicine.getDoseSlot1(), medicine.getUnit()) : "");

                // Both values are converted from dp with dip2px and give each chip an 18 left and
                // 12 top margin with none on the right or bottom, which spaces the chips as they
                // wrap.
                int sp18 = ScreenUtil.dip2px(context, 18);
                int sp12 = ScreenUtil.dip2px(context, 12);
                FlexboxLayout.LayoutParams layoutParams = new
                        FlexboxLayout.LayoutParams(
                        FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(sp18, sp12, 0, 0);
                flexible.addView(item, layoutParams);
                // Runs only when at least one item is added, making the container visible.
                flexible.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 导入/添加协定方 药材
     */
    public void listAgreementMedicinesRv(Context context, int codeType, List<MedicineSelectedUnit> medicines,
                                         RecyclerView recyclerView, boolean isShowLack) {

        // Same in-place conversion-rate reset as listAgreementMedicines, followed by the grid
        // renderer instead of the flex renderer.
        for (MedicineSelectedUnit unit : medicines) {
            if (ConvertUtils.getDouble(unit.getWeightSlot2()) <= 0.0) {
                unit.setN_convert_rate("0");
            }
        }
        listMedicinesRv(context, codeType, medicines, recyclerView, isShowLack);

    }


    /**
     * 渲染已经选择好的药方
     */
    public void listMedicinesRv(Context context, int codeType, List<MedicineSelectedUnit> medicines,
                                RecyclerView recyclerView, boolean isShowLack) {
        // A null RecyclerView is ignored; each call installs a new two-column GridLayoutManager
        // and a new adapter that receives the list itself, codeType and isShowLack.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
            recyclerView.setAdapter(new CreateRecipeMedicineAdpt(medicines, codeType, isShowLack));
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 列出剂型选项，默认选中 defaultForm（为空时选第一个）
     */
    public void listDosageForm(Context context, List<RecipeOptionsResp.MedicinePackBean> packs, FlexboxLayout flexibleForm, String defaultForm,
                                DosageFormSelectedCallback callback,
                                GetSupportDosage supportDosageGetter) {
        // All chips are rebuilt from packs, and one shared LayoutParams with 5dp side and 3dp top
        // and bottom margins is passed to every addView.
        flexibleForm.removeAllViews();
        int sp5 = ScreenUtil.dip2px(context, 5);
        int sp3 = ScreenUtil.dip2px(context, 3);
        FlexboxLayout.LayoutParams layoutParams = new
                FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(sp5, sp3, sp5, sp3);

        for (RecipeOptionsResp.MedicinePackBean pack : packs) {
            String packName = pack.getName();
            AppCompatCheckedTextView checkBox = new AppCompatCheckedTextView(context);
            checkBox.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            checkBox.setText(packName);
            checkBox.setHeight(ScreenUtil.dip2px(context, 23));
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            checkBox.setBackground(UiUtils.getDrawable(R.drawable.selector_checkbox_options));
            checkBox.setTextColor(UiUtils.getColor(R.color.selector_checkbox_options_text));

            // When defaultForm is empty the first pack's name is used, so packs must then be
            // non-empty. Example: with packs A and B, defaultForm "" checks A and "B" checks B,
            // while a name not in packs leaves no chip checked and the callback unfired.
            String dosage = defaultForm.isEmpty() ? packs.get(0).getName() : defaultForm;
            // At this point the current chip is not yet in the layout, so setDesignatedDosageForm
            // unchecks the chips added earlier and checks this one directly. The callback gets
            // false to mark a choice made in code; if two packs share the name, both fire and the
            // later one stays checked.
            if (packName.equals(dosage)) {
                //设置剂型
                setDesignatedDosageForm(flexibleForm, checkBox);
                callback.onSelected(pack, false);
            }

            int sp = ScreenUtil.dip2px(context, 11);
            checkBox.setPadding(sp, 0, sp, 0);
            checkBox.setOnClickListener(v -> {
                // Tapping the already-checked chip changes nothing, and setDesignatedDosageForm
                // also makes that chip unclickable.
                if (!checkBox.isChecked()) {
                    List<String> mDosage = supportDosageGetter.getSupportDosage();
                    // An empty supported list means no restriction; otherwise the pack id, as a
                    // string, must be in it, or a toast names the form and the current selection
                    // stays as it is.
                    if (mDosage.size() != 0 && !mDosage.contains(String.valueOf(pack.getId()))) {
                        UiUtils.showToast(String.format("该药房不支持%s", pack.getName()));
                    } else {
                        //设置剂型
                        setDesignatedDosageForm(flexibleForm, checkBox);
                        callback.onSelected(pack, true);
                    }
                }
                // Click tracking runs for every tap, including rejected ones.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            flexibleForm.addView(checkBox, layoutParams);
        }
    }


    /**
     * Resets every child to unchecked, normal color and clickable, then marks checkBox checked,
     * white and unclickable so the selected chip cannot be tapped again. Each child is cast, so
     * the layout must hold only AppCompatCheckedTextView children.
     */
    private void setDesignatedDosageForm(FlexboxLayout flexibleForm, AppCompatCheckedTextView checkBox) {
        for (int i = 0; i < flexibleForm.getChildCount(); i++) {
            AppCompatCheckedTextView view = (AppCompatCheckedTextView) flexibleForm.getChildAt(i);
            view.setChecked(false);
            view.setTextColor(UiUtils.getColor(R.color.bailu_checkbox_normalcolor));
            view.setClickable(true);
        }
        checkBox.setChecked(true);
        checkBox.setTextColor(UiUtils.getColor(R.color.white));
        checkBox.setClickable(false);
    }

    /**
     * isFromUserClick is false for the default applied while listing and true after a tap that
     * passed the support check.
     */
    public interface DosageFormSelectedCallback {
        void onSelected(RecipeOptionsResp.MedicinePackBean pack, boolean isFromUserClick);
    }

    public void selectRecipeType(Context context, int majorType, int pre_type, String draft_id, boolean isFromPreDraft, OnItemSelectListener listener) {
        // In mode 2 with pre_type other than 1 the picker is skipped: the server's default type is
        // fetched and delivered as a one-item list at position 0. Otherwise the full type list is
        // loaded and shown in a grid popup.
        if (UserConfig.getMakeRecipeMode() == 2 && pre_type != 1) {
            Req.get(ActivityUtils.getTopActivity(), RecipePresenter.class)
                    .getDefaultRecipeType(UserConfig.getUserSessionId(), draft_id, defaultRecipeTypeResp -> {
                        RecipeTypeResp.RecipeTypesBean recipeType = defaultRecipeTypeResp.getRecipe_type();
                        // The default is passed on only when this check on recipeType passes;
                        // otherwise the listener is not called at all.
                        if (CommonUtil.nonNullCall(recipeType, false, bean -> !TextUtils.isEmpty(bean.getRecipe_type()))) {
                            // Marked selected only when editing an existing draft outside the
                            // pre-draft flow; onSelected uses this flag to decide whether to fetch
                            // the latest draft detail.
                            recipeType.setSelected(!TextUtils.isEmpty(draft_id) && !isFromPreDraft);
                            onSelected(draft_id, isFromPreDraft, listener, Collections.singletonList(recipeType), 0, recipeType);
                        }
                    });
        } else {
            // The finishing or destroyed check runs only on this branch and only when context is
            // an Activity; the requests themselves are bound to the top Activity, not to context.
            if (context instanceof Activity) {
                Activity activity = ((Activity) context);
                if (activity.isFinishing() || activity.isDestroyed()) {
                    return;
                }
            }
            Req.get(ActivityUtils.getTopActivity(), RecipePresenter.class)
                    .getRecipeType(context, UserConfig.getUserSessionId(), majorType, pre_type, draft_id,
                            recipeTypeResp -> {
                                List<RecipeTypeResp.RecipeTypesBean> types = ((RecipeTypeResp) recipeTypeResp).getRecipe_types();

                                // Without a draft the types are shown as returned; with a draft, a
                                // second request first fetches the draft's own type codes.
                                if (TextUtils.isEmpty(draft_id)) {
                                    showRecipeTypeDialog(context, draft_id, isFromPreDraft, listener, types);
                                } else {
                                    Req.get(ActivityUtils.getTopActivity(), RecipeDraftPresenter.class)
                                            .getRecipeTypes(UserConfig.getUserSessionId(), draft_id,
                                                    draftTypeResp -> {
                                                        List<String> types1 = draftTypeResp.getRecipe_types();

                                                        // A type is marked selected only if its code is in
                                                        // the draft's list and isFromPreDraft is false; the
                                                        // draft_id test is always true here, since this
                                                        // branch runs only with a non-empty draft_id.
                                                        for (int i = 0; i < types.size(); i++) {
                                                            RecipeTypeResp.RecipeTypesBean recipeTypesBean = types.get(i);
                                                            recipeTypesBean.setSelected(!TextUtils.isEmpty(draft_id) && !isFromPreDraft &&
                                                                    types1.contains(recipeTypesBean.getRecipe_type()));
                                                        }
                                                        showRecipeTypeDialog(context, draft_id, isFromPreDraft, listener, types);
                                                    });
                                }
                            });
        }
    }

    /**
     * AI 多处方中新增处方：总是弹出处方类型列表供选择
     */
    public void selectRecipeTypeByAiMulti(Context context, int majorType, int pre_type, String draft_id, boolean isFromPreDraft, OnItemSelectListener listener) {
        // Unlike selectRecipeType, this skips the mode check, the Activity state check and the
        // draft-based marking, so the selection flags are whatever the response carries.
        Req.get(ActivityUtils.getTopActivity(), RecipePresenter.class)
                .getRecipeType(context, UserConfig.getUserSessionId(), majorType, pre_type, draft_id,
                        recipeTypeResp -> showRecipeTypeDialog(context, draft_id, isFromPreDraft, listener,
                                ((RecipeTypeResp) recipeTypeResp).getRecipe_types()));
    }

    private void showRecipeTypeDialog(Context context, String draft_id, boolean isFromPreDraft,
                                      OnItemSelectListener listener, List<RecipeTypeResp.RecipeTypesBean> types) {
        // The tapped position indexes back into the same types list; this method does not dismiss
        // the popup.
        GridBottomPopup gridBottomPopup = new GridBottomPopup(context);
        gridBottomPopup.setItemContent(types)
                .showPopupWindow()
                .setItemClickListener(position -> {
                    RecipeTypeResp.RecipeTypesBean selected = types.get(position);
                    onSelected(draft_id, isFromPreDraft, listener, types, position, selected);
                });
    }

    private void onSelected(String draft_id, boolean isFromPreDraft, OnItemSelectListener listener, List<RecipeTypeResp.RecipeTypesBean> types, int position, RecipeTypeResp.RecipeTypesBean selected) {
        // When isAdvancedUser(true) returns false, the listener is never called.
        if (!UserConfig.isAdvancedUser(true)) return;

        int recipeTypeInt = selected.getIntRecipe_type();
        // Type codes 1 to 11 that are marked selected, outside the pre-draft flow, fetch the
        // latest draft for that type, and the detail is passed on only when its draft id is
        // positive. Example: code 12 always gets null, and code 5 whose fetched draft id is 0 also
        // gets null, but only after the request returns.
        boolean isOldRecipeType = recipeTypeInt >= 1 && recipeTypeInt <= 11;
        if (isOldRecipeType && selected.isSelected() && !isFromPreDraft) {
            Req.get(ActivityUtils.getTopActivity(), RecipeDraftPresenter.class)
                    .getLatestDraftDetail(UserConfig.getUserSessionId(), draft_id, recipeTypeInt,
                            latestDraftDetailResp -> listener.onSelected(types, position, latestDraftDetailResp.getRecipe().getDraftId() > 0 ? latestDraftDetailResp : null));
        } else {
            listener.onSelected(types, position, null);
        }
    }


    /**
     * 当前用户以 code 结尾、名称含 tagName 的本地文件中最新的时间戳，没有时返回空串
     */
    public String getLastTurnTypeRecipeTimestamp(Context context, String tagName, String code) {
        // Any exception leaves this empty string as the result, including no matching files at
        // get(0), a null file listing, or a name part that is not a number.
        String lasted = "";
        try {
            List<Long> recipeTimesTamp = new ArrayList<>();
            String sign = "_";
            // Keeps app-private files that start with the current user id and end in an
            // underscore, the code and .txt; for example, code 7 matches names ending in _7.txt.
            File[] files = context.getFilesDir().listFiles(
                    (dir, name) -> name.endsWith(String.format("%s%s.txt", sign, code)) && name.startsWith(RCUtils.getCurrentUserId()));
            for (File file : files) {
                String fileName = file.getName();
                if (fileName.contains(tagName)) {
                    // The name is split on underscores and the third part must be the timestamp:
                    // u1_tag_12345_7.txt yields 12345. Any name that does not fit throws and ends
                    // the whole search.
                    recipeTimesTamp.add(Long.parseLong(fileName.split(sign)[2]));
                }
            }

            // Sorts in descending order, so index 0 holds the largest timestamp.
            Collections.sort(recipeTimesTamp, (o1, o2) -> {
                long diff = o1 - o2;
                if (diff < 0) {
                    return 1;
                } else if (diff > 0) {
                    return -1;
                }
                return 0;
            });

            lasted = String.valueOf(recipeTimesTamp.get(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return lasted;
    }

    public void showDropDownSelector(Context context, View anchor, AppClickCallback appClickCallback, List<String> dataSource) {
        // Reuses the cached popup when the context is the same and re-anchors it; each call builds
        // a new adapter over dataSource and shows the popup 90dp wide and wrap-content tall.
        if (tcmDiseasePopupWindow == null || tcmDiseasePopupContext != context) {
            tcmDiseasePopupWindow = new AppSimplePopupWindowBuilder(context)
                    .setContentViewId(R.layout.layout_tcm_diseases_content);
            tcmDiseasePopupContext = context;
        }
        tcmDiseasePopupWindow.setAnchor(anchor);
        tcmDiseasePopupWindow.customEvent(contentView -> {
            RecyclerView rvContent = contentView.findViewById(R.id.rv_tcm_diseases_content);
            rvContent.setLayoutManager(new LinearLayoutManager(context));
            rvContent.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tcm_diseases, dataSource) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.tv_tcm_disease_name, item);
                    helper.itemView.setOnClickListener(v -> {
                        // The position is read at click time rather than captured at bind time,
                        // then the popup is dismissed after the callback.
                        appClickCallback.onClick(helper.getBindingAdapterPosition());
                        tcmDiseasePopupWindow.dismiss();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            });
        }).show(UiUtils.getDimens(R.dimen.dp_90), ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setAgeUnitAttr(TextView textView, EditText editText, String text) {
        textView.setText(text);
        // The length filter is 3 characters when the unit text is 岁 and 2 otherwise, and it
        // replaces any filters set earlier on the field.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter("岁".equals(text) ? 3 : 2)});
    }

    public void setItemSuggestion(EditText etMedicineName, Data.Subscriber<List<String>> subscriber) {
        TextContentListener.addChangeListener(etMedicineName, (s, content) -> {
            // Text is read as entries separated by semicolons, and only the part after the last
            // semicolon is searched; changes while the field lacks focus are ignored.
            if (etMedicineName.isFocused()) {
                // Clearing the field hides any open suggestions and skips the lookup.
                if (content.isEmpty()) {
                    if (suggestionPopupWindow != null) {
                        suggestionPopupWindow.dismiss();
                    }
                    return;
                }
                String keyword = content;
                // For example, cough;fev gives the keyword fev, and cough; gives an empty keyword.
                if (content.contains(";")) {
                    keyword = content.substring(content.lastIndexOf(";") + 1);
                }
                // The subscriber gets a result callback and the keyword; the popup opens only for
                // a non-empty result list and is dismissed otherwise.
                subscriber.onSubscribe(suggestions -> {
                    if (suggestions.size() > 0) {
                        if (suggestionPopupWindow == null) {
                            suggestionPopupWindow = new AppSimplePopupWindowBuilder(etMedicineName.getContext())
                                    .setContentViewId(R.layout.layout_tcm_diseases_content);
                        }
                        suggestionPopupWindow.setAnchor(etMedicineName);
                        suggestionPopupWindow.customEvent(contentView -> {
                            RecyclerView rvContent = contentView.findViewById(R.id.rv_tcm_diseases_content);
                            rvContent.setLayoutManager(new LinearLayoutManager(etMedicineName.getContext()));
                            rvContent.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_tcm_diseases, suggestions) {
                                @Override
                                protected void convert(BaseViewHolder helper, String item) {
                                    helper.setText(R.id.tv_tcm_disease_name, item);
                                    helper.itemView.setOnClickListener(v -> {
                                        String oldContent = ConvertUtils.getString(etMedicineName);
                                        // Keeps everything up to and including the last semicolon,
                                        // then adds the picked item and a closing semicolon:
                                        // cough;fev plus the pick fever becomes cough;fever;, and
                                        // text with no semicolon becomes fever;.
                                        etMedicineName.setText(String.format("%s%s;",
                                                oldContent.contains(";") ?
                                                        oldContent.substring(0, oldContent.lastIndexOf(";") + 1) : "", item));
                                        // Moves the cursor to the end, so typing continues after
                                        // the new separator.
                                        etMedicineName.setSelection(ConvertUtils.getString(etMedicineName).length());
                                        suggestionPopupWindow.dismiss();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                    });
                                }
                            });
                        }).show(UiUtils.getDimens(R.dimen.dp_200), ViewGroup.LayoutParams.WRAP_CONTENT);
                    } else {
                        if (suggestionPopupWindow != null) {
                            suggestionPopupWindow.dismiss();
                        }
                    }
                }, keyword);
            }
        });

    }

    /**
     * Supplies pack ids, as strings, that the current pharmacy supports; listDosageForm reads an
     * empty list as no restriction.
     */
    public interface GetSupportDosage {
        List<String> getSupportDosage();
    }

    /**
     * selectedRecipeDetail is null unless onSelected fetched a draft whose id is positive.
     */
    public interface OnItemSelectListener {

        /**
         * 监听 处方类型选择后的操作
         * @param data 处方类型 数据列表
         * @param position 当前选择的 列表position
         * @param selectedRecipeDetail 当前 处方类型选择后的 草稿信息
         */
        void onSelected(List<RecipeTypeResp.RecipeTypesBean> data, int position, OnlineRecipeDetailsResp selectedRecipeDetail);
    }
}
