/*
 * Connects the activity_doctor_article_settings layout to typed references: a LinearLayout root,
 * an EditText, three FlexboxLayout containers and a TextView. Both inflate overloads end in bind.
 * bind looks up each required view below the root and builds the binding only when all five are
 * found. Otherwise it throws a NullPointerException that names the first id it could not find.
 * Callers reach the views through getRoot and the public final fields, which are set once in the
 * private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityDoctorArticleSettingsBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to LinearLayout, so a layout
     * with another root type fails there with a ClassCastException.
     */
    private final LinearLayout rootView;
    @NonNull
    public final EditText etArticleTag;
    @NonNull
    public final FlexboxLayout flexDoctorArticleCategory;
    @NonNull
    public final FlexboxLayout flexRecommendedDoctorArticleTag;
    @NonNull
    public final FlexboxLayout flexSelectedDoctorArticleTag;
    @NonNull
    public final TextView tvCompleteSettings;

    /**
     * Private, so that every instance comes from bind after each view has passed its null check.
     */
    private ActivityDoctorArticleSettingsBinding(LinearLayout rootView, EditText etArticleTag, FlexboxLayout flexDoctorArticleCategory,
            FlexboxLayout flexRecommendedDoctorArticleTag, FlexboxLayout flexSelectedDoctorArticleTag,
            TextView tvCompleteSettings) {
        this.rootView = rootView;
        this.etArticleTag = etArticleTag;
        this.flexDoctorArticleCategory = flexDoctorArticleCategory;
        this.flexRecommendedDoctorArticleTag = flexRecommendedDoctorArticleTag;
        this.flexSelectedDoctorArticleTag = flexSelectedDoctorArticleTag;
        this.tvCompleteSettings = tvCompleteSettings;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorArticleSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and is attached
        // nowhere; the caller must place getRoot() in the view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorArticleSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here, so the inflater uses parent only to build layout parameters, and
        // attaching happens in the addView below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.activity_doctor_article_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorArticleSettingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_article_tag;
            EditText etArticleTag = ViewBindings.findChildViewById(rootView, id);
            if (etArticleTag == null) {
                // Breaking out skips the constructor and falls through to the throw, with id still
                // holding this lookup's id.
                break missingId;
            }

            id = R.id.flex_doctor_article_category;
            FlexboxLayout flexDoctorArticleCategory = ViewBindings.findChildViewById(rootView, id);
            if (flexDoctorArticleCategory == null) {
                break missingId;
            }

            id = R.id.flex_recommended_doctor_article_tag;
            FlexboxLayout flexRecommendedDoctorArticleTag = ViewBindings.findChildViewById(rootView, id);
            if (flexRecommendedDoctorArticleTag == null) {
                break missingId;
            }

            id = R.id.flex_selected_doctor_article_tag;
            FlexboxLayout flexSelectedDoctorArticleTag = ViewBindings.findChildViewById(rootView, id);
            if (flexSelectedDoctorArticleTag == null) {
                break missingId;
            }

            id = R.id.tv_complete_settings;
            TextView tvCompleteSettings = ViewBindings.findChildViewById(rootView, id);
            if (tvCompleteSettings == null) {
                break missingId;
            }

            return new ActivityDoctorArticleSettingsBinding((LinearLayout) rootView, etArticleTag,
                    flexDoctorArticleCategory, flexRecommendedDoctorArticleTag,
                    flexSelectedDoctorArticleTag, tvCompleteSettings);
        }
        // getResourceName gives the full form, e.g.
        // "com.obmevio.bailuyiguan:id/tv_complete_settings".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
