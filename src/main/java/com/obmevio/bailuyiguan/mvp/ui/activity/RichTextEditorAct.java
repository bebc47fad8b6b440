/*
 * initialData decides where the starting title and body come from, then initView loads the local
 * editor page and inserts the saved body once the page reports full progress. The toolbar buttons
 * send commands through one RichEditorAction that wraps the WebView. The page reports style
 * changes back through the "MRichEditor" JavaScript interface, so the matching button can update.
 * The back key, the title-bar return and the next step each first ask the page for its current
 * HTML with refreshHtml and act in that callback. Drafts are saved and deleted under the key
 * "ArticleCache_" followed by the article id.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.PrsnlCntr.DoctorProfileResp;
import com.obmevio.bailuyiguan.helper.keyboard.KeyboardHeightObserver;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.ArticleCache;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.ImageTextView;
import com.obmevio.bailuyiguan.ui.activities.ArticleSettingAct;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.even.mricheditor.ActionType;
import com.even.mricheditor.RichEditorAction;
import com.even.mricheditor.RichEditorCallback;
import com.even.mricheditor.ui.ActionImageView;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Article editor: the title is in an EditText and the body is HTML in a WebView page. New articles
 * (id 0) draft to a serialized cache, while existing ones load from the server unless a draft was
 * saved under their id.
 */
public class RichTextEditorAct extends BaseActivity implements KeyboardHeightObserver {

    /**
     * Created in initView and null until then; finishPage, next and onSaveInstanceState check this
     * to skip reading the page.
     */
    private RichEditorAction mRichEditorAction;
    private MRichEditorCallback mRichEditorCallback;
    /**
     * Built in initView in the same order as mActionTypeList, so index i of one pairs with index i
     * of the other.
     */
    private ActionImageView[] views;
    /**
     * Order matters: BOLD, ITALIC, JUSTIFY_CENTER and UNORDERED go to aivBold, aivItalic,
     * aivMiddle and aivList by position.
     */
    private final List<ActionType> mActionTypeList = Arrays.asList(
            ActionType.BOLD, ActionType.ITALIC, ActionType.JUSTIFY_CENTER,ActionType.UNORDERED);

    /**
     * Body HTML to insert once the page has loaded; it stays null for a new article with no draft,
     * and then nothing is inserted.
     */
    private String articleContent;

    /**
     * Read from the intent with a default of 0; it forms the draft key and decides whether the
     * server is asked for the article.
     */
    private int articleId;

    @BindView(R.id.et_article_title)
    EditText etArticleTitle;
    @BindView(R.id.aiv_bold)
    ActionImageView aivBold;
    @BindView(R.id.aiv_italic)
    ActionImageView aivItalic;
    @BindView(R.id.aiv_middle)
    ActionImageView aivMiddle;
    @BindView(R.id.aiv_list)
    ActionImageView aivList;
    @BindView(R.id.iv_pick_pic)
    ImageView ivPickPic;
    @BindView(R.id.wv_editor)
    WebView wvLoader;
    @BindView(R.id.tv_pc_work_space)
    ImageTextView tvPcWorkSpace;
    @BindView(R.id.tv_next_step)
    TextView tvNextStep;

    @Override
    protected int getLayout() {
        return R.layout.activity_rich_text_editor;
    }

    @Override
    protected String getActTitle() {
        return "编辑文章";
    }

    @Override
    protected void initialData(Intent intent) {
        // The PC workspace button gets its click listener only when the profile reply arrives, and
        // this code sets none before then. The reply's studio PC URL is passed to PcWorkSpaceAct
        // under "siteAddress".
        Req.get(mActivity, DoctorPresenter.class)
                .getDocProfile(UserConfig.getUserSessionId(),
                        (DoctorProfileResp resp) -> tvPcWorkSpace.setOnClickListener(v -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("siteAddress", resp.getDoctor_studio_pc_url());
                            startNewAct(PcWorkSpaceAct.class,bundle);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }));
        tvNextStep.setOnClickListener(v -> {
            next();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 0 means a new article, which is drafted locally. Any other id loads the article from the
        // server, and a draft saved under its id takes the place of the loaded title and body.
        articleId = actIntent.getIntExtra("articleId", 0);
        if (articleId != 0) {
            Req.get(mActivity, DoctorArticlePresenter.class)
                    .getDocArticleDetail(mActivity,UserConfig.getUserSessionId(), articleId,
                            resp -> {
                                DocArticleDetailResp.ArticleBean bean = ((DocArticleDetailResp) resp).getArticle();
                                // The draft wins over the server copy for both fields. For
                                // example, id 42 reads "ArticleCache_42", and if that draft exists
                                // its title and HTML replace the loaded ones.
                                ArticleCache cache = (ArticleCache) CommonUtil.readSerializeData(String.format("ArticleCache_%s", articleId));
                                etArticleTitle.setText(cache != null ? cache.getTitle() : bean.getTitle());
                                etArticleTitle.setSelection(etArticleTitle.length());
                                articleContent = cache != null ? cache.getHtml() : bean.getContent();
                                // articleContent is set before initView, so the page's progress
                                // callback can find it.
                                initView();
                            });
        } else {
            // A new article always uses the key "ArticleCache_0". Without a draft the title stays
            // empty and articleContent stays null.
            ArticleCache cache = (ArticleCache) CommonUtil.readSerializeData(String.format("ArticleCache_%s", articleId));
            if (cache != null) {
                etArticleTitle.setText(cache.getTitle());
                etArticleTitle.setSelection(etArticleTitle.length());
                articleContent = cache.getHtml();
            }
            initView();
        }
    }

    private void initView() {
        // Created before the page loads, so the progress callback and the toolbar buttons already
        // have it.
        mRichEditorAction = new RichEditorAction(wvLoader);

        UiUtils.setupWebview(wvLoader, new UiUtils.AppWebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UiUtils.resetImg(wvLoader);
            }
        }, new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // At full progress the default font size is set to 16 first, and then the saved
                // body is inserted.
                if (newProgress == 100) {
                    //加载完毕
                    mRichEditorAction.fontSize(16.0);
                    if (articleContent != null) {
                        mRichEditorAction.insertHtml(articleContent);
                    }
                }
            }
        }).setDefaultFontSize(16);


        mRichEditorCallback = new MRichEditorCallback();
        // Registered before loadUrl because an injected interface only becomes visible to page
        // script on the next page load.
        wvLoader.addJavascriptInterface(mRichEditorCallback, "MRichEditor");
        JSHookAop.loadUrl(wvLoader, "file:///android_asset/richEditor.html");
        wvLoader.loadUrl("file:///android_asset/richEditor.html");

        views = new ActionImageView[]{aivBold, aivItalic, aivMiddle, aivList};
        for (int i = 0; i < views.length; i++) {
            ActionImageView view = views[i];
            view.setActionType(mActionTypeList.get(i));
            // The type is also stored as the tag, so notifyFontStyleChange can find this button by
            // type.
            view.setTag(mActionTypeList.get(i));
            view.setActivatedColor(R.color.item_rich_text_editor_sel);
            view.setDeactivatedColor(R.color.item_rich_text_editor_nor);
            view.setRichEditorAction(mRichEditorAction);
            view.setOnClickListener(v -> {
                // The centre button alternates: when activated it sends JUSTIFY_LEFT, otherwise
                // JUSTIFY_CENTER, and command() then runs it. For example, the first tap centres
                // the text and the next tap aligns it left.
                if (view.getId() == R.id.aiv_middle) {
                    view.setActionType(view.isActivated() ? ActionType.JUSTIFY_LEFT : ActionType.JUSTIFY_CENTER);
                }
                view.command();
                // The background colour follows the activated state as it stands after command().
                view.setBackgroundColor(ContextCompat.getColor(mActivity, view.isActivated() ? view.getActivatedColor() : view.getDeactivatedColor()));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Receives the page's reports; it overrides only the routing of style changes to toolbar
     * buttons.
     */
    class MRichEditorCallback extends RichEditorCallback {

        @Override
        public void notifyFontStyleChange(ActionType type, String param) {
            // Reports can arrive before initView has built the array.
            if (views == null) {
                return;
            }
            for (ActionImageView view : views) {
                Object tag = view.getTag();
                // Only the first button whose tag equals the reported type is told about the
                // change.
                if (tag instanceof ActionType && type == (ActionType) tag) {
                    view.notifyFontStyleChange(type, param);
                    break;
                }
            }
        }

    }

    @OnClick(R.id.iv_pick_pic)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_pick_pic://添加图片
                // The picker allows one image, with no crop, and shows the camera inside the
                // gallery.
                ImageSelector2.selectPhoto(ImageSelectorConfig.get(this)
                        .setOpenCamera(false)
                        .setGalleryWithCamera(true)
                        .setCrop(false)
                        .setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each result's available path is uploaded, and the callback receives the
                        // resulting image URLs.
                        Req.uploadSelectedImages(ConvertUtils.convertList(result, (LocalMedia::getAvailablePath)),
                                mActivity, (totalCount, requestImageList, imgUrlList) -> {
                                    // The WebView takes focus first, so the image goes into the
                                    // editor and the keyboard opens on it.
                                    if (!wvLoader.hasFocus()) {
                                        //获取webview 焦点
                                        wvLoader.setFocusable(true);
                                        wvLoader.setFocusableInTouchMode(true);
                                        wvLoader.requestFocus();
                                    }
                                    mRichEditorAction.insertImageUrl(imgUrlList);
                                    UiUtils.inputContent(KeyEvent.KEYCODE_ENTER, KeyEvent.KEYCODE_ENTER);
                                    KeyboardUtils.showSoftInput(wvLoader);
                                });
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        }
    }

    @Override
    public void appTitleReturnEvent() {
        // If the keyboard is open it is hidden and finishPage runs 300 ms later; otherwise
        // finishPage runs at once.
        if (UiUtils.isKeyboardShowing(mActivity)) {
            KeyboardUtils.hideSoftInput(mActivity);
            UiUtils.postTaskDelay(this::finishPage, 300);
        } else {
            finishPage();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; finishPage decides.
        finishPage();
    }

    private void finishPage() {
        // With no editor yet, for example while the server detail is still loading, there is
        // nothing to save, so the screen closes at once.
        if (mRichEditorAction == null) {
            finish();
            return;
        }
        mRichEditorAction.refreshHtml(mRichEditorCallback, html -> {
            String articleTitle = ConvertUtils.getString(etArticleTitle);
            // The screen closes without asking when the body is empty and either the title is
            // empty or the article already exists. An empty body with title "A" still prompts for
            // id 0 but closes for id 7.
            if (TextUtils.isEmpty(html) && (TextUtils.isEmpty(articleTitle) || articleId > 0)) {
                finish();
            } else {
                GroupManageDialog dialog = new GroupManageDialog(mActivity);
                dialog.setMessage("您的文章尚未发布，您可以先进行临时保存操作，待您空时可继续进行文章撰写。")
                        .setPositive("临时保存")
                        .setNegative("不用了")
                        .setSingle(false)
                        .setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                            @Override
                            public void onPositiveClick() {
                                dialog.dismiss();
                                // The screen closes only if the save reports success; otherwise
                                // the dialog is gone and the editor stays open.
                                if (CommonUtil.saveSerializeData(new ArticleCache(articleTitle, convertHtml(html)), String.format("ArticleCache_%s", articleId))) {
                                    finish();
                                }
                            }

                            @Override
                            public void onNegativeClick() {
                                dialog.dismiss();
                                // Declining deletes the file named by the draft key under the app
                                // files directory, then closes the screen.
                                File file = new File(getFilesDir(), String.format("ArticleCache_%s", articleId));
                                FileUtils.deleteFile(file);
                                finish();
                            }
                        }).show();
            }
        });
    }

    private void next() {
        String articleTitle = ConvertUtils.getString(etArticleTitle);
        // The title is checked before the HTML fetch; the body is checked in the callback.
        if (articleTitle.isEmpty()) {
            UiUtils.showToast("文章标题不能为空");
            return;
        }
        if (mRichEditorAction == null) {
            return;
        }

        mRichEditorAction.refreshHtml(mRichEditorCallback, (String html) -> {
            if (html != null && !TextUtils.isEmpty(html)) {
                // The title is read again at callback time, and the body is wrapped by convertHtml
                // before it is passed on.
                ArticleSettingAct.start(mActivity, articleId, ConvertUtils.getString(etArticleTitle),convertHtml(html));
            } else {
                UiUtils.showToast("文章内容为空");
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mRichEditorAction == null) {
            return;
        }
        mRichEditorAction.refreshHtml(mRichEditorCallback, html ->{
            String articleTitle = ConvertUtils.getString(etArticleTitle);
            // Autosaves only new articles (id 0 or less) whose title and body are both non-empty;
            // existing articles are not drafted here.
            if (html != null && !html.isEmpty() && !articleTitle.isEmpty() && articleId <=0){
                CommonUtil.saveSerializeData(new ArticleCache(articleTitle, convertHtml(html)), String.format("ArticleCache_%s", articleId));
            }
        });

    }

    @Override
    public void onKeyboardHeightChanged(int height, int rotation) {

        // Only a non-zero height triggers the keystroke pair; a zero height does nothing.
        if (height != 0) {
            performInputSpaceAndDel();
        }

    }

    // Types a space and deletes it again shortly after the keyboard appears
    private void performInputSpaceAndDel() {
        // Runs off the main thread because Instrumentation's synchronous key sending may not be
        // called from it. Keys are sent after a 100 ms pause, and any exception is only printed.
        new Thread(() -> {
            try {
                Thread.sleep(100);
                Instrumentation inst = new Instrumentation();
                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_SPACE);
                inst.sendKeyDownUpSync(KeyEvent.KEYCODE_DEL);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();

    }

    private String convertHtml(String html) {
        // Only a body beginning with "<p style=" is returned as is. For example, "<b>Hi</b>"
        // becomes "<p style=\"font-size:16px;...\"><b>Hi</b></p>", and passing that result in
        // again returns it unchanged.
        if (html.startsWith("<p style=")) {
            return html;
        } else {
            return String.format("<p style=\"font-size:16px;" +
                    "color: #0a0623;" +
                    "word-wrap:break-word;" +
                    "word-break:break-all;\">%s</p>", html);
        }
    }


    private final String importedRecipe = "<p> <div class=\"doctor-case\" style=\"margin: 0 auto;padding-left: 20px;width: 100%;border-radius: 16px;border: 1px solid #EEEEEE;background-color: #F8F8F8;\">" +
            "        <div class=\"c-item\" style=\"display: flex;padding: 20px 0;font-size: 14px;border-bottom: 1px solid #EEEEEE;\">" +
            "            <div class=\"label\" style=\"width: 100px;color: #999999;font-weight: normal;\">" +
            "                患者信息" +
            "            </div>" +
            "            <div class=\"content\" style=\"width: calc(100% - 100px);color: #666666;font-weight: normal;word-break: break-all;\">" +
            "                张** 男 26岁" +
            "            </div>" +
            "        </div>" +
            "        <div class=\"c-item\">" +
            "            <div class=\"label\">" +
            "                就诊时间" +
            "            </div>" +
            "            <div class=\"content\">" +
            "                2021年12月21日 复诊" +
            "            </div>" +
            "        </div>" +
            "        <div class=\"c-item\">" +
            "            <div class=\"label\">" +
            "                病症简述" +
            "            </div>" +
            "            <div class=\"content\">" +
            "                鼻窒，偶感风寒后拖延导致鼻窒，偶感风寒后拖延导致鼻窒，偶感风寒后拖延导致鼻窒，偶感风寒后拖延导致鼻窒，偶感风寒后拖延导致" +
            "            </div>" +
            "        </div>" +
            "        <div class=\"c-item\">" +
            "            <div class=\"label\">" +
            "                中医诊断" +
            "            </div>" +
            "            <div class=\"content\">" +
            "                鼻炎" +
            "            </div>" +
            "        </div>" +
            "        <div class=\"c-item\">" +
            "            <div class=\"label\">" +
            "                中医证候" +
            "            </div>" +
            "            <div class=\"content\">" +
            "                风寒证" +
            "            </div>" +
            "        </div>" +
            "        <div class=\"c-item\">" +
            "            <div class=\"label\">" +
            "                治疗方案" +
            "            </div>" +
            "            <div class=\"content\">" +
            "                【药方】茯苓10g,炒白术20g,生白术10g,生地黄20g【用法】共7剂，每日1剂，每日2次，餐后30-60分钟服用" +
            "            </div>" +
            "        </div>" +
            "    </div> </p>";

}
