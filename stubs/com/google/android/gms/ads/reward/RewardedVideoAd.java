// Stand-in for the Google Mobile Ads SDK: no ad ever loads.
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private boolean failed;

    public void loadAd(String adUnitId, AdRequest request) {
        // Every load fails here; the SDK requests a rewarded ad from its servers.
        failed = true;
        handler.post(this::report);
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }

    public void setRewardedVideoAdListener(RewardedVideoAdListener adListener) {
        listener = adListener;
        handler.post(this::report);
    }

    private void report() {
        if (failed && listener != null) {
            failed = false;
            listener.onRewardedVideoAdFailedToLoad(3);
        }
    }
}
