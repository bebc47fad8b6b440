/*
 * Shows a read-only preview of one inquiry template and lets the user share it or open it for
 * editing. initialData reads the template id from the launching intent and calls loadData. It also
 * wires the two share buttons and a titlebar edit button, each of which reuses the stored tplId.
 * loadData fetches the template details and rebuilds the whole preview: one section per group, and
 * inside each section one row per question, with a layout that depends on the question type. A
 * RESULT_OK from the edit screen triggers loadData again, and leaving this screen by back or title
 * return always reports RESULT_OK to the caller.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateContentBean;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsRespV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateGroupBean;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import rx_activity_result2.RxActivityResult;

/**
 * 问诊单详情
 */
public class CheckInquiryTemplateAct1 extends BaseActivity {
    @BindView(R.id.tv_inquiry_name)
    TextView tvInquiryName;
    @BindView(R.id.tv_inquiry_ques_num)
    TextView tvInquiryQuesNum;
    @BindView(R.id.ll_inquiry_sample_container)
    LinearLayout llInquirySampleContainer;
    @BindView(R.id.tv_share_to_wechat)
    TextView tvShareToWechat;//分享到微信小程序
    @BindView(R.id.tv_share_to_image)
    TextView tvShareToImage;//分享到图片


    /**
     * Read once from the intent extra "tplId" in initialData, defaulting to 0 when the extra is
     * absent; the detail request, both share requests and the edit screen all use this value.
     */
    protected int tplId; // 问诊单模板id

    @Override
    protected int getLayout() {
        return R.layout.activity_check_inquiry_template;
    }

    @Override
    protected String getActTitle() {
        return "问诊单详情";
    }

    @Override
    protected void initialData(Intent intent) {

        tplId = intent.getIntExtra("tplId", 0);
        // A missing extra still reaches loadData here as 0, so the detail request is made with id
        // 0.
        loadData(tplId);

        // Requests share data for the current template from the server, then opens the share panel
        // with the response in the callback.
        tvShareToWechat.setOnClickListener(v -> {
                    Req.get(mActivity, InquiryPresenter.class)
                            .shareByWx(mActivity, UserConfig.getUserSessionId(), tplId, data -> {
                                InquiryShareResp resp = (InquiryShareResp) data;
                                share(resp);
                            });
                }
        );

        // Asks the server to build a poster for the template; the returned image URL goes to
        // sharePoster2Img, which ignores an empty one.
        tvShareToImage.setOnClickListener(v -> Req.get(mActivity, InquiryPresenter.class)
                .inquiryCreatePoster(mActivity, UserConfig.getUserSessionId(), tplId, resp -> sharePoster2Img(resp.getOss_share_img())));

        // The edit entry is created in code and added into the titlebar's menu container, not
        // bound from this screen's layout.
        RelativeLayout rlTitlebarMenu = findViewById(R.id.rl_act_titlebar_menu_container);
        TitlebarMenuContent menuEdit = new TitlebarMenuContent(mActivity, "编辑", true);
        TextView tvEdit = menuEdit.getView();
        tvEdit.setOnClickListener(v -> {
            // Opens the editor for the same template and waits for its result; only RESULT_OK
            // reloads the preview, so any other result leaves the current views in place.
            RxActivityResult.on(this)
                    .startIntent(new Intent(this, InquiryFactoryCategoryAct.class)
                            .putExtra("tplId", tplId))
                    .subscribe(result -> {
                        if (result.resultCode() == Activity.RESULT_OK) {
                            loadData(tplId);
                        }
                    });
        });
        rlTitlebarMenu.addView(tvEdit);


    }

    /**
     * Fetches the template details and replaces the preview with them; it runs on first open and
     * after each successful edit. For each group, the header view is inflated, its question rows
     * are appended to that header's own container, and then the header is added to the main
     * container.
     */
    private void loadData(int tplId) {
        Req.get(mActivity, InquiryTplPresenter.class)
                .getInquiryTplDetailsV2(mActivity, UserConfig.getUserSessionId(), tplId, data -> {
                    InquiryTemplateDetailsRespV2 respV2 = (InquiryTemplateDetailsRespV2) data;
                    InquiryTemplateDetailsRespV2.InquiryDetailBean detailBean = respV2.getInquiry_detail();
                    tvInquiryName.setText(detailBean.getName());
                    // The count shown is question_num as the server sends it, not a count of the
                    // questions listed below.
                    tvInquiryQuesNum.setText(String.format("共%s题", detailBean.getQuestion_num()));
                    // Clearing first keeps a reload after editing from appending a second copy of
                    // every group.
                    llInquirySampleContainer.removeAllViews();

                    //遍历大模块，内容模块
                    for (int i = 0; i < detailBean.getContent().size(); i++) {
                        InquiryTemplateGroupBean groupBean = detailBean.getContent().get(i);
                        //addQuestionSubTitle
                        View subTitleView = UiUtils.inflateView(mActivity, R.layout.item_inquiry_template_sub_title, null);

                        TextView tvSubTitle = subTitleView.findViewById(R.id.tv_template_sub_title);
                        LinearLayout llQuestionContainer = subTitleView.findViewById(R.id.ll_inquiry_question_container);

                        tvSubTitle.setText(groupBean.getGroup_name());
                        // The freshly inflated section is emptied as well, so it holds only the
                        // rows added below.
                        llQuestionContainer.removeAllViews();

                        //遍历每一个问题，不同问题类型不同填写类型
                        for (int j = 0, qIndex = 0; j < groupBean.getQuestions().size(); j++) {
                            InquiryTemplateContentBean contentBean = groupBean.getQuestions().get(j);
                            // Builds "n. title（type）" with full-width brackets. qIndex advances
                            // once per question, including any question whose type matches no case
                            // below and so adds no row.
                            SpannableString ss = new SpannableString(String.format("%s. %s（%s）", ++qIndex, contentBean.getTitle(), contentBean.getTypeDesc()));

                            String content = String.format("%s. %s", qIndex, contentBean.getTitle());
                            // The spans cover just the bracketed type label. Example: qIndex 1,
                            // title "Fever", type "Single" gives "1. Fever" of length 8 as start;
                            // "（Single）" has length 8, so end is 16, the full length of ss. The
                            // label is drawn at 13 dip in the cl_999999 colour, while the rest
                            // keeps the TextView's own style.
                            int start = content.length();
                            int end = start + String.format("（%s）", contentBean.getTypeDesc()).length();
                            ss.setSpan(new AbsoluteSizeSpan(13, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(UiUtils.getColor(R.color.cl_999999)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // Types 1 and 2 share one layout that lists the options, type 3 shows
                            // its placeholder, type 4 shows an optional hint, and any other type
                            // adds nothing.
                            switch (contentBean.getType()) {
                                case 1:
                                case 2://单选 多选
                                    View optionsView = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_optional1, null);
                                    TextView tvOptionsQues = optionsView.findViewById(R.id.tv_inquiry_sample_ques);
                                    RecyclerView rvOptions = optionsView.findViewById(R.id.rv_inquiry_sample_opts);

                                    tvOptionsQues.setText(ss);

                                    // Options are laid out two per row, with white spacing taken
                                    // from the dp_4 and dp_5 dimension resources.
                                    rvOptions.setLayoutManager(new GridLayoutManager(mActivity, 2));
                                    GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(mActivity)
                                            .setHorizontalSpan(R.dimen.dp_4)
                                            .setVerticalSpan(R.dimen.dp_5)
                                            .setColorResource(R.color.white)
                                            .setShowLastLine(false)
                                            .build();
                                    rvOptions.addItemDecoration(gridItemDecoration);

                                    // Each option string becomes one read-only cell; the adapter
                                    // sets only its text.
                                    rvOptions.setAdapter(new GeneralRvAdapter<String>(contentBean.getOptions()) {
                                        @Override
                                        public void convert(VH vh, String data, int position) {
                                            vh.setText(R.id.tv_inquiry_option_name, data);
                                        }

                                        @Override
                                        public int getLayoutId(int position) {
                                            return R.layout.item_inquiry_sample_choice;
                                        }
                                    });
                                    llQuestionContainer.addView(optionsView);
                                    break;
                                case 3://填空
                                    View writableView = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_writable1, null);
                                    TextView tvWritableQues = writableView.findViewById(R.id.tv_inquiry_sample_ques);
                                    TextView etPrompt = writableView.findViewById(R.id.rv_inquiry_sample_prompt);
                                    tvWritableQues.setText(ss);
                                    // Unlike the picture case, this placeholder line stays visible
                                    // even when it is empty.
                                    etPrompt.setText(contentBean.getPlaceholder());
                                    llQuestionContainer.addView(writableView);
                                    break;
                                case 4://图片
                                    View pictureView = UiUtils.inflateView(mActivity, R.layout.item_inquiry_sample_pic1, null);
                                    TextView tvPicQues = pictureView.findViewById(R.id.tv_inquiry_sample_ques);
                                    TextView rvPicFill = pictureView.findViewById(R.id.rv_inquiry_sample_prompt);

                                    tvPicQues.setText(ss);
                                    // The hint is hidden when the placeholder is null or empty, so
                                    // a picture question without one shows only its title.
                                    rvPicFill.setVisibility(TextUtils.isEmpty(contentBean.getPlaceholder()) ? View.GONE : View.VISIBLE);
                                    rvPicFill.setText(contentBean.getPlaceholder());
                                    llQuestionContainer.addView(pictureView);
                                    break;
                            }
                        }
                        // The section is added only after all its question rows are in place.
                        llInquirySampleContainer.addView(subTitleView);
                    }

                });
    }

    @Override
    public void appTitleReturnEvent() {
        // The titlebar return and the system back key both report RESULT_OK, so the caller gets OK
        // whether or not anything was edited.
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
        // Offers the WECHAT, WECHAT_CIRCLE and WX_WORK entries. WECHAT_CIRCLE, matched by
        // reference against the ShareUtil constant, gets a web link. The other two get a
        // mini-program card that also carries the path and uses gh_app_id as the user name.
        InquiryShareResp.ShareBean shareInfo = resp.getShare();
        ShareUtil.startSharePanel(mActivity,
                new ShareUtil.ShareEntry[]{
                        ShareUtil.WECHAT,
                        ShareUtil.WECHAT_CIRCLE,
                        ShareUtil.WX_WORK,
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
        // A null or empty poster URL ends here, with no panel and no message.
        if (TextUtils.isEmpty(posterImgUrl))
            return;

        // The poster panel adds a DOWNLOAD_IMAGE entry next to the three share targets.
        ShareUtil.startSharePanelAndPoster(mActivity,
                new ShareUtil.ShareEntry[]{
                        ShareUtil.WECHAT,
                        ShareUtil.WECHAT_CIRCLE,
                        ShareUtil.WX_WORK,
                        ShareUtil.DOWNLOAD_IMAGE,
                }, posterImgUrl);
    }


}
