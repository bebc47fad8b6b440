/*
 * Binds bg_emptyimg_docarticle and exposes only its root LinearLayout, with no child views looked
 * up. inflate builds the tree and calls bind. bind rejects a null root and casts it, so the
 * binding acts as a typed handle to the inflated layout.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

public final class BgEmptyimgDocarticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private BgEmptyimgDocarticleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BgEmptyimgDocarticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BgEmptyimgDocarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent below, so parent must not be null then.
    View root = inflater.inflate(R.layout.bg_emptyimg_docarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BgEmptyimgDocarticleBinding bind(@NonNull View rootView) {
    // The cast alone would accept null, so this check is the only guard against a binding with a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the root is some other view type.
    return new BgEmptyimgDocarticleBinding((LinearLayout) rootView);
  }
}
