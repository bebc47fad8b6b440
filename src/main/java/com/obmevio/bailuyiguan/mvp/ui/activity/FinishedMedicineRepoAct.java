/*
 * Shows a searchable, paged list of finished medicines, optionally beside a category list, and
 * lets the user add one with a quantity and usage method by posting it on RxBus. Intent extras
 * supply the recipe type and pharmacy and switch agreement mode on or off. In agreement mode the
 * category list is hidden and medicines are fetched directly; otherwise refreshCategory loads the
 * categories and selects the first. Binding the selected category row sets categoryId and calls
 * refreshMedicine, which resets page to 1, and load-more then increments page and appends. Both
 * fetch paths read the search text, page and categoryId from shared fields.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ClassicRecipeCategoryResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class FinishedMedicineRepoAct extends BaseActivity {
    /**
     * Backing list of the category adapter. refreshCategory fills it, and the row click handler
     * toggles selection on its entries.
     */
    private final List<ClassicRecipeCategoryResp.CategoriesBean> categories = new ArrayList<>();
    /**
     * Backing list of adapter2. refreshMedicine clears and refills it, and load-more appends to
     * it.
     */
    private final List<MedicineAttrV2> recipeList = new ArrayList<>();
    @BindView(R.id.recycler_1)
    RecyclerView recycler1;
    @BindView(R.id.recycler_2)
    RecyclerView recycler2;
    @BindView(R.id.et_search_keyword)
    EditText etSearchKeyword;
    @BindView(R.id.m_refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * One-based page number. refreshMedicine sets it to 1 and load-more pre-increments it, so the
     * first load-more after a refresh asks for page 2.
     */
    private int page;
    private BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder> adapter;
    private BaseQuickAdapter<MedicineAttrV2, BaseViewHolder> adapter2;
    private String recipeType;
    private int pharmacyId;
    /**
     * Id of the selected category, sent as a string. In agreement mode no category row is ever
     * bound, so it stays 0 and "0" is sent.
     */
    private int categoryId;
    /**
     * Category whose first page was last requested from binding; it is null until the first
     * selected row binds. The != against the int unboxes, so values compare numerically, and
     * rebinding the same selected row does not fetch again.
     */
    private Integer loadedCategoryId;

    /**
     * 是否查询协定方库
     */
    private boolean isAgreementMedicine;
    private View emptyView;

    @Override
    protected void initialData(Intent intent) {
        // Without extras the defaults hold: recipeType null, pharmacyId 0, agreement mode off.
        if (mExtras != null) {
            recipeType = mExtras.getString("recipeType");
            pharmacyId = mExtras.getInt("pharmacyId");
            isAgreementMedicine = mExtras.getBoolean("isAgreementMedicine");
        }

        recycler1.setVisibility(isAgreementMedicine ? View.GONE : View.VISIBLE);

        // The category adapter exists only outside agreement mode. refreshCategory is called only
        // on that path, so it never touches a null adapter.
        if (!isAgreementMedicine) {
            recycler1.setLayoutManager(new LinearLayoutManager(mActivity));
            adapter = new BaseQuickAdapter<ClassicRecipeCategoryResp.CategoriesBean, BaseViewHolder>(R.layout.item_finished_medicine_category, categories) {
                @Override
                protected void convert(BaseViewHolder viewHolder, ClassicRecipeCategoryResp.CategoriesBean categoriesBean) {
                    ((TextView) viewHolder.getView(R.id.tv_finished_medicine_category_name)).setText(categoriesBean.getName());
                    TextView itemView = (TextView) viewHolder.itemView;
                    // Selected rows get the app's background and red text; other rows get opaque
                    // white (0xFFFFFFFF) and opaque black (0xFF000000).
                    itemView.setBackgroundColor(categoriesBean.isSelected() ? UiUtils.getColor(R.color.bg_common_color) : 0xFFFFFFFF);
                    itemView.setTextColor(categoriesBean.isSelected() ? UiUtils.getColor(R.color.app_text_color_red) : 0xFF000000);

                    // Loading is driven by binding: when the selected row is bound, its id
                    // becomes categoryId and page 1 is fetched only if that category was not
                    // already loaded.
                    if (categoriesBean.isSelected()) {
                        categoryId = categoriesBean.getId();
                        if (loadedCategoryId == null || loadedCategoryId != categoryId) {
                            loadedCategoryId = categoryId;
                            refreshMedicine();
                        }
                    }
                    // Clicking an unselected row clears every selection, marks this row and
                    // rebinds all rows. Rebinding the newly selected row triggers the load above.
                    // A click on the already selected row changes nothing.
                    itemView.setOnClickListener((v) -> {
                        if (!categoriesBean.isSelected()) {
                            for (ClassicRecipeCategoryResp.CategoriesBean bean : categories) {
                                bean.setSelected(false);
                            }
                            categoriesBean.setSelected(true);
                            notifyDataSetChanged();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                }
            };
            recycler1.setAdapter(adapter);
        }

        recycler2.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter2 = new BaseQuickAdapter<MedicineAttrV2, BaseViewHolder>(R.layout.item_finished_medicine_by_category, recipeList) {
            @Override
            protected void convert(BaseViewHolder holder, MedicineAttrV2 medicineAttrV2) {
                holder.setText(R.id.tv_medicine_name, medicineAttrV2.getMedicine_name());
                holder.getView(R.id.tv_medicine_detail).setOnClickListener((v) -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
                // Spec text and OTC text are joined with no separator.
                holder.setText(R.id.tv_medicine_spec, String.format("%s%s", medicineAttrV2.getSpec_str(), medicineAttrV2.getIs_otc_str()));
                holder.setText(R.id.tv_medicine_producer, medicineAttrV2.getProducer());
                holder.setText(R.id.tv_medicine_price, medicineAttrV2.getPrice());
                holder.setText(R.id.tv_medicine_unit, String.format("/%s", medicineAttrV2.getUnit()));
                holder.getView(R.id.tv_add_to_recipe).setOnClickListener((v) -> {
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_add_finished_medicine_from_repo_to_recipe)
                            .setOutsideClickable(true)
                            .customEvent(dialog -> {
                                ((TextView) dialog.findViewById(R.id.tv_medicine_name)).setText(medicineAttrV2.getMedicine_name());
                                ((TextView) dialog.findViewById(R.id.tv_medicine_price)).setText(medicineAttrV2.getPrice());
                                ((TextView) dialog.findViewById(R.id.tv_medicine_spec)).setText(String.format("元/%s", medicineAttrV2.getUnit()));
                                EditText editText = dialog.findViewById(R.id.et_medicine_num);
                                // Held in a one-element array so the click lambdas can change it.
                                // Each +/- press starts from the typed text and never goes
                                // below 1.
                                int[] count = {1};
                                dialog.findViewById(R.id.iv_reduce).setOnClickListener((v1) -> {
                                    // Minus with text "3" shows 2. With a value at or below 1, the
                                    // field is left unchanged.
                                    count[0] = Math.max(1, ConvertUtils.getInt(ConvertUtils.getString(editText, true)));
                                    if (count[0] > 1) {
                                        editText.setText(String.valueOf(--count[0]));
                                        editText.setSelection(editText.length());
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                                dialog.findViewById(R.id.iv_increase).setOnClickListener((v1) -> {
                                    count[0] = Math.max(1, ConvertUtils.getInt(ConvertUtils.getString(editText, true)));
                                    editText.setText(String.valueOf(++count[0]));
                                    editText.setSelection(editText.length());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                                ((TextView) dialog.findViewById(R.id.tv_medicine_unit)).setText(medicineAttrV2.getUnit());
                                EditText et_medicine_using_method = dialog.findViewById(R.id.et_medicine_using_method);
                                et_medicine_using_method.setText(medicineAttrV2.getMedicine_method());
                                dialog.findViewById(R.id.tv_confirm).setOnClickListener((v1) -> {
                                    // Only a parsed quantity above 0 is accepted. The dose and
                                    // method are written into the listed medicineAttrV2 object
                                    // itself, and that same object is posted on RxBus.
                                    if (ConvertUtils.getInt(ConvertUtils.getString(editText, true)) > 0) {
                                        medicineAttrV2.updateMedicineDose(ConvertUtils.getString(editText, true));
                                        medicineAttrV2.setMedicine_method(ConvertUtils.getString(et_medicine_using_method));
                                        RxBus.get().post(medicineAttrV2);
                                        dialog.dismiss();
                                    } else {
                                        UiUtils.showToast("数量最小为1");
                                    }
                                    SensorsDataAutoTrackHelper.trackViewOnClick(v1);
                                });
                            })
                            .setDismissButton(R.id.tv_cancel)
                            .show(getSupportFragmentManager(), "addFinishedMedicineFromRepoToRecipe");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        };
        recycler2.setAdapter(adapter2);

        mRefreshLayout.setOnRefreshListener(refreshLayout -> refreshMedicine());
        // Load-more repeats the current filters (search text and categoryId) with the next page
        // and appends the results.
        mRefreshLayout.setOnLoadMoreListener((refreshLayout -> {
            userPresenter.getFinishedMedicineByCategory(UserConfig.getUserSessionId(), ++page, 20, recipeType, pharmacyId, ConvertUtils.getString(etSearchKeyword), String.valueOf(categoryId), resp -> {
                List<MedicineAttrV2> list = resp.getMedicines();
                recipeList.addAll(list);
                adapter2.notifyDataSetChanged();
                LoadResultUtils.hasMoreLoaded(mRefreshLayout, list.size());
            });
        }));

        // Clearing the search text reloads the unfiltered list. Non-empty text fetches only when
        // the search action fires below.
        TextContentListener.addChangeListener(etSearchKeyword, (v, s) -> {
            if (TextUtils.isEmpty(s)) refreshMedicine();
        });
        TextContentListener.addSearchListener(etSearchKeyword, (v) -> refreshMedicine());

        // In category mode the first fetch happens indirectly: refreshCategory selects the first
        // category, and binding that row calls refreshMedicine.
        if (!isAgreementMedicine) {
            refreshCategory();
        } else {
            refreshMedicine();
        }
    }

    private void refreshCategory() {
        userPresenter.getMedicineCategoryCategories(UserConfig.getUserSessionId(), resp -> {
            List<ClassicRecipeCategoryResp.CategoriesBean> list = ((ClassicRecipeCategoryResp) resp).getCategories();
            // Marks the first category as selected before notifying. With an empty result nothing
            // is selected and no medicines are fetched.
            if (list.size() > 0) list.get(0).setSelected(true);
            categories.addAll(list);
            adapter.notifyDataSetChanged();
        });
    }

    private void refreshMedicine() {
        // page is reset to 1 inside the argument list, so a later load-more continues from page 2.
        userPresenter.getFinishedMedicineByCategory(UserConfig.getUserSessionId(), page = 1, 20, recipeType, pharmacyId, ConvertUtils.getString(etSearchKeyword), String.valueOf(categoryId), resp -> {
            List<MedicineAttrV2> list = resp.getMedicines();
            recipeList.clear();
            recipeList.addAll(list);
            adapter2.notifyDataSetChanged();
            LoadResultUtils.hasRefreshed(mRefreshLayout, list.size());

            // The empty view is rebuilt on every refresh: the search-specific layout when search
            // text is present, otherwise the generic one. It is sized -1 wide (MATCH_PARENT) and
            // -2 high (WRAP_CONTENT).
            emptyView = UiUtils.inflateView(mActivity, ConvertUtils.getString(etSearchKeyword).length() > 0 ? R.layout.empty_search_recipe_result : R.layout.empty_recipe_result, null);
            emptyView.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
            LoadResultUtils.setEmptyView(list.size(), adapter2, emptyView);
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chn_patent_medicine_repo;
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected String getActTitle() {
        return null;
    }
}
