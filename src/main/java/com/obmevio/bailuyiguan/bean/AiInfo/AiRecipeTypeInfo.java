/*
 * Holds one recipe type entry as a serializable bean with a code, a display name, a dosage form, a
 * local creation id and an initial flag, adding these to what SelectedBean provides. Each of the
 * two constructors sets only some fields, and the fields it skips keep Java defaults until the
 * setters change them.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.bean.SelectedBean;

import java.io.Serializable;

public class AiRecipeTypeInfo extends SelectedBean implements Serializable {
    private String recipeType;
    private String recipeTypeName;
    private int dosage_form;
    private int createLocalId;
    private boolean fromInitial;

    /**
     * With this constructor fromInitial stays false.
     */
    public AiRecipeTypeInfo(String recipeType, String recipeTypeName, int createLocalId, int dosage_form) {
        this.recipeType = recipeType;
        this.recipeTypeName = recipeTypeName;
        this.createLocalId = createLocalId;
        this.dosage_form = dosage_form;
    }

    /**
     * With this constructor dosage_form stays 0 until setDosage_form is called, so a 0 here does
     * not mean a form was chosen.
     */
    public AiRecipeTypeInfo(String recipeType, String recipeTypeName, int createLocalId, boolean fromInitial) {
        this.recipeType = recipeType;
        this.recipeTypeName = recipeTypeName;
        this.createLocalId = createLocalId;
        this.fromInitial = fromInitial;
    }

    public int getCreateLocalId() {
        return createLocalId;
    }

    public void setCreateLocalId(int createLocalId) {
        this.createLocalId = createLocalId;
    }

    public String getRecipeType() {
        return recipeType;
    }

    public void setRecipeType(String recipeType) {
        this.recipeType = recipeType;
    }

    public String getRecipeTypeName() {
        return recipeTypeName;
    }

    public void setRecipeTypeName(String recipeTypeName) {
        this.recipeTypeName = recipeTypeName;
    }

    public int getDosage_form() {
        return dosage_form;
    }

    public void setDosage_form(int dosage_form) {
        this.dosage_form = dosage_form;
    }

    public boolean isFromInitial() {
        return fromInitial;
    }

    public void setFromInitial(boolean fromInitial) {
        this.fromInitial = fromInitial;
    }
}
