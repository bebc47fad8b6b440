/*
 * Binds the activity_select_diagnosis_rec layout: under a LinearLayout root it requires a refresh
 * layout, a RecyclerView of records and an add TextView. Both inflate overloads end in bind. bind
 * looks up the three ids in a fixed order and returns a binding only when every view exists.
 * Otherwise it throws NullPointerException naming the first absent id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySelectDiagnosisRecBinding implements ViewBinding {
  /**
   * Private root exposed by getRoot; bind casts to LinearLayout, so a different root type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are non-null on any instance because the private constructor is called
   * only after all three lookups succeed.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvSelectDiagnosisRecord;

  @NonNull
  public final TextView tvPerformAdd;

  private ActivitySelectDiagnosisRecBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvSelectDiagnosisRecord,
      @NonNull TextView tvPerformAdd) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvSelectDiagnosisRecord = rvSelectDiagnosisRecord;
    this.tvPerformAdd = tvPerformAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectDiagnosisRecBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false: no layout params from a parent, and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectDiagnosisRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but attached only by the addView below; if
    // attachToParent is true and parent is null, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_select_diagnosis_rec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectDiagnosisRecBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.m_refresh_layout;
      // Refresh layout, then record list, then add button. If the refresh layout is present but
      // the list is not, id is left as R.id.rv_select_diagnosis_record and the button is never
      // searched for.
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_select_diagnosis_record;
      RecyclerView rvSelectDiagnosisRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectDiagnosisRecord == null) {
        break missingId;
      }

      id = R.id.tv_perform_add;
      TextView tvPerformAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPerformAdd == null) {
        break missingId;
      }

      return new ActivitySelectDiagnosisRecBinding((LinearLayout) rootView, mRefreshLayout,
          rvSelectDiagnosisRecord, tvPerformAdd);
    }
    // Only reached by a break; the missing id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
