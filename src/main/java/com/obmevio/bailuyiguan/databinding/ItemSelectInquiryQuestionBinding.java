/*
 * Binds the item_select_inquiry_question layout, rooted at a ConstraintLayout, to one check box
 * and two text views. inflate creates the view tree and always hands its root to bind. bind looks
 * up the three children by id in order and either builds the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemSelectInquiryQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelectedInquiryQuestion;

  @NonNull
  public final TextView tvInquiryQuestionContent;

  @NonNull
  public final TextView tvInquiryQuestionType;

  private ItemSelectInquiryQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSelectedInquiryQuestion, @NonNull TextView tvInquiryQuestionContent,
      @NonNull TextView tvInquiryQuestionType) {
    this.rootView = rootView;
    this.cbSelectedInquiryQuestion = cbSelectedInquiryQuestion;
    this.tvInquiryQuestionContent = tvInquiryQuestionContent;
    this.tvInquiryQuestionType = tvInquiryQuestionType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ItemSelectInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams, so its layout_ attributes are dropped until it
    // is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInquiryQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams, and the view is attached separately below.
    View root = inflater.inflate(R.layout.item_select_inquiry_question, parent, false);
    // When this flag is true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInquiryQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cb_selected_inquiry_question;
      // The search covers descendants of rootView but not rootView itself, and yields null when
      // the id is absent.
      CheckBox cbSelectedInquiryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedInquiryQuestion == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_question_content;
      TextView tvInquiryQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_question_type;
      TextView tvInquiryQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryQuestionType == null) {
        break missingId;
      }

      // A root of another class fails here with a ClassCastException, even though all three
      // children were found.
      return new ItemSelectInquiryQuestionBinding((ConstraintLayout) rootView,
          cbSelectedInquiryQuestion, tvInquiryQuestionContent, tvInquiryQuestionType);
    }
    // Example: with tv_inquiry_question_type missing, the first two checks pass and the message
    // names tv_inquiry_question_type.
    String missingId = rootView.getResources().getResourceName(id);
    // Every public field is non-null whenever bind returns normally, because any absent view ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
