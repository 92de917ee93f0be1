// Stand-in for the StartApp SDK's Ad (an ad service is not rebuilt here).
package com.startapp.android.publish.adsCommon;

public abstract class Ad {
}
