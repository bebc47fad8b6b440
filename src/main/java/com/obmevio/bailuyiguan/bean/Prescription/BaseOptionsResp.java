/*
 * Contract for a prescription options response. It has getters for recipe, discount, channel,
 * patient and pharmacy beans nested in OptionsResp and RecipeOptionsResp, and option lists for
 * daily days, packaging, fees, weights, ingredients, revisit times and take modes. It also exposes
 * default dosing numbers, descriptive strings and image strings. setMedicine_num is the only
 * mutator.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import java.util.List;

public interface BaseOptionsResp {
    OptionsResp.RecipeBean getRecipe();

    OptionsResp.MedicineDiscountBean getMedicine_discount();

    OptionsResp.FromChannelBean getFrom_channel();

    RecipeOptionsResp.PatientDocBean getPatientDoc();

    List<RecipeOptionsResp.IngredientsBean.ChildBean> getDailyDays();

    List<RecipeOptionsResp.MedicinePackBean> getMedicinePack();

    List<RecipeOptionsResp.FeeBean> getFee();

    List<String> getWeight();

    List<RecipeOptionsResp.IngredientsBean> getIngredients();

    RecipeOptionsResp.DiscountBean getDiscount();

    List<RecipeOptionsResp.RevisitedTimeBean> getRevisitedTime();

    List<RecipeOptionsResp.TakeModeBean> getTakeMode();

    List<String> getTakeMethod();

    List<String> getTakeTime();

    int getBuy_only_once();

    int getShowClassicalRecipeNav();

    String getDefault_daily_str();

    int getDefault_total_dose();

    int getDefault_daily_num();

    String getMake_recipe_desc();

    String getMedicine_min_weight();

    String getMedicine_variety_desc();

    String getPharmacy_remark();

    String getUser_id();

    String getTrace_img();

    String getIntro_url();

    String getRecipe_img();

    String getIntro_img();

    String getVideo_img();

    String getInquiry_img();

    String getCall_img();

    /**
     * The image getters above each return one fixed image string, while this one takes a type
     * string chosen by the caller.
     */
    String getImgByType(String type);

    int getDefault_daily_dose();

    String getYieldDesc();

    RecipeOptionsResp.DefaultFeeBean getDefault_fee();

    void setMedicine_num(int pharmacy_id);

    RecipeOptionsResp.PharmacyBean getPharmacy();

    String getDisease();

    String getSpec();

    String getComplaint();

    RecipeOptionsResp.PatientBean getPatient();

    String getNotes();

    String getIsVisible();

    int getMedicine_num();

    int getFeeLimit();

    /**
     * Gives access to the tongue coating, tongue quality and pulse option lists held by
     * CoatedTongueConfigs.
     */
    CoatedTongueConfigs getCoated_tongue_configs();

    int getInit_dosage_form();

    int getUpFee();

    int getMulti_recipe_enabled();

    int getMulti_recipe_num();
}
