package unnamed;

import com.bravevel.thepiratebayproxy.App;

/**
 * Restarts the app's start-up chain: new stores, then the proxy list, proxy and site are loaded
 * again. App.scheduleRestart() posts it; the alarm set there brings the browser screen back.
 */
public final class RestartTask implements Runnable {
    public static final RestartTask INSTANCE = new RestartTask();

    @Override
    public void run() {
        final App app = App.Companion.getInstance();
        app.initStores();
        app.preloadData();
    }
}
