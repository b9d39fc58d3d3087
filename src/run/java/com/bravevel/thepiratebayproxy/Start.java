package com.bravevel.thepiratebayproxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.SiteInfo;

/**
 * Starts the app under Robolectric (its host here) against the backend of stubs/backend.py and
 * prints what it shows: mvn -q test-compile exec:exec -Drun.class=com.bravevel.thepiratebayproxy.Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() {
        App app = App.Companion.getInstance();
        try {
            SiteInfo site = app.getSite().blockingGet();
            System.out.println("site: " + site.getUrl() + " (proxy " + site.getProxy().getUrl() + ", " + site.getProxy().getCountry() + ")");
        } catch (RuntimeException e) {
            System.out.println("no site: " + e.getMessage() + "; restarts so far: " + App.Companion.getRetryCount());
        }
    }
}
