/*
 * Holds typed references to the views of the activity_edit_group layout, whose root is a
 * LinearLayout. Callers get an instance from inflate, which builds the view tree and hands it to
 * bind, or from bind on an existing tree. The private constructor is reached only from bind. bind
 * resolves each required child by id in a fixed order and either returns a fully populated binding
 * or throws on the first id it cannot find, so every public field is non-null once an instance
 * exists. The included subtitle bar is exposed as its own AppSubtitleBarBinding rather than as a
 * plain view.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.wuxiaolong.pullloadmorerecyclerview.PullLoadMoreRecyclerView;

public final class ActivityEditGroupBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the same object as llRootview.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final EditText etInputGroupName;

  /**
   * Wrapper binding for the included bar, built in bind from the view found under
   * layout_added_patient_bar.
   */
  @NonNull
  public final AppSubtitleBarBinding layoutAddedPatientBar;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerPatientList;

  @NonNull
  public final RelativeLayout rlSaveGroup;

  @NonNull
  public final TextView tvAddePToGroup;

  @NonNull
  public final TextView tvGroupNums;

  @NonNull
  public final TextView tvNoResultTips;

  @NonNull
  public final TextView tvSaveGroup;

  private ActivityEditGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull EditText etInputGroupName,
      @NonNull AppSubtitleBarBinding layoutAddedPatientBar, @NonNull LinearLayout llRootview,
      @NonNull PullLoadMoreRecyclerView recyclerPatientList, @NonNull RelativeLayout rlSaveGroup,
      @NonNull TextView tvAddePToGroup, @NonNull TextView tvGroupNums,
      @NonNull TextView tvNoResultTips, @NonNull TextView tvSaveGroup) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etInputGroupName = etInputGroupName;
    this.layoutAddedPatientBar = layoutAddedPatientBar;
    this.llRootview = llRootview;
    this.recyclerPatientList = recyclerPatientList;
    this.rlSaveGroup = rlSaveGroup;
    this.tvAddePToGroup = tvAddePToGroup;
    this.tvGroupNums = tvGroupNums;
    this.tvNoResultTips = tvNoResultTips;
    this.tvSaveGroup = tvSaveGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply to the root, but false is always passed for
    // attaching, so any attaching happens in the branch below.
    View root = inflater.inflate(R.layout.activity_edit_group, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; with a null parent this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.et_input_group_name;
      EditText etInputGroupName = ViewBindings.findChildViewById(rootView, id);
      if (etInputGroupName == null) {
        break missingId;
      }

      id = R.id.layout_added_patient_bar;
      View layoutAddedPatientBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddedPatientBar == null) {
        break missingId;
      }
      // The included view is wrapped before the remaining lookups, so a failure inside
      // AppSubtitleBarBinding.bind surfaces ahead of any later missing id.
      AppSubtitleBarBinding binding_layoutAddedPatientBar = AppSubtitleBarBinding.bind(layoutAddedPatientBar);

      // The cast runs before the recycler lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when later ids are also missing.
      LinearLayout llRootview = (LinearLayout) rootView;

      id = R.id.recycler_patient_list;
      PullLoadMoreRecyclerView recyclerPatientList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerPatientList == null) {
        break missingId;
      }

      id = R.id.rl_save_group;
      RelativeLayout rlSaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlSaveGroup == null) {
        break missingId;
      }

      id = R.id.tv_adde_p_to_group;
      TextView tvAddePToGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddePToGroup == null) {
        break missingId;
      }

      id = R.id.tv_group_nums;
      TextView tvGroupNums = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupNums == null) {
        break missingId;
      }

      id = R.id.tv_no_result_tips;
      TextView tvNoResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoResultTips == null) {
        break missingId;
      }

      id = R.id.tv_save_group;
      TextView tvSaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveGroup == null) {
        break missingId;
      }

      return new ActivityEditGroupBinding((LinearLayout) rootView, appTitlebar, etInputGroupName,
          binding_layoutAddedPatientBar, llRootview, recyclerPatientList, rlSaveGroup,
          tvAddePToGroup, tvGroupNums, tvNoResultTips, tvSaveGroup);
    }
    // id still holds the lookup that failed; for example, a missing tv_save_group yields a message
    // ending in a resource name of the form package:id/tv_save_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
