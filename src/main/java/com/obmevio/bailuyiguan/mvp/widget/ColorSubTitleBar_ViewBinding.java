/*
 * ButterKnife view binder for ColorSubTitleBar: it fills the two annotated fields from the view
 * tree by id, and unbind clears them again.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obmevio.bailuyiguan.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ColorSubTitleBar_ViewBinding implements Unbinder {
    private ColorSubTitleBar target;

    public ColorSubTitleBar_ViewBinding(ColorSubTitleBar target) {
        this(target, target);
    }

    public ColorSubTitleBar_ViewBinding(ColorSubTitleBar target, View source) {
        this.target = target;

        // Required lookups: ButterKnife throws if an id is missing or the view has the wrong type.
        target.ivSubtitleIndicator = Utils.findRequiredViewAsType(source, R.id.iv_subtitle_indicator, "field 'ivSubtitleIndicator'", RoundedImageView.class);
        target.tvSubtitleName = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_name, "field 'tvSubtitleName'", TextView.class);
    }

    @Override
    public void unbind() {
        ColorSubTitleBar target = this.target;
        // Unbinding is allowed once; a second call throws because the target reference was already
        // dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSubtitleIndicator = null;
        target.tvSubtitleName = null;
    }
}
