/*
 * Shows a titled list of text options in a centered 320dp dialog and reports the tapped row's
 * position to a listener. The title comes from the "title" argument read in onCreate. The options
 * come from setItemList, which must be called before the dialog is created because the rows are
 * built once in onCreateDialog. The context saved in onAttach is used to inflate rows and convert
 * dp sizes, and it is cleared again in onDetach.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.bean.Prescription.PhotoOptionsResp;
import com.obmevio.bailuyiguan.utils.ScreenUtil;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class DosageForm extends DialogFragment {
    private final int index = 0;
    private String mTitle;
    private List<PhotoOptionsResp.PharmacyBean> list;
    /**
     * A single 60dp-high, full-width LayoutParams instance used for every option row.
     */
    private LinearLayout.LayoutParams layoutParams;
    private RelativeLayout rlConfirmReturn;
    private Context mContext;
    private RelativeLayout rlContinueEdit, rlTemporary;
    private List<String> options;

    public DosageForm() {
    }

    private onItemClickListener itemClickListener;

    public void setItemClickListener(onItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemList(List<String> options) {
        this.options = options;
    }

    public interface onItemClickListener {
        void onItemClick(int Index);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for inflation and dp conversion. It is null after onDetach, so it is only usable
        // while the fragment is attached.
        mContext = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mContext = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments bundle. A missing "title" key leaves mTitle null, which later hides the title
        // view.
        mTitle = getArguments().getString("title");
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(mContext, 60));
    }

    @SuppressLint("ResourceType")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomScaleDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_dosage_form, null);
        addView(contentView);
        dialog.setContentView(contentView);

        // Touches outside do not close this dialog, and tapping a row does not dismiss it either.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        // The width is fixed at 320dp converted to pixels, and the height wraps the rows.
        lp.width = ScreenUtil.dip2px(mContext, 320);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        return dialog;
    }

    private void addView(View view) {
        LinearLayout linearLayout = view.findViewById(R.id.ll_dosage_form_list);
        TextView tvTitle = view.findViewById(R.id.tv_dosage_form_title);
        if (mTitle != null) {
            tvTitle.setText(mTitle);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
        // A null or empty option list leaves the dialog with only its title.
        if (options == null || options.size() <= 0) return;
        for (int i = 0; i < options.size(); i++) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.dosage_form_item, null);
            TextView textView = itemView.findViewById(R.id.tv_dosage_form_item);
            textView.setText(options.get(i));
            // Copied into an effectively final local for the lambda, so each row reports its own
            // position in options; the third row reports 2.
            int finalIndex = i;
            textView.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(finalIndex);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            linearLayout.addView(itemView, layoutParams);
        }
    }

    /**
     * This and the lifecycle overrides below call the superclass first, then report the event to
     * the Sensors Data fragment tracker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }


    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
