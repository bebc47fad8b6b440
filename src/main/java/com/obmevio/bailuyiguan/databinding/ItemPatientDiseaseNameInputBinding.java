/*
 * Binds the disease name input layout, whose root is a single EditText with no children to look
 * up. Both inflate overloads end in bind, which rejects a null root and casts it, so callers reach
 * the field through getRoot.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.R;

/**
 * {@link ViewBinding} for {@code item_patient_disease_name_input.xml}.
 */
public final class ItemPatientDiseaseNameInputBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private ItemPatientDiseaseNameInputBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientDiseaseNameInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientDiseaseNameInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params while still not attaching; the attach,
    // if asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_patient_disease_name_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientDiseaseNameInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPatientDiseaseNameInputBinding((EditText) rootView);
  }
}
