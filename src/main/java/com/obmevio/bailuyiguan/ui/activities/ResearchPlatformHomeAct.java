/*
 * Shows the user's linked research-platform account and offers unbind, resync and copy-link
 * actions. On start it requests the platform info with the session id. The success callback fills
 * the account, sync-count and link views, and only then attaches the three click handlers, so
 * until that response arrives the buttons have no handlers from this class. Unbinding is confirmed
 * in a dialog; on success this screen opens ResearchPlatformBindAct and finishes, mirroring how
 * the bind screen opens this one. Resync only toasts the server's message.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import com.obmevio.bailuyiguan.databinding.ActivityResearchPlatformHomeBinding;
import com.obmevio.bailuyiguan.helper.OnClickListenerShortTimeWithFilter;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ResearchPlatformInfoResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ConsiliaPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.CommonAlertDialog;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.utils.ToastUtil;

public class ResearchPlatformHomeAct extends BaseActivity2<ActivityResearchPlatformHomeBinding> {


    @Override
    protected void initialData(Intent savedInstanceState) {
        // The info is loaded only here. researchPlatformSync does not reload it, so the sync count
        // shown stays the value from this load.
        getResearchPlatformInfo();
    }

    @Override
    protected ActivityResearchPlatformHomeBinding getViewBinding() {
        return ActivityResearchPlatformHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * 获取顶部标题字符串
     *
     * @return 标题
     */
    @Override
    protected String getActTitle() {
        return "科研平台";
    }

    private void getResearchPlatformInfo() {
        Req.get(mActivity, ConsiliaPresenter.class).getResearchPlatformInfo(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<ResearchPlatformInfoResp>() {
            @Override
            public void success(ResearchPlatformInfoResp baseResponse) {
                // If the whole response is null, no view is filled and no button gets a handler.
                // If only the data part is null, the account and count views stay unset, but the
                // link and handlers are still set, because the link is read from the response
                // itself.
                if (baseResponse != null) {
                    ResearchPlatformInfoResp.DataBean appInfoBean = baseResponse.getData();
                    if (appInfoBean != null) {
                        vb.tvBindAccountNum.setText(UiUtils.getStringEmpty(appInfoBean.getZfb_account()));
                        // The count is turned into text with String.valueOf, so a count of 3 is
                        // shown as "3".
                        vb.tvDataSyncNum.setText(String.valueOf(appInfoBean.getSync_count()));
                    }
                    vb.tvResearchPlatformAddress.setText(UiUtils.getStringEmpty(baseResponse.getPlatform_link()));
                    // The handlers are registered inside the success callback so that the copy
                    // action can use the link from this response.
                    vb.tvUnBind.setOnClickListener(new OnClickListenerShortTimeWithFilter() {
                        @Override
                        public void onClickWithFilter(View v) {
                            // Confirming the dialog starts the unbind request. Cancelling does
                            // nothing more here. The dialog is shown through the support
                            // FragmentManager under the tag "UnBindAccountDialog".
                            new CommonAlertDialog()
                                    .setTitle("解绑后将停止数据同步，请确认是否解绑账号。")
                                    .setContent("")
                                    .setCancel("取消")
                                    .setConfirm("确认解绑")
                                    .setTitleGravity(Gravity.START)
                                    .setShowDivideLine(false)
                                    .setAppClickCallback(new CommonAlertDialog.DialogClickCallback() {
                                        @Override
                                        public void onConfirmClick() {
                                            researchPlatformUnbind();
                                        }

                                        @Override
                                        public void onCancelClick() {

                                        }
                                    })
                                    .show(getSupportFragmentManager(), "UnBindAccountDialog");

                        }
                    });
                    vb.tvDataSyncAgain.setOnClickListener(new OnClickListenerShortTimeWithFilter() {
                        @Override
                        public void onClickWithFilter(View v) {
                            researchPlatformSync();
                        }
                    });
                    vb.tvResearchPlatformAddressCopy.setOnClickListener(new OnClickListenerShortTimeWithFilter() {
                        @Override
                        public void onClickWithFilter(View v) {
                            // This copies the link value as received in the response, not the text
                            // shown in the view, and uses "researchPlatformAddress" as the clip
                            // label.
                            UiUtils.copyText(mActivity, "researchPlatformAddress", baseResponse.getPlatform_link());
                        }
                    });
                }
            }

            @Override
            public void fail(String error) {

            }

        });
    }

    /**
     * When the server accepts the unbind, this screen is replaced by the bind screen and finished,
     * so back navigation cannot return to a stale home screen. If the request fails, this class
     * does nothing and the screen stays as it was.
     */
    private void researchPlatformUnbind() {
        Req.get(mActivity, ConsiliaPresenter.class).researchPlatformUnbind(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse) {
                startNewAct(ResearchPlatformBindAct.class);
                finish();
            }

            @Override
            public void fail(String error) {

            }

        });
    }

    /**
     * When the sync succeeds, only the server's message is shown.
     */
    private void researchPlatformSync() {
        Req.get(mActivity, ConsiliaPresenter.class).researchPlatformSync(UserConfig.getUserSessionId(), new ResultCallback.ResultCallbackWithFailMsg<BaseResponse>() {
            @Override
            public void success(BaseResponse baseResponse) {
                ToastUtil.showToast(baseResponse.getMessage());

            }

            @Override
            public void fail(String error) {

            }

        });
    }


}
