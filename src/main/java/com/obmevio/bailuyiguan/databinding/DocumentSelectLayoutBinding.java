/*
 * Wraps the document_select_layout screen: a RelativeLayout root with a ListView, a TextView and
 * an included bottom layout that gets its own ActivityFileBottomBinding. bind resolves the
 * included view first, wraps it, then finds the list and text view. The public layoutBottom field
 * therefore gives typed access into the nested layout rather than a raw View.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 选择文件界面
 *
 */
public final class DocumentSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding, not a view; the included layout's root is available through
   * layoutBottom.getRoot().
   */
  @NonNull
  public final ActivityFileBottomBinding layoutBottom;

  @NonNull
  public final ListView listView;

  @NonNull
  public final TextView searchEmptyView;

  private DocumentSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ActivityFileBottomBinding layoutBottom, @NonNull ListView listView,
      @NonNull TextView searchEmptyView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.listView = listView;
    this.searchEmptyView = searchEmptyView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DocumentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DocumentSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.document_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DocumentSelectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_bottom;
      // Looked up as a plain View because it is the root of an included layout; its type is left
      // to the nested binding.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built before the remaining lookups, so whatever ActivityFileBottomBinding.bind does with
      // the included view happens even when listView or searchEmptyView turn out to be missing.
      ActivityFileBottomBinding binding_layoutBottom = ActivityFileBottomBinding.bind(layoutBottom);

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.searchEmptyView;
      TextView searchEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (searchEmptyView == null) {
        break missingId;
      }

      return new DocumentSelectLayoutBinding((RelativeLayout) rootView, binding_layoutBottom,
          listView, searchEmptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
