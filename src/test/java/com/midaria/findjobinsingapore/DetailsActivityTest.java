/*
 * Robolectric tests of DetailsActivity. One runs against the StoreServerRule server and checks the
 * fetched details and a related-store tap, one checks that each interstitial's loading dialog
 * closes, and one runs without network.
 */
package com.midaria.findjobinsingapore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.util.Constant;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {
    @Rule
    public StoreServerRule server = new StoreServerRule();

    @Before
    public void tappedCareerFair() {
        Constant.STORE_IDD = "2";
        Constant.STORE_NAMEE = "Career Fair";
        Constant.CO_FULL_DETAIL = "off";
    }

    @Test
    public void showsTheStoreAndOpensARelatedOne() throws Exception {
        // Started before the activity is built, because onCreate fires the request at once.
        server.start();
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class).setup().get();
        GridView related = activity.findViewById(R.id.gridrelated);
        // Waits until both related cells are laid out, which can happen only after onPostExecute
        // sets the adapter.
        StoreServerRule.await(() -> related.getChildCount() == 2);

        assertEquals("Career Fair", activity.getSupportActionBar().getTitle());
        assertEquals("A yearly fair where employers meet people looking for work.",
                ((TextView) activity.findViewById(R.id.text)).getText().toString());
        String[] names = {"Internships", "Part-time Work"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) related.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.scrollView).getVisibility());

        // Tapping the first cell must rewrite the statics to related store "4" and start another
        // DetailsActivity.
        related.performItemClick(related.getChildAt(0), 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("4", Constant.STORE_IDD);
        assertEquals("Internships", Constant.STORE_NAMEE);
    }

    @Test
    public void theDetailInterstitialClosesItsLoadingDialog() {
        for (String interstitial : new String[] {"admob", "facebook", "startapp"}) {
            // Overrides the @Before value for this pass. No server is started here; the test rests
            // only on the ad's load or failure callback closing the dialog within await's 10 s.
            Constant.CO_FULL_DETAIL = interstitial;
            Robolectric.buildActivity(DetailsActivity.class).setup();
            Dialog loading = ShadowDialog.getLatestDialog();
            StoreServerRule.await(() -> !loading.isShowing());
        }
    }

    @Test
    public void withoutNetworkItSaysSo() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network, onCreate toasts at once and makes no request, so no server is
        // needed.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.buildActivity(DetailsActivity.class).setup();
        assertEquals(context.getString(R.string.connection_msg), ShadowToast.getTextOfLatestToast());
    }
}
