// Stand-in for the Google Mobile Ads SDK: no ad ever loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdListener listener;
    private boolean failed;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Every load fails here, unlike the SDK, which requests an ad from its servers.
        failed = true;
        handler.post(this::report);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setAdListener(AdListener adListener) {
        listener = adListener;
        handler.post(this::report);
    }

    private void report() {
        if (failed && listener != null) {
            failed = false;
            listener.onAdFailedToLoad(3);
        }
    }
}
