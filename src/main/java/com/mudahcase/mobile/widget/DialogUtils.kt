/*
 * Builds a plain dialog from a layout resource and shows it.
 */
package com.mudahcase.mobile.widget

import android.app.Activity
import android.app.Dialog

class DialogUtils {
    companion object {
        /** Shows a dialog of the given layout and hands it to [callback] to wire its views. */
        fun showCustomDialog(activity: Activity, layoutResId: Int, callback: (Dialog) -> Unit) {
            val dialog = Dialog(activity)
            dialog.setContentView(layoutResId)
            // Runs after setContentView, so the layout's views can be found, and before show, so
            // they are wired when the dialog appears.
            callback(dialog)
            dialog.show()
        }
    }
}
