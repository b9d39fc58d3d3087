/*
 * Exercises three screens under Robolectric. ContainerActivity opens the fragment class named in
 * its intent with the given arguments. UpdateChecker fetches its config from a MockWebServer and
 * chooses a message from version thresholds. TorrentAppsDialog reports installed torrent clients
 * or sends the user to the store. Asynchronous work is awaited by polling while draining the main
 * looper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import com.bravevel.thepiratebayproxy.R;
import com.bravevel.thepiratebayproxy.view.ContainerActivity;
import java.util.function.BooleanSupplier;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BrowserPartsTest {
  private static ContainerActivity open() {
    // ContainerActivity reads the fragment class name and its argument Bundle from these two
    // extras. setup() drives the activity through creation to a resumed, visible state before
    // open() returns it.
    Intent intent = new Intent().putExtra("class_name", TorrentPageFragment.class.getName())
        .putExtra("bundle_fragment", TorrentPageFragment.createArguments("42"));
    return Robolectric.buildActivity(ContainerActivity.class, intent).setup().get();
  }

  /**
   * Polls up to 100 times, 50 ms apart, so about 5 seconds at most, and idles the main looper
   * after each sleep so that posted callbacks run. On timeout it returns silently and leaves the
   * failure to the next assertion.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void containerShowsTheNamedFragmentWithItsArguments() {
    ContainerActivity activity = open();
    TorrentPageFragment page = (TorrentPageFragment) activity.getSupportFragmentManager()
        .findFragmentById(android.R.id.content);
    // createArguments turns the id 42 into the path /torrent/42.
    assertEquals("/torrent/42", page.getArguments().getString("path"));
  }

  @Test
  public void updateCheckAsksTheBackendAndToastsWhenUpToDate() throws Exception {
    MockWebServer server = new MockWebServer();
    server.enqueue(new MockResponse().setBody("{\"latestVersion\":104,\"minimumVersion\":100}"));
    server.start();
    String url = server.url("/").toString();
    // Both URL arguments point at the mock server, so the check below is served the queued JSON.
    Injector.init(new AppModuleFactory(), ExecutorProvider.get(), url, url);
    new UpdateChecker().check(open());
    // The toast appears asynchronously, so the test waits until one exists before reading its
    // text.
    await(() -> ShadowToast.getTextOfLatestToast() != null);
    assertEquals("The app is up to date.", ShadowToast.getTextOfLatestToast());
    // The checker requests /config/update.json under the base URL, and takeRequest returns the
    // first request the server saw.
    assertEquals("/config/update.json", server.takeRequest().getPath());
    server.shutdown();
  }

  @Test
  public void belowMinimumRequiresBelowLatestOffersElseNone() {
    UpdateConfig config = UpdateChecker.parse("{\"latestVersion\":105,\"minimumVersion\":103}");
    // With minimum 103 and latest 105, 102 is below the minimum, so an update is required. 103
    // meets the minimum but is below latest, so one is offered. 105 equals latest, so none is
    // shown.
    assertEquals(R.string.update_required, UpdateChecker.messageFor(config, 102));
    assertEquals(R.string.update_available, UpdateChecker.messageFor(config, 103));
    assertEquals(R.string.update_none, UpdateChecker.messageFor(config, 105));
  }

  @Test
  public void torrentAppsShowInstalledVersionOrOpenTheStore() throws Exception {
    ContainerActivity activity = open();
    PackageInfo info = new PackageInfo();
    info.packageName = "com.utorrent.client";
    info.versionName = "3.5";
    info.applicationInfo = new ApplicationInfo();
    info.applicationInfo.packageName = info.packageName;
    // Registers a uTorrent package, version 3.5, with Robolectric's package manager so the dialog
    // finds it installed.
    shadowOf(activity.getPackageManager()).installPackage(info);
    AlertDialog dialog = new TorrentAppsDialog(activity, true).show();
    TextView installed = dialog.findViewById(ResourceIds.uTorrentType);
    // The test polls until the row's text contains 3.5 before comparing it.
    await(() -> installed.getText().toString().contains("3.5"));
    assertEquals("Installed, version 3.5", installed.getText().toString());
    // No BitTorrent package is registered, so its row offers the store instead.
    assertEquals("Not installed: tap to get it",
        ((TextView) dialog.findViewById(ResourceIds.bitTorrentType)).getText().toString());
    dialog.findViewById(ResourceIds.bitTorrentContainer).performClick();
    // Tapping the row starts an activity whose data is the market URI for the BitTorrent package,
    // read back from the next started intent.
    assertEquals("market://details?id=com.bittorrent.client",
        shadowOf(activity).getNextStartedActivity().getDataString());
  }
}
