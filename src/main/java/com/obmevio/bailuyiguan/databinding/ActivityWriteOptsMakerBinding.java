/*
 * Binds a layout with two EditText fields, each paired with a TextView, under a LinearLayout root.
 * bind checks the four ids in a fixed order and stops at the first one it cannot find, so the
 * exception names that id and not every missing one. The inflate overloads end in bind, so a
 * binding object exists only when all four views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityWriteOptsMakerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etWriteOptName;

  /**
   * Holds a TextView, not an EditText. The lookup in bind assigns its result to a TextView
   * variable, so the view with this id must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView etWriteOptNameTitle;

  @NonNull
  public final EditText etWriteOptPrompt;

  @NonNull
  public final TextView etWriteOptPromptTitle;

  private ActivityWriteOptsMakerBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etWriteOptName, @NonNull TextView etWriteOptNameTitle,
      @NonNull EditText etWriteOptPrompt, @NonNull TextView etWriteOptPromptTitle) {
    this.rootView = rootView;
    this.etWriteOptName = etWriteOptName;
    this.etWriteOptNameTitle = etWriteOptNameTitle;
    this.etWriteOptPrompt = etWriteOptPrompt;
    this.etWriteOptPromptTitle = etWriteOptPromptTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteOptsMakerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteOptsMakerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_opts_maker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteOptsMakerBinding bind(@NonNull View rootView) {
    // The first required view that is missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.et_write_opt_name;
      EditText etWriteOptName = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOptName == null) {
        break missingId;
      }

      // Each step reassigns id before its lookup, so after a break id holds exactly the view that
      // failed. For example, if only the prompt field is absent, the two name lookups pass and the
      // message names et_write_opt_prompt.
      id = R.id.et_write_opt_name_title;
      TextView etWriteOptNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOptNameTitle == null) {
        break missingId;
      }

      id = R.id.et_write_opt_prompt;
      EditText etWriteOptPrompt = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOptPrompt == null) {
        break missingId;
      }

      id = R.id.et_write_opt_prompt_title;
      TextView etWriteOptPromptTitle = ViewBindings.findChildViewById(rootView, id);
      if (etWriteOptPromptTitle == null) {
        break missingId;
      }

      return new ActivityWriteOptsMakerBinding((LinearLayout) rootView, etWriteOptName,
          etWriteOptNameTitle, etWriteOptPrompt, etWriteOptPromptTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
