/*
 * Collects an after-sales request for one order item and submits it. The service-type and reason
 * options are fetched on the first tap of either row and cached in refundTypes and refundReasons,
 * which both pickers share. The type dialog sets refundType and shows or hides the quantity row,
 * and the reason picker sets refundReason. Evidence images live in imgs, where a trailing
 * placeholder opens the gallery and each uploaded entry keeps its remote file name. Submit checks
 * the fields, sends the remote names as one string, posts a refund-status event on RxBus, then
 * opens the progress screen and finishes.
 */
package com.obmevio.bailuyiguan.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.helper.RxBus;
import com.obmevio.bailuyiguan.mvp.base.BaseResponse;
import com.obmevio.bailuyiguan.mvp.mvp_m.bean.ImgUploadAttr;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyOptionsResp;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.ApplyRefundResp;
import com.obmevio.bailuyiguan.mvp.util.Req;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.util.UserConfig;
import com.obmevio.bailuyiguan.mvp.widget.dialog.AppSimpleDialogBuilder;
import com.obmevio.bailuyiguan.ui.BaseActivity;
import com.obmevio.bailuyiguan.ui.activities.PhotoActivity;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.obmevio.bailuyiguan.utils.PickViewUtil;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelector2;
import com.obmevio.bailuyiguan.utils.imageSelector.ImageSelectorConfig;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The views are bound by ButterKnife, so they are only usable once the base class has inflated
 * getLayout() and bound them, which happens before initialData runs.
 */
public class ApplyForAfterSalesServiceAct extends BaseActivity {
    @BindView(R.id.ll_after_sales_service_type)
    LinearLayout llAfterSalesServiceType;
    @BindView(R.id.tv_after_sales_service_type)
    TextView tvAfterSalesServiceType;
    @BindView(R.id.cl_goods_num)
    ConstraintLayout clGoodsNum;
    @BindView(R.id.tv_decrease)
    TextView tvDecrease;
    @BindView(R.id.tv_increase)
    TextView tvIncrease;
    @BindView(R.id.et_goods_num)
    EditText etGoodsNum;
    @BindView(R.id.ll_request_reason)
    LinearLayout llRequestReason;
    @BindView(R.id.tv_request_reason)
    TextView tvRequestReason;
    @BindView(R.id.et_request_intro)
    EditText etRequestIntro;
    @BindView(R.id.rv_evidence_img)
    RecyclerView rvEvidenceImg;
    @BindView(R.id.tv_commit_request)
    TextView tvCommitRequest;

    /**
     * Kept in a field so the confirm button inside the dialog's own content can dismiss it.
     */
    private AppSimpleDialogBuilder afterSalesServiceDialog;
    /**
     * Kept in a field because the picker's own option callback and confirm button call back into
     * it to dismiss it and to return the data.
     */
    private OptionsPickerView refundReasonPkv;
    /**
     * The +/- buttons write this value, but submission reads the EditText text instead, so a typed
     * number counts too.
     */
    private int goodsNumVar = 1;  // 退货商品数量
    /**
     * Zero means nothing has been chosen yet, which submit rejects; once chosen it holds the
     * parsed key of the selected type.
     */
    private int refundType;  // 售后类型 1 退货退款
    private int refundReason;  // 申请原因
    /**
     * Both lists stay null until the first getApplyOptions response; a tap on either row fills
     * both, so the other row then needs no request.
     */
    private List<ApplyOptionsResp.RefundTypeBean> refundTypes;
    private List<ApplyOptionsResp.RefundReasonBean> refundReasons;

    /**
     * Caps both the number of image entries in imgs and how many photos one gallery pick may
     * return.
     */
    private static final int PIC_NUM = 5;  // 传图 最大 5 张
    /**
     * Uploaded images come first, then at most one placeholder entry whose isClickToShow is false,
     * always kept last.
     */
    private final List<ImgUploadAttr> imgs = new ArrayList<>();
    private Adpt adpt;

    @Override
    protected String getActTitle() {
        return "申请售后";
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_for_after_sales_service;
    }

    @Override
    protected void initialData(Intent intent) {
        // Without extras the method returns early, so no listener is set and the image list gets
        // no adapter.
        if(mExtras==null) return;
        // Bundle.getInt yields 0 for a missing key; orderGoodsNum is the upper bound for the
        // return quantity below.
        int orderGoodsId = mExtras.getInt("orderGoodsId");
        int orderGoodsNum = mExtras.getInt("orderGoodsNum");

        llAfterSalesServiceType.setOnClickListener(v -> {  // 售后类型
            if (refundTypes==null) {
                // 获取售后类型、申请原因 列表
                userPresenter.getApplyOptions(UserConfig.getUserToken(), respBean -> {
                    ApplyOptionsResp resp = (ApplyOptionsResp) respBean;
                    refundTypes = resp.getRefund_type();
                    refundReasons = resp.getRefund_reason();
                    showAfterSalesService();
                });
            } else showAfterSalesService();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        llRequestReason.setOnClickListener(v -> {  // 申请原因
            if (refundReasons==null) {
                // 获取售后类型、申请原因 列表
                userPresenter.getApplyOptions(UserConfig.getUserToken(), respBean -> {
                    ApplyOptionsResp resp = (ApplyOptionsResp) respBean;
                    refundTypes = resp.getRefund_type();
                    refundReasons = resp.getRefund_reason();
                    showRefundReason();
                });
            } else showRefundReason();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvDecrease.setOnClickListener(v -> {
            // Reads the current text rather than goodsNumVar, so manual edits are respected; for
            // example "3" becomes 2, while "1" stays unchanged because the quantity never goes
            // below 1.
            int goodsNum = ConvertUtils.getInt(ConvertUtils.getString(etGoodsNum, true));
            if (goodsNum>1) {
                goodsNumVar = goodsNum-1;
                etGoodsNum.setText(String.valueOf(goodsNumVar));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tvIncrease.setOnClickListener(v -> {
            int goodsNum = ConvertUtils.getInt(ConvertUtils.getString(etGoodsNum, true));
            // With orderGoodsNum 2, the text "1" becomes 2, and a further tap on "2" only shows
            // the maximum-quantity toast.
            if (goodsNum<orderGoodsNum) {
                goodsNumVar = goodsNum+1;
                etGoodsNum.setText(String.valueOf(goodsNumVar));
            }
            else UiUtils.showToast("最大退货数量为"+orderGoodsNum);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // 初始 仅数组 一张添加图片
        imgs.add(new ImgUploadAttr(false, "", ""));
        LinearLayoutManager llm = new LinearLayoutManager(mActivity);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvEvidenceImg.setLayoutManager(llm);
        adpt = new Adpt(imgs);
        rvEvidenceImg.setAdapter(adpt);

        tvCommitRequest.setOnClickListener(v -> {
            // Checks run in order: type, reason, description, then quantity; the first failure
            // shows a toast and stops the request.
            if (refundType<=0) {
                UiUtils.showToast("请选择售后类型");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (refundReason<=0) {
                UiUtils.showToast("请选择申请原因");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String requestReason = ConvertUtils.getString(etRequestIntro);
            if (requestReason.isEmpty()) {
                UiUtils.showToast("请填写申请原因");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Quantity is only validated for type 1. For other types the row is hidden, but
            // whatever number the field holds is still sent.
            int goodsNum = ConvertUtils.getInt(ConvertUtils.getString(etGoodsNum, true));
            if (refundType==1) {  // 1 退货退款
                if (goodsNum<1) {
                    UiUtils.showToast("退货退款请填写退货数量");
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (goodsNum>orderGoodsNum) {
                    UiUtils.showToast(String.format("最大退货数量为%s", orderGoodsNum));
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            }

            // The remote names of the uploaded images are joined into one string by ConvertUtils.
            // The callback runs with the server response, after which the screen hands over to the
            // progress page.
            userPresenter.applyRefund(UserConfig.getUserToken(), orderGoodsId, refundType, refundReason, requestReason, ConvertUtils.toStrWithoutLastComma(getSelImgsRemoteFileName()), goodsNum, respBean -> {
                ApplyRefundResp resp = (ApplyRefundResp) respBean;
                UiUtils.showToast(resp.getMessage());
                // Other subscribers listening for "refundStatusChanged" can refresh their refund
                // state.
                RxBus.get().post(new BaseResponse("refundStatusChanged", ""));
                Bundle bd = new Bundle();
                bd.putInt("refundId", resp.getRefund_id());
                startNewAct(AfterSalesServiceProgressAct.class, bd);
                // Finishing here means going back from the progress page does not return to this
                // filled-in form.
                finish();
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /** 申请原因 */
    private void showRefundReason() {
        // The picker is rebuilt on every open. option1 indexes refundReasons, and the chosen
        // entry's key is parsed to an int for refundReason while its name is shown.
        refundReasonPkv = PickViewUtil.generatePickByCustomView(this, refundReasons, (option1, option2, option3) -> {
            refundReasonPkv.dismiss();
            refundReason = ConvertUtils.getInt(refundReasons.get(option1).getKey());
            tvRequestReason.setText(refundReasons.get(option1).getName());
        }, R.layout.layout_refund_reason, view -> {
            view.findViewById(R.id.cl_refund_reason).setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
            // returnData triggers the option callback above, which dismisses the picker and stores
            // the selection.
            view.findViewById(R.id.tv_confirm_reason).setOnClickListener(v -> {
                refundReasonPkv.returnData();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }, 0);
    }

    /** 售后类型 */
    private void showAfterSalesService() {
        // A new dialog is built on every call. The isAdded check at the end keeps the same
        // fragment from being shown twice.
        afterSalesServiceDialog = new AppSimpleDialogBuilder()
                .setThemeResId(R.style.CustomTransDialog)
                .setContentViewId(R.layout.layout_after_sales_service_type)
                .setRelativeWidthDistance(true)
                .setBottomWindow(true)
                .setOutsideClickable(true)
                .customEvent(d -> {
                    RecyclerView rvAfterSalesServiceType = d.findViewById(R.id.rv_after_sales_service_type);
                    rvAfterSalesServiceType.setLayoutManager(new LinearLayoutManager(mActivity));
                    rvAfterSalesServiceType.setAdapter(new BaseQuickAdapter<ApplyOptionsResp.RefundTypeBean, BaseViewHolder>(R.layout.item_afer_sales_service_type, refundTypes) {
                        @Override
                        protected void convert(BaseViewHolder helper, ApplyOptionsResp.RefundTypeBean item) {
                            helper.setText(R.id.tv_type_name, item.getName());
                            helper.setText(R.id.tv_type_desc, item.getDesc());
                            // A red stroke marks the selected type and a grey stroke marks the
                            // others.
                            helper.itemView.setBackground(UiUtils.getDrawable(item.isSelected() ? R.drawable.bg_shape_stroke_red_radius_dp8 : R.drawable.bg_shape_stroke_c2c2c2_radius_dp8));
                            helper.itemView.setOnClickListener(v -> {
                                // Single selection: every bean is cleared, then the tapped one is
                                // set. The flag lives on the cached beans, so reopening the dialog
                                // keeps the earlier choice.
                                for (ApplyOptionsResp.RefundTypeBean bean : refundTypes) bean.setSelected(false);
                                item.setSelected(true);
                                notifyDataSetChanged();
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    });

                    d.findViewById(R.id.tv_confirm_type).setOnClickListener(v -> {
                        // The first selected bean wins and stops the loop. If none is selected,
                        // the toast fires when i reaches the last index; an empty list shows no
                        // toast. Key "1" makes the quantity row visible.
                        for (int i = 0, size = refundTypes.size(); i < size; i++) {
                            ApplyOptionsResp.RefundTypeBean typeBean = refundTypes.get(i);
                            if (typeBean.isSelected()) {
                                clGoodsNum.setVisibility("1".equals(typeBean.getKey()) ? View.VISIBLE : View.GONE);
                                refundType = ConvertUtils.getInt(typeBean.getKey());
                                tvAfterSalesServiceType.setText(typeBean.getName());
                                afterSalesServiceDialog.dismiss();
                                break;
                            }
                            if (i==size-1) UiUtils.showToast("请选择售后类型");
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                });
        // The fragment tag is this activity's simple class name.
        if (!afterSalesServiceDialog.isAdded()) afterSalesServiceDialog.show(getSupportFragmentManager(), this.getClass().getSimpleName());
    }

    /** 资料配图 */
    class Adpt extends BaseQuickAdapter<ImgUploadAttr, BaseViewHolder> {

        public Adpt(List<ImgUploadAttr> data) {
            super(data);
            // Uploaded entries use type 1 (a thumbnail with delete) and the placeholder uses type
            // 2 (tap to add).
            setMultiTypeDelegate(new MultiTypeDelegate<ImgUploadAttr>() {
                @Override
                protected int getItemType(ImgUploadAttr entity) {
                    // 根据你的实体类来判断布局类型
                    return entity.isClickToShow() ? 1 : 2;
                }
            });
            getMultiTypeDelegate()
                    .registerItemType(1, R.layout.item_uploaded_evidence_img)
                    .registerItemType(2, R.layout.item_upload_evidence_img);
        }

        @Override
        protected void convert(BaseViewHolder helper, ImgUploadAttr item) {
            switch (helper.getItemViewType()) {
                case 1:
                    RoundedImageView riv = helper.getView(R.id.iv_uploaded_evidence_img);
                    AppImageLoader.loadImg(mActivity, item.getImgLoadPath(), riv);
                    riv.setOnClickListener(v -> {
                        Intent intent = new Intent(mActivity, PhotoActivity.class);
                        intent.putExtra("PHOTO_URL", item.getImgLoadPath());
                        startActivity(intent);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    helper.getView(R.id.tv_del_img).setOnClickListener(v -> {
                        // After removal, if the last entry is an uploaded image, a placeholder is
                        // appended. For example, five images with no add slot, minus one, leaves
                        // four images plus a placeholder.
                        imgs.remove(helper.getLayoutPosition());
                        if (imgs.get(imgs.size()-1).isClickToShow()) imgs.add(new ImgUploadAttr(false, "", ""));  // 若 末尾已无添加项 补一张 可以添加的
                        adpt.notifyDataSetChanged();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    break;
                case 2:
                    helper.itemView.setOnClickListener(v -> {
                        // The selection limit is PIC_NUM minus the images already uploaded; for
                        // example, 2 uploaded images allow 3 more.
                        ImageSelector2.selectPhoto(ImageSelectorConfig.get(ApplyForAfterSalesServiceAct.this).setOpenCamera(false).setGalleryWithCamera(true).setCrop(false).setMaxSelectNum(PIC_NUM-getSelImgsRemoteFileName().size()), new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                List<String> oss = ConvertUtils.convertList(result, LocalMedia::getAvailablePath);  // 本地 绝对路径
                                // The callback runs once for each uploaded image, so each image is
                                // inserted and the list refreshed as its upload completes.
                                Req.uploadSelectedImagesByShopApi(oss, "order/", mActivity, (loadPath, remoteFileName, i) -> {
                                    addImgToRv(loadPath, remoteFileName);
                                    adpt.notifyDataSetChanged();
                                });
                            }
                            @Override
                            public void onCancel() {}
                        });
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    break;
            }
        }
    }

    /**
     * 只操作 imgs 内已验证添加的照片  不影响上传
     */
    public void addImgToRv(String loadPath, String imgRemoteFileName) {
        // Adds an uploaded image without touching the upload itself.
        int imgsSize = imgs.size();
        // While the size is below 5 the image goes just before the placeholder: a size of 3 (two
        // images plus the placeholder) inserts at index 2. At size 5 the image overwrites index 4,
        // so the add slot disappears once five images exist.
        if (imgsSize<PIC_NUM) {
            imgs.add(imgsSize-1, new ImgUploadAttr(true, loadPath, imgRemoteFileName));
        } else {
            imgs.set(PIC_NUM-1, new ImgUploadAttr(true, loadPath, imgRemoteFileName));
        }
    }

    /**
     * Only uploaded entries contribute, in list order, so the size of the result equals the number
     * of uploaded images.
     */
    private List<String> getSelImgsRemoteFileName() {
        List<String> remoteFileNames = new ArrayList<>();
        for (ImgUploadAttr img : imgs) {
            if (img.isClickToShow()) remoteFileNames.add(img.getImgRemoteFileName());
        }
        return remoteFileNames;
    }
}
