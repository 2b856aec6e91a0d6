// Stand-in for the ad SDK's InterstitialAd, which no registry here serves: no ad ever loads, so show
// does nothing, as the real one does before an ad has loaded.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
    }

    public void show() {
    }
}
