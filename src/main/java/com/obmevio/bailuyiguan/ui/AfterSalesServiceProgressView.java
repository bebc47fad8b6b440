/*
 * Shows a three-step after-sales service progress row and highlights every step reached so far.
 * The constructor inflates the layout into this view and binds the step labels and connector lines
 * into a ViewHolder. setProgress then passes one flag per step down to the holder. Each setCheck
 * for a later step first checks the earlier steps, so progress 3 highlights all three steps while
 * progress 1 highlights only the first.
 */
package com.obmevio.bailuyiguan.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

/**
 * 售后服务进度UI
 **/
public class AfterSalesServiceProgressView extends RelativeLayout {
    /**
     * Created once in the constructor and used by every setProgress call.
     */
    private final ViewHolder holder;

    public AfterSalesServiceProgressView(Context context) {
        this(context, null);
    }

    public AfterSalesServiceProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AfterSalesServiceProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the layout directly under this RelativeLayout, so the
        // holder binds against the view's own children.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_after_sales_service_progress, this);
        holder = new ViewHolder(view);
    }

    public void setProgress(int progress) {
        // Values outside 1 to 3 return early and leave the current display unchanged.
        if (progress < 1 || progress > 3) return;

        // The call order matters. For progress 2, setCheck1(false) runs first, then
        // setCheck2(true) re-checks step 1, and finally setCheck3(false) resets only step 3.
        // Reordering these calls would let a later false undo an earlier chained true.
        holder.setCheck1(progress == 1);
        holder.setCheck2(progress == 2);
        holder.setCheck3(progress == 3);
    }

    static class ViewHolder {
        @BindView(R.id.tv_progress_index_1)
        TextView tvProgressIndex1;
        @BindView(R.id.tv_progress_text_1)
        TextView tvProgressText1;
        @BindView(R.id.view_1_2)
        View view12;
        @BindView(R.id.tv_progress_index_2)
        TextView tvProgressIndex2;
        @BindView(R.id.tv_progress_text_2)
        TextView tvProgressText2;
        @BindView(R.id.view_2_3)
        View view23;
        @BindView(R.id.tv_progress_index_3)
        TextView tvProgressIndex3;
        @BindView(R.id.tv_progress_text_3)
        TextView tvProgressText3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

        private void setCheck1(boolean isCheck) {
            // A checked step uses the app's white color and an unchecked step uses a fixed parsed
            // color; the enabled state follows the check flag.
            int color = isCheck ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#DF8577");
            tvProgressIndex1.setEnabled(isCheck);
            tvProgressIndex1.setTextColor(color);
            tvProgressText1.setTextColor(color);
        }

        private void setCheck2(boolean isCheck) {
            // Checking step 2 also checks step 1, but unchecking step 2 leaves step 1 as it is.
            if (isCheck) setCheck1(true);

            int color = isCheck ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#DF8577");
            // The line between steps 1 and 2 takes the same color as step 2.
            view12.setBackgroundColor(color);
            tvProgressIndex2.setEnabled(isCheck);
            tvProgressIndex2.setTextColor(color);
            tvProgressText2.setTextColor(color);
        }

        private void setCheck3(boolean isCheck) {
            if (isCheck) setCheck2(true);

            int color = isCheck ? UiUtils.getColor(R.color.app_color_white) : Color.parseColor("#DF8577");
            view23.setBackgroundColor(color);
            tvProgressIndex3.setEnabled(isCheck);
            tvProgressIndex3.setTextColor(color);
            tvProgressText3.setTextColor(color);
        }
    }
}
