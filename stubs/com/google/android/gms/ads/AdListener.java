/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt
 * here: no ad is ever requested or loaded.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClosed() {
    }
}
