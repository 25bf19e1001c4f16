/*
 * Stand-in for the AdMob mediation adapter, which no registry here serves: only its class is
 * named, as the key of an ad request's extras.
 */
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
