/*
 * Connects the activity_create_group layout to typed fields: a title bar, group-name and search
 * inputs, a pull-to-load patient list, save and search controls, several labels, and a nested
 * binding for an included subtitle bar. Both inflate methods end in bind, which resolves each
 * required child by id in a fixed order and wraps the subtitle bar view in its own binding. Only
 * after every lookup succeeds does it call the private constructor, so a caller never gets a
 * partly filled instance. The root view is exposed twice, through getRoot and through llRootview.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class ActivityCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final EditText etInputGroupName;

  @NonNull
  public final EditText etSearchBar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final AppSubtitleBarBinding layoutAddedPatientBar;

  /**
   * Same object as rootView, because bind casts the root into this field instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout llRootview;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerPatientList;

  @NonNull
  public final RelativeLayout rlSaveGroup;

  @NonNull
  public final RelativeLayout rlSearchLogo;

  @NonNull
  public final TextView tvAddedPatient;

  @NonNull
  public final TextView tvAddedPatientTitle;

  @NonNull
  public final TextView tvNoResultTips;

  @NonNull
  public final TextView tvSaveGroup;

  private ActivityCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull EditText etInputGroupName,
      @NonNull EditText etSearchBar, @NonNull ImageView ivSearch,
      @NonNull AppSubtitleBarBinding layoutAddedPatientBar, @NonNull LinearLayout llRootview,
      @NonNull PullLoadMoreRecyclerView recyclerPatientList, @NonNull RelativeLayout rlSaveGroup,
      @NonNull RelativeLayout rlSearchLogo, @NonNull TextView tvAddedPatient,
      @NonNull TextView tvAddedPatientTitle, @NonNull TextView tvNoResultTips,
      @NonNull TextView tvSaveGroup) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etInputGroupName = etInputGroupName;
    this.etSearchBar = etSearchBar;
    this.ivSearch = ivSearch;
    this.layoutAddedPatientBar = layoutAddedPatientBar;
    this.llRootview = llRootview;
    this.recyclerPatientList = recyclerPatientList;
    this.rlSaveGroup = rlSaveGroup;
    this.rlSearchLogo = rlSearchLogo;
    this.tvAddedPatient = tvAddedPatient;
    this.tvAddedPatientTitle = tvAddedPatientTitle;
    this.tvNoResultTips = tvNoResultTips;
    this.tvSaveGroup = tvSaveGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets the inflater build layout params from parent without adding the view, and
    // returns the layout's root; with true it would return parent, which is not what bind expects.
    View root = inflater.inflate(R.layout.activity_create_group, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so when a break leaves this block it holds the first id
    // not found; for example, if only et_search_bar is absent, the title bar and group-name
    // lookups pass, id becomes R.id.et_search_bar, and the exception names that view.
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

      id = R.id.et_search_bar;
      EditText etSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etSearchBar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_added_patient_bar;
      // Looked up as a plain View because it is the root of an included layout; the next line
      // hands it to AppSubtitleBarBinding.bind for typed access to its children.
      View layoutAddedPatientBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddedPatientBar == null) {
        break missingId;
      }
      AppSubtitleBarBinding binding_layoutAddedPatientBar = AppSubtitleBarBinding.bind(layoutAddedPatientBar);

      // No lookup here, so this field can never trigger the missing-id exception; a root that is
      // not a LinearLayout fails at this cast with ClassCastException before the remaining lookups
      // run.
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

      id = R.id.rl_search_logo;
      RelativeLayout rlSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLogo == null) {
        break missingId;
      }

      id = R.id.tv_added_patient;
      TextView tvAddedPatient = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedPatient == null) {
        break missingId;
      }

      id = R.id.tv_added_patient_title;
      TextView tvAddedPatientTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddedPatientTitle == null) {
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

      // Argument order must match the constructor's parameter order, and every argument is
      // non-null by this point.
      return new ActivityCreateGroupBinding((LinearLayout) rootView, appTitlebar, etInputGroupName,
          etSearchBar, ivSearch, binding_layoutAddedPatientBar, llRootview, recyclerPatientList,
          rlSaveGroup, rlSearchLogo, tvAddedPatient, tvAddedPatientTitle, tvNoResultTips,
          tvSaveGroup);
    }
    // Only a break reaches this line; the message carries the full resource name, such as one
    // ending in id/et_search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
