/*
 * Same flow as BaseCheckInquiryTemplateAct, but with its own layout and no image-share action. The
 * intent extras tplId and isMedicalScale choose the content and the share request, and subclasses
 * render the content through loadData. The share-to-wechat text is the only action this class
 * wires. Both exits return RESULT_OK.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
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

abstract class BaseOtherCheckInquiryTemplateAct extends BaseActivity {

  @BindView(R.id.tv_inquiry_name) TextView tvInquiryName;
  @BindView(R.id.tv_inquiry_ques_num) TextView tvInquiryQuesNum;
  @BindView(R.id.ll_inquir_sample_container) LinearLayout llInquirySampleContainer;
  @BindView(R.id.tv_share_to_wechat) TextView tvShareToWechat;
  /**
   * The id comes from the tplId extra, defaulting to 0, and is protected so that subclasses can
   * use it.
   */
  protected int tplId;
  private boolean isMedicalScale;//是否是医学量表

  @Override
  protected int getLayout() {
    return R.layout.activity_new_inquiry_details_others;
  }


  @Override
  protected void initialData(Intent intent) {
    tplId = intent.getIntExtra("tplId", 0);
    isMedicalScale = intent.getBooleanExtra("isMedicalScale", false);
    // loadData runs after both extras have been read and before the share listener is set.
    loadData(tplId);
    tvShareToWechat.setOnClickListener(v -> {
      if (isMedicalScale){
        // The flag chooses between userPresenter.shareMedicalScaleByWx and
        // InquiryPresenter.shareByWx, and both results are cast to InquiryShareResp. Tracking runs
        // right after the request is sent.
        userPresenter.shareMedicalScaleByWx(mActivity, UserConfig.getUserSessionId(),tplId, ret
                -> share((InquiryShareResp) ret));
      }else {
        Req.get(mActivity, InquiryPresenter.class).shareByWx(mActivity, UserConfig.getUserSessionId(), tplId
                , ret -> share((InquiryShareResp) ret));
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  @Override
  protected String getActTitle() {
    // Until initialData sets isMedicalScale, this returns the inquiry title.
    return isMedicalScale ? "医学量表详情":"问诊单详情" ;
  }

  @Override
  public void appTitleReturnEvent() {
    // Both exit paths set RESULT_OK unconditionally before finishing.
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
    // The selected entry's platform receives a web-link share of the response's title, content,
    // image and url. Only a false value in onUserStatusChanged produces feedback, a cancel toast.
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

  /**
   * Subclasses load and display the template for this id.
   */
  protected abstract void loadData(int tplId);
}
