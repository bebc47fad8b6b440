/*
 * Builds an image button at runtime and appends it to the title bar menu container inside the
 * given root view. Each click reports index 0 to the supplied callback, then passes the view to
 * the Sensors Data click tracker. The new view is returned so the caller can keep a handle on it.
 */
package com.obmevio.bailuyiguan.ui.activities.docpre;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class WatchInquiryBtn {

    /**
     * 动态创建患者病例
     */
    public ImageView createBtn(Context mContext, View root, AppClickCallback clickCallback) {
        // The root must contain this container; otherwise it is null and addView below throws.
        RelativeLayout titleContainer = root.findViewById(R.id.rl_act_titlebar_menu_container);
        ImageView btn = new ImageView(mContext);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The button is fixed at 80 by 17 dp, converted to pixels for this screen.
        int w = ScreenUtil.dip2px(mContext, 80);
        int h = ScreenUtil.dip2px(mContext, 17);
        lp.width = w;
        lp.height = h;
        lp.rightMargin = ScreenUtil.dip2px(mContext, 10);
        btn.setLayoutParams(lp);
        // 5 dp padding on every side sits inside that fixed size.
        int pd = ScreenUtil.dip2px(mContext, 5);
        btn.setPadding(pd, pd, pd, pd);
        btn.setBackgroundResource(R.drawable.icon_seecase);
        btn.setClickable(true);
        btn.setOnClickListener(view -> {
            // The callback always receives 0, whatever was tapped.
            clickCallback.onClick(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        titleContainer.addView(btn);
        return btn;

    }
}
