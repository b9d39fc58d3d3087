package unnamed;

/**
 * The backend's update config: the latest app version and the minimum version still supported.
 */
public final class UpdateConfig {
  private final int latestVersion;
  private final int minimumVersion;

  public UpdateConfig(int latestVersion, int minimumVersion) {
    this.latestVersion = latestVersion;
    this.minimumVersion = minimumVersion;
  }

  public final int getLatestVersion() {
    return latestVersion;
  }

  public final int getMinimumVersion() {
    return minimumVersion;
  }
}
