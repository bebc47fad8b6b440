/*
 * Provides an abstract base for dialog fragments that build their content from a view binding and
 * size and position their window from subclass hooks. onCreate stores the host activity and hands
 * any arguments to getArgs. onCreateDialog then builds the Dialog on that activity, sets the
 * binding root as content, and applies the cancel, size, gravity and keyboard settings. It then
 * calls initViewAndData and routes clicks on the views from getClickComponents to onClickEvent.
 * The lifecycle overrides forward each event to FragmentTrackHelper, and onClick reports each
 * click to SensorsDataAutoTrackHelper.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public abstract class AppDialogVbFrag<VB extends ViewBinding> extends DialogFragment implements View.OnClickListener {

    /**
     * Assigned in onCreateDialog from getViewBinding, so it is null before that call; if the
     * subclass returns null, the dialog gets no content view at all.
     */
    protected VB vb;

    protected abstract VB getViewBinding();

    protected abstract int getThemeResId();

    protected abstract void initViewAndData(Dialog dialog);

    protected abstract void onClickEvent(View view);

    protected abstract boolean getOutsideClickable();

    protected abstract boolean getBottomWindow();

    /**
     * When true, the window width becomes MATCH_PARENT and getWidthRate is never consulted.
     */
    protected boolean isRelativeDistance() {
        return false;
    }

    /**
     * Fraction of the screen width; any value of 1 or more leaves the width given by the theme
     * unchanged.
     */
    protected float getWidthRate() {
        return 1f;
    }

    /**
     * Written straight into the window's LayoutParams height, so it is in pixels; 0 or a negative
     * value keeps the theme's height.
     */
    protected int getHeightSize() {
        return 0;
    }

    protected boolean showKeyboard() {
        return false;
    }

    protected abstract void getArgs(Bundle arguments);

    protected abstract View[] getClickComponents();

    /**
     * Set in onCreate, which runs before onCreateDialog, so the Dialog constructor always gets the
     * activity captured here.
     */
    public FragmentActivity mActivity;


    @Override
    public void setArguments(Bundle args) {
        // Once the fragment is added, new arguments are dropped silently; they must be set before
        // showing, because getArgs only sees the bundle read in onCreate.
        if (isAdded()) {
            return;
        }
        super.setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();

        Bundle arguments = getArguments();
        if (arguments != null) {
            getArgs(arguments);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // On every ACTION_DOWN the event, the focused view and the activity go to
        // UtilHelpers.hideKeyboard; any exception there is printed and the touch is still
        // dispatched normally.
        Dialog dialog = new Dialog(mActivity, getThemeResId()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        UtilHelpers.hideKeyboard(ev, getCurrentFocus(), getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window dialogWindow = dialog.getWindow();
        // A transparent window background so only the layout's own background is drawn.
        dialogWindow.setBackgroundDrawable(new ColorDrawable(0));

        vb = getViewBinding();
        if (vb != null) {
            dialog.setContentView(vb.getRoot());
        }

        dialog.setCanceledOnTouchOutside(getOutsideClickable());//如果想要控制，点击外部区域能否取消dialog，那么调用setCanceledOnTouchOutside方法，传入参数false/true，即可
        // Returning true consumes the back key, so back cancels the dialog only when outside taps
        // may also cancel it.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !getOutsideClickable());

        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        if (isRelativeDistance()) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        } else {
            // Example: with a 1080 px wide screen and a rate of 0.8, the width becomes (int)(1080
            // * 0.8) = 864 px.
            if (getWidthRate() < 1f) {
                lp.width = (int) (ScreenUtil.getScreenWidth(mActivity) * getWidthRate());
            }
        }
        if (getBottomWindow()) {
            lp.gravity = Gravity.BOTTOM;
        }
        if (getHeightSize() > 0) {
            lp.height = getHeightSize();
        }
        window.setAttributes(lp);

        if (showKeyboard()) {//软键盘自动弹出
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // Runs after the window is configured and before click wiring, so views set up here can be
        // returned by getClickComponents; any null entry in that array would throw when its
        // listener is set.
        initViewAndData(dialog);

        if (getClickComponents() != null) {
            getClickComponents();
            for (View view : getClickComponents()) {
                view.setOnClickListener(this);
            }
        }

        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // The subclass handler runs first, then the click is reported for tracking.
        onClickEvent(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

/**
 * These lifecycle overrides call super first, then report the same event to FragmentTrackHelper.
 */
@Override
public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
}

@Override
public void onPause() {
    super.onPause();
    FragmentTrackHelper.trackFragmentPause(this);
}

@Override
public void onResume() {
    super.onResume();
    FragmentTrackHelper.trackFragmentResume(this);
}

@Override
public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
}

@Override
public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
}
}
