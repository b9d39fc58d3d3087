/*
 * Drives the AdMob banner inside a TPBAdView by its load results. Success marks the view loaded
 * and makes its ad view visible. Failure schedules TPBAdView.loadAdConfig on the main thread one
 * minute later, so the config-and-load cycle runs again.
 */
package unnamed;

import android.view.View;

import com.bravevel.thepiratebayproxy.ad.TPBAdView;
import com.google.android.gms.ads.AdListener;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * A loaded AdMob banner shows and blocks further requests; a failed load retries the config a
 * minute later ([getDisposable] holds that retry).
 */
public final class AdMobBannerListener extends AdListener {
    public final TPBAdView view;
    private Disposable disposable;

    public AdMobBannerListener(TPBAdView view) {
        this.view = view;
    }

    public Disposable getDisposable() {
        return disposable;
    }

    @Override
    public void onAdLoaded() {
        TPBAdView.setLoaded(view, true);
        TPBAdView.getAdView(view).setVisibility(View.VISIBLE);
        TPBAdView.logEvent(view, "admob banner loaded", "ad-banner");
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        TPBAdView.logEvent(view, "admob banner failed: " + errorCode, "ad-banner");
        // Dropping any pending retry first keeps at most one timer alive when failures come in
        // quick succession.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = Observable.timer(1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> TPBAdView.loadAdConfig(view));
    }
}
