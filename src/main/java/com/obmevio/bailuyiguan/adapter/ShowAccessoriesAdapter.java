/*
 * Shows a list of IngredientsBean entries in a RecyclerView, one row per entry with its name and
 * dose. Rows are inflated from custom_accessories_item through CoreApp's main context, and each
 * ViewHoder looks up its two TextViews once so binding only has to set text.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.db.prescription.IngredientsBean;
import com.obmevio.bailuyiguan.global.CoreApp;

import java.util.List;

public class ShowAccessoriesAdapter extends RecyclerView.Adapter<ShowAccessoriesAdapter.ViewHoder> {

    /**
     * The list is kept by reference, not copied, so later changes to it show only after the
     * adapter is notified.
     */
    List<IngredientsBean> mDatas;

    public ShowAccessoriesAdapter(List<IngredientsBean> mDatas) {
        this.mDatas = mDatas;
    }

    @Override
    public ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHoder(LayoutInflater.from(CoreApp.getMainContext()).inflate(R.layout.custom_accessories_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHoder holder, int position) {
        IngredientsBean herbsBean = mDatas.get(position);

        if (holder instanceof ViewHoder) {
            holder.herbsName.setText(herbsBean.getName());
            String dose = herbsBean.getDose();
            // A dose equal to the literal "适量" is shown unchanged; any other dose gets a gram
            // suffix, so "10" displays as "10g".
            if (!dose.equals("适量"))
                dose += "g";
            holder.herbsWeight.setText(dose);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHoder extends RecyclerView.ViewHolder {

        private final TextView herbsName;

        private final TextView herbsWeight;

        /**
         * Both ids must exist in custom_accessories_item, or the lookups return null.
         */
        public ViewHoder(View view) {
            super(view);
            herbsName = view.findViewById(R.id.tv_all_herbs_name);
            herbsWeight = view.findViewById(R.id.tv_all_herbs_weight);
        }
    }

}
