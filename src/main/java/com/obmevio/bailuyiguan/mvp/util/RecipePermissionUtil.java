/*
 * Checks the user's recipe-making permission. When it is missing, a dialog is shown whose request
 * button opens HomeFrag.recordUrl in AppBrowser on the top activity, and a cancel button dismisses
 * it.
 */
package com.obmevio.bailuyiguan.mvp.util;

import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;

public class RecipePermissionUtil {

    public static boolean checkPermission(FragmentManager fragmentManager, String tag) {
        if (!UserConfig.isMakeRecipeEnabled()) {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomScaleDialog)
                    .setContentViewId(R.layout.layout_check_recipe_permission)
                    .setOutsideClickable(true)
                    .addUiClickListener((v, d) -> new AppBrowser().open(ActivityUtils.getTopActivity(), HomeFrag.recordUrl), R.id.tv_request_recipe_permission)
                    .setDismissButton(new int[]{R.id.tv_cancel})
                    .show(fragmentManager, tag);
        }
        // The flag is read again rather than cached, so false is returned whenever the dialog was
        // shown, and callers should stop there.
        return UserConfig.isMakeRecipeEnabled();
    }
}
