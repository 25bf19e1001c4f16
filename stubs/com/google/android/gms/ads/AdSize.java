/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt
 * here: no ad is ever requested or loaded.
 */
package com.google.android.gms.ads;

public final class AdSize {
    /** The banner size. */
    public static final AdSize e = new AdSize();
    /** The full-width banner size. */
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
