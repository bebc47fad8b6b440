/*
 * Binds the home screen's views from a root view into the matching fields of a HomeFrag, then
 * releases them again. The constructor looks up each view by its layout id and stores it in the
 * fragment, and unbind() later sets every one of those fields back to null. Butter Knife's Utils
 * lookups throw if an id is absent from the view tree or the view found is not of the requested
 * class, so the layout must contain every listed id with a compatible type. The two methods share
 * the target reference, which unbind() clears so that it can run only once per binding.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;
import com.zhpan.indicator.IndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the fragment between binding and unbinding; once unbind() runs, this object has no further
 * use.
 */
public class HomeFrag_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(), and null afterwards; unbind() uses the
   * null value to reject a second call.
   */
  private HomeFrag target;

  /**
   * Fills the fragment's fields from source, which must be the root view holding all the listed
   * ids. The lookups run in order and stop at the first failure, so an id or type mismatch leaves
   * the fields before it assigned and those after it untouched. Each quoted "field '...'" string
   * is used only to name the field in the exception message.
   */
  public HomeFrag_ViewBinding(HomeFrag target, View source) {
    this.target = target;

    // The class argument decides the check. For example, if iv_doctorinfo were declared as a plain
    // ImageView in the layout, this line would throw, because the view is not a RoundedImageView.
    target.ivDoctorinfo = Utils.findRequiredViewAsType(source, R.id.iv_doctorinfo, "field 'ivDoctorinfo'", RoundedImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivSignImg = Utils.findRequiredViewAsType(source, R.id.iv_sign_img, "field 'ivSignImg'", ImageView.class);
    target.llDoctorTags = Utils.findRequiredViewAsType(source, R.id.ll_doctor_tags, "field 'llDoctorTags'", LinearLayout.class);
    // This is the only lookup without a class argument, so no cast or type check is applied and
    // any view type with this id is accepted.
    target.viewDoctorPoint = Utils.findRequiredView(source, R.id.view_doctor_point, "field 'viewDoctorPoint'");
    target.tvNoCertification = Utils.findRequiredViewAsType(source, R.id.tv_no_certification, "field 'tvNoCertification'", TextView.class);
    target.tvSwitchAccount = Utils.findRequiredViewAsType(source, R.id.tv_switch_account, "field 'tvSwitchAccount'", TextView.class);
    target.tvRecipeBonusTitle = Utils.findRequiredViewAsType(source, R.id.tv_recipe_bonus_title, "field 'tvRecipeBonusTitle'", TextView.class);
    target.tvRecipeBonusAction = Utils.findRequiredViewAsType(source, R.id.tv_recipe_bonus_action, "field 'tvRecipeBonusAction'", TextView.class);
    // The field name starts with "ll", but the view is looked up as a ConstraintLayout, so the
    // layout must declare this id as one.
    target.llRecipeBonus = Utils.findRequiredViewAsType(source, R.id.ll_recipe_bonus, "field 'llRecipeBonus'", ConstraintLayout.class);
    target.bannerAct = Utils.findRequiredViewAsType(source, R.id.banner_act, "field 'bannerAct'", Banner.class);
    target.vpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'vpHome'", ViewPager.class);
    target.indicatorView = Utils.findRequiredViewAsType(source, R.id.indicator_view, "field 'indicatorView'", IndicatorView.class);
    target.tvTodoCount = Utils.findRequiredViewAsType(source, R.id.tv_todo_count, "field 'tvTodoCount'", TextView.class);
    target.tvTodoItemName = Utils.findRequiredViewAsType(source, R.id.tv_todo_item_name, "field 'tvTodoItemName'", TextView.class);
    target.tvTodoItemCount = Utils.findRequiredViewAsType(source, R.id.tv_todo_item_count, "field 'tvTodoItemCount'", TextView.class);
    target.llTodoItem = Utils.findRequiredViewAsType(source, R.id.ll_todo_item, "field 'llTodoItem'", LinearLayout.class);
    target.clTodoModule = Utils.findRequiredViewAsType(source, R.id.cl_todo_module, "field 'clTodoModule'", ConstraintLayout.class);
    target.llMyCommonPre = Utils.findRequiredViewAsType(source, R.id.ll_my_common_pre, "field 'llMyCommonPre'", LinearLayout.class);
    target.llMyCompletePre = Utils.findRequiredViewAsType(source, R.id.ll_my_complete_pre, "field 'llMyCompletePre'", LinearLayout.class);
    target.llMyClassicPre = Utils.findRequiredViewAsType(source, R.id.ll_my_classic_pre, "field 'llMyClassicPre'", LinearLayout.class);
    target.llAgreementRecipe = Utils.findRequiredViewAsType(source, R.id.ll_agreement_recipe, "field 'llAgreementRecipe'", LinearLayout.class);
    target.tvAssistantMsgNum = Utils.findRequiredViewAsType(source, R.id.tv_assistant_msg_num, "field 'tvAssistantMsgNum'", TextView.class);
    target.tvAssistantMsg = Utils.findRequiredViewAsType(source, R.id.tv_assistant_msg, "field 'tvAssistantMsg'", TextView.class);
    target.tvAssistantMsgTime = Utils.findRequiredViewAsType(source, R.id.tv_assistant_msg_time, "field 'tvAssistantMsgTime'", TextView.class);
    target.clBailuAssistant = Utils.findRequiredViewAsType(source, R.id.cl_bailu_assistant, "field 'clBailuAssistant'", ConstraintLayout.class);
    target.ivAssistantAvatar = Utils.findRequiredViewAsType(source, R.id.iv_assistant_avatar, "field 'ivAssistantAvatar'", CircleImageView.class);
    target.tvAssistantName = Utils.findRequiredViewAsType(source, R.id.tv_assistant_name, "field 'tvAssistantName'", TextView.class);
    // The layout id here is cl_my_recipe_module, while the field is clRecipeModule, so a search
    // for the field name will not find the id in the layout.
    target.clRecipeModule = Utils.findRequiredViewAsType(source, R.id.cl_my_recipe_module, "field 'clRecipeModule'", ConstraintLayout.class);
    target.rvHomeGallery = Utils.findRequiredViewAsType(source, R.id.rv_home_gallery, "field 'rvHomeGallery'", RecyclerView.class);
    // Also checked as a ConstraintLayout despite its "ll" prefix. Changing the layout's view type
    // for this id requires changing both the class argument and the field type.
    target.llMultiHospitalRegistration = Utils.findRequiredViewAsType(source, R.id.ll_multi_hospital_registration, "field 'llMultiHospitalRegistration'", ConstraintLayout.class);
    target.tvInviterName = Utils.findRequiredViewAsType(source, R.id.tv_inviter_name, "field 'tvInviterName'", TextView.class);
    target.tvCheckInviting = Utils.findRequiredViewAsType(source, R.id.tv_check_inviting, "field 'tvCheckInviting'", TextView.class);
    target.llDeptTeamInviting = Utils.findRequiredViewAsType(source, R.id.ll_dept_team_inviting, "field 'llDeptTeamInviting'", LinearLayout.class);
    target.tvMultiHospitalRegistrationTitle = Utils.findRequiredViewAsType(source, R.id.tv_multi_hospital_registration_title, "field 'tvMultiHospitalRegistrationTitle'", TextView.class);
    target.tvMultiHospitalRegistrationStatus = Utils.findRequiredViewAsType(source, R.id.tv_multi_hospital_registration_status, "field 'tvMultiHospitalRegistrationStatus'", TextView.class);
    target.llHomeRecentVisits = Utils.findRequiredViewAsType(source, R.id.ll_home_recent_visits, "field 'llHomeRecentVisits'", LinearLayout.class);
    // Checked as a RelativeLayout, unlike the other "ll…Num" containers, which are LinearLayouts.
    target.llPatientNum = Utils.findRequiredViewAsType(source, R.id.ll_patient_num, "field 'llPatientNum'", RelativeLayout.class);
    target.tvPatientTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_patient_total_num, "field 'tvPatientTotalNum'", TextView.class);
    target.tvPatientAddToday = Utils.findRequiredViewAsType(source, R.id.tv_patient_add_today, "field 'tvPatientAddToday'", TextView.class);
    target.llRecipeNum = Utils.findRequiredViewAsType(source, R.id.ll_recipe_num, "field 'llRecipeNum'", LinearLayout.class);
    target.tvRecipeNum = Utils.findRequiredViewAsType(source, R.id.tv_recipe_num, "field 'tvRecipeNum'", TextView.class);
    target.llPennantNum = Utils.findRequiredViewAsType(source, R.id.ll_pennant_num, "field 'llPennantNum'", LinearLayout.class);
    target.tvPennantNum = Utils.findRequiredViewAsType(source, R.id.tv_pennant_num, "field 'tvPennantNum'", TextView.class);
    target.llThanksNum = Utils.findRequiredViewAsType(source, R.id.ll_thanks_num, "field 'llThanksNum'", LinearLayout.class);
    target.tvThanksNum = Utils.findRequiredViewAsType(source, R.id.tv_thanks_num, "field 'tvThanksNum'", TextView.class);
    target.llSystemNotice = Utils.findRequiredViewAsType(source, R.id.ll_system_notice, "field 'llSystemNotice'", LinearLayout.class);
    target.tvSystemNotice = Utils.findRequiredViewAsType(source, R.id.tv_system_notice, "field 'tvSystemNotice'", TextView.class);
  }

  /**
   * Releases every view reference stored by the constructor. After this call, fragment code that
   * reads any of these fields gets null.
   */
  @Override
  public void unbind() {
    // Reads the target into a local variable, so the field can be cleared before the fragment's
    // fields are reset.
    HomeFrag target = this.target;
    // A second call fails here rather than silently nulling fields on an object that is no longer
    // tracked.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that the guard above rejects any later call even though the fields are
    // reset afterwards.
    this.target = null;

    // Each field assigned in the constructor is reset here. A field added to the constructor
    // without a matching line here would keep its view after unbinding.
    target.ivDoctorinfo = null;
    target.tvUserName = null;
    target.ivSignImg = null;
    target.llDoctorTags = null;
    target.viewDoctorPoint = null;
    target.tvNoCertification = null;
    target.tvSwitchAccount = null;
    target.tvRecipeBonusTitle = null;
    target.tvRecipeBonusAction = null;
    target.llRecipeBonus = null;
    target.bannerAct = null;
    target.vpHome = null;
    target.indicatorView = null;
    target.tvTodoCount = null;
    target.tvTodoItemName = null;
    target.tvTodoItemCount = null;
    target.llTodoItem = null;
    target.clTodoModule = null;
    target.llMyCommonPre = null;
    target.llMyCompletePre = null;
    target.llMyClassicPre = null;
    target.llAgreementRecipe = null;
    target.tvAssistantMsgNum = null;
    target.tvAssistantMsg = null;
    target.tvAssistantMsgTime = null;
    target.clBailuAssistant = null;
    target.ivAssistantAvatar = null;
    target.tvAssistantName = null;
    target.clRecipeModule = null;
    target.rvHomeGallery = null;
    target.llMultiHospitalRegistration = null;
    target.tvInviterName = null;
    target.tvCheckInviting = null;
    target.llDeptTeamInviting = null;
    target.tvMultiHospitalRegistrationTitle = null;
    target.tvMultiHospitalRegistrationStatus = null;
    target.llHomeRecentVisits = null;
    target.llPatientNum = null;
    target.tvPatientTotalNum = null;
    target.tvPatientAddToday = null;
    target.llRecipeNum = null;
    target.tvRecipeNum = null;
    target.llPennantNum = null;
    target.tvPennantNum = null;
    target.llThanksNum = null;
    target.tvThanksNum = null;
    target.llSystemNotice = null;
    target.tvSystemNotice = null;
  }
}
