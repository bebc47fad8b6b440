/*
 * Shows one feedback message and its reply. The advice id from the extras is sent with the session
 * id to userPresenter.getAdvice, and the callback fills the two text views.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AdviceResp;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;

public class QuestionFeedbackAct extends BaseActivity {
    @BindView(R.id.tv_advice_content)
    TextView tvAdviceContent;
    @BindView(R.id.tv_advice_content_replly)
    TextView tvAdviceContentReply;

    @Override
    protected void initialData(Intent intent) {
        // Without extras no request is made, and both views keep the text from the layout.
        if (mExtras != null) {
            int adviceId = mExtras.getInt("adviceId");
            userPresenter.getAdvice(this, UserConfig.getUserSessionId(), adviceId, response -> {
                // The response is cast to AdviceResp, so this callback depends on getAdvice
                // delivering that type.
                AdviceResp.AdviceBean adviceBean = ((AdviceResp) response).getAdvice();
                tvAdviceContent.setText(adviceBean.getContent());
                tvAdviceContentReply.setText(adviceBean.getReply_content());
            });
        }
    }

    @Override
    protected String getActTitle() {
        return "问题反馈消息";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_question_feedback;
    }
}
