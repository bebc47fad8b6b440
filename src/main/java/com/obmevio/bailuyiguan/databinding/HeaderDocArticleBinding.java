/*
 * Binds the header_doc_article layout, a LinearLayout root holding an official release container,
 * a no-article RelativeLayout and a patient comment count text view. The inflate overloads create
 * the tree and pass its root to bind. bind looks up the three children by id in that order and
 * throws at the first one absent, so each field is non-null on a returned binding. The fields are
 * final, and only the private constructor sets them.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class HeaderDocArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOfficialRelease;

  @NonNull
  public final RelativeLayout rlNoArticle;

  @NonNull
  public final TextView tvPatientCommentNum;

  private HeaderDocArticleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOfficialRelease, @NonNull RelativeLayout rlNoArticle,
      @NonNull TextView tvPatientCommentNum) {
    this.rootView = rootView;
    this.llOfficialRelease = llOfficialRelease;
    this.rlNoArticle = rlNoArticle;
    this.tvPatientCommentNum = tvPatientCommentNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderDocArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderDocArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_doc_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderDocArticleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ll_official_release;
      // Each lookup is typed, so a view found under this id but of another class fails with
      // ClassCastException instead of taking the missing-view path.
      LinearLayout llOfficialRelease = ViewBindings.findChildViewById(rootView, id);
      if (llOfficialRelease == null) {
        break missingId;
      }

      id = R.id.rl_no_article;
      RelativeLayout rlNoArticle = ViewBindings.findChildViewById(rootView, id);
      if (rlNoArticle == null) {
        break missingId;
      }

      // Reached only when both containers exist; if this text view is the one absent, id already
      // holds tv_patient_comment_num for the message.
      id = R.id.tv_patient_comment_num;
      TextView tvPatientCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPatientCommentNum == null) {
        break missingId;
      }

      return new HeaderDocArticleBinding((LinearLayout) rootView, llOfficialRelease, rlNoArticle,
          tvPatientCommentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
