/*
 * Binds the item_select_historical_inquiry layout, rooted at a LinearLayout, to twelve typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up eleven
 * children by id in a fixed order. The twelfth field, llInquiryItem, is the root itself rather
 * than a child, so getRoot and llInquiryItem return the same object. A missing child stops bind
 * with a NullPointerException that names its id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemSelectHistoricalInquiryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInquiryRecord;

  @NonNull
  public final ImageView ivUselessMark;

  /**
   * Holds the same object as the root view. bind assigns it from rootView instead of looking it
   * up.
   */
  @NonNull
  public final LinearLayout llInquiryItem;

  @NonNull
  public final LinearLayout llInquiryTypeAndDate;

  @NonNull
  public final LinearLayout llProgrammeOverview;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvIsBuy;

  @NonNull
  public final TextView tvOfflineRecipe;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvPatientDisease;

  @NonNull
  public final TextView tvProgrammeProcessing;

  @NonNull
  public final TextView tvTitleName;

  private ItemSelectHistoricalInquiryBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbInquiryRecord, @NonNull ImageView ivUselessMark,
      @NonNull LinearLayout llInquiryItem, @NonNull LinearLayout llInquiryTypeAndDate,
      @NonNull LinearLayout llProgrammeOverview, @NonNull TextView tvCreatedAt,
      @NonNull TextView tvIsBuy, @NonNull TextView tvOfflineRecipe, @NonNull TextView tvPatient,
      @NonNull TextView tvPatientDisease, @NonNull TextView tvProgrammeProcessing,
      @NonNull TextView tvTitleName) {
    // Both rootView and llInquiryItem receive the same LinearLayout from bind.
    this.rootView = rootView;
    this.cbInquiryRecord = cbInquiryRecord;
    this.ivUselessMark = ivUselessMark;
    this.llInquiryItem = llInquiryItem;
    this.llInquiryTypeAndDate = llInquiryTypeAndDate;
    this.llProgrammeOverview = llProgrammeOverview;
    this.tvCreatedAt = tvCreatedAt;
    this.tvIsBuy = tvIsBuy;
    this.tvOfflineRecipe = tvOfflineRecipe;
    this.tvPatient = tvPatient;
    this.tvPatientDisease = tvPatientDisease;
    this.tvProgrammeProcessing = tvProgrammeProcessing;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that llInquiryItem holds.
    return rootView;
  }

  @NonNull
  public static ItemSelectHistoricalInquiryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no LayoutParams from a container, so its layout_ attributes are
    // dropped until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectHistoricalInquiryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create LayoutParams for the root, while attachment
    // stays under the flag below.
    View root = inflater.inflate(R.layout.item_select_historical_inquiry, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout inflated here still passes through bind, so a missing id fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static ItemSelectHistoricalInquiryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_inquiry_record;
      // The lookup searches only below rootView and returns null if no descendant has the id.
      CheckBox cbInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbInquiryRecord == null) {
        break missingId;
      }

      id = R.id.iv_useless_mark;
      ImageView ivUselessMark = ViewBindings.findChildViewById(rootView, id);
      if (ivUselessMark == null) {
        break missingId;
      }

      // The item container is the root itself, and findChildViewById never matches the root, so it
      // is cast instead of looked up. id is not updated here, so this step never shows up in the
      // error message. A root that is not a LinearLayout throws a ClassCastException here, before
      // the remaining lookups run.
      LinearLayout llInquiryItem = (LinearLayout) rootView;

      id = R.id.ll_inquiry_type_and_date;
      LinearLayout llInquiryTypeAndDate = ViewBindings.findChildViewById(rootView, id);
      if (llInquiryTypeAndDate == null) {
        break missingId;
      }

      id = R.id.ll_programme_overview;
      LinearLayout llProgrammeOverview = ViewBindings.findChildViewById(rootView, id);
      if (llProgrammeOverview == null) {
        break missingId;
      }

      id = R.id.tv_created_at;
      TextView tvCreatedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedAt == null) {
        break missingId;
      }

      id = R.id.tv_is_buy;
      TextView tvIsBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvIsBuy == null) {
        break missingId;
      }

      id = R.id.tv_offline_recipe;
      TextView tvOfflineRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineRecipe == null) {
        break missingId;
      }

      id = R.id.tv_patient;
      TextView tvPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvPatient == null) {
        break missingId;
      }

      id = R.id.tv_patient_disease;
      TextView tvPatientDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientDisease == null) {
        break missingId;
      }

      id = R.id.tv_programme_processing;
      TextView tvProgrammeProcessing = ViewBindings.findChildViewById(rootView, id);
      if (tvProgrammeProcessing == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // By this point rootView has already been cast to LinearLayout once, so this second cast
      // cannot fail.
      return new ItemSelectHistoricalInquiryBinding((LinearLayout) rootView, cbInquiryRecord,
          ivUselessMark, llInquiryItem, llInquiryTypeAndDate, llProgrammeOverview, tvCreatedAt,
          tvIsBuy, tvOfflineRecipe, tvPatient, tvPatientDisease, tvProgrammeProcessing, tvTitleName);
    }
    // Reports the missing view by resource name, such as "com.obmevio.bailuyiguan:id/tv_is_buy".
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both cb_inquiry_record and tv_title_name are missing, only cb_inquiry_record is
    // reported, because its check comes first and the block is left at once.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
