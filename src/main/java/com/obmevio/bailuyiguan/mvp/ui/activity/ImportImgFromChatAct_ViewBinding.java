/*
 * Connects the chat-image import screen's views to its fields: the image RecyclerView, the text
 * view for the selected count and the confirm layout. The lookups search the window's decor view
 * unless a source view is given, and unbind() clears the fields so the activity no longer holds
 * the views.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class ImportImgFromChatAct_ViewBinding implements Unbinder {
    private ImportImgFromChatAct target;

    public ImportImgFromChatAct_ViewBinding(ImportImgFromChatAct target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each field must be found with its expected type, or binding fails with an error naming that
     * field.
     */
    public ImportImgFromChatAct_ViewBinding(ImportImgFromChatAct target, View source) {
        this.target = target;

        target.rvChatImage = Utils.findRequiredViewAsType(source, R.id.rv_chat_image, "field 'rvChatImage'", RecyclerView.class);
        target.tvChatPicSelectedNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_pic_selected_num, "field 'tvChatPicSelectedNum'", TextView.class);
        target.llChatPicImportConfirm = Utils.findRequiredViewAsType(source, R.id.ll_chat_pic_import_confirm, "field 'llChatPicImportConfirm'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ImportImgFromChatAct target = this.target;
        // Guards against a second unbind: the first call nulls target, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvChatImage = null;
        target.tvChatPicSelectedNum = null;
        target.llChatPicImportConfirm = null;
    }
}
