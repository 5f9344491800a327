/*
 * Shows short toasts through one context shared by the whole app.
 */
package com.mudahcase.mobile.widget

import android.content.Context
import android.widget.Toast

class ToastUtils {
    companion object {
        /** Set by the app when it starts. */
        lateinit var context: Context

        /**
         * Reading context before App assigns it throws UninitializedPropertyAccessException,
         * because it is lateinit.
         */
        fun showRes(resId: Int) = show(context.getString(resId))

        fun show(text: String?) = Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
