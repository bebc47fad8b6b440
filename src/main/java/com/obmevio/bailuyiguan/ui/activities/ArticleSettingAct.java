/*
 * Lets the doctor pick a cover image and a category for an article, then saves the article with
 * its title and HTML. start packs the id, title and HTML into the extras; initialData fetches the
 * article's options and only then installs the 保存 button, the image picker and the category
 * picker. Those handlers all change the shared article object, and the save reads its path and
 * category from it. A successful save clears the local draft cache, broadcasts an event, and
 * closes this screen together with the rich-text editor.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DoctorArticleOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.RichTextEditorAct;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.TitlebarMenuContent;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 文章设置
 */
@SuppressLint({"NonConstantResourceId", "CheckResult", "DefaultLocale"})
public class ArticleSettingAct extends BaseActivity {

    // View fields are filled by ButterKnife from the layout returned by getLayout.
    @BindView(R.id.iv_article_pic)
    ImageView ivArticlePic;
    @BindView(R.id.tv_article_category)
    TextView tvArticleCategory;
    @BindView(R.id.ll_article_category)
    LinearLayout llArticleCategory;

    private static final int MAX_CHARGE_AMOUNT = 30;
    private final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
            UiUtils.getDimens(R.dimen.dp_60),
            UiUtils.getDimens(R.dimen.dp_26));

    private OptionsPickerView pickerView;
    private DoctorArticleOptionsResp.ArticleBean article;

    // Entry point used by the editor; the three values are read back by the same keys in
    // initialData.
    public static void start(Activity activity, int articleId, String title, String htmlContent) {
        Bundle bundle = new Bundle();
        bundle.putInt("articleId", articleId);
        bundle.putString("title", title);
        bundle.putString("html", htmlContent);
        UiUtils.startNewAct(activity, ArticleSettingAct.class, bundle);
    }

    @Override
    protected void initialData(Intent mIntent) {
        // With no extras, no request is made and the screen stays without a save button or any
        // click handlers.
        if (mExtras != null) {
            // Bundle.getInt yields 0 when the key is absent, which the later articleId > 0 check
            // treats as an article with nothing to prefill.
            int articleId = mExtras.getInt("articleId");
            String title = mExtras.getString("title");
            String html = mExtras.getString("html");
            Req.get(mActivity, DoctorArticlePresenter.class)
                    .getDoctorArticleOptions(mActivity, UserConfig.getUserSessionId(), articleId, optionsResp -> {
                        DoctorArticleOptionsResp resp = (DoctorArticleOptionsResp) optionsResp;
                        article = resp.getArticle();
                        TitlebarMenuContent content = new TitlebarMenuContent(mActivity, "保存", true);
                        TextView textView = content.getView();
                        textView.setOnClickListener(view -> {
                            // Save is refused until a category with a positive id has been chosen,
                            // either prefilled from the server or picked below.
                            if (article.getCategory_id() <= 0) {
                                UiUtils.showToast("请选择文章分类");
                                return;
                            }
                            // Sends the title and HTML from the extras, plus the cover path and
                            // category id currently held in article; the other numeric arguments
                            // are fixed.
                            Req.get(mActivity, DoctorArticlePresenter.class)
                                    .saveDocArticle(mActivity, UserConfig.getUserSessionId(), articleId, title, 1, html, 1,
                                            article.getPath(), article.getCategory_id(), 2, 0.0,
                                            response -> {
                                                UiUtils.showToast(response.getMessage());
                                                // Deletes the local draft file named ArticleCache_
                                                // plus the article id, so a saved article no longer
                                                // reopens from its cache.
                                                File file = new File(getFilesDir(), String.format("ArticleCache_%s", articleId));
                                                FileUtils.deleteFile(file);
                                                // Other screens subscribed to RxBus learn of the
                                                // save through the ArticleSaved message.
                                                RxBus.get().post(new BaseResponse("ArticleSaved"));
                                                setResult(RESULT_OK);
                                                // Closes this activity and RichTextEditorAct
                                                // together, so the user does not go back into the
                                                // editor.
                                                ActivityCollector.finishActivityByClass(getClass(), RichTextEditorAct.class);
                                            });
                        });
                        ((RelativeLayout) findViewById(R.id.rl_act_titlebar_menu_container)).addView(textView);

                        DoctorArticleOptionsResp.OptionsBean options = resp.getOptions();
                        // Existing articles get their current cover image and category name shown;
                        // empty values are left blank.
                        if (articleId > 0) {
                            if (!article.getList_img().isEmpty()) {
                                AppImageLoader.loadImg(mActivity, article.getList_img(), ivArticlePic);
                            }
                            if (!article.getCategory_name().isEmpty())
                                tvArticleCategory.setText(article.getCategory_name());
                        }

                        // Opens the gallery with a camera entry, a 1:1 crop and a single
                        // selection.
                        ivArticlePic.setOnClickListener(v -> ImageSelector2.selectPhoto(ImageSelectorConfig.get(this)
                                .setOpenCamera(false).setGalleryWithCamera(true).setCrop(true, 1, 1).setMaxSelectNum(1),
                                new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // The chosen file is uploaded first; the preview and the
                                        // article's cover fields change only after the upload
                                        // returns its URLs.
                                        Req.uploadSelectedImages(ConvertUtils.convertList(result, LocalMedia::getAvailablePath), mActivity,
                                                (relativePath, absolutePath, realUrl) -> {
                                                    AppImageLoader.loadImg(mActivity, realUrl, ivArticlePic);
                                                    if (article != null) {
                                                        article.setList_img(realUrl);
                                                        // The absolute path is what saveDocArticle later
                                                        // sends as the cover, while realUrl is used for
                                                        // display.
                                                        article.setPath(absolutePath);
                                                    }
                                                });
                                    }

                                    @Override
                                    public void onCancel() {}
                                }));
                        llArticleCategory.setOnClickListener(v -> {
                            // Tapping does nothing when the options carry no categories.
                            List<DoctorArticleOptionsResp.OptionsBean.CategoriesBean> categories = options.getCategories();
                            if (categories != null && categories.size() > 0) {
                                pickerView = PickViewUtil.generatePickByCustomView(mActivity,
                                        categories, (options1, i2, i3) -> {
                                            pickerView.dismiss();
                                            DoctorArticleOptionsResp.OptionsBean.CategoriesBean categoriesBean = categories.get(options1);
                                            tvArticleCategory.setText(categoriesBean.getName());
                                            article.setCategory_name(categoriesBean.getName());
                                            article.setCategory_id(categoriesBean.getId());
                                        }, R.layout.pv_consultation_amount, clView -> {
                                            TextView tvTitle = clView.findViewById(R.id.tv_pv_title);
                                            tvTitle.setText("选择文章分类");
                                            clView.findViewById(R.id.tv_pv_commit).setOnClickListener(view -> {
                                                pickerView.dismiss();
                                                // The custom confirm button closes the picker and
                                                // then calls returnData, which delivers the current
                                                // selection to the callback above.
                                                pickerView.returnData();
                                            });
                                        }, options.getPositionById(article.getCategory_id()));
                            }
                        });
                    });
        }
    }

    @Override
    protected String getActTitle() {
        return "文章设置";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_article_setting;
    }

}
