/*
 * Binds the content container layout, a LinearLayout root holding a RadioGroup of three
 * RadioButtons and a ViewPager, to typed fields. Either inflate overload reads
 * R.layout.fragment_content_container and passes the root to bind. bind looks up all five children
 * by id and returns a binding only when every one is found. The class keeps no state beyond these
 * view references, so callers work with the radio group and pager directly.
 */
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

public final class FragmentContentContainerBinding implements ViewBinding {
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

  private FragmentContentContainerBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static FragmentContentContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's own root rather than the parent. The
    // parent only lends layout params, and addView attaches when asked.
    View root = inflater.inflate(R.layout.fragment_content_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentContainerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in alphabetical order of id name, so the buttons come before their group. If
    // rb_medical_case is absent, id still holds R.id.rb_medical_case at the break, and the group
    // and pager are never searched.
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

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentContentContainerBinding((LinearLayout) rootView, rbBookRecipe,
          rbMedicalCase, rbMedicalCourses, rgSwitchContentType, vpContentContainer);
    }
    // id holds the first of the five lookups that failed, turned into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
