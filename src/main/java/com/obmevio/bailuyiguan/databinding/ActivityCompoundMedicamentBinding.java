/*
 * Binds the activity_compound_medicament layout. inflate builds the view tree, optionally attaches
 * it, and passes its root to bind. bind fetches each required child by id in a fixed order and
 * throws on the first one it cannot find. The returned instance holds every view as a non-null
 * public final field, so callers read views straight from it after one bind call. The root
 * LinearLayout is exposed twice, through getRoot and as llRoot, and both refer to the same object.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.AppTitlebar;

public final class ActivityCompoundMedicamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppTitlebar appTitlebar;

  @NonNull
  public final ImageView ivRecipeTypeIntro;

  @NonNull
  public final LinearLayout llInternetHospitalDesc;

  /**
   * Same instance as rootView, so changes made through llRoot show up on getRoot() and the other
   * way round.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final NestedScrollView nslMedicamentPage;

  @NonNull
  public final TextView tvCompleteMedicament;

  @NonNull
  public final TextView tvInternetHospitalDesc;

  @NonNull
  public final TextView tvRecipeDesc;

  @NonNull
  public final TextView tvRegisterOnlineClinic;

  @NonNull
  public final TextView tvReviewRecipe;

  private ActivityCompoundMedicamentBinding(@NonNull LinearLayout rootView,
      @NonNull AppTitlebar appTitlebar, @NonNull ImageView ivRecipeTypeIntro,
      @NonNull LinearLayout llInternetHospitalDesc, @NonNull LinearLayout llRoot,
      @NonNull NestedScrollView nslMedicamentPage, @NonNull TextView tvCompleteMedicament,
      @NonNull TextView tvInternetHospitalDesc, @NonNull TextView tvRecipeDesc,
      @NonNull TextView tvRegisterOnlineClinic, @NonNull TextView tvReviewRecipe) {
    this.rootView = rootView;
    this.appTitlebar = appTitlebar;
    this.ivRecipeTypeIntro = ivRecipeTypeIntro;
    this.llInternetHospitalDesc = llInternetHospitalDesc;
    this.llRoot = llRoot;
    this.nslMedicamentPage = nslMedicamentPage;
    this.tvCompleteMedicament = tvCompleteMedicament;
    this.tvInternetHospitalDesc = tvInternetHospitalDesc;
    this.tvRecipeDesc = tvRecipeDesc;
    this.tvRegisterOnlineClinic = tvRegisterOnlineClinic;
    this.tvReviewRecipe = tvReviewRecipe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompoundMedicamentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; use the three-argument form to get layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompoundMedicamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and calling addView afterwards lets bind receive the
    // layout's own root rather than the parent, which the inflater would return with true. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compound_medicament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompoundMedicamentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the absent view. For
    // example, if tv_recipe_desc is absent, the checks stop there and the later TextViews are
    // never searched.
    missingId: {
      id = R.id.app_titlebar;
      AppTitlebar appTitlebar = ViewBindings.findChildViewById(rootView, id);
      if (appTitlebar == null) {
        break missingId;
      }

      id = R.id.iv_recipe_type_intro;
      ImageView ivRecipeTypeIntro = ViewBindings.findChildViewById(rootView, id);
      if (ivRecipeTypeIntro == null) {
        break missingId;
      }

      id = R.id.ll_internet_hospital_desc;
      LinearLayout llInternetHospitalDesc = ViewBindings.findChildViewById(rootView, id);
      if (llInternetHospitalDesc == null) {
        break missingId;
      }

      // The root view itself is the ll_root layout
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.nsl_medicament_page;
      // findChildViewById returns the type being assigned, so a view with this id that is not a
      // NestedScrollView fails here with ClassCastException rather than reaching the null check.
      NestedScrollView nslMedicamentPage = ViewBindings.findChildViewById(rootView, id);
      if (nslMedicamentPage == null) {
        break missingId;
      }

      id = R.id.tv_complete_medicament;
      TextView tvCompleteMedicament = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteMedicament == null) {
        break missingId;
      }

      id = R.id.tv_internet_hospital_desc;
      TextView tvInternetHospitalDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInternetHospitalDesc == null) {
        break missingId;
      }

      id = R.id.tv_recipe_desc;
      TextView tvRecipeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDesc == null) {
        break missingId;
      }

      id = R.id.tv_register_online_clinic;
      TextView tvRegisterOnlineClinic = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterOnlineClinic == null) {
        break missingId;
      }

      id = R.id.tv_review_recipe;
      TextView tvReviewRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewRecipe == null) {
        break missingId;
      }

      return new ActivityCompoundMedicamentBinding((LinearLayout) rootView, appTitlebar,
          ivRecipeTypeIntro, llInternetHospitalDesc, llRoot, nslMedicamentPage, tvCompleteMedicament,
          tvInternetHospitalDesc, tvRecipeDesc, tvRegisterOnlineClinic, tvReviewRecipe);
    }
    // getResourceName gives the package:type/entry form, for example ending in
    // id/tv_review_recipe, and that string becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
