/*
 * Tests the face-detection helper under Robolectric. Confirming its dialog with both permissions
 * granted starts the detection screen for a result. A missing permission shows a toast and starts
 * no detection. A failed result toasts either a fallback text or the message it carries. The face
 * token is read and cleared through the shared FaceTokenManager. The confirm helper grants
 * permissions before the dialog opens, so the check made on OK already sees them.
 */
package com.briverex.kotlin.utils;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.briverex.kotlin.activity.FillBankCardActivity;
import com.briverex.kotlin.face.FaceDetectActivity;
import com.briverex.kotlin.face.FaceTokenManager;
import com.petir.cash.fif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FaceDetectHelperTest {
    /** Presses OK on the face dialog, which must dismiss it, and returns the screen then started. */
    private static IntentForResult confirm(Activity activity, Fragment fragment, String... granted) {
        // Permissions not listed here stay denied on the shadow application.
        shadowOf(activity.getApplication()).grantPermissions(granted);
        FaceDetectHelper.INSTANCE.showFaceDialog(activity, fragment, 7);
        // ShadowDialog records the most recently shown dialog, which is the one showFaceDialog
        // just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // Gives null when nothing was started for a result. The started intent is taken from the
        // queue, so a later call returns the next one.
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    @Test
    public void grantedPermissionsStartDetection() {
        Activity activity = Robolectric.setupActivity(FillBankCardActivity.class);
        // With a null fragment the activity itself starts detection, so the request code comes
        // back exactly as 7.
        IntentForResult started = confirm(activity, null, CAMERA, WRITE_EXTERNAL_STORAGE);
        assertEquals(FaceDetectActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(7, started.requestCode);

        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        Fragment fragment = new Fragment();
        // commit only schedules the add; executePendingTransactions attaches the fragment at once,
        // so it can start activities.
        host.getSupportFragmentManager().beginTransaction().add(fragment, "face").commit();
        host.getSupportFragmentManager().executePendingTransactions();
        started = confirm(host, fragment, CAMERA, WRITE_EXTERNAL_STORAGE);
        assertEquals(FaceDetectActivity.class.getName(), started.intent.getComponent().getClassName());
        // A fragment's request keeps the code in the low 16 bits and its own index above them.
        assertEquals(7, started.requestCode & 0xffff);
        // Being above 0xffff shows that a fragment index was added, rather than the plain 7.
        assertTrue(started.requestCode > 0xffff);
    }

    @Test
    public void deniedPermissionToastsAndStartsNoDetection() {
        Activity activity = Robolectric.setupActivity(FillBankCardActivity.class);
        // The only screen started is the system's permission request.
        assertNull(confirm(activity, null, CAMERA).intent.getComponent());
        // The denial toast must be the permission_denied string resource.
        assertEquals(activity.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast());
        // The permission request was already taken from the queue, so null proves that no
        // detection screen followed it.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void failedDetectionIsReported() {
        // A null result must show the fallback text.
        FaceDetectHelper.INSTANCE.handleFaceResult(null);
        assertEquals("Face detection failed, please try again", ShadowToast.getTextOfLatestToast());
        // A failed_msg extra replaces the fallback text.
        FaceDetectHelper.INSTANCE.handleFaceResult(new Intent().putExtra("failed_msg", "no face"));
        assertEquals("no face", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void faceTokenIsReadAndCleared() {
        // Sets the token on the shared FaceTokenManager, so the helper must read from that same
        // instance.
        FaceTokenManager.Companion.getInstance().setToken("face");
        assertEquals("face", FaceDetectHelper.INSTANCE.getFaceToken());
        FaceDetectHelper.INSTANCE.clearFaceToken();
        assertNull(FaceDetectHelper.INSTANCE.getFaceToken());
    }
}
