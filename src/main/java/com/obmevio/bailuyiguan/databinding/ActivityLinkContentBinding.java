/*
 * Wraps the activity_link_content layout in one object with a final field per view. The layout has
 * a LinearLayout root holding two EditTexts, a FrameLayout container, a RelativeLayout and three
 * TextViews. The inflate methods produce the view tree, and bind validates it by looking up seven
 * ids in sequence. getRoot hands back the same root that bind received.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Instances exist only through bind, since the constructor is private. The fields are final and
 * set once, so a binding stays tied to the view tree it was created from.
 */
public final class ActivityLinkContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNoticeLink;

  @NonNull
  public final EditText etNoticeTitle;

  @NonNull
  public final FrameLayout flArticleReviewContainer;

  @NonNull
  public final RelativeLayout rlReceivingPatient;

  @NonNull
  public final TextView tvClickToReviewArticle;

  @NonNull
  public final TextView tvConfirmSend;

  @NonNull
  public final TextView tvGroupName;

  private ActivityLinkContentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNoticeLink, @NonNull EditText etNoticeTitle,
      @NonNull FrameLayout flArticleReviewContainer, @NonNull RelativeLayout rlReceivingPatient,
      @NonNull TextView tvClickToReviewArticle, @NonNull TextView tvConfirmSend,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.etNoticeLink = etNoticeLink;
    this.etNoticeTitle = etNoticeTitle;
    this.flArticleReviewContainer = flArticleReviewContainer;
    this.rlReceivingPatient = rlReceivingPatient;
    this.tvClickToReviewArticle = tvClickToReviewArticle;
    this.tvConfirmSend = tvConfirmSend;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLinkContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLinkContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation happens before any attach so that bind always receives the layout root. If
    // attachToParent is true and parent is null, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_link_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLinkContentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.et_notice_link;
      // Searches the views below rootView for et_notice_link; a null result means the layout has
      // no such view.
      EditText etNoticeLink = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeLink == null) {
        break missingId;
      }

      id = R.id.et_notice_title;
      EditText etNoticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (etNoticeTitle == null) {
        break missingId;
      }

      id = R.id.fl_article_review_container;
      FrameLayout flArticleReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (flArticleReviewContainer == null) {
        break missingId;
      }

      id = R.id.rl_receiving_patient;
      RelativeLayout rlReceivingPatient = ViewBindings.findChildViewById(rootView, id);
      if (rlReceivingPatient == null) {
        break missingId;
      }

      id = R.id.tv_click_to_review_article;
      TextView tvClickToReviewArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvClickToReviewArticle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_send;
      TextView tvConfirmSend = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSend == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // Reached only when all seven lookups above returned a view, so every argument is non-null
      // as the constructor's annotations require.
      return new ActivityLinkContentBinding((LinearLayout) rootView, etNoticeLink, etNoticeTitle,
          flArticleReviewContainer, rlReceivingPatient, tvClickToReviewArticle, tvConfirmSend,
          tvGroupName);
    }
    // Control reaches this line only through a break. The exception message then names the view
    // whose lookup failed, for example tv_group_name if it was the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
