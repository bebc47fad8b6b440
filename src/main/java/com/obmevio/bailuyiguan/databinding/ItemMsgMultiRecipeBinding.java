/*
 * Binds a message card for several recipes, with eight child views under a RelativeLayout root: a
 * ConstraintLayout, a LinearLayout, four text views, an AppCompatButton and a divider View. The
 * inflate overloads create the card from its layout resource and call bind. bind searches the root
 * for each id in turn, then returns a complete binding or throws an exception that names the first
 * missing id.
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
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemMsgMultiRecipeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clMultiRecipe;

    /**
     * Despite its name, this is a child found by id inside the card. It is not the object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llMultiRecipeRoot;

    /**
     * The rc_date, rc_patient_info, rc_title and view_dividing_line ids are also used by the
     * filled-inquiry-form binding. Each bind searches only its own root, so these shared ids do
     * not clash.
     */
    @NonNull
    public final TextView rcDate;

    @NonNull
    public final TextView rcPatientInfo;

    /**
     * Must be an AppCompatButton; a view with this id of another class fails the typed assignment
     * in bind.
     */
    @NonNull
    public final AppCompatButton rcRecipeAction;

    @NonNull
    public final TextView rcTitle;

    @NonNull
    public final TextView tvMultiRecipeNum;

    @NonNull
    public final View viewDividingLine;

    @NonNull
    private final RelativeLayout rootView;

    private ItemMsgMultiRecipeBinding(@NonNull RelativeLayout rootView,
            @NonNull ConstraintLayout clMultiRecipe, @NonNull LinearLayout llMultiRecipeRoot,
            @NonNull TextView rcDate, @NonNull TextView rcPatientInfo,
            @NonNull AppCompatButton rcRecipeAction, @NonNull TextView rcTitle,
            @NonNull TextView tvMultiRecipeNum, @NonNull View viewDividingLine) {
        this.rootView = rootView;
        this.clMultiRecipe = clMultiRecipe;
        this.llMultiRecipeRoot = llMultiRecipeRoot;
        this.rcDate = rcDate;
        this.rcPatientInfo = rcPatientInfo;
        this.rcRecipeAction = rcRecipeAction;
        this.rcTitle = rcTitle;
        this.tvMultiRecipeNum = tvMultiRecipeNum;
        this.viewDividingLine = viewDividingLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgMultiRecipeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params, so the caller must attach and
        // size the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgMultiRecipeBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind receives the card root; the optional addView
        // afterwards requires a non-null parent.
        View view = inflater.inflate(R.layout.item_msg_multi_recipe, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemMsgMultiRecipeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids are checked in field order, so the ConstraintLayout is the first one reported if
            // several views are missing.
            id = R.id.cl_multi_recipe;
            ConstraintLayout clMultiRecipe = ViewBindings.findChildViewById(rootView, id);
            if (clMultiRecipe == null) {
                break missingId;
            }

            id = R.id.ll_multi_recipe_root;
            LinearLayout llMultiRecipeRoot = ViewBindings.findChildViewById(rootView, id);
            if (llMultiRecipeRoot == null) {
                break missingId;
            }

            id = R.id.rc_date;
            TextView rcDate = ViewBindings.findChildViewById(rootView, id);
            if (rcDate == null) {
                break missingId;
            }

            id = R.id.rc_patient_info;
            TextView rcPatientInfo = ViewBindings.findChildViewById(rootView, id);
            if (rcPatientInfo == null) {
                break missingId;
            }

            id = R.id.rc_recipe_action;
            AppCompatButton rcRecipeAction = ViewBindings.findChildViewById(rootView, id);
            if (rcRecipeAction == null) {
                break missingId;
            }

            id = R.id.rc_title;
            TextView rcTitle = ViewBindings.findChildViewById(rootView, id);
            if (rcTitle == null) {
                break missingId;
            }

            id = R.id.tv_multi_recipe_num;
            TextView tvMultiRecipeNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiRecipeNum == null) {
                break missingId;
            }

            id = R.id.view_dividing_line;
            View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
            if (viewDividingLine == null) {
                break missingId;
            }

            // All eight views were found here. A root that is not a RelativeLayout still fails at
            // this cast.
            return new ItemMsgMultiRecipeBinding((RelativeLayout) rootView, clMultiRecipe,
                    llMultiRecipeRoot, rcDate, rcPatientInfo, rcRecipeAction, rcTitle,
                    tvMultiRecipeNum, viewDividingLine);
        }
        // Example: if the first six lookups succeed and tv_multi_recipe_num is absent, id holds
        // R.id.tv_multi_recipe_num, and the exception message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
