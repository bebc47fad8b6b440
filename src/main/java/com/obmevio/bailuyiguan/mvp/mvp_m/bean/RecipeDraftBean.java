package com.obmevio.bailuyiguan.mvp.mvp_m.bean;

/**
 * A recipe draft kept on the device: the patient, the recipe type, when it was saved and the file
 * it is kept in.
 */
public class RecipeDraftBean {

    private String name;
    private String sex;
    private String age;
    private String recipeTypeName;
    // 保存时间，列表按它排序
    private long time;
    private String fileName;
    private int turnType;
    // 1 代付处方，2 普通处方
    private int payType;

    public RecipeDraftBean(String name, String sex, String age, String recipeTypeName, long time,
                           String fileName, int turnType, int payType) {
        this.name = name;
        this.sex = sex;
        this.age = age;
        this.recipeTypeName = recipeTypeName;
        this.time = time;
        this.fileName = fileName;
        this.turnType = turnType;
        this.payType = payType;
    }

    public long getTime() {
        return time;
    }
}
