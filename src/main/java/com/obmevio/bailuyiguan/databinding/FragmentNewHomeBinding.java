/*
 * Gives typed, non-null access to the views of the fragment_new_home layout that carry the ids
 * looked up in bind. Callers get an instance in one of two ways: the inflate methods inflate the
 * layout and pass its root to bind, or callers call bind directly on a view tree they already
 * have. bind resolves each id in a fixed order and stops at the first one that is absent, throwing
 * with that id's resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores each view in a final field. After that the binding does no further
 * lookups, so each field keeps pointing at the same view object for the life of the instance.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Each public field is final and assigned exactly once in the constructor, so callers can read any
 * of them after binding but can never point one at a different view.
 */
public final class FragmentNewHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object that bind cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerAct;

  @NonNull
  public final ConstraintLayout clBailuAssistant;

  @NonNull
  public final ConstraintLayout clDoctorBar;

  @NonNull
  public final ConstraintLayout clMyRecipeModule;

  @NonNull
  public final ConstraintLayout clTodoModule;

  @NonNull
  public final IndicatorView indicatorView;

  @NonNull
  public final RoundedImageView ivAgreementRecipe;

  @NonNull
  public final CircleImageView ivAssistantAvatar;

  @NonNull
  public final RoundedImageView ivDoctorinfo;

  @NonNull
  public final RoundedImageView ivMyClassicPre;

  @NonNull
  public final RoundedImageView ivMyCommonPre;

  @NonNull
  public final RoundedImageView ivMyCompletePre;

  @NonNull
  public final ImageView ivSignImg;

  @NonNull
  public final LinearLayout llAgreementRecipe;

  @NonNull
  public final LinearLayout llDeptTeamInviting;

  @NonNull
  public final LinearLayout llDoctorTags;

  /**
   * Typed as ConstraintLayout, so callers must use ConstraintLayout APIs on it. bind throws
   * ClassCastException if the view under ll_multi_hospital_registration is of another class.
   */
  @NonNull
  public final ConstraintLayout llMultiHospitalRegistration;

  @NonNull
  public final LinearLayout llMyClassicPre;

  @NonNull
  public final LinearLayout llMyCommonPre;

  @NonNull
  public final LinearLayout llMyCompletePre;

  /**
   * Also a ConstraintLayout; the same type rule as llMultiHospitalRegistration applies in bind.
   */
  @NonNull
  public final ConstraintLayout llRecipeBonus;

  @NonNull
  public final LinearLayout llTodoItem;

  @NonNull
  public final RecyclerView rvHomeGallery;

  @NonNull
  public final TextView tvAssistantMsg;

  @NonNull
  public final TextView tvAssistantMsgNum;

  @NonNull
  public final TextView tvAssistantMsgTime;

  @NonNull
  public final TextView tvAssistantName;

  @NonNull
  public final TextView tvCheckInviting;

  @NonNull
  public final TextView tvInviterName;

  @NonNull
  public final TextView tvMultiHospitalRegistrationStatus;

  @NonNull
  public final TextView tvMultiHospitalRegistrationTitle;

  @NonNull
  public final TextView tvNoCertification;

  @NonNull
  public final TextView tvRecipeBonusAction;

  @NonNull
  public final TextView tvRecipeBonusTitle;

  @NonNull
  public final TextView tvSwitchAccount;

  @NonNull
  public final TextView tvTodoCount;

  @NonNull
  public final TextView tvTodoItemCount;

  @NonNull
  public final TextView tvTodoItemName;

  @NonNull
  public final TextView tvUserName;

  /**
   * These fields are typed only as View, so bind accepts any view class under their ids, and
   * callers need a cast for anything beyond base View methods.
   */
  @NonNull
  public final View viewAvatarRight;

  @NonNull
  public final View viewAvatarTop;

  @NonNull
  public final View viewDoctorPoint;

  @NonNull
  public final View viewGetStart;

  @NonNull
  public final View viewGuideFeature;

  @NonNull
  public final View viewHeight10;

  @NonNull
  public final View viewHomeFragMask;

  /**
   * Holds the last id bind looks up; an instance only exists if this and every earlier lookup
   * succeeded.
   */
  @NonNull
  public final ViewPager vpHome;

  /**
   * Private, so an instance can only come from bind, where every argument has already been checked
   * for null. The parameter order must match bind's argument list exactly: several neighbours
   * share a type, such as the three RoundedImageView pre icons, and swapping two of them would
   * still compile but wire the wrong views.
   */
  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerAct,
      @NonNull ConstraintLayout clBailuAssistant, @NonNull ConstraintLayout clDoctorBar,
      @NonNull ConstraintLayout clMyRecipeModule, @NonNull ConstraintLayout clTodoModule,
      @NonNull IndicatorView indicatorView, @NonNull RoundedImageView ivAgreementRecipe,
      @NonNull CircleImageView ivAssistantAvatar, @NonNull RoundedImageView ivDoctorinfo,
      @NonNull RoundedImageView ivMyClassicPre, @NonNull RoundedImageView ivMyCommonPre,
      @NonNull RoundedImageView ivMyCompletePre, @NonNull ImageView ivSignImg,
      @NonNull LinearLayout llAgreementRecipe, @NonNull LinearLayout llDeptTeamInviting,
      @NonNull LinearLayout llDoctorTags, @NonNull ConstraintLayout llMultiHospitalRegistration,
      @NonNull LinearLayout llMyClassicPre, @NonNull LinearLayout llMyCommonPre,
      @NonNull LinearLayout llMyCompletePre, @NonNull ConstraintLayout llRecipeBonus,
      @NonNull LinearLayout llTodoItem, @NonNull RecyclerView rvHomeGallery,
      @NonNull TextView tvAssistantMsg, @NonNull TextView tvAssistantMsgNum,
      @NonNull TextView tvAssistantMsgTime, @NonNull TextView tvAssistantName,
      @NonNull TextView tvCheckInviting, @NonNull TextView tvInviterName,
      @NonNull TextView tvMultiHospitalRegistrationStatus,
      @NonNull TextView tvMultiHospitalRegistrationTitle, @NonNull TextView tvNoCertification,
      @NonNull TextView tvRecipeBonusAction, @NonNull TextView tvRecipeBonusTitle,
      @NonNull TextView tvSwitchAccount, @NonNull TextView tvTodoCount,
      @NonNull TextView tvTodoItemCount, @NonNull TextView tvTodoItemName,
      @NonNull TextView tvUserName, @NonNull View viewAvatarRight, @NonNull View viewAvatarTop,
      @NonNull View viewDoctorPoint, @NonNull View viewGetStart, @NonNull View viewGuideFeature,
      @NonNull View viewHeight10, @NonNull View viewHomeFragMask, @NonNull ViewPager vpHome) {
    this.rootView = rootView;
    this.bannerAct = bannerAct;
    this.clBailuAssistant = clBailuAssistant;
    this.clDoctorBar = clDoctorBar;
    this.clMyRecipeModule = clMyRecipeModule;
    this.clTodoModule = clTodoModule;
    this.indicatorView = indicatorView;
    this.ivAgreementRecipe = ivAgreementRecipe;
    this.ivAssistantAvatar = ivAssistantAvatar;
    this.ivDoctorinfo = ivDoctorinfo;
    this.ivMyClassicPre = ivMyClassicPre;
    this.ivMyCommonPre = ivMyCommonPre;
    this.ivMyCompletePre = ivMyCompletePre;
    this.ivSignImg = ivSignImg;
    this.llAgreementRecipe = llAgreementRecipe;
    this.llDeptTeamInviting = llDeptTeamInviting;
    this.llDoctorTags = llDoctorTags;
    this.llMultiHospitalRegistration = llMultiHospitalRegistration;
    this.llMyClassicPre = llMyClassicPre;
    this.llMyCommonPre = llMyCommonPre;
    this.llMyCompletePre = llMyCompletePre;
    this.llRecipeBonus = llRecipeBonus;
    this.llTodoItem = llTodoItem;
    this.rvHomeGallery = rvHomeGallery;
    this.tvAssistantMsg = tvAssistantMsg;
    this.tvAssistantMsgNum = tvAssistantMsgNum;
    this.tvAssistantMsgTime = tvAssistantMsgTime;
    this.tvAssistantName = tvAssistantName;
    this.tvCheckInviting = tvCheckInviting;
    this.tvInviterName = tvInviterName;
    this.tvMultiHospitalRegistrationStatus = tvMultiHospitalRegistrationStatus;
    this.tvMultiHospitalRegistrationTitle = tvMultiHospitalRegistrationTitle;
    this.tvNoCertification = tvNoCertification;
    this.tvRecipeBonusAction = tvRecipeBonusAction;
    this.tvRecipeBonusTitle = tvRecipeBonusTitle;
    this.tvSwitchAccount = tvSwitchAccount;
    this.tvTodoCount = tvTodoCount;
    this.tvTodoItemCount = tvTodoItemCount;
    this.tvTodoItemName = tvTodoItemName;
    this.tvUserName = tvUserName;
    this.viewAvatarRight = viewAvatarRight;
    this.viewAvatarTop = viewAvatarTop;
    this.viewDoctorPoint = viewDoctorPoint;
    this.viewGetStart = viewGetStart;
    this.viewGuideFeature = viewGuideFeature;
    this.viewHeight10 = viewHeight10;
    this.viewHomeFragMask = viewHomeFragMask;
    this.vpHome = vpHome;
  }

  /**
   * Narrowing the return type from View to ConstraintLayout lets callers use layout methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the inflater has nothing to build LayoutParams from, and the layout_
   * attributes on the root element are not applied; the caller must attach the returned root
   * itself.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always asked not to attach. When a parent is given, it only supplies
   * LayoutParams for the root. Attaching by hand afterwards means bind receives the layout's own
   * root; inflate returns the parent instead when it attaches.
   */
  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if bind throws for a missing view, the inflated root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Each step writes id before searching, so when a search returns null and the block is left, id
   * names exactly the view that was missing. Lookups follow the order of the fields, and only the
   * first absent id is reported. Example: if iv_sign_img is the only id missing, the twelve
   * lookups before it succeed, id holds R.id.iv_sign_img at the break, and the exception message
   * ends with that id's resource name.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break skips the return and falls through to the error path below; finishing the block
    // normally always ends at the return, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.banner_act;
      // findChildViewById is generic, so assigning the result to a typed local checks its class. A
      // view of the wrong class under this id throws ClassCastException rather than returning
      // null.
      Banner bannerAct = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view under rootView carries banner_act; the same check follows
      // every lookup below.
      if (bannerAct == null) {
        break missingId;
      }

      id = R.id.cl_bailu_assistant;
      ConstraintLayout clBailuAssistant = ViewBindings.findChildViewById(rootView, id);
      if (clBailuAssistant == null) {
        break missingId;
      }

      id = R.id.cl_doctor_bar;
      ConstraintLayout clDoctorBar = ViewBindings.findChildViewById(rootView, id);
      if (clDoctorBar == null) {
        break missingId;
      }

      id = R.id.cl_my_recipe_module;
      ConstraintLayout clMyRecipeModule = ViewBindings.findChildViewById(rootView, id);
      if (clMyRecipeModule == null) {
        break missingId;
      }

      id = R.id.cl_todo_module;
      ConstraintLayout clTodoModule = ViewBindings.findChildViewById(rootView, id);
      if (clTodoModule == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.iv_agreement_recipe;
      RoundedImageView ivAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementRecipe == null) {
        break missingId;
      }

      id = R.id.iv_assistant_avatar;
      CircleImageView ivAssistantAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAssistantAvatar == null) {
        break missingId;
      }

      id = R.id.iv_doctorinfo;
      RoundedImageView ivDoctorinfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorinfo == null) {
        break missingId;
      }

      id = R.id.iv_my_classic_pre;
      RoundedImageView ivMyClassicPre = ViewBindings.findChildViewById(rootView, id);
      if (ivMyClassicPre == null) {
        break missingId;
      }

      id = R.id.iv_my_common_pre;
      RoundedImageView ivMyCommonPre = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCommonPre == null) {
        break missingId;
      }

      id = R.id.iv_my_complete_pre;
      RoundedImageView ivMyCompletePre = ViewBindings.findChildViewById(rootView, id);
      if (ivMyCompletePre == null) {
        break missingId;
      }

      id = R.id.iv_sign_img;
      ImageView ivSignImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSignImg == null) {
        break missingId;
      }

      id = R.id.ll_agreement_recipe;
      LinearLayout llAgreementRecipe = ViewBindings.findChildViewById(rootView, id);
      if (llAgreementRecipe == null) {
        break missingId;
      }

      id = R.id.ll_dept_team_inviting;
      LinearLayout llDeptTeamInviting = ViewBindings.findChildViewById(rootView, id);
      if (llDeptTeamInviting == null) {
        break missingId;
      }

      id = R.id.ll_doctor_tags;
      LinearLayout llDoctorTags = ViewBindings.findChildViewById(rootView, id);
      if (llDoctorTags == null) {
        break missingId;
      }

      id = R.id.ll_multi_hospital_registration;
      // The local is typed ConstraintLayout, so a LinearLayout with this id would fail the class
      // check here.
      ConstraintLayout llMultiHospitalRegistration = ViewBindings.findChildViewById(rootView, id);
      if (llMultiHospitalRegistration == null) {
        break missingId;
      }

      id = R.id.ll_my_classic_pre;
      LinearLayout llMyClassicPre = ViewBindings.findChildViewById(rootView, id);
      if (llMyClassicPre == null) {
        break missingId;
      }

      id = R.id.ll_my_common_pre;
      LinearLayout llMyCommonPre = ViewBindings.findChildViewById(rootView, id);
      if (llMyCommonPre == null) {
        break missingId;
      }

      id = R.id.ll_my_complete_pre;
      LinearLayout llMyCompletePre = ViewBindings.findChildViewById(rootView, id);
      if (llMyCompletePre == null) {
        break missingId;
      }

      id = R.id.ll_recipe_bonus;
      ConstraintLayout llRecipeBonus = ViewBindings.findChildViewById(rootView, id);
      if (llRecipeBonus == null) {
        break missingId;
      }

      id = R.id.ll_todo_item;
      LinearLayout llTodoItem = ViewBindings.findChildViewById(rootView, id);
      if (llTodoItem == null) {
        break missingId;
      }

      id = R.id.rv_home_gallery;
      RecyclerView rvHomeGallery = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeGallery == null) {
        break missingId;
      }

      id = R.id.tv_assistant_msg;
      TextView tvAssistantMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMsg == null) {
        break missingId;
      }

      id = R.id.tv_assistant_msg_num;
      TextView tvAssistantMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_assistant_msg_time;
      TextView tvAssistantMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_assistant_name;
      TextView tvAssistantName = ViewBindings.findChildViewById(rootView, id);
      if (tvAssistantName == null) {
        break missingId;
      }

      id = R.id.tv_check_inviting;
      TextView tvCheckInviting = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInviting == null) {
        break missingId;
      }

      id = R.id.tv_inviter_name;
      TextView tvInviterName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviterName == null) {
        break missingId;
      }

      id = R.id.tv_multi_hospital_registration_status;
      TextView tvMultiHospitalRegistrationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiHospitalRegistrationStatus == null) {
        break missingId;
      }

      id = R.id.tv_multi_hospital_registration_title;
      TextView tvMultiHospitalRegistrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMultiHospitalRegistrationTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_certification;
      TextView tvNoCertification = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCertification == null) {
        break missingId;
      }

      id = R.id.tv_recipe_bonus_action;
      TextView tvRecipeBonusAction = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeBonusAction == null) {
        break missingId;
      }

      id = R.id.tv_recipe_bonus_title;
      TextView tvRecipeBonusTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeBonusTitle == null) {
        break missingId;
      }

      id = R.id.tv_switch_account;
      TextView tvSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchAccount == null) {
        break missingId;
      }

      id = R.id.tv_todo_count;
      TextView tvTodoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoCount == null) {
        break missingId;
      }

      id = R.id.tv_todo_item_count;
      TextView tvTodoItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoItemCount == null) {
        break missingId;
      }

      id = R.id.tv_todo_item_name;
      TextView tvTodoItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoItemName == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view_avatar_right;
      // Typed as plain View, so any view class under view_avatar_right passes; only absence stops
      // binding.
      View viewAvatarRight = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarRight == null) {
        break missingId;
      }

      id = R.id.view_avatar_top;
      View viewAvatarTop = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarTop == null) {
        break missingId;
      }

      id = R.id.view_doctor_point;
      View viewDoctorPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewDoctorPoint == null) {
        break missingId;
      }

      id = R.id.view_get_start;
      View viewGetStart = ViewBindings.findChildViewById(rootView, id);
      if (viewGetStart == null) {
        break missingId;
      }

      id = R.id.view_guide_feature;
      View viewGuideFeature = ViewBindings.findChildViewById(rootView, id);
      if (viewGuideFeature == null) {
        break missingId;
      }

      id = R.id.view_height_10;
      View viewHeight10 = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight10 == null) {
        break missingId;
      }

      id = R.id.view_home_frag_mask;
      View viewHomeFragMask = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeFragMask == null) {
        break missingId;
      }

      id = R.id.vp_home;
      // The last lookup; passing this check means all forty-seven child views were found.
      ViewPager vpHome = ViewBindings.findChildViewById(rootView, id);
      if (vpHome == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout. Any other root class throws
      // ClassCastException here, even though every child lookup has already succeeded.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, bannerAct, clBailuAssistant,
          clDoctorBar, clMyRecipeModule, clTodoModule, indicatorView, ivAgreementRecipe,
          ivAssistantAvatar, ivDoctorinfo, ivMyClassicPre, ivMyCommonPre, ivMyCompletePre,
          ivSignImg, llAgreementRecipe, llDeptTeamInviting, llDoctorTags,
          llMultiHospitalRegistration, llMyClassicPre, llMyCommonPre, llMyCompletePre, llRecipeBonus,
          llTodoItem, rvHomeGallery, tvAssistantMsg, tvAssistantMsgNum, tvAssistantMsgTime,
          tvAssistantName, tvCheckInviting, tvInviterName, tvMultiHospitalRegistrationStatus,
          tvMultiHospitalRegistrationTitle, tvNoCertification, tvRecipeBonusAction,
          tvRecipeBonusTitle, tvSwitchAccount, tvTodoCount, tvTodoItemCount, tvTodoItemName,
          tvUserName, viewAvatarRight, viewAvatarTop, viewDoctorPoint, viewGetStart,
          viewGuideFeature, viewHeight10, viewHomeFragMask, vpHome);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message names
    // the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a layout missing any one id ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
