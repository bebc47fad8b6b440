/*
 * Wraps the header_cn_herbal_medicine layout, whose root is a SearchableTitleBar. Because that bar
 * is the whole layout, bind finds no children by id. It only checks for a null root and casts it,
 * and the constructor stores the same object as both rootView and searchableTitleBar.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;

public final class HeaderCnHerbalMedicineBinding implements ViewBinding {
  @NonNull
  private final SearchableTitleBar rootView;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private HeaderCnHerbalMedicineBinding(@NonNull SearchableTitleBar rootView,
      @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public SearchableTitleBar getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCnHerbalMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCnHerbalMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_cn_herbal_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCnHerbalMedicineBinding bind(@NonNull View rootView) {
    // This check is explicit because the cast below would let a null pass through; the message is
    // just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException at this cast.
    SearchableTitleBar searchableTitleBar = (SearchableTitleBar) rootView;

    return new HeaderCnHerbalMedicineBinding((SearchableTitleBar) rootView, searchableTitleBar);
  }
}
