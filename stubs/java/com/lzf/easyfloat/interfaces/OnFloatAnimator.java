// Stand-in for EasyFloat's OnFloatAnimator (com.lzf.easyfloat, not served).
package com.lzf.easyfloat.interfaces;

import android.animation.Animator;
import android.view.View;

/** Makes the enter animator of a float; null means no animation. */
public interface OnFloatAnimator {
    Animator enterAnim(View view);
}
