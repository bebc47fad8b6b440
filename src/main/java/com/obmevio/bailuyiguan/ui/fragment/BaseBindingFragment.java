/*
 * Deprecated base fragment that lets a subclass build its own binding object, then hands it to
 * BaseFragment as a ViewBinding so the base shows that binding's view.
 */
package com.obmevio.bailuyiguan.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * @Description:   DataBinding 尽量别用
 */
@Deprecated
public abstract class BaseBindingFragment<B> extends BaseFragment {
    protected B binding;

    protected abstract B inflate(LayoutInflater inflater);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is set before super.onCreateView so it is ready if the base's view creation
        // calls getViewBinding. It uses the fragment's own inflater, not the one passed in.
        binding = inflate(getLayoutInflater());
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected ViewBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        // The base shows this binding's root instead of inflating getLayout() apart from it.
        return (ViewBinding) binding;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so the fragment holds no stale views.
        binding = null;
    }
}
