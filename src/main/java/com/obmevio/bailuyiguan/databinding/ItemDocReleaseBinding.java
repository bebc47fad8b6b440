/*
 * Binds the item_doc_release layout, a LinearLayout root with a CircleImageView, a FrameLayout,
 * two plain Views and five TextViews. Both inflate overloads hand the new tree to bind. bind
 * searches for the nine children one by one and constructs the binding only after all are found.
 * The fields are final and public, so callers reach each view directly from the instance.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDocReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final FrameLayout flItemDocRelease;

  /**
   * Typed only as View, so no widget-specific methods are available through this field.
   */
  @NonNull
  public final View lineArticleListBottom;

  @NonNull
  public final View lineArticleListTop;

  @NonNull
  public final TextView tvActTitle;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvChargeDesc;

  @NonNull
  public final TextView tvReadNum;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Takes the nine views in the order bind resolves them.
   */
  private ItemDocReleaseBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull FrameLayout flItemDocRelease, @NonNull View lineArticleListBottom,
      @NonNull View lineArticleListTop, @NonNull TextView tvActTitle, @NonNull TextView tvAuthor,
      @NonNull TextView tvChargeDesc, @NonNull TextView tvReadNum, @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.flItemDocRelease = flItemDocRelease;
    this.lineArticleListBottom = lineArticleListBottom;
    this.lineArticleListTop = lineArticleListTop;
    this.tvActTitle = tvActTitle;
    this.tvAuthor = tvAuthor;
    this.tvChargeDesc = tvChargeDesc;
    this.tvReadNum = tvReadNum;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. Attaching is done below by parent.addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_doc_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocReleaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from civ_avatar to tv_sub_title and stop at the first miss. For
    // example, if tv_author and tv_read_num are both absent, only tv_author is reported, since id
    // still holds R.id.tv_author at the break.
    missingId: {
      id = R.id.civ_avatar;
      // Assigning the lookup result to this type throws ClassCastException if the view under
      // civ_avatar is of another class.
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.fl_item_doc_release;
      FrameLayout flItemDocRelease = ViewBindings.findChildViewById(rootView, id);
      if (flItemDocRelease == null) {
        break missingId;
      }

      id = R.id.line_article_list_bottom;
      View lineArticleListBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineArticleListBottom == null) {
        break missingId;
      }

      id = R.id.line_article_list_top;
      View lineArticleListTop = ViewBindings.findChildViewById(rootView, id);
      if (lineArticleListTop == null) {
        break missingId;
      }

      id = R.id.tv_act_title;
      TextView tvActTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActTitle == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_charge_desc;
      TextView tvChargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeDesc == null) {
        break missingId;
      }

      id = R.id.tv_read_num;
      TextView tvReadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReadNum == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ItemDocReleaseBinding((LinearLayout) rootView, civAvatar, flItemDocRelease,
          lineArticleListBottom, lineArticleListTop, tvActTitle, tvAuthor, tvChargeDesc, tvReadNum,
          tvSubTitle);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
