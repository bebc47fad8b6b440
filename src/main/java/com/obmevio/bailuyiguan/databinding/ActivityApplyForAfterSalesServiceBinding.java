/*
 * Binds the after-sales request layout, a LinearLayout root with twelve required child views,
 * among them a ConstraintLayout, two EditTexts and a RecyclerView, to typed final fields. inflate
 * creates the view tree and passes its root to bind. bind looks up each child by ID in a fixed
 * order and throws NullPointerException naming the first one missing. When all are present it
 * builds the binding through the private constructor. After construction the instance only hands
 * out the views it holds.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Created only through inflate or bind; each field refers to a view inside the tree returned by
 * getRoot.
 */
public final class ActivityApplyForAfterSalesServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clGoodsNum;

  @NonNull
  public final EditText etGoodsNum;

  @NonNull
  public final EditText etRequestIntro;

  @NonNull
  public final LinearLayout llAfterSalesServiceType;

  @NonNull
  public final LinearLayout llRequestReason;

  /**
   * Held as the RecyclerView itself; setting its adapter and layout manager is up to the caller.
   */
  @NonNull
  public final RecyclerView rvEvidenceImg;

  @NonNull
  public final TextView tvAfterSalesServiceType;

  @NonNull
  public final TextView tvCommitRequest;

  @NonNull
  public final TextView tvDecrease;

  @NonNull
  public final TextView tvIncrease;

  @NonNull
  public final TextView tvRequestReason;

  @NonNull
  public final TextView tvUploadImg;

  /**
   * Private, so each argument has already passed bind's null check; each field is assigned exactly
   * once.
   */
  private ActivityApplyForAfterSalesServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clGoodsNum, @NonNull EditText etGoodsNum,
      @NonNull EditText etRequestIntro, @NonNull LinearLayout llAfterSalesServiceType,
      @NonNull LinearLayout llRequestReason, @NonNull RecyclerView rvEvidenceImg,
      @NonNull TextView tvAfterSalesServiceType, @NonNull TextView tvCommitRequest,
      @NonNull TextView tvDecrease, @NonNull TextView tvIncrease,
      @NonNull TextView tvRequestReason, @NonNull TextView tvUploadImg) {
    this.rootView = rootView;
    this.clGoodsNum = clGoodsNum;
    this.etGoodsNum = etGoodsNum;
    this.etRequestIntro = etRequestIntro;
    this.llAfterSalesServiceType = llAfterSalesServiceType;
    this.llRequestReason = llRequestReason;
    this.rvEvidenceImg = rvEvidenceImg;
    this.tvAfterSalesServiceType = tvAfterSalesServiceType;
    this.tvCommitRequest = tvCommitRequest;
    this.tvDecrease = tvDecrease;
    this.tvIncrease = tvIncrease;
    this.tvRequestReason = tvRequestReason;
    this.tvUploadImg = tvUploadImg;
  }

  /**
   * Narrows the return type so callers get the LinearLayout root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes are not applied and the view is
   * not attached.
   */
  @NonNull
  public static ActivityApplyForAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyForAfterSalesServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent, which bind
    // requires; addView attaches it only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_apply_for_after_sales_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyForAfterSalesServiceBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each id assignment comes before its lookup, so a break leaves the failing ID in id. Views
    // are checked in the order written: if cl_goods_num and tv_upload_img are both absent, only
    // cl_goods_num is reported.
    missingId: {
      id = R.id.cl_goods_num;
      // The generic lookup casts its result on assignment; a view with this ID that is not a
      // ConstraintLayout throws ClassCastException rather than reaching the missing-view message.
      ConstraintLayout clGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsNum == null) {
        break missingId;
      }

      id = R.id.et_goods_num;
      EditText etGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsNum == null) {
        break missingId;
      }

      id = R.id.et_request_intro;
      EditText etRequestIntro = ViewBindings.findChildViewById(rootView, id);
      if (etRequestIntro == null) {
        break missingId;
      }

      id = R.id.ll_after_sales_service_type;
      LinearLayout llAfterSalesServiceType = ViewBindings.findChildViewById(rootView, id);
      if (llAfterSalesServiceType == null) {
        break missingId;
      }

      id = R.id.ll_request_reason;
      LinearLayout llRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (llRequestReason == null) {
        break missingId;
      }

      id = R.id.rv_evidence_img;
      RecyclerView rvEvidenceImg = ViewBindings.findChildViewById(rootView, id);
      if (rvEvidenceImg == null) {
        break missingId;
      }

      id = R.id.tv_after_sales_service_type;
      TextView tvAfterSalesServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvAfterSalesServiceType == null) {
        break missingId;
      }

      id = R.id.tv_commit_request;
      TextView tvCommitRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitRequest == null) {
        break missingId;
      }

      id = R.id.tv_decrease;
      TextView tvDecrease = ViewBindings.findChildViewById(rootView, id);
      if (tvDecrease == null) {
        break missingId;
      }

      id = R.id.tv_increase;
      TextView tvIncrease = ViewBindings.findChildViewById(rootView, id);
      if (tvIncrease == null) {
        break missingId;
      }

      id = R.id.tv_request_reason;
      TextView tvRequestReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestReason == null) {
        break missingId;
      }

      id = R.id.tv_upload_img;
      TextView tvUploadImg = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadImg == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires rootView itself to be a
      // LinearLayout.
      return new ActivityApplyForAfterSalesServiceBinding((LinearLayout) rootView, clGoodsNum,
          etGoodsNum, etRequestIntro, llAfterSalesServiceType, llRequestReason, rvEvidenceImg,
          tvAfterSalesServiceType, tvCommitRequest, tvDecrease, tvIncrease, tvRequestReason,
          tvUploadImg);
    }
    // getResourceName turns the integer into a package:type/entry name, e.g. one ending in
    // id/et_goods_num, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
