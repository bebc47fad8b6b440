/*
 * Wraps the activity_question_feedback layout, a LinearLayout root holding three TextViews and one
 * ImageView, in a holder of typed references. inflate turns the layout into views and hands the
 * root to bind, which resolves the four ids in a fixed order. The holder is built only when every
 * lookup returns a view; otherwise bind throws a NullPointerException naming the id that failed
 * first.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Holds references only; it registers no listeners and sets no content.
 */
public final class ActivityQuestionFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAdviceContent;

  @NonNull
  public final TextView tvAdviceContentReplly;

  @NonNull
  public final TextView tvBailuDoctor;

  /**
   * Typed as an ImageView, so TextView methods are not available on it.
   */
  @NonNull
  public final ImageView tvBailuLogo;

  private ActivityQuestionFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAdviceContent, @NonNull TextView tvAdviceContentReplly,
      @NonNull TextView tvBailuDoctor, @NonNull ImageView tvBailuLogo) {
    this.rootView = rootView;
    this.tvAdviceContent = tvAdviceContent;
    this.tvAdviceContentReplly = tvAdviceContentReplly;
    this.tvBailuDoctor = tvBailuDoctor;
    this.tvBailuLogo = tvBailuLogo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_question_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionFeedbackBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.tv_advice_content;
      TextView tvAdviceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceContent == null) {
        break missingId;
      }

      // Looked up second; if tv_advice_content is also missing, that one is reported instead.
      id = R.id.tv_advice_content_replly;
      TextView tvAdviceContentReplly = ViewBindings.findChildViewById(rootView, id);
      if (tvAdviceContentReplly == null) {
        break missingId;
      }

      id = R.id.tv_bailu_doctor;
      TextView tvBailuDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvBailuDoctor == null) {
        break missingId;
      }

      id = R.id.tv_bailu_logo;
      ImageView tvBailuLogo = ViewBindings.findChildViewById(rootView, id);
      if (tvBailuLogo == null) {
        break missingId;
      }

      // All four views were found; the root must be a LinearLayout for this cast.
      return new ActivityQuestionFeedbackBinding((LinearLayout) rootView, tvAdviceContent,
          tvAdviceContentReplly, tvBailuDoctor, tvBailuLogo);
    }
    // Names the first id whose lookup returned null, e.g.
    // "com.obmevio.bailuyiguan:id/tv_bailu_doctor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
