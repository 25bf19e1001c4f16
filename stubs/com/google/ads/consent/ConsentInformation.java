/*
 * Stand-in for the Google consent SDK, which no registry here serves and which is not rebuilt
 * here: the user is outside the EEA unless a test says otherwise.
 */
package com.google.ads.consent;

import android.content.Context;

/** One per application: a new application starts outside the EEA with an unknown consent. */
public class ConsentInformation {
    private static ConsentInformation instance;
    private final Context application;
    private boolean inEea;
    private ConsentStatus consentStatus = ConsentStatus.UNKNOWN;

    private ConsentInformation(Context application) {
        this.application = application;
    }

    public static synchronized ConsentInformation getInstance(Context context) {
        if (instance == null || instance.application != context.getApplicationContext()) {
            instance = new ConsentInformation(context.getApplicationContext());
        }
        return instance;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Answers at once and ignores publisherIds, unlike the SDK, which queries its server
        // asynchronously.
        listener.onConsentInfoUpdated(consentStatus);
    }

    public ConsentStatus getConsentStatus() {
        return consentStatus;
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        this.consentStatus = consentStatus;
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return inEea;
    }

    /** For tests only: places the user in or out of the EEA. */
    public void setInEea(boolean inEea) {
        this.inEea = inEea;
    }
}
