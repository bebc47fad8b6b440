/*
 * Shows three choices as a full-width sheet at the bottom of the screen, transparent behind its
 * own layout, and reports the choice to an optional listener as an integer action. Each row first
 * dismisses the fragment and then calls back, so the listener runs while the dialog is already
 * closing. The continue row only dismisses. Every tap also goes to Sensors Data click tracking.
 */
package com.obmevio.bailuyiguan.ui.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.obmevio.bailuyiguan.R;
import com.obmevio.bailuyiguan.databinding.DialogExitOptionMutiRecipeBinding;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * Asked when leaving an unsent prescription: leave without saving (action 0), save a draft and
 * leave (action 1), or go on editing (just closes).
 */
public class ExitOptionDialog extends DialogFragment {
    private OnOptionsClickLitener mOnOptionsClickLitener;

    public interface OnOptionsClickLitener {
        void onOptionClick(int action);
    }

    public ExitOptionDialog setOnOptionsClickLitener(OnOptionsClickLitener onOptionsClickLitener) {
        mOnOptionsClickLitener = onOptionsClickLitener;
        return this;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity(), R.style.CustomTransDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogExitOptionMutiRecipeBinding vb = DialogExitOptionMutiRecipeBinding.inflate(getLayoutInflater());
        dialog.setContentView(vb.getRoot());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // MATCH_PARENT width with BOTTOM gravity stretches the sheet across the bottom edge,
            // while the height follows the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        vb.rlConfirmReturn.setOnClickListener(v -> {
            dismiss();
            // With no listener set, the tap only closes the dialog.
            if (mOnOptionsClickLitener != null) mOnOptionsClickLitener.onOptionClick(0);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        vb.rlTemporarySave.setOnClickListener(v -> {
            dismiss();
            if (mOnOptionsClickLitener != null) mOnOptionsClickLitener.onOptionClick(1);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // No action is sent for this row, so the listener hears nothing when the user keeps
        // editing.
        vb.rlContinueEdit.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        return dialog;
    }
}
