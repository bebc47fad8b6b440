/*
 * Implements a three-option sort bar for goods lists. Taps on the comprehensive, sales and price
 * rows all go through setSort, which highlights the tapped row, updates its image and tells each
 * registered listener the sort field and direction, then resets the other two rows to the inactive
 * look. The checked state of each AppCheckedImageView holds the current choice, and setSort both
 * reads and flips it. Callers register listeners with addOnSortRuleChangeListener and may call
 * setDefault to select the comprehensive option from code.
 */
package com.obmevio.bailuyiguan.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;
import com.obmevio.bailuyiguan.mvp.widget.AppCheckedImageView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class GoodsSortRuleSwitcher extends RelativeLayout {
    private final AppCheckedImageView ivSortByComprehensiveParam;
    private final LinearLayout llSortByComprehensiveParam;
    private final AppCheckedImageView ivSortBySales;
    private final LinearLayout llSortBySales;
    private final AppCheckedImageView ivSortByPrice;
    private final LinearLayout llSortByPrice;
    private final TextView tvSortByComprehensiveParam;
    private final TextView tvSortBySales;
    private final TextView tvSortByPrice;

    /**
     * Listeners are called in the order they were added; null entries are accepted here and
     * skipped at dispatch.
     */
    private final List<OnSortRuleChanged> onSortRuleChangeListeners = new ArrayList<>();


    /**
     * isDefault is true only when the change came from setDefault; sortBy is "sort_order",
     * "sale_num" or "shop_amount", and sortOrder is "desc" or "asc".
     */
    public interface OnSortRuleChanged {
        void onChanged(boolean isDefault, String sortBy, String sortOrder);
    }

    public GoodsSortRuleSwitcher(Context context) {
        this(context, null);
    }

    public GoodsSortRuleSwitcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout with this view as parent, so the rows become children of the switcher,
     * then wires each row's click to setSort with isDefault false.
     */
    public GoodsSortRuleSwitcher(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_goods_sort_rule, this);
        ivSortByComprehensiveParam = rootView.findViewById(R.id.iv_sort_by_comprehensive_param);
        llSortByComprehensiveParam = rootView.findViewById(R.id.ll_sort_by_comprehensive_param);
        ivSortBySales = rootView.findViewById(R.id.iv_sort_by_sales);
        llSortBySales = rootView.findViewById(R.id.ll_sort_by_sales);
        ivSortByPrice = rootView.findViewById(R.id.iv_sort_by_price);
        llSortByPrice = rootView.findViewById(R.id.ll_sort_by_price);
        tvSortByComprehensiveParam = rootView.findViewById(R.id.tv_sort_by_comprehensive_param);
        tvSortBySales = rootView.findViewById(R.id.tv_sort_by_sales);
        tvSortByPrice = rootView.findViewById(R.id.tv_sort_by_price);

        // The row itself is passed on so setSort can pick its branch from the id; the analytics
        // call runs after the sort change.
        llSortByComprehensiveParam.setOnClickListener(v -> {
            setSort(false, v);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        llSortBySales.setOnClickListener(v -> {
            setSort(false, v);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        llSortByPrice.setOnClickListener(v -> {
            setSort(false, v);

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void addOnSortRuleChangeListener(OnSortRuleChanged onSortRuleChanged) {
        onSortRuleChangeListeners.add(onSortRuleChanged);
    }

    /**
     * Takes the same path as a tap on the comprehensive row but flagged as default; if that row is
     * already checked, no listener is notified and only the other rows are reset.
     */
    public void setDefault() {
        setSort(true, llSortByComprehensiveParam);
    }

    private void setSort(boolean isDefault, View view) {
        switch (view.getId()) {
            case R.id.ll_sort_by_comprehensive_param:
                tvSortByComprehensiveParam.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
                // Guarding on the checked state stops repeated taps on the active comprehensive
                // row from firing the listeners again; this row has no direction to toggle and
                // always reports descending.
                if (!ivSortByComprehensiveParam.isChecked()) {
                    ivSortByComprehensiveParam.setChecked(true);
                    for (OnSortRuleChanged onSortRuleChanged : onSortRuleChangeListeners) {
                        if (onSortRuleChanged != null) {
                            onSortRuleChanged.onChanged(isDefault, "sort_order", "desc");
                        }
                    }
                }

                // Listeners have already run at this point, so during the callback the previously
                // active row still shows as checked.
                tvSortBySales.setTextColor(Color.parseColor("#A5A5A5"));
                ivSortBySales.setChecked(false);
                ivSortBySales.setImageResource(R.drawable.icon_select_arrow_nor);
                tvSortByPrice.setTextColor(Color.parseColor("#A5A5A5"));
                ivSortByPrice.setChecked(false);
                ivSortByPrice.setImageResource(R.drawable.icon_select_arrow_nor);
                break;

            case R.id.ll_sort_by_sales:
                tvSortBySales.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
                // Sales toggles direction: from the reset, unchecked state the first tap checks
                // it, shows the down arrow and reports "desc"; a second tap unchecks it, shows the
                // up arrow and reports "asc". Choosing another row and coming back starts again at
                // "desc" because the reset clears the check.
                ivSortBySales.setChecked(!ivSortBySales.isChecked());
                ivSortBySales.setImageResource(!ivSortBySales.isChecked() ? R.drawable.icon_select_arrow_up : R.drawable.icon_select_arrow_down);
                for (OnSortRuleChanged onSortRuleChanged : onSortRuleChangeListeners) {
                    if (onSortRuleChanged != null) {
                        onSortRuleChanged.onChanged(isDefault, "sale_num", ivSortBySales.isChecked() ? "desc" : "asc");
                    }
                }

                // The comprehensive image only has its check cleared, with no image swap, unlike
                // the two arrow rows.
                tvSortByComprehensiveParam.setTextColor(Color.parseColor("#A5A5A5"));
                ivSortByComprehensiveParam.setChecked(false);
                tvSortByPrice.setTextColor(Color.parseColor("#A5A5A5"));
                ivSortByPrice.setChecked(false);
                ivSortByPrice.setImageResource(R.drawable.icon_select_arrow_nor);
                break;

            case R.id.ll_sort_by_price:
                tvSortByPrice.setTextColor(UiUtils.getColor(R.color.app_text_color_red));
                // Price uses the same toggle as sales, reporting "shop_amount" with "desc" when
                // checked and "asc" otherwise.
                ivSortByPrice.setChecked(!ivSortByPrice.isChecked());
                ivSortByPrice.setImageResource(!ivSortByPrice.isChecked() ? R.drawable.icon_select_arrow_up : R.drawable.icon_select_arrow_down);
                for (OnSortRuleChanged onSortRuleChanged : onSortRuleChangeListeners) {
                    if (onSortRuleChanged != null) {
                        onSortRuleChanged.onChanged(isDefault, "shop_amount", ivSortByPrice.isChecked() ? "desc" : "asc");
                    }
                }

                tvSortByComprehensiveParam.setTextColor(Color.parseColor("#A5A5A5"));
                ivSortByComprehensiveParam.setChecked(false);
                tvSortBySales.setTextColor(Color.parseColor("#A5A5A5"));
                ivSortBySales.setChecked(false);
                ivSortBySales.setImageResource(R.drawable.icon_select_arrow_nor);
                break;
        }
    }
}
