/*
 * Binds five controls of the content_start_trace layout, under a LinearLayout root: a checkbox, an
 * edit field, a close image and two text views. Its ids include the three that
 * ContentRevisitRemindBinding looks up, with cb_send_trace_with_inquiry checked before them and
 * tv_view_trace_content after. bind here also demands those two extra views, so a tree holding
 * only the three shared ids fails. As in the other bindings, inflate ends in bind, and no instance
 * is built until all five lookups succeed.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ContentStartTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSendTraceWithInquiry;

  @NonNull
  public final EditText etRevisitRemindContent;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvSendRemindContent;

  @NonNull
  public final TextView tvViewTraceContent;

  /**
   * Private, so bind is the only way to get an instance, and each argument is checked for null
   * before it is stored.
   */
  private ContentStartTraceBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbSendTraceWithInquiry, @NonNull EditText etRevisitRemindContent,
      @NonNull ImageView ivClose, @NonNull TextView tvSendRemindContent,
      @NonNull TextView tvViewTraceContent) {
    this.rootView = rootView;
    this.cbSendTraceWithInquiry = cbSendTraceWithInquiry;
    this.etRevisitRemindContent = etRevisitRemindContent;
    this.ivClose = ivClose;
    this.tvSendRemindContent = tvSendRemindContent;
    this.tvViewTraceContent = tvViewTraceContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentStartTraceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentStartTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.content_start_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentStartTraceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Checked first, so a tree lacking this checkbox fails here and the message names
      // cb_send_trace_with_inquiry, whatever else is also missing.
      id = R.id.cb_send_trace_with_inquiry;
      CheckBox cbSendTraceWithInquiry = ViewBindings.findChildViewById(rootView, id);
      if (cbSendTraceWithInquiry == null) {
        break missingId;
      }

      id = R.id.et_revisit_remind_content;
      EditText etRevisitRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (etRevisitRemindContent == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_send_remind_content;
      TextView tvSendRemindContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRemindContent == null) {
        break missingId;
      }

      id = R.id.tv_view_trace_content;
      TextView tvViewTraceContent = ViewBindings.findChildViewById(rootView, id);
      if (tvViewTraceContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other class throws ClassCastException after all five
      // lookups succeed.
      return new ContentStartTraceBinding((LinearLayout) rootView, cbSendTraceWithInquiry,
          etRevisitRemindContent, ivClose, tvSendRemindContent, tvViewTraceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
