package unnamed;

/**
 * Where AnalyticsTracker writes its readable event lines: the log tag handed to AnalyticsLogger.
 */
public final class LogConfig {
  public static final LogConfig INSTANCE = new LogConfig();

  private LogConfig() {}

  public final String getTag() {
    return "Analytics";
  }
}
