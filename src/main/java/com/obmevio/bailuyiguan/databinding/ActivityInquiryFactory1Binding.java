/*
 * Binds the inquiry-building layout, a name field, a question list and four text views, to typed
 * fields. inflate builds the tree and passes it to bind, which finds all six views by id before it
 * calls the private constructor. The finished binding keeps final references to that one tree.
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

/**
 * Created only through bind, because the constructor is private; getRoot fulfils the ViewBinding
 * contract.
 */
public final class ActivityInquiryFactory1Binding implements ViewBinding {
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

  @NonNull
  public final TextView tvInquiryName;

  @NonNull
  public final TextView tvInquiryQuesNum;

  /**
   * Receives views that bind has already found and null-checked, so no field is null.
   */
  private ActivityInquiryFactory1Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etInquiryName, @NonNull RecyclerView rvInquiryContentList,
      @NonNull TextView tvAddQuestion, @NonNull TextView tvImportQuestion,
      @NonNull TextView tvInquiryName, @NonNull TextView tvInquiryQuesNum) {
    this.rootView = rootView;
    this.etInquiryName = etInquiryName;
    this.rvInquiryContentList = rvInquiryContentList;
    this.tvAddQuestion = tvAddQuestion;
    this.tvImportQuestion = tvImportQuestion;
    this.tvInquiryName = tvInquiryName;
    this.tvInquiryQuesNum = tvInquiryQuesNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInquiryFactory1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one, and the caller must place it in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInquiryFactory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the root by hand below keeps the returned
    // value as the layout's own root. bind needs that root, not the parent that attaching during
    // inflate would return.
    View root = inflater.inflate(R.layout.activity_inquiry_factory1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInquiryFactory1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.tv_inquiry_name;
      TextView tvInquiryName = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryName == null) {
        break missingId;
      }

      id = R.id.tv_inquiry_ques_num;
      TextView tvInquiryQuesNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInquiryQuesNum == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the LinearLayout cast is not checked by them and
      // throws ClassCastException for any other root type.
      return new ActivityInquiryFactory1Binding((LinearLayout) rootView, etInquiryName,
          rvInquiryContentList, tvAddQuestion, tvImportQuestion, tvInquiryName, tvInquiryQuesNum);
    }
    // For example, if tv_add_question is missing, id still equals R.id.tv_add_question, so the
    // message ends with its resource name of the form package:id/tv_add_question.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
