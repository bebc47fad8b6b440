package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

/**
 * Binds the fragment's fields from the given source view. Every id below must exist under source
 * with a matching class.
 */
public class DocProjectFrag_ViewBinding implements Unbinder {
  private DocProjectFrag target;

  public DocProjectFrag_ViewBinding(DocProjectFrag target, View source) {
    this.target = target;

    // AppTitlebar, Banner and RoundedImageView are exact class checks. The layout must declare
    // these classes or subclasses at these ids, or binding throws.
    target.appTitlebar = Utils.findRequiredViewAsType(source, R.id.app_titlebar, "field 'appTitlebar'", AppTitlebar.class);
    target.llMyCommonPre = Utils.findRequiredViewAsType(source, R.id.ll_my_common_pre, "field 'llMyCommonPre'", LinearLayout.class);
    target.llMyCompletePre = Utils.findRequiredViewAsType(source, R.id.ll_my_complete_pre, "field 'llMyCompletePre'", LinearLayout.class);
    target.llMyClassicPre = Utils.findRequiredViewAsType(source, R.id.ll_my_classic_pre, "field 'llMyClassicPre'", LinearLayout.class);
    target.llAgreementRecipe = Utils.findRequiredViewAsType(source, R.id.ll_agreement_recipe, "field 'llAgreementRecipe'", LinearLayout.class);
    target.rvGstCollege = Utils.findRequiredViewAsType(source, R.id.rv_gst_college, "field 'rvGstCollege'", RecyclerView.class);
    target.tvMoreQuestions = Utils.findRequiredViewAsType(source, R.id.tv_more_questions, "field 'tvMoreQuestions'", TextView.class);
    target.bannerQuestions = Utils.findRequiredViewAsType(source, R.id.banner_questions, "field 'bannerQuestions'", Banner.class);
    target.clAskDoctor = Utils.findRequiredViewAsType(source, R.id.cl_ask_doctor, "field 'clAskDoctor'", ConstraintLayout.class);
    target.tvCheckMyQuestion = Utils.findRequiredViewAsType(source, R.id.tv_check_my_question, "field 'tvCheckMyQuestion'", TextView.class);
    target.llNoQuestions = Utils.findRequiredViewAsType(source, R.id.ll_no_questions, "field 'llNoQuestions'", LinearLayout.class);
    target.ivDoctorContent = Utils.findRequiredViewAsType(source, R.id.iv_doctor_content, "field 'ivDoctorContent'", RoundedImageView.class);
    target.clDoctorContent = Utils.findRequiredViewAsType(source, R.id.cl_doctor_content, "field 'clDoctorContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // A second unbind() finds the member already null and throws.
    DocProjectFrag target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fields are null, so any later use needs a fresh binding.
    target.appTitlebar = null;
    target.llMyCommonPre = null;
    target.llMyCompletePre = null;
    target.llMyClassicPre = null;
    target.llAgreementRecipe = null;
    target.rvGstCollege = null;
    target.tvMoreQuestions = null;
    target.bannerQuestions = null;
    target.clAskDoctor = null;
    target.tvCheckMyQuestion = null;
    target.llNoQuestions = null;
    target.ivDoctorContent = null;
    target.clDoctorContent = null;
  }
}
