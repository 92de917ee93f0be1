/*
 * Robolectric tests of tapping stores in the main grid. A URL store with the waiting screen on
 * reaches WaitActivity after any interstitial, a URL store with it off opens the link at once, and
 * a description store opens DetailsActivity with the statics set.
 */
package com.midaria.findjobinsingapore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;

import com.util.Constant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StoreTapTest {
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /** Starts the main screen on the server's data and taps the store at position. */
    private StartAppMainActivity tap(int position) throws Exception {
        // Each call starts the server, so a caller looping over settings must stop it between
        // calls.
        server.start();
        StartAppMainActivity activity = Robolectric.buildActivity(StartAppMainActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.gridcat);
        // Waits until the cell at position exists, since performItemClick is given that child
        // view.
        StoreServerRule.await(() -> grid.getChildCount() > position);
        grid.performItemClick(grid.getChildAt(position), position, position);
        return activity;
    }

    private static Intent awaitStarted(StartAppMainActivity activity) {
        // peek leaves the intent queued; get then consumes it for the caller.
        StoreServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void aUrlStoreWithTheWaitingScreenShowsTheInterstitialThenWaitActivity() throws Exception {
        for (String interstitial : new String[] {"admob", "startapp", "facebook", "off"}) {
            // Settings accumulate in the rule's data, but each pass overwrites both keys, so every
            // pass sees only its own values. "off" covers the path with no interstitial.
            server.setting("waiting_screen", "on").setting("interstitial_ads", interstitial);
            Intent started = awaitStarted(tap(0));

            assertEquals(interstitial, WaitActivity.class.getName(), started.getComponent().getClassName());
            assertEquals("http://jobs.example/board", started.getStringExtra("URL"));
            assertEquals("blue.png", started.getStringExtra("LOGO"));
            // A condition that is already true still idles the looper once for 20 ms, letting
            // pending dismissals run.
            StoreServerRule.await(() -> true);
            Dialog loading = ShadowDialog.getLatestDialog();
            assertFalse(interstitial, loading != null && loading.isShowing());
            server.stop();
            // Clears the recorded dialogs so the next pass reads its own loading dialog.
            ShadowDialog.reset();
        }
    }

    @Test
    public void aUrlStoreWithoutTheWaitingScreenOpensAtOnce() throws Exception {
        server.setting("waiting_screen", "off");
        StartAppMainActivity activity = tap(0);

        // No await here: with the waiting screen off, the view intent is expected to be started
        // during the click itself.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://jobs.example/board", started.getDataString());
    }

    @Test
    public void aDescriptionStoreOpensItsDetails() throws Exception {
        Intent started = awaitStarted(tap(1));

        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        // Position 1 is the store with id "2", the same values DetailsActivityTest sets up front.
        assertEquals("2", Constant.STORE_IDD);
        assertEquals("Career Fair", Constant.STORE_NAMEE);
    }
}
