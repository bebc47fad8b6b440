/*
 * Mutable holder of one visit's patient and status values, written through setters and read
 * through getters. Being Serializable, the whole object, made only of ints, Strings and one
 * boolean, can go through Java serialization as one unit. No setter checks its input, so any int,
 * null or empty String is stored exactly as given.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import java.io.Serializable;

/**
 * AiStartCompoundMedicamentParams data.
 */
public class AiStartCompoundMedicamentParams implements Serializable {
    /**
     * Visit key kept as an int, unlike patient_id, which is a String; 0 until setVisit_id is
     * called.
     */
    private int visit_id;
    /**
     * The status ints start at 0 and are never range-checked; this class attaches no meaning to
     * any of their values.
     */
    private int review_status;
    private int recipe_buy_status;
    private int recipe_is_delete;
    private String avatar;
    private int ai_recipe_status;
    private String patient_id;
    private String patient_name;
    /**
     * Age is kept as text, not a number, so whatever format it arrives in is passed through
     * unchanged.
     */
    private String age;
    private String city;
    private int sex;
    /**
     * isCanReview returns false on a new object until setCanReview(true) is called.
     */
    private boolean canReview;
    private String mobile;

    public int getVisit_id() {
        return visit_id;
    }

    public int getReview_status() {
        return review_status;
    }

    public int getRecipe_buy_status() {
        return recipe_buy_status;
    }

    public int getRecipe_is_delete() {
        return recipe_is_delete;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getAi_recipe_status() {
        return ai_recipe_status;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setReview_status(int review_status) {
        this.review_status = review_status;
    }

    public String getPatient_name() {
        return patient_name;
    }

    public void setRecipe_is_delete(int recipe_is_delete) {
        this.recipe_is_delete = recipe_is_delete;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public int getSex() {
        return sex;
    }

    public boolean isCanReview() {
        return canReview;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public void setAi_recipe_status(int ai_recipe_status) {
        this.ai_recipe_status = ai_recipe_status;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCanReview(boolean canReview) {
        this.canReview = canReview;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public void setPatient_name(String patient_name) {
        this.patient_name = patient_name;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setVisit_id(int visit_id) {
        this.visit_id = visit_id;
    }
}
