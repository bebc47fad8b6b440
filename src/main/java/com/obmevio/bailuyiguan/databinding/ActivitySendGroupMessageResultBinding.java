/*
 * Binds the group message result layout, with a LinearLayout root and two TextViews exposed as
 * fields. The inflate overloads create the tree from the layout resource and pass it to bind. bind
 * finds both views by ID in order and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/** Binding for group message send result screen. */
public final class ActivitySendGroupMessageResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvIKnow;

  public final TextView tvResultDesc;

  private ActivitySendGroupMessageResultBinding(LinearLayout rootView, TextView tvIKnow,
      TextView tvResultDesc) {
    this.rootView = rootView;
    this.tvIKnow = tvIKnow;
    this.tvResultDesc = tvResultDesc;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivitySendGroupMessageResultBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySendGroupMessageResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the view is added to the parent at most once, by the branch below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_group_message_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySendGroupMessageResultBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked before tv_result_desc, so if both are missing, only tv_i_know appears in the
      // error.
      id = R.id.tv_i_know;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tv_result_desc;
      TextView tvResultDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvResultDesc == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of the layout.
      return new ActivitySendGroupMessageResultBinding((LinearLayout) rootView, tvIKnow,
          tvResultDesc);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
