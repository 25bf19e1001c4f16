/*
 * Stand-in for the Google consent SDK, which no registry here serves and which is not rebuilt
 * here: the user is outside the EEA unless a test says otherwise.
 */
package com.google.ads.consent;

public abstract class ConsentFormListener {

    public void onConsentFormLoaded() {
    }

    public void onConsentFormOpened() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
