/*
 * Binds the second privacy policy alert layout, a LinearLayout root with three required TextViews:
 * tv_policy_agree, tv_policy_disagree and tv_privacy_guide_desc. Both inflate overloads end in
 * bind, which resolves the three views by id in that order and builds the binding once all are
 * found. A missing view makes bind throw a NullPointerException with the view's resource name, so
 * callers get either a full binding or none.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 隐私弹窗
 * {@link R.layout#layout_private_policy_alert2}
 */
public final class LayoutPrivatePolicyAlert2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPolicyAgree;
    @NonNull
    public final TextView tvPolicyDisagree;
    @NonNull
    public final TextView tvPrivacyGuideDesc;

    /**
     * Private, so bind is the only caller, and each argument is non-null by the time it arrives.
     */
    private LayoutPrivatePolicyAlert2Binding(@NonNull LinearLayout rootView,
                                             @NonNull TextView tvPolicyAgree, @NonNull TextView tvPolicyDisagree,
                                             @NonNull TextView tvPrivacyGuideDesc) {
        this.rootView = rootView;
        this.tvPolicyAgree = tvPolicyAgree;
        this.tvPolicyDisagree = tvPolicyDisagree;
        this.tvPrivacyGuideDesc = tvPrivacyGuideDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrivatePolicyAlert2Binding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent, no parent layout params, not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrivatePolicyAlert2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_private_policy_alert2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrivatePolicyAlert2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // Example: with tv_policy_agree present and tv_policy_disagree missing, the second
            // check breaks with id set to tv_policy_disagree, and tv_privacy_guide_desc is
            // skipped.
            id = R.id.tv_policy_agree;
            TextView tvPolicyAgree = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyAgree == null) {
                break missingId;
            }

            id = R.id.tv_policy_disagree;
            TextView tvPolicyDisagree = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyDisagree == null) {
                break missingId;
            }

            id = R.id.tv_privacy_guide_desc;
            TextView tvPrivacyGuideDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyGuideDesc == null) {
                break missingId;
            }

            return new LayoutPrivatePolicyAlert2Binding((LinearLayout) rootView, tvPolicyAgree,
                    tvPolicyDisagree, tvPrivacyGuideDesc);
        }
        // getResourceName gives the package-qualified name, so the message identifies the exact
        // view entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
