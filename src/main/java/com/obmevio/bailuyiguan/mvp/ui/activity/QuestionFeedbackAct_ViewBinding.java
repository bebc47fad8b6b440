/*
 * Binds the two text views of QuestionFeedbackAct by id, either from the window decor view or from
 * a given root, and nulls them on unbind; a second unbind throws IllegalStateException.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class QuestionFeedbackAct_ViewBinding implements Unbinder {
    private QuestionFeedbackAct target;

    public QuestionFeedbackAct_ViewBinding(QuestionFeedbackAct target) {
        this(target, target.getWindow().getDecorView());
    }

    public QuestionFeedbackAct_ViewBinding(QuestionFeedbackAct target, View source) {
        this.target = target;

        // Both lookups fail immediately if the layout lacks the id or gives it a view type other
        // than TextView.
        target.tvAdviceContent = Utils.findRequiredViewAsType(source, R.id.tv_advice_content, "field 'tvAdviceContent'", TextView.class);
        target.tvAdviceContentReply = Utils.findRequiredViewAsType(source, R.id.tv_advice_content_replly, "field 'tvAdviceContentReply'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionFeedbackAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAdviceContent = null;
        target.tvAdviceContentReply = null;
    }
}
