/*
 * Each pass of the loop builds the activity that an intent names and drives the main looper until
 * that activity starts another, or for 15 seconds. It then prints the visible texts and takes the
 * started intent as the next one. printTexts walks the view tree depth first from the decor view.
 */
package com.normetec.mobile18.walktrough18;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start in its host, Robolectric (see the README): builds the activity that the manifest
 * names MAIN/LAUNCHER and follows each activity that the app starts, printing its class and the
 * texts it shows, until a screen waits for a tap. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Gives null when the manifest declares no MAIN/LAUNCHER activity, and the loop then never
        // runs.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        while (intent != null) {
            // setup() takes the activity through create, start, resume and becoming visible, so
            // its views are laid out before the texts are read.
            Activity activity = Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // The result is ignored: after 15 seconds the texts are printed anyway, and the null
            // from getNextStartedActivity ends the loop.
            MainLooper.runUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 15000);
            System.out.println("== " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView());
            // Unlike the peek above, getNextStartedActivity also removes the intent from the
            // queue, so each screen is followed once.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("== waiting for a tap");
    }

    private static void printTexts(View view) {
        // Prints only non-empty texts whose view is shown and has some part inside the window, so
        // hidden or clipped-out views are skipped.
        if (view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect())
                && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        // The instanceof test in the loop condition makes the loop run zero times for a leaf view.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
