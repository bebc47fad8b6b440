/*
 * Lists the answered questions of a video consultation and numbers each title by its row.
 * Questions of type "4" use an image layout whose nested four-column grid loads each image, and a
 * tap opens an image viewer over all of that question's images. All other types use a text layout
 * that shows either the typed answer or the chosen options. setContext must be called before rows
 * bind, because the grid, its spacing and the image loading all read the context field.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.CallVideoInquiryQuestionBean;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class CallVideoInquiryDetailAdpt extends BaseQuickAdapter<CallVideoInquiryQuestionBean, BaseViewHolder> {
    /**
     * Null until setContext is called, since the constructor does not set it.
     */
    private Context context;

    public CallVideoInquiryDetailAdpt(List<CallVideoInquiryQuestionBean> data) {
        super(data);
        setMultiTypeDelegate(new MultiTypeDelegate<CallVideoInquiryQuestionBean>() {
            @Override
            protected int getItemType(CallVideoInquiryQuestionBean data) {
                // Type "4" maps to view type 1 (image layout), while "3" and every other value map
                // to 2. getType must not return null, or equals throws.
                return data.getType().equals("4") ? 1 : 2;
            }
        });
        getMultiTypeDelegate()
                .registerItemType(1, R.layout.item_show_pic_inquiry_details)
                .registerItemType(2, R.layout.item_show_inquiry_details);
    }

    /**
     * Returns the adapter, so the call can be chained right after the constructor.
     */
    public CallVideoInquiryDetailAdpt setContext(Context context) {
        this.context = context;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder helper, CallVideoInquiryQuestionBean item) {
        // Numbers by layout position: row 0 titled "Cough" shows "1.Cough".
        helper.setText(R.id.tv_brief, String.format("%s.%s", helper.getLayoutPosition() + 1, item.getTitle()));
        switch (helper.getItemViewType()) {
            case 1: // 图片类型的问题
                RecyclerView rcvPicInquiryDetail = helper.getView(R.id.rv_pic_inquiry_detail);
                rcvPicInquiryDetail.setLayoutManager(new GridLayoutManager(context, 4));
                // 复用的列表已有分隔时不再重复添加
                if (rcvPicInquiryDetail.getItemDecorationCount() == 0) {
                    GridItemDecoration spaceItemDecoration = new GridItemDecoration.Builder(context)
                            .setHorizontalSpan(R.dimen.dp_8)
                            .setVerticalSpan(R.dimen.dp_6)
                            .setColorResource(R.color.app_color_white)
                            .setShowLastLine(false)
                            .build();
                    rcvPicInquiryDetail.addItemDecoration(spaceItemDecoration);
                }
                rcvPicInquiryDetail.setLayoutManager(new GridLayoutManager(context, 4));
                List<String> imgItems = item.getImgs();
                // A fresh inner adapter is set on each bind, so a recycled grid shows only this
                // question's images.
                rcvPicInquiryDetail.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic_inquiry_detail, imgItems) {
                    @Override
                    protected void convert(BaseViewHolder helper, String item) {
                        // The inner item layout's root must itself be an ImageView, since itemView
                        // is cast directly.
                        ImageView imgView = (ImageView) helper.itemView;
                        AppImageLoader.loadImg(context, item, imgView);
                        imgView.setOnClickListener(view -> {
                                    // Opens the viewer over every image of this question, starting
                                    // at the tapped one. For example, tapping the third of five
                                    // images passes index 2.
                                    CustomTransitionHelper.show(
                                            view,
                                            ConvertUtils.convertList(getData(), p ->
                                                    new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), p, false, "")
                                            ),
                                            helper.getBindingAdapterPosition()
                                    );
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                }
                        );
                    }
                });
                break;
            case 2: // 其他类型的问题
                // Only type "3" reads getAnswer. Every other type in this branch reads
                // getOptionStr.
                if (item.getType().equals("3")) {
                    // 填空问题
                    helper.setText(R.id.tv_details,
                            item.getAnswer());
                } else {
                    // 普通选择,多选,下拉
                    helper.setText(R.id.tv_details,
                            item.getOptionStr());
                }
                break;
        }
    }
}
