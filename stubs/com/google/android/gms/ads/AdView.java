/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt
 * here: no ad is ever requested or loaded.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner's place in the layout; it stays empty. */
public class AdView extends View {
    private AdRequest request;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    /**
     * Only records the request; the SDK fetches an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    /** For tests only: the request that the banner was last asked to load. */
    public AdRequest getRequest() {
        return request;
    }
}
