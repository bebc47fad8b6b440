/*
 * A bottom dialog for choosing a prescription's recipe type, dosage form and pharmacy, with the
 * pharmacy list reloaded from RecipePresenter whenever a choice changes. setParams is expected
 * before showing, because initViewAndData makes its first type and pharmacy requests from those
 * fields. Picking a type or dosage-form tag, toggling a delivery filter, or choosing a new area
 * all change shared fields (recipe_type, dosage_form, express_dj, mAreaId) and then call
 * refreshPharmacies. setResult then rebuilds the shared pharmacies list that adapter2 displays.
 * Tapping a pharmacy row reports the selected type, pharmacy and positions to UiEventListener and
 * dismisses the dialog.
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
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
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
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.obmevio.bailuyiguan.ui.view.LoadingDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayout;
import com.jakewharton.rxbinding4.view.RxView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 处方流转类型选择弹窗
 */
public class DialogSelRecipeType extends AppDialogFrag {
    /**
     * Forwarded unchanged to the recipe-type request and to every pharmacy request.
     */
    private int from_channel_id;
    /**
     * Receives intro clicks, the final selection and area changes; every call site checks it for
     * null, so the dialog also works without a listener.
     */
    private UiEventListener uiEventListener;
    private double extraInquiryCost;
    private double doctorServiceCost;
    private int make_agreement;
    private int visitId;
    /**
     * Area id sent with each pharmacy request; it is overwritten when the user picks a city in the
     * area picker, so later refreshes use the new area.
     */
    private int mAreaId;
    private int mAddressAreaId;
    private int mAddressId;
    /**
     * The nested switch-pharmacy dialog, kept so that an intro click or a pharmacy pick can
     * dismiss it together with this dialog.
     */
    private DialogFragment mDialogFrag;
    /**
     * When true, the price and unavailability blocks are hidden on every pharmacy row.
     */
    private boolean curMedicineIsNull;
    /**
     * When true, setResult keeps only pharmacies whose code is "1" before it builds the list.
     */
    private boolean isAllMedicineAvailable; // 是否只显示全药房
    /**
     * Latest pharmacy response, stored by setResult.
     */
    private CalculatePricesResult result;
    /**
     * 85% of the screen height, for example 1700 px on a 2000 px screen; it sizes this dialog's
     * root and the nested switch-pharmacy window.
     */
    private int newHeight;
    /**
     * This and photo_type are only forwarded to the recipe-type request.
     */
    private int turn_type;
    private int photo_type;

    /**
     * Returns this so it can be chained with setParams and setUiEventListener before the dialog is
     * shown.
     */
    public DialogSelRecipeType setExtraInquiryCost(double extraInquiryCost) {
        this.extraInquiryCost = extraInquiryCost;
        return this;
    }

    public DialogSelRecipeType setDoctorServiceCost(double doctorServiceCost) {
        this.doctorServiceCost = doctorServiceCost;
        return this;
    }

    @BindView(R.id.tv_dialog_cancel)
    TextView tv_dialog_cancel;
    @BindView(R.id.recycler_1)
    RecyclerView recycler_1;
    @BindView(R.id.recycler_2)
    RecyclerView recycler_2;
    @BindView(R.id.tv_all_medicine_available)
    TextView tv_all_medicine_available; // 全药房配送

    @BindView(R.id.tv_dj_deliverable)
    TextView tv_dj_deliverable; // 代煎配送
    @BindView(R.id.tv_patient_area)
    TextView tvPatientArea;
    /**
     * Sectioned adapter over the shared pharmacies list; rows whose isHeader is set are bound by
     * convertHead, and all others by convert.
     */
    private BaseSectionQuickAdapter<CalculatePricesResult.PharmacyListBean.DataBean, BaseViewHolder> adapter2;
    private OptionsPickerView selectAreaPkv;
    /**
     * Created only when the recipe-type response arrives, so it stays null until then.
     */
    private GeneralRvAdapter<RecipeTypeSelectionResp.RecipeTypeListBean> adapter;
    /**
     * Server-provided types; the selected flag on these beans is the only record of which type is
     * chosen, and a pharmacy click reads it back.
     */
    private List<RecipeTypeSelectionResp.RecipeTypeListBean> recipeTypeList;
    /**
     * Both presenters are created without a view and are detached in onDestroy and again when the
     * dialog is dismissed.
     */
    public final RecipePresenter recipePresenter = new RecipePresenter(null);
    public final PharmacyExpressPresenter pharmacyExpressPresenter = new PharmacyExpressPresenter(null);
    @Override
    protected void getArgs(Bundle savedInstanceState) {

    }

    /**
     * Compared against "1", "7" and "9" and sent with each pharmacy request; the "" default keeps
     * the equals calls working before setParams runs.
     */
    protected String recipe_type = "";//当前选中类型
    /**
     * Set to a pack id when a dosage-form tag is chosen, or back to the type's own dosage form
     * otherwise.
     */
    protected int dosage_form;//当前选中剂型
    protected int pharmacy_id ;
    protected int num ;
    protected String medicine ;
    protected String patientId = "";
    /**
     * The type at setParams time; it never changes afterwards and getMedicine compares against it.
     */
    private String firstRecipeType = "";

    @Override
    public void onDestroy() {
        // Detach both presenters so that late responses no longer reach this fragment.
        super.onDestroy();
        recipePresenter.detachView();
        pharmacyExpressPresenter.detachView();
    }

    /**
     * One list instance owned by adapter2; setResult clears and refills it in place, so the
     * adapter keeps the same reference, and the switch-pharmacy dialog filters its rows from it.
     */
    private final List<CalculatePricesResult.PharmacyListBean.DataBean> pharmacies = new ArrayList<>();

    /**
     * Sizes the dialog, then starts two independent requests: recipe types for the first list and
     * pharmacies for the second, each ignored if the dialog is no longer showing when it returns.
     */
    @Override
    protected void initViewAndData(Dialog dialog) {
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mActivity.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Only the root layout gets this height; the dialog window itself is configured by
        // AppDialogFrag.
        newHeight = (int) (dm.heightPixels * 0.85f);
        RelativeLayout ll_sel_recipe_type = dialog.findViewById(R.id.ll_sel_recipe_type);
        ll_sel_recipe_type.setLayoutParams(new  FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, newHeight));
        recycler_1.setLayoutManager(new LinearLayoutManager(mActivity));
        recycler_2.setLayoutManager(new LinearLayoutManager(mActivity));
        // The callback runs after the request completes, so every view access is guarded by
        // isShowDialog to drop responses that arrive after dismissal.
        selectRecipeType(visitId, make_agreement, from_channel_id, response -> {
            if (!isShowDialog()) return;
                RecipeTypeSelectionResp resp = (RecipeTypeSelectionResp) response;
                 recipeTypeList = resp.getRecipeTypeList();
                // Marks the first bean whose type matches the current recipe_type; if none
                // matches, no type is highlighted and pharmacy clicks then skip onSelected.
                for (RecipeTypeSelectionResp.RecipeTypeListBean bean : recipeTypeList) {
                    if (recipe_type.equals(bean.getRecipe_type())) {
                        bean.setSelected(true);
                        break;
                    }
                }
            // Rows are rebound on each notifyDataSetChanged, so all visibility and child views are
            // reset here rather than once per holder.
            adapter = new GeneralRvAdapter<RecipeTypeSelectionResp.RecipeTypeListBean>(recipeTypeList) {

                @Override
                public void convert(VH holder, RecipeTypeSelectionResp.RecipeTypeListBean item, int position) {
                    ((TextView) holder.getView(R.id.tv_prescription_recipetype)).setText(item.getName());
                    TextView tvRecipeTag = (TextView) holder.getView(R.id.tv_recipe_tag);
                    String tag = item.getTag();
                    // The tag label appears only for a non-null, non-empty tag.
                    tvRecipeTag.setVisibility(tag != null && !tag.isEmpty() ? View.VISIBLE : View.GONE);
                    if (tag != null && !tag.isEmpty()) {
                        tvRecipeTag.setText(tag);
                    }
                    LinearLayout llMedicinePackRoot = (LinearLayout) holder.getView(R.id.ll_medicine_pack_root);
                    View viewHolder = holder.getView(R.id.view_holder);
                    List<RecipeOptionsResp.MedicinePackBean> medicinePack = item.getMedicinePack();
                    // The pack chooser needs more than one pack; with exactly one pack, or none,
                    // the spacer view_holder takes its place.
                    boolean isShow = !CollectionUtils.isEmpty(medicinePack) && medicinePack.size() > 1;
                    llMedicinePackRoot.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    viewHolder.setVisibility(!isShow ? View.VISIBLE : View.GONE);
                    // Tags are built only on the selected row and cleared otherwise;
                    // removeAllViews stops a recycled holder from piling up old tags.
                    if (item.isSelected() && isShow) {
                        llMedicinePackRoot.removeAllViews();
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(UiUtils.getDimens(R.dimen.dp_49), UiUtils.getDimens(R.dimen.dp_24));
                        lp.topMargin = UiUtils.getDimens(R.dimen.dp_5);
                        for (RecipeOptionsResp.MedicinePackBean medicinePackBean : item.getMedicinePack()) {
                            View dosageFormTagView = UiUtils.inflateView(mRv.getContext(), R.layout.layout_medicine_dosage_form_tag, null);
                            LinearLayout ll_dosage_form = dosageFormTagView.findViewById(R.id.ll_dosage_form);
                            TextView tv_dosage_form = dosageFormTagView.findViewById(R.id.tv_dosage_form);
                            tv_dosage_form.setText(medicinePackBean.getName());
                            // A tag starts selected when its pack id equals the current
                            // dosage_form.
                            dosageFormTagView.setSelected(medicinePackBean.getId() == dosage_form);
                            // Tapping an unselected tag clears its siblings and switches
                            // dosage_form to that pack. Tapping the selected tag deselects it and
                            // falls back to the type's own dosage form. Both paths reload
                            // pharmacies.
                            ll_dosage_form.setOnClickListener(v -> {
                                if (!dosageFormTagView.isSelected()) {
                                    for (int i = 0; i < llMedicinePackRoot.getChildCount(); i++) {
                                        View childAt = llMedicinePackRoot.getChildAt(i);
                                        childAt.setSelected(false);
                                    }
                                    dosageFormTagView.setSelected(true);
                                    recipe_type = item.getRecipe_type();
                                    dosage_form = (medicinePackBean.getId());
                                    refreshPharmacies();
                                } else {
                                    dosageFormTagView.setSelected(false);
                                    recipe_type = (item.getRecipe_type());
                                    dosage_form = (item.getDosage_form());
                                    refreshPharmacies();
                                }
                            });
                            llMedicinePackRoot.addView(dosageFormTagView, lp);
                        }
                    } else {
                        llMedicinePackRoot.removeAllViews();
                    }
                    View itemPharmacyName = holder.getView(R.id.item_pharmacy_name);
                    itemPharmacyName.setBackgroundColor(item.isSelected() ? UiUtils.getColor(R.color.c_f6f5f4) : Color.WHITE);
                    // Only an unselected type reacts. It clears every flag, selects this one and
                    // resets dosage_form to the type's default.
                    itemPharmacyName.setOnClickListener(v -> {
                        if (!item.isSelected()) {
                            for (RecipeTypeSelectionResp.RecipeTypeListBean bean1 :
                                    recipeTypeList) {
                                bean1.setSelected(false);
                            }
                            item.setSelected(true);
                            notifyDataSetChanged();
                            recipe_type = item.getRecipe_type();
                            dosage_form = item.getDosage_form();
                            // Must run before refreshPharmacies: it zeroes express_dj for types
                            // other than "1", and the request that follows sends express_dj.
                            refreshMedicineDeliver();
                            refreshPharmacies();
                        }
                    });
                }

                @Override
                public int getLayoutId(int viewType) {
                    return R.layout.item_choose_pharmacy_52;
                }
            };
            // Guards against the view reference being null when the response arrives.
            if (recycler_1 != null) {
                recycler_1.setAdapter(adapter);
            }
        });
        // Sets the filter visibility for the starting type before the first pharmacy request goes
        // out.
        refreshMedicineDeliver();
        // The list starts empty and is filled by setResult once the first response arrives.
        adapter2 = new PharmacyAdapter(R.layout.item_sel_recipe_type, R.layout.header_sel_recipe_type, pharmacies);
        recycler_2.setAdapter(adapter2);

        // The initial load also sets up the patient-area row; later reloads go through
        // refreshPharmacies, which skips that step so the click handler is subscribed only once.
        getRecipePharmacies(from_channel_id, mAreaId, mAddressAreaId, o -> {
            if (!isShowDialog()) return;
            CalculatePricesResult result = (CalculatePricesResult) o;
            // Cleared before the rebuild; convert sets it again for whichever row comes back
            // flagged as selected.
            curSelPharmacy = null;
            setPatientArea(dialog, result);
            setResult(result);
        });
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                recipePresenter.detachView();
                pharmacyExpressPresenter.detachView();
            }
        });
        tv_dialog_cancel.setOnClickListener(v -> {dialog.dismiss();});
    }

    /**
     * 刷新配送筛选条件
     */
    private void refreshMedicineDeliver() {
        // The all-medicine filter is always visible; the decoction filter shows only for type "1".
        // Leaving type "1" forces express_dj to 0, so a hidden filter never narrows the results.
        tv_all_medicine_available.setVisibility(View.VISIBLE);
        tv_dj_deliverable.setVisibility("1".equals(recipe_type) ? View.VISIBLE : View.GONE);
        if (!"1".equals(recipe_type)) express_dj = 0;
        tv_all_medicine_available.setSelected(isAllMedicineAvailable);
        // The listeners are reassigned on each call, replacing the earlier ones, so repeated calls
        // do not stack handlers.
        tv_all_medicine_available.setOnClickListener(v -> {
            isAllMedicineAvailable = !isAllMedicineAvailable;
            tv_all_medicine_available.setSelected(isAllMedicineAvailable);
            refreshPharmacies();
        });
        tv_dj_deliverable.setSelected(express_dj == 1);
        // Toggles the view and mirrors its state into express_dj as 1 or 0.
        tv_dj_deliverable.setOnClickListener(v -> {
            tv_dj_deliverable.setSelected(!tv_dj_deliverable.isSelected());
            express_dj = tv_dj_deliverable.isSelected() ? 1 : 0;
            refreshPharmacies();
        });
    }

    private boolean isMedicine() {
        int inIndex = ConvertUtils.contains(Arrays.asList("1", "2", "3", "4", "5", "6"), recipe_type,
                (s1, s2) -> s1.equals(s2));
        return inIndex >= 0;
    }

    /**
     * Either 0 or 1, sent with every pharmacy request.
     */
    protected int express_dj;

    /**
     * Stores the caller's context for the requests; recipe_type is also copied into
     * firstRecipeType, which getMedicine compares against later.
     */
    public DialogSelRecipeType setParams(String recipe_type, int dosage_form, int pharmacy_id, int num, String medicine
                             ,boolean curMedicineIsNull, String patientId, int visitId, int make_agreement, int from_channel_id, int mAreaId, int mAddressAreaId, int mAddressId, int turn_type, int photo_type) {
        this.recipe_type = recipe_type;
        this.firstRecipeType = recipe_type;
        this.dosage_form = dosage_form;
        this.pharmacy_id = pharmacy_id;
        this.num = num;
        this.medicine = medicine;
        this.curMedicineIsNull = curMedicineIsNull;
        this.patientId = patientId;
        this.visitId = visitId;
        this.make_agreement = make_agreement;
        this.from_channel_id = from_channel_id;
        this.mAreaId = mAreaId;
        this.mAddressAreaId = mAddressAreaId;
        this.mAddressId = mAddressId;
        this.turn_type = turn_type;
        this.photo_type = photo_type;
        return this;
    }

    public DialogSelRecipeType setUiEventListener(UiEventListener uiEventListener) {
        this.uiEventListener = uiEventListener;
        return this;
    }

    /**
     * Reloads using the current field values; it is called after every user change to type, tag,
     * filter or area.
     */
    private void refreshPharmacies() {
        getRecipePharmacies(from_channel_id, mAreaId, mAddressAreaId, o -> {
            if (!isShowDialog()) return;
            CalculatePricesResult result = (CalculatePricesResult) o;
            curSelPharmacy = null;
            setResult(result);
        });
    }

    /**
     * Also used for the nested switch-pharmacy list; its click handlers act on the outer dialog's
     * state (adapter2, curSelPharmacy, mDialogFrag, uiEventListener).
     */
    class PharmacyAdapter extends BaseSectionQuickAdapter<CalculatePricesResult.PharmacyListBean.DataBean, BaseViewHolder> {

        FlexboxLayout.LayoutParams lp;
        FlexboxLayout.LayoutParams areaLp;

        /**
         * The layout params are built once and reused for every tag and area view this adapter
         * adds.
         */
        public PharmacyAdapter(int layoutResId, int sectionHeadResId, List<CalculatePricesResult.PharmacyListBean.DataBean> data) {
            super(layoutResId, sectionHeadResId, data);
            lp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = UiUtils.getDimens(R.dimen.dp_5);
            lp.topMargin = UiUtils.getDimens(R.dimen.dp_5);
            areaLp = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            areaLp.rightMargin = UiUtils.getDimens(R.dimen.dp_3);
            areaLp.topMargin = UiUtils.getDimens(R.dimen.dp_4);
        }

        @Override
        protected void convertHead(BaseViewHolder helper, CalculatePricesResult.PharmacyListBean.DataBean item) {
            helper.setText(R.id.tv_pharmacy_type, item.header);
            // The header text colour depends on whether title_code is 1.
            helper.setTextColor(R.id.tv_pharmacy_type, item.getTitle_code()==1?Color.parseColor("#21252A"):UiUtils.getColor(R.color.app_text_color_red));
        }

        @Override
        protected void convert(BaseViewHolder helper, CalculatePricesResult.PharmacyListBean.DataBean item) {
            int position = helper.getBindingAdapterPosition();
            // The divider's visibility depends on whether this is the first row or the row above
            // it is a header.
            helper.setGone(R.id.view_line1, position == 0 || !getData().get(position-1).isHeader);
            helper.getView(R.id.rl_item_selector_pharmacy).setBackgroundResource(item.isBoolSelected()
                    ? R.drawable.shape_checked_medicines_provider
                    : R.drawable.shape_normal_medicines_provider);
            // Binding a row flagged as selected records it as the current pharmacy, so the
            // selection is known again after a rebuild.
            if (item.isBoolSelected()) {
                curSelPharmacy = item;
                curSelPharmacyPos = helper.getLayoutPosition();
            }
            AppImageLoader.loadImg(mActivity, item.getLogo(), (ImageView) helper.getView(R.id.iv_pharmacy_img));
            ((TextView) helper.getView(R.id.tv_pharmacy_name)).setText(item.getName());
            helper.setGone(R.id.tv_pharmacy_introduction, !item.isBoolSelected());
            // The intro click closes the nested dialog and this one, then hands the pharmacy to
            // the listener.
            helper.getView(R.id.tv_pharmacy_introduction).setOnClickListener(v -> {
                if (mDialogFrag != null) mDialogFrag.dismiss();
                DialogSelRecipeType.this.dismiss();
                if (uiEventListener != null) uiEventListener.onIntroClicked(item);
            });
            FlexboxLayout flexTag = helper.getView(R.id.flex_pharmacy_tag);
            // A null tag list counts as zero, which hides the tag flexbox.
            int count = item.getTags() == null ? 0 : item.getTags().size();
            flexTag.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
            if (count > 0) {
                // Recycled holders keep their previous tag views, so they are cleared before the
                // tags are added again.
                flexTag.removeAllViews();
                for (String tag : item.getTags()) {
                    TextView tv = new TextView(mActivity);
                    tv.setText(tag);
                    tv.setTextColor(UiUtils.getColor(R.color.white));
                    tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                    tv.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_pharmcy_tag));
                    tv.setPadding(
                            UiUtils.getDimens(R.dimen.dp_5),
                            UiUtils.getDimens(R.dimen.dp_2),
                            UiUtils.getDimens(R.dimen.dp_5),
                            UiUtils.getDimens(R.dimen.dp_2));
                    flexTag.addView(tv, lp);
                }
            }
            ((TextView) helper.getView(R.id.tv_pharmacy_service)).setText(item.getIntro());
            String remark = item.getRemark();
            helper.setGone(R.id.tv_pharmacy_remark, !TextUtils.isEmpty(remark));
            helper.setText(R.id.tv_pharmacy_remark, item.getRemark());
            List<String> express_areas = item.getExpress_areas();
            if (express_areas != null) {
                helper.setGone(R.id.cl_express_areas, express_areas.size() > 0);
                // The expanded flag lives on the bean, so it survives recycling; only this row is
                // rebound.
                helper.getView(R.id.view_express_areas_title).setOnClickListener(v -> {
                    item.setExpressAreasExpanded(!item.isExpressAreasExpanded());
                    notifyItemChanged(helper.getLayoutPosition());
                });
                FlexboxLayout flexExpressAreas = helper.getView(R.id.flex_express_areas);
                flexExpressAreas.setVisibility(item.isExpressAreasExpanded() ? View.VISIBLE : View.GONE);
                if (express_areas.size() > 0) {
                    flexExpressAreas.removeAllViews();
                    for (String express_area : express_areas) {
                        TextView tv = new TextView(mActivity);
                        tv.setText(express_area);
                        tv.setTextColor(Color.parseColor("#6E6E6E"));
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                        tv.setBackground(UiUtils.getDrawable(R.drawable.bg_shape_express_area));
                        tv.setPadding(
                                UiUtils.getDimens(R.dimen.dp_4),
                                UiUtils.getDimens(R.dimen.dp_1),
                                UiUtils.getDimens(R.dimen.dp_4),
                                UiUtils.getDimens(R.dimen.dp_1));
                        flexExpressAreas.addView(tv, areaLp);
                    }
                }
            }
            String pharmacy_notice = item.getPharmacy_notice();
            helper.setGone(R.id.view_line2, !TextUtils.isEmpty(pharmacy_notice));
            helper.setGone(R.id.iv_pharmacy_notice_icon, !TextUtils.isEmpty(pharmacy_notice));
            helper.setGone(R.id.tv_pharmacy_notice, !TextUtils.isEmpty(pharmacy_notice));
            if (!TextUtils.isEmpty(pharmacy_notice)) {
                helper.setText(R.id.tv_pharmacy_notice, pharmacy_notice);
            }
            LinearLayout ll_pharmacy_price = helper.getView(R.id.ll_pharmacy_price);
            LinearLayout ll_pharmacy_disabled = helper.getView(R.id.ll_pharmacy_disabled);
            TextView tv_medicine_suggest = helper.getView(R.id.tv_medicine_suggest);
            // Prices are shown only when a medicine list exists and the type is not "9"; otherwise
            // both the price block and the unavailable block are hidden.
            if (!curMedicineIsNull && !"9".equals(recipe_type)) {
                // Code "1" is the same test the all-medicine filter in setResult uses; any other
                // code shows the shortage message and, if present, the suggestion tips.
                boolean isAvailable = item.getCode().equals("1");
                ll_pharmacy_price.setVisibility(isAvailable ? View.VISIBLE : View.GONE);
                ll_pharmacy_disabled.setVisibility(isAvailable ? View.GONE : View.VISIBLE);
                if (isAvailable) {
                    ((TextView) helper.getView(R.id.tv_all_price)).setText(String.format("总计：%s", ConvertUtils.getDouble(item.getTotal_price(), 3)));
                    ((TextView) helper.getView(R.id.tv_price_info)).setText(String.format("单付：%s 加工费：%s", ConvertUtils.getDouble(item.getPrice(), 3), item.getProcess_price()));
                } else {
                    ((TextView) helper.getView(R.id.tv_pharmacy_shortage)).setText(item.getMsg());
                    String tips = item.getTips();
                    tv_medicine_suggest.setVisibility(!tips.isEmpty()?View.VISIBLE:View.GONE);
                    if (!tips.isEmpty()) tv_medicine_suggest.setText(tips);
                }
            } else {
                ll_pharmacy_price.setVisibility(View.GONE);
                ll_pharmacy_disabled.setVisibility(View.GONE);
            }
            // The switch link appears only on the selected row of a pharmacy that has a positive
            // supplier_brand_id.
            helper.setGone(R.id.tv_select_other_pharmacy, item.getSupplier_brand_id() > 0 && item.isBoolSelected());
            helper.getView(R.id.tv_select_other_pharmacy).setOnClickListener(v -> {
                // Opens a nested bottom dialog at newHeight that lists the shared pharmacies
                // sharing this supplier brand id. They are cloned with the brand id set to 0, so
                // the switch link never appears again inside the nested list.
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_select_other_pharmacy)
                        .windowConfig(window -> {
                            WindowManager.LayoutParams layoutParams = window.getAttributes();
                            layoutParams.height = newHeight;
                            window.setAttributes(layoutParams);
                        })
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(true)
                        .customEvent((binder, dialog) -> {
                            // Stored so that a selection made in the nested list can dismiss this
                            // nested dialog as well.
                            mDialogFrag = binder;
                            UiUtils.getView(TextView.class, dialog, R.id.tv_other_pharmacy_name).setText(item.getSupplier_brand_name());
                            dialog.findViewById(R.id.tv_dismiss).setOnClickListener(v2 -> binder.dismiss());
                            RecyclerView rv_select_other_pharmacy =  dialog.findViewById(R.id.rv_select_other_pharmacy);
                            rv_select_other_pharmacy.setLayoutManager(new LinearLayoutManager(mActivity));
                            List<CalculatePricesResult.PharmacyListBean.DataBean> pharmacyListBeans = ConvertUtils.convertList(pharmacies, i ->
                                    pharmacies.get(i).getSupplier_brand_id() == item.getSupplier_brand_id()
                            , bean -> {
                                CalculatePricesResult.PharmacyListBean.DataBean copy = bean.clone();
                                copy.setSupplier_brand_id(0);
                                return copy;
                            });
                            rv_select_other_pharmacy.setAdapter(new PharmacyAdapter(R.layout.item_sel_recipe_type, R.layout.header_sel_recipe_type, pharmacyListBeans));
                        })
                        .show(getChildFragmentManager(), getClass().getSimpleName());
            });
            // Clears the flag on every row of this adapter's data and flags the tapped one. It
            // then redraws the outer list and reports the selected type's index, the row position
            // and dosage_form. It closes both dialogs even when no type is flagged and the report
            // is skipped.
            helper.getView(R.id.rl_item_selector_pharmacy).setOnClickListener(v -> {
                for (CalculatePricesResult.PharmacyListBean.DataBean dataBean : getData()) dataBean.setBoolSelected(false);
                item.setBoolSelected(true);
                adapter2.notifyDataSetChanged();
                curSelPharmacy = item;
                curSelPharmacyPos = helper.getLayoutPosition();
                if (curSelPharmacy != null) {
                    if (uiEventListener != null) {
                        if (recipeTypeList != null) {
                            for (int i = 0; i < recipeTypeList.size(); i++) {
                                RecipeTypeSelectionResp.RecipeTypeListBean listBean = recipeTypeList.get(i);
                                if (listBean.isSelected()) {
                                    uiEventListener.onSelected(listBean, curSelPharmacy , i, curSelPharmacyPos, dosage_form);
                                    break;
                                }
                            }
                        }
                    }
                    if (mDialogFrag != null) mDialogFrag.dismiss();
                    DialogSelRecipeType.this.dismiss();
                }
            });
        }
    }

    /**
     * Set by convert and by row clicks, and reset to null before each list rebuild.
     */
    private CalculatePricesResult.PharmacyListBean.DataBean curSelPharmacy;
    /**
     * Layout position of the selected row, passed on in onSelected.
     */
    private int curSelPharmacyPos;

    /**
     * Snapshots the old rows before clearing, because getPharmacies receives them together with
     * the current dosage_form. The all-medicine filter writes the reduced data back into the
     * response beans, so turning the filter off relies on refreshPharmacies fetching a fresh
     * response.
     */
    private  void setResult(CalculatePricesResult pharmacyListBeans) {
        if (!isShowDialog()) return;
        result = pharmacyListBeans;
        List<CalculatePricesResult.PharmacyListBean.DataBean> oldData = new ArrayList<>(pharmacies);
        pharmacies.clear();
        if (isAllMedicineAvailable) {
            ConvertUtils.list(pharmacyListBeans.getPharmacy_list(), pharmacyListBean -> {
                List<CalculatePricesResult.PharmacyListBean.DataBean> data = pharmacyListBean.getData();
                List<CalculatePricesResult.PharmacyListBean.DataBean> allPharmacies = ConvertUtils.filterList(data, (e, i) -> "1".equals(e.getCode()));
                pharmacyListBean.setData(allPharmacies);
                return false;
            });
        }
        List<CalculatePricesResult.PharmacyListBean.DataBean> pharmaciesData = pharmacyListBeans.getPharmacies(oldData, dosage_form);
        pharmacies.addAll(pharmaciesData);
        adapter2.notifyDataSetChanged();
        // A result made of one header row and no pharmacies, for example a single section whose
        // entries were all filtered out, shows the empty footer. Any other result removes it.
        if (pharmaciesData.size() == 1 && pharmaciesData.get(0).isHeader) {
            View footerView = UiUtils.inflateView(mActivity, R.layout.empty_no_pharmacy, null);
            TextView tv_text = footerView.findViewById(R.id.tv_text);
            // The empty message depends on the filters: both on or both off gives the generic
            // text, and each single filter has its own text.
            tv_text.setText(isAllMedicineAvailable && express_dj == 1 ?
                    "暂无符合条件的药房" :
                    (isAllMedicineAvailable ? "暂无药全药房" : (express_dj == 1 ? "暂无支持代煎配送的药房" : "暂无符合条件的药房")));
            adapter2.setFooterView(footerView);
        } else adapter2.removeAllFooterView();
    }

    private void refreshPharmacyByDosage(int dosageForm) {
        if (result == null) return;
        LoadingDialog.show(mActivity);
        UiUtils.postTaskDelay(LoadingDialog::dismiss , 300);
        List<CalculatePricesResult.PharmacyListBean.DataBean> oldData = new ArrayList<>(pharmacies);
        pharmacies.clear();
        if (isAllMedicineAvailable) {
            ConvertUtils.list(result.getPharmacy_list(), pharmacyListBean -> {
                List<CalculatePricesResult.PharmacyListBean.DataBean> data = pharmacyListBean.getData();
                List<CalculatePricesResult.PharmacyListBean.DataBean> allPharmacies = ConvertUtils.filterList(data, (e, i) -> "1".equals(e.getCode()));
                pharmacyListBean.setData(allPharmacies);
                return false;
            });
        }
        List<CalculatePricesResult.PharmacyListBean.DataBean> pharmaciesData = result.getPharmacies(oldData, dosageForm);
        pharmacies.addAll(pharmaciesData);
        adapter2.notifyDataSetChanged();
        if (pharmaciesData.size() == 1 && pharmaciesData.get(0).isHeader) {
            View footerView = UiUtils.inflateView(mActivity, R.layout.empty_no_pharmacy, null);
            TextView tv_text = footerView.findViewById(R.id.tv_text);
            tv_text.setText(isAllMedicineAvailable && express_dj == 1 ?
                    "暂无符合条件的药房" :
                    (isAllMedicineAvailable ? "暂无药全药房" : (express_dj == 1 ? "暂无支持代煎配送的药房" : "暂无符合条件的药房")));
            adapter2.setFooterView(footerView);
        } else adapter2.removeAllFooterView();
    }

    /**
     * Runs only when the response has a patient and the label view exists. Clicks are throttled to
     * one per 1500 ms, so a burst of taps sends one area request. The picker opens inside the
     * dialog root.
     */
    private void setPatientArea(Dialog dialog, CalculatePricesResult result) {
        if (result.getPatient() != null && tvPatientArea != null) {
            tvPatientArea.setText(Html.fromHtml(String.format("配送至：<font color=\"#D65F4C\">%s</font> 更换", result.getPatient().getArea_name())));
            RxView.clicks(tvPatientArea).throttleFirst(1500, TimeUnit.MILLISECONDS).subscribe(unit -> {
                pharmacyExpressPresenter.getPharmacyExpressAreas(UserConfig.getUserSessionId() ,resp -> {
                    if (!isShowDialog()) return;
                    List<List<PCDAreasResp.Province.City>> options2Items = resp.getCities();
                    selectAreaPkv = PickViewUtil.generatePickByCustomView(mActivity, resp.getProvinces(), options2Items, (options1, options2, options3) -> {
                        selectAreaPkv.dismiss();
                        // The city id comes from options2Items[options1][options2]; for example,
                        // options1=2 and options2=0 picks the first city of the third province.
                        // options3 is ignored.
                        int areaId = options2Items.get(options1).get(options2).getId();
                        // Stored so that refreshPharmacies and every later reload request this
                        // area.
                        mAreaId = areaId;
                        if (uiEventListener != null) uiEventListener.onAreaSelected(areaId);
                        tvPatientArea.setText(Html.fromHtml(String.format("配送至：<font color=\"#D65F4C\">%s</font> 更换", options2Items.get(options1).get(options2).getName())));
                        refreshPharmacies();
                    }, R.layout.layout_select_ship_area, view -> view.findViewById(R.id.tv_pv_commit).setOnClickListener(v -> {
                        // The commit button calls returnData, which triggers the selection
                        // callback above.
                        selectAreaPkv.returnData();
                    }), 0, (ViewGroup) dialog.findViewById(R.id.ll_sel_recipe_type));
                });
            });
        }
    }

    /**
     * Calls back to the host screen. onSelected receives, in order, the selected type bean, the
     * pharmacy, the type's index in recipeTypeList, the pharmacy's layout position and the current
     * dosage_form.
     */
    public interface UiEventListener {
        void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean cb);

        void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean a, CalculatePricesResult.PharmacyListBean.DataBean b, int c, int d, int e);

        void onAreaSelected(int areaId);
    }

    @Override
    protected int getContentView() {
        return R.layout.dialog_sel_recipe_type_52;
    }

    /**
     * Reads the live recipe_type, dosage_form, pharmacy_id, num and express_dj at call time, so
     * callers change those fields first and then call this. It is protected so subclasses can
     * replace the request.
     */
    protected void getRecipePharmacies(int from_channel_id, int areaId, int addressAreaId, ResultCallback callback) {
        recipePresenter.getRecipePharmacies(mActivity, UserConfig.getUserSessionId(), recipe_type, dosage_form, pharmacy_id, num, getMedicine(), 1, patientId, express_dj, from_channel_id, areaId, addressAreaId, callback);
    }

    /**
     * Sends turn_type and photo_type together with the visit parameters.
     */
    protected void selectRecipeType(int visitId, int make_agreement, int from_channel_id, ResultCallback callback) {
        recipePresenter.selectRecipeType(mActivity, UserConfig.getUserSessionId(), make_agreement, visitId, from_channel_id, turn_type, photo_type, callback);
    }

    /**
     * The medicine is sent only while the current type is on the same side of "7" as the starting
     * type. For example, starting at "7" and still at "7" sends it, while starting at "1" and
     * switching to "7" sends "".
     */
    private String getMedicine() {
        if (firstRecipeType.equals("7")) {//初始是膏方
            return recipe_type.equals("7") ? medicine : "";
        } else {//初始是其他
            return !recipe_type.equals("7") ? medicine : "";
        }
    }

    @Override
    protected boolean isRelativeDistance() {
        return true;
    }

    @Override
    protected void onClickEvent(View view) {

    }

    @Override
    protected View[] getClickComponents() {
        return new View[0];
    }

    /**
     * Together with the neighbouring overrides, this mirrors the settings of the nested dialog
     * built in PharmacyAdapter: relative width, bottom window, outside clickable and the
     * CustomTransDialog theme.
     */
    @Override
    protected boolean getBottomWindow() {
        return true;
    }

    @Override
    protected boolean getOutsideClickable() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.CustomTransDialog;
    }
}
