/*
 * Binds the layout_recipe_detail_doctor_suggestion_1_to_6 resource: a ConstraintLayout root with
 * ten children. These are one CircleImageView, one ImageView and eight TextViews. The inflate
 * overloads inflate the layout and pass its root to bind. bind can also wrap a view inflated
 * elsewhere. bind resolves the children one at a time in a fixed order, stopping at the first
 * absent id and throwing with its resource name. Otherwise it returns an instance whose public
 * fields give direct access to every child.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutRecipeDetailDoctorSuggestion1To6Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the circleimageview library's CircleImageView, so the view with id iv_doctor_avatar
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView ivDoctorAvatar;

  @NonNull
  public final ImageView ivDoctorSign;

  @NonNull
  public final TextView tvDoctorNotes;

  @NonNull
  public final TextView tvDoctorNotesTitle;

  @NonNull
  public final TextView tvDoctorSign;

  @NonNull
  public final TextView tvRecipeDate;

  @NonNull
  public final TextView tvUsingDiet;

  @NonNull
  public final TextView tvUsingDietTitle;

  @NonNull
  public final TextView tvUsingMethod;

  @NonNull
  public final TextView tvUsingMethodTitle;

  private LayoutRecipeDetailDoctorSuggestion1To6Binding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivDoctorAvatar, @NonNull ImageView ivDoctorSign,
      @NonNull TextView tvDoctorNotes, @NonNull TextView tvDoctorNotesTitle,
      @NonNull TextView tvDoctorSign, @NonNull TextView tvRecipeDate,
      @NonNull TextView tvUsingDiet, @NonNull TextView tvUsingDietTitle,
      @NonNull TextView tvUsingMethod, @NonNull TextView tvUsingMethodTitle) {
    this.rootView = rootView;
    this.ivDoctorAvatar = ivDoctorAvatar;
    this.ivDoctorSign = ivDoctorSign;
    this.tvDoctorNotes = tvDoctorNotes;
    this.tvDoctorNotesTitle = tvDoctorNotesTitle;
    this.tvDoctorSign = tvDoctorSign;
    this.tvRecipeDate = tvRecipeDate;
    this.tvUsingDiet = tvUsingDiet;
    this.tvUsingDietTitle = tvUsingDietTitle;
    this.tvUsingMethod = tvUsingMethod;
    this.tvUsingMethodTitle = tvUsingMethodTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the root has no container layout params until it is
   * added somewhere.
   */
  @NonNull
  public static LayoutRecipeDetailDoctorSuggestion1To6Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecipeDetailDoctorSuggestion1To6Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The view is attached, if at all, by the check
    // below.
    View root = inflater.inflate(R.layout.layout_recipe_detail_doctor_suggestion_1_to_6, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pair the flag with
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecipeDetailDoctorSuggestion1To6Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Views are looked up in the order their fields are declared. Example: if tv_doctor_notes
      // and tv_recipe_date are both missing, the loop stops at tv_doctor_notes, and that is the id
      // reported.
      id = R.id.iv_doctor_avatar;
      // findChildViewById returns a generic type, so a view with this id that is not a
      // CircleImageView fails with ClassCastException on assignment, not with the missing-view
      // message.
      CircleImageView ivDoctorAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorAvatar == null) {
        break missingId;
      }

      id = R.id.iv_doctor_sign;
      ImageView ivDoctorSign = ViewBindings.findChildViewById(rootView, id);
      if (ivDoctorSign == null) {
        break missingId;
      }

      id = R.id.tv_doctor_notes;
      TextView tvDoctorNotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNotes == null) {
        break missingId;
      }

      id = R.id.tv_doctor_notes_title;
      TextView tvDoctorNotesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorNotesTitle == null) {
        break missingId;
      }

      id = R.id.tv_doctor_sign;
      TextView tvDoctorSign = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorSign == null) {
        break missingId;
      }

      id = R.id.tv_recipe_date;
      TextView tvRecipeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeDate == null) {
        break missingId;
      }

      id = R.id.tv_using_diet;
      TextView tvUsingDiet = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingDiet == null) {
        break missingId;
      }

      id = R.id.tv_using_diet_title;
      TextView tvUsingDietTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingDietTitle == null) {
        break missingId;
      }

      id = R.id.tv_using_method;
      TextView tvUsingMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingMethod == null) {
        break missingId;
      }

      id = R.id.tv_using_method_title;
      TextView tvUsingMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUsingMethodTitle == null) {
        break missingId;
      }

      // Every required child was found. The cast assumes the layout's root is a ConstraintLayout,
      // and the ten views are handed to the constructor in declaration order.
      return new LayoutRecipeDetailDoctorSuggestion1To6Binding((ConstraintLayout) rootView,
          ivDoctorAvatar, ivDoctorSign, tvDoctorNotes, tvDoctorNotesTitle, tvDoctorSign,
          tvRecipeDate, tvUsingDiet, tvUsingDietTitle, tvUsingMethod, tvUsingMethodTitle);
    }
    // id holds the last id tried, which is the one that came back null. getResourceName gives its
    // full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
