/*
 * Binds fragment_medical_courses, whose RelativeLayout root contains an included layout that is
 * wrapped in a CommonRefreshLoadMoreRecyclerviewBinding. bind finds the root of the include by the
 * refresh_layout id and hands that view to the nested binding's own bind. Callers then reach the
 * included views through the nested binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Holds the root and the included refresh list.
 */
public final class FragmentMedicalCoursesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CommonRefreshLoadMoreRecyclerviewBinding refreshLayout;

  private FragmentMedicalCoursesBinding(@NonNull RelativeLayout rootView,
      @NonNull CommonRefreshLoadMoreRecyclerviewBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedicalCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedicalCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_medical_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedicalCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only the root of the include is located here. Its children are resolved by the nested bind
      // call below rather than in this method.
      id = R.id.refresh_layout;
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // The nested bind receives the included view, not rootView. The field stores the resulting
      // binding object rather than the raw View.
      CommonRefreshLoadMoreRecyclerviewBinding binding_refreshLayout = CommonRefreshLoadMoreRecyclerviewBinding.bind(refreshLayout);

      return new FragmentMedicalCoursesBinding((RelativeLayout) rootView, binding_refreshLayout);
    }
    // Reached only when refresh_layout is absent. id is still that id, and getResourceName turns
    // it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
