/*
 * Binds layout item_bookstore, a ConstraintLayout with two ImageViews, two LinearLayouts, a
 * ProgressBar and seven TextViews, to twelve typed fields. Both inflate overloads lead to the
 * three-argument version, which inflates the tree detached, optionally adds it to a parent and
 * hands the root to bind. bind resolves the twelve children one by one by id and constructs the
 * binding only if none is missing. The first absent id ends the search and is reported in a
 * NullPointerException.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * Holds only final references, set once in the constructor. This class never changes the views
 * itself, leaving text, visibility and progress to the caller.
 */
public final class ItemBookstoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final ImageView ivBookNameBg;

  @NonNull
  public final LinearLayout llAddBook;

  @NonNull
  public final LinearLayout llDownloadProgress;

  /**
   * Typed as ProgressBar, so the element pb_book_download_progress must be a ProgressBar or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ProgressBar pbBookDownloadProgress;

  @NonNull
  public final TextView tvBookAdded;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDownloadNum;

  @NonNull
  public final TextView tvBookDownloadProgress;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookNameWithinCover;

  @NonNull
  public final TextView tvBookSize;

  /**
   * The twelve view arguments follow the same order as the lookups in bind. Reordering one side
   * without the other would silently swap fields of the same type, such as two TextViews.
   */
  private ItemBookstoreBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBookImg,
      @NonNull ImageView ivBookNameBg, @NonNull LinearLayout llAddBook,
      @NonNull LinearLayout llDownloadProgress, @NonNull ProgressBar pbBookDownloadProgress,
      @NonNull TextView tvBookAdded, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookDownloadNum, @NonNull TextView tvBookDownloadProgress,
      @NonNull TextView tvBookName, @NonNull TextView tvBookNameWithinCover,
      @NonNull TextView tvBookSize) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.ivBookNameBg = ivBookNameBg;
    this.llAddBook = llAddBook;
    this.llDownloadProgress = llDownloadProgress;
    this.pbBookDownloadProgress = pbBookDownloadProgress;
    this.tvBookAdded = tvBookAdded;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDownloadNum = tvBookDownloadNum;
    this.tvBookDownloadProgress = tvBookDownloadProgress;
    this.tvBookName = tvBookName;
    this.tvBookNameWithinCover = tvBookNameWithinCover;
    this.tvBookSize = tvBookSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookstoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params generated
    // for a parent until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent while still returning the ConstraintLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_bookstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookstoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if tv_book_author is missing, the six lookups from iv_book_img to tv_book_added
    // succeed and the seventh breaks with id set to R.id.tv_book_author. The five later lookups
    // never run, so at most one missing view is reported per call.
    missingId: {
      id = R.id.iv_book_img;
      ImageView ivBookImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.iv_book_name_bg;
      ImageView ivBookNameBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBookNameBg == null) {
        break missingId;
      }

      id = R.id.ll_add_book;
      LinearLayout llAddBook = ViewBindings.findChildViewById(rootView, id);
      if (llAddBook == null) {
        break missingId;
      }

      id = R.id.ll_download_progress;
      LinearLayout llDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (llDownloadProgress == null) {
        break missingId;
      }

      id = R.id.pb_book_download_progress;
      ProgressBar pbBookDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbBookDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_book_added;
      TextView tvBookAdded = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAdded == null) {
        break missingId;
      }

      id = R.id.tv_book_author;
      TextView tvBookAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_download_num;
      TextView tvBookDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_book_download_progress;
      TextView tvBookDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvBookDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_name_within_cover;
      TextView tvBookNameWithinCover = ViewBindings.findChildViewById(rootView, id);
      if (tvBookNameWithinCover == null) {
        break missingId;
      }

      id = R.id.tv_book_size;
      TextView tvBookSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBookSize == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views. The cast throws
      // ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemBookstoreBinding((ConstraintLayout) rootView, ivBookImg, ivBookNameBg,
          llAddBook, llDownloadProgress, pbBookDownloadProgress, tvBookAdded, tvBookAuthor,
          tvBookDownloadNum, tvBookDownloadProgress, tvBookName, tvBookNameWithinCover, tvBookSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
