/*
 * Lets the user build a prescription's medicine text in three ways and send it for matching. The
 * EditText etRecipeTextContent is the shared state: a recognized image replaces its text, live
 * speech recognition appends to it, and the user can also type into it. The convert button sends
 * that text, with the recipeType read from the extras, to RecipePresenter. It then opens
 * ImageConversionResultAct with the response plus the extras' recipeType and pharmacyId.
 * initialData wires all listeners, onCreate stamps the entry time, and onDestroy turns that time
 * into one analytics event.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.FixedSizeQueue;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ASRConfigResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ASRPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ASRRealtimeHelper;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.TriggerIntervalUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.aai.exception.ClientException;
import com.tencent.aai.exception.ServerException;
import com.tencent.aai.listener.AudioRecognizeResultListener;
import com.tencent.aai.listener.AudioRecognizeStateListener;
import com.tencent.aai.model.AudioRecognizeRequest;
import com.tencent.aai.model.AudioRecognizeResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.xfans.lib.voicewaveview.VoiceWaveView;

/**
 * 智能识方
 */
public class IdentifyRecipeAct extends BaseActivity {


    /**
     * Single text buffer that image recognition overwrites, voice input extends, and the convert
     * button reads.
     */
    @BindView(R.id.et_recipe_text_content)
    EditText etRecipeTextContent;

    @BindView(R.id.tv_convert_img_to_recipe)
    TextView tvConvertImgToRecipe;

    @BindView(R.id.view_upload_recipe_img)
    View viewUploadRecipeImg;

    @BindView(R.id.tv_recipe_text_input_tips)
    TextView tvRecipeTextInputTips;

    @BindView(R.id.tv_recipe_text_input_sample1)
    TextView tvRecipeTextInputSample1;

    @BindView(R.id.tv_recipe_text_input_sample2)
    TextView tvRecipeTextInputSample2;

    @BindView(R.id.tv_recipe_text_input_sample3)
    TextView tvRecipeTextInputSample3;

    @BindView(R.id.tv_upload_img_tips)
    TextView tvUploadImgTips;

    @BindView(R.id.iv_recipe_img_sample)
    RoundedImageView ivRecipeImgSample;

    @BindView(R.id.iv_recipe_text_sample)
    RoundedImageView ivRecipeTextSample;

    @BindView(R.id.tv_voice_input)
    TextView tvVoiceInput;

    /**
     * Entry time in epoch milliseconds, set in onCreate and read once in onDestroy to report the
     * visit.
     */
    private long aimedicine_in_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stamped after super.onCreate, so the recorded visit starts once the base activity setup
        // has run.
        aimedicine_in_time = System.currentTimeMillis();
    }

    @Override
    protected void onDestroy() {
        // Exit time is taken before super.onDestroy so the event reflects the moment this page
        // closes.
        long aimedicine_out_time = System.currentTimeMillis();
        Map<String, Object> propertyMap = new HashMap<>();
        propertyMap.put("aimedicine_in_time", TimeUtil.getyMdHms(aimedicine_in_time));
        propertyMap.put("aimedicine_out_time", TimeUtil.getyMdHms(aimedicine_out_time));
        List<Activity> activityList = ActivityUtils.getActivityList();
        // The leave page is the title of the first entry in ActivityUtils' activity list, but only
        // when more than one activity is open. With this page alone, an empty string is sent.
        propertyMap.put("aimedicine_leave_page", activityList.size() > 1 ? SensorsDataAPIs.getTitle(activityList.get(0)) : "");
        // Whole seconds, truncated by long division: 65,400 ms gives 65. Math.max turns a negative
        // gap, as from a clock change, into 0.
        propertyMap.put("aimedicine_duration", Math.max(0, aimedicine_out_time - aimedicine_in_time) / 1000);
        SensorsDataAPIs.track("ys_recipe_aimedicine_time", propertyMap);
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_identify_recipe;
    }

    @Override
    protected String getActTitle() {
        return "智能识方beta";
    }

    @Override
    protected void initialData(Intent intent) {
        // Captured by the convert listener below and forwarded unchanged to the result page.
        final int recipeType = mExtras.getInt("recipeType");
        final int pharmacyId = mExtras.getInt("pharmacyId");
        mExtras.getInt("match_method");

        viewUploadRecipeImg.setOnClickListener(v -> {
            // Gallery with an in-picker camera option, cropping with a draggable frame, and a
            // one-image limit. The callback therefore works from the first uploaded URL.
            ImageSelectorConfig config = ImageSelectorConfig.get(this)
                    .setOpenCamera(false)
                    .setGalleryWithCamera(true)
                    .setCrop(true, 0, 0)
                    .setDragFrame(true)//拖动识别框
                    .setMaxSelectNum(1);

            ImageSelector2.selectPhoto(config, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(ArrayList<LocalMedia> result) {
                    // Maps each picked LocalMedia to its usable file path before uploading.
                    List<String> sourceList = ConvertUtils.convertList(result, item -> item.getAvailablePath());
                    // Upload, recognition and text update are chained: recognition starts only
                    // after the upload reports the URL, and the text changes only when recognition
                    // returns.
                    Req.uploadSelectedImages(sourceList, mActivity, (serviceTag, repoPath, imgUrl0) -> {
                        Req.get(mActivity, RecipePresenter.class).recognizeImg(UserConfig.getUserSessionId(),
                                imgUrl0, resp -> {
                                    // Replaces, not appends to, whatever the user had typed or
                                    // dictated.
                                    IdentifyRecipeAct.this.etRecipeTextContent.setText(resp.getContent());
                                    Map<String, Object> propertyMap = new HashMap<>();
                                    propertyMap.put("upload_picture_time", TimeUtil.getyMdHms(System.currentTimeMillis()));
                                    // Reported only after a successful recognition, so cancelled
                                    // or failed uploads are not counted.
                                    SensorsDataAPIs.track("ys_recipe_aimedicine_picture_amout", propertyMap);
                                });
                    });
                }

                @Override
                public void onCancel() {
                }
            });
            // Reports the click to the analytics SDK. Each click listener in this method ends with
            // this call.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvConvertImgToRecipe.setOnClickListener(v -> {
            // Sends the current text as-is; no emptiness check happens here before the request.
            Req.get(mActivity, RecipePresenter.class).getMedicinesByNames(mActivity,
                    UserConfig.getUserSessionId(),
                    recipeType,
                    ConvertUtils.getString(etRecipeTextContent),
                    resp -> {
                        Bundle bundle = new Bundle();
                        bundle.putInt("recipeType", recipeType);
                        bundle.putInt("pharmacyId", pharmacyId);
                        // The whole response object travels as a Serializable extra, so its type
                        // must stay Serializable.
                        bundle.putSerializable("medicinesByNamesResp", resp);
                        startNewAct(ImageConversionResultAct.class, bundle);
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Html.fromHtml turns the font tags into colored spans that highlight the required input
        // format.
        tvRecipeTextInputTips.setText(Html.fromHtml("输入文字时，请按照<font color =\"#D65F4C\">【药品名】+【剂量】</font>格式输入。不同药材间可用<font color =\"#D65F4C\">逗号，空格</font>分开。"));
        tvRecipeTextInputSample1.setText(Html.fromHtml("<font color =\"#D65F4C\">示例1</font> 甘草6g  茯苓 15g  天冬 8g"));
        tvRecipeTextInputSample2.setText(Html.fromHtml("<font color =\"#D65F4C\">示例2</font> 甘草6g，茯苓5g， 天冬8g，地龙15g"));
        tvRecipeTextInputSample3.setText(Html.fromHtml("<font color =\"#D65F4C\">示例3</font> 甘草6g茯苓5g天冬8g地龙15g"));

        tvUploadImgTips.setText(Html.fromHtml("<font color =\"#D65F4C\">请勿上传手写处方照片</font>，请上传打印处方或截图，图片请只上传<font color =\"#D65F4C\">处方文字</font>部分，以免识别多余信息。"));

        // Both sample images open the full-screen photo viewer with a bundled drawable.
        ivRecipeImgSample.setOnClickListener(v -> {
            PhotoActivity.start(mActivity, R.drawable.pic_recipepic_nor);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ivRecipeTextSample.setOnClickListener(v -> {
            PhotoActivity.start(mActivity, R.drawable.pic_recipeword_nor);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // throttleFirst keeps the first tap and ignores further taps for 1500 ms, which avoids
        // stacking permission prompts and dialogs.
        RxView.clicks(tvVoiceInput)
                .throttleFirst(1500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> {
                    // Shows the reason text first. The system request runs only if the user agrees
                    // there, and a refusal just returns.
                    PermissionUtil.showPermissionDesc(this, "为了实现语音录方的功能，需要访问您的存储及录音权限，您如果拒绝开启，那么将无法使用上述功能。",
                            agree -> {
                                if (!agree) return;
                                // The result is true only if both audio recording and storage are
                                // granted. Otherwise the user is sent to the app's permission
                                // settings page.
                                new RxPermissions(mActivity).request("android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE")
                                        .subscribe(isGranted -> {
                                            if (isGranted) {
                                                // ASR credentials and word lists come from the
                                                // server on each start rather than being held in the
                                                // app.
                                                Req.get(mActivity, ASRPresenter.class)
                                                        .getConfig(UserConfig.getUserSessionId(), resp -> {
                                                            ASRConfigResp.ConfigBean config = resp.getConfig();
                                                            // Bottom sheet that ignores outside taps, so
                                                            // dictation continues until the stop button below is
                                                            // pressed.
                                                            new AppSimpleDialogBuilder()
                                                                    .setThemeResId(R.style.CustomTransDialogNoVisibleBg)
                                                                    .setContentViewId(R.layout.layout_voice_input)
                                                                    .setRelativeWidthDistance(true)
                                                                    .setBottomWindow(true)
                                                                    .setOutsideClickable(false)
                                                                    .customEvent((fragment, dialog) -> {
                                                                        // Snapshot of the existing text. Dictated segments
                                                                        // are appended after it, so typed content is kept.
                                                                        StringBuilder sb = new StringBuilder(etRecipeTextContent.getText());
                                                                        VoiceWaveView voiceWaveView = UiUtils.getView(VoiceWaveView.class, dialog, R.id.voiceWaveView0);
                                                                        voiceWaveView.start();
                                                                        // Holds the wave bar heights fed from volume
                                                                        // callbacks. triggerUtil, built with 1000, gates how
                                                                        // often they are refreshed.
                                                                        FixedSizeQueue<Integer> chunks = new FixedSizeQueue<>(5);
                                                                        TriggerIntervalUtil triggerUtil = new TriggerIntervalUtil(1000);
                                                                        // The app id arrives as text and is converted to
                                                                        // int. The two listeners receive the recognition
                                                                        // text and the recording state.
                                                                        ASRRealtimeHelper.get().start(mActivity,
                                                                                ConvertUtils.getInt(config.getApp_id()),
                                                                                config.getSecret_id(),
                                                                                config.getSecret_key(),
                                                                                config.getHot_word_id(),
                                                                                config.getCustomization_id(),
                                                                                new AudioRecognizeResultListener() {
                                                                                    @Override
                                                                                    public void onSliceSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                                                                                        System.out.println("request = " + request + ", result = " + result + ", order = " + seq);
                                                                                        // Posted via runOnUiThread so the EditText is
                                                                                        // touched on the main thread whichever thread the
                                                                                        // recognizer calls back on.
                                                                                        runOnUiThread(() -> {
                                                                                            final String text = String.format("%s%s", sb, result.getText());
                                                                                            etRecipeTextContent.setText(text);
                                                                                            // Keeps the cursor at the end after each replace, so
                                                                                            // the user sees the newest words.
                                                                                            etRecipeTextContent.setSelection(etRecipeTextContent.length());
                                                                                        });
                                                                                    }

                                                                                    @Override
                                                                                    public void onSegmentSuccess(AudioRecognizeRequest request, AudioRecognizeResult result, int seq) {
                                                                                        sb.append(result.getText());
                                                                                        System.out.println("request = " + request + ", result = " + result + ", order = " + seq);
                                                                                        runOnUiThread(() -> {
                                                                                            etRecipeTextContent.setText(sb.toString());
                                                                                            etRecipeTextContent.setSelection(etRecipeTextContent.length());
                                                                                        });
                                                                                    }

                                                                                    @Override
                                                                                    public void onSuccess(AudioRecognizeRequest request, String resp) {
                                                                                        System.out.println("request = " + request + ", result = " + resp);
                                                                                    }

                                                                                    @Override
                                                                                    public void onFailure(AudioRecognizeRequest request, ClientException clientException, ServerException serverException, String response) {
                                                                                        System.out.println("request = " + request + ", clientException = " + clientException + ", serverException = " + serverException + ", response = " + response);
                                                                                    }
                                                                                },
                                                                                new AudioRecognizeStateListener() {
                                                                                    @Override
                                                                                    public void onStartRecord(AudioRecognizeRequest request) {

                                                                                    }

                                                                                    @Override
                                                                                    public void onVoiceVolume(AudioRecognizeRequest request, int volume) {
                                                                                        // Updates the bars only when the gate allows, so
                                                                                        // rapid volume callbacks do not redraw the wave each
                                                                                        // time.
                                                                                        if (triggerUtil.canTrigger()) {
                                                                                            // Five values form a symmetric peak scaled from the
                                                                                            // volume. Volume 50 gives 15, 30, 50, 30 and 15; the
                                                                                            // int casts truncate fractions.
                                                                                            chunks.add((int) (volume * 0.3));
                                                                                            chunks.add((int) (volume * 0.6));
                                                                                            chunks.add(volume);
                                                                                            chunks.add((int) (volume * 0.6));
                                                                                            chunks.add((int) (volume * 0.3));
                                                                                            // Clears the wave's own list and then refills it, so
                                                                                            // the bars always equal the queue's current
                                                                                            // contents.
                                                                                            voiceWaveView.getBodyWaveList().clear();
                                                                                            voiceWaveView.getBodyWaveList().addAll(chunks.get());

                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onNextAudioData(short[] shorts, int i) {

                                                                                    }

                                                                                    @Override
                                                                                    public void onStopRecord(AudioRecognizeRequest request) {

                                                                                    }

                                                                                    @Override
                                                                                    public void onSilentDetectTimeOut() {

                                                                                    }
                                                                                });
                                                                        dialog.findViewById(R.id.tv_stop_voice_input).setOnClickListener(v -> {
                                                                            // Releases the recognizer before dismissing the
                                                                            // dialog, so recording stops even though the dialog
                                                                            // is closing.
                                                                            ASRRealtimeHelper.get().release();
                                                                            fragment.dismiss();
                                                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                                        });
                                                                    })
                                                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                                                        });
                                            } else {
                                                // Reached when either permission is denied. It opens
                                                // the permission settings screen instead of retrying
                                                // the request.
                                                PermissionPageUtils p = new PermissionPageUtils(mActivity);
                                                p.jumpPermissionPage();
                                            }
                                        });
                            }, "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE");
                });
    }

}
