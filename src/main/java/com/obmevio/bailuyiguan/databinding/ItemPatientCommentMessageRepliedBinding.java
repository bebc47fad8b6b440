/*
 * Holds typed references to the views of the replied patient comment layout, a ConstraintLayout
 * root with two circular avatars and six text views. Callers either inflate the layout through one
 * of the inflate overloads or hand an already inflated root to bind, and both paths end in bind.
 * bind looks up every view by id and only then calls the private constructor. If any lookup fails,
 * it creates no binding and throws a NullPointerException naming the missing id, so every public
 * field of a returned binding refers to a found view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * {@link ViewBinding} for {@code item_patient_comment_message_replied.xml}.
 */
public final class ItemPatientCommentMessageRepliedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final TextView tvAnsweredAt;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvMessageAnswer;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvPatientName;

  private ItemPatientCommentMessageRepliedBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull CircleImageView ivPatientAvatar,
      @NonNull TextView tvAnsweredAt, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvMessageAnswer,
      @NonNull TextView tvMessageContent, @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvAnsweredAt = tvAnsweredAt;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCreatedAt = tvCreatedAt;
    this.tvMessageAnswer = tvMessageAnswer;
    this.tvMessageContent = tvMessageContent;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientCommentMessageRepliedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientCommentMessageRepliedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is done
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_comment_message_replied, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientCommentMessageRepliedBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, so a break leaves id at the first missing view, and
    // lookups stop at that failure. For example, if tv_answered_at is absent, the two avatar
    // lookups succeed, the break happens there, and the message names tv_answered_at even if later
    // views are also missing.
    missingId: {
      id = R.id.iv_doctor_avatar;
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.tv_answered_at;
      TextView tvAnsweredAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAnsweredAt == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_message_answer;
      TextView tvMessageAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageAnswer == null) {
        break missingId;
      }

      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // Reached only when all eight lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemPatientCommentMessageRepliedBinding((ConstraintLayout) rootView, ivDoctorAvatar,
          ivPatientAvatar, tvAnsweredAt, tvArticleTitle, tvCreatedAt, tvMessageAnswer,
          tvMessageContent, tvPatientName);
    }
    // The local String reuses the label's name, which Java allows since labels live in their own
    // namespace; getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
