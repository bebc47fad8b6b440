/*
 * Base fragment that requires a ViewBinding: getLayout returns 0, so each subclass must supply
 * getViewBinding.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class BaseFragment2<VB extends ViewBinding> extends BaseFragment<VB> {

    @Override
    protected int getLayout() {
        return 0;
    }

    protected abstract VB getViewBinding(LayoutInflater inflater, ViewGroup container);

}
