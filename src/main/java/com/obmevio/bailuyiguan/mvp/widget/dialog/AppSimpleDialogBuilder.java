/*
 * Provides a dialog fragment that is configured entirely through chained setters and builds a
 * plain Dialog from a layout resource id. Every setting is only read in onCreateDialog, so all
 * setters must run before show. That method sizes and positions the window, focuses an optional
 * view, hands the window and the dialog to optional callbacks and wires two kinds of clicks.
 * UI-click ids dismiss and then call the listener, while dismiss ids close the dialog subject to
 * an optional Filter. Without a positive layout id, show does nothing; the lifecycle overrides
 * report events to FragmentTrackHelper.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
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
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppSimpleDialogBuilder extends DialogFragment {

    public FragmentActivity mActivity;
    /**
     * Ids whose clicks go to appClickCallback; replaced as a whole on each addUiClickListener
     * call.
     */
    private final List<Integer> viewIds = new ArrayList<>();
    /**
     * Ids whose clicks close the dialog; each setDismissButton call appends to this list and never
     * clears it.
     */
    private final List<Integer> dismissIds = new ArrayList<>();

    /**
     * Stays 0 unless set, and with 0 neither show nor onCreateDialog builds this layout.
     */
    private int themeResId;
    private int contentViewId;
    private boolean relativeWidthDistance;
    private boolean relativeHeightDistance;
    private boolean bottomWindow;
    private boolean showKeyboard;

    private Unbinder unbinder;
    private int selectedViewId;

    private boolean outsideClickable;
    private Customizable customizable;
    private Customizable2 customizable2;
    private WindowConfig windowConfig;
    private OnUiClickListener appClickCallback;
    private OnDismissListener dismissListener;
    private Filter mFilter;
    private Dialog dialog;
    /**
     * True by default; when false, touches no longer trigger the keyboard-hiding call.
     */
    private boolean dispatchTouchEvent = true;

    public interface OnUiClickListener {
        void onClick(int viewId, Dialog root);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface Customizable {
        void custom(Dialog dialog);
    }

    public interface Customizable2 {
        void custom(DialogFragment dialogFragment, Dialog dialog);
    }

    public interface Filter {
        boolean apply(Dialog dialog);
    }

    public interface WindowConfig {
        void setWindow(Window window);
    }

    public AppSimpleDialogBuilder setThemeResId(int themeResId) {
        this.themeResId = themeResId;
        return this;
    }

    public AppSimpleDialogBuilder setContentViewId(int contentViewId) {
        this.contentViewId = contentViewId;
        return this;
    }

    public AppSimpleDialogBuilder setRelativeWidthDistance(boolean relativeWidthDistance) {
        this.relativeWidthDistance = relativeWidthDistance;
        return this;
    }

    public AppSimpleDialogBuilder setRelativeHeightDistance(boolean relativeHeightDistance) {
        this.relativeHeightDistance = relativeHeightDistance;
        return this;
    }

    public AppSimpleDialogBuilder setBottomWindow(boolean bottomWindow) {
        this.bottomWindow = bottomWindow;
        return this;
    }

    public AppSimpleDialogBuilder setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
        return this;
    }

    public AppSimpleDialogBuilder setShowKeyboard(boolean showKeyboard, int selectedViewId) {
        this.showKeyboard = showKeyboard;
        this.selectedViewId = selectedViewId;
        return this;
    }

    public AppSimpleDialogBuilder setOutsideClickable(boolean outsideClickable) {
        this.outsideClickable = outsideClickable;
        return this;
    }

    public AppSimpleDialogBuilder customEvent(Customizable customizable) {
        this.customizable = customizable;
        return this;
    }

    public AppSimpleDialogBuilder customEvent(Customizable2 customizable2) {
        this.customizable2 = customizable2;
        return this;
    }

    public AppSimpleDialogBuilder windowConfig(WindowConfig windowConfig) {
        this.windowConfig = windowConfig;
        return this;
    }

    public AppSimpleDialogBuilder setDispatchTouchEvent(boolean dispatchTouchEvent) {
        this.dispatchTouchEvent = dispatchTouchEvent;
        return this;
    }

    /**
     * Clears earlier ids first, so only the ids from the latest call are wired; the listener
     * replaces any previous one.
     */
    public AppSimpleDialogBuilder addUiClickListener(OnUiClickListener appClickCallback, int... viewIds) {
        this.viewIds.clear();
        for (int viewId : viewIds) {
            this.viewIds.add(viewId);
        }
        this.appClickCallback = appClickCallback;
        return this;
    }

    /**
     * The filter applies to every dismiss id, including ids added by earlier calls without a
     * filter.
     */
    public AppSimpleDialogBuilder setDismissButton(Filter mFilter, int... viewIds) {
        this.mFilter = mFilter;
        return setDismissButton(viewIds);
    }

    public AppSimpleDialogBuilder setDismissButton(int... viewIds) {
        for (int viewId : viewIds) {
            dismissIds.add(viewId);
        }
        return this;
    }

    public AppSimpleDialogBuilder setDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = new WeakReference<>(getActivity()).get();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A non-positive layout id falls back to the default DialogFragment dialog, with none of
        // the settings below applied.
        if (contentViewId <= 0) {
            return super.onCreateDialog(savedInstanceState);
        }

        dialog = new Dialog(mActivity, themeResId) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (AppSimpleDialogBuilder.this.dispatchTouchEvent && ev.getAction() == MotionEvent.ACTION_DOWN) {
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(this.contentViewId);
        dialog.setCanceledOnTouchOutside(outsideClickable);
        // Consumes the back key when outside taps are disabled, so back then cannot cancel the
        // dialog.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !outsideClickable);

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams windowManager = dialogWindow.getAttributes();
        // Width and height are set independently; an unset flag keeps the theme's size on that
        // axis.
        if (relativeWidthDistance) {
            windowManager.width = WindowManager.LayoutParams.MATCH_PARENT;
        }
        if (relativeHeightDistance) {
            windowManager.height = WindowManager.LayoutParams.MATCH_PARENT;
        }

        if (bottomWindow) {
            windowManager.gravity = Gravity.BOTTOM;
        }

        dialogWindow.setAttributes(windowManager);

        if (showKeyboard) {//软键盘自动弹出
            dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // The view must exist in the layout; if it is missing, the exception is printed and
            // the dialog still opens.
            if (selectedViewId > 0) {
                try {
                    dialog.findViewById(selectedViewId).requestFocus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Called after the built-in attributes are applied, so it can override width, height,
        // gravity or input mode.
        if (windowConfig != null) {
            windowConfig.setWindow(dialogWindow);
        }

        // Binds ButterKnife-annotated fields of this fragment to views in the dialog; the binding
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, dialog);
        if (customizable != null) {
            customizable.custom(dialog);
        }
        if (customizable2 != null) {
            customizable2.custom(this, dialog);
        }
        // Each listed id must exist in the layout or findViewById returns null and this loop
        // throws. The dialog is dismissed before the listener runs, and with no listener a click
        // is only tracked.
        for (Integer id : viewIds) {
            dialog.findViewById(id).setOnClickListener(view -> {
                if (appClickCallback != null) {
                    dismiss();
                    appClickCallback.onClick(view.getId(), dialog);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // With a filter, the dialog closes only when apply returns true, e.g. to keep it open
        // while input is invalid.
        for (Integer id : dismissIds) {
            dialog.findViewById(id).setOnClickListener(view -> {
                if (mFilter != null) {
                    if (mFilter.apply(dialog)) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        return dialog;
    }

    /**
     * Re-runs both customizers on the stored dialog; before onCreateDialog has run, they receive
     * null.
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
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void show(@NonNull FragmentManager manager, String tag) {
        // Skips showing when no layout id is set, and any exception from the fragment transaction
        // is printed and swallowed.
        if (contentViewId > 0) {
            try {
                super.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Returns false both when no dialog exists yet and when it exists but is hidden.
     */
    public boolean isShow() {
        try {
            return getDialog().isShowing();
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // The listener runs after the framework's own dismiss handling, for every dismissal path
        // including back and outside taps.
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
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
