/*
 * Polls a condition while it advances Robolectric's paused main looper in 100 ms steps of its fake
 * clock. Between steps it sleeps 10 ms of real time so that work from network threads can arrive.
 */
package com.normetec.mobile18.walktrough18;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Lets Robolectric's main looper run, its clock too, while real requests go out on other threads. */
public class MainLooper {

    /** Runs the main looper until done holds or the given real time has passed; returns done. */
    public static boolean runUntil(BooleanSupplier done, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            // The deadline is in real time, so fake time can run well ahead of it. With 15000 ms
            // there are at most about 1,500 passes, which is up to 150 s of fake time.
            if (System.currentTimeMillis() > end) {
                return false;
            }
            // idleFor moves the fake clock and runs every task due by then, so delayed posts fire
            // as well.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        return true;
    }
}
