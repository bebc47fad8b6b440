/*
 * Binds the views of the activity_base layout to typed fields, so callers reach them without
 * repeated id lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up each required child by id in a fixed order.
 * It stops at the first one it cannot find and reports that view's resource name in a
 * NullPointerException. Two children are wrapped in their own binding classes, and the root view
 * is also exposed as relLayoutBase.
 */
package com.quanevio.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.view.view.progress.ProgressBarLayout;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 背景View
   */
  @NonNull
  public final FrameLayout backgroudView;

  /**
   * 空数据
   */
  @NonNull
  public final ViewEmptyLayoutBinding emptyLayout;

  /**
   * 错误处理
   */
  @NonNull
  public final ResetErrorLayoutBinding errorLayout;

  /**
   * 内容区
   */
  @NonNull
  public final FrameLayout fraLayoutContent;

  /**
   * 头部View
   */
  @NonNull
  public final FrameLayout fraLayoutHeadView;

  /**
   * 加载View
   */
  @NonNull
  public final ProgressBarLayout loadBarLayout;

  /**
   * 根View
   */
  @NonNull
  public final RelativeLayout relLayoutBase;

  /**
   * Private, so instances come only from bind, which supplies every field only after all its
   * lookups have succeeded.
   */
  private ActivityBaseBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout backgroudView,
      @NonNull ViewEmptyLayoutBinding emptyLayout, @NonNull ResetErrorLayoutBinding errorLayout,
      @NonNull FrameLayout fraLayoutContent, @NonNull FrameLayout fraLayoutHeadView,
      @NonNull ProgressBarLayout loadBarLayout, @NonNull RelativeLayout relLayoutBase) {
    this.rootView = rootView;
    this.backgroudView = backgroudView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.fraLayoutContent = fraLayoutContent;
    this.fraLayoutHeadView = fraLayoutHeadView;
    this.loadBarLayout = loadBarLayout;
    this.relLayoutBase = relLayoutBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the view is added by hand afterwards. When
   * attachToParent is true, parent must be non-null, or addView fails.
   */
  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the error message names
    // exactly the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.backgroud_view;
      FrameLayout backgroudView = ViewBindings.findChildViewById(rootView, id);
      if (backgroudView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included empty layout is exposed through its own binding rather than as a raw View.
      ViewEmptyLayoutBinding binding_emptyLayout = ViewEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      ResetErrorLayoutBinding binding_errorLayout = ResetErrorLayoutBinding.bind(errorLayout);

      id = R.id.fraLayoutContent;
      FrameLayout fraLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutContent == null) {
        break missingId;
      }

      id = R.id.fraLayoutHeadView;
      FrameLayout fraLayoutHeadView = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutHeadView == null) {
        break missingId;
      }

      id = R.id.load_bar_layout;
      ProgressBarLayout loadBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadBarLayout == null) {
        break missingId;
      }

      // rootView and relLayoutBase end up referring to the same RelativeLayout. The cast throws
      // ClassCastException if the inflated root is of another type.
      RelativeLayout relLayoutBase = (RelativeLayout) rootView;

      return new ActivityBaseBinding((RelativeLayout) rootView, backgroudView, binding_emptyLayout,
          binding_errorLayout, fraLayoutContent, fraLayoutHeadView, loadBarLayout, relLayoutBase);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
