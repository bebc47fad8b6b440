/*
 * Binds the activity_file layout under a CoordinatorLayout root, including an app bar, toolbar,
 * list, title and return button. The bottom area is an included layout that gets its own
 * ActivityFileBottomBinding, built inside bind and stored as a field. Lookups run in declaration
 * order, and the nested binding's own checks run in the middle of that sequence. A failure either
 * here or inside the nested bind aborts the whole binding with a NullPointerException.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityFileBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot as a CoordinatorLayout rather than a LinearLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageButton btnFileReturn;

  /**
   * Holds a nested binding, not a View. Its buttons are reached as layoutBottom.btnAddFile and
   * similar, and its root view through layoutBottom.getRoot().
   */
  @NonNull
  public final ActivityFileBottomBinding layoutBottom;

  @NonNull
  public final LinearLayout llFile;

  @NonNull
  public final ListView lvFileDrawer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFileTitle;

  private ActivityFileBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageButton btnFileReturn, @NonNull ActivityFileBottomBinding layoutBottom,
      @NonNull LinearLayout llFile, @NonNull ListView lvFileDrawer, @NonNull Toolbar toolbar,
      @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnFileReturn = btnFileReturn;
    this.layoutBottom = layoutBottom;
    this.llFile = llFile;
    this.lvFileDrawer = lvFileDrawer;
    this.toolbar = toolbar;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_file, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFileBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.btn_file_return;
      ImageButton btnFileReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnFileReturn == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Looked up as a plain View, because its children are resolved by the nested binding below
      // rather than here.
      View layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }
      // Runs before ll_file and the later ids are checked. If the included layout lacks, say,
      // btn_delete, the exception comes from ActivityFileBottomBinding and names btn_delete rather
      // than anything in this layout. The nested bind also requires the included root to be a
      // LinearLayout.
      ActivityFileBottomBinding binding_layoutBottom = ActivityFileBottomBinding.bind(layoutBottom);

      id = R.id.ll_file;
      LinearLayout llFile = ViewBindings.findChildViewById(rootView, id);
      if (llFile == null) {
        break missingId;
      }

      id = R.id.lv_file_drawer;
      ListView lvFileDrawer = ViewBindings.findChildViewById(rootView, id);
      if (lvFileDrawer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CoordinatorLayout. The nested binding is passed
      // in place of the raw layoutBottom view.
      return new ActivityFileBinding((CoordinatorLayout) rootView, appbar, btnFileReturn,
          binding_layoutBottom, llFile, lvFileDrawer, toolbar, tvFileTitle);
    }
    // Covers only failures of this class's own lookups. Nested failures have already thrown inside
    // ActivityFileBottomBinding.bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
