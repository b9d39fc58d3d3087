package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import com.google.firebase.analytics.FirebaseAnalytics.Event;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTrackerTest {
  /**
   * One logger serves every test and recorded events accumulate, so assertions only ever read the
   * newest one.
   */
  private static final AnalyticsTracker.EventLogger logger = AnalyticsTracker.logger;

  /**
   * Throws IndexOutOfBoundsException when nothing has been recorded yet, since the index size - 1
   * is then -1.
   */
  private static Event last() {
    List<Event> events = logger.getFirebaseAnalytics().getEvents();
    return events.get(events.size() - 1);
  }

  /**
   * Same rule as last(), applied to the log lines written under one tag.
   */
  private static String lastLine(String tag) {
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(tag);
    return logs.get(logs.size() - 1).msg;
  }

  @Test
  public void eventWithParametersReachesFirebaseUnderItsRawToken() {
    logger.logLinkEvent("https://example.org/t/1", "magnet:?xt=1");
    Event event = last();
    assertEquals("wt8fr5", event.name);
    assertEquals("https://example.org/t/1", event.params.getString("url"));
    assertEquals("magnet:?xt=1", event.params.getString("link"));
    // A size of 2 proves that no extra keys ride along with url and link.
    assertEquals(2, event.params.size());
  }

  @Test
  public void eventWithoutParametersHasNoBundle() {
    logger.logRewardedVideoRequest();
    assertEquals("rewarded_video_request", last().name);
    // An event without parameters records null rather than an empty Bundle, whether its name is
    // readable or a token.
    assertNull(last().params);
    logger.logHomeEvent();
    assertEquals("jki4sw", last().name);
    assertNull(last().params);
  }

  @Test
  public void logLineQuotesOnlyStringsAndKeepsTrailingComma() {
    Bundle bundle = new Bundle();
    bundle.putString("a", "x");
    bundle.putInt("b", 3);
    bundle.putString("c", null);
    logger.logEvent("p9w7xq", bundle);
    // Only the String value is quoted. The int is bare, and the null String prints as null. Every
    // entry, the last one included, is followed by a comma before the closing brace.
    assertEquals("[E][] { a=\"x\", b=3, c=null,}", lastLine("Analytics"));
    logger.logEvent("p9w7xq", null);
    // A null Bundle still yields braces, just empty ones.
    assertEquals("[E][] {}", lastLine("Analytics"));
  }

  @Test
  public void torrentDetailCountsCommentsAndOnlyFlagsImdbUrl() {
    logger.logTorrentDetail(new TorrentDetail("7", "T", "201", null, 2, 5, 1, "1 GiB", "2024", "u", null));
    Bundle params = last().params;
    assertEquals("-8bgkna", last().name);
    // The defaults -1 and true differ from the expected values, so these assertions also fail when
    // a key is missing. A null comment list gives num_comments 0, and a null IMDb URL gives
    // imdb_url_available false.
    assertEquals(0, params.getInt("num_comments", -1));
    assertEquals(false, params.getBoolean("imdb_url_available", true));
    logger.logTorrentDetailUrl(new TorrentDetail("7", "T", "201", Arrays.asList("c1", "c2"), 2, 5, 1,
        "1 GiB", "2024", "u", "https://imdb.example/x"), "https://example.org/t/7");
    params = last().params;
    // Two comments and a non-null IMDb URL give 2 and true, and the page URL passed alongside is
    // stored under url.
    assertEquals(2, params.getInt("num_comments"));
    assertEquals(true, params.getBoolean("imdb_url_available"));
    assertEquals("https://example.org/t/7", params.getString("url"));
  }

  @Test
  public void sortTypeGoesInAsNameOrIdAndUnknownIdFallsBack() {
    logger.logPageSort("top", 2, SortType.SEEDERS);
    // Bundle.get returns Object, so assertEquals also checks the stored type. logPageSort puts the
    // enum name as a String, while logSortEvent puts the numeric id, 3 for SEEDERS.
    assertEquals("SEEDERS", last().params.get("sort_type"));
    logger.logSortEvent(SortType.SEEDERS.id);
    assertEquals(3, last().params.get("sort_type"));
    // An id that no SortType has, such as 99, falls back to NAME instead of failing.
    assertEquals(SortType.NAME, SortType.fromId(99));
  }

  @Test
  public void loggerDefaultTagIsTheCallersClassName() {
    AnalyticsLogger.log(this, "attached", null, 2, null);
    // With no tag given, the line lands under the calling object's simple class name.
    assertEquals("attached", lastLine("AnalyticsTrackerTest"));
  }
}
