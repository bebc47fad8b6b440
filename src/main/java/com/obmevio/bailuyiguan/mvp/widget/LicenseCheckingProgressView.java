/*
 * Draws a fixed three-step progress bar made of two connector lines, three circular markers and
 * three labels, all styled once in the constructor from a single integer attribute. The layout is
 * inflated into this LinearLayout and its children are bound into fields. The status value is then
 * compared with each child's index. Indices below it are done (red), the index equal to it is
 * current (larger marker, 14sp label), and indices above it are pending (small, grey).
 * progressStatus is final, so the look is set only at construction.
 */
package com.obmevio.bailuyiguan.mvp.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.mvp.util.UiUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class LicenseCheckingProgressView extends LinearLayout {

    @BindView(R.id.view_left_line)
    View viewLeftLine;
    @BindView(R.id.view_right_line)
    View viewRightLine;

    @BindView(R.id.iv_basic_info)
    CircleImageView ivBasicInfo;
    @BindView(R.id.iv_submit_license)
    CircleImageView ivSubmitLicense;
    @BindView(R.id.iv_license_checking)
    CircleImageView ivLicenseChecking;

    @BindView(R.id.tv_basic_info)
    TextView tvBasicInfo;
    @BindView(R.id.tv_submit_license)
    TextView tvSubmitLicense;
    @BindView(R.id.tv_license_checking)
    TextView tvLicenseChecking;

    private final int progressStatus;

    public LicenseCheckingProgressView(Context context) {
        this(context, null);
    }

    public LicenseCheckingProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LicenseCheckingProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating must come before binding, because the bound ids live in this layout. Attaching
        // to this makes the inflated children part of this view.
        LayoutInflater.from(context).inflate(R.layout.layout_license_checking_progress, this);
        ButterKnife.bind(this);

        // The one- and two-argument constructors pass a null or bare attrs. The attribute then
        // falls back to its default, so progressStatus is 0 and the first step is current.
        TypedArray t = context.obtainStyledAttributes(attrs, R.styleable.LicenseCheckingProgress);
        progressStatus = t.getInt(0, 0);
        t.recycle();

        // The arrays are built after binding so that they hold the bound views. The same index is
        // compared against progressStatus in all three loops below.
        View[] views = {viewLeftLine, viewRightLine};
        CircleImageView[] images = {ivBasicInfo, ivSubmitLicense, ivLicenseChecking};
        TextView[] textViews = {tvBasicInfo, tvSubmitLicense, tvLicenseChecking};

        for (int i = 0; i < views.length; i++) {
            // Example: with progressStatus 1, the left line (i=0) is red and the right line (i=1)
            // is grey. With 2 or more, both lines are red.
            int textColor = i < progressStatus ? R.color.app_text_color_red : R.color.c_cccccc;
            views[i].setBackgroundColor(UiUtils.getColor(textColor));
        }

        for (int i = 0; i < images.length; i++) {
            // At most one marker can be current. With progressStatus 3 or higher, every marker
            // takes this branch and none is enlarged. With a negative value, every marker is grey.
            if (i < progressStatus) {
                ViewGroup.LayoutParams layoutParams = images[i].getLayoutParams();
                layoutParams.height = UiUtils.getDimens(R.dimen.dp_9);
                layoutParams.width = UiUtils.getDimens(R.dimen.dp_9);
                images[i].setLayoutParams(layoutParams);
                // A colour resource is set as the image, so the circle shows a flat fill.
                images[i].setImageResource(R.color.app_text_color_red);
            } else if (i > progressStatus) {
                ViewGroup.LayoutParams layoutParams = images[i].getLayoutParams();
                layoutParams.height = UiUtils.getDimens(R.dimen.dp_9);
                layoutParams.width = UiUtils.getDimens(R.dimen.dp_9);
                images[i].setLayoutParams(layoutParams);
                images[i].setImageResource(R.color.c_cccccc);
            } else {
                // The current step gets an 18dp marker with its own drawable instead of a flat
                // colour, twice the 9dp of the other markers.
                ViewGroup.LayoutParams layoutParams = images[i].getLayoutParams();
                layoutParams.height = UiUtils.getDimens(R.dimen.dp_18);
                layoutParams.width = UiUtils.getDimens(R.dimen.dp_18);
                images[i].setLayoutParams(layoutParams);
                images[i].setImageDrawable(UiUtils.getDrawable(R.drawable.bg_shape_license_checking_current_status));
            }
        }

        for (int i = 0; i < textViews.length; i++) {
            if (i < progressStatus) {
                textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textViews[i].setTextColor(UiUtils.getColor(R.color.app_text_color_red));
            } else if (i > progressStatus) {
                textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textViews[i].setTextColor(UiUtils.getColor(R.color.c_cccccc));

            } else {
                // Labels follow the same rule. With progressStatus 1, the first label is 12sp red,
                // the second 14sp red and the third 12sp grey.
                textViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textViews[i].setTextColor(UiUtils.getColor(R.color.app_text_color_red));

            }
        }
    }
}
