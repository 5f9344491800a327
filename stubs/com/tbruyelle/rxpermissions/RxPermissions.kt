// Stand-in for the RxPermissions library, which no registry serves: only what the app calls, over RxJava 1.
package com.tbruyelle.rxpermissions

import android.app.Activity
import android.content.pm.PackageManager
import rx.Observable

class RxPermissions(private val activity: Activity) {

    /** Emits whether all [permissions] are granted, asking the system for the ones that are not. */
    fun request(vararg permissions: String): Observable<Boolean> = Observable.fromCallable {
        val missing = permissions.filter { activity.checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }
        if (missing.isNotEmpty()) {
            activity.requestPermissions(missing.toTypedArray(), 0)
        }
        // Emits false right after asking; the library waits for the user's answer.
        missing.isEmpty()
    }
}
