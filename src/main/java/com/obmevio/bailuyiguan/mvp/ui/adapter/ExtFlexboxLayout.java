/*
 * Keeps a FlexboxLayout's children in step with a list, with one inflated child per item, like a
 * small adapter that does no view recycling. The caller supplies layout params through a builder
 * and a DataBinder that picks each item's layout and fills it. updateAll rebuilds every child,
 * while add and remove change one item and then rebind the children whose positions moved. Each
 * child stores a ViewHolder holding its position under the tag R.id.tag_patient_complaint. Call
 * setLayoutParams before setDataBinder, because otherwise the updateAll inside setDataBinder
 * clears the layout and stops at the missing params.
 */
package com.obmevio.bailuyiguan.mvp.ui.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.ui.ViewHolder;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

/**
 * 此类用于扩展FlexboxLayout的功能
 */
public class ExtFlexboxLayout<T> {
    private final FlexboxLayout flexboxLayout;
    /**
     * This list is the caller's own list, and add and remove change it in place. Any other change
     * to it needs updateAll to show up.
     */
    private final List<T> list;
    private DataBinder<T> dataBinder;
    /**
     * The same params object is used for every child.
     */
    private FlexboxLayout.LayoutParams layoutParams;

    public ExtFlexboxLayout(FlexboxLayout flexboxLayout, List<T> list) {
        this.flexboxLayout = flexboxLayout;
        this.list = list;
    }

    public void setLayoutParams(LayoutParamsBuilder layoutParamsBuilder) {
        // A null builder is ignored, and any earlier params remain.
        if (layoutParamsBuilder == null) return;
        layoutParams = layoutParamsBuilder.build();
    }

    /**
     * 设置FlexboxLayout的数据绑定器
     */
    public void setDataBinder(DataBinder<T> dataBinder) {
        this.dataBinder = dataBinder;
        this.updateAll();
    }

    /**
     * 全部重建子视图, 相当于RecyclerView的notifyDataSetChanged
     */
    public void updateAll() {
        if (flexboxLayout == null) return;
        // Children are removed before the null checks, so a missing list, binder or params leaves
        // the layout empty.
        flexboxLayout.removeAllViews();
        if (list == null) return;
        if (dataBinder == null) return;
        if (layoutParams == null) return;
        for (int i = 0; i < list.size(); i++) {
            T type = list.get(i);
            // Views are inflated without a parent, and their params come from addView.
            View view = View.inflate(flexboxLayout.getContext(), dataBinder.createView(type), null);
            // The holder is stored as a tag and then read back, so later add and remove calls can
            // find it from the child view.
            view.setTag(R.id.tag_patient_complaint, new ViewHolder(view).setPosition(i));
            dataBinder.bindData((ViewHolder) view.getTag(R.id.tag_patient_complaint), type);
            flexboxLayout.addView(view, layoutParams);
        }
    }

    /**
     * 在指定位置添加数据以及对应视图
     */
    public void add(T object, int index) {
        if (flexboxLayout == null) return;
        if (list == null) return;
        if (dataBinder == null) return;
        if (layoutParams == null) return;
        // The list is changed first so that list.get(i) in the loop below matches the child index.
        // An index outside 0..size throws here, before any view changes. For example, adding X at
        // 1 to A,B,C gives X at 1, then B is rebound at 2 and C at 3.
        list.add(index, object);
        View view = View.inflate(flexboxLayout.getContext(), dataBinder.createView(object), null);
        view.setTag(R.id.tag_patient_complaint, new ViewHolder(view).setPosition(index));
        dataBinder.bindData((ViewHolder) view.getTag(R.id.tag_patient_complaint), object);
        flexboxLayout.addView(view, index, layoutParams);
        // Only the children after index have moved, so only those get new positions and are
        // rebound.
        for (int i = index + 1; i < flexboxLayout.getChildCount(); i++) {
            ViewHolder viewHolder = (ViewHolder) flexboxLayout.getChildAt(i).getTag(R.id.tag_patient_complaint);
            viewHolder.setPosition(i);
            dataBinder.bindData(viewHolder, list.get(i));
        }
    }

    /**
     * 删除指定位置的数据, 以及对应视图, 并更新其余viewHolder的位置
     */
    public void remove(int index) {
        if (flexboxLayout == null) return;
        if (list == null) return;
        if (dataBinder == null) return;
        // This method does not check layoutParams, and an out-of-range index throws here.
        // Afterwards every remaining child is rebound from 0. For example, removing index 1 from
        // A,B,C leaves A at 0 and C at 1.
        list.remove(index);
        flexboxLayout.removeView(flexboxLayout.getChildAt(index));
        for (int i = 0; i < flexboxLayout.getChildCount(); i++) {
            ViewHolder viewHolder = (ViewHolder) flexboxLayout.getChildAt(i).getTag(R.id.tag_patient_complaint);
            viewHolder.setPosition(i);
            dataBinder.bindData(viewHolder, list.get(i));
        }
    }

    /**
     * 数据绑定器接口
     *
     * @param <T> 绑定的数据类型
     */
    public interface DataBinder<T> {
        /**
         * 通过传入的数据，来确定对应子视图的布局
         *
         * @param type 用以构建子视图的特征对象
         * @return 返回子视图的布局资源id
         */
        @LayoutRes
        int createView(T type);

        /**
         * 给viewHolder绑定数据
         *
         * @param viewHolder 视图容器
         * @param type       待绑定的数据
         */
        void bindData(ViewHolder viewHolder, T type);
    }

    /**
     * setLayoutParams calls build once, and the result is shared by every child created
     * afterwards.
     */
    public interface LayoutParamsBuilder {
        /**
         * 构建布局参数
         *
         * @return 返回构建出来的布局参数
         */
        FlexboxLayout.LayoutParams build();
    }
}
