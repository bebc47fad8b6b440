/*
 * Exposes the activity_patient_archives layout through typed fields: a LinearLayout root, a
 * RelativeLayout, a RecyclerView, a SlidingTabLayout, a TextView and a ViewPager. The static
 * inflate methods create the tree from the layout resource and delegate to bind, which finds each
 * child by id in field order. bind either returns a binding holding all five views or throws a
 * NullPointerException naming the first id with no matching view, so callers never see a partly
 * filled binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPatientArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlReturn;

  @NonNull
  public final RecyclerView rvPatientList;

  @NonNull
  public final SlidingTabLayout tabPatientArchives;

  @NonNull
  public final TextView tvBlockPatient;

  @NonNull
  public final ViewPager vpPatientArchives;

  /**
   * Private, so that only bind can create an instance, after checking each lookup.
   */
  private ActivityPatientArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlReturn, @NonNull RecyclerView rvPatientList,
      @NonNull SlidingTabLayout tabPatientArchives, @NonNull TextView tvBlockPatient,
      @NonNull ViewPager vpPatientArchives) {
    this.rootView = rootView;
    this.rlReturn = rlReturn;
    this.rvPatientList = rvPatientList;
    this.tabPatientArchives = tabPatientArchives;
    this.tvBlockPatient = tvBlockPatient;
    this.vpPatientArchives = vpPatientArchives;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root. Attaching is left to the
    // addView call below so that bind gets the root itself rather than parent.
    View root = inflater.inflate(R.layout.activity_patient_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientArchivesBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // For example, with rl_return and rv_patient_list found but tab_patient_archives missing, id
    // ends as R.id.tab_patient_archives, and tv_block_patient and vp_patient_archives are not
    // searched.
    missingId: {
      id = R.id.rl_return;
      RelativeLayout rlReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlReturn == null) {
        break missingId;
      }

      id = R.id.rv_patient_list;
      RecyclerView rvPatientList = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientList == null) {
        break missingId;
      }

      id = R.id.tab_patient_archives;
      SlidingTabLayout tabPatientArchives = ViewBindings.findChildViewById(rootView, id);
      if (tabPatientArchives == null) {
        break missingId;
      }

      id = R.id.tv_block_patient;
      TextView tvBlockPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvBlockPatient == null) {
        break missingId;
      }

      id = R.id.vp_patient_archives;
      ViewPager vpPatientArchives = ViewBindings.findChildViewById(rootView, id);
      if (vpPatientArchives == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown.
      return new ActivityPatientArchivesBinding((LinearLayout) rootView, rlReturn, rvPatientList,
          tabPatientArchives, tvBlockPatient, vpPatientArchives);
    }
    // The name has the form "package:id/name", e.g. "com.obmevio.bailuyiguan:id/rl_return".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
