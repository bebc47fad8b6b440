/*
 * Binds the act_professional_field_edittor layout, exposing its title bar, search field, three
 * flexbox containers, search result panel, recycler view, two text views and a background view as
 * final fields on a RelativeLayout root. Either inflate overload inflates the layout and passes
 * the root to bind, which resolves all ten children by ID in declaration order. The first lookup
 * that returns null aborts binding with a NullPointerException carrying that ID's resource name,
 * so a layout edit that removes or renames one of these views fails at bind time rather than
 * later.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.google.android.flexbox.FlexboxLayout;

public final class ActProfessionalFieldEdittorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final EditText etDiseasesSearchBar;

  @NonNull
  public final FlexboxLayout flexDiseasesList;

  @NonNull
  public final FlexboxLayout flexSelectedDiseases;

  @NonNull
  public final FlexboxLayout flexboxSearchResult;

  @NonNull
  public final LinearLayout llSearchResult;

  @NonNull
  public final RecyclerView rvDiseaseDept;

  @NonNull
  public final TextView tvAddDisease;

  @NonNull
  public final TextView tvEmptyViewSearchResult;

  @NonNull
  public final View viewBackgroundLeft;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ActProfessionalFieldEdittorBinding(@NonNull RelativeLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull EditText etDiseasesSearchBar,
      @NonNull FlexboxLayout flexDiseasesList, @NonNull FlexboxLayout flexSelectedDiseases,
      @NonNull FlexboxLayout flexboxSearchResult, @NonNull LinearLayout llSearchResult,
      @NonNull RecyclerView rvDiseaseDept, @NonNull TextView tvAddDisease,
      @NonNull TextView tvEmptyViewSearchResult, @NonNull View viewBackgroundLeft) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.etDiseasesSearchBar = etDiseasesSearchBar;
    this.flexDiseasesList = flexDiseasesList;
    this.flexSelectedDiseases = flexSelectedDiseases;
    this.flexboxSearchResult = flexboxSearchResult;
    this.llSearchResult = llSearchResult;
    this.rvDiseaseDept = rvDiseaseDept;
    this.tvAddDisease = tvAddDisease;
    this.tvEmptyViewSearchResult = tvEmptyViewSearchResult;
    this.viewBackgroundLeft = viewBackgroundLeft;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActProfessionalFieldEdittorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActProfessionalFieldEdittorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent instead of the
    // inflated root, and bind would then look up children on the wrong view; the parent still
    // supplies layout params, and attaching is done separately by addView.
    View root = inflater.inflate(R.layout.act_professional_field_edittor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActProfessionalFieldEdittorBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in sequence and each runs only if the previous one found its view; id is
    // overwritten before every lookup, so on a break it holds exactly the ID that came back null.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.et_diseases_search_bar;
      EditText etDiseasesSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (etDiseasesSearchBar == null) {
        break missingId;
      }

      id = R.id.flex_diseases_list;
      FlexboxLayout flexDiseasesList = ViewBindings.findChildViewById(rootView, id);
      if (flexDiseasesList == null) {
        break missingId;
      }

      id = R.id.flex_selected_diseases;
      FlexboxLayout flexSelectedDiseases = ViewBindings.findChildViewById(rootView, id);
      if (flexSelectedDiseases == null) {
        break missingId;
      }

      id = R.id.flexbox_search_result;
      FlexboxLayout flexboxSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (flexboxSearchResult == null) {
        break missingId;
      }

      id = R.id.ll_search_result;
      LinearLayout llSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (llSearchResult == null) {
        break missingId;
      }

      id = R.id.rv_disease_dept;
      RecyclerView rvDiseaseDept = ViewBindings.findChildViewById(rootView, id);
      if (rvDiseaseDept == null) {
        break missingId;
      }

      id = R.id.tv_add_disease;
      TextView tvAddDisease = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDisease == null) {
        break missingId;
      }

      id = R.id.tv_empty_view_search_result;
      TextView tvEmptyViewSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyViewSearchResult == null) {
        break missingId;
      }

      id = R.id.view_background_left;
      View viewBackgroundLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewBackgroundLeft == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type fails
      // here with a ClassCastException.
      return new ActProfessionalFieldEdittorBinding((RelativeLayout) rootView, appTitlebar,
          etDiseasesSearchBar, flexDiseasesList, flexSelectedDiseases, flexboxSearchResult,
          llSearchResult, rvDiseaseDept, tvAddDisease, tvEmptyViewSearchResult,
          viewBackgroundLeft);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, for example ending in
    // id/tv_add_disease if that lookup failed, which points the message at the layout entry to
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
