/*
 * Binds the item_chn_patent_med layout, a ConstraintLayout holding eight text views, to public
 * final fields. Callers get an instance from either inflate overload or from bind on an existing
 * view. All of these paths end in bind, which looks up each child by id in turn. It builds the
 * binding only if all eight are found. A missing child stops the lookups and raises a
 * NullPointerException carrying that child's resource name, so no field of a returned binding is
 * ever null.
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

public final class ItemChnPatentMedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChnPatentMedName;

  @NonNull
  public final TextView tvChnPatentMedNum;

  @NonNull
  public final TextView tvChnPatentMedPrice;

  @NonNull
  public final TextView tvChnPatentMedProducer;

  @NonNull
  public final TextView tvChnPatentMedSpecStr;

  @NonNull
  public final TextView tvChnPatentMedUnit;

  @NonNull
  public final TextView tvChnPatentMedUsage;

  @NonNull
  public final TextView tvLackFlag;

  /**
   * Private; the eight arguments come from bind, each already confirmed non-null.
   */
  private ItemChnPatentMedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChnPatentMedName, @NonNull TextView tvChnPatentMedNum,
      @NonNull TextView tvChnPatentMedPrice, @NonNull TextView tvChnPatentMedProducer,
      @NonNull TextView tvChnPatentMedSpecStr, @NonNull TextView tvChnPatentMedUnit,
      @NonNull TextView tvChnPatentMedUsage, @NonNull TextView tvLackFlag) {
    this.rootView = rootView;
    this.tvChnPatentMedName = tvChnPatentMedName;
    this.tvChnPatentMedNum = tvChnPatentMedNum;
    this.tvChnPatentMedPrice = tvChnPatentMedPrice;
    this.tvChnPatentMedProducer = tvChnPatentMedProducer;
    this.tvChnPatentMedSpecStr = tvChnPatentMedSpecStr;
    this.tvChnPatentMedUnit = tvChnPatentMedUnit;
    this.tvChnPatentMedUsage = tvChnPatentMedUsage;
    this.tvLackFlag = tvLackFlag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChnPatentMedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChnPatentMedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but attachToRoot false, so the view is not yet in
    // parent's hierarchy and bind can search it on its own.
    View root = inflater.inflate(R.layout.item_chn_patent_med, parent, false);
    // addView runs only for a true flag, and would throw if parent were null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChnPatentMedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id naming the failure; e.g. with
      // tv_chn_patent_med_unit and tv_lack_flag both absent, the unit id is reported because it
      // comes earlier.
      id = R.id.tv_chn_patent_med_name;
      TextView tvChnPatentMedName = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedName == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_num;
      TextView tvChnPatentMedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedNum == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_price;
      TextView tvChnPatentMedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedPrice == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_producer;
      TextView tvChnPatentMedProducer = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedProducer == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_spec_str;
      TextView tvChnPatentMedSpecStr = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedSpecStr == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_unit;
      TextView tvChnPatentMedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedUnit == null) {
        break missingId;
      }

      id = R.id.tv_chn_patent_med_usage;
      TextView tvChnPatentMedUsage = ViewBindings.findChildViewById(rootView, id);
      if (tvChnPatentMedUsage == null) {
        break missingId;
      }

      // Last of the eight lookups; passing it is the only way to reach the constructor.
      id = R.id.tv_lack_flag;
      TextView tvLackFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvLackFlag == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout; another type throws
      // ClassCastException here.
      return new ItemChnPatentMedBinding((ConstraintLayout) rootView, tvChnPatentMedName,
          tvChnPatentMedNum, tvChnPatentMedPrice, tvChnPatentMedProducer, tvChnPatentMedSpecStr,
          tvChnPatentMedUnit, tvChnPatentMedUsage, tvLackFlag);
    }
    // getResourceName converts the numeric id to its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
