package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;

/**
 * The type Fragment content simple binding.
 */
public final class FragmentContentSimpleBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbBookRecipe;

  @NonNull
  public final RadioButton rbMedicalCase;

  @NonNull
  public final RadioButton rbMedicalCourses;

  @NonNull
  public final RadioGroup rgSwitchContentType;

  @NonNull
  public final ViewPager vpContentContainer;

  /**
   * Only bind calls this, after all five lookups succeeded, so no public field is ever null.
   */
  private FragmentContentSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton rbBookRecipe, @NonNull RadioButton rbMedicalCase,
      @NonNull RadioButton rbMedicalCourses, @NonNull RadioGroup rgSwitchContentType,
      @NonNull ViewPager vpContentContainer) {
    this.rootView = rootView;
    this.rbBookRecipe = rbBookRecipe;
    this.rbMedicalCase = rbMedicalCase;
    this.rbMedicalCourses = rbMedicalCourses;
    this.rgSwitchContentType = rgSwitchContentType;
    this.vpContentContainer = vpContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate fragment content simple binding.
   *
   * @param inflater the inflater
   * @return the fragment content simple binding
   */
  @NonNull
  public static FragmentContentSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent; the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate fragment content simple binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the fragment content simple binding
   */
  @NonNull
  public static FragmentContentSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False even when attaching, so parent only supplies layout params; the addView below does the
    // attaching, once.
    View root = inflater.inflate(R.layout.fragment_content_simple, parent, false);
    // parent is marked nullable but must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind fragment content simple binding.
   *
   * @param rootView the root view
   * @return the fragment content simple binding
   */
  @NonNull
  public static FragmentContentSimpleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // The first failed lookup breaks out with id still holding that view's id, and later lookups
    // are skipped.
    missingId: {
      id = R.id.rb_book_recipe;
      RadioButton rbBookRecipe = ViewBindings.findChildViewById(rootView, id);
      if (rbBookRecipe == null) {
        break missingId;
      }

      id = R.id.rb_medical_case;
      RadioButton rbMedicalCase = ViewBindings.findChildViewById(rootView, id);
      if (rbMedicalCase == null) {
        break missingId;
      }

      id = R.id.rb_medical_courses;
      RadioButton rbMedicalCourses = ViewBindings.findChildViewById(rootView, id);
      if (rbMedicalCourses == null) {
        break missingId;
      }

      id = R.id.rg_switch_content_type;
      RadioGroup rgSwitchContentType = ViewBindings.findChildViewById(rootView, id);
      if (rgSwitchContentType == null) {
        break missingId;
      }

      id = R.id.vp_content_container;
      ViewPager vpContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContentContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root class fails this cast.
      return new FragmentContentSimpleBinding((LinearLayout) rootView, rbBookRecipe, rbMedicalCase,
          rbMedicalCourses, rgSwitchContentType, vpContentContainer);
    }
    // Turns the numeric id into its resource name, in the form package:id/rb_medical_case, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
