/*
 * Shows a bottom-anchored dialog that lists accessory groups, with one row per group and a
 * wrapping set of tag-style checkboxes per group. onCreate reads all groups and the already chosen
 * entries from the arguments. onCreateDialog inflates a row for each group and calls
 * addViewToOptionalAdvice once per child to build its checkbox. A child whose id matches a chosen
 * entry's fl_id is drawn as selected and made unclickable. Checking any other box reports its
 * group and child positions through OnAccessoriesClickLitener; unchecking only restores the normal
 * look.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ChooseAccessories extends DialogFragment {

    /**
     * The static builder is handed this reference while the dialog is being built, so the listener
     * must be set before the dialog is created; setting it later does not reach boxes that already
     * exist.
     */
    private OnAccessoriesClickLitener mOnAccessoriesClickLitener;
    private Context mCtx;
    /**
     * 所有辅料分组数据集合
     */
    private List<RecipeOptionsResp.IngredientsBean> list;
    /**
     * 已选择的辅料，为数据库对象
     */
    private List<IngredientsBean> chosenAccessoriesList;
    /**
     * flex属性
     */
    private FlexboxLayout.LayoutParams params;
    /**
     * One instance is created in onCreate and passed to every group row: full width, height
     * wrapped to the row's content.
     */
    private LinearLayout.LayoutParams partLayoutParams;

    /**
     * 外部添加辅料，封装
     *
     * @param context             上下文
     * @param chosenAccessoriesList   所有数据库中的辅料数据
     * @param childBean 所要判断是否选择的值
     * @param flTagCheckboxGroup  辅料集合父布局
     */
    public static void addViewToOptionalAdvice(OnAccessoriesClickLitener mOnAccessoriesClickLitener,Context context,
                                               List<IngredientsBean> chosenAccessoriesList, int parentPos,
                                               int childPos, RecipeOptionsResp.IngredientsBean.ChildBean childBean,
                                               FlexboxLayout flTagCheckboxGroup) {
        // Builds one tag checkbox 32dp high with 15sp text and 18dp side padding, styles it from
        // the chosen list, attaches the check listener and appends it to the given flex container.
        CheckBox cbAdvice = new CheckBox(context);
        cbAdvice.setText(childBean.getName());
        cbAdvice.setHeight(ScreenUtil.dip2px(context, 32));
        cbAdvice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // Removing the button drawable hides the check mark, so selection shows only through the
        // background shape and the text colour.
        cbAdvice.setButtonDrawable(null);

        cbAdvice.setTextColor(Color.parseColor("#4A4A4A"));
        int padding = ScreenUtil.dip2px(context, 18);
        cbAdvice.setPadding(padding, 0, padding, 0);
        cbAdvice.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_checkbox_normal));

        // Matching is by id: any entry whose fl_id equals the child's id marks the box as chosen.
        // The loop does not stop at the first hit, so duplicate entries just apply the same
        // styling again.
        if (chosenAccessoriesList != null && chosenAccessoriesList.size() > 0) {
            for (IngredientsBean fl : chosenAccessoriesList) {
                if (fl.getFl_id() == childBean.getId()) {
                    // Only the look and clickability change here; the box's checked state stays
                    // false, so this path never fires the listener.
                    cbAdvice.setClickable(false);
                    cbAdvice.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_checkbox_checked));
                    cbAdvice.setTextColor(context.getResources().getColor(android.R.color.white));
                }
            }
        }

        // Positions are captured per box; for example, the third child of the second group reports
        // onAccessoriesClick(1, 2) when checked.
        cbAdvice.setOnCheckedChangeListener((compoundButton, isCheck) -> {
            String chosenText = cbAdvice.getText().toString();
            if (isCheck) {
                cbAdvice.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_checkbox_checked));
                cbAdvice.setTextColor(context.getResources().getColor(android.R.color.white));
                if (mOnAccessoriesClickLitener != null){
                    mOnAccessoriesClickLitener.onAccessoriesClick(parentPos, childPos);
                }
            } else {
                cbAdvice.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_checkbox_normal));
                cbAdvice.setTextColor(Color.parseColor("#4A4A4A"));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });

        // Right and bottom margins of 8dp give the gap between tags as the flexbox wraps them onto
        // new lines.
        int layoutPaddingLR = ScreenUtil.dip2px(context, 8);
        int layoutPaddingBottom = ScreenUtil.dip2px(context, 8);
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(
                0, 0,
                layoutPaddingLR,
                layoutPaddingBottom
        );
        flTagCheckboxGroup.addView(cbAdvice, params);
    }

    public void setOnAccessoriesClickLitener(OnAccessoriesClickLitener onAccessoriesClickLitener){
        mOnAccessoriesClickLitener = onAccessoriesClickLitener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity is kept as the context used to build every checkbox in onCreateDialog.
        mCtx = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Both lists arrive as Serializable arguments under these keys; without arguments both
            // stay null, and the dialog then shows no rows.
            list = (List<RecipeOptionsResp.IngredientsBean>) bundle.getSerializable("accessoriesList");
            chosenAccessoriesList = (List<IngredientsBean>) bundle.getSerializable("chosenAccessoriesList");
        }
        partLayoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            // Removes this same instance from the manager before showing it again; any exception
            // from removing or showing is swallowed, so a failure leaves no dialog and no error.
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomTransDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_choose_accessories);
        LinearLayout llDialogChooseAccessories = dialog.findViewById(R.id.ll_choose_accessories);
        // The outer index j becomes parentPos and the inner index i becomes childPos, matching the
        // list order handed in through the arguments.
        if (list != null) {
            for (int j = 0; j < list.size(); j++) {
                RecipeOptionsResp.IngredientsBean rpo = list.get(j);
                View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_item_choose_accessories, null);
                TextView tvAccessoriesName = rootView.findViewById(R.id.tv_accessories_name);
                // Appends a colon to the group name so it reads as a label before that group's
                // tags.
                tvAccessoriesName.setText(rpo.getName() + "：");
                FlexboxLayout flexPartChooseAccessories = rootView.findViewById(R.id.flex_part_choose_accessories);

                List<RecipeOptionsResp.IngredientsBean.ChildBean> child = rpo.getChild();
                // Each group's child list must be non-null, because its size is read with no
                // check; an empty list gives a row with a label and no tags.
                for (int i = 0; i < child.size(); i++) {
                    RecipeOptionsResp.IngredientsBean.ChildBean cb = child.get(i);
                        addViewToOptionalAdvice(mOnAccessoriesClickLitener, mCtx, chosenAccessoriesList, j, i, cb, flexPartChooseAccessories);
                }
                llDialogChooseAccessories.addView(rootView, partLayoutParams);
            }
        }
        // Unlike the withdraw result dialog, this one closes when the user taps outside it.
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with full width makes the window sit along the bottom edge of the screen
        // across its whole width.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        return dialog;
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

    public interface OnAccessoriesClickLitener{
        void onAccessoriesClick(int parentPos,int childPos);
    }
}
