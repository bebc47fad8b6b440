/*
 * Pairs a recipe name with a recipe type int and a selected flag that callers toggle.
 */
package com.obmevio.bailuyiguan.bean.Prescription;

import java.io.Serializable;

/**
 * GiftSettingsRecipeTypeInfo data.
 */
public class GiftSettingsRecipeTypeInfo implements Serializable {
    public GiftSettingsRecipeTypeInfo() {
    }

    /**
     * Does not touch selected, so every new instance starts unselected (false).
     */
    public GiftSettingsRecipeTypeInfo(String recipeName, int recipeType) {
        this.recipeName = recipeName;
        this.recipeType = recipeType;
    }

    private boolean selected;
    /**
     * Kept as a raw int as passed in; the no-arg constructor leaves it 0.
     */
    private int recipeType;
    private String recipeName;

    public boolean isSelected() {
        return selected;
    }

    public int getRecipeType() {
        return recipeType;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getRecipeName() {
        return recipeName;
    }
}
