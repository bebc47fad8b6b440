/*
 * Binds the activity_chn_patent_medicine_repo layout, whose RelativeLayout root holds a search
 * EditText, a SmartRefreshLayout and two RecyclerViews. The inflate overloads build the view tree
 * and pass its root to bind. bind looks up each of these four views in turn and builds an instance
 * only when all are found, otherwise throwing with the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChnPatentMedicineRepoBinding implements ViewBinding {
  /**
   * Declared as RelativeLayout because bind casts the given root to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etSearchKeyword;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final RecyclerView recycler1;

  @NonNull
  public final RecyclerView recycler2;

  private ActivityChnPatentMedicineRepoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etSearchKeyword, @NonNull SmartRefreshLayout mRefreshLayout,
      @NonNull RecyclerView recycler1, @NonNull RecyclerView recycler2) {
    this.rootView = rootView;
    this.etSearchKeyword = etSearchKeyword;
    this.mRefreshLayout = mRefreshLayout;
    this.recycler1 = recycler1;
    this.recycler2 = recycler2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChnPatentMedicineRepoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The false passed to the inflater means attaching happens only through the explicit addView; a
   * true attachToParent with a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityChnPatentMedicineRepoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chn_patent_medicine_repo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is et_search_keyword, m_refresh_layout, recycler_1, recycler_2; if both
   * recyclers are missing, recycler_1 is the one reported.
   */
  @NonNull
  public static ActivityChnPatentMedicineRepoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.et_search_keyword;
      EditText etSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etSearchKeyword == null) {
        break missingId;
      }

      // The refresh layout is found by id like the other views, and the search covers all views
      // below rootView, not only its direct children.
      id = R.id.m_refresh_layout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_1;
      RecyclerView recycler1 = ViewBindings.findChildViewById(rootView, id);
      if (recycler1 == null) {
        break missingId;
      }

      id = R.id.recycler_2;
      RecyclerView recycler2 = ViewBindings.findChildViewById(rootView, id);
      if (recycler2 == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null, which is what lets every public field
      // be declared non-null.
      return new ActivityChnPatentMedicineRepoBinding((RelativeLayout) rootView, etSearchKeyword,
          mRefreshLayout, recycler1, recycler2);
    }
    // The name of the failed id makes the message point at one entry in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
