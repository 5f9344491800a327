/*
 * Gives ToastUtils the application context as soon as the app is created.
 */
package com.mudahcase.mobile.app

import android.app.Application
import com.mudahcase.mobile.widget.ToastUtils

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        ToastUtils.context = this
    }
}
