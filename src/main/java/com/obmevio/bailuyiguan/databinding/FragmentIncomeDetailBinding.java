/*
 * Holds typed references to the views of the fragment_income_detail layout: a RecyclerView, an
 * ExtAppCompatCheckedTextView and three TextViews. The inflate overloads build the view tree and
 * pass its root to bind. bind resolves each child by id in order and constructs the holder only
 * when all five exist; otherwise it throws, naming the first missing view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;

public final class FragmentIncomeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so the root of the layout
   * must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvInquiryIncome;

  @NonNull
  public final ExtAppCompatCheckedTextView tvInquiryIncome;

  @NonNull
  public final TextView tvRewardIncome;

  @NonNull
  public final TextView tvServiceIncome;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Only bind calls this, after all five lookups returned non-null views.
   */
  private FragmentIncomeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvInquiryIncome, @NonNull ExtAppCompatCheckedTextView tvInquiryIncome,
      @NonNull TextView tvRewardIncome, @NonNull TextView tvServiceIncome,
      @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.rvInquiryIncome = rvInquiryIncome;
    this.tvInquiryIncome = tvInquiryIncome;
    this.tvRewardIncome = tvRewardIncome;
    this.tvServiceIncome = tvServiceIncome;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned View the layout root, so bind searches that
    // root rather than parent.
    View root = inflater.inflate(R.layout.fragment_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomeDetailBinding bind(@NonNull View rootView) {
    // id holds the view currently being looked up, so a failure can name the missing view.
    int id;
    // Any null lookup breaks out of this labeled block; e.g. a missing tv_reward_income skips the
    // remaining two checks and the constructor, landing at the error below.
    missingId: {
      id = R.id.rv_inquiry_income;
      RecyclerView rvInquiryIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryIncome == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_income;
      ExtAppCompatCheckedTextView tvInquiryIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryIncome == null) {
        break missingId;
      }

      id = R.id.tv_reward_income;
      TextView tvRewardIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardIncome == null) {
        break missingId;
      }

      id = R.id.tv_service_income;
      TextView tvServiceIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceIncome == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      return new FragmentIncomeDetailBinding((LinearLayout) rootView, rvInquiryIncome,
          tvInquiryIncome, tvRewardIncome, tvServiceIncome, tvTotalIncome);
    }
    // Converts the id from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
