/*
 * Lets the user pick a cover image for an agreement recipe. The recipe id, name, efficacy and
 * medicine description from the extras go to AgreementRecipePresenter, and the returned templates
 * back two horizontal lists built over the same list object. The top list shows titles with one
 * highlighted; tapping a title highlights it and scrolls the image list to the same position. When
 * the image list stops scrolling, the title of the first fully visible image is highlighted.
 * Tapping an image makes it the single selection, and confirm returns that template as the
 * "selectedCover" result.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.AgreementRecipeTemplatesResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.AgreementRecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class SelectAgreementRecipeCoverAct extends BaseActivity {

    /**
     * Title strip; its highlighted entry follows the image list.
     */
    @BindView(R.id.rv_agreement_recipe_cover_title)
    RecyclerView rvAgreementRecipeCoverTitle;
    /**
     * Image strip; its positions match the title strip because both adapters read the same
     * templates list.
     */
    @BindView(R.id.rv_agreement_recipe_cover_img)
    RecyclerView rvAgreementRecipeCoverImg;
    @BindView(R.id.tv_confirm_agreement_recipe_cover)
    TextView tvConfirmAgreementRecipeCover;

    @Override
    protected String getActTitle() {
        return "选择宣传图";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_agreement_recipe_cover;
    }

    @Override protected void initialData(Intent savedInstanceState) {
        if (mExtras != null) {
            // Missing keys fall back to 0 for the id and to empty strings for the text fields.
            int recipeId = mExtras.getInt("recipeId");
            String name = mExtras.getString("name", "");
            String efficacy = mExtras.getString("efficacy", "");
            String medicineDesc = mExtras.getString("medicine_desc", "");
            Req.get(mActivity, AgreementRecipePresenter.class)
                    .getAgreementRecipeTemplates(UserConfig.getUserSessionId(), recipeId, name, efficacy, medicineDesc, response -> {
                        List<AgreementRecipeTemplatesResp.TemplatesBean> templates = response.getTemplates();
                        // The first template starts highlighted so one title is lit before any
                        // scrolling; an empty response leaves no title highlighted.
                        if (templates.size() > 0) {
                            templates.get(0).setTitleIndicator(true);
                        }

                        rvAgreementRecipeCoverTitle.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                        BaseQuickAdapter<AgreementRecipeTemplatesResp.TemplatesBean, BaseViewHolder> titleAdapter = new BaseQuickAdapter<AgreementRecipeTemplatesResp.TemplatesBean, BaseViewHolder>(R.layout.item_agreement_recipe_cover_title, templates) {
                            @Override protected void convert(BaseViewHolder helper, AgreementRecipeTemplatesResp.TemplatesBean item) {
                                ((TextView)helper.itemView).setText(item.getTitle());
                                ((TextView)helper.itemView).setTextColor(Color.parseColor(item.isTitleIndicator() ? "#D65F4C" : "#949494"));
                                // Tapping a title clears every highlight, lights this one and
                                // scrolls the image list to the same index, e.g. tapping the third
                                // title scrolls the images to position 2.
                                helper.itemView.setOnClickListener(v -> {
                                    for (AgreementRecipeTemplatesResp.TemplatesBean templatesBean : templates) {
                                        templatesBean.setTitleIndicator(false);
                                    }
                                    item.setTitleIndicator(true);
                                    notifyDataSetChanged();
                                    // The title's layout position is a valid image position
                                    // because both adapters share templates.
                                    rvAgreementRecipeCoverImg.smoothScrollToPosition(helper.getLayoutPosition());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        };
                        rvAgreementRecipeCoverTitle.setAdapter(titleAdapter);

                        rvAgreementRecipeCoverImg.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                        rvAgreementRecipeCoverImg.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                                // The highlight is updated only once scrolling has settled, so it
                                // changes once per fling rather than on every frame.
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                    if (layoutManager != null) {
                                        // NO_POSITION (-1) is returned when no item is fully
                                        // visible, e.g. while two wide images are both partly
                                        // shown; the highlight then stays as it was.
                                        int firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                                        if (firstVisiblePosition >= 0) {
                                            updateTitleIndicator(templates, firstVisiblePosition, titleAdapter);
                                        }
                                    }
                                }
                            }

                            // Same rule as a title tap: every flag is cleared, only the item at
                            // position is set, and the title strip scrolls to keep that title in
                            // view.
                            private void updateTitleIndicator(List<AgreementRecipeTemplatesResp.TemplatesBean> templates,
                                                              int position, BaseQuickAdapter<AgreementRecipeTemplatesResp.TemplatesBean, BaseViewHolder> titleAdapter) {
                                for (AgreementRecipeTemplatesResp.TemplatesBean template : templates) {
                                    template.setTitleIndicator(false);
                                }
                                AgreementRecipeTemplatesResp.TemplatesBean visibleTemplate = templates.get(position);
                                visibleTemplate.setTitleIndicator(true);
                                titleAdapter.notifyDataSetChanged();
                                rvAgreementRecipeCoverTitle.smoothScrollToPosition(position);
                            }
                        });
                        BaseQuickAdapter<AgreementRecipeTemplatesResp.TemplatesBean, BaseViewHolder> imgAdapter = new BaseQuickAdapter<AgreementRecipeTemplatesResp.TemplatesBean, BaseViewHolder>(R.layout.item_agreement_recipe_cover_img, templates) {

                            @Override protected void convert(BaseViewHolder helper, AgreementRecipeTemplatesResp.TemplatesBean item) {
                                AppImageLoader.loadImg(mActivity, item.getImg(), helper.getView(R.id.iv_agreement_recipe_cover));

                                // The check mark is visible only on a template whose selected flag
                                // is set.
                                helper.setGone(R.id.iv_agreement_recipe_cover_selected, item.isSelected());
                                // Selection is single: every template is unselected before this
                                // one is set, e.g. picking image 2 after image 0 leaves only index
                                // 2 selected.
                                helper.itemView.setOnClickListener(v -> {
                                    for (AgreementRecipeTemplatesResp.TemplatesBean templatesBean : templates) {
                                        templatesBean.setSelected(false);
                                    }
                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                });
                            }
                        };
                        rvAgreementRecipeCoverImg.setAdapter(imgAdapter);

                        tvConfirmAgreementRecipeCover.setOnClickListener(v -> {
                            // ConvertUtils.contains is used here to find the index of a template
                            // whose selected flag is set; a negative index is treated as no
                            // selection.
                            int selectIndex = ConvertUtils.contains(templates, null, (bean, target) -> bean.isSelected());
                            if (selectIndex >= 0) {
                                // The caller receives the chosen template under "selectedCover"
                                // along with RESULT_OK.
                                setResult(RESULT_OK, new Intent().putExtra("selectedCover", templates.get(selectIndex)));
                                finish();
                            } else {
                                UiUtils.showToast("请选择封面");
                            }
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        });
                    });
        }
    }
}
