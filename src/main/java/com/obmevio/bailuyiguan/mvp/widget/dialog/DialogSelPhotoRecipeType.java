/*
 * Reuses the recipe-type selection dialog but loads its pharmacy list through the photo-recipe
 * request of RecipePresenter.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;

/**
 * 继承DialogSelRecipeType，获取药房列表时改用拍照处方的接口
 */
public class DialogSelPhotoRecipeType extends DialogSelRecipeType {

    @Override
    protected void getRecipePharmacies(int page, int pageSize, final int caseTag, final ResultCallback callback) {
        // Builds the request from the dialog's inherited selection fields and the current session
        // id, and hands the paged result straight to the given callback.
        Req.get(mActivity, RecipePresenter.class)
                .getPhotoPharmacies(mActivity,
                        UserConfig.getUserSessionId(), recipe_type, dosage_form, pharmacy_id,
                        patientId, express_dj, page, pageSize, callback);
    }
}
