/*
 * Binds the views of the activity_ai_compound_medicament layout to typed fields, so a caller can
 * reach them without doing its own lookups. Both inflate overloads inflate the layout and pass its
 * root to bind. bind looks up eight required children by id, in a fixed order. It throws
 * NullPointerException naming the first child it cannot find; otherwise it builds the holder
 * through the private constructor. getRoot returns the same view that bind received, cast to
 * LinearLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Only bind calls the private constructor, and only after every lookup has returned non-null, so
 * no public field here is ever null.
 */
public final class ActivityAiCompoundMedicamentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivPatientAvatar;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final TextView tvPatientAge;

  @NonNull
  public final TextView tvPatientCity;

  @NonNull
  public final TextView tvPatientName;

  @NonNull
  public final TextView tvPatientSex;

  @NonNull
  public final View viewDividingLine;

  @NonNull
  public final ViewPager vpContentContainer;

  private ActivityAiCompoundMedicamentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivPatientAvatar, @NonNull SlidingTabLayout tabs,
      @NonNull TextView tvPatientAge, @NonNull TextView tvPatientCity,
      @NonNull TextView tvPatientName, @NonNull TextView tvPatientSex, @NonNull View viewDividingLine,
      @NonNull ViewPager vpContentContainer) {
    this.rootView = rootView;
    this.ivPatientAvatar = ivPatientAvatar;
    this.tabs = tabs;
    this.tvPatientAge = tvPatientAge;
    this.tvPatientCity = tvPatientCity;
    this.tvPatientName = tvPatientName;
    this.tvPatientSex = tvPatientSex;
    this.viewDividingLine = viewDividingLine;
    this.vpContentContainer = vpContentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCompoundMedicamentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCompoundMedicamentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent still supplies layout params for the root,
    // and the addView below does the attaching, so the root is added at most once. A true flag
    // with a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_ai_compound_medicament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiCompoundMedicamentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block and skips the constructor call. Control then falls
    // through to the error path, with id still holding the id that failed.
    missingId: {
      id = R.id.iv_patient_avatar;
      CircleImageView ivPatientAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivPatientAvatar == null) {
        break missingId;
      }

      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tv_patient_age;
      TextView tvPatientAge = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientAge == null) {
        break missingId;
      }

      id = R.id.tv_patient_city;
      TextView tvPatientCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientCity == null) {
        break missingId;
      }

      id = R.id.tv_patient_name;
      TextView tvPatientName = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientName == null) {
        break missingId;
      }

      id = R.id.tv_patient_sex;
      TextView tvPatientSex = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientSex == null) {
        break missingId;
      }

      id = R.id.view_dividing_line;
      View viewDividingLine = ViewBindings.findChildViewById(rootView, id);
      if (viewDividingLine == null) {
        break missingId;
      }

      id = R.id.vp_content_container;
      ViewPager vpContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (vpContentContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all eight
      // children were found.
      return new ActivityAiCompoundMedicamentBinding((LinearLayout) rootView, ivPatientAvatar, tabs,
          tvPatientAge, tvPatientCity, tvPatientName, tvPatientSex, viewDividingLine,
          vpContentContainer);
    }
    // Example: if iv_patient_avatar and tabs are found but tv_patient_age is not, the message ends
    // with the name for R.id.tv_patient_age, in the form package:id/tv_patient_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
