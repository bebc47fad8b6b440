/*
 * Gives typed access to the four TextViews of the item_todo_list layout, whose root is a
 * ConstraintLayout. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves each child in order and builds the holder only when all are present; otherwise it
 * throws, naming the first missing id.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

public final class ItemTodoListBinding implements ViewBinding {
  /**
   * Private root; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTodoAction;

  @NonNull
  public final TextView tvTodoDesc;

  @NonNull
  public final TextView tvTodoName;

  @NonNull
  public final TextView tvTodoPeopleNum;

  /**
   * Only bind calls this, so all five arguments have already been checked non-null.
   */
  private ItemTodoListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTodoAction,
      @NonNull TextView tvTodoDesc, @NonNull TextView tvTodoName,
      @NonNull TextView tvTodoPeopleNum) {
    this.rootView = rootView;
    this.tvTodoAction = tvTodoAction;
    this.tvTodoDesc = tvTodoDesc;
    this.tvTodoName = tvTodoName;
    this.tvTodoPeopleNum = tvTodoPeopleNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodoListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so neither layout params nor attaching apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not forwarded, so the inflater returns the inflated root and
    // not parent, which keeps bind's argument the layout's own root.
    View root = inflater.inflate(R.layout.item_todo_list, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and parent null fails at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodoListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.tv_todo_action;
      TextView tvTodoAction = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoAction == null) {
        break missingId;
      }

      id = R.id.tv_todo_desc;
      TextView tvTodoDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoDesc == null) {
        break missingId;
      }

      id = R.id.tv_todo_name;
      TextView tvTodoName = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoName == null) {
        break missingId;
      }

      id = R.id.tv_todo_people_num;
      TextView tvTodoPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoPeopleNum == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last check; it runs only after all four children were
      // found.
      return new ItemTodoListBinding((ConstraintLayout) rootView, tvTodoAction, tvTodoDesc,
          tvTodoName, tvTodoPeopleNum);
    }
    // Example: if tv_todo_name is absent, tv_todo_action and tv_todo_desc are found first, id is
    // left at R.id.tv_todo_name, and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
