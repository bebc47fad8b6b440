/*
 * Binds the dialog_first_permission layout: a RelativeLayout root with two TextViews and a
 * RecyclerView. The inflate overloads inflate the layout and delegate to bind. bind also accepts a
 * root inflated elsewhere. It looks up the three children by id in order, content, title, list,
 * and throws a NullPointerException naming the first one that is absent. On success every field is
 * non-null.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;

/**
 * 首次打开申请权限，
 */
public final class DialogFirstPermissionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 权限描述
   */
  @NonNull
  public final TextView firstPermissionContent;

  /**
   * 权限标题
   */
  @NonNull
  public final TextView firstPermissionTitle;

  /**
   * 权限列表
   */
  @NonNull
  public final RecyclerView idPermissionList;

  /**
   * Private, so all three child fields are filled only by bind after its lookups succeed.
   */
  private DialogFirstPermissionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstPermissionContent, @NonNull TextView firstPermissionTitle,
      @NonNull RecyclerView idPermissionList) {
    this.rootView = rootView;
    this.firstPermissionContent = firstPermissionContent;
    this.firstPermissionTitle = firstPermissionTitle;
    this.idPermissionList = idPermissionList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload, with no parent and no attaching.
   */
  @NonNull
  public static DialogFirstPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches directly. The view is added to parent afterwards only when
   * attachToParent is true, and that case needs a non-null parent.
   */
  @NonNull
  public static DialogFirstPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_first_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFirstPermissionBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the exception after the block names the right
    // view.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several children are missing: content
      // first, then title, then list.
      id = R.id.first_permission_content;
      TextView firstPermissionContent = ViewBindings.findChildViewById(rootView, id);
      if (firstPermissionContent == null) {
        break missingId;
      }

      id = R.id.first_permission_title;
      TextView firstPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (firstPermissionTitle == null) {
        break missingId;
      }

      // The list is returned as a bare RecyclerView, and bind sets no adapter or layout manager on
      // it.
      id = R.id.id_permission_list;
      RecyclerView idPermissionList = ViewBindings.findChildViewById(rootView, id);
      if (idPermissionList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new DialogFirstPermissionBinding((RelativeLayout) rootView, firstPermissionContent,
          firstPermissionTitle, idPermissionList);
    }
    // Reached only when a lookup breaks out. The message carries the resource name, not the raw
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
