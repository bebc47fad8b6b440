/*
 * Binds the item_patient_comment layout under a LinearLayout root, exposing a FlexboxLayout, a
 * CircleImageView, a nested LinearLayout and four TextViews. Both inflate overloads converge on
 * the three-argument form, which inflates detached, attaches only when asked, and returns
 * bind(root). bind resolves the seven children by id in a fixed order. On the first null it breaks
 * to an error path, so the thrown NullPointerException names exactly one missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPatientCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is cast to the field type when assigned. The layout must use FlexboxLayout
   * for this id, and CircleImageView for the avatar, or bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexCommentTag;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  /**
   * A nested LinearLayout, separate from the root LinearLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llCommentStar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentScore;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvNickName;

  private ItemPatientCommentBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexCommentTag, @NonNull CircleImageView ivPatientAvatar,
      @NonNull LinearLayout llCommentStar, @NonNull TextView tvCommentContent,
      @NonNull TextView tvCommentScore, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.flexCommentTag = flexCommentTag;
    this.ivPatientAvatar = ivPatientAvatar;
    this.llCommentStar = llCommentStar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentScore = tvCommentScore;
    this.tvCreatedAt = tvCreatedAt;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_patient_comment, parent, false);
    // The view is added after inflation rather than by the inflater, which keeps root, not parent,
    // as the view passed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientCommentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The first lookup. If flex_comment_tag is absent, no other child is checked and the message
      // names it.
      id = R.id.flex_comment_tag;
      FlexboxLayout flexCommentTag = ViewBindings.findChildViewById(rootView, id);
      if (flexCommentTag == null) {
        break missingId;
      }

      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ll_comment_star;
      LinearLayout llCommentStar = ViewBindings.findChildViewById(rootView, id);
      if (llCommentStar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_score;
      TextView tvCommentScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentScore == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      // The same id also appears in item_patient. Lookups are confined to this root, so another
      // layout using the id does not interfere.
      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root is cast after all lookups. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view error.
      return new ItemPatientCommentBinding((LinearLayout) rootView, flexCommentTag,
          ivPatientAvatar, llCommentStar, tvCommentContent, tvCommentScore, tvCreatedAt,
          tvNickName);
    }
    // Example: if tv_comment_score and tv_created_at are both missing, the message carries only
    // the tv_comment_score resource name, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
