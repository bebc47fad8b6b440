/*
 * Screen titled 方案发送成功 with a single button. Tapping it passes four recipe-related activity
 * classes and this screen's own class to ActivityCollector.finishActivityByClass, then records the
 * click for analytics.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.PhotoRecipeAct;
import com.obmevio.bailuyiguan.ui.activities.ShortcutPre;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 名称： 子医生账号转发方案结果页面
 *
 */
public class SubAccountForwardRecipeResultAct extends BaseActivity {

    @BindView(R.id.tv_return_to_homepage)
    TextView tvReturnToHomepage;

    @Override
    protected String getActTitle() {
        return "方案发送成功";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_sub_account_forward_recipe_result;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        tvReturnToHomepage.setOnClickListener(v -> {
            // getClass() is passed together with the recipe screens, so this screen is handled the
            // same way they are.
            ActivityCollector.finishActivityByClass(
                    ShortcutPre.class,
                    CompoundMedicamentAct.class,
                    PreviewRecipeAct.class,
                    PhotoRecipeAct.class,
                    getClass());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
