/*
 * Serializable bean for one herb entry: name, weight text, item type, id and decoction text,
 * filled by the full constructor or by setters. Two getters clean up their text when it is read,
 * while the stored fields keep their raw values.
 */
package com.obmevio.bailuyiguan.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class HerbsBean implements Serializable {

    private String herbsName;
    private String herbsWeight;
    private int itemType; //0:药；1:加号
    private int herbsId;  //药材id
    private String herbsDecoction;  //单味煎药结果

    public HerbsBean() {
    }

    public HerbsBean(String herbsName,String herbsWeight,int itemType,int herbsId,String herbsDecoction){
        this.herbsName = herbsName;
        this.herbsWeight = herbsWeight;
        this.itemType = itemType;
        this.herbsId = herbsId;
        this.herbsDecoction = herbsDecoction;
    }

    public String getHerbsName() {
        return herbsName;
    }

    public void setHerbsName(String herbsName) {
        this.herbsName = herbsName;
    }

    /**
     * Only a trailing dot followed by zeros is removed: "10.0" and "10." both give "10", but
     * "10.50" stays unchanged. Null or empty input gives an empty string.
     */
    public String getHerbsWeight() {
        // 去掉末尾的小数点及零
        return !TextUtils.isEmpty(herbsWeight) ? herbsWeight.replaceAll("\\.0*$", "") : "";
    }

    public void setHerbsWeight(String herbsWeight) {
        this.herbsWeight = herbsWeight;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getHerbsId() {
        return herbsId;
    }

    public void setHerbsId(int herbsId) {
        this.herbsId = herbsId;
    }

    public String getHerbsDecoction() {
        // A null decoction is returned as an empty string, so callers need no null check.
        return herbsDecoction == null?"": herbsDecoction;
    }

    public void setHerbsDecoction(String herbsDecoction) {
        this.herbsDecoction = herbsDecoction;
    }
}
