/*
 * Starts three MockWebServers on the first call only. A primary and a fallback backend answer the
 * proxy list and the ad and update configs from static fields, and a mirror answers every path
 * with one HTML page. It also keeps the URL of a server already shut down, so connections to it
 * fail. Every call of start resets the fields to their defaults and routes Rx io work to the
 * trampoline and computation timers to time. Once an App exists, it also re-inits Injector with
 * the two backend URLs. Tests change the fields between calls to steer what the servers return.
 */
package com.bravevel.thepiratebayproxy;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import java.io.IOException;
import kotlin.UninitializedPropertyAccessException;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import unnamed.AppModuleFactory;
import unnamed.ExecutorProvider;
import unnamed.Injector;

/**
 * The app's backend and one proxy mirror on MockWebServer, for tests whose App starts against it.
 * Rx io work runs at once and timers wait for {@link #time}, so App's start-up chain has finished
 * when a test begins.
 */
public final class TestBackend {
    public static MockWebServer primary;
    public static MockWebServer fallback;
    public static MockWebServer mirror;
    public static String deadUrl;
    public static final TestScheduler time = new TestScheduler();
    /**
     * Volatile because the servers' dispatcher threads read these fields while tests write them
     * from another thread.
     */
    public static volatile boolean primaryDown;
    public static volatile String proxyList;
    public static volatile String adConfig;
    public static volatile String updateConfig;

    public static void start() throws IOException {
        primaryDown = false;
        // The dead URL comes first, so a client taking the first proxy that answers must skip it
        // to reach the mirror. On the very first call both URLs are still unset; the recursive
        // start below rebuilds this string.
        proxyList = "[{\"url\":\"" + deadUrl + "\"},{\"url\":\"" + mirrorUrl() + "\",\"country\":\"NL\"}]";
        adConfig = "{\"allowedProviders\":[0],\"active\":true,\"delayMinutes\":5}";
        updateConfig = "{\"latestVersion\":104,\"minimumVersion\":100}";
        // The trampoline runs io work at once on the calling thread, while computation work waits
        // until time is advanced.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        if (primary != null) {
            try {
                // On later calls, Injector is re-initialized with the two backend URLs.
                Injector.init(new AppModuleFactory(), ExecutorProvider.get(), primary.url("/").toString(), fallback.url("/").toString());
            } catch (UninitializedPropertyAccessException noAppYet) {
                // from @BeforeClass of a test class run first: App.onCreate inits it from the properties
            }
            // Returning here keeps the servers from being created twice.
            return;
        }
        // Started and then shut down only to obtain a local address for the dead proxy.
        MockWebServer dead = new MockWebServer();
        dead.start();
        deadUrl = dead.url("/").toString();
        dead.shutdown();
        mirror = new MockWebServer();
        mirror.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("<html><body>mirror</body></html>");
            }
        });
        primary = backend(false);
        fallback = backend(true);
        // Set before the recursive start, so the first App to start can find the servers'
        // addresses.
        System.setProperty("api.primaryUrl", primary.url("/").toString());
        System.setProperty("api.fallbackUrl", fallback.url("/").toString());
        // primary is now set, so this call fills the defaults with the real dead and mirror URLs
        // and returns through the early branch.
        start();
    }

    public static String mirrorUrl() {
        // Empty before the servers exist, as when the defaults are first built.
        return mirror == null ? "" : mirror.url("/").toString();
    }

    private static MockWebServer backend(boolean isFallback) throws IOException {
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                // Paths are matched by prefix, so a query string still matches. A null field, or
                // any other path, gives 404.
                String body = path.startsWith("/proxies/default.json") ? proxyList
                        : path.startsWith("/config/ad.json") ? adConfig
                        : path.startsWith("/config/update.json") ? updateConfig : null;
                boolean down = primaryDown && !isFallback;
                // With primaryDown set, the primary answers 503 for every path while the fallback
                // keeps serving.
                return body == null || down ? new MockResponse().setResponseCode(down ? 503 : 404) : new MockResponse().setBody(body);
            }
        });
        server.start();
        return server;
    }
}
