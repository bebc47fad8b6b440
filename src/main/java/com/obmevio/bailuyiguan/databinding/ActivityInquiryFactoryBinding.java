/*
 * Binds the activity_inquiry_factory layout to four typed children under a LinearLayout root: an
 * EditText, a RecyclerView and two TextViews. inflate builds the tree and hands it to bind. bind
 * resolves the children by id in declaration order and constructs the holder only if every one is
 * present. Otherwise it throws NullPointerException naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityInquiryFactoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInquiryName;

  @NonNull
  public final RecyclerView rvInquiryContentList;

  @NonNull
  public final TextView tvAddQuestion;

  @NonNull
  public final TextView tvImportQuestion;

  private ActivityInquiryFactoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInquiryName, @NonNull RecyclerView rvInquiryContentList,
      @NonNull TextView tvAddQuestion, @NonNull TextView tvImportQuestion) {
    this.rootView = rootView;
    this.etInquiryName = etInquiryName;
    this.rvInquiryContentList = rvInquiryContentList;
    this.tvAddQuestion = tvAddQuestion;
    this.tvImportQuestion = tvImportQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryFactoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryFactoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attachment happens below only when attachToParent is true,
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_inquiry_factory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryFactoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported in the exception.
    int id;
    missingId: {
      // If et_inquiry_name is missing, id still holds its value at the break, so the message names
      // et_inquiry_name even if later ids are missing too.
      id = R.id.et_inquiry_name;
      EditText etInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (etInquiryName == null) {
        break missingId;
      }

      id = R.id.rv_inquiry_content_list;
      RecyclerView rvInquiryContentList = ViewBindings.findChildViewById(rootView, id);
      if (rvInquiryContentList == null) {
        break missingId;
      }

      id = R.id.tv_add_question;
      TextView tvAddQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAddQuestion == null) {
        break missingId;
      }

      id = R.id.tv_import_question;
      TextView tvImportQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvImportQuestion == null) {
        break missingId;
      }

      // Only reached when all four lookups returned non-null. A root that is not a LinearLayout
      // fails this cast with ClassCastException.
      return new ActivityInquiryFactoryBinding((LinearLayout) rootView, etInquiryName,
          rvInquiryContentList, tvAddQuestion, tvImportQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
