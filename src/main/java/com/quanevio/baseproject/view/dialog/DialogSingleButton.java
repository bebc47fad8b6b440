package com.quanevio.baseproject.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import com.quanevio.baseproject.databinding.DialogSingleButtonBottomBinding;

/**
 * Dialog with content from the subclass on top and one button below; the button calls
 * {@link #customClick(int, Object)} with the subclass's parameters.
 */
public abstract class DialogSingleButton extends Dialog {

    public DialogSingleButton(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogSingleButtonBottomBinding binding = DialogSingleButtonBottomBinding.inflate(getLayoutInflater());
        binding.llDialogSingleButtonParent.addView(getTopView(), 0);
        binding.tvDialogSingleButton.setText(getButtonContent());
        binding.tvDialogSingleButton.setOnClickListener(v -> customClick(v.getId(), getClickParams()));
        setContentView(binding.getRoot());
    }

    /**
     * The content above the button.
     */
    protected abstract View getTopView();

    protected abstract String getButtonContent();

    protected abstract Object getClickParams();

    public abstract void customClick(int key, Object params);
}
