/*
 * Binds the dialog_set_default_inquiry layout, whose root is a LinearLayout, to nine typed
 * children: a close image, a SmartRefreshLayout that wraps the list, a RadioGroup with two
 * RadioButtons, a RecyclerView and three TextViews. inflate creates the tree and passes it to
 * bind. bind finds the children one by one in field order and builds the binding only after all
 * nine are found. The first missing child ends the lookups and throws a NullPointerException that
 * names its resource.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class DialogSetDefaultInquiryBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivClose;

  public final SmartRefreshLayout mRefreshLayout;

  public final RadioButton rbGeneralInquiry;

  public final RadioButton rbMedicalInquiry;

  public final RadioGroup rgInquiryType;

  public final RecyclerView rvSetDefaultInquiryList;

  public final TextView tvConfirmSetting;

  public final TextView tvInquirySelectorTitle;

  public final TextView tvSelectMedicalInquiryFromRepo;

  private DialogSetDefaultInquiryBinding(LinearLayout rootView, ImageView ivClose,
      SmartRefreshLayout mRefreshLayout, RadioButton rbGeneralInquiry,
      RadioButton rbMedicalInquiry, RadioGroup rgInquiryType, RecyclerView rvSetDefaultInquiryList,
      TextView tvConfirmSetting, TextView tvInquirySelectorTitle,
      TextView tvSelectMedicalInquiryFromRepo) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mRefreshLayout = mRefreshLayout;
    this.rbGeneralInquiry = rbGeneralInquiry;
    this.rbMedicalInquiry = rbMedicalInquiry;
    this.rgInquiryType = rgInquiryType;
    this.rvSetDefaultInquiryList = rvSetDefaultInquiryList;
    this.tvConfirmSetting = tvConfirmSetting;
    this.tvInquirySelectorTitle = tvInquirySelectorTitle;
    this.tvSelectMedicalInquiryFromRepo = tvSelectMedicalInquiryFromRepo;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attaching, the root gets no layout parameters from a parent, and
   * addView is never reached.
   */
  public static DialogSetDefaultInquiryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogSetDefaultInquiryBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and then calling addView yourself keeps this path the same as the
    // single-argument overload. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_set_default_inquiry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogSetDefaultInquiryBinding bind(View rootView) {
    int id;
    // Exiting this labeled block through break skips the constructor and goes to the error path.
    // Whatever ID is in id at that moment is the one that gets reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so the type comes from the assignment. A view of another
      // class under this ID would fail with ClassCastException, not with the missing-view message.
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      // The two radio buttons and rg_inquiry_type are each looked up on their own. bind does not
      // check that the buttons sit inside that group.
      id = R.id.rb_general_inquiry;
      RadioButton rbGeneralInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbGeneralInquiry == null) {
        break missingId;
      }

      id = R.id.rb_medical_inquiry;
      RadioButton rbMedicalInquiry = ViewBindings.findChildViewById(rootView, id);
      if (rbMedicalInquiry == null) {
        break missingId;
      }

      id = R.id.rg_inquiry_type;
      RadioGroup rgInquiryType = ViewBindings.findChildViewById(rootView, id);
      if (rgInquiryType == null) {
        break missingId;
      }

      // If rv_set_default_inquiry_list is missing, the six views found before it are dropped and
      // the exception names rv_set_default_inquiry_list.
      id = R.id.rv_set_default_inquiry_list;
      RecyclerView rvSetDefaultInquiryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSetDefaultInquiryList == null) {
        break missingId;
      }

      id = R.id.tv_confirm_setting;
      TextView tvConfirmSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSetting == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_selector_title;
      TextView tvInquirySelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInquirySelectorTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_medical_inquiry_from_repo;
      TextView tvSelectMedicalInquiryFromRepo = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMedicalInquiryFromRepo == null) {
        break missingId;
      }

      // The root cast happens only after all nine lookups succeed, so a missing child is reported
      // before any problem with the root's type.
      return new DialogSetDefaultInquiryBinding((LinearLayout) rootView, ivClose, mRefreshLayout,
          rbGeneralInquiry, rbMedicalInquiry, rgInquiryType, rvSetDefaultInquiryList,
          tvConfirmSetting, tvInquirySelectorTitle, tvSelectMedicalInquiryFromRepo);
    }
    // getResourceName resolves the numeric ID left in id into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
