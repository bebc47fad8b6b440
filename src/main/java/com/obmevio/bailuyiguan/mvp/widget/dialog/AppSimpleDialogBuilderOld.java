/*
 * Shows a dialog fragment whose layout, theme, size, keyboard behaviour and click handling are set
 * through chained setters before it is shown. All setters only store values; onCreateDialog reads
 * them once to build a Dialog from contentViewId, so a setting changed after the dialog exists has
 * no effect until it is rebuilt. It applies window parameters, then the caller's WindowConfig,
 * then ButterKnife binding, then the two customization callbacks, and finally wires click and
 * dismiss listeners. show and onCreateDialog both depend on contentViewId being positive. The
 * lifecycle overrides forward each event to the analytics helper.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppSimpleDialogBuilderOld extends DialogFragment {

    public Activity mActivity;
    /**
     * Replaced on every addUiClickListener call, while dismissIds grows across setDismissButton
     * calls.
     */
    private final List<Integer> viewIds = new ArrayList<>();
    private final List<Integer> dismissIds = new ArrayList<>();
    private Dialog dialog;
    private Unbinder unbinder;
    private int contentViewId; //布局资源file
    private int themeResId; //设置主题theme

    private boolean relativeWidthDistance;//宽度是否占满屏幕
    private boolean relativeHeightDistance;//高度是否占满屏幕
    private boolean bottomWindow;

    private boolean showKeyboard;//是否弹出软键盘
    private int selectedViewId;// 软键盘选中输入框的view id 如弹出软键盘
    private boolean outsideClickable;
    private Filter mFilter;
    //自定义操作接口
    private Customizable customizable;
    private Customizable2 customizable2;
    private WindowConfig windowConfig;
    /**
     * Defaults to true, so each ACTION_DOWN inside the dialog hides the soft keyboard unless
     * turned off.
     */
    private boolean dispatchTouchEvent = true;

    private OnUiClickListener appClickCallback;

    /**
     * 设置 contentViewId = 0 动态代码创建,  >0 xml布局创建
     */
    public AppSimpleDialogBuilderOld setThemeResId(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    /**
     * A value of 0 or below makes show a no-op and makes onCreateDialog return the plain default
     * dialog.
     */
    public AppSimpleDialogBuilderOld setContentViewId(int contentViewId) {
        this.contentViewId = contentViewId;
        return this;
    }

    public AppSimpleDialogBuilderOld setRelativeWidthDistance(boolean relativeWidthDistance) {
        this.relativeWidthDistance = relativeWidthDistance;
        return this;
    }

    public AppSimpleDialogBuilderOld setRelativeHeightDistance(boolean relativeHeightDistance) {
        this.relativeHeightDistance = relativeHeightDistance;
        return this;
    }

    public AppSimpleDialogBuilderOld setBottomWindow(boolean bottomWindow) {
        this.bottomWindow = bottomWindow;
        return this;
    }

    public AppSimpleDialogBuilderOld setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
        return this;
    }

    /**
     * selectedViewId is looked up in the dialog when it is built; if no such view exists, the
     * failed focus request is caught and only printed.
     */
    public AppSimpleDialogBuilderOld setShowKeyboard(boolean showKeyboard, int selectedViewId) {
        this.showKeyboard = showKeyboard;
        this.selectedViewId = selectedViewId;
        return this;
    }

    /**
     * Drives two things: cancel on outside touch, and whether the back key is consumed (it is
     * consumed when this is false).
     */
    public AppSimpleDialogBuilderOld setOutsideClickable(boolean outsideClickable) {
        this.outsideClickable = outsideClickable;
        return this;
    }

    public AppSimpleDialogBuilderOld customEvent(Customizable customizable) {
        this.customizable = customizable;
        return this;
    }

    public AppSimpleDialogBuilderOld customEvent(Customizable2 customizable2) {
        this.customizable2 = customizable2;
        return this;
    }

    public AppSimpleDialogBuilderOld windowConfig(WindowConfig windowConfig) {
        this.windowConfig = windowConfig;
        return this;
    }

    public AppSimpleDialogBuilderOld setDispatchTouchEvent(boolean dispatchTouchEvent) {
        this.dispatchTouchEvent = dispatchTouchEvent;
        return this;
    }

    //添加一次 setOnClickListener 一次
    public AppSimpleDialogBuilderOld addUiClickListener(OnUiClickListener clickCallback, int... viewIds) {
        this.viewIds.clear();
        for (int viewId : viewIds) {
            this.viewIds.add(viewId);
        }
        this.appClickCallback = clickCallback;
        return this;
    }

    /**
     * The filter replaces any earlier one and applies to every dismiss id, including ids added by
     * earlier calls.
     */
    public AppSimpleDialogBuilderOld setDismissButton(Filter filter, int... viewIds) {
        this.mFilter = filter;
        return setDismissButton(viewIds);
    }

    /**
     * Ids accumulate; adding one twice just sets the same listener again.
     */
    public AppSimpleDialogBuilderOld setDismissButton(int... viewIds) {
        for (int viewId : viewIds) {
            this.dismissIds.add(viewId);
        }
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = new WeakReference<>(getActivity()).get();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without a layout, none of the settings below are applied.
        if (contentViewId <= 0) {
            return super.onCreateDialog(savedInstanceState);
        }
        dialog = new Dialog(mActivity, themeResId){
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                // Runs before normal dispatch, so the touch still reaches the touched view after
                // the keyboard is hidden.
                if (dispatchTouchEvent && ev.getAction() == MotionEvent.ACTION_DOWN) {
                    UtilHelpers.hideKeyboard(ev, getCurrentFocus(), getActivity());
                }
                return super.dispatchTouchEvent(ev);
            }
        };
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fully transparent background lets the layout's own shape and corners show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(contentViewId);
        dialog.setCanceledOnTouchOutside(outsideClickable);
        // Returning true consumes the back key-down. When outsideClickable is false the back key
        // cannot cancel; when it is true, false is returned and default cancelling happens.
        dialog.setOnKeyListener((dialog, keyCode, event) -> (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) && !outsideClickable);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams winParams = window.getAttributes();
        // Each attribute is only overwritten when its flag is set; otherwise the theme's value
        // stays.
        if (relativeWidthDistance) {
            winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (relativeHeightDistance) {
            winParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (bottomWindow) {
            winParams.gravity = Gravity.BOTTOM;
        }
        window.setAttributes(winParams);
        if (showKeyboard) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            try {
                dialog.findViewById(selectedViewId).requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Called after the builder's own attributes are written, so it can override them.
        if (windowConfig != null) {
            windowConfig.setWindow(window);
        }
        // Bound before the customization callbacks, so fragment fields are already bound when
        // customizable2 receives this fragment.
        unbinder = ButterKnife.bind(this, dialog);
        if (customizable != null) {
            customizable.custom(dialog);
        }
        if (customizable2 != null) {
            customizable2.custom(this, dialog);
        }
        for (Integer viewId : viewIds) {
            // An id absent from the layout makes findViewById return null and throws here. Without
            // a callback, a click only records tracking and the dialog stays open.
            dialog.findViewById(viewId).setOnClickListener(v -> {
                if (appClickCallback != null) {
                    // The dialog is dismissed before the callback runs, so the callback gets an
                    // already-dismissed dialog.
                    dismiss();
                    appClickCallback.onClick(v.getId(), dialog);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        for (Integer viewId : dismissIds) {
            dialog.findViewById(viewId).setOnClickListener(v -> {
                // With a filter, the dialog closes only when apply returns true; otherwise it
                // stays open.
                if (mFilter != null) {
                    if (mFilter.apply(dialog)) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        return dialog;
    }

    /**
     * Re-runs both customization callbacks on the stored dialog. Before onCreateDialog has built
     * one, they receive null.
     */
    public void refresh() {
        if (customizable != null) {
            customizable.custom(dialog);
        }
        if (customizable2 != null) {
            customizable2.custom(this, dialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when the default dialog was used, since binding only happens on the custom path.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from the fragment transaction is printed and swallowed, so a failed show
        // leaves no dialog and no error for the caller.
        if (contentViewId > 0) {
            try {
                super.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public boolean isShow(){
        try {
            // Before a dialog exists getDialog is null; the resulting exception is caught and
            // reported as false.
            return getDialog().isShowing();
        } catch (Exception e) {
            return false;
        }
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isUserVisible) {
        super.setUserVisibleHint(isUserVisible);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isUserVisible);
    }

    /**
     * Returns true to allow a dismiss button to close the dialog.
     */
    public interface Filter {
        boolean apply(Dialog dialog);
    }

    public interface Customizable {
        void custom(Dialog dialog);
    }

    public interface Customizable2 {
        void custom(DialogFragment dialogFragment, Dialog dialog);
    }

    public interface WindowConfig {
        void setWindow(Window window);
    }
    /**
     * Receives the clicked view's id and the dialog after dismiss has already been requested.
     */
    public interface OnUiClickListener {
        void onClick(int viewId, Dialog dialog);
    }

}
