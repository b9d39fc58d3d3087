package unnamed;

import android.util.Log;

/**
 * Writes a debug line to the Android log under the given tag; without a tag the caller's simple
 * class name is the tag.
 */
public final class AnalyticsLogger {
  private AnalyticsLogger() {}

  public static void log(Object obj, String msg, String tag) {
    Log.d(tag, msg);
  }

  /**
   * Default-arguments form: mask bit 4 (tag's bit when obj counts as a parameter) or bit 2 (its bit
   * for an extension function, whose receiver obj is not counted; TPBAdView passes 2) means tag was
   * not given and takes its default.
   */
  public static void log(Object obj, String msg, String tag, int mask, Object marker) {
    if ((mask & (2 | 4)) != 0) {
      tag = obj.getClass().getSimpleName();
    }
    log(obj, msg, tag);
  }
}
