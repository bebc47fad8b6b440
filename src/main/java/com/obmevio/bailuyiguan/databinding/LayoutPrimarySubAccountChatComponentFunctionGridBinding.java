/*
 * Binds the chat function grid layout, a LinearLayout root with two required LinearLayout
 * children, ll_onekey_reply and ll_send_inquiry. inflate builds the tree from the layout resource
 * and calls bind. bind finds both children and returns a binding, or throws naming the first
 * absent one. The public fields give callers direct handles on the two child layouts.
 */
package com.obmevio.bailuyiguan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obmevio.bailuyiguan.R;

/**
 * 聊天窗口功能区
 * {@link R.layout#layout_primary_sub_account_chat_component_function_grid}
 */
public final class LayoutPrimarySubAccountChatComponentFunctionGridBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id under the root, not the root itself; a view of another type under this id fails
     * the implicit cast in bind.
     */
    @NonNull
    public final LinearLayout llOnekeyReply;
    @NonNull
    public final LinearLayout llSendInquiry;

    private LayoutPrimarySubAccountChatComponentFunctionGridBinding(@NonNull LinearLayout rootView,
                                                                    @NonNull LinearLayout llOnekeyReply, @NonNull LinearLayout llSendInquiry) {
        this.rootView = rootView;
        this.llOnekeyReply = llOnekeyReply;
        this.llSendInquiry = llSendInquiry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPrimarySubAccountChatComponentFunctionGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPrimarySubAccountChatComponentFunctionGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps inflate from attaching; the parent still shapes the root's layout params,
        // and addView below attaches it only when asked.
        View root = inflater.inflate(R.layout.layout_primary_sub_account_chat_component_function_grid, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPrimarySubAccountChatComponentFunctionGridBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId:
        {
            // If ll_onekey_reply is missing, bind breaks here and ll_send_inquiry is never looked
            // up, so only the first missing id is reported per call.
            id = R.id.ll_onekey_reply;
            LinearLayout llOnekeyReply = ViewBindings.findChildViewById(rootView, id);
            if (llOnekeyReply == null) {
                break missingId;
            }

            id = R.id.ll_send_inquiry;
            LinearLayout llSendInquiry = ViewBindings.findChildViewById(rootView, id);
            if (llSendInquiry == null) {
                break missingId;
            }

            // Both children were found at this point, so the constructor never receives null.
            return new LayoutPrimarySubAccountChatComponentFunctionGridBinding((LinearLayout) rootView,
                    llOnekeyReply, llSendInquiry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
