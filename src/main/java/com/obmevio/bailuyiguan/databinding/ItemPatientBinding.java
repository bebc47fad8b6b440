/*
 * Binds the item_patient layout, a RelativeLayout root with eleven public view fields, one of
 * which is the root itself. The views are an avatar, a VIP image, a nested RelativeLayout and
 * seven TextViews. inflate produces the tree, optionally attaches it, and hands it to bind. bind
 * looks up ten children by id in field order and builds the binding once every one is found.
 * rlItemPatientClick is not looked up; it is the root cast to RelativeLayout, so it and getRoot()
 * refer to the same view object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPatientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivChatlistAvatar;

  @NonNull
  public final ImageView ivVipUser;

  /**
   * Same object as rootView, so a listener or state set on it applies to the whole item view.
   */
  @NonNull
  public final RelativeLayout rlItemPatientClick;

  /**
   * A RelativeLayout found among the children, unlike rlItemPatientClick, which is the root.
   */
  @NonNull
  public final RelativeLayout rlPatientAvatar;

  @NonNull
  public final TextView tvChatlistName;

  @NonNull
  public final TextView tvChatlistRevisitedAt;

  @NonNull
  public final TextView tvChatlistSource;

  @NonNull
  public final TextView tvFollowingTime;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientSex;

  private ItemPatientBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivChatlistAvatar, @NonNull ImageView ivVipUser,
      @NonNull RelativeLayout rlItemPatientClick, @NonNull RelativeLayout rlPatientAvatar,
      @NonNull TextView tvChatlistName, @NonNull TextView tvChatlistRevisitedAt,
      @NonNull TextView tvChatlistSource, @NonNull TextView tvFollowingTime,
      @NonNull TextView tvNickName, @NonNull TextView tvPatientAge,
      @NonNull TextView tvPatientSex) {
    this.rootView = rootView;
    this.ivChatlistAvatar = ivChatlistAvatar;
    this.ivVipUser = ivVipUser;
    this.rlItemPatientClick = rlItemPatientClick;
    this.rlPatientAvatar = rlPatientAvatar;
    this.tvChatlistName = tvChatlistName;
    this.tvChatlistRevisitedAt = tvChatlistRevisitedAt;
    this.tvChatlistSource = tvChatlistSource;
    this.tvFollowingTime = tvFollowingTime;
    this.tvNickName = tvNickName;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientSex = tvPatientSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the returned view is the item root that bind requires;
    // with true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.item_patient, parent, false);
    // Attaching is a separate step that needs a non-null parent; with a null parent and true,
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_chatlist_avatar;
      CircleImageView ivChatlistAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivChatlistAvatar == null) {
        break missingId;
      }

      id = R.id.iv_vip_user;
      ImageView ivVipUser = ViewBindings.findChildViewById(rootView, id);
      if (ivVipUser == null) {
        break missingId;
      }

      // The root carries this view, so it is cast directly instead of searched for among the
      // children. id is not updated, so this step is never the one reported. A root that is not a
      // RelativeLayout throws ClassCastException here, before any later lookup.
      RelativeLayout rlItemPatientClick = (RelativeLayout) rootView;

      id = R.id.rl_patient_avatar;
      RelativeLayout rlPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rlPatientAvatar == null) {
        break missingId;
      }

      // Lookups continue in field order. For example, with tv_chatlist_source and tv_patient_sex
      // both absent, tv_chatlist_name and tv_chatlist_revisited_at resolve, the break happens at
      // tv_chatlist_source, and tv_patient_sex is never checked.
      id = R.id.tv_chatlist_name;
      TextView tvChatlistName = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistName == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_revisited_at;
      TextView tvChatlistRevisitedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistRevisitedAt == null) {
        break missingId;
      }

      id = R.id.tv_chatlist_source;
      TextView tvChatlistSource = ViewBindings.findChildViewById(rootView, id);
      if (tvChatlistSource == null) {
        break missingId;
      }

      id = R.id.tv_following_time;
      TextView tvFollowingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowingTime == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSex == null) {
        break missingId;
      }

      // The root is cast again here; the earlier cast has already confirmed it is a
      // RelativeLayout, so this cast cannot fail.
      return new ItemPatientBinding((RelativeLayout) rootView, ivChatlistAvatar, ivVipUser,
          rlItemPatientClick, rlPatientAvatar, tvChatlistName, tvChatlistRevisitedAt,
          tvChatlistSource, tvFollowingTime, tvNickName, tvPatientAge, tvPatientSex);
    }
    // id still holds the last lookup attempted, which is the missing one, because the root step
    // leaves it unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
