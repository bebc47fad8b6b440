/*
 * Assigns VideoInquiryRecordAct's recording list from its layout by id, and clears the field on
 * unbind. A missing id or wrong view type fails during binding.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;

public class VideoInquiryRecordAct_ViewBinding implements Unbinder {
    private VideoInquiryRecordAct target;

    @UiThread
    public VideoInquiryRecordAct_ViewBinding(VideoInquiryRecordAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VideoInquiryRecordAct_ViewBinding(VideoInquiryRecordAct target, View source) {
        this.target = target;

        target.rvVideoInquiryRecord = Utils.findRequiredViewAsType(source, R.id.rv_video_inquiry_record, "field 'rvVideoInquiryRecord'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Calling unbind twice throws, because the first call clears target.
        VideoInquiryRecordAct target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the field stops the activity from holding the view after unbind.
        target.rvVideoInquiryRecord = null;
    }
}
