package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Logs a few events through AnalyticsTracker's EventLogger, as the app's screens do, then prints
 * what the Firebase stand-in recorded and the log lines under LogConfig's tag.
 * mvn -q test-compile exec:exec -Drun.class=unnamed.AnalyticsRun
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsRun {
  @Test
  public void run() {
    AnalyticsTracker.EventLogger logger = AnalyticsTracker.logger;
    logger.logHomeEvent();
    logger.logPageSort("top", 1, SortType.fromId(3));
    logger.logUpdateConfig(new UpdateConfig(110, 100), true);
    logger.logTorrentInfo(new TorrentInfo("42", "Some.Linux.iso", "303", "2024-05-01", "3.1 GiB",
        "uploader", false, true, 120, 8));
    logger.logTorrentDetail(new TorrentDetail("42", "Some.Linux.iso", "303",
        Arrays.asList("thanks", "works"), 1, 120, 8, "3.1 GiB", "2024-05-01", "uploader", null));
    logger.logRewardedVideoRequest();

    System.out.println("Firebase stand-in received:");
    for (FirebaseAnalytics.Event event : FirebaseAnalytics.getInstance(null).getEvents()) {
      System.out.println("  " + event.name + " " + (event.params == null ? "(no parameters)" : event.params));
    }
    System.out.println("Log (tag " + LogConfig.INSTANCE.getTag() + "):");
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(LogConfig.INSTANCE.getTag())) {
      System.out.println("  " + item.msg);
    }
  }
}
