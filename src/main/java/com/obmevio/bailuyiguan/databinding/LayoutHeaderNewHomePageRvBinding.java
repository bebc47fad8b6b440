/*
 * Wraps R.layout.layout_header_new_home_page_rv, whose root is a RecyclerView with no bound
 * children, so getRoot is the only accessor. Each inflate path ends in bind, which null-checks the
 * view and casts it before building the binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class LayoutHeaderNewHomePageRvBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private LayoutHeaderNewHomePageRvBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderNewHomePageRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderNewHomePageRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the RecyclerView is returned instead of parent. Attachment is
    // done separately by addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_header_new_home_page_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderNewHomePageRvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root view of any other type than RecyclerView throws ClassCastException here.
    return new LayoutHeaderNewHomePageRvBinding((RecyclerView) rootView);
  }
}
