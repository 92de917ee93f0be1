/*
 * Builds the app's main screen: it fetches ad settings from a server, then fetches a list of
 * stores, shows them in a grid, and routes each tap to an interstitial ad and then the next
 * screen. Control runs in a fixed chain. onCreate starts MyTaskAds, whose result overwrites the
 * static ad settings in Constant and calls setAdapterToListviewAds. That method adds one banner
 * and starts MyTask, whose result fills arrayOfStore and calls setAdapterToListview to bind the
 * adapter and install the click listener. The ad provider, the wait-screen switch and the selected
 * store's id and name all travel through static Constant fields. The current loading dialog,
 * interstitial and tapped store live in instance fields that the asynchronous ad callbacks read
 * later.
 */
package com.midaria.findjobinsingapore;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.adapter.StoreListAdapter;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.item.ItemStore;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.util.Constant;
import com.util.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single activity that owns the store grid, the banner container and every ad object. Its methods
 * are driven by the AsyncTask results and the grid click listeners below, not by direct calls from
 * the lifecycle.
 */
public class StartAppMainActivity extends AppCompatActivity {


    ProgressBar pbar;
    /**
     * Three arrays that onCreate sizes from the lists on the next line.
     */
    String[] allArrayCatname,allArrayCatid,allArrayCatImageurl;
    /**
     * Lists that onCreate creates empty; they are the source of the array sizes set there.
     */
    ArrayList<String> allListCatid,allListCatName,allListCatImageUrl;
    /**
     * Backing list for the grid. MyTask appends to it, StoreListAdapter is built over this same
     * list, and the click listeners index it by grid position, so positions in the grid and in the
     * list line up.
     */
    List<ItemStore> arrayOfStore;
    /**
     * Store most recently tapped. Ad callbacks read this field when they fire, not when the tap
     * happened, so they act on whichever store was tapped last.
     */
    private ItemStore objAllBean;
    StoreListAdapter objAdapter;
    GridView grid_storelist;
    Toolbar toolbar;
    /**
     * waitonoff is filled only by WaitTask and read by setAdapterToListviewwait; as an
     * uninitialized String field it starts as null.
     */
    String bannerads,fullads,waitonoff;
    /**
     * Created during field initialization with this activity as its context, before onCreate runs;
     * the launch ad in onCreate and StartFullAds both reuse this one instance.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    //StartApp Banner Ads
    Banner startAppBanner;
    /**
     * Container in the layout where exactly one of the three banner methods adds its banner view.
     */
    LinearLayout adLayout;

    /**
     * Replaced on every Facebook-interstitial tap; onDestroy destroys only whichever instance this
     * field holds at that moment.
     */
    private InterstitialAd interstitialAdfb;
    /**
     * Loading dialog shared by all interstitial paths. Loaddialog replaces it, and the ad
     * callbacks dismiss whatever instance is current when they run.
     */
    Dialog dialog;
    /**
     * Facebook banner, created by FbAdsBanner and destroyed in onDestroy.
     */
    private AdView adView;
    /**
     * AdMob banner, created by AdMob() and destroyed in onDestroy.
     */
    private  com.google.android.gms.ads.AdView adViewadmob;
    /**
     * AdMob interstitial, rebuilt on each tap that uses the admob provider; its listener reads it
     * back to check isLoaded before showing.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitial;
    private  com.google.android.gms.ads.AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The store list only appears through the chain started here: MyTaskAds, then
        // setAdapterToListviewAds, then MyTask. Without the network check passing, only a toast
        // appears and the grid stays empty for the life of the activity.
        super.onCreate(savedInstanceState);

        if (JsonUtils.isNetworkAvailable(StartAppMainActivity.this)) {
            MyTaskAds task = new MyTaskAds();
            // The app id is appended as a query value. The download runs on a worker thread, and
            // the result is handled on the main thread after onCreate has returned.
            task.execute("http://stores.example/slistings/api.php?get_app_detail=" + Constant.APP_ID);
        } else {
            showToast(getString(R.string.connection_msg));
        }

        // Initialises StartApp with whatever id Constant holds before the server answers;
        // MyTaskAds initialises it again with the fetched id.
        StartAppSDK.init(this, Constant.co_startapp_app_id, false);
        // Must come before every findViewById below, which all look up views inside this layout.
        setContentView(R.layout.activity_main);
        StartAppAd.disableSplash();

        // Applying Toolbar
        toolbar = findViewById(R.id.toolbar);
        // The title is set before setSupportActionBar so the toolbar shows it once it becomes the
        // action bar.
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);

        //Applying Status Bar Color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Guarded because setStatusBarColor exists only from API 21 (Lollipop).
            Window window = getWindow();
            // The window must draw the system bar backgrounds itself, or the color set on the next
            // line has no effect.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Needed before the banner methods run. They are reached only from
        // MyTaskAds.onPostExecute, which is posted to the main thread and so runs after this
        // assignment.
        adLayout = findViewById(R.id.adview);

        // Requests a StartApp interstitial at launch, independent of the ad provider the server
        // later chooses.
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                // On receipt, a new load is requested and then showAd is called, in that order.
                startAppAd.loadAd();
                startAppAd.showAd();
            }

            // A failed launch ad is ignored, with no retry and no effect on the rest of startup.
            @Override
            public void onFailedToReceiveAd(Ad ad) {
            }
        });


        // The grid, list and progress bar must all exist before MyTask.onPreExecute touches pbar
        // and grid_storelist.
        grid_storelist = findViewById(R.id.gridcat);
        arrayOfStore = new ArrayList<ItemStore>();
        pbar = findViewById(R.id.progressBar);

        allListCatid = new ArrayList<>();
        allListCatImageUrl = new ArrayList<>();
        allListCatName = new ArrayList<>();

        // The lists were just created empty, so each of these three arrays has length 0.
        allArrayCatid = new String[allListCatid.size()];
        allArrayCatname = new String[allListCatName.size()];
        allArrayCatImageurl = new String[allListCatImageUrl.size()];

    }

    /**
     * Called only after MyTaskAds has written the Constant ad fields. It picks a banner by
     * CO_BANNER and then starts the store-list download. The three checks use distinct literals,
     * so at most one banner is added; any other value, such as "off", adds none.
     */
    public void setAdapterToListviewAds() {
        // Logs the chosen banner and full-screen providers.
        Log.e("tag",""+ Constant.CO_BANNER);
        Log.e("tag1",""+ Constant.CO_FULL);

        // equals is called on CO_BANNER, so it must be non-null here. If MyTaskAds failed before
        // assigning it, it keeps whatever Constant held before.
        if (Constant.CO_BANNER.equals("admob")){
            AdMob();
        }if (Constant.CO_BANNER.equals("startapp")) {
            StartAppAdsBanner();
        }
        if (Constant.CO_BANNER.equals("facebook")){
            FbAdsBanner();
        }
        // Checks the network again because some time may have passed since onCreate; with no
        // connection the grid gets no data and no click listener.
        if (JsonUtils.isNetworkAvailable(StartAppMainActivity.this)) {
            MyTask task = new MyTask();
            // Same endpoint style as the settings request, but asking for the store list of this
            // app id. MyTask's result feeds setAdapterToListview.
            task.execute("http://stores.example/slistings/api.php?app_id=" + Constant.APP_ID);
        } else {
            showToast(getString(R.string.connection_msg));
        }

    }

    /**
     * Binds arrayOfStore to the grid and chooses one of two click behaviours by Constant.CO_WAIT.
     * With "on", url stores go through an interstitial to WaitActivity. With any other value, url
     * stores open straight in a browser. Description stores go to DetailsActivity after an
     * interstitial in both cases.
     */
    public void setAdapterToListview() {
        objAdapter = new StoreListAdapter(StartAppMainActivity.this,R.layout.row_item, arrayOfStore);
        // The adapter holds the same list object that the listeners index, so grid position n is
        // arrayOfStore.get(n).
        grid_storelist.setAdapter(objAdapter);

        // equals is called on CO_WAIT, so MyTaskAds must have assigned it, or Constant must hold a
        // non-null value already.
        if (Constant.CO_WAIT.equals("on")){
            grid_storelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                    // Overwrites the shared tapped-store field and the static id and name.
                    // DetailsActivity intents in this file carry no extras, so these statics are
                    // the only store data handed to that screen.
                    objAllBean = arrayOfStore.get(position);
                    Constant.STORE_IDD = objAllBean.getStoreId();
                    Constant.STORE_NAMEE = objAllBean.getStoreName();

                    // Only the types "url" and "description" are handled; a tap on a store of any
                    // other type does nothing.
                    if (objAllBean.getStoreType().equals("url")){
                        // Each provider check below is a separate if. If CO_FULL matches none of
                        // "admob", "startapp", "facebook" or "off", the tap shows nothing and
                        // opens nothing.
                        if (Constant.CO_FULL.equals("admob")){
                            // Shows a non-cancelable spinner that stays until the load succeeds or
                            // fails.
                            Loaddialog();
                            // A new AdMob interstitial is created per tap and replaces the
                            // previous one in mInterstitial.
                            mInterstitial = new com.google.android.gms.ads.InterstitialAd(StartAppMainActivity.this);
                            mInterstitial.setAdUnitId(Constant.co_admob_intertestial_id);
                            mInterstitial.loadAd(new AdRequest.Builder().build());
                            // The listener is attached right after loadAd; the load result arrives
                            // later through it on the main thread.
                            mInterstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    // Dismisses the spinner before showing, so the spinner does
                                    // not sit over the ad.
                                    dialog.dismiss();
                                    // isLoaded is checked again before show; if it is false, the
                                    // spinner is gone and nothing opens until the ad closes or
                                    // fails.
                                    if (mInterstitial.isLoaded()) {
                                        mInterstitial.show();
                                    }
                                }
                                // Navigation waits until the user closes the ad. URL and LOGO
                                // extras come from objAllBean as it stands at close time.
                                @Override
                                public void onAdClosed() {
                                    Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                                    i.putExtra("URL",objAllBean.getStoreUrl());
                                    i.putExtra("LOGO",objAllBean.getStoreImage());
                                    startActivity(i);
                                }

                                // A failed load still opens WaitActivity, so the tap reaches its
                                // screen even with no ad.
                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    dialog.dismiss();
                                    Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                                    i.putExtra("URL",objAllBean.getStoreUrl());
                                    i.putExtra("LOGO",objAllBean.getStoreImage());
                                    startActivity(i);
                                }
                            });
                        }
                        // StartFullAds only starts loading, and WaitActivity is opened immediately
                        // after. This branch does not wait for the StartApp ad to load or close.
                        if (Constant.CO_FULL.equals("startapp")){
                            StartFullAds();
                            Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                            i.putExtra("URL",objAllBean.getStoreUrl());
                            i.putExtra("LOGO",objAllBean.getStoreImage());
                            startActivity(i);
                        }
                        // Facebook path with the same shape as the AdMob one: spinner, load, show
                        // on success, and navigate when the ad is dismissed or on error.
                        if (Constant.CO_FULL.equals("facebook")) {
                            Loaddialog();
                            interstitialAdfb = new InterstitialAd(StartAppMainActivity.this, Constant.co_fb_intertestial_id);
                            interstitialAdfb.loadAd();
                            // Registers a fixed device id with the Facebook ad SDK's test-device
                            // list before the listener is attached.
                            AdSettings.addTestDevice("3ef73469-dce8-48e2-aca4-6555c3690d8e");
                            interstitialAdfb.setAdListener(new InterstitialAdListener() {
                                // Navigation happens when the interstitial is dismissed, not when
                                // it is displayed.
                                @Override
                                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                    Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                                    i.putExtra("URL",objAllBean.getStoreUrl());
                                    i.putExtra("LOGO",objAllBean.getStoreImage());
                                    startActivity(i);
                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                    // On error the spinner is closed and the error text is
                                    // toasted, then the user is still sent to WaitActivity.
                                    dialog.dismiss();
                                    Toast.makeText(StartAppMainActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                                    i.putExtra("URL",objAllBean.getStoreUrl());
                                    i.putExtra("LOGO",objAllBean.getStoreImage());
                                    startActivity(i);
                                }
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    // Spinner dismissed first, then the ad is shown.
                                    dialog.dismiss();
                                    interstitialAdfb.show();
                                }
                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {
                                }
                                @Override
                                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }
                            });
                        }
                        // With full-screen ads off, the tap goes straight to WaitActivity with the
                        // same two extras.
                        if (Constant.CO_FULL.equals("off")){
                            Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                            i.putExtra("URL",objAllBean.getStoreUrl());
                            i.putExtra("LOGO",objAllBean.getStoreImage());
                            startActivity(i);
                        }
                    }      else if (objAllBean.getStoreType().equals("description")) {
                        if (Constant.CO_FULL.equals("admob")) {
                            // These three assignments repeat the ones at the top of onItemClick
                            // with the same position, so the values do not change.
                            objAllBean = arrayOfStore.get(position);
                            Constant.STORE_IDD = objAllBean.getStoreId();
                            Constant.STORE_NAMEE = objAllBean.getStoreName();
                            Loaddialog();
                            mInterstitial = new com.google.android.gms.ads.InterstitialAd(StartAppMainActivity.this);
                            mInterstitial.setAdUnitId(Constant.co_admob_intertestial_id);
                            mInterstitial.loadAd(new AdRequest.Builder().build());
                            mInterstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    dialog.dismiss();
                                    if (mInterstitial.isLoaded()) {
                                        mInterstitial.show();
                                    }
                                }
                                @Override
                                public void onAdClosed() {
                                    // DetailsActivity opens only after the interstitial is closed.
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Load failure dismisses the spinner and still opens
                                    // DetailsActivity.
                                    dialog.dismiss();
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }
                            });
                        }
                        // As in the url branch, DetailsActivity opens at once while the StartApp
                        // ad loads in the background.
                        if (Constant.CO_FULL.equals("startapp")){
                            StartFullAds();
                            Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                            startActivity(i);
                        }
                            // Facebook interstitial for a description store; each outcome of
                            // dismiss or error ends in DetailsActivity.
                            if (Constant.CO_FULL.equals("facebook")) {
                                Loaddialog();
                                interstitialAdfb = new InterstitialAd(StartAppMainActivity.this, Constant.co_fb_intertestial_id);
                                interstitialAdfb.loadAd();
                                AdSettings.addTestDevice("3ef73469-dce8-48e2-aca4-6555c3690d8e");
                                interstitialAdfb.setAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                        Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                        dialog.dismiss();
                                        // The ad error message is toasted before the navigation.
                                        Toast.makeText(StartAppMainActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                                        Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                        startActivity(i);
                                    }
                                    @Override
                                    public void onAdLoaded(com.facebook.ads.Ad ad) {
                                        dialog.dismiss();
                                        interstitialAdfb.show();
                                    }
                                    @Override
                                    public void onAdClicked(com.facebook.ads.Ad ad) {
                                    }
                                    @Override
                                    public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                                    }

                                    @Override
                                    public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                    }
                                });
                            }
                            // No ad: DetailsActivity opens directly.
                            if (Constant.CO_FULL.equals("off")) {
                                Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                startActivity(i);
                            }
                        }
                }
            });
        }else {
            // Wait screen off: url stores skip ads entirely, while description stores keep the
            // same interstitial handling as the "on" branch.
            grid_storelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                    // Same shared-state writes as in the "on" listener, done before the type check
                    // so both branches see them.
                    objAllBean = arrayOfStore.get(position);
                    Constant.STORE_IDD = objAllBean.getStoreId();
                    Constant.STORE_NAMEE = objAllBean.getStoreName();

                    if (objAllBean.getStoreType().equals("url")) {
                        // The store's URL is handed to whatever app handles ACTION_VIEW for it,
                        // usually a browser.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(objAllBean.getStoreUrl()));
                        startActivity(browserIntent);
                    } else if (objAllBean.getStoreType().equals("description")) {
                        // From here on, the description handling copies the "on" listener:
                        // provider chosen by CO_FULL, ending in DetailsActivity.
                        if (Constant.CO_FULL.equals("admob")) {
                            objAllBean = arrayOfStore.get(position);
                            Constant.STORE_IDD = objAllBean.getStoreId();
                            Constant.STORE_NAMEE = objAllBean.getStoreName();
                            // Spinner shown until the AdMob load finishes one way or the other.
                            Loaddialog();
                            mInterstitial = new com.google.android.gms.ads.InterstitialAd(StartAppMainActivity.this);
                            mInterstitial.setAdUnitId(Constant.co_admob_intertestial_id);
                            mInterstitial.loadAd(new AdRequest.Builder().build());
                            mInterstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    dialog.dismiss();
                                    if (mInterstitial.isLoaded()) {
                                        mInterstitial.show();
                                    }
                                }
                                @Override
                                public void onAdClosed() {
                                    // DetailsActivity opens once the AdMob ad is closed.
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Failure still reaches DetailsActivity after closing the
                                    // spinner.
                                    dialog.dismiss();
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }
                            });
                        }
                        if (Constant.CO_FULL.equals("startapp")){
                            // The ad load starts and DetailsActivity opens without waiting for it.
                            StartFullAds();
                            Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                            startActivity(i);
                        }
                        if (Constant.CO_FULL.equals("facebook")) {
                            // Facebook interstitial with navigation on dismiss or error.
                            Loaddialog();
                            interstitialAdfb = new InterstitialAd(StartAppMainActivity.this, Constant.co_fb_intertestial_id);
                            interstitialAdfb.loadAd();
                            AdSettings.addTestDevice("3ef73469-dce8-48e2-aca4-6555c3690d8e");
                            interstitialAdfb.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                    // Spinner closed and error toasted before navigating.
                                    dialog.dismiss();
                                    Toast.makeText(StartAppMainActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    // The ad is shown only after the spinner is gone.
                                    dialog.dismiss();
                                    interstitialAdfb.show();
                                }
                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {
                                }
                                @Override
                                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }
                            });
                        }
                        // With ads off, DetailsActivity opens immediately.
                        if (Constant.CO_FULL.equals("off")) {
                            Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                            startActivity(i);
                        }
                    }
                }
            });
        }
    }

    /**
     * Same click routing as setAdapterToListview, but keyed on waitonoff instead of
     * Constant.CO_WAIT. It sets no adapter, so the grid must already be bound. WaitTask calls it
     * after its parse loop.
     */
    public void setAdapterToListviewwait() {
        // equals is called on waitonoff. If WaitTask's array was empty or failed before the key,
        // the field keeps its earlier value, which starts as null.
        if (waitonoff.equals("on")){
            grid_storelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @SuppressWarnings("deprecation")
                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                    // The tap records the store in the same shared fields as setAdapterToListview.
                    objAllBean = arrayOfStore.get(position);
                    Constant.STORE_IDD = objAllBean.getStoreId();
                    Constant.STORE_NAMEE = objAllBean.getStoreName();

                    if (objAllBean.getStoreType().equals("url")){
                        // AdMob interstitial before WaitActivity, as in setAdapterToListview.
                        if (Constant.CO_FULL.equals("admob")){
                            Loaddialog();
                            mInterstitial = new com.google.android.gms.ads.InterstitialAd(StartAppMainActivity.this);
                            mInterstitial.setAdUnitId(Constant.co_admob_intertestial_id);
                            mInterstitial.loadAd(new AdRequest.Builder().build());
                            mInterstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    dialog.dismiss();
                                    if (mInterstitial.isLoaded()) {
                                        mInterstitial.show();
                                    }
                                }
                                @Override
                                public void onAdClosed() {
                                    // WaitActivity gets the store URL and logo read from
                                    // objAllBean when the ad closes.
                                    Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                                    i.putExtra("URL",objAllBean.getStoreUrl());
                                    i.putExtra("LOGO",objAllBean.getStoreImage());
                                    startActivity(i);
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Failed AdMob load: spinner closed, WaitActivity still
                                    // opened.
                                    dialog.dismiss();
                                    Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                                    i.putExtra("URL",objAllBean.getStoreUrl());
                                    i.putExtra("LOGO",objAllBean.getStoreImage());
                                    startActivity(i);
                                }
                            });
                        }
                        if (Constant.CO_FULL.equals("startapp")){
                            // StartApp load starts and WaitActivity opens at once.
                            StartFullAds();
                            Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                            i.putExtra("URL",objAllBean.getStoreUrl());
                            i.putExtra("LOGO",objAllBean.getStoreImage());
                            startActivity(i);
                        }
                        // Facebook interstitial before WaitActivity, with navigation on dismiss or
                        // error.
                        if (Constant.CO_FULL.equals("facebook")) {
                            Loaddialog();
                            interstitialAdfb = new InterstitialAd(StartAppMainActivity.this, Constant.co_fb_intertestial_id);
                            interstitialAdfb.loadAd();
                            AdSettings.addTestDevice("3ef73469-dce8-48e2-aca4-6555c3690d8e");
                            interstitialAdfb.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                    Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                                    i.putExtra("URL",objAllBean.getStoreUrl());
                                    i.putExtra("LOGO",objAllBean.getStoreImage());
                                    startActivity(i);
                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                    // Error path: dismiss, toast, then navigate with both extras.
                                    dialog.dismiss();
                                    Toast.makeText(StartAppMainActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                                    i.putExtra("URL",objAllBean.getStoreUrl());
                                    i.putExtra("LOGO",objAllBean.getStoreImage());
                                    startActivity(i);
                                }
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    dialog.dismiss();
                                    interstitialAdfb.show();
                                }
                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {
                                }
                                @Override
                                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }
                            });
                        }
                        // Ads off: straight to WaitActivity.
                        if (Constant.CO_FULL.equals("off")){
                            Intent i = new Intent(StartAppMainActivity.this, WaitActivity.class);
                            i.putExtra("URL",objAllBean.getStoreUrl());
                            i.putExtra("LOGO",objAllBean.getStoreImage());
                            startActivity(i);
                        }
                    }      else if (objAllBean.getStoreType().equals("description")) {
                        if (Constant.CO_FULL.equals("admob")) {
                            objAllBean = arrayOfStore.get(position);
                            Constant.STORE_IDD = objAllBean.getStoreId();
                            Constant.STORE_NAMEE = objAllBean.getStoreName();
                            Loaddialog();
                            // A new AdMob interstitial for this tap replaces the earlier one.
                            mInterstitial = new com.google.android.gms.ads.InterstitialAd(StartAppMainActivity.this);
                            mInterstitial.setAdUnitId(Constant.co_admob_intertestial_id);
                            mInterstitial.loadAd(new AdRequest.Builder().build());
                            mInterstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    dialog.dismiss();
                                    if (mInterstitial.isLoaded()) {
                                        mInterstitial.show();
                                    }
                                }
                                @Override
                                public void onAdClosed() {
                                    // Opens after the ad is closed.
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // Opens even when the ad fails to load.
                                    dialog.dismiss();
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }
                            });
                        }
                        // No wait for the StartApp ad before DetailsActivity.
                        if (Constant.CO_FULL.equals("startapp")){
                            StartFullAds();
                            Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                            startActivity(i);
                        }
                        // Facebook interstitial ending in DetailsActivity.
                        if (Constant.CO_FULL.equals("facebook")) {
                            Loaddialog();
                            interstitialAdfb = new InterstitialAd(StartAppMainActivity.this, Constant.co_fb_intertestial_id);
                            interstitialAdfb.loadAd();
                            AdSettings.addTestDevice("3ef73469-dce8-48e2-aca4-6555c3690d8e");
                            interstitialAdfb.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                    // Spinner dismissed and error toasted before DetailsActivity.
                                    dialog.dismiss();
                                    Toast.makeText(StartAppMainActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    dialog.dismiss();
                                    interstitialAdfb.show();
                                }
                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {
                                }
                                @Override
                                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }
                            });
                        }
                        // Ads off: DetailsActivity opens directly.
                        if (Constant.CO_FULL.equals("off")) {
                            Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                            startActivity(i);
                        }
                    }
                }
            });
        }else {
            // waitonoff not "on": url stores go straight to the browser with no ad.
            grid_storelist.setOnItemClickListener(new AdapterView.OnItemClickListener() {

                @Override
                public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {

                    // Shared tapped-store state is set before the type check.
                    objAllBean = arrayOfStore.get(position);
                    Constant.STORE_IDD = objAllBean.getStoreId();
                    Constant.STORE_NAMEE = objAllBean.getStoreName();

                    if (objAllBean.getStoreType().equals("url")) {
                        // Opens the store URL with ACTION_VIEW.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(objAllBean.getStoreUrl()));
                        startActivity(browserIntent);
                    } else if (objAllBean.getStoreType().equals("description")) {
                        // Description handling matches the other listeners: interstitial by
                        // CO_FULL, then DetailsActivity.
                        if (Constant.CO_FULL.equals("admob")) {
                            objAllBean = arrayOfStore.get(position);
                            Constant.STORE_IDD = objAllBean.getStoreId();
                            Constant.STORE_NAMEE = objAllBean.getStoreName();
                            Loaddialog();
                            mInterstitial = new com.google.android.gms.ads.InterstitialAd(StartAppMainActivity.this);
                            mInterstitial.setAdUnitId(Constant.co_admob_intertestial_id);
                            mInterstitial.loadAd(new AdRequest.Builder().build());
                            mInterstitial.setAdListener(new AdListener() {
                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                    dialog.dismiss();
                                    if (mInterstitial.isLoaded()) {
                                        mInterstitial.show();
                                    }
                                }
                                @Override
                                public void onAdClosed() {
                                    // DetailsActivity after the AdMob ad closes.
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);                                }

                                @Override
                                public void onAdFailedToLoad(int errorCode) {
                                    // DetailsActivity after a failed AdMob load.
                                    dialog.dismiss();
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }
                            });
                        }
                        if (Constant.CO_FULL.equals("startapp")){
                            // StartApp ad loads in the background while DetailsActivity opens.
                            StartFullAds();
                            Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                            startActivity(i);
                        }
                        // Facebook interstitial ending in DetailsActivity.
                        if (Constant.CO_FULL.equals("facebook")) {
                            Loaddialog();
                            interstitialAdfb = new InterstitialAd(StartAppMainActivity.this, Constant.co_fb_intertestial_id);
                            interstitialAdfb.loadAd();
                            AdSettings.addTestDevice("3ef73469-dce8-48e2-aca4-6555c3690d8e");
                            interstitialAdfb.setAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }

                                @Override
                                public void onError(com.facebook.ads.Ad ad, AdError adError) {
                                    // Error: dismiss, toast, navigate.
                                    dialog.dismiss();
                                    Toast.makeText(StartAppMainActivity.this, "Error: " + adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                                    Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                                    startActivity(i);
                                }
                                @Override
                                public void onAdLoaded(com.facebook.ads.Ad ad) {
                                    dialog.dismiss();
                                    interstitialAdfb.show();
                                }
                                @Override
                                public void onAdClicked(com.facebook.ads.Ad ad) {
                                }
                                @Override
                                public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

                                }

                                @Override
                                public void onLoggingImpression(com.facebook.ads.Ad ad) {

                                }
                            });
                        }
                        // Ads off: DetailsActivity directly.
                        if (Constant.CO_FULL.equals("off")) {
                            Intent i = new Intent(StartAppMainActivity.this, DetailsActivity.class);
                            startActivity(i);
                        }
                    }
                }
            });
        }
    }

    /**
     * Long toast used for the no-connection and no-data messages.
     */
    public void showToast(String message) {
        Toast.makeText(StartAppMainActivity.this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        MenuInflater mMenuInflater = getMenuInflater();
        // Items come from the main menu resource; the ids handled in onOptionsItemSelected are
        // expected in it.
        mMenuInflater.inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Tries the Play Store app through the market scheme first. If no activity handles
            // that scheme, startActivity throws ActivityNotFoundException and the web store page
            // is opened instead.
            case R.id.menu_rateapp:
                // The package name of this app is the id used in both store links.
                String app_url = StartAppMainActivity.this.getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_url)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_url)));
                }
                return true;
            // Shares plain text made of the share message, a blank line and the web store link for
            // this package.
            case R.id.menu_share:

                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_msg) + "\n\n" + "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                return true;
            // Opens the contact URI from a string resource with whatever app handles it.
            case R.id.menu_contactus:
                Intent contact = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_contact_us)));
                startActivity(contact);
                return true;

            // Opens the privacy policy URL from resources.
            case R.id.menu_privaypolicy:
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
                startActivity(browserIntent);
                return true;
            // Opens the more-apps URL from resources.
            case R.id.menu_moreapp:
                Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.more_app_url)));
                startActivity(more);
                return true;
            // The overflow item is consumed with no action, so the default handling does not run
            // for it.
            case R.id.menu_overflow:
                return true;
            default:
                // Unhandled ids fall back to the framework's handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Intercepts the back key to ask before leaving. Returning true consumes the event, so the
     * activity closes only through the dialog's "Close" button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            // Setting Dialog Title
            alertDialog.setTitle(getString(R.string.app_name));

            // Setting Dialog Icon
            alertDialog.setIcon(R.mipmap.ic_launcher);

            // Setting Dialog Message
            alertDialog.setMessage("Do You Want to Rate This App?");

            // The positive button slot holds "Close" and finishes the activity.
            alertDialog.setPositiveButton("Close", new DialogInterface.OnClickListener() {
                public void onClick(final DialogInterface dialog, int which) {
                    finish();
                }
            });

            // The negative button slot holds "Yes" and opens the store page for rating. The
            // activity stays open after that.
            alertDialog.setNegativeButton("Yes", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    String app_url = StartAppMainActivity.this.getPackageName();
                    try {
                        // Same market-then-web fallback as the rate menu item.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app_url)));
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app_url)));
                    }
                }
            });
            alertDialog.show();
            return true;
        } else {
            // Keys other than back keep their normal behaviour.
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Builds a fresh full-screen spinner on every call and stores it in the shared dialog field.
     * It has no title bar, a transparent background and the loading layout. Because it is not
     * cancelable, the back key cannot close it; only the ad callbacks that call dismiss do.
     */
    public void Loaddialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the loading layout visible instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loading);
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Adds a StartApp banner to the ad container. Each call adds one more view;
     * setAdapterToListviewAds calls this once per settings result.
     */
    public void StartAppAdsBanner(){
        startAppBanner = new Banner(this);
        adLayout.addView(startAppBanner);
    }

    /**
     * AdMob banner whose size and unit id must be set before loadAd. The unit id comes from the
     * value MyTaskAds stored in Constant.
     */
    public void AdMob(){
        adViewadmob = new com.google.android.gms.ads.AdView(this);
        adViewadmob.setAdSize(AdSize.SMART_BANNER);
        adViewadmob.setAdUnitId(Constant.co_admob_banner_id);
        adViewadmob.loadAd(new AdRequest.Builder().build());
        adLayout.addView(adViewadmob);
    }

    /**
     * Facebook banner with a fixed 50dp height. Load errors are shown as a toast; the other
     * callbacks do nothing.
     */
    public void FbAdsBanner(){
        adView = new AdView(this, Constant.co_fb_banner_id, com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        adLayout.addView(adView);
        // Registers a fixed device id with the Facebook ad SDK's test-device list before loading.
        AdSettings.addTestDevice("9216ade5cf0dfdfc118f3606d0705f81");
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError error) {
                Toast.makeText(
                        StartAppMainActivity.this,
                        "Error: " + error.getErrorMessage(),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {


            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
        // Loading starts only after the listener is attached, so an error from this load reaches
        // the toast.
        adView.loadAd();
    }

    /**
     * Releases whichever ad objects were created. Each is built only for certain server settings
     * or taps, hence the null checks. Only the interstitial held in the field is destroyed, since
     * the field keeps just the latest one. super.onDestroy runs last.
     */
    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        if (adViewadmob != null) {
            adViewadmob.destroy();
        }
        if (interstitialAdfb != null) {
            interstitialAdfb.destroy();
        }
        super.onDestroy();
    }

    /**
     * Shows the spinner and loads a StartApp interstitial. On receipt it dismisses the spinner,
     * requests a new load and shows the ad. On failure it only dismisses the spinner. Callers open
     * their next screen immediately after calling this.
     */
    public void StartFullAds(){
        Loaddialog();
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                dialog.dismiss();
                startAppAd.loadAd();
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the spinner and loads a Facebook interstitial, showing it on load and toasting on
     * error. Unlike the click-handler copies, dismissal of this ad opens nothing.
     */
    public void FbFullAds(){
        Loaddialog();
        interstitialAdfb = new InterstitialAd(this, Constant.co_fb_intertestial_id);
        interstitialAdfb.loadAd();
        // Same test-device registration as the click-handler interstitials.
        AdSettings.addTestDevice("3ef73469-dce8-48e2-aca4-6555c3690d8e");
        interstitialAdfb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                dialog.dismiss();
                Toast.makeText(
                        StartAppMainActivity.this,
                        "Error: " + adError.getErrorMessage(),
                        Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdLoaded(com.facebook.ads.Ad ad) {
                dialog.dismiss();
                interstitialAdfb.show();
            }

            @Override
            public void onAdClicked(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(com.facebook.ads.Ad ad) {

            }

            @Override
            public void onLoggingImpression(com.facebook.ads.Ad ad) {

            }
        });
    }

    /**
     * Downloads the app's ad settings and copies them into static Constant fields. It then
     * re-initialises StartApp and continues the startup chain through setAdapterToListviewAds.
     */
    private class MyTaskAds extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);

            // A null or empty response shows the no-data toast and stops the chain, so no banner
            // is added and no store list is requested.
            if ((result == null) || (result.length() == 0)) {
                showToast(getString(R.string.nodata_found));
            } else {
                try {
                    JSONObject mainJson = new JSONObject(result);
                    // Reads the array under STORE_ARRAY_NAME; if the key is missing, JSONException
                    // jumps to the catch.
                    JSONArray jsonArray = mainJson.getJSONArray(Constant.STORE_ARRAY_NAME);

                    JSONObject objJson;
                    // Every element overwrites the same static fields, so the last element wins.
                    // With two objects in the array, the second object's values remain.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        Constant.CO_BANNER = objJson.getString(Constant.ADS_BANNER);
                        Constant.CO_FULL = objJson.getString(Constant.ADS_FULL);
                        Constant.CO_FULL_DETAIL = objJson.getString(Constant.ADS_FULL_DETAIL);
                        Constant.CO_WAIT = objJson.getString(Constant.WAIT_SCREEN);
                        Constant.co_fb_banner_id = objJson.getString(Constant.fb_banner_id);
                        Constant.co_fb_intertestial_id = objJson.getString(Constant.fb_intertestial_id);
                        Constant.co_fb_intertestial_id_detail = objJson.getString(Constant.fb_intertestial_id_detail);
                        Constant.co_admob_banner_id = objJson.getString(Constant.admob_banner_id);
                        Constant.co_admob_intertestial_id = objJson.getString(Constant.admob_intertestial_id);
                        Constant.co_startapp_app_id = objJson.getString(Constant.startapp_app_id);
                    }
                    // Restarts StartApp with the id just read from the server. It is skipped if
                    // parsing threw before this line.
                    StartAppSDK.init(StartAppMainActivity.this, Constant.co_startapp_app_id, false);
                } catch (JSONException e) {
                    // A parse error is only printed. Fields assigned before the failing key keep
                    // their new values and the rest keep their old ones.
                    e.printStackTrace();
                }
                // Runs after the try even when parsing failed, so banners and the store list use
                // whatever values Constant holds at that point.
                setAdapterToListviewAds();
            }


        }

        @Override
        protected String doInBackground(String... params) {
            // Only the first URL passed to execute is fetched; the raw response text goes to
            // onPostExecute.
            return JsonUtils.getJSONString(params[0]);
        }

    }

    /**
     * Downloads the store list, turns each JSON object into an ItemStore appended to arrayOfStore,
     * and then binds the grid and its click handling.
     */
    private class MyTask extends AsyncTask<String, Void, String> {



        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the grid and shows the progress bar while the download runs.
            pbar.setVisibility(View.VISIBLE);
            grid_storelist.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // INVISIBLE keeps the progress bar's layout space while it is hidden; the grid becomes
            // visible again whether or not data arrived.
            pbar.setVisibility(View.INVISIBLE);
            grid_storelist.setVisibility(View.VISIBLE);

            if ((result == null) || (result.length() == 0)) {
                // On an empty response no adapter or click listener is set, so the grid stays
                // blank and untappable.
                showToast(getString(R.string.nodata_found));
            } else {
                try {
                    JSONObject mainJson = new JSONObject(result);
                    JSONArray jsonArray = mainJson.getJSONArray(Constant.STORE_ARRAY_NAME);

                    JSONObject objJson;
                    // Items are appended without clearing the list, so each run of this task adds
                    // its stores after any already present.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        ItemStore objItem = new ItemStore();
                        // Each field uses getString, so a missing key throws and ends the loop.
                        // Items added before that element stay in the list.
                        objItem.setStoreId(objJson.getString(Constant.STORE_CID));
                        objItem.setStoreName(objJson.getString(Constant.STORE_NAME));
                        objItem.setStoreImage(objJson.getString(Constant.STORE_IMAGE));
                        objItem.setStoreType(objJson.getString(Constant.STORE_TYPE));
                        objItem.setStoreUrl(objJson.getString(Constant.STORE_URL));
                        arrayOfStore.add(objItem);
                    }
                } catch (JSONException e) {
                    // A parse error is printed only; the stores parsed so far are still shown.
                    e.printStackTrace();
                }
                // Binds the adapter and listener even after a partial parse, using whatever
                // arrayOfStore holds.
                setAdapterToListview();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Fetches the first URL argument on a worker thread.
            return JsonUtils.getJSONString(params[0]);
        }

    }

    /**
     * Downloads the settings response and keeps only the wait-screen flag, in waitonoff, before
     * calling setAdapterToListviewwait.
     */
    private class WaitTask extends AsyncTask<String, Void, String> {



        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // An empty response shows the no-data toast and leaves the grid's click handling as it
            // was.
            if ((result == null) || (result.length() == 0)) {
                showToast(getString(R.string.nodata_found));
            } else {
                try {
                    JSONObject mainJson = new JSONObject(result);
                    JSONArray jsonArray = mainJson.getJSONArray(Constant.STORE_ARRAY_NAME);

                    JSONObject objJson;
                    // Each element overwrites waitonoff, so the last element's value is the one
                    // used.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        waitonoff = objJson.getString(Constant.WAIT_SCREEN);

                    }
                } catch (JSONException e) {
                    // On a parse error waitonoff keeps its earlier value, yet
                    // setAdapterToListviewwait still runs next.
                    e.printStackTrace();
                }
                setAdapterToListviewwait();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Worker-thread download of the first URL given to execute.
            return JsonUtils.getJSONString(params[0]);
        }

    }

}
