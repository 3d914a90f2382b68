// Stand-in for the AdMob mediation adapter class, the key under which AdRequest takes the collapsible-banner extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
