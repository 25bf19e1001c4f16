/*
 * Stand-in for the Google Mobile Ads SDK, which no registry here serves and which is not rebuilt
 * here: no ad is ever requested or loaded.
 */
package com.google.android.gms.ads;

import android.os.Bundle;

public class AdRequest {

    public static class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public Builder a(Class<?> adapterClass, Bundle extras) {
            return addNetworkExtrasBundle(adapterClass, extras);
        }

        public AdRequest build() {
            return new AdRequest();
        }

        public AdRequest a() {
            return build();
        }
    }
}
