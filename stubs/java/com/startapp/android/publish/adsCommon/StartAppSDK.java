// Stand-in for the StartApp SDK's entry point (an ad service is not rebuilt here): only the members this app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    /** The app id that the last init applied; the SDK's ad requests would carry it. */
    public static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }
}
