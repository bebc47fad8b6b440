/*
 * Wraps R.layout.layout_header_chn_patent_med_lack_relations, whose single view is a TextView
 * root, so no child lookups are needed. Each inflate path ends in bind, which rejects a null view
 * and casts it before building the binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutHeaderChnPatentMedLackRelationsBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutHeaderChnPatentMedLackRelationsBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderChnPatentMedLackRelationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderChnPatentMedLackRelationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the TextView itself rather than parent. The parent only
    // supplies layout params here, and it must be non-null when attachToParent asks for addView.
    View root = inflater.inflate(R.layout.layout_header_chn_patent_med_lack_relations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderChnPatentMedLackRelationsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the given view is not a TextView.
    return new LayoutHeaderChnPatentMedLackRelationsBinding((TextView) rootView);
  }
}
