/*
 * Holds typed references to the views of the activity_question_pack_service layout. Each inflate
 * overload inflates that layout and forwards the root to bind. bind finds nine required
 * descendants in a fixed order and builds the instance through the private constructor. A missing
 * id ends the process with a NullPointerException that names it. On success, all fields are
 * non-null and final.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityQuestionPackServiceBinding implements ViewBinding {
  /**
   * Top element of the layout; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one CheckBox in this binding; its element in the layout must be a CheckBox, or bind fails
   * with ClassCastException.
   */
  @NonNull
  public final CheckBox cbAskPackage;

  /**
   * Typed LinearLayout, like the two fields after it; bind's cast follows the element's class in
   * the layout, not the field's prefix.
   */
  @NonNull
  public final LinearLayout rlSelectAskPackageAmount;

  @NonNull
  public final LinearLayout rlSelectAskPackageExpireAt;

  @NonNull
  public final LinearLayout rlSelectAskPackageNum;

  /**
   * Five TextView fields follow, so their order in the constructor call matters and is not checked
   * by the compiler.
   */
  @NonNull
  public final TextView tvAskPackageAmount;

  @NonNull
  public final TextView tvAskPackageDesc;

  @NonNull
  public final TextView tvAskPackageExpireAt;

  @NonNull
  public final TextView tvAskPackageNum;

  @NonNull
  public final TextView tvServiceName;

  /**
   * Reached only through bind, once all nine views have been found.
   */
  private ActivityQuestionPackServiceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbAskPackage, @NonNull LinearLayout rlSelectAskPackageAmount,
      @NonNull LinearLayout rlSelectAskPackageExpireAt,
      @NonNull LinearLayout rlSelectAskPackageNum, @NonNull TextView tvAskPackageAmount,
      @NonNull TextView tvAskPackageDesc, @NonNull TextView tvAskPackageExpireAt,
      @NonNull TextView tvAskPackageNum, @NonNull TextView tvServiceName) {
    this.rootView = rootView;
    this.cbAskPackage = cbAskPackage;
    this.rlSelectAskPackageAmount = rlSelectAskPackageAmount;
    this.rlSelectAskPackageExpireAt = rlSelectAskPackageExpireAt;
    this.rlSelectAskPackageNum = rlSelectAskPackageNum;
    this.tvAskPackageAmount = tvAskPackageAmount;
    this.tvAskPackageDesc = tvAskPackageDesc;
    this.tvAskPackageExpireAt = tvAskPackageExpireAt;
    this.tvAskPackageNum = tvAskPackageNum;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Returns the same view bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; the caller places the root.
   */
  @NonNull
  public static ActivityQuestionPackServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionPackServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. addView does it only when asked, so parent must be non-null
    // if attachToParent is true, and the return value is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_question_pack_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionPackServiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out of this block with id holding that lookup's value. For
    // example, a missing tv_ask_package_desc leaves id at R.id.tv_ask_package_desc after five
    // successful lookups.
    missingId: {
      id = R.id.cb_ask_package;
      // Searches the children of rootView and their descendants, not rootView itself, and casts
      // the match to the declared type.
      CheckBox cbAskPackage = ViewBindings.findChildViewById(rootView, id);
      if (cbAskPackage == null) {
        break missingId;
      }

      id = R.id.rl_select_ask_package_amount;
      LinearLayout rlSelectAskPackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAskPackageAmount == null) {
        break missingId;
      }

      id = R.id.rl_select_ask_package_expire_at;
      LinearLayout rlSelectAskPackageExpireAt = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAskPackageExpireAt == null) {
        break missingId;
      }

      id = R.id.rl_select_ask_package_num;
      LinearLayout rlSelectAskPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectAskPackageNum == null) {
        break missingId;
      }

      id = R.id.tv_ask_package_amount;
      TextView tvAskPackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPackageAmount == null) {
        break missingId;
      }

      id = R.id.tv_ask_package_desc;
      TextView tvAskPackageDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPackageDesc == null) {
        break missingId;
      }

      id = R.id.tv_ask_package_expire_at;
      TextView tvAskPackageExpireAt = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPackageExpireAt == null) {
        break missingId;
      }

      id = R.id.tv_ask_package_num;
      TextView tvAskPackageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAskPackageNum == null) {
        break missingId;
      }

      id = R.id.tv_service_name;
      TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Only reached when all nine lookups found a view; arguments follow the constructor's
      // parameter order.
      return new ActivityQuestionPackServiceBinding((LinearLayout) rootView, cbAskPackage,
          rlSelectAskPackageAmount, rlSelectAskPackageExpireAt, rlSelectAskPackageNum,
          tvAskPackageAmount, tvAskPackageDesc, tvAskPackageExpireAt, tvAskPackageNum,
          tvServiceName);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
