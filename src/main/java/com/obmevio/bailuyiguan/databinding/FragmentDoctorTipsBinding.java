/*
 * Binds the fragment_doctor_tips layout. The inflate overloads produce the view tree, and bind
 * fills three fields, a SmartRefreshLayout, a RecyclerView and a TextView, found by ID under a
 * LinearLayout root. Lookups run in field order and stop at the first miss, which is reported as a
 * NullPointerException naming the resource. A binding is therefore constructed only when all three
 * views exist.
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

public final class FragmentDoctorTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView rvDocRelease;

  @NonNull
  public final TextView tvSendArticle;

  private FragmentDoctorTipsBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull RecyclerView rvDocRelease,
      @NonNull TextView tvSendArticle) {
    this.rootView = rootView;
    this.mRefreshLayout = mRefreshLayout;
    this.rvDocRelease = rvDocRelease;
    this.tvSendArticle = tvSendArticle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDoctorTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDoctorTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent if one is given, but it is attached only by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_doctor_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDoctorTipsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // If rv_doc_release cannot be found, for example, the break leaves id equal to
    // R.id.rv_doc_release. The message names that entry even though m_refresh_layout was found
    // first.
    missingId: {
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_doc_release;
      RecyclerView rvDocRelease = ViewBindings.findChildViewById(rootView, id);
      if (rvDocRelease == null) {
        break missingId;
      }

      id = R.id.tv_send_article;
      TextView tvSendArticle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendArticle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new FragmentDoctorTipsBinding((LinearLayout) rootView, mRefreshLayout, rvDocRelease,
          tvSendArticle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
