/*
 * Runs a face-detection flow: a dialog whose OK button asks for camera and storage permissions,
 * then launches FaceDetectActivity for a result under the caller's request code. handleFaceResult
 * turns the returned intent into a toast, and the token held by the FaceTokenManager singleton is
 * read or reset here.
 */
package com.briverex.kotlin.utils

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.support.v4.app.Fragment
import android.widget.Button
import com.petir.cash.fif.R
import com.briverex.kotlin.face.FaceDetectActivity
import com.briverex.kotlin.face.FaceTokenManager
import com.mudahcase.mobile.widget.DialogUtils
import com.mudahcase.mobile.widget.ToastUtils
import com.tbruyelle.rxpermissions.RxPermissions

object FaceDetectHelper {

    /**
     * Returns whatever token the FaceTokenManager singleton currently holds, which is null right
     * after clearFaceToken.
     */
    fun getFaceToken(): String? {
        return FaceTokenManager.getInstance().token
    }

    //显示人脸识别检测对话框
    fun showFaceDialog(activity: Activity, fragment: Fragment?, requestCode: Int) {
        DialogUtils.showCustomDialog(activity, R.layout.dialog_face_detect) { dialog ->
            (dialog.findViewById(R.id.btn_ok) as Button).setOnClickListener {
                dialog.dismiss()
                // The dialog is dismissed before permissions are requested, so it does not stay
                // open whatever the permission outcome is.
                requestPermissionsThenDetect(activity, fragment, requestCode)
            }
        }
    }

    /**
     * A null intent shows the fixed failure string; otherwise the toast text is the extra stored
     * under failed_msg.
     */
    fun handleFaceResult(intent: Intent?) {
        if (intent == null) {
            ToastUtils.showRes(R.string.detect_live_face_fail)
        } else {
            val bundle = intent.extras
            val failedMsg = bundle.getString("failed_msg")
            ToastUtils.show(failedMsg)
        }
    }

    fun clearFaceToken() {
        FaceTokenManager.getInstance().token = null
    }

    private fun requestPermissionsThenDetect(activity: Activity, fragment: Fragment?, requestCode: Int) {
        RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe({ granted ->
                    if (granted) {
                        // All requested permissions are granted
                        if (fragment == null) {
                            // With no fragment the activity receives onActivityResult; launching
                            // from the fragment routes the result to that fragment instead, under
                            // the same requestCode.
                            activity.startActivityForResult(Intent(activity, FaceDetectActivity::class.java), requestCode)
                        } else {
                            fragment.startActivityForResult(Intent(activity, FaceDetectActivity::class.java), requestCode)
                        }
                    } else {
                        // At least one permission is denied

                        ToastUtils.showRes(R.string.permission_denied)
                    }
                })
    }

}
