/*
 * Checks the dialog WelcomeActivity opens on start: it is showing after setup(), its confirm
 * button shows a toast and closes it, and destroying the activity closes it as well.
 */
package com.elsavo.kidsfun;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void dialogOpensAndEachButtonToastsAndCloses() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // getLatestDialog gives the last dialog shown, which here is the one that setup() opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.confirm_button).performClick();
        assertEquals("确认按钮被点击", ShadowToast.getTextOfLatestToast());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void destroyClosesTheDialog() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // destroy() runs the rest of the lifecycle, and the dialog must be dismissed along with
        // it.
        welcome.destroy();
        assertFalse(dialog.isShowing());
    }
}
