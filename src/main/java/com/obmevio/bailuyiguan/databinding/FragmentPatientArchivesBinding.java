/*
 * Holds typed references to the patient-archives layout: a LinearLayout root with a
 * SmartRefreshLayout, a RecyclerView and two TextViews. Both inflate overloads end in bind, which
 * is also the entry point for a view that already exists. bind looks up each child by id and only
 * builds the holder when all four are found. Otherwise it throws a NullPointerException that names
 * the first missing id, so a partly filled binding is never returned.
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

/**
 * A view binding for @layout/fragment_patient_archives
 */
@SuppressWarnings("ALL")
public final class FragmentPatientArchivesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvPatientArchives;

  @NonNull
  public final TextView tvCreateRecipe;

  @NonNull
  public final TextView tvEnterSession;

  private FragmentPatientArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvPatientArchives,
      @NonNull TextView tvCreateRecipe, @NonNull TextView tvEnterSession) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvPatientArchives = rvPatientArchives;
    this.tvCreateRecipe = tvCreateRecipe;
    this.tvEnterSession = tvEnterSession;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it. attachToRoot stays
    // false so inflate returns the layout root rather than the parent, and attachment is then done
    // by hand. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_patient_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientArchivesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The block is left by return only when every lookup succeeds. Each break jumps past it with
    // id still holding the id that failed, so the lines after the block run only on failure.
    missingId: {
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_patient_archives;
      RecyclerView rvPatientArchives = ViewBindings.findChildViewById(rootView, id);
      if (rvPatientArchives == null) {
        break missingId;
      }

      id = R.id.tv_create_recipe;
      TextView tvCreateRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateRecipe == null) {
        break missingId;
      }

      id = R.id.tv_enter_session;
      TextView tvEnterSession = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterSession == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentPatientArchivesBinding((LinearLayout) rootView, mRefreshLayout,
          rvPatientArchives, tvCreateRecipe, tvEnterSession);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
