/*
 * Binds the first privacy policy alert layout: a LinearLayout root holding two required TextViews
 * and a required WebView. inflate builds the tree and forwards it to bind. bind looks up
 * tv_pollicy_agree, tv_pollicy_disagree and wv_private_policy in that order and throws on the
 * first one missing. The binding only holds a reference to the WebView; nothing here loads content
 * into it.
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

/**
 * 隐私弹窗
 * {@link R.layout#layout_private_policy_alert}
 */
public final class LayoutPrivatePolicyAlertBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPollicyAgree;
    @NonNull
    public final TextView tvPollicyDisagree;
    /**
     * Typed as WebView, so the layout must declare a WebView or subclass under wv_private_policy.
     */
    @NonNull
    public final WebView wvPrivatePolicy;

    private LayoutPrivatePolicyAlertBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvPollicyAgree, @NonNull TextView tvPollicyDisagree,
                                            @NonNull WebView wvPrivatePolicy) {
        this.rootView = rootView;
        this.tvPollicyAgree = tvPollicyAgree;
        this.tvPollicyDisagree = tvPollicyDisagree;
        this.wvPrivatePolicy = wvPrivatePolicy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivatePolicyAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivatePolicyAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached; when attachToParent is true, the root is added to the non-null parent
        // afterwards.
        View root = inflater.inflate(R.layout.layout_private_policy_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivatePolicyAlertBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            id = R.id.tv_pollicy_agree;
            TextView tvPollicyAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvPollicyAgree == null) {
                break missingId;
            }

            id = R.id.tv_pollicy_disagree;
            TextView tvPollicyDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvPollicyDisagree == null) {
                break missingId;
            }

            // Checked last, so a missing WebView is reported only when both text views were found.
            id = R.id.wv_private_policy;
            WebView wvPrivatePolicy = ViewBindings.findChildViewById(rootView, id);
            if (wvPrivatePolicy == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast requires the layout root to be a LinearLayout.
            return new LayoutPrivatePolicyAlertBinding((LinearLayout) rootView, tvPollicyAgree,
                    tvPollicyDisagree, wvPrivatePolicy);
        }
        // id names the lookup that failed, since each step sets it before searching.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
