/*
 * Binds the item_group_manager layout to seven typed child views and a LinearLayout root. The
 * children are a CheckBox, an ImageView, a CircleImageView from the de.hdodenhof circleimageview
 * library, a RelativeLayout and three TextViews for patient details. The inflate overloads produce
 * the tree and call bind. bind resolves the children one by one in a fixed order and passes them
 * all to the private constructor. The first id not found ends the search with a
 * NullPointerException naming it, so no partially filled binding is ever returned.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemGroupManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbPAddstatus;

    @NonNull
    public final ImageView ivPDel;

    /**
     * findChildViewById returns a generic view that is cast on assignment, so the view under
     * iv_patient_avatar must be a CircleImageView, or ClassCastException follows.
     */
    @NonNull
    public final CircleImageView ivPatientAvatar;

    @NonNull
    public final RelativeLayout rlPatientItem;

    @NonNull
    public final TextView tvPatientAge;

    @NonNull
    public final TextView tvPatientName;

    @NonNull
    public final TextView tvPatientSex;

    /**
     * The eight parameters match the field order and the order in which bind finds the views.
     */
    private ItemGroupManagerBinding(@NonNull LinearLayout rootView,
                                    @NonNull CheckBox cbPAddstatus, @NonNull ImageView ivPDel,
                                    @NonNull CircleImageView ivPatientAvatar,
                                    @NonNull RelativeLayout rlPatientItem, @NonNull TextView tvPatientAge,
                                    @NonNull TextView tvPatientName, @NonNull TextView tvPatientSex) {
        this.rootView = rootView;
        this.cbPAddstatus = cbPAddstatus;
        this.ivPDel = ivPDel;
        this.ivPatientAvatar = ivPatientAvatar;
        this.rlPatientItem = rlPatientItem;
        this.tvPatientAge = tvPatientAge;
        this.tvPatientName = tvPatientName;
        this.tvPatientSex = tvPatientSex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupManagerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root; attaching is left to the explicit step
        // below.
        View root = inflater.inflate(R.layout.item_group_manager, parent, false);
        if (attachToParent) {
            // This dereferences parent, so attachToParent true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupManagerBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing one can be reported.
        int id;
        missingId:
        {
            // Lookups run from cb_p_addstatus to tv_patient_sex. If iv_patient_avatar were
            // missing, the first two views would be found, id would be R.id.iv_patient_avatar at
            // the break, and the last four ids would never be searched.
            id = R.id.cb_p_addstatus;
            CheckBox cbPAddstatus = ViewBindings.findChildViewById(rootView, id);
            if (cbPAddstatus == null) {
                break missingId;
            }

            id = R.id.iv_p_del;
            ImageView ivPDel = ViewBindings.findChildViewById(rootView, id);
            if (ivPDel == null) {
                break missingId;
            }

            id = R.id.iv_patient_avatar;
            CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivPatientAvatar == null) {
                break missingId;
            }

            id = R.id.rl_patient_item;
            RelativeLayout rlPatientItem = ViewBindings.findChildViewById(rootView, id);
            if (rlPatientItem == null) {
                break missingId;
            }

            id = R.id.tv_patient_age;
            TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientAge == null) {
                break missingId;
            }

            id = R.id.tv_patient_name;
            TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientName == null) {
                break missingId;
            }

            id = R.id.tv_patient_sex;
            TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
            if (tvPatientSex == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a root of another class throws
            // ClassCastException.
            return new ItemGroupManagerBinding((LinearLayout) rootView, cbPAddstatus, ivPDel,
                    ivPatientAvatar, rlPatientItem, tvPatientAge, tvPatientName, tvPatientSex);
        }
        // Only a break reaches this line, so id names the single lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
