/*
 * Shows a web page inside an AbsWebView subclass that is opened through open overloads, which all
 * pack URL, share info, title, cookie flag and status-bar flag into a Bundle of extras.
 * initialData first subscribes to two RxBus streams and only then calls the parent. One stream
 * carries page-side actions, which are dispatched by flag to image saving, saving a classic recipe
 * or starting another page. The other handles BaseResponse events by calling a page function.
 * After setup, a share button is added when share info was passed, load progress drives a progress
 * bar, and closing the activity posts a "BrowserClosed" event on the same bus.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.AndroidToJs;
import com.obmevio.bailuyiguan.helper.JsInteractionHelper;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ActivityBannerResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.SaveDoctorClassicRecipeOrderResp;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.AppTitlebar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.json.JSONException;
import org.json.JSONObject;

public class AppBrowser extends AbsWebView {
  /**
   * These six fields are assigned by AppBrowser_ViewBinding and nulled again by its unbind.
   */
  @BindView(R.id.app_titlebar) AppTitlebar appTitlebar;
  @BindView(R.id.wv_browser) WebView wvBrowser;
  @BindView(R.id.progressBar) ProgressBar progressBar;
  @BindView(R.id.fl_fullscreen_player) FrameLayout flFullscreenPlayer;
  @BindView(R.id.iv_finish_fullscreen_player) ImageView ivFinishFullscreenPlayer;
  @BindView(R.id.ll_browser) LinearLayout llBrowser;
  
  public void open(Activity activity,String url) {
    // The cast picks the share-info overload, because a bare null would match both this and the
    // String title overload.
    open(activity, url, (ActivityBannerResp.BannersBean.ShareInfoBean) null);
  }

  public void open(Activity activity,String url, ActivityBannerResp.BannersBean.ShareInfoBean shareInfo) {
    open(activity, url, shareInfo, null, false, false);
  }

  public void open(Activity activity,String url, String pageTitle) {
    open(activity, url, null, pageTitle, false, false);
  }

  public void open(Activity activity,String url, boolean setCookie) {
    open(activity, url, null, null, setCookie, false);
  }

  /** The extras in the order AbsWebView reads them: page title, cookie and user agent, hidden status bar. */
  public void open(Activity activity,String url, ActivityBannerResp.BannersBean.ShareInfoBean shareInfo, String pageTitle, boolean setCookie, boolean hideStatusBar) {
    // Absent values are stored as null or false, so shareInfo and pageTitle read back as null when
    // a shorter overload was used.
    Bundle bundle = new Bundle();
    bundle.putString("pageUrl", url);
    bundle.putSerializable("shareInfo", shareInfo);
    bundle.putString("pageTitle", pageTitle);
    bundle.putBoolean("setCookie", setCookie);
    bundle.putBoolean("hideStatusBar", hideStatusBar);
    UiUtils.startNewAct(activity, AppBrowser.class, bundle);
  }

  @Override protected void initialData(Intent savedInstanceState) {
    // Both subscriptions are registered before super.initialData runs.
    addSubscription(RxBus.get()
        .toFlowable(AndroidToJs.ActionContent.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(actionContent -> {
          // jsonObject stays null when the param is not valid JSON; a toast shows the parse error,
          // the image cases then break out, and the other cases still use the raw param.
          JSONObject jsonObject = null;

          try {
             jsonObject = new JSONObject(actionContent.getParam());
          } catch (Exception e) {
            UiUtils.showToast(e.getMessage());
          }

          switch (actionContent.getFlag()) {
            case "onImageLongClick":
              if (jsonObject == null) break;
              try {
                // getString throws JSONException when "image_url" is missing, which is caught and
                // printed below.
                String imageUrl = jsonObject.getString("image_url");

                if (imageUrl != null && !imageUrl.isEmpty()) {
                  AppSimpleDialogBuilder appSimpleDialogBuilder = new AppSimpleDialogBuilder();
                  // Bottom-anchored dialog: only a click on tv_save_image saves the image,
                  // tv_cancel just dismisses it, and tapping outside also closes it.
                  appSimpleDialogBuilder.setThemeResId(R.style.CustomTransDialog)
                      .setContentViewId(R.layout.layout_image_long_click)
                      .setRelativeWidthDistance(true)
                      .setBottomWindow(true)
                      .setOutsideClickable(true)
                      .addUiClickListener((integer, dialog) -> {
                        if (integer == R.id.tv_save_image) {
                          UiUtils.saveImage(mActivity,imageUrl);
                        }
                      }, R.id.tv_save_image)
                      .setDismissButton(new int[] {R.id.tv_cancel})
                      .show(getSupportFragmentManager(), getClass().getSimpleName());
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
              break;
            // Unlike onImageLongClick, this saves without asking first.
            case "saveImageDirectly":
              if (jsonObject == null) break;
              try {
                String imageUrl = jsonObject.getString("image_url");

                if (imageUrl != null && !imageUrl.isEmpty()) {
                  UiUtils.saveImage(mActivity,imageUrl);
                }
              } catch (JSONException e) {
                e.printStackTrace();
              }
              break;
            case "saveClassicalRecipe":
              // patientId falls back to an empty string when the activity has no extras.
              String patientId=mExtras!=null?mExtras.getString("patientId"):"";
              // The raw param string, not the parsed JSON, is sent as the recipe payload.
              userPresenter.saveDoctorClassicRecipeOrder(UserConfig.getUserSessionId()
                  , actionContent.getParam(),patientId, (SaveDoctorClassicRecipeOrderResp) -> {
                    // Success means the returned recipe has at least one medicine; the response is
                    // then posted on the bus tagged "ClassicRecipeAssistant" and the browser
                    // closes, otherwise a toast is shown and the page stays.
                    if (SaveDoctorClassicRecipeOrderResp.getRecipe().getMedicine().size() > 0) {
                      //保存名方成功
                      RxBus.get().post(SaveDoctorClassicRecipeOrderResp.setFlag("ClassicRecipeAssistant"));
                      AppBrowser.this.finish();
                    } else {
                      UiUtils.showToast("药材为空");
                    }
                  });
              break;
            default:
              // Every other flag is handed to JsInteractionHelper.startPage with its param
              // unchanged.
              JsInteractionHelper.startPage(actionContent.getParam(), actionContent.getFlag());
              break;
          }
        })
    );

    addSubscription(RxBus.get()
        .toFlowable(BaseResponse.class)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(baseResponse -> {
          // Only the "EnterSession" status is handled, and the message carries the target id:
          // message "abc" gives {"targetId":"abc","type": "1"}, and the page then runs
          // toConversation with that object and "1".
          if (baseResponse.getStatus().equals("EnterSession")) {
              String param = String.format("{\"targetId\":\"%s\",\"type\": \"%s\"}", baseResponse.getMessage(), "1");
            WebView webView = getWebView();
            // Skips the call if the web view is not available.
            if (webView != null) {
              webView.evaluateJavascript("javascript:toConversation("+param+",\"1\")",null);
            }
          }
        }));

    super.initialData(savedInstanceState);

    ActivityBannerResp.BannersBean.ShareInfoBean shareInfo = (ActivityBannerResp.BannersBean.ShareInfoBean) mExtras.getSerializable("shareInfo");
    // The share button appears only when share info exists and has content.
    if (null != shareInfo && null != shareInfo.getContent()) {
      ImageView iv_download = new ImageView(this);
      // RelativeLayout params are needed because the button goes into the title bar's
      // RelativeLayout menu container, with an 18dp end margin.
      ViewGroup.LayoutParams lParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT
              , ViewGroup.LayoutParams.WRAP_CONTENT);
      ((RelativeLayout.LayoutParams) lParams).setMarginEnd(UiUtils.getDimens(R.dimen.dp_18));
      iv_download.setImageResource(R.drawable.icon_shareinfo_nor);
      iv_download.setOnClickListener(view -> {
        // The panel offers WeChat and WeChat Moments, and the chosen entry shares the title,
        // content, image and URL from shareInfo as a web link; both callbacks are empty, so the
        // share result is ignored.
        ShareUtil.startSharePanel(mActivity,
                new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WECHAT_CIRCLE},
                (entry1 -> ShareUtil.startShare(new ShareUtil.WebMedia(mActivity)
                                .setShareTitle(shareInfo.getTitle())
                                .setShareContent(shareInfo.getContent())
                                .setShareImg(shareInfo.getImg())
                                .setShareUrl(shareInfo.getUrl())
                        , entry1.getSharePlatform(),new ShareUtil.ShareStatusCallback2(){
                          @Override public void onWechatCallback(SHARE_MEDIA platform, boolean success) {

                          }

                          @Override public void onUserStatusChanged(boolean isBind) {

                          }
                        })));
        // Reports the click to the Sensors analytics autotrack helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
      });
      ((RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container)).addView(iv_download, lParams);
    }
  }

  /**
   * These overrides hand AbsWebView the bound views it works with: web view, fullscreen player,
   * its close button and the page container.
   */
  @Override protected WebView getWebView() {
    return wvBrowser;
  }

  @Override protected View getFullscreenPlayerFinishingView() {
    return ivFinishFullscreenPlayer;
  }

  @Override protected int getLayout() {
    return R.layout.activity_app_brwoser;
  }

  @Override protected String getActTitle() {
    return null;
  }

  @Override protected View getWebviewContainer() {
    return llBrowser;
  }

  @Override protected FrameLayout getFullscreenPlayer() {
    return flFullscreenPlayer;
  }

  /**
   * Progress 100 hides the bar; any other value, such as 40, shows it at that value. The null
   * check covers calls when the bar is not bound.
   */
  @Override public void progressChanged(int newProgress) {

    if (progressBar == null) return;

    if (newProgress == 100) {
      progressBar.setVisibility(View.GONE);
    } else {
      progressBar.setVisibility(View.VISIBLE);
      progressBar.setProgress(newProgress);
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Posted after the parent's teardown so other bus subscribers learn the browser has closed.
    RxBus.get().post(new BaseResponse("BrowserClosed"));
  }
}
