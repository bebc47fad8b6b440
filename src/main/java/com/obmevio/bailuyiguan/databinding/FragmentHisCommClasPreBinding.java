/*
 * Binds the fragment_his_comm_clas_pre layout, rooted in a LinearLayout, to ten typed fields
 * covering a search field, a two-button radio switch, a SmartRefreshLayout and a RecyclerView.
 * inflate produces the tree and delegates to bind, which checks each id in order. bind either
 * builds the instance or throws with the first missing resource name, and the fields never change
 * after construction.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so every public field refers to a view found under the same root.
 */
public final class FragmentHisCommClasPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the view under et_search_medicine_case must be editable;
   * FragmentImportClassicRecipeBinding binds the same id name as a plain TextView, and each
   * binding checks only against its own layout.
   */
  @NonNull
  public final EditText etSearchMedicineCase;

  @NonNull
  public final ImageView ivSearch;

  /**
   * Bound from id m_refresh_layout; this class sets no refresh listener or state on it.
   */
  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RadioButton rbAllHistoryRecipe;

  @NonNull
  public final RadioButton rbMyHistoryRecipe;

  /**
   * The group and both of its radio buttons are bound separately; this class neither reads nor
   * sets which button is checked.
   */
  @NonNull
  public final RadioGroup rgHistoryRecipeSwitch;

  @NonNull
  public final RelativeLayout rlSearchLogo;

  @NonNull
  public final RelativeLayout rlSearchWindow;

  @NonNull
  public final RecyclerView rvMedicineImport;

  @NonNull
  public final TextView tvCaseType;

  private FragmentHisCommClasPreBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearchMedicineCase, @NonNull ImageView ivSearch,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RadioButton rbAllHistoryRecipe,
      @NonNull RadioButton rbMyHistoryRecipe, @NonNull RadioGroup rgHistoryRecipeSwitch,
      @NonNull RelativeLayout rlSearchLogo, @NonNull RelativeLayout rlSearchWindow,
      @NonNull RecyclerView rvMedicineImport, @NonNull TextView tvCaseType) {
    this.rootView = rootView;
    this.etSearchMedicineCase = etSearchMedicineCase;
    this.ivSearch = ivSearch;
    this.mRefreshLayout = mRefreshLayout;
    this.rbAllHistoryRecipe = rbAllHistoryRecipe;
    this.rbMyHistoryRecipe = rbMyHistoryRecipe;
    this.rgHistoryRecipeSwitch = rgHistoryRecipeSwitch;
    this.rlSearchLogo = rlSearchLogo;
    this.rlSearchWindow = rlSearchWindow;
    this.rvMedicineImport = rvMedicineImport;
    this.tvCaseType = tvCaseType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHisCommClasPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHisCommClasPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself, which is what bind
    // expects; attachment is done by hand below.
    View root = inflater.inflate(R.layout.fragment_his_comm_clas_pre, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only the descendants of rootView, and rootView must be a LinearLayout or the cast at
   * construction throws ClassCastException.
   */
  @NonNull
  public static FragmentHisCommClasPreBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
      id = R.id.et_search_medicine_case;
      EditText etSearchMedicineCase = ViewBindings.findChildViewById(rootView, id);
      if (etSearchMedicineCase == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rb_all_history_recipe;
      RadioButton rbAllHistoryRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rbAllHistoryRecipe == null) {
        break missingId;
      }

      id = R.id.rb_my_history_recipe;
      RadioButton rbMyHistoryRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rbMyHistoryRecipe == null) {
        break missingId;
      }

      id = R.id.rg_history_recipe_switch;
      RadioGroup rgHistoryRecipeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (rgHistoryRecipeSwitch == null) {
        break missingId;
      }

      id = R.id.rl_search_logo;
      RelativeLayout rlSearchLogo = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchLogo == null) {
        break missingId;
      }

      id = R.id.rl_search_window;
      RelativeLayout rlSearchWindow = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchWindow == null) {
        break missingId;
      }

      id = R.id.rv_medicine_import;
      RecyclerView rvMedicineImport = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicineImport == null) {
        break missingId;
      }

      id = R.id.tv_case_type;
      TextView tvCaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCaseType == null) {
        break missingId;
      }

      // Arguments are in constructor order; several neighbours share a type (two RadioButtons, two
      // RelativeLayouts), so a swap would compile and bind the wrong view.
      return new FragmentHisCommClasPreBinding((LinearLayout) rootView, etSearchMedicineCase,
          ivSearch, mRefreshLayout, rbAllHistoryRecipe, rbMyHistoryRecipe, rgHistoryRecipeSwitch,
          rlSearchLogo, rlSearchWindow, rvMedicineImport, tvCaseType);
    }
    // The local String can share the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking only rv_medicine_import yields "Missing required view with ID:
    // com.obmevio.bailuyiguan:id/rv_medicine_import".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
