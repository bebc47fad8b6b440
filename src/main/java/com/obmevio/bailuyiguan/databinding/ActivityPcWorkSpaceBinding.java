/*
 * Binds the PC workspace layout: two text views and a RelativeLayout under a LinearLayout root.
 * inflate creates the tree from R.layout.activity_pc_work_space, and bind finds the three children
 * by ID, throwing NullPointerException with the resource name of the first one missing.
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

public final class ActivityPcWorkSpaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopySiteAddress;

  /**
   * Bound as a RelativeLayout rather than a TextView, so only ViewGroup and View methods apply to
   * it despite its tv prefix.
   */
  @NonNull
  public final RelativeLayout tvScanQrcode;

  @NonNull
  public final TextView tvSiteAddress;

  private ActivityPcWorkSpaceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCopySiteAddress, @NonNull RelativeLayout tvScanQrcode,
      @NonNull TextView tvSiteAddress) {
    this.rootView = rootView;
    this.tvCopySiteAddress = tvCopySiteAddress;
    this.tvScanQrcode = tvScanQrcode;
    this.tvSiteAddress = tvSiteAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPcWorkSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPcWorkSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not the parent, which is the view
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_pc_work_space, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPcWorkSpaceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_copy_site_address;
      TextView tvCopySiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCopySiteAddress == null) {
        break missingId;
      }

      id = R.id.tv_scan_qrcode;
      RelativeLayout tvScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanQrcode == null) {
        break missingId;
      }

      id = R.id.tv_site_address;
      TextView tvSiteAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSiteAddress == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded; the cast requires the bound view to be this
      // layout's LinearLayout root.
      return new ActivityPcWorkSpaceBinding((LinearLayout) rootView, tvCopySiteAddress,
          tvScanQrcode, tvSiteAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time so an outdated layout is caught at once rather than by a later null
    // dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
