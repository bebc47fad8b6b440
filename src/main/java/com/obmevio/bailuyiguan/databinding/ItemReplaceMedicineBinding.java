/*
 * Binds the item_replace_medicine layout: a FlexboxLayout named flexAvailableMedicine and two text
 * views, tvLackMedicine and tvReplaceIntro, under a LinearLayout root. inflate produces the tree,
 * and bind finds the three children, refusing to build the holder if any is missing.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.flexbox.FlexboxLayout;

public final class ItemReplaceMedicineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout flexAvailableMedicine;

  @NonNull
  public final TextView tvLackMedicine;

  @NonNull
  public final TextView tvReplaceIntro;

  private ItemReplaceMedicineBinding(@NonNull LinearLayout rootView,
      @NonNull FlexboxLayout flexAvailableMedicine, @NonNull TextView tvLackMedicine,
      @NonNull TextView tvReplaceIntro) {
    this.rootView = rootView;
    this.flexAvailableMedicine = flexAvailableMedicine;
    this.tvLackMedicine = tvLackMedicine;
    this.tvReplaceIntro = tvReplaceIntro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplaceMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplaceMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when one is given, but attachment waits for the check
    // below. attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_replace_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplaceMedicineBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The flexbox is checked first, then the two text views. If only tv_replace_intro is absent,
    // both earlier lookups succeed and the message names tv_replace_intro.
    missingId: {
      id = R.id.flex_available_medicine;
      FlexboxLayout flexAvailableMedicine = ViewBindings.findChildViewById(rootView, id);
      if (flexAvailableMedicine == null) {
        break missingId;
      }

      id = R.id.tv_lack_medicine;
      TextView tvLackMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvLackMedicine == null) {
        break missingId;
      }

      id = R.id.tv_replace_intro;
      TextView tvReplaceIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceIntro == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. The three children can sit anywhere under it,
      // because lookup is by id, not by position.
      return new ItemReplaceMedicineBinding((LinearLayout) rootView, flexAvailableMedicine,
          tvLackMedicine, tvReplaceIntro);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
