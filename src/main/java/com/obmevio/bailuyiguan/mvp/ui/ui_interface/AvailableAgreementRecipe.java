package com.obmevio.bailuyiguan.mvp.ui.ui_interface;

/**
 * 可选经验方列表页: the page of AvailableAgreementRecipeAct that gives the recipe the doctor picked.
 *
 * @param <T> the recipe bean of the list
 */
public interface AvailableAgreementRecipe<T> {
    /**
     * @return the picked recipe, or null when none is picked
     */
    T getSelectedRecipe();
}
