/*
 * Renders a custom chat message as a fixed-width card showing a patient's name, sex, age and
 * disease, plus a four-column grid of inquiry images. The card data is not held in the message
 * fields directly: on each bind the message's extra JSON is parsed into a QuickInquiryMessage, and
 * the views are filled inside the parse-success callback. Tapping any image opens a viewer over
 * every image in the grid, starting at the tapped one. The provider opts out of portrait and
 * bubble, centres the item horizontally and keeps the read state.
 */
package com.obmevio.bailuyiguan.rong.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.rong.bean.QuickInquiryMessage;
import com.obmevio.bailuyiguan.rong.message.GstInquiryDetailMessage;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imkit.model.UiMessage;
import io.rong.imkit.widget.adapter.IViewProviderListener;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;

import java.util.List;

public class GstInquiryDetailMessageItemProvider
        extends BaseMessageItemProvider<GstInquiryDetailMessage> {

    /**
     * Config flags are set once per provider instance and shared by every message it draws: no
     * avatar and no chat bubble, so the card's own layout supplies the frame, centred
     * horizontally.
     */
    public GstInquiryDetailMessageItemProvider() {
        mConfig.showReadState = true;
        mConfig.showPortrait = false;
        mConfig.centerInHorizontal = true;
        mConfig.showContentBubble = false;
    }

    @Override
    protected ViewHolder onCreateMessageContentViewHolder(ViewGroup group, int i) {
        //添加自定义 Item 布局
        View view = LayoutInflater.from(CoreApp.getMainContext()).inflate(R.layout.item_myrich_content_msg_right_3, group, false);
        // Returning the inner ViewHoder here is what makes the downcast at the start of the bind
        // step valid.
        return new ViewHoder(view);
    }

    @Override
    protected void bindMessageContentViewHolder(ViewHolder viewHolder, ViewHolder viewHolder1, GstInquiryDetailMessage gstInquiryDetailMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        ViewHoder holder = (ViewHoder) viewHolder;
        //通过 ViewHolder 将信息展示在 layout 上。
        ViewGroup.LayoutParams layoutParams = holder.mLayout.getLayoutParams();
        // Width is forced on every bind to dp_300 and height to wrap content, so a recycled row
        // always gets the same card width whatever its layout file declares.
        layoutParams.width = UiUtils.getDimens(R.dimen.dp_300);
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        holder.mLayout.setLayoutParams(layoutParams);
        String extra = gstInquiryDetailMessage.getExtra();
        // When extra is null or empty, nothing below runs, so the name, disease and image grid are
        // not set for this message.
        if (!TextUtils.isEmpty(extra)) {
            // The views are only touched inside onParseSuccess, so a JSON string that fails to
            // parse into QuickInquiryMessage leaves the card unfilled.
            ConvertUtils.getObjFromJson(extra, QuickInquiryMessage.class, new ConvertUtils.JsonParseCallback<QuickInquiryMessage>() {
                @Override
                public void onParseSuccess(QuickInquiryMessage inquiryMessage) {
                    // Name, sex and age are joined with two spaces between each, in that order.
                    holder.tvNameSexAge.setText(String.format("%s  %s  %s", inquiryMessage.getPatient_name(), inquiryMessage.getPatient_sex(), inquiryMessage.getPatient_age()));
                    holder.tvDisease.setText(inquiryMessage.getDisease());
                    // Four columns per row; the top activity is used as the context rather than
                    // the parent view's.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityUtils.getTopActivity(), 4);
                    GridItemDecoration gridItemDecoration = new GridItemDecoration.Builder(ActivityUtils.getTopActivity())
                            .setHorizontalSpan(R.dimen.dp_5)//水平分割线
                            .setVerticalSpan(R.dimen.dp_5)//垂直分割线
                            .setColorResource(R.color.white)//分割线颜色
                            .setShowLastLine(false)//是否显示最后一根分割线
                            .build();
                    // The holder and its RecyclerView are reused across binds, so the spacing
                    // decoration is added only when none exists; adding one per bind would stack
                    // the 5dp gaps.
                    if (holder.rvInquiryImgs.getItemDecorationCount() == 0) {
                        holder.rvInquiryImgs.addItemDecoration(gridItemDecoration);
                    }
                    holder.rvInquiryImgs.setLayoutManager(gridLayoutManager);
                    // A fresh adapter is built on each bind from the parsed image URL list,
                    // replacing whatever the recycled grid showed before.
                    holder.rvInquiryImgs.setAdapter(new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_inquiry_img, inquiryMessage.getInquiry_imgs()) {

                        @Override
                        protected void convert(BaseViewHolder baseViewHolder, String imgUrl) {
                            // Each cell is sized through UiUtils with three dp_9 gaps and 4 per
                            // row, matching the four-column layout manager.
                            UiUtils.setItemSize(holder.rvInquiryImgs, baseViewHolder.itemView, UiUtils.getDimens(R.dimen.dp_9) * 3, 4);
                            RoundedImageView roundedImageView = (RoundedImageView) baseViewHolder.itemView;
                            AppImageLoader.loadImg(ActivityUtils.getTopActivity(), imgUrl, roundedImageView);
                            roundedImageView.setOnClickListener(v -> {
                                // Every URL in the adapter's data becomes an ImageViewerData whose
                                // id is the current time plus a random int, and the viewer opens
                                // at the tapped cell's adapter position.
                                CustomTransitionHelper.show(v, ConvertUtils.convertList(getData(), imgTurl -> new ImageViewerData(System.currentTimeMillis() + CommonUtil.getRandomInt(), imgTurl, false, "")), baseViewHolder.getBindingAdapterPosition());
                                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                            });
                        }
                    });
                }
            });
        }
    }

    @Override
    protected boolean isMessageViewType(MessageContent messageContent) {
        return messageContent instanceof GstInquiryDetailMessage;
    }

    @Override
    public Spannable getSummarySpannable(Context context, GstInquiryDetailMessage gstInquiryDetailMessage) {
        //会话页面列表展示文字
        return new SpannableString(gstInquiryDetailMessage.getContent());
    }

    @Override
    protected boolean onItemClick(ViewHolder viewHolder, GstInquiryDetailMessage gstInquiryDetailMessage, UiMessage uiMessage, int i, List<UiMessage> list, IViewProviderListener<UiMessage> iViewProviderListener) {
        return false;
    }

    /**
     * Holds the card container, the two text views and the image grid, looked up once by id when
     * the row view is created.
     */
    public class ViewHoder extends ViewHolder {
        LinearLayout mLayout;
        TextView tvNameSexAge, tvDisease;
        RecyclerView rvInquiryImgs;

        public ViewHoder(View view) {
            super(CoreApp.getMainContext(), view);
            mLayout = view.findViewById(R.id.rc_layout);
            tvNameSexAge = view.findViewById(R.id.tv_name_sex_age);
            tvDisease = view.findViewById(R.id.tv_disease);
            rvInquiryImgs = view.findViewById(R.id.rv_inquiry_imgs);
        }
    }
}
