/*
 * Starts the app the way Android would under Robolectric, printing its log to stdout:
 * mvn -q test -Dtest=StartApp
 */
package com.elsavo.kidsfun;

import android.widget.Button;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * This test asserts nothing: it drives the screens and prints what it sees, so a run shows the
 * app's buttons, its log and the welcome dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        // Sends every Log call to the console as well as to ShadowLog.
        ShadowLog.stream = System.out;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The wxLogin button's parent is taken as the layout that holds the screen's buttons, and
        // each Button child's label is printed.
        LinearLayout screen = (LinearLayout) main.findViewById(R.id.wxLogin).getParent();
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i) instanceof Button) {
                System.out.println("MainActivity button: " + ((Button) screen.getChildAt(i)).getText());
            }
        }
        // Tapping one-tap login and then WeChat login, then idling the main looper, lets their
        // results reach the on-screen log before it is printed.
        main.findViewById(R.id.umLogin).performClick();
        main.findViewById(R.id.wxLogin).performClick();
        shadowOf(main.getMainLooper()).idle();
        System.out.println("MainActivity log:\n" + ((android.widget.TextView) main.findViewById(R.id.tvError)).getText());

        Robolectric.buildActivity(WelcomeActivity.class).setup();
        System.out.println("WelcomeActivity dialog showing: " + ShadowDialog.getLatestDialog().isShowing());
    }
}
