/*
 * Builds a typed holder for a RelativeLayout root whose children are a circular avatar image, a
 * LinearLayout and two TextViews. Either inflate path funnels into bind. bind checks the four ids
 * in declaration order and either builds the holder or throws naming the first id that is absent,
 * so no partly filled instance is returned.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRecommenedQuestionBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  /**
   * Held as a TextView, and bind fetches it with that type.
   */
  @NonNull
  public final TextView ivPatientName;

  @NonNull
  public final LinearLayout llPatientInfo;

  @NonNull
  public final TextView tvRecommendQuestion;

  private LayoutRecommenedQuestionBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull TextView ivPatientName,
      @NonNull LinearLayout llPatientInfo, @NonNull TextView tvRecommendQuestion) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.ivPatientName = ivPatientName;
    this.llPatientInfo = llPatientInfo;
    this.tvRecommendQuestion = tvRecommendQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommenedQuestionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommenedQuestionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here and addView runs afterward only on request, so passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_recommened_question_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommenedQuestionBannerBinding bind(@NonNull View rootView) {
    int id;
    // Every break follows an assignment to id, which is why id can be read after the block. For
    // example, if only ll_patient_info is missing, the first two lookups pass and id holds
    // ll_patient_info at the throw.
    missingId: {
      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.iv_patient_name;
      TextView ivPatientName = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientName == null) {
        break missingId;
      }

      id = R.id.ll_patient_info;
      LinearLayout llPatientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPatientInfo == null) {
        break missingId;
      }

      id = R.id.tv_recommend_question;
      TextView tvRecommendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendQuestion == null) {
        break missingId;
      }

      // The root is cast only once all four children are found, so a root of another type surfaces
      // as ClassCastException here rather than as the missing-view error.
      return new LayoutRecommenedQuestionBannerBinding((RelativeLayout) rootView, ivPatientAvatar,
          ivPatientName, llPatientInfo, tvRecommendQuestion);
    }
    // Only a break reaches this point; the message carries the resource name of the single id that
    // stopped the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
