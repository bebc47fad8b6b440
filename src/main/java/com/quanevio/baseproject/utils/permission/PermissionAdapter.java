/*
 * Binds a list of PermissionItem entries to RecyclerView rows, each showing the item's icon
 * resource and display name. The adapter keeps the caller's list reference, and each view holder
 * finds its two views once, so binding only sets text and image.
 */
package com.quanevio.baseproject.utils.permission;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quanevio.baseproject.R;
import com.quanevio.baseproject.utils.StringUtils;

import java.util.List;

public class PermissionAdapter extends RecyclerView.Adapter<PermissionAdapter.PermissionViewHolder> {

    private Context mContext;
    private List<PermissionItem> mData;


    public PermissionAdapter(Context mContext, List<PermissionItem> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public PermissionAdapter.PermissionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with no parent, so the root layout parameters in the item layout are
        // not applied.
        return new PermissionAdapter.PermissionViewHolder(View.inflate(mContext, R.layout.permission_item, null));
    }

    @Override
    public void onBindViewHolder(PermissionAdapter.PermissionViewHolder holder, int position) {
        PermissionItem permissionItem = mData.get(position);
        holder.name.setText(permissionItem.permissionName);
        // An item whose permission had no mapping in getPermissionItem carries a null name and
        // icon 0.
        holder.icon.setImageResource(permissionItem.permissionIcon);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Reports zero rows whenever StringUtils.isEmpty judges the list empty; otherwise it
        // reports the list size.
        return StringUtils.isEmpty(mData) ? 0 : mData.size();
    }


    public class PermissionViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;

        public PermissionViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.permission_icon);
            name = (TextView) view.findViewById(R.id.permission_name);
        }
    }

}
