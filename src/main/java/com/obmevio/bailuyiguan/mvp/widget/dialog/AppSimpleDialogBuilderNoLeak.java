/*
 * Shows a custom dialog described by a nested Builder, hosted in a DialogFragment so the fragment
 * manager drives its lifecycle. A caller fills a Builder, passes it to newInstance and then calls
 * show. onCreateDialog reads the builder to create a Dialog from a layout, size and place its
 * window, run the caller's customizer callbacks, and wire click handlers for the listed view ids.
 * The builder is kept for the fragment's life, so refresh can rerun the customizers on the same
 * dialog. Fragment lifecycle events and clicks are also passed to Sensors Data tracking.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obmevio.bailuyiguan.R;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 此控件不会造成内存泄漏
 * */
public class AppSimpleDialogBuilderNoLeak extends DialogFragment  {

    /**
     * Holds every option the dialog is built from. It is null when the fragment is made by the
     * no-argument constructor, and then onCreateDialog falls back to the default DialogFragment
     * dialog.
     */
    private final Builder mBuilder;
    /**
     * Set only when onCreateDialog builds the custom dialog; refresh does nothing while it is
     * null.
     */
    private Dialog mDialog;

    public static AppSimpleDialogBuilderNoLeak newInstance(Builder builder){
        return new AppSimpleDialogBuilderNoLeak(builder);
    }

    /**
     * The public no-argument constructor lets the fragment framework re-create this fragment; such
     * an instance has no builder, so it gets the plain default dialog.
     */
    public AppSimpleDialogBuilderNoLeak(){
        this(null);
    }

    public AppSimpleDialogBuilderNoLeak(Builder builder){
        mBuilder = builder;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A missing builder, or a layout id of 0 or less, leaves nothing to inflate, so the
        // superclass dialog is used instead.
        if (mBuilder==null || mBuilder.contentViewId <= 0) {
            return super.onCreateDialog(savedInstanceState);
        }
        mDialog = createDialog(getActivity(),mBuilder.contentViewId);
        return mDialog;
    }

    private Dialog createDialog(Context context, int content){
        // 自定义 dialog
        Dialog dialog = new Dialog(context, mBuilder.themeResId);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(mBuilder.outsideClickable);
        // Returning true consumes the back key's down event whenever outsideClickable is false, so
        // one flag controls both outside taps and back-key handling.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            return keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !mBuilder.outsideClickable;
        });

        // 相关 Window 配置
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        // Each flag stretches one window dimension to fill the screen; a flag left false keeps the
        // theme's size. bottomWindow pins the window to the bottom edge.
        if (mBuilder.relativeWidthDistance) wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (mBuilder.relativeHeightDistance) wlp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (mBuilder.bottomWindow) wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);

        // 是否能输入
        if (mBuilder.showKeyboard) {
            // Asks for the soft keyboard to be shown and focuses the chosen view. If that view is
            // not found (for example, an id of 0 left by the one-argument setShowKeyboard), the
            // exception is caught and printed, and the keyboard mode still applies.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            try {
                dialog.findViewById(mBuilder.selectedViewId).requestFocus();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // windowConfig custom
        if (mBuilder.windowConfig!=null){
            // Runs after width, height and gravity are applied, so the caller's window callback
            // can override them.
            mBuilder.windowConfig.setWindow(window);
        }

        // custom
        if (mBuilder.customizable!=null){
            // Customizers run before the click listeners below are attached, so a click listener
            // they set on a view listed in viewIds or dismissIds is replaced.
            mBuilder.customizable.custom(dialog);
        }
        if (mBuilder.customizable2!=null){
            mBuilder.customizable2.custom(this,dialog);
        }


        // Every listed id gets the same handler: the fragment is dismissed first, then the
        // callback gets the clicked id and the dialog. With no callback, the click is only
        // tracked. The callback is read from mBuilder when the click happens, not when the dialog
        // is built.
        for (Integer viewId : mBuilder.viewIds) {
            dialog.findViewById(viewId).setOnClickListener(v -> {
                if (mBuilder.appClickCallback !=null) {
                    dismiss();
                    mBuilder.appClickCallback.onClick(v.getId(), dialog);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        // A dismiss button always closes the dialog when no filter is set. With a filter, the
        // filter is given the dialog, and the dialog closes only when the filter returns true.
        for (Integer viewId : mBuilder.dismissIds) {
            dialog.findViewById(viewId).setOnClickListener(v -> {
                if (mBuilder.mFilter !=null) {
                    if (mBuilder.mFilter.apply(dialog)) {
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
     * Reapplies the customizer callbacks to the existing dialog, for example after the caller's
     * data changed. It works only after onCreateDialog has built a custom dialog.
     */
    public void refresh(){
        if (mBuilder==null||mDialog==null) return;
        if (mBuilder.customizable!=null){
            mBuilder.customizable.custom(mDialog);
        }
        if (mBuilder.customizable2!=null){
            mBuilder.customizable2.custom(this,mDialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Nothing is shown when no content layout was set, which matches the fallback in
        // onCreateDialog. Exceptions from the fragment transaction, such as committing after state
        // was saved, are printed and swallowed.
        if (mBuilder.contentViewId > 0) {
            try {
                super.show(manager, tag);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A missing dialog makes requireNonNull throw, and the catch turns that into false, so this
     * never throws.
     */
    public boolean isShow(){
        try {
            return Objects.requireNonNull(getDialog()).isShowing();
        }catch (Exception e){
            return false;
        }
    }

    /**
     * This and the lifecycle overrides below only add a Sensors Data tracking call after the
     * superclass behaviour.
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
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    @FunctionalInterface
    public interface Filter{
        boolean apply(Dialog dialog);
    }

    @FunctionalInterface
    public interface Customizable{
        void custom(Dialog dialog);
    }

    @FunctionalInterface
    public interface Customizable2{
        void custom(DialogFragment dialogFragment,Dialog dialog);
    }

    @FunctionalInterface
    public interface OnUiClickListener{
        void onClick(int id,Dialog dialog);
    }

    @FunctionalInterface
    public interface WindowConfig{
        void setWindow(Window window);
    }


    /**
     * A mutable option holder with chained setters. The fragment reads its fields directly, so
     * changes made after show affect later refresh calls and clicks.
     */
    public static class Builder{
        private AppSimpleDialogBuilder.Filter mFilter;
        private boolean relativeWidthDistance,relativeHeightDistance;
        private boolean bottomWindow;
        private boolean showKeyboard;
        private int selectedViewId;
        private boolean outsideClickable;
        private AppSimpleDialogBuilder.Customizable customizable;
        private AppSimpleDialogBuilder.Customizable2 customizable2;
        private AppSimpleDialogBuilder.OnUiClickListener appClickCallback;
        private AppSimpleDialogBuilder.WindowConfig windowConfig;
        private final List<Integer> viewIds = new ArrayList<>();
        private final List<Integer> dismissIds = new ArrayList<>();

        /**
         * The default theme is used unless setThemeResId replaces it. contentViewId starts at 0,
         * which blocks showing until a layout is set.
         */
        private int themeResId = R.style.CustomScaleDialog;
        private int contentViewId;
        private boolean dispatchTouchEvent = true;

        public static Builder newBuilder(){
            return new Builder();
        }

        public Builder setThemeResId(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public Builder setContentViewId(int contentViewId) {
            this.contentViewId = contentViewId;
            return this;
        }

        public Builder setRelativeWidthDistance(boolean relativeWidthDistance) {
            this.relativeWidthDistance = relativeWidthDistance;
            return this;
        }

        public Builder setRelativeHeightDistance(boolean relativeHeightDistance) {
            this.relativeHeightDistance = relativeHeightDistance;
            return this;
        }

        public Builder setBottomWindow(boolean bottomWindow) {
            this.bottomWindow = bottomWindow;
            return this;
        }

        public Builder setShowKeyboard(boolean showKeyboard) {
            this.showKeyboard = showKeyboard;
            return this;
        }

        /**
         * Also names the view to focus when the dialog opens; the one-argument form leaves that id
         * at 0.
         */
        public Builder setShowKeyboard(boolean showKeyboard, int id) {
            this.showKeyboard = showKeyboard;
            selectedViewId = id;
            return this;
        }

        /**
         * The same flag also decides whether the back key is consumed; see the key listener in
         * createDialog.
         */
        public Builder setOutsideClickable(boolean outsideClickable) {
            this.outsideClickable = outsideClickable;
            return this;
        }

        public Builder customEvent(AppSimpleDialogBuilder.Customizable customizable) {
            this.customizable = customizable;
            return this;
        }

        public Builder customEvent(AppSimpleDialogBuilder.Customizable2 customizable2) {
            this.customizable2 = customizable2;
            return this;
        }

        public Builder windowConfig(AppSimpleDialogBuilder.WindowConfig windowConfig) {
            this.windowConfig = windowConfig;
            return this;
        }

        public Builder setDispatchTouchEvent(boolean dispatchTouchEvent) {
            this.dispatchTouchEvent = dispatchTouchEvent;
            return this;
        }

        /**
         * Replaces earlier ids and the callback instead of appending, so a second call drops the
         * first call's ids.
         */
        public Builder addUiClickListener(AppSimpleDialogBuilder.OnUiClickListener appClickCallback, int... viewId) {
            viewIds.clear();
            for (int i : viewId) {
                viewIds.add(i);
            }
            this.appClickCallback = appClickCallback;
            return this;
        }

        /**
         * One filter applies to every dismiss id, including ids added by earlier calls.
         */
        public Builder setDismissButton(AppSimpleDialogBuilder.Filter filter, int... viewId) {
            mFilter = filter;
            return setDismissButton(viewId);
        }

        /**
         * Appends to dismissIds across calls; a repeated id is stored twice, and its second
         * listener replaces the first.
         */
        public Builder setDismissButton(int... viewId) {
            for (int i : viewId) {
                dismissIds.add(i);
            }
            return this;
        }
    }
}
