/*
 * Builds shares for WeChat-family platforms and shows a bottom share panel. Callers pick entries
 * on the panel, turn their data into a UMShare through getUMShare or one of the media subclasses,
 * and pass it to startShare. startShare sends mini-program cards through the WeChat SDK on a
 * worker thread and sends every other media through a UM ShareAction. Results come back through
 * ShareStatusCallback1; a ShareStatusCallback2 is also told when sharing starts or is cancelled.
 * The pending mini-program platform and callback sit in two static fields that each mini-program
 * send sets or clears, so only the latest one is kept.
 */
package com.obmevio.bailuyiguan.mvp.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.util.Objects;

/**
 * Holds static helpers only. All nested types are static, so none of them needs an instance of
 * this class.
 */
public class ShareUtil {

    // 小程序分享时使用的分享平台
    public static SHARE_MEDIA mShareMedia;
    // 分享状态回调
    public static ShareStatusCallback1 mShareStatusCallback;

    /**
     * These are the fixed panel entries. The last two carry no platform, so a panel listener must
     * handle them itself rather than pass them to startShare.
     */
    public static ShareEntry WECHAT = new ShareEntry(R.drawable.icon_wechat_share_nor, "微信", SHARE_MEDIA.WEIXIN);
    public static ShareEntry WECHAT_CIRCLE = new ShareEntry(R.drawable.icon_wechat_moment_nor, "朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE);
    public static ShareEntry WX_WORK = new ShareEntry(R.drawable.icon_qiwei_nor, "企业微信", SHARE_MEDIA.WXWORK);
    public static ShareEntry DOCTOR_NOTICE = new ShareEntry(R.drawable.icon_public, "我的公告", null);
    public static ShareEntry DOWNLOAD_IMAGE = new ShareEntry(R.mipmap.icon_download, "保存图片", null);

    /**
     * 开始分享
     *
     * @param umShare             分享对象
     * @param shareStatusCallback 分享状态回调
     */
    public static void startShare(UMShare umShare,
                                  SHARE_MEDIA sharePlatform,
                                  ShareStatusCallback1 shareStatusCallback) {
        // A null share, which getUMShare returns for an empty title, is reported at once as a
        // failed share on the requested platform. No start or cancel notice is sent.
        if (umShare == null) {
            if (shareStatusCallback != null) {
                shareStatusCallback.onWechatCallback(sharePlatform, false);
            }
            return;
        }
        ShareAction shareAction = umShare.createShareAction();
        ShareContent shareContent = shareAction.getShareContent();
        // Only UMMinExt media, which MinProgramMedia produces, take the direct WeChat SDK route.
        // Web and image media go through the UM share flow below.
        if (shareContent.mMedia instanceof UMMinExt) {
            UMMinExt umMin = (UMMinExt) shareContent.mMedia;
            IWXAPI api = WXAPIFactory.createWXAPI(CoreApp.getMainContext(), "YOUR_WECHAT_APP_ID");
            final WXMiniProgramObject miniProgramObj = new WXMiniProgramObject();
            // The mini-program object is filled from the media before the thread starts, so the
            // worker only reads a ready object.
            miniProgramObj.webpageUrl = umMin.toUrl();
            miniProgramObj.miniprogramType = umMin.getMiniProgramType();
            miniProgramObj.userName = umMin.getUserName();
            miniProgramObj.path = umMin.getPath();
            // Glide's blocking get() must not run on the main thread, so the thumbnail download
            // and the send run on a new thread. As a result, onUserStatusChanged(true) is called
            // off the main thread, and before the image loads.
            new Thread(() -> {
                try {
                    if (shareStatusCallback != null && shareStatusCallback instanceof ShareStatusCallback2) {
                        ((ShareStatusCallback2) shareStatusCallback).onUserStatusChanged(true);
                    }
                    WXMediaMessage miniProgramMsg = new WXMediaMessage(miniProgramObj);
                    miniProgramMsg.title = umMin.getTitle();
                    miniProgramMsg.description = umMin.getDescription();
                    Bitmap bitmap = Glide.with(CoreApp.getMainContext())
                            .asBitmap()
                            .load(umMin.getThumbImage().toUrl())
                            .submit()
                            .get();
                    // The bitmap goes through BitmapUtils with a size limit of 128 * 1024 = 131072
                    // bytes before it becomes the message thumbnail.
                    miniProgramMsg.thumbData = BitmapUtils.compressBitmapToByte(bitmap, 128 * 1024);
                    SendMessageToWX.Req req = new SendMessageToWX.Req();
                    // The transaction id is the type plus the current milliseconds. For example,
                    // at 12345 ms it is "miniProgram12345", so requests get distinct ids unless
                    // they are sent in the same millisecond.
                    req.transaction = buildTransaction("miniProgram");
                    req.message = miniProgramMsg;
                    // Scene 0 is fixed, so sharePlatform does not change where WeChat sends the
                    // card. The platform is only recorded and passed back to callbacks.
                    req.scene = 0;
                    api.sendReq(req);
                    // The platform and callback are stored only after sendReq returns. No success
                    // is reported from this thread.
                    mShareMedia = sharePlatform;
                    mShareStatusCallback = shareStatusCallback;
                } catch (Exception e) {
                    e.printStackTrace();
                    mShareMedia = null;
                    mShareStatusCallback = null;
                    if (shareStatusCallback != null) {
                        shareStatusCallback.onWechatCallback(sharePlatform, false);
                    }
                }
            }).start();
        } else {
            // The UM listener maps its events onto the callbacks. Start and cancel reach only a
            // ShareStatusCallback2, as onUserStatusChanged(true) and onUserStatusChanged(false).
            // Result and error reach onWechatCallback with true and false, so a cancel never calls
            // onWechatCallback. Each reply passes the requested sharePlatform, not the one UM
            // hands to the listener.
            shareAction.setPlatform(sharePlatform)
                    .setCallback(new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                            if (shareStatusCallback != null
                                    && shareStatusCallback instanceof ShareStatusCallback2) {
                                ((ShareStatusCallback2) shareStatusCallback).onUserStatusChanged(true);
                            }
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            if (shareStatusCallback != null) {
                                shareStatusCallback.onWechatCallback(sharePlatform, true);
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            if (shareStatusCallback != null) {
                                shareStatusCallback.onWechatCallback(sharePlatform, false);
                            }
                            if (throwable != null) {
                                // UM's error message is shown as a toast only when a throwable is
                                // given.
                                ToastUtil.showToast(throwable.getMessage());
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            if (shareStatusCallback != null
                                    && shareStatusCallback instanceof ShareStatusCallback2) {
                                ((ShareStatusCallback2) shareStatusCallback).onUserStatusChanged(false);
                            }
                        }
                    })
                    .share();
        }
    }

    /**
     * A null type yields just the millisecond count as text.
     */
    private static String buildTransaction(final String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 弹出分享面板
     *
     * @param activity     Activity
     * @param entries      分享项
     * @param itemListener 分享回调
     */
    public static void startSharePanel(Activity activity,
                                       ShareEntry[] entries,
                                       OnShareBoardItemClickListener itemListener) {
        // The activity must be a FragmentActivity, or the cast throws ClassCastException. No
        // builder hook and no extra content are passed on.
        startSharePanel((FragmentActivity) activity, entries, null, null, itemListener);
    }

    /**
     * 弹出分享面板
     *
     * @param activity     Activity
     * @param entries      分享项
     * @param customizable 自定义面板内容
     * @param itemListener 分享回调
     */
    public static void startSharePanel(FragmentActivity activity,
                                       ShareEntry[] entries,
                                       Builder<AppSimpleDialogBuilder> builder,
                                       AppSimpleDialogBuilder.Customizable2 customizable,
                                       OnShareBoardItemClickListener itemListener) {
        // Each call creates a new dialog builder. The caller's hook runs on it before the fixed
        // theme, layout, bottom-window, outside-click and dismiss settings are applied.
        AppSimpleDialogBuilder sharePanel = new AppSimpleDialogBuilder();
        if (builder != null) {
            builder.onCreate(sharePanel);
        }
        sharePanel.setThemeResId(R.style.CustomTransDialog)
                .setContentViewId(R.layout.layout_share_board)
                .setRelativeWidthDistance(true)
                .setBottomWindow(true)
                .setOutsideClickable(true)
                .customEvent((fragment, dialog) -> {
                    // One item view is inflated per entry and added to the row in array order.
                    // entries must not be null, or the loop throws.
                    LinearLayout llShareBoard = UiUtils.getView(LinearLayout.class, dialog, R.id.ll_share_board);
                    for (ShareEntry entry : entries) {
                        LinearLayout itemShare = (LinearLayout) UiUtils.inflateView(activity, R.layout.item_share_board, null);
                        UiUtils.getView(ImageView.class, itemShare, R.id.iv_share_board_icon).setImageDrawable(UiUtils.getDrawable(entry.getIcon()));
                        UiUtils.getView(TextView.class, itemShare, R.id.tv_share_board_name).setText(entry.getItemName());
                        // A click dismisses the panel before the listener runs, so anything the
                        // listener opens appears after the panel has closed. The tracking call
                        // comes last.
                        itemShare.setOnClickListener(v -> {
                            fragment.dismiss();
                            if (itemListener != null) {
                                itemListener.onClick(entry);
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                        // Zero width with weight 1 makes the items split the row equally. For
                        // example, four entries each get a quarter of the width.
                        LinearLayout.LayoutParams itemParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
                        itemParams.weight = 1;
                        itemShare.setLayoutParams(itemParams);
                        llShareBoard.addView(itemShare);
                    }
                    // Custom content is applied after every entry is in the row, so it can rely on
                    // the share items being present.
                    if (customizable != null) {
                        customizable.custom(fragment, dialog);
                    }
                })
                .setDismissButton(new int[]{R.id.tv_cancel})
                .show(activity.getSupportFragmentManager(), "ShareBoard");
    }

    /**
     * @param activity
     * @param shareImgUrl 大图
     *                    分享海报
     */
    public static void startSharePanelAndPoster(FragmentActivity activity,
                                                ShareEntry[] entries,
                                                String shareImgUrl) {
        // Reuses the panel with relative height turned on and fills the content area with a poster
        // preview. Clicks are routed as follows: DOWNLOAD_IMAGE saves the image, and any other
        // entry shares it as an image to that entry's platform.
        startSharePanel(activity, entries,
                sharePanel -> sharePanel.setRelativeHeightDistance(true),
                (fragment, dialog) -> {
                    FrameLayout flShareContent = UiUtils.getView(FrameLayout.class, dialog, R.id.fl_content_container);
                    // The container's parent is stretched to full height and the container is
                    // given weight 1, so the poster takes the space above the share row. The
                    // container's layout params must be LinearLayout.LayoutParams, or the cast
                    // throws.
                    ViewGroup parent = (ViewGroup) flShareContent.getParent();
                    ViewGroup.LayoutParams parentParams = parent.getLayoutParams();
                    parentParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                    parent.setLayoutParams(parentParams);
                    LinearLayout.LayoutParams contentParams = (LinearLayout.LayoutParams) flShareContent.getLayoutParams();
                    contentParams.weight = 1;
                    flShareContent.setLayoutParams(contentParams);
                    View template = UiUtils.inflateView(activity, R.layout.layout_share_poster_template, null);
                    ImageView templatePoster = template.findViewById(R.id.iv_template_poster);
                    AppImageLoader.loadImg(activity, shareImgUrl, templatePoster);
                    flShareContent.addView(template);
                }, entry -> {
                    // equals matches on icon and name only, so any entry with the same icon and
                    // label also counts as the save item.
                    if (entry.equals(DOWNLOAD_IMAGE)) {
                        UiUtils.saveImage(activity, shareImgUrl);
                    } else {
                        // Only a cancel gives feedback here, as a toast. Success and failure
                        // results are ignored.
                        ShareUtil.startShare(new ImageMedia(activity).setShareImg(shareImgUrl), entry.getSharePlatform(), new ShareStatusCallback2() {
                            @Override
                            public void onWechatCallback(SHARE_MEDIA platform, boolean success) {
                            }

                            @Override
                            public void onUserStatusChanged(boolean isDisplay) {
                                if (!isDisplay) {
                                    ToastUtil.showToast("发送取消");
                                }
                            }
                        });
                    }
                });
    }

    /**
     * @description 直接打开小程序
     */
    public static void startLaunchMiniProgram(ShareMpInfo mpInfo) {
        // Without launch info a toast is shown and nothing is sent.
        if (mpInfo == null) {
            UiUtils.showToast("小程序授权参数异常");
            return;
        }
        // The launch request is built from the gh app id, path and type in mpInfo and sent on a
        // new thread. No result is reported back to the caller.
        new Thread(() -> {
            IWXAPI api = WXAPIFactory.createWXAPI(CoreApp.getMainContext(), "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = mpInfo.getGh_app_id();
            req.path = mpInfo.getPath();
            req.miniprogramType = mpInfo.getMiniprogramType();
            api.sendReq(req);
        }).start();
    }

    /**
     * @param shareEntry
     * @param baseShare
     * @param context
     * @description 获取微信相关分享对象
     */
    public static UMShare getUMShare(ShareEntry shareEntry, BaseShare baseShare, Activity context) {
        // An empty or null title gives null, which startShare turns into a failure callback.
        // baseShare itself must not be null.
        if (TextUtils.isEmpty(baseShare.getTitle())) {
            return null;
        }
        // A mini-program card is chosen only when the path and the gh app id are both non-empty
        // and the entry is the WECHAT constant itself, compared by reference. For example, title
        // "A", path "pages/x" and id "gh_1" with WECHAT give a MinProgramMedia. The same data with
        // WECHAT_CIRCLE gives a WebMedia, which ignores the path and the id.
        UMShare umShare = (baseShare.getPath() != null && !TextUtils.isEmpty(baseShare.getPath()) && !TextUtils.isEmpty(baseShare.getGh_app_id()) && shareEntry == ShareUtil.WECHAT)
                ? new ShareUtil.MinProgramMedia(context)
                .setShareTitle(baseShare.getTitle())
                .setShareContent(baseShare.getContent())
                .setShareImg(baseShare.getImg())
                .setShareUrl(baseShare.getUrl())
                .setPath(baseShare.getPath())
                .setUserName(baseShare.getGh_app_id())
                : new ShareUtil.WebMedia(context)
                .setShareTitle(baseShare.getTitle())
                .setShareContent(baseShare.getContent())
                .setShareImg(baseShare.getImg())
                .setShareUrl(baseShare.getUrl());
        return umShare;
    }

    /**
     * The data a caller supplies to getUMShare. The path and the gh app id matter only for the
     * WeChat mini-program case.
     */
    public interface BaseShare {
        String getTitle();

        String getContent();

        String getImg();

        String getUrl();

        String getPath();

        String getGh_app_id();
    }

    /**
     * Holds the activity that each ShareAction is built for, while subclasses choose the media.
     * startShare calls createShareAction once per share.
     */
    public static abstract class UMShare {

        protected Activity activity;

        public UMShare(Activity activity) {
            this.activity = activity;
        }

        public abstract ShareAction createShareAction();
    }

    /**
     * A link share. It builds a UM web card from the url, title, thumbnail image url and
     * description; any of these stays null if its setter was never called.
     */
    public static class WebMedia extends UMShare {

        private String shareUrl;
        private String shareTitle;
        private String shareImg;
        private String shareContent;

        public WebMedia(Activity activity) {
            super(activity);
        }

        public WebMedia setShareUrl(String url) {
            shareUrl = url;
            return this;
        }

        public WebMedia setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public WebMedia setShareImg(String umImage) {
            shareImg = umImage;
            return this;
        }

        public WebMedia setShareContent(String content) {
            shareContent = content;
            return this;
        }

        @Override
        public ShareAction createShareAction() {
            ShareAction shareAction = new ShareAction(activity);
            UMWeb web = new UMWeb(shareUrl);
            web.setTitle(shareTitle);
            web.setThumb(new UMImage(activity, shareImg));
            web.setDescription(shareContent);
            shareAction.withMedia(web);
            return shareAction;
        }
    }

    /**
     * A mini-program share. Its action carries a UMMinExt, which is what sends startShare down the
     * direct WeChat SDK route instead of UM's share().
     */
    public static class MinProgramMedia extends UMShare {
        private String shareUrl;
        private String shareImg;
        private String shareTitle;
        private String shareContent;
        private String path;
        private String userName;

        public MinProgramMedia(Activity activity) {
            super(activity);
        }

        public MinProgramMedia setShareUrl(String url) {
            shareUrl = url;
            return this;
        }

        public MinProgramMedia setShareImg(String umImage) {
            shareImg = umImage;
            return this;
        }

        public MinProgramMedia setShareTitle(String t) {
            shareTitle = t;
            return this;
        }


        public MinProgramMedia setShareContent(String content) {
            shareContent = content;
            return this;
        }

        public MinProgramMedia setPath(String path) {
            this.path = path;
            return this;
        }

        public MinProgramMedia setUserName(String uname) {
            userName = uname;
            return this;
        }

        @Override
        public ShareAction createShareAction() {
            ShareAction shareAction = new ShareAction(activity);
            UMMinExt minProgram = new UMMinExt(shareUrl);
            minProgram.setThumb(new UMImage(activity, shareImg));
            minProgram.setTitle(shareTitle);
            minProgram.setDescription(shareContent);
            minProgram.setPath(path);
            minProgram.setUserName(userName);
            // Type 0 is always set, so every card built here uses that one mini-program type.
            minProgram.setMiniProgramType(0);
            shareAction.withMedia(minProgram);
            return shareAction;
        }
    }

    /**
     * An image share, in which the same image url serves as both the image and its thumbnail.
     */
    public static class ImageMedia extends UMShare {
        private String shareImg;

        public ImageMedia(Activity activity) {
            super(activity);
        }

        public ImageMedia setShareImg(String umImage) {
            shareImg = umImage;
            return this;
        }

        @Override
        public ShareAction createShareAction() {
            ShareAction shareAction = new ShareAction(activity);
            UMImage image = new UMImage(activity, shareImg);
            image.setThumb(new UMImage(activity, shareImg));
            shareAction.withMedia(image);
            return shareAction;
        }
    }

    /**
     * Told which panel entry was tapped, after the panel has already been dismissed.
     */
    public interface OnShareBoardItemClickListener {
        void onClick(ShareEntry shareEntry);
    }

    /**
     * A panel item made of an icon resource, a label and an optional UM platform.
     */
    public static class ShareEntry {

        private final int icon;
        private final String itemName;
        private final SHARE_MEDIA shareMedia; // 非分享平台的项（如公告、保存图片）为 null

        public ShareEntry(int icon, String itemName, SHARE_MEDIA shareMedia) {
            this.icon = icon;
            this.itemName = itemName;
            this.shareMedia = shareMedia;
        }

        public int getIcon() {
            return icon;
        }

        public String getItemName() {
            return itemName;
        }

        public SHARE_MEDIA getSharePlatform() {
            return shareMedia;
        }

        /**
         * Equality uses the icon and the label only, so two entries that differ only in platform
         * are equal. hashCode uses the same two fields to stay consistent. itemName must not be
         * null here, or equals throws.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ShareEntry that = (ShareEntry) o;
            return icon == that.icon &&
                    itemName.equals(that.itemName);
        }

        @Override
        public int hashCode() {
            return Objects.hash(icon, itemName);
        }
    }

    /**
     * UM mini-program media with an extra type field, which startShare copies into the WeChat
     * object. The field holds 0 until it is set.
     */
    public static class UMMinExt extends UMMin {

        private int miniProgramType;

        public UMMinExt(String url) {
            super(url);
        }

        public int getMiniProgramType() {
            return miniProgramType;
        }

        public void setMiniProgramType(int miniProgramType) {
            this.miniProgramType = miniProgramType;
        }
    }

    /**
     * Receives the end result of a share. startShare passes the platform it was asked for.
     */
    public interface ShareStatusCallback1 {
        /**
         * 分享结果回调。
         */
        void onWechatCallback(SHARE_MEDIA share_media, boolean result);

    }

    /**
     * Callbacks that implement this also get a start notice (true) and a cancel notice (false).
     * startShare checks for this interface with instanceof.
     */
    public interface ShareStatusCallback2 extends ShareStatusCallback1 {
        /**
         * 用户状态变化监听。
         *
         * @param isDisplay true 开始分享，false 取消分享
         */
        void onUserStatusChanged(boolean isDisplay);
    }

    /**
     * A hook that lets startSharePanel's caller adjust the new dialog builder before the standard
     * settings are applied.
     */
    public interface Builder<B> {
        void onCreate(B builder);
    }

}
