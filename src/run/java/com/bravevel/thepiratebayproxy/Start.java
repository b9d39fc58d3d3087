package com.bravevel.thepiratebayproxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ResourceIds;

/**
 * Starts the app under Robolectric (its host here) against the backend of stubs/backend.py:
 * launches the launcher activity, prints what its screen shows and writes it to
 * target/screenshot.png.
 * mvn -q test-compile exec:exec -Drun.class=com.bravevel.thepiratebayproxy.Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        App app = App.Companion.getInstance();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup().get();
        WebView page = null;
        for (int i = 0; i < 100 && (page == null || page.getUrl() == null); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(100);
            ViewGroup container = activity.findViewById(ResourceIds.main_container);
            page = container.getChildCount() > 0 ? (WebView) container.getChildAt(0) : null;
        }
        System.out.println("screen: " + activity.getClass().getSimpleName() + ", title: " + activity.getTitle());
        System.out.println("browser shows: " + (page == null ? null : page.getUrl()));
        if (page == null || page.getUrl() == null) {
            System.out.println("no site resolved; restarts so far: " + App.Companion.getRetryCount()
                    + (shadowOf(app).peekNextStartedActivity() == null ? "" : "; opened " + shadowOf(app).peekNextStartedActivity().getComponent().getShortClassName()));
        }
        RecyclerView drawer = activity.findViewById(ResourceIds.navMenuRecycler);
        drawer.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        drawer.layout(0, 0, 600, 2000);
        StringBuilder items = new StringBuilder();
        for (int i = 0; i < drawer.getChildCount(); i++) {
            items.append(i == 0 ? "" : ", ").append(((TextView) drawer.getChildAt(i)).getText());
        }
        System.out.println("drawer: " + items);
        Menu menu = ((Toolbar) activity.findViewById(ResourceIds.toolbar)).getMenu();
        StringBuilder menuItems = new StringBuilder();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                menuItems.append(menuItems.length() == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
            }
        }
        System.out.println("menu: " + menuItems);
        View decor = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }
}
