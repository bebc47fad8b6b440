/*
 * Wraps the activity_identify_recipe layout, a LinearLayout root holding an EditText, two
 * RoundedImageView views, seven TextView views and one plain View, all required. inflate creates
 * the tree and hands its root to bind. Only bind resolves the eleven children by id and passes
 * them to the private constructor, so a binding exists only for a tree that contains every one of
 * these ids.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds final references into one inflated tree. getRoot narrows the ViewBinding return type to
 * LinearLayout, so callers need no cast.
 */
public final class ActivityIdentifyRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRecipeTextContent;

  @NonNull
  public final RoundedImageView ivRecipeImgSample;

  @NonNull
  public final RoundedImageView ivRecipeTextSample;

  @NonNull
  public final TextView tvConvertImgToRecipe;

  @NonNull
  public final TextView tvRecipeTextInputSample1;

  @NonNull
  public final TextView tvRecipeTextInputSample2;

  @NonNull
  public final TextView tvRecipeTextInputSample3;

  @NonNull
  public final TextView tvRecipeTextInputTips;

  @NonNull
  public final TextView tvUploadImgTips;

  @NonNull
  public final TextView tvVoiceInput;

  /**
   * Typed only as View, so any view class under view_upload_recipe_img satisfies bind and no
   * narrower cast is applied.
   */
  @NonNull
  public final View viewUploadRecipeImg;

  private ActivityIdentifyRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRecipeTextContent, @NonNull RoundedImageView ivRecipeImgSample,
      @NonNull RoundedImageView ivRecipeTextSample, @NonNull TextView tvConvertImgToRecipe,
      @NonNull TextView tvRecipeTextInputSample1, @NonNull TextView tvRecipeTextInputSample2,
      @NonNull TextView tvRecipeTextInputSample3, @NonNull TextView tvRecipeTextInputTips,
      @NonNull TextView tvUploadImgTips, @NonNull TextView tvVoiceInput,
      @NonNull View viewUploadRecipeImg) {
    this.rootView = rootView;
    this.etRecipeTextContent = etRecipeTextContent;
    this.ivRecipeImgSample = ivRecipeImgSample;
    this.ivRecipeTextSample = ivRecipeTextSample;
    this.tvConvertImgToRecipe = tvConvertImgToRecipe;
    this.tvRecipeTextInputSample1 = tvRecipeTextInputSample1;
    this.tvRecipeTextInputSample2 = tvRecipeTextInputSample2;
    this.tvRecipeTextInputSample3 = tvRecipeTextInputSample3;
    this.tvRecipeTextInputTips = tvRecipeTextInputTips;
    this.tvUploadImgTips = tvUploadImgTips;
    this.tvVoiceInput = tvVoiceInput;
    this.viewUploadRecipeImg = viewUploadRecipeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdentifyRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container, and nothing is attached,
    // so the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the call returns the layout root itself. With true it would return
    // parent, and the LinearLayout cast in bind would act on the wrong view. The addView below
    // gives the same attachment.
    View root = inflater.inflate(R.layout.activity_identify_recipe, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so the null parent passed by the
      // one-argument overload is never touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyRecipeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one is named in the message.
      id = R.id.et_recipe_text_content;
      EditText etRecipeTextContent = ViewBindings.findChildViewById(rootView, id);
      if (etRecipeTextContent == null) {
        break missingId;
      }

      id = R.id.iv_recipe_img_sample;
      RoundedImageView ivRecipeImgSample = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeImgSample == null) {
        break missingId;
      }

      id = R.id.iv_recipe_text_sample;
      RoundedImageView ivRecipeTextSample = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeTextSample == null) {
        break missingId;
      }

      id = R.id.tv_convert_img_to_recipe;
      TextView tvConvertImgToRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvConvertImgToRecipe == null) {
        break missingId;
      }

      id = R.id.tv_recipe_text_input_sample1;
      TextView tvRecipeTextInputSample1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTextInputSample1 == null) {
        break missingId;
      }

      id = R.id.tv_recipe_text_input_sample2;
      TextView tvRecipeTextInputSample2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTextInputSample2 == null) {
        break missingId;
      }

      id = R.id.tv_recipe_text_input_sample3;
      TextView tvRecipeTextInputSample3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTextInputSample3 == null) {
        break missingId;
      }

      id = R.id.tv_recipe_text_input_tips;
      TextView tvRecipeTextInputTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeTextInputTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_img_tips;
      TextView tvUploadImgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImgTips == null) {
        break missingId;
      }

      id = R.id.tv_voice_input;
      TextView tvVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceInput == null) {
        break missingId;
      }

      id = R.id.view_upload_recipe_img;
      View viewUploadRecipeImg = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadRecipeImg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Any other root type makes this cast throw
      // ClassCastException after all eleven lookups have passed.
      return new ActivityIdentifyRecipeBinding((LinearLayout) rootView, etRecipeTextContent,
          ivRecipeImgSample, ivRecipeTextSample, tvConvertImgToRecipe, tvRecipeTextInputSample1,
          tvRecipeTextInputSample2, tvRecipeTextInputSample3, tvRecipeTextInputTips,
          tvUploadImgTips, tvVoiceInput, viewUploadRecipeImg);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, so a missing
    // tv_voice_input is reported by its entry name rather than as a raw number. An id unknown to
    // these resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
