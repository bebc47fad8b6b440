/*
 * Binds the seven view fields of LinkContentAct to views found by id. It routes clicks on the
 * receiving-patient row, the preview text and the send text to the activity's onViewClicked.
 * References to those three clickable views are kept so that unbind can remove their listeners as
 * well as clear the fields. unbind works once, and a second call throws.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class LinkContentAct_ViewBinding implements Unbinder
{
    private LinkContentAct target;

    private View rlReceivingPatientView;
    private View tvClickToReviewArticleView;
    private View tvConfirmSendView;

    public LinkContentAct_ViewBinding(LinkContentAct target)
    {
        // Uses the window's decor view as the root, so the layout must already be set on the
        // activity or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public LinkContentAct_ViewBinding(final LinkContentAct target, View source)
    {
        this.target = target;

        target.etNoticeTitle = Utils.findRequiredViewAsType(source, R.id.et_notice_title, "field 'etNoticeTitle'", EditText.class);
        target.etNoticeLink = Utils.findRequiredViewAsType(source, R.id.et_notice_link, "field 'etNoticeLink'", EditText.class);
        View view;
        // The view is found and cast in two steps because it also gets a click listener. The
        // description names both the field and the handler for the error raised if the view is
        // missing.
        view = Utils.findRequiredView(source, R.id.rl_receiving_patient, "field 'rlReceivingPatient' and method 'onViewClicked'");
        target.rlReceivingPatient = Utils.castView(view, R.id.rl_receiving_patient, "field 'rlReceivingPatient'", RelativeLayout.class);
        rlReceivingPatientView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // finished dispatching, so rapid taps give one onViewClicked call.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_click_to_review_article, "field 'tvClickToReviewArticle' and method 'onViewClicked'");
        target.tvClickToReviewArticle = Utils.castView(view, R.id.tv_click_to_review_article, "field 'tvClickToReviewArticle'", TextView.class);
        tvClickToReviewArticleView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The preview container is only looked up and gets no listener.
        target.flArticleReviewContainer = Utils.findRequiredViewAsType(source, R.id.fl_article_review_container, "field 'flArticleReviewContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_send, "field 'tvConfirmSend' and method 'onViewClicked'");
        target.tvConfirmSend = Utils.castView(view, R.id.tv_confirm_send, "field 'tvConfirmSend'", TextView.class);
        tvConfirmSendView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onViewClicked(p0);
            }
        });
        // The group name view is likewise only looked up, since it is just updated with text.
        target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    }

    @Override
    public void unbind()
    {
        LinkContentAct target = this.target;
        // Clearing this.target before any other step makes a repeated unbind throw instead of
        // running twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etNoticeTitle = null;
        target.etNoticeLink = null;
        target.rlReceivingPatient = null;
        target.tvClickToReviewArticle = null;
        target.flArticleReviewContainer = null;
        target.tvConfirmSend = null;
        target.tvGroupName = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        rlReceivingPatientView.setOnClickListener(null);
        rlReceivingPatientView = null;
        tvClickToReviewArticleView.setOnClickListener(null);
        tvClickToReviewArticleView = null;
        tvConfirmSendView.setOnClickListener(null);
        tvConfirmSendView = null;
    }
}
