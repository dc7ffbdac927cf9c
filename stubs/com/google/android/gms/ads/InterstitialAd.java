// Stand-in for the ad service's interstitial: it always fills, shows no UI and uses no network.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    /**
     * The stub ignores the id, while the real InterstitialAd throws from loadAd if none was set.
     */
    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loading finishes at once in this stub. The real SDK loads asynchronously and reports the
     * result through an AdListener.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Marks the ad shown: it is no longer loaded. */
    public void show() {
        loaded = false;
    }
}
