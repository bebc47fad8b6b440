/*
 * Shows a list of editable answer options, with one text box and one delete icon per row, backed
 * by the caller's list of option beans. A row flagged as new starts empty with its delete icon
 * hidden, and the icon appears once text is typed. Every edit and every delete tap goes to the
 * OnUiChangedListener with the row's current adapter position. The adapter itself never edits the
 * list.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.mvp_m.http.response.InquiryQuesOptBean;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.ui.activities.docpre.TextContentListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class AnsOptsMakerAdpt extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;

    /**
     * Same list object the caller passed. The adapter reads it by position and never writes to it.
     */
    private final List<InquiryQuesOptBean> inquiryQuesOpts; // 题型选项

    private final OnUiChangedListener mOnUiChangedListener;

    public AnsOptsMakerAdpt(Context context, List<InquiryQuesOptBean> inquiryQuesOpts, OnUiChangedListener mOnUiChangedListener) {
        this.context = context;
        this.mOnUiChangedListener = mOnUiChangedListener;
        this.inquiryQuesOpts = inquiryQuesOpts;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VH(UiUtils.inflateView(context, R.layout.item_ans_opts_maker, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InquiryQuesOptBean item = inquiryQuesOpts.get(position);
        if (holder instanceof VH) {
            VH vh = (VH) holder;
            vh.ivAnsOptsDel.setVisibility(item.isNewOpts() ? View.GONE : View.VISIBLE);

            // A recycled row still carries the previous item's watcher in its tag. Removing it
            // first stops watchers piling up on the same box and keeps setText from being reported
            // as a user edit.
            if (vh.etAnsOpts.getTag() instanceof TextWatcher) {
                vh.etAnsOpts.removeTextChangedListener((TextWatcher) vh.etAnsOpts.getTag());
            }
            vh.etAnsOpts.setText(item.isNewOpts() ? "" : item.getOptName());
            // Places the cursor after the text, for example at 3 for an option named "Yes".
            vh.etAnsOpts.setSelection(vh.etAnsOpts.length());
            // The last lambda receives the watcher and keeps it in the tag, so the next bind of
            // this holder can remove it.
            TextContentListener.addChangeListener(vh.etAnsOpts, (s, content) -> {
                // This only ever shows the icon: clearing a new option's text back to empty leaves
                // it visible until the row is bound again.
                if (!content.isEmpty() && item.isNewOpts()) {
                    vh.ivAnsOptsDel.setVisibility(View.VISIBLE);
                }
                // Fires on every change, for existing options as well as new ones, with the
                // row's current adapter position.
                int currentPos = vh.getAdapterPosition();
                if (currentPos != RecyclerView.NO_POSITION) {
                    mOnUiChangedListener.onNewOptCreated(currentPos, content);
                }
            }, textWatcher -> vh.etAnsOpts.setTag(textWatcher));

            // The position is read at tap time instead of using the bound position, because rows
            // can shift without being rebound. NO_POSITION means the row has no current place, so
            // the tap is not reported.
            vh.ivAnsOptsDel.setOnClickListener(view -> {
                int currentPos = vh.getAdapterPosition();
                if (currentPos != RecyclerView.NO_POSITION) {
                    mOnUiChangedListener.onClick(currentPos, view.getId());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    @Override
    public int getItemCount() {
        return inquiryQuesOpts.size();
    }


    public class VH extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_ans_opts_del)
        ImageView ivAnsOptsDel;
        @BindView(R.id.et_ans_opts)
        EditText etAnsOpts;

        public VH(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * onNewOptCreated receives the position and the full text after each edit. onClick receives
     * the position and the id of the tapped view, which in this adapter is only the delete icon.
     */
    public interface OnUiChangedListener {
        void onNewOptCreated(int position, String text);

        void onClick(int position, int id);
    }
}
