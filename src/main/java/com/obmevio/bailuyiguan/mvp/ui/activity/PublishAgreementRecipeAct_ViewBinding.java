/*
 * Binds the views of PublishAgreementRecipeAct to its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * looks up each id under a given root. A missing view, or one of the wrong type, fails when
 * binding rather than on first use. unbind may run only once; it drops the target and nulls every
 * bound field.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class PublishAgreementRecipeAct_ViewBinding implements Unbinder {
    private PublishAgreementRecipeAct target;

    public PublishAgreementRecipeAct_ViewBinding(PublishAgreementRecipeAct target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's
        // content are found.
        this(target, target.getWindow().getDecorView());
    }

    public PublishAgreementRecipeAct_ViewBinding(PublishAgreementRecipeAct target, View source) {
        this.target = target;
        // findRequiredViewAsType casts to the given class, so each layout view must have that
        // type; for example, tv_save_cover must be a RelativeLayout.
        target.cbShowInDoctorPage = Utils.findRequiredViewAsType(source, R.id.cb_show_in_doctor_page, "field 'cbShowInDoctorPage'", CheckBox.class);
        target.tvPublishAgreementRecipeDesc = Utils.findRequiredViewAsType(source, R.id.tv_publish_agreement_recipe_desc, "field 'tvPublishAgreementRecipeDesc'", TextView.class);
        target.wvPublishAgreementRecipe = Utils.findRequiredViewAsType(source, R.id.wv_publish_agreement_recipe, "field 'wvPublishAgreementRecipe'", WebView.class);
        target.llSelectAgreementRecipeCover = Utils.findRequiredViewAsType(source, R.id.ll_select_agreement_recipe_cover, "field 'llSelectAgreementRecipeCover'", LinearLayout.class);
        target.ivSelectedAgreementRecipeCover = Utils.findRequiredViewAsType(source, R.id.iv_selected_agreement_recipe_cover, "field 'ivSelectedAgreementRecipeCover'", ImageView.class);
        target.tvSaveCover = Utils.findRequiredViewAsType(source, R.id.tv_save_cover, "field 'tvSaveCover'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        PublishAgreementRecipeAct target = this.target;
        // A second unbind throws because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from keeping references to its views after
        // unbinding.
        target.cbShowInDoctorPage = null;
        target.tvPublishAgreementRecipeDesc = null;
        target.wvPublishAgreementRecipe = null;
        target.llSelectAgreementRecipeCover = null;
        target.ivSelectedAgreementRecipeCover = null;
        target.tvSaveCover = null;
    }
}
