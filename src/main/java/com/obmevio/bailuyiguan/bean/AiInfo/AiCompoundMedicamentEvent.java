/*
 * Mutable holder that carries an event key, one selected recipe-type entry, a list of recipe-type
 * entries, and optional extras: a scroll offset, diagnostic strings, a price string and a recipe
 * address. The five constructors each fill a different subset of these fields. Fields a
 * constructor skips keep their defaults: null for objects and 0 for scrollY. Getters return the
 * stored values, except the list getter, which goes through CommonUtil.formatList.
 */
package com.obmevio.bailuyiguan.bean.AiInfo;

import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.utils.CommonUtil;

import java.util.List;

public class AiCompoundMedicamentEvent {
    private String eventKey;
    private AiRecipeTypeInfo opRecipeInfo;
    private List<AiRecipeTypeInfo> recipeTypeList;
    /**
     * Stays 0 unless it is set by one of the two constructors that take an int or by the setter.
     */
    private int scrollY;
    /**
     * Only the six-argument constructor or the setter assigns this array, so it is null otherwise.
     */
    private String[] diagnosticInfo;
    private String recipePrice;
    private PrescriptionBean.RecipeAddressBean recipeAddress;

    /**
     * Leaves scrollY at 0 and the diagnostic, price and address fields null.
     */
    public AiCompoundMedicamentEvent(String eventKey, AiRecipeTypeInfo opRecipeInfo, List<AiRecipeTypeInfo> recipeTypeList) {
        this.eventKey = eventKey;
        this.opRecipeInfo = opRecipeInfo;
        this.recipeTypeList = recipeTypeList;
    }

    public AiCompoundMedicamentEvent(String eventKey, AiRecipeTypeInfo opRecipeInfo, List<AiRecipeTypeInfo> recipeTypeList, int scrollY, PrescriptionBean.RecipeAddressBean recipeAddress) {
        this.eventKey = eventKey;
        this.opRecipeInfo = opRecipeInfo;
        this.recipeTypeList = recipeTypeList;
        this.scrollY = scrollY;
        this.recipeAddress = recipeAddress;
    }

    public AiCompoundMedicamentEvent(String eventKey, AiRecipeTypeInfo opRecipeInfo, List<AiRecipeTypeInfo> recipeTypeList, int scrollY, String[] diagnosticInfo, PrescriptionBean.RecipeAddressBean recipeAddress) {
        this.eventKey = eventKey;
        this.opRecipeInfo = opRecipeInfo;
        this.recipeTypeList = recipeTypeList;
        this.scrollY = scrollY;
        this.diagnosticInfo = diagnosticInfo;
        this.recipeAddress = recipeAddress;
    }

    /**
     * The fourth parameter is a String price, not an int, which keeps this overload apart from the
     * scrollY constructors. It leaves scrollY at 0 and diagnosticInfo null.
     */
    public AiCompoundMedicamentEvent(String eventKey, AiRecipeTypeInfo opRecipeInfo, List<AiRecipeTypeInfo> recipeTypeList, String recipePrice, PrescriptionBean.RecipeAddressBean recipeAddress) {
        this.eventKey = eventKey;
        this.opRecipeInfo = opRecipeInfo;
        this.recipeTypeList = recipeTypeList;
        this.recipePrice = recipePrice;
        this.recipeAddress = recipeAddress;
    }

    /**
     * Sets only the address among the extras.
     */
    public AiCompoundMedicamentEvent(String eventKey, AiRecipeTypeInfo opRecipeInfo, List<AiRecipeTypeInfo> recipeTypeList, PrescriptionBean.RecipeAddressBean recipeAddress) {
        this.eventKey = eventKey;
        this.opRecipeInfo = opRecipeInfo;
        this.recipeTypeList = recipeTypeList;
        this.recipeAddress = recipeAddress;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    public AiRecipeTypeInfo getOpRecipeInfo() {
        return opRecipeInfo;
    }

    public void setOpRecipeInfo(AiRecipeTypeInfo opRecipeInfo) {
        this.opRecipeInfo = opRecipeInfo;
    }

    public List<AiRecipeTypeInfo> getRecipeTypeList() {
        // Unlike the other getters, returns the stored list through CommonUtil.formatList instead
        // of the field itself. The setter stores its argument unchanged.
        return CommonUtil.formatList(recipeTypeList);
    }

    public void setRecipeTypeList(List<AiRecipeTypeInfo> recipeTypeList) {
        this.recipeTypeList = recipeTypeList;
    }

    public int getScrollY() {
        return scrollY;
    }

    public void setScrollY(int scrollY) {
        this.scrollY = scrollY;
    }

    public String[] getDiagnosticInfo() {
        // Returns the stored array reference, so a caller that writes into it also changes this
        // event's contents.
        return diagnosticInfo;
    }

    public void setDiagnosticInfo(String[] diagnosticInfo) {
        this.diagnosticInfo = diagnosticInfo;
    }

    public String getRecipePrice() {
        return recipePrice;
    }

    public void setRecipePrice(String recipePrice) {
        this.recipePrice = recipePrice;
    }

    public PrescriptionBean.RecipeAddressBean getRecipeAddress() {
        return recipeAddress;
    }

    public void setRecipeAddress(PrescriptionBean.RecipeAddressBean recipeAddress) {
        this.recipeAddress = recipeAddress;
    }
}
