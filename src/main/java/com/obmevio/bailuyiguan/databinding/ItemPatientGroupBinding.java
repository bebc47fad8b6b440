/*
 * Binds the patient group item layout, a LinearLayout root containing a check box, a
 * RelativeLayout row and two text views. The inflate overloads hand their root to bind, so
 * inflation and binding share one path. bind resolves the four views by id in order. It either
 * constructs the binding or throws a NullPointerException naming the first id that was not found.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * {@link ViewBinding} for {@code item_patient_group.xml}.
 */
public final class ItemPatientGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPatientGroup;

  /**
   * A container inside the root, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlItemPatientGroup;

  @NonNull
  public final TextView tvOtherGroupDesc;

  @NonNull
  public final TextView tvPatientGroupName;

  private ItemPatientGroupBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbPatientGroup, @NonNull RelativeLayout rlItemPatientGroup,
      @NonNull TextView tvOtherGroupDesc, @NonNull TextView tvPatientGroupName) {
    this.rootView = rootView;
    this.cbPatientGroup = cbPatientGroup;
    this.rlItemPatientGroup = rlItemPatientGroup;
    this.tvOtherGroupDesc = tvOtherGroupDesc;
    this.tvPatientGroupName = tvPatientGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPatientGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPatientGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_patient_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPatientGroupBinding bind(@NonNull View rootView) {
    int id;
    // If cb_patient_group resolves but rl_item_patient_group does not, id still holds
    // R.id.rl_item_patient_group at the break, and that name ends up in the message.
    missingId: {
      id = R.id.cb_patient_group;
      CheckBox cbPatientGroup = ViewBindings.findChildViewById(rootView, id);
      if (cbPatientGroup == null) {
        break missingId;
      }

      id = R.id.rl_item_patient_group;
      RelativeLayout rlItemPatientGroup = ViewBindings.findChildViewById(rootView, id);
      if (rlItemPatientGroup == null) {
        break missingId;
      }

      id = R.id.tv_other_group_desc;
      TextView tvOtherGroupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherGroupDesc == null) {
        break missingId;
      }

      id = R.id.tv_patient_group_name;
      TextView tvPatientGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientGroupName == null) {
        break missingId;
      }

      // Only reached after all four checks; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemPatientGroupBinding((LinearLayout) rootView, cbPatientGroup,
          rlItemPatientGroup, tvOtherGroupDesc, tvPatientGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
