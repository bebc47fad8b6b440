/*
 * Shows a small copy bubble above an anchor view and reports a tap on its copy button to a
 * listener as index 0. showPopupWindow builds the PopupWindow and wires the button. Either show
 * overload then places the bubble, and both do nothing before showPopupWindow has run or while the
 * bubble is already showing. One overload positions from the anchor's measured size, the other
 * from a caller offset and a line count.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 弹出气泡 复制
 */
public class CopyPopup {

    private final Context mContext;
    private PopupWindow mPopupWindow;
    private View popupWindow_view;
    private onPopupItemClickListener itemClickListener;

    public CopyPopup(Context context) {
        this.mContext = context;
        popupWindow_view = LayoutInflater.from(context).inflate(R.layout.pop_copy_options, null);
    }

    public void setItemClickListener(onPopupItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface onPopupItemClickListener {
        void onItemClick(int Index);
    }

    /**
     * Each call creates a new 33dp-wide, focusable, outside-touchable PopupWindow around the view
     * inflated in the constructor, replacing the reference to any earlier one.
     */
    public void showPopupWindow(View anchorView) {
        TextView tv_copy = popupWindow_view.findViewById(R.id.tv_copy);
        tv_copy.setOnClickListener(v -> {
            if (itemClickListener != null) itemClickListener.onItemClick(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mPopupWindow = new PopupWindow(popupWindow_view, ScreenUtil.dip2px(anchorView.getContext(), 33), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
    }


    /**
     * 在锚点上方弹出，靠右对齐
     */
    public void show(View anchorView) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            // Posted so that the anchor's width and height are read after layout. At density 2, a
            // 300px-wide anchor gives an offset of 300 - 66 - 76 = 158px to the right, and an
            // anchor no wider than 66px gets 0.
            anchorView.post(() -> {
                int anchorViewWidth = anchorView.getWidth();
                int anchorViewHeight = anchorView.getHeight();
                //弹窗宽度 33dp
                int popWidth = ScreenUtil.dip2px(anchorView.getContext(), 33);
                //右边距 38dp
                int rightMargin = ScreenUtil.dip2px(anchorView.getContext(), 38);
                //左右偏移量
                int xOffset = anchorViewWidth > popWidth ? Math.max(0, (anchorViewWidth - popWidth - rightMargin)) : 0;

                // Shifting up by the anchor's height plus 18dp places the bubble above the anchor
                // instead of below it.
                mPopupWindow.showAsDropDown(anchorView, xOffset, -anchorViewHeight - ScreenUtil.dip2px(anchorView.getContext(), 18), Gravity.TOP);
            });
        }
    }

    /**
     * 按行数在锚点上方弹出
     */
    public void show(View anchorView, int offsetX, int offsetY, int lineNum) {
        if (mPopupWindow != null && !mPopupWindow.isShowing()) {
            //左偏移量 默认30dp
            int xOffset = offsetX <= 0 ? ScreenUtil.dip2px(anchorView.getContext(), 30) : offsetX;
            int line = lineNum <= 0 ? 1 : lineNum;
            //上下偏移量
            int yOffset = -ScreenUtil.dip2px(anchorView.getContext(), 22) * line - ScreenUtil.dip2px(anchorView.getContext(), 18);
            // At density 2 with lineNum 3, yOffset = -44 * 3 - 36 = -168px, raising the bubble
            // 22dp per text line plus 18dp.
            mPopupWindow.showAsDropDown(anchorView, xOffset, yOffset, Gravity.TOP);
        }
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


}
