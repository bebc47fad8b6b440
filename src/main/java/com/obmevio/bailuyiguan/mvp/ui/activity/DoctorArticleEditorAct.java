/*
 * Runs the doctor's article editor: a title field plus a WebView that loads the bundled
 * richEditor.html page, driven through RichEditorAction and answering back through the
 * MRichEditorCallback JavaScript bridge. initialData wires the toolbar buttons, then either loads
 * an existing article by id or restores a local draft, and calls initView only after
 * articleContent is known, because the page inserts that HTML once loading reaches 100%. Whenever
 * finished HTML is needed (next step, leaving, saving state), refreshHtml reads the editor HTML
 * and hands it to a lambda. Drafts are serialized under the key "DoctorArticleCache_" plus
 * articleId, so a new article (id 0) uses "DoctorArticleCache_0".
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.apkfuns.logutils.LogUtils;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.blankj.utilcode.util.KeyboardUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.helper.keyboard.KeyboardHeightObserver;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.ArticleCache;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DocArticleDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.LoadRecipeHtmlResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorPresenter;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.DoctorArticleSelectPatientAct;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @ClassName: DoctorArticleEditorAct
 * @Descriptiion: 医生 文章（医案）编辑
 */
public class DoctorArticleEditorAct extends BaseActivity implements KeyboardHeightObserver {
	@BindView(R.id.et_article_title)EditText etArticleTitle;
	@BindView(R.id.iv_pick_pic)ImageView ivPickPic;
	@BindView(R.id.aiv_bold)ActionImageView aivBold;
	@BindView(R.id.aiv_quote)ActionImageView aivQuote;
	@BindView(R.id.iv_import)ImageView ivImport;
	@BindView(R.id.iv_computer)ImageView ivComputer;
	@BindView(R.id.wv_editor)WebView wvEditor;
	@BindView(R.id.ll_container)LinearLayout llContainer;

	/**
	 * Created in initView, so it is null until then; onSaveInstanceState checks for that before
	 * using it.
	 */
	private RichEditorAction mRichEditorAction;
	private MRichEditorCallback mRichEditorCallback;
	/**
	 * Tags of a loaded article; null for a new one, in which case an empty list is sent to the
	 * settings screen.
	 */
	private List<String> selectedTags;
	/**
	 * Zero means a new article: it selects the draft-only branch below and the "_0" cache key.
	 */
	private int articleId;
	private int categoryId;
	/**
	 * HTML inserted into the editor once the page finishes loading; null leaves the editor empty.
	 */
	private String articleContent;
	/**
	 * When true, back and title-bar return close the screen at once, with no draft prompt.
	 */
	private boolean editArticle;
	private Controller articleEditorController;
	/**
	 * Filled in initView; notifyFontStyleChange ignores style updates while it is still null.
	 */
	private ActionImageView[] views;

	/**
	 * Paired by index with the views array: index 0 is BOLD for aivBold, index 1 is BLOCK_QUOTE
	 * for aivQuote.
	 */
	private final List<ActionType> mActionTypeList = Arrays.<ActionType>asList(ActionType.BOLD,
			ActionType.BLOCK_QUOTE);

	@Override
	protected void initialData(Intent intent) {

		// An imported recipe is appended. The current editor HTML is read first, then the recipe
		// HTML is inserted at the caret.
		addSubscription(RxBus.get().toFlowable(LoadRecipeHtmlResp.class)
			.subscribe(loadRecipeHtmlResp -> mRichEditorAction.refreshHtml(mRichEditorCallback, s -> {
				// Insertion is moved to the UI thread because the HTML consumer is not assumed to
				// run there.
				runOnUiThread(() -> {
					mRichEditorAction.insertHtml(loadRecipeHtmlResp.getRecipe_html());
				});
			})));

		/**
		 * 选择图片
		 */
		ivPickPic.setOnClickListener(v ->{
			// Picks at most one image from the gallery, with no cropping, before uploading it.
			ImageSelector2.selectPhoto(ImageSelectorConfig.get(this)
					.setOpenCamera(false)
					.setGalleryWithCamera(true)
					.setCrop(false)
					.setMaxSelectNum(1), new OnResultCallbackListener<LocalMedia>() {
				@Override
				public void onResult(ArrayList<LocalMedia> result) {
					// Converts each picked item to its usable file path, uploads it, then inserts
					// the returned URL as an image in the editor.
					Req.uploadSelectedImages(ConvertUtils.convertList(result,LocalMedia::getAvailablePath),mActivity,
							(respCode, response, imageUrl) -> {
						mRichEditorAction.insertImageUrl(imageUrl);
								UiUtils.inputContent(66,66);
								// Brings the soft keyboard back over the editor after the image is
								// inserted.
								KeyboardUtils.showSoftInput(wvEditor);
					});
				}

				@Override
				public void onCancel() {

				}
			});
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		/**
		 * 导入方案
		 */
		ivImport.setOnClickListener(v -> {
			startNewAct(DoctorArticleSelectPatientAct.class);
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		/**
		 * 电脑输入
		 */
		ivComputer.setOnClickListener(v -> {
			// Fetches the doctor profile first, because the PC workspace screen needs its studio
			// URL under "siteAddress".
			Req.get(mActivity, DoctorPresenter.class).getDocProfile(UserConfig.getUserSessionId(), docProfileResp -> {
				Bundle bundle = new Bundle();
				bundle.putString("siteAddress",docProfileResp.getDoctor_studio_pc_url());
				startNewAct(PcWorkSpaceAct.class,bundle);
			});
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});

		// Both extras default to 0 and false when the launcher omits them.
		articleId = actIntent.getIntExtra("articleId",0);
		editArticle = actIntent.getBooleanExtra("editArticle",false);
		// Title and content may come from the draft, but tags and category always come from the
		// server response.
		if (articleId != 0) {//编辑文章
			Req.get(mActivity, DoctorArticlePresenter.class).getDocArticleDetail(mActivity,UserConfig.getUserSessionId(),articleId,
					response -> {
						DocArticleDetailResp docArticleDetailResp = (DocArticleDetailResp)response;
						DocArticleDetailResp.ArticleBean article = docArticleDetailResp.getArticle();
						// A draft kept under this article's id takes the place of the loaded title and content.
						ArticleCache articleCache = (ArticleCache) CommonUtil.readSerializeData(String.format("DoctorArticleCache_%s", articleId));
						String title = articleCache != null ? articleCache.getTitle() : article.getTitle();
						etArticleTitle.setText(title);
						etArticleTitle.setSelection(etArticleTitle.length());
						articleContent = articleCache != null ? articleCache.getHtml() : article.getContent();
						selectedTags = article.getTags();
						categoryId = article.getCategory_id();
						initView();
					});
		} else {//创建新文章
			// articleId is 0 here, so the key is always "DoctorArticleCache_0".
			String articleCacheKey = String.format("DoctorArticleCache_%s", articleId);
			ArticleCache articleCache = (ArticleCache) CommonUtil.readSerializeData(articleCacheKey);
			if (articleCache!=null){
				String  title = articleCache.getTitle();
				etArticleTitle.setText(title);
				etArticleTitle.setSelection(etArticleTitle.length());
				articleContent = articleCache.getHtml();
			}
			initView();
		}

		// Three-step highlight guide labelled with the current user id: quote button, then import,
		// then computer; tapping each highlight moves to the next page index, and the last tap
		// removes the guide.
		articleEditorController = NewbieGuide.with(this)
				.setLabel(RCUtils.getCurrentUserId()+"articleEditorController")
				.addGuidePage(GuidePage.newInstance().addHighLightWithOptions(aivQuote, HighLight.Shape.RECTANGLE,
						new HighlightOptions.Builder()
								.setOnClickListener(v -> {
									// Page indexes count from 0, so 1 is the import page and 2 the
									// computer page.
									articleEditorController.showPage(1);
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								})
								.build())
						.setLayoutRes(R.layout.guide_article_editor_quote).setOnLayoutInflatedListener((view, controller) -> {
							int[] location = new int[2];
							aivQuote.getLocationOnScreen(location);
							LinearLayout linearLayout = view.findViewById(R.id.ll_guide_article_editor);
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
							layoutParams.leftMargin = UiUtils.getDimens(R.dimen.dp_60);
							// Places the tip above the highlighted button: for a button at screen
							// y 1500 px and dp_65 resolving to 195 px, topMargin is 1305 px.
							layoutParams.topMargin = location[1] - UiUtils.getDimens(R.dimen.dp_65);
							linearLayout.setLayoutParams(layoutParams);
						}))
				.addGuidePage(GuidePage.newInstance().addHighLightWithOptions(ivImport, HighLight.Shape.RECTANGLE,
						new HighlightOptions.Builder()
								.setOnClickListener(v -> {
									articleEditorController.showPage(2);
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								})
								.build())
						.setLayoutRes(R.layout.guide_article_editor_import).setOnLayoutInflatedListener((view, controller) -> {
							int[] location = new int[2];
							ivImport.getLocationOnScreen(location);
							LinearLayout linearLayout = view.findViewById(R.id.ll_guide_article_editor);
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
							layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_63);
							layoutParams.topMargin = location[1] - UiUtils.getDimens(R.dimen.dp_65);
							linearLayout.setLayoutParams(layoutParams);
						})
				)
				.addGuidePage(GuidePage.newInstance().addHighLightWithOptions(ivComputer, HighLight.Shape.RECTANGLE,
						new HighlightOptions.Builder()
								.setOnClickListener(v -> {
									articleEditorController.remove();
									SensorsDataAutoTrackHelper.trackViewOnClick(v);
								})
								.build())
						.setLayoutRes(R.layout.guide_article_editor_computer).setOnLayoutInflatedListener((view, controller) -> {
							int[] location = new int[2];
							ivComputer.getLocationOnScreen(location);
							LinearLayout linearLayout = view.findViewById(R.id.ll_guide_article_editor);
							LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
							layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_21);
							layoutParams.topMargin = location[1] - UiUtils.getDimens(R.dimen.dp_65);
							linearLayout.setLayoutParams(layoutParams);
						})
				)
				.show();
	}


	/**
	 * 布局
	 */
	private void initView() {
		// "Next" needs a non-empty title before any HTML is read, and then non-empty HTML before
		// the settings screen opens.
		UiUtils.addTitlebarMenu(mActivity, "下一步", v -> {
			if (ConvertUtils.getString(etArticleTitle).isEmpty()){
				UiUtils.showToast("文章标题不能为空");
				return;
			}
			mRichEditorAction.refreshHtml(mRichEditorCallback, s -> {
				if (TextUtils.isEmpty(s)){
					UiUtils.showToast("文章内容不能为空");
				}else{
					// The HTML is normalised by convertHtml; categoryId stays 0 for a new article.
					DoctorArticleSettingsAct.start(mActivity,articleId,ConvertUtils.getString(etArticleTitle),convertHtml(s),categoryId,selectedTags==null?new ArrayList<>():selectedTags);
				}
			});
		});
		// The action object must exist before the page loads, since onProgressChanged uses it to
		// set the font and insert content.
		mRichEditorAction = new RichEditorAction(wvEditor);
		UiUtils.setupWebview(wvEditor, new UiUtils.AppWebViewClient(){
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				UiUtils.resetImg(wvEditor);
			}
		}, new WebChromeClient() {
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// At full progress the font size is set to 16 and any loaded or cached HTML is
				// inserted.
				if (newProgress == 100) {
					mRichEditorAction.fontSize(16d);
					if (articleContent != null){
						mRichEditorAction.insertHtml(articleContent);
					}
				}
			}
		}).setDefaultFontSize(16);
		mRichEditorCallback = new MRichEditorCallback();

		// blockQuoteStatusCallback is a @JavascriptInterface method, so it runs off the UI thread;
		// the toggle is posted back to it. Inside a quote the block becomes a paragraph, otherwise
		// it becomes a quote.
		mRichEditorCallback.setOnQuoteChangeListener(isBlockQuote -> runOnUiThread(() -> {
			LogUtils.d("引用 = " + isBlockQuote);
			if (isBlockQuote) {
				mRichEditorAction.formatPara();
			} else {
				mRichEditorAction.formatBlockquote();
			}
		}));
		mRichEditorCallback.setOnTextChangeListener(content -> LogUtils.d(content));
        wvEditor.addJavascriptInterface(mRichEditorCallback, "MRichEditor");
        JSHookAop.loadUrl(wvEditor, "file:///android_asset/richEditor.html");
        wvEditor.loadUrl("file:///android_asset/richEditor.html");

		views = new ActionImageView[2];
		views[0] = aivBold;
		views[1] = aivQuote;
		// Each button gets its ActionType both as its action and as its tag; notifyFontStyleChange
		// matches on that tag.
		for (int i = 0; i < views.length; i++) {
			ActionImageView view = views[i];
			view.setActionType(mActionTypeList.get(i));
			view.setTag(mActionTypeList.get(i));
			view.setActivatedColor(R.color.c_e4e4e4);
			view.setDeactivatedColor(R.color.c_f4f4f4);
			view.setRichEditorAction(mRichEditorAction);
			view.setOnClickListener(v -> {
				// The quote button only asks for the current status; the quote listener above
				// finishes the toggle when blockQuoteStatusCallback reports it.
				if (view.getId() == R.id.aiv_quote){
					mRichEditorAction.getBlockQuoteStatus();
				}else{
					view.command();
					// The stored colours are resource ids, resolved here so the background follows
					// the new activated state.
					view.setBackgroundColor(ContextCompat.getColor(mActivity,view.isActivated()?
							view.getActivatedColor():view.getDeactivatedColor()));
				}
				SensorsDataAutoTrackHelper.trackViewOnClick(v);
			});
		}
	}

	@Override
	protected String getActTitle() {
		return "编辑文章";
	}


	@Override
	protected int getLayout() {
		return R.layout.activity_doctor_article_editor;
	}

	@Override
	public void appTitleReturnEvent() {
		// For a new article with the keyboard open, the keyboard is hidden and finishPage runs 300
		// ms later instead of at once.
		if (editArticle){
			finish();
		}else{
			if (UiUtils.isKeyboardShowing(mActivity)){
				KeyboardUtils.hideSoftInput(mActivity);
				UiUtils.postTaskDelay(this::finishPage,300);
			}else {
				finishPage();
			}
		}
	}

	@Override
	public void onBackPressed() {
		if (editArticle){
			finish();
		}else{
			finishPage();
		}
	}

	private void finishPage() {
		mRichEditorAction.refreshHtml(mRichEditorCallback, html ->  {
			String  title = ConvertUtils.getString(etArticleTitle);

			// Leaves without asking only when there is no HTML and either the title is empty or
			// the article already exists; a new article titled "A" with empty content still gets
			// the save prompt.
			if (TextUtils.isEmpty(html) && (TextUtils.isEmpty(title) || articleId > 0)) {
				finish();
			} else {
				GroupManageDialog dialog = new GroupManageDialog(mActivity);
				dialog.setMessage("您的医案尚未发布，您可以先进行临时保存操作，待您空时可继续进行编写。")
						.setPositive("临时保存").setNegative("不用了").setSingle(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
					@Override
					public void onPositiveClick() {
						dialog.dismiss();
						// The draft is stored under the current articleId, and the screen closes
						// only if the write reports success.
						if (CommonUtil.saveSerializeData(new ArticleCache(title,convertHtml(html)), String.format("DoctorArticleCache_%s", articleId))){
							finish();
						}
					}

					@Override
					public void onNegativeClick() {
						dialog.dismiss();
						finish();
					}
				}).show();
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Null until initView has run, which for an existing article waits for the detail
		// response.
		if (mRichEditorAction == null) return;
		mRichEditorAction.refreshHtml(mRichEditorCallback, s -> {
			String  title = ConvertUtils.getString(etArticleTitle);
			if (s!=null && !s.isEmpty() && !title.isEmpty()){
				// Only new articles (id 0 or below) are cached here, and only when both title and
				// content are non-empty.
				if (articleId <= 0) {
					String articleCacheKey = String.format("DoctorArticleCache_%s", articleId);
					CommonUtil.saveSerializeData(new ArticleCache(title, convertHtml(s)), articleCacheKey);
				}
			}
		});
	}

	@Override
	public void onKeyboardHeightChanged(int height, int orientation) {
		// Any nonzero keyboard height triggers the synthetic key sequence; a height of 0 does
		// nothing.
		if (height != 0) {
			performInputSpaceAndDel();
		}
	}

	private void performInputSpaceAndDel() {
		// Types a space and then deletes it after 100 ms, so the text is left as it was; the work
		// runs on a new thread because Instrumentation's sync key sending may not run on the main
		// thread.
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


	/**
	 * 保存的html文本格式适应各种要求
	 */
	private String convertHtml(String html){
		// HTML already starting with a styled paragraph is kept as is, so content that was
		// converted before is not wrapped twice; "hello" becomes that same 16px paragraph wrapping
		// "hello".
		if (html.startsWith("<p style=")){
				return html;
		}else {
			return String.format("<p style=\"font-size:16px;color: #0a0623;word-wrap:break-word;word-break:break-all;\">%s</p>",html);
		}
	}


	/**
	 * Bridge object registered as "MRichEditor": keeps the latest content the page reports and
	 * forwards quote-status and text-change events to the listeners set in initView.
	 */
	class MRichEditorCallback extends RichEditorCallback{
		private OnTextChangeListener onTextChangeListener;
		private OnQuoteChangeListener onQuoteChangeListener;
		private String content;

		@Override
        public void notifyFontStyleChange(final ActionType type, final String value) {
            if (views == null) return;
            for (ActionImageView iv : views) {
                Object tag = iv.getTag();
                if (tag instanceof ActionType) {
                    // Only the first button whose tag is the changed ActionType is updated.
                    if (type == tag) {
                        iv.notifyFontStyleChange(type, value);
                        break;
                    }
                }
            }
        }

		@JavascriptInterface
		public void onEditorContentChanged(String content) {
			if (onTextChangeListener != null){
				onTextChangeListener.onTextChanged(content);
			}
			// Listeners are notified before the stored content is replaced.
			this.content = content;
		}

		@JavascriptInterface
		public void blockQuoteStatusCallback(boolean isBlockQuote) {
			Log.d("isBlockQuote", String.valueOf(isBlockQuote));
			if (onQuoteChangeListener != null){
				onQuoteChangeListener.onQuoteChanged(isBlockQuote);
			}
		}

		private String getHtml(){
			return content;
		}

		@JavascriptInterface
        public void stringCallback(String value) {
            Log.d("stringCallback", value);
        }

		public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
			this.onTextChangeListener = onTextChangeListener;
		}

		public void setOnQuoteChangeListener(OnQuoteChangeListener onQuoteChangeListener) {
			this.onQuoteChangeListener = onQuoteChangeListener;
		}
	}


	public interface OnTextChangeListener{
		void onTextChanged(String html);
	}

	public interface OnQuoteChangeListener{
		void onQuoteChanged(boolean isBlockQuote);
	}
}
