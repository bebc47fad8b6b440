/*
 * Binds the title bar layout to typed fields. inflate builds the view tree from
 * R.layout.layout_title_bar and hands its root to bind. bind looks up four children by id, checks
 * them in a fixed order, and throws on the first one that is absent. The private constructor then
 * stores those views, together with the root, in final fields. Callers read the public fields to
 * wire up the bar and use getRoot to place it; the fields are set once and never change.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlActTitlebarMenuContainer;

  @NonNull
  public final RelativeLayout rlReturn;

  /**
   * Not a looked-up child: bind fills this with the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final View viewTitleLine;

  /**
   * Private, so instances come only from bind, which has already proved every argument non-null.
   */
  private LayoutTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlActTitlebarMenuContainer, @NonNull RelativeLayout rlReturn,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvActTitle,
      @NonNull View viewTitleLine) {
    this.rootView = rootView;
    this.rlActTitlebarMenuContainer = rlActTitlebarMenuContainer;
    this.rlReturn = rlReturn;
    this.rlRoot = rlRoot;
    this.tvActTitle = tvActTitle;
    this.viewTitleLine = viewTitleLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately so that bind always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rl_act_titlebar_menu_container;
      RelativeLayout rlActTitlebarMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlActTitlebarMenuContainer == null) {
        break missingId;
      }

      id = R.id.rl_return;
      RelativeLayout rlReturn = ViewBindings.findChildViewById(rootView, id);
      if (rlReturn == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout; otherwise this cast throws ClassCastException
      // before the last two lookups run.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.view_title_line;
      View viewTitleLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleLine == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((RelativeLayout) rootView, rlActTitlebarMenuContainer,
          rlReturn, rlRoot, tvActTitle, viewTitleLine);
    }
    // id holds the first id whose lookup failed. If rl_return is absent, for example, the message
    // ends with its full resource name in the form package:id/rl_return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
