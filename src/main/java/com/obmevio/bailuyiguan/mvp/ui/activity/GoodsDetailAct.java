/*
 * Shows one product's detail screen: it fetches the goods by the id in the launch extras, fills
 * the banner, price, endorsement grid, service, freight and HTML description from that response,
 * and wires the bottom bar's home, customer-service, buy and share actions. Buying and the spec
 * row open a bottom sheet built by selectSpec, where the user picks one option per spec group and
 * a quantity. Option picks mutate the response beans in place, which drives both the enabling of
 * later groups and the lookup of the matching price entry by spec key. The quantity lives in
 * goodsNumVar, which survives closing and reopening the sheet, and the sheet's action button
 * either launches order checkout with a serializable GoodsInfo or opens the share panel.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.GoodsDetailResp;
import com.obmevio.bailuyiguan.mvp.util.PermissionUtil;
import com.obmevio.bailuyiguan.mvp.util.ShareGoods;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.public_lib.PermissionPageUtils;
import com.example.public_lib.permissions.RxPermissions;
import com.google.android.flexbox.FlexboxLayout;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.List;

/**
 * 商品详情页
 */
public class GoodsDetailAct extends BaseActivity {
    @BindView(R.id.banner_goods_detail)
    Banner bannerGoodsDetail;
    @BindView(R.id.wv_goods_detail)
    WebView wvGoodsDetail;
    @BindView(R.id.tv_goods_desc)
    TextView tvGoodsDesc;
    @BindView(R.id.tv_amount_str)
    TextView tvAmountStr;
    @BindView(R.id.tv_exclusive_amount)
    TextView tvExclusiveAmount;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.rv_goods_endorsement)
    RecyclerView rvGoodsEndorsement;
    @BindView(R.id.tv_delivery_address)
    TextView tvDeliveryAddress;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_freight_str)
    TextView tvFreightStr;
    @BindView(R.id.tv_service_str)
    TextView tvServiceStr;
    @BindView(R.id.view_item_service)
    View viewItemService;
    @BindView(R.id.tv_selected_spec)
    TextView tvSelectedSpec;
    @BindView(R.id.view_item_selected_spec)
    View viewItemSelectedSpec;
    @BindView(R.id.l_home_page)
    LinearLayout lHomePage;
    @BindView(R.id.ll_customer_service)
    LinearLayout llCustomerService;
    @BindView(R.id.tv_buy_goods)
    TextView tvBuyGoods;
    @BindView(R.id.tv_share_goods)
    TextView tvShareGoods;
    @BindView(R.id.tv_share_goods_2)
    TextView tvShareGoods2;
    @BindView(R.id.tv_distributed_amount)
    TextView tvDistributedAmount;
    /**
     * Holds the spec sheet currently in use, so selectSpec can refuse to build a second one while
     * the first is still added, and the sheet's own action button can dismiss it before moving on.
     */
    private AppSimpleDialogBuilder selectSpecDialog;
    /**
     * Shared layout params for every spec option chip; each chip gets 14dp right and bottom
     * margins so chips wrap with gaps inside the FlexboxLayout. It is assigned inside the goods
     * callback before any listener that can call selectSpec is set, so it is never read before it
     * exists.
     */
    private FlexboxLayout.LayoutParams itemLayoutParams;
    /**
     * Chosen purchase quantity. It starts at 1, is written by the plus, minus and typed-text
     * handlers, seeds the quantity box each time the sheet opens, and feeds
     * getExclusive_amount_sum when the sheet shows a total price.
     */
    private int goodsNumVar = 1;
    /**
     * Created at the top of initialData, before the extras check, so the QR-code save handler can
     * always request storage access through it.
     */
    private RxPermissions rxPermissions;

    @Override
    protected String getActTitle() {
        return "商品详情";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_detail;
    }

    /**
     * Without extras nothing is loaded and the screen stays empty. Otherwise a single getGoods
     * callback does all binding and all listener wiring, so no button on this screen does anything
     * until the response arrives. Every click listener captures the goods and assistant beans from
     * that one response.
     */
    @Override
    protected void initialData(Intent savedInstanceState) {
        rxPermissions = new RxPermissions(mActivity);
        if (mExtras == null) {
            return;
        }

        String goodsId = mExtras.getString("goodsId");
        userPresenter.getGoods(UserConfig.getUserToken(), goodsId, goodsId, data -> {
            GoodsDetailResp resp = (GoodsDetailResp) data;
            GoodsDetailResp.GoodsBean goods = resp.getGoods();
            GoodsDetailResp.AssistantBean assistant = resp.getAssistant();

            // Share bar label shows the distributed amount; selecting a spec in the sheet later
            // overwrites this text with the per-spec value, or with 0 when no entry matches.
            tvDistributedAmount.setText(String.format("分享购买后可得%s元", goods.getDistributed_amount()));

            tvShareGoods.setOnClickListener(view -> {
                shareGoods(goods.getGoods_id());

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // The banner is only set up when at least one image URL exists; with an empty list it
            // keeps no adapter and no indicator.
            List<String> list_img = goods.getList_img();
            if (list_img.size() > 0) {
                bannerGoodsDetail.addBannerLifecycleObserver(this)
                        .setAdapter(new BannerImageAdapter<String>(list_img) {
                            @Override
                            public void onBindView(BannerImageHolder holder, String imgUrl, int i, int i1) {
                                AppImageLoader.loadImg(mActivity, imgUrl, holder.imageView);
                            }
                        }).setIndicator(new CircleIndicator(mActivity));
            }
            tvAmountStr.setText(goods.getAmount_str());
            tvExclusiveAmount.setText(String.format("¥ %s", goods.getExclusive_amount_str()));

            tvGoodsName.setText(goods.getName());
            tvGoodsDesc.setText(goods.getGoods_desc());
            // Endorsement tags are laid out three per row, each cell showing one string from the
            // response.
            rvGoodsEndorsement.setLayoutManager(new GridLayoutManager(mActivity, 3));
            rvGoodsEndorsement.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_endorsement, goods.getGoods_endorsement()) {
                @Override
                protected void convert(BaseViewHolder baseViewHolder, String item) {
                    baseViewHolder.setText(R.id.tv_goods_endorsement, item);
                }
            });
            tvDeliveryAddress.setText(goods.getDelivery_address());
            tvSaleNum.setText(String.format("已售 %s件", goods.getSale_num()));
            tvServiceStr.setText(goods.getService_str());
            // Opens a bottom sheet listing each service intro as a title and a content line; both
            // the close icon and the got-it text dismiss it, and so does a tap outside.
            viewItemService.setOnClickListener(view -> {
                AppSimpleDialogBuilder serviceIntroDialog = new AppSimpleDialogBuilder();
                serviceIntroDialog.setThemeResId(R.style.CustomTransDialog)
                        .setContentViewId(R.layout.layout_goods_detail_service_intro)
                        .setRelativeWidthDistance(true)
                        .setBottomWindow(true)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            RecyclerView rvServiceIntro = dialog.findViewById(R.id.rv_service_intro);
                            rvServiceIntro.setLayoutManager(new LinearLayoutManager(mActivity));
                            rvServiceIntro.setAdapter(new BaseQuickAdapter<GoodsDetailResp.GoodsBean.ServiceIntroBean, BaseViewHolder>(R.layout.item_goods_service_intro,
                                    goods.getService_intro()) {
                                @Override
                                protected void convert(BaseViewHolder baseViewHolder, GoodsDetailResp.GoodsBean.ServiceIntroBean service_introBean) {
                                    baseViewHolder.setText(R.id.tv_service_intro_title, service_introBean.getTitle());
                                    baseViewHolder.setText(R.id.tv_service_intro_content, service_introBean.getContent());
                                }
                            });
                        })
                        .setDismissButton(new int[]{R.id.iv_dismiss, R.id.tv_got_it})
                        .show(getSupportFragmentManager(), getClass().getSimpleName());

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            itemLayoutParams = new FlexboxLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            itemLayoutParams.rightMargin = UiUtils.getDimens(R.dimen.dp_14);
            itemLayoutParams.bottomMargin = UiUtils.getDimens(R.dimen.dp_14);
            // The spec row opens the same sheet in buy mode, so its action button leads to
            // checkout rather than sharing.
            viewItemSelectedSpec.setOnClickListener(view -> {
                selectSpec(goods.getGoods_id(), goods, true);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            tvFreightStr.setText(goods.getFreight_str());
            // After each page load the shared helper resetImg is run on the WebView, so the image
            // adjustments it makes happen only once the HTML has rendered.
            UiUtils.setupWebview(wvGoodsDetail, new UiUtils.AppWebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    UiUtils.resetImg(wvGoodsDetail);
                }
            }, new WebChromeClient());
            // The description is raw HTML from the response, loaded with a null base URL as UTF-8
            // text.
            String content = goods.getContent();
            JSHookAop.loadDataWithBaseURL(wvGoodsDetail, null, content, "text/html", "utf-8", null);
            wvGoodsDetail.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            // Home button opens the health mall container screen.
            lHomePage.setOnClickListener(view -> {
                startNewAct(HealthMallContainerAct.class);

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });


            //客服   qrcode_url
            llCustomerService.setOnClickListener(view -> {
                // Customer-service dialog shows the assistant's title and QR code, with a button
                // that saves the dialog's info area as an image.
                AppSimpleDialogBuilder dialogBuilder = new AppSimpleDialogBuilder();
                dialogBuilder.setThemeResId(R.style.CustomScaleDialog)
                        .setContentViewId(R.layout.layout_goods_customer_service_info)
                        .setOutsideClickable(true)
                        .customEvent(dialog -> {
                            TextView tvTitle = dialog.findViewById(R.id.iv_customer_service_title);
                            tvTitle.setText(assistant.getTitle());

                            ImageView ivQrcodeImg = dialog.findViewById(R.id.iv_customer_service_qrcode);
                            AppImageLoader.loadImg(mActivity, assistant.getQrcode_url(), ivQrcodeImg);

                            dialog.findViewById(R.id.tv_save_img).setOnClickListener(v -> {
                                // Saving first shows a rationale for the storage permissions;
                                // declining there stops the flow. If the user accepts the
                                // rationale but the system request is then refused, the app's
                                // permission settings page is opened instead of saving.
                                PermissionUtil.showPermissionDesc(GoodsDetailAct.this, "为了实现保存二维码的功能，需要访问您的存储权限，您如果拒绝开启，那么将无法使用上述功能。", isGranted -> {
                                    if (!isGranted) {
                                        return;
                                    }

                                    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                            .subscribe(bGranted -> {
                                                if (bGranted) {
                                                    // Saves the whole info container rather than only
                                                    // the QR image view, so the title is captured with
                                                    // the code.
                                                    View vqrCode = dialog.findViewById(R.id.ll_customer_service_info);
                                                    ImageUtils.saveBitMap(mActivity, vqrCode);
                                                } else {
                                                    PermissionPageUtils permissionPageUtils = new PermissionPageUtils(mActivity);
                                                    permissionPageUtils.jumpPermissionPage();
                                                }
                                            });
                                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });

                        }).show(getSupportFragmentManager(), getClass().getSimpleName());

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Buy button label shows what the buyer saves; like the share labels, it is
            // overwritten when a spec is picked in the sheet.
            tvBuyGoods.setText(String.format("自购省%s元", goods.getSaved_amount()));
            // Status 1 means off shelf and 3 means out of stock, and both only toast; only status
            // 2 opens the spec sheet. Any other status value does nothing beyond the click
            // tracking.
            tvBuyGoods.setOnClickListener(view -> {
                int goods_status = goods.getGoods_status();
                switch (goods_status) {
                    case 1:
                        // 商品下架
                        UiUtils.showToast("商品已下架");
                        break;
                    case 2:
                        selectSpec(goods.getGoods_id(), goods, true);
                        break;
                    case 3:
                        // 商品库存不足
                        UiUtils.showToast("商品库存不足");
                        break;
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Second share button, with the same action as the first and its own label.
            tvShareGoods2.setText(String.format("分享得%s元", goods.getDistributed_amount()));
            tvShareGoods2.setOnClickListener(view -> {
                shareGoods(goods.getGoods_id());

                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        });
    }

    /**
     * Builds and shows the spec and quantity bottom sheet for one product; isBuy selects between
     * checkout and share for the action button and between price text and share-earnings text.
     * Everything inside the dialog is built in customEvent, so views are looked up from that
     * dialog instance and the listeners close over the goods bean, the quantity box and the
     * adapter.
     */
    private void selectSpec(int goodsId, GoodsDetailResp.GoodsBean goods, boolean isBuy) {
        // Rapid repeat taps would otherwise stack a second sheet over one that is still attached.
        if (selectSpecDialog != null && selectSpecDialog.isAdded()) {
            return;
        }
        selectSpecDialog = new AppSimpleDialogBuilder();
        selectSpecDialog.setThemeResId(R.style.CustomTransDialog)
                .setContentViewId(R.layout.layout_goods_detail_select_spec)
                .setRelativeWidthDistance(true)
                .setBottomWindow(true)
                .setOutsideClickable(true)
                .customEvent(dialog -> {
                    // Header starts with the product-level image, prices and stock; the spec-key
                    // loop further down replaces them when the current selection already matches
                    // an entry.
                    AppImageLoader.loadImg(mActivity, goods.getCover_img(), dialog.findViewById(R.id.iv_spec_img));
                    ((TextView) dialog.findViewById(R.id.tv_shop_amount)).setText(String.valueOf(goods.getShop_amount()));
                    ((TextView) dialog.findViewById(R.id.tv_exclusive_amount)).setText(String.format("¥ %s", goods.getExclusive_amount()));
                    ((TextView) dialog.findViewById(R.id.tv_store_num)).setText(String.format("剩余%s件", goods.getStore_num()));
                    ((TextView) dialog.findViewById(R.id.tv_selected_spec)).setText(goods.getSelectedSpecItemsStr(" "));
                    // Spec groups are read once here; the same list is handed to the adapter and
                    // indexed by layout position in the option handler, so positions line up with
                    // groups only because the adapter has no header view.
                    List<GoodsDetailResp.GoodsBean.SpecItemsBean> specItemsList = goods.getSpec_items();
                    RecyclerView rvSelectSpec = dialog.findViewById(R.id.rv_select_spec);
                    rvSelectSpec.setLayoutManager(new LinearLayoutManager(mActivity));
                    // The quantity stepper is added as the adapter's footer, so it scrolls below
                    // the last spec group, and it is given a fixed 60dp height.
                    View footerView = UiUtils.inflateView(this, R.layout.layout_footer_goods_detail_select_spec, null);
                    footerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UiUtils.getDimens(R.dimen.dp_60)));
                    EditText etGoodsNum = footerView.findViewById(R.id.et_goods_num);
                    // Reopening the sheet restores the last quantity instead of resetting it to 1.
                    etGoodsNum.setText(String.valueOf(goodsNumVar));
                    // Plus button: the ceiling depends on the spec state. With no spec groups it
                    // is the sale limit; with groups but no resolved spec amount it is 0, so every
                    // tap shows the limit toast until a full spec is chosen; with a resolved
                    // amount it is the smaller of the sale limit and that spec's stock. Example:
                    // limit 5 and stock 3 gives a ceiling of 3, and a tap at 3 toasts the
                    // current-stock message with 3.
                    footerView.findViewById(R.id.tv_increase).setOnClickListener(view -> {
                        int goodsNum = Integer.parseInt(ConvertUtils.getString(etGoodsNum, true));

                        int maxNum = goods.getSpec_items().size() > 0 ? 0 : goods.getSale_max_limit();
                        if (goods.getSpecItemAmount() != null) {
                            maxNum = Math.min(goods.getSale_max_limit(), goods.getSpecItemAmount().getStore_num());
                        }

                        // Chooses the toast wording: the stock message when stock is what capped
                        // the ceiling, otherwise the per-order limit message. When the limit and
                        // stock are equal, say both 4, the stock wording wins.
                        boolean checkStoreNum = false;
                        if (goods.getSpecItemAmount() != null) {
                            if (maxNum == goods.getSpecItemAmount().getStore_num()) {
                                checkStoreNum = true;
                            }
                        }
                        if (goodsNum < maxNum) {
                            goodsNum++;
                            goodsNumVar=goodsNum;

                            etGoodsNum.setText(String.valueOf(goodsNum));

                            // After a step, the sheet's price line and the page's selected-spec
                            // row are both refreshed so they reflect the new count.
                            setGoodsNumChanged(goods, isBuy, dialog);
                            setSelectedSpecText(goods, etGoodsNum);
                        } else {
                            // goods.getSpec_items().size() <= 0 判断商品是否有规格，如果没有规格就显示到最大限量；如果有规格，就等规格选择好了再判断
                            UiUtils.showToast(String.format("%s%s件", checkStoreNum ? "当前库存最多可购买" : "单笔订单最多可购买", maxNum));
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    // Minus button never goes below 1; at 1 a tap only reports the click.
                    footerView.findViewById(R.id.tv_decrease).setOnClickListener(view -> {
                        int goodsNum = Integer.parseInt(ConvertUtils.getString(etGoodsNum, true));
                        if (goodsNum > 1) {
                            goodsNum--;
                            goodsNumVar=goodsNum;

                            etGoodsNum.setText(String.valueOf(goodsNum));

                            setGoodsNumChanged(goods, isBuy, dialog);
                            setSelectedSpecText(goods, etGoodsNum);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });

                    // Typed-quantity handler with the same ceiling rules as the plus button. Empty
                    // text counts as 0 and is accepted, so the stored quantity can be 0 here; the
                    // action button later rejects 0 with a toast.
                    TextContentListener.TextChangeListener<EditText> textChangeListener = (editText, text) -> {
                        int goodsNum = text.isEmpty() ? 0 : Integer.parseInt(text);
                        int maxNum = goods.getSpec_items().size() > 0 ? 0 : goods.getSale_max_limit();
                        if (goods.getSpecItemAmount() != null) {
                            maxNum = Math.min(goods.getSale_max_limit(), goods.getSpecItemAmount().getStore_num());
                        }

                        boolean checkStoreNum = false;
                        if (goods.getSpecItemAmount() != null) {
                            if (maxNum == goods.getSpecItemAmount().getStore_num()) {
                                checkStoreNum = true;
                            }
                        }

                        // Within range the typed value is stored and the price texts are
                        // refreshed.
                        if (goodsNum <= maxNum) {
                            goodsNumVar=goodsNum;
                            setGoodsNumChanged(goods, isBuy, dialog);
                            setSelectedSpecText(goods, etGoodsNum);
                        } else if (goodsNum > maxNum) {
                            // goods.getSpec_items().size() <= 0 判断商品是否有规格，如果没有规格就显示到最大限量；如果有规格，就等规格选择好了再判断
                            goodsNumVar=maxNum;
                            // Over the ceiling the box is rewritten with the ceiling and the
                            // cursor moved to its end. Example: ceiling 3 and the user types 10
                            // gives the text 3, the cursor after it, and the toast for 3.
                            etGoodsNum.setText(String.valueOf(maxNum));
                            etGoodsNum.setSelection(String.valueOf(goodsNumVar).length());
                            setGoodsNumChanged(goods, isBuy, dialog);
                            setSelectedSpecText(goods, etGoodsNum);
                            UiUtils.showToast(String.format("%s%s件", checkStoreNum ? "当前库存最多可购买" : "单笔订单最多可购买", maxNum));
                        }

                    };
                    // The listener is attached after the initial setText above, so restoring the
                    // saved quantity does not run the clamp logic.
                    TextContentListener.addChangeListener(etGoodsNum, textChangeListener);
                    ((TextView) dialog.findViewById(R.id.tv_action_name)).setText(isBuy ? "立即购买" : "立即分享");
                    // Matches the current selection's spec key against the price entries. A match
                    // fills the header with that entry's image, prices, stock and earnings text
                    // and stops; if the scan reaches the last entry without a match, or the list
                    // is empty, only the earnings line falls back to the product-level text.
                    List<GoodsDetailResp.GoodsBean.SpecItemAmountsBean> spec_item_amounts = goods.getSpec_item_amounts();
                    if (spec_item_amounts.size() > 0) {
                        for (int i = 0; i < spec_item_amounts.size(); i++) {
                            GoodsDetailResp.GoodsBean.SpecItemAmountsBean amounts = spec_item_amounts.get(i);
                            if (amounts.getSpec_key().equals(goods.getSpecKey())) {
                                AppImageLoader.loadImg(mActivity, amounts.getSpec_img(), dialog.findViewById(R.id.iv_spec_img));
                                ((TextView) dialog.findViewById(R.id.tv_shop_amount)).setText(String.valueOf(amounts.getShop_amount()));
                                ((TextView) dialog.findViewById(R.id.tv_exclusive_amount)).setText(String.format("¥ %s", amounts.getExclusive_amount()));
                                ((TextView) dialog.findViewById(R.id.tv_store_num)).setText(String.format("剩余%s件", amounts.getStore_num()));
                                ((TextView) dialog.findViewById(R.id.tv_distributed_amount)).setText(String.format("%s%s元", isBuy ? "医生购买，专享优惠价格"
                                                : "分享购买成功后可得", isBuy ? amounts.getExclusive_amount_sum(goodsNumVar) : amounts.getDistributed_amount()));
                                break;
                            }
                            // This check runs after the match test, so a match at the last index
                            // has already broken out and never reaches the fallback.
                            if (i == spec_item_amounts.size() - 1) {
                                initDistributedAmount(goods, isBuy, dialog);
                            }
                        }
                    } else {
                        initDistributedAmount(goods, isBuy, dialog);
                    }
                    // One row per spec group; each row renders its options as tappable chips in a
                    // FlexboxLayout.
                    BaseQuickAdapter<GoodsDetailResp.GoodsBean.SpecItemsBean, BaseViewHolder> baseQuickAdapter =
                            new BaseQuickAdapter<GoodsDetailResp.GoodsBean.SpecItemsBean, BaseViewHolder>(R.layout.item_goods_select_spec, specItemsList) {
                                @Override
                                protected void convert(BaseViewHolder baseViewHolder, GoodsDetailResp.GoodsBean.SpecItemsBean specItemsBean) {
                                    TextView tvTitle = baseViewHolder.getView(R.id.tv_spec_title);
                                    tvTitle.setText(specItemsBean.getTitle());
                                    // The row's position is stored on the title view so the chip
                                    // click handler can find which group it belongs to after
                                    // rebinding.
                                    tvTitle.setTag(baseViewHolder.getLayoutPosition());
                                    FlexboxLayout flSpecOptions = baseViewHolder.getView(R.id.fl_spec_options);
                                    // Rows are rebound on every notifyDataSetChanged, so old chips
                                    // must be removed before adding the current ones.
                                    flSpecOptions.removeAllViews();
                                    List<GoodsDetailResp.GoodsBean.SpecItemsBean.OptionsBean> options = specItemsBean.getOptions();
                                    options.forEach(optionsBean -> {
                                        TextView tvSpecOption = new TextView(mActivity);
                                        tvSpecOption.setText(optionsBean.getName());
                                        // Color and background share the same priority: disabled
                                        // first, then selected, then normal. A disabled option
                                        // that is somehow still selected is drawn as disabled.
                                        tvSpecOption.setTextColor(optionsBean.isDisabled() ? Color.parseColor("#d7d7d7") : (optionsBean.isSelected() ? UiUtils.getColor(R.color.app_text_color_red) : Color.parseColor("#A0A0A0")));
                                        tvSpecOption.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                        tvSpecOption.setBackground(UiUtils.getDrawable(optionsBean.isDisabled() ? R.drawable.bg_shape_goods_detail_spec_disabled : (optionsBean.isSelected() ? R.drawable.bg_shape_goods_detail_spec_selcted : R.drawable.bg_shape_goods_detail_spec_normal)));
                                        tvSpecOption.setPadding(UiUtils.getDimens(R.dimen.dp_18), UiUtils.getDimens(R.dimen.dp_5), UiUtils.getDimens(R.dimen.dp_18), UiUtils.getDimens(R.dimen.dp_5));
                                        // Tapping a chip mutates the option beans held inside
                                        // goods, then rebinds the list; the rest of the sheet
                                        // reads that same state through getSpecKey and
                                        // getSelectedSpecItemsStr.
                                        tvSpecOption.setOnClickListener(v -> {
                                            // Disabled chips ignore the tap but the click is still
                                            // reported for tracking before returning.
                                            if (optionsBean.isDisabled()) {
                                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                return;
                                            }
                                            // Only one option per group can be selected: picking a
                                            // new one clears the group first, while tapping the
                                            // selected one just toggles it off below.
                                            if (!optionsBean.isSelected()) {
                                                options.forEach(o -> o.setSelected(false)); // 将所有已选择的选项都设置为false
                                            }
                                            optionsBean.setSelected(!optionsBean.isSelected());
                                            // Group index of the tapped chip, used to re-evaluate
                                            // every later group.
                                            Integer layoutPosition = (Integer) tvTitle.getTag();
                                            // 找出下一个规格的集合中logicIds中不包含已选择的规格的选项
                                            for (int i = layoutPosition + 1; i < specItemsList.size(); i++) {
                                                // Each later group is first re-enabled in full, then
                                                // filtered against the selection in the group just
                                                // before it. Because groups are processed in order,
                                                // a selection cleared in one group changes the
                                                // filter for the next.
                                                List<GoodsDetailResp.GoodsBean.SpecItemsBean.OptionsBean> nextOptions = specItemsList.get(i).getOptions();
                                                for (GoodsDetailResp.GoodsBean.SpecItemsBean.OptionsBean nextOptionsBean : nextOptions){
                                                    nextOptionsBean.setDisabled(false);
                                                }
                                                // An option stays enabled as soon as any logic id of
                                                // a selected option in the previous group appears in
                                                // its parent ids. Example: previous group Red with
                                                // logic ids [a], Blue with [b]; option S with parent
                                                // ids [a] stays enabled when Red is selected, but
                                                // with Blue selected it is disabled and deselected.
                                                // If the previous group has nothing selected, or the
                                                // selected option has no logic ids, nothing in the
                                                // next group is disabled.
                                                nextOption:
                                                for (GoodsDetailResp.GoodsBean.SpecItemsBean.OptionsBean nextOptionsBean : nextOptions) {
                                                    List<GoodsDetailResp.GoodsBean.SpecItemsBean.OptionsBean> lastOptions = specItemsList.get(i - 1).getOptions();
                                                    for (int j = 0; j < lastOptions.size(); j++) {
                                                        GoodsDetailResp.GoodsBean.SpecItemsBean.OptionsBean lastOptionsBean = lastOptions.get(j);
                                                        if (lastOptionsBean.isSelected()) {
                                                            for (int k = 0; k < lastOptionsBean.getLogicIds().size(); k++) {
                                                                String logicId = lastOptionsBean.getLogicIds().get(k);
                                                                if (nextOptionsBean.getParent_ids().contains(logicId)) {
                                                                    continue nextOption;
                                                                }
                                                                // Reaching the last logic id without a match means
                                                                // no id matched, since any match would already have
                                                                // continued to the next option.
                                                                if (k == lastOptionsBean.getLogicIds().size() - 1) {
                                                                    nextOptionsBean.setDisabled(true);
                                                                    nextOptionsBean.setSelected(false); // 将下一个集合中不包含已选择的选项都设置为Disabled
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Rebinding redraws every group so colors and disabled
                                            // states reflect the cascade just computed.
                                            this.notifyDataSetChanged();

                                            // Same spec-key match as when the sheet opened, but a
                                            // match also rewrites the page's bottom-bar labels
                                            // with that entry's saved and distributed amounts.
                                            List<GoodsDetailResp.GoodsBean.SpecItemAmountsBean> spec_item_amounts = goods.getSpec_item_amounts();
                                            if (spec_item_amounts.size() > 0) {
                                                for (int i = 0; i < spec_item_amounts.size(); i++) {
                                                    GoodsDetailResp.GoodsBean.SpecItemAmountsBean amounts = spec_item_amounts.get(i);
                                                    if (amounts.getSpec_key().equals(goods.getSpecKey())) {
                                                        AppImageLoader.loadImg(mActivity, amounts.getSpec_img(), dialog.findViewById(R.id.iv_spec_img));
                                                        ((TextView) dialog.findViewById(R.id.tv_shop_amount)).setText(String.valueOf(amounts.getShop_amount()));
                                                        ((TextView) dialog.findViewById(R.id.tv_exclusive_amount)).setText(String.format("¥ %s", amounts.getExclusive_amount()));
                                                        ((TextView) dialog.findViewById(R.id.tv_store_num)).setText(String.format("剩余%s件", amounts.getStore_num()));
                                                        ((TextView) dialog.findViewById(R.id.tv_distributed_amount)).setText(String.format("%s%s元", isBuy ? "医生购买，专享优惠价格"
                                                                        : "分享购买成功后可得", isBuy ? amounts.getExclusive_amount_sum(goodsNumVar) : amounts.getDistributed_amount()));
                                                        tvBuyGoods.setText(String.format("自购省%s元", amounts.getSaved_amount()));
                                                        tvDistributedAmount.setText(String.format("分享购买后可得%s元", amounts.getDistributed_amount()));
                                                        tvShareGoods2.setText(String.format("分享得%s元", amounts.getDistributed_amount()));
                                                        break;
                                                    }
                                                    if (i == spec_item_amounts.size() - 1) {
                                                        setDistributedAmountIfNoSpecKey(goods, dialog, isBuy);
                                                    }
                                                }
                                            } else {
                                                setDistributedAmountIfNoSpecKey(goods, dialog, isBuy);
                                            }
                                            ((TextView) dialog.findViewById(R.id.tv_selected_spec)).setText(goods.getSelectedSpecItemsStr(" "));

                                            // The page's selected-spec row shows the new selection
                                            // with the current quantity.
                                            setSelectedSpecText(goods, etGoodsNum);

                                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                        });

                                        // The shared params object gives every chip the same
                                        // margins.
                                        flSpecOptions.addView(tvSpecOption, itemLayoutParams);
                                    });
                                }

                                // Used when the selection matches no price entry: the header goes
                                // back to product-level values and all three page earnings labels
                                // are reset to 0.
                                private void setDistributedAmountIfNoSpecKey(GoodsDetailResp.GoodsBean goods, Dialog dialog, boolean isBuy) {
                                    AppImageLoader.loadImg(mActivity, goods.getCover_img(), dialog.findViewById(R.id.iv_spec_img));
                                    ((TextView) dialog.findViewById(R.id.tv_shop_amount)).setText(String.valueOf(goods.getShop_amount()));
                                    ((TextView) dialog.findViewById(R.id.tv_exclusive_amount)).setText(String.format("¥ %s", goods.getExclusive_amount()));
                                    ((TextView) dialog.findViewById(R.id.tv_store_num)).setText(String.format("剩余%s件", goods.getStore_num()));
                                    ((TextView) dialog.findViewById(R.id.tv_distributed_amount)).setText(String.format("%s", isBuy ? "医生购买，专享优惠价格" + goods.getExclusive_amount() + "元"
                                            : "分享购买成功后可得0元"));
                                    tvBuyGoods.setText("自购省0元");
                                    tvDistributedAmount.setText("分享购买后可得0元");
                                    tvShareGoods2.setText("分享得0元");
                                }
                            };
                    // Footer is added before the adapter is attached so the stepper appears with
                    // the first layout.
                    baseQuickAdapter.addFooterView(footerView);
                    rvSelectSpec.setAdapter(baseQuickAdapter);
                    // Action button. In buy mode it repeats the status check, since the sheet can
                    // also be opened from the spec row; status 2 validates the quantity and the
                    // chosen spec, then leaves for checkout.
                    dialog.findViewById(R.id.ll_share_goods_detail).setOnClickListener(view -> {
                        if (isBuy) {
                            int goods_status = goods.getGoods_status();
                            switch (goods_status) {
                                case 1:
                                    // 商品下架
                                    UiUtils.showToast("商品已下架");
                                    break;
                                case 2:
                                    // Reads the box text rather than goodsNumVar, so what the user
                                    // sees is what gets ordered.
                                    int goodsNum = Integer.parseInt(ConvertUtils.getString(etGoodsNum, true));
                                    if (goodsNum <= 0) {
                                        UiUtils.showToast("数量不能为空且必须大于0");

                                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                        return;
                                    }

                                    // For a product with spec entries the current spec key must
                                    // match one; its id becomes the item id and its stock must be
                                    // above 0. If no entry matches, the last iteration toasts a
                                    // prompt to pick a spec and nothing is launched.
                                    List<GoodsDetailResp.GoodsBean.SpecItemAmountsBean> goodsAmounts = goods.getSpec_item_amounts();
                                    if (goodsAmounts.size() > 0) {
                                        for (int i = 0; i < goodsAmounts.size(); i++) {
                                            GoodsDetailResp.GoodsBean.SpecItemAmountsBean amounts = goodsAmounts.get(i);
                                            if (amounts.getSpec_key().equals(goods.getSpecKey())) {
                                                if (amounts.getStore_num()<=0) {
                                                    UiUtils.showToast("商品库存不足");
                                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                                    return;
                                                }

                                                // The sheet is dismissed before launching checkout
                                                // so it is gone when the user returns.
                                                selectSpecDialog.dismiss();
                                                Bundle bundle = new Bundle();
                                                // Checkout reads the order line from the goodses
                                                // extra as a GoodsInfo holding product id, quantity
                                                // and the matched entry's id.
                                                bundle.putSerializable("goodses", new GoodsInfo(goodsId, goodsNum, amounts.getId()));
                                                startNewAct(CheckOrderAct.class, bundle);
                                                break;
                                            } else {
                                                if (i == goodsAmounts.size() - 1) {
                                                    UiUtils.showToast("请选择商品规格");
                                                }
                                            }
                                        }
                                    } else {
                                        selectSpecDialog.dismiss();
                                        Bundle bundle = new Bundle();
                                        // Products without spec entries are ordered with item id
                                        // 0.
                                        bundle.putSerializable("goodses", new GoodsInfo(goodsId, goodsNum, 0));
                                        startNewAct(CheckOrderAct.class, bundle);
                                    }
                                    break;
                                case 3:
                                    // 商品库存不足
                                    UiUtils.showToast("商品库存不足");
                                    break;
                            }
                        } else {
                            // Share mode skips all checks and opens the share panel for this
                            // product.
                            selectSpecDialog.dismiss();
                            shareGoods(goodsId);
                        }

                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    });
                })
                .setDismissButton(new int[]{R.id.iv_dismiss});
        // Shows only if not already attached, the same condition that the guard at the top tests.
        if (!selectSpecDialog.isAdded()) {
            selectSpecDialog.show(getSupportFragmentManager(), getClass().getSimpleName());
        }
    }


    /**
     * Earnings line when no spec entry applies: in buy mode the product's exclusive price, in
     * share mode a fixed 0 earnings.
     */
    private void initDistributedAmount(GoodsDetailResp.GoodsBean goods, boolean isBuy, Dialog dialog) {
        ((TextView) dialog.findViewById(R.id.tv_distributed_amount)).setText(String.format("%s", isBuy ? "医生购买，专享优惠价格" + goods.getExclusive_amount() + "元"
                : "分享购买成功后可得0元"));
    }

    /**
     * Refreshes only the sheet's earnings line after a quantity change. With a matching entry in
     * buy mode it shows getExclusive_amount_sum for goodsNumVar, so the total tracks the count; in
     * share mode the per-entry distributed amount does not depend on the count.
     */
    private void setGoodsNumChanged(GoodsDetailResp.GoodsBean goods, boolean isBuy, Dialog dialog) {
        List<GoodsDetailResp.GoodsBean.SpecItemAmountsBean> spec_item_amounts = goods.getSpec_item_amounts();
        if (spec_item_amounts.size() > 0) {
            for (int i = 0; i < spec_item_amounts.size(); i++) {
                GoodsDetailResp.GoodsBean.SpecItemAmountsBean amounts = spec_item_amounts.get(i);
                if (amounts.getSpec_key().equals(goods.getSpecKey())) {
                    ((TextView) dialog.findViewById(R.id.tv_distributed_amount)).setText(String.format("%s%s元", isBuy ? "医生购买，专享优惠价格"
                                    : "分享购买成功后可得", isBuy ? amounts.getExclusive_amount_sum(goodsNumVar) : amounts.getDistributed_amount()));
                    break;
                }
                // Fallback when the scan ends with no match; a match at the last index breaks
                // first.
                if (i == spec_item_amounts.size() - 1) {
                    refreshDistributedAmountIfNumChanged(goods, isBuy, dialog);
                }
            }
        } else {
            refreshDistributedAmountIfNumChanged(goods, isBuy, dialog);
        }
    }

    /**
     * Fallback text for a quantity change with no matching entry; it ignores the quantity and
     * shows the unit exclusive price.
     */
    private void refreshDistributedAmountIfNumChanged(GoodsDetailResp.GoodsBean goods, boolean isBuy, Dialog dialog) {
        ((TextView) dialog.findViewById(R.id.tv_distributed_amount)).setText(String.format("%s", isBuy ?
                "医生购买，专享优惠价格" + goods.getExclusive_amount() + "元" : "分享购买成功后可得0元"));
    }

    /**
     * Writes the page's selected-spec row as the selected spec text followed by the count.
     * Example: selection text "红 M" and quantity 2 gives "红 M，2件"; with nothing selected it is
     * just "2件", since the comma is added only when the trimmed selection text is not empty.
     */
    private void setSelectedSpecText(GoodsDetailResp.GoodsBean goods, EditText etGoodsNum) {
        String goodsNumSuffix = (goods.getSelectedSpecItemsStr().trim().isEmpty() ? "" : "，") + String.format("%s件", ConvertUtils.getString(etGoodsNum));
        tvSelectedSpec.setText(String.format("%s%s", goods.getSelectedSpecItemsStr(), goodsNumSuffix));
    }

    /**
     * Each call builds a new share panel for the given product id and shows it.
     */
    private void shareGoods(int goodsId) {
        ShareGoods shareGoods = new ShareGoods(mActivity, goodsId);
        shareGoods.show();
    }

    /**
     * Changes visibility only when it differs from the current value.
     */
    private void setVisibility(View v, int visibility) {
        if (v.getVisibility() != visibility) {
            v.setVisibility(visibility);
        }
    }

    /**
     * Order line handed to the checkout screen through a Bundle, which is why it is Serializable.
     */
    static class GoodsInfo implements Serializable {
        private final int goods_id;

        private int goods_num;

        /**
         * Set to 0 for products that have no spec price entries.
         */
        private final int goods_item_id;

        public GoodsInfo(int goods_id, int goods_num, int goods_item_id) {
            this.goods_id = goods_id;
            this.goods_num = goods_num;
            this.goods_item_id = goods_item_id;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

    }

}
