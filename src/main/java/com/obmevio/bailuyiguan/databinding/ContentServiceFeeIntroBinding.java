/*
 * Gives typed access to the single tv_have_read TextView in the content_service_fee_intro layout,
 * whose root must be a LinearLayout. Both inflate methods funnel into bind, which looks the view
 * up once and throws if it is absent, so the field stays set and non-null for the binding's whole
 * life.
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

public final class ContentServiceFeeIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvHaveRead;

  private ContentServiceFeeIntroBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvHaveRead) {
    this.rootView = rootView;
    this.tvHaveRead = tvHaveRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentServiceFeeIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentServiceFeeIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; the view is added by hand below, so true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.content_service_fee_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentServiceFeeIntroBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // With one id there is one failure case only: the message names tv_have_read.
      id = R.id.tv_have_read;
      TextView tvHaveRead = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveRead == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout; another root class throws ClassCastException.
      return new ContentServiceFeeIntroBinding((LinearLayout) rootView, tvHaveRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
