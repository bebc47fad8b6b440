/*
 * Gives typed access to the activity_package_service layout's checkbox, row containers and text
 * fields. inflate creates the layout's root view and hands it to bind. bind finds each required
 * child by ID in a fixed order and builds the binding through the private constructor only when
 * all of them are present. The fields are final, so an instance keeps the references it was
 * created with, and getRoot exposes the top-level LinearLayout. If any lookup fails, bind throws
 * with the resource name of the first missing view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityPackageServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A CheckBox reference, so callers can read or set its checked state through this field.
   */
  @NonNull
  public final CheckBox cbPackageService;

  /**
   * The ll fields are the row containers and the tv fields the text views; both are looked up
   * separately, so each container and its text view are distinct references.
   */
  @NonNull
  public final LinearLayout llImConsultationNum;

  @NonNull
  public final LinearLayout llPhoneConsultationNum;

  @NonNull
  public final LinearLayout llServiceAmount;

  @NonNull
  public final LinearLayout llVideoConsultationNum;

  @NonNull
  public final TextView tvImConsultationNum;

  @NonNull
  public final TextView tvPhoneConsultationNum;

  @NonNull
  public final TextView tvServiceAmount;

  @NonNull
  public final TextView tvServiceDesc;

  @NonNull
  public final TextView tvServiceName;

  @NonNull
  public final TextView tvVideoConsultation;

  @NonNull
  public final TextView tvVideoConsultationNum;

  /**
   * Private; bind is the only caller and passes references in the same order as the parameters.
   */
  private ActivityPackageServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPackageService, @NonNull LinearLayout llImConsultationNum,
      @NonNull LinearLayout llPhoneConsultationNum, @NonNull LinearLayout llServiceAmount,
      @NonNull LinearLayout llVideoConsultationNum, @NonNull TextView tvImConsultationNum,
      @NonNull TextView tvPhoneConsultationNum, @NonNull TextView tvServiceAmount,
      @NonNull TextView tvServiceDesc, @NonNull TextView tvServiceName,
      @NonNull TextView tvVideoConsultation, @NonNull TextView tvVideoConsultationNum) {
    this.rootView = rootView;
    this.cbPackageService = cbPackageService;
    this.llImConsultationNum = llImConsultationNum;
    this.llPhoneConsultationNum = llPhoneConsultationNum;
    this.llServiceAmount = llServiceAmount;
    this.llVideoConsultationNum = llVideoConsultationNum;
    this.tvImConsultationNum = tvImConsultationNum;
    this.tvPhoneConsultationNum = tvPhoneConsultationNum;
    this.tvServiceAmount = tvServiceAmount;
    this.tvServiceDesc = tvServiceDesc;
    this.tvServiceName = tvServiceName;
    this.tvVideoConsultation = tvVideoConsultation;
    this.tvVideoConsultationNum = tvVideoConsultationNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityPackageServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPackageServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; passing false keeps the
    // returned view as the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_package_service, parent, false);
    // Attaching uses parent.addView directly, so this branch requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root reaches bind whether or not it was attached.
    return bind(root);
  }

  /**
   * Works on any tree inflated from this layout, provided its top view is a LinearLayout and every
   * ID below is present among its descendants.
   */
  @NonNull
  public static ActivityPackageServiceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so that its ID can be reported.
    int id;
    missingId: {
      // The check order decides which ID is reported. For example, if both ll_service_amount and
      // tv_service_desc were missing, the message would name ll_service_amount, because it is
      // checked first.
      id = R.id.cb_package_service;
      // The lookup result is cast to CheckBox, so a view with this ID but another class throws
      // ClassCastException rather than taking the missing-view path.
      CheckBox cbPackageService = ViewBindings.findChildViewById(rootView, id);
      if (cbPackageService == null) {
        break missingId;
      }

      id = R.id.ll_im_consultation_num;
      LinearLayout llImConsultationNum = ViewBindings.findChildViewById(rootView, id);
      if (llImConsultationNum == null) {
        break missingId;
      }

      id = R.id.ll_phone_consultation_num;
      LinearLayout llPhoneConsultationNum = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneConsultationNum == null) {
        break missingId;
      }

      id = R.id.ll_service_amount;
      LinearLayout llServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (llServiceAmount == null) {
        break missingId;
      }

      id = R.id.ll_video_consultation_num;
      LinearLayout llVideoConsultationNum = ViewBindings.findChildViewById(rootView, id);
      if (llVideoConsultationNum == null) {
        break missingId;
      }

      id = R.id.tv_im_consultation_num;
      TextView tvImConsultationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvImConsultationNum == null) {
        break missingId;
      }

      id = R.id.tv_phone_consultation_num;
      TextView tvPhoneConsultationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneConsultationNum == null) {
        break missingId;
      }

      id = R.id.tv_service_amount;
      TextView tvServiceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_service_desc;
      TextView tvServiceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDesc == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tv_video_consultation;
      TextView tvVideoConsultation = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoConsultation == null) {
        break missingId;
      }

      // The last lookup; once it passes, nothing else can fail except the root cast below.
      id = R.id.tv_video_consultation_num;
      TextView tvVideoConsultationNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoConsultationNum == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a LinearLayout; otherwise ClassCastException is
      // thrown after all child lookups have passed.
      return new ActivityPackageServiceBinding((LinearLayout) rootView, cbPackageService,
          llImConsultationNum, llPhoneConsultationNum, llServiceAmount, llVideoConsultationNum,
          tvImConsultationNum, tvPhoneConsultationNum, tvServiceAmount, tvServiceDesc,
          tvServiceName, tvVideoConsultation, tvVideoConsultationNum);
    }
    // id still holds the failed lookup's ID. Its resource name, e.g.
    // "com.obmevio.bailuyiguan:id/tv_service_name", makes the message identify the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate declare nothing, and only
    // one missing ID is reported per call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
