/*
 * Binds the views of the layout_select_usual_doc_notes layout: a LinearLayout root holding a
 * SmartRefreshLayout, a RecyclerView and a TextView. inflate creates the tree and delegates to
 * bind. bind resolves the three children by id and returns a binding whose fields are all
 * non-null, or throws a NullPointerException naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LayoutSelectUsualDocNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up before rvContent, so if both are missing the error names my_refreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvEditUsualDocNote;

  private LayoutSelectUsualDocNotesBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout myRefreshLayout, @NonNull RecyclerView rvContent,
      @NonNull TextView tvEditUsualDocNote) {
    this.rootView = rootView;
    this.myRefreshLayout = myRefreshLayout;
    this.rvContent = rvContent;
    this.tvEditUsualDocNote = tvEditUsualDocNote;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectUsualDocNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectUsualDocNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_select_usual_doc_notes, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so the root is appended as the
      // parent's last child; bind runs on the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectUsualDocNotesBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.my_refreshLayout;
      SmartRefreshLayout myRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (myRefreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_edit_usual_doc_note;
      TextView tvEditUsualDocNote = ViewBindings.findChildViewById(rootView, id);
      if (tvEditUsualDocNote == null) {
        break missingId;
      }

      // The fields are final, so each lookup happens once here and the binding never resolves
      // views again.
      return new LayoutSelectUsualDocNotesBinding((LinearLayout) rootView, myRefreshLayout,
          rvContent, tvEditUsualDocNote);
    }
    // Reached only through a break, so id always names a child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
