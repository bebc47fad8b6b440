/*
 * Wraps the activity_import_img_from_chat layout, whose LinearLayout root must contain a
 * LinearLayout, a RecyclerView and a TextView. inflate always routes through bind, which checks
 * each id in turn. It either returns a fully populated instance or throws, naming the first
 * missing view.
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

public final class ActivityImportImgFromChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChatPicImportConfirm;

  @NonNull
  public final RecyclerView rvChatImage;

  @NonNull
  public final TextView tvChatPicSelectedNum;

  private ActivityImportImgFromChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChatPicImportConfirm, @NonNull RecyclerView rvChatImage,
      @NonNull TextView tvChatPicSelectedNum) {
    this.rootView = rootView;
    this.llChatPicImportConfirm = llChatPicImportConfirm;
    this.rvChatImage = rvChatImage;
    this.tvChatPicSelectedNum = tvChatPicSelectedNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportImgFromChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportImgFromChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent supply layout params while still returning
    // the layout root for bind.
    View root = inflater.inflate(R.layout.activity_import_img_from_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportImgFromChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_chat_pic_import_confirm;
      LinearLayout llChatPicImportConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llChatPicImportConfirm == null) {
        break missingId;
      }

      id = R.id.rv_chat_image;
      // The view found under rv_chat_image must be a RecyclerView, because the generic lookup
      // casts to the assigned type. A mismatched class fails here with ClassCastException.
      RecyclerView rvChatImage = ViewBindings.findChildViewById(rootView, id);
      if (rvChatImage == null) {
        break missingId;
      }

      id = R.id.tv_chat_pic_selected_num;
      TextView tvChatPicSelectedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChatPicSelectedNum == null) {
        break missingId;
      }

      return new ActivityImportImgFromChatBinding((LinearLayout) rootView, llChatPicImportConfirm,
          rvChatImage, tvChatPicSelectedNum);
    }
    // id still holds the last id tried, which is the one that returned null. For example, a layout
    // lacking tv_chat_pic_selected_num is reported by that name after the other two lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
