/*
 * Screen for editing a user's name. A Save item added to the title bar trims the entered text and
 * shows a toast if the text is empty or CommonUtil.verifyNickname rejects it. Otherwise it returns
 * the name to the caller as the result and closes the screen. The two overrides at the end supply
 * the title text and layout resource. initialData wires the Save item and an input watcher on the
 * field.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.LimitInputTextWatcher;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ChangeUserName extends BaseActivity {
    @BindView(R.id.changeusername)
    EditText changeUserName;

    @Override
    public void initialData(Intent intent) {
        RelativeLayout topbar = (RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container);
        // The menu item is built here but added to the title bar container only after its click
        // handler is set.
        TitlebarMenuContent titlebarMenuContent = new TitlebarMenuContent(this, "保存", true);
        TextView optionTV = titlebarMenuContent.getView();
        optionTV.setOnClickListener(v -> {
            String gName = changeUserName.getText().toString().trim();
            if (!TextUtils.isEmpty(gName)) {
                // This check receives the EditText itself rather than the trimmed string, so it
                // judges the field's current contents.
                if (CommonUtil.verifyNickname(changeUserName)) {
                    Intent intent1 = new Intent();
                    // The caller reads the trimmed name from the NEWNAME extra of a RESULT_OK
                    // result. Rejected input sets no result and keeps the screen open.
                    intent1.putExtra("NEWNAME", gName);
                    setResult(RESULT_OK, intent1);
                    finish();
                } else {
                    ToastUtil.showToast("请输入正确的中文姓名");
                }
            } else {
                ToastUtil.showToast("姓名不能为空");
            }
            // Tracking runs after every branch, including the two rejected ones.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        topbar.addView(optionTV);

        changeUserName.addTextChangedListener(new LimitInputTextWatcher(changeUserName));
        // The trimmed length never exceeds the full text length, so the cursor index stays in
        // range. For text without surrounding spaces, the cursor lands at the end.
        changeUserName.setSelection(changeUserName.getText().toString().trim().length());
    }

    @Override
    protected String getActTitle() {
        return "更改姓名";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_change_user_name;
    }
}
