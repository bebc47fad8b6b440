/*
 * Gives typed access to the patient comment screen's layout: a sliding tab strip and a view pager.
 * Both inflate methods create the view tree and pass its root to bind. bind finds each child by id
 * and builds the binding only when every child is present. The fields are final and set once in
 * the private constructor, so a binding keeps pointing at the views it was bound to.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.obmevio.bailuyiguan.R;
import com.flyco.tablayout.SlidingTabLayout;

public final class ActivityPatientCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final ViewPager vpPatientComment;

  private ActivityPatientCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull SlidingTabLayout tabs, @NonNull ViewPager vpPatientComment) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.vpPatientComment = vpPatientComment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPatientCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is left unattached,
    // so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPatientCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root can take layout parameters from it; attaching is
    // always false here and done by the addView below when asked, so the view is never added
    // twice.
    View root = inflater.inflate(R.layout.activity_patient_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPatientCommentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so after a break it still holds the id that was not found; if
    // tabs exists but vp_patient_comment does not, the message names vp_patient_comment.
    missingId: {
      id = R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vp_patient_comment;
      ViewPager vpPatientComment = ViewBindings.findChildViewById(rootView, id);
      if (vpPatientComment == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout fails here with ClassCastException.
      return new ActivityPatientCommentBinding((RelativeLayout) rootView, tabs, vpPatientComment);
    }
    // Turns the numeric id into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
