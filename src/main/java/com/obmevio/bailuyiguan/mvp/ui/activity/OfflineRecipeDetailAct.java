/*
 * Shows one offline prescription. initialData fetches it by the id and userId extras, then stacks
 * section views chosen by recipe type into two containers, and wires three things: a re-prescribe
 * button, a bus listener for selected medicines, and a medical-record link. Each section is a
 * BaseView: getView picks a layout for the type, addView inflates it, binds its VH holder through
 * ButterKnife and calls bindView to fill it from the RecipeBean. Patient info and the price block
 * are added for every type; medicine and doctor sections only for the types the dispatch names.
 * All sections and handlers share the one RecipeBean from the response, and both handlers change
 * its medicines2 list.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ChatPatientResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.OfflineRecipeDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.GstRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ElectronicMedicalRecordAct;
import com.obmevio.bailuyiguan.ui.activities.ImportOfflineRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OfflineRecipeDetailAct extends BaseActivity {


    /**
     * llRecipeContent gets the patient, medicine and doctor sections in that order; llRecipeDetail
     * gets only the price block.
     */
    @BindView(R.id.ll_recipe_content)
    LinearLayout llRecipeContent;
    @BindView(R.id.ll_recipe_detail)
    LinearLayout llRecipeDetail;
    @BindView(R.id.tv_check_clinic_medical_record)
    TextView tvCheckClinicMedicalRecord;
    @BindView(R.id.rl_create_recipe_again)
    RelativeLayout rlCreateRecipeAgain;
    @BindView(R.id.tv_create_recipe_again)
    TextView tvCreateRecipeAgain;

    @Override
    protected int getLayout() {
        return R.layout.activity_recipe_detail;
    }

    @Override
    protected String getActTitle() {
        return "方案详情";
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Both extras go straight into the detail request; userId falls back to an empty string
        // when absent.
        int id = mExtras.getInt("id");
        String userId = mExtras.getString("userId", "");
        // Doctors who only work offline never see the re-prescribe row. Its click handler is still
        // attached below but stays hidden.
        rlCreateRecipeAgain.setVisibility(UserConfig.isOnlyOfflineDoctor()?View.GONE:View.VISIBLE);
        // The request is asynchronous. Nothing below runs until the response arrives, so the
        // screen has no sections before then, and every listener captures this one response and
        // recipe.
        Req.get(mActivity, GstRecipePresenter.class).getRecipeDetail(UserConfig.getUserSessionId(), id, userId, resp -> {
            OfflineRecipeDetailResp.RecipeBean recipe = resp.getRecipe();
            int recipe_type = recipe.getRecipe_type();
            // Added first for every type, so patient info always sits at the top of
            // llRecipeContent.
            addView(llRecipeContent, new PatientInfoView(), new PatientInfoView.VH(), recipe, recipe_type);
            // Types 1 through 6 and the featured dosage form use the View1To6 pair; 7, 8 and 10
            // use View7To8; 9 and 0 use View9. Any other value adds neither a medicine nor a
            // doctor section. For example, type 10 gets the View7To8 pair here and the 1_to_8
            // price layout below.
            if ((1 <= recipe_type && recipe_type <= 6) || recipe_type == Constant.RecipeType.FEATURED_DOSAGE_FORM) {
                addView(llRecipeContent, new MedicineInfoView.View1To6(), new MedicineInfoView.View1To6.VH(), recipe, recipe_type);
                addView(llRecipeContent, new DoctorSuggestionView.View1To6(), new DoctorSuggestionView.View1To6.VH(), recipe, recipe_type);
            } else if ((7 <= recipe_type && recipe_type <= 8) || recipe_type == 10) {
                addView(llRecipeContent, new MedicineInfoView.View7To8(), new MedicineInfoView.View7To8.VH(), recipe, recipe_type);
                addView(llRecipeContent, new DoctorSuggestionView.View7To8(), new DoctorSuggestionView.View7To8.VH(), recipe, recipe_type);
            } else if (recipe_type == 9 || recipe_type == 0) {
                addView(llRecipeContent, new MedicineInfoView.View9(), new MedicineInfoView.View9.VH(), recipe, recipe_type);
                addView(llRecipeContent, new DoctorSuggestionView.View9(), new DoctorSuggestionView.View9.VH(), recipe, recipe_type);
            }
            // Added for every type; RecipeDetailView.getView picks between two layouts.
            addView(llRecipeDetail, new RecipeDetailView(), new RecipeDetailView.VH(), recipe, recipe_type);
            // Taken now, while it still holds the loaded list. The bus handler below replaces the
            // recipe's medicines2 with a selection, and the click handler puts this list back
            // before leaving the screen.
            List<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean> medicines2 = recipe.getMedicines2();
            tvCreateRecipeAgain.setOnClickListener(v -> {
                // Type 0 is refused with a toast before any extras are built, so the import screen
                // is never opened for it.
                if(recipe_type==0){
                    UiUtils.showToast("检验和其他类型的处方不支持使用在线开方");
                    return;
                }
                recipe.setMedicines2(medicines2);
                //跳转处方开具页面，带上离线处方信息
                Bundle extras = new Bundle();
                // The recipe type comes from the loaded recipe, while pharmacy and match method
                // are always sent as 0. The whole response rides along as a Serializable.
                extras.putInt("recipeType", recipe_type);
                extras.putInt("pharmacyId", 0);
                extras.putInt("match_method", 0);
                extras.putSerializable("offlineRecipeDetailResp", resp);
                // This source code is the same value the bus filter below checks, which ties later
                // selection events to this screen.
                extras.putInt("source_from", Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_OFFLINE_RECIPE_DETAILS);
                startNewAct(ImportOfflineRecipeAct.class, extras);
            });
            // Registered inside the response callback, so it exists only after a successful load.
            // It is handed to addSubscription rather than kept in a field.
            addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                    .subscribe(response -> {
                        // Both checks must hold: the status must name selected offline medicines
                        // and the source must be this screen's code. Events of that status from
                        // other entry points are ignored.
                        if (response.getStatus().equals("selectedOfflineRecipeMedicines") && Constant.SOURCE_CODE_IMPORT_OFFLINE_RECIPE_FROM_OFFLINE_RECIPE_DETAILS == response.getSource()) {

                            if (recipe == null) {
                                return;
                            }
                            // Looks up a chat patient by the recipe's user id and name. The answer
                            // decides whether the prescription page gets a real patient id or an
                            // empty id with the offline flag set.
                            Req.get(mActivity, GstRecipePresenter.class).getChatPatient(UserConfig.getUserSessionId(), recipe.getUser_id(), recipe.getName(), response1 -> {
                                ChatPatientResp.PatientBean patient = response1.getPatient();
                                // Example: if the patient is null or its id is "",
                                // hasOnlinePatient is false, so "" and true are passed as the
                                // patient id and the flag.
                                boolean hasOnlinePatient = patient != null && !TextUtils.isEmpty(patient.getId());
                                // This is an unchecked cast. message_obj must hold a list of
                                // Medicines2Bean for this status, otherwise the failure shows up
                                // later when elements are read.
                                recipe.setMedicines2((List<OfflineRecipeDetailResp.RecipeBean.Medicines2Bean>) response.getMessage_obj());

                                //跳转到处方笺
                                CompoundMedicamentAct.startAction(mActivity, false, 4, String.valueOf(recipe_type),
                                        hasOnlinePatient ? patient.getId() : "",
                                        !hasOnlinePatient,
                                        true,
                                        0,
                                        0,
                                       resp.convertToOnlineRecipeDetailsResp(),recipe.getUser_id());
                            });

                        }
                    }));
            // The record page gets deal_id converted to a string and the recipe's user_id under
            // the patient_phone key.
            tvCheckClinicMedicalRecord.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v){
                    Intent intent = new Intent(mActivity, ElectronicMedicalRecordAct.class);
                    intent.putExtra("deal_id",String.valueOf(recipe.getDeal_id()));
                    intent.putExtra("patient_phone",recipe.getUser_id());
                    startActivity(intent);

                }
            });
        });
    }

    private <V, D> void addView(ViewGroup parent, BaseView<V, D> baseView, V vh, D data, int type) {
        // getView runs first, which View7To8 and View9 rely on to record the type their adapters
        // read later. The view is attached, then ButterKnife.bind fills the holder's fields
        // (failing on a missing required id), and only then does bindView read them.
        View itemView = UiUtils.inflateView(parent.getContext(), baseView.getView(type), null);
        parent.addView(itemView);
        ButterKnife.bind(vh, itemView);
        baseView.bindView(vh, data);
    }

    /**
     * V is the holder whose fields ButterKnife fills; D is the data it is filled from. getView
     * gets the recipe type before bindView is called on the same instance.
     */
    interface BaseView<V, D> {
        int getView(int recipeType);

        void bindView(V vh, D data);
    }

    /**
     * 患者基本信息
     */
    static class PatientInfoView implements BaseView<PatientInfoView.VH, OfflineRecipeDetailResp.RecipeBean> {

        @Override
        public int getView(int recipeType) {
            // One layout for every recipe type.
            return R.layout.layout_recipe_detail_patient_info;
        }

        @Override
        public void bindView(VH vh, OfflineRecipeDetailResp.RecipeBean recipe) {
            // Example: name 张三 and title 中药方 give "张三的中药方". nameSexAge joins name, sex and age with
            // single spaces.
            String recipeTitle = String.format("%s的%s", recipe.getName(), recipe.getTitle());
            String nameSexAge = String.format("%s %s %s", recipe.getName(), recipe.getSex(), recipe.getAge());
            vh.tvRecipeTitle.setText(recipeTitle);
            vh.tvPatientNameSexAge.setText(nameSexAge);
            // Complaint and disease are shown as received, with no formatting.
            vh.tvPatientComplaint.setText(recipe.getComplaint());
            vh.tvPatientDisease.setText(recipe.getDisease());
        }

        static class VH {
            @BindView(R.id.tv_recipe_title)
            TextView tvRecipeTitle;
            @BindView(R.id.tv_patient_name_sex_age)
            TextView tvPatientNameSexAge;
            @BindView(R.id.tv_patient_complaint)
            TextView tvPatientComplaint;
            @BindView(R.id.tv_patient_disease)
            TextView tvPatientDisease;
        }
    }

    /*
    用药信息，即处方
     */
    static class MedicineInfoView {
        /**
         * Draws each medicine as a small inflated chip inside a FlexboxLayout, followed by dosage
         * totals.
         */
        static class View1To6 implements BaseView<View1To6.VH, OfflineRecipeDetailResp.RecipeBean> {

            @Override
            public int getView(int recipeType) {
                return R.layout.layout_recipe_detail_medicine_info_1_to_6;
            }

            @Override
            public void bindView(VH vh, OfflineRecipeDetailResp.RecipeBean recipe) {
                // The count is wrapped in a font tag and parsed as HTML, so only the number is
                // coloured. For example, medicine_num 12 reads "共 12 味药材".
                vh.tvMedicineNum.setText(Html.fromHtml(String.format("共 <font color=\"#D65F4C\">%s</font> 味药材", recipe.getMedicine_num())));
                List<OfflineRecipeDetailResp.RecipeBean.MedicinesBean> medicines = recipe.getMedicines();
                // With a null or empty list, the flexbox keeps whatever visibility and children
                // the layout gave it.
                if(medicines!=null && medicines.size()>0){
                    vh.flexMedicine.setVisibility(View.VISIBLE);
                    // Cleared first so that binding the same holder again does not append a second
                    // set of chips.
                    vh.flexMedicine.removeAllViews();
                    for (OfflineRecipeDetailResp.RecipeBean.MedicinesBean medicine : medicines) {
                        //药材
                        View medicineView = UiUtils.inflateView(vh.flexMedicine.getContext(), R.layout.layout_recipe_detail_medicine, null);
                        TextView tvMedicineName = medicineView.findViewById(R.id.tv_medicine_name);
                        // Gram doses omit the spec. Name 当归, dose 10, unit g gives "当归10g"; unit 袋
                        // with spec 5g gives "当归10袋(5g)".
                        tvMedicineName.setText("g".equals(medicine.getUnit())
                                ? String.format("%s%s%s", medicine.getMedicine_name(), medicine.getMedicine_dose(), medicine.getUnit())
                                : String.format("%s%s%s(%s)", medicine.getMedicine_name(), medicine.getMedicine_dose(), medicine.getUnit(), medicine.getSpec_str()));

                        //煎煮方法
                        TextView tvMedicineDecoction = medicineView.findViewById(R.id.tv_medicine_decoction);
                        String decoctionMethod = medicine.getMedicine_method();
                        // Hidden when the method is null or empty, and text is only set when it
                        // will be shown.
                        tvMedicineDecoction.setVisibility(decoctionMethod == null || decoctionMethod.isEmpty() ? View.GONE : View.VISIBLE);
                        if (!(decoctionMethod == null || decoctionMethod.isEmpty())) {
                            tvMedicineDecoction.setText(decoctionMethod);
                        }
                        vh.flexMedicine.addView(medicineView);
                    }
                }


                // Numeric totals go through String.valueOf; daily_days is passed to setText as
                // returned.
                vh.tvTotalDosage.setText(String.valueOf(recipe.getNum()));
                vh.tvUsingDay.setText(recipe.getDaily_days());
                vh.tvUsingDosage.setText(String.valueOf(recipe.getDaily_num()));

            }

            static class VH {
                @BindView(R.id.tv_medicine_num)
                TextView tvMedicineNum;
                @BindView(R.id.flex_medicine)
                FlexboxLayout flexMedicine;
                @BindView(R.id.ll_medicine_accessory)
                LinearLayout llMedicineAccessory;
                @BindView(R.id.flex_medicine_accessory)
                FlexboxLayout flexMedicineAccessory;
                @BindView(R.id.tv_total_dosage)
                TextView tvTotalDosage;
                @BindView(R.id.tv_using_day)
                TextView tvUsingDay;
                @BindView(R.id.tv_using_dosage)
                TextView tvUsingDosage;
            }
        }

        static class View7To8 implements BaseView<View7To8.VH, OfflineRecipeDetailResp.RecipeBean> {

            /**
             * Recipe type recorded by getView and read inside the adapter's convert. It stays 0 if
             * bindView ran without getView.
             */
            private int type;

            @Override
            public int getView(int recipeType) {
                this.type = recipeType;
                return R.layout.layout_recipe_detail_medicine_info_7_to_8;
            }

            @Override
            public void bindView(VH vh, OfflineRecipeDetailResp.RecipeBean recipe) {
                // Same highlighted count as the herbal view, but counted in 种 rather than 味药材.
                vh.tvMedicineNum.setText(Html.fromHtml(String.format("共 <font color=\"#D65F4C\">%s</font> 种", recipe.getMedicine_num())));
                List<OfflineRecipeDetailResp.RecipeBean.MedicinesBean> medicines = recipe.getMedicines();
                if(medicines!=null&&medicines.size()>0){
                    // The layout manager takes the current top activity from ActivityUtils as its
                    // context, not the holder's own view context.
                    vh.rvMedicine.setLayoutManager(new LinearLayoutManager(ActivityUtils.getTopActivity()));
                    // Each medicine becomes an item_chn_patent_med row; no adapter is set when the
                    // list is null or empty, so the list stays blank.
                    vh.rvMedicine.setAdapter(new BaseQuickAdapter<OfflineRecipeDetailResp.RecipeBean.MedicinesBean, BaseViewHolder>(R.layout.item_chn_patent_med, medicines) {
                        @Override
                        protected void convert(BaseViewHolder helper, OfflineRecipeDetailResp.RecipeBean.MedicinesBean item) {
                            helper.setText(R.id.tv_chn_patent_med_name, item.getMedicine_name());
                            if (type == 7) {
                                // Only type 7 fills this cell: spec "10g*6袋" becomes "(10g*6袋)"
                                // and an empty spec becomes "". For types 8 and 10 the cell keeps
                                // its layout text.
                                helper.setText(R.id.tv_chn_patent_med_spec_str, item.getSpec_str().isEmpty() ? "" : String.format("(%s)", item.getSpec_str()));
                            }
                            helper.setText(R.id.tv_chn_patent_med_num, item.getMedicine_dose());
                            helper.setText(R.id.tv_chn_patent_med_unit, item.getUnit());
                            helper.setText(R.id.tv_chn_patent_med_producer, item.getSpec_str());
                            // Price is formatted with a 元 suffix, so 12.5 becomes "12.5元".
                            helper.setText(R.id.tv_chn_patent_med_price, String.format("%s元", item.getTotal_price()));
                            helper.setGone(R.id.tv_chn_patent_med_usage, !item.getMedicine_method().isEmpty());
                            if (!item.getMedicine_method().isEmpty()) {
                                // For the types routed to this view (7, 8 and 10), the label is
                                // always 用法, for example "用法:一日三次".
                                helper.setText(R.id.tv_chn_patent_med_usage, String.format("%s:%s", type == 9 ? "备注" : "用法", item.getMedicine_method()));
                            }

                        }
                    });
                }

            }

            static class VH {
                @BindView(R.id.tv_medicine_num)
                TextView tvMedicineNum;
                @BindView(R.id.rv_medicine)
                RecyclerView rvMedicine;
            }
        }

        /**
         * Same row adapter as View7To8, used for types 9 and 0, plus the doctor's notes below the
         * list.
         */
        static class View9 implements BaseView<View9.VH, OfflineRecipeDetailResp.RecipeBean> {
            private int type;

            @Override
            public int getView(int recipeType) {
                this.type = recipeType;
                return R.layout.layout_recipe_detail_medicine_info_9;
            }

            @Override
            public void bindView(VH vh, OfflineRecipeDetailResp.RecipeBean recipe) {
                vh.tvMedicineNum.setText(Html.fromHtml(String.format("共 <font color=\"#D65F4C\">%s</font> 种", recipe.getMedicine_num())));
                List<OfflineRecipeDetailResp.RecipeBean.MedicinesBean> medicines = recipe.getMedicines();
                if(medicines!=null&&medicines.size()>0){
                    vh.rvMedicine.setLayoutManager(new LinearLayoutManager(ActivityUtils.getTopActivity()));
                    vh.rvMedicine.setAdapter(new BaseQuickAdapter<OfflineRecipeDetailResp.RecipeBean.MedicinesBean, BaseViewHolder>(R.layout.item_chn_patent_med, medicines) {
                        @Override
                        protected void convert(BaseViewHolder helper, OfflineRecipeDetailResp.RecipeBean.MedicinesBean item) {
                            helper.setText(R.id.tv_chn_patent_med_name, item.getMedicine_name());
                            // The types routed here are 9 and 0, so this branch does not run and
                            // the spec cell keeps its layout text.
                            if (type == 7) {
                                helper.setText(R.id.tv_chn_patent_med_spec_str, item.getSpec_str().isEmpty() ? "" : String.format("(%s)", item.getSpec_str()));
                            }
                            helper.setText(R.id.tv_chn_patent_med_num, item.getMedicine_dose());
                            helper.setText(R.id.tv_chn_patent_med_unit, item.getUnit());
                            helper.setText(R.id.tv_chn_patent_med_producer, item.getSpec_str());
                            helper.setText(R.id.tv_chn_patent_med_price, String.format("%s元", item.getTotal_price()));
                            helper.setGone(R.id.tv_chn_patent_med_usage, !item.getMedicine_method().isEmpty());
                            if (!item.getMedicine_method().isEmpty()) {
                                // Type 9 labels the text 备注 and type 0 labels it 用法; method "饭后"
                                // under type 9 gives "备注:饭后".
                                helper.setText(R.id.tv_chn_patent_med_usage, String.format("%s:%s", type == 9 ? "备注" : "用法", item.getMedicine_method()));
                            }

                        }
                    });
                }

                // Notes are set even when there is no medicine list.
                vh.tvDoctorNotes.setText(recipe.getNotes());
            }

            static class VH {
                @BindView(R.id.tv_medicine_num)
                TextView tvMedicineNum;
                @BindView(R.id.rv_medicine)
                RecyclerView rvMedicine;
                @BindView(R.id.tv_docotr_notes)
                TextView tvDoctorNotes;
            }
        }
    }

    /**
     * 医嘱
     */
    static class DoctorSuggestionView {

        /**
         * Fills take time, take method and notes, then the doctor's avatar, signature and the
         * recipe date.
         */
        static class View1To6 implements BaseView<View1To6.VH, OfflineRecipeDetailResp.RecipeBean> {

            @Override
            public int getView(int recipeType) {
                return R.layout.layout_recipe_detail_doctor_suggestion_1_to_6;
            }

            @Override
            public void bindView(VH vh, OfflineRecipeDetailResp.RecipeBean recipe) {
                vh.tvUsingMethod.setText(recipe.getTake_time());
                vh.tvUsingDiet.setText(recipe.getTake_method());
                vh.tvDoctorNotes.setText(recipe.getNotes());
                OfflineRecipeDetailResp.RecipeBean.DoctorBean doctor = recipe.getDoctor();
                // Without a doctor, avatar, signature and date all keep their layout defaults; the
                // three texts above are already set.
                if (doctor == null) {
                    return;
                }
                AppImageLoader.loadImg(ActivityUtils.getTopActivity(), doctor.getDoctor_avatar(), vh.ivDoctorAvatar);
                String signImg = doctor.getDoctor_sign_img();
                // A null or empty signature URL falls back to showing the doctor's name as text in
                // place of the image.
                if (signImg == null || signImg.isEmpty()) {
                    vh.ivDoctorSign.setVisibility(View.GONE);
                    vh.tvDoctorSign.setVisibility(View.VISIBLE);
                    vh.tvDoctorSign.setText(doctor.getDoctor_name());
                } else {
                    vh.ivDoctorSign.setVisibility(View.VISIBLE);
                    vh.tvDoctorSign.setVisibility(View.GONE);
                    AppImageLoader.loadImg(ActivityUtils.getTopActivity(), signImg, vh.ivDoctorSign);
                }
                // Reached only when a doctor is present.
                vh.tvRecipeDate.setText(recipe.getCreated_at());
            }

            static class VH {
                @BindView(R.id.tv_using_method)
                TextView tvUsingMethod;
                @BindView(R.id.tv_using_diet)
                TextView tvUsingDiet;
                @BindView(R.id.tv_doctor_notes)
                TextView tvDoctorNotes;
                @BindView(R.id.iv_doctor_avatar)
                CircleImageView ivDoctorAvatar;
                @BindView(R.id.iv_doctor_sign)
                ImageView ivDoctorSign;
                @BindView(R.id.tv_doctor_sign)
                TextView tvDoctorSign;
                @BindView(R.id.tv_recipe_date)
                TextView tvRecipeDate;
            }
        }

        static class View7To8 implements BaseView<View7To8.VH, OfflineRecipeDetailResp.RecipeBean> {

            @Override
            public int getView(int recipeType) {
                return R.layout.layout_recipe_detail_doctor_suggestion_7_to_8;
            }

            @Override
            public void bindView(VH vh, OfflineRecipeDetailResp.RecipeBean recipe) {
                // Same as the 1-to-6 suggestion view but without the take-time row.
                vh.tvUsingDiet.setText(recipe.getTake_method());
                vh.tvDoctorNotes.setText(recipe.getNotes());
                OfflineRecipeDetailResp.RecipeBean.DoctorBean doctor = recipe.getDoctor();
                if (doctor == null) {
                    return;
                }
                AppImageLoader.loadImg(ActivityUtils.getTopActivity(), doctor.getDoctor_avatar(), vh.ivDoctorAvatar);
                String signImg = doctor.getDoctor_sign_img();
                if (signImg == null || signImg.isEmpty()) {
                    vh.ivDoctorSign.setVisibility(View.GONE);
                    vh.tvDoctorSign.setVisibility(View.VISIBLE);
                    vh.tvDoctorSign.setText(doctor.getDoctor_name());
                } else {
                    vh.ivDoctorSign.setVisibility(View.VISIBLE);
                    vh.tvDoctorSign.setVisibility(View.GONE);
                    AppImageLoader.loadImg(ActivityUtils.getTopActivity(), signImg, vh.ivDoctorSign);
                }
                vh.tvRecipeDate.setText(recipe.getCreated_at());
            }

            static class VH {
                @BindView(R.id.tv_using_diet)
                TextView tvUsingDiet;
                @BindView(R.id.tv_doctor_notes)
                TextView tvDoctorNotes;
                @BindView(R.id.iv_doctor_avatar)
                CircleImageView ivDoctorAvatar;
                @BindView(R.id.iv_doctor_sign)
                ImageView ivDoctorSign;
                @BindView(R.id.tv_doctor_sign)
                TextView tvDoctorSign;
                @BindView(R.id.tv_recipe_date)
                TextView tvRecipeDate;
            }
        }

        static class View9 implements BaseView<View9.VH, OfflineRecipeDetailResp.RecipeBean> {

            @Override
            public int getView(int recipeType) {
                return R.layout.layout_recipe_detail_doctor_suggestion_9;
            }

            @Override
            public void bindView(VH vh, OfflineRecipeDetailResp.RecipeBean recipe) {
                // The pharmacy name is shown in the hospital-name view; the address view is bound
                // but not written here.
                vh.tvHospitalName.setText(recipe.getPharmacy_name());
                OfflineRecipeDetailResp.RecipeBean.DoctorBean doctor = recipe.getDoctor();
                if (doctor == null) {
                    return;
                }
                AppImageLoader.loadImg(ActivityUtils.getTopActivity(), doctor.getDoctor_avatar(), vh.ivDoctorAvatar);
                String signImg = doctor.getDoctor_sign_img();

                // Same fallback as the other doctor views: the name as text when there is no
                // signature URL.
                if (signImg == null || signImg.isEmpty()) {
                    vh.ivDoctorSign.setVisibility(View.GONE);
                    vh.tvDoctorSign.setVisibility(View.VISIBLE);
                    vh.tvDoctorSign.setText(doctor.getDoctor_name());
                } else {
                    vh.ivDoctorSign.setVisibility(View.VISIBLE);
                    vh.tvDoctorSign.setVisibility(View.GONE);
                    AppImageLoader.loadImg(ActivityUtils.getTopActivity(), signImg, vh.ivDoctorSign);
                }
                vh.tvRecipeDate.setText(recipe.getCreated_at());
            }

            static class VH {
                @BindView(R.id.tv_hospital_name)
                TextView tvHospitalName;
                @BindView(R.id.tv_hospital_addr)
                TextView tvHospitalAddr;
                @BindView(R.id.iv_doctor_avatar)
                CircleImageView ivDoctorAvatar;
                @BindView(R.id.iv_doctor_sign)
                ImageView ivDoctorSign;
                @BindView(R.id.tv_doctor_sign)
                TextView tvDoctorSign;
                @BindView(R.id.tv_recipe_date)
                TextView tvRecipeDate;
            }
        }
    }

    static class RecipeDetailView implements BaseView<RecipeDetailView.VH, OfflineRecipeDetailResp.RecipeBean> {

        @Override
        public int getView(int recipeType) {
            // Types 9 and 0 use the 9 layout; every other type, including 10 and the featured
            // dosage form, uses the 1_to_8 layout.
            return (recipeType == 9 || recipeType == 0) ? R.layout.layout_recipe_detail_9 : R.layout.layout_recipe_detail_1_to_8;
        }

        @Override
        public void bindView(VH vh, OfflineRecipeDetailResp.RecipeBean recipe) {
            OfflineRecipeDetailResp.RecipeBean.AmountsBean amounts = recipe.getAmounts();
            // With no amounts, all four views keep their layout text, including the pick-up
            // method, which does not depend on amounts.
            if (amounts == null) {
                return;
            }
            vh.tvRecipePrice.setText(String.valueOf(amounts.getMedicine_amount()));
            vh.tvProcessingPrice.setText(String.valueOf(amounts.getProcess_amount()));
            vh.tvTotalPrice.setText(String.valueOf(amounts.getTotal_amount()));
            // The pick-up method is prefixed with 【取药方式】 after passing the recipe's is_ship_str
            // through UiUtils.getStringEmpty.
            vh.tvShipType.setText(String.format("【取药方式】%s", UiUtils.getStringEmpty(recipe.getIs_ship_str())));
        }

        static class VH {
            @BindView(R.id.tv_recipe_price)
            TextView tvRecipePrice;
            @BindView(R.id.tv_processing_price)
            TextView tvProcessingPrice;
            @BindView(R.id.tv_total_price)
            TextView tvTotalPrice;
            @BindView(R.id.tv_ship_type)
            TextView tvShipType;
        }
    }
}
