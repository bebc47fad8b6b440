/*
 * Binds the item_history_recipe layout, whose root is a LinearLayout, by resolving thirteen child
 * views by id and exposing the root a second time as llRecordItem. inflate builds the tree and
 * hands it to bind. bind runs the lookups in declaration order and either returns a fully
 * populated binding through the private constructor or throws for the first id it cannot find.
 * Every field is final, so a binding belongs to a single view tree for its whole life.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemHistoryRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbInquiryRecord;

  @NonNull
  public final ImageView ivUselessMark;

  @NonNull
  public final ConstraintLayout llProgrammeOverview;

  /**
   * The same object as rootView: bind assigns the root itself here instead of looking it up, so
   * llRecordItem and getRoot() return one instance.
   */
  @NonNull
  public final LinearLayout llRecordItem;

  @NonNull
  public final LinearLayout llRecordTypeAndDate;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvCreatedAt;

  @NonNull
  public final TextView tvIsBuy;

  @NonNull
  public final TextView tvIsMultiRecipe;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvOfflineRecipe;

  @NonNull
  public final TextView tvPatient;

  @NonNull
  public final TextView tvProgrammeProcessing;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Receives the root twice, once as rootView and once as llRecordItem; only bind calls it, and
   * only after every lookup has succeeded.
   */
  private ItemHistoryRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbInquiryRecord, @NonNull ImageView ivUselessMark,
      @NonNull ConstraintLayout llProgrammeOverview, @NonNull LinearLayout llRecordItem,
      @NonNull LinearLayout llRecordTypeAndDate, @NonNull TextView tvComplaint,
      @NonNull TextView tvCreatedAt, @NonNull TextView tvIsBuy, @NonNull TextView tvIsMultiRecipe,
      @NonNull TextView tvMedicineDesc, @NonNull TextView tvOfflineRecipe,
      @NonNull TextView tvPatient, @NonNull TextView tvProgrammeProcessing,
      @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.cbInquiryRecord = cbInquiryRecord;
    this.ivUselessMark = ivUselessMark;
    this.llProgrammeOverview = llProgrammeOverview;
    this.llRecordItem = llRecordItem;
    this.llRecordTypeAndDate = llRecordTypeAndDate;
    this.tvComplaint = tvComplaint;
    this.tvCreatedAt = tvCreatedAt;
    this.tvIsBuy = tvIsBuy;
    this.tvIsMultiRecipe = tvIsMultiRecipe;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvOfflineRecipe = tvOfflineRecipe;
    this.tvPatient = tvPatient;
    this.tvProgrammeProcessing = tvProgrammeProcessing;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout_* attributes on the root are dropped; use the three-argument form
    // when the target container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only supplies layout params. When attachToParent is
    // true, the view is attached by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryRecipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block sends every failed lookup to one shared error path after it; id is written
    // before each lookup so that the error path can name the failing view.
    missingId: {
      id = R.id.cb_inquiry_record;
      // The generic lookup is cast to CheckBox on assignment, so a view with this id but another
      // type throws ClassCastException rather than breaking out.
      CheckBox cbInquiryRecord = ViewBindings.findChildViewById(rootView, id);
      if (cbInquiryRecord == null) {
        break missingId;
      }

      id = R.id.iv_useless_mark;
      ImageView ivUselessMark = ViewBindings.findChildViewById(rootView, id);
      if (ivUselessMark == null) {
        break missingId;
      }

      id = R.id.ll_programme_overview;
      ConstraintLayout llProgrammeOverview = ViewBindings.findChildViewById(rootView, id);
      if (llProgrammeOverview == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the root itself is used. A root that is not
      // a LinearLayout fails with ClassCastException at this cast, before the remaining lookups
      // run. id keeps R.id.ll_programme_overview, which does no harm because no break happens
      // before id is set again.
      LinearLayout llRecordItem = (LinearLayout) rootView;

      id = R.id.ll_record_type_and_date;
      LinearLayout llRecordTypeAndDate = ViewBindings.findChildViewById(rootView, id);
      if (llRecordTypeAndDate == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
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

      id = R.id.tv_is_multi_recipe;
      TextView tvIsMultiRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvIsMultiRecipe == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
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

      // Reached only after all thirteen lookups have found their views.
      return new ItemHistoryRecipeBinding((LinearLayout) rootView, cbInquiryRecord, ivUselessMark,
          llProgrammeOverview, llRecordItem, llRecordTypeAndDate, tvComplaint, tvCreatedAt, tvIsBuy,
          tvIsMultiRecipe, tvMedicineDesc, tvOfflineRecipe, tvPatient, tvProgrammeProcessing,
          tvTitleName);
    }
    // Example: if tv_is_buy is absent, id still holds R.id.tv_is_buy, so the message ends with a
    // name such as package:id/tv_is_buy. Ids after it in the list were never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
