package unnamed;

/**
 * Sort orders of a torrent listing; id is what Preferences stores, the first constant the default.
 */
public enum SortType {
  NAME(0, "Name"),
  UPLOAD_DATE(1, "Upload date"),
  SIZE(2, "Size"),
  SEEDERS(3, "Seeders"),
  LEECHERS(4, "Leechers");

  public final int id;
  private final String label;

  SortType(int id, String label) {
    this.id = id;
    this.label = label;
  }

  /** The sort type stored under id; an unknown id gives the default, the first one. */
  public static SortType fromId(int id) {
    for (SortType type : values()) {
      if (type.id == id) {
        return type;
      }
    }
    return values()[0];
  }

  public String displayName() {
    return label;
  }

  /** The constant's name, as sent to analytics. */
  public String getName() {
    return name();
  }
}
