/*
 * Hosts an AdMob banner and, when the fetched ad state does not allow the provider's ad type, a
 * Heyzap banner in its place, with a reward banner overlaid on a timer. After setup, ad config is
 * fetched from the AdConfigProvider on an IO thread and handed to a ConfigCallback on the main
 * thread, while applyAd takes an AdState and chooses the AdMob or Heyzap path. Activity lifecycle
 * events drive resume, pause and teardown, and window attach and detach start and stop a
 * one-minute refresh timer. The last applied AdState is kept in the static currentAd, so every
 * instance shares it, and scheduleRewardBanner reads it.
 */
package com.bravevel.thepiratebayproxy.ad;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.heyzap.sdk.ads.BannerAdView;

import java.lang.ref.WeakReference;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import unnamed.AdBannerLoader;
import unnamed.AdConfigProvider;
import unnamed.AdHostContract;
import unnamed.AdMobBannerListener;
import unnamed.AdResourceIds;
import unnamed.AdState;
import unnamed.AnalyticsLogger;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnimationRepeatListener;
import unnamed.ConfigCallback;
import unnamed.ConfigSubscriber;
import unnamed.ContextUtils;
import io.reactivex.disposables.Disposable;
import unnamed.HeyzapBannerListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import io.reactivex.Observable;
import unnamed.PostRewardCheck;
import unnamed.RefreshAction;
import unnamed.RewardBannerView;
import unnamed.RewardClickListener;
import unnamed.RewardDelayAction;
import io.reactivex.schedulers.Schedulers;
import androidx.fragment.app.FragmentActivity;

public final class TPBAdView extends FrameLayout implements LifecycleObserver {
    
    /**
     * Added as the first child in every constructor; its visibility, not the container's, switches
     * between the AdMob and Heyzap paths.
     */
    public final AdView adView;
    /**
     * Created up front but added as a child only by showRewardBanner, which re-adds it on top each
     * time.
     */
    public final RewardBannerView rewardBanner;
    
    public boolean isLoaded;
    /**
     * Compared with a random remainder from 0 to 99 in scheduleRewardBanner; a value of 100 or
     * more means the reward timer never starts delayed.
     */
    public int chancePercent; //percent
    public AdConfigProvider adConfigProvider;
    /**
     * At most one config fetch is kept: loadAdConfig disposes this one before replacing it.
     */
    public Disposable loadSubscription;
    public Disposable refreshSubscription;
    /**
     * While this is non-null a reward timer is running, and scheduleRewardBanner will not start
     * another.
     */
    public Disposable rewardSubscription;
    /**
     * Starts empty, so get() returns null until setup receives an activity implementing
     * AdHostContract.Host; being weak, it does not keep the activity alive.
     */
    public WeakReference<AdHostContract.Host> activityRef;
    
    /**
     * All four constructors build the same children: the AdView is added at once, and the reward
     * banner waits for showRewardBanner.
     */
    public TPBAdView(Context context) {
        super(context);
        adView = new AdView(getContext());
        rewardBanner = new RewardBannerView(getContext());
        rewardBanner.setOnClickListener(new RewardClickListener(this));
        activityRef = new WeakReference<>(null);
        addView(adView);
    }
    
    public TPBAdView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        adView = new AdView(getContext());
        rewardBanner = new RewardBannerView(getContext());
        rewardBanner.setOnClickListener(new RewardClickListener(this));
        activityRef = new WeakReference<>(null);
        addView(adView);
    }
    
    public TPBAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        adView = new AdView(getContext());
        rewardBanner = new RewardBannerView(getContext());
        rewardBanner.setOnClickListener(new RewardClickListener(this));
        activityRef = new WeakReference<>(null);
        addView(adView);
    }
    
    public TPBAdView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        adView = new AdView(getContext());
        rewardBanner = new RewardBannerView(getContext());
        rewardBanner.setOnClickListener(new RewardClickListener(this));
        activityRef = new WeakReference<>(null);
        addView(adView);
    }
    
    public final void setup(AdConfigProvider adConfigProvider, FragmentActivity activity, int chancePercent) {
        
        this.adConfigProvider = adConfigProvider;
        this.chancePercent = chancePercent;
        
        // The AdMob SDK needs the size and the unit id set before loadAd, so they are set before
        // the first config fetch.
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(adConfigProvider.getAdUnitId());
        adView.setAdListener(adListener);
        
        loadAdConfig();
        
        // If the activity is already resumed, the lifecycle registry replays events up to RESUMED
        // to the new observer, so onActivityResume runs and loadAdConfig replaces the fetch
        // started just above.
        activity.getLifecycle().addObserver(this);
        if (activity instanceof AdHostContract.Host) {
            activityRef = new WeakReference<>((AdHostContract.Host) activity);
        }
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public final void onActivityResume() {
        
        // updateVisibility may call loadAdConfig itself when the view returns from GONE; the call
        // below then disposes that fetch and starts a fresh one.
        updateVisibility();
        loadAdConfig();
        adView.resume();
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onActivityPause() {
        // The subscription is disposed but not nulled; disposing it again later in loadAdConfig
        // does no harm.
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
        adView.pause();
    }
    
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onActivityDestroy() {
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
        // The AdMob listener's pending work is stopped here as well as in onDetachedFromWindow.
        if (adListener.getDisposable() != null) {
            adListener.getDisposable().dispose();
        }
        // After clearing, activityRef.get() returns null even if the activity object is still
        // reachable.
        activityRef.clear();
        adView.destroy();
        final BannerAdView heyzapView = findViewById(AdResourceIds.heyzapView);
        if (heyzapView != null) {
            heyzapView.destroy();
        }
    }
    
    @Override
    public void onAttachedToWindow() {
        
        super.onAttachedToWindow();
        
        AnalyticsLogger.log(this, "onAttachedToWindow", null, 2, null);
        
        // The AdMob view is hidden on every attach, and nothing in this class sets it visible
        // again.
        adView.setVisibility(GONE);
        // Emits immediately and then once a minute, running RefreshAction on the main thread until
        // onDetachedFromWindow disposes it.
        refreshSubscription = Observable
                .interval(0, 1, TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefreshAction(this));
    }
    
    @Override
    public void onDetachedFromWindow() {
        
        super.onDetachedFromWindow();
        
        AnalyticsLogger.log(this, "onDetachedFromWindow", null, 2, null);
        
        final BannerAdView heyzapView = findViewById(AdResourceIds.heyzapView);
        if (heyzapView != null) {
            heyzapView.destroy();
        }
        
        if (refreshSubscription != null) {
            refreshSubscription.dispose();
        }
        refreshSubscription = null;
        
        // Nulling rewardSubscription matters: scheduleRewardBanner returns early while it is
        // non-null, so without this a reattached view could never schedule the reward banner
        // again.
        if (rewardSubscription != null) {
            rewardSubscription.dispose();
        }
        rewardSubscription = null;
        
        if (adListener.getDisposable() != null) {
            adListener.getDisposable().dispose();
        }
    }
    
    /**
     * A missing provider counts as not ad-free, so the view is shown. Only the VISIBLE to GONE and
     * GONE to VISIBLE changes are logged; an earlier INVISIBLE state logs nothing and reloads no
     * config when the view is shown.
     */
    public final void updateVisibility() {
        final AdConfigProvider provider = adConfigProvider;
        final int oldVisibility = getVisibility();
        final boolean isAdFree = provider != null && provider.isAdFree();
        setVisibility(isAdFree ? GONE : VISIBLE);
        if (isAdFree) {
            final RewardBannerView rewardBannerView = findViewById(AdResourceIds.rewardBanner);
            if (rewardBannerView != null) {
                removeView(rewardBannerView);
            }
            if (oldVisibility == VISIBLE) {
                logEvent("banner hidden", "ad-banner");
            }
        } else if (oldVisibility == GONE) {
            logEvent("banner visible again", "ad-banner");
            loadAdConfig();
        }
    }
    
    /**
     * Returns without a provider or when ad-free. Otherwise it cancels any fetch in flight, so at
     * most one is outstanding, fetches on an IO thread and delivers on the main thread, where
     * views may be touched.
     */
    public final void loadAdConfig() {
        final AdConfigProvider provider = adConfigProvider;
        if (provider == null) {
            return;
        }
    
        if (provider.isAdFree()) {
            return;
        }
    
        if (loadSubscription != null) {
            loadSubscription.dispose();
        }
    
        loadSubscription = provider
                .fetchConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConfigSubscriber(new ConfigCallback(this)));
    }
    
    public final void postRewardCheck() {
        post(new PostRewardCheck(this));
    }
    
    public final void applyAd(AdState config) {
        // Stored before the provider check, so the state is recorded even when no provider is set.
        currentAd = config;
        final AdConfigProvider provider = adConfigProvider;
        if (provider == null) {
            return;
        }
        
        // If the type is allowed, AdMob is used, but only until isLoaded is set; otherwise a
        // Heyzap banner is used instead.
        if (config.isAllowed(provider.getAdType())) {
            if (isLoaded) {
                return;
            }
            
            AdRequest.Builder builder = new AdRequest.Builder();
            for (String testDevice : provider.getTestDevices()) {
                builder.addTestDevice(testDevice);
            }
    
            adView.loadAd(builder.build());
        } else {
            adView.setVisibility(GONE);
            // Any earlier Heyzap banner is destroyed and removed first, so repeated configs leave
            // only one child with that id.
            final BannerAdView old = findViewById(AdResourceIds.heyzapView);
            if (old != null) {
                old.destroy();
                removeView(old);
            }
    
            // Without an enclosing Activity no Heyzap banner is created.
            final Activity activity = ContextUtils.findActivity(this);
            if (activity != null) {
    
                AdBannerLoader.INSTANCE.load(provider, activity);
        
                final BannerAdView heyzapBanner = createHeyzapBanner(activity);
                addView(heyzapBanner);
        
                // FrameLayout draws later children on top, so moving the AdMob view and, if it is
                // already a child, the reward banner to the end keeps them above the new Heyzap
                // banner.
                adView.bringToFront();
                rewardBanner.bringToFront();
        
                // Loading starts only after the banner is attached and layered.
                heyzapBanner.load();
            }
        }
    }
    
    public final BannerAdView createHeyzapBanner(final Activity activity) {
        final BannerAdView heyzapBanner = new BannerAdView(activity);
        // This fixed id is how applyAd, onActivityDestroy and onDetachedFromWindow find the banner
        // again through findViewById.
        heyzapBanner.setId(AdResourceIds.heyzapView);
        heyzapBanner.setBannerListener(bannerListener);
        return heyzapBanner;
    }
    
    public final HeyzapBannerListener bannerListener = new HeyzapBannerListener(this);
    
    public final AdMobBannerListener adListener = new AdMobBannerListener(this);
    
    /**
     * Needs an active currentAd and no reward timer already running.
     */
    public final void scheduleRewardBanner() {
        final AdState ad = currentAd;
        if (ad == null || !ad.isActive()) {
            return;
        }
        
        if (rewardSubscription != null) {
            return;
        }
    
        // With chancePercent 30, remainders 31 to 99 delay the first tick by one minute and
        // remainders 0 to 30 fire it at once; with chancePercent 100 the first tick is never
        // delayed.
        final boolean shouldDelay = Math.abs(new Random().nextInt()) % 100 > chancePercent;
    
        AnalyticsLogger.log(this, "should delay = " + shouldDelay, "RewardBanner");
    
        // After the initial delay, RewardDelayAction runs on the main thread every getDelayMinutes
        // minutes.
        rewardSubscription = Observable
                .interval(shouldDelay ? 1 : 0, ad.getDelayMinutes(), TimeUnit.MINUTES)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RewardDelayAction(this));
    }
    
    public final void showRewardBanner() {
        final AdConfigProvider provider = adConfigProvider;
    
        // When ad-free, the banner is only taken down and nothing is shown.
        if (provider != null && provider.isAdFree()) {
            try {
                removeView(rewardBanner);
            } catch (Exception ignore) {
            }
            return;
        }
    
        // Removing first stops the banner being added twice, which addView rejects for a child
        // that already has a parent. It also places the banner last, so it draws above the ad
        // views.
        try {
            removeView(rewardBanner);
        } catch (Exception ignore) {
        }
        addView(rewardBanner);
    
        logEvent("reward banner shown", "ad-banner-reward");
    
        // A new AnimationRepeatListener is attached each time the banner is shown.
        rewardBanner.setAnimationRepeatListener(new AnimationRepeatListener(this));
    }
    
    /**
     * Prefixes the message with the enclosing activity's simple class name, or with the text null
     * when there is none, giving for example "SomeActivity: banner hidden".
     */
    public final void logEvent(String msg, String category) {
        final Activity activity = ContextUtils.findActivity(this);
        
        final String activityName = activity != null ? activity.getClass().getSimpleName() : null;
    
        AnalyticsLogger.log(this, activityName + ": " + msg, category);
    }
    
    /**
     * Static, so the last applied state is shared by every TPBAdView rather than held per view.
     */
    public static AdState currentAd;
    
    public static final Companion Companion = new Companion();
    /**
     * Static, and read and written in this class only through getBannerState and setBannerState.
     */
    public static int bannerState = 0;
    
    /**
     * Sets isLoaded, which stops further AdMob requests.
     */
    public static final void setLoaded(TPBAdView view, boolean loaded) {
        view.isLoaded = loaded;
    }
    
    public static final int getBannerState() {
        return bannerState;
    }
    
    public static final void setBannerState(int state) {
        bannerState = state;
    }
    
    // Falls back to a chance of 100 when bit 4 of the mask is set.
    public static void setup(final TPBAdView view, AdConfigProvider adConfigProvider, FragmentActivity activity, int chancePercent, int mask, final Object marker) {
        if ((mask & 4) != 0) {
            chancePercent = 100;
        }
        
        view.setup(adConfigProvider, activity, chancePercent);
    }
    
    /**
     * This and the static helpers below only forward to, or return, members of the given view.
     */
    public static final void applyAd(final TPBAdView view, AdState config) {
        view.applyAd(config);
    }
    
    public static final void logEvent(final TPBAdView view, String msg, String category) {
        view.logEvent(msg, category);
    }
    
    public static final void refreshVisibility(final TPBAdView view) {
        view.updateVisibility();
    }
    
    public static final void refreshRewardBanner(final TPBAdView view) {
        view.showRewardBanner();
    }
    
    public static final AdConfigProvider getAdConfigProvider(final TPBAdView view) {
        return view.adConfigProvider;
    }
    
    public static final AdView getAdView(final TPBAdView view) {
        return view.adView;
    }
    
    public static final RewardBannerView getRewardBanner(final TPBAdView view) {
        return view.rewardBanner;
    }
    
    public static final WeakReference getActivityRef(final TPBAdView view) {
        return view.activityRef;
    }
    
    public static final void loadAdConfig(final TPBAdView view) {
        view.loadAdConfig();
    }
    
    public static final class Companion {
        
        public Companion() {
        }
        
    }
    
}
