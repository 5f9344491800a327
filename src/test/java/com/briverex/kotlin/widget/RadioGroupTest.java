/*
 * Checks that each custom radio group, once a button is hidden and the window gains focus, sets
 * both buttons to half its inner width. The test also checks that later focus changes keep that
 * width rather than halving it again. Both groups run the same steps on their own button ids.
 */
package com.briverex.kotlin.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.RadioGroup;

import com.petir.cash.fif.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RadioGroupTest {
    /** Width 1000, paddings 20 + 20 and four margins of 10 give buttons of 460. */
    private static void halvesOnce(Activity activity, RadioGroup group, int firstId, int secondId) {
        group.setPadding(20, 0, 20, 0);
        activity.setContentView(group, new ViewGroup.LayoutParams(1000, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Idling the main looper runs the pending layout pass, so widths are measured.
        ShadowLooper.idleMainLooper();
        // Child 0 spans the 960 inside the padding before any resizing.
        assertEquals(960, group.getChildAt(0).getWidth());
        View first = group.findViewById(firstId);
        View second = group.findViewById(secondId);
        ((MarginLayoutParams) first.getLayoutParams()).setMargins(10, 0, 10, 0);
        ((MarginLayoutParams) second.getLayoutParams()).setMargins(10, 0, 10, 0);
        // With both buttons visible, a focus change leaves the second button at WRAP_CONTENT, so
        // no resizing has happened yet.
        group.onWindowFocusChanged(true);
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, second.getLayoutParams().width);

        first.setVisibility(View.GONE);
        // Two passes prove the sizes hold steady on repeated focus: a second halving would give
        // 230.
        for (int focus = 0; focus < 2; focus++) {
            group.onWindowFocusChanged(true);
            ShadowLooper.idleMainLooper();
            assertEquals(460, first.getLayoutParams().width);
            assertEquals(460, second.getLayoutParams().width);
            assertEquals(460, group.getWidth());
        }
    }

    @Test
    public void moneyRadioGroupHalvesOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        // A null attribute set builds the group as code would, with no XML attributes.
        halvesOnce(activity, new MoneyRadioGroup(activity, null), R.id.rb_money_01, R.id.rb_money_02);
    }

    @Test
    public void termRadioGroupHalvesOnce() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        halvesOnce(activity, new TermRadioGroup(activity, null), R.id.rb_term_01, R.id.rb_term_02);
    }
}
