/*
 * Builds a confirm dialog with a title, a message and one or two buttons whose text and visibility
 * come from chained setters, and reports button taps to an OnClickBottomListener. The views are
 * looked up once in onCreate. refreshView copies the stored fields into them at that point and
 * again on every show, so a setter takes effect at the next show.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class GroupManageDialog extends Dialog {
    private TextView tvTitle;
    private Button negativeBn;
    private Button positiveBn;
    private TextView messageTv;
    private View columnLineView;
    public OnClickBottomListener onClickBottomListener;
    private String message;
    private String title;
    private String positive, negative;
    /**
     * Also decides whether the back key is swallowed; see the key listener in onCreate.
     */
    private boolean cancelOnTouchOutside = true;//点击外部是否可关闭弹窗
    private boolean isSingle = false;


    public GroupManageDialog(Context context) {
        super(context, R.style.CustomDialog);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.groupmanage_dialog);
        // The flag is read here only once, so calling setCancelOnTouchOutside after the first show
        // no longer changes outside-touch behavior, while the key listener below reads the field
        // on every key event.
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Returning true consumes the back-key press, so when the flag is false the back key does
        // not cancel the dialog.
        setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && !cancelOnTouchOutside ? //拦截返回键
                true : false);
        // initView must run before refreshView and initEvent, which use the views it finds; those
        // views exist only after setContentView.
        initView();
        refreshView();
        initEvent();
    }

    private void initEvent() {
        // The taps only notify the listener; neither button dismisses the dialog, so the listener
        // has to.
        positiveBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onPositiveClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        negativeBn.setOnClickListener(v -> {
            if (onClickBottomListener != null) {
                onClickBottomListener.onNegativeClick();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void refreshView() {
        //如果用户自定了title和message
        tvTitle.setVisibility(getTitle().isEmpty() ? View.VISIBLE : View.GONE);
        // getTitle never returns null, so an unset title just hides the title view.
        if (getTitle().isEmpty()) {
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getTitle());
        }
        // With no message, the message view keeps whatever text it already holds.
        if (!TextUtils.isEmpty(message)) {
            messageTv.setText(message);
        }
        //如果用户自定了按钮文字
        if (!TextUtils.isEmpty(positive)) {
            positiveBn.setText(positive);
        } else {
            positiveBn.setText("确定");
        }

        if (!TextUtils.isEmpty(negative)) {
            negativeBn.setText(negative);
        } else {
            negativeBn.setText("取消");
        }
        //如果设置只有一种按钮则隐藏negative
        if (isSingle) {
            columnLineView.setVisibility(View.GONE);
            negativeBn.setVisibility(View.GONE);
        } else {
            negativeBn.setVisibility(View.VISIBLE);
            columnLineView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void show() {
        // On the first show, super.show() runs onCreate, so refreshView runs twice; on later shows
        // this call is what applies new setter values.
        super.show();
        refreshView();
    }

    private void initView() {
        tvTitle = findViewById(R.id.tv_act_title);
        negativeBn = findViewById(R.id.negtive);
        positiveBn = findViewById(R.id.positive);
        messageTv = findViewById(R.id.message);
        columnLineView = findViewById(R.id.column_line);
    }

    public interface OnClickBottomListener {
        /**
         * 点击肯定按钮事件
         */
        void onPositiveClick();

        /**
         * 点击否定按钮事件
         */
        void onNegativeClick();
    }

    public GroupManageDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public String getMessage() {
        return message;
    }

    public GroupManageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    /**
     * This overload takes a String, so a String argument stores text for the title view inside the
     * layout instead of setting the window title through Dialog's own setTitle.
     */
    public GroupManageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public GroupManageDialog setPositive(String positive) {
        this.positive = positive;
        return this;
    }

    public GroupManageDialog setNegative(String negative) {
        this.negative = negative;
        return this;
    }

    public GroupManageDialog setSingle(boolean single) {
        isSingle = single;
        return this;
    }


    public GroupManageDialog setCancelOnTouchOutside(boolean cancelOnTouchOutside) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        return this;
    }
}
