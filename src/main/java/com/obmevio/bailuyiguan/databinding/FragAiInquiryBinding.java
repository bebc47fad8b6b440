/*
 * Holds the fifteen views of the frag_ai_inquiry layout that code refers to by id, under a
 * LinearLayout root: a FrameLayout, a NestedScrollView, two ImageViews, two RecyclerViews and
 * eight TextViews. inflate builds the tree and passes its root to bind. bind finds each child in a
 * fixed order and constructs the binding only once all fourteen lookups succeed. Otherwise it
 * throws a NullPointerException naming the first missing id. Every field is final and non-null
 * once construction succeeds.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class FragAiInquiryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; flRoot and nsvRoot are found below it by id and
   * are separate views from this one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id fl_root among the root's descendants; despite its name, it is not the view
   * getRoot returns.
   */
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView ivTongueImage;

  @NonNull
  public final ImageView ivTongueImageStatus;

  /**
   * Found by the id nsv_root; it is also a descendant, not the root.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvInquiryExamImage;

  @NonNull
  public final RecyclerView rvInquiryQuestion;

  @NonNull
  public final TextView tvInquiryComplaint;

  @NonNull
  public final TextView tvInquiryExamImageEmpty;

  @NonNull
  public final TextView tvInquiryPatientAge;

  @NonNull
  public final TextView tvInquiryPatientSex;

  @NonNull
  public final TextView tvInquiryQuestionEmpty;

  @NonNull
  public final TextView tvPatientHeight;

  @NonNull
  public final TextView tvPatientWeight;

  @NonNull
  public final TextView tvTongueImageStatus;

  /**
   * Takes the root plus fourteen children in the same order bind looks them up; only bind calls
   * it.
   */
  private FragAiInquiryBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flRoot,
      @NonNull ImageView ivTongueImage, @NonNull ImageView ivTongueImageStatus,
      @NonNull NestedScrollView nsvRoot, @NonNull RecyclerView rvInquiryExamImage,
      @NonNull RecyclerView rvInquiryQuestion, @NonNull TextView tvInquiryComplaint,
      @NonNull TextView tvInquiryExamImageEmpty, @NonNull TextView tvInquiryPatientAge,
      @NonNull TextView tvInquiryPatientSex, @NonNull TextView tvInquiryQuestionEmpty,
      @NonNull TextView tvPatientHeight, @NonNull TextView tvPatientWeight,
      @NonNull TextView tvTongueImageStatus) {
    this.rootView = rootView;
    this.flRoot = flRoot;
    this.ivTongueImage = ivTongueImage;
    this.ivTongueImageStatus = ivTongueImageStatus;
    this.nsvRoot = nsvRoot;
    this.rvInquiryExamImage = rvInquiryExamImage;
    this.rvInquiryQuestion = rvInquiryQuestion;
    this.tvInquiryComplaint = tvInquiryComplaint;
    this.tvInquiryExamImageEmpty = tvInquiryExamImageEmpty;
    this.tvInquiryPatientAge = tvInquiryPatientAge;
    this.tvInquiryPatientSex = tvInquiryPatientSex;
    this.tvInquiryQuestionEmpty = tvInquiryQuestionEmpty;
    this.tvPatientHeight = tvPatientHeight;
    this.tvPatientWeight = tvPatientWeight;
    this.tvTongueImageStatus = tvTongueImageStatus;
  }

  /**
   * Returns the outer LinearLayout, not flRoot or nsvRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragAiInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragAiInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the root, while attachment stays
    // under the flag below.
    View root = inflater.inflate(R.layout.frag_ai_inquiry, parent, false);
    // A true flag with a null parent fails at addView, so callers pass a parent whenever they ask
    // for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragAiInquiryBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    // Fourteen lookups run in sequence, and the first null breaks out of the block. For example,
    // if tv_inquiry_complaint is missing, the six lookups before it succeed, id is left at
    // R.id.tv_inquiry_complaint, and the views already found are discarded.
    missingId: {
      id = R.id.fl_root;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iv_tongue_image;
      ImageView ivTongueImage = ViewBindings.findChildViewById(rootView, id);
      if (ivTongueImage == null) {
        break missingId;
      }

      id = R.id.iv_tongue_image_status;
      ImageView ivTongueImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivTongueImageStatus == null) {
        break missingId;
      }

      id = R.id.nsv_root;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_exam_image;
      RecyclerView rvInquiryExamImage = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryExamImage == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_question;
      RecyclerView rvInquiryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryQuestion == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_complaint;
      TextView tvInquiryComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryComplaint == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_exam_image_empty;
      TextView tvInquiryExamImageEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryExamImageEmpty == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_patient_age;
      TextView tvInquiryPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_patient_sex;
      TextView tvInquiryPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryPatientSex == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_question_empty;
      TextView tvInquiryQuestionEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryQuestionEmpty == null) {
        break missingId;
      }

      id = R.id.tv_patient_height;
      TextView tvPatientHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientHeight == null) {
        break missingId;
      }

      id = R.id.tv_patient_weight;
      TextView tvPatientWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientWeight == null) {
        break missingId;
      }

      id = R.id.tv_tongue_image_status;
      TextView tvTongueImageStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTongueImageStatus == null) {
        break missingId;
      }

      // The cast fails if rootView is not a LinearLayout, even after all fourteen lookups succeed.
      return new FragAiInquiryBinding((LinearLayout) rootView, flRoot, ivTongueImage,
          ivTongueImageStatus, nsvRoot, rvInquiryExamImage, rvInquiryQuestion, tvInquiryComplaint,
          tvInquiryExamImageEmpty, tvInquiryPatientAge, tvInquiryPatientSex,
          tvInquiryQuestionEmpty, tvPatientHeight, tvPatientWeight, tvTongueImageStatus);
    }
    // Reached only by a break, with id naming the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
