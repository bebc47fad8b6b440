/*
 * Screen where a doctor edits the auto-reply text, voice and image, the greeting, and up to three
 * quiet-time periods. initialData subscribes to RxBus for voice changes and playback status,
 * builds the quiet-time list with a footer for adding periods, and requests the current settings.
 * initDocReply copies that response into fields and views. It runs again whenever a new voice
 * arrives. Edits stay in fields, image tags and quietTimes until save(). save() checks the periods
 * and sends everything in one request, and both back navigation paths go through it.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.VoiceContent;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocReplyService;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorServicePresenter;
import com.obmevio.bailuyiguan.mvp.util.MediaPlayUtil;
import com.obmevio.bailuyiguan.mvp.util.PickTimeUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AutoReplyDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AnimationUtil;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DocReplyServiceAct extends BaseActivity {
    @BindView(R.id.cb_auto_reply)
    CheckBox cbAutoReply;
    @BindView(R.id.tv_edit_autoreply_content)
    TextView tvEditAutoreplyContent;
    @BindView(R.id.cb_greeting_enabled)
    CheckBox cbGreetingEnabled;
    @BindView(R.id.tv_edit_greeting_content)
    TextView tvEditGreetingContent;
    @BindView(R.id.cb_mute_setting)
    CheckBox cbMuteSetting;
    @BindView(R.id.rv_mute_time)
    RecyclerView rvMuteTime;
    @BindView(R.id.iv_auto_reply_img)
    RoundedImageView ivAutoReplyImg;
    @BindView(R.id.tv_del_auto_reply_img)
    TextView tvDelAutoReplyImg;
    @BindView(R.id.iv_call_record_play)
    ImageView ivCallRecordPlay;
    @BindView(R.id.tv_voice_duration)
    TextView tvVoiceDuration;
    @BindView(R.id.tv_voice_state)
    TextView tvVoiceState;
    @BindView(R.id.tv_edit_autoreply_voice)
    TextView tvEditAutoreplyVoice;

    @BindView(R.id.iv_greeting_img)
    RoundedImageView ivGreetingImg;
    @BindView(R.id.tv_greeting_content)
    TextView tvGreetingContent;
    @BindView(R.id.ll_autoreply_voice_info)
    LinearLayout llAutoreplyVoiceInfo;
    @BindView(R.id.tv_auto_reply_content)
    TextView tvAutoReplyContent;


    /**
     * Stays null until the first getReply response arrives. Until then, save() only closes the
     * screen.
     */
    private DocReplyService.DoctorReplyBean doctorReply;
    private BaseQuickAdapter<DocReplyService.DoctorQuietBean.QuietTimeBean, BaseViewHolder> adapter;
    /**
     * The same list backs the adapter. Row delete, row edit and the footer change it in place, and
     * save() sends it as JSON.
     */
    private final List<DocReplyService.DoctorQuietBean.QuietTimeBean> quietTimes = new ArrayList<>();
    /**
     * Text waiting to be saved. initDocReply sets it, and so does the auto-reply dialog.
     */
    private String autoReplyContentContainer;
    private String welcomeContentContainer;
    /**
     * The quiet-settings id and the auto-reply id are copied from the response and sent back
     * unchanged in updateReply.
     */
    private int quietId;
    private int autoReplyId;
    /**
     * Starting picker selections for a new period, passed to the footer's picker.
     */
    private int startMuteTimePosition;
    private int endMuteTimePosition;
    /**
     * Created only when a voice is set. While it is null, the playback-status events below are
     * ignored.
     */
    private AnimationDrawable voicePlayAnim;
    /**
     * Kept so that a voice change can render the whole response again.
     */
    private DocReplyService docReplyService;

    @Override
    protected int getLayout() {
        return R.layout.activity_doc_reply_service;
    }

    @Override
    protected void initialData(Intent intent) {
        // A voice setting sent over RxBus is copied into doctorReply, and then the screen is
        // rendered again. An event that arrives before the first response loads is dropped,
        // because doctorReply is still null.
        addSubscription(RxBus.get().toFlowable(VoiceContent.class).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tvVoice -> {
                    if (doctorReply != null) {
                        doctorReply.setVoice_reply(tvVoice.getVoiceReply());
                        doctorReply.setVoice_reply_path(tvVoice.getVoiceReplyPath());
                        doctorReply.setVoice_duration(tvVoice.getVoiceDuration());
                        if (docReplyService != null) initDocReply(docReplyService);
                    }
                }));
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(response -> {
                    // Playback events are shared over RxBus. Only events tagged with this name are
                    // handled, and it is the same tag passed to playUrl below.
                    if (!TextUtils.equals("DocReplyServiceAct", response.getMessage())) return;
                    if (voicePlayAnim == null) return;
                    switch (response.getStatus()) {
                        case "PlayerPlaying":
                            voicePlayAnim.start();
                            break;
                        case "PlayerPaused":
                        case "PlayEnded":
                            voicePlayAnim.stop();
                            // Playing swaps the animation in as the icon, so stopping puts the
                            // static icon back.
                            ivCallRecordPlay.setImageResource(R.drawable.icon_voice3);
                            break;
                    }
                }));

        rvMuteTime.setLayoutManager(new LinearLayoutManager(mActivity));

        adapter = new BaseQuickAdapter<DocReplyService.DoctorQuietBean.QuietTimeBean, BaseViewHolder>(R.layout.item_quiet_time,
                quietTimes) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, DocReplyService.DoctorQuietBean.QuietTimeBean item) {
                // Row titles count from 1, so the row at position 0 is titled "时间1".
                helper.setText(R.id.tv_quiet_time_title, String.format("时间%s", helper.getLayoutPosition() + 1));
                helper.setText(R.id.tv_quiet_time_content, String.format("%s-%s", item.getStart_time(), item.getEnd_time()));
                helper.getView(R.id.tv_quiet_time_del).setOnClickListener(v -> {
                    // List.remove(Object) drops the first element equal to item. With duplicates
                    // that may be another row holding the same values.
                    quietTimes.remove(item);
                    notifyDataSetChanged();
                });
                helper.itemView.setOnClickListener(v -> {
                    // The start options and end options come from different ranges, 0–23 and 1–24,
                    // passed to PickTimeUtil.
                    List<String> startTime = PickTimeUtil.getHomeBrewTime(0, 23);
                    List<String> endTime = PickTimeUtil.getHomeBrewTime(1, 24);
                    PickViewUtil.generatePick2NoLink(mActivity, startTime, endTime, false, "", (options1, options2, options3) -> {
                        // Replaces this row in place. This path does not reject equal start and
                        // end times; save() checks for those before sending.
                        quietTimes.set(helper.getLayoutPosition(), new DocReplyService.DoctorQuietBean.QuietTimeBean(startTime.get(options1), endTime.get(options2)));
                        adapter.notifyDataSetChanged();
                    }, Math.max(0, ConvertUtils.contains(startTime, item.getStart_time(), String::equals)),
                            Math.max(0, ConvertUtils.contains(endTime, item.getEnd_time(), String::equals)));
                });
            }
        };
        TextView footerView = new TextView(mActivity);
        footerView.setText("新增免打扰时间");
        footerView.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        footerView.setGravity(Gravity.CENTER);
        footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                UiUtils.getDimens(R.dimen.dp_50)));
        footerView.setOnClickListener(v -> {
            // Limits the list to three periods while adding. save() checks the count again.
            if (quietTimes.size() >= 3) {
                UiUtils.showToast("最多配置3个时间段");
                return;
            }
            List<String> startTime = PickTimeUtil.getHomeBrewTime(0, 23);
            List<String> endTime = PickTimeUtil.getHomeBrewTime(1, 24);
            PickViewUtil.generatePick2NoLink(mActivity, startTime, endTime, false, "", (options1, options2, options3) -> {
                String start = startTime.get(options1);
                String end = endTime.get(options2);
                // An identical start and end would make an empty period, so it is refused before
                // it reaches the list.
                if (start.equals(end)) {
                    UiUtils.showToast("起始时间与结束时间不能相同");
                    return;
                }
                quietTimes.add(new DocReplyService.DoctorQuietBean.QuietTimeBean(start, end));
                adapter.notifyDataSetChanged();
            }, startMuteTimePosition, endMuteTimePosition);
        });
        // The footer sits below the rows and works as the add button.
        adapter.setFooterView(footerView);

        rvMuteTime.setAdapter(adapter);

        // Loads the saved settings. The response is stored for later re-renders and then shown.
        Req.get(mActivity, DoctorServicePresenter.class).
                getReply(mActivity, UserConfig.getUserSessionId(), o -> {
                    docReplyService = (DocReplyService) o;
                    initDocReply(docReplyService);
                });
    }

    /**
     * Runs after the first load and again after each voice change. Each run reloads the auto-reply
     * text, greeting text and quiet times from the response, so unsaved edits to those are
     * replaced. It also rebinds the click listeners.
     */
    private void initDocReply(DocReplyService docReplyService) {
        this.doctorReply = docReplyService.getDoctor_reply();
        DocReplyService.DoctorQuietBean doctorQuiet = docReplyService.getDoctor_quiet();
        autoReplyId = doctorReply.getId();
        cbAutoReply.setChecked(doctorReply.getIs_enabled() == 1);
        autoReplyContentContainer = doctorReply.getAuto_reply();
        tvAutoReplyContent.setText(autoReplyContentContainer);
        tvEditAutoreplyVoice.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("doctorReply", doctorReply);
            startNewAct(AutoreplyVoiceSettingAct.class, bundle);
        });
        // The voice section is updated only when voice_reply is non-null. An empty string counts
        // as not set: duration and play icon are hidden, and a tap opens the voice setting screen.
        // Otherwise a tap swaps in the animation and plays the URL under this screen's RxBus tag.
        if (doctorReply.getVoice_reply() != null) {
            boolean empty = doctorReply.getVoice_reply().isEmpty();
            tvVoiceDuration.setVisibility(empty ? View.GONE : View.VISIBLE);
            ivCallRecordPlay.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (!empty) {
                tvVoiceDuration.setText(String.format("%s秒", doctorReply.getVoice_duration()));
                // The animation is created once and reused on later renders.
                if (voicePlayAnim == null) voicePlayAnim = AnimationUtil.get().getAudioAnimation();
                ivCallRecordPlay.setImageResource(R.drawable.icon_voice3);
            }
            tvVoiceState.setText(empty ? "未设置" : "已设置");
            llAutoreplyVoiceInfo.setOnClickListener(v -> {
                if (empty) startNewAct(AutoreplyVoiceSettingAct.class);
                else {
                    ivCallRecordPlay.setImageDrawable(voicePlayAnim);
                    MediaPlayUtil.getInstance().playUrl(doctorReply.getVoice_reply(), "DocReplyServiceAct");
                }
            });
        }
        // The view shows the image URL, while its tag holds the image path that save() sends.
        String autoReplyImg = doctorReply.getAuto_reply_img();
        if (!TextUtils.isEmpty(autoReplyImg)) {
            AppImageLoader.loadImg(this, autoReplyImg, ivAutoReplyImg);
            ivAutoReplyImg.setTag(doctorReply.getAuto_reply_img_path());
        }
        ivAutoReplyImg.setOnClickListener(v -> selectPhoto(ivAutoReplyImg));
        tvDelAutoReplyImg.setVisibility(TextUtils.isEmpty(autoReplyImg) ? View.GONE : View.VISIBLE);
        tvDelAutoReplyImg.setOnClickListener(v -> {
            tvDelAutoReplyImg.setVisibility(View.GONE);
            ivAutoReplyImg.setImageResource(R.drawable.icon_uploadpic1_nor);
            // With the image removed, save() sends this empty tag where the path would go.
            ivAutoReplyImg.setTag("");
        });
        // A welcome_enabled of 1 checks the box. On save the greeting flag goes out as 1 or 2,
        // while the other two switches go out as 1 or 0.
        cbGreetingEnabled.setChecked(doctorReply.getWelcome_enabled() == 1);
        welcomeContentContainer = doctorReply.getWelcome();
        tvGreetingContent.setText(welcomeContentContainer);
        quietId = doctorQuiet.getId();
        cbMuteSetting.setChecked(doctorQuiet.getQuiet_is_enabled() == 1);
        // Clearing before adding makes a re-render replace the list rather than append to it.
        quietTimes.clear();
        quietTimes.addAll(doctorQuiet.getQuiet_time());
        adapter.notifyDataSetChanged();

    }

    /**
     * Picks one gallery image without cropping and uploads it. The upload callback shows the
     * returned URL and stores the tag on the given view, where save() reads it. Only the
     * auto-reply image brings back its delete button.
     */
    private void selectPhoto(RoundedImageView imageView) {
        ImageSelector2.selectPhoto(ImageSelectorConfig.get(this).setOpenCamera(false).setGalleryWithCamera(true)
                .setCrop(false).setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath),
                        mActivity, (name, tag, url) -> {
                            AppImageLoader.loadImg(mActivity, url, imageView);
                            imageView.setTag(tag);
                            if (imageView.getId() == R.id.iv_auto_reply_img) {
                                tvDelAutoReplyImg.setVisibility(View.VISIBLE);
                            }
                        });
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Checks run in order: duplicate periods, then periods whose start equals their end, then more
     * than three periods. The first failure shows a toast and keeps the screen open. For example,
     * two rows that both hold the same start and end fail the duplicate check.
     */
    private void save() {
        if (doctorReply == null) {
            finish();
            return;
        }
        // Compares every pair with QuietTimeBean.equals. With at most a few rows, the nested loop
        // is cheap.
        for (int i = 0; i < quietTimes.size(); i++) {
            for (int j = i + 1; j < quietTimes.size(); j++) {
                if (quietTimes.get(i).equals(quietTimes.get(j))) {
                    UiUtils.showToast("时间段不可重复");
                    return;
                }
            }
        }
        // Keeps only the periods whose start and end strings match.
        List<DocReplyService.DoctorQuietBean.QuietTimeBean> equal = ConvertUtils.filterList(quietTimes,
                (data, o) -> data.getStart_time().equals(data.getEnd_time()));
        if (equal.size() > 0) {
            UiUtils.showToast("起始时间与结束时间不能相同");
            return;
        }
        if (quietTimes.size() > 3) {
            UiUtils.showToast("最多配置3个时间段");
            return;
        }
        // Sends the whole form in one call. The screen closes only inside the callback, so leaving
        // waits until the request answers. An enabled auto-reply also posts an "autoReplySetting"
        // event for other listeners.
        Req.get(mActivity, DoctorServicePresenter.class).
                updateReply(mActivity, UserConfig.getUserSessionId(), autoReplyId, quietId, "", "",
                        autoReplyContentContainer, cbAutoReply.isChecked() ? 1 : 0,
                        cbMuteSetting.isChecked() ? 1 : 0, doctorReply.getVoice_reply_path(), doctorReply.getVoice_duration(),
                        cbGreetingEnabled.isChecked() ? 1 : 2, welcomeContentContainer,
                        (String) ivGreetingImg.getTag(), (String) ivAutoReplyImg.getTag(),
                        ConvertUtils.toJson(quietTimes), o -> {
                            if (cbAutoReply.isChecked()) RxBus.get().post(new BaseResponse("autoReplySetting"));
                            UiUtils.showToast(((BaseResponse) o).getMessage());
                            finish();
                        });
    }

    /**
     * Both dialogs only update the held text and its label; nothing is sent until save().
     */
    @OnClick({R.id.tv_edit_autoreply_content, R.id.tv_edit_greeting_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_edit_autoreply_content:
                new AutoReplyDialog()
                        .setResumeAutoReplyContent(autoReplyContentContainer)
                        .setOnCompleteCallback(content -> {
                            this.autoReplyContentContainer = content;
                            tvAutoReplyContent.setText(content);
                        })
                        .show(getSupportFragmentManager(), "AutoReplyContent");
                break;
            case R.id.tv_edit_greeting_content:
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.dialog_greeting_setting)
                        .setShowKeyboard(true, R.id.et_greeting_content)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            EditText etGreetingContent = UiUtils.getView(EditText.class, dialog, R.id.et_greeting_content);
                            etGreetingContent.setText(welcomeContentContainer);
                            // Puts the cursor after the existing greeting so typing continues it.
                            etGreetingContent.setSelection(etGreetingContent.length());
                            dialog.findViewById(R.id.rl_greeting_save).setOnClickListener(v -> {
                                String content = ConvertUtils.getString(etGreetingContent);
                                welcomeContentContainer = content;
                                tvGreetingContent.setText(content);
                                dialog.dismiss();
                            });
                        })
                        .setDispatchTouchEvent(true)
                        .setDismissButton(new int[]{R.id.iv_close_dialog})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());
                break;
        }
    }

    @Override
    protected String getActTitle() {
        return "自动回复及免打扰设置";
    }

    @Override
    public void appTitleReturnEvent() {
        // The title's back button saves instead of leaving directly.
        save();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back closes the screen only through the finish() calls in
        // save().
        save();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player when the screen leaves the foreground.
        MediaPlayUtil.getInstance().pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops playback for good when the screen is destroyed.
        MediaPlayUtil.getInstance().stopPlayUrl();
    }
}
