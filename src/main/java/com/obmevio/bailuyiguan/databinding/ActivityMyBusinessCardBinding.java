/*
 * Holds typed references to the thirteen child views of the activity_my_business_card layout under
 * a LinearLayout root. Among them are a ViewPager, a RadioGroup with three RadioButtons, an
 * ImageTextView from the app's ui package and several TextViews. The inflate overloads create the
 * tree and pass its root to bind, which finds each child by id in declaration order. bind builds
 * the binding only when all thirteen are found; one missing view stops it with a
 * NullPointerException naming that view, so an instance never holds a partly filled set of fields.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.ImageTextView;

public final class ActivityMyBusinessCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ConstraintLayout in the layout, since bind assigns the lookup result to this type.
   */
  @NonNull
  public final ConstraintLayout clCardContaner;

  @NonNull
  public final ImageTextView itvShowHospital;

  @NonNull
  public final LinearLayout llCardActions;

  /**
   * rbStyle1 to rbStyle3 and rgSwitchCardStyle are bound as separate fields; bind checks only that
   * each one exists somewhere under the root, not that the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton rbStyle1;

  @NonNull
  public final RadioButton rbStyle2;

  @NonNull
  public final RadioButton rbStyle3;

  @NonNull
  public final RadioGroup rgSwitchCardStyle;

  @NonNull
  public final RelativeLayout rlApplyEnterpriseWechatAssistant;

  @NonNull
  public final TextView tvApplyNow;

  @NonNull
  public final TextView tvSaveToPhotos;

  @NonNull
  public final TextView tvWechatShare;

  @NonNull
  public final TextView tvWechatShareLink;

  /**
   * Found and stored like the other views; bind sets up no link between it and rgSwitchCardStyle.
   */
  @NonNull
  public final ViewPager vpSwitchCardStyle;

  /**
   * Takes the root plus thirteen views in the same order bind finds them, so adding a view to the
   * layout means adding a parameter, a field and a lookup in matching positions.
   */
  private ActivityMyBusinessCardBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCardContaner, @NonNull ImageTextView itvShowHospital,
      @NonNull LinearLayout llCardActions, @NonNull RadioButton rbStyle1,
      @NonNull RadioButton rbStyle2, @NonNull RadioButton rbStyle3,
      @NonNull RadioGroup rgSwitchCardStyle, @NonNull RelativeLayout rlApplyEnterpriseWechatAssistant,
      @NonNull TextView tvApplyNow, @NonNull TextView tvSaveToPhotos,
      @NonNull TextView tvWechatShare, @NonNull TextView tvWechatShareLink,
      @NonNull ViewPager vpSwitchCardStyle) {
    this.rootView = rootView;
    this.clCardContaner = clCardContaner;
    this.itvShowHospital = itvShowHospital;
    this.llCardActions = llCardActions;
    this.rbStyle1 = rbStyle1;
    this.rbStyle2 = rbStyle2;
    this.rbStyle3 = rbStyle3;
    this.rgSwitchCardStyle = rgSwitchCardStyle;
    this.rlApplyEnterpriseWechatAssistant = rlApplyEnterpriseWechatAssistant;
    this.tvApplyNow = tvApplyNow;
    this.tvSaveToPhotos = tvSaveToPhotos;
    this.tvWechatShare = tvWechatShare;
    this.tvWechatShareLink = tvWechatShareLink;
    this.vpSwitchCardStyle = vpSwitchCardStyle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBusinessCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root, which bind needs; the
    // addView below is the only place the root is attached.
    View root = inflater.inflate(R.layout.activity_my_business_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBusinessCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups follow field order starting here. With several views missing, only the first in
      // this order appears in the message; for example, cl_card_contaner is named before
      // vp_switch_card_style.
      id = R.id.cl_card_contaner;
      ConstraintLayout clCardContaner = ViewBindings.findChildViewById(rootView, id);
      if (clCardContaner == null) {
        break missingId;
      }

      id = R.id.itv_show_hospital;
      ImageTextView itvShowHospital = ViewBindings.findChildViewById(rootView, id);
      if (itvShowHospital == null) {
        break missingId;
      }

      id = R.id.ll_card_actions;
      LinearLayout llCardActions = ViewBindings.findChildViewById(rootView, id);
      if (llCardActions == null) {
        break missingId;
      }

      id = R.id.rb_style_1;
      RadioButton rbStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle1 == null) {
        break missingId;
      }

      id = R.id.rb_style_2;
      RadioButton rbStyle2 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle2 == null) {
        break missingId;
      }

      // The three radio buttons are checked one by one before their group. A layout with
      // rb_style_1 and rb_style_2 but no rb_style_3 fails at this third lookup, with rb_style_3 in
      // the message.
      id = R.id.rb_style_3;
      RadioButton rbStyle3 = ViewBindings.findChildViewById(rootView, id);
      if (rbStyle3 == null) {
        break missingId;
      }

      id = R.id.rg_switch_card_style;
      RadioGroup rgSwitchCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchCardStyle == null) {
        break missingId;
      }

      // This lookup is assigned to a RelativeLayout, so the layout view with this id must be a
      // RelativeLayout or a subclass.
      id = R.id.rl_apply_enterprise_wechat_assistant;
      RelativeLayout rlApplyEnterpriseWechatAssistant = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyEnterpriseWechatAssistant == null) {
        break missingId;
      }

      id = R.id.tv_apply_now;
      TextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNow == null) {
        break missingId;
      }

      id = R.id.tv_save_to_photos;
      TextView tvSaveToPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToPhotos == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      TextView tvWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatShare == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share_link;
      TextView tvWechatShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatShareLink == null) {
        break missingId;
      }

      // Last of the thirteen checks; passing it is the only way to reach the constructor below.
      id = R.id.vp_switch_card_style;
      ViewPager vpSwitchCardStyle = ViewBindings.findChildViewById(rootView, id);
      if (vpSwitchCardStyle == null) {
        break missingId;
      }

      // Thirteen non-null views plus the root cast to LinearLayout; a root of another type fails
      // here with ClassCastException, even though every lookup succeeded.
      return new ActivityMyBusinessCardBinding((LinearLayout) rootView, clCardContaner,
          itvShowHospital, llCardActions, rbStyle1, rbStyle2, rbStyle3, rgSwitchCardStyle,
          rlApplyEnterpriseWechatAssistant, tvApplyNow, tvSaveToPhotos, tvWechatShare,
          tvWechatShareLink, vpSwitchCardStyle);
    }
    // getResourceName turns the failed id into a package:id/name string, which is added to the
    // fixed prefix to form the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
