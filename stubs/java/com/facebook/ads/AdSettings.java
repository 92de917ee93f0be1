// Stand-in for the Audience Network SDK's AdSettings (an ad service is not rebuilt here): only the members this app calls.
package com.facebook.ads;

public class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
