/*
 * Shows recipe types as tiles with an image, a name, an optional tag and a selected marker, and
 * reports taps to a position listener. The bean list is held, not copied. The adapter only reads
 * each bean's selected flag, so a selection change shows once the row is rebound.
 */
package com.obmevio.bailuyiguan.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.RecipeTypeResp;
import com.obmevio.bailuyiguan.global.CoreApp;
import com.obmevio.bailuyiguan.utils.AppImageLoader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class RecipeTypeAdapter extends RecyclerView.Adapter<RecipeTypeAdapter.ViewHoder> {
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    List<RecipeTypeResp.RecipeTypesBean> mDatas;
    private OnItemClickLitener mOnItemClickListener;

    public RecipeTypeAdapter(List<RecipeTypeResp.RecipeTypesBean> recipeTypeBeans) {
        mDatas = recipeTypeBeans;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the app context from CoreApp rather than the parent's context, and
        // attaches nothing to the parent.
        View view = LayoutInflater.from(CoreApp.getMainContext()).inflate(R.layout.item_recipe_type, parent, false);
        return new ViewHoder(view);
    }

    @Override
    public void onBindViewHolder(ViewHoder holder, int position) {
        RecipeTypeResp.RecipeTypesBean recipeTypesBean = mDatas.get(position);
        if (holder instanceof ViewHoder) {
            AppImageLoader.loadImg(CoreApp.getMainContext(), recipeTypesBean.getImg(), holder.ivRecipeImg);

            String tag = recipeTypesBean.getTag();
            // A null or empty tag hides the label with INVISIBLE, which keeps its space. The text
            // is set only when a tag exists, so a reused holder may keep old text behind the
            // hidden label.
            holder.tvRecipeTag.setVisibility((tag == null || tag.isEmpty()) ? View.INVISIBLE : View.VISIBLE);
            if (tag != null && !tag.isEmpty()) {
                holder.tvRecipeTag.setText(tag);
            }
            holder.tvRecipeName.setText(recipeTypesBean.getName());
            holder.rlRecipeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        // The position is read at tap time, not at bind time, so it stays correct
                        // after items above are inserted or removed. It can be
                        // RecyclerView.NO_POSITION when the holder no longer maps to an item, and
                        // the listener receives that value as is.
                        mOnItemClickListener.onItemClick(holder.getBindingAdapterPosition());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            // Only beans with isSelected true show the marker. It uses GONE, so unselected tiles
            // take no room for it.
            holder.tvSendState.setVisibility(recipeTypesBean.isSelected() ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHoder extends RecyclerView.ViewHolder {
        private final ImageView ivRecipeImg;
        private final TextView tvRecipeName;
        private final RelativeLayout rlRecipeItem;
        private final TextView tvSendState;
        private final TextView tvRecipeTag;

        public ViewHoder(View itemView) {
            super(itemView);
            ivRecipeImg = itemView.findViewById(R.id.iv_recipe_img);
            tvRecipeName = itemView.findViewById(R.id.tv_recipe_name);
            rlRecipeItem = itemView.findViewById(R.id.rl_recipe_item);
            tvSendState = itemView.findViewById(R.id.tv_send_state);
            tvRecipeTag = itemView.findViewById(R.id.tv_recipe_tag);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(int position);
    }
}
