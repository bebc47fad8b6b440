/*
 * Binds the item_active_marquee layout: a LinearLayout root with three TextViews, tv_left,
 * tv_price and tv_right. inflate creates the view tree from the layout and passes its root to
 * bind. bind finds each TextView by id among the root's descendants and builds the binding, or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;

public final class ItemActiveMarqueeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allParent;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRight;

  private ItemActiveMarqueeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout allParent, @NonNull TextView tvLeft, @NonNull TextView tvPrice,
      @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.allParent = allParent;
    this.tvLeft = tvLeft;
    this.tvPrice = tvPrice;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActiveMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActiveMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_active_marquee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActiveMarqueeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // allParent needs no lookup because it is the root cast to LinearLayout: it is the same
      // object getRoot() returns, and a root of another type throws ClassCastException here.
      LinearLayout allParent = (LinearLayout) rootView;

      // The order is left, then price, then right; if several are missing, only the first in this
      // order is reported.
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemActiveMarqueeBinding((LinearLayout) rootView, allParent, tvLeft, tvPrice,
          tvRight);
    }
    // Only reached through a break, so id is the one whose lookup returned null; getResourceName
    // turns it into a readable package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
