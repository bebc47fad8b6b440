/*
 * Shows a paged, searchable list of finished medicines for one recipe type and pharmacy, and lets
 * the user pick a count and usage method for one of them and send it on as a single item.
 * initialData reads the launch extras, builds the list and adapter, wires pull-to-refresh,
 * load-more and search-text listeners, and then runs a first load. All three listeners go through
 * refreshLoad, which requests one page from userPresenter and merges the reply into the records
 * list that the adapter also reads. A request sequence number drops replies that arrive after a
 * newer refresh. The add dialog bounds the count by the medicine's dose limit and posts the
 * updated item on RxBus.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeIndicationBean;
import com.obmevio.bailuyiguan.databinding.ActivityChnPatientMedInnerDoseBinding;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.LoadResultUtils;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity2;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class InHospitalPreparationsAct extends BaseActivity2<ActivityChnPatientMedInnerDoseBinding> {

    private String recipeType;
    private int pharmacyId;
    /**
     * This is the one backing list for the adapter, so it is changed in place and never
     * reassigned, and the adapter is told after each change.
     */
    private List<MedicineAttrV2> records = new ArrayList<>();
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;
    /**
     * Goes up on each refresh but not on load-more; a reply is applied only if this still equals
     * the value captured when its request was sent.
     */
    private int requestSeq;
    private Adpt adpt;
    private View mEmptyView;

    /**
     * The extra keys here must match the ones initialData reads back.
     */
    public static void startAction(Context context, String recipeType, int pharmacyId) {
        Intent intent = new Intent(context, InHospitalPreparationsAct.class);
        intent.putExtra("recipeType", recipeType);
        intent.putExtra("pharmacyId", pharmacyId);
        context.startActivity(intent);
    }

    @Override
    protected String getActTitle() {
        return getString(R.string.app_recipe_in_hospital_preparations);
    }

    @Override
    protected ActivityChnPatientMedInnerDoseBinding getViewBinding() {
        return ActivityChnPatientMedInnerDoseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean enableDispatchTouchEvent() {
        return true;
    }

    @Override
    protected void initialData(Intent savedInstanceState) {
        // Without extras, recipeType stays null and pharmacyId stays 0 for every request.
        if (mExtras != null) {
            recipeType = mExtras.getString("recipeType");
            pharmacyId = mExtras.getInt("pharmacyId");
        }
        vb.atTitle.findViewById(R.id.view_title_line).setVisibility(View.GONE);

        vb.refreshView.rvContent.setLayoutManager(new WrapContentLinearLayoutManager(this));
        adpt = new Adpt(records);
        vb.refreshView.rvContent.setAdapter(adpt);

        // This first empty view only lasts until a refresh reply comes in, which puts a
        // search-result empty view in its place.
        mEmptyView = UiUtils.inflateView(mActivity, R.layout.list_no_data, null);
        mEmptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        //下拉刷新
        vb.refreshView.myRefreshLayout.setOnRefreshListener(refreshLayout -> {
            refreshLoad(false);
        });
        //上拉加载
        vb.refreshView.myRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            refreshLoad(true);
        });

        // Each text change restarts at page 1, so results for a new keyword never get appended to
        // those of an older one.
        TextContentListener.addChangeListener(vb.etSearchMedicine, (s, kw) -> {
            // 开启搜索
            refreshLoad(false);
        });

        refreshLoad(false);
    }

    /**
     * A load-more asks for the next page and appends it; a refresh goes back to page 1, bumps
     * requestSeq and replaces the list. For example, after two load-mores page is 3 and a reply
     * with seq 4 is pending; a refresh sets page to 1 and requestSeq to 5, so that page-3 reply is
     * thrown away when it arrives.
     */
    private void refreshLoad(boolean isLoadMore) {
        if (isLoadMore) {
            page += 1;
        } else {
            page = 1;
        }
        int limit = 20;
        String medName = ConvertUtils.getString(vb.etSearchMedicine);
        String type = "0";
        if (!isLoadMore) {
            requestSeq++;
        }
        // Captured per request so the callback can compare it against the value current when the
        // reply arrives.
        final int seq = requestSeq;
        userPresenter.getFinishedMedicineByCategory(UserConfig.getUserSessionId(), page, limit, recipeType, pharmacyId, medName, type, resp -> {
            // A newer refresh has started since this request, so its result would mix old and new
            // data.
            if (seq != requestSeq) {
                return;
            }
            List<MedicineAttrV2> medicines = resp.getMedicines();
            // A refresh replaces the records, while a load-more keeps them and adds the new page
            // after them.
            if (isLoadMore != true) {
                records.clear();
            }
            records.addAll(medicines);
            adpt.notifyDataSetChanged();

            if (!isLoadMore) {
                // The page size goes to LoadResultUtils to end the refresh, and a newly inflated
                // empty view is handed over with it for the no-result case.
                LoadResultUtils.hasRefreshed(vb.refreshView.myRefreshLayout, medicines.size());
                mEmptyView = UiUtils.inflateView(mActivity, R.layout.layout_empty_search_recipe_result, null);
                mEmptyView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                LoadResultUtils.setEmptyView(medicines.size(), adpt, mEmptyView);
            } else {
                // A load-more only reports how many items came back.
                LoadResultUtils.hasMoreLoaded(vb.refreshView.myRefreshLayout, medicines.size());
            }
        });
    }

    /**
     * Binds each MedicineAttrV2 from the activity's records list to one
     * item_in_hospital_preparations row and wires the row's description and add buttons.
     */
    private class Adpt extends BaseQuickAdapter<MedicineAttrV2, BaseViewHolder> {

        Adpt(List<MedicineAttrV2> data) {
            super(R.layout.item_in_hospital_preparations, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, MedicineAttrV2 item) {
            AppImageLoader.loadImg(mActivity, item.getCover_img(), holder.getView(R.id.iv_cover_img));

            holder.setText(R.id.tv_medicine_name, item.getMedicine_name());
            // The spec and the OTC text are joined with no separator after the "规格：" label, so any
            // spacing has to come from the values themselves.
            holder.setText(R.id.tv_medicine_spec, String.format("规格：%s%s", item.getSpec_str(), item.getIs_otc_str()));
            holder.setText(R.id.tv_medicine_treat, String.format("主治：%s", item.getEfficacy()));
            holder.setText(R.id.tv_medicine_single_price, item.getPrice());
            holder.setText(R.id.tv_medicine_single_unit, String.format("元/%s", item.getUnit()));
            holder.setText(R.id.tv_medicine_available_days, String.format(" · 可用%s天", item.getPer_dose_days()));

            // The intro page opens only when its URL is non-empty; the click is still tracked
            // either way.
            holder.getView(R.id.tv_medicine_desc).setOnClickListener(v -> {
                if (!TextUtils.isEmpty(item.getIntro_url())) {
                    AppBrowser browser = new AppBrowser();
                    browser.open(mActivity, item.getIntro_url());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            // Opens a dialog that fills in this item's name, price, unit, dose limit and current
            // usage method before the user confirms.
            holder.getView(R.id.tv_medicine_add).setOnClickListener(v -> {
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_add_finished_medicine_from_repo_to_recipe)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            ((TextView) dialog.findViewById(R.id.tv_medicine_name)).setText(item.getMedicine_name());
                            ((TextView) dialog.findViewById(R.id.tv_medicine_price)).setText(item.getPrice());
                            ((TextView) dialog.findViewById(R.id.tv_medicine_spec)).setText(String.format("元/%s", item.getUnit()));

                            TextView tvMaxNum = dialog.findViewById(R.id.tv_medicine_max_num);
                            tvMaxNum.setText(String.format("(最多%s%s)", item.getDose_limit(), item.getUnit()));
                            tvMaxNum.setVisibility(View.VISIBLE);

                            EditText etMedNum = dialog.findViewById(R.id.et_medicine_num);
                            // The count is held in a one-element array so the click lambdas can
                            // change it. Each press starts from the typed text, and the buttons
                            // keep it between 1 and the dose limit.
                            int[] medNum = new int[]{1};
                            // Each press re-reads the typed text and treats anything below 1 as 1,
                            // so editing by hand and tapping can be mixed. With "3" typed, the
                            // field becomes 2; with "1", "0" or empty, it is left unchanged.
                            dialog.findViewById(R.id.iv_reduce).setOnClickListener(view -> {
                                medNum[0] = Math.max(1, ConvertUtils.getInt(ConvertUtils.getString(etMedNum, true)));
                                if (medNum[0] > 1) {
                                    medNum[0] -= 1;
                                    etMedNum.setText(String.valueOf(medNum[0]));
                                    etMedNum.setSelection(etMedNum.length());
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                            // With a dose limit of 5, typed 4 becomes 5, while typed 5 or anything
                            // higher shows the limit toast and leaves the text as it is.
                            dialog.findViewById(R.id.iv_increase).setOnClickListener(view -> {
                                medNum[0] = Math.max(1, ConvertUtils.getInt(ConvertUtils.getString(etMedNum, true)));
                                if (medNum[0] >= item.getDose_limit()) {
                                    UiUtils.showToast(String.format("%s最多添加%s%s", item.getMedicine_name(), item.getDose_limit(), item.getUnit()));
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                    return;
                                }
                                medNum[0] += 1;
                                etMedNum.setText(String.valueOf(medNum[0]));
                                etMedNum.setSelection(etMedNum.length());
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });

                            ((TextView) dialog.findViewById(R.id.tv_medicine_unit)).setText(item.getUnit());

                            EditText etMedicineUsingMethod = dialog.findViewById(R.id.et_medicine_using_method);
                            etMedicineUsingMethod.setText(item.getMedicine_method());

                            // Confirm re-reads the text because it may have been typed directly. A
                            // count above the limit is reset to the limit and the dialog stays
                            // open so the user confirms again, and a count of 0 or less only shows
                            // the minimum-1 toast.
                            dialog.findViewById(R.id.tv_confirm).setOnClickListener(view -> {
                                try {
                                    int count = ConvertUtils.getInt(ConvertUtils.getString(etMedNum, true));
                                    if (count > 0) {
                                        if (count > item.getDose_limit()) {
                                            etMedNum.setText(String.valueOf(item.getDose_limit()));
                                            UiUtils.showToast(String.format("%s最多添加%s%s", item.getMedicine_name(), item.getDose_limit(), item.getUnit()));
                                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                            return;
                                        }

                                        // The dose is stored as the typed text, not as the parsed
                                        // count.
                                        item.updateMedicineDose(ConvertUtils.getString(etMedNum, true));
                                        item.setMedicine_method(ConvertUtils.getString(etMedicineUsingMethod));

                                        // Each indication string is wrapped in a
                                        // RecipeIndicationBean; a null or empty source gives an
                                        // empty list rather than null.
                                        List<RecipeIndicationBean> indicationList = new ArrayList<>();
                                        List<String> indications = item.getIndications();
                                        if (CollectionUtils.isNotEmpty(indications)) {
                                            for (String indication : indications) {
                                                indicationList.add(new RecipeIndicationBean(indication));
                                            }
                                        }
                                        item.setIndicationList(indicationList);

                                        // The posted object is the same instance held in records,
                                        // so the dose, method and indications set here also stay
                                        // on that row's item.
                                        RxBus.get().post(item);
                                        dialog.dismiss();
                                    } else {
                                        UiUtils.showToast(String.format("数量最小为1%s", item.getUnit()));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                            });
                        })
                        .setDismissButton(new int[]{R.id.tv_cancel})
                        .show(getSupportFragmentManager(), "addFinishedMedicineFromRepoToRecipe");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}
