/*
 * Shows a questionnaire's answers as numbered rows, one QuestionBean per row, where each bean's
 * int type picks both the layout and the text shown. Type 4 rows get a title plus a four-column
 * image grid whose taps open a full-screen viewer over all of that question's images; other types
 * get a title and one text field. onCreateViewHolder and onBindViewHolder both read the type
 * through getItemViewType, so the holder class and the binding branch follow the same value.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.InquiryList.InquiryDetails;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.GridItemDecoration;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.obmevio.bailuyiguan.utils.CommonUtil;
import com.obmevio.bailuyiguan.utils.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.iielse.imageviewer.demo.business.CustomTransitionHelper;
import com.github.iielse.imageviewer.demo.data.ImageViewerData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class InquiryDetailsAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Context used for inflating rows, loading images and building the grid decoration.
     */
    private final FragmentActivity fragmentActivity;

    /**
     * Type value that selects the image layout; onBindViewHolder matches it with the literal case
     * 4.
     */
    private final static int PRQ = 0x04;
    private final List<InquiryDetails.InquiryBean.QuestionBean> mDatas;

    public InquiryDetailsAdpt(FragmentActivity context, List<InquiryDetails.InquiryBean.QuestionBean> datas) {
        this.fragmentActivity = context;
        this.mDatas = datas;
    }
    //创建viewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType==PRQ){
            return new PicVH(UiUtils.inflateView(fragmentActivity, R.layout.item_show_pic_inquiry_details, parent));
        }else
        return new ContentVH(UiUtils.inflateView(fragmentActivity, R.layout.item_show_inquiry_details, parent));
    }
    //从数据集合获取数据，绑定到viewHolder上
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Reads the holder's current adapter position rather than the position argument, and this
        // value drives the row number and the type lookup.
        int layoutPosition = holder.getBindingAdapterPosition();
        InquiryDetails.InquiryBean.QuestionBean stringEntity = mDatas.get(layoutPosition);
        int viewType = getItemViewType(layoutPosition);
        // Types above zero branch by value: 3 shows the answer, 4 the images, and any other
        // positive type the option string. Zero or negative types show the content field.
        if (viewType > 0) {
            switch (viewType) {
                case 3:
                    if (holder instanceof ContentVH) {
                        ContentVH contentVH = (ContentVH) holder;
                        // The row number is the position plus one, so a first item titled "Pain"
                        // reads "1.Pain".
                        contentVH.tvBrief.setText(String.format("%s.%s",layoutPosition+1,stringEntity.getTitle()));
                        contentVH.tvDetails.setText(stringEntity.getAnswer());
                    }
                    break;
                case 4:
                    if (holder instanceof PicVH) {
                        PicVH picVH = (PicVH) holder;
                        picVH.tvBrief.setText(String.format("%s.%s",layoutPosition+1, stringEntity.getTitle()));
                        // Holders are recycled, so the decoration is added only when none exists
                        // yet; adding it on every bind would stack the spacing.
                        if (picVH.rvPicInquiryDetail.getItemDecorationCount() == 0) picVH.rvPicInquiryDetail.addItemDecoration(new GridItemDecoration.Builder(fragmentActivity)
                                .setHorizontalSpan(R.dimen.dp_8)
                                .setVerticalSpan(R.dimen.dp_6)
                                .setColorResource(R.color.app_color_white)
                                .setShowLastLine(false)
                                .build());
                        // A layout manager and a fresh image adapter are set on each bind, so a
                        // recycled grid shows this question's images, not the previous one's.
                        picVH.rvPicInquiryDetail.setLayoutManager(new GridLayoutManager(fragmentActivity, 4));

                        picVH.rvPicInquiryDetail.setAdapter(new BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_pic_inquiry_detail,stringEntity.getImgs()) {
                            @Override
                            protected void convert(BaseViewHolder helper, String item) {
                                ImageView iv =(ImageView) helper.itemView;
                                AppImageLoader.loadImg(fragmentActivity, item,iv);
                                iv.setOnClickListener(view -> {
                                    // Maps every image URL of this question to a viewer entry
                                    // whose id is the current time plus a random int, then opens
                                    // the viewer at the tapped cell's position.
                                    CustomTransitionHelper.show(view,ConvertUtils.convertList(stringEntity.getImgs(),s-> new  ImageViewerData(System.currentTimeMillis()+ CommonUtil.getRandomInt(), s,false,"")),helper.getBindingAdapterPosition());
                                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                });
                            }
                        });

                    }
                    break;
                default:
                    if (holder instanceof ContentVH) {
                        ContentVH contentVH = (ContentVH) holder;
                        contentVH.tvBrief.setText(String.format("%s.%s",layoutPosition+1,stringEntity.getTitle()));
                        contentVH.tvDetails.setText(stringEntity.getOptionStr());
                    }
                    break;
            }
        } else {

            if (holder instanceof ContentVH) {
                ContentVH contentVH = (ContentVH) holder;
                contentVH.tvBrief.setText(String.format("%s.%s",layoutPosition+1, stringEntity.getTitle()));
                contentVH.tvDetails.setText(stringEntity.getContent());
            }
        }



    }

    @Override
    public int getItemViewType(int position) {
        // The bean's int type is the view type: 4 yields PicVH, anything else ContentVH.
        return mDatas.get(position).getIntType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return mDatas==null?0:mDatas.size();
    }

    /**
     * Holder for text rows; ButterKnife fills both fields from the item_show_inquiry_details
     * layout in the constructor.
     */
    public class ContentVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_brief)
        TextView tvBrief;
        @BindView(R.id.tv_details)
        TextView tvDetails;

        public ContentVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Holder for image rows; its nested RecyclerView is configured on each bind in
     * onBindViewHolder.
     */
    public class PicVH extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_brief)
        TextView tvBrief;
        @BindView(R.id.rv_pic_inquiry_detail)
        RecyclerView rvPicInquiryDetail;

        public PicVH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
