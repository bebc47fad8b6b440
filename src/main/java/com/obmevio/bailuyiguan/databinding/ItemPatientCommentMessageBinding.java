/*
 * Holds typed references for the item_patient_comment_message layout: a ConstraintLayout root, one
 * CircleImageView and five TextViews. Callers either call inflate, which builds the tree detached,
 * optionally adds it to a parent and then binds it, or call bind directly on a view built
 * elsewhere. bind resolves the six children by id, in field order, and constructs the binding only
 * when none is missing. Otherwise it throws a NullPointerException carrying the resource name of
 * the first absent id.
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

public final class ItemPatientCommentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares the iv_patient_avatar id with the comment item layout. bind searches only under this
   * root, so the two layouts do not clash.
   */
  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvReplyComment;

  private ItemPatientCommentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvMessageContent,
      @NonNull TextView tvPatientName, @NonNull TextView tvReplyComment) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCreatedAt = tvCreatedAt;
    this.tvMessageContent = tvMessageContent;
    this.tvPatientName = tvPatientName;
    this.tvReplyComment = tvReplyComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientCommentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false.
   */
  @NonNull
  public static ItemPatientCommentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_comment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Pass the layout's ConstraintLayout root itself, not a container holding it. A container that
   * is not a ConstraintLayout fails the final cast even if every child is found beneath it.
   */
  @NonNull
  public static ItemPatientCommentMessageBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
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

      // Example: if only tv_reply_comment is missing, five lookups succeed, id ends as
      // R.id.tv_reply_comment, and the message names that entry.
      id = R.id.tv_reply_comment;
      TextView tvReplyComment = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyComment == null) {
        break missingId;
      }

      return new ItemPatientCommentMessageBinding((ConstraintLayout) rootView, ivPatientAvatar,
          tvArticleTitle, tvCreatedAt, tvMessageContent, tvPatientName, tvReplyComment);
    }
    // getResourceName yields a full name in the form package:id/entry, which concat appends to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
