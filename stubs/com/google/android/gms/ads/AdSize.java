/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt
 * here: no ad is ever requested or loaded.
 */
package com.google.android.gms.ads;

/**
 * Has no width or height, unlike the SDK's.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
