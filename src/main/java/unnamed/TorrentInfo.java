/*
 * Carries one torrent as a listing row reports it. Unlike TorrentDetail it has no comments, file
 * count or imdbUrl, but it adds the uploader's two status flags. The constructor stores its ten
 * values as given, and the getters return them.
 */
package unnamed;

/**
 * One torrent as a listing row shows it.
 */
public final class TorrentInfo {
  private final String id;
  private final String title;
  private final String categoryId;
  private final String uploadTime;
  private final String size;
  private final String uploadUser;
  /**
   * The two flags are independent, and nothing here stops both from being true.
   */
  private final boolean fromVipUser;
  private final boolean fromTrustedUser;
  private final int numSeeding;
  private final int numLeeching;

  /**
   * The argument order differs from TorrentDetail's: uploadTime comes before size here. Both are
   * Strings, so a swap still compiles.
   */
  public TorrentInfo(String id, String title, String categoryId, String uploadTime, String size,
      String uploadUser, boolean fromVipUser, boolean fromTrustedUser, int numSeeding,
      int numLeeching) {
    this.id = id;
    this.title = title;
    this.categoryId = categoryId;
    this.uploadTime = uploadTime;
    this.size = size;
    this.uploadUser = uploadUser;
    this.fromVipUser = fromVipUser;
    this.fromTrustedUser = fromTrustedUser;
    this.numSeeding = numSeeding;
    this.numLeeching = numLeeching;
  }

  public final String getId() { return id; }
  public final String getTitle() { return title; }
  public final String getCategoryId() { return categoryId; }
  public final String getUploadTime() { return uploadTime; }
  public final String getSize() { return size; }
  public final String getUploadUser() { return uploadUser; }
  public final boolean isFromVipUser() { return fromVipUser; }
  public final boolean isFromTrustedUser() { return fromTrustedUser; }
  public final int getNumSeeding() { return numSeeding; }
  public final int getNumLeeching() { return numLeeching; }
}
