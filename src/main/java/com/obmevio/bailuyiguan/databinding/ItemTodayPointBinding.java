/*
 * Binds the item_today_point layout, a ConstraintLayout holding four TextViews, to final fields. A
 * caller inflates through one of the inflate overloads or wraps an existing view with bind. Both
 * paths end in bind, which checks each view in turn and throws on the first one that is missing.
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

public final class ItemTodayPointBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which satisfies ViewBinding with the concrete
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvPointIntro;

  @NonNull
  public final TextView tvPointTitle;

  /**
   * The private constructor means a holder always has all four views set; partial bindings cannot
   * be created.
   */
  private ItemTodayPointBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvGetPoint,
      @NonNull TextView tvPointDesc, @NonNull TextView tvPointIntro,
      @NonNull TextView tvPointTitle) {
    this.rootView = rootView;
    this.tvGetPoint = tvGetPoint;
    this.tvPointDesc = tvPointDesc;
    this.tvPointIntro = tvPointIntro;
    this.tvPointTitle = tvPointTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only as the layout-params source means the returned view is always the layout
    // root, which bind expects.
    View root = inflater.inflate(R.layout.item_today_point, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayPointBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_get_point;
      TextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_desc;
      TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_point_intro;
      TextView tvPointIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvPointIntro == null) {
        break missingId;
      }

      id = R.id.tv_point_title;
      TextView tvPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPointTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. If tv_point_intro were missing instead, the
      // break would leave id equal to R.id.tv_point_intro, and the exception would name it.
      return new ItemTodayPointBinding((ConstraintLayout) rootView, tvGetPoint, tvPointDesc,
          tvPointIntro, tvPointTitle);
    }
    // Resolves the id saved before the break into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
