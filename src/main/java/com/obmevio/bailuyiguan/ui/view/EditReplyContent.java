/*
 * Lets the user edit a quick reply's text and pick exactly one category from chips built from the
 * reply type list, then passes the result to an options listener on save, or reports a delete.
 * Callers must set the text, type list, starting category and listener before the fragment builds
 * its dialog, because onCreateDialog reads them only once. selectedCategory is the shared state: a
 * chip tap overwrites it, markChecked repaints all chips from it, and the save handler reads it.
 * Save refuses empty text or no category with a toast, and neither button closes the dialog
 * itself.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.fragment.app.DialogFragment;

import com.google.android.flexbox.FlexboxLayout;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogEditReplyContentBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Dialog for changing or deleting a quick reply: its text and exactly one category (chips of the
 * category names, kept by category type).
 */
public class EditReplyContent extends DialogFragment {
    /**
     * Optional; when with() was not called, chips are built with requireContext() instead.
     */
    private Context context;
    private String replyContent = "";
    private List<QuickReplyTypeResp.ReplyTypeListBean> replyTypeList;
    /**
     * The chosen category's type as text, matched against each chip's tag; "" means nothing is
     * chosen, which save refuses.
     */
    private String selectedCategory = "";
    private OnOptionsClickLitener mOnOptionsClickLitener;

    public interface OnOptionsClickLitener {
        void onSaveClick(String content, String catgy);

        void onDelClick();
    }

    public EditReplyContent with(Context context) {
        this.context = context;
        return this;
    }

    public void setReplyContent(String replyContent) {
        this.replyContent = replyContent;
    }

    public void setReplyTypeList(List<QuickReplyTypeResp.ReplyTypeListBean> replyTypeList) {
        this.replyTypeList = replyTypeList;
    }

    /**
     * The type of the category chosen at first.
     */
    public void setSelectedCategory(String selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    public void setOnOptionsClickLitener(OnOptionsClickLitener onOptionsClickLitener) {
        mOnOptionsClickLitener = onOptionsClickLitener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.CustomScaleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogEditReplyContentBinding vb = DialogEditReplyContentBinding.inflate(getLayoutInflater());
        dialog.setContentView(vb.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        vb.etEditReplyContent.setText(replyContent);
        addCategories(vb.flexReplyCategory);
        vb.tvSaveReplyContent.setOnClickListener(v -> {
            // The text is trimmed before the check, so input of only spaces counts as empty, and
            // the listener gets the trimmed text.
            String content = vb.etEditReplyContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("快捷回复内容不能为空");
            } else if (TextUtils.isEmpty(selectedCategory)) {
                ToastUtil.showToast("请选择回复分类");
            } else if (mOnOptionsClickLitener != null) {
                mOnOptionsClickLitener.onSaveClick(content, selectedCategory);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.tvDelReplyContent.setOnClickListener(v -> {
            if (mOnOptionsClickLitener != null) {
                mOnOptionsClickLitener.onDelClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    /**
     * One chip per category; a tap chooses it alone.
     */
    private void addCategories(FlexboxLayout container) {
        // Old chips are removed first so that building again does not add a second set.
        container.removeAllViews();
        // With no list the container stays empty, so no category can be picked and save keeps
        // refusing unless a category was set beforehand.
        if (replyTypeList == null) {
            return;
        }
        Context ctx = context != null ? context : requireContext();
        int margin = ScreenUtil.dip2px(ctx, 8.0f);
        int padding = ScreenUtil.dip2px(ctx, 12);
        for (QuickReplyTypeResp.ReplyTypeListBean category : replyTypeList) {
            // String.valueOf turns the type into text, which becomes the chip's tag;
            // selectedCategory holds the same form, so equals in markChecked can match them.
            String type = String.valueOf(category.getType());
            AppCompatCheckedTextView chip = new AppCompatCheckedTextView(ctx);
            chip.setGravity(Gravity.CENTER);
            chip.setText(category.getName());
            chip.setHeight(ScreenUtil.dip2px(ctx, 32));
            chip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            chip.setPadding(padding, 0, padding, 0);
            chip.setTag(type);
            chip.setOnClickListener(view -> {
                // Overwrites the one selection and repaints every chip, so the chip chosen before
                // is unchecked and exactly one stays checked.
                selectedCategory = type;
                markChecked(container);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
                    FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            // Only right and bottom margins of 8dp, so chips are spaced when FlexboxLayout wraps
            // them into rows.
            params.setMargins(0, 0, margin, margin);
            container.addView(chip, params);
        }
        // Paints the starting state, checking the chip whose tag equals the category set through
        // setSelectedCategory.
        markChecked(container);
    }

    private void markChecked(FlexboxLayout container) {
        for (int i = 0; i < container.getChildCount(); i++) {
            // Every child is cast, so the container may hold only the chips added by
            // addCategories.
            AppCompatCheckedTextView chip = (AppCompatCheckedTextView) container.getChildAt(i);
            // equals on the String against the Object tag; a chip counts as checked only when its
            // tag is an equal string, and it then gets the red background and white text, while
            // the others get the light grey background and grey text.
            boolean checked = selectedCategory.equals(chip.getTag());
            chip.setChecked(checked);
            chip.setBackground(CommonUtil.getDrawable(checked ? R.drawable.shape_bg_red_radius_4 : R.drawable.bg_shape_f7f7f7_radius_dp4));
            chip.setTextColor(checked ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#8E8E8E"));
        }
    }
}
