/*
 * Gives typed access to the one RecyclerView in the layout_tcm_diseases_content tree. Both inflate
 * overloads end in bind, which finds that child once and keeps the reference, so callers skip
 * further lookups.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutTcmDiseasesContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvTcmDiseasesContent;

  private LayoutTcmDiseasesContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvTcmDiseasesContent) {
    this.rootView = rootView;
    this.rvTcmDiseasesContent = rvTcmDiseasesContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and the caller must add getRoot() to a
   * hierarchy itself.
   */
  @NonNull
  public static LayoutTcmDiseasesContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTcmDiseasesContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately lets parent supply
    // LayoutParams while the caller decides whether to attach; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_tcm_diseases_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTcmDiseasesContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.rv_tcm_diseases_content;
      RecyclerView rvTcmDiseasesContent = ViewBindings.findChildViewById(rootView, id);
      if (rvTcmDiseasesContent == null) {
        break missingId;
      }

      // The cast holds only when the inflated root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new LayoutTcmDiseasesContentBinding((RelativeLayout) rootView, rvTcmDiseasesContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
