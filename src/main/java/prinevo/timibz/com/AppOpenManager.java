package prinevo.timibz.com;

import android.app.Application;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Shows an ad each time the app comes to the foreground, or requests one when none has loaded.
 * The lifecycle reaches onStart through AppOpenManager_LifecycleAdapter.
 */
public class AppOpenManager implements LifecycleObserver {

    private final Application application;
    private InterstitialAd appOpenAd;

    public AppOpenManager(Application application) {
        this.application = application;
        // Registering on the process lifecycle makes onStart follow the whole app coming to the
        // foreground, not each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void onStart() {
        if (appOpenAd != null && appOpenAd.isLoaded()) {
            appOpenAd.show();
        } else {
            // With nothing loaded, a new ad is requested and only shown at a later start. A load
            // still in flight is replaced.
            appOpenAd = new InterstitialAd(application);
            appOpenAd.setAdUnitId(application.getString(R.string.INTERSTIALI_AD__UNIT_ID));
            appOpenAd.loadAd(new AdRequest.Builder().build());
        }
    }
}
