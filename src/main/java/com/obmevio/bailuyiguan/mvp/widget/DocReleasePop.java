/*
 * Popup menu of text rows built from setItemText; tapping a row dismisses the popup and passes the
 * row's index to the callback. showWindow builds a new PopupWindow and new rows on each call,
 * measures the content to place it next to the anchor, and dims the host window, and dismissal
 * animates the dim back. The context must be an Activity, because dimming casts it to one.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class DocReleasePop {

    private PopupWindow mPop;
    private final Context context;
    /**
     * Set by showWindow from the popup's content, so it is null before the first show.
     */
    private View contentView;
    private String[] texts;
    private final AppClickCallback appClickCallback;

    public DocReleasePop(Context context, AppClickCallback appClickCallback) {
        this.context = context;
        this.appClickCallback = appClickCallback;
    }

    public DocReleasePop setItemText(String... texts) {
        this.texts = texts;
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public void showWindow(View view) {
        showWindow(view, 0, 0, 0);
    }

    public void showWindow(View view, int x, int y, int gravity) {
        // This local shadows the field; the field is assigned further down from the popup itself.
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_doc_release, null);
        LinearLayout llContainer = contentView.findViewById(R.id.ll_doc_release_container);
        if (texts != null) {
            for (int index = 0; index < texts.length; index++) {
                final int position = index;
                String text = texts[index];
                View inflate = UiUtils.inflateView(context, R.layout.item_pop_doc_release, null);
                inflate.setLayoutParams(new LinearLayout.LayoutParams(UiUtils.getDimens(R.dimen.dp_218), UiUtils.getDimens(R.dimen.dp_56)));
                TextView tvItem = inflate.findViewById(R.id.tv_item_pop_doc_release);
                tvItem.setText(text);
                // position is a final copy of the loop index, so each row reports its own index.
                tvItem.setOnClickListener((View v) -> {
                    dismiss();
                    appClickCallback.onClick(position);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                llContainer.addView(inflate);
            }
        }
        mPop = new PopupWindow(contentView, UiUtils.getDimens(R.dimen.dp_218), ViewGroup.LayoutParams.WRAP_CONTENT);
        mPop.setFocusable(true);
        mPop.setOutsideTouchable(true);
        mPop.setOnDismissListener(() -> setWindowAlpha(false));
        mPop.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (mPop != null && !mPop.isShowing()) {
            this.contentView = mPop.getContentView();
            // Measured before showing, so the popup's own width and height are known for the
            // offsets.
            this.contentView.measure(UiUtils.makeDropDownMeasureSpec(mPop.getWidth()),
                    UiUtils.makeDropDownMeasureSpec(mPop.getHeight()));
            int popupWidth = this.contentView.getMeasuredWidth();
            final int drawYoffset = this.contentView.getMeasuredHeight();
            if (x == 0 && y == 0 && gravity == 0) {
                // With no position given, the popup sits above and left of the anchor: y =
                // -(popupHeight + anchorHeight) puts its bottom on the anchor's top, and its right
                // edge ends 5dp right of the anchor's left edge.
                mPop.showAsDropDown(view, -popupWidth + UiUtils.getDimens(R.dimen.dp_5), -(drawYoffset + view.getHeight()), Gravity.START);
            } else {
                int[] location = new int[2];
                view.getLocationInWindow(location);

                // Show above the anchor when there is not enough room below it
                int winY = location[1];
                DisplayMetrics dm = new DisplayMetrics();
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                wm.getDefaultDisplay().getMetrics(dm);
                // Screen 1920 high, anchor top 1600 and height 100, popup 400: the limit is 1920 -
                // (50 + 400) = 1470, and 1600 >= 1470, so the popup moves up by 500 to sit above
                // the anchor; otherwise y is used.
                mPop.showAsDropDown(view, x, winY >= dm.heightPixels - (view.getHeight() / 2 + drawYoffset) ? -(view.getHeight() + drawYoffset) : y, gravity);
            }
        }
        // Runs on every show; the dismiss listener runs the reverse animation.
        setWindowAlpha(true);
    }

    public void dismiss() {
        if (mPop != null && mPop.isShowing()) {
            mPop.dismiss();
        }
    }

    private void setWindowAlpha(boolean isVisible) {
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Dim-behind is switched on each time, and the visible dimming comes from animating the
        // window's alpha attribute.
        window.setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND, WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        ValueAnimator va;
        if (isVisible) {
            // Fades the window alpha from 1.0 to 0.5 over 300 ms on show, and back to 1.0 on
            // dismiss.
            va = ValueAnimator.ofFloat(1.0f, 0.5f);
        } else {
            va = ValueAnimator.ofFloat(0.5f, 1.0f);
        }
        va.setDuration(300);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                lp.alpha = (Float) animation.getAnimatedValue();
                window.setAttributes(lp);
            }
        });
        va.start();
    }

}
