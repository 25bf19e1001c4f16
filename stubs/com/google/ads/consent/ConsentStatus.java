/*
 * Stand-in for the Google consent SDK, which no registry here serves and which is not rebuilt
 * here: the user is outside the EEA unless a test says otherwise.
 */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
