/*
 * Shows one store's detail screen. onCreate reads the store id and name from static fields in
 * Constant, fetches the details JSON on a background task, and in onPostExecute fills the
 * description, the picture and a grid of related stores. Tapping a related store writes its id and
 * name back into those same static fields before starting another DetailsActivity, so each screen
 * reads whatever was set last before it was created. Separately, the CO_FULL_DETAIL setting picks
 * one full-screen ad, shown behind a loading dialog that only that ad's load or failure callback
 * dismisses.
 */
package com.midaria.findjobinsingapore;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.adapter.RelatedGridAdapter;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.item.ItemStore;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;
import com.util.Constant;
import com.util.DetailImageView;
import com.util.JsonUtils;
import com.util.NonScrollGridView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The details of the store in Constant.STORE_IDD: its picture, description and related stores.
 */
public class DetailsActivity extends AppCompatActivity {

    ProgressBar pbar;
    Toolbar toolbar;
    ScrollView scrollView;
    DetailImageView img_store;
    TextView txt_desc;
    NonScrollGridView grid_related;
    /**
     * Filled only by MyTask.onPostExecute and read by the grid's click listener by position, so
     * list index and grid position must stay the same.
     */
    List<ItemStore> arrayOfRelated;
    RelatedGridAdapter objAdapter;
    /**
     * Shared by Loaddialog and the ad callbacks; each ad method replaces it before loading, so a
     * callback dismisses the latest dialog.
     */
    Dialog dialog;
    /**
     * Created with the activity, unlike the other two ad fields, which stay null unless their ad
     * method runs.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private InterstitialAd interstitialAdfb;
    private com.google.android.gms.ads.InterstitialAd mInterstitial;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(Constant.STORE_NAMEE);
        setSupportActionBar(toolbar);

        pbar = findViewById(R.id.progressBar);
        scrollView = findViewById(R.id.scrollView);
        img_store = findViewById(R.id.image);
        txt_desc = findViewById(R.id.text);
        grid_related = findViewById(R.id.gridrelated);
        // Must exist before the listener or the task can touch it; the grid gets no adapter until
        // the fetch finishes.
        arrayOfRelated = new ArrayList<ItemStore>();

        grid_related.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                ItemStore objRelated = arrayOfRelated.get(position);
                // The statics are set before startActivity because the new DetailsActivity reads
                // them in its own onCreate; no intent extras carry the store.
                Constant.STORE_IDD = objRelated.getStoreId();
                Constant.STORE_NAMEE = objRelated.getStoreName();
                startActivity(new Intent(DetailsActivity.this, DetailsActivity.class));
            }
        });

        if (JsonUtils.isNetworkAvailable(DetailsActivity.this)) {
            // For STORE_IDD "2" the request goes to DETAILS_URL with "2" appended, with no
            // separator added here.
            new MyTask().execute(Constant.DETAILS_URL + Constant.STORE_IDD);
        } else {
            // Without a connection no request is made and no related grid is built.
            showToast(getString(R.string.connection_msg));
        }

        // The three checks compare against fixed names; any other value, such as "off", shows no
        // interstitial and no loading dialog.
        if (Constant.CO_FULL_DETAIL.equals("admob")) {
            AdMobFullAds();
        }
        if (Constant.CO_FULL_DETAIL.equals("facebook")) {
            FbFullAds();
        }
        if (Constant.CO_FULL_DETAIL.equals("startapp")) {
            StartFullAds();
        }
    }

    public void setAdapterToListview() {
        // Builds a new adapter over the shared list each time it is called.
        objAdapter = new RelatedGridAdapter(DetailsActivity.this, R.layout.row_item, arrayOfRelated, 0);
        grid_related.setAdapter(objAdapter);
    }

    public void showToast(String message) {
        Toast.makeText(DetailsActivity.this, message, Toast.LENGTH_LONG).show();
    }

    public void Loaddialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the loading layout shows.
        // setCancelable(false) means back cannot close it, leaving the ad callbacks as the only
        // way out.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.loading);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void AdMobFullAds() {
        Loaddialog();
        mInterstitial = new com.google.android.gms.ads.InterstitialAd(DetailsActivity.this);
        mInterstitial.setAdUnitId(Constant.co_admob_intertestial_id);
        mInterstitial.loadAd(new AdRequest.Builder().build());
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Dismissed first in both callbacks, so the screen is freed whether or not an ad
                // appears.
                dialog.dismiss();
                if (mInterstitial.isLoaded()) {
                    mInterstitial.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                dialog.dismiss();
            }
        });
    }

    public void FbFullAds() {
        Loaddialog();
        interstitialAdfb = new InterstitialAd(this, Constant.co_fb_intertestial_id_detail);
        interstitialAdfb.loadAd();
        interstitialAdfb.setAdListener(new InterstitialAdListener() {
            @Override
            public void onError(com.facebook.ads.Ad ad, AdError adError) {
                dialog.dismiss();
                // Unlike the other two networks, a Facebook failure also shows the user the error
                // text.
                showToast("Error: " + adError.getErrorMessage());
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

    @Override
    protected void onDestroy() {
        // Null when the Facebook ad path never ran; destroyed before super.onDestroy.
        if (interstitialAdfb != null) {
            interstitialAdfb.destroy();
        }
        super.onDestroy();
    }

    public void StartFullAds() {
        Loaddialog();
        startAppAd.loadAd(new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                dialog.dismiss();
                startAppAd.showAd();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                // Failure only closes the dialog; the details screen stays as fetched.
                dialog.dismiss();
            }
        });
    }

    private class MyTask extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Hides the content while loading; onPostExecute reverses both.
            pbar.setVisibility(View.VISIBLE);
            scrollView.setVisibility(View.GONE);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            // INVISIBLE keeps the bar's space in the layout, unlike the GONE used for the scroll
            // view.
            pbar.setVisibility(View.INVISIBLE);
            scrollView.setVisibility(View.VISIBLE);

            // A failed request gives null from JsonUtils.getJSONString. An empty body is treated
            // the same way, and the adapter is then never set.
            if ((result == null) || (result.length() == 0)) {
                showToast(getString(R.string.nodata_found));
            } else {
                try {
                    JSONObject mainJson = new JSONObject(result);
                    JSONArray jsonArray = mainJson.getJSONArray(Constant.STORE_ARRAY_NAME);

                    JSONObject objJson;
                    // Each element overwrites the description and picture, so with several
                    // elements the last one shows. Their related stores all accumulate in
                    // arrayOfRelated.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        objJson = jsonArray.getJSONObject(i);
                        txt_desc.setText(objJson.getString(Constant.STORE_DESC));
                        // The picture URL is IMAGE_PATH_URL plus the returned file name; the
                        // launcher icon shows until Picasso loads it.
                        Picasso.with(DetailsActivity.this).load(Constant.IMAGE_PATH_URL + objJson.getString(Constant.STORE_IMAGE))
                                .placeholder(R.mipmap.ic_launcher).into(img_store);

                        JSONArray relatedArray = objJson.getJSONArray(Constant.STORE_RELATED_ARRAY);
                        for (int j = 0; j < relatedArray.length(); j++) {
                            JSONObject objRelated = relatedArray.getJSONObject(j);
                            // Only id, name and image are set; type and url stay null for related
                            // stores.
                            ItemStore objItem = new ItemStore();
                            objItem.setStoreId(objRelated.getString(Constant.STORE_RELATED_ID));
                            objItem.setStoreName(objRelated.getString(Constant.STORE_RELATED_NAME));
                            objItem.setStoreImage(objRelated.getString(Constant.STORE_RELATED_IMAGE));
                            arrayOfRelated.add(objItem);
                        }
                    }
                } catch (JSONException e) {
                    // A parse error stops at the failing key but keeps the stores already added,
                    // and execution still falls through to set the adapter.
                    e.printStackTrace();
                }
                setAdapterToListview();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the main thread and returns the body or null.
            return JsonUtils.getJSONString(params[0]);
        }
    }
}
