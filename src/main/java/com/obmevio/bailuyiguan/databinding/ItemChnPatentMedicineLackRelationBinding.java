/*
 * Binds the item_chn_patent_medicine_lack_relation layout, whose top view is a LinearLayout with
 * four text views inside, to public fields. The inflate overloads inflate the layout and pass its
 * root to bind. bind takes the root itself as one field and looks up the text views by id. It
 * throws naming the first missing one, or returns a fully populated binding.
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

public final class ItemChnPatentMedicineLackRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it by casting the root rather than
   * by an id lookup.
   */
  @NonNull
  public final LinearLayout llMedicineLackRelation;

  @NonNull
  public final TextView tvMedicineDesc;

  @NonNull
  public final TextView tvMedicineDescStr;

  @NonNull
  public final TextView tvMedicineName;

  @NonNull
  public final TextView tvMedicineProducer;

  /**
   * Private; bind passes the root twice, once as the root and once as llMedicineLackRelation.
   */
  private ItemChnPatentMedicineLackRelationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMedicineLackRelation, @NonNull TextView tvMedicineDesc,
      @NonNull TextView tvMedicineDescStr, @NonNull TextView tvMedicineName,
      @NonNull TextView tvMedicineProducer) {
    this.rootView = rootView;
    this.llMedicineLackRelation = llMedicineLackRelation;
    this.tvMedicineDesc = tvMedicineDesc;
    this.tvMedicineDescStr = tvMedicineDescStr;
    this.tvMedicineName = tvMedicineName;
    this.tvMedicineProducer = tvMedicineProducer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChnPatentMedicineLackRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and has no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChnPatentMedicineLackRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only informs layout params; attachment is handled just
    // below.
    View root = inflater.inflate(R.layout.item_chn_patent_medicine_lack_relation, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChnPatentMedicineLackRelationBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast directly with no lookup, so this step can never break out; a root that is
      // not a LinearLayout throws ClassCastException instead.
      LinearLayout llMedicineLackRelation = (LinearLayout) rootView;

      // First id lookup; if it and tv_medicine_name were both missing, tv_medicine_desc would be
      // reported because it is checked first.
      id = R.id.tv_medicine_desc;
      TextView tvMedicineDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDesc == null) {
        break missingId;
      }

      id = R.id.tv_medicine_desc_str;
      TextView tvMedicineDescStr = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineDescStr == null) {
        break missingId;
      }

      id = R.id.tv_medicine_name;
      TextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tv_medicine_producer;
      TextView tvMedicineProducer = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineProducer == null) {
        break missingId;
      }

      // The root is cast a second time, and that object becomes both rootView and
      // llMedicineLackRelation.
      return new ItemChnPatentMedicineLackRelationBinding((LinearLayout) rootView,
          llMedicineLackRelation, tvMedicineDesc, tvMedicineDescStr, tvMedicineName,
          tvMedicineProducer);
    }
    // id holds the text view lookup that returned null; getResourceName turns it into a readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
