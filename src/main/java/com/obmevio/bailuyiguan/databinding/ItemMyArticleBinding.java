/*
 * Binds an article row whose ConstraintLayout root holds a FlexboxLayout, a CircleImageView, a
 * LinearLayout and five text views. inflate builds the tree from the layout and passes it to bind.
 * bind looks up each child by id in field order and stores it in a public final field. The first
 * missing view ends the search with an exception naming its id, so a returned instance has every
 * field set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMyArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Read as a FlexboxLayout; if the layout puts another view class under this id, the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexArticleTag;

  /**
   * Found as a CircleImageView from the circleimageview library; any other class under this id
   * fails in bind with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivPatientAvatar;

  /**
   * Held as a LinearLayout container rather than a single image view, so callers work with it as a
   * parent of other views.
   */
  @NonNull
  public final LinearLayout llArticleImg;

  @NonNull
  public final TextView tvArticleContent;

  @NonNull
  public final TextView tvArticleInfo;

  @NonNull
  public final TextView tvArticleTitle;

  @NonNull
  public final TextView tvCreateAt;

  @NonNull
  public final TextView tvPatientName;

  /**
   * Reached only from bind after every view has been checked. The five TextView parameters sit
   * side by side, so their order must match the call in bind.
   */
  private ItemMyArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexArticleTag, @NonNull CircleImageView ivPatientAvatar,
      @NonNull LinearLayout llArticleImg, @NonNull TextView tvArticleContent,
      @NonNull TextView tvArticleInfo, @NonNull TextView tvArticleTitle,
      @NonNull TextView tvCreateAt, @NonNull TextView tvPatientName) {
    this.rootView = rootView;
    this.flexArticleTag = flexArticleTag;
    this.ivPatientAvatar = ivPatientAvatar;
    this.llArticleImg = llArticleImg;
    this.tvArticleContent = tvArticleContent;
    this.tvArticleInfo = tvArticleInfo;
    this.tvArticleTitle = tvArticleTitle;
    this.tvCreateAt = tvCreateAt;
    this.tvPatientName = tvPatientName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the parent only for layout params, then adds the view by hand. A null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.item_my_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyArticleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Eight lookups run in order, from flex_article_tag to tv_patient_name. When iv_patient_avatar
    // and tv_create_at are both missing, the break at the second lookup means only
    // iv_patient_avatar is reported.
    missingId: {
      id = R.id.flex_article_tag;
      FlexboxLayout flexArticleTag = ViewBindings.findChildViewById(rootView, id);
      if (flexArticleTag == null) {
        break missingId;
      }

      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.ll_article_img;
      LinearLayout llArticleImg = ViewBindings.findChildViewById(rootView, id);
      if (llArticleImg == null) {
        break missingId;
      }

      id = R.id.tv_article_content;
      TextView tvArticleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleContent == null) {
        break missingId;
      }

      id = R.id.tv_article_info;
      TextView tvArticleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleInfo == null) {
        break missingId;
      }

      id = R.id.tv_article_title;
      TextView tvArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvArticleTitle == null) {
        break missingId;
      }

      id = R.id.tv_create_at;
      TextView tvCreateAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateAt == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ItemMyArticleBinding((ConstraintLayout) rootView, flexArticleTag, ivPatientAvatar,
          llArticleImg, tvArticleContent, tvArticleInfo, tvArticleTitle, tvCreateAt, tvPatientName);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
