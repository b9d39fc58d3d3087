/*
 * Runs the app under Robolectric as a program. The starting intent is the launcher entry, or a
 * START_ACTIVITY component or START_LINK view link from the environment. The code builds each
 * activity it reaches and advances the main looper. It then prints the activity's view texts, any
 * dialog still showing and the visible toolbar menu titles. The next activity is taken from the
 * starts recorded on the activity or the application, for at most four hops. An intent with no
 * component is printed and ends the walk. The last activity's window is drawn into a bitmap and
 * saved as a PNG.
 */
package com.bravevel.thepiratebayproxy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric (its host here) against the backend of stubs/backend.py,
 * launches the launcher activity (or the screen of START_ACTIVITY, or the VIEW link START_LINK),
 * follows the screens it opens, prints what each shows and writes the last to target/screenshot.png.
 * mvn -q test-compile exec:exec -Drun.class=com.bravevel.thepiratebayproxy.Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        App app = App.Companion.getInstance();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (System.getenv("START_ACTIVITY") != null) {
            // START_ACTIVITY is appended to the package name, so it must begin with a dot followed
            // by the rest of the class name.
            intent = new Intent().setComponent(new ComponentName(app, app.getPackageName() + System.getenv("START_ACTIVITY")));
        } else if (System.getenv("START_LINK") != null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(System.getenv("START_LINK")));
            // If no activity handles the link, resolveActivity returns null and this line throws.
            android.content.pm.ActivityInfo handler = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
            intent.setComponent(new ComponentName(handler.packageName, handler.name));
        }
        Activity activity = null;
        // The loop stops after four activities or when nothing more was started, so screens that
        // keep starting others cannot loop forever.
        for (int hop = 0; intent != null && hop < 4; hop++) {
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // Forty rounds give 4 seconds of main-looper time (40 × 100 ms) and about 2 real
            // seconds (40 × 50 ms) for background work to post its results.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(50);
            }
            // Marks an activity that has already called finish, and shows App's restart count so
            // far.
            System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : "") + ", restarts so far: " + App.Companion.getRetryCount());
            print(activity.getWindow().getDecorView(), "  ");
            // getLatestDialog returns the most recent dialog even after it closed, so it is
            // printed only while showing.
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                System.out.println("  dialog:");
                print(dialog.getWindow().getDecorView(), "    ");
            }
            Toolbar toolbar = activity.findViewById(unnamed.ResourceIds.toolbar);
            if (toolbar != null) {
                Menu menu = toolbar.getMenu();
                StringBuilder items = new StringBuilder();
                for (int i = 0; i < menu.size(); i++) {
                    // Hidden items add an empty string, so the line lists only visible titles.
                    items.append(menu.getItem(i).isVisible() ? " [" + menu.getItem(i).getTitle() + "]" : "");
                }
                System.out.println("  menu:" + items);
            }
            // Both the activity's and the application's next start are taken off their queues on
            // every hop. The activity's start wins when both exist.
            intent = shadowOf(activity).getNextStartedActivity();
            Intent fromApp = shadowOf(app).getNextStartedActivity();
            intent = intent != null ? intent : fromApp;
            // An implicit intent names no class that could be built here, so it is only printed.
            if (intent != null && intent.getComponent() == null) {
                System.out.println("  opens: " + intent);
                intent = null;
            }
        }
        View decor = activity.getWindow().getDecorView();
        // The decor was laid out by setup, so its size is the emulated screen's, and NATIVE
        // graphics mode makes draw produce real pixels. A zero width or height would make
        // createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screenshot.png")) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screenshot.png");
    }

    /** The texts of a view tree (a closed drawer's too) and the address each web view shows. */
    private static void print(View view, String indent) {
        // WebView is checked first; it is also a ViewGroup, so its children are still walked
        // below.
        if (view instanceof WebView) {
            System.out.println(indent + "browser shows: " + ((WebView) view).getUrl());
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof Toolbar) {
            System.out.println(indent + "title: " + ((Toolbar) view).getTitle());
        }
        // Children of a GONE group are skipped, but INVISIBLE ones, such as a closed drawer, are
        // still walked.
        if (view instanceof ViewGroup && view.getVisibility() != View.GONE) {
            ViewGroup group = (ViewGroup) view;
            // An empty RecyclerView has no rows yet. A forced 600 by 2000 pixel measure and layout
            // makes it create the rows that fit, which the loop below then prints.
            if (group.getChildCount() == 0 && group instanceof androidx.recyclerview.widget.RecyclerView) {
                group.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                group.layout(0, 0, 600, 2000);
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
