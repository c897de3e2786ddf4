/*
 * Tests the home screen with posts written straight into post_item_json.json, the file the list
 * fragment reads. The list shows both posts, and tapping a row opens ContentHomeActivity with that
 * row's extras. Even rows open only after the interstitial load fails, because the ads library
 * used here never fills. Back shows a dialog whose buttons open the store page or finish the
 * activity.
 */
package com.normetec.mobile18.walktrough18.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.normetec.mobile18.walktrough18.R;
import com.normetec.mobile18.walktrough18.ui.detail.ContentHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class MainHomeActivityTest {

    private MainHomeActivity home;
    private RecyclerView list;

    @Before
    public void storePostsAndOpenHome() throws Exception {
        // Every field differs between the two posts, so each assertion shows which row and which
        // field a view comes from.
        String posts = "[{\"id_apk_content\":\"11\",\"judul_content_apk\":\"First\",\"content_apk\":\"<b>One</b>\","
                + "\"img_apk\":\"http://localhost/1.png\",\"sysdate\":\"2026-12-01\"},"
                + "{\"id_apk_content\":\"12\",\"judul_content_apk\":\"Second\",\"content_apk\":\"<i>Two</i>\","
                + "\"img_apk\":\"http://localhost/2.png\",\"sysdate\":\"2026-12-08\"}]";
        try (FileOutputStream out = RuntimeEnvironment.getApplication()
                .openFileOutput("post_item_json.json", Context.MODE_PRIVATE)) {
            // getBytes uses the default charset, like the fragment's reader, and the text is ASCII
            // in any case.
            out.write(posts.getBytes());
        }
        home = Robolectric.buildActivity(MainHomeActivity.class).setup().get();
        // Runs the work posted during setup, such as the fragment transaction and layout, so the
        // rows exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The list is searched for inside frame_content, the container that holds the post
        // fragment.
        list = (RecyclerView) home.findViewById(R.id.frame_content).findViewById(R.id.recyclerView);
    }

    private String text(int row, int id) {
        // row is an index among the laid-out children, which matches the adapter position only
        // while the list is not scrolled.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheStoredPosts() {
        // getChildCount counts laid-out rows. It is 2 here because both posts fit on screen.
        assertEquals(2, list.getChildCount());
        assertEquals("First", text(0, R.id.title));
        // The HTML body is shown without its tags: "<b>One</b>" appears as One.
        assertEquals("One", text(0, R.id.short_content));
        assertEquals("2026-12-08", text(1, R.id.date));
    }

    @Test
    public void tappingARowOpensItsPost() {
        // Row 1 is odd, so its post opens at once, without an ad.
        list.getChildAt(1).performClick();
        Intent odd = shadowOf(home).getNextStartedActivity();
        assertEquals(ContentHomeActivity.class.getName(), odd.getComponent().getClassName());
        assertEquals("Second", odd.getStringExtra("title"));
        // The id extra carries id_apk_content, which is 12 for the second post.
        assertEquals("12", odd.getStringExtra("id"));

        // An even row waits for the interstitial, which fails, before it opens the post.
        list.getChildAt(0).performClick();
        // Nothing has started yet, because the ad's failure is only posted to the main looper. The
        // post opens once the idle below runs that callback.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent even = shadowOf(home).getNextStartedActivity();
        assertEquals("http://localhost/1.png", even.getStringExtra("poster_path"));

        // Feeding the very same intent to the detail screen checks that both screens use the same
        // extra names. The date shown comes from sysdate.
        ContentHomeActivity detail = Robolectric.buildActivity(ContentHomeActivity.class, even).setup().get();
        assertEquals("First", ((TextView) detail.findViewById(R.id.title)).getText().toString());
        assertEquals("2026-12-01", ((TextView) detail.findViewById(R.id.date)).getText().toString());
        assertEquals("One", ((TextView) detail.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void backAsksBeforeClosing() {
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.button_yes).performClick();
        // Yes opens the store page for the app's package with ACTION_VIEW, closes the dialog and
        // leaves the home screen running.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.normetec.mobile18.walktrough18",
                store.getDataString());
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        // Once the posted ad failure has run, the latest dialog offers button_rate, and tapping it
        // finishes the home screen.
        home.showInterstitial("unit");
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_rate).performClick();
        assertTrue(home.isFinishing());
    }
}
