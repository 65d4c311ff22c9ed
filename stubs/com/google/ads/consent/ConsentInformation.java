// Stand-in for the Google consent SDK: consent stays unknown.
package com.google.ads.consent;

import android.content.Context;

public class ConsentInformation {
    private static final ConsentInformation INSTANCE = new ConsentInformation();

    public static ConsentInformation getInstance(Context context) {
        return INSTANCE;
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        // Synchronous UNKNOWN; the real SDK asks its server.
        listener.onConsentInfoUpdated(ConsentStatus.UNKNOWN);
    }
}
