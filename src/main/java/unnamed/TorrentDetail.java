/*
 * Carries one torrent as its detail page reports it. The constructor stores each of its eleven
 * values unchanged, and the getters hand them back; nothing is checked or derived.
 */
package unnamed;

import java.util.List;

/**
 * One torrent as its detail page shows it; comments and imdbUrl may be null.
 */
public final class TorrentDetail {
  private final String id;
  private final String title;
  private final String categoryId;
  /**
   * Null when the page has no comments.
   */
  private final List<String> comments;
  private final int numFiles;
  private final int numSeeding;
  private final int numLeeching;
  /**
   * Kept as the page's own text, such as "3.1 GiB", not as a byte count.
   */
  private final String size;
  private final String uploadTime;
  private final String uploadUser;
  /**
   * Null when the page links no such entry, as in AnalyticsRun.
   */
  private final String imdbUrl;

  public TorrentDetail(String id, String title, String categoryId, List<String> comments,
      int numFiles, int numSeeding, int numLeeching, String size, String uploadTime,
      String uploadUser, String imdbUrl) {
    this.id = id;
    this.title = title;
    this.categoryId = categoryId;
    // Stores the caller's list reference itself, so later changes to that list show through
    // getComments.
    this.comments = comments;
    this.numFiles = numFiles;
    this.numSeeding = numSeeding;
    this.numLeeching = numLeeching;
    this.size = size;
    this.uploadTime = uploadTime;
    this.uploadUser = uploadUser;
    this.imdbUrl = imdbUrl;
  }

  public final String getId() { return id; }
  public final String getTitle() { return title; }
  public final String getCategoryId() { return categoryId; }
  public final List<String> getComments() { return comments; }
  public final int getNumFiles() { return numFiles; }
  public final int getNumSeeding() { return numSeeding; }
  public final int getNumLeeching() { return numLeeching; }
  public final String getSize() { return size; }
  public final String getUploadTime() { return uploadTime; }
  public final String getUploadUser() { return uploadUser; }
  public final String getImdbUrl() { return imdbUrl; }
}
