// Stand-in for the AdMob SDK's AdRequest (an ad service is not rebuilt here): only the members this app calls.
package com.google.android.gms.ads;

public class AdRequest {
    /** The code the stand-ins answer every load with: the network has no ad to give. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
