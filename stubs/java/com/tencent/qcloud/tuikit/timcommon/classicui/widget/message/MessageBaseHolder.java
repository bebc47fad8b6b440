// Stand-in for Tencent TIMCommon's MessageBaseHolder.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

/**
 * A row of the TUI chat list whose content layout the subclass names.
 */
public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    protected TUIMessageBean currentMessageBean;

    public MessageBaseHolder(View itemView) {
        super(itemView);
    }

    public abstract int getVariableLayout();

    public void layoutViews(TUIMessageBean msg, int position) {
        currentMessageBean = msg;
    }
}
