/*
 * Holds direct references to the views of an inflated header_physicque_test_result layout: one
 * recycler view, four text views and two plain views named view40 and view60. Both inflate
 * overloads end in bind. bind looks up every child id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. The only state is these final
 * references, each set once in the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class HeaderPhysicqueTestResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvFitnessResult;

  @NonNull
  public final TextView tvTestTime;

  @NonNull
  public final TextView tvYourPhysicque;

  @NonNull
  public final TextView tvYourPhysicqueDesc;

  @NonNull
  public final TextView tvYourPhysicqueItem;

  @NonNull
  public final View view40;

  @NonNull
  public final View view60;

  private HeaderPhysicqueTestResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvFitnessResult, @NonNull TextView tvTestTime,
      @NonNull TextView tvYourPhysicque, @NonNull TextView tvYourPhysicqueDesc,
      @NonNull TextView tvYourPhysicqueItem, @NonNull View view40, @NonNull View view60) {
    this.rootView = rootView;
    this.rvFitnessResult = rvFitnessResult;
    this.tvTestTime = tvTestTime;
    this.tvYourPhysicque = tvYourPhysicque;
    this.tvYourPhysicqueDesc = tvYourPhysicqueDesc;
    this.tvYourPhysicqueItem = tvYourPhysicqueItem;
    this.view40 = view40;
    this.view60 = view60;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPhysicqueTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderPhysicqueTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, even when attachToParent is true. The parent is still
    // passed so the root gets layout params suited to it, and the addView below does the
    // attaching. A true attachToParent with a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.header_physicque_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderPhysicqueTestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id is assigned before each lookup so that a break leaves it naming the failed view. For
    // example, if rv_fitness_result is found but tv_test_time is not, id ends as
    // R.id.tv_test_time.
    missingId: {
      id = R.id.rv_fitness_result;
      RecyclerView rvFitnessResult = ViewBindings.findChildViewById(rootView, id);
      if (rvFitnessResult == null) {
        break missingId;
      }

      id = R.id.tv_test_time;
      TextView tvTestTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTime == null) {
        break missingId;
      }

      id = R.id.tv_your_physicque;
      TextView tvYourPhysicque = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPhysicque == null) {
        break missingId;
      }

      id = R.id.tv_your_physicque_desc;
      TextView tvYourPhysicqueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPhysicqueDesc == null) {
        break missingId;
      }

      id = R.id.tv_your_physicque_item;
      TextView tvYourPhysicqueItem = ViewBindings.findChildViewById(rootView, id);
      if (tvYourPhysicqueItem == null) {
        break missingId;
      }

      id = R.id.view_40;
      View view40 = ViewBindings.findChildViewById(rootView, id);
      if (view40 == null) {
        break missingId;
      }

      id = R.id.view_60;
      View view60 = ViewBindings.findChildViewById(rootView, id);
      if (view60 == null) {
        break missingId;
      }

      // Casting the root to LinearLayout means a layout whose root is another type fails with a
      // ClassCastException even when every child is present.
      return new HeaderPhysicqueTestResultBinding((LinearLayout) rootView, rvFitnessResult,
          tvTestTime, tvYourPhysicque, tvYourPhysicqueDesc, tvYourPhysicqueItem, view40, view60);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
