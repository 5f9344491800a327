/*
 * Lets Java code show a string-resource toast through ToastUtils.
 */
package com.mudahcase.mobile.widget.toast;

import com.mudahcase.mobile.widget.ToastUtils;

public final class Toasts {
    public static void showToast(int resId) {
        ToastUtils.Companion.showRes(resId);
    }
}
