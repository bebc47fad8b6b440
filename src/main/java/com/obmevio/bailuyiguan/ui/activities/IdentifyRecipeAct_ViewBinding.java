/*
 * Connects the view fields of IdentifyRecipeAct to views found by id, and clears them again. The
 * constructor looks up all eleven views under a root view and assigns them to the activity, which
 * relies on them in initialData. unbind() nulls the same fields and clears the target reference,
 * which shuts out any further unbind().
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class IdentifyRecipeAct_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. It is non-null from construction until the first unbind().
     */
    private IdentifyRecipeAct target;

    @UiThread
    public IdentifyRecipeAct_ViewBinding(IdentifyRecipeAct target) {
        // Searches from the window's decor view, so the activity's layout must already be in place
        // for the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentifyRecipeAct_ViewBinding(IdentifyRecipeAct target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another class, naming
        // the field in the message.
        target.etRecipeTextContent = Utils.findRequiredViewAsType(source, R.id.et_recipe_text_content, "field 'etRecipeTextContent'", EditText.class);
        target.tvConvertImgToRecipe = Utils.findRequiredViewAsType(source, R.id.tv_convert_img_to_recipe, "field 'tvConvertImgToRecipe'", TextView.class);
        // This field is typed as a plain View, so it is looked up without a class check.
        target.viewUploadRecipeImg = Utils.findRequiredView(source, R.id.view_upload_recipe_img, "field 'viewUploadRecipeImg'");
        target.tvRecipeTextInputTips = Utils.findRequiredViewAsType(source, R.id.tv_recipe_text_input_tips, "field 'tvRecipeTextInputTips'", TextView.class);
        target.tvRecipeTextInputSample1 = Utils.findRequiredViewAsType(source, R.id.tv_recipe_text_input_sample1, "field 'tvRecipeTextInputSample1'", TextView.class);
        target.tvRecipeTextInputSample2 = Utils.findRequiredViewAsType(source, R.id.tv_recipe_text_input_sample2, "field 'tvRecipeTextInputSample2'", TextView.class);
        target.tvRecipeTextInputSample3 = Utils.findRequiredViewAsType(source, R.id.tv_recipe_text_input_sample3, "field 'tvRecipeTextInputSample3'", TextView.class);
        target.tvUploadImgTips = Utils.findRequiredViewAsType(source, R.id.tv_upload_img_tips, "field 'tvUploadImgTips'", TextView.class);
        target.ivRecipeImgSample = Utils.findRequiredViewAsType(source, R.id.iv_recipe_img_sample, "field 'ivRecipeImgSample'", RoundedImageView.class);
        target.ivRecipeTextSample = Utils.findRequiredViewAsType(source, R.id.iv_recipe_text_sample, "field 'ivRecipeTextSample'", RoundedImageView.class);
        target.tvVoiceInput = Utils.findRequiredViewAsType(source, R.id.tv_voice_input, "field 'tvVoiceInput'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentifyRecipeAct target = this.target;
        // A second unbind() finds target already cleared and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding is marked released before any field is reset.
        this.target = null;

        // Nulling each field releases the view references.
        target.etRecipeTextContent = null;
        target.tvConvertImgToRecipe = null;
        target.viewUploadRecipeImg = null;
        target.tvRecipeTextInputTips = null;
        target.tvRecipeTextInputSample1 = null;
        target.tvRecipeTextInputSample2 = null;
        target.tvRecipeTextInputSample3 = null;
        target.tvUploadImgTips = null;
        target.ivRecipeImgSample = null;
        target.ivRecipeTextSample = null;
        target.tvVoiceInput = null;
    }
}
