// Stand-in for the Audience Network SDK's AdSize (an ad service is not rebuilt here): only the members this app calls.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
