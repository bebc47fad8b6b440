/*
 * Shows a read-only list of a specialist inquiry template's questions, grouped by category, and
 * lets the user share it. initialData calls loadData first, which takes the template id and name
 * from the activity's extras and requests the questions. The share buttons wired afterwards use
 * the tplId that loadData stored. Each category gets one inflated section, and its list numbers
 * the questions from 1. Leaving by back or title return always reports RESULT_OK.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FitnessQuestionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * 专科问诊单详情
 */
public class CheckProfessionalInquiryTemplateAct1 extends BaseActivity {
    @BindView(R.id.tv_inquiry_name)
    TextView tvInquiryName;
    @BindView(R.id.tv_inquiry_ques_num)
    TextView tvInquiryQuesNum;
    @BindView(R.id.ll_inquir_sample_container)
    LinearLayout llInquirySampleContainer;
    @BindView(R.id.tv_share_to_wechat)
    TextView tvShareToWechat;//分享到微信小程序
    @BindView(R.id.tv_share_to_image)
    TextView tvShareToImage;//分享到图片

    /**
     * Set only inside loadData from the extras; it stays 0 when there are no extras or no "tplId"
     * key, and the share requests then send 0.
     */
    protected int tplId; // 问诊模板id

    @Override
    protected int getLayout() {
        return R.layout.activity_check_professional_inquiry_template;
    }

    @Override
    protected String getActTitle() {
        return "问诊单详情";
    }

    @Override
    protected void initialData(Intent intent) {

        // loadData assigns tplId synchronously, before the network request and before the share
        // listeners below can read it.
        loadData();

        tvShareToWechat.setOnClickListener(v -> {
                    Req.get(mActivity, InquiryPresenter.class)
                            .shareByWx(mActivity, UserConfig.getUserSessionId(), tplId, data -> {
                                InquiryShareResp resp = (InquiryShareResp) data;
                                share(resp);
                            });
                }
        );

        tvShareToImage.setOnClickListener(v -> Req.get(mActivity, InquiryPresenter.class)
                .inquiryCreatePoster(mActivity, UserConfig.getUserSessionId(), tplId, resp -> sharePoster2Img(resp.getOss_share_img())));

    }

    private void loadData() {
        // With no extras the screen stays empty: no name, no count and no request.
        if (mExtras != null) {
            tplId = mExtras.getInt("tplId", 0);
            String title = mExtras.getString("tplName");
            tvInquiryName.setText(title);
            // The questions come through the inherited userPresenter, while sharing goes through
            // InquiryPresenter.
            userPresenter.getQuestions(mActivity, UserConfig.getUserSessionId(), tplId, data -> {
                List<FitnessQuestionsResp.FitnessBean> resp = ((FitnessQuestionsResp) data).getFitness();

                // This counts the questions of all categories together, not the categories.
                int questionCount = 0;
                // A category whose question list is null adds nothing to the total.
                for (FitnessQuestionsResp.FitnessBean fb : resp) {
                    if (fb.getQuestions() != null) {
                        questionCount += fb.getQuestions().size();
                    }
                }
                // Example: two categories holding 3 and 5 questions show 共8题.
                tvInquiryQuesNum.setText(String.format("共%s题", questionCount));
                // Cleared before rebuilding, so the container holds only the categories from this
                // response.
                llInquirySampleContainer.removeAllViews();

                //遍历科室
                for (FitnessQuestionsResp.FitnessBean fb : resp) {
                    //addQuestionSubTitle
                    View subTitleView = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_pro, null);
                    // Each section shows the category name above a vertical list of that
                    // category's questions.
                    TextView tvOptionsQues = subTitleView.findViewById(R.id.tv_inquiry_sample_ques);
                    RecyclerView rvOptions = subTitleView.findViewById(R.id.rv_inquiry_sample_opts);

                    tvOptionsQues.setText(fb.getCategory_name());
                    rvOptions.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvOptions.setAdapter(new GeneralRvAdapter<FitnessQuestionsResp.FitnessBean.QuestionsBean>(fb.getQuestions()) {
                        @Override
                        public void convert(VH vh, FitnessQuestionsResp.FitnessBean.QuestionsBean data, int position) {
                            // The item layout's root view is used directly as the text view, so
                            // that layout must have a TextView as its root or the cast fails.
                            TextView tvName = (TextView) vh.itemView;
                            // position is 0-based and counted per adapter, so numbering restarts
                            // at 1 in each category; the third question reads "3.question".
                            tvName.setText(String.format("%s.%s", position + 1, data.getQuestion()));
                        }

                        @Override
                        public int getLayoutId(int position) {
                            return R.layout.item_inquiry_pro_question;
                        }
                    });

                    llInquirySampleContainer.addView(subTitleView);
                }

            });
        }
    }

    @Override
    public void appTitleReturnEvent() {
        // The titlebar return and the system back key both report RESULT_OK to the caller.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * 分享问诊单
     */
    private void share(InquiryShareResp resp) {
        // WECHAT_CIRCLE gets a web link built from the share data, while WECHAT and WX_WORK get a
        // mini-program card that also carries the path and uses gh_app_id as the user name.
        InquiryShareResp.ShareBean shareInfo = resp.getShare();
        ShareUtil.startSharePanel(mActivity,
                new ShareUtil.ShareEntry[]{
                        ShareUtil.WECHAT,
                        ShareUtil.WECHAT_CIRCLE,
                        ShareUtil.WX_WORK
                },
                sharePlatform -> {
                    ShareUtil.startShare(
                            sharePlatform == ShareUtil.WECHAT_CIRCLE ?
                                    new ShareUtil.WebMedia(mActivity)
                                            .setShareTitle(shareInfo.getTitle())
                                            .setShareContent(shareInfo.getContent())
                                            .setShareImg(shareInfo.getImg())
                                            .setShareUrl(shareInfo.getUrl())
                                    :
                                    new ShareUtil.MinProgramMedia(mActivity)
                                            .setShareTitle(shareInfo.getTitle())
                                            .setShareContent(shareInfo.getContent())
                                            .setShareImg(shareInfo.getImg())
                                            .setShareUrl(shareInfo.getUrl())
                                            .setPath(shareInfo.getPath())
                                            .setUserName(shareInfo.getGh_app_id()),
                            sharePlatform.getSharePlatform(),
                            new ShareUtil.ShareStatusCallback2() {
                                @Override
                                public void onWechatCallback(SHARE_MEDIA share_media, boolean success) {
                                }

                                @Override
                                public void onUserStatusChanged(boolean isSuccess) {
                                    // Only a failed status gives feedback, the 分享取消 toast; a
                                    // success and the WeChat callback do nothing.
                                    if (!isSuccess)
                                        ToastUtil.showToast("分享取消");
                                }
                            });
                });
    }

    private void sharePoster2Img(String posterImgUrl) {
        // A null or empty URL returns without showing anything.
        if (TextUtils.isEmpty(posterImgUrl))
            return;

        // Adds a DOWNLOAD_IMAGE entry next to the three share targets.
        ShareUtil.startSharePanelAndPoster(mActivity,
                new ShareUtil.ShareEntry[]{
                        ShareUtil.WECHAT,
                        ShareUtil.WECHAT_CIRCLE,
                        ShareUtil.WX_WORK,
                        ShareUtil.DOWNLOAD_IMAGE,
                }, posterImgUrl);
    }

}
