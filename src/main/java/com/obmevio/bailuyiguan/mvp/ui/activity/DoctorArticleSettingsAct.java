/*
 * Lets a doctor finish an article before saving it by picking one category and up to five tags,
 * then submitting. The article id, title and HTML arrive in the launch extras written by start.
 * Categories and recommended tags are fetched asynchronously into lists that back three
 * ExtFlexboxLayout panels. Tags can be added by tapping recommended chips or typing in the search
 * box, and removed from either panel. Every tag change refreshes both tag panels, because the
 * highlight on a recommended chip depends on selectedTags. Submitting sends everything through
 * saveDocArticle and, on success, deletes the local draft cache and moves on to MyMedicalCaseAct.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ArticleCategoriesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.CommonArticlePresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.DoctorArticlePresenter;
import com.obmevio.bailuyiguan.mvp.ui.ViewHolder;
import com.obmevio.bailuyiguan.mvp.ui.adapter.ExtFlexboxLayout;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DoctorArticleSettingsAct extends BaseActivity {

    /**
     * Packs the article data into a Bundle under the keys that initialData reads back from
     * mExtras. The tag list is stored through a Serializable cast, so the list passed in has to be
     * serializable or the cast throws.
     */
    public static void start(
            Activity activity, int articleId, String title, String html, int selectedCategoryId, List<String> preSelectedTags
    ) {
        Bundle bundle = new Bundle();
        bundle.putInt("articleId", articleId);
        bundle.putString("title", title);
        bundle.putString("html", html);
        bundle.putInt("selectedCategoryId", selectedCategoryId);
        bundle.putSerializable("preSelectedTags", (Serializable) preSelectedTags);
        UiUtils.startNewAct(activity, DoctorArticleSettingsAct.class, bundle);
    }

    @BindView(R.id.flex_doctor_article_category)
    FlexboxLayout flexDoctorArticleCategory;
    @BindView(R.id.flex_selected_doctor_article_tag)
    FlexboxLayout flexSelectedDoctorArticleTag;
    @BindView(R.id.flex_recommended_doctor_article_tag)
    FlexboxLayout flexRecommendedDoctorArticleTag;
    @BindView(R.id.tv_complete_settings)
    TextView tvCompleteSettings;
    @BindView(R.id.et_article_tag)
    EditText etArticleTag;

    /**
     * Each panel is built over one of these lists, so a change to a list shows on screen only
     * after the matching updateAll call.
     */
    private final List<ArticleCategoriesResp.CategoriesBean> categories = new ArrayList<>();
    private final List<String> selectedTags = new ArrayList<>();
    private final List<String> recommendedTags = new ArrayList<>();

    @Override
    protected void initialData(Intent intent) {
        // Without extras there is no article to configure, so no panel, listener or request is set
        // up.
        if (mExtras == null) {
            return;
        }
        int oldArticleId = mExtras.getInt("articleId");
        String title = mExtras.getString("title");
        String html = mExtras.getString("html");
        ExtFlexboxLayout<ArticleCategoriesResp.CategoriesBean> extFlexArticleCategory = new ExtFlexboxLayout<>(flexDoctorArticleCategory, categories);
        ExtFlexboxLayout<String> extFlexSelectedArticleTag = new ExtFlexboxLayout<>(flexSelectedDoctorArticleTag, selectedTags);
        ExtFlexboxLayout<String> extFlexRecommendedArticleTag = new ExtFlexboxLayout<>(flexRecommendedDoctorArticleTag, recommendedTags);

        // This is a one-element array so that the click lambdas below can change the chosen id,
        // since a captured local must be effectively final. getInt yields 0 when the key is
        // absent, and the submit check treats that as no category chosen.
        int[] selectedCategoryId = new int[]{mExtras.getInt("selectedCategoryId")};

        extFlexArticleCategory.setLayoutParams(() -> {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_30));
            layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_9);
            layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_8);
            return layoutParams;
        });
        extFlexArticleCategory.setDataBinder(new ExtFlexboxLayout.DataBinder<ArticleCategoriesResp.CategoriesBean>() {
            @Override
            public int createView(ArticleCategoriesResp.CategoriesBean data) {
                return R.layout.item_doctor_article_category;
            }

            @Override
            public void bindData(ViewHolder holder, ArticleCategoriesResp.CategoriesBean bean) {
                ((TextView) holder.itemView).setText(bean.getName());
                ((TextView) holder.itemView).setTextColor(bean.isSelected() ? Color.WHITE : Color.parseColor("#999999"));
                holder.itemView.setBackground(UiUtils.getDrawable(bean.isSelected() ? R.drawable.shape_bg_red_radius_4 : R.drawable.bg_shape_f8f8f8_radius_dp4));
                // Tapping an unselected chip clears the flag on the categories the callback
                // visits, marks this chip and records its id, so only one category is highlighted.
                // Tapping the already selected chip changes nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (!bean.isSelected()) {
                        ConvertUtils.list(categories, t -> {
                            t.setSelected(false);
                            return false;
                        });
                        bean.setSelected(true);
                        selectedCategoryId[0] = bean.getId();
                        extFlexArticleCategory.updateAll();
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
        // When the categories arrive, the one whose id equals the id passed to start is
        // pre-highlighted. With an id of 0 nothing matches, and the user must choose a category.
        Req.get(mActivity, CommonArticlePresenter.class).getArticleCategories(mActivity, UserConfig.getUserSessionId(), resp -> {
            categories.addAll(resp.getCategories());
            ConvertUtils.list(categories, cate -> {
                if (cate.getId() == selectedCategoryId[0]) {
                    cate.setSelected(true);
                    return true;
                }
                return false;
            });
            extFlexArticleCategory.updateAll();
        });
        // getSerializable returns null when no tags were passed, and ArrayList.addAll(null) throws
        // NullPointerException. The catch then leaves selectedTags empty.
        try {
            List<String> preSelectedTags = (List<String>) mExtras.getSerializable("preSelectedTags");
            selectedTags.addAll(preSelectedTags);
        } catch (Exception e) {
            e.printStackTrace();
        }
        setLayoutParams(extFlexSelectedArticleTag);
        extFlexSelectedArticleTag.setDataBinder(new ExtFlexboxLayout.DataBinder<String>() {

            @Override
            public int createView(String data) {
                return R.layout.item_doctor_article_selected_tag;
            }

            @Override
            public void bindData(ViewHolder holder, String tag) {
                holder.setText(R.id.tv_selected_article_tag_name, tag);
                // Removing a tag here also refreshes the recommended panel, so a recommended chip
                // for the same tag loses its highlight.
                holder.getView(R.id.tv_delete_selected_article_tag).setOnClickListener(v -> {
                    selectedTags.remove(tag);
                    extFlexSelectedArticleTag.updateAll();
                    extFlexRecommendedArticleTag.updateAll();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
        setLayoutParams(extFlexRecommendedArticleTag);
        extFlexRecommendedArticleTag.setDataBinder(new ExtFlexboxLayout.DataBinder<String>() {
            @Override
            public int createView(String data) {
                return R.layout.item_doctor_article_selected_tag;
            }

            @Override
            public void bindData(ViewHolder holder, String tag) {
                // The selection state and index are computed at bind time. Because every change
                // calls updateAll on both panels, they are recomputed before the next tap uses
                // them. For example, selectedTags [a, b] and tag b give index 1, so selected is
                // true.
                int selectedTagIndex = ConvertUtils.contains(selectedTags, tag, String::equals);
                boolean selected = selectedTagIndex >= 0;

                holder.setText(R.id.tv_selected_article_tag_name, tag);
                holder.setTextColor(R.id.tv_selected_article_tag_name, Color.parseColor(selected ? "#A67452" : "#999999"));
                holder.itemView.setBackground(UiUtils.getDrawable(selected ? R.drawable.bg_shape_faefdd_radius_dp4 : R.drawable.bg_shape_f8f8f8_radius_dp4));
                holder.setGone(R.id.tv_delete_selected_article_tag, false);
                // A tap toggles the tag. A selected tag is removed by its bound index, and an
                // unselected one is added only while fewer than five are selected; otherwise a
                // toast reports the five-tag limit.
                holder.itemView.setOnClickListener(v -> {
                    if (selected) {
                        selectedTags.remove(selectedTagIndex);
                    } else if (selectedTags.size() < 5) {
                        selectedTags.add(tag);
                    } else {
                        UiUtils.showToast("最多可添加5个标签");
                    }
                    extFlexSelectedArticleTag.updateAll();
                    extFlexRecommendedArticleTag.updateAll();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        });
        // Recommended tags are requested with the article HTML as input.
        Req.get(mActivity, DoctorArticlePresenter.class).getRecommendedTags(UserConfig.getUserSessionId(), html, resp -> {
            recommendedTags.addAll(resp.getTags());
            extFlexRecommendedArticleTag.updateAll();
        });
        // Typed tags follow the same five-tag limit as taps and also reject exact duplicates,
        // while empty input is ignored. The field is cleared only after a tag is accepted, so
        // rejected text stays in place for editing.
        TextContentListener.addSearchListener(etArticleTag, keyWords -> {
            if (TextUtils.isEmpty(keyWords)) {
                return;
            }
            if (ConvertUtils.contains(selectedTags, keyWords, String::equals) >= 0) {
                UiUtils.showToast("已存在该标签");
                return;
            }
            if (selectedTags.size() >= 5) {
                UiUtils.showToast("最多可添加5个标签");
                return;
            }
            selectedTags.add(keyWords);
            etArticleTag.setText("");
            extFlexSelectedArticleTag.updateAll();
            extFlexRecommendedArticleTag.updateAll();

        });
        tvCompleteSettings.setOnClickListener(v -> {
            // Submitting needs a positive category id, but the tag list may be empty.
            if (selectedCategoryId[0] <= 0) {
                UiUtils.showToast("请选择分类");
                // The click is tracked before the early return, so rejected taps are reported too.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Tags are sent as one comma-joined string; for example [a, b] becomes "a,b".
            Req.get(mActivity, DoctorArticlePresenter.class).saveDocArticle(mActivity, UserConfig.getUserSessionId(),
                    oldArticleId, title, 1, html, 2, "", selectedCategoryId[0], 0, 0.0, 2,
                    ConvertUtils.join(",", selectedTags, tag -> tag), resp -> {
                        UiUtils.showToast(resp.getMessage());
                        // On success the draft cache for this article is deleted; for example, id
                        // 12 maps to DoctorArticleCache_12 under the app's files directory. Two
                        // bus events then announce the save and the change to the list.
                        FileUtils.deleteFile(new File(getFilesDir(), String.format("DoctorArticleCache_%s", oldArticleId)));
                        RxBus.get().post(new BaseResponse("DoctorArticleSaved"));
                        RxBus.get().post(new BaseResponse("DoctorArticleListChanged"));
                        // The screens in this flow are handed to ActivityCollector before a fresh
                        // MyMedicalCaseAct is started.
                        ActivityCollector.finishActivityByClass(getClass(), DoctorArticleEditorAct.class, SelectContentTypeAct.class, MyMedicalCaseAct.class);
                        startNewAct(MyMedicalCaseAct.class);
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Both tag panels share these sizes: chips 26dp high with 10dp right and bottom margins,
     * against 30dp, 9dp and 8dp for the category chips. Despite the parameter name, the method is
     * applied to the recommended panel as well.
     */
    private void setLayoutParams(ExtFlexboxLayout<String> extFlexSelectedArticleTag) {
        extFlexSelectedArticleTag.setLayoutParams(() -> {
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26));
            layoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_10);
            layoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_10);
            return layoutParams;
        });
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_doctor_article_settings;
    }

    @Override
    protected String getActTitle() {
        return "写医案";
    }
}
