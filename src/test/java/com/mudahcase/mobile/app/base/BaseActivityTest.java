/*
 * Checks that BaseActivity subclasses show their layout and store their presenter during onCreate.
 * It also checks that the online-service screen toasts and finishes when nobody is logged in, but
 * opens normally once a token is set.
 */
package com.mudahcase.mobile.app.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.briverex.kotlin.activity.BankCardPresenterImpl;
import com.briverex.kotlin.activity.FillBankCardActivity;
import com.briverex.kotlin.activity.MeOnLineServiceActivity;
import com.briverex.kotlin.utils.UserManager;
import com.petir.cash.fif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {
    private static boolean showsLayout(BaseActivity activity) {
        // After setContentView has run, the content frame holds exactly one child, the inflated
        // layout.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() == 1;
    }

    @Test
    public void fillBankCardScreenOpensWithItsPresenter() {
        FillBankCardActivity activity = Robolectric.setupActivity(FillBankCardActivity.class);
        assertTrue(showsLayout(activity));
        assertTrue(activity.presenter instanceof BankCardPresenterImpl);
    }

    @Test
    public void onlineServiceScreenNeedsLogin() {
        // No token is set here, so the screen must refuse to open.
        MeOnLineServiceActivity activity = Robolectric.setupActivity(MeOnLineServiceActivity.class);
        assertEquals(activity.getString(R.string.show_not_login_yet), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // setupActivity runs onCreate, where the login check happens, so the token must be set
        // before it.
        UserManager.getInstance().setToken("token");
        activity = Robolectric.setupActivity(MeOnLineServiceActivity.class);
        // Clearing the token at once keeps the shared UserManager from carrying a login into other
        // tests.
        UserManager.getInstance().setToken(null);
        assertTrue(showsLayout(activity));
        assertFalse(activity.isFinishing());
    }
}
