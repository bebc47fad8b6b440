/*
 * Holds typed references to a LinearLayout row containing a RadioGroup, yes and no RadioButtons
 * and a TextView, each looked up once by id when the binding is built. Either inflate overload
 * builds the tree from the layout resource and passes it to bind. bind fails fast if any of the
 * four child ids is absent, so a caller holding an instance can use every field without null
 * checks. The fields are final and set only in the private constructor.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemAgreementRecipeServiceInquirySingleChoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup rbItemOption;

  @NonNull
  public final RadioButton rbItemOptionNo;

  @NonNull
  public final RadioButton rbItemOptionYes;

  @NonNull
  public final TextView tvItemOptionContent;

  private ItemAgreementRecipeServiceInquirySingleChoiceBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup rbItemOption, @NonNull RadioButton rbItemOptionNo,
      @NonNull RadioButton rbItemOptionYes, @NonNull TextView tvItemOptionContent) {
    this.rootView = rootView;
    this.rbItemOption = rbItemOption;
    this.rbItemOptionNo = rbItemOptionNo;
    this.rbItemOptionYes = rbItemOptionYes;
    this.tvItemOptionContent = tvItemOptionContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquirySingleChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquirySingleChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout parameters without the inflater adding the
    // view, so the add happens below only when asked; a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_agreement_recipe_service_inquiry_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgreementRecipeServiceInquirySingleChoiceBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Ids are checked in field order and id is updated before each lookup, so the break leaves
      // id holding the first missing one; with rb_item_option present and rb_item_option_no
      // absent, the error names rb_item_option_no and the last two are never searched.
      id = R.id.rb_item_option;
      RadioGroup rbItemOption = ViewBindings.findChildViewById(rootView, id);
      if (rbItemOption == null) {
        break missingId;
      }

      id = R.id.rb_item_option_no;
      RadioButton rbItemOptionNo = ViewBindings.findChildViewById(rootView, id);
      if (rbItemOptionNo == null) {
        break missingId;
      }

      id = R.id.rb_item_option_yes;
      RadioButton rbItemOptionYes = ViewBindings.findChildViewById(rootView, id);
      if (rbItemOptionYes == null) {
        break missingId;
      }

      id = R.id.tv_item_option_content;
      TextView tvItemOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemOptionContent == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with
      // ClassCastException even when every child was found.
      return new ItemAgreementRecipeServiceInquirySingleChoiceBinding((LinearLayout) rootView,
          rbItemOption, rbItemOptionNo, rbItemOptionYes, tvItemOptionContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
