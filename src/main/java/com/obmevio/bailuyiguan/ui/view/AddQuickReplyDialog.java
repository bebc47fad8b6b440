/*
 * Collects a quick-reply text and one category in a dialog, then reports both to a listener.
 * Callers set the context through with(), which also builds the shared chip layout params, and set
 * the category list through setReplyCategoryList, both before the dialog is created, because
 * onCreateDialog reads them. Each category name becomes a checkable chip. Clicking a chip records
 * its name in choosedText and makes it the only checked chip. Saving checks the text and the
 * recorded name, then looks the name up again in the category list to send that category's type.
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
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.UtilHelpers;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.QuickReplyTypeResp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class AddQuickReplyDialog extends DialogFragment {
    /**
     * Name of the chosen chip. It stays empty until a chip is clicked, and the save button will
     * not proceed while it is empty.
     */
    private String choosedText = "";
    private List<QuickReplyTypeResp.ReplyTypeListBean> replyCategoryList;
    private FlexboxLayout flexReplyCategory;
    private EditText etCreateReplyContent;//添加快捷回复内容
    private Context context;
    /**
     * A single LayoutParams instance passed to every chip added in addViewToContainer, so all
     * chips get the same 8dp right and bottom spacing.
     */
    private FlexboxLayout.LayoutParams params;

    /**
     * Must run before the dialog is created, because addViewToContainer builds chips with this
     * context and these params, and both are null until this runs.
     */
    public AddQuickReplyDialog with(Context context) {
        this.context = context;
        int margin = ScreenUtil.dip2px(context, 8.0f);
        int marginTop = ScreenUtil.dip2px(context, 8.0f);
        params = new FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, margin, marginTop);
        return this;
    }

    public void setReplyCategoryList(List<QuickReplyTypeResp.ReplyTypeListBean> replyCategoryList) {
        this.replyCategoryList = replyCategoryList;
    }

    public interface OnOptionsClickLitener {
        void onSaveClick(String content, String type);
    }


    private OnOptionsClickLitener mOnOptionsClickLitener;

    public void setOnOptionsClickLitener(OnOptionsClickLitener onOptionsClickLitener) {
        mOnOptionsClickLitener = onOptionsClickLitener;
    }

    public AddQuickReplyDialog() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog subclass sends each ACTION_DOWN first to UtilHelpers.hideKeyboard along with
        // the current focus. Any exception from that call is printed and swallowed, and the event
        // is always dispatched normally afterwards, so taps still reach the views.
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomScaleDialog) {
            @Override
            public boolean dispatchTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    try {
                        UtilHelpers.hideKeyboard(ev, this.getCurrentFocus(), getActivity());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
        };

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.dialog_add_quick_reply);

        etCreateReplyContent = dialog.findViewById(R.id.et_create_reply_content);
        flexReplyCategory = dialog.findViewById(R.id.flex_reply_category);
        // With no category list set, no chips are added and saving can never get past the category
        // check.
        if (replyCategoryList != null) {
            List<String> replyCategoryTypeList = new ArrayList<>();
            for (QuickReplyTypeResp.ReplyTypeListBean replyTypeListBean : replyCategoryList) {
                replyCategoryTypeList.add(replyTypeListBean.getName());
            }
            addViewToContainer(replyCategoryTypeList, flexReplyCategory);
        }

        dialog.findViewById(R.id.tv_close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Checks run in order: first empty trimmed content, then no chosen category, each showing
        // a toast. Only after both pass, and only with a listener set, is the category type sent.
        // Nothing here dismisses the dialog after a save.
        dialog.findViewById(R.id.tv_save_reply_content).setOnClickListener(v -> {
            String content = etCreateReplyContent.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                ToastUtil.showToast("快捷回复内容不能为空");
            } else if (TextUtils.isEmpty(choosedText)) {
                ToastUtil.showToast("请选择回复分类");
            } else if (mOnOptionsClickLitener != null) {
                // The chosen name is matched against the list in order, and the first category
                // with an equal name supplies the type, so duplicate names resolve to the earliest
                // entry. The type is sent in its String.valueOf form, so a type of 2 becomes "2".
                if (replyCategoryList != null) {
                    for (int i = 0; i < replyCategoryList.size(); i++) {
                        QuickReplyTypeResp.ReplyTypeListBean replyCategory = replyCategoryList.get(i);
                        if (replyCategory.getName().equals(choosedText)) {
                            mOnOptionsClickLitener.onSaveClick(content, String.valueOf(replyCategory.getType()));
                            break;
                        }
                    }
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        dialog.setCanceledOnTouchOutside(true);
        // Asks for the soft keyboard to be shown whenever the window gets input focus, so typing
        // can start at once.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    /**
     * 添加分类选项，点击后单选
     *
     * @param chooseItemCategory 分类名称
     * @param container          选项容器
     */
    private void addViewToContainer(List<String> chooseItemCategory, FlexboxLayout container) {
        // Each name yields one chip 32dp tall with 12dp side padding and centered 15sp text,
        // starting unchecked in the grey style.
        for (String text : chooseItemCategory) {
            AppCompatCheckedTextView textView = new AppCompatCheckedTextView(context);
            textView.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            textView.setGravity(Gravity.CENTER);
            textView.setText(text);
            textView.setHeight(ScreenUtil.dip2px(context, 32));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            UI2BeChecked(textView, false);//默认未选中
            // The label is captured per chip, so each click handler stores its own chip's text and
            // not the last one created.
            String cacheText = textView.getText().toString();
            int horizontalPadding = ScreenUtil.dip2px(context, 12);
            textView.setPadding(horizontalPadding, 0, horizontalPadding, 0);
            textView.setOnClickListener(view -> {
                // simpleChoose also makes the checked chip unclickable, so a second tap on the
                // current choice changes nothing.
                if (!textView.isChecked()) {
                    choosedText = cacheText;
                    simpleChoose(container, textView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            container.addView(textView, params);
        }
    }

    /**
     * Gives single selection: every child of the container is reset to the unchecked style, state
     * and clickability, then the clicked chip is checked and disabled. The cast requires every
     * child to be an AppCompatCheckedTextView, as the chips from addViewToContainer are.
     */
    private void simpleChoose(FlexboxLayout container, AppCompatCheckedTextView clickedTextView) {
        for (int i = 0; i < container.getChildCount(); i++) {
            AppCompatCheckedTextView _clickedTextView = (AppCompatCheckedTextView) container.getChildAt(i);
            UI2BeChecked(_clickedTextView, false);
            _clickedTextView.setChecked(false);
            _clickedTextView.setClickable(true);
        }
        UI2BeChecked(clickedTextView, true);
        clickedTextView.setChecked(true);
        clickedTextView.setClickable(false);

    }

    /**
     * Only changes appearance: a red background with white text when checked, and a light grey
     * background with grey text otherwise. The checked state itself is set separately by the
     * caller.
     */
    private void UI2BeChecked(AppCompatCheckedTextView textView, boolean beChecked) {
        textView.setBackground(CommonUtil.getDrawable(beChecked ? R.drawable.shape_bg_red_radius_4 : R.drawable.bg_shape_f7f7f7_radius_dp4));
        textView.setTextColor(beChecked ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#8E8E8E"));
    }


    /**
     * This and the lifecycle overrides below call the superclass first, then report the event to
     * the Sensors Data fragment tracker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onPause(){
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume(){
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view,savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view,savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }
}
