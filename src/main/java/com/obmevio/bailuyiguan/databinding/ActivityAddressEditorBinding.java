/*
 * Binds the address editor layout to typed references for the name, phone, address and pasted-text
 * fields, the region row, the extract and save texts, and the smart-fill toggle. inflate creates
 * the tree from R.layout.activity_address_editor and passes it to bind. bind finds ten required
 * views under a LinearLayout root and passes them to the private constructor. Since bind throws
 * instead of returning a partial result, every field of a returned binding is non-null.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.ExtAppCompatCheckedTextView;

public final class ActivityAddressEditorBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot. bind casts to LinearLayout only after all
   * ten lookups succeed, so a root of another class fails at that last step.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clExtractAddress;

  @NonNull
  public final EditText etAddressText;

  @NonNull
  public final EditText etUserAddr;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final RelativeLayout rlUserRegion;

  @NonNull
  public final TextView tvExtractAddress;

  @NonNull
  public final TextView tvSaveAddress;

  /**
   * Declared as the app's own ExtAppCompatCheckedTextView from its mvp.widget package rather than
   * a framework class, although the ID name starts with tv.
   */
  @NonNull
  public final ExtAppCompatCheckedTextView tvSetSmartFillAddressVisibility;

  @NonNull
  public final TextView tvUserRegion;

  /**
   * Private, so bind is the only way to create an instance. The four EditText parameters sit side
   * by side, and swapping them would still compile.
   */
  private ActivityAddressEditorBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clExtractAddress, @NonNull EditText etAddressText,
      @NonNull EditText etUserAddr, @NonNull EditText etUserName, @NonNull EditText etUserPhone,
      @NonNull RelativeLayout rlUserRegion, @NonNull TextView tvExtractAddress,
      @NonNull TextView tvSaveAddress,
      @NonNull ExtAppCompatCheckedTextView tvSetSmartFillAddressVisibility,
      @NonNull TextView tvUserRegion) {
    this.rootView = rootView;
    this.clExtractAddress = clExtractAddress;
    this.etAddressText = etAddressText;
    this.etUserAddr = etUserAddr;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.rlUserRegion = rlUserRegion;
    this.tvExtractAddress = tvExtractAddress;
    this.tvSaveAddress = tvSaveAddress;
    this.tvSetSmartFillAddressVisibility = tvSetSmartFillAddressVisibility;
    this.tvUserRegion = tvUserRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root has no container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so the parent only supplies layout parameters, and addView
    // attaches by hand afterwards. With attachToParent true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_address_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressEditorBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: a failed lookup breaks out with id still holding the ID it was searching
    // for, and only the fully successful path returns.
    missingId: {
      // Lookups stop at the first miss in this order, so with several views absent only the
      // earliest is named.
      id = R.id.cl_extract_address;
      ConstraintLayout clExtractAddress = ViewBindings.findChildViewById(rootView, id);
      if (clExtractAddress == null) {
        break missingId;
      }

      id = R.id.et_address_text;
      EditText etAddressText = ViewBindings.findChildViewById(rootView, id);
      if (etAddressText == null) {
        break missingId;
      }

      id = R.id.et_user_addr;
      EditText etUserAddr = ViewBindings.findChildViewById(rootView, id);
      if (etUserAddr == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.rl_user_region;
      RelativeLayout rlUserRegion = ViewBindings.findChildViewById(rootView, id);
      if (rlUserRegion == null) {
        break missingId;
      }

      id = R.id.tv_extract_address;
      TextView tvExtractAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvExtractAddress == null) {
        break missingId;
      }

      id = R.id.tv_save_address;
      TextView tvSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveAddress == null) {
        break missingId;
      }

      // The lookup result is cast to the custom class on assignment, so a different view class
      // under this ID throws ClassCastException rather than reaching the null check.
      id = R.id.tv_set_smart_fill_address_visibility;
      ExtAppCompatCheckedTextView tvSetSmartFillAddressVisibility = ViewBindings.findChildViewById(rootView, id);
      if (tvSetSmartFillAddressVisibility == null) {
        break missingId;
      }

      id = R.id.tv_user_region;
      TextView tvUserRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvUserRegion == null) {
        break missingId;
      }

      return new ActivityAddressEditorBinding((LinearLayout) rootView, clExtractAddress,
          etAddressText, etUserAddr, etUserName, etUserPhone, rlUserRegion, tvExtractAddress,
          tvSaveAddress, tvSetSmartFillAddressVisibility, tvUserRegion);
    }
    // Reached only through a break. For example, a missing et_user_phone is reported as
    // "<package>:id/et_user_phone", the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
