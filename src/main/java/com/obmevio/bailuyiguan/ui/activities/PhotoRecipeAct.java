/*
 * Lets a doctor upload up to three prescription photos, choose a pharmacy, recipe type, dosage
 * form and spec, set fees and a medicine discount, and then save the photo recipe through
 * RecipePresenter. initialData first requests the price version and then the photo options, and
 * only when both have arrived does it fill in the pharmacy, fee, discount and checkbox state and
 * wire most click handlers. Every pharmacy, dosage and spec choice writes into the shared
 * pharmacyResp bean, and savePhotoRecipe reads it back after checking dosage availability once
 * more. After saving, turnType decides the next step: open a result screen, share and wait for
 * onResume, or post a chat notice and open the conversation. Entry, leave and send times feed
 * SensorsDataAPIs events.
 */
package com.obmevio.bailuyiguan.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.adapter.PhotoRecipeAdapter;
import com.obmevio.bailuyiguan.bean.PhotoRecipeImage;
import com.obmevio.bailuyiguan.bean.Prescription.CalculatePricesResult;
import com.obmevio.bailuyiguan.bean.Prescription.PhotoOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeOptionsResp;
import com.obmevio.bailuyiguan.bean.Prescription.SavePhotoRecipeResp;
import com.obmevio.bailuyiguan.global.SensorsDataAPIs;
import com.obmevio.bailuyiguan.mvp.base.ResultCallback;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.DosageFormStatusResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.PriceVersionResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.RecipeTypeSelectionResp;
import com.obmevio.bailuyiguan.mvp.mvp_p.PharmacyExpressPresenter;
import com.obmevio.bailuyiguan.mvp.mvp_p.RecipePresenter;
import com.obmevio.bailuyiguan.mvp.ui.activity.AppBrowser;
import com.obmevio.bailuyiguan.mvp.ui.activity.SubAccountForwardRecipeResultAct;
import com.obmevio.bailuyiguan.mvp.util.RCUtils;
import com.obmevio.bailuyiguan.mvp.util.RecipePermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DialogSelPhotoRecipeType;
import com.obmevio.bailuyiguan.mvp.widget.dialog.DialogSelRecipeType;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.FeeUtil;
import com.obmevio.bailuyiguan.ui.activities.docpre.MedicineDiscountUtil;
import com.obmevio.bailuyiguan.ui.fragment.HomeFrag;
import com.obmevio.bailuyiguan.ui.view.CustomExtraFee;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.TimeUtil;
import com.obmevio.bailuyiguan.utils.ToastUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.InformationNotificationMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description: <拍照开方 页面管理>
 */
public class PhotoRecipeAct extends BaseActivity {
    /**
     * Image slots shown by the adapter. Real images have isShow true, and while fewer than three
     * exist a trailing placeholder entry with isShow false and an empty path is kept at the end.
     * getValidImgNum counts only the isShow entries, so the placeholder never counts toward the
     * limit of three.
     */
    private final List<PhotoRecipeImage> photoRecipes = new ArrayList<>();
    private PhotoRecipeAdapter photoRecipeAdapter;
    /**
     * Patient age in whole years from getAgeYear; type-2 spec rules in setDefaultSpec compare it
     * against each rule's quantity.
     */
    private int ageYear;
    private PhotoOptionsResp photoOptionsResp;
    private PriceVersionResp priceVersionResp;
    /**
     * Fee labels built by showFeeChooser. Index 0 gives a fee of "0", and displaySelTip treats the
     * last index as the custom-amount entry.
     */
    private List<String> allFeeValues;
    /**
     * The pharmacy, recipe type, dosage form and spec currently chosen. The dialogs change this
     * one bean through its chained setters, and savePhotoRecipe reads the final values from it.
     */
    private PhotoOptionsResp.PharmacyBean pharmacyResp;
    private CustomExtraFee customExtraFee;
    /**
     * State of the merge switch, captured when the picker's finish button is tapped; displaySelTip
     * turns it into isMergeFee.
     */
    private boolean isMerge = false;
    private OptionsPickerView feePkv;
    /**
     * Fee that is sent when cbPlusMoney is checked. It is kept as a string, so a custom amount is
     * stored exactly as typed.
     */
    private String choosedFee = "0";
    /**
     * Merge flag, 1 or 2, passed to savePhotoRecipe. setFeeItem seeds it from the default fee and
     * displaySelTip overwrites it after a pick.
     */
    private int isMergeFee = 1;
    /**
     * Last picked fee index, -1 before any pick, which makes the picker open at position 0.
     */
    private int choosedPos = -1;
    /**
     * State the merge switch shows each time the picker opens; the switch listener keeps it in
     * step while the picker is visible.
     */
    private boolean choosedExtraChecked = false;
    private PhotoOptionsResp.DefaultFeeBean defaultFee;
    private SavePhotoRecipeResp savePhotoRecipeResp;
    /**
     * Read from the intent extra, 0 when absent. It selects the branch in photoRecipeSaved and
     * whether the send button shows a share panel, and it is sent with the recipe.
     */
    private int turnType;
    /**
     * Set by the share callback; onResume leaves the screen only when isShared is true, isCancel
     * is false and a save response exists.
     */
    private boolean isShared = false;
    private boolean isCancel = false;
    /**
     * True when the recipe type is 6; it switches both the fee list and the fee cap to their G
     * variants.
     */
    private boolean isGFee;
    /**
     * Set in onCreate; both analytics events use it for timestamps, and sensorsData also uses it
     * for the duration.
     */
    private long recipe_in_time;
    /**
     * Kept in a field so the change-pharmacy button inside the dialog's own layout can dismiss it.
     */
    private AppSimpleDialogBuilder pharmacyReplacement;
    /**
     * Starts as an empty bean, so the channel getters can be called without a null check; it is
     * replaced only when the response carries a from_channel.
     */
    private PhotoOptionsResp.FromChannelBean fromChannel = new PhotoOptionsResp.FromChannelBean();
    /**
     * Target id from the intent, sent with every request here and used as the conversation id for
     * the chat notice.
     */
    private String targetId;
    @BindView(R.id.tv_choose_from_album)
    TextView chooseFromAlbum;
    @BindView(R.id.tv_show_pharmacy_name)
    TextView tvShowPharmacyName;
    @BindView(R.id.iv_send_to_pharmacy)
    ImageView sendToPharmacy;
    @BindView(R.id.rl_choose_pharmacy)
    RelativeLayout choosePharmacy;
    @BindView(R.id.rl_plus_money)
    RelativeLayout rlPlusMoney;
    @BindView(R.id.tv_plus_money_details)
    TextView tvPlusMoneyDetails;
    @BindView(R.id.cb_plus_money)
    CheckBox cbPlusMoney;
    @BindView(R.id.cb_see_pre_after_buyalready)
    CheckBox cbSeePreAfterBuyAlready;
    @BindView(R.id.cb_default_service_money)
    CheckBox cbDefaultServiceMoney;
    /**
     * Starts checked when is_review is not "1"; savePhotoRecipe sends 2 when it is checked and 1
     * when it is not.
     */
    @BindView(R.id.cb_confirm_eSolutions)
    CheckBox cbConfirmEsolutions;
    @BindView(R.id.cb_medicine_discount)
    CheckBox cbMedicineDiscount;
    @BindView(R.id.tv_medicine_discount_rate)
    TextView tvMedicineDiscountRate;
    @BindView(R.id.cl_medicine_discount)
    ConstraintLayout clMedicineDiscount;
    /**
     * Starts checked when img_show is "1"; savePhotoRecipe sends 2 when it is checked and 1 when
     * it is not.
     */
    @BindView(R.id.cb_img_show)
    CheckBox cbImgShow;
    @BindView(R.id.ll_plus_money)
    LinearLayout llPlusMoney;
    @BindView(R.id.ll_default_service_money)
    LinearLayout llDefaultServiceMoney;
    @BindView(R.id.view_default_service_money_line)
    View viewDefaultServiceMoneyLine;
    @BindView(R.id.ll_confirm_eSolutions)
    ConstraintLayout llConfirmEsolutions;
    @BindView(R.id.ll_img_show)
    LinearLayout llImgShow;
    @BindView(R.id.tv_view_examples)
    TextView viewExample;
    @BindView(R.id.recycler_imgpre_gallery)
    RecyclerView rvPhotoRecipe;
    @BindView(R.id.tv_img_pre_desc1)
    TextView tvImgPreDesc1;
    @BindView(R.id.tv_precautions_tips1)
    TextView tips1;
    @BindView(R.id.tv_precautions_tips3)
    TextView tips3;
    @BindView(R.id.ll_see_pre_after_buyalready)
    LinearLayout seePreAfterBuyalready;
    @BindView(R.id.ll_list_medicament_dosage)
    LinearLayout llListMedicamentDosage;
    @BindView(R.id.ll_list_medicament_spec)
    LinearLayout llListMedicamentSpec;
    @BindView(R.id.rl_list_medicament_dosage)
    RelativeLayout rlListMedicamentDosage;
    @BindView(R.id.rl_list_medicament_spec)
    RelativeLayout rlListMedicamentSpec;
    /**
     * Area picked in the pharmacy dialog through onAreaSelected, 0 until then; it is passed back
     * to that dialog, to each availability check and to the save.
     */
    private int mAreaId;
    private int inquiryId;
    /**
     * Enabled value from the options response, kept so that a recipe-type change can recompute
     * globeMedicineDiscountEnabled from it.
     */
    private int initMedDiscountRecipeEnabled;
    /**
     * Effective discount flag: 1 shows the discount row, any other value hides it; the recipe-type
     * dialog forces 2 for types 7, 8 and 9.
     */
    private int globeMedicineDiscountEnabled;
    /**
     * Current discount coefficient as text. The code treats "1" as no discount: the checkbox stays
     * unchecked and the rate is drawn grey. It is parsed to a double when saving.
     */
    private String globeMedicineDiscountRate;

    @Override
    protected String getActTitle() {
        return "拍照开方";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_recipe;
    }

    @Override
    public void initialData(Intent _intent) {
        // Each of these views, except rvPhotoRecipe, gets its own setOnClickListener later in the
        // options callback; a View keeps only its last click listener, so those later listeners
        // replace whatever is registered here.
        UiUtils.batchSetClickEvent(this, chooseFromAlbum,
                viewExample, sendToPharmacy, rlPlusMoney, seePreAfterBuyalready, llDefaultServiceMoney, llConfirmEsolutions);
        // Html.fromHtml lets these string resources carry markup.
        tvImgPreDesc1.setText(Html.fromHtml(UiUtils.getString(R.string.img_pre_desc1)));
        tips1.setText(Html.fromHtml(getString(R.string.takephototips1)));
        tips3.setText(Html.fromHtml(getString(R.string.takephototips3)));

        // Without extras none of the setup below runs: no adapter, no requests and no later
        // listeners.
        if (mExtras != null) {
            targetId = mExtras.getString("targetId");
            turnType = mExtras.getInt("turnType", 0);
            inquiryId = mExtras.getInt("inquiryId", 0);

            rvPhotoRecipe.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
            // Seeds the placeholder slot, so the list is never empty; onDelClick relies on a last
            // element existing.
            photoRecipes.add(new PhotoRecipeImage(false, ""));
            photoRecipeAdapter = new PhotoRecipeAdapter(photoRecipes, mActivity);
            photoRecipeAdapter.setOnUIClickLitener(new PhotoRecipeAdapter.OnUILitener() {
                @Override
                public void onWatchImgDetails(int pos) {
                    Intent intent = new Intent(mActivity, PhotoActivity.class);
                    // Opens a viewer for the tapped slot's local image path.
                    intent.putExtra("PHOTO_URL", photoRecipes.get(pos).getImagePath());
                    startActivity(intent);
                }

                @Override
                public void onDelClick(int pos) {
                    // After the removal, a placeholder is appended only if the last slot is now a
                    // real image, which happens when all three slots were images. Example: [img,
                    // img, img] minus one gives [img, img], so a placeholder is added; [img, img,
                    // placeholder] minus one keeps the placeholder last and nothing is added.
                    photoRecipes.remove(pos);
                    if (photoRecipes.get(photoRecipes.size() - 1).isShow()) {
                        photoRecipes.add(new PhotoRecipeImage(false, ""));
                    }
                    photoRecipeAdapter.notifyDataSetChanged();
                }

                @Override
                public void onAddClick() {
                    // Camera-enabled picker limited to the free slots: with one image already
                    // present, up to 2 more can be picked.
                    ImageSelectorConfig selectorConfig = ImageSelectorConfig.get(PhotoRecipeAct.this)
                            .setOpenCamera(true)
                            .setGalleryWithCamera(true)
                            .setCrop(false)
                            .setMaxSelectNum(3 - getValidImgNum());
                    ImageSelector2.selectPhoto(selectorConfig, new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(ArrayList<LocalMedia> result) {
                            // Both pickers hand their result to setResult, which uploads the
                            // images and inserts them into the slots.
                            setResult(result);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
            rvPhotoRecipe.setAdapter(photoRecipeAdapter);

            // The options request is nested in the price-version callback because it needs
            // result.getFrom_channel_id(); all later UI wiring happens inside that second
            // callback.
            Req.get(mActivity, RecipePresenter.class).getPriceVersion(UserConfig.getUserSessionId(), targetId,
                    new ResultCallback<PriceVersionResp>() {
                        @Override
                        public void success(PriceVersionResp result) {
                            priceVersionResp = result;
                            // Stored in UserConfig before the options request is made.
                            UserConfig.setPriceVersion(result.getPrice_version());

                            Req.get(mActivity, RecipePresenter.class).getPhotoOption(mActivity,
                                    UserConfig.getUserSessionId(), targetId,
                                    turnType, result.getFrom_channel_id(),
                                    o -> {
                                        photoOptionsResp = (PhotoOptionsResp) o;
                                        PhotoOptionsResp.PatientBean patient = photoOptionsResp.getPatient();
                                        // Month ages are turned into whole years, so an
                                        // 18-month-old counts as 1.
                                        ageYear = getAgeYear(patient.getAge(), patient.getAge_unit());

                                        if (photoOptionsResp.getFrom_channel() != null) {
                                            fromChannel = photoOptionsResp.getFrom_channel();
                                        }

                                        pharmacyResp = photoOptionsResp.getPharmacy();
                                        // A channel with a positive id and
                                        // doctor_service_money_enabled 2 hides the doctor service
                                        // fee row; otherwise the row shows only when the price
                                        // version for this recipe type is 2. The same rule runs
                                        // again after a recipe type is picked, and
                                        // isDefaultDoctorServiceFeeEnabled applies the channel
                                        // part when saving.
                                        if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getDoctor_service_money_enabled() == 2) {
                                            llDefaultServiceMoney.setVisibility(View.GONE);
                                            viewDefaultServiceMoneyLine.setVisibility(View.GONE);
                                        } else {
                                            llDefaultServiceMoney. //默认配置
                                                    setVisibility(UserConfig.getPriceVersionByRecipeType(pharmacyResp.getRecipe_type()) == 2 ? View.VISIBLE : View.GONE);
                                            viewDefaultServiceMoneyLine. //默认配置
                                                    setVisibility(UserConfig.getPriceVersionByRecipeType(pharmacyResp.getRecipe_type()) == 2 ? View.VISIBLE : View.GONE);
                                        }
                                        // Pharmacy id 0 means no pharmacy is chosen yet; the label
                                        // keeps its layout text and checkComplete refuses to send.
                                        if (pharmacyResp.getPharmacy_id() > 0) {
                                            tvShowPharmacyName.setText(String.format("%s-%s", pharmacyResp.getName(),
                                                    photoOptionsResp.getRecipeNameByType(String.valueOf(pharmacyResp.getRecipe_type()))));
                                        }

                                        // Spec of the earlier recipe, or null when getRecipe() is
                                        // null.
                                        String recipeSpecs = CommonUtil.nonNullCall(photoOptionsResp.getRecipe(),
                                                null,
                                                PhotoOptionsResp.RecipeBean::getSpec);
                                        //如果二次开方有规格时，默认使用的是之前的规格
                                        if (!TextUtils.isEmpty(recipeSpecs)) {
                                            pharmacyResp.setSelected_spec(recipeSpecs);
                                        }
                                        // isRefreshSpec is false when an earlier spec exists, so
                                        // setDefaultSpec keeps that spec instead of applying the
                                        // default rules; a form with a single spec still overrides
                                        // it.
                                        refreshDosageAndSpec(false, pharmacyResp, TextUtils.isEmpty(recipeSpecs));
                                        isGFee = pharmacyResp.getRecipe_type() == 6;
                                        choosePharmacy.setOnClickListener(view -> {
                                            // Recipe type 0 is passed to the dialog as 1; the
                                            // other numeric arguments are passed as fixed values.
                                            new DialogSelPhotoRecipeType()
                                                    .setParams(String.valueOf(pharmacyResp.getRecipe_type() == 0 ? 1 : pharmacyResp.getRecipe_type()),
                                                            pharmacyResp.getSelected_dosage_form(), pharmacyResp.getPharmacy_id(),
                                                            1, "", true, targetId, 3,
                                                            2, fromChannel.getFrom_channel_id(),
                                                            mAreaId, 0, 0, turnType, 2)
                                                    .setUiEventListener(new DialogSelRecipeType.UiEventListener() {
                                                        @Override
                                                        public void onSelected(RecipeTypeSelectionResp.RecipeTypeListBean recipeType, CalculatePricesResult.PharmacyListBean.DataBean dataBean, int typePosition, int pharmacyPosition, int dosageForm) {
                                                            // Recipe types 7, 8 and 9 reset the rate to "1" and
                                                            // disable the discount; any other type restores the
                                                            // enabled flag from the options response but keeps
                                                            // the current rate.
                                                            isGFee = "6".equals(recipeType.getRecipe_type());
                                                            // ConvertUtils.contains returns a non-negative index
                                                            // when the value is found, hence the >= 0 test.
                                                            boolean zhongJing = ConvertUtils.contains(Arrays.asList("7", "8", "9"), recipeType.getRecipe_type(), String::equals) >= 0;
                                                            if (zhongJing) globeMedicineDiscountRate = "1";
                                                            globeMedicineDiscountEnabled = (initMedDiscountRecipeEnabled == 1 && !zhongJing) ? 1 : 2;
                                                            tvMedicineDiscountRate.setText(MedicineDiscountUtil.getCoefficientText(globeMedicineDiscountRate));
                                                            tvMedicineDiscountRate.setTextColor("1".equals(globeMedicineDiscountRate) ? Color.parseColor("#CCCCCC") : UiUtils.getColor(R.color.app_text_color_red));
                                                            cbMedicineDiscount.setChecked(globeMedicineDiscountEnabled == 1 && !globeMedicineDiscountRate.equals("1"));
                                                            clMedicineDiscount.setVisibility(globeMedicineDiscountEnabled == 1 ? View.VISIBLE : View.GONE);

                                                            tvShowPharmacyName.setText(String.format("%s-%s", dataBean.getName(), recipeType.getName()));
                                                            // The chained setters change pharmacyResp in place
                                                            // and return it, so the refresh works on the shared
                                                            // bean; checkPharmacy true makes
                                                            // refreshDosageAndSpec check whether the selected
                                                            // dosage form is available.
                                                            refreshDosageAndSpec(true,
                                                                    pharmacyResp.setSelected_dosage_form(dataBean.getSelected_dosage_form())
                                                                            .setPharmacy_id(dataBean.getPharmacy_id())
                                                                            .setName(dataBean.getName())
                                                                            .setRecipe_type(Integer.parseInt(recipeType.getRecipe_type()))
                                                                            .setDosage_form_specs(dataBean.getDosage_form_specs()),
                                                                    true);

                                                            //有指定医生 & 默认的医生服务费关闭时，不展示医生服务费
                                                            if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getDoctor_service_money_enabled() == 2) {
                                                                llDefaultServiceMoney.setVisibility(View.GONE);
                                                                viewDefaultServiceMoneyLine.setVisibility(View.GONE);
                                                            } else {
                                                                llDefaultServiceMoney. //默认配置
                                                                        setVisibility(UserConfig.getPriceVersionByRecipeType(pharmacyResp.getRecipe_type()) == 2 ? View.VISIBLE : View.GONE);
                                                                viewDefaultServiceMoneyLine. //默认配置
                                                                        setVisibility(UserConfig.getPriceVersionByRecipeType(pharmacyResp.getRecipe_type()) == 2 ? View.VISIBLE : View.GONE);
                                                            }
                                                            //是否展示 加急费开关
                                                            setFeeItem(pharmacyResp.getRecipe_type());
                                                        }

                                                        @Override
                                                        public void onIntroClicked(CalculatePricesResult.PharmacyListBean.DataBean item) {
                                                            // Opens the pharmacy intro page for the item's
                                                            // pharmacy id in the in-app browser.
                                                            new AppBrowser().open(mActivity, "https://api.provider.example/mobile/pharmacy/intro?id=" + item.getPharmacy_id());
                                                        }

                                                        @Override
                                                        public void onAreaSelected(int area_id) {
                                                            // Stored for the next dialog and for the
                                                            // availability and save requests.
                                                            mAreaId = area_id;
                                                        }
                                                    })
                                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                                        });

                                        // Applies the default fee for the initial recipe type;
                                        // choosing another type in the dialog calls this again,
                                        // which replaces any fee picked earlier.
                                        setFeeItem(pharmacyResp.getRecipe_type());
                                        // Checked when isVisible is "1"; savePhotoRecipe sends 1
                                        // when it is checked and 2 when it is not.
                                        cbSeePreAfterBuyAlready.setChecked(photoOptionsResp.getIsVisible().equals("1"));

                                        PhotoOptionsResp.MedicineDiscountBean medicine_discount = photoOptionsResp.getMedicine_discount();
                                        initMedDiscountRecipeEnabled = medicine_discount == null ? 2 : medicine_discount.getMed_discount_recipe_enabled(); //是否需要显示折扣设置 1 表示需要展示  2 表示不需要展示
                                        globeMedicineDiscountEnabled = initMedDiscountRecipeEnabled;
                                        // A missing bean or an empty rate both fall back to "1".
                                        globeMedicineDiscountRate = CommonUtil.nonNullCall(medicine_discount,
                                                "1", bean -> { //展示的折扣
                                                    String discountRate = bean.getMed_discount_rate();
                                                    return TextUtils.isEmpty(discountRate) ? "1" : discountRate;
                                                });
                                        tvMedicineDiscountRate.setText(MedicineDiscountUtil.getCoefficientText(globeMedicineDiscountRate));
                                        tvMedicineDiscountRate.setTextColor("1".equals(globeMedicineDiscountRate) ? Color.parseColor("#CCCCCC") : UiUtils.getColor(R.color.app_text_color_red));
                                        cbMedicineDiscount.setChecked(globeMedicineDiscountEnabled == 1 && !globeMedicineDiscountRate.equals("1")); //勾选的与否
                                        // Bounds of the coefficient list shown in the discount
                                        // dialog; both are "1" when there is no medicine_discount.
                                        final String medDiscountCoefficientMin = CommonUtil.nonNullCall(medicine_discount,
                                                "1", PhotoOptionsResp.MedicineDiscountBean::getMed_discount_min_rate); //折扣的最小值
                                        final String medDiscountCoefficientMax = CommonUtil.nonNullCall(medicine_discount,
                                                "1", PhotoOptionsResp.MedicineDiscountBean::getMed_discount_max_rate); //折扣的最大值

                                        clMedicineDiscount.setVisibility(globeMedicineDiscountEnabled == 1 ? View.VISIBLE : View.GONE);
                                        clMedicineDiscount.setOnClickListener(v -> {
                                            new AppSimpleDialogBuilder()
                                                    .setThemeResId(R.style.CustomTransDialog)
                                                    .setContentViewId(R.layout.layout_medicine_discount_setting)
                                                    .setRelativeWidthDistance(true)
                                                    .setBottomWindow(true)
                                                    .setOutsideClickable(true)
                                                    .customEvent((dialogFragment, view) -> {
                                                        // Bottom dialog listing every coefficient between
                                                        // min and max. After the adapter is set, the list
                                                        // scrolls to about four rows above the current rate:
                                                        // if the rate is at index 10 it scrolls to 6, and if
                                                        // the rate is not in the list the position is
                                                        // clamped to 0.
                                                        RecyclerView rvMedicineDiscount = view.findViewById(R.id.rv_medicine_discount_setting);
                                                        rvMedicineDiscount.setLayoutManager(new LinearLayoutManager(mActivity));
                                                        // Built again on every opening from the min and max
                                                        // captured above.
                                                        final List<String> coefficientList = MedicineDiscountUtil.getCoefficientList(medDiscountCoefficientMin, medDiscountCoefficientMax); //获取 折扣数据源
                                                        rvMedicineDiscount.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_doctor_service_money_setting, coefficientList) {
                                                            @Override
                                                            protected void convert(BaseViewHolder holder, String item) {
                                                                holder.setText(R.id.tv_doctor_service_money_amount, MedicineDiscountUtil.getCoefficientText(item));
                                                                holder.setTextColor(R.id.tv_doctor_service_money_amount,
                                                                        Color.parseColor(item.equals(globeMedicineDiscountRate) ? "#D65F4C" : "#666666"));
                                                                holder.itemView.setOnClickListener(v1 -> {
                                                                    // Picking an entry updates the shared rate, the
                                                                    // label and the checkbox at once; the value reaches
                                                                    // the server only when the recipe is saved.
                                                                    globeMedicineDiscountRate = item; //当前的折扣
                                                                    //查看折扣
                                                                    tvMedicineDiscountRate.setText(MedicineDiscountUtil.getCoefficientText(item));
                                                                    tvMedicineDiscountRate.setTextColor(item.equals("1") ? Color.parseColor("#CCCCCC") : UiUtils.getColor(R.color.app_text_color_red));
                                                                    cbMedicineDiscount.setChecked(globeMedicineDiscountEnabled == 1 && !item.equals("1")); //勾选的与否
                                                                    dialogFragment.dismiss();
                                                                });
                                                            }
                                                        });

                                                        //滚动到当前选择的折扣附近
                                                        rvMedicineDiscount.scrollToPosition(Math.max(0, Math.max(0, ConvertUtils.contains(coefficientList, globeMedicineDiscountRate, String::equals)) - 4));
                                                    })
                                                    .setDismissButton(new int[]{R.id.tv_dismiss_dialog})
                                                    .show(getSupportFragmentManager(), getClass().getSimpleName());
                                        });

                                        // An is_review of "1" leaves the box unchecked.
                                        cbConfirmEsolutions.setChecked(!photoOptionsResp.getIs_review().equals("1"));
                                        cbImgShow.setChecked(photoOptionsResp.getImg_show().equals("1"));

                                        // 从相册选取照片
                                        chooseFromAlbum.setOnClickListener(v -> {
                                            // At three images a toast is shown; otherwise an
                                            // album-only picker opens, limited to 3 minus the
                                            // images already present.
                                            if (getValidImgNum() < 3) {
                                                ImageSelectorConfig selectorConfig = ImageSelectorConfig.get(PhotoRecipeAct.this)
                                                        .setOpenCamera(false)
                                                        .setGalleryWithCamera(false)
                                                        .setCrop(false)
                                                        .setMaxSelectNum(3 - getValidImgNum());
                                                ImageSelector2.selectPhoto(selectorConfig, new OnResultCallbackListener<LocalMedia>() {
                                                    @Override
                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                        setResult(result);
                                                    }

                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                });
                                            } else {
                                                ToastUtil.showToast("拍方最多可上传三张照片");
                                            }
                                        });
                                        // 看示例
                                        viewExample.setOnClickListener(v -> PhotoActivity.start(mActivity, R.drawable.bg_recipe));

                                        // 发送给药房
                                        sendToPharmacy.setOnClickListener(v -> {
                                            // Checks run before anything is collected. Only real
                                            // images are collected, in list order, as remote paths
                                            // joined by commas without a trailing comma, e.g.
                                            // "a,b".
                                            if (checkComplete(pharmacyResp)) {
                                                List<String> images = new ArrayList<>();

                                                for (PhotoRecipeImage photo : photoRecipes) {
                                                    if (photo.isShow()) {
                                                        images.add(photo.getImageRemotePath());
                                                    }
                                                }
                                                String imgUrls = ConvertUtils.toStrWithoutLastComma(ConvertUtils.toSbWithDelimiter(images, ","));

                                                // With turnType 2, a share panel with two targets is
                                                // shown first; both targets call savePhotoRecipe
                                                // with the chosen entry, which photoRecipeSaved
                                                // needs later to share. Any other turnType saves
                                                // with a null entry.
                                                if (turnType == 2) {
                                                    ShareUtil.startSharePanel(mActivity, new ShareUtil.ShareEntry[]{ShareUtil.WECHAT, ShareUtil.WX_WORK}, entry -> {
                                                        if (ShareUtil.WECHAT.equals(entry)) {
                                                            savePhotoRecipe(entry, pharmacyResp, imgUrls);
                                                        } else if (ShareUtil.WX_WORK.equals(entry)) {
                                                            savePhotoRecipe(entry, pharmacyResp, imgUrls);
                                                        }
                                                    });
                                                } else {
                                                    savePhotoRecipe(null, pharmacyResp, imgUrls);
                                                }
                                            }
                                        });

                                        //加急费
                                        rlPlusMoney.setOnClickListener(v -> showFeeChooser());

                                        // 看过我的处方笺后依然购买
                                        seePreAfterBuyalready.setOnClickListener(v -> {
                                            // Tapping the row toggles its checkbox; the same
                                            // pattern is used for the rows below.
                                            boolean isChecked = cbSeePreAfterBuyAlready.isChecked();
                                            cbSeePreAfterBuyAlready.setChecked(!isChecked);
                                        });

                                        llDefaultServiceMoney.setOnClickListener(v -> {
                                            boolean isChecked = cbDefaultServiceMoney.isChecked();
                                            cbDefaultServiceMoney.setChecked(!isChecked);
                                        });

                                        llConfirmEsolutions.setOnClickListener(v -> {
                                            boolean isChecked = cbConfirmEsolutions.isChecked();
                                            cbConfirmEsolutions.setChecked(!isChecked);
                                        });
                                        // llImgShow is not among the views passed to
                                        // batchSetClickEvent, so it is wired only here.
                                        llImgShow.setOnClickListener(v -> {
                                            boolean isChecked = cbImgShow.isChecked();
                                            cbImgShow.setChecked(!isChecked);
                                        });
                                    });
                        }
                    });
        }
    }


    /**
     * Converts the picked media to their available paths and uploads them. Each upload callback
     * puts the result before the placeholder while the list has fewer than three entries, and
     * otherwise replaces slot 2. Example: [placeholder] becomes [img, placeholder]; [img, img,
     * placeholder] becomes [img, img, img] with no placeholder left.
     */
    private void setResult(List<LocalMedia> result) {
        List<String> picList = ConvertUtils.convertList(result, LocalMedia::getAvailablePath);
        Req.uploadSelectedImages(picList, mActivity, (selectedImages, imgResp, adapterPos) -> {
            int startPos = photoRecipes.size();
            if (startPos < 3) {
                photoRecipes.add(startPos - 1, new PhotoRecipeImage(true, adapterPos, imgResp));
            } else {
                photoRecipes.set(2, new PhotoRecipeImage(true, adapterPos, imgResp));
            }
            photoRecipeAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Decides whether the fee row is shown and seeds the fee state for a recipe type. Price
     * version 1 reads price_one_fee_enabled and any other version reads fee_enabled; a channel
     * with a positive id and plus_money_enabled 2 always hides the row.
     */
    private void setFeeItem(int recipeType) {
        defaultFee = photoOptionsResp.getDefault_fee();
        // Without a default_fee the row visibility and fee fields keep their current values.
        if (defaultFee != null) {
            int priceVersion = UserConfig.getPriceVersionByRecipeType(recipeType);
            boolean isShowFeeItem;
            if (priceVersion == 1) {
                isShowFeeItem = defaultFee.getPrice_one_fee_enabled() == 1;
            } else {
                isShowFeeItem = defaultFee.getFee_enabled() == 1;
            }
            //是否有指定医
            if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getPlus_money_enabled() == 2) {
                isShowFeeItem = false;
            }
            llPlusMoney.setVisibility(isShowFeeItem ? View.VISIBLE : View.GONE);
            if (isShowFeeItem) {
                // The default amount becomes the selected fee and cbPlusMoney starts checked;
                // choosedExtraChecked follows is_merged, so the picker switch opens in the
                // matching state.
                choosedFee = String.valueOf(defaultFee.getFeeX());
                tvPlusMoneyDetails.setText(String.format("%s元", choosedFee));
                cbPlusMoney.setChecked(true);
                isMergeFee = defaultFee.getIs_merged();
                choosedExtraChecked = isMergeFee == 1;
            } else {
                // A hidden row means no fee, merge flag 2 and the switch off.
                choosedFee = "0";
                cbPlusMoney.setChecked(false);
                isMergeFee = 2;
                choosedExtraChecked = false;
            }
        }
    }


    // 刷新剂型规格
    private void refreshDosageAndSpec(boolean checkPharmacy, PhotoOptionsResp.PharmacyBean pharmacyBean, boolean isRefreshSpec) {
        //未选择药房时不展示剂型规格
        if (pharmacyBean.getPharmacy_id() == 0) {
            // Without a pharmacy both the dosage and spec rows are hidden and no chips are built.
            rlListMedicamentDosage.setVisibility(View.GONE);
            rlListMedicamentSpec.setVisibility(View.GONE);
            return;
        }
        // 清空剂型规格
        llListMedicamentDosage.removeAllViews();
        // Builds one checkable chip per dosage form for the bean's pharmacy, marks the selected
        // one, derives the spec for it, and on a new pharmacy or type also checks that form's
        // availability.
        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean> dosage_form_specs = pharmacyBean.getDosage_form_specs();

        // The dosage row is shown only when the pharmacy lists at least one form.
        rlListMedicamentDosage.setVisibility(dosage_form_specs.size() > 0 ? View.VISIBLE : View.GONE);
        for (int i = 0; i < dosage_form_specs.size(); i++) {
            RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean = dosage_form_specs.get(i);
            // Each chip's checked state drives its selector background and text color list.
            AppCompatCheckedTextView ctvDosageForm = new AppCompatCheckedTextView(mActivity);
            String itemText = dosageFormSpecsBean.getNameX();
            ctvDosageForm.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            ctvDosageForm.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            ctvDosageForm.setText(itemText);
            ctvDosageForm.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            ctvDosageForm.setGravity(Gravity.CENTER);
            ctvDosageForm.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            ctvDosageForm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            // The chip at getSelectedDosageIndex is checked and its id written back into the bean.
            // That form's specs then decide the spec row, which shows only with more than one
            // spec, and the default spec.
            if (i == pharmacyBean.getSelectedDosageIndex()) {
                ctvDosageForm.setChecked(true);
                pharmacyBean.setSelected_dosage_form(dosageFormSpecsBean.getId());
                List<String> specs = dosageFormSpecsBean.getSpecs();

                rlListMedicamentSpec.setVisibility(specs.size() > 1 ? View.VISIBLE : View.GONE);
                setDefaultSpec(pharmacyBean, isRefreshSpec, specs, dosageFormSpecsBean.getSpecs_rules());
                // Runs only on a new pharmacy or type; a status of "0" opens the replacement
                // dialog with the returned pharmacies, and any other status needs no action here.
                if (checkPharmacy) {
                    //查询该剂型对应的药房信息
                    Req.get(mActivity, PharmacyExpressPresenter.class)
                            .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), targetId,
                                    pharmacyBean.getRecipe_type(), pharmacyBean.getPharmacy_id(), dosageFormSpecsBean.getId(),
                                    fromChannel.getFrom_channel_id(), mAreaId, 0,
                                    o -> {
                                        DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                                        List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                                        if (dosageFormStatusResp.getStatus().equals("0")) {
                                            selectAvailablePharmacy(dosageFormSpecsBean.getId(), dosageFormStatusResp, pharmacies);
                                        }
                                    });
                }
            }
            // Tapping a chip that is already checked does nothing. With turnType above 0 the form
            // switches at once; otherwise availability is queried first, and the switch happens
            // only for a status other than "0".
            ctvDosageForm.setOnClickListener(v -> {
                if (!ctvDosageForm.isChecked()) {
                    //如果是二次开方
                    if (turnType > 0) {
                        switchDosage(pharmacyBean, rlListMedicamentSpec, llListMedicamentDosage, dosageFormSpecsBean, ctvDosageForm);
                    } else {
                        // 检查剂型对应的药房
                        Req.get(mActivity, PharmacyExpressPresenter.class)
                                .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), targetId,
                                        pharmacyBean.getRecipe_type(), pharmacyBean.getPharmacy_id(), dosageFormSpecsBean.getId(),
                                        fromChannel.getFrom_channel_id(), mAreaId, 0,
                                        o -> {
                                            DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                                            List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                                            if (dosageFormStatusResp.getStatus().equals("0")) {
                                                selectAvailablePharmacy(dosageFormSpecsBean.getId(), dosageFormStatusResp, pharmacies);
                                            } else {
                                                switchDosage(pharmacyBean, rlListMedicamentSpec, llListMedicamentDosage, dosageFormSpecsBean, ctvDosageForm);
                                            }
                                        });
                    }
                }
            });
            // Fixed chip height; the width wraps the text.
            llListMedicamentDosage.addView(ctvDosageForm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    // 二级窗选择可选的药房
    private void selectAvailablePharmacy(int selectedDosageFormId, DosageFormStatusResp dosageFormStatusResp, List<DosageFormStatusResp.PharmaciesBean> pharmacies) {
        // Shows the server's status message, and when the form is offered elsewhere a
        // single-choice list of those pharmacies. Confirming a choice moves pharmacyResp to that
        // pharmacy with the requested dosage form; an empty list uses the layout without a list.
        pharmacyReplacement = new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomScaleDialog)
                .setContentViewId(pharmacies.size() > 0 ? R.layout.layout_available_pharmacy_of_dosage : R.layout.layout_no_pharmacy_in_dosage)
                .customEvent(dialog -> {
                    TextView tvDosageStatusMessage = dialog.findViewById(R.id.tv_dosage_status_message);
                    tvDosageStatusMessage.setText(dosageFormStatusResp.getMessage());
                    if (pharmacies.size() > 0) {
                        RecyclerView rvAvailablePharmacies = dialog.findViewById(R.id.rv_available_pharmacy_of_dosage);
                        rvAvailablePharmacies.setLayoutManager(new LinearLayoutManager(this));
                        rvAvailablePharmacies.setAdapter(new BaseQuickAdapter<DosageFormStatusResp.PharmaciesBean, BaseViewHolder>(R.layout.item_available_pharmacy_of_dosage, pharmacies) {
                            @Override
                            protected void convert(BaseViewHolder helper, DosageFormStatusResp.PharmaciesBean item) {
                                // The checkbox mirrors the item's selected flag, which the click
                                // below maintains.
                                helper.setChecked(R.id.cb_selected_available_pharmacy_of_dosage, item.isSelected());
                                helper.setText(R.id.tv_available_pharmacy_name_of_dosage, item.getName());
                                helper.itemView.setOnClickListener(v -> {
                                    // Every flag is cleared before the tapped one is set, so at
                                    // most one pharmacy is selected.
                                    for (DosageFormStatusResp.PharmaciesBean pharmaciesBean : pharmacies) {
                                        pharmaciesBean.setSelected(false);
                                    }
                                    item.setSelected(true);
                                    notifyDataSetChanged();
                                });
                            }
                        });

                        // The first selected pharmacy wins; when none is selected, the toast
                        // appears as the loop reaches the last entry.
                        dialog.findViewById(R.id.tv_change_pharmacy).setOnClickListener(v -> {
                            //选择替换药房
                            for (int j = 0; j < pharmacies.size(); j++) {
                                DosageFormStatusResp.PharmaciesBean pharmacy = pharmacies.get(j);
                                if (pharmacy.isSelected()) {
                                    pharmacyReplacement.dismiss();
                                    // The recipe type is kept; only the pharmacy, its dosage list
                                    // and the chosen form change. The refresh below passes
                                    // checkPharmacy false, so no new availability check runs, and
                                    // isRefreshSpec true, so the spec is chosen again.
                                    tvShowPharmacyName.setText(String.format("%s-%s", pharmacy.getName(), photoOptionsResp.getRecipeNameByType(String.valueOf(pharmacyResp.getRecipe_type()))));
                                    // 刷新换药房后的剂型和规格
                                    refreshDosageAndSpec(false, pharmacyResp.setSelected_dosage_form(selectedDosageFormId)
                                            .setPharmacy_id(pharmacy.getPharmacy_id())
                                            .setName(pharmacy.getName())
                                            .setDosage_form_specs(pharmacy.getDosage_form_specs()),
                                            true);
                                    break;
                                } else {
                                    if (j == pharmacies.size() - 1) {
                                        UiUtils.showToast("请选择要更换的药房");
                                    }
                                }
                            }
                        });
                    }
                })
                .setDismissButton(new int[]{R.id.tv_change_recipe_type});
        // tv_change_recipe_type is registered as a dismiss button for the dialog.
        pharmacyReplacement.show(getSupportFragmentManager(), getClass().getSimpleName());
    }

    // 切换剂型
    private void switchDosage(PhotoOptionsResp.PharmacyBean pharmacyBean, RelativeLayout rlSpec, LinearLayout llDosage,
                              RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean dosageFormSpecsBean,
                              AppCompatCheckedTextView ctvDosageForm) {
        // The casts rely on refreshDosageAndSpec adding only AppCompatCheckedTextView chips to the
        // dosage row.
        for (int j = 0; j < llDosage.getChildCount(); j++) {
            ((AppCompatCheckedTextView) llDosage.getChildAt(j)).setChecked(false);
        }
        ctvDosageForm.setChecked(true);
        pharmacyBean.setSelected_dosage_form(dosageFormSpecsBean.getId());
        List<String> specs = dosageFormSpecsBean.getSpecs();
        rlSpec.setVisibility(specs.size() > 1 ? View.VISIBLE : View.GONE);
        // Passes isRefreshSpec true, so the default rules choose the spec for the new form.
        setDefaultSpec(pharmacyBean, true, specs, dosageFormSpecsBean.getSpecs_rules());
    }

    // 设置默认规格
    private void setDefaultSpec(PhotoOptionsResp.PharmacyBean pharmacy,
                                boolean isRefreshSpec,
                                List<String> specs,
                                RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean specsRulesBean) {
        // Chooses the spec for a dosage form. No specs gives an empty spec; one spec is always
        // taken; with several, the rules apply only when isRefreshSpec is true, and otherwise the
        // bean's current spec is kept.
        if (!specs.isEmpty()) { //计算规格
            if (specs.size() == 1) {
                pharmacy.setSelected_spec(specs.get(0));
            } else if (isRefreshSpec) { //刷新规格
                // 根据规格适应规则选择默认规格
                if (specsRulesBean.getDefaultX() == null) {
                    // Rules without a default: the first spec is used.
                    pharmacy.setSelected_spec(specs.get(0));
                } else {
                    // Type 1 uses the rule's default directly; a type other than 1 or 2, or type 2
                    // with no rules, leaves the current spec unchanged.
                    if (specsRulesBean.getType() == 1) {
                        pharmacy.setSelected_spec(specsRulesBean.getDefaultX());
                    } else {
                        List<RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean> rules = specsRulesBean.getRules();
                        if (specsRulesBean.getType() == 2 && !rules.isEmpty()) {
                            // Rules are scanned in order: the first whose quantity is at least
                            // ageYear supplies the spec, and if none matches, the first rule's
                            // value is used. Example: quantities 6 and 14 with ageYear 10 pick the
                            // second rule, while ageYear 20 falls back to the first.
                            for (int i = 0; i < rules.size(); i++) {
                                RecipeOptionsResp.PharmacyBean.DosageFormSpecsBean.SpecsRulesBean.RulesBean rulesBean = rules.get(i);
                                if (ageYear <= rulesBean.getQuantity()) {
                                    pharmacy.setSelected_spec(rulesBean.getValue());
                                    break;
                                } else if (i == rules.size() - 1) {
                                    pharmacy.setSelected_spec(rules.get(0).getValue());
                                }
                            }
                        }
                    }
                }
            }
            // The spec chips are rebuilt even when isRefreshSpec is false, checking whichever
            // index the bean reports for its spec.
            refreshSpecView(pharmacy, specs);
        } else {
            // With no specs the spec chips are not rebuilt; the callers hide the spec row because
            // the size is not above one.
            pharmacy.setSelected_spec("");
        }
    }

    /**
     * 获取患者年龄(岁)
     *
     * @param age      年龄
     * @param ageUnits 年、月
     * @return 岁
     */
    private int getAgeYear(String age, String ageUnits) {
        // The getInt result is divided by 12 with integer division, so "30" months gives 2; any
        // other unit, including null, is read as years.
        if ("月".equals(ageUnits)) {
            return ConvertUtils.getInt(age) / 12;
        } else {
            return ConvertUtils.getInt(age);
        }
    }

    // 刷新规格视图
    private void refreshSpecView(PhotoOptionsResp.PharmacyBean pharmacy, List<String> specs) {
        // 清空剂型规格
        llListMedicamentSpec.removeAllViews();
        // One chip per spec; the chip at getSelectedSpecIndex is checked and its text written back
        // into the bean.
        for (int i = 0; i < specs.size(); i++) {
            String spec = specs.get(i);
            AppCompatCheckedTextView ctvSpec = new AppCompatCheckedTextView(mActivity);
            ctvSpec.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            ctvSpec.setPadding(UiUtils.getDimens(R.dimen.dp_10), 0, UiUtils.getDimens(R.dimen.dp_10), 0);
            ctvSpec.setText(spec);
            ctvSpec.setBackground(UiUtils.getDrawable(R.drawable.bg_selector_medicament_dosage));
            ctvSpec.setGravity(Gravity.CENTER);
            ctvSpec.setTextColor(UiUtils.getColorStateList(R.color.selector_medicament_dosage));
            ctvSpec.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

            if (i == pharmacy.getSelectedSpecIndex()) {
                ctvSpec.setChecked(true);
                pharmacy.setSelected_spec(spec);
            }
            ctvSpec.setOnClickListener(view -> {
                // Every chip is unchecked first so only the tapped one stays checked, then its
                // spec goes into the bean, which is what savePhotoRecipe sends.
                if (!ctvSpec.isChecked()) {
                    for (int j = 0; j < llListMedicamentSpec.getChildCount(); j++) {
                        ((AppCompatCheckedTextView) llListMedicamentSpec.getChildAt(j)).setChecked(false);
                    }
                    ctvSpec.setChecked(true);
                    pharmacy.setSelected_spec(spec);
                }
            });

            llListMedicamentSpec.addView(ctvSpec, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, UiUtils.getDimens(R.dimen.dp_26)));
        }
    }

    // 保存拍照开方
    private void savePhotoRecipe(ShareUtil.ShareEntry entry, PhotoOptionsResp.PharmacyBean pharmacyBean, String imgUrls) {
        // Checks availability of the selected dosage form once more before saving, because the
        // pharmacy or form may have changed since the last check.
        Req.get(mActivity, PharmacyExpressPresenter.class)
                .getDosageFromStatus(mActivity, UserConfig.getUserSessionId(), targetId, pharmacyBean.getRecipe_type(), pharmacyBean.getPharmacy_id(),
                        pharmacyBean.getSelected_dosage_form(), fromChannel.getFrom_channel_id(), mAreaId, 0,
                        o -> {
                            DosageFormStatusResp dosageFormStatusResp = (DosageFormStatusResp) o;
                            List<DosageFormStatusResp.PharmaciesBean> pharmacies = dosageFormStatusResp.getPharmacies();
                            // A status of "0" opens the replacement dialog and nothing is saved;
                            // the user has to send again after confirming a pharmacy.
                            if (dosageFormStatusResp.getStatus().equals("0")) {
                                selectAvailablePharmacy(pharmacyBean.getSelected_dosage_form(), dosageFormStatusResp, pharmacies);
                            } else {
                                // Nothing is sent when RecipePermissionUtil.checkPermission
                                // returns false.
                                if (RecipePermissionUtil.checkPermission(getSupportFragmentManager(), getClass().getSimpleName())) {
                                    // Checkbox values are mapped to 1 or 2 as shown, the price
                                    // version is forced to 2 when HomeFrag.isAgreementRecipe is
                                    // set, and the discount rate is sent as a double.
                                    Req.get(mActivity, RecipePresenter.class)
                                            .savePhotoRecipe(mActivity, UserConfig.getUserSessionId(),
                                                    targetId, inquiryId, imgUrls, pharmacyBean.getPharmacy_id(),
                                                    getSelectedFee(), isMergeFee, cbSeePreAfterBuyAlready.isChecked() ? 1 : 2,
                                                    String.valueOf(pharmacyBean.getRecipe_type()), pharmacyBean.getSelected_dosage_form(),
                                                    pharmacyBean.getSelected_spec(), String.valueOf(turnType),
                                                    cbConfirmEsolutions.isChecked() ? 2 : 1,
                                                    HomeFrag.isAgreementRecipe ? 2 : UserConfig.getPriceVersionByRecipeType(pharmacyBean.getRecipe_type()),
                                                    isDefaultDoctorServiceFeeEnabled(), cbImgShow.isChecked() ? 2 : 1,
                                                    mAreaId, 1, priceVersionResp.getFrom_channel_id(), ConvertUtils.getDouble(globeMedicineDiscountRate), data -> {
                                                        // The response is stored before photoRecipeSaved
                                                        // runs, because that method and onResume both read
                                                        // it.
                                                        savePhotoRecipeResp = (SavePhotoRecipeResp) data;
                                                        sensorsData(turnType, pharmacyBean.getRecipe_type(), pharmacyBean.getSelected_dosage_form());

                                                        photoRecipeSaved(entry);

                                                    });
                                }
                            }
                        });
    }

    /**
     * Returns 2 when the channel disables the doctor service fee, otherwise 1 or 2 from the
     * checkbox.
     */
    private int isDefaultDoctorServiceFeeEnabled() {
        if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getDoctor_service_money_enabled() == 2) {
            return 2;
        } else {
            return cbDefaultServiceMoney.isChecked() ? 1 : 2;
        }
    }

    /**
     * Returns "0" when the channel disables the plus fee or the box is unchecked, otherwise the
     * chosen amount.
     */
    private String getSelectedFee() {
        if (fromChannel.getFrom_channel_id() > 0 && fromChannel.getPlus_money_enabled() == 2) {
            return "0";
        } else {
            return cbPlusMoney.isChecked() ? choosedFee : "0";
        }
    }

    private void photoRecipeSaved(ShareUtil.ShareEntry entry) {
        //1：发给药房   2.转发给患者
        switch (turnType) {
            case 1:
                ToastUtil.showToast(savePhotoRecipeResp.getMessage());
                // A login target id of 0 opens the saved-successfully screen with the new recipe
                // id; any other id opens the sub-account result screen.
                if (UserConfig.getLoginTargetId() == 0) { //本人
                    Bundle bundle2 = new Bundle();
                    bundle2.putInt("turnType", turnType);
                    bundle2.putInt("recipeType", pharmacyResp == null ? 1 : pharmacyResp.getRecipe_type());
                    bundle2.putInt("recipeId", savePhotoRecipeResp.getId());
                    bundle2.putSerializable("previewRecipes", null);
                    bundle2.putBoolean("isPhotoRecipe", true);
                    startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle2);
                } else { //副账号上来的
                    startNewAct(SubAccountForwardRecipeResultAct.class);
                }
                // The screen closes right after the next one is started.
                finish();
                break;
            case 2:
                // Shares only when the response has a non-empty url. This branch does not leave
                // the screen; onResume does that once the share has been agreed.
                SavePhotoRecipeResp.ShareBean shareData = savePhotoRecipeResp.getShare();
                if (!TextUtils.isEmpty(shareData.getUrl())) {
                    ShareUtil.startShare(ShareUtil.getUMShare(entry, shareData, mActivity), entry.getSharePlatform(), new ShareUtil.ShareStatusCallback2() {
                        @Override
                        public void onUserStatusChanged(boolean agree) {
                            if (agree) {
                                isShared = true;
                                isCancel = false;
                            } else {
                                // isCancel is cleared again when a later share from this screen
                                // is agreed, so onResume can move on then.
                                isCancel = true;
                                ToastUtil.showToast("分享取消");
                            }
                        }

                        @Override
                        public void onWechatCallback(SHARE_MEDIA share_media, boolean isSuccess) {

                        }
                    });
                }
                break;
            // Any other turnType, including 0, posts an information notice with extra "1002" into
            // the private conversation with targetId, shows the server message, opens that
            // conversation and closes this screen.
            default:
                InformationNotificationMessage notificationMessage = new InformationNotificationMessage("您的药方已经发送至药房生成电子处方单，请耐心等待");
                notificationMessage.setExtra("1002");
                RCUtils.sendCustomMessage(Message.obtain(targetId, Conversation.ConversationType.PRIVATE, notificationMessage),
                        null, null);


                ToastUtil.showToast(savePhotoRecipeResp.getMessage());
                RCUtils.startConversation(mActivity, targetId);
                finish();
        }
    }


    /**
     * Builds the fee picker from the G list or the normal list and applies a confirmed pick
     * through displaySelTip.
     */
    private void showFeeChooser() {
        List<RecipeOptionsResp.FeeBean> recipeFees = new ArrayList<>();
        // The G fee list is used when isGFee is true.
        List<PhotoOptionsResp.FeeBean> feeList = isGFee ? photoOptionsResp.getG_fee() : photoOptionsResp.getFee();
        for (PhotoOptionsResp.FeeBean feeBean : feeList) {
            recipeFees.add(new RecipeOptionsResp.FeeBean(feeBean.getId(), feeBean.getValue()));
        }
        // feeLimit equal to 1 is passed to FeeUtil as its flag; with it, processCommit treats the
        // last index as the custom entry.
        allFeeValues = FeeUtil.getFeeValues(recipeFees, photoOptionsResp.getFeeLimit() == 1);
        PickViewUtil.ProcessCommit processCommit = (options1, option2, options3) -> {
            // Any confirmed pick checks the fee box, even position 0, whose fee is "0".
            cbPlusMoney.setChecked(true);
            //接诊端处方界面  有"上限+1" & 点击上限+1
            if (photoOptionsResp.getFeeLimit() == 1 && options1 == allFeeValues.size() - 1) {
                if (customExtraFee == null) {
                    customExtraFee = new CustomExtraFee();
                }
                customExtraFee.setHintText(isGFee ? photoOptionsResp.getGUpFee() : photoOptionsResp.getUpFee());
                customExtraFee.setOnOptionsClickLitener(value -> {
                    displaySelTip(options1, value);
                    customExtraFee.dismiss();
                    feePkv.dismiss();
                });
                customExtraFee.show(getSupportFragmentManager(), getClass().getSimpleName());
            } else {
                displaySelTip(options1, "");
                feePkv.dismiss();
            }
        };

        PickViewUtil.CustomView customView = v -> {
            v.<TextView>findViewById(R.id.tv_extra_fee_intro).setVisibility(View.VISIBLE);
            v.<LinearLayout>findViewById(R.id.ll_put_extra_in_precost).setVisibility(View.GONE);
            Switch sw = v.findViewById(R.id.sw_merge_to_recipe_bill);
            // The switch opens in the choosedExtraChecked state and updates it as it is toggled,
            // but isMerge changes only on the finish tap.
            sw.setChecked(choosedExtraChecked);
            sw.setOnCheckedChangeListener((buttonView, isChecked) -> choosedExtraChecked = isChecked);
            v.findViewById(R.id.tv_finish).setOnClickListener(v1 -> {
                // isMerge is set before returnData, so displaySelTip, which reads it, sees the
                // current switch state.
                isMerge = sw.isChecked(); //合并到诊金
                feePkv.returnData();
            });
        };

        // The picker opens at the last picked index, or at 0 before any pick.
        feePkv = PickViewUtil.generatePickByCustomView(this, allFeeValues,
                processCommit,
                R.layout.pv_custom_options,
                customView,
                choosedPos == -1 ? 0 : choosedPos);
    }

    /**
     * The last index takes the typed value; index 0 gives "0" with no unit suffix; any other index
     * gives that label with "元". Example: with five labels, index 2 sets choosedFee to label 2 and
     * index 4 uses value.
     */
    private void displaySelTip(int options1, String value) {
        choosedPos = options1;
        boolean isCustomOption = choosedPos == allFeeValues.size() - 1;
        choosedFee = isCustomOption ? value : (choosedPos == 0 ? "0" : (allFeeValues.get(choosedPos)));
        isMergeFee = isMerge ? 1 : 2;
        tvPlusMoneyDetails.setText(String.format("%s%s", isCustomOption ? value : allFeeValues.get(choosedPos), choosedPos == 0 ? "" : "元"));
    }

    /**
     * Checks, in order, that a pharmacy is chosen, that at least one image is uploaded and that
     * the fee is within the cap; the first failure shows a toast and returns false.
     */
    private boolean checkComplete(PhotoOptionsResp.PharmacyBean pharmacy) {
        if (pharmacy == null || pharmacy.getPharmacy_id() == 0) {
            ToastUtil.showToast("请先选择药房");
            return false;
        }
        if (getValidImgNum() <= 0) {
            ToastUtil.showToast("请先上传您的处方照片");
            return false;
        }

        // Cap of the current fee list. The selected fee is parsed as an integer: with a cap of 50,
        // "60" fails and "50" passes.
        int maxFee = isGFee ? photoOptionsResp.getGUpFee() : photoOptionsResp.getUpFee();
        //限制加急费上限 & 加急费超出了上限
        if (Integer.parseInt(getSelectedFee()) > maxFee) {
            ToastUtil.showToast(String.format("该方案的诊金上限为%s元，请酌情修改", maxFee));
            return false;
        }

        return true;
    }

    /**
     * Counts only real images, not the placeholder.
     */
    private int getValidImgNum() {
        int num = 0;
        for (PhotoRecipeImage image : photoRecipes) {
            if (image.isShow()) {
                num++;
            }
        }
        return num;
    }

    /**
     * Builds the ys_recipe_result event from the turn type, recipe type, dosage form and timing.
     * The duration is send time minus entry time in whole seconds, never negative: entered at 1000
     * ms and sent at 61500 ms gives 60.
     */
    private void sensorsData(int turn_type, int recipe_type, int medicineType) {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("recipe_type", String.valueOf(turn_type));//转发单类型
        stringObjectMap.put("recipe_model", String.valueOf(UserConfig.getMakeRecipeMode()));//开方模式

        stringObjectMap.put("recipe_manner", UserConfig.getLoginTargetId() == 0 ? "本人" : "助理");//开方方式（本人、助理）
        stringObjectMap.put("is_recipe_manner", false);//处方方式是否为代煎方式

        try {
            // Each list value is a one-element JSONArray; a JSONException is printed and that key
            // is left out.
            stringObjectMap.put("recipe_medicine_type", new JSONArray(new String[]{String.valueOf(recipe_type)}));//药房类型
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            stringObjectMap.put("reciper_medicine_dosageform", new JSONArray(new String[]{String.valueOf(medicineType)}));//剂型
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long recipe_send_time = System.currentTimeMillis();
        stringObjectMap.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));
        stringObjectMap.put("recipe_send_time", TimeUtil.getyMdHms(recipe_send_time));

        try {
            // The medicine count is recorded as a single 0.
            stringObjectMap.put("recipe_medicine_amount", new JSONArray(new String[]{String.valueOf(0)}));//药品种类数
        } catch (JSONException e) {
            e.printStackTrace();
        }

        stringObjectMap.put("recipe_amount", "1");//处方类型数

        stringObjectMap.put("recipe_type2", "拍照");//处方种类
        long time = Math.max(0L, recipe_send_time - recipe_in_time);
        stringObjectMap.put("recipe_duration", time / 1000L);
        SensorsDataAPIs.track("ys_recipe_result", stringObjectMap);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The entry time is taken after super.onCreate; both analytics events use it.
        recipe_in_time = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // After an agreed share, coming back to this screen opens the result screen and finishes,
        // with the same login-target split as turnType 1 in photoRecipeSaved.
        if (!isCancel && isShared && savePhotoRecipeResp != null) {
            if (UserConfig.getLoginTargetId() == 0) { //本人
                Bundle bundle3 = new Bundle();
                bundle3.putInt("turnType", turnType);
                bundle3.putInt("recipeType", pharmacyResp == null ? 1 : pharmacyResp.getRecipe_type());
                bundle3.putInt("recipeId", savePhotoRecipeResp.getId());
                bundle3.putSerializable("previewRecipes", null);
                bundle3.putBoolean("isPhotoRecipe", true);
                startNewAct(TurnRecipeSavedSuccessfullyAct.class, bundle3);
            } else {
                startNewAct(SubAccountForwardRecipeResultAct.class);
            }
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Each destruction logs the entry and leave times, whether or not a recipe was saved; the
        // event is tracked before super.onDestroy.
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("recipe_in_time", TimeUtil.getyMdHms(recipe_in_time));//进入处方页面的时间
        long leave_time = System.currentTimeMillis();
        stringObjectMap.put("recipe_leave_time", TimeUtil.getyMdHms(leave_time));//离开处方页面的时间
        stringObjectMap.put("is_recipe_manner", false);//处方方式是否为代煎方式
        SensorsDataAPIs.track("ys_recipe_amount", stringObjectMap);
        super.onDestroy();
    }
}
