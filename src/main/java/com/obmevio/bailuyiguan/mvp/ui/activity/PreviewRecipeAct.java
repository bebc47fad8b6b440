/*
 * Shows a preview list of prescriptions that are waiting to be sent, lets the doctor adjust,
 * delete, add or send them, and posts them to the server. The recipes and the delivery address
 * live in the static PreviewRecipeManager, which the editor screen and this screen share; the
 * adapter is built on that same list, so changing it changes what is drawn. Sending goes from
 * onSendRecipeClicked, through optional mobile or patient selection, into clickToSaveMultiRecipes.
 * The success callback then clears caches and drafts, may share or message the patient, and
 * finishes the flow through clearAndFinish.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aliyun.svideo.common.utils.FastClickUtil;
import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.Constant;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.OnlineRecipeDetailsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.db.prescription.CaseInfo;
import com.obmevio.bailuyiguan.db.prescription.PrescriptionBean;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.ApiHashMap;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CommonOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DiseaseCourseDetailResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineAttrV2;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineSelectedUnit;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PatientsByMobileResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.ChatPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipeDraftPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiBuilder;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.ActivityCollector;
import com.obmevio.bailuyiguan.ui.activities.ShowNormalPre;
import com.obmevio.bailuyiguan.ui.activities.TurnRecipeSavedSuccessfullyAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.CompoundMedicamentAct;
import com.obmevio.bailuyiguan.ui.activities.docpre.GenderUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.MedSolutionSampleVar;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.CustomActUtils;
import com.obmevio.bailuyiguan.utils.FileUtils;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.luck.picture.lib.decoration.WrapContentLinearLayoutManager;
import com.tencent.rtc.SimpleAlert;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.RongIMClient;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 开方预览
public class PreviewRecipeAct extends BaseActivity {
    @BindView(R.id.rv_preview_recipe)
    RecyclerView rvPreviewRecipe;
    @BindView(R.id.tv_recipe_total_price)
    TextView tvRecipeTotalPrice;
    @BindView(R.id.tv_recipe_send_confirm)
    TextView tvRecipeSendConfirm;
    @BindView(R.id.tv_send_recipe_to_wechat)
    TextView tvSendRecipeToWechat;
    /**
     * Container for the two send buttons; hidden when the first recipe is marked abolished.
     */
    @BindView(R.id.ll_send_multi_recipe)
    LinearLayout llSendMultiRecipe;

    /**
     * Bound to PreviewRecipeManager's live list, so removing or clearing entries there must be
     * followed by a notify call on this adapter.
     */
    private BaseQuickAdapter<OnlineRecipeDetailsResp, BaseViewHolder> adapter;
    /**
     * Header holder for the address row; it exists only after initialData has found at least one
     * recipe.
     */
    private ViewHolder vhHeader;
    /**
     * Footer holding the add-new-recipe button. It is null whenever the recipe count has reached
     * the allowed maximum.
     */
    private LinearLayout footer;
    /**
     * Server options, fetched lazily on the first refreshFooter; setFooter reads the multi-recipe
     * limit from it.
     */
    private CommonOptionsResp.OptionsBean options;

    /**
     * Read from the extras. It is passed to the detail screen, and in the save request it chooses
     * send_msg 1 instead of 2.
     */
    private boolean isSubAccountRecipe;
    private int collectionId;

    /**
     * Forwarded to the editor as isEditAgain when a recipe is adjusted.
     */
    private boolean reviewRecipe;
    private boolean createSelfPurchaseRecipe;
    private boolean sendRecipeToWechat;
    private boolean fromDraftBox;
    /**
     * Taken from the first recipe's is_abolish field. When true, delete, adjust and add-new do
     * nothing, and the send bar is hidden.
     */
    private boolean isAbolish; // 是否是废方
    /**
     * Computed once in initialData from the last recipe's turn type and delivery type; it controls
     * the send-to-WeChat button.
     */
    private boolean showSendToWx;

    /**
     * First recipe in the preview list. The add-new footer takes the patient id and turn type from
     * it and restores its data into the editor; it is also kept across process recreation.
     */
    OnlineRecipeDetailsResp onlineRecipeDetailsRespCache;

    /**
     * Stores the first-recipe cache so it survives state loss. The static manager list is not
     * written to the bundle here.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("recipeDetailsRespCache", onlineRecipeDetailsRespCache);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Restores the cache saved above; the cast matches the Serializable written in
        // onSaveInstanceState.
        onlineRecipeDetailsRespCache = (OnlineRecipeDetailsResp) savedInstanceState.getSerializable("recipeDetailsRespCache");
    }

    @Override
    public void appTitleReturnEvent() {
        returnToPrevious();
    }

    @Override
    public void onBackPressed() {
        returnToPrevious();
    }

    /**
     * Both back press and the title-bar return go through this confirmation. Only the positive
     * button finishes, so a stray back tap cannot drop the unsent recipes.
     */
    private void returnToPrevious() {
        SimpleAlert.with().setMsg("是否确定结束本次开方，结束开方后方案内容将不会保存。")
                .setCancelable(true).setPositive("结束开方", result -> finish())
                .setNegative("继续开方")
                .show(this);
    }

    /**
     * Binds the header views with ButterKnife. It keeps the root view so the adapter can add it as
     * a header.
     */
    static class ViewHolder {
        @BindView(R.id.ll_set_address)
        LinearLayout llSetAddress;
        @BindView(R.id.cl_patient_address_name_mobile)
        ConstraintLayout clPatientAddressNameMobile;
        @BindView(R.id.tv_patient_address)
        TextView tvPatientAddress;
        @BindView(R.id.tv_patient_name_mobile)
        TextView tvPatientNameMobile;
        @BindView(R.id.tv_reset_address)
        TextView tvResetAddress;

        private final View view;

        ViewHolder(View view) {
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Static store shared by every screen in the prescribing flow. Entries are keyed by their case
     * info's save_time, and one delivery address is applied to all of them.
     */
    public static class PreviewRecipeManager {
        /**
         * Null or an id of zero or less means no address is chosen; showAddress and
         * getRecipeAddressJson both use that rule.
         */
        private static PrescriptionBean.RecipeAddressBean recipeAddress;
        /**
         * Final, and used directly as the adapter's data list, so it is never replaced, only
         * mutated.
         */
        private static final List<OnlineRecipeDetailsResp> recipes = new ArrayList<>();

        public static PrescriptionBean.RecipeAddressBean getRecipeAddress() {
            return recipeAddress;
        }

        public static String getRecipeAddressJson() {
            // An empty string is sent when there is no usable address. For example, after clear()
            // sets idX to 0, this returns "".
            return recipeAddress == null || recipeAddress.getIdX() <= 0 ? "" : ConvertUtils.toJson(recipeAddress);
        }

        /**
         * Besides storing the address, it writes it into every queued prescription, so each recipe
         * saved later carries the same recipe_address.
         */
        public static void setRecipeAddress(PrescriptionBean.RecipeAddressBean recipeAddress) {
            PreviewRecipeManager.recipeAddress = recipeAddress;
            ConvertUtils.list(recipes, o -> {
                o.getPrescription().setRecipe_address(recipeAddress);
                return false;
            });
        }

        public static List<OnlineRecipeDetailsResp> getPreviewRecipes() {
            return recipes;
        }

        /**
         * Out-of-range indexes return null instead of throwing; showAddress relies on this when
         * the list is empty.
         */
        public static OnlineRecipeDetailsResp getPreviewRecipeIn(int location) {
            try {
                return recipes.get(location);
            } catch (Exception e) {
                return null;
            }
        }

        public static boolean isEmpty() {
            return getPreviewRecipes().isEmpty();
        }

        /**
         * Skips the recipe when another entry already has the same save_time string, so two
         * recipes with equal save times cannot both be queued.
         */
        public static void add(OnlineRecipeDetailsResp recipeDetailsResp) {
            int pos = ConvertUtils.contains(recipes, String.valueOf(recipeDetailsResp.getCaseInfo().getSave_time()), (o, o2) -> String.valueOf(o.getCaseInfo().getSave_time()).equals(o2));
            if (pos == -1) recipes.add(recipeDetailsResp);
        }

        /**
         * Looks up the entry by save_time as a string and removes it only when found; an unknown
         * key leaves the list as it is.
         */
        public static void remove(String saveTime) {
            int index = ConvertUtils.contains(recipes, saveTime, (o, o2) -> String.valueOf(o.getCaseInfo().getSave_time()).equals(o2));
            if (index > -1) recipes.remove(index);
        }

        public static void set(int pos, OnlineRecipeDetailsResp recipeDetailsResp) {
            recipes.set(pos, recipeDetailsResp);
        }

        /**
         * Empties the queue and resets the address to an id-0 placeholder, which every address
         * check treats as unset.
         */
        public static void clear() {
            recipes.clear();
            setRecipeAddress(new PrescriptionBean.RecipeAddressBean().setIdX(0));
        }

        /**
         * A positive time replaces the entry whose save_time equals it, or appends when none
         * matches. For example, with time 1700 and an entry saved at 1700, that slot is
         * overwritten. Zero or a negative time always goes through add, which still drops
         * duplicates by save_time.
         */
        public static void updatePreviewRecipe(OnlineRecipeDetailsResp multiRecipe, long time) {
            if (time > 0) {
                int index = ConvertUtils.contains(getPreviewRecipes(), time, (r, s) -> r.getCaseInfo().getSave_time() == s);
                if (index == -1) {
                    PreviewRecipeManager.add(multiRecipe);
                } else PreviewRecipeManager.set(index, multiRecipe);
            } else {
                PreviewRecipeManager.add(multiRecipe);
            }
        }
    }

    @Override
    protected void initialData(Intent intent) {
        // An event with status adjustRecipe closes any open detail screen and reopens the editor
        // for that recipe.
        addSubscription(RxBus.get().toFlowable(OnlineRecipeDetailsResp.class)
                .subscribe(onlineRecipeDetailsResp -> {
                    if (onlineRecipeDetailsResp.getStatus().equals("adjustRecipe")) {
                        ActivityCollector.finishActivityByClass(ShowNormalPre.class);
                        adjustRecipe(onlineRecipeDetailsResp);
                    }
                }));

        // Address pickers post their choice here. A non-null payload becomes the shared address
        // and the header is redrawn; a null payload is ignored.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class)
                .subscribe(response -> {
                    switch (response.getStatus()) {
                        case "rcSelectNewDoctorAddress":
                        case "rcSelectNewPatientAddress":
                            if (response.getMessage_obj() != null) {
                                PreviewRecipeManager.setRecipeAddress((PrescriptionBean.RecipeAddressBean) response.getMessage_obj());
                                showAddress();
                            }
                            break;
                    }
                }));

        // Each flag falls back to false, and collectionId to 0, when its key is missing.
        if (mExtras != null) {
            isSubAccountRecipe = mExtras.getBoolean("isSubAccountRecipe");
            collectionId = mExtras.getInt("collectionId");
            reviewRecipe = mExtras.getBoolean("reviewRecipe");
            createSelfPurchaseRecipe = mExtras.getBoolean("createSelfPurchaseRecipe");
            fromDraftBox = mExtras.getBoolean("fromDraftBox");
        }

        rvPreviewRecipe.setLayoutManager(new WrapContentLinearLayoutManager(this));
        List<OnlineRecipeDetailsResp> previewRecipes = PreviewRecipeManager.getPreviewRecipes();

        // With no queued recipes the screen stops here: no adapter, header, footer or send
        // handlers are set up.
        if (previewRecipes == null || previewRecipes.isEmpty()) return;
        int ivRecipeAdjust = R.id.tv_recipe_adjust;
        int ivRecipeDelete = R.id.tv_recipe_delete;
        int ivIsAbolish = R.id.iv_is_abolish;
        int titleName = R.id.tv_title_name;
        int pharmacyName = R.id.tv_recipe_pharmacy_name;
        int doctorInfo = R.id.tv_patient_info;
        int complaint = R.id.tv_disease_conclusion;
        int medicine = R.id.tv_recipe_medicine;
        int medicineUsingTitle = R.id.tv_medicine_using_title;
        int medicineUsing = R.id.tv_medicine_using;
        int medicinePrice = R.id.tv_medicine_price;

        // The first recipe seeds the cache, the shared address and the abolish flag for the whole
        // screen.
        onlineRecipeDetailsRespCache = previewRecipes.get(0);
        PrescriptionBean prescription = onlineRecipeDetailsRespCache.getPrescription();
        // Writing the address back through the manager also copies it into every other queued
        // recipe.
        PreviewRecipeManager.setRecipeAddress(prescription.getRecipe_address());
        isAbolish = "1".equals(prescription.getIs_abolish());

        // Each row summarises one queued recipe. The click handlers capture that row's recipe, so
        // delete and adjust act on the right entry even after earlier rows are removed.
        adapter = new BaseQuickAdapter<OnlineRecipeDetailsResp, BaseViewHolder>(R.layout.item_preview_recipe, previewRecipes) {
            @Override
            protected void convert(BaseViewHolder viewHolder, OnlineRecipeDetailsResp multiRecipe) {
                PrescriptionBean prescription = multiRecipe.getPrescription();
                viewHolder.setText(titleName, CommonUtil.titles(prescription.getInt_Recipe_type()));
                viewHolder.setText(pharmacyName, prescription.getPharmacy().getName());
                // Shows name, sex and age separated by spaces, for example "Li F 35".
                viewHolder.setText(doctorInfo, String.format("%s %s %s", prescription.getName(), prescription.getSex(), prescription.getAge()));
                viewHolder.setText(complaint, MedicineSelectedUnit.getComplaintData(prescription.getComplaint(), prescription.getRecipe_type(), prescription.getMedicine()));
                // The predicate integer < 3 chooses which medicines are listed as name, dose and
                // unit. The coloured count after them is the size of the full medicine list.
                viewHolder.setText(medicine, Html.fromHtml(String.format("%s等<font color=\"#D65F4C\">%s味</font>药材",
                        ConvertUtils.join(",", ConvertUtils.convertList(prescription.getMedicine(), integer -> integer < 3,
                                medicine -> String.format("%s%s%s", medicine.getMedicine_name(), medicine.getOriginalDose(), medicine.getUnit())), s -> s), prescription.getMedicine().size())));

                // With this BaseViewHolder the boolean is the visibility, so the usage title and
                // line appear only for recipe types 1 to 6 or the featured dosage form.
                viewHolder.setGone(medicineUsingTitle, (prescription.getInt_Recipe_type() >= 1
                        && prescription.getInt_Recipe_type() <= 6) || prescription.getInt_Recipe_type() == Constant.RecipeType.FEATURED_DOSAGE_FORM);

                viewHolder.setGone(medicineUsing, (prescription.getInt_Recipe_type() >= 1
                        && prescription.getInt_Recipe_type() <= 6) || prescription.getInt_Recipe_type() == Constant.RecipeType.FEATURED_DOSAGE_FORM);

                // A daily_days above 1 prints the number; otherwise the text says "every" day. For
                // example, daily_days 2 with daily_num 3 reads "2日3次", and daily_days 1 reads
                // "每日3次".
                String takeMedicineWay = String.format("服用<font color=\"#D65F4C\">%s</font>天，%s日<font color=\"#D65F4C\">%s</font>次，每次<font color=\"#D65F4C\">%s</font>g",
                        prescription.getDays(), prescription.getDaily_days() > 1 ? String.valueOf(prescription.getDaily_days()) : "每", prescription.getDaily_num(), prescription.getDaily_dose());
                String takeTabletWay = String.format("共<font color=\"#D65F4C\">%s</font>剂，%s日<font color=\"#D65F4C\">%s</font>剂，每日<font color=\"#D65F4C\">%s</font>次",
                        prescription.getNum(), prescription.getDaily_days() > 1 ? String.valueOf(prescription.getDaily_days()) : "每", prescription.getDaily_num(), prescription.getDaily_dose());
                String takeSlowTabletWay = String.format("共<font color=\"#D65F4C\">%s</font>剂，%s日<font color=\"#D65F4C\">%s</font>剂，每日<font color=\"#D65F4C\">%s</font>次",
                        prescription.getNum(), prescription.getDaily_days() > 1 ? String.valueOf(prescription.getDaily_days()) : "每", prescription.getDaily_num(), prescription.getDaily_dose());

                // Types 1–3 and the featured dosage form get the dose-count wording, and types 4–6
                // get the days and grams wording. Other types keep whatever text the recycled view
                // last held.
                switch (prescription.getInt_Recipe_type()) {
                    case 1:
                    case 2:
                    case 3:
                        viewHolder.setText(medicineUsing, Html.fromHtml(takeTabletWay));
                        break;
                    case 4:
                    case 5:
                    case 6:
                        viewHolder.setText(medicineUsing, Html.fromHtml(takeMedicineWay));
                        break;
                    case Constant.RecipeType.FEATURED_DOSAGE_FORM:
                        viewHolder.setText(medicineUsing, Html.fromHtml(takeSlowTabletWay));
                        break;
                }
                
                // Shows the pharmacy's preformatted total string; the screen total below is summed
                // from the numeric total_price instead.
                viewHolder.setText(medicinePrice, Html.fromHtml(String.format("费用<font color=\"#D65F4C\">%s</font>元", prescription.getPharmacy().getTotal_price_str())));

                // Deleting removes the entry from the shared list by save_time and then notifies
                // the adapter. It also refreshes the footer, which may reappear once the count
                // drops below the limit, and recomputes the total.
                viewHolder.getView(ivRecipeDelete).setOnClickListener(v -> {
                    if (isAbolish) return;
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_delete_preview_recipe)
                            .setOutsideClickable(true)
                            .addUiClickListener((whichButton, fragment) -> {
                                PreviewRecipeManager.remove(String.valueOf(multiRecipe.getCaseInfo().getSave_time()));
                                // Layout position is used because the header view shifts rows down
                                // by one in the adapter.
                                notifyItemRemoved(viewHolder.getLayoutPosition());
                                refreshFooter();
                                refreshTotalPrice(PreviewRecipeManager.getPreviewRecipes());
                            }, R.id.tv_delete_confirm)
                            .setDismissButton(R.id.tv_cancel)
                            .show(getSupportFragmentManager(), getClass().getSimpleName());
                });
                viewHolder.getView(ivRecipeAdjust).setOnClickListener(v -> {
                    if (isAbolish) return;
                    adjustRecipe(multiRecipe);
                });
                // Tapping the row body opens the read-only detail view; the abolish flag does not
                // block this.
                viewHolder.itemView.setOnClickListener(v -> {
                    ShowNormalPre.startAction(mActivity, multiRecipe, false, 0, 3,
                            multiRecipe.getPrescription().getTraced_at(), isSubAccountRecipe,
                            multiRecipe.getPrescription().getArea_id(), true, collectionId, false, createSelfPurchaseRecipe);
                });
                viewHolder.setGone(ivIsAbolish, isAbolish);
            }
        };
        // The header is inflated before refreshFooter, and showAddress needs vhHeader to be set
        // first.
        View headerView = UiUtils.inflateView(this, R.layout.layout_header_preview_recipe, null);
        vhHeader = new ViewHolder(headerView);
        showAddress();
        // Clearing sets the shared address to null, so the header goes back to the set-address
        // prompt.
        vhHeader.tvResetAddress.setOnClickListener(v -> {
            PreviewRecipeManager.setRecipeAddress(null);
            showAddress();
        });
        adapter.setHeaderView(vhHeader.view);
        refreshFooter();
        // Keeps the header and footer visible even when every recipe has been deleted.
        adapter.setHeaderFooterEmpty(true, true);
        rvPreviewRecipe.setAdapter(adapter);
        refreshTotalPrice(previewRecipes);
        // The send options are decided by the last queued recipe, not the first.
        PrescriptionBean onlyRecipe = previewRecipes.get(previewRecipes.size() - 1).getPrescription();
        int turnType = onlyRecipe.getTurn_type();
        String distributionMode = onlyRecipe.getType();
        // The button shows when the turn type is 0, or 1 with delivery type "5" or "2", and never
        // for self-purchase. For example, turn type 1 with type "3" hides it.
        showSendToWx = (turnType == 0 || (turnType == 1 && ConvertUtils.contains(Arrays.asList("5","2"), distributionMode, String::equals) >= 0)) && !createSelfPurchaseRecipe;
        tvSendRecipeToWechat.setVisibility(showSendToWx ? View.VISIBLE : View.GONE);
        // Both buttons share one handler. The flag is set first because the save success callback
        // reads it to decide whether to share before finishing. throttleFirst ignores repeat taps
        // within 3 seconds.
        RxView.clicks(tvSendRecipeToWechat).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            sendRecipeToWechat = true;
            onSendRecipeClicked(previewRecipes);
        });
        RxView.clicks(tvRecipeSendConfirm).throttleFirst(3, TimeUnit.SECONDS).subscribe(unit -> {
            sendRecipeToWechat = false;
            onSendRecipeClicked(previewRecipes);
        });
        // An abolished first recipe hides both send buttons.
        llSendMultiRecipe.setVisibility(isAbolish ? View.GONE : View.VISIBLE);
    }

    /**
     * Redraws the header from the shared address and rebinds both click listeners, because each
     * listener captures this call's address and visibility.
     */
    private void showAddress() {
        PrescriptionBean.RecipeAddressBean recipeAddress = PreviewRecipeManager.getRecipeAddress();
        // An address counts only when it is non-null and its id is positive.
        Boolean show = CommonUtil.nonNullCall(recipeAddress, false, r -> r.getIdX() > 0);
        vhHeader.llSetAddress.setVisibility(show ? View.GONE : View.VISIBLE);
        vhHeader.clPatientAddressNameMobile.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            vhHeader.tvPatientAddress.setText(String.format("%s%s", recipeAddress.getRegion(), recipeAddress.getAddressX()));
            vhHeader.tvPatientNameMobile.setText(String.format("%s %s", recipeAddress.getConsignee(), recipeAddress.getMobileX()));
        }
        // Null when the queue is empty; the listeners then pass an empty user id.
        OnlineRecipeDetailsResp onlineRecipeDetailsResp = PreviewRecipeManager.getPreviewRecipeIn(0);
        vhHeader.llSetAddress.setOnClickListener(v -> {
            selectAddress(CommonUtil.nonNullCall(onlineRecipeDetailsResp, "", r -> r.getPrescription().getUser_id()),
                    show ? recipeAddress.getIdX() : 0);
        });
        vhHeader.clPatientAddressNameMobile.setOnClickListener(v ->
                selectAddress(CommonUtil.nonNullCall(onlineRecipeDetailsResp, "", r -> r.getPrescription().getUser_id()),
                        show ? recipeAddress.getIdX() : 0));
    }

    /**
     * An empty user id opens the doctor-address picker with self-purchase set. Otherwise the
     * patient's own address list opens. Both pass the current address id, or 0 when none is set.
     */
    private void selectAddress(String userId, int addressId) {
        if (TextUtils.isEmpty(userId)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("createSelfPurchaseRecipe",true);
            bundle.putInt("addressId", addressId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectDoctorAddrAct.class, bundle);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("userId", userId);
            bundle.putInt("addressId", addressId);
            bundle.putBoolean("createRecipe", true);
            startNewAct(SelectPatientAddrAct.class, bundle);
        }
    }

    /**
     * 点击发送处方按钮
     */
    private void onSendRecipeClicked(List<OnlineRecipeDetailsResp> previewRecipes) {
        // Guards the case where every recipe was deleted from the preview.
        if (previewRecipes.isEmpty()) {
            UiUtils.showToast("请先添加处方");
            return;
        }
        // Stops when the permission check in RecipePermissionUtil fails.
        if (!RecipePermissionUtil.checkPermission(getSupportFragmentManager(), getClass().getSimpleName())) return;
        // The last recipe's turn type chooses the path: 0 saves at once, 1 resolves the patient's
        // mobile first, and 2 saves then shares unless it is self-purchase.
        PrescriptionBean onlyRecipe = previewRecipes.get(previewRecipes.size() - 1).getPrescription();
        switch (onlyRecipe.getTurn_type()) {
            case 0:
                clickToSaveMultiRecipes(null, previewRecipes, onlyRecipe.getTurn_type(), onlyRecipe.getPatient_id(), onlyRecipe.getMobile());
                break;
            case 1:
                // Collects each distinct mobile number once. For example, recipes with A, A and B
                // give [A, B], so the selection dialog opens.
                List<String> mobiles = ConvertUtils.convertList(ConvertUtils.deduplication(previewRecipes, (o, o2) -> o.getPrescription().getMobile().equals(o2.getPrescription().getMobile())),
                        o -> o.getPrescription().getMobile());
                if (mobiles.size() > 1) {
                    // A one-element array so the adapter's click lambda can change the chosen
                    // number.
                    String[] mobile = new String[]{""};
                    new AppSimpleDialogBuilder()
                            .setThemeResId(R.style.CustomScaleDialog)
                            .setContentViewId(R.layout.layout_select_turn_type_mobile)
                            .setOutsideClickable(true)
                            .customEvent(fragment -> {
                                if (mobiles.size() > 0) {
                                    RecyclerView rvMobiles = fragment.findViewById(R.id.rv_turn_type_mobile);
                                    rvMobiles.setLayoutManager(new LinearLayoutManager(this));
                                    rvMobiles.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_turn_type_mobile, mobiles) {
                                        @Override
                                        protected void convert(BaseViewHolder holder, String m) {
                                            // The checkbox follows the single chosen value, so
                                            // selecting one number and calling
                                            // notifyDataSetChanged unchecks the rest.
                                            holder.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, m.equals(mobile[0]));
                                            holder.setText(R.id.tv_available_pharmacy_name_of_dosage, m);
                                            holder.itemView.setOnClickListener(v -> {
                                                mobile[0] = m;
                                                notifyDataSetChanged();
                                            });
                                        }
                                    });
                                    // Closes the list dialog and opens an input dialog. A valid
                                    // typed number is written into every recipe; empty or badly
                                    // formatted input shows a toast and keeps the dialog open.
                                    fragment.findViewById(R.id.tv_change_mobile).setOnClickListener(v -> {
                                        fragment.dismiss();
                                        new AppSimpleDialogBuilder()
                                                .setThemeResId(R.style.CustomScaleDialog)
                                                .setContentViewId(R.layout.layout_input_patient_mobile)
                                                .setShowKeyboard(true, R.id.et_patient_mobile)
                                                .setOutsideClickable(true)
                                                .customEvent(fragment2 -> {
                                                    EditText etPatientMobile = UiUtils.getView(EditText.class, fragment2, R.id.et_patient_mobile);
                                                    fragment2.findViewById(R.id.tv_delete_confirm).setOnClickListener(v2 -> {
                                                        String patientMobile = ConvertUtils.getString(etPatientMobile);
                                                        if (TextUtils.isEmpty(patientMobile)) {
                                                            UiUtils.showToast("请填写转方电话号码");
                                                        } else if (ConvertUtils.checkPhoneNumber(patientMobile)) {
                                                            updateMobile(previewRecipes, patientMobile);
                                                            fragment2.dismiss();
                                                        } else {
                                                            ToastUtil.showToast("电话号码格式不正确");
                                                        }
                                                    });
                                                }).setDispatchTouchEvent(true)
                                                .show(getSupportFragmentManager(), getClass().getSimpleName());
                                    });
                                    // Applies the chosen number to all recipes without saving. The
                                    // next send tap then finds a single mobile and goes through
                                    // checkMobileAndSave.
                                    fragment.findViewById(R.id.tv_confirm_mobile).setOnClickListener(v -> {
                                        if (TextUtils.isEmpty(mobile[0])) {
                                            UiUtils.showToast("请选择转方电话号码");
                                        } else {
                                            updateMobile(previewRecipes, mobile[0]);
                                            fragment.dismiss();
                                        }
                                    });
                                }
                            }).show(getSupportFragmentManager(), getClass().getSimpleName());
                } else {
                    // A single mobile across all recipes goes straight to the patient lookup.
                    checkMobileAndSave(previewRecipes, onlyRecipe.getMobile(), onlyRecipe.getTurn_type(), onlyRecipe.getPatient_id());
                }
                break;
            // For self-purchase the save runs with no share entry. Otherwise the chosen WeChat or
            // work-chat entry is passed on, and saveSuccess later uses it.
            case 2:
                if (createSelfPurchaseRecipe) {
                    clickToSaveMultiRecipes(null, previewRecipes, onlyRecipe.getTurn_type(), onlyRecipe.getPatient_id(), onlyRecipe.getMobile());
                } else {
                    ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, shareEntry -> {
                        if (ShareUtil.WECHAT.equals(shareEntry)) {
                            clickToSaveMultiRecipes(shareEntry, previewRecipes, onlyRecipe.getTurn_type(), onlyRecipe.getPatient_id(), onlyRecipe.getMobile());
                        } else if (ShareUtil.WX_WORK.equals(shareEntry)) {
                            clickToSaveMultiRecipes(shareEntry, previewRecipes, onlyRecipe.getTurn_type(), onlyRecipe.getPatient_id(), onlyRecipe.getMobile());
                        }
                    });
                }
                break;
        }
    }

    /**
     * Reopens the editor with this recipe's data. It passes save_time as previewId, the key the
     * manager uses to find the entry. Any editor already open is finished first so only one
     * instance stays on the stack.
     */
    private void adjustRecipe(OnlineRecipeDetailsResp multiRecipe) {
        long saveTime = multiRecipe.getCaseInfo().getSave_time();
        PrescriptionBean prescription = multiRecipe.getPrescription();
        // Copies the pharmacy's consultation fee into the prescription so the restored editor
        // starts with it.
        prescription.setConsultation_fee(prescription.getPharmacy().getConsultation_fee());
        ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class);
        startActivity(new Intent(mActivity, CompoundMedicamentAct.class)
                .putExtra("isEditAgain", reviewRecipe)
                .putExtra("recipeType", prescription.getRecipe_type())
                .putExtra("targetId", prescription.getPatient_id())
                .putExtra("turnType", prescription.getTurn_type())
                .putExtra("isRestoreMedicine", true)
                .putExtra("restoreMedicineDetails", multiRecipe)
                .putExtra("inquiryId", 0)
                .putExtra("dosageForm", prescription.getDosage_form())
                .putExtra("previewId", saveTime)
                .putExtra("createSelfPurchaseRecipe", createSelfPurchaseRecipe)
                .putExtra("fromDraftBox", fromDraftBox)
                .putExtra("collectionId", collectionId));
    }

    /**
     * Sums the numeric total_price of every recipe. "#.##" rounds to two decimals and the regex
     * strips a trailing dot-zero. For example, 12.5 + 7.5 gives 20.0, shown as "20", and 10.456
     * shows as "10.46".
     */
    private void refreshTotalPrice(List<OnlineRecipeDetailsResp> multiRecipes) {
        ConvertUtils.Obj<Double> totalPrice = new ConvertUtils.Obj<>(0d);
        ConvertUtils.editObj(totalPrice, multiRecipes, (t, multiRecipe) -> t.set(t.get() + ConvertUtils.getDouble(multiRecipe.getPrescription().getPharmacy().getTotal_price())));
        tvRecipeTotalPrice.setText(Html.fromHtml(String.format("总计：<font color=\"#D65F4C\">%s</font>元",
                new DecimalFormat("#.##").format(totalPrice.get()).replaceAll("\\.0*$", ""))));
    }

    /**
     * Looks up existing patients by the mobile. If any are found the doctor must pick one;
     * otherwise the save goes to the original targetId.
     */
    private void checkMobileAndSave(List<OnlineRecipeDetailsResp> previewRecipes, String patientMobile,
                                    int turnType, String targetId) {
        Req.get(mActivity, ChatPresenter.class).getPatientsByMobile(mActivity, UserConfig.getUserSessionId(),
                patientMobile, patientsByMobileResp -> {
                    if (!patientsByMobileResp.getPatients().isEmpty()) {
                        new AppSimpleDialogBuilder()
                                .setThemeResId(R.style.CustomTransDialog)
                                .setContentViewId(R.layout.layout_select_patient_to_send_recipe)
                                .setRelativeWidthDistance(true)
                                .setBottomWindow(true).setOutsideClickable(true)
                                .customEvent(fragment -> {
                                    // The emptiness check reads getPatients, while the list shown
                                    // here comes from getPatientData.
                                    List<PatientsByMobileResp.PatientsBean> patients = patientsByMobileResp.getPatientData();
                                    RecyclerView rvSelectPatientToSendRecipe = fragment.findViewById(R.id.rv_select_patient_to_send_recipe);
                                    rvSelectPatientToSendRecipe.setLayoutManager(new LinearLayoutManager(mActivity));
                                    rvSelectPatientToSendRecipe.setAdapter(new BaseQuickAdapter<PatientsByMobileResp.PatientsBean, BaseViewHolder>(R.layout.item_select_patient_to_send_recipe, patients) {
                                        @Override
                                        protected void convert(BaseViewHolder holder, PatientsByMobileResp.PatientsBean patient) {
                                            // A new patient entry shows a placeholder drawable
                                            // instead of an avatar, and its sex and age line stays
                                            // hidden.
                                            Glide.with(mActivity)
                                                    .load(patient.isNewPatient() ? R.drawable.bg_daifuzhen : patient.getAvatar())
                                                    .into((ImageView) holder.getView(R.id.iv_login_account_avatar));
                                            holder.setText(R.id.tv_login_account_name, patient.getName());
                                            holder.setGone(R.id.tv_login_account_desc, !patient.isNewPatient());
                                            if (!patient.isNewPatient()) {
                                                holder.setText(R.id.tv_login_account_desc, String.format("%s %s", patient.getSex(), patient.getAge()));
                                            }
                                            holder.itemView.setBackground(UiUtils.getDrawable(patient.isSelected() ? R.drawable.bg_shape_patient_selected : R.drawable.bg_shape_patient_normal));
                                            // Only unselected rows get a listener; selecting one
                                            // clears every flag and marks this one, so at most one
                                            // stays selected.
                                            if (!patient.isSelected()) {
                                                holder.itemView.setOnClickListener(v -> {
                                                    for (PatientsByMobileResp.PatientsBean p : patients) {
                                                        p.setSelected(false);
                                                    }
                                                    patient.setSelected(true);
                                                    notifyDataSetChanged();
                                                });
                                            }
                                        }
                                    });
                                    // A separate presenter for patient creation, detached when the
                                    // dialog closes.
                                    ChatPresenter presenter = new ChatPresenter();
                                    fragment.findViewById(R.id.tv_confirm_send).setOnClickListener(v -> {
                                        // Saves for the first selected patient and stops. The
                                        // toast appears only when the loop reaches the last entry
                                        // without finding a selection.
                                        for (int i = 0; i < patients.size(); i++) {
                                            PatientsByMobileResp.PatientsBean patient = patients.get(i);
                                            if (!patient.isSelected()) {
                                                if (i == patients.size() - 1) {
                                                    UiUtils.showToast("请选择需要发送的患者");
                                                }
                                            } else {
                                                // A new patient is created first, using the first
                                                // recipe's name, sex and age. The save then uses the
                                                // id the server returns.
                                                if (patient.isNewPatient()) {
                                                    PrescriptionBean prescription = previewRecipes.get(0).getPrescription();
                                                    presenter.createPatient(UserConfig.getUserSessionId(), patientsByMobileResp.getUser_id(),
                                                            prescription.getName(), GenderUtil.getCodeByGender(prescription.getSex()),
                                                            prescription.getAge(), createPatientResp -> {
                                                                clickToSaveMultiRecipes(null, previewRecipes, turnType, createPatientResp.getPatient_id(), patientMobile);
                                                                fragment.dismiss();
                                                            });
                                                } else {
                                                    clickToSaveMultiRecipes(null, previewRecipes, turnType, patient.getId(), patientMobile);
                                                    fragment.dismiss();
                                                }
                                                break;
                                            }
                                        }
                                    });
                                    fragment.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            presenter.detachView();
                                        }
                                    });
                                }).show(getSupportFragmentManager(), getClass().getSimpleName());
                    } else {
                        // No matching patients, so the given targetId and mobile are used as they
                        // are.
                        clickToSaveMultiRecipes(null, previewRecipes, turnType, targetId, patientMobile);
                    }
                });
    }

    /**
     * Sets the mobile on every recipe, then refills the same list with the converted entries so
     * the shared store and the adapter hold the updated objects.
     */
    private void updateMobile(List<OnlineRecipeDetailsResp> multiRecipes,
                              String mobile) {
        List<OnlineRecipeDetailsResp> temp = ConvertUtils.convertList(multiRecipes, o -> {
            o.getPrescription().setMobile(mobile);
            return o;
        });
        multiRecipes.clear();
        multiRecipes.addAll(temp);
    }

    /**
     * The first call fetches options asynchronously and builds the footer in the callback; later
     * calls reuse the cached options.
     */
    private void refreshFooter() {
        if (options == null) {
            Req.get(mActivity, RecipePresenter.class).getCommonOptions(UserConfig.getUserSessionId(), commonOptionsResp -> {
                options = commonOptionsResp.getOptions();
                setFooter();
            });
        } else {
            setFooter();
        }
    }

    private void setFooter() {
        // The footer stays while the count is below the server limit. For example, with a limit of
        // 3 it shows at 2 recipes and is removed at 3.
        if (PreviewRecipeManager.getPreviewRecipes().size() < options.getMulti_recipe_num()) {
            // Inflated and subscribed only once. Removing it sets it to null, so it is rebuilt
            // with a fresh listener when it returns.
            if (footer == null) {
                footer = (LinearLayout) UiUtils.inflateView(this, R.layout.layout_footer_preview_recipe, null);
                // Taps within 1.5 seconds are dropped, and abolished recipes cannot be added to.
                RxView.clicks(footer.findViewById(R.id.tv_add_new_recipe)).throttleFirst(1500, TimeUnit.MILLISECONDS)
                        .subscribe(unit -> {
                            if (isAbolish) return;
                            String patientId = onlineRecipeDetailsRespCache.getPrescription().getPatient_id();
                            // The new recipe targets the cached first recipe's patient. Types "1"
                            // to "11" open the editor with that recipe restored and
                            // isRestoreMedicineFromPreview set; any other type shows an
                            // unsupported-type toast.
                            new UiBuilder().selectRecipeType(ActivityUtils.getTopActivity(), 1, 2, patientId, true, (recipeTypes, which, multiRecipe) -> {
                                switch (recipeTypes.get(which).getRecipe_type()) {
                                    case "1":
                                    case "2":
                                    case "3":
                                    case "4":
                                    case "5":
                                    case "6":
                                    case "7":
                                    case "8":
                                    case "9":
                                    case "10":
                                    case "11":
                                        ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class);
                                        RecipeTypeResp.RecipeTypesBean recipeTypesBean = recipeTypes.get(which);
                                        startActivity(new Intent(mActivity, CompoundMedicamentAct.class)
                                                .putExtra("recipeType", recipeTypesBean.getRecipe_type())
                                                .putExtra("targetId", patientId)
                                                .putExtra("turnType", onlineRecipeDetailsRespCache.getPrescription().getTurn_type())
                                                .putExtra("isRestoreMedicine", PreviewRecipeManager.getPreviewRecipes().size() > 0)
                                                .putExtra("restoreMedicineDetails", onlineRecipeDetailsRespCache)
                                                .putExtra("inquiryId", 0)
                                                .putExtra("dosageForm", recipeTypesBean.getDosage_form())
                                                .putExtra("collectionId", collectionId)
                                                .putExtra("createSelfPurchaseRecipe", createSelfPurchaseRecipe)
                                                .putExtra("fromDraftBox", fromDraftBox)
                                                .putExtra("isRestoreMedicineFromPreview", true));
                                        break;
                                    default:
                                        UiUtils.showToast("不支持的开方类型");
                                        break;
                                }
                            });
                        });
                // Added to the adapter so it appears after the last recipe row.
                adapter.setFooterView(footer);
            }
        } else if (footer != null) {
            // Drops the footer once the limit is reached and clears the field so it can be rebuilt
            // later.
            adapter.removeFooterView(footer);
            footer = null;
        }
    }

    /**
     * 保存多方
     */
    private void clickToSaveMultiRecipes(ShareUtil.ShareEntry shareEntry, List<OnlineRecipeDetailsResp> previewRecipes,
                                         int turnType, String targetId, String patientMobile) {
        // Writes the chosen patient id into every recipe before saving, so the saved data and the
        // cleanup below use the same target.
        List<OnlineRecipeDetailsResp> temp = ConvertUtils.convertList(previewRecipes, o -> {
            o.getPrescription().setPatient_id(targetId);
            return o;
        });
        // One callback serves both the single and multi save paths. On success it records
        // analytics, clears caches and drafts, and then either shares first or goes straight to
        // saveSuccess.
        ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp> resp = new ResultCallback.ResultCallbackWithFailResp<SavePhotoRecipeResp>() {
            @Override
            public void success(SavePhotoRecipeResp savePhotoRecipeResp) {
                sensorsData(temp, savePhotoRecipeResp, turnType, targetId);
                // For each saved recipe it deletes the local dose-solution and turn-type caches
                // and, when draftId is positive, the server draft; the delete results are ignored.
                ConvertUtils.list(temp, o -> {
                    PrescriptionBean recipe = o.getPrescription();
                    FileUtils.delMedicineSolutionCache(mActivity, targetId, recipe.getRecipe_type());
                    FileUtils.delTurnTypeCache(mActivity, recipe.getTurn_type(), recipe.getRecipe_type(), 0L, createSelfPurchaseRecipe);
                    int draftId = recipe.getDraftId();
                    if (draftId > 0) {
                        Req.get(mActivity, RecipeDraftPresenter.class).deleteDraft(UserConfig.getUserSessionId(), draftId, baseResp -> {
                        });
                    }
                    return draftId > 0;
                });
                // 只保存了一个方子时删除多方集合
                if (temp.size() == 1 && collectionId > 0) {
                    // A collection left with only one recipe is deleted on the server; a
                    // collectionId of 0 skips this.
                    Req.get(mActivity, RecipePresenter.class).deleteMultiRecipes(collectionId, baseResp -> {
                    });
                }
                // 是否微信分享
                if (sendRecipeToWechat) {
                    // With the WeChat flag set, the share link is shown first. saveSuccess runs
                    // from the share callback, or from a cancelled status with a toast.
                    ShareUtil.startShare(ShareUtil.getUMShare(ShareUtil.WECHAT, savePhotoRecipeResp.getShare(), mActivity), ShareUtil.WECHAT.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                        @Override
                        public void onWechatCallback(SHARE_MEDIA share_media, boolean status) {
                            saveSuccess(savePhotoRecipeResp);
                        }

                        @Override
                        public void onUserStatusChanged(boolean status) {
                            if (!status) {
                                ToastUtil.showToast("分享取消");
                                saveSuccess(savePhotoRecipeResp);
                            }
                        }
                    });
                } else {
                    saveSuccess(savePhotoRecipeResp);
                }
            }

            // send_msg 1 is the success branch. Turn types 1 and 2 lead to a purchase, share or
            // result screen; type 0 messages the patient. Every finishing branch ends with
            // clearAndFinish.
            private void saveSuccess(SavePhotoRecipeResp savePhotoRecipeResp) {
                switch (savePhotoRecipeResp.getSend_msg()) {
                    case 1:// 成功
                        if (turnType != 0) {
                            ToastUtil.showToast(savePhotoRecipeResp.getMessage());
                            // The last recipe provides the recipe type for the result screen.
                            PrescriptionBean prescriptionBean = temp.get(temp.size()-1).getPrescription();
                            SavePhotoRecipeResp.ShareBean shareBean = savePhotoRecipeResp.getShare();
                            if (createSelfPurchaseRecipe) {
                                Bundle bundle = new Bundle();
                                String recipeIds = savePhotoRecipeResp.getRecipe_ids();
                                // A comma in recipe_ids means several recipes were saved. Those
                                // ids open the multi-purchase screen; otherwise the single id
                                // opens the single-purchase screen.
                                bundle.putString("recipeId", recipeIds.contains(",") ? recipeIds : String.valueOf(savePhotoRecipeResp.getId()));
                                bundle.putString("userId", savePhotoRecipeResp.getUser_id());
                                bundle.putInt("turnType", turnType);
                                bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
                                startNewAct(recipeIds.contains(",") ? MultiRecipePurchaseAct.class : SingleRecipePurchaseAct.class, bundle);
                                clearAndFinish();
                            } else if (turnType == 2) {
                                // Only reached when not self-purchase, so shareEntry is the one
                                // picked on the share panel. The flow finishes only after a
                                // successful share; a cancel leaves the screen open.
                                ShareUtil.startShare(ShareUtil.getUMShare(shareEntry, shareBean, mActivity), shareEntry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                                    @Override
                                    public void onUserStatusChanged(boolean status) {
                                        if (!status) {
                                            ToastUtil.showToast("分享取消");
                                        }
                                    }

                                    @Override
                                    public void onWechatCallback(SHARE_MEDIA shareMedia, boolean status) {
                                        if (status) {
                                            // A login target id of 0 opens the full result screen
                                            // with the saved recipes; any other value opens the
                                            // sub-account result screen.
                                            if (UserConfig.getLoginTargetId() == 0) {
                                                Bundle bundle = new Bundle();
                                                bundle.putInt("turnType", turnType);
                                                bundle.putInt("recipeType", prescriptionBean.getInt_Recipe_type());
                                                bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                                bundle.putBoolean("isMultipleRecipe", temp.size() > 1);
                                                // The list is cast to Serializable for the bundle;
                                                // this is the same list whose patient ids were set
                                                // above.
                                                bundle.putSerializable("previewRecipes", (Serializable) temp);
                                                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                            } else {
                                                startNewAct(SubAccountForwardRecipeResultAct.class);
                                            }
                                            clearAndFinish();
                                        }
                                    }
                                });
                            } else {
                                if (UserConfig.getLoginTargetId() == 0) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("turnType", turnType);
                                    bundle.putInt("recipeType", prescriptionBean.getInt_Recipe_type());
                                    bundle.putInt("recipeId", savePhotoRecipeResp.getId());
                                    bundle.putBoolean("isMultipleRecipe", temp.size() > 1);
                                    bundle.putSerializable("previewRecipes", (Serializable) temp);
                                    startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle);
                                } else {
                                    startNewAct(SubAccountForwardRecipeResultAct.class);
                                }
                                clearAndFinish();
                            }
                        } else {
                            // The patient gets a chat message only when the doctor is not on a
                            // sub-account and a target id exists; otherwise only the server
                            // message is shown.
                            if (!isSubAccountRecipe && !TextUtils.isEmpty(targetId)) {
                                sensorsDataSendMsg(savePhotoRecipeResp, turnType, targetId);
                                String url = savePhotoRecipeResp.getUrl();
                                String recipeImg = "https://static.example/common/v2/recipe.png";
                                // Sends a rich card with the server's title, content and link. The
                                // success callback shows the server message, and failures are
                                // ignored.
                                RCUtils.sendRichContentMessage(targetId, savePhotoRecipeResp.getTitle(), savePhotoRecipeResp.getContent(), recipeImg, url, new RCUtils.MessageSendCallback() {
                                    @Override
                                    protected void onSuccess() {
                                        ToastUtil.showToast(savePhotoRecipeResp.getMessage());
                                    }

                                    @Override
                                    protected void onFail(RongIMClient.ConnectionErrorCode code) {
                                    }

                                    @Override
                                    protected void onFail(RongIMClient.ErrorCode code) {
                                    }
                                });
                                // Opens the conversation at once, without waiting for the message
                                // to be delivered.
                                RCUtils.startConversation(mActivity, targetId, "");
                            } else {
                                ToastUtil.showToast(savePhotoRecipeResp.getMessage());
                            }
                            clearAndFinish();
                        }
                        break;
                    default:
                        // Any other send_msg still counts as saved. It shows the server message,
                        // opens the sub-account result page for non-zero turn types, and ends the
                        // flow.
                        UiUtils.showToast(savePhotoRecipeResp.getMessage());
                        if (turnType != 0) {
                            startNewAct(SubAccountForwardRecipeResultAct.class);
                        }
                        clearAndFinish();
                        break;
                }
            }

            @Override
            public void fail(SavePhotoRecipeResp savePhotoRecipeResp) {
                // A failed save shows the server's check message in a dialog. Its dismiss button
                // only closes the dialog, leaving the recipes queued for editing.
                new AppSimpleDialogBuilder()
                        .setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_recipe_check_result)
                        .setOutsideClickable(true)
                        .customEvent(fragment -> {
                            UiUtils.getView(TextView.class, fragment, R.id.tv_check_result)
                                    .setText(savePhotoRecipeResp.getMessage());
                        }).setDismissButton(R.id.tv_modify_recipe)
                        .show(getSupportFragmentManager(), "DialogRecipeCheckResult");
            }
        };
        // The repeat-tap guard sits after the callback is built but before any request starts.
        if (FastClickUtil.isFastClick(0)) return;
        // One recipe uses the full saveRecipe request after refreshing the price version; several
        // recipes are sent together as JSON through saveMultiRecipes.
        if (temp.size() == 1) { // 单方保存
            OnlineRecipeDetailsResp recipeDetailsResp = temp.get(0);
            PrescriptionBean recipe = recipeDetailsResp.getPrescription();
            CaseInfo recipeInfo = recipeDetailsResp.getCaseInfo();
            Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), targetId, priceVersionResp -> {
                // The price version from the server is stored first, so the request below reads
                // the updated value from UserConfig.
                UserConfig.setPriceVersion(priceVersionResp.getPrice_version());
                Req.get(mActivity, RecipePresenter.class).saveRecipe(new ApiHashMap() {
                    {
                        put("session_id", UserConfig.getUserSessionId());
                        put("patient_id", targetId);
                        // Case info may be null. The inquiry id and common flag then fall back to
                        // 0, and the name comes from the prescription.
                        put("inquiry_id", recipeInfo == null ? 0 : recipeInfo.getInquiry_id());
                        put("is_common", recipeInfo == null ? 0 : recipeInfo.getIs_common());
                        put("name", recipeInfo == null ? recipe.getName() : recipeInfo.getCommonName());
                        put("complaint", MedicineSelectedUnit.getComplaintData(recipe.getComplaint(), recipe.getRecipe_type(), recipe.getMedicine(), true));
                        put("num", recipe.getNum());
                        put("days", recipe.getDays());
                        put("daily_num", recipe.getDaily_num());
                        put("daily_dose", recipe.getDaily_dose());
                        put("take_time", recipe.getTake_time());
                        put("take_method", recipe.getTake_method());
                        put("notes", recipe.getNotes());
                        put("revisited_at", recipe.getRevisited_at());
                        put("revisited_week", recipe.getRevisited_week());
                        put("medicine", ConvertUtils.toJson(ConvertUtils.convertList(recipe.getMedicine(), MedicineAttrV2::getObj)));
                        put("medicine_num", recipe.getMedicine_num());
                        put("medicine_weight", recipe.getMedicine_weight());
                        put("consultation_fee", recipe.getPharmacy().getConsultation_fee());
                        put("is_merged", ConvertUtils.getInt(recipe.getIs_merged()));
                        put("is_visible", ConvertUtils.getInt(recipe.getIs_visible()));
                        // Ingredients are sent only for recipe type 6; every other type sends an
                        // empty string.
                        put("ingredients", recipe.getInt_Recipe_type() == 6 ? ConvertUtils.toJson(recipe.getIngredients()) : "");
                        put("patient_name", recipe.getName());
                        put("sex", MedSolutionSampleVar.getSexCodeByDesc(recipe.getSex()));
                        put("age", recipe.getAge());
                        // Uses the mobile resolved by the send flow, which may differ from the one
                        // stored on the recipe.
                        put("mobile", patientMobile);
                        put("turn_type", String.valueOf(turnType));
                        put("pharmacy_id", recipe.getPharmacy_id());
                        put("recipe_type", recipe.getRecipe_type());
                        put("dosage_form", recipe.getDosage_form());
                        put("recipe_version", 3);
                        put("traced_at", recipe.getTraced_at());
                        put("price_version", UserConfig.getPriceVersion());
                        put("doctor_service_money", recipe.getDoctor_service_money());
                        put("disease", recipe.getDisease());
                        put("spec", recipe.getSpec());
                        put("classical_recipe_id", recipe.getClassical_recipe_id());
                        put("daily_days", recipe.getDaily_days());
                        // Sub-account recipes send 1 and others send 2; pay_agent below follows
                        // the same pattern, with 1 for self-purchase.
                        put("send_msg", isSubAccountRecipe ? 1 : 2);
                        put("pharmacy_remark", recipe.getPharmacy_remark());
                        put("take_mode", recipe.getTake_mode());
                        put("precision", 1);
                        put("disease_desc", recipe.getDisease_desc());
                        put("disease_img", ConvertUtils.join(",", recipe.getDisease_img(), PrescriptionBean.DiseaseImgBean::getPath));
                        put("area_id", recipe.getArea_id());
                        put("buy_only_once", recipe.getBuy_only_once());
                        put("account_check_review", 1);
                        put("pay_agent", createSelfPurchaseRecipe ? 1 : 2);
                        put("disease_course_id", recipe.getDisease_course_id());
                        put("from_channel_id", priceVersionResp.getFrom_channel_id());
                        put("doctor_service_discount", recipe.getDoctor_service_discount());
                        put("has_diabetes", recipe.getHas_diabetes());
                        // Sends the shared address as JSON, or an empty string when no address id
                        // is set.
                        put("address", PreviewRecipeManager.getRecipeAddressJson());
                        put("med_discount_rate", recipe.getDMed_discount_rate());
                        put("present_history", recipe.getPresent_history());
                        put("tongue_img", ConvertUtils.join(",", recipe.getTongue_img(), PrescriptionBean.DiseaseImgBean::getPath));
                        put("wm_diagnosis", recipe.getWm_diagnosis());
                        put("coated_tongue", recipe.getCoated_tongue());
                        put("allergy_history", recipe.getAllergy_history());
                        put("medical_history", recipe.getMedical_history());
                        put("physical_exam", recipe.getPhysical_exam());
                        put("medical_img", UiUtils.getAttachImg(recipe.getAttachment()));
                        put("att_recipe_id", UiUtils.getAttachRecipeIds(recipe.getAttachment()));
                        put("att_inquiry_id", UiUtils.getAttachInquiryIds(recipe.getAttachment()));
                        put("trace_id", UiUtils.getAttachTraceIds(recipe.getAttachment()));
                        put("call_id", UiUtils.getAttachCallIds(recipe.getAttachment()));
                        put("video_id", UiUtils.getAttachVideoIds(recipe.getAttachment()));
                        put("disease_video", ConvertUtils.join(",", recipe.getDisease_video(), DiseaseCourseDetailResp.DiseaseCourseBean.AttachmentBean::getPath));
                    }
                }, resp);
            });
        } else { // 多方保存
            // The recipes are converted with toSaveMultipleRecipeData, serialized, and sent with
            // the collection id, pay agent and shared address.
            Req.get(mActivity, RecipePresenter.class).saveMultiRecipes(UserConfig.getUserSessionId(),
                    targetId, turnType, ConvertUtils.toJson(ConvertUtils.convertList(temp, OnlineRecipeDetailsResp::toSaveMultipleRecipeData)),
                    patientMobile, collectionId, createSelfPurchaseRecipe ? 1 : 2, PreviewRecipeManager.getRecipeAddressJson(), resp);
        }
    }

    private void clearAndFinish() { // 保存成功后，清空缓存方子，结束开方流程
        // Clearing the static list also empties the adapter's data, so the adapter is notified
        // before the editor and this screen are closed.
        PreviewRecipeManager.clear();
        adapter.notifyDataSetChanged();
        ActivityCollector.finishActivityByClass(CompoundMedicamentAct.class, PreviewRecipeAct.class);
    }

    @Override
    protected String getActTitle() {
        return "预览方案";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_preview_recipe;
    }

    /* 进入预览页的时间 */
    private long recipe_in_time_in;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The time this screen opened, used for the analytics duration when the editor is no
        // longer on the stack.
        recipe_in_time_in = System.currentTimeMillis();
    }

    private void sensorsData(List<OnlineRecipeDetailsResp> previewRecipes, SavePhotoRecipeResp savePhotoRecipeResp, int turnType, String patientId) {
        // Builds and sends one analytics event describing the saved recipes; null recipes or
        // prescriptions are skipped when the per-recipe lists are filled.
        if (previewRecipes == null || previewRecipes.isEmpty()) {
            return;
        }
        List<String> recipeMedicineTypeList = new ArrayList<>();
        List<String> recipeMedicineDosageFromList = new ArrayList<>();
        List<String> recipeMedicineAmountList = new ArrayList<>();
        for(OnlineRecipeDetailsResp temp: previewRecipes) {
            if(temp == null) {
                continue;
            }

            PrescriptionBean prescriptionTemp = temp.getPrescription();
            if(prescriptionTemp == null) {
                continue;
            }

            recipeMedicineTypeList.add(String.valueOf(prescriptionTemp.getRecipe_type()));
            recipeMedicineDosageFromList.add(String.valueOf(prescriptionTemp.getDosage_form()));
            recipeMedicineAmountList.add(String.valueOf(prescriptionTemp.getMedicine_num()));
        }

        // The event's turn type comes from the first recipe; a null first entry sends nothing,
        // even though the lists are already built.
        OnlineRecipeDetailsResp online = previewRecipes.get(0);
        if(online == null) {
            return;
        }

        PrescriptionBean one = online.getPrescription();
        if(one == null) {
            return;
        }

        Map<String,Object> map = new HashMap<>();
        map.put("recipe_type", String.valueOf(one.getTurn_type()));
        map.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));
        //接诊角色：本人或助理
        map.put("recipe_manner", (UserConfig.getLoginTargetId() == 0) ? "本人" : "助理");
        //是否连续开方
        map.put("is_recipe_manner", previewRecipes.size() > 1);
        //开方类型
        try {
            // Each JSONArray is built in its own try block, so a failure drops only that one
            // field.
            map.put("recipe_medicine_type", new JSONArray(recipeMedicineTypeList.toArray(new String[recipeMedicineTypeList.size()]) ));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        //剂型
        try {
            map.put("reciper_medicine_dosageform", new JSONArray(recipeMedicineDosageFromList.toArray(new String[recipeMedicineDosageFromList.size()])));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long timeOutRecipe,timeInRecipe;
        {
            timeOutRecipe = System.currentTimeMillis();
            timeInRecipe = recipe_in_time_in;
            // The start time prefers the editor's entry time when an editor is still on the stack;
            // otherwise the preview's entry time is used.
            Activity activity = CustomActUtils.getActivityExistsInStack(CompoundMedicamentAct.class);
            if(activity instanceof  CompoundMedicamentAct) {
                CompoundMedicamentAct actTemp = (CompoundMedicamentAct) activity;
                timeInRecipe = actTemp.getRecipeInTime();
            }

            //方案开方时间
            map.put("recipe_in_time",TimeUtil.getyMdHms(timeInRecipe));
            //处方方案发送时间
            map.put("recipe_send_time",TimeUtil.getyMdHms(timeOutRecipe));
        }

        try {
            map.put("recipe_medicine_amount", new JSONArray(recipeMedicineAmountList.toArray(new String[recipeMedicineAmountList.size()])));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //处方数量
        map.put("recipe_amount",String.valueOf(previewRecipes.size()));
        //处方类型
        map.put("recipe_type2","在线");
        //方案开方时长
        {
            // Clamped at zero and reported in whole seconds. For example, start 10,000 ms and send
            // 75,500 ms give 65.
            long time = Math.max(0, timeOutRecipe - timeInRecipe);
            map.put("recipe_duration", (time / 1000));
        }

        //isSubAccountRecipe是否是助理角色， sendMsg是否发送消息， patientId用户id， turnType发送方案方式， page：当前页面
        try {
            JSONObject object = new JSONObject();
            object.put("isSubAccountRecipe", isSubAccountRecipe);
            // Records whether the server reported send_msg 1 and the send parameters, as one JSON
            // string.
            object.put("sendMsg", (savePhotoRecipeResp.getSend_msg() == 1) );
            object.put("patientId", patientId);
            object.put("turnType", turnType);
            object.put("page", getClass().getSimpleName());
            map.put("recipe_send_msg_param", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        SensorsDataAPIs.track("ys_recipe_result", map);
    }

    /**
     * Sends a separate event with the same send parameters just before the patient chat message; a
     * JSON error skips the event.
     */
    private void sensorsDataSendMsg(SavePhotoRecipeResp savePhotoRecipeResp, int turnType, String patientId) {
        try {
            Map<String,Object> map = new HashMap<>();
            JSONObject object = new JSONObject();

            object.put("isSubAccountRecipe", isSubAccountRecipe);
            object.put("sendMsg", (savePhotoRecipeResp.getSend_msg() == 1) );
            object.put("patientId", patientId);
            object.put("turnType", turnType);
            object.put("page", getClass().getSimpleName());

            map.put("hy_send_msg_param", object.toString());

            SensorsDataAPIs.track("ys_send_msg_param", map);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
