/*
 * Gives typed access to a second patient list layout: an indexed list, a refresh container, a
 * content recycler view and a searchable title bar. Both inflate methods create the view tree,
 * optionally add it to the parent, then call bind. bind resolves the four children one after
 * another. It succeeds only if every one is found under the LinearLayout root. The first missing
 * child ends the binding with a NullPointerException that names its resource. All references are
 * final and set once, so a binding instance always refers to the views it was created with.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.widget.SearchableTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityPatientList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final SmartRefreshLayout myRefreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SearchableTitleBar searchableTitleBar;

  private ActivityPatientList2Binding(@NonNull LinearLayout rootView,
      @NonNull IndexableLayout indexableLayout, @NonNull SmartRefreshLayout myRefreshLayout,
      @NonNull RecyclerView rvContent, @NonNull SearchableTitleBar searchableTitleBar) {
    this.rootView = rootView;
    this.indexableLayout = indexableLayout;
    this.myRefreshLayout = myRefreshLayout;
    this.rvContent = rvContent;
    this.searchableTitleBar = searchableTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout parameters here; attaching happens below and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_patient_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientList2Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Ids are matched exactly as declared in the layout, and their naming styles differ
    // (indexableLayout, my_refreshLayout, rv_content, searchableTitleBar), so a renamed id in the
    // layout must be renamed here too or binding fails at that step.
    missingId: {
      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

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

      // Checked last, so a missing title bar is reported only after the other three lookups have
      // succeeded.
      id = R.id.searchableTitleBar;
      SearchableTitleBar searchableTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (searchableTitleBar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new ActivityPatientList2Binding((LinearLayout) rootView, indexableLayout,
          myRefreshLayout, rvContent, searchableTitleBar);
    }
    // id holds the first id whose lookup returned null, because each step sets it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
