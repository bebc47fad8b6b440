/*
 * Renders a list of inquiry template questions. It picks one of three row layouts per question
 * from the question's type value, then fills a shared header with the index, title and type label.
 * Choice questions get a nested two-column grid of their options. The four action controls on each
 * row report the row's current layout position and the tapped view's id to the supplied listener.
 * In sample mode they show a toast instead, and the sample flag is read both when a row is bound
 * and when it is clicked.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryTemplateDetailsResp.InquiryDetailBean.ContentBean;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.GeneralRvAdapter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class InquiryFactoryAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final List<ContentBean> inquiryTplContents;
    private final OnUiClickListener mOnUiClickListener;
    /**
     * When true, the list is a read-only example: the first row shows a tip and every action
     * control only shows a toast.
     */
    private boolean isSample;

    public InquiryFactoryAdpt(Context context,
                              List<ContentBean> inquiryTplContents,
                              boolean isSample, OnUiClickListener mOnUiClickListener) {
        this.context = context;
        this.inquiryTplContents = inquiryTplContents;
        this.isSample = isSample;
        this.mOnUiClickListener = mOnUiClickListener;
    }

    public boolean isSample() {
        return isSample;
    }

    /**
     * Row listeners read the field at click time, so a change affects clicks at once, but the
     * first-row tip only changes when that row is bound again.
     */
    public void setSample(boolean bSample) {
        isSample = bSample;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView;
        // Type 3 maps to the subject layout with WriteVH and type 4 to the picture layout with
        // PicVH. Every other value, including unknown ones, falls through to the choice layout
        // with SelectVH.
        if (viewType == 3) {
            itemView = UiUtils.inflateView(context, R.layout.item_inquiry_list_subject, parent);
            return new WriteVH(itemView);
        } else if (viewType == 4) {
            itemView = UiUtils.inflateView(context, R.layout.item_inquiry_list_pic, parent);
            return new PicVH(itemView);
        } else {
            itemView = UiUtils.inflateView(context, R.layout.item_inquiry_list_choice, parent);
            return new SelectVH(itemView);
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int i) {
        final ContentBean inquiryContent = inquiryTplContents.get(i);
        // Every holder created above extends BaseVH, so this cast holds and the shared header can
        // be filled before the type-specific part.
        BaseVH vh = (BaseVH) holder;
        vh.tvNewInquiryTip.setVisibility(isSample && i == 0 ? View.VISIBLE : View.GONE);
        // Only the final row keeps its bottom line; with five questions that is i == 4.
        vh.viewBottomLine.setVisibility(i == inquiryTplContents.size() - 1 ? View.VISIBLE : View.GONE);
        // Numbering is one-based: position 0 reads "1.".
        vh.tvQuestionIndex.setText(String.format("%s.", i + 1));
        vh.tvQuestionDesc.setText(inquiryContent.getTitle());
        vh.tvQuestionType.setText(String.format("（%s）", inquiryContent.getTypeDesc()));
        // One lambda serves all four action controls, and the listener tells them apart by view
        // id. It asks the holder for its layout position at tap time rather than using i, so a row
        // that has moved since binding reports where it now sits.
        UiUtils.batchSetClickEvent(view -> {
            if (isSample) {
                UiUtils.showToast("示例题目不可操作");
            } else {
                mOnUiClickListener.onClick(holder.getLayoutPosition(), view.getId());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, vh.rlMoveUp, vh.rlMoveDown, vh.rlEdit, vh.rlDel);
        if (holder instanceof SelectVH) {
            SelectVH vh1 = (SelectVH) holder;
            // A new layout manager and options adapter are created on every bind, so a recycled
            // row never keeps the previous question's options.
            vh1.rlQuestionOptions.setLayoutManager(new GridLayoutManager(context, 2));
            vh1.rlQuestionOptions.setAdapter(new GeneralRvAdapter<String>(inquiryContent.getOptions()) {
                @Override
                public int getLayoutId(int i) {
                    // Type 1 uses the single-option item layout; any other type reaching this
                    // branch gets the multi-option layout.
                    return inquiryContent.getType() == 1 ? R.layout.item_inquiry_single : R.layout.item_inquiry_multi;
                }

                @Override
                public void convert(VH holder, String data, int i) {
                    holder.setText(R.id.tv_inquiry_option_name, data);
                }
            });
        } else if (holder instanceof WriteVH) {
            WriteVH vh1 = (WriteVH) holder;
            // Write and picture rows show only the question's placeholder text as their sample
            // answer.
            vh1.tvAnswerSample.setText(inquiryContent.getPlaceholder());
        } else if (holder instanceof PicVH) {
            PicVH vh1 = (PicVH) holder;
            vh1.tvAnswerSample.setText(inquiryContent.getPlaceholder());
        }
    }

    @Override
    public int getItemCount() {
        return inquiryTplContents.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's type unchanged; onCreateViewHolder decides which layout that number
        // gets.
        return inquiryTplContents.get(position).getType();
    }

    public class BaseVH extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_new_inquiry_tip)
        TextView tvNewInquiryTip;
        @BindView(R.id.tv_question_index)
        TextView tvQuestionIndex;
        @BindView(R.id.tv_question_desc)
        TextView tvQuestionDesc;
        @BindView(R.id.tv_question_type)
        TextView tvQuestionType;
        @BindView(R.id.rl_move_up)
        RelativeLayout rlMoveUp;
        @BindView(R.id.rl_move_down)
        RelativeLayout rlMoveDown;
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;
        @BindView(R.id.rl_del)
        RelativeLayout rlDel;
        @BindView(R.id.view_bottom_line)
        View viewBottomLine;

        public BaseVH(View itemView) {
            super(itemView);
            // Subclass constructors only call super, so this one bind call must fill both the
            // shared views and the subclass-specific ones.
            ButterKnife.bind(this, itemView);
        }
    }

    public class SelectVH extends BaseVH {

        @BindView(R.id.rl_question_options)
        RecyclerView rlQuestionOptions;

        public SelectVH(View itemView) {
            super(itemView);
        }
    }

    public class WriteVH extends BaseVH {

        @BindView(R.id.tv_answer_sample)
        TextView tvAnswerSample;

        public WriteVH(View itemView) {
            super(itemView);
        }
    }

    public class PicVH extends BaseVH {

        /**
         * Same view id as in WriteVH; the two holders differ only in the layout inflated for them.
         */
        @BindView(R.id.tv_answer_sample)
        TextView tvAnswerSample;

        public PicVH(View itemView) {
            super(itemView);
        }
    }

    public interface OnUiClickListener {
        /**
         * position is the row's layout position at tap time; viewId identifies which of the four
         * action controls was tapped.
         */
        void onClick(int position, int viewId);
    }


}
