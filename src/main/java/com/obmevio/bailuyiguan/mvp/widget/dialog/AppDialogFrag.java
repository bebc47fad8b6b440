/*
 * A base DialogFragment that builds its Dialog from subclass hooks: theme, layout id, gravity,
 * width, height, outside-tap behaviour, keyboard mode, view setup and click targets. onCreate
 * stores the host activity and passes any arguments to getArgs. onCreateDialog then creates the
 * dialog, applies the window settings, binds ButterKnife views and calls initViewAndData. Last, it
 * wires each view from getClickComponents to onClick, which forwards to onClickEvent. The dialog
 * tries to hide the soft keyboard on every touch-down, and lifecycle and click events are reported
 * to Sensors Data tracking.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * <p/>
 *通用Dialogview布局
 */
public abstract class AppDialogFrag extends DialogFragment implements View.OnClickListener {

    /**
     * Assigned in onCreate and used to build the dialog, so it holds the host activity only from
     * onCreate onward.
     */
    public FragmentActivity mActivity;
    /**
     * Assigned in onCreateDialog and released in onDestroyView.
     */
    private Unbinder unbinder;


    @Override
    public void setArguments(Bundle args) {
        // Once the fragment is added, new arguments are silently dropped, so arguments must be set
        // before it is added.
        if (isAdded()) return;
        super.setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getArgs is called only when arguments exist; without a bundle, subclasses get no
            // call at all.
            getArgs(bundle);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding dispatchTouchEvent makes every touch-down try to hide the keyboard before
        // normal dispatch.
        Dialog dialog = new Dialog(mActivity, getThemeResId()) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // A failure while hiding the keyboard is printed and ignored, so the touch is
                    // still dispatched.
                    try {
                        UtilHelpers.hideKeyboard(event, this.getCurrentFocus(), getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.dispatchTouchEvent(event);
            }
        };
        // The title feature must be requested before setContentView, which is why this call comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the content layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(getContentView());
        dialog.setCanceledOnTouchOutside(getOutsideClickable());
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            boolean tag = false;
            // 捕获返回事件
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                // With outside taps disabled, the back key's down event is consumed, so back
                // cannot cancel the dialog; otherwise false lets the default back handling run.
                if (!getOutsideClickable()) {
                    tag = true;
                }
            }
            return tag;
        });
        //设置加载位置
        Window window = dialog.getWindow();
        WindowManager.LayoutParams p = window.getAttributes();
        //若按控件距离显示，则宽度铺满
        if (isRelativeDistance()) {
            // -1 is MATCH_PARENT, so the window spans the full width.
            p.width = -1;
        }
        if (getBottomWindow()) { //底部弹窗
            p.gravity = Gravity.BOTTOM;
        }
        // 如果设置了对话框高度
        if (getHeightSize() > 0) p.height = getHeightSize();
        // A height is applied only when the hook returns a positive value, e.g. 1200 from a 60%
        // rule on a 2000 px screen; 0 keeps the window's own height.
        window.setAttributes(p);
        //软键盘模式
        if (showKeyboard()) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        // Binding after setContentView lets ButterKnife find views in the dialog content; the
        // returned Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);
        //子类初始化
        initViewAndData(dialog);
        //点击事件
        if (getClickComponents() != null) {
            getClickComponents();
            // Listeners are wired after initViewAndData. A null array means no click targets, and
            // each listed view must be non-null for setOnClickListener to succeed.
            for (View view : getClickComponents()) {
                view.setOnClickListener(this);
            }
        }
        return dialog;
    }

    public boolean isShowDialog() {
        try {
            // Any exception while querying the dialog is printed, and the method then returns
            // false.
            return getDialog() != null && getDialog().isShowing();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateDialog having assigned unbinder before the view is destroyed.
        unbinder.unbind();
    }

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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        // The subclass handles the click before it is reported to tracking.
        onClickEvent(view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    protected abstract void getArgs(Bundle bundle);

    protected abstract void initViewAndData(Dialog dialog);

    protected abstract int getContentView();

    protected abstract void onClickEvent(View view);

    /**
     * 是否为底部弹窗
     *
     * @return false 不是, true是
     */
    protected abstract boolean getBottomWindow();

    /**
     * A value of 0 or less leaves the window height unchanged.
     */
    protected int getHeightSize() {
        return 0;
    }

    protected abstract int getThemeResId();

    protected abstract View[] getClickComponents();

    protected abstract boolean getOutsideClickable();

    /**
     * true sets the window width to MATCH_PARENT.
     */
    protected boolean isRelativeDistance() {
        return false;
    }

    /**
     * true sets the soft input mode to always visible for this window.
     */
    protected boolean showKeyboard() {
        return false;
    }
}
