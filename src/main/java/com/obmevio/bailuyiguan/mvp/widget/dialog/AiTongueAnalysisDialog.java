/*
 * Shows a centred dialog at 80% width with a tongue image and its analysis text, both supplied
 * through chained setters before initialisation. A non-empty image path is passed through
 * UiUtils.formatWebUrl, loaded with rounded corners, and made tappable to open a one-image viewer.
 * An empty path leaves the image view and its click behaviour untouched. The analysis text
 * replaces the layout text only when it is non-empty. The close icon dismisses the dialog and then
 * reports 0 to an optional AppClickCallback.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogAiTongueAnalysisBinding;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.AppClickCallback;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc: 舌苔图片
 */
public class AiTongueAnalysisDialog extends AppDialogVbFrag<DialogAiTongueAnalysisBinding> {

    /**
     * Raw image path; formatWebUrl is applied at each use, both for loading and for the viewer
     * entry.
     */
    private String tongueImage;
    private String tongueAnalysis;
    private AppClickCallback appClickCallback;

    public AiTongueAnalysisDialog setClick(AppClickCallback call) {
        appClickCallback = call;
        return this;
    }
    public AiTongueAnalysisDialog setTongueImage(String tongueImage) {
        this.tongueImage = tongueImage;
        return this;
    }
    public AiTongueAnalysisDialog setTongueAnalysis(String tongueAnalysis) {
        this.tongueAnalysis = tongueAnalysis;
        return this;
    }

    @Override
    protected DialogAiTongueAnalysisBinding getViewBinding() {
        return DialogAiTongueAnalysisBinding.inflate(getLayoutInflater());
    }

    @Override
    protected float getWidthRate() {
        return 0.8f;
    }

    @Override
    protected int getHeightSize() {
        // 0 requests no fixed height, unlike the screen-fraction heights of the other AI dialogs.
        return 0;
    }

    @Override
    protected boolean getBottomWindow() {
        // false keeps this dialog off the bottom edge, and isRelativeDistance below is also false.
        return false;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        if(!TextUtils.isEmpty(tongueImage)){
            // The corner radius is the 10 dp dimension in pixels, rather than a fixed number.
            AppImageLoader.loadImgRound(mActivity, UiUtils.formatWebUrl(tongueImage),
                    vb.ivDialogTongueImage, UiUtils.getDimens(R.dimen.dp_10));
            //图片预览
            vb.ivDialogTongueImage.setOnClickListener(v -> {
                List<ImageViewerData> imgList = new ArrayList<>();
                // The id adds a random int to the current time; the false and empty string fill
                // the entry's remaining fields.
                imgList.add(new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), UiUtils.formatWebUrl(tongueImage), false, ""));
                // Opens the viewer at index 0, the only entry, from the tapped view v.
                CustomTransitionHelper.show(v, imgList, 0);
                // Tracking is called by hand because this lambda listener does not go through the
                // dialog's onClick.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
        // With empty analysis, the text view keeps whatever the layout defines.
        if(!TextUtils.isEmpty(tongueAnalysis)){
            vb.tvDialogTonguePicture.setText(tongueAnalysis);
        }
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected boolean isRelativeDistance() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomScaleDialog;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[]{vb.ivDialogClose};
    }


    @Override
    protected void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.iv_dialog_close) {
            // The dialog is dismissed first; the callback, if set, then receives 0.
            dismiss();
            if (appClickCallback == null) return;
            appClickCallback.onClick(0);
        }
    }
}
