/*
 * Robolectric tests of the main screen's options menu and back key. They cover the intent each
 * menu item starts, the rate item's web fallback, and the back dialog's two buttons.
 */
package com.midaria.findjobinsingapore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuAndBackTest {
    /**
     * The rate item's store-app URI for this package, expected from both the menu and the back
     * dialog.
     */
    private static final String STORE_PAGE = "market://details?id=com.midaria.findjobinsingapore";

    @Rule
    public StoreServerRule server = new StoreServerRule();

    private StartAppMainActivity activity;
    private ShadowActivity shadow;

    @Before
    public void launch() throws Exception {
        // The server runs before the activity is built, so the fetch made at launch has something
        // to reach.
        server.start();
        activity = Robolectric.buildActivity(StartAppMainActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    private Intent click(int id) {
        // clickMenuItem returns true only when the activity handled the item. The next started
        // intent is then consumed, or null when none started.
        assertTrue(shadow.clickMenuItem(id));
        return shadow.getNextStartedActivity();
    }

    @Test
    public void eachMenuItemOpensItsPage() {
        assertEquals(STORE_PAGE, click(R.id.menu_rateapp).getDataString());
        Intent share = click(R.id.menu_share);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.share_msg)));
        assertEquals(activity.getString(R.string.privacy_contact_us), click(R.id.menu_contactus).getDataString());
        assertEquals(activity.getString(R.string.privacy_policy_url), click(R.id.menu_privaypolicy).getDataString());
        assertEquals(activity.getString(R.string.more_app_url), click(R.id.menu_moreapp).getDataString());
        // The overflow item starts nothing.
        assertNull(click(R.id.menu_overflow));
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStoreApp() {
        String web = "http://play.google.com/store/apps/details?id=com.midaria.findjobinsingapore";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser.example";
        browser.activityInfo.name = "Browser";
        // Only the web URL resolves to an activity. With checkActivities(true), starting the
        // market URI throws for lack of a handler, and the test expects the app to open the web
        // URL instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(activity.getApplication()).checkActivities(true);

        assertEquals(web, click(R.id.menu_rateapp).getDataString());
    }

    @Test
    public void backAsksAndCloseFinishesOrYesOpensTheStorePage() {
        // Back opens an AlertDialog instead of finishing at once.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling runs the work the button click posted before the started intent or finish state
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // The negative button opens the store page; the positive one, below, finishes the
        // activity.
        assertEquals(STORE_PAGE, shadow.getNextStartedActivity().getDataString());

        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
