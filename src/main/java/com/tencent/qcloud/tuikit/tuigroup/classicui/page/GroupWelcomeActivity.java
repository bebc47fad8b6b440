/*
 * Shows a group's welcome message and its auto-welcome switch, and lets the user edit both.
 * onCreate binds the views and reads groupInfo from the "groupInfo" intent extra. It wires the
 * title bar and an edit/confirm button, then calls getData to fetch the current values remotely
 * and register the switch listener. Saving text and flipping the switch both build a map keyed by
 * "group_id" plus "welcome_msg" or "auto_welcome" and pass it to updateGroupInfo.
 * groupInfo.welcome is shared state: the fetch and every successful save write it, and
 * setGroupWelcome reads it to skip saves that change nothing.
 */
package com.tencent.qcloud.tuikit.tuigroup.classicui.page;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.qcloud.tuicore.spi.INetInfoService;
import com.tencent.qcloud.tuicore.spi.NetInfoCallBack;
import com.tencent.qcloud.tuicore.spi.ServiceLoaderManager;
import com.tencent.qcloud.tuicore.util.ToastUtil;
import com.tencent.qcloud.tuikit.timcommon.component.HandlerSwitch;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.diybean.GroupDetailsInfoBean;
import com.tencent.qcloud.tuikit.tuigroup.R;
import com.tencent.qcloud.tuikit.tuigroup.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuigroup.presenter.GroupManagerPresenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置群欢迎语页面
 */
public class GroupWelcomeActivity extends BaseLightActivity {

    private TextView tv_status;
    private TextView tv_confirm;
    private HandlerSwitch btnSwitch;
    private GroupManagerPresenter presenter;
    private EditText editText;
    private TitleBarLayout titleBarLayout;
    /**
     * False means the text is read-only; each tap on tv_confirm flips it and swaps the button
     * label between "编辑" and "确认".
     */
    private boolean isEditModel = false;
    private GroupInfo groupInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_welcome);
        editText = findViewById(R.id.group_welcome_text);
        titleBarLayout = findViewById(R.id.group_notice_title_bar);
        btnSwitch = findViewById(R.id.btnSwitch);
        tv_status = findViewById(R.id.tv_status);
        tv_confirm = findViewById(R.id.tv_confirm);
        // Must be present: getData and setGroupWelcome call groupInfo.getId() without a null
        // check.
        groupInfo = (GroupInfo) getIntent().getSerializableExtra("groupInfo");
        titleBarLayout.getLeftGroup().setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        titleBarLayout.setTitle("设置欢迎语", ITitleBarLayout.Position.MIDDLE);
        titleBarLayout.getRightIcon().setVisibility(View.GONE);
        titleBarLayout.getRightGroup().setVisibility(View.GONE);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is made focusable before showSoftInput because requestFocus has no
                // effect on a view that cannot take focus.
                if (!isEditModel) { // 进入编辑状态，弹出键盘
                    tv_confirm.setText("确认");
                    editText.setClickable(true);
                    editText.setFocusable(true);
                    editText.setFocusableInTouchMode(true);
                    showSoftInput();
                    editText.setSelection(editText.getText().toString().length());
                    isEditModel = true;
                } else { // 保存编辑的欢迎语, 收起键盘
                    tv_confirm.setText("编辑");
                    editText.setClickable(false);
                    editText.setFocusable(false);
                    editText.setFocusableInTouchMode(false);
                    hideSoftInput();
                    // The button returns to "编辑" even when setGroupWelcome sends nothing (over 150
                    // characters or unchanged text), and the typed text stays in the box.
                    setGroupWelcome(editText.getText().toString());
                    isEditModel = false;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        getData();
    }

    /**
     * If no INetInfoService implementation loads, nothing is sent and the user gets no feedback.
     * On a reply, only the keys present in the map decide which local state is refreshed.
     */
    private void updateGroupInfo(final Map<String, Object> map) {
        INetInfoService service = ServiceLoaderManager.getInstance().load(INetInfoService.class);
        if (service != null) {
            NetInfoCallBack callBack = new NetInfoCallBack() {

                @Override
                public void callBack(String o) {
                    // Skips all UI and state updates when the reply arrives after the view is no
                    // longer usable.
                    if (isViewEnable()) {
                        ToastUtils.showShort("设置成功");
                        Object welcome = map.get("welcome_msg");
                        // An empty welcome is cached too, so groupInfo.welcome always matches the
                        // last saved text.
                        if (welcome != null) {
                            groupInfo.welcome = welcome + "";
                        }
                        Object auto = map.get("auto_welcome");
                        if (auto != null) {
                            // The switch listener stores auto_welcome as Integer 1 or -1, so this
                            // cast unboxes it. 1 shows "已开启欢迎语" and -1 shows "已关闭欢迎语".
                            if ((int) auto == 1) {
                                tv_status.setText("已开启欢迎语");
                            } else {
                                tv_status.setText("已关闭欢迎语");
                            }
                        }
                    }
                }
            };
            service.UpdateTencentImGroup(map, callBack);
        }
    }

    /**
     * Fetches the group details once, and after that request is sent it attaches the switch
     * listener that pushes later changes.
     */
    private void getData() {
        INetInfoService service = ServiceLoaderManager.getInstance().load(INetInfoService.class);
        if (service != null) {
            NetInfoCallBack callBack = new NetInfoCallBack() {
                @Override
                public void callBack(String o) {
                    if (isViewEnable()) {
                        GroupDetailsInfoBean groupDetailInfoBean = GsonUtils.fromJson(o, GroupDetailsInfoBean.class);
                        // A null or empty welcome_msg leaves groupInfo.welcome as it came from the
                        // intent and shows a hint instead of text.
                        if (!TextUtils.isEmpty(groupDetailInfoBean.welcome_msg)) {
                            groupInfo.welcome = groupDetailInfoBean.welcome_msg;
                            editText.setText(groupDetailInfoBean.welcome_msg);
                        } else {
                            editText.setHint("暂无欢迎语");
                        }
                        // Only the value 1 counts as enabled; 0, -1 or any other value shows the
                        // switch as off.
                        if (groupDetailInfoBean.auto_welcome == 1) {
                            btnSwitch.setChecked(true);
                            tv_status.setText("已开启欢迎语");
                        } else {
                            btnSwitch.setChecked(false);
                            tv_status.setText("已关闭欢迎语");
                        }
                    }
                }
            };
            service.queryGroupInfo(groupInfo.getId(), callBack);
        }
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // An update is sent only when isClickAndTouch() is true, so the setChecked calls
                // in the fetch callback reach the server only if that check passes.
                if (btnSwitch.isClickAndTouch()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("group_id", groupInfo.getId());
                    if (b) {
                        map.put("auto_welcome", 1);
                    } else {
                        // Off is sent as -1, not 0, and updateGroupInfo relies on exactly 1 to
                        // mean on.
                        map.put("auto_welcome", -1);
                    }
                    updateGroupInfo(map);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
            }
        });
    }

    private void setGroupWelcome(String notice) {
        // The limit counts String length in UTF-16 units. For example, 151 characters gives a
        // toast and no request, while 150 continues.
        if (notice.length() > 150) {
            ToastUtil.toastShortMessage("欢迎语最多可输入150字");
            return;
        }
        // TextUtils.equals also handles a null cached welcome. Unchanged text sends no request.
        if (TextUtils.equals(notice, groupInfo.welcome)) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("group_id", groupInfo.getId());
        map.put("welcome_msg", notice);
        updateGroupInfo(map);
    }

    /**
     * Toggles the keyboard only when it looks closed, because toggling an open keyboard would hide
     * it.
     */
    private void showSoftInput() {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        boolean isOpen = isSoftInputShown();
        if (!isOpen) {
            imm.toggleSoftInput(0, 0);
        }
    }

    /**
     * Clears focus after hiding so the field no longer holds the cursor once it is made
     * unfocusable.
     */
    @Override
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        editText.clearFocus();
    }

    /**
     * Treats the keyboard as open when the visible window frame ends above the decor view's bottom
     * by more than the navigation bar height.
     */
    private boolean isSoftInputShown() {
        View decorView = getWindow().getDecorView();
        final int screenHeight = decorView.getHeight();
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);

        // Example: decor 2400, visible bottom 1500, nav bar 120 gives 780. Only a positive result
        // returns true.
        int softInputHeight = screenHeight - rect.bottom - getNavigateBarHeight();
        return softInputHeight > 0;
    }

    /**
     * Gets the bar height as real display height minus usable height. For example, 2400 real and
     * 2280 usable gives 120, and equal heights give 0.
     */
    private int getNavigateBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        windowManager.getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }
}
