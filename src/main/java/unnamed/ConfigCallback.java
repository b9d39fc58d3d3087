/*
 * Kotlin function object that hands each AdState to TPBAdView.applyAd for the view it was built
 * with.
 */
package unnamed;

import com.bravevel.thepiratebayproxy.ad.TPBAdView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Applies a fetched ad config to the banner.
 */
public final class ConfigCallback implements Function1<AdState, Unit> {
    public final TPBAdView view;

    public ConfigCallback(TPBAdView view) {
        this.view = view;
    }

    @Override
    public Unit invoke(AdState config) {
        TPBAdView.applyAd(view, config);
        // Function1 must return a value, and from Java that is Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
