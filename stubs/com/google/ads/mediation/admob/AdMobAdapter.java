// Stand-in for the ad SDK's AdMob mediation adapter, which no registry here serves: only its class
// is used, to key a request's extras bundle.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
