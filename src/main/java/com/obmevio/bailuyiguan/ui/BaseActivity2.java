/*
 * Base activity that returns 0 as its layout id and makes each subclass supply a ViewBinding.
 */
package com.obmevio.bailuyiguan.ui;

import androidx.viewbinding.ViewBinding;

public abstract class BaseActivity2<VB extends ViewBinding> extends BaseActivity<VB>{
    @Override
    protected int getLayout() {
        return 0;
    }

    @Override
    protected abstract VB getViewBinding();
}
