/*
 * Shows a bottom dialog listing pharmacies with their prices for a prescription and reports the
 * pharmacy the user picks. Callers configure it through the chained setters and then call show.
 * initViewAndData sizes the window and wires the filter toggles. It then asks RecipePresenter for
 * recipe types, which supply the dosage-form tags, and asks the DataProvider for a price result.
 * setResult flattens that result into pharmacyResults, the single list the section adapter draws
 * from. Each filter change (all-medicine, decoction delivery, dosage form, delivery area) calls
 * refreshPharmacies, which asks the provider again with the current values. Tapping an eligible
 * row reports the selection to the ClickListener and dismisses the dialog; dismissing detaches
 * both presenters.
 */
package com.obmevio.bailuyiguan.mvp.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PCDAreasResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeTypeSelectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PharmacySelectorDialog extends AppDialogFrag {

    /**
     * Created in initViewAndData before the first provider request, because setResult calls
     * notifyDataSetChanged and footer methods on it.
     */
    private BaseSectionQuickAdapter<CalculatePricesResult.PharmacyListBean.DataBean, BaseViewHolder> adapter;

    /**
     * Holds the most recently opened "other pharmacy" dialog so it can be dismissed together with
     * this one when a row is chosen or an introduction page is opened.
     */
    private DialogFragment mDialogFrag;

    /**
     * When true, every row hides both its price block and its shortage block; set through
     * setHideMedicineInfo.
     */
    private boolean curMedicineIsNull;

    /**
     * Its selected state mirrors isAllMedicineAvailable; each tap flips both and reloads.
     */
    @BindView(R.id.tv_all_medicine_available)
    TextView tv_all_medicine_available;
    /**
     * Shown only for recipeType 1; its selected state decides express_dj.
     */
    @BindView(R.id.tv_dj_deliverable)
    TextView tv_dj_deliverable;

    /**
     * Filled with one tag per medicine pack by refreshMedicineDoseForm; view_holder is shown in
     * its place when there is no choice to make.
     */
    @BindView(R.id.ll_medicine_pack_root)
    LinearLayout ll_medicine_pack_root;
    @BindView(R.id.view_holder)
    View view_holder;
    /**
     * Kept in a field so the picker's own select callback and commit button can reach it, to
     * dismiss it and to call returnData.
     */
    private OptionsPickerView selectAreaPkv;


    /**
     * Without a provider, neither the first load nor any refresh requests data, so the list stays
     * empty.
     */
    public PharmacySelectorDialog setDataProvider(DataProvider dataProvider) {
        this.mDataProvider = dataProvider;
        return this;
    }

    /**
     * Receives the provider's price result; a null result is ignored by the initial-load callback,
     * and late results after dismissal are dropped.
     */
    public interface DataReceiver {
        void put(CalculatePricesResult calculatePricesResult);
    }

    /**
     * Gets the current filter values plus this dialog's own RecipePresenter, so the provider's
     * requests go through the presenter that is detached on dismiss.
     */
    public interface DataProvider {
        void get(int expressDj, boolean isAllMedicineAvailable, int areaId, int dosageForm, RecipePresenter recipePresenter, DataReceiver dataReceiver);
    }

    /**
     * Used both for the main list and for the nested "other pharmacy" list, so rows in either list
     * share the same click, selection and dismiss behaviour.
     */
    class PharmacyAdapter extends BaseSectionQuickAdapter<CalculatePricesResult.PharmacyListBean.DataBean, BaseViewHolder> {
        /**
         * One LayoutParams instance is shared by every tag chip, and areaLp by every express-area
         * chip; -2 is WRAP_CONTENT.
         */
        FlexboxLayout.LayoutParams lp;
        FlexboxLayout.LayoutParams areaLp;

        public PharmacyAdapter(int layoutResId, int sectionHeadResId, List<CalculatePricesResult.PharmacyListBean.DataBean> data) {
            super(layoutResId, sectionHeadResId, data);
            lp = new FlexboxLayout.LayoutParams(-2, -2);
            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_5);
            lp.topMargin = UiUtils.getDimens(R.dimen.dp_5);

            areaLp = new FlexboxLayout.LayoutParams(-2, -2);
            areaLp.rightMargin = UiUtils.getDimens(R.dimen.dp_3);
            areaLp.topMargin = UiUtils.getDimens(R.dimen.dp_4);
        }

        @Override
        protected void convertHead(BaseViewHolder baseViewHolder, CalculatePricesResult.PharmacyListBean.DataBean item) {
            baseViewHolder.setText(R.id.tv_pharmacy_type, item.header);
            baseViewHolder.setTextColor(R.id.tv_pharmacy_type, item.getTitle_code() == 1 ? Color.parseColor("#21252A") : UiUtils.getColor(R.color.app_text_color_red));
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, CalculatePricesResult.PharmacyListBean.DataBean item) {
            // The divider's visibility is set from whether this is the first row or the row above
            // is not a section header.
            int adapterPosition = baseViewHolder.getBindingAdapterPosition();
            baseViewHolder.setGone(R.id.view_line1, adapterPosition == 0 || !getData().get(adapterPosition - 1).isHeader);

            // Code "1" means in stock. It decides between the price block and the shortage block
            // and, unless shortage selection is allowed, whether the row can be picked.
            boolean code = item.getCode().equals("1"); // 是否有货

            // The background marks the row whose boolSelected flag was set by the last tap.
            baseViewHolder.getView(R.id.rl_item_selector_pharmacy).setBackgroundResource(item.isBoolSelected() ? R.drawable.shape_checked_medicines_provider : R.drawable.shape_normal_medicines_provider);

            AppImageLoader.loadImg(mActivity, item.getLogo(), ((ImageView) baseViewHolder.getView(R.id.iv_pharmacy_img)));
            ((TextView) baseViewHolder.getView(R.id.tv_pharmacy_name)).setText(item.getName());
            baseViewHolder.setGone(R.id.tv_pharmacy_introduction, !item.isBoolSelected());
            // Closes the nested dialog (if any) and this dialog first, then opens the pharmacy's
            // introduction page in the in-app browser, keyed by pharmacy_id.
            baseViewHolder.getView(R.id.tv_pharmacy_introduction).setOnClickListener(v -> {
                if (mDialogFrag != null) mDialogFrag.dismiss();
                PharmacySelectorDialog.this.dismiss();
                new AppBrowser().open(mActivity, "https://service.example/mobile/pharmacy/intro?id=" + item.getPharmacy_id());
            });

            FlexboxLayout flexboxLayout = (FlexboxLayout) baseViewHolder.getView(R.id.flex_pharmacy_tag);
            // A null tag list counts as empty. removeAllViews is needed because holders are
            // recycled; without it, chips from earlier binds would pile up.
            int size = item.getTags() == null ? 0 : item.getTags().size();
            flexboxLayout.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
            if (size > 0) {
                flexboxLayout.removeAllViews();
                for (String s : item.getTags()) {
                    TextView textView = new TextView(mActivity);
                    textView.setText(s);
                    textView.setTextColor(UiUtils.getColor(R.color.white));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    textView.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_pharmcy_tag));
                    textView.setPadding(UiUtils.getDimens(R.dimen.dp_5), UiUtils.getDimens(R.dimen.dp_2), UiUtils.getDimens(R.dimen.dp_5), UiUtils.getDimens(R.dimen.dp_2));
                    flexboxLayout.addView(textView, lp);
                }
            }
            //设置服务
            ((TextView) baseViewHolder.getView(R.id.tv_pharmacy_service)).setText(item.getIntro());
            //设置备注
            baseViewHolder.setGone(R.id.tv_pharmacy_remark, !TextUtils.isEmpty(item.getRemark()));
            baseViewHolder.setText(R.id.tv_pharmacy_remark, item.getRemark());


            //设置快递地址
            List<String> express_areas = item.getExpress_areas();
            // The expanded state is stored on the bean, not the holder. A tap flips it and rebinds
            // just this row, so the state survives scrolling and recycling.
            if (express_areas != null) {
                baseViewHolder.setGone(R.id.cl_express_areas, express_areas.size() > 0);
                baseViewHolder.getView(R.id.view_express_areas_title).setOnClickListener(v -> {
                    item.setExpressAreasExpanded(!item.isExpressAreasExpanded());
                    // The position is read at click time, so it still points at this row if the
                    // list has shifted since binding.
                    notifyItemChanged(baseViewHolder.getLayoutPosition());
                });
                FlexboxLayout flexbox_express_areas = (FlexboxLayout) baseViewHolder.getView(R.id.flex_express_areas);
                flexbox_express_areas.setVisibility(item.isExpressAreasExpanded() ? View.VISIBLE : View.GONE);
                // Area chips are rebuilt on every bind for the same recycling reason as the tags.
                if (express_areas.size() > 0) {
                    flexbox_express_areas.removeAllViews();
                    for (String s : express_areas) {
                        TextView expressAreaView = new TextView(mActivity);
                        expressAreaView.setText(s);
                        expressAreaView.setTextColor(Color.parseColor("#6E6E6E"));
                        expressAreaView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        expressAreaView.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_express_area));
                        expressAreaView.setPadding(UiUtils.getDimens(R.dimen.dp_4), UiUtils.getDimens(R.dimen.dp_1), UiUtils.getDimens(R.dimen.dp_4), UiUtils.getDimens(R.dimen.dp_1));
                        flexbox_express_areas.addView(expressAreaView, areaLp);
                    }
                }
            }

            LinearLayout ll_pharmacy_price = baseViewHolder.getView(R.id.ll_pharmacy_price);
            LinearLayout ll_pharmacy_disabled = baseViewHolder.getView(R.id.ll_pharmacy_disabled);
            TextView tv_medicine_suggest = baseViewHolder.getView(R.id.tv_medicine_suggest);
            // For recipeType 9, or when medicine info is hidden, the row shows neither price nor
            // shortage, whatever its stock code.
            if (curMedicineIsNull || 9 == recipeType) {
                ll_pharmacy_price.setVisibility(View.GONE);
                ll_pharmacy_disabled.setVisibility(View.GONE);
            } else {
                // In stock shows the total plus per-dose and processing prices; out of stock shows
                // the shortage message and, if tips is non-empty, a suggestion line.
                ll_pharmacy_price.setVisibility(code ? View.VISIBLE : View.GONE);
                ll_pharmacy_disabled.setVisibility(code ? View.GONE : View.VISIBLE);
                if (code) {
                    ((TextView) baseViewHolder.getView(R.id.tv_all_price)).setText(String.format("总计：%s", ConvertUtils.getDouble(item.getTotal_price(), 3)));
                    ((TextView) baseViewHolder.getView(R.id.tv_price_info)).setText(String.format("单付：%s 加工费：%s", ConvertUtils.getDouble(item.getPrice(), 3), item.getProcess_price()));
                } else {
                    ((TextView) baseViewHolder.getView(R.id.tv_pharmacy_shortage)).setText(item.getMsg());

                    String tips = item.getTips();
                    tv_medicine_suggest.setVisibility(tips.isEmpty() ? View.GONE : View.VISIBLE);
                    if (!tips.isEmpty()) tv_medicine_suggest.setText(tips);
                }
            }


            // Offered only on the selected row of a pharmacy with a supplier brand id above 0.
            // Clones shown in the nested list get id 0, so a nested row never offers a further
            // nested list.
            baseViewHolder.setGone(R.id.tv_select_other_pharmacy, item.getSupplier_brand_id() > 0 && item.isBoolSelected());
            baseViewHolder.getView(R.id.tv_select_other_pharmacy).setOnClickListener(v -> {
                // 查看其它药房事件
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_select_other_pharmacy)
                        .windowConfig(window -> {
                            // Uses the same height as this dialog, two thirds of the screen,
                            // computed in initViewAndData.
                            WindowManager.LayoutParams attrParams = window.getAttributes();
                            attrParams.height = newHeight;
                            window.setAttributes(attrParams);
                        })
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(true)
                        .customEvent((dialogFragment, dialog) -> {
                            // Recorded so that picking a row in the nested list also closes this
                            // nested dialog.
                            mDialogFrag = dialogFragment;
                            UiUtils.getView(TextView.class, dialog, R.id.tv_other_pharmacy_name).setText(item.getSupplier_brand_name());
                            dialog.findViewById(R.id.tv_dismiss).setOnClickListener(v1 -> {
                                dialogFragment.dismiss();
                            });
                            RecyclerView rv_select_other_pharmacy = dialog.findViewById(R.id.rv_select_other_pharmacy);
                            rv_select_other_pharmacy.setLayoutManager(new LinearLayoutManager(mActivity));
                            // Collects every entry of pharmacyResults with the tapped item's
                            // supplier brand id, the tapped item included, as clones. The nested
                            // list's selection flags are therefore separate from the main list,
                            // and the listener receives the nested list with an index into it.
                            List<CalculatePricesResult.PharmacyListBean.DataBean> otherDatas = ConvertUtils.convertList(pharmacyResults, i -> pharmacyResults.get(i).getSupplier_brand_id() == item.getSupplier_brand_id(), dataBean -> {
                                CalculatePricesResult.PharmacyListBean.DataBean clone = dataBean.clone();
                                clone.setSupplier_brand_id(0);
                                return clone;
                            });
                            rv_select_other_pharmacy.setAdapter(new PharmacyAdapter(R.layout.item_sel_recipe_type, R.layout.header_sel_recipe_type, otherDatas));
                        })
                        .show(getChildFragmentManager(), getClass().getSimpleName());
            });
            // Selection is allowed when the row is in stock or shortage selection was enabled;
            // otherwise the row's message is shown as a toast.
            baseViewHolder.getView(R.id.rl_item_selector_pharmacy).setOnClickListener(v -> {
                // 选中项
                if (code || isShortageCanSel) {
                    // Clears every flag in this adapter's list so exactly one row carries
                    // boolSelected, then redraws all rows.
                    List<CalculatePricesResult.PharmacyListBean.DataBean> data = getData();
                    for (CalculatePricesResult.PharmacyListBean.DataBean dataBean : data) {
                        dataBean.setBoolSelected(false);
                    }
                    item.setBoolSelected(true);
                    notifyDataSetChanged();

                    // The reported index is the first row whose selected string is "1", a field
                    // separate from the boolSelected flag just set. If no row has it, no callback
                    // fires and the dialog stays open.
                    for (int i = 0; i < data.size(); i++) {
                        CalculatePricesResult.PharmacyListBean.DataBean dataBean = data.get(i);
                        String selected = dataBean.getSelected();
                        if (selected != null && selected.equals("1")) {
                            if (clicklistener != null) {
                                // Passes the dosage form currently chosen through the tags, not
                                // necessarily the one given to setDosage_form.
                                clicklistener.onClick(data, i, dosage_form);
                            }
                            if (mDialogFrag != null) {
                                mDialogFrag.dismiss();
                            }
                            PharmacySelectorDialog.this.dismiss();
                            break;
                        }
                    }
                } else {
                    ToastUtil.showToast(item.getMsg());
                }
            });

        }

    }

    private DataProvider mDataProvider;

    /**
     * Final and only changed in place with clear and addAll, so the adapter, which was given this
     * exact list, always sees the current rows.
     */
    private final List<CalculatePricesResult.PharmacyListBean.DataBean> pharmacyResults = new ArrayList<>();
    /**
     * Both presenters live as long as the dialog and are detached in the dismiss listener.
     */
    private final PharmacyExpressPresenter pharmacyExpressPresenter = new PharmacyExpressPresenter(null);
    private final RecipePresenter recipePresenter = new RecipePresenter();

    /**
     * Starts from setAreaId and is replaced with the city id picked in the area picker before that
     * refresh.
     */
    private int areaId;

    /**
     * Two thirds of the display height in pixels; used for this dialog's root and for the nested
     * dialog's window.
     */
    private int newHeight;

    @BindView(R.id.tv_patient_area)
    TextView tvPatientArea;

    /**
     * visitType, make_agreement, from_channel_id and turn_type are sent with the recipe-type
     * request in selectRecipeType.
     */
    private int visitType;
    private int make_agreement;
    private int from_channel_id;
    private int turn_type;
    private double extraInquiryCost;
    private double doctorServiceCost;
    /**
     * Current dosage form id. The tags change it, refreshes send it to the provider, and the
     * listener receives it.
     */
    private int dosage_form;

    @BindView(R.id.rv_pharmacy_selector)
    RecyclerView rvPharmacySelector;
    //全药
    private boolean isAllMedicineAvailable;

    //代煎配送
    private int express_dj;
    @BindView(R.id.tv_recipe_type_name)
    TextView tvRecipeTypeName;
    @BindView(R.id.tv_dialog_cancel)
    TextView tv_dialog_cancel;

    public PharmacySelectorDialog setExtraInquiryCost(double extraInquiryCost) {
        this.extraInquiryCost = extraInquiryCost;
        return this;
    }

    public PharmacySelectorDialog setDoctorServiceCost(double doctorServiceCost) {
        this.doctorServiceCost = doctorServiceCost;
        return this;
    }

    public PharmacySelectorDialog setAreaId(int areaId) {
        this.areaId = areaId;
        return this;
    }


    //回调接口对象
    private ClickListener clicklistener;

    public PharmacySelectorDialog setOnConfirmListener(ClickListener clicklistener) {
        this.clicklistener = clicklistener;
        return this;
    }

    /**
     * 条目的点击事件处理类
     */
    public interface ClickListener {
        /**
         * 处理条目或按钮被点击的事件
         */
        void onClick(List<CalculatePricesResult.PharmacyListBean.DataBean> selectedPharmacy, int index, int dosage_form);
    }

    /**
     * The value becomes visit_type in the recipe-type request.
     */
    public PharmacySelectorDialog setV(int visitType) {
        this.visitType = visitType;
        return this;
    }

    public PharmacySelectorDialog setMake_agreement(int make_agreement) {
        this.make_agreement = make_agreement;
        return this;
    }

    public PharmacySelectorDialog setFrom_channel_id(int from_channel_id) {
        this.from_channel_id = from_channel_id;
        return this;
    }


    /**
     * The initial dosage form; the tag whose pack id equals it starts selected.
     */
    public PharmacySelectorDialog setDosage_form(int dosage_form) {
        this.dosage_form = dosage_form;
        return this;
    }


    public PharmacySelectorDialog setTurn_type(int turn_type) {
        this.turn_type = turn_type;
        return this;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }

    @Override
    protected void getArgs(Bundle bundle) {

    }

    @Override
    protected int getContentView() {
        return R.layout.layout_pharmacy_selector_dailog_52;
    }

    @Override
    protected View[] getClickComponents() {
        return new View[0];
    }

    @Override
    protected void onClickEvent(View v) {

    }

    @Override
    protected void initViewAndData(Dialog dialog) {
        tvRecipeTypeName.setText(CommonUtil.titles(recipeType));
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // For example, a 2400-pixel-tall display gives 2400 * 2 / 3 = 1600 pixels.
        newHeight = dm.heightPixels * 2 / 3;
        llPharmacySelectorDialog.setLayoutParams(new FrameLayout.LayoutParams(-1, newHeight));

        refreshMedicineDeliver();

        // Asynchronous. The isShowDialog guard stops a late response from touching views after
        // dismissal. Only the first entry whose recipe_type string equals recipeType builds the
        // dosage tags.
        selectRecipeType(visitType, make_agreement, from_channel_id, data -> {
            if (!isShowDialog()) return;
            for (RecipeTypeSelectionResp.RecipeTypeListBean recipeTypeListBean : ((RecipeTypeSelectionResp) data).getRecipeTypeList()) {
                if (TextUtils.equals(recipeTypeListBean.getRecipe_type(), String.valueOf(recipeType))) {
                    refreshMedicineDoseForm(recipeTypeListBean);
                    break;
                }
            }
        });

        rvPharmacySelector.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new PharmacyAdapter(R.layout.item_sel_recipe_type, R.layout.header_sel_recipe_type, pharmacyResults);
        rvPharmacySelector.setAdapter(adapter);
        if (mDataProvider != null) {
            // Initial load. Unlike refreshPharmacies, this callback also fills the delivery-area
            // label and binds the area picker to it.
            mDataProvider.get(express_dj, isAllMedicineAvailable, areaId, dosage_form, recipePresenter, result -> {
                if (!isShowDialog()) return;
                if (result == null) return;
                if (result.getPatient() != null && tvPatientArea != null) {
                    tvPatientArea.setText(Html.fromHtml(String.format("配送至：<font color=\"#D65F4C\">%s</font> 更换", result.getPatient().getArea_name())));
                    // throttleFirst ignores further taps within 1.5 seconds of one that opened the
                    // area request.
                    RxView.clicks(tvPatientArea).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(unit -> {
                        //更换地址
                        pharmacyExpressPresenter.getPharmacyExpressAreas(UserConfig.getUserSessionId(), resp -> {
                            if (!isShowDialog()) return;
                            // Cities are indexed by province then city. The picker returns those
                            // two indexes (the third is unused), and the chosen city's id and name
                            // replace areaId and the label before reloading.
                            List<List<PCDAreasResp.Province.City>> options2Items = resp.getCities();
                            selectAreaPkv = PickViewUtil.generatePickByCustomView(mActivity, resp.getProvinces(), options2Items, (options1, options2, options3) -> {
                                selectAreaPkv.dismiss();
                                areaId = options2Items.get(options1).get(options2).getId();
                                tvPatientArea.setText(Html.fromHtml(String.format("配送至：<font color=\"#D65F4C\">%s</font> 更换", options2Items.get(options1).get(options2).getName())));
                                refreshPharmacies();
                            }, R.layout.layout_select_ship_area, v -> {
                                v.findViewById(R.id.tv_pv_commit).setOnClickListener(v1 -> {
                                    // The custom commit button triggers returnData, which calls
                                    // the select callback above.
                                    selectAreaPkv.returnData();
                                });
                            }, 0, dialog.findViewById(R.id.ll_pharmacy_selector_dialog));
                        });

                    });
                }
                setResult(result);
            });
        }

        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Detaching here stops either presenter from delivering to this dialog after it
                // closes.
                pharmacyExpressPresenter.detachView();
                recipePresenter.detachView();
            }
        });
        // 取消
        tv_dialog_cancel.setOnClickListener(v -> {
            dialog.dismiss();
        });
    }

    /**
     * Tags appear only when the recipe type has more than one pack; with zero or one, the
     * placeholder view shows instead. Tapping an unselected tag makes it the only selected one and
     * sets its id. Tapping the selected tag clears it and falls back to the recipe type's default
     * dosage_form. Either way the list reloads.
     */
    private void refreshMedicineDoseForm(RecipeTypeSelectionResp.RecipeTypeListBean recipeTypeListBean) {
        List<RecipeOptionsResp.MedicinePackBean> medicinePack = recipeTypeListBean.getMedicinePack();
        boolean isDoseFromUseable = !CollectionUtils.isEmpty(medicinePack) && medicinePack.size() > 1;
        ll_medicine_pack_root.setVisibility(isDoseFromUseable ? View.VISIBLE : View.GONE);
        view_holder.setVisibility(isDoseFromUseable ? View.GONE : View.VISIBLE);
        // Cleared on every call, so a repeated recipe-type response does not duplicate tags.
        ll_medicine_pack_root.removeAllViews();
        if (isDoseFromUseable) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.getDimens(R.dimen.dp_49), UiUtils.getDimens(R.dimen.dp_24));
            lp.topMargin = UiUtils.getDimens(R.dimen.dp_5);
            for (RecipeOptionsResp.MedicinePackBean medicinePackBean : recipeTypeListBean.getMedicinePack()) {
                // Inflated without a parent, so the 49x24 dp size and top margin come from lp at
                // addView.
                View dosageFormView = UiUtils.inflateView(ll_medicine_pack_root.getContext(), R.layout.layout_medicine_dosage_form_tag, null);
                LinearLayout ll_dosage_form = dosageFormView.findViewById(R.id.ll_dosage_form);
                TextView tv_dosage_form = dosageFormView.findViewById(R.id.tv_dosage_form);

                tv_dosage_form.setText(medicinePackBean.getName());
                dosageFormView.setSelected(medicinePackBean.getId() == this.dosage_form);
                ll_dosage_form.setOnClickListener(v -> {
                    if (!dosageFormView.isSelected()) {
                        for (int i = 0; i < ll_medicine_pack_root.getChildCount(); i++) {
                            ll_medicine_pack_root.getChildAt(i).setSelected(false);
                        }
                        dosageFormView.setSelected(true);
                        dosage_form = medicinePackBean.getId();
                        refreshPharmacies();
                    } else {
                        dosageFormView.setSelected(false);
                        dosage_form = recipeTypeListBean.getDosage_form();
                        refreshPharmacies();
                    }
                });
                ll_medicine_pack_root.addView(dosageFormView, lp);
            }
        }
    }

    /**
     * 全药，代煎配送
     */
    private void refreshMedicineDeliver() {
        tv_all_medicine_available.setVisibility(View.VISIBLE);
        // Decoction delivery is offered only for recipeType 1; the all-medicine toggle is always
        // shown.
        tv_dj_deliverable.setVisibility(recipeType == 1
                ? View.VISIBLE
                : View.GONE);
        // 全药
        tv_all_medicine_available.setSelected(isAllMedicineAvailable);
        tv_all_medicine_available.setOnClickListener(v -> {
            isAllMedicineAvailable = !isAllMedicineAvailable;
            tv_all_medicine_available.setSelected(isAllMedicineAvailable);
            refreshPharmacies();
        });
        // 代煎
        tv_dj_deliverable.setSelected(express_dj == 1);
        tv_dj_deliverable.setOnClickListener(v -> {
            // The toggle's selected state is the source of truth; for example, selected gives
            // express_dj 1 and unselected gives 0.
            tv_dj_deliverable.setSelected(!tv_dj_deliverable.isSelected());
            express_dj = tv_dj_deliverable.isSelected() ? 1 : 0;
            refreshPharmacies();
        });
    }

    /**
     * Rebuilds rows from the stored result with an explicit dosage instead of dosage_form, without
     * a new request; returns at once if no result has arrived yet.
     */
    private void refreshPharmacyByDosage(int dosage) {
        if (result == null) return;
        // The loading dialog is closed after a fixed 300 ms, independent of the rebuild.
        LoadingDialog.show(mActivity);
        UiUtils.postTaskDelay(LoadingDialog::dismiss, 300);
        // The previous rows are copied before clearing and handed to getPharmacies together with
        // the dosage.
        List<CalculatePricesResult.PharmacyListBean.DataBean> oriSelectedDatas = new ArrayList<>(pharmacyResults);
        pharmacyResults.clear();

        // The filter writes the reduced lists back into the stored result's pharmacy_list, so the
        // removed pharmacies are gone from that result for any later rebuild.
        if (isAllMedicineAvailable) {
            ConvertUtils.list(result.getPharmacy_list(), pharmacyListBean -> {
                // 只保留有货的药房
                List<CalculatePricesResult.PharmacyListBean.DataBean> data = pharmacyListBean.getData();
                data = ConvertUtils.filterList(data, (t, i) -> "1".equals(t.getCode()));
                pharmacyListBean.setData(data);
                return false;
            });
        }

        List<CalculatePricesResult.PharmacyListBean.DataBean> pharmacies = result.getPharmacies(oriSelectedDatas, dosage);

        pharmacyResults.addAll(pharmacies);
        adapter.notifyDataSetChanged();
        // A list holding only one header means no pharmacy rows. A footer then explains why: for
        // example, only the all-medicine filter on gives the all-medicine message, only decoction
        // gives the decoction message, and both or neither give the generic one.
        if (pharmacies.size() == 1 && pharmacies.get(0).isHeader) {
            View emptyPage = UiUtils.inflateView(mActivity, R.layout.empty_no_pharmacy, null);
            TextView tvText = emptyPage.findViewById(R.id.tv_text);
            tvText.setText(isAllMedicineAvailable && express_dj == 1 ? "暂无符合条件的药房"
                    : isAllMedicineAvailable ? "暂无药全药房"
                    : express_dj == 1 ? "暂无支持代煎配送的药房"
                    : "暂无符合条件的药房");
            adapter.setFooterView(emptyPage);
        } else {
            // Any earlier empty-state footer is removed once rows exist.
            adapter.removeAllFooterView();
        }
    }

    /**
     * Set through setShortageCanSel; lets out-of-stock rows be selected instead of showing their
     * message as a toast.
     */
    private boolean isShortageCanSel;

    private boolean isMedicine() {
        // ConvertUtils.contains yields an index, and >= 0 means found, so types 1 to 6 count. The
        // == comparison works because small boxed Integers are cached instances.
        List<Integer> medicineTypes = Arrays.asList(1, 2, 3, 4, 5, 6);
        return ConvertUtils.contains(medicineTypes, recipeType, (o1, o2) -> o1 == o2) >= 0;
    }

    public PharmacySelectorDialog setRecipeType(int recipeType) {
        this.recipeType = recipeType;
        return this;
    }

    /**
     * Drives the title, whether decoction delivery is offered (1), whether prices are hidden (9),
     * and which recipe-type entry supplies the dosage forms.
     */
    private int recipeType;

    /**
     * 缺货可选
     */
    public PharmacySelectorDialog setShortageCanSel(boolean isShortageCanSel) {
        this.isShortageCanSel = isShortageCanSel;
        return this;
    }

    /**
     * 隐藏价格信息
     */
    public PharmacySelectorDialog setHideMedicineInfo(boolean curMedicineIsNull) {
        this.curMedicineIsNull = curMedicineIsNull;
        return this;
    }


    protected void selectRecipeType(int visit_type, int make_agreement, int from_channel_id, ResultCallback resultCallback) {
        // Sends the current session id and turn_type along with the caller's values; the callback
        // receives a RecipeTypeSelectionResp.
        recipePresenter.selectRecipeType(mActivity, UserConfig.getUserSessionId(), make_agreement, visit_type, from_channel_id, turn_type, resultCallback);
    }


    @Override
    public void show(FragmentManager manager, String tag) {
        // Any exception from showing is only printed, for example the IllegalStateException
        // FragmentManager throws after state is saved; the dialog then simply does not appear.
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The latest price result; kept so refreshPharmacyByDosage can rebuild rows without a new
     * request.
     */
    private CalculatePricesResult result;

    private void setResult(CalculatePricesResult result) {
        // Drops results that arrive after the dialog has closed, since the views and adapter are
        // no longer shown.
        if (!isShowDialog()) return;
        this.result = result;
        List<CalculatePricesResult.PharmacyListBean.DataBean> oriSelectedDatas = new ArrayList<>(pharmacyResults);
        pharmacyResults.clear();
        if (isAllMedicineAvailable) {
            ConvertUtils.list(result.getPharmacy_list(), pharmacyListBean -> {
                // 只保留有货的药房
                List<CalculatePricesResult.PharmacyListBean.DataBean> data = pharmacyListBean.getData();
                data = ConvertUtils.filterList(data, (t, i) -> "1".equals(t.getCode()));
                pharmacyListBean.setData(data);
                return false;
            });
        }

        // Built with the current dosage_form and the previous rows, so a refresh from any filter
        // uses the latest tag choice.
        List<CalculatePricesResult.PharmacyListBean.DataBean> pharmacies = result.getPharmacies(oriSelectedDatas, dosage_form);
        pharmacyResults.addAll(pharmacies);
        adapter.notifyDataSetChanged();
        if (pharmacies.size() == 1 && pharmacies.get(0).isHeader) {
            View emptyPage = UiUtils.inflateView(mActivity, R.layout.empty_no_pharmacy, null);
            TextView tvText = emptyPage.findViewById(R.id.tv_text);
            tvText.setText(isAllMedicineAvailable && express_dj == 1 ? "暂无符合条件的药房"
                    : isAllMedicineAvailable ? "暂无药全药房"
                    : express_dj == 1 ? "暂无支持代煎配送的药房"
                    : "暂无符合条件的药房");
            adapter.setFooterView(emptyPage);
        } else {
            adapter.removeAllFooterView();
        }
    }

    /**
     * 按当前筛选条件重新获取药房列表
     */
    private void refreshPharmacies() {
        // Sends all four current filter values. The reply goes straight to setResult, so the area
        // label and its picker binding from the first load stay as they are.
        if (mDataProvider != null) {
            mDataProvider.get(express_dj, isAllMedicineAvailable, areaId, dosage_form, recipePresenter, result -> setResult(result));
        }
    }

    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }


    /**
     * Root layout whose height is forced to newHeight, and the view the area picker is attached
     * to.
     */
    @BindView(R.id.ll_pharmacy_selector_dialog)
    RelativeLayout llPharmacySelectorDialog;
}
