/*
 * Wires RecipeQrCodeAct's image field in the ButterKnife binding pattern. The constructor finds
 * the view by id under a root view, the window's decor view by default, and unbind clears the
 * field again.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class RecipeQrCodeAct_ViewBinding implements Unbinder {
    private RecipeQrCodeAct target;

    @UiThread
    public RecipeQrCodeAct_ViewBinding(RecipeQrCodeAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecipeQrCodeAct_ViewBinding(RecipeQrCodeAct target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view is not an ImageView.
        target.ivRecipeQrCode = Utils.findRequiredViewAsType(source, R.id.iv_recipe_qr_code, "field 'ivRecipeQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        RecipeQrCodeAct target = this.target;
        // The target is nulled on the first unbind, so calling unbind a second time fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivRecipeQrCode = null;
    }
}
