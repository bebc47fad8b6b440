/*
 * Connects the activity_doctor_notes layout to typed fields. The layout holds a LinearLayout root,
 * a CheckBox, two ConstraintLayout sections, three EditText fields, two FlexboxLayout containers,
 * seven TextViews and one plain View. Creation always passes through bind, reached directly or
 * from either inflate overload. bind resolves all sixteen views in the order the fields are
 * declared and returns a binding only if none is null. The first absent id ends the search and is
 * reported by its full resource name in a NullPointerException; the fields are public, final and
 * assigned once.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityDoctorNotesBinding implements ViewBinding {
    /**
     * Root of the layout. bind casts the view it is given to LinearLayout, so a root of another
     * class fails with a ClassCastException.
     */
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbSaveAsUsualDocNote;
    @NonNull
    public final ConstraintLayout clMedicineUsingMethod;
    @NonNull
    public final ConstraintLayout clMedicineUsingTaboos;
    @NonNull
    public final EditText etDoctorNotes;
    @NonNull
    public final EditText etMedicineUsingMethod;
    @NonNull
    public final EditText etMedicineUsingTaboos;
    @NonNull
    public final FlexboxLayout flexMedicineUsingMethod;
    @NonNull
    public final FlexboxLayout flexMedicineUsingTaboos;
    @NonNull
    public final TextView tvClearDoctorNotes;
    @NonNull
    public final TextView tvClearMedicineUsingMethod;
    @NonNull
    public final TextView tvClearMedicineUsingTaboos;
    @NonNull
    public final TextView tvMedicineUsingMethodTitle;
    @NonNull
    public final TextView tvMedicineUsingTaboosTitle;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvUsualDocNotes;
    /**
     * Declared as a plain View, so any kind of view at view_save_as_usual_doc_note is accepted;
     * only its absence makes bind fail.
     */
    @NonNull
    public final View viewSaveAsUsualDocNote;

    /**
     * Private, so every instance comes from bind, and no field can be null once the object exists.
     */
    private ActivityDoctorNotesBinding(LinearLayout rootView, CheckBox cbSaveAsUsualDocNote,
            ConstraintLayout clMedicineUsingMethod, ConstraintLayout clMedicineUsingTaboos,
            EditText etDoctorNotes, EditText etMedicineUsingMethod, EditText etMedicineUsingTaboos,
            FlexboxLayout flexMedicineUsingMethod, FlexboxLayout flexMedicineUsingTaboos,
            TextView tvClearDoctorNotes, TextView tvClearMedicineUsingMethod,
            TextView tvClearMedicineUsingTaboos, TextView tvMedicineUsingMethodTitle,
            TextView tvMedicineUsingTaboosTitle, TextView tvSave, TextView tvUsualDocNotes,
            View viewSaveAsUsualDocNote) {
        this.rootView = rootView;
        this.cbSaveAsUsualDocNote = cbSaveAsUsualDocNote;
        this.clMedicineUsingMethod = clMedicineUsingMethod;
        this.clMedicineUsingTaboos = clMedicineUsingTaboos;
        this.etDoctorNotes = etDoctorNotes;
        this.etMedicineUsingMethod = etMedicineUsingMethod;
        this.etMedicineUsingTaboos = etMedicineUsingTaboos;
        this.flexMedicineUsingMethod = flexMedicineUsingMethod;
        this.flexMedicineUsingTaboos = flexMedicineUsingTaboos;
        this.tvClearDoctorNotes = tvClearDoctorNotes;
        this.tvClearMedicineUsingMethod = tvClearMedicineUsingMethod;
        this.tvClearMedicineUsingTaboos = tvClearMedicineUsingTaboos;
        this.tvMedicineUsingMethodTitle = tvMedicineUsingMethodTitle;
        this.tvMedicineUsingTaboosTitle = tvMedicineUsingTaboosTitle;
        this.tvSave = tvSave;
        this.tvUsualDocNotes = tvUsualDocNotes;
        this.viewSaveAsUsualDocNote = viewSaveAsUsualDocNote;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDoctorNotesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters and is not
        // attached; the caller must add getRoot() to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDoctorNotesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so parent serves only for layout parameters and attaching
        // is left to addView below. With attachToParent true, parent must be non-null or addView
        // throws.
        View root = inflater.inflate(R.layout.activity_doctor_notes, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDoctorNotesBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so that a missing view can be reported by name.
        int id;
        // All lookups sit inside this labelled block so that any null check can leave through one
        // break. The code after the block therefore runs only when a view is missing, and id then
        // holds that view's id.
        missingId: {
            id = R.id.cb_save_as_usual_doc_note;
            // If the view found at this id is not a CheckBox, the assignment throws
            // ClassCastException instead of reaching the missing-view message.
            CheckBox cbSaveAsUsualDocNote = ViewBindings.findChildViewById(rootView, id);
            if (cbSaveAsUsualDocNote == null) {
                break missingId;
            }

            id = R.id.cl_medicine_using_method;
            ConstraintLayout clMedicineUsingMethod = ViewBindings.findChildViewById(rootView, id);
            if (clMedicineUsingMethod == null) {
                break missingId;
            }

            id = R.id.cl_medicine_using_taboos;
            ConstraintLayout clMedicineUsingTaboos = ViewBindings.findChildViewById(rootView, id);
            if (clMedicineUsingTaboos == null) {
                break missingId;
            }

            id = R.id.et_doctor_notes;
            // Three EditText lookups follow in a row. Each checks only presence, so a layout that
            // swaps two of these ids still binds, with the fields pointing at the wrong inputs.
            EditText etDoctorNotes = ViewBindings.findChildViewById(rootView, id);
            if (etDoctorNotes == null) {
                break missingId;
            }

            id = R.id.et_medicine_using_method;
            EditText etMedicineUsingMethod = ViewBindings.findChildViewById(rootView, id);
            if (etMedicineUsingMethod == null) {
                break missingId;
            }

            id = R.id.et_medicine_using_taboos;
            EditText etMedicineUsingTaboos = ViewBindings.findChildViewById(rootView, id);
            if (etMedicineUsingTaboos == null) {
                break missingId;
            }

            id = R.id.flex_medicine_using_method;
            FlexboxLayout flexMedicineUsingMethod = ViewBindings.findChildViewById(rootView, id);
            if (flexMedicineUsingMethod == null) {
                break missingId;
            }

            id = R.id.flex_medicine_using_taboos;
            FlexboxLayout flexMedicineUsingTaboos = ViewBindings.findChildViewById(rootView, id);
            if (flexMedicineUsingTaboos == null) {
                break missingId;
            }

            id = R.id.tv_clear_doctor_notes;
            TextView tvClearDoctorNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvClearDoctorNotes == null) {
                break missingId;
            }

            id = R.id.tv_clear_medicine_using_method;
            TextView tvClearMedicineUsingMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvClearMedicineUsingMethod == null) {
                break missingId;
            }

            id = R.id.tv_clear_medicine_using_taboos;
            TextView tvClearMedicineUsingTaboos = ViewBindings.findChildViewById(rootView, id);
            if (tvClearMedicineUsingTaboos == null) {
                break missingId;
            }

            id = R.id.tv_medicine_using_method_title;
            TextView tvMedicineUsingMethodTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineUsingMethodTitle == null) {
                break missingId;
            }

            id = R.id.tv_medicine_using_taboos_title;
            TextView tvMedicineUsingTaboosTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMedicineUsingTaboosTitle == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_usual_doc_notes;
            TextView tvUsualDocNotes = ViewBindings.findChildViewById(rootView, id);
            if (tvUsualDocNotes == null) {
                break missingId;
            }

            id = R.id.view_save_as_usual_doc_note;
            // The last lookup, and the only one that accepts any view class. The type checks
            // before it run first, so a wrong-typed view earlier in the order is reported before a
            // missing one here.
            View viewSaveAsUsualDocNote = ViewBindings.findChildViewById(rootView, id);
            if (viewSaveAsUsualDocNote == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups return non-null views, so the constructor
            // always receives complete arguments. Their order must match its parameter list, where
            // seven TextView parameters sit close together and a swap would still compile.
            return new ActivityDoctorNotesBinding((LinearLayout) rootView, cbSaveAsUsualDocNote,
                    clMedicineUsingMethod, clMedicineUsingTaboos, etDoctorNotes,
                    etMedicineUsingMethod, etMedicineUsingTaboos, flexMedicineUsingMethod,
                    flexMedicineUsingTaboos, tvClearDoctorNotes, tvClearMedicineUsingMethod,
                    tvClearMedicineUsingTaboos, tvMedicineUsingMethodTitle, tvMedicineUsingTaboosTitle,
                    tvSave, tvUsualDocNotes, viewSaveAsUsualDocNote);
        }
        // For example, a layout without tv_save yields "Missing required view with ID:
        // com.obmevio.bailuyiguan:id/tv_save".
        String missingId = rootView.getResources().getResourceName(id);
        // If several views are missing, only the first in lookup order is named. For example, if
        // both tv_save and view_save_as_usual_doc_note are absent, the message reports tv_save.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
