/*
 * Robolectric tests of the launcher screen against the StoreServerRule server. They cover the grid
 * of stores, a StartApp id and a banner taken from fetched settings, and the toasts for no network
 * and for no answer.
 */
package com.midaria.findjobinsingapore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.startapp.android.publish.adsCommon.StartAppSDK;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Asserts that the manifest's launcher intent resolves to StartAppMainActivity, so each test
     * starts the screen the way a real launch would.
     */
    private StartAppMainActivity launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(StartAppMainActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(StartAppMainActivity.class, launcher).setup().get();
    }

    @Test
    public void launcherShowsTheServersStoresInTheGrid() throws Exception {
        server.start();
        StartAppMainActivity activity = launch();
        GridView grid = activity.findViewById(R.id.gridcat);
        StoreServerRule.await(() -> grid.getChildCount() > 0);

        // The expected order is the server data's order. getView is called through the adapter so
        // that cells the grid has not laid out are still checked.
        String[] names = {"Job Board", "Career Fair", "Recruiters", "Internships", "Part-time Work"};
        assertEquals(names.length, grid.getAdapter().getCount());
        for (int i = 0; i < names.length; i++) {
            View row = grid.getAdapter().getView(i, null, grid);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.text)).getText().toString());
        }
        // Only requires the bar not to be VISIBLE, so both INVISIBLE and GONE pass.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, grid.getVisibility());
    }

    @Test
    public void theFetchedStartAppIdIsApplied() throws Exception {
        // setting writes into the rule's data before start, so the server serves this id instead
        // of the shipped one.
        server.setting("startapp_app_id", "startapp-fetched").start();
        GridView grid = launch().findViewById(R.id.gridcat);
        StoreServerRule.await(() -> grid.getChildCount() > 0);
        assertEquals("startapp-fetched", StartAppSDK.appId);
    }

    @Test
    public void withoutNetworkItSaysSo() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        launch();
        assertEquals(context.getString(R.string.connection_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anEmptyAnswerSaysNoData() throws Exception {
        // Starting then stopping leaves the proxy properties pointing at a port with no server.
        // The fetch fails, and the screen must report no data rather than no connection.
        server.start();
        server.stop();
        launch();
        StoreServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(context.getString(R.string.nodata_found), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theBannerThatTheSettingNamesIsAdded() throws Exception {
        // LinkedHashMap keeps the three settings in a fixed order.
        Map<String, Class<?>> banners = new LinkedHashMap<>();
        banners.put("admob", com.google.android.gms.ads.AdView.class);
        banners.put("startapp", com.startapp.android.publish.ads.banner.Banner.class);
        banners.put("facebook", com.facebook.ads.AdView.class);
        for (Map.Entry<String, Class<?>> banner : banners.entrySet()) {
            // Each pass restarts the server with the new banner_ads value; the stop at the end of
            // the pass frees it before the next start.
            server.setting("banner_ads", banner.getKey()).start();
            LinearLayout adview = launch().findViewById(R.id.adview);
            // Exactly one child is expected: the banner class named by the setting.
            StoreServerRule.await(() -> adview.getChildCount() == 1);
            assertTrue(banner.getKey(), banner.getValue().isInstance(adview.getChildAt(0)));
            server.stop();
        }
    }
}
