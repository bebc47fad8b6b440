/*
 * Holds typed references to the apply control and the WebView of the
 * activity_enterprise_wechat_assistant layout, under a LinearLayout root. bind finds both views by
 * id, tv_apply_now first, and returns a binding only when both exist. inflate creates the tree and
 * then calls bind. Loading content into the WebView is left to the code that holds the binding.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityEnterpriseWechatAssistantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyNow;

  @NonNull
  public final WebView wvEnterpriseWechatAssistant;

  private ActivityEnterpriseWechatAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvApplyNow, @NonNull WebView wvEnterpriseWechatAssistant) {
    this.rootView = rootView;
    this.tvApplyNow = tvApplyNow;
    this.wvEnterpriseWechatAssistant = wvEnterpriseWechatAssistant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnterpriseWechatAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnterpriseWechatAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_enterprise_wechat_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnterpriseWechatAssistantBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_apply_now;
      TextView tvApplyNow = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNow == null) {
        break missingId;
      }

      id = R.id.wv_enterprise_wechat_assistant;
      WebView wvEnterpriseWechatAssistant = ViewBindings.findChildViewById(rootView, id);
      if (wvEnterpriseWechatAssistant == null) {
        break missingId;
      }

      return new ActivityEnterpriseWechatAssistantBinding((LinearLayout) rootView, tvApplyNow,
          wvEnterpriseWechatAssistant);
    }
    // Reached only through a break; id then names whichever of the two lookups returned null, and
    // its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
