/*
 * Gives typed access to the views of the fragment_base layout: a RelativeLayout root that holds an
 * empty-state include, an error include and a FrameLayout content slot. Callers either inflate the
 * layout with inflate, which always hands its root to bind, or call bind on a root they already
 * have. bind looks up each required child by id and wraps the two included layouts in their own
 * binding classes. If a child is missing, it throws a NullPointerException that names the first id
 * it could not find.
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

public final class FragmentBaseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewEmptyLayoutBinding emptyLayout;

  @NonNull
  public final ResetErrorLayoutBinding errorLayout;

  @NonNull
  public final FrameLayout fraLayoutContent;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child, so this
   * field and getRoot() return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relLayoutBase;

  private FragmentBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewEmptyLayoutBinding emptyLayout, @NonNull ResetErrorLayoutBinding errorLayout,
      @NonNull FrameLayout fraLayoutContent, @NonNull RelativeLayout relLayoutBase) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.errorLayout = errorLayout;
    this.fraLayoutContent = fraLayoutContent;
    this.relLayoutBase = relLayoutBase;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without attaching; addView below attaches instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, so the
    // message below names the first missing view in lookup order: emptyLayout, then errorLayout,
    // then fraLayoutContent.
    missingId: {
      id = R.id.emptyLayout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ViewEmptyLayoutBinding binding_emptyLayout = ViewEmptyLayoutBinding.bind(emptyLayout);

      id = R.id.errorLayout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // ResetErrorLayoutBinding.bind checks the included layout's own children and throws its own
      // missing-id exception if one of them is absent.
      ResetErrorLayoutBinding binding_errorLayout = ResetErrorLayoutBinding.bind(errorLayout);

      id = R.id.fraLayoutContent;
      FrameLayout fraLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (fraLayoutContent == null) {
        break missingId;
      }

      RelativeLayout relLayoutBase = (RelativeLayout) rootView;

      // A root that is not a RelativeLayout fails here with a ClassCastException rather than with
      // the missing-id message.
      return new FragmentBaseBinding((RelativeLayout) rootView, binding_emptyLayout,
          binding_errorLayout, fraLayoutContent, relLayoutBase);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
