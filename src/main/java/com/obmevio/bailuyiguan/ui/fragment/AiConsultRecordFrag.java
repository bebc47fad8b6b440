/*
 * Shows the chat history of one visit as a list of left and right message rows, loaded from
 * AiPresenter with the visit id taken from the "params" argument. Each message's ext JSON is
 * parsed, and its first element is kept as extResp; the adapter uses extResp's ext_type to pick
 * which card, status label or voice bubble the row shows. Tapping a tongue-analysis card fetches
 * the visit's pre-diagnosis data into a dialog. Tapping a voice icon fetches a signed URL and
 * plays it through one shared AudioPlayer, whose state callbacks set the row's playing flag and
 * redraw it. The list reloads when the fragment becomes visible, on pull-to-refresh and on an
 * RxBus event; playback stops when the fragment is paused or hidden.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.AiInfo.AiChatMassageExtResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiChatMassageListResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiGetSignUrlByIdResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiInquiryResp;
import com.obmevio.bailuyiguan.bean.AiInfo.AiStartCompoundMedicamentParams;
import com.obmevio.bailuyiguan.databinding.FragAiConsultRecordBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_p.AiPresenter;
import com.obmevio.bailuyiguan.mvp.util.AudioPlayer;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AiTongueAnalysisDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AiConsultRecordFrag extends BaseFragment2<FragAiConsultRecordBinding> {

    /**
     * Read from the fragment arguments in onCreate. When it is null, refreshData and
     * aiGetPreDiagnosisInfo return without a request, and the adapter shows a blank avatar and a
     * fixed placeholder name for the left side.
     */
    private AiStartCompoundMedicamentParams params;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here and then
     * calling notifyDataSetChanged updates the list on screen; click positions index into it
     * directly.
     */
    private List<AiChatMassageListResp.DataBean> dataList = new ArrayList<>();
    private Adpt adpt;
    /**
     * Shown through LoadResultUtils when a refresh yields zero items, on failure, or on a null
     * response.
     */
    private View emptyView;
    private int page;
    /**
     * Created lazily on the first playback and reused for every voice row after that; it is
     * stopped in onPause and when the fragment is hidden, and released in onDestroy.
     */
    private AudioPlayer audioPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null if the arguments hold no "params" entry, which disables loading for this
            // fragment.
            params = (AiStartCompoundMedicamentParams) getArguments().getSerializable("params");
        }
    }

    @Override
    protected FragAiConsultRecordBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragAiConsultRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initialView() {
        emptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data_ai, null);
        // Full width and content height, so the empty view spans the list instead of wrapping its
        // own content.
        emptyView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        vb.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        adpt = new Adpt(dataList);
        vb.rvContent.setAdapter(adpt);

        // Change animations are turned off so that the notifyItemChanged calls made on every
        // playback state change rebind the row in place instead of cross-fading it.
        try {
            RecyclerView.ItemAnimator animator = vb.rvContent.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        adpt.setOnItemChildClickListener((adapter, view, position) -> {
            // Guards against a position that is no longer valid after a refresh has cleared and
            // refilled dataList.
            if (position < dataList.size()) {
                AiChatMassageListResp.DataBean dataBean = dataList.get(position);
                if (dataBean == null) {
                    return;
                }
                // Only rows with a parsed ext carry the clickable tongue-analysis and voice views,
                // so a row without one has nothing to act on.
                if (dataBean.getExtResp() == null) {
                    return;
                }

                if (view.getId() == R.id.ll_tongue_analysis_left
                    || view.getId() == R.id.ll_tongue_analysis_right) {
                    // Not tied to the tapped message: the request uses the visit id, so every
                    // tongue card in the list opens the same data.
                    aiGetPreDiagnosisInfo();
                } else if (view.getId() == R.id.iv_item_voice_right
                    || view.getId() == R.id.iv_item_voice_left) {
                    // The position is passed along so that the playback callbacks can redraw this
                    // exact row.
                    aiGetSignUrlById(dataBean, position);
                }
            }
        });

        // Load-more is off and its listener does nothing; every reload fetches the whole history
        // and replaces the list.
        vb.myRefreshLayout.setEnableLoadMore(false);
        vb.myRefreshLayout.setOnRefreshListener(refreshLayout -> refreshData(false));
        vb.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
        });

        // Any BaseResponse posted on the bus whose status is "refreshAiRecipeList" triggers a full
        // reload; other statuses are ignored.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(aiRecipeListEvent -> {
            if (aiRecipeListEvent.getStatus().equals("refreshAiRecipeList")) {
                refreshData(false);
            }
        }));
    }

    /**
     * With isLoadMore false, the list is cleared and refilled and the refresh and empty states are
     * updated. With true, rows would be appended instead. Every caller shown passes false.
     */
    private void refreshData(boolean isLoadMore) {
        if (params == null) {
            return;
        }
        // The request sends only the session id and the visit id, with no page argument, so one
        // response carries the whole history.
        Req.get(mActivity, AiPresenter.class).aiPreDiagnosisChatMassageList(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<AiChatMassageListResp>() {
            @Override
            public void success(AiChatMassageListResp resp) {
                if (resp != null && resp.getData() != null) {
                    List<AiChatMassageListResp.DataBean> data = resp.getData();
                    // The list is cleared inside the callback rather than before the request, so
                    // the old rows stay visible until the new data arrives.
                    if (!isLoadMore) {
                        dataList.clear();
                    }
                    for (AiChatMassageListResp.DataBean dataBean : data) {
                        try {
                            if (!TextUtils.isEmpty(dataBean.getExt())) {
                                // ext holds a JSON array, and only its first element is kept. For
                                // example, "[{...},{...}]" yields the first object as extResp,
                                // while "[]" leaves extResp null.
                                Type type = (new TypeToken<List<AiChatMassageExtResp>>() {
                                }).getType();
                                List<AiChatMassageExtResp> dataExt = GsonUtils.fromJson(dataBean.getExt(), type);
                                if (CollectionUtils.isNotEmpty(dataExt)) {
                                    AiChatMassageExtResp aiChatMassageExtResp = dataExt.get(0);
                                    if (aiChatMassageExtResp != null) {
                                        dataBean.setExtResp(aiChatMassageExtResp);
                                    }
                                }
                            }
                            // A row is kept only if it has text content or a parsed ext. This
                            // means dataList can end up shorter than the server's list.
                            if (!TextUtils.isEmpty(dataBean.getContent())
                                || (dataBean.getExtResp() != null)) {
                                dataList.add(dataBean);
                            }
                        } catch (Exception e) {
                            // The try sits inside the loop, so a row whose ext fails to parse is
                            // left out and the remaining rows are still processed.
                            e.printStackTrace();
                        }
                    }
                    adpt.notifyDataSetChanged();
                    if (!isLoadMore) {
                        // Both calls receive the server's count before filtering, with 10 as the
                        // page size passed to LoadResultUtils.
                        LoadResultUtils.hasRefreshed(vb.myRefreshLayout, data.size(), 10);
                        LoadResultUtils.setEmptyView(data.size(), adpt, emptyView);
                    } else {
                        LoadResultUtils.hasMoreLoaded(vb.myRefreshLayout, data.size(), 10);
                    }
                } else {
                    // A null response or missing data is handled as a refresh that returned zero
                    // items.
                    if (!isLoadMore) {
                        LoadResultUtils.hasRefreshed(vb.myRefreshLayout, 0, 10);
                        LoadResultUtils.setEmptyView(0, adpt, emptyView);
                    }
                }
            }

            @Override
            public void fail(String msg) {
                // On failure the message is ignored and the list is shown as empty; existing rows
                // are not cleared here, because clearing happens only in success.
                if (!isLoadMore) {
                    LoadResultUtils.hasRefreshed(vb.myRefreshLayout, 0, 10);
                    LoadResultUtils.setEmptyView(0, adpt, emptyView);
                }
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange(boolean isVisible, boolean isInited) {
        super.onFragmentVisibleChange(isVisible, isInited);
        if (isVisible && isInited) {
            refreshData(false);
        }
        if (!isVisible) {
            if (audioPlayer != null) {
                audioPlayer.stop();
            }
        }
    }

    /**
     * Registers a single layout for item type 1. Each row is one layout holding both the left and
     * the right variant of every card, and convert toggles their visibility.
     */
    private class Adpt extends BaseMultiItemQuickAdapter<AiChatMassageListResp.DataBean, BaseViewHolder> {

        public Adpt(List<AiChatMassageListResp.DataBean> dataList) {
            super(dataList);
            addItemType(1, R.layout.item_ai_consult_message);
        }

        @Override
        protected void convert(BaseViewHolder helper, AiChatMassageListResp.DataBean item) {
            // With this adapter, setGone(id, true) makes a view visible and false makes it gone.
            // Every optional view is hidden first because row views are recycled; otherwise a card
            // from an earlier binding would stay on screen.
            helper.setGone(R.id.tv_item_content_left, false);
            helper.setGone(R.id.tv_item_content_right, false);
            helper.setGone(R.id.ll_item_inquiry_root_left, false);
            helper.setGone(R.id.ll_item_inquiry_root_right, false);
            helper.setGone(R.id.ll_item_recipe_root_left, false);
            helper.setGone(R.id.ll_item_recipe_root_right, false);
            helper.setGone(R.id.tv_item_pre_diagnosis_chat_end, false);
            helper.setGone(R.id.ll_item_follow_up_root_left, false);
            helper.setGone(R.id.ll_item_follow_up_root_right, false);
            helper.setGone(R.id.ll_tongue_analysis_left, false);
            helper.setGone(R.id.ll_tongue_analysis_right, false);
            helper.setGone(R.id.rl_message_root_left, false);
            helper.setGone(R.id.rl_message_root_right, false);
            helper.setGone(R.id.ll_follow_up_return_visit_left, false);
            helper.setGone(R.id.ll_follow_up_return_visit_right, false);
            helper.setGone(R.id.rl_item_voice_left, false);
            helper.setGone(R.id.rl_item_voice_right, false);
            helper.setGone(R.id.view_place_holder_left, false);
            helper.setGone(R.id.view_place_holder_right, false);
            helper.setGone(R.id.tv_item_message_unread, false);
            helper.setGone(R.id.tv_item_voice_text_left, false);
            helper.setGone(R.id.tv_item_voice_text_right, false);
            // Direction 1 draws the left bubble, which uses the patient avatar and name from
            // params, and direction 2 draws the right bubble, which uses the current user. Any
            // other value shows neither root, though the ext handling below can still act on the
            // row.
            if (item.getDirection() == 1) {
                helper.setGone(R.id.rl_message_root_left, true);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setText(R.id.tv_item_content_left, item.getContent());
                // The text view appears only when the content is non-empty; an ext-only row may
                // turn it on again below.
                helper.setGone(R.id.tv_item_content_left, !TextUtils.isEmpty(item.getContent()));
            } else if (item.getDirection() == 2) {
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, true);
                helper.setText(R.id.tv_item_content_right, item.getContent());
                helper.setGone(R.id.tv_item_content_right, !TextUtils.isEmpty(item.getContent()));
            }
            CircleImageView cvItemAvatarRight = helper.getView(R.id.cv_item_avatar_right);
            // The right-side avatar and nickname always come from the logged-in user's stored
            // profile.
            AppImageLoader.loadImg(cvItemAvatarRight.getContext(), UserConfig.getUserAvatar(), R.color.cl_E1E1E1, cvItemAvatarRight);
            helper.setText(R.id.tv_item_nickname_right, UserConfig.getUserName());

            CircleImageView cvItemAvatarLeft = helper.getView(R.id.cv_item_avatar_left);
            if (params != null) {
                AppImageLoader.loadImg(cvItemAvatarLeft.getContext(), params.getAvatar(), R.color.cl_E1E1E1, cvItemAvatarLeft);
                helper.setText(R.id.tv_item_nickname_left, params.getPatient_name());
            } else {
                AppImageLoader.loadImg(cvItemAvatarLeft.getContext(), "", R.color.cl_E1E1E1, cvItemAvatarLeft);
                helper.setText(R.id.tv_item_nickname_left, "患者");
            }

            // The bottom spacer is shown only on the last row, and the date header only on the
            // first. For example, with 5 rows the date appears on position 0 and the spacer on
            // position 4.
            helper.setGone(R.id.view_place_holder, helper.getBindingAdapterPosition() == getItemCount() - 1);
            helper.setGone(R.id.ll_item_date_root, helper.getBindingAdapterPosition() == 0);
            // create_at is parsed to a timestamp and then formatted back to a year-month-day date
            // for the header.
            helper.setText(R.id.tv_item_date, TimeUtil.getyMd(Long.valueOf(TimeUtil.getyMdhmsTimestamp(item.getCreate_at()))));

            AiChatMassageExtResp extResp = item.getExtResp();
            // Plain text rows end here. All the cards, status labels and voice views below depend
            // on the parsed ext.
            if (extResp == null) {
                return;
            }
            // The ext content replaces the message text in the bubble, and the ext title, which is
            // applied next, replaces both. For example, with content "A", ext content "B" and
            // title "C", the bubble shows "C".
            if (item.getDirection() == 1 && !TextUtils.isEmpty(extResp.getContent())) {
                helper.setText(R.id.tv_item_content_left, extResp.getContent());
                helper.setGone(R.id.tv_item_content_left, true);
                helper.setGone(R.id.view_place_holder_left, true);
            } else if (item.getDirection() == 2 && !TextUtils.isEmpty(extResp.getContent())) {
                helper.setText(R.id.tv_item_content_right, extResp.getContent());
                helper.setGone(R.id.tv_item_content_right, true);
                helper.setGone(R.id.view_place_holder_right, true);
            }

            if (item.getDirection() == 1 && !TextUtils.isEmpty(extResp.getTitle())) {
                helper.setText(R.id.tv_item_content_left, extResp.getTitle());
                helper.setGone(R.id.tv_item_content_left, true);
                helper.setGone(R.id.view_place_holder_left, true);
            } else if (item.getDirection() == 2 && !TextUtils.isEmpty(extResp.getTitle())) {
                helper.setText(R.id.tv_item_content_right, extResp.getTitle());
                helper.setGone(R.id.tv_item_content_right, true);
                helper.setGone(R.id.view_place_holder_right, true);
            }

            // The side spacer is also shown whenever the message itself has text, even if the ext
            // has neither content nor title.
            if (item.getDirection() == 1 && !TextUtils.isEmpty(item.getContent())) {
                helper.setGone(R.id.view_place_holder_left, true);
            } else if (item.getDirection() == 2 && !TextUtils.isEmpty(item.getContent())) {
                helper.setGone(R.id.view_place_holder_right, true);
            }

            // Only the first matching ext_type applies. Some types add a card next to the bubble.
            // Others hide the whole message and show only the unread notice, and unknown types
            // fall through to the last branch.
            if (TextUtils.equals("doctor_clone_pre_diagnosis_v2", extResp.getExt_type())) {
                // 问诊
                helper.setGone(item.getDirection() == 2 ? R.id.ll_item_inquiry_root_right : R.id.ll_item_inquiry_root_left, true);
                // fill_status 1 shows "已填写", and any other value, including 0, shows "未填写".
                helper.setText(item.getDirection() == 2
                    ? R.id.tv_item_inquiry_fill_status_right
                    : R.id.tv_item_inquiry_fill_status_left, extResp.getFill_status() == 1 ? "已填写" : "未填写");
            } else if (TextUtils.equals("doctor_clone_prescription_buy", extResp.getExt_type())) {
                // 购买处方单
                helper.setGone(item.getDirection() == 2 ? R.id.ll_item_recipe_root_right : R.id.ll_item_recipe_root_left, true);
                // buy_status 1 shows "已购买", and any other value shows "未购买".
                helper.setText(item.getDirection() == 2
                    ? R.id.tv_item_recipe_buy_status_right
                    : R.id.tv_item_recipe_buy_status_left, extResp.getBuy_status() == 1 ? "已购买" : "未购买");
            } else if (TextUtils.equals("doctor_clone_pre_diagnosis_chat_end", extResp.getExt_type())) {
                // 问诊结束
                helper.setGone(R.id.tv_item_pre_diagnosis_chat_end, true);
                // The end-of-chat line is shown regardless of direction and carries the ext
                // content.
                helper.setText(R.id.tv_item_pre_diagnosis_chat_end, extResp.getContent());
            } else if (TextUtils.equals("doctor_clone_follow_up_form", extResp.getExt_type())) {
                // 填写复诊信息表单
                helper.setGone(item.getDirection() == 2 ? R.id.ll_item_follow_up_root_right : R.id.ll_item_follow_up_root_left, true);
                helper.setText(item.getDirection() == 2
                    ? R.id.tv_item_follow_up_fill_status_right
                    : R.id.tv_item_follow_up_fill_status_left, extResp.getFill_status() == 1 ? "已填写" : "未填写");
            } else if (TextUtils.equals("illness_summary", extResp.getExt_type())) {
                // 病历小结
                helper.setGone(R.id.rl_message_root_left, false);
                // In this and the similar branches below, both message roots are hidden and the
                // row shows only the unread notice.
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("doctor", extResp.getExt_type())) {
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("doctor_recommend", extResp.getExt_type())) {
                // 医生荐药
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("hy_doctor_recommend", extResp.getExt_type())) {
                // 医生荐药
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("image", extResp.getExt_type())) {
                // 图片
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("person_questionnaire", extResp.getExt_type())) {
                // 个人信息
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("doctor_clone_follow_up_return_visit", extResp.getExt_type())) {
                // 复诊回访
                helper.setGone(item.getDirection() == 2 ? R.id.ll_follow_up_return_visit_right : R.id.ll_follow_up_return_visit_left, true);
            } else if (TextUtils.equals("voice_information", extResp.getExt_type())) {
                // 语音消息
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("doctor_visit_info", extResp.getExt_type())) {
                // 患者就诊
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("doctor_clone_tongue_analysis", extResp.getExt_type())) {
                // 舌诊信息
                helper.setGone(item.getDirection() == 2 ? R.id.ll_tongue_analysis_right : R.id.ll_tongue_analysis_left, true);
                // Both sides register their click so the fragment's child-click listener receives
                // a tap on whichever side is visible; the handler treats the two sides alike.
                helper.addOnClickListener(R.id.ll_tongue_analysis_left);
                helper.addOnClickListener(R.id.ll_tongue_analysis_right);
            } else if (TextUtils.equals("link", extResp.getExt_type())) {
                // 链接
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            } else if (TextUtils.equals("voice_message", extResp.getExt_type())) {
                // 语音
                helper.setGone(item.getDirection() == 2 ? R.id.tv_item_content_right : R.id.tv_item_content_left, false);
                // The text bubble is hidden for voice rows. The click ids are registered on both
                // sides so that a tap reaches aiGetSignUrlById through the fragment's listener.
                helper.addOnClickListener(R.id.iv_item_voice_right);
                helper.addOnClickListener(R.id.iv_item_voice_left);
                if (item.getDirection() == 2) {
                    // The animated icon is set and started only while the row's playing flag is
                    // true. Otherwise the static play icon is shown, so each rebind after a
                    // playback state change switches between the two.
                    AnimationDrawable rightDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.rc_an_voice_send_ai);
                    helper.setGone(R.id.rl_item_voice_right, true);
                    if (item.isPlaying()) {
                        helper.setImageDrawable(R.id.iv_item_voice_right, rightDrawable);
                        if (rightDrawable != null) {
                            rightDrawable.start();
                        }
                    } else {
                        helper.setImageResource(R.id.iv_item_voice_right, R.drawable.rc_ic_voice_sent_play3_ai);
                    }
                } else {
                    AnimationDrawable leftDrawable = (AnimationDrawable) getResources().getDrawable(R.drawable.rc_an_voice_receive_ai);
                    helper.setGone(R.id.rl_item_voice_left, true);
                    if (item.isPlaying()) {
                        helper.setImageDrawable(R.id.iv_item_voice_left, leftDrawable);
                        if (leftDrawable != null) {
                            leftDrawable.start();
                        }
                    } else {
                        helper.setImageResource(R.id.iv_item_voice_left, R.drawable.rc_ic_voice_receive_play3_ai);
                    }
                }
            } else if (TextUtils.equals("AiAgentVoiceCall", extResp.getExt_type()) ||
                TextUtils.equals("ai_agent_voice_call", extResp.getExt_type())) {
                // AI通话
                helper.setGone(R.id.view_place_holder_left, false);
                helper.setGone(R.id.view_place_holder_right, false);
            } else if (TextUtils.equals("voice_message_ext", extResp.getExt_type()) && extResp.is_voice_to_text()) {
                // 语音转文字
                helper.setGone(R.id.view_place_holder_left, false);
                helper.setGone(R.id.view_place_holder_right, false);
                helper.setGone(item.getDirection() == 2 ? R.id.tv_item_voice_text_right : R.id.tv_item_voice_text_left, true);
            } else {
                // Any ext_type not listed above hides the whole message and shows the unread
                // notice.
                helper.setGone(R.id.view_place_holder_left, false);
                helper.setGone(R.id.view_place_holder_right, false);
                helper.setGone(R.id.rl_message_root_left, false);
                helper.setGone(R.id.rl_message_root_right, false);
                helper.setGone(R.id.tv_item_message_unread, true);
            }
        }
    }

    // 获取舌诊信息
    private void aiGetPreDiagnosisInfo() {
        // The request is made per visit and its failure is silently ignored. The dialog opens only
        // when a non-null data object comes back.
        if (params == null) {
            return;
        }
        Req.get(mActivity, AiPresenter.class).aiGetPreDiagnosisInfo(UserConfig.getUserSessionId(), params.getVisit_id(), new ResultCallback.ResultCallbackWithFailMsg<AiInquiryResp>() {
            @Override
            public void success(AiInquiryResp resp) {
                if (resp != null) {
                    AiInquiryResp.DataBean data = resp.getData();
                    if (data != null) {
                        // The dialog gets the analysis text and the tongue image; its click
                        // callback does nothing.
                        new AiTongueAnalysisDialog()
                            .setTongueAnalysis(data.getTongueAnalysis())
                            .setTongueImage(data.getTongueImage())
                            .setClick(i -> {
                            })
                            .show(getChildFragmentManager(), "AiTongueAnalysisDialog");
                    }
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    // 根据oss id获取

    private void aiGetSignUrlById(AiChatMassageListResp.DataBean item, int position) {
        // Works as a toggle. If row A is playing and A is tapped again, playback stops and nothing
        // is fetched. If row B is tapped while A plays, A is stopped first and then B's URL is
        // requested.
        if (item == null) {
            return;
        }
        if (item.getExtResp() == null) {
            return;
        }
        if (audioPlayer != null) {
            AudioPlayer.PlaybackState currentState = audioPlayer.getCurrentState();
            if (currentState == AudioPlayer.PlaybackState.PLAYING) {
                if (item.isPlaying()) {
                    audioPlayer.stop();
                    return;
                }
                audioPlayer.stop();
            }
        }
        // The ext's file id is exchanged for a playable URL. Only a value that UiUtils accepts as
        // a network resource URL is played; anything else shows a toast that includes the returned
        // value.
        Req.get(mActivity, AiPresenter.class).aiGetSignUrlById(UserConfig.getUserSessionId(), item.getExtResp().getFileId(), new ResultCallback.ResultCallbackWithFailMsg<AiGetSignUrlByIdResp>() {
            @Override
            public void success(AiGetSignUrlByIdResp response) {
                if (response != null) {
                    String url = response.getData();
                    boolean networkResourceUrl = UiUtils.isNetworkResourceUrl(url);
                    if (networkResourceUrl) {
                        playVoice(item, position, url);
                    } else {
                        UiUtils.showToast("获取语音文件地址异常：url = " + url);
                    }
                }
            }

            @Override
            public void fail(String msg) {

            }
        });
    }

    /**
     * The state listener is replaced on every call, so from then on only the row played last gets
     * its playing flag updated and redrawn.
     */
    private void playVoice(AiChatMassageListResp.DataBean item, int position, String url) {
        try {
            if (audioPlayer == null) {
                audioPlayer = new AudioPlayer();
            }
            audioPlayer.setOnPlaybackStateChangeListener(playbackState -> {
                // PLAYING sets the row's flag and IDLE or PAUSED clears it, and each one redraws
                // that row by the position captured when it was tapped.
                switch (playbackState) {
                    case IDLE:
                        item.setPlaying(false);
                        adpt.notifyItemChanged(position);
                        break;
                    case PLAYING:
                        item.setPlaying(true);
                        adpt.notifyItemChanged(position);
                        break;
                    case PAUSED:
                        item.setPlaying(false);
                        adpt.notifyItemChanged(position);
                        break;
                }
            });
            audioPlayer.play(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops playback when the fragment is paused, in addition to the stop made when it becomes
        // hidden.
        if (audioPlayer != null) {
            audioPlayer.stop();
        }
    }

    @Override
    public void onDestroy() {
        // The player's resources are released before the superclass teardown runs.
        if (audioPlayer != null) {
            audioPlayer.release();
        }
        super.onDestroy();
    }
}
