/*
 * Shows a preview of an inquiry template and lets the user share it as a link card or as a poster
 * image. initialData reads tplId from the intent, starts loadData and wires the two share buttons,
 * and all three requests send that tplId with the user session id. loadData fills the header and
 * then rebuilds the sample container: each content group adds a sub-title row, followed by one row
 * per choice question with its options in a two-column grid. Leaving by the title bar or the back
 * key sets RESULT_OK.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.FyInquiryTemplateDetailsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryTplPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class CheckFyInquiryTemplateAct1 extends BaseActivity {
    /**
     * Template id from the launching intent; it is 0 when the "tplId" extra is missing, and that 0
     * is still sent to every request.
     */
    protected int tplId;
    @BindView(R.id.ll_inquir_sample_container)
    LinearLayout llInquirySampleContainer;
    @BindView(R.id.tv_inquiry_name)
    TextView tvInquiryName;
    @BindView(R.id.tv_inquiry_ques_num)
    TextView tvInquiryQuesNum;
    @BindView(R.id.tv_share_to_wechat)
    TextView tvShareToWechat;
    @BindView(R.id.tv_share_to_image)
    TextView tvShareToImage;

    @Override
    protected int getLayout() {
        return R.layout.activity_check_fy_inquiry_template;
    }

    @Override
    protected String getActTitle() {
        return "医学量表详情";
    }

    @Override
    protected void initialData(Intent intent) {
        this.tplId = intent.getIntExtra("tplId", 0);
        loadData(this.tplId);
        // The listeners go through private methods so that each click also reaches the analytics
        // tracking call.
        this.tvShareToWechat.setOnClickListener(view -> {
            onShareToWechatClick(view);
        });
        this.tvShareToImage.setOnClickListener(view2 -> {
            onShareToImageClick(view2);
        });
    }

    private void onShareToWechatClick(View view) {
        // The presenter is looked up through Req.get for this activity, and the response arrives
        // as Object and is cast to InquiryShareResp. Tracking runs as soon as the request is
        // started, not after it finishes.
        Req.get(this.mActivity, InquiryPresenter.class).shareByWx(this.mActivity, UserConfig.getUserSessionId(), this.tplId, obj -> share((InquiryShareResp) obj));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onShareToImageClick(View view) {
        // Only the poster image URL is taken from the response, and an empty one ends in
        // sharePoster2Img without opening a panel.
        Req.get(this.mActivity, InquiryPresenter.class).inquiryCreatePoster(this.mActivity, UserConfig.getUserSessionId(), this.tplId, resp -> sharePoster2Img(resp.getOss_share_img()));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The parameter is the template id, and callers pass tplId.
     */
    private void loadData(int i) {
        Req.get(this.mActivity, InquiryTplPresenter.class).getFyInquiryTplDetails(this.mActivity, UserConfig.getUserSessionId(), i, new ResultCallback<FyInquiryTemplateDetailsResp>() {

            @Override
            public void success(FyInquiryTemplateDetailsResp fyInquiryTemplateDetailsResp) {
                FyInquiryTemplateDetailsResp.InquiryDetailBean inquiry_detail = fyInquiryTemplateDetailsResp.getInquiry_detail();
                CheckFyInquiryTemplateAct1.this.tvInquiryName.setText(inquiry_detail.getName());
                CheckFyInquiryTemplateAct1.this.tvInquiryQuesNum.setText(String.format("共%s题", Integer.valueOf(inquiry_detail.getQuestion_num())));
                // Clearing first means a second load replaces the preview instead of appending to
                // it.
                CheckFyInquiryTemplateAct1.this.llInquirySampleContainer.removeAllViews();
                // getContent is called again on each pass, and the group's sub-title row is added
                // even if none of its questions end up previewed.
                for (int i = 0; i < inquiry_detail.getContent().size(); i++) {
                    FyInquiryTemplateDetailsResp.InquiryDetailBean.ContentBean contentBean = inquiry_detail.getContent().get(i);
                    View inflateView = UiUtils.inflateView(CheckFyInquiryTemplateAct1.this.mActivity, R.layout.item_fy_ai_inquiry_template_sub_title, null);
                    ((TextView) inflateView.findViewById(R.id.tv_fy_ai_template_sub_title)).setText(contentBean.getClassX());
                    CheckFyInquiryTemplateAct1.this.llInquirySampleContainer.addView(inflateView);
                    for (int i2 = 0; i2 < contentBean.getQuestions().size(); i2++) {
                        final FyInquiryTemplateDetailsResp.InquiryDetailBean.ContentBean.QuestionsBean questionsBean = contentBean.getQuestions().get(i2);
                        // Numbering restarts at 1 in each group because i2 is the index within
                        // that group.
                        SpannableString spannableString = new SpannableString(String.format("%s.%s（%s）", Integer.valueOf(i2 + 1), questionsBean.getTitle(), questionsBean.getTypeDesc()));
                        // For example, i2 = 2 with title "Pain" and type description "X" gives the
                        // text "3.Pain（X）". Here length is 6 for "3.Pain", and the span runs from
                        // 6 to 9, covering "（X）" with its full-width brackets. The size 13 is in
                        // dp because dip is true, and flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                        int length = String.format("%s.%s", Integer.valueOf(i2 + 1), questionsBean.getTitle()).length();
                        // the type description in brackets is shown in a smaller font
                        spannableString.setSpan(new AbsoluteSizeSpan(13, true), length, length + String.format("（%s）", questionsBean.getTypeDesc()).length(), 33);
                        // Questions of any other type add no row, but their index still counts. If
                        // the second question is type 3, the rows shown are numbered 1 and 3.
                        int type = questionsBean.getType();
                        // only single (1) and multiple (2) choice questions are previewed
                        if (type == 1 || type == 2) {
                            View inflateView2 = UiUtils.inflateView(CheckFyInquiryTemplateAct1.this.mActivity, R.layout.item_inquiry_sample_optional, null);
                            ((TextView) inflateView2.findViewById(R.id.tv_inquiry_sample_ques)).setText(spannableString);
                            RecyclerView recyclerView = (RecyclerView) inflateView2.findViewById(R.id.rv_inquiry_sample_opts);
                            // Two options per row.
                            recyclerView.setLayoutManager(new GridLayoutManager(CheckFyInquiryTemplateAct1.this.mActivity, 2));
                            recyclerView.setAdapter(new GeneralRvAdapter<String>(questionsBean.getOptions()) {

                                @Override
                                public int getLayoutId(int viewType) {
                                    // Type 1 picks the single-choice layout, and any other type
                                    // picks the multi-choice layout; inside this branch that can
                                    // only be type 2.
                                    return questionsBean.getType() == 1 ? R.layout.item_inquiry_single : R.layout.item_inquiry_multi;
                                }

                                @Override
                                public void convert(GeneralRvAdapter.VH vh, String str, int i) {
                                    // Only the option text is bound, and the position is not used.
                                    vh.setText(R.id.tv_inquiry_option_name, str);
                                }
                            });
                            CheckFyInquiryTemplateAct1.this.llInquirySampleContainer.addView(inflateView2);
                        }
                    }
                }
            }
        });
    }

    @Override
    public void appTitleReturnEvent() {
        // -1 is Activity.RESULT_OK, so the caller gets OK whichever way the screen is left;
        // onBackPressed does the same.
        setResult(-1);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(-1);
        finish();
    }

    /**
     * Three targets are offered, and the chosen entry decides both the media kind and the platform
     * passed to startShare. The same title, content, image and URL fill both kinds, and the mini
     * program media also gets the path, with gh_app_id as the user name.
     */
    private void share(InquiryShareResp inquiryShareResp) {
        InquiryShareResp.ShareBean share = inquiryShareResp.getShare();
        // moments get a web page, the other targets a mini program card
        ShareUtil.startSharePanel(this.mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK}, shareEntry -> ShareUtil.startShare(shareEntry == ShareUtil.WECHAT_CIRCLE ? new ShareUtil.WebMedia(this.mActivity).setShareTitle(share.getTitle()).setShareContent(share.getContent()).setShareImg(share.getImg()).setShareUrl(share.getUrl()) : new ShareUtil.MinProgramMedia(this.mActivity).setShareTitle(share.getTitle()).setShareContent(share.getContent()).setShareImg(share.getImg()).setShareUrl(share.getUrl()).setPath(share.getPath()).setUserName(share.getGh_app_id()), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {

            @Override
            public void onUserStatusChanged(boolean z) {
                // false is treated as a cancel and shows a toast, while true does nothing here.
                if (!z) {
                    ToastUtil.showToast("分享取消");
                }
            }

            // Left empty, so this platform callback has no effect on the screen.
            @Override
            public void onWechatCallback(SHARE_MEDIA share_media, boolean z) {
            }
        }));
    }

    private void sharePoster2Img(String shareImg) {
        // An empty or null URL opens no panel and shows the user nothing.
        if (!TextUtils.isEmpty(shareImg)) {
            // The poster panel offers four targets, one of which saves the image.
            ShareUtil.startSharePanelAndPoster(this.mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK, ShareUtil.DOWNLOAD_IMAGE}, shareImg);
        }
    }
}
