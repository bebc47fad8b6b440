/*
 * Base detail screen for one inquiry template or medical scale, chosen by the tplId and
 * isMedicalScale intent extras. Subclasses render the content by implementing loadData, which
 * initialData calls once with that id. The share-to-wechat text picks its request by
 * isMedicalScale, and both requests feed the returned share data into a three-entry share panel.
 * The image-share text requests a poster from InquiryPresenter and opens a panel that also offers
 * a download entry.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryShareResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.InquiryPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

abstract class BaseCheckInquiryTemplateAct extends BaseActivity {

  @BindView(R.id.tv_inquiry_name) TextView tvInquiryName;
  @BindView(R.id.tv_inquiry_ques_num) TextView tvInquiryQuesNum;
  @BindView(R.id.ll_inquir_sample_container) LinearLayout llInquirySampleContainer;
  @BindView(R.id.tv_share_to_wechat) TextView tvShareToWechat;
  @BindView(R.id.tv_share_to_image) TextView tvShareToImage;//图片分享
  /**
   * The id comes from the tplId extra and is 0 when the extra is absent. It is protected so that
   * subclasses can reuse it.
   */
  protected int tplId;
  private boolean isMedicalScale;//是否是医学量表

  @Override
  protected int getLayout() {
    return R.layout.activity_new_inquiry_details;
  }


  @Override
  protected void initialData(Intent intent) {
    tplId = intent.getIntExtra("tplId", 0);
    isMedicalScale = intent.getBooleanExtra("isMedicalScale", false);
    // By the time loadData runs, tplId and isMedicalScale have already been read from the intent.
    loadData(tplId);
    tvShareToWechat.setOnClickListener(v -> {
      if (isMedicalScale){
        // Medical scales use userPresenter.shareMedicalScaleByWx and other templates use
        // InquiryPresenter.shareByWx. Both results are cast to InquiryShareResp.
        userPresenter.shareMedicalScaleByWx(mActivity, UserConfig.getUserSessionId(),tplId, ret
                -> share((InquiryShareResp) ret));
      }else {
        Req.get(mActivity, InquiryPresenter.class).shareByWx(mActivity, UserConfig.getUserSessionId(), tplId
                , ret -> share((InquiryShareResp) ret));
      }
      // The tracking call runs as soon as the request is sent, without waiting for its response.
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });

    tvShareToImage.setOnClickListener(v -> {
      Req.get(mActivity, InquiryPresenter.class).inquiryCreatePoster(mActivity, UserConfig.getUserSessionId(), tplId
          , ret ->{
            // If the response carries an empty poster URL, sharePoster2Img returns without showing
            // anything.
            sharePoster2Img(ret.getOss_share_img());
          });
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  @Override
  protected String getActTitle() {
    // Reads isMedicalScale, which initialData sets from the intent; until then the flag is false
    // and the inquiry title is returned.
    return isMedicalScale ? "医学量表详情":"问诊单详情" ;
  }

  @Override
  public void appTitleReturnEvent() {
    // Both the title-bar return and the system back key set RESULT_OK before finishing, so a
    // caller waiting for a result always receives OK.
    setResult(RESULT_OK);
    finish();
  }

  @Override
  public void onBackPressed() {
    setResult(RESULT_OK);
    finish();
  }

  private void share(InquiryShareResp shareResp) {
    InquiryShareResp.ShareBean share = shareResp.getShare();
    ShareUtil.startSharePanel(mActivity,new ShareUtil.ShareEntry[] {
            ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE, ShareUtil.WX_WORK}, (entry) -> {
      ShareUtil.startShare(
              new ShareUtil.WebMedia(mActivity).setShareTitle(share.getTitle())
                      .setShareContent(share.getContent())
                      .setShareImg(share.getImg())
                      .setShareUrl(share.getUrl()),
              entry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                @Override
                public void onWechatCallback(SHARE_MEDIA channel, boolean succ) {
                }

                @Override
                public void onUserStatusChanged(boolean succ) {
                  if (!succ) {
                    ToastUtil.showToast("分享取消");
                  }
                }
              });
    });
  }

  private void sharePoster2Img(String imgUrl){
    if (TextUtils.isEmpty(imgUrl))
      return;
    ShareUtil.startSharePanelAndPoster(
        mActivity,
        new ShareUtil.ShareEntry[]{
            ShareUtil.WECHAT,
            ShareUtil.WECHAT_CIRCLE,
            ShareUtil.WX_WORK,
            ShareUtil.DOWNLOAD_IMAGE}, imgUrl);
  }

  /**
   * Subclasses fetch the template for the given id and fill the bound views with it.
   */
  protected abstract void loadData(int tplId);
}
