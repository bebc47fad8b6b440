/*
 * Shows a past chat with one patient. It hosts a ConversationMsgFragment for the targetId from the
 * intent and also fetches the dates that have messages. When that list is not empty, a "选择时间"
 * title bar menu is added; it opens a date picker. The chosen date's id is stored in time and
 * passed to the fragment, which refreshes its messages by that value.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MessageDatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.rong.component.ConversationMsgFragment;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ConversationMsgAct extends BaseActivity {
    /**
     * A new picker is built on each tap of the menu, and the confirm handlers dismiss whichever
     * picker is current through this field.
     */
    private OptionsPickerView pickerView;
    private ConversationMsgFragment conversationMsgFragment;
    /**
     * Holds the id of the last picked date. The picker reopens on it through getPositionById(time),
     * and the fragment refresh reads it.
     */
    private long time;
    @Override
    protected int getLayout() {
        return R.layout.activity_conversation_msg;
    }

    @Override
    protected String getActTitle() {
        return "查看聊天记录";
    }


    @Override
    protected void initialData(Intent intent) {
        if (intent != null) {
            String targetId = intent.getStringExtra("targetId");
            //查询日期在这里进行请求
            Req.get(mActivity, ChatPresenter.class).getMessageDates(UserConfig.getUserSessionId(), targetId, result -> {
                MessageDatesResp resp = (MessageDatesResp) result;
                final List<MessageDatesResp.DatesBean> dates = resp.getDates();
                // With no dates the menu is never added, so the picker cannot be opened.
                if (dates.size() > 0) {
                    UiUtils.addTitlebarMenu(mActivity, "选择时间", view -> {
                        pickerView = PickViewUtil.generatePickByCustomView(mActivity,dates,
                                //确定回调,
                                (option1, option2, option3) -> {
                                    pickerView.dismiss();
                                    // option1 is the index chosen in the first wheel; only that
                                    // wheel is read to pick the entry from dates.
                                    time = dates.get(option1).getId();
                                    //刷新聊天室,根据时间
                                    UiUtils.postTaskDelay(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (conversationMsgFragment != null) {
                                                conversationMsgFragment.refreshMessageByTime(time);
                                            }
                                        }
                                    }, 300);
                                },
                                R.layout.pv_consultation_amount,
                                v -> {
                                    TextView tv_pv_title = v.findViewById(R.id.tv_pv_title);
                                    tv_pv_title.setText("选择日期");
                                    View tv_pv_commit = v.findViewById(R.id.tv_pv_commit);
                                    // The custom confirm button dismisses the picker and then
                                    // calls returnData, which hands the current wheel positions to
                                    // the select callback above.
                                    tv_pv_commit.setOnClickListener(view1 -> {
                                        pickerView.dismiss();
                                        pickerView.returnData();
                                        SensorsDataAutoTrackHelper.trackViewOnClick(view1);
                                    });
                                },resp.getPositionById(time));
                    });
                }
            });
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            conversationMsgFragment = new ConversationMsgFragment();
            if (!conversationMsgFragment.isAdded()) {
                transaction.add(R.id.fl_conversation, conversationMsgFragment);
            }
            // targetId reaches the fragment under the key "patientId", and the arguments are set
            // before the transaction commits.
            Bundle bundle = new Bundle();
            bundle.putString("patientId", targetId);
            conversationMsgFragment.setArguments(bundle);
            // commitAllowingStateLoss lets the commit go through even after the activity state was
            // saved, at the cost of losing it on restore.
            transaction.show(conversationMsgFragment).commitAllowingStateLoss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
