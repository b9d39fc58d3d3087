/*
 * Runnable that, when run, looks up the holder's listener and reports its manager's ad as hidden,
 * passing that ad along.
 */
package unnamed;

public class AdHiddenRunnable implements Runnable {
    public final AdManager.AdListenerHolder listener;

    public AdHiddenRunnable(AdManager.AdListenerHolder holder) {
        listener = holder;
    }

    @Override
    public void run() {
        AdManager.AdListenerHolder.getAdListener(listener).onAdHidden(AdManager.getAd(listener.adManager));
    }
}
