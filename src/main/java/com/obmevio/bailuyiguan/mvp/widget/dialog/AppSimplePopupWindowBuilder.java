/*
 * Builds a PopupWindow from a layout id and shows it below an anchor view. Chained setters store
 * options in fields until show is called. Each show dismisses any popup still open, inflates a
 * fresh content view, runs the customizer on it, and then attaches click handlers: one on the root
 * view, one per listed id that dismisses the popup and reports the click, and plain dismiss
 * handlers. The current popup is kept in a field, so dismiss and later shows act on it.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AppSimplePopupWindowBuilder {

    /**
     * Used to inflate the content; setWindowAlpha casts it to Activity, so that method needs an
     * Activity context.
     */
    private final Context context;
    private int contentViewId;
    private View anchor;
    private int gravity, xoff, yoff;
    /**
     * Replaced on every show, so only the latest popup can be closed through dismiss.
     */
    private PopupWindow popupWindow;
    private AppSimplePopupWindowBuilder.OnUiClickListener onUiClickListener;
    private AppSimplePopupWindowBuilder.OnPopClickListener onPopClickListener;
    private AppSimplePopupWindowBuilder.Customizable customizable;
    private final List<Integer> viewIds = new ArrayList<>();
    private final List<Integer> dismissIds = new ArrayList<>();

    @FunctionalInterface
    public interface Customizable{
        void custom(View view);
    }

    @FunctionalInterface
    public interface OnUiClickListener {
        void onClick(int id, View view);
    }

    public interface OnPopClickListener {
        void onClick();
    }

    public AppSimplePopupWindowBuilder(Context context) {
        this.context = context;
    }

    public AppSimplePopupWindowBuilder setContentViewId(int contentViewId) {
        this.contentViewId = contentViewId;
        return this;
    }

    public AppSimplePopupWindowBuilder setAnchor(View anchor) {
        this.anchor = anchor;
        return this;
    }

    public AppSimplePopupWindowBuilder customEvent(AppSimplePopupWindowBuilder.Customizable customizable) {
        this.customizable = customizable;
        return this;
    }

    /**
     * Replaces earlier ids and the callback instead of appending.
     */
    public AppSimplePopupWindowBuilder addUiClickListener(AppSimplePopupWindowBuilder.OnUiClickListener onUiClickListener, int... viewId) {
        viewIds.clear();
        for (int i : viewId) {
            viewIds.add(i);
        }
        this.onUiClickListener = onUiClickListener;
        return this;
    }

    public AppSimplePopupWindowBuilder setOnPopClickListener(AppSimplePopupWindowBuilder.OnPopClickListener onPopClickListener) {
        this.onPopClickListener = onPopClickListener;
        return this;
    }

    /**
     * Appends across calls, so ids from earlier calls keep their dismiss handlers.
     */
    public AppSimplePopupWindowBuilder setDismissButton(int... viewId) {
        for (int i : viewId) {
            dismissIds.add(i);
        }
        return this;
    }

    public AppSimplePopupWindowBuilder show() {
        return show(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * width and height are pixel sizes or LayoutParams constants such as WRAP_CONTENT.
     */
    public AppSimplePopupWindowBuilder show(int width, int height) {
        // Closes a popup left open by an earlier show before the field is overwritten, so two
        // popups from this builder are not shown at once.
        dismiss();
        View inflate = UiUtils.inflateView(context, contentViewId, null);

        popupWindow = new PopupWindow(inflate, width, height);
        // A background drawable together with outside touch lets a tap outside the popup close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        // Lets the popup take keyboard input, and pans the window so a focused field stays
        // visible.
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Runs before the listeners below are attached, so listeners this callback sets on listed
        // ids or on the root view are replaced.
        if (customizable!=null){
            customizable.custom(inflate);
        }

        // Tapping the root view dismisses the popup and then notifies the listener, but only when
        // a listener is set; otherwise the tap is just tracked.
        inflate.setOnClickListener(v -> {
            if (onPopClickListener != null) {
                dismiss();
                onPopClickListener.onClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        for (Integer viewId : viewIds) {
            View view = inflate.findViewById(viewId);
            view.setOnClickListener(v -> {
                if (onUiClickListener != null) {
                    dismiss();
                    // The listener receives the inflated root view, so it can read the popup's
                    // other views after dismissal.
                    onUiClickListener.onClick(v.getId(), inflate);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        for (Integer viewId : dismissIds) {
            View view = inflate.findViewById(viewId);
            view.setOnClickListener(v -> {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // A newly created popup is not yet showing, so this check passes on every call. The popup
        // opens under the anchor with zero offsets and Gravity.BOTTOM alignment.
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchor, 0, 0, Gravity.BOTTOM);
        }

        return this;
    }

    public void dismiss() {
        // Does nothing before the first show or when the popup is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    private void setWindowAlpha(boolean isShow) {
        //外层透明度设置
        final Window window = ((Activity) context).getWindow();
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator valueAnimator;
        // Animates the activity window's alpha from 1.0 to 0.5 over 300 ms when showing, and back
        // to 1.0 when hiding. Each frame writes the same LayoutParams object back to the window.
        if (isShow) {
            valueAnimator = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            valueAnimator = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            layoutParams.alpha = (float) animation.getAnimatedValue();
            window.setAttributes(layoutParams);
        });
        valueAnimator.start();
    }
}
