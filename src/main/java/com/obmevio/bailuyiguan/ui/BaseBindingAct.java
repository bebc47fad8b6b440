package com.obmevio.bailuyiguan.ui;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

/**
 * 基础ViewBinding Activity
 */
@Deprecated
public abstract class BaseBindingAct<B> extends BaseActivity {
    protected B binding;

    @Override
    protected void onCreate(Bundle bundle) {
        // Inflated before super.onCreate, so binding is already set for anything that call runs.
        binding = inflate(getLayoutInflater());
        super.onCreate(bundle);
    }

    protected abstract B inflate(LayoutInflater layoutInflater);

    @Override
    protected ViewBinding getViewBinding() {
        // BaseActivity shows this binding's root instead of inflating getLayout() apart from it.
        return (ViewBinding) binding;
    }
}
