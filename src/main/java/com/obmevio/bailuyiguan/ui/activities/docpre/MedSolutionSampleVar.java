/*
 * Static lookup tables that turn 1-based numeric ids into Chinese display labels for recipe types
 * and patient read permissions, plus a reverse lookup for sex labels. An id outside a table's
 * range gives a fallback value instead of an error.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

public class MedSolutionSampleVar {

    private static final String[] recipeTypeNames = {"中药饮片方案", "中药饮片方案", "颗粒剂方案", "定制丸剂方案", "打粉散剂方案", "滋补膏方方案", "中西成药方案", "经验方", "外治项目方案", "院内制剂方案", "特色剂型方案"};

    public static String getRecipeTypeNameById(int id) {
        String recipeTypeName = "方案";
        try {
            // The ids are 1-based: id 1 and id 2 give the same name, and 0, negative or too-large
            // ids hit the caught out-of-bounds error and give the generic fallback.
            recipeTypeName = recipeTypeNames[id - 1];
        } catch (Exception ignored) {
        }
        return recipeTypeName;
    }


    private static final String[] patientReadPermissionDescs = {"患者无需购买即可查看药方", "患者需购买后方可查看药方", "患者购药后也不可见"};

    public static String getPatientReadPermissionDesc(int patientReadPermission) {
        // The fallback is the second entry, so 0 or 4 gives the same text as 2.
        String patientReadPermissionDesc = patientReadPermissionDescs[1];
        try {
            patientReadPermissionDesc = patientReadPermissionDescs[patientReadPermission - 1];
        } catch (Exception ignored) {
        }
        return patientReadPermissionDesc;
    }

    /**
     * Index 0 holds the empty string, so a blank label maps to code 0, the same as an unknown one.
     */
    private static final String[] sexDescs = {"", "男", "女"};

    public static int getSexCodeByDesc(String desc) {
        for (int i = 0; i < sexDescs.length; i++) {
            // A null desc never equals any entry and so gives 0.
            if (sexDescs[i].equals(desc))
                return i;
        }
        return 0;
    }


}
