/*
 * Binds the item_red_pocket_record layout and exposes its amount, name, time and surprise text
 * views as final fields. inflate creates the view tree and hands it to bind. bind looks the four
 * views up in a fixed order and throws if any is absent, so a returned instance has every field
 * set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemRedPocketRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRedPocketAmount;

  @NonNull
  public final TextView tvRedPocketName;

  @NonNull
  public final TextView tvRedPocketTime;

  @NonNull
  public final TextView tvSurpriseRedPocket;

  private ItemRedPocketRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRedPocketAmount, @NonNull TextView tvRedPocketName,
      @NonNull TextView tvRedPocketTime, @NonNull TextView tvSurpriseRedPocket) {
    this.rootView = rootView;
    this.tvRedPocketAmount = tvRedPocketAmount;
    this.tvRedPocketName = tvRedPocketName;
    this.tvRedPocketTime = tvRedPocketTime;
    this.tvSurpriseRedPocket = tvSurpriseRedPocket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedPocketRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedPocketRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below. That call runs only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_red_pocket_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedPocketRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order amount, name, time, surprise. The first null jumps past the return
    // with id still naming that view; for example, a missing tv_red_pocket_time stops the search
    // before tv_surprise_red_pocket is checked.
    missingId: {
      id = R.id.tv_red_pocket_amount;
      TextView tvRedPocketAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPocketAmount == null) {
        break missingId;
      }

      id = R.id.tv_red_pocket_name;
      TextView tvRedPocketName = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPocketName == null) {
        break missingId;
      }

      id = R.id.tv_red_pocket_time;
      TextView tvRedPocketTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPocketTime == null) {
        break missingId;
      }

      id = R.id.tv_surprise_red_pocket;
      TextView tvSurpriseRedPocket = ViewBindings.findChildViewById(rootView, id);
      if (tvSurpriseRedPocket == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type fails this cast with
      // ClassCastException, after all four lookups have passed.
      return new ItemRedPocketRecordBinding((ConstraintLayout) rootView, tvRedPocketAmount,
          tvRedPocketName, tvRedPocketTime, tvSurpriseRedPocket);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
