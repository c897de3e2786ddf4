/*
 * Tests the walkthrough screen. The next button steps the pager through three pages, and its label
 * becomes Goto it on the last page. On the last page a tap hides the button and shows the progress
 * bar. Once posted work runs, MainHomeActivity starts and the screen finishes. Tab selection and
 * the pager stay in step, and back first shows a dialog.
 */
package com.normetec.mobile18.walktrough18.ui.display;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.normetec.mobile18.walktrough18.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    @Test
    public void nextStepsThroughThePagesThenOpensHome() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ViewPager pager = tabs.findViewById(R.id.mViewpager_ID);
        Button next = tabs.findViewById(R.id.btnNext);

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        // The label stays Next until the pager reaches the last page, index 2.
        assertEquals("Next", next.getText().toString());
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Goto it", next.getText().toString());

        next.performClick();
        assertEquals(View.GONE, next.getVisibility());
        // Before the looper runs, only the button and the progress bar have changed. The next
        // screen starts from posted work.
        assertEquals(View.VISIBLE, tabs.findViewById(R.id.progressBar1).getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(tabs).getNextStartedActivity().getComponent().getClassName());
        assertTrue(tabs.isFinishing());
    }

    @Test
    public void tappingATabMovesThePageAndTheButtonFollows() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        TabLayout tabLayout = tabs.findViewById(R.id.mTab_ID);
        Button next = tabs.findViewById(R.id.btnNext);

        // Selecting a tab moves the pager, and the label follows the page, not only next's own
        // clicks.
        tabLayout.getTabAt(2).select();
        assertEquals(2, ((ViewPager) tabs.findViewById(R.id.mViewpager_ID)).getCurrentItem());
        assertEquals("Goto it", next.getText().toString());
        tabLayout.getTabAt(1).select();
        // From page 1, next goes to page 2, so next steps from the pager's current page.
        next.performClick();
        assertEquals(2, ((ViewPager) tabs.findViewById(R.id.mViewpager_ID)).getCurrentItem());
    }

    @Test
    public void backAsksBeforeClosing() {
        MainTabActivity tabs = Robolectric.buildActivity(MainTabActivity.class).setup().get();

        tabs.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // button_rate finishes the tab screen, as it does on home.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_rate).performClick();
        assertTrue(tabs.isFinishing());
    }
}
