/*
 * Creates one AppOpenManager when the application process starts.
 */
package prinevo.timibz.com;

import android.app.Application;

public class StoriesApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        new AppOpenManager(this);
    }
}
