/*
 * Gives typed access to the four TextViews of the dialog_pagemode layout under a LinearLayout
 * root. The inflate overloads inflate the layout and always finish in bind. bind resolves each
 * TextView by ID in a fixed order and throws for the first one missing. Because of this, a
 * returned binding never carries a null view.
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

public final class DialogPagemodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCover;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvSimulation;

  @NonNull
  public final TextView tvSlide;

  /**
   * Private, so the only route to an instance is bind, which has checked every view.
   */
  private DialogPagemodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCover,
      @NonNull TextView tvNone, @NonNull TextView tvSimulation, @NonNull TextView tvSlide) {
    this.rootView = rootView;
    this.tvCover = tvCover;
    this.tvNone = tvNone;
    this.tvSimulation = tvSimulation;
    this.tvSlide = tvSlide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPagemodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPagemodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters, since attaching is handled separately below. This
    // keeps the returned root equal to the layout's own root.
    View root = inflater.inflate(R.layout.dialog_pagemode, parent, false);
    // If this flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPagemodeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the ID of the first missing view.
    int id;
    missingId: {
      // The order cover, none, simulation, slide decides which ID appears in the exception when
      // more than one view is absent.
      id = R.id.tv_cover;
      TextView tvCover = ViewBindings.findChildViewById(rootView, id);
      if (tvCover == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_simulation;
      TextView tvSimulation = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulation == null) {
        break missingId;
      }

      id = R.id.tv_slide;
      TextView tvSlide = ViewBindings.findChildViewById(rootView, id);
      if (tvSlide == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogPagemodeBinding((LinearLayout) rootView, tvCover, tvNone, tvSimulation,
          tvSlide);
    }
    // Reports the first missing view by its resource name instead of its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
