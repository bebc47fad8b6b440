/*
 * Maps the item_group layout to typed fields: a RelativeLayout under rl_item_patient_group and two
 * TextViews, one for a patient count and one for the group name, all below a LinearLayout root.
 * Either inflate overload leads to bind. bind looks the three ids up in order and constructs the
 * binding only when all of them resolve. Otherwise it throws a NullPointerException that names the
 * first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlItemPatientGroup;

    @NonNull
    public final TextView tvAllPatientCount;

    @NonNull
    public final TextView tvGroupName;

    /**
     * The constructor takes the views in the same order bind finds them; being private, it is
     * reached only through bind.
     */
    private ItemGroupBinding(@NonNull LinearLayout rootView,
                             @NonNull RelativeLayout rlItemPatientGroup,
                             @NonNull TextView tvAllPatientCount, @NonNull TextView tvGroupName) {
        this.rootView = rootView;
        this.rlItemPatientGroup = rlItemPatientGroup;
        this.tvAllPatientCount = tvAllPatientCount;
        this.tvGroupName = tvGroupName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no container-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root matching layout params; the
        // optional addView below then does the attaching.
        View root = inflater.inflate(R.layout.item_group, parent, false);
        if (attachToParent) {
            // Called only when attachToParent is true, and parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // For example, if tv_all_patient_count were missing, this first lookup succeeds, id
            // becomes R.id.tv_all_patient_count at the next step, and tv_group_name is never
            // searched.
            id = R.id.rl_item_patient_group;
            RelativeLayout rlItemPatientGroup = ViewBindings.findChildViewById(rootView, id);
            if (rlItemPatientGroup == null) {
                break missingId;
            }

            id = R.id.tv_all_patient_count;
            TextView tvAllPatientCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllPatientCount == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupName == null) {
                break missingId;
            }

            // The root view is cast to LinearLayout, so a root of another class throws
            // ClassCastException.
            return new ItemGroupBinding((LinearLayout) rootView, rlItemPatientGroup,
                    tvAllPatientCount, tvGroupName);
        }
        // The exception message ends with the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
