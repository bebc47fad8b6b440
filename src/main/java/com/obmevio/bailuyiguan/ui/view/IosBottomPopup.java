/*
 * Shows a bottom popup on an Activity, either as a column of option buttons built from a list of
 * strings or around a view the caller supplies, with a cancel button. The layout is inflated once
 * in the constructor and reused by every show, so addView first strips the option rows left from
 * an earlier show before adding new ones. Each showPopupWindow call wraps that view in a new
 * PopupWindow and fades the Activity window to half alpha, and the dismiss listener fades it back.
 * Option taps only notify the listener, so the caller decides when to call dismiss.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class IosBottomPopup {
    private final Context mContext;
    private View popupWindow_view;
    private PopupWindow mPopupWindow;
    private onPopupItemClickListener itemClickListener;
    private List<String> options;
    /**
     * Background for the container; it is applied only when a custom layout is shown.
     */
    private int bgDrawable;
    private String mTitle;
    private boolean bold;
    private int textSize;
    private int[] Colors;

    /**
     * With no title, the title view is hidden when options are shown.
     */
    public IosBottomPopup(Context context) {
        this.mContext = context;
        this.bgDrawable = R.drawable.shape_ios_bottom_nor;
        popupWindow_view = LayoutInflater.from(mContext).inflate(R.layout.root_ios_bottom_options,null);
    }

    public IosBottomPopup(Context context, String title) {
        this.mContext = context;
        this.mTitle = title;
        this.bgDrawable = R.drawable.shape_ios_bottom_nor;
        popupWindow_view = LayoutInflater.from(mContext).inflate(R.layout.root_ios_bottom_options,null);
    }

    /**
     * Returns the same view every show uses, so callers can reach its children before or after
     * showing.
     */
    public View getPopupWindowView() {
        return popupWindow_view;
    }

    public void setItemClickListener(onPopupItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setItemText(List<String> options){
        this.options = options;
    }

    public void setColors(int... colors) {
        this.Colors = colors;
    }

    public void setBgDrawable(int bgDrawable) {
        this.bgDrawable = bgDrawable;
    }

    public void setBold(boolean bold) {
        this.bold = bold;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void showPopupWindow() {
        showPopupWindow(null, null);
    }

    public void showPopupWindow(View customLayout, String titleText) {
        showPopupWindow(customLayout, null, titleText);
    }

    /**
     * A non-empty titleText replaces the cancel button's label; null or empty keeps the label from
     * the layout.
     */
    public void showPopupWindow(View customLayout, ViewGroup.LayoutParams params, String titleText) {
        Button cancelBtn = popupWindow_view.findViewById(R.id.btn_cancel);
        if (titleText != null && !titleText.isEmpty()){
            cancelBtn.setText(titleText);
        }
        cancelBtn.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        if(customLayout == null) {
            addView(popupWindow_view);
        } else {
            LinearLayout linearLayout = popupWindow_view.findViewById(R.id.layout_popup_add);
            popupWindow_view.findViewById(R.id.tv_popup_title).setVisibility(View.GONE);
            // A view can have only one parent, and addView throws if it already has one, so the
            // custom view is first detached from wherever it is, such as a previous show.
            if (customLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) customLayout.getParent()).removeView(customLayout);
            }
            if(params==null){
                linearLayout.addView(customLayout);
            }else {
                linearLayout.addView(customLayout, params);
            }
            linearLayout.setBackgroundResource(bgDrawable);
        }

        // A new window is built on each call around the same view, replacing the reference held in
        // mPopupWindow.
        mPopupWindow = new PopupWindow(popupWindow_view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.BottomToTopAnim);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        // Runs on every dismissal, including a tap outside, so the window is faded back to full
        // alpha.
        mPopupWindow.setOnDismissListener(() -> {
            setWindowAlpha(false);
        });
        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        show(((Activity) mContext).getWindow().getDecorView());

    }

    private void addView(View root) {
        LinearLayout linearLayout = root.findViewById(R.id.layout_popup_add);
        TextView tv = root.findViewById(R.id.tv_popup_title);
        if (mTitle != null){
            tv.setText(mTitle);
        }else {
            tv.setVisibility(View.GONE);
        }
        // Walks backwards so that removing a child does not shift the indices still to be visited;
        // findViewById also matches the child itself, so every option row from an earlier show is
        // removed and children without that id stay.
        for (int j = linearLayout.getChildCount() - 1; j >= 0; j--) {
            if (linearLayout.getChildAt(j).findViewById(R.id.btn_popup_option) != null) {
                linearLayout.removeViewAt(j);
            }
        }
        if (options != null && options.size() > 0){
            for (int i = 0; i < options.size(); i++) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.item_ios_bottom_option,null);
                Button optionBtn = view.findViewById(R.id.btn_popup_option);
                optionBtn.setText(options.get(i));
                // Colors apply only when there is exactly one per option; otherwise every option
                // keeps the layout's text color.
                if(Colors != null && Colors.length == options.size()) {
                    optionBtn.setTextColor(Colors[i]);
                }
                if (bold) optionBtn.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.BOLD));
                // Zero, the default, keeps the layout's text size; positive values are in sp, the
                // unit of TextView.setTextSize(float).
                if (textSize > 0) optionBtn.setTextSize(textSize);
                final int finalI = i;
                optionBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup stays open after an option tap; the listener gets the option's
                        // index in the list.
                        if (itemClickListener != null){
                            itemClickListener.onItemClick(finalI);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });

                linearLayout.addView(view);
            }
        }
    }

    private void show(View root) {
        // setWindowAlpha(true) runs even when the window is already showing, which restarts the
        // fade from full alpha.
        if (mPopupWindow != null && !mPopupWindow.isShowing()){
            mPopupWindow.showAtLocation(root, Gravity.BOTTOM,0,0);
        }
        setWindowAlpha(true);
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()){
            mPopupWindow.dismiss();
        }
    }

    public interface onPopupItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Fades the window alpha from 1.0 to 0.5 when dim is true, and back to 1.0 otherwise, over
     * 400 ms. FLAG_DIM_BEHIND is set on every call.
     */
    public void setWindowAlpha(boolean dim) {
        final Window window = ((Activity) mContext).getWindow();
        final WindowManager.LayoutParams lp = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // The start values are fixed, so each call fades from 1.0 or 0.5 whatever the current
        // alpha is.
        ValueAnimator animator = dim ? ValueAnimator.ofFloat(1.0f, 0.5f) : ValueAnimator.ofFloat(0.5f, 1.0f);
        animator.setDuration(400);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                lp.alpha = (float) animator.getAnimatedValue();
                window.setAttributes(lp);
            }
        });
        animator.start();
    }
}
