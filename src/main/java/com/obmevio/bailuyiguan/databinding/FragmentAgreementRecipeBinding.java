/*
 * Binds the agreement recipe layout, a LinearLayout root with one RelativeLayout child, to typed
 * fields. The inflate overloads inflate R.layout.fragment_agreement_recipe and pass the root to
 * bind. bind looks up the single child by id and throws if it is absent, so a returned binding
 * always has both views set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class FragmentAgreementRecipeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlCharacteristicServiceSettings;

  private FragmentAgreementRecipeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlCharacteristicServiceSettings) {
    this.rootView = rootView;
    this.rlCharacteristicServiceSettings = rlCharacteristicServiceSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgreementRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout's root, which bind needs. The
    // parent only lends layout params, and addView attaches the root when asked.
    View root = inflater.inflate(R.layout.fragment_agreement_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgreementRecipeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.rl_characteristic_service_settings;
      RelativeLayout rlCharacteristicServiceSettings = ViewBindings.findChildViewById(rootView, id);
      if (rlCharacteristicServiceSettings == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentAgreementRecipeBinding((LinearLayout) rootView,
          rlCharacteristicServiceSettings);
    }
    // Only one lookup comes before the break, so id here is always
    // R.id.rl_characteristic_service_settings.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
