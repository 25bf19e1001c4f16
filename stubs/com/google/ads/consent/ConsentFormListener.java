/*
 * Stand-in for the Google consent SDK, which no registry here serves and which is not rebuilt
 * here: the user is outside the EEA unless a test says otherwise.
 */
package com.google.ads.consent;

public abstract class ConsentFormListener {

    /** Called when the form has loaded. */
    public void a() {
    }

    /** Called when the form is shown. */
    public void b() {
    }

    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
    }

    public void onConsentFormError(String reason) {
    }
}
