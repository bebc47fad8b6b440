/*
 * Binds activity_my_business_card_simple, giving typed access to one LinearLayout and three
 * TextViews. inflate creates the tree from the layout and may add it to a parent, then bind
 * collects the four views by id in a fixed order. The first missing view aborts with a
 * NullPointerException naming it, so a returned instance always has every field set.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ActivityMyBusinessCardSimpleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCardContaner;

  @NonNull
  public final TextView tvSaveToPhotos;

  @NonNull
  public final TextView tvWechatShare;

  @NonNull
  public final TextView tvWechatShareLink;

  private ActivityMyBusinessCardSimpleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCardContaner, @NonNull TextView tvSaveToPhotos,
      @NonNull TextView tvWechatShare, @NonNull TextView tvWechatShareLink) {
    this.rootView = rootView;
    this.llCardContaner = llCardContaner;
    this.tvSaveToPhotos = tvSaveToPhotos;
    this.tvWechatShare = tvWechatShare;
    this.tvWechatShareLink = tvWechatShareLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyBusinessCardSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyBusinessCardSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_business_card_simple, parent, false);
    // attachToParent true with a null parent fails with a NullPointerException at addView. The
    // single-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyBusinessCardSimpleBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a failed lookup reports that view's resource name.
    int id;
    missingId: {
      // This id is looked up first, so its absence is reported even when the three TextViews are
      // also missing. The share and save TextViews are only checked after it is found.
      id = R.id.ll_card_contaner;
      LinearLayout llCardContaner = ViewBindings.findChildViewById(rootView, id);
      if (llCardContaner == null) {
        break missingId;
      }

      id = R.id.tv_save_to_photos;
      TextView tvSaveToPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveToPhotos == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      TextView tvWechatShare = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatShare == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share_link;
      TextView tvWechatShareLink = ViewBindings.findChildViewById(rootView, id);
      if (tvWechatShareLink == null) {
        break missingId;
      }

      // rootView is cast, not looked up, so the LinearLayout returned by getRoot is the very view
      // passed to bind.
      return new ActivityMyBusinessCardSimpleBinding((LinearLayout) rootView, llCardContaner,
          tvSaveToPhotos, tvWechatShare, tvWechatShareLink);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
