/*
 * Shows a bottom-anchored dialog that lays out option strings as toggleable chips and returns the
 * chosen subset through a confirm callback. onCreate reads the options and any earlier selection
 * from the fragment arguments. onCreateDialog builds the window and calls showOptionsView, which
 * first drops earlier selections that are not among the options, then adds one CheckBox per
 * option. Each CheckBox's listener keeps choosedTaboosList in step with its state. The save button
 * hands that same list object to the listener, and the lifecycle overrides forward events to the
 * analytics tracker.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.AppLogger;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class DragDietSelector extends DialogFragment {

    private static final String TAG = "DragDietSelector" ;
    private FlexboxLayout.LayoutParams params;
    private Context mCtx;
    /**
     * Options to display, read from the arguments; when it stays null the dialog shows no chips.
     */
    private List<String> taboosList;
    /**
     * When the arguments hold a selection list, this default is replaced by that list.
     */
    private List<String> choosedTaboosList = new ArrayList<>();
    private TextView saveChoosedTaboos;
    private OnConfirmClickLitener mOnConfirmClickLitener;
    private final int index = 0 ;

    public void setOnClickLitener(OnConfirmClickLitener onClickLitener) {
        mOnConfirmClickLitener = onClickLitener;
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mCtx = getActivity();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields null here, which onCreateDialog checks before building chips.
            taboosList = (List<String>) arguments.getSerializable("taboosList");
            List<String> argChoosed = (List<String>) arguments.getSerializable("choosedTaboosList");
            if (argChoosed != null) {
                // The argument list itself becomes the selection, so pruning and toggling later
                // change that list directly.
                choosedTaboosList = argChoosed;
            }
        }

    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomTransDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_taboos);

        saveChoosedTaboos = dialog.findViewById(R.id.tv_save_choosed_taboos);
        FlexboxLayout flexbox_choose_taboos = dialog.findViewById(R.id.flexbox_choose_taboos);
        if (taboosList != null){
            showOptionsView(taboosList,flexbox_choose_taboos);
        }

        // The click only reports the current selection and does not dismiss the dialog itself.
        saveChoosedTaboos.setOnClickListener((View v) -> {
            if(mOnConfirmClickLitener!=null){
                mOnConfirmClickLitener.onConfirmClick(this.choosedTaboosList);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.setCanceledOnTouchOutside(true);

        // The window is pinned to the bottom edge and stretched to the full screen width.
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width  = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);

        return dialog;
    }

    public interface OnConfirmClickLitener {
        void onConfirmClick(List<String> himselfChoosedTaboos);
    }

    private void showOptionsView(List<String> taboos,FlexboxLayout flexbox_choose_taboos) {
        // Pruning keeps the selection a subset of the options; for example options [A, B] and
        // selection [A, C] leave [A].
        if (this.choosedTaboosList != null && this.choosedTaboosList.size() > 0){
            // iterate backwards so removals do not skip the following entry
            for (int i = this.choosedTaboosList.size() - 1; i >= 0; i--) {
                String string = this.choosedTaboosList.get(i);
                if (!taboos.contains(string)){
                    this.choosedTaboosList.remove(string);
                }
            }
         }

        for (String s : taboos) {
            CheckBox checkBox = new CheckBox(mCtx);
            checkBox.setText(s);
            checkBox.setGravity(Gravity.CENTER_VERTICAL);
            checkBox.setHeight(ScreenUtil.dip2px(mCtx, 38));
            checkBox.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // With the check mark removed, the checked state shows only through the background and
            // text color that UI2BeChecked sets.
            checkBox.setButtonDrawable(null);
            int padding = ScreenUtil.dip2px(mCtx, 20);
            checkBox.setPadding(padding, 0, padding, 0);
            // The chip is reset to unchecked before its listener is attached, so neither this call
            // nor the preselection below changes choosedTaboosList.
            UI2BeChecked(checkBox,false);
            checkBox.setChecked(false);
            if (this.choosedTaboosList != null && this.choosedTaboosList.size() > 0){
                for (String string : this.choosedTaboosList) {
                    if (string.equals(s)){
                        UI2BeChecked(checkBox,true);
                        checkBox.setChecked(true);
                    }
                }
            }
            // Calling setChecked with the state the box already has fires no further change event,
            // so these calls do not re-enter the listener.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                String timeText = checkBox.getText().toString() ;
                if (isChecked){
                    UI2BeChecked(checkBox,true);
                    checkBox.setChecked(true);
                    // The contains check keeps an option from being added twice to the selection.
                    if (!this.choosedTaboosList.contains(timeText)) {
                        this.choosedTaboosList.add(timeText);
                    }
                }else {
                    UI2BeChecked(checkBox,false);
                    checkBox.setChecked(false);
                    // remove(Object) drops only the first entry equal to the chip's text.
                    this.choosedTaboosList.remove(timeText);
                }
                AppLogger.d(TAG, "onCheckedChanged: takeMedicineTimeList"+this.choosedTaboosList);
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            });

            int margin = ScreenUtil.dip2px(mCtx, 15);
            int bottomMargin = ScreenUtil.dip2px(mCtx, 10);
            // A fresh params object is created for every chip, giving 15 dp of right margin and 10
            // dp of bottom margin; the field keeps only the last one.
            params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, margin, bottomMargin);
            flexbox_choose_taboos.addView(checkBox, params);
        }
    }

    /**
     * Swaps the chip between its checked look (checked background, white text) and its normal look
     * (normal background, black text).
     */
    private void UI2BeChecked(CheckBox  box , boolean isChecked){
        box.setBackground(UiUtils.getDrawable(isChecked ? R.drawable.bg_shape_drag_diet_checked : R.drawable.bg_shape_drag_diet_normal));
        box.setTextColor(UiUtils.getColor(isChecked ? R.color.app_color_white : R.color.black));

    }

    /**
     * This override and the lifecycle overrides below it call super first and then pass the event
     * to the analytics helper.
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
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
