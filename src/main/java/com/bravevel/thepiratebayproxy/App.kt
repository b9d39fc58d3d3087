/*
 * Initializes the application process and builds a chain of three Stores: the proxy list feeds
 * proxy selection, the chosen proxy feeds site resolution, and each stage fetches only when the
 * next one is read. onCreate records the instance and then runs the setup steps in a fixed order.
 * Those steps are dependency injection, logging, ads, the Rx error handler, the stores, preloading
 * and the daily refresh. The companion object holds process-wide counters and a restart routine,
 * and that routine relies on instance having been set in onCreate.
 */
package com.bravevel.thepiratebayproxy

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import com.facebook.stetho.Stetho
import com.google.android.gms.ads.MobileAds
import com.bravevel.thepiratebayproxy.ui.browser.BrowserActivity
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import unnamed.ApiConfig
import unnamed.AppModuleFactory
import unnamed.AppTracker
import unnamed.BaseApplication
import com.nytimes.android.external.store3.base.impl.Store
import unnamed.DebugSwitch
import unnamed.DebugTools
import unnamed.Diagnostics
import io.reactivex.disposables.CompositeDisposable
import unnamed.ExecutorProvider
import unnamed.IgnoreError
import unnamed.Injector
import unnamed.InspectorModules
import unnamed.LogFilter
import unnamed.Logger
import unnamed.MediaSiteUrlExtractor
import unnamed.MediaSiteUrlExtractorFactory
import unnamed.OkHttpClientFactory
import unnamed.Preferences
import unnamed.PreloadHandler
import unnamed.ProxyFetcher
import unnamed.ProxyInfo
import unnamed.ProxyListFetcher
import unnamed.ProxyListMapper
import unnamed.ProxyListSource
import unnamed.ProxySelector
import unnamed.RefreshTask
import unnamed.RestartTask
import unnamed.RxErrorHandler
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import unnamed.SiteErrorHandler
import unnamed.SiteFetcher
import unnamed.SiteInfo
import unnamed.SiteLoadedHandler
import unnamed.SiteResolver
import com.nytimes.android.external.store3.base.impl.StoreBuilder
import unnamed.StoreRegistry

class App: BaseApplication() {

    /**
     * These are assigned only in initStores, so reading proxy, proxyList or site before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var siteStore: Store<SiteInfo, Unit>
    private lateinit var proxyStore: Store<ProxyInfo, Unit>
    private lateinit var proxyListStore: Store<List<ProxyInfo>, Unit>

    /**
     * Each read calls Store.get and returns a new Single, which serves the Store's cached value if
     * one exists and otherwise runs its fetcher.
     */
    val proxy: Single<ProxyInfo>
        get() = proxyStore.get(Unit)

    val proxyList: Single<List<ProxyInfo>>
        get() = proxyListStore.get(Unit)

    val site: Single<SiteInfo>
        get() = siteStore.get(Unit)

    var pathHistory: List<String> = ArrayList()
        private set

    val disposables = CompositeDisposable()

    companion object {
        // The increment functions pre-increment and return the new value, so the first call after
        // a reset returns 1.
        var retryCount = 0
        var launchCount = 0

        lateinit var instance: App
            private set

        // The client is created on first access, and initInjection is normally what triggers that
        // access.
        val okHttpClient: OkHttpClient by lazy(OkHttpClientFactory.INSTANCE)
        val mediaSiteUrlExtractor: MediaSiteUrlExtractor by lazy(MediaSiteUrlExtractorFactory.INSTANCE)

        fun incrementLaunchCount(): Int {
            return ++launchCount
        }

        fun incrementRetryCount(): Int {
            return ++retryCount
        }

        fun resetLaunchCount() {
            launchCount = 0
        }

        fun resetRetryCount() {
            retryCount = 0
        }

        // This must run after onCreate has set instance. The RTC alarm starts BrowserActivity one
        // second from now. Request code 1 with FLAG_CANCEL_CURRENT replaces any pending intent
        // left by an earlier call. Handler() binds to the calling thread's Looper, so this must be
        // called from a thread that has one.
        fun scheduleRestart() {
            with(instance) {

                val intent = Intent(this, BrowserActivity::class.java)
                val pendingIntent = PendingIntent.getActivity(this, 1, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
                val alarmTime = System.currentTimeMillis() + 1000
                alarmManager.set(AlarmManager.RTC, alarmTime, pendingIntent)
                Handler().postDelayed(RestartTask.INSTANCE, 200)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // instance is set before initialize so that any code reached during setup that uses
        // App.instance finds it assigned.
        instance = this@App

        initialize()
    }

    /**
     * Order matters: initInjection initializes DebugTools before initLogger calls isEnabled, and
     * initStores must finish before preloadData reads site.
     */
    fun initialize() {
        initInjection()
        initLogger()
        initAds()
        enableDebug()
        initRxHandler()
        initStores()
        preloadData()
        scheduleRefresh()
        checkAppVersion()
    }

    fun enableDebug() {
        DebugSwitch.setEnabled(true)
    }

    fun initAds() {
        MobileAds.initialize(this)
    }

    fun initRxHandler()
    {
        // RxJava sends errors that no subscriber can receive to this handler instead of the
        // default path, which rethrows them.
        RxJavaPlugins.setErrorHandler(RxErrorHandler(this))
    }

    fun initLogger() {
        Diagnostics.setup(Preferences.diagnosticsOption())
        AppTracker.init(this@App)

        Logger.setTag("TPBProxy")
        Logger.setFilter(LogFilter.INSTANCE)
        if (DebugTools.isEnabled()) {
            Stetho.initialize(
                    Stetho.newInitializerBuilder(this@App)
                            .enableWebKitInspector(InspectorModules())
                            .build())
        }
    }

    fun initInjection() {
        Injector.init(AppModuleFactory(), ExecutorProvider.get(), ApiConfig.primaryUrl(), ApiConfig.fallbackUrl())
        DebugTools.init(this@App)
        DebugTools.attachHttpClient(okHttpClient)

    }

    /**
     * Each store is opened before the next line, because the proxyList and proxy getters read the
     * lateinit fields that were just assigned.
     */
    fun initStores() {

        val storeListId = ProxyListSource.fetch()

        proxyListStore = StoreBuilder.key<Unit, List<ProxyInfo>>().fetcher(ProxyListFetcher(storeListId)).open()

        // This only describes a Single, so nothing is fetched until proxyStore's fetcher
        // subscribes to it.
        val selectedProxy = proxyList.map(ProxyListMapper.INSTANCE).flatMap(ProxySelector(this))

        proxyStore = StoreBuilder.key<Unit, ProxyInfo>().fetcher(ProxyFetcher(selectedProxy)).open()

        val resolvedSite = proxy.map(SiteResolver(this))

        siteStore = StoreBuilder.key<Unit, SiteInfo>().fetcher(SiteFetcher(resolvedSite)).open()

    }

    /**
     * The period is TimeUnit.DAYS.toSeconds(1), which is 86400 seconds.
     */
    fun scheduleRefresh() {
        // first tick after ten seconds, then once a day
        Observable
                .interval(10, TimeUnit.DAYS.toSeconds(1), TimeUnit.SECONDS)
                    .subscribe(RefreshTask(this))
    }

    fun preloadData() {

        // Subscribing here runs the whole chain on the io scheduler: list fetch, proxy selection,
        // then site resolution.
        site.subscribeOn(Schedulers.io())
                .subscribe(SiteLoadedHandler(this), SiteErrorHandler(this))

        val store = StoreRegistry.preloadStore()
        // Any failure of this preload is passed to IgnoreError.INSTANCE.
        store.get(Unit)
                .subscribeOn(Schedulers.io())
                .subscribe(PreloadHandler(store, true), IgnoreError.INSTANCE)
    }

    fun checkAppVersion() {
        val version = Preferences.savedVersion()
        // The safe call skips conversion when no version has been saved, but a non-numeric string
        // would throw NumberFormatException.
        version?.toInt()
    }
}
