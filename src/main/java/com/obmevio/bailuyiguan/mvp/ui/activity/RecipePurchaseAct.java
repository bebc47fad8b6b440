/*
 * Abstract checkout screen for a recipe order. Subclasses load the order, create it and confirm
 * payment through LoadData callbacks, and this base fills in the address, the cost-detail toggle
 * and a bottom sheet of payment methods. Control runs init, then requestOrder, then setOrder,
 * which fills the views and arms the buy button. A tap that passes checkParams opens the sheet and
 * calls createOrder; the result either goes straight to PrePaymentResultAct or launches an
 * external payment app. Address and coupon fields are shared with subclasses and reset whenever an
 * address-selection event arrives over RxBus.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.MyCard.ShareMpInfo;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.RecipePurchaseData;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ConfirmMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CreateMedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.MedicineOrderResp;
import com.obmevio.bailuyiguan.mvp.util.PayUtils;
import com.obmevio.bailuyiguan.mvp.util.ShareUtil;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.view.GroupManageDialog;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.List;

/**
 * D is the order payload type returned by the subclass's requestOrder and handed back to every
 * setter and to createOrder, so subclasses see their own concrete data.
 */
public abstract class RecipePurchaseAct<D extends RecipePurchaseData> extends BaseActivity {

    @BindView(R.id.rv_express_providers)
    RecyclerView rvExpressProviders;
    /**
     * Address and coupon state read by subclasses when they build requests; the RxBus handler in
     * initialData rewrites it before each reload, and setAddress overwrites it with whatever the
     * loaded order reports.
     */
    protected int addressId;
    protected int addressType;
    protected double couponAmount;
    protected int couponId;
    protected String userId;
    /**
     * Read from the launch extras and only forwarded unchanged to PrePaymentResultAct in
     * setPaidOrder.
     */
    private int turnType;
    private boolean createSelfPurchaseRecipe;
    @BindView(R.id.ll_package_fee_root)
    LinearLayout ll_package_fee_root;
    @BindView(R.id.rl_package_info)
    RelativeLayout rl_package_info;
    @BindView(R.id.tv_all_amount)
    TextView tvAllAmount;

    @BindView(R.id.rl_address_content)
    RelativeLayout rlAddressContent;

    @BindView(R.id.ll_recipe_tip)
    LinearLayout llRecipeTip;
    @BindView(R.id.rl_recipe_detail)
    RelativeLayout rlRecipeDetail;
    @BindView(R.id.tv_user_name_and_phone)
    TextView tvUserNameAndPhone;
    @BindView(R.id.tv_user_region)
    TextView tvUserRegion;
    @BindView(R.id.tv_recipe_tip)
    TextView tvRecipeTip;

    @BindView(R.id.ll_recipe_express_cost)
    LinearLayout llRecipeExpressCost;
    @BindView(R.id.tv_recipe_price)
    TextView tvRecipePrice;
    @BindView(R.id.tv_medicine_discount_detail)
    TextView tvMedicineDiscountDetail;
    @BindView(R.id.tv_recipe_express_cost)
    TextView tvRecipeExpressCost;
    @BindView(R.id.ll_recipe_processing_cost)
    LinearLayout llRecipeProcessingCost;
    @BindView(R.id.tv_recipe_processing_cost)
    TextView tvRecipeProcessingCost;

    @BindView(R.id.iv_package_check)
    AppCheckedImageView iv_package_check;
    @BindView(R.id.tv_package_name)
    TextView tv_package_name;
    @BindView(R.id.tv_package_desc)
    TextView tv_package_desc;
    @BindView(R.id.tv_package_amount)
    TextView tv_package_amount;
    @BindView(R.id.tv_package_fee_amount)
    TextView tv_package_fee_amount;
    @BindView(R.id.tv_package_fee_title)
    TextView tv_package_fee_title;


    @BindView(R.id.tv_buy_now)
    TextView tvBuyNow;
    @BindView(R.id.tv_recipe_price_detail_visibility)
    TextView tvRecipePriceDetailVisibility;
    @BindView(R.id.iv_recipe_price_detail_visibility)
    AppCheckedImageView ivRecipePriceDetailVisibility;
    @BindView(R.id.ll_set_recipe_price_detail_visibility)
    LinearLayout llSetRecipePriceDetailVisibility;
    @BindView(R.id.ll_price_item)
    LinearLayout llPriceItem;
    @BindView(R.id.tv_final_amount)
    TextView tvFinalAmount;

    @BindView(R.id.ll_add_address)
    LinearLayout llAddAddress;
    @BindView(R.id.tv_modify_addr)
    TextView tvReplaceAddr;

    protected String recipeId;
    /**
     * Order created by the last startPay call; kept so onResume can confirm it after the user
     * returns from an external payment app.
     */
    private RecipePurchaseData.ICreateOrderData iCreateOrderData;
    /**
     * Set only after an external payment launch succeeds, and cleared in onResume so the confirm
     * dialog appears at most once per launch.
     */
    private boolean needQueryOrder = false;

    @Override
    protected void initialData(Intent intent) {
        // The subscription is registered through addSubscription, so its lifetime is tied to the
        // activity; both address statuses trigger the same full reload.
        addSubscription(RxBus.get().toFlowable(BaseResponse.class).subscribe(response -> {
            switch (response.getStatus()) {
                case "selectNewDoctorAddress":
                case "selectNewPatientAddress":
                    // A null payload still falls through to the coupon reset and reload, keeping
                    // the previous addressId and addressType.
                    if (response.getMessage_obj() != null) {
                        MedicineOrderResp.AddressObjBean addressObjBean;
                        addressObjBean = (MedicineOrderResp.AddressObjBean) response.getMessage_obj();
                        addressId = addressObjBean.getId();
                        addressType = 1;
                    }
                    // The coupon is cleared because a new address reloads the order and the old
                    // discount may no longer apply.
                    couponId = 0;
                    couponAmount = 0;
                    init();
                    break;
            }
        }));
        // Checked before the first init so the package option starts selected when subclasses
        // render the order.
        iv_package_check.setChecked(true);
        init();
    }

    private void init() {
        // The buy button stays disabled until setOrder runs, so a tap during loading cannot reach
        // checkParams with stale data; without extras it stays disabled.
        tvBuyNow.setEnabled(false);
        if (mExtras != null) {
            recipeId = mExtras.getString("recipeId", "");
            userId = mExtras.getString("userId", "");
            turnType = mExtras.getInt("turnType");
            createSelfPurchaseRecipe = mExtras.getBoolean("createSelfPurchaseRecipe");
            // Extras are re-read on every reload, so recipeId, userId, turnType and
            // createSelfPurchaseRecipe always match the launch intent.
            requestOrder(this::setOrder);
        }
    }

    protected void setOrder(D data) {
        if (tvBuyNow != null) {
            tvBuyNow.setEnabled(true);
            // The tag stores true whenever the order code is anything other than "0"; it is
            // written here and not read in this class.
            tvBuyNow.setTag(!data.getCode().equals("0"));
        }
        setAddress(data);
        setRecipeDetail(data);
        setExpress(data);
        setCostDetail(data);
        // A fresh listener replaces the previous one on each reload, so the click always acts on
        // the latest data.
        tvBuyNow.setOnClickListener(v1 -> {
            // The base checkParams returns false, so the payment sheet opens only in subclasses
            // that override it.
            if (checkParams(data)) {
                setPayments(data);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
    }

    private void setAddress(D data) {
        RecipePurchaseData.IAddressData addressData = data.getAddress();
        addressId = addressData.getId();
        addressType = addressData.getAddress_type();
        // A null street address shows the add-address row instead of the address card; exactly one
        // of the two is visible.
        llAddAddress.setVisibility((addressData.getAddress() == null) ? View.VISIBLE : View.GONE);
        rlAddressContent.setVisibility((addressData.getAddress() != null) ? View.VISIBLE : View.GONE);
        if (addressData.getAddress() != null) {
            tvUserNameAndPhone.setText(String.format("%s %s", addressData.getConsignee(), addressData.getMobile()));
            tvUserRegion.setText(String.format("%s\n%s", addressData.getRegion(), addressData.getAddress()));
            tvReplaceAddr.setOnClickListener(v1 -> {
                // An empty userId selects the doctor's own address picker and marks the flow as
                // self-purchase; otherwise the patient picker receives the userId. The current
                // addressId is passed to both pickers.
                if (TextUtils.isEmpty(userId)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("createSelfPurchaseRecipe", true);
                    bundle.putInt("addressId", addressId);
                    startNewAct(SelectDoctorAddrAct.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    bundle.putInt("addressId", addressId);
                    startNewAct(SelectPatientAddrAct.class, bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v1);
            });
        } else {
            llAddAddress.setOnClickListener(v -> {
                if (TextUtils.isEmpty(userId)) {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("createSelfPurchaseRecipe", true);
                    bundle.putInt("addressId", addressId);
                    //创建自身下单处方
                    startNewAct(SelectDoctorAddrAct.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", userId);
                    bundle.putInt("addressId", addressId);
                    startNewAct(SelectPatientAddrAct.class, bundle);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    protected abstract void setRecipeDetail(D data);

    protected abstract void setExpress(D data);

    protected void setCostDetail(D data) {
        // Only the toggle is wired here; subclasses that override this method must call super to
        // keep it.
        llSetRecipePriceDetailVisibility.setOnClickListener(v1 -> {
            ivRecipePriceDetailVisibility.setChecked(!ivRecipePriceDetailVisibility.isChecked());
            // Checked means collapsed: after a flip to checked, the label reads "展开详情", the arrow
            // points down and llPriceItem is hidden; the next tap reverses all three.
            tvRecipePriceDetailVisibility.setText(ivRecipePriceDetailVisibility.isChecked() ? "展开详情" : "收起详情");
            ivRecipePriceDetailVisibility.setImageResource(ivRecipePriceDetailVisibility.isChecked() ? R.drawable.icon_arrow_down : R.drawable.icon_arrow_up);
            llPriceItem.setVisibility(ivRecipePriceDetailVisibility.isChecked() ? View.GONE : View.VISIBLE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v1);
        });
    }

    private void setPayments(D data) {
        List<? extends RecipePurchaseData.IPaymentWayData> payment_ways = data.getPayment_ways();
        // With an empty list, no sheet is shown and the tap does nothing.
        if (payment_ways.size() > 0) {
            new AppSimpleDialogBuilder()
                    .setThemeResId(R.style.CustomTransDialog)
                    .setContentViewId(R.layout.dialog_service_purchase)
                    .setRelativeWidthDistance(true)
                    .setBottomWindow(true)
                    .setOutsideClickable(true)
                    .customEvent(dialog -> {
                        LinearLayout linearLayout = dialog.findViewById(R.id.ll_payment_method);
                        for (int i = 0; i < payment_ways.size(); i++) {
                            RecipePurchaseData.IPaymentWayData paymentWayData = payment_ways.get(i);
                            View item_payment_method = UiUtils.inflateView(mActivity, R.layout.item_payment_method, null);
                            ImageView iv_payment_method_logo = item_payment_method.findViewById(R.id.iv_payment_method_logo);
                            TextView tv_payment_method_title = item_payment_method.findViewById(R.id.tv_payment_method_title);
                            AppImageLoader.loadImg(mActivity, paymentWayData.getImg(), iv_payment_method_logo);
                            tv_payment_method_title.setText(paymentWayData.getName());
                            // Copied into an effectively final local so each row's lambda captures
                            // its own position rather than the loop counter.
                            int index = i;
                            item_payment_method.setOnClickListener(v -> {
                                dialog.dismiss();
                                // The sheet closes before the request so a second tap cannot
                                // create a duplicate order.
                                createOrder(data, index, iCreateOrderData -> {
                                    // Status "3" skips payment entirely and goes straight to the
                                    // result screen; every other status proceeds to startPay with
                                    // the method the user picked.
                                    if (iCreateOrderData.getStatus().equals("3")) {
                                        setPaidOrder(iCreateOrderData.getPatient_id(),iCreateOrderData.getCollectionId());
                                    } else {
                                        startPay(payment_ways.get(index), iCreateOrderData);
                                    }
                                });
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_58));
                            item_payment_method.setLayoutParams(layoutParams);
                            linearLayout.addView(item_payment_method);
                        }
                    }).show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }

    /**
     * Opens the result screen with the order identifiers, closes this one, and posts
     * "refreshRecipeDetail" so listening screens reload the recipe.
     */
    private void setPaidOrder(String patient_id,int collection_id) {
        Bundle bundle = new Bundle();
        bundle.putString("patientId", patient_id);
        // ConvertUtils turns the string recipeId into the int the result screen expects.
        bundle.putInt("medicineId", ConvertUtils.getInt(recipeId));
        bundle.putInt("collectionId", collection_id);
        bundle.putInt("turnType", turnType);
        bundle.putBoolean("createSelfPurchaseRecipe", createSelfPurchaseRecipe);
        startNewAct(PrePaymentResultAct.class, bundle);
        finish();
        UiUtils.showToast("支付完成");
        RxBus.get().post(new BaseResponse("refreshRecipeDetail"));
    }

    private void startPay(RecipePurchaseData.IPaymentWayData paymentWayData, RecipePurchaseData.ICreateOrderData iCreateOrderData) {
        // Stored before switching so onResume can confirm whichever method was launched; ids other
        // than 1 and 2 store the order but launch nothing.
        this.iCreateOrderData = iCreateOrderData;
        switch (paymentWayData.getId()) {
            case 1:
                // If decoding throws, decode stays null and the mini-program path ends with the
                // text "null".
                String decode = null;
                try {
                    decode = URLDecoder.decode(iCreateOrderData.getPay_order_str(), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ShareMpInfo mpInfo = new ShareMpInfo();
                mpInfo.setGh_app_id("gh_000000000000");
                // The decoded order string becomes the query part of the mini-program page path.
                mpInfo.setPath("pages/orderDetail/orderDetail?" + decode);
                mpInfo.setMiniprogramType(0);
                ShareUtil.startLaunchMiniProgram(mpInfo);
                // Set after the launch call regardless of its outcome, so returning to the screen
                // always asks for confirmation.
                needQueryOrder = true;
                break;
            case 2:
                String code = iCreateOrderData.getPay_order_str();
                // The raw order string is URL-encoded before being placed in the qrcode parameter,
                // so characters such as & or = cannot split the URI.
                String urlCode = "alipays://platformapi/startapp?saId=10000007&qrcode=" + toURLEncoded(code);
                try {
                    Uri alipayqr = Uri.parse(urlCode);
                    Intent intent = new Intent(Intent.ACTION_VIEW, alipayqr);
                    //将功能Scheme以URL的方式传入data
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Set only after startActivity returns; if no app handles the URI, the
                    // exception path shows a toast and leaves nothing to confirm.
                    needQueryOrder = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    UiUtils.showToast("启动支付宝应用失败");
                    needQueryOrder = false;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Returns "" for null, empty or failing input instead of throwing, so callers always get a
     * string; for example "a b&c" becomes "a+b%26c", because URLEncoder turns spaces into plus
     * signs.
     */
    public static String toURLEncoded(String paramString) {
        if (TextUtils.isEmpty(paramString)) {
            Log.d("LUO", "toURLEncoded error:" + paramString);
            return "";
        }
        try {
            String str = new String(paramString.getBytes(), "UTF-8");
            str = URLEncoder.encode(str, "UTF-8");
            return str;
        } catch (Exception localException) {
            Log.d("LUO", "toURLEncoded error:" + paramString, localException);
        }
        return "";
    }

    /**
     * Single-method callback that lets subclasses deliver asynchronous results back into this base
     * class.
     */
    interface LoadData<T> {
        void onResult(T data);
    }

    /**
     * Subclasses must load the order and call ld.onResult with it; init passes setOrder as ld.
     */
    protected abstract void requestOrder(LoadData<D> ld);

    /**
     * position indexes data.getPayment_ways(), matching the row the user tapped in the payment
     * sheet.
     */
    protected abstract void createOrder(D data, int position, LoadData<RecipePurchaseData.ICreateOrderData> ld);

    /**
     * Called after the user confirms payment; ld must receive a response carrying the patient and
     * collection ids that setPaidOrder needs.
     */
    protected abstract void confirmPayResult(RecipePurchaseData.ICreateOrderData iCreateOrderData, LoadData<ConfirmMedicineOrderResp> ld);

    /**
     * Subscribes to payment result events on RxBus before starting the SDK payment, so the result
     * cannot arrive before anyone is listening.
     */
    private void wxPay(RecipePurchaseData.ICreateOrderData iCreateOrderData, CreateMedicineOrderResp.OrderObjBean data) {
        addSubscription(RxBus.get().toFlowable(BaseResp.class).subscribe(baseResp -> {
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    UiUtils.showToast("支付成功");
                    // Only ERR_OK confirms the order with the server; a cancel or any other error
                    // code just shows a toast and leaves the order unpaid.
                    confirmPayResult(iCreateOrderData, resp -> setPaidOrder(resp.getPatient_id(), resp.getCollection_id()));
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    UiUtils.showToast("取消支付");
                    break;
                default:
                    UiUtils.showToast("支付失败");
                    break;
            }
        }));
        PayUtils.
                get().
                wxPay(data.getAppid(),
                        data.getPartnerid(),
                        data.getPrepayid(),
                        data.getPackageX(),
                        data.getNoncestr(),
                        String.valueOf(data.getTimestamp()),
                        data.getSign());
    }

    /**
     * rawInfo is passed straight to PayUtils, and confirmPayResult runs only from the success
     * callback PayUtils invokes.
     */
    private void aliPay(RecipePurchaseData.ICreateOrderData iCreateOrderData, String rawInfo) {
        PayUtils.get()
                .aliPay(rawInfo, mActivity, () -> confirmPayResult(iCreateOrderData, resp -> setPaidOrder(resp.getPatient_id(), resp.getCollection_id())));
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_recipe_purchase;
    }

    @Override
    protected String getActTitle() {
        return "医生代付";
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The null check guards against a resume with no created order; the flag is cleared before
        // the dialog is built so a later resume does not show it again.
        if (needQueryOrder && iCreateOrderData != null) {
            needQueryOrder = false;
            GroupManageDialog confirmPayDialog = new GroupManageDialog(mActivity);
            confirmPayDialog.setMessage("确认已完成支付？").setPositive("确认").setNegative("取消").setSingle(true).setCancelOnTouchOutside(false).setOnClickBottomListener(new GroupManageDialog.OnClickBottomListener() {
                @Override
                public void onPositiveClick() {
                    confirmPayDialog.dismiss();
                    // Confirming asks the server through the subclass; cancelling only closes the
                    // dialog, and nothing asks again until another external payment launch.
                    confirmPayResult(iCreateOrderData, r -> setPaidOrder(r.getPatient_id(), r.getCollection_id()));
                }

                @Override
                public void onNegativeClick() {
                    confirmPayDialog.dismiss();
                }
            }).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // PayUtils is a shared instance, so it is released here when the screen is destroyed.
        PayUtils.get().release();
    }

    /**
     * Default validation that blocks payment; subclasses override it to check address and option
     * fields before the payment sheet opens.
     */
    protected boolean checkParams(D data) {
        return false;
    }
}
